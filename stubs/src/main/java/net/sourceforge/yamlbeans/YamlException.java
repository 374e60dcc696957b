// Stand-in for YamlBeans' YamlException (net.sourceforge.yamlbeans), written from IxneVel's own calls.
package net.sourceforge.yamlbeans;

/**
 * Raised when YAML cannot be written, parsed or turned back into objects.
 */
public class YamlException extends Exception {
	public YamlException (String message) {
		super(message);
	}

	public YamlException (String message, Throwable cause) {
		super(message, cause);
	}
}
