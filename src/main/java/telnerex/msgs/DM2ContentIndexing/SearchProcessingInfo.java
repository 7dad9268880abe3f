/*
 * Holds a list of SearchParameters plus a page size and a sample size, with a copy constructor and
 * a clone built on it. Each property has two getters. The no-argument getter substitutes a
 * default, an empty list or 0, and stores it. The boolean getter with init false returns the raw
 * field, which is null when unset, so callers can tell not-given from zero. Setters fire change
 * events.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@TagId(value = 14)
@Id(value = 6864408)
public class SearchProcessingInfo extends Model {
    protected List<SearchParameters> queryParams = null;
    protected Integer pageSize = null;
    protected Integer sampleSize = null;

    public SearchProcessingInfo() {
    }

    /**
     * Copies each set field; nested messages are copied through their own copy constructors.
     */
    public SearchProcessingInfo(SearchProcessingInfo obj) {
        // A null source yields an instance with every field unset.
        if (obj == null) {
            return;
        }
        if (obj.queryParams != null) {
            // Copies into a new ArrayList, so adding or removing entries on the copy leaves the
            // source list alone, but both lists hold the same SearchParameters objects.
            this.queryParams = new ArrayList<SearchParameters>(obj.queryParams);
        }
        // Integer is immutable, so sharing the boxed value is enough; fields that are null in the
        // source are left null in the copy.
        if (obj.pageSize != null) {
            this.pageSize = obj.pageSize;
        }
        if (obj.sampleSize != null) {
            this.sampleSize = obj.sampleSize;
        }
    }

    public Object clone() {
        return new SearchProcessingInfo(this);
    }

    public List<SearchParameters> getQueryParams(boolean init) {
        // With init true this defers to the defaulting getter, so the field becomes non-null as a
        // side effect.
        if (init) {
            return getQueryParams();
        }
        return queryParams;
    }

    public List<SearchParameters> getQueryParams() {
        if (queryParams == null) {
            queryParams = new ArrayList<SearchParameters>();
        }
        return queryParams;
    }

    public void setQueryParams(List<SearchParameters> queryParams) {
        Object oldValue = this.queryParams;
        this.queryParams = queryParams;
        firePropertyChange(Fields.QUERY_PARAMS, oldValue, this.queryParams);
    }

    public Integer getPageSize(boolean init) {
        // Example: on a fresh object getPageSize(false) is null and getPageSize(true) is 0; after
        // that call getPageSize(false) is also 0, because the init path stores the default.
        if (init) {
            return getPageSize();
        }
        return pageSize;
    }

    public int getPageSize() {
        if (pageSize == null) {
            pageSize = 0;
        }
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        Object oldValue = this.pageSize;
        this.pageSize = pageSize;
        firePropertyChange(Fields.PAGE_SIZE, oldValue, this.pageSize);
    }

    public Integer getSampleSize(boolean init) {
        if (init) {
            return getSampleSize();
        }
        return sampleSize;
    }

    public int getSampleSize() {
        if (sampleSize == null) {
            sampleSize = 0;
        }
        return sampleSize;
    }

    public void setSampleSize(int sampleSize) {
        Object oldValue = this.sampleSize;
        this.sampleSize = sampleSize;
        firePropertyChange(Fields.SAMPLE_SIZE, oldValue, this.sampleSize);
    }

    public static interface Fields {
        public static final String QUERY_PARAMS = "queryParams";
        public static final String PAGE_SIZE = "pageSize";
        public static final String SAMPLE_SIZE = "sampleSize";
    }
}
