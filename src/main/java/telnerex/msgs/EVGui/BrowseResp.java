/*
 * Response bean carrying a list of BrowseItem entries, which reads as an empty list until a list
 * is supplied.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.databrowse.BrowseItem;

import java.util.ArrayList;
import java.util.List;

@TagId(value = 13)
@Id(value = 11570808)
public class BrowseResp extends Model {
    protected List<BrowseItem> dataPathContents = null;

    public BrowseResp() {
    }

    public List<BrowseItem> getDataPathContents() {
        if (dataPathContents == null) {
            dataPathContents = new ArrayList<BrowseItem>();
        }
        return dataPathContents;
    }

    /**
     * Listeners receive the previous list reference, which is null if the getter was never called,
     * and the new one; changing the list in place fires nothing.
     */
    public void setDataPathContents(List<BrowseItem> dataPathContents) {
        Object oldValue = this.dataPathContents;
        this.dataPathContents = dataPathContents;
        firePropertyChange(Fields.DATA_PATH_CONTENTS, oldValue, this.dataPathContents);
    }

    public static interface Fields {
        public static final String DATA_PATH_CONTENTS = "dataPathContents";
    }
}
