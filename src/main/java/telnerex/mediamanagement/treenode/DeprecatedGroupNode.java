package telnerex.mediamanagement.treenode;

import telnerex.components.Utilities;
import telnerex.net.EqualIdNameItem;
import telnerex.net.IdNameItem;

import java.util.Observable;
import java.util.Vector;

/**
 * Media group node named from iditem; the library handle is not retained.
 */
public class DeprecatedGroupNode extends MediaGroupNode {

    /**
     * Delete, a blank entry, then Properties.
     */
    String[] popupStrings = {
            Utilities.DELETE,
            "",
            Utilities.PROPERTIES,
    };

    /**
     * Same entries, with Delete marked by a leading "*".
     */
    String[] noDeletePopupStrings = {
            "*" + Utilities.DELETE,
            "",
            Utilities.PROPERTIES,
    };

    /**
     * Both shelf menus are null, so code reading them must check for null.
     */
    private static final String[] shelfPopupStrings = null;
    private static final String[] shelfNoDelPopupStrings = null;

    /**
     * low water mark of the media group
     */
    int m_lowWaterMark = 2;

    /**
     * temporary low water mark while the property page is open
     */
    int tempLowWaterMark;

    /**
     * holds bar code patterns
     */
    Vector barCodePatternList;


    /**
     * Constructor
     * @param iditem      id and name of the group
     * @param library     handle of the library node
     */
    public DeprecatedGroupNode(IdNameItem iditem, int p_libraryType, boolean p_isRSMContolled, boolean p_isShelfGroup,
                               LibraryNode library) {
        // iditem must not be null, since getName is called on it. The fourth argument is fixed at
        // true.
        super(iditem.getName(), p_libraryType, p_isRSMContolled, true, p_isShelfGroup);


    }
    @Override
    public void loadFromServer() {
    }

    /**
     * gets the popup strings
     *
     * @return list of commands
     */
    @Override
    final public String[] getPopupStrings() {
        // Returns a new empty array, not any of the menus above.
        return new String[0];
    }

    /**
     * gets the list of bar code patterns associated with this media group
     *
     * @return
     */
    public Vector getBarCodePatternList() {
        // Returns null rather than barCodePatternList, and this method is not synchronized, unlike
        // in the sibling group nodes.
        return null;
    }

    /**
     * Adds a media Type to the list of media Types in this media group
     *
     * @param mediaType Media Type to add
     */
    public void addMediaType(IdNameItem mediaType) {

    }

    /**
     * Getter method to return the media types associated with this
     * Media Group
     *
     * @return Vector of Media Types
     */
    public Vector getMediaTypes() {
        // Returns null; addMediaType does not record anything.
        return null;
    }

    /**
     * returns the default media type associated with the media group
     *
     * @return the default media type
     */
    final public EqualIdNameItem getDefaultMediaType() {
        // Returns null, so callers must handle a missing default media type.
        return null;
    }

    /**
     * Processes the menu actions from this tree node
     *  @param actionCommand the command to process
     */
    @Override
    public void menuAction(String actionCommand) {
    }

    /**
     * Displays the dialog box for entering bar code patterns
     */
    public void enterBarcodes() {

    }

    /**
     * Displays the dialog box for specifying the various ranges
     */
    public void specifyRange() {

    }

    /**
     * Delete handler
     */
    public void delete() {

    }

    /**
     * Shows the property dialog for this node
     */
    public void viewPropertyAction() {

    }

    @Override
    synchronized public void loadProperties() {
    }

    /**
     * Sets the low water mark
     *
     * @param value the value of the low water mark
     */
    public void setLowWaterMark(int value) {
    }

    /**
     * Gets the low water mark
     *
     * @return the value of low water mark
     */
    public int getLowWaterMark() {
        // Always 0, even though m_lowWaterMark starts at 2, whatever setLowWaterMark or
        // commitTempLowWaterMark were given.
        return 0;
    }

    /**
     * Holds the low water mark temporarily
     *
     * @param value the low water mark
     */
    public void holdTempLowWaterMark(int value) {

    }

    /**
     * commits the temporary values of low water mark
     */
    public void commitTempLowWaterMark() {

    }

    /* (non-Javadoc)
     * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
     */
    @Override
    public void update(Observable messageQueue, Object message) {

    }


}
