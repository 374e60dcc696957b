// Stand-in for TWL's de.matthiasmann.twl.renderer.FontParameter: font parameters that apply while a
// condition on the widget's AnimationState holds.
package de.matthiasmann.twl.renderer;

import de.matthiasmann.twl.utils.StateExpression;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class FontParameter {
	private final StateExpression condition;
	private final Map<String, String> params;

	public FontParameter (StateExpression condition, Map<String, String> params) {
		this.condition = condition;
		this.params = Collections.unmodifiableMap(new LinkedHashMap<>(params));
	}

	public StateExpression getCondition () {
		return condition;
	}

	public Map<String, String> getParams () {
		return params;
	}
}
