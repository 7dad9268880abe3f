package telnerex.cte.component.table;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * A file type offered when saving a table: its description, its extension (e.g. ".csv") and the
 * delimiter written between values.
 */
public class SupportedFileFilter extends FileFilter {

	private final String description;
	private final String extension;
	private final char delim;

	public SupportedFileFilter(String description, String extension, char delim) {
		this.description = description;
		this.extension = extension;
		this.delim = delim;
	}

	public boolean accept(File f) {
		return f.isDirectory() || f.getName().toLowerCase().endsWith(extension.toLowerCase());
	}

	public String getDescription() {
		return description;
	}

	public String getExtension() {
		return extension;
	}

	public char getDelim() {
		return delim;
	}
}
