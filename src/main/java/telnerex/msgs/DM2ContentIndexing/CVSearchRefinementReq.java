/*
 * Carries a refinement request: a list of CVQueryFacet entries, an operator joining them, an ID
 * and an engine ID, each a bound property of the JGoodies Model base. The string fields read as
 * empty and the list as empty once a getter runs, and the getters store those defaults; facetOp
 * has no default and can come back null. The copy constructor, which clone also uses, duplicates
 * the facet list entry by entry through CVQueryFacet, which in turn copies each CVFacet.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@TagId(value = 14)
@Id(value = 7433017)
public class CVSearchRefinementReq extends Model {
    protected List<CVQueryFacet> facets = null;
    protected IRBooleanOperator facetOp = null;
    protected String ID = null;
    protected String engineID = null;

    public CVSearchRefinementReq() {
    }

    /**
     * Copies each set field; nested messages are copied through their own copy constructors.
     */
    public CVSearchRefinementReq(CVSearchRefinementReq obj) {
        if (obj == null) {
            return;
        }
        if (obj.facets != null) {
            // Each entry gets its own CVQueryFacet copy, so changing a facet in the copy leaves
            // obj untouched; null entries stay null instead of reaching CVQueryFacet's
            // constructor, which throws on null. Example: a list [f1, null] copies to [copy of f1,
            // null].
            this.facets = new ArrayList<CVQueryFacet>(obj.facets.size());
            for (CVQueryFacet facet : obj.facets) {
                this.facets.add(facet == null ? null : new CVQueryFacet(facet));
            }
        }
        if (obj.facetOp != null) {
            // The operator object is shared with obj, not copied.
            this.facetOp = obj.facetOp;
        }
        if (obj.ID != null) {
            this.ID = obj.ID;
        }
        if (obj.engineID != null) {
            this.engineID = obj.engineID;
        }
    }

    /**
     * Builds the result with the copy constructor instead of Object.clone, so the facet list is
     * copied entry by entry as described there.
     */
    public Object clone() {
        return new CVSearchRefinementReq(this);
    }

    public List<CVQueryFacet> getFacets() {
        if (facets == null) {
            facets = new ArrayList<CVQueryFacet>();
        }
        return facets;
    }

    public void setFacets(List<CVQueryFacet> facets) {
        Object oldValue = this.facets;
        this.facets = facets;
        firePropertyChange(Fields.FACETS, oldValue, this.facets);
    }

    public IRBooleanOperator getFacetOp() {
        return facetOp;
    }

    public void setFacetOp(IRBooleanOperator facetOp) {
        Object oldValue = this.facetOp;
        this.facetOp = facetOp;
        firePropertyChange(Fields.FACET_OP, oldValue, this.facetOp);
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

    public static interface Fields {
        public static final String FACETS = "facets";
        public static final String FACET_OP = "facetOp";
        public static final String ID = "ID";
        public static final String ENGINE_ID = "engineID";
    }
}
