// Stand-in for TWL's de.matthiasmann.twl.utils.StateExpression: a state name, or !name for its negation,
// evaluated against an AnimationState.
package de.matthiasmann.twl.utils;

import de.matthiasmann.twl.renderer.AnimationState;

public class StateExpression {
	private final String state;
	private final boolean negate;

	public StateExpression (String state, boolean negate) {
		this.state = state;
		this.negate = negate;
	}

	public static StateExpression parse (String text) {
		text = text.trim();
		boolean negate = text.startsWith("!");
		String name = (negate ? text.substring(1) : text).trim();
		if (name.isEmpty()) throw new IllegalArgumentException("Empty state expression: " + text);
		return new StateExpression(name, negate);
	}

	/** A null state counts as no state set. */
	public boolean evaluate (AnimationState as) {
		boolean on = as != null && as.getAnimationState(state);
		return on != negate;
	}
}
