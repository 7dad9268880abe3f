/*
 * Maps file filters to files and, when the visible chooser switches to a filter that has a file,
 * selects that file and refreshes the UI; the chooser listens to its own property changes for
 * this.
 */
package telnerex.cte.component.table;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.HashMap;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class CVFileChooser extends JFileChooser implements PropertyChangeListener {
	
	private HashMap selectedFileFilterMap = new HashMap();
	
	public CVFileChooser() {
		super();
		
		this.addPropertyChangeListener(this);
		setAcceptAllFileFilterUsed(false);
	}
	
	public void addChoosableFileFilterType(FileFilter filter, File file) {
		selectedFileFilterMap.put(filter, file);
	}

	public void propertyChange(PropertyChangeEvent event) {
		if (event.getPropertyName().equals(FILE_FILTER_CHANGED_PROPERTY) && 
				this.isVisible() && event.getNewValue() != event.getOldValue()) {
			// Unregistered filters give null here, leaving the current selection untouched.
			File f = (File)selectedFileFilterMap.get(event.getNewValue());
			if (f != null) {
				this.setSelectedFile(f);
				updateUI();
			}
		}
	}
	
}
