/*
 * Extends a network browse path with a source path setter, a user name and password pair, and
 * repaint.
 */
package telnerex.client.clientbrowse;

import telnerex.cte.common.ui.NetBrowsePath;

public interface NetBrowseString extends NetBrowsePath {
	public void setSrcPath(Object srcPath);
	public void setUserInfo(String userName, String userPwd);
	public String getUserName();
	public String getUserPassword();
	public void repaint();
}
