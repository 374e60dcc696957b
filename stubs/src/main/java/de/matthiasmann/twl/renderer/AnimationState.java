// Stand-in for TWL's de.matthiasmann.twl.renderer.AnimationState: a widget's set of named on/off states
// (for example "playerColor0" or "microphoneActive") that font conditions are evaluated against.
package de.matthiasmann.twl.renderer;

import java.util.HashSet;
import java.util.Set;

public class AnimationState {
	private final Set<String> active = new HashSet<>();

	public void setAnimationState (String name, boolean on) {
		if (on)
			active.add(name);
		else
			active.remove(name);
	}

	public boolean getAnimationState (String name) {
		return active.contains(name);
	}
}
