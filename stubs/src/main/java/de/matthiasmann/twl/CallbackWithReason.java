// Stand-in for TWL's de.matthiasmann.twl.CallbackWithReason: a callback told why it runs.
package de.matthiasmann.twl;

public interface CallbackWithReason<T extends Enum<T>> {
	void callback (T reason);
}
