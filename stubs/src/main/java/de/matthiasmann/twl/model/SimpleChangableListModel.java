// Stand-in for TWL's de.matthiasmann.twl.model.SimpleChangableListModel: a list of entries (shown through
// their toString) that tells its listeners when it changes.
package de.matthiasmann.twl.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class SimpleChangableListModel<T> {
	private final List<T> entries = new ArrayList<>();
	private final List<Runnable> listeners = new ArrayList<>();

	public SimpleChangableListModel () {
	}

	@SafeVarargs
	public SimpleChangableListModel (T... entries) {
		this.entries.addAll(Arrays.asList(entries));
	}

	public SimpleChangableListModel (Collection<T> entries) {
		this.entries.addAll(entries);
	}

	public int getNumEntries () {
		return entries.size();
	}

	public T getEntry (int index) {
		return entries.get(index);
	}

	/** The index of the first entry equal to element, or -1. */
	public int findElement (Object element) {
		for (int i = 0; i < entries.size(); i++)
			if (Objects.equals(entries.get(i), element)) return i;
		return -1;
	}

	public void addElement (T element) {
		entries.add(element);
		changed();
	}

	public void clear () {
		entries.clear();
		changed();
	}

	public void addChangeListener (Runnable listener) {
		listeners.add(listener);
	}

	public void removeChangeListener (Runnable listener) {
		listeners.remove(listener);
	}

	private void changed () {
		for (Runnable listener : new ArrayList<>(listeners))
			listener.run();
	}
}
