/*
 * Pairs a CVFacet with an IRBooleanOperator as two bound properties; CVSearchRefinementReq copies
 * a list of these entry by entry through the copy constructor.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 14)
@Id(value = 7953792)
public class CVQueryFacet extends Model {
    protected CVFacet facet = null;
    protected IRBooleanOperator binOp = null;

    public CVQueryFacet() {
    }

    /**
     * obj must not be null: its fields are read without a check, so a null source throws
     * NullPointerException. The facet is duplicated through CVFacet's copy constructor, while
     * binOp is shared by reference.
     */
    public CVQueryFacet(CVQueryFacet obj) {
        if (obj.facet != null) {
            this.facet = new CVFacet(obj.facet);
        }
        this.binOp = obj.binOp;
    }

    public CVFacet getFacet() {
        if (facet == null) {
            facet = new CVFacet();
        }
        return facet;
    }

    public void setFacet(CVFacet facet) {
        Object oldValue = this.facet;
        this.facet = facet;
        firePropertyChange(Fields.FACET, oldValue, this.facet);
    }

    /**
     * Unlike getFacet, this supplies no default, so it returns null until setBinOp is called.
     */
    public IRBooleanOperator getBinOp() {
        return binOp;
    }

    public void setBinOp(IRBooleanOperator binOp) {
        Object oldValue = this.binOp;
        this.binOp = binOp;
        firePropertyChange(Fields.BIN_OP, oldValue, this.binOp);
    }

    public static interface Fields {
        public static final String FACET = "facet";
        public static final String BIN_OP = "binOp";
    }
}
