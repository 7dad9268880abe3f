/*
 * Holds an SQL instance name, a database name and a UserPassword as a bindable bean, and each
 * setter raises a property change so bound views follow edits. The no-argument getters fill a null
 * field with a default on first read. The boolean overloads let callers read the raw value
 * instead, which may be null. The copy constructor gives callers a separate instance, and
 * getAllFields lists the property names that the Fields constants and the setters share.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

@Id(3586465)
@TagId(13)
@Externalise
public class SQLLoginCredentials extends Model {

    @Text(text = "SQL server Instance Name: ")
    protected String sqlInstance = null;
    @Text(text = "Database Name :")
    protected String sqlDatabase = null;
    /**
     * Stays null until it is set or until getUserPassword() creates an empty UserPassword.
     */
    protected UserPassword userPassword = null;

    public SQLLoginCredentials(String sqlInstance, String sqlDatabase, UserPassword userPassword) {
        this.sqlInstance = sqlInstance;
        this.sqlDatabase = sqlDatabase;
        this.userPassword = userPassword;
    }

    public SQLLoginCredentials() {
    }

    /**
     * A null source leaves every field null. Otherwise each non-null field is copied, and the
     * password is rebuilt through the UserPassword copy constructor rather than pointing to the
     * source's object.
     */
    public SQLLoginCredentials(SQLLoginCredentials obj) {
        if (obj == null) {
            return;
        }
        if (obj.sqlInstance != null) {
            this.sqlInstance = new String(obj.sqlInstance);
        }
        if (obj.sqlDatabase != null) {
            this.sqlDatabase = new String(obj.sqlDatabase);
        }
        if (obj.userPassword != null) {
            this.userPassword = new UserPassword(obj.userPassword);
        }
    }

    /**
     * With init true this defers to getSqlInstance(), so a null field becomes "SQLEXP_VIM" and
     * stays so. With false it returns the stored value, null included, and changes nothing.
     */
    public String getSqlInstance(boolean init) {
        if (init) {
            return getSqlInstance();
        }
        return sqlInstance;
    }

    /**
     * The default is written into the field without firing a property change, so listeners never
     * see the step from null to the default.
     */
    public String getSqlInstance() {
        if (sqlInstance == null) {
            sqlInstance = "SQLEXP_VIM";
        }
        return sqlInstance;
    }

    public void setSqlInstance(String sqlInstance) {
        Object oldValue = this.sqlInstance;
        this.sqlInstance = sqlInstance;
        firePropertyChange(Fields.SQL_INSTANCE, oldValue, this.sqlInstance);
    }

    public String getSqlDatabase(boolean init) {
        if (init) {
            return getSqlDatabase();
        }
        return sqlDatabase;
    }

    /**
     * Works like getSqlInstance(): a null database name becomes "VIM_VCDB" and is kept, with no
     * change event.
     */
    public String getSqlDatabase() {
        if (sqlDatabase == null) {
            sqlDatabase = "VIM_VCDB";
        }
        return sqlDatabase;
    }

    public void setSqlDatabase(String sqlDatabase) {
        Object oldValue = this.sqlDatabase;
        this.sqlDatabase = sqlDatabase;
        firePropertyChange(Fields.SQL_DATABASE, oldValue, this.sqlDatabase);
    }

    public UserPassword getUserPassword(boolean init) {
        if (init) {
            return getUserPassword();
        }
        return userPassword;
    }

    public UserPassword getUserPassword() {
        if (userPassword == null) {
            userPassword = new UserPassword();
        }
        return userPassword;
    }

    public void setUserPassword(UserPassword userPassword) {
        Object oldValue = this.userPassword;
        this.userPassword = userPassword;
        firePropertyChange(Fields.USER_PASSWORD, oldValue, this.userPassword);
    }

    /**
     * Builds a new list on each call, in the order the Fields constants are declared, so a caller
     * can change it without touching other callers' lists.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(Fields.SQL_INSTANCE);
        list.add(Fields.SQL_DATABASE);
        list.add(Fields.USER_PASSWORD);
        return list;
    }

    public interface Fields {

        String SQL_INSTANCE = "sqlInstance";
        String SQL_DATABASE = "sqlDatabase";
        String USER_PASSWORD = "userPassword";
    }
}
