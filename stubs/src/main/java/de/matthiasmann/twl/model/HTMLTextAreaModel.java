// Stand-in for TWL's de.matthiasmann.twl.model.HTMLTextAreaModel: holds HTML and gives its plain text, with
// <br/> (and <br>, <p>) as line breaks, other tags dropped and the common entities decoded.
package de.matthiasmann.twl.model;

public class HTMLTextAreaModel {
	private String html = "";

	public HTMLTextAreaModel (String html) {
		setHtml(html);
	}

	public String getHtml () {
		return html;
	}

	public void setHtml (String html) {
		this.html = html == null ? "" : html;
	}

	public String getText () {
		String text = html.replaceAll("(?i)<br\\s*/?>|</?p\\s*/?>", "\n").replaceAll("<[^>]*>", "");
		return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&nbsp;", " ")
			.replace("&#39;", "'").replace("&amp;", "&");
	}
}
