/*
 * Unchecked exception used to report fatal setup failures such as missing fonts or display modes;
 * each constructor passes straight through to RuntimeException.
 */
package ixnevel;

public class IxneVelException extends RuntimeException {
	public IxneVelException() {
	}

	public IxneVelException(final String message, final Throwable cause) {
		super(message, cause);
	}

	public IxneVelException(final String message) {
		super(message);
	}

	public IxneVelException(final Throwable cause) {
		super(cause);
	}
}
