// Stand-in for TWL's de.matthiasmann.twl.model.SimpleTableModel: rows of cells under column headers, telling
// its listeners when rows change.
package de.matthiasmann.twl.model;

import java.util.ArrayList;
import java.util.List;

/**
 * addRow pads short rows with null and drops extra values, so each row has one cell per header.
 */
public class SimpleTableModel {
	private final String[] columnHeaders;
	private final List<Object[]> rows = new ArrayList<>();
	private final List<Runnable> listeners = new ArrayList<>();

	public SimpleTableModel (String[] columnHeaders) {
		this.columnHeaders = columnHeaders.clone();
	}

	public int getNumColumns () {
		return columnHeaders.length;
	}

	public String getColumnHeaderText (int column) {
		return columnHeaders[column];
	}

	public int getNumRows () {
		return rows.size();
	}

	public Object getCell (int row, int column) {
		Object[] data = rows.get(row);
		return column < data.length ? data[column] : null;
	}

	public void addRow (Object... data) {
		Object[] row = new Object[columnHeaders.length];
		System.arraycopy(data, 0, row, 0, Math.min(data.length, row.length));
		rows.add(row);
		changed();
	}

	public void deleteRows (int index, int count) {
		rows.subList(index, index + count).clear();
		changed();
	}

	public void addChangeListener (Runnable listener) {
		listeners.add(listener);
	}

	private void changed () {
		for (Runnable listener : new ArrayList<>(listeners))
			listener.run();
	}
}
