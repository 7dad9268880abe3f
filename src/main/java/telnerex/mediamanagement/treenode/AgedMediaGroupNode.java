/*
 * A media-group tree node whose label is the name of the id item it is built from. Its loading,
 * menu, property and observer-update overrides have empty bodies. Its accessors return fixed
 * values: an empty popup list, null media types, a null default media type and a mode of 0.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.Utilities;
import telnerex.net.EqualIdNameItem;
import telnerex.net.IdNameItem;

import java.util.Observable;
import java.util.Vector;

public class AgedMediaGroupNode extends MediaGroupNode {

    String[] popupStrings = {
        Utilities.DELETE,
        "",
        Utilities.PROPERTIES,
    };
    
	/**
	 * Same entries as popupStrings, except that the delete entry has a leading asterisk.
	 */
	String[] noDeletePopupStrings = {
		"*"+Utilities.DELETE,
		"",
		Utilities.PROPERTIES,
	};    
    
    private static final String[] shelfPopupStrings = null;
    private static final String[] shelfNoDelPopupStrings = null;

    int mode = 0;

    public AgedMediaGroupNode(IdNameItem agedId, int p_libraryType, boolean p_isRSMContolled, boolean p_isShelfGroup,
                              LibraryNode library) {
        // Only the name of agedId reaches the superclass, so agedId must not be null; the fourth
        // superclass argument is always true.
        super(agedId.getName(),p_libraryType,p_isRSMContolled,true,p_isShelfGroup);

    }
    @Override
    public void loadFromServer() {
    }

    @Override
    final public String[] getPopupStrings() {
        // Each call allocates a fresh zero-length array instead of returning either popup field
        // above.
        return new String[0];
    }

    public void addMediaType(IdNameItem mediaType) {

    }

    public Vector getMediaTypes() {
        return null;
    }

    final public EqualIdNameItem getDefaultMediaType() {
        return null;
    }

    @Override
    public void menuAction(String actionCommand) {

    }

    public void enterBarcodes() {

    }

    public void specifyRange() {

    }

    public void delete() {

    }

    public void viewPropertyAction() {

    }

    @Override
    public synchronized void loadProperties() {

    }

    @Override
    public void update(Observable messageQueue, Object message) {

    }

    public void setMode(int p_mode) {

    }

    public int getMode() {
        // Returns 0 whatever the mode field holds or setMode was given.
        return 0;
    }

}
