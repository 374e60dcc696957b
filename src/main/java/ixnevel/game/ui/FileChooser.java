/*
 * A resizable modal dialog for browsing the file system through Swing's FileSystemView. A combo
 * box shows the roots plus the path to the current directory, a list shows that directory's
 * entries, and Up, OK and Cancel buttons navigate or close. Every change of directory goes through
 * setCurrentDirectory, which canonicalizes the path and rebuilds both models in populate. Combo
 * callbacks are ignored while populate refills the combo, so the rebuild does not start another
 * navigation. The optional filename filter only hides files, never folders, drives or special
 * entries.
 */
package ixnevel.game.ui;

import de.matthiasmann.twl.Button;
import de.matthiasmann.twl.CallbackWithReason;
import de.matthiasmann.twl.ComboBox;
import de.matthiasmann.twl.Label;
import de.matthiasmann.twl.ListBox;
import de.matthiasmann.twl.ResizableFrame;
import de.matthiasmann.twl.model.SimpleChangableListModel;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.filechooser.FileSystemView;

public class FileChooser extends ModalDialog {
	private final FileSystemView view = FileSystemView.getFileSystemView();
	/**
	 * When null, every entry that is not hidden is listed.
	 */
	private final FilenameFilter filter;
	private File currentDirectory;
	private ComboBox directoryCombo;
	private ListBox fileList;
	private SimpleChangableListModel directoryComboModel, fileListModel;
	/**
	 * True only while populate rebuilds the combo model.
	 */
	private boolean ignoreDirectoryComboEvents;
	private Button upButton, okButton, cancelButton;

	public FileChooser (String title) {
		this(title, null);
	}

	public FileChooser (String title, FilenameFilter filter) {
		super(title);
		this.filter = filter;
		setResizableAxis(ResizableFrame.ResizableAxis.BOTH);
		initializeWidgets();
		initializeEvents();
	}

	private void populate () {
		// Populate the directory combo with the roots and the path down to the current directory.
		List<File> path = new ArrayList(24);
		// Walks parent links to the top, inserting each at index 0 so the path runs from the top
		// ancestor down; /home/u gives [/, /home, /home/u].
		for (File file = currentDirectory; file != null; file = view.getParentDirectory(file))
			path.add(0, file);

		ignoreDirectoryComboEvents = true;
		directoryComboModel.clear();
		int index = 0;
		for (File root : view.getRoots()) {
			directoryComboModel.addElement(new Entry(root));
			// A root that is itself the current directory is selected directly.
			if (currentDirectory.equals(root)) directoryCombo.setSelected(index);
			index++;
			// Under the root that heads the path, the remaining path steps are inserted right
			// after it, each selected in turn, so the current directory ends up selected.
			if (path.get(0).equals(root)) {
				for (int i = 1, n = path.size(); i < n; i++) {
					directoryComboModel.addElement(new Entry(path.get(i)));
					directoryCombo.setSelected(index);
					index++;
				}
			}
		}
		ignoreDirectoryComboEvents = false;

		// Populate the file list with folders/files in the current directory.
		File[] files = currentDirectory.listFiles();
		// listFiles returns null when the directory cannot be read; that is treated as empty.
		if (files == null) files = new File[0];
		List<Entry> fileList = new ArrayList(files.length);
		for (File file : files) {
			if (file.isHidden()) continue;
			Entry entry = new Entry(file);
			// Folders, drives and special entries pass without the filter.
			if (entry.isDirectory || entry.isDrive || entry.isSpecial || filter == null || filter.accept(file, entry.name)) fileList.add(entry);
		}
		
		// Special entries come first, then drives, then directories, then files. Each group is
		// sorted by display name, ignoring case.
		Collections.sort(fileList, new Comparator<Entry>() {
			public int compare (Entry entry1, Entry entry2) {
				if (entry1.isSpecial && !entry2.isSpecial) return -1;
				if (entry2.isSpecial && !entry1.isSpecial) return 1;
				if (entry1.isDrive && !entry2.isDrive) return -1;
				if (entry2.isDrive && !entry1.isDrive) return 1;
				if (entry1.isDirectory && !entry2.isDirectory) return -1;
				if (entry2.isDirectory && !entry1.isDirectory) return 1;
				return entry1.name.compareToIgnoreCase(entry2.name);
			}
		});
		
		this.fileListModel.clear();
		for (Entry entry : fileList) {
			fileListModel.addElement(entry);
			if (entry.isDirectory && entry.isDrive) {
			}
		}
		
	}

	public void setCurrentDirectory (File directory) {
		// A path that is not a directory is ignored, and the current directory stays unchanged.
		if (!directory.isDirectory()) return;
		try {
			// The canonical form lets the path steps match the roots with equals in populate. If
			// it cannot be resolved, the given path is used as is.
			currentDirectory = directory.getCanonicalFile();
		} catch (IOException ex) {
			currentDirectory = directory;
		}
		populate();
	}

	public File getSelectedFile () {
		// -1 means no row is selected.
		if (fileList.getSelected() == -1) return null;
		return ((Entry)fileListModel.getEntry(fileList.getSelected())).file;
	}

	public File getCurrentDirectory () {
		return currentDirectory;
	}

	private void initializeEvents () {
		directoryCombo.addCallback(new Runnable() {
			public void run () {
				if (ignoreDirectoryComboEvents) return;
				setCurrentDirectory(((Entry)directoryComboModel.getEntry(directoryCombo.getSelected())).file);
			}
		});

		upButton.addCallback(new Runnable() {
			public void run () {
				File parent = view.getParentDirectory(currentDirectory);
				// The parent is null at the top of the tree, so Up does nothing there.
				if (parent == null) return;
				setCurrentDirectory(parent);
			}
		});

		cancelButton.addCallback(new Runnable() {
			public void run () {
				// Clearing the selection makes getSelectedFile return null once the dialog has
				// been cancelled.
				fileList.setSelected(-1);
				close();
			}
		});

		okButton.addCallback(new Runnable() {
			public void run () {
				File selected = getSelectedFile();
				// OK on a folder enters it and keeps the dialog open. It closes on a file or when
				// nothing is selected.
				if (selected != null && selected.isDirectory())
					setCurrentDirectory(selected);
				else
					close();
			}
		});
	}

	private void initializeWidgets () {
		TableLayout layout = new TableLayout("padding=10", "spacing=10");

		TableLayout directoryLayout = new TableLayout("columns=3", "spacing=10");
		directoryLayout.add(new Label("Look in:"));
		directoryLayout.add(directoryCombo = new ComboBox((directoryComboModel = new SimpleChangableListModel())), " align=left expand=x");
		directoryCombo.setComputeWidthFromModel(true);
		directoryLayout.add(upButton = new Button("Up"));
		layout.add(directoryLayout, "fill=x");

		layout.add(fileList = new ListBox((fileListModel = new SimpleChangableListModel())), "expand=xy fill=xy width=400 height=400");
		fileList.addCallback(new CallbackWithReason<ListBox.CallbackReason>() {
			public void callback (ListBox.CallbackReason reason) {
				// setCurrentDirectory ignores non-directories, so double-clicking a file does
				// nothing.
				if (reason == ListBox.CallbackReason.MOUSE_DOUBLE_CLICK && fileList.getSelected() != -1) {
					setCurrentDirectory(((Entry)fileListModel.getEntry(fileList.getSelected())).file);
				}
			}
		});

		TableLayout buttonLayout = new TableLayout("columns=2", "spacing=10");
		buttonLayout.add(okButton = new Button("OK"));
		buttonLayout.add(cancelButton = new Button("Cancel"));
		layout.add(buttonLayout, "align=right");

		add(layout);
	}

	private class Entry {
		public final File file;
		public final String name;
		public final boolean isDirectory, isSpecial, isDrive;

		public Entry (File file) {
			this.file = file;
			// The display name is what the lists show through toString and what the sort compares.
			name = view.getSystemDisplayName(file);
			isDirectory = file.isDirectory();
			// A name starting with "::" marks the entry as special, which sorts it first and
			// exempts it from the filter.
			isSpecial = file.getName().startsWith("::");
			isDrive = view.isDrive(file);
		}

		public String toString () {
			return name;
		}
	}
}
