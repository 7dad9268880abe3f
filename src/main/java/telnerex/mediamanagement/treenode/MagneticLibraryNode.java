/*
 * Holds the properties of a disk library as a tree node: make, model, online state, status items,
 * attribute flags and the media agents that control it, all set from outside through setters. When
 * the node is added to a parent its row columns are built from those values, so they must be set
 * first. Its LibraryInterface answers are fixed for this kind: magnetic type, not tape or optical,
 * not blind, Windows media agent, and no storage policy copies.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.Utilities;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.IdNameItem;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.util.Vector;

/**
 * A magnetic (disk) library: its make, model, status and the media agents that control it.
 */
public class MagneticLibraryNode extends CommNetTreeNode implements LibraryInterface {

    /**
     * Media agents in the order they were added; addController does not check for duplicates,
     * which isControlledByMA tolerates since it stops at the first id match.
     */
    private final Vector<IdNameItem> controllers = new Vector<IdNameItem>();
    private String make = "";
    private String model = "";
    private IdNameItem libraryStatusItem = new IdNameItem(0, "");
    private String newLibraryStatusItem = "";
    private boolean online;
    /**
     * The three flags are stored and returned as given and default to 0; nothing in this class
     * reads them.
     */
    private int attributeFlag;
    private int extendedAttributeFlag;
    private int libraryTypeFlag;

    public MagneticLibraryNode(IdNameItem libraryId) {
        super(libraryId.getId(), libraryId.getName(), false);
        setTreeIcon(ImageManager.getInstance().getIcon("magneticLibraryIcon"));
    }

    /**
     * The columns of the libraries list (LibrariesNode): name, status, make, model, description.
     */
    public void nodeBeingAdded(CommNetTreeNode parent) {
        // Clearing first keeps the columns from doubling if the node is added more than once; the
        // row is a snapshot, so a later setOnline or setMake leaves it unchanged until the next
        // add.
        properties.clear();
        properties.addElement(toString());
        properties.addElement(online ? Utilities.ONLINE : Utilities.OFFLINE);
        properties.addElement(make);
        properties.addElement(model);
        properties.addElement(getDescription());
    }

    public void addController(IdNameItem controller) {
        controllers.addElement(controller);
    }

    /**
     * Returns the live list, so changes made through it change what isControlledByMA sees.
     */
    public Vector<IdNameItem> getControllers() {
        return controllers;
    }

    /**
     * Whether the media agent with this host id controls the library.
     */
    public boolean isControlledByMA(int hostId) {
        for (IdNameItem controller : controllers) {
            if (controller.getId() == hostId)
                return true;
        }
        return false;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public IdNameItem getLibraryStatusItem() {
        return libraryStatusItem;
    }

    public void setLibraryStatusItem(IdNameItem libraryStatusItem) {
        this.libraryStatusItem = libraryStatusItem;
    }

    public String getNewLibraryStatusItem() {
        return newLibraryStatusItem;
    }

    public void setNewLibraryStatusItem(String status) {
        newLibraryStatusItem = status;
    }

    public int getAttributeFlag() {
        return attributeFlag;
    }

    public void setAttributeFlag(int attributeFlag) {
        this.attributeFlag = attributeFlag;
    }

    public int getExtendedAttributeFlag() {
        return extendedAttributeFlag;
    }

    public void setExtendedAttributeFlag(int extendedAttributeFlag) {
        this.extendedAttributeFlag = extendedAttributeFlag;
    }

    public int getLibraryTypeFlag() {
        return libraryTypeFlag;
    }

    public void setLibraryTypeFlag(int libraryTypeFlag) {
        this.libraryTypeFlag = libraryTypeFlag;
    }

    public int getLibraryType() {
        return LibrariesNode.CV_LIB_MAGNETIC;
    }

    public boolean isTapeOrOpticalLibrary() {
        return false;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public int getMediaAgentOSType() {
        return WINDOWS_OS;
    }

    /**
     * A magnetic library lists no storage policy copies of its own.
     */
    public Vector getSPCopyItems() {
        // A new empty Vector on each call, so a caller filling it changes nothing here.
        return new Vector();
    }

    public boolean isBlindLibrary() {
        return false;
    }

    public String getDefaultString() {
        return CVResourceBundle.getStringBank("S", "PROPERTIES");
    }

    @Override
    public void loadChildren() {
        releaseLock();
    }
}
