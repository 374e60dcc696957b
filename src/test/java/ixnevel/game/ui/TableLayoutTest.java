package ixnevel.game.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.matthiasmann.twl.Widget;

import org.junit.jupiter.api.Test;

/** Layouts computed for constraint strings the screens use; widgets get their preferred size from setMinSize. */
class TableLayoutTest {
	private static Widget box (int width, int height) {
		Widget widget = new Widget();
		widget.setMinSize(width, height);
		return widget;
	}

	private static void layout (TableLayout table, int width, int height) {
		table.setSize(width, height);
		table.layout();
	}

	/** x, y, width, height. */
	private static void assertBounds (Widget widget, int x, int y, int width, int height) {
		assertEquals(x + "," + y + " " + width + "x" + height,
			widget.getX() + "," + widget.getY() + " " + widget.getWidth() + "x" + widget.getHeight());
	}

	@Test
	void columnsAndColspan () {
		// ScoreScreen: two columns, a title and a button spanning both.
		TableLayout table = new TableLayout();
		table.setConstraints("columns=2", "align=left");
		Widget title = box(120, 10), name = box(40, 20), percent = box(60, 30);
		table.add(title, "colspan=2 align=left");
		table.add(name);
		table.add(percent);
		// The spanning cell needs 20 more than the columns give; both columns share it.
		assertEquals(120, table.getPreferredWidth());
		assertEquals(40, table.getPreferredHeight());
		layout(table, 120, 40);
		assertBounds(title, 0, 0, 120, 10);
		assertBounds(name, 0, 15, 40, 20);
		assertBounds(percent, 50, 10, 60, 30);

		// columns=-1 puts every child in one row; no columns word gives one column.
		TableLayout row = new TableLayout("columns=-1", "");
		row.add(box(10, 10));
		row.add(box(20, 10));
		row.add(box(30, 10));
		assertEquals(60, row.getPreferredWidth());
		assertEquals(10, row.getPreferredHeight());
		TableLayout column = new TableLayout("", "");
		column.add(box(10, 10));
		column.add(box(20, 10));
		assertEquals(20, column.getPreferredWidth());
		assertEquals(20, column.getPreferredHeight());
		column.setColumns(2);
		assertEquals(30, column.getPreferredWidth());
	}

	@Test
	void spacingAndPadding () {
		TableLayout table = new TableLayout("columns=2 padding=10", "spacing=15,5");
		Widget a = box(40, 20), b = box(40, 20), c = box(40, 20);
		table.add(a);
		table.add(b);
		table.add(c, "padding=20,0,0,0");
		assertEquals(10 + 40 + 15 + 40 + 10, table.getPreferredWidth());
		assertEquals(10 + 20 + 5 + 40 + 10, table.getPreferredHeight());
		layout(table, table.getPreferredWidth(), table.getPreferredHeight());
		assertBounds(b, 65, 10, 40, 20);
		assertBounds(c, 10, 55, 40, 20);

		// Four padding values are top,right,bottom,left: ScoreScreen's percentages keep 25 to their left.
		TableLayout score = new TableLayout("columns=2", "align=left");
		Widget name = box(80, 20), percent = box(40, 20);
		score.add(name);
		score.add(percent, "padding=0,0,0,25");
		assertEquals(145, score.getPreferredWidth());
		layout(score, 145, 20);
		assertBounds(percent, 105, 0, 40, 20);
		TableLayout indented = new TableLayout("columns=1 padding=0,0,0,35", "align=left");
		Widget song = box(100, 20);
		indented.add(song);
		layout(indented, indented.getPreferredWidth(), 20);
		assertBounds(song, 35, 0, 100, 20);

		// Tabs: negative spacing makes neighbours overlap.
		TableLayout tabs = new TableLayout("columns=-1", "spacing=-5");
		Widget tab1 = box(40, 20), tab2 = box(40, 20);
		tabs.add(tab1);
		tabs.add(tab2);
		assertEquals(75, tabs.getPreferredWidth());
		layout(tabs, 75, 20);
		assertBounds(tab2, 35, 0, 40, 20);

		// Between two cells the larger spacing counts (ScoreScreen's "Results" row).
		TableLayout rows = new TableLayout("columns=1", "");
		rows.add(box(10, 10), "spacing=10");
		rows.add(box(10, 10));
		assertEquals(30, rows.getPreferredHeight());
	}

	@Test
	void expandAndFill () {
		// Alert: the text expands and fills, the buttons sit at the right below it.
		TableLayout table = new TableLayout("columns=1 padding=10", "spacing=10");
		Widget text = box(100, 50), buttons = box(30, 20);
		table.add(text, "expand=xy fill=xy");
		table.add(buttons, "align=right");
		layout(table, 300, 200);
		assertBounds(text, 10, 10, 280, 150);
		assertBounds(buttons, 260, 170, 30, 20);

		// SetupScreen's edit dialog: a fixed width that fills an expanding column.
		TableLayout dialog = new TableLayout("columns=2", "spacing=10 align=left");
		Widget label = box(50, 20), edit = box(20, 20);
		dialog.add(label, "align=right");
		dialog.add(edit, "fill=x width=360 expand=x");
		assertEquals(420, dialog.getPreferredWidth());
		layout(dialog, 500, 20);
		assertBounds(edit, 60, 0, 440, 20);
	}

	@Test
	void align () {
		// Without expanding cells the content is centered, or placed by the table's align.
		TableLayout centered = new TableLayout("columns=1", "");
		Widget a = box(40, 20);
		centered.add(a);
		layout(centered, 200, 100);
		assertBounds(a, 80, 40, 40, 20);

		TableLayout topLeft = new TableLayout("columns=2 align=top,left", "spacing=10 align=top,left");
		Widget label = box(30, 10), wide = box(100, 30), right = box(20, 10);
		topLeft.add(label, "align=top,right");
		topLeft.add(wide);
		topLeft.add(box(50, 10));
		topLeft.add(right, "align=right");
		layout(topLeft, 400, 300);
		assertBounds(label, 20, 0, 30, 10);
		assertBounds(wide, 60, 0, 100, 30);
		assertBounds(right, 140, 40, 20, 10);
	}

	@Test
	void hiddenChild () {
		// Tabs keeps every tab's content and shows one.
		TableLayout content = new TableLayout();
		Widget tab1 = box(80, 40), tab2 = box(60, 30);
		content.add(tab1, "expand=xy fill=xy");
		content.add(tab2, "expand=xy fill=xy");
		tab1.setVisible(false);
		assertEquals(60, content.getPreferredWidth());
		assertEquals(30, content.getPreferredHeight());
		layout(content, 200, 100);
		assertBounds(tab2, 0, 0, 200, 100);

		// Hidden children take no cell: the others move up.
		TableLayout grid = new TableLayout("columns=2", "");
		Widget hidden = box(10, 10), b = box(10, 10), c = box(10, 10);
		grid.add(hidden);
		grid.add(b);
		grid.add(c);
		hidden.setVisible(false);
		assertEquals(10, grid.getPreferredHeight());
		layout(grid, 20, 10);
		assertBounds(b, 0, 0, 10, 10);
		assertBounds(c, 10, 0, 10, 10);
	}
}
