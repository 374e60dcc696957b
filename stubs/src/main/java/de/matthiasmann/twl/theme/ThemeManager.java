// Stand-in for TWL's de.matthiasmann.twl.theme.ThemeManager. It reads this stand-in's own plain XML format:
//
// <themes>
//   <font name="light" type="light" color="white">        every attribute but name goes to loadFont's params
//     <when state="playerColor0" color="#3399ff"/>          a FontParameter; state may be "name" or "!name"
//   </font>
//   <theme name="button" font="light" background="#203040" hover=".." pressed=".." selected=".." frame=".."
//          focus=".." accent=".." blackout=".." border="top,left,bottom,right" minwidth="0" minheight="0"/>
// </themes>
//
// Colors are names, #rrggbb or #aarrggbb. A font may give url="..." (relative to the theme file) to pass to
// loadFont; without it the theme file's own URL is passed.
package de.matthiasmann.twl.theme;

import de.matthiasmann.twl.Color;
import de.matthiasmann.twl.ThemeInfo;
import de.matthiasmann.twl.renderer.Font;
import de.matthiasmann.twl.renderer.FontParameter;
import de.matthiasmann.twl.renderer.lwjgl.LWJGLRenderer;
import de.matthiasmann.twl.utils.StateExpression;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ThemeManager {
	private final Map<String, Font> fonts = new LinkedHashMap<>();
	private final Map<String, ThemeInfo> themes = new HashMap<>();

	private ThemeManager () {
	}

	public static ThemeManager createThemeManager (URL url, LWJGLRenderer renderer) throws IOException {
		if (url == null) throw new IOException("Theme file not found.");
		Element rootElement;
		try (InputStream in = url.openStream()) {
			rootElement = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
		} catch (IOException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new IOException("Error parsing theme: " + url, ex);
		}
		ThemeManager manager = new ThemeManager();
		for (Element fontElement : children(rootElement, "font")) {
			Map<String, String> params = attributes(fontElement);
			String name = params.remove("name");
			String location = params.remove("url");
			List<FontParameter> conditions = new ArrayList<>();
			for (Element when : children(fontElement, "when")) {
				Map<String, String> sub = attributes(when);
				String state = sub.remove("state");
				if (state == null) throw new IOException("Font condition without state in font: " + name);
				conditions.add(new FontParameter(StateExpression.parse(state), sub));
			}
			URL fontUrl = location != null ? new URL(url, location) : url;
			manager.fonts.put(name, renderer.loadFont(fontUrl, params, conditions));
		}
		for (Element themeElement : children(rootElement, "theme")) {
			Map<String, String> a = attributes(themeElement);
			String name = a.get("name");
			if (name == null) throw new IOException("Theme without name.");
			Font font = null;
			if (a.containsKey("font")) {
				font = manager.fonts.get(a.get("font"));
				if (font == null) throw new IOException("Theme " + name + " names an unknown font: " + a.get("font"));
			}
			manager.themes.put(name, new ThemeInfo(font, color(a, "background"), color(a, "hover"), color(a, "pressed"),
				color(a, "selected"), color(a, "frame"), color(a, "focus"), color(a, "accent"), color(a, "blackout"),
				border(a.get("border")), integer(a.get("minwidth")), integer(a.get("minheight"))));
		}
		return manager;
	}

	/** The theme of that name; an empty theme when there is none. */
	public ThemeInfo getTheme (String name) {
		ThemeInfo info = themes.get(name == null ? "" : name);
		return info != null ? info : ThemeInfo.empty();
	}

	/** The font of the "widget" theme, else the first font defined. */
	public Font getDefaultFont () {
		ThemeInfo widget = themes.get("widget");
		if (widget != null && widget.getFont() != null) return widget.getFont();
		return fonts.isEmpty() ? null : fonts.values().iterator().next();
	}

	private static List<Element> children (Element parent, String tag) {
		List<Element> result = new ArrayList<>();
		NodeList nodes = parent.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++) {
			Node node = nodes.item(i);
			if (node instanceof Element && ((Element)node).getTagName().equals(tag)) result.add((Element)node);
		}
		return result;
	}

	private static Map<String, String> attributes (Element element) {
		Map<String, String> map = new LinkedHashMap<>();
		NamedNodeMap attributes = element.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++)
			map.put(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
		return map;
	}

	private static Color color (Map<String, String> a, String key) throws IOException {
		String text = a.get(key);
		if (text == null) return null;
		Color color = Color.parserColor(text);
		if (color == null) throw new IOException("Invalid color for " + key + ": " + text);
		return color;
	}

	private static int[] border (String text) throws IOException {
		if (text == null) return null;
		String[] parts = text.split(",");
		if (parts.length != 1 && parts.length != 4) throw new IOException("A border is N or top,left,bottom,right: " + text);
		int[] border = new int[4];
		for (int i = 0; i < 4; i++)
			border[i] = integer(parts[parts.length == 1 ? 0 : i]);
		return border;
	}

	private static int integer (String text) throws IOException {
		if (text == null) return 0;
		try {
			return Integer.parseInt(text.trim());
		} catch (NumberFormatException ex) {
			throw new IOException("Invalid number in theme: " + text);
		}
	}
}
