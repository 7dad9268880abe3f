/*
 * Holds file-restore settings as a bindable bean: a RestoreMapFiles object, two lists of item
 * strings and a search string. Each property has a raw field, a defaulting getter that creates and
 * stores an empty value on first read, a getter with a boolean switch between the two, and a
 * setter that fires a property change named by Fields. The list getters hand out the stored list
 * itself. Edits made through that list therefore change this object without firing any event.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(12233324)
@TagId(12)
@Externalise
public class FileRstOption extends Model {

    public interface Fields {
        public static final String MAP_FILES = "mapFiles";

        public static final String SOURCE_ITEM = "sourceItem";

        public static final String FILTER_ITEM = "filterItem";

        public static final String SEARCH_ITEM = "searchItem";
    }

    /**
     * Null until set or first read through a no-argument getter, which then stores a new empty
     * instance.
     */
    protected RestoreMapFiles mapFiles = null;

    protected List<String> sourceItem = null;

    protected List<String> filterItem = null;

    protected String searchItem = null;

    /**
     * The lists are stored by reference, so later changes the caller makes to them show up here.
     */
    public FileRstOption(RestoreMapFiles mapFiles, List<String> sourceItem, List<String> filterItem, String searchItem) {

        this.mapFiles = mapFiles;

        this.sourceItem = sourceItem;

        this.filterItem = filterItem;

        this.searchItem = searchItem;

    }

    public FileRstOption() {

    }

    /**
     * Copy constructor: each list is copied into a new ArrayList holding the same String elements,
     * mapFiles goes through the RestoreMapFiles copy constructor, and searchItem is rebuilt with
     * new String. A null source leaves all fields null.
     */
    public FileRstOption(final FileRstOption data) {
        if (data == null) {
            return;
        }
        if (data.mapFiles != null) {
            this.mapFiles = new RestoreMapFiles(data.mapFiles);
        }

        if (data.sourceItem != null) {
            this.sourceItem = new ArrayList<String>(data.sourceItem);
        }

        if (data.filterItem != null) {
            this.filterItem = new ArrayList<String>(data.filterItem);
        }

        if (data.searchItem != null) {
            this.searchItem = new String(data.searchItem);
        }

    }

    /**
     * True applies the lazy default, false returns the raw field, which may be null.
     */
    public RestoreMapFiles getMapFiles(final boolean callByReflection) {
        if (callByReflection == true) {
            return getMapFiles();
        }
        return mapFiles;
    }


    public RestoreMapFiles getMapFiles() {
        if (this.mapFiles == null) {
            this.mapFiles = new RestoreMapFiles();

        }
        return mapFiles;
    }

    /**
     * @param mapFiles the mapFiles to set
     */
    public void setMapFiles(final RestoreMapFiles mapFiles) {
        final Object oldValue = this.mapFiles;
        this.mapFiles = mapFiles;
        firePropertyChange(Fields.MAP_FILES, oldValue, this.mapFiles);
    }

    public List<String> getSourceItem(final boolean callByReflection) {
        if (callByReflection == true) {
            return getSourceItem();
        }
        return sourceItem;
    }


    /**
     * Returns the live stored list, not a copy. Example: getSourceItem().add("a") leaves the list
     * holding one entry, but no property change fires because the setter is never called.
     */
    public List<String> getSourceItem() {
        if (this.sourceItem == null) {
            this.sourceItem = new ArrayList<String>();

        }
        return sourceItem;
    }

    /**
     * @param sourceItem the sourceItem to set
     */
    public void setSourceItem(final List<String> sourceItem) {
        // If the same list instance already stored is passed in, old and new are equal, so the
        // jgoodies Model sends no notification.
        final Object oldValue = this.sourceItem;
        this.sourceItem = sourceItem;
        firePropertyChange(Fields.SOURCE_ITEM, oldValue, this.sourceItem);
    }

    public List<String> getFilterItem(final boolean callByReflection) {
        if (callByReflection == true) {
            return getFilterItem();
        }
        return filterItem;
    }


    public List<String> getFilterItem() {
        if (this.filterItem == null) {
            this.filterItem = new ArrayList<String>();

        }
        return filterItem;
    }

    /**
     * @param filterItem the filterItem to set
     */
    public void setFilterItem(final List<String> filterItem) {
        final Object oldValue = this.filterItem;
        this.filterItem = filterItem;
        firePropertyChange(Fields.FILTER_ITEM, oldValue, this.filterItem);
    }

    public String getSearchItem(final boolean callByReflection) {
        if (callByReflection == true) {
            return getSearchItem();
        }
        return searchItem;
    }


    public String getSearchItem() {
        if (this.searchItem == null) {
            this.searchItem = "";

        }
        return searchItem;
    }

    /**
     * @param searchItem the searchItem to set
     */
    public void setSearchItem(final String searchItem) {
        final Object oldValue = this.searchItem;
        this.searchItem = searchItem;
        firePropertyChange(Fields.SEARCH_ITEM, oldValue, this.searchItem);
    }

    /**
     * List of all fields. 
     * @return list of all fields
     */
    public static List<String> getAllFields() {
        // Returns a new list of the four names in declaration order on each call.
        final ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.MAP_FILES);
        list.add(Fields.SOURCE_ITEM);
        list.add(Fields.FILTER_ITEM);
        list.add(Fields.SEARCH_ITEM);
        return list;
    }

}
