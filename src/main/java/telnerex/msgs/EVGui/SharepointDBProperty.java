/*
 * Bean of four properties: an index path string, two boolean flags and a UserPassword held as
 * ssoUser. Each getter substitutes a default for an unset field and stores it: an empty string,
 * false, or a new UserPassword. Each setter records the previous value and fires a change event
 * named by the matching Fields constant.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;

@TagId(value = 13)
@Id(value = 11438012)
public class SharepointDBProperty extends Model {
    protected String indexPath = null;
    protected Boolean sqlHostedOnRemoteIIS = null;
    protected Boolean lockDownRelease = null;
    protected UserPassword ssoUser = null;

    public SharepointDBProperty() {
    }

    public String getIndexPath() {
        // setIndexPath accepts null, so this check also runs after a null has been set and brings
        // back the empty string on the next read.
        if (indexPath == null) {
            indexPath = "";
        }
        return indexPath;
    }

    public void setIndexPath(String indexPath) {
        Object oldValue = this.indexPath;
        this.indexPath = indexPath;
        firePropertyChange(Fields.INDEX_PATH, oldValue, this.indexPath);
    }

    public boolean getSqlHostedOnRemoteIIS() {
        if (sqlHostedOnRemoteIIS == null) {
            sqlHostedOnRemoteIIS = false;
        }
        return sqlHostedOnRemoteIIS;
    }

    public void setSqlHostedOnRemoteIIS(boolean sqlHostedOnRemoteIIS) {
        // The old value is the boxed field, which is null if never read or set, so on a fresh bean
        // setSqlHostedOnRemoteIIS(true) reports null to true, but after one read it reports false
        // to true.
        Object oldValue = this.sqlHostedOnRemoteIIS;
        this.sqlHostedOnRemoteIIS = sqlHostedOnRemoteIIS;
        firePropertyChange(Fields.SQL_HOSTED_ON_REMOTE_IIS, oldValue, this.sqlHostedOnRemoteIIS);
    }

    public boolean getLockDownRelease() {
        if (lockDownRelease == null) {
            lockDownRelease = false;
        }
        return lockDownRelease;
    }

    public void setLockDownRelease(boolean lockDownRelease) {
        Object oldValue = this.lockDownRelease;
        this.lockDownRelease = lockDownRelease;
        firePropertyChange(Fields.LOCK_DOWN_RELEASE, oldValue, this.lockDownRelease);
    }

    public UserPassword getSsoUser() {
        if (ssoUser == null) {
            ssoUser = new UserPassword();
        }
        return ssoUser;
    }

    public void setSsoUser(UserPassword ssoUser) {
        Object oldValue = this.ssoUser;
        this.ssoUser = ssoUser;
        firePropertyChange(Fields.SSO_USER, oldValue, this.ssoUser);
    }

    public static interface Fields {
        public static final String INDEX_PATH = "indexPath";
        public static final String SQL_HOSTED_ON_REMOTE_IIS = "sqlHostedOnRemoteIIS";
        public static final String LOCK_DOWN_RELEASE = "lockDownRelease";
        public static final String SSO_USER = "ssoUser";
    }
}
