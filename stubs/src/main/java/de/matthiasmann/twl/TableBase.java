// Stand-in for TWL's de.matthiasmann.twl.TableBase: column widths, cell renderers by data class and the
// selection model that Table uses.
package de.matthiasmann.twl;

import de.matthiasmann.twl.renderer.AnimationState;

import java.util.HashMap;
import java.util.Map;

public abstract class TableBase extends Widget {
	/** Turns a cell's data into text; setCellData may also set animation states the cell's text is drawn with. */
	public static class StringCellRenderer {
		private final AnimationState animationState = new AnimationState();
		private String text = "";

		public void setCellData (int row, int column, Object data) {
			text = toText(data);
		}

		public String getText () {
			return text;
		}

		public AnimationState getAnimationState () {
			return animationState;
		}
	}

	/** Single selection of one row. */
	public static class SelectionModel {
		private int lead = -1;

		public boolean hasSelection () {
			return lead >= 0;
		}

		public int getLeadIndex () {
			return lead;
		}

		public boolean isSelected (int row) {
			return row >= 0 && row == lead;
		}

		public void setSelection (int row) {
			lead = row;
		}

		public void clearSelection () {
			lead = -1;
		}
	}

	private final Map<Integer, Integer> columnWidths = new HashMap<>();
	private final Map<Class<?>, StringCellRenderer> cellRenderers = new HashMap<>();
	private final StringCellRenderer defaultRenderer = new StringCellRenderer();
	private SelectionModel selectionModel;

	public void setColumnWidth (int column, int width) {
		columnWidths.put(column, width);
		invalidateLayout();
	}

	/** The width set for the column, else 100. */
	public int getColumnWidth (int column) {
		Integer width = columnWidths.get(column);
		return width != null ? width : 100;
	}

	public void registerCellRenderer (Class<?> dataClass, StringCellRenderer renderer) {
		cellRenderers.put(dataClass, renderer);
	}

	StringCellRenderer getCellRenderer (Object data) {
		StringCellRenderer renderer = data != null ? cellRenderers.get(data.getClass()) : null;
		return renderer != null ? renderer : defaultRenderer;
	}

	public void setDefaultSelectionModel () {
		selectionModel = new SelectionModel();
	}

	/** Null until a selection model is set. */
	public SelectionModel getSelectionModel () {
		return selectionModel;
	}
}
