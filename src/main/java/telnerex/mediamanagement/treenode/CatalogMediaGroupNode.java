package telnerex.mediamanagement.treenode;

import telnerex.net.EqualIdNameItem;
import telnerex.net.IdNameItem;

import java.util.Observable;
import java.util.Vector;

/**
 * Catalog media group node named from ctlgId; the library handle is not retained.
 */
public class CatalogMediaGroupNode extends MediaGroupNode {

	int mode = 0;
	int attributes = 0;

    /**
     * holds bar code patterns
     */
    Vector barCodePatternList;




    /**
     * Starts false and nothing in this class sets it.
     */
    boolean serverResponded = false;

    private static final String CATALOG = null;

    /**
     * Both menu constants are null, so any reader must check for null.
     */
    private static final String[] popupStrings = null;
    private static final String[] popupStringsStandAlone = null;

    /**
     * Constructor
     * @param ctlgId      id and name of the Catalog
     * @param library     handle of the library node
     */
    public CatalogMediaGroupNode(IdNameItem ctlgId, int p_libraryType, boolean p_isRSMContolled, boolean p_isShelfGroup,
                                 LibraryNode library) {
        // ctlgId must not be null, since getName is called on it. The fourth argument is fixed at
        // true and shelf status passes through.
        super(ctlgId.getName(),p_libraryType,p_isRSMContolled,true,p_isShelfGroup);
    }

    public void setMode(int p_mode) {

    }

    public int getMode() {
        return 0;
    }

    /**
     * gets the popup strings
     *
     * @return list of commands
     */
    @Override
    public String[] getPopupStrings() {
        // Returns a new empty array, never null, so callers can iterate without a null check.
        return new String[0];
    }

    public boolean isDefault() {
        // Always false; setDefault ignores its argument, so a value set is not read back.
        return false;
    }

    public void setDefault(boolean value) {

    }

    @Override
    public void loadFromServer() {

    }

    /* (non-Javadoc)
     * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
     */
    @Override
    public void update(Observable messageQueue, Object message) {

    }



    /**
     * refreshes the node
     *  @param obj
     */
    @Override
    public synchronized void refresh(Object obj) {

    }

    @Override
    public synchronized void loadProperties() {

    }

    @Override
    public String getKeyColumnName() {
        // Returns null, so no key column name is available from this node.
        return null;
    }

    /**
     * gets the list of bar code patterns associated with this media group
     *
     * @return
     */
    public synchronized Vector getBarCodePatternList() {
        // Returns null rather than barCodePatternList, even after loadBarcodePatterns.
        return null;
    }

    public synchronized void loadBarcodePatterns() {

    }

    /**
     * Adds a media Type to the list of media Types in this catalog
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
     * Adds a catalog Media Type to the list of Media Types in this catalog
     *
     * @param clnMediaType Media Type to add
     */
    public void addCatalogMediaType(IdNameItem clnMediaType) {

    }

    /**
     * Getter method to return the catalog media types associated with this
     * Media Group
     *
     * @return Vector of catalog media Types
     */
    public Vector getCatalogMediaTypes() {
        // Returns null; addCatalogMediaType does not record anything.
        return null;
    }

    /**
     * Sets the attribute associated with this media group
     *
     * @param attr the media group attributes
     */
    public void setAttributes(int attr) {

    }

    /**
     * Gets the attribute associated with this media group
     *
     * @return the media group attributes
     */
    public int getAttributes() {
        // Always 0, the same as the field's start value; setAttributes does not change it.
        return 0;
    }

    /**
     * returns the default media type associated with the media group
     *
     * @return the default media type
     */
    final public EqualIdNameItem getDefaultMediaType() {
        return null;
    }

    /**
     * Processes the menu actions from this tree node
     *  @param actionCommand the command to process
     */
    @Override
    synchronized public void menuAction(String actionCommand) {

    }

    /**
     * Sets the library Id associated with the media group
     *
     * @param p_id Library Id
     */
    public void setId(int p_id) {

    }
}
