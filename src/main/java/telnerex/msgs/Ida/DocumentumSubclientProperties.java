/*
 * Groups a DocumentumSAProperties and a DocumentumFTIProperties object as two properties, each
 * setter firing a change event under its Fields name.
 */
package telnerex.msgs.Ida;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 4)
@Id(value = 11589344)
public class DocumentumSubclientProperties extends Model {
    protected DocumentumSAProperties saProperties = null;
    protected DocumentumFTIProperties ftiProperties = null;

    public DocumentumSubclientProperties() {
    }

    /**
     * Creates no default object, so this returns null until setSaProperties is called; callers
     * must check before reading backupSA from it.
     */
    public DocumentumSAProperties getSaProperties() {
        return saProperties;
    }

    public void setSaProperties(DocumentumSAProperties saProperties) {
        Object oldValue = this.saProperties;
        this.saProperties = saProperties;
        firePropertyChange(Fields.SA_PROPERTIES, oldValue, this.saProperties);
    }

    /**
     * Likewise null until set; callers must check before reading backupFTI from it.
     */
    public DocumentumFTIProperties getFtiProperties() {
        return ftiProperties;
    }

    public void setFtiProperties(DocumentumFTIProperties ftiProperties) {
        Object oldValue = this.ftiProperties;
        this.ftiProperties = ftiProperties;
        firePropertyChange(Fields.FTI_PROPERTIES, oldValue, this.ftiProperties);
    }

    public static interface Fields {
        public static final String SA_PROPERTIES = "saProperties";
        public static final String FTI_PROPERTIES = "ftiProperties";
    }
}
