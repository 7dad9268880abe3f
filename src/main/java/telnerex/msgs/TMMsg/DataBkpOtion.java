/*
 * Holds five independent on/off backup flags as a bindable JGoodies bean. Each flag is a nullable
 * Boolean: null means never set. A getter turns null into false and stores it. A setter stores the
 * new value and then reports the old and new values to property-change listeners under the
 * matching Fields name. Because getters write the default back without firing an event, reading a
 * flag before setting it changes the old value that later setters report, from null to false.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 12)
@Id(value = 7898831)
public class DataBkpOtion extends Model {
    /**
     * All five flags start null, and null and false both read as false through the getters, so
     * only the raw field shows whether a value was ever assigned.
     */
    protected Boolean createNewIndex = null;
    protected Boolean followMountPoints = null;
    protected Boolean skipConsistencyCheck = null;
    protected Boolean useCatalogServer = null;
    protected Boolean enforceTransactionLogUsage = null;

    public DataBkpOtion() {
    }

    /**
     * Reading changes the field: after the first call createNewIndex holds false instead of null,
     * and no property-change event fires; the other four getters behave the same way.
     */
    public boolean getCreateNewIndex() {
        if (createNewIndex == null) {
            createNewIndex = false;
        }
        return createNewIndex;
    }

    /**
     * The old value is captured before assignment, so listeners see, for example, null to true on
     * a fresh object, or false to true once a getter has run.
     */
    public void setCreateNewIndex(boolean createNewIndex) {
        Object oldValue = this.createNewIndex;
        this.createNewIndex = createNewIndex;
        firePropertyChange(Fields.CREATE_NEW_INDEX, oldValue, this.createNewIndex);
    }

    public boolean getFollowMountPoints() {
        if (followMountPoints == null) {
            followMountPoints = false;
        }
        return followMountPoints;
    }

    public void setFollowMountPoints(boolean followMountPoints) {
        Object oldValue = this.followMountPoints;
        this.followMountPoints = followMountPoints;
        firePropertyChange(Fields.FOLLOW_MOUNT_POINTS, oldValue, this.followMountPoints);
    }

    public boolean getSkipConsistencyCheck() {
        if (skipConsistencyCheck == null) {
            skipConsistencyCheck = false;
        }
        return skipConsistencyCheck;
    }

    public void setSkipConsistencyCheck(boolean skipConsistencyCheck) {
        Object oldValue = this.skipConsistencyCheck;
        this.skipConsistencyCheck = skipConsistencyCheck;
        firePropertyChange(Fields.SKIP_CONSISTENCY_CHECK, oldValue, this.skipConsistencyCheck);
    }

    public boolean getUseCatalogServer() {
        if (useCatalogServer == null) {
            useCatalogServer = false;
        }
        return useCatalogServer;
    }

    public void setUseCatalogServer(boolean useCatalogServer) {
        Object oldValue = this.useCatalogServer;
        this.useCatalogServer = useCatalogServer;
        firePropertyChange(Fields.USE_CATALOG_SERVER, oldValue, this.useCatalogServer);
    }

    public boolean getEnforceTransactionLogUsage() {
        if (enforceTransactionLogUsage == null) {
            enforceTransactionLogUsage = false;
        }
        return enforceTransactionLogUsage;
    }

    public void setEnforceTransactionLogUsage(boolean enforceTransactionLogUsage) {
        Object oldValue = this.enforceTransactionLogUsage;
        this.enforceTransactionLogUsage = enforceTransactionLogUsage;
        firePropertyChange(Fields.ENFORCE_TRANSACTION_LOG_USAGE, oldValue, this.enforceTransactionLogUsage);
    }

    /**
     * Property names used in change events; each constant spells its field's own name.
     */
    public static interface Fields {
        public static final String CREATE_NEW_INDEX = "createNewIndex";
        public static final String FOLLOW_MOUNT_POINTS = "followMountPoints";
        public static final String SKIP_CONSISTENCY_CHECK = "skipConsistencyCheck";
        public static final String USE_CATALOG_SERVER = "useCatalogServer";
        public static final String ENFORCE_TRANSACTION_LOG_USAGE = "enforceTransactionLogUsage";
    }
}
