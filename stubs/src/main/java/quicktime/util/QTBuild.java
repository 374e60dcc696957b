// Stand-in for QuickTime for Java's quicktime.util.QTBuild, with only what IxneVel calls.
package quicktime.util;

public class QTBuild {
	static public int getVersion () {
		return 6;
	}

	static public int getSubVersion () {
		return 1;
	}
}
