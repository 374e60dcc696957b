// Stand-in for QuickTime for Java's quicktime.QTException, with only what IxneVel calls.
package quicktime;

public class QTException extends Exception {
	public QTException (String message) {
		super(message);
	}

	public QTException (String message, Throwable cause) {
		super(message, cause);
	}
}
