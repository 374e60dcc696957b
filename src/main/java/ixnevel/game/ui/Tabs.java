/*
 * Builds a row of toggle buttons above one shared content area. Each addTab puts a button in the
 * row and adds its widget, hidden, to the content area. A button click and setCurrentTab both go
 * through selectTab. That method selects the chosen button, deselects and hides every other tab,
 * shows its widget and records it in currentTab.
 */
package ixnevel.game.ui;

import de.matthiasmann.twl.ToggleButton;
import de.matthiasmann.twl.Widget;

import java.util.ArrayList;
import java.util.List;

public class Tabs extends TableLayout {
	private TableLayout tabsLayout, contentLayout;
	private Tab currentTab;
	private List<Tab> tabs = new ArrayList();

	public Tabs () {
		super(1);
		setTheme("tabs");

		tabsLayout = new TableLayout("columns=-1", "spacing=-5");
		add(tabsLayout, "align=left");

		contentLayout = new TableLayout();
		contentLayout.setTheme("content");
		add(contentLayout, "expand=xy fill=xy");
	}

	public void addTab (String text, Widget widget) {
		Tab tab = new Tab();
		tab.setText(text);
		tab.text = text;
		tab.widget = widget;
		tab.addCallback(new Runnable() {
			public void run () {
				selectTab(tab);
			}
		});
		tabs.add(tab);
		tabsLayout.add(tab);
		contentLayout.add(tab.widget, "expand=xy fill=xy");
		// No content shows until a tab is selected for the first time.
		tab.widget.setVisible(false);
	}

	public void setCurrentTab (String text) {
		// When tabs share the same text, the one added first wins.
		for (Tab tab : tabs) {
			if (tab.text.equals(text)) {
				selectTab(tab);
				return;
			}
		}
		throw new IllegalArgumentException("Unknown tab: " + text);
	}

	private void selectTab (Tab tab) {
		// The button is set selected even for the current tab, so a click on the selected toggle
		// button cannot leave it cleared.
		tab.getModel().setSelected(true);
		if (tab == currentTab) return;
		currentTab = tab;
		for (Tab tab2 : tabs) {
			if (tab2 != tab) {
				tab2.getModel().setSelected(false);
				tab2.widget.setVisible(false);
			}
		}
		tab.widget.setVisible(true);
	}

	private static class Tab extends ToggleButton {
		public String text;
		public Widget widget;
	}
}
