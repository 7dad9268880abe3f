/*
 * Holds nine nullable Boolean attributes describing a browse entry as a bean whose setters report
 * changes to listeners through the inherited property-change support. Each attribute follows the
 * BrowseItem pattern: a plain getter that stores and returns false when unset, a variant taking a
 * flag that can return the raw null, and a primitive setter that fires an event named in Fields.
 * BrowseItem creates, copies and exposes an instance of this class as its flags property.
 */
package telnerex.msgs.databrowse;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(14508970)
@TagId(100)
public class BrowseItemFlags extends Model { 

    /**
     * Null means never set, and it stays distinct from false only until a plain getter runs and
     * stores false.
     */
    protected Boolean file = null;
    protected Boolean directory = null;
    protected Boolean deleted = null;
    protected Boolean unknown = null;
    protected Boolean backedUp = null;
    protected Boolean symLink = null;
    protected Boolean rawDevice = null;
    protected Boolean mountPoint = null;
    protected Boolean hidden = null;
    
    
    
    
    /**
     * Assigns each argument as given, nulls included, without firing events. All nine parameters
     * are Boolean, so a call with two arguments in swapped positions still compiles and sets the
     * wrong attributes.
     */
    public BrowseItemFlags(Boolean file,Boolean directory,Boolean deleted,Boolean unknown,
        Boolean backedUp,Boolean symLink,Boolean rawDevice,Boolean mountPoint,Boolean hidden)
         {
        this.file = file;
        this.directory = directory;
        this.deleted = deleted;
        this.unknown = unknown;
        this.backedUp = backedUp;
        this.symLink = symLink;
        this.rawDevice = rawDevice;
        this.mountPoint = mountPoint;
        this.hidden = hidden;
    }
    public BrowseItemFlags(){
        
    }
    /**
     * Copies each attribute that is set and leaves the rest null; a null source gives an instance
     * with every attribute unset.
     */
    public BrowseItemFlags(BrowseItemFlags obj){
        if (obj == null){
            return ;
        }
     if (obj.file != null){
            // new Boolean creates a separate wrapper holding the same value, so equals still
            // matches the source, but an identity comparison with Boolean.TRUE does not.
            this.file = new Boolean(obj.file);
        }
        if (obj.directory != null){
            this.directory = new Boolean(obj.directory);
        }
      if (obj.deleted!= null){
            this.deleted= new Boolean(obj.deleted);
        }
      if (obj.unknown != null){
            this.unknown= new Boolean(obj.unknown);
        }
     if (obj.backedUp != null){
            this.backedUp= new Boolean(obj.backedUp);
        }  
      if (obj.symLink != null){
            this.symLink= new Boolean(obj.symLink);
        }
     if (obj.rawDevice != null){
            this.rawDevice= new Boolean(obj.rawDevice);
        } 
     if (obj.mountPoint != null){
            this.mountPoint= new Boolean(obj.mountPoint);
        } 
     if (obj.hidden != null){
            this.hidden= new Boolean(obj.hidden);
        }
    }
     
    /**
     * With init true this delegates to getFile(), which may store false; with init false it
     * returns the field untouched, null included. Every other attribute has the same pair of
     * getters.
     */
    public Boolean getFile(boolean init) {
        if (init) return getFile();
        return file;
    }

    /**
     * On the first call while unset, this stores false and fires no event, so a later
     * getFile(false) returns false instead of null.
     */
    public boolean getFile() {
        if (file == null) {
            file = false;
        }
        return file;
    }

    /**
     * Takes a primitive, so the attribute cannot be reset to null through the setter. A change
     * from null, or from the opposite value, reaches listeners with both the old and the new
     * value.
     */
    public void setFile(boolean value) {
        Object oldValue = this.file;
        this.file = value;
        firePropertyChange(Fields.FILE, oldValue, this.file);
    }
    
    public Boolean getDirectory(boolean init) {
        if (init) return getDirectory();
        return directory;
    }

    public boolean getDirectory() {
        if (directory == null) {
            directory = false;
        }
        return directory;
    }

    public void setDirectory(boolean value) {
        Object oldValue = this.directory;
        this.directory = value;
        firePropertyChange(Fields.DIRECTORY, oldValue, this.directory);
    }
    public Boolean getDeleted(boolean init) {
        if (init) return getDeleted();
        return deleted;
    }

    public boolean getDeleted() {
        if (deleted == null) {
            deleted = false;
        }
        return deleted;
    }

    public void setDeleted(boolean value) {
        Object oldValue = this.deleted;
        this.deleted = value;
        firePropertyChange(Fields.DELETED, oldValue, this.deleted);
    }
    public Boolean getUnknown(boolean init) {
        if (init) return getUnknown();
        return unknown;
    }

    public boolean getUnknown() {
        if (unknown== null) {
            unknown= false;
        }
        return unknown;
    }

    public void setUnknown(boolean value) {
        Object oldValue = this.unknown;
        this.unknown = value;
        firePropertyChange(Fields.UNKNOWN, oldValue, this.unknown);
    }
    public Boolean getBackedUp(boolean init) {
        if (init) return getBackedUp();
        return backedUp;
    }

    public boolean getBackedUp() {
        if (backedUp== null) {
            backedUp= false;
        }
        return backedUp;
    }

    public void setBackedUp(boolean value) {
        Object oldValue = this.backedUp;
        this.backedUp= value;
        firePropertyChange(Fields.BACKED_UP, oldValue, this.backedUp);
    }
    public Boolean getSymLink(boolean init) {
        if (init) return getSymLink();
        return symLink;
    }

    public boolean getSymLink() {
        if (symLink== null) {
            symLink= false;
        }
        return symLink;
    }

    public void setSymLink(boolean value) {
        Object oldValue = this.symLink;
        this.symLink= value;
        firePropertyChange(Fields.SYM_LINK, oldValue, this.symLink);
    }
    
    public Boolean getRawDevice(boolean init) {
        if (init) return getRawDevice();
        return rawDevice;
    }

    public boolean getRawDevice() {
        if (rawDevice== null) {
            rawDevice= false;
        }
        return rawDevice;
    }

    public void setRawDevice(boolean value) {
        Object oldValue = this.rawDevice;
        this.rawDevice= value;
        firePropertyChange(Fields.RAW_DEVICE, oldValue, this.rawDevice);
    }
    public Boolean getMountPoint(boolean init) {
        if (init) return getMountPoint();
        return mountPoint;
    }

    public boolean getMountPoint() {
        if (mountPoint== null) {
            mountPoint= false;
        }
        return mountPoint;
    }

    public void setMountPoint(boolean value) {
        Object oldValue = this.mountPoint;
        this.mountPoint= value;
        firePropertyChange(Fields.MOUNT_POINT, oldValue, this.mountPoint);
    }
    public Boolean getHidden(boolean init) {
        if (init) return getHidden();
        return hidden;
    }

    public boolean getHidden() {
        if (hidden== null) {
            hidden= false;
        }
        return hidden;
    }

    public void setHidden(boolean value) {
        Object oldValue = this.hidden;
        this.hidden= value;
        firePropertyChange(Fields.HIDDEN, oldValue, this.hidden);
    }
    /**
     * Returns a fresh list of the nine names in declaration order, one for each constant in
     * Fields; a new attribute needs a line here as well.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.FILE);
        list.add(Fields.DIRECTORY);
        list.add(Fields.DELETED);
        list.add(Fields.UNKNOWN);
        list.add(Fields.BACKED_UP);
        list.add(Fields.SYM_LINK);
        list.add(Fields.RAW_DEVICE);
        list.add(Fields.MOUNT_POINT);
        list.add(Fields.HIDDEN);
        
        return list;
    }
    /**
     * Names used as the property-change event names and by getAllFields. Each one equals its
     * field's name; for example, SYM_LINK is "symLink", used by getSymLink and setSymLink.
     */
    public interface Fields {
        public static final String FILE = "file";
        public static final String DIRECTORY = "directory";
        public static final String DELETED = "deleted";
        public static final String UNKNOWN = "unknown";
        public static final String BACKED_UP = "backedUp";
        public static final String SYM_LINK = "symLink";
        public static final String RAW_DEVICE = "rawDevice";
        public static final String MOUNT_POINT = "mountPoint";
        public static final String HIDDEN = "hidden";
    }
}
