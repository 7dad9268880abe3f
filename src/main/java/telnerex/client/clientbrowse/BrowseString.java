/*
 * Adds setting a source path and repainting to a browse path.
 */
package telnerex.client.clientbrowse;

import telnerex.cte.common.ui.BrowsePath;

public interface BrowseString extends BrowsePath {
	public void setSrcPath(Object sourcePath);
	public void repaint();
}
