/*
 * Response bean holding a list of Applications entries, each a subclient id and name, which reads
 * as an empty list until one is supplied.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@TagId(value = 13)
@Id(value = 16243280)
public class GetApplicationListResp extends Model {
    protected List<Applications> applications = null;

    public GetApplicationListResp() {
    }

    /**
     * The created list is kept, so entries added through it remain part of this response.
     */
    public List<Applications> getApplications() {
        if (applications == null) {
            applications = new ArrayList<Applications>();
        }
        return applications;
    }

    public void setApplications(List<Applications> applications) {
        Object oldValue = this.applications;
        this.applications = applications;
        firePropertyChange(Fields.APPLICATIONS, oldValue, this.applications);
    }

    public static interface Fields {
        public static final String APPLICATIONS = "applications";
    }
}
