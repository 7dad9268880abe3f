/*
 * Bean holding two strings, a SQL instance and a config database name. Each reads back as an empty
 * string when unset, and the setters notify property change listeners.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 12)
@Id(value = 4258978)
public class OfflineMiningRestoreOptions extends Model {
    protected String sqlInstance = null;
    protected String configDatabase = null;

    public OfflineMiningRestoreOptions() {
    }

    /**
     * The empty string is stored, not just returned, so after this call a setter reports an empty
     * string rather than null as the old value.
     */
    public String getSqlInstance() {
        if (sqlInstance == null) {
            sqlInstance = "";
        }
        return sqlInstance;
    }

    /**
     * Passing null clears the field; the next read turns it back into an empty string.
     */
    public void setSqlInstance(String sqlInstance) {
        Object oldValue = this.sqlInstance;
        this.sqlInstance = sqlInstance;
        firePropertyChange(Fields.SQL_INSTANCE, oldValue, this.sqlInstance);
    }

    public String getConfigDatabase() {
        if (configDatabase == null) {
            configDatabase = "";
        }
        return configDatabase;
    }

    public void setConfigDatabase(String configDatabase) {
        Object oldValue = this.configDatabase;
        this.configDatabase = configDatabase;
        firePropertyChange(Fields.CONFIG_DATABASE, oldValue, this.configDatabase);
    }

    public static interface Fields {
        public static final String SQL_INSTANCE = "sqlInstance";
        public static final String CONFIG_DATABASE = "configDatabase";
    }
}
