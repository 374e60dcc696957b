// Stand-in for TWL's de.matthiasmann.twl.HAlignment.
package de.matthiasmann.twl;

public enum HAlignment {
	LEFT, CENTER, RIGHT
}
