/*
 * Holds one facet: a friendly name, an ID string and a list of CVFacetBin entries, each a bound
 * property of the JGoodies Model base. Fields start null; each getter stores a default, an empty
 * string or an empty list, on first read and returns it, and each setter fires a change event
 * named by the Fields constants. The copy constructor lets CVQueryFacet duplicate a facet.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@TagId(value = 14)
@Id(value = 7419445)
public class CVFacet extends Model {
    protected String friendlyName = null;
    protected String ID = null;
    protected List<CVFacetBin> bins = null;

    public CVFacet() {
    }

    /**
     * Copies each set field; nested messages are copied through their own copy constructors.
     */
    public CVFacet(CVFacet obj) {
        // A null source leaves every field null, the same state the no-argument constructor gives.
        if (obj == null) {
            return;
        }
        if (obj.friendlyName != null) {
            this.friendlyName = obj.friendlyName;
        }
        if (obj.ID != null) {
            this.ID = obj.ID;
        }
        if (obj.bins != null) {
            // The new list can be changed apart from obj's, but both lists hold the same
            // CVFacetBin objects, since the bins themselves are not copied one by one.
            this.bins = new ArrayList<CVFacetBin>(obj.bins);
        }
    }

    public String getFriendlyName() {
        if (friendlyName == null) {
            // Writing the default back changes what later setters report: after this read,
            // setFriendlyName("x") passes "" as the old value, while without the read it passes
            // null.
            friendlyName = "";
        }
        return friendlyName;
    }

    public void setFriendlyName(String friendlyName) {
        Object oldValue = this.friendlyName;
        this.friendlyName = friendlyName;
        firePropertyChange(Fields.FRIENDLY_NAME, oldValue, this.friendlyName);
    }

    public String getID() {
        if (ID == null) {
            ID = "";
        }
        return ID;
    }

    public void setID(String ID) {
        Object oldValue = this.ID;
        this.ID = ID;
        firePropertyChange(Fields.ID, oldValue, this.ID);
    }

    public List<CVFacetBin> getBins() {
        if (bins == null) {
            bins = new ArrayList<CVFacetBin>();
        }
        return bins;
    }

    public void setBins(List<CVFacetBin> bins) {
        Object oldValue = this.bins;
        this.bins = bins;
        firePropertyChange(Fields.BINS, oldValue, this.bins);
    }

    public static interface Fields {
        public static final String FRIENDLY_NAME = "friendlyName";
        public static final String ID = "ID";
        public static final String BINS = "bins";
    }
}
