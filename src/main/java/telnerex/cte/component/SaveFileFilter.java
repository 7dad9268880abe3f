package telnerex.cte.component;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * A report file type in the save dialog: shows folders and files with its extension.
 */
public class SaveFileFilter extends FileFilter {

	private final String extension;
	private final String description;

	/**
	 * @param extension the extension, with or without the leading dot
	 * @param description the name of the type shown in the chooser
	 */
	public SaveFileFilter(String extension, String description) {
		this.extension = extension.startsWith(".") ? extension : "." + extension;
		this.description = description;
	}

	public boolean accept(File f) {
		return f.isDirectory() || f.getName().toLowerCase().endsWith(extension.toLowerCase());
	}

	public String getDescription() {
		return description;
	}
}
