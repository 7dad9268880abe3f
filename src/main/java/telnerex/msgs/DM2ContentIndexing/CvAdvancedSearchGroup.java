/*
 * Gathers the criteria of an advanced search: lists of CVSearchGroup for file, email and common
 * filters, discovery filters, client groups and galaxy security groups, plus a backup set and a
 * keyword, each a bound property of the JGoodies Model base. Every property has two getters: the
 * plain one creates, stores and returns a default when the field is null, while the boolean form
 * with init false returns the field as is, null included, so callers can tell unset from empty
 * without changing the bean. Setters replace a value and notify listeners under the Fields names,
 * and the copy constructor backs clone.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;

import java.util.ArrayList;
import java.util.List;

@TagId(value = 14)
@Id(value = 3665814)
public class CvAdvancedSearchGroup extends Model {
    protected List<CVSearchGroup> fileFilter = null;
    protected List<CVSearchGroup> emailFilter = null;
    protected List<CVSearchGroup> commonFilter = null;
    protected List<CVDiscoveryFilter> discoveryFilter = null;
    protected BackupSetEntity backupset = null;
    protected List<ClientGroupEntity> clientGroups = null;
    protected CVSearchKeyword cvSearchKeyword = null;
    protected List<CVGalaxySecurityGroup> galaxyFilter = null;

    public CvAdvancedSearchGroup() {
    }

    /**
     * Copies each set field; nested messages are copied through their own copy constructors.
     */
    public CvAdvancedSearchGroup(CvAdvancedSearchGroup obj) {
        // A null source yields a group with every field null.
        if (obj == null) {
            return;
        }
        if (obj.fileFilter != null) {
            // Each list field is copied into a new list holding the same entries as obj, so adding
            // or removing entries here does not touch obj, but editing an entry inside the list is
            // seen through both objects.
            this.fileFilter = new ArrayList<CVSearchGroup>(obj.fileFilter);
        }
        if (obj.emailFilter != null) {
            this.emailFilter = new ArrayList<CVSearchGroup>(obj.emailFilter);
        }
        if (obj.commonFilter != null) {
            this.commonFilter = new ArrayList<CVSearchGroup>(obj.commonFilter);
        }
        if (obj.discoveryFilter != null) {
            this.discoveryFilter = new ArrayList<CVDiscoveryFilter>(obj.discoveryFilter);
        }
        if (obj.backupset != null) {
            // backupset and cvSearchKeyword are the only fields passed to copy constructors of
            // their own types, BackupSetEntity's and CVSearchKeyword's.
            this.backupset = new BackupSetEntity(obj.backupset);
        }
        if (obj.clientGroups != null) {
            this.clientGroups = new ArrayList<ClientGroupEntity>(obj.clientGroups);
        }
        if (obj.cvSearchKeyword != null) {
            this.cvSearchKeyword = new CVSearchKeyword(obj.cvSearchKeyword);
        }
        if (obj.galaxyFilter != null) {
            this.galaxyFilter = new ArrayList<CVGalaxySecurityGroup>(obj.galaxyFilter);
        }
    }

    /**
     * Builds the copy through the copy constructor, so list entries are shared with this object as
     * described there, while the backup set and keyword are separate objects.
     */
    public Object clone() {
        return new CvAdvancedSearchGroup(this);
    }

    /**
     * With init true this behaves like getFileFilter() and may create the list; with false it
     * returns the field untouched. Example: on a new object getFileFilter(false) gives null, then
     * getFileFilter(true) gives an empty list, and after that getFileFilter(false) returns that
     * same empty list.
     */
    public List<CVSearchGroup> getFileFilter(boolean init) {
        if (init) {
            return getFileFilter();
        }
        return fileFilter;
    }

    public List<CVSearchGroup> getFileFilter() {
        if (fileFilter == null) {
            fileFilter = new ArrayList<CVSearchGroup>();
        }
        return fileFilter;
    }

    /**
     * oldValue is the raw field, so it is null if nothing has read or set the filter yet, and the
     * stored empty list if getFileFilter() already created one.
     */
    public void setFileFilter(List<CVSearchGroup> fileFilter) {
        Object oldValue = this.fileFilter;
        this.fileFilter = fileFilter;
        firePropertyChange(Fields.FILE_FILTER, oldValue, this.fileFilter);
    }

    public List<CVSearchGroup> getEmailFilter(boolean init) {
        if (init) {
            return getEmailFilter();
        }
        return emailFilter;
    }

    public List<CVSearchGroup> getEmailFilter() {
        if (emailFilter == null) {
            emailFilter = new ArrayList<CVSearchGroup>();
        }
        return emailFilter;
    }

    public void setEmailFilter(List<CVSearchGroup> emailFilter) {
        Object oldValue = this.emailFilter;
        this.emailFilter = emailFilter;
        firePropertyChange(Fields.EMAIL_FILTER, oldValue, this.emailFilter);
    }

    public List<CVSearchGroup> getCommonFilter(boolean init) {
        if (init) {
            return getCommonFilter();
        }
        return commonFilter;
    }

    public List<CVSearchGroup> getCommonFilter() {
        if (commonFilter == null) {
            commonFilter = new ArrayList<CVSearchGroup>();
        }
        return commonFilter;
    }

    public void setCommonFilter(List<CVSearchGroup> commonFilter) {
        Object oldValue = this.commonFilter;
        this.commonFilter = commonFilter;
        firePropertyChange(Fields.COMMON_FILTER, oldValue, this.commonFilter);
    }

    /**
     * Same pair pattern as the file filter: init true may store a new empty list, init false only
     * reads the field and can return null.
     */
    public List<CVDiscoveryFilter> getDiscoveryFilter(boolean init) {
        if (init) {
            return getDiscoveryFilter();
        }
        return discoveryFilter;
    }

    public List<CVDiscoveryFilter> getDiscoveryFilter() {
        if (discoveryFilter == null) {
            discoveryFilter = new ArrayList<CVDiscoveryFilter>();
        }
        return discoveryFilter;
    }

    public void setDiscoveryFilter(List<CVDiscoveryFilter> discoveryFilter) {
        Object oldValue = this.discoveryFilter;
        this.discoveryFilter = discoveryFilter;
        firePropertyChange(Fields.DISCOVERY_FILTER, oldValue, this.discoveryFilter);
    }

    /**
     * With init false, a backup set that was never set or read comes back null, which shows it was
     * never given; init true creates one through BackupSetEntity's no-argument constructor and
     * keeps it.
     */
    public BackupSetEntity getBackupset(boolean init) {
        if (init) {
            return getBackupset();
        }
        return backupset;
    }

    /**
     * The created BackupSetEntity is stored, so after this call getBackupset(false) no longer
     * returns null.
     */
    public BackupSetEntity getBackupset() {
        if (backupset == null) {
            backupset = new BackupSetEntity();
        }
        return backupset;
    }

    public void setBackupset(BackupSetEntity backupset) {
        Object oldValue = this.backupset;
        this.backupset = backupset;
        firePropertyChange(Fields.BACKUPSET, oldValue, this.backupset);
    }

    public List<ClientGroupEntity> getClientGroups(boolean init) {
        if (init) {
            return getClientGroups();
        }
        return clientGroups;
    }

    public List<ClientGroupEntity> getClientGroups() {
        if (clientGroups == null) {
            clientGroups = new ArrayList<ClientGroupEntity>();
        }
        return clientGroups;
    }

    public void setClientGroups(List<ClientGroupEntity> clientGroups) {
        Object oldValue = this.clientGroups;
        this.clientGroups = clientGroups;
        firePropertyChange(Fields.CLIENT_GROUPS, oldValue, this.clientGroups);
    }

    /**
     * With init false a keyword never set or read returns null; with true an empty CVSearchKeyword
     * is created and kept.
     */
    public CVSearchKeyword getCvSearchKeyword(boolean init) {
        if (init) {
            return getCvSearchKeyword();
        }
        return cvSearchKeyword;
    }

    public CVSearchKeyword getCvSearchKeyword() {
        if (cvSearchKeyword == null) {
            cvSearchKeyword = new CVSearchKeyword();
        }
        return cvSearchKeyword;
    }

    public void setCvSearchKeyword(CVSearchKeyword cvSearchKeyword) {
        Object oldValue = this.cvSearchKeyword;
        this.cvSearchKeyword = cvSearchKeyword;
        firePropertyChange(Fields.CV_SEARCH_KEYWORD, oldValue, this.cvSearchKeyword);
    }

    /**
     * Same pattern as the other pairs: init true falls through to getGalaxyFilter() and may store
     * a new list, init false only reads the field.
     */
    public List<CVGalaxySecurityGroup> getGalaxyFilter(boolean init) {
        if (init) {
            return getGalaxyFilter();
        }
        return galaxyFilter;
    }

    public List<CVGalaxySecurityGroup> getGalaxyFilter() {
        if (galaxyFilter == null) {
            galaxyFilter = new ArrayList<CVGalaxySecurityGroup>();
        }
        return galaxyFilter;
    }

    /**
     * Replacing the list with the same contents may fire no event, since bean change support skips
     * old and new values that are equal and non-null.
     */
    public void setGalaxyFilter(List<CVGalaxySecurityGroup> galaxyFilter) {
        Object oldValue = this.galaxyFilter;
        this.galaxyFilter = galaxyFilter;
        firePropertyChange(Fields.GALAXY_FILTER, oldValue, this.galaxyFilter);
    }

    /**
     * Property names passed with each change event; a listener that filters by name must compare
     * against these strings.
     */
    public static interface Fields {
        public static final String FILE_FILTER = "fileFilter";
        public static final String EMAIL_FILTER = "emailFilter";
        public static final String COMMON_FILTER = "commonFilter";
        public static final String DISCOVERY_FILTER = "discoveryFilter";
        public static final String BACKUPSET = "backupset";
        public static final String CLIENT_GROUPS = "clientGroups";
        public static final String CV_SEARCH_KEYWORD = "cvSearchKeyword";
        public static final String GALAXY_FILTER = "galaxyFilter";
    }
}
