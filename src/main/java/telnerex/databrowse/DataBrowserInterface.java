package telnerex.databrowse;

public interface DataBrowserInterface
{

	public void setCurrentSelected(String name, int selectAgain);

	public void setEnableListMedia(boolean enable);
    /**
     * actionsToHide names the actions whose menu entries should be hidden.
     */
    public void setMenuState(String[] actionsToHide);
    // Notifies that the underlying GUI model has changed
    public void modelChanged(String machineDisplayName, int changeType);
}
