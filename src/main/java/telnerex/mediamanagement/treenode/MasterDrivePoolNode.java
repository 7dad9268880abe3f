package telnerex.mediamanagement.treenode;

import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.i18n.CVResourceBundle;
import telnerex.mediamanagement.AssociatedDrivePool;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.io.IOException;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

/**
 * This class represents a Drive Pool.
 */
public class MasterDrivePoolNode extends CommNetTreeNode implements ObserverEx {

    /**
     * Both lists are created together with the object, so they are not null after construction.
     * They are raw Vectors, so elements come back as Object and need a cast.
     */
    Vector drivepools = new Vector(), associateddrivepools = new Vector();

    /**
     * Popup strings associated with each Drive Pool node in the MediaManagement
     * tree view
     */
    private static final String[] popupStrings = { Utilities.EXPLORE, CVResourceBundle.getStringBank("S", "REFRESH") };

    public MasterDrivePoolNode(IdNameItem nameItem) {
        // nameItem must not be null. Delegating to the two-argument constructor keeps a single
        // construction path for both forms.
        this(nameItem.getId(), nameItem.getName());
    }

    public MasterDrivePoolNode(int id, String poolName) {
        super(id, poolName, true);
        properties.addElement(poolName);
        columnNames.addElement(CVResourceBundle.getStringBank("S", "NAME"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "STATUS"));
        columnNames.addElement(CVResourceBundle.getStringBank("TreenodeS", "Manufacturer"));
        columnNames.addElement(CVResourceBundle.getStringBank("TreenodeS", "Serial_Number"));
        columnNames.addElement(MediaConstants.MEDIA_NAME);
        columnNames.addElement(CVResourceBundle.getStringBank("CteS", "Description"));
    }

    /**
     * Used for updating the Properties Dialog when performing a Reload.
     */
    public void updateProperties() {
    }

    /**
     * Returns the ID of the libarary that contains this drive pool.
     */
    public int getLibraryID() {
        return getLibraryNode() == null ? 0 : getLibraryNode().getId();
    }

    public String[] getPopupStrings() {
        return popupStrings;
    }

    public void loadChildren() {
        loadFromServer();
    }

    /**
     * Set the ID of this drive pool.
     * 
     * @param id integer id of this drive pool
     */
    public void setID(int id) {
        setId(id);
    }

    public boolean isEnabled() {
        return false;
    }
    
    public void setEnabled(boolean p_value) {
    }
    
    /**
     * This is an overload of the boolean form, and Java chooses between them by argument type.
     * setEnabled(1) reaches this int form, while setEnabled(true) reaches the other. The
     * soft-state setters below follow the same pattern.
     */
    public void setEnabled(int p_value) {
    }
    
    public boolean getSoftState() {
    	return false;
    }
    
    public void setSoftState(boolean p_value) {
    }

    public void setSoftState(int p_value) {
    }

    /**
     * Get the number of drives in this drive pool.
     * 
     * @return Returns the number of drives in this drive pool.
     */
    public int getNoOfDrives() {
        return 0;
    }

    /**
     * Set the number of drives in this drive pool.
     * 
     * @param value
     *            The number of drives in this drive pool.
     */
    public void setNoOfDrives(int value) {
        
    }

    /**
     * Get the number of reserved drives in this drive pool.
     * 
     * @return Returns the number of reserved drives in this drive pool.
     */
    public int getNoOfReservedDrives() {
        return 0;
    }

    /**
     * Set the number of reserved drives in this drive pool.
     * 
     * @param value
     *            The number of reserved drives in this drive pool.
     */
    public void setNoOfReservedDrives(int value) {
        
    }

    /**
     * Get the number of bad drives in this drive pool.
     * 
     * @return Returns the number of bad drives in this drive pool.
     */
    public int getNoOfBadDrives() {
        return 0;
    }

    /**
     * Set the number of bad drives in this drive pool.
     * 
     * @param value
     *            The number of bad drives in this drive pool.
     */
    public void setNoOfBadDrives(int value) {
        
    }

    /**
     * Get the maximum number of drives that can be switched within this drive
     * pool.
     * 
     * @return Returns the maximum number of drives that can be switched within
     *         this drive pool.
     */
    public int getMaxSwitch() {
        return 0;
    }

    /**
     * Set the maximum number of drives that can be switched within this drive
     * pool.
     * 
     * @param value
     *            The maximum number of drives that can be switched within this
     *            drive pool.
     */
    public void setMaxSwitch(int value) {
        
    }

    /**
     * Add a line of text to the already existing description.
     * 
     * @param descrip
     *            String containing new descrition of the drive pool
     */
    public void appendToDescription(String descrip) {
    
    }

    /**
     * Set the entire description to a given value, erasing the previous all the
     * previous data in the field.
     */
    public void setDescription(String descrip) {
        
    }

    /**
     * Get the current description of this drive pool.
     * 
     * @return String containing all the text in the description.
     */
    public String getDescription() {
        return null;
    }

    /**
     * Get the Vector of drive pools for View->Extended.
     * 
     * @return the Vector of drive pools for View->Extended.
     */
    public Vector getAllDrivePools() {
        // Returns null, not the drivepools list created at construction, so callers must check for
        // null before iterating. The same holds for the other drive-pool getters below and for
        // getAssociatedDrivePools.
        return null;
    }

    /**
     * Get the Vector of drive pools for View->Normal.
     * 
     * @return the Vector of drive pools for View->Normal.
     */
    public Vector getDrivePoolsForRegularSP() {
        return null;
    }

    /**
     * Get the Vector of drive pools for View->Record Level DeDuplication.
     * 
     * @return The Vector of drive pools for View->Record Level DeDuplication.
     */
    public Vector getDrivePoolsForER() {
        return null;
    }

    /**
     * Get the Vector of drive pools for View->Data Masking.
     * 
     * @return the Vector of drive pools for View->Data Masking.
     */
	public Vector getDrivePoolsForDM() {
		return null;
	}
    
    /**
     * This is the no-argument form. loadFromServer(int, Observer) below is a separate overload
     * that takes the library id and an observer.
     */
    public void loadFromServer() {
        loadFromServer(getLibraryID(), this);
    }

    /**
     * Load all the child Drive Pool nodes from the server.
     */
    public synchronized void loadDrivePools() {
        
    }

    /**
     * Method returns associated drive pool list.
     * 
     * @return Vector instance representing collection of Drive Pools include
     *         with the filter.
     */
    public Vector getAssociatedDrivePools() {
        return null;
    }

    /**
     * Add node conatining Drive Pool ID/Name pair to the internal list
     * 
     * @param drvpool
     *            instance representing Drive Pool ID/Name pair
     */
    public void addAssociatedDrivePool(AssociatedDrivePool drvpool) {
        
    }

    /**
     * Removes all drive pool nodes from the internal list of associated drive
     * pools
     */
    public void clearAssociatedDrivePools() {
        
    }

    /**
     * Method returns an integer indicating the number of drive pools associated
     * with the filter.
     * 
     * @return int
     */
    public int getNoOfDrivePools() {
        // Returns 0 while getAssociatedDrivePools returns null, so a zero count does not mean the
        // list can be iterated as empty.
        return 0;
    }

    /**
     * Method returns a LibraryNode instance associated with the drive pool.
     * 
     * @return LibrayNode object
     */
    public LibraryNode getLibraryNode() {
        return getParent() instanceof LibraryNode ? (LibraryNode) getParent() : null;
    }

    /**
     * Method returns the libarary type defined for the Drive Pool.
     * 
     * @return LibraryTypes
     */
    public int getLibraryType() {
        return getLibraryNode() == null ? 0 : getLibraryNode().getLibraryType();
    }

    /**
     * Returns true is the Media Agent where all the library resources reside is
     * 'Remote Storage Management ' controlled.
     */
    public boolean isRSMControlledLibrary() {
        return false;
    }

    /**
     * This method loads list of Drive Pool matching the particular library.
     */
    public void loadFromServer(int libraryid, Observer o) {
        LibraryNode library = getLibraryNode();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getDrives(getCommCellId(), library == null ? 0 : library.getMediaAgentId(), libraryid, 0, getId(), o);
    }

    /**
     * This method is not synchronized, unlike menuAction in LDriveNode, so concurrent calls on one
     * node are not serialised here.
     */
    public void menuAction(String actionCommand) {
        if (actionCommand.equals(CVResourceBundle.getStringBank("S", "REFRESH")))
            reloadChildren();
        else
            super.menuAction(actionCommand);
    }

    public void viewProperties() {
    }

    public void update(Observable messageQueue, Object message) {
        GUIMessageIterator iterator = (GUIMessageIterator) message;
        if (iterator.getType() == 8) {
            releaseLock();
            notifyAllExplorers(-1);
            return;
        }
        if (iterator.getType() != 9)
            return;
        try {
            LDriveNode drive = null;
            while (iterator.next()) {
                int type = iterator.getItemType();
                if (type == 2240)
                    drive = new LDriveNode(iterator.getIdNameItem(), getLibraryType(), false);
                else if (drive == null)
                    continue;
                else if (type == 2280)
                    drive.setSoftState(iterator.readInt());
                else if (type == 2281)
                    drive.setMake(iterator.getUTFString());
                else if (type == 2282)
                    drive.setSerialNo(iterator.getUTFString());
                else if (type == 2286)
                    drive.setDriveStatusPropertyItem(iterator.getUTFString());
                else if (type == 2250)
                    drive.setMedia(iterator.getIdNameItem());
                else if (type == 2407)
                    drive.setDescription(iterator.getUTFString());
                else if (type == 2052) {
                    addUnsorted(drive);
                    drive = null;
                }
            }
        } catch (IOException e) {
            Object[] value = { e };
            Logger.instance().println(value);
        }
    }
    
    /**
	 * @see telnerex.treenode.CommNetTreeNode#getKeyColumnName()
	 */
	public String getKeyColumnName() {
	    return CVResourceBundle.getStringBank("S", "NAME");
	}
}
