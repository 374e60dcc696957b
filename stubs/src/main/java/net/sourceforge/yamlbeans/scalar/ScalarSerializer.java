// Stand-in for YamlBeans' ScalarSerializer (net.sourceforge.yamlbeans.scalar), written from IxneVel's own calls.
package net.sourceforge.yamlbeans.scalar;

import net.sourceforge.yamlbeans.YamlException;

/**
 * Stores values of one class as a single text scalar.
 */
public interface ScalarSerializer {
	public String write (Object value) throws YamlException;

	public Object read (String value) throws YamlException;
}
