package ixnevel.game.ui;

import de.matthiasmann.twl.Widget;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A widget that places its children in a table, configured with constraint words.
 * <p>
 * Table constraints: {@code columns=N} (-1 puts every child in one row; without it there is one column),
 * {@code padding=N} or {@code padding=top,right,bottom,left}, {@code width=N} (minimum width of the content area)
 * and {@code align=...} (where the content sits when no cell expands; centered by default).
 * <p>
 * Cell constraints, defaults from the table with the words given to {@link #add(Widget, String)} winning:
 * {@code spacing=N} or {@code spacing=horizontal,vertical} (the gap to neighbouring cells; between two cells the
 * larger of their spacings is used, and it may be negative), {@code align=left|right|center|top} or a pair
 * such as {@code top,right}, {@code fill=x|y|xy} (stretch the widget over its cell), {@code expand=x|y|xy} (the
 * cell's columns or rows take a share of the room left over), {@code width=N}, {@code height=N} (the widget's
 * size instead of its preferred size), {@code colspan=N} and {@code padding=top,right,bottom,left}.
 * <p>
 * Four padding values go around the clock as in CSS: the screens use the fourth one for room on the left (the
 * indent of TrialScreen's song lists, the gap before ScoreScreen's percentages and before "Bold:", "Italic:"
 * and "Speed:" in SetupSingAreaScreen).
 * <p>
 * Children fill rows of {@code columns} cells in order. Hidden children take no cell. Changes take effect on the
 * next layout.
 */
public class TableLayout extends Widget {
	private String tableConstraints = "", defaultCellConstraints = "";
	private final Map<Widget, String> cellConstraints = new IdentityHashMap<>();
	private int columns = 1;

	public TableLayout () {
		this("", "");
	}

	public TableLayout (int columns) {
		this("columns=" + columns, "");
	}

	public TableLayout (String tableConstraints, String defaultCellConstraints) {
		setConstraints(tableConstraints, defaultCellConstraints);
	}

	/** Replaces the table constraints; the column count is taken from them (one without a columns word). */
	public void setTableConstraints (String tableConstraints) {
		this.tableConstraints = tableConstraints == null ? "" : tableConstraints;
		Table parsed = new Table();
		parsed.parse(this.tableConstraints);
		columns = parsed.columns;
		invalidateLayout();
	}

	public void setConstraints (String tableConstraints, String defaultCellConstraints) {
		this.defaultCellConstraints = defaultCellConstraints == null ? "" : defaultCellConstraints;
		setTableConstraints(tableConstraints);
	}

	public void setColumns (int columns) {
		this.columns = columns;
		invalidateLayout();
	}

	public void add (Widget widget) {
		add(widget, "");
	}

	public void add (Widget widget, String constraints) {
		cellConstraints.put(widget, constraints == null ? "" : constraints);
		super.add(widget);
	}

	public int removeChild (Widget child) {
		int index = super.removeChild(child);
		if (index >= 0) cellConstraints.remove(child);
		return index;
	}

	// --- Constraints ---

	/** Table-level settings. */
	static class Table {
		int columns = 1, width, alignX, alignY;
		final int[] padding = new int[4]; // top, left, bottom, right

		void parse (String constraints) {
			for (String[] word : words(constraints)) {
				String key = word[0], value = word[1];
				switch (key) {
				case "columns":
					columns = Integer.parseInt(value);
					break;
				case "padding":
					fourValues(value, padding);
					break;
				case "width":
					width = Integer.parseInt(value);
					break;
				case "align":
					int[] align = align(value);
					alignX = align[0];
					alignY = align[1];
					break;
				default:
					throw new IllegalArgumentException("Unknown table constraint: " + key);
				}
			}
		}
	}

	/** Cell settings. align: -1 left/top, 0 center, 1 right. */
	static class Cell {
		int spacingX, spacingY, alignX, alignY, width = -1, height = -1, colspan = 1;
		boolean fillX, fillY, expandX, expandY;
		final int[] padding = new int[4]; // top, left, bottom, right

		void parse (String constraints) {
			for (String[] word : words(constraints)) {
				String key = word[0], value = word[1];
				switch (key) {
				case "spacing":
					String[] parts = value.split(",");
					spacingX = Integer.parseInt(parts[0].trim());
					spacingY = Integer.parseInt(parts[parts.length > 1 ? 1 : 0].trim());
					break;
				case "align":
					int[] align = align(value);
					alignX = align[0];
					alignY = align[1];
					break;
				case "fill":
					fillX = value.contains("x");
					fillY = value.contains("y");
					break;
				case "expand":
					expandX = value.contains("x");
					expandY = value.contains("y");
					break;
				case "width":
					width = Integer.parseInt(value);
					break;
				case "height":
					height = Integer.parseInt(value);
					break;
				case "colspan":
					colspan = Math.max(1, Integer.parseInt(value));
					break;
				case "padding":
					fourValues(value, padding);
					break;
				default:
					throw new IllegalArgumentException("Unknown cell constraint: " + key);
				}
			}
		}
	}

	static List<String[]> words (String constraints) {
		List<String[]> words = new ArrayList<>();
		for (String word : constraints.trim().split("\\s+")) {
			if (word.isEmpty()) continue;
			int equals = word.indexOf('=');
			if (equals <= 0) throw new IllegalArgumentException("Constraint without a value: " + word);
			words.add(new String[] {word.substring(0, equals), word.substring(equals + 1)});
		}
		return words;
	}

	/** Reads N or top,right,bottom,left into target as top, left, bottom, right. */
	static void fourValues (String value, int[] target) {
		String[] parts = value.split(",");
		if (parts.length != 1 && parts.length != 4)
			throw new IllegalArgumentException("Expected N or top,right,bottom,left: " + value);
		int[] order = {0, 3, 2, 1};
		for (int i = 0; i < 4; i++)
			target[i] = Integer.parseInt(parts[parts.length == 1 ? 0 : order[i]].trim());
	}

	static int[] align (String value) {
		int[] align = new int[2];
		for (String part : value.split(",")) {
			switch (part.trim()) {
			case "left":
				align[0] = -1;
				break;
			case "right":
				align[0] = 1;
				break;
			case "top":
				align[1] = -1;
				break;
			case "center":
				break;
			default:
				throw new IllegalArgumentException("Unknown alignment: " + part);
			}
		}
		return align;
	}

	// --- Grid ---

	/** The visible children placed in rows and columns with the sizes they need. */
	private class Grid {
		final List<Widget> widgets = new ArrayList<>();
		final List<Cell> cells = new ArrayList<>();
		final List<int[]> places = new ArrayList<>(); // row, column
		final int columnCount, rowCount;
		final int[] columnWidths, rowHeights, columnGaps, rowGaps;
		final boolean[] expandColumns, expandRows;
		int contentWidth, contentHeight;

		Grid () {
			for (int i = 0, n = getNumChildren(); i < n; i++) {
				Widget child = getChild(i);
				if (!child.isVisible()) continue;
				Cell cell = new Cell();
				cell.parse(defaultCellConstraints);
				String own = cellConstraints.get(child);
				if (own != null) cell.parse(own);
				widgets.add(child);
				cells.add(cell);
			}
			columnCount = columns < 0 ? Math.max(1, widgets.size()) : Math.max(1, columns);
			int row = 0, column = 0;
			for (Cell cell : cells) {
				cell.colspan = Math.min(cell.colspan, columnCount);
				if (column + cell.colspan > columnCount) {
					row++;
					column = 0;
				}
				places.add(new int[] {row, column});
				column += cell.colspan;
				if (column >= columnCount) {
					row++;
					column = 0;
				}
			}
			rowCount = row + (column > 0 ? 1 : 0);

			columnWidths = new int[columnCount];
			rowHeights = new int[rowCount];
			expandColumns = new boolean[columnCount];
			expandRows = new boolean[rowCount];
			columnGaps = new int[Math.max(0, columnCount - 1)];
			rowGaps = new int[Math.max(0, rowCount - 1)];
			boolean[] columnGapSet = new boolean[columnGaps.length], rowGapSet = new boolean[rowGaps.length];

			for (int i = 0; i < cells.size(); i++) {
				Cell cell = cells.get(i);
				int r = places.get(i)[0], c = places.get(i)[1], last = c + cell.colspan - 1;
				rowHeights[r] = Math.max(rowHeights[r], preferredHeight(i));
				if (cell.colspan == 1) columnWidths[c] = Math.max(columnWidths[c], preferredWidth(i));
				for (int k = c; k <= last; k++)
					expandColumns[k] |= cell.expandX;
				expandRows[r] |= cell.expandY;
				// Gaps: the larger spacing of the cells on either side.
				if (c > 0) setGap(columnGaps, columnGapSet, c - 1, cell.spacingX);
				if (last < columnCount - 1) setGap(columnGaps, columnGapSet, last, cell.spacingX);
				if (r > 0) setGap(rowGaps, rowGapSet, r - 1, cell.spacingY);
				if (r < rowCount - 1) setGap(rowGaps, rowGapSet, r, cell.spacingY);
			}
			// Cells spanning columns widen them when they need more.
			for (int i = 0; i < cells.size(); i++) {
				Cell cell = cells.get(i);
				if (cell.colspan == 1) continue;
				int c = places.get(i)[1];
				int missing = preferredWidth(i) - span(columnWidths, columnGaps, c, cell.colspan);
				if (missing > 0) distribute(columnWidths, expandColumns, c, cell.colspan, missing);
			}
			contentWidth = sum(columnWidths) + sum(columnGaps);
			contentHeight = sum(rowHeights) + sum(rowGaps);
		}

		int preferredWidth (int i) {
			Cell cell = cells.get(i);
			int w = cell.width >= 0 ? cell.width : widgets.get(i).getPreferredWidth();
			return w + cell.padding[1] + cell.padding[3];
		}

		int preferredHeight (int i) {
			Cell cell = cells.get(i);
			int h = cell.height >= 0 ? cell.height : widgets.get(i).getPreferredHeight();
			return h + cell.padding[0] + cell.padding[2];
		}
	}

	private static void setGap (int[] gaps, boolean[] set, int index, int spacing) {
		gaps[index] = set[index] ? Math.max(gaps[index], spacing) : spacing;
		set[index] = true;
	}

	private static int sum (int[] values) {
		int sum = 0;
		for (int value : values)
			sum += value;
		return sum;
	}

	/** The size of count entries from start plus the gaps between them. */
	private static int span (int[] sizes, int[] gaps, int start, int count) {
		int size = 0;
		for (int k = start; k < start + count; k++) {
			size += sizes[k];
			if (k > start) size += gaps[k - 1];
		}
		return size;
	}

	/** Adds extra to the entries from start (to the expanding ones among them, if any), spread evenly. */
	private static void distribute (int[] sizes, boolean[] expand, int start, int count, int extra) {
		int targets = 0;
		for (int k = start; k < start + count; k++)
			if (expand[k]) targets++;
		boolean all = targets == 0;
		if (all) targets = count;
		int given = 0, seen = 0;
		for (int k = start; k < start + count; k++) {
			if (!all && !expand[k]) continue;
			seen++;
			int share = extra * seen / targets - given;
			sizes[k] += share;
			given += share;
		}
	}

	private static boolean any (boolean[] values) {
		for (boolean value : values)
			if (value) return true;
		return false;
	}

	// --- Size and layout ---

	private Table table () {
		Table parsed = new Table();
		parsed.parse(tableConstraints);
		return parsed;
	}

	protected int getPreferredInnerWidth () {
		Table t = table();
		return Math.max(new Grid().contentWidth, t.width) + t.padding[1] + t.padding[3];
	}

	protected int getPreferredInnerHeight () {
		Table t = table();
		return new Grid().contentHeight + t.padding[0] + t.padding[2];
	}

	public void layout () {
		Table t = table();
		Grid grid = new Grid();
		int areaX = getInnerX() + t.padding[1], areaY = getInnerY() + t.padding[0];
		int areaWidth = getInnerWidth() - t.padding[1] - t.padding[3];
		int areaHeight = getInnerHeight() - t.padding[0] - t.padding[2];

		int extraX = areaWidth - grid.contentWidth, extraY = areaHeight - grid.contentHeight;
		if (extraX > 0 && any(grid.expandColumns)) {
			distribute(grid.columnWidths, grid.expandColumns, 0, grid.columnCount, extraX);
			extraX = 0;
		}
		if (extraY > 0 && any(grid.expandRows)) {
			distribute(grid.rowHeights, grid.expandRows, 0, grid.rowCount, extraY);
			extraY = 0;
		}
		int startX = areaX + offset(Math.max(0, extraX), t.alignX);
		int startY = areaY + offset(Math.max(0, extraY), t.alignY);

		int[] columnX = new int[grid.columnCount], rowY = new int[grid.rowCount];
		for (int c = 0, x = startX; c < grid.columnCount; c++) {
			columnX[c] = x;
			x += grid.columnWidths[c] + (c < grid.columnGaps.length ? grid.columnGaps[c] : 0);
		}
		for (int r = 0, y = startY; r < grid.rowCount; r++) {
			rowY[r] = y;
			y += grid.rowHeights[r] + (r < grid.rowGaps.length ? grid.rowGaps[r] : 0);
		}

		for (int i = 0; i < grid.widgets.size(); i++) {
			Widget widget = grid.widgets.get(i);
			Cell cell = grid.cells.get(i);
			int r = grid.places.get(i)[0], c = grid.places.get(i)[1];
			int cellX = columnX[c] + cell.padding[1], cellY = rowY[r] + cell.padding[0];
			int cellWidth = span(grid.columnWidths, grid.columnGaps, c, cell.colspan) - cell.padding[1] - cell.padding[3];
			int cellHeight = grid.rowHeights[r] - cell.padding[0] - cell.padding[2];
			int width = cell.fillX ? limit(cellWidth, widget.getMaxWidth()) : grid.preferredWidth(i) - cell.padding[1] - cell.padding[3];
			int height = cell.fillY ? limit(cellHeight, widget.getMaxHeight())
				: grid.preferredHeight(i) - cell.padding[0] - cell.padding[2];
			widget.setPosition(cellX + offset(cellWidth - width, cell.alignX), cellY + offset(cellHeight - height, cell.alignY));
			widget.setSize(width, height);
		}
	}

	private static int limit (int size, int max) {
		return max > 0 ? Math.min(size, max) : size;
	}

	/** Where something sits in free room by alignment (-1 start, 0 center, 1 end). */
	private static int offset (int free, int align) {
		return align < 0 ? 0 : align == 0 ? free / 2 : free;
	}
}
