/*
 * Bean of four properties: a destination folder path, two boolean flags and a PSTStubsAction. The
 * string and boolean getters store and return a default when unset, an empty string or false,
 * while the action getter returns null until set. A copy constructor duplicates another instance,
 * carrying over only the fields the source has set.
 */
package telnerex.msgs.Ida;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 4)
@Id(value = 13890509)
public class ExchangeManagePSTStubs extends Model {
    protected String pstDestFolder = null;
    protected Boolean createPstDestFolder = null;
    protected Boolean managePSTStubs = null;
    protected PSTStubsAction pstStubsAction = null;

    public ExchangeManagePSTStubs() {
    }

    /**
     * Copies each set field; nested messages are copied through their own copy constructors.
     */
    public ExchangeManagePSTStubs(ExchangeManagePSTStubs obj) {
        // A null source leaves every field unset.
        if (obj == null) {
            return;
        }
        // String and Boolean values are immutable and the enum constant is a singleton, so the
        // source's references are shared rather than duplicated.
        if (obj.pstDestFolder != null) {
            this.pstDestFolder = obj.pstDestFolder;
        }
        // An unset source field stays null in the copy rather than becoming false, so the copy
        // keeps the difference between unset and explicitly false.
        if (obj.createPstDestFolder != null) {
            this.createPstDestFolder = obj.createPstDestFolder;
        }
        if (obj.managePSTStubs != null) {
            this.managePSTStubs = obj.managePSTStubs;
        }
        if (obj.pstStubsAction != null) {
            this.pstStubsAction = obj.pstStubsAction;
        }
    }

    public String getPstDestFolder() {
        if (pstDestFolder == null) {
            pstDestFolder = "";
        }
        return pstDestFolder;
    }

    public void setPstDestFolder(String pstDestFolder) {
        // Storing null is allowed; getPstDestFolder turns it back into an empty string on the next
        // read.
        Object oldValue = this.pstDestFolder;
        this.pstDestFolder = pstDestFolder;
        firePropertyChange(Fields.PST_DEST_FOLDER, oldValue, this.pstDestFolder);
    }

    public boolean getCreatePstDestFolder() {
        if (createPstDestFolder == null) {
            createPstDestFolder = false;
        }
        return createPstDestFolder;
    }

    public void setCreatePstDestFolder(boolean createPstDestFolder) {
        Object oldValue = this.createPstDestFolder;
        this.createPstDestFolder = createPstDestFolder;
        firePropertyChange(Fields.CREATE_PST_DEST_FOLDER, oldValue, this.createPstDestFolder);
    }

    public boolean getManagePSTStubs() {
        if (managePSTStubs == null) {
            managePSTStubs = false;
        }
        return managePSTStubs;
    }

    public void setManagePSTStubs(boolean managePSTStubs) {
        Object oldValue = this.managePSTStubs;
        this.managePSTStubs = managePSTStubs;
        firePropertyChange(Fields.MANAGE_PST_STUBS, oldValue, this.managePSTStubs);
    }

    public PSTStubsAction getPstStubsAction() {
        // No default: null until set or copied in.
        return pstStubsAction;
    }

    public void setPstStubsAction(PSTStubsAction pstStubsAction) {
        Object oldValue = this.pstStubsAction;
        this.pstStubsAction = pstStubsAction;
        firePropertyChange(Fields.PST_STUBS_ACTION, oldValue, this.pstStubsAction);
    }

    public static interface Fields {
        public static final String PST_DEST_FOLDER = "pstDestFolder";
        public static final String CREATE_PST_DEST_FOLDER = "createPstDestFolder";
        public static final String MANAGE_PST_STUBS = "managePSTStubs";
        public static final String PST_STUBS_ACTION = "pstStubsAction";
    }
}
