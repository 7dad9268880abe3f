/*
 * Holds a transformed search response: an ID, an engine ID and a list of CVResponseFacet entries,
 * as bound properties of the JGoodies Model base; CVSearchResp carries one as its resultXform.
 * Each getter fills in and stores an empty string or empty list when the field is null, and each
 * setter passes the raw previous field, null if never read, to listeners under the Fields name.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@TagId(value = 14)
@Id(value = 78162)
public class CVXformedSearchResp extends Model {
    protected String ID = null;
    protected String engineID = null;
    protected List<CVResponseFacet> facets = null;

    public CVXformedSearchResp() {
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

    public String getEngineID() {
        if (engineID == null) {
            engineID = "";
        }
        return engineID;
    }

    public void setEngineID(String engineID) {
        Object oldValue = this.engineID;
        this.engineID = engineID;
        firePropertyChange(Fields.ENGINE_ID, oldValue, this.engineID);
    }

    /**
     * Returns the stored list, so facets added to it belong to this response without firing an
     * event; setFacets is the path that notifies listeners.
     */
    public List<CVResponseFacet> getFacets() {
        if (facets == null) {
            facets = new ArrayList<CVResponseFacet>();
        }
        return facets;
    }

    public void setFacets(List<CVResponseFacet> facets) {
        Object oldValue = this.facets;
        this.facets = facets;
        firePropertyChange(Fields.FACETS, oldValue, this.facets);
    }

    public static interface Fields {
        public static final String ID = "ID";
        public static final String ENGINE_ID = "engineID";
        public static final String FACETS = "facets";
    }
}
