/*
 * Keeps one file dialog per key, so each remembers its last directory between uses; the default
 * directory is applied only when a key's dialog is first made.
 */
package ixnevel.util.swing;

import java.awt.FileDialog;
import java.awt.Frame;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** Wrapper for AWT FileDialog. */
public class FileChooser extends FileDialog {
	static private final Map<String, FileChooser> fileChoosers = new HashMap();

	public FileChooser (Frame parent) {
		super(parent);
	}

	public boolean show (String title, boolean save) {
		setTitle(title);
		setMode(save ? SAVE : LOAD);
		setLocationRelativeTo(null);
		// getFile is null when the user cancels, so true means a file was chosen.
		setVisible(true);
		return getFile() != null;
	}

	public File getSelectedFile () {
		String filename = getFile();
		if (filename == null) return null;
		return new File(getDirectory(), filename);
	}

	static public FileChooser get (Frame parent, String key, String defaultDirectory) {
		FileChooser fileChooser = fileChoosers.get(key);
		if (fileChooser == null) {
			fileChooser = new FileChooser(parent);
			fileChooser.setDirectory(new File(defaultDirectory).getAbsolutePath());
			fileChoosers.put(key, fileChooser);
		}
		return fileChooser;
	}
}
