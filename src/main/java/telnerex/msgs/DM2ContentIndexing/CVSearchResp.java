/*
 * Bundles a search response from three parts, processing info, a transformed result and a search
 * result, each a bound property of the JGoodies Model base. Each getter creates and stores a new
 * object of its type through the no-argument constructor when the field is null, so reading a part
 * never returns null but does leave that part set on the bean. Setters replace a part and notify
 * listeners under the names in Fields.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 14)
@Id(value = 6040477)
public class CVSearchResp extends Model {
    protected GProcessingInfo proccessingInfo = null;
    protected CVXformedSearchResp resultXform = null;
    protected GSearchResult searchResult = null;

    public CVSearchResp() {
    }

    /**
     * Once this read has created the object, a later setProccessingInfo reports that object as the
     * old value instead of null.
     */
    public GProcessingInfo getProccessingInfo() {
        if (proccessingInfo == null) {
            proccessingInfo = new GProcessingInfo();
        }
        return proccessingInfo;
    }

    public void setProccessingInfo(GProcessingInfo proccessingInfo) {
        Object oldValue = this.proccessingInfo;
        this.proccessingInfo = proccessingInfo;
        firePropertyChange(Fields.PROCCESSING_INFO, oldValue, this.proccessingInfo);
    }

    /**
     * CVXformedSearchResp as shown starts with null fields, so the object made here reads back an
     * empty ID, engine ID and facet list.
     */
    public CVXformedSearchResp getResultXform() {
        if (resultXform == null) {
            resultXform = new CVXformedSearchResp();
        }
        return resultXform;
    }

    public void setResultXform(CVXformedSearchResp resultXform) {
        Object oldValue = this.resultXform;
        this.resultXform = resultXform;
        firePropertyChange(Fields.RESULT_XFORM, oldValue, this.resultXform);
    }

    public GSearchResult getSearchResult() {
        if (searchResult == null) {
            searchResult = new GSearchResult();
        }
        return searchResult;
    }

    public void setSearchResult(GSearchResult searchResult) {
        Object oldValue = this.searchResult;
        this.searchResult = searchResult;
        firePropertyChange(Fields.SEARCH_RESULT, oldValue, this.searchResult);
    }

    public static interface Fields {
        public static final String PROCCESSING_INFO = "proccessingInfo";
        public static final String RESULT_XFORM = "resultXform";
        public static final String SEARCH_RESULT = "searchResult";
    }
}
