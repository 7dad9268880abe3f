/*
 * Holds a single keyword string as a bound property, read as an empty string until set;
 * CvAdvancedSearchGroup copies it through the copy constructor.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 14)
@Id(value = 6019433)
public class CVSearchKeyword extends Model {
    protected String keyword = null;

    public CVSearchKeyword() {
    }

    /**
     * Copies each set field; nested messages are copied through their own copy constructors.
     */
    public CVSearchKeyword(CVSearchKeyword obj) {
        // A null source leaves keyword null; otherwise the string reference is shared, which needs
        // no deeper copy because Java strings cannot change.
        if (obj == null) {
            return;
        }
        if (obj.keyword != null) {
            this.keyword = obj.keyword;
        }
    }

    public String getKeyword() {
        if (keyword == null) {
            keyword = "";
        }
        return keyword;
    }

    public void setKeyword(String keyword) {
        Object oldValue = this.keyword;
        this.keyword = keyword;
        firePropertyChange(Fields.KEYWORD, oldValue, this.keyword);
    }

    public static interface Fields {
        public static final String KEYWORD = "keyword";
    }
}
