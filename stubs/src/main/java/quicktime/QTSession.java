// Stand-in for QuickTime for Java's quicktime.QTSession, with only what IxneVel calls. There is
// no QuickTime behind it: a session holds nothing.
package quicktime;

public class QTSession {
	static public void open () throws QTException {
	}

	static public void close () {
	}

	static public int getQTMajorVersion () {
		return 7;
	}

	static public int getQTMinorVersion () {
		return 0;
	}
}
