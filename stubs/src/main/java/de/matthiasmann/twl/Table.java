// Stand-in for TWL's de.matthiasmann.twl.Table: a header row and the rows of a SimpleTableModel in columns of
// set widths. A click selects a row (when a selection model is set); Up and Down move the selection.
package de.matthiasmann.twl;

import de.matthiasmann.twl.model.SimpleTableModel;
import de.matthiasmann.twl.renderer.Font;
import de.matthiasmann.twl.renderer.lwjgl.LWJGLRenderer;

import org.lwjgl.input.Keyboard;

/**
 * Row 0 of the drawn grid is the header, so model row n is painted (n+1) row heights down, each
 * row being the font's line height plus 6. rowAt subtracts that header offset from the mouse y. A
 * model change clears a selection whose lead row no longer exists.
 */
public class Table extends TableBase {
	private SimpleTableModel model;
	private final Runnable modelListener = this::modelChanged;
	private int hoverRow = -1;

	public Table (SimpleTableModel model) {
		setTheme("table");
		setCanAcceptKeyboardFocus(true);
		setModel(model);
	}

	public void setModel (SimpleTableModel model) {
		this.model = model;
		if (model != null) model.addChangeListener(modelListener);
		modelChanged();
	}

	private void modelChanged () {
		SelectionModel selection = getSelectionModel();
		if (selection != null && selection.getLeadIndex() >= getNumRows()) selection.clearSelection();
		invalidateLayout();
	}

	public int getNumRows () {
		return model != null ? model.getNumRows() : 0;
	}

	public int getNumColumns () {
		return model != null ? model.getNumColumns() : 0;
	}

	int rowHeight () {
		return lineHeight() + 6;
	}

	protected int getPreferredInnerWidth () {
		int w = 0;
		for (int c = 0; c < getNumColumns(); c++)
			w += getColumnWidth(c);
		return w;
	}

	protected int getPreferredInnerHeight () {
		return (getNumRows() + 1) * rowHeight();
	}

	/** The hover color marks the row under the mouse, not the whole widget. */
	protected Color getBackgroundColor () {
		return getThemeInfo() != null ? getThemeInfo().getBackground() : null;
	}

	protected void paintWidget (LWJGLRenderer r, int x, int y) {
		Font font = getFont();
		ThemeInfo t = getThemeInfo();
		if (font == null || model == null) return;
		int ix = x + getInnerX(), iy = y + getInnerY(), rh = rowHeight(), iw = getInnerWidth();
		if (t != null) r.fillRect(ix, iy, iw, rh, t.accent);
		int cx = ix;
		for (int c = 0; c < getNumColumns(); c++) {
			font.drawText(getAnimationState(), cx + 6, iy + 3, model.getColumnHeaderText(c));
			cx += getColumnWidth(c);
		}
		SelectionModel selection = getSelectionModel();
		for (int row = 0; row < getNumRows(); row++) {
			int ry = iy + (row + 1) * rh;
			if (t != null && selection != null && selection.isSelected(row))
				r.fillRect(ix, ry, iw, rh, t.selected);
			else if (t != null && row == hoverRow && isMouseInside()) r.fillRect(ix, ry, iw, rh, t.hover);
			cx = ix;
			for (int c = 0; c < getNumColumns(); c++) {
				Object data = model.getCell(row, c);
				StringCellRenderer renderer = getCellRenderer(data);
				renderer.setCellData(row, c, data);
				r.pushClip(new Rect(cx, ry, getColumnWidth(c) - 4, rh));
				font.drawText(renderer.getAnimationState(), cx + 6, ry + 3, renderer.getText());
				r.popClip();
				cx += getColumnWidth(c);
			}
		}
	}

	/** The row at that GUI y, or -1 (the header too). */
	private int rowAt (int absY) {
		int local = absY - getAbsoluteY() - getInnerY() - rowHeight();
		int row = local >= 0 ? local / rowHeight() : -1;
		return row < getNumRows() ? row : -1;
	}

	protected boolean handleMouseEvent (Event evt) {
		switch (evt.getType()) {
		case MOUSE_MOVED:
			hoverRow = rowAt(evt.getMouseY());
			return true;
		case MOUSE_BTNDOWN:
			int row = rowAt(evt.getMouseY());
			if (row >= 0 && getSelectionModel() != null) getSelectionModel().setSelection(row);
			return true;
		case MOUSE_BTNUP:
		case MOUSE_CLICKED:
		case MOUSE_DRAGGED:
			return true;
		default:
			return false;
		}
	}

	protected boolean handleKeyEvent (Event evt) {
		int key = evt.getKeyCode();
		SelectionModel selection = getSelectionModel();
		if (selection == null || (key != Keyboard.KEY_UP && key != Keyboard.KEY_DOWN)) return false;
		if (evt.getType() == Event.Type.KEY_PRESSED && getNumRows() > 0) {
			int next = selection.getLeadIndex() + (key == Keyboard.KEY_UP ? -1 : 1);
			selection.setSelection(Math.max(0, Math.min(getNumRows() - 1, next)));
		}
		return true;
	}
}
