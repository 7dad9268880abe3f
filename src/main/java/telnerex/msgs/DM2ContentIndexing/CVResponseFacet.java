/*
 * Wraps one CVFacet as a bound property; CVXformedSearchResp lists these as its facets.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 14)
@Id(value = 5830399)
public class CVResponseFacet extends Model {
    protected CVFacet facet = null;

    public CVResponseFacet() {
    }

    /**
     * Never returns null: an empty CVFacet is created and kept on first read, so changes made to
     * it stay on this bean.
     */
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

    public static interface Fields {
        public static final String FACET = "facet";
    }
}
