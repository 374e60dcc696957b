package ixnevel.util;

public class Base64 {
	/** Standard Base64 with padding. */
	static public String encodeBytes (byte[] bytes) {
		return java.util.Base64.getEncoder().encodeToString(bytes);
	}
}
