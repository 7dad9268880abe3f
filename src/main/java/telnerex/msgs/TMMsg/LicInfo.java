/*
 * Bean describing one license entry by application type id, license type and license name. The
 * integers read as 0 and the name as the empty string when unset, each default stored on first
 * read. Setters fire change events named by Fields.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 12)
@Id(value = 2550374)
public class LicInfo extends Model {
    protected Integer appTypeId = null;
    protected Integer licenseType = null;
    protected String licenseName = null;

    public LicInfo() {
    }

    /**
     * Takes boxed arguments and assigns them without events; a null argument leaves that field
     * unset, so new LicInfo(null, 2, null) reads back as 0, 2 and "".
     */
    public LicInfo(Integer appTypeId, Integer licenseType, String licenseName) {
        this.appTypeId = appTypeId;
        this.licenseType = licenseType;
        this.licenseName = licenseName;
    }

    /**
     * The first read of an unset id stores 0, so a later setAppTypeId reports 0 rather than null
     * as the old value.
     */
    public int getAppTypeId() {
        if (appTypeId == null) {
            appTypeId = 0;
        }
        return appTypeId;
    }

    public void setAppTypeId(int appTypeId) {
        Object oldValue = this.appTypeId;
        this.appTypeId = appTypeId;
        firePropertyChange(Fields.APP_TYPE_ID, oldValue, this.appTypeId);
    }

    public int getLicenseType() {
        if (licenseType == null) {
            licenseType = 0;
        }
        return licenseType;
    }

    public void setLicenseType(int licenseType) {
        Object oldValue = this.licenseType;
        this.licenseType = licenseType;
        firePropertyChange(Fields.LICENSE_TYPE, oldValue, this.licenseType);
    }

    public String getLicenseName() {
        if (licenseName == null) {
            licenseName = "";
        }
        return licenseName;
    }

    public void setLicenseName(String licenseName) {
        Object oldValue = this.licenseName;
        this.licenseName = licenseName;
        firePropertyChange(Fields.LICENSE_NAME, oldValue, this.licenseName);
    }

    public static interface Fields {
        public static final String APP_TYPE_ID = "appTypeId";
        public static final String LICENSE_TYPE = "licenseType";
        public static final String LICENSE_NAME = "licenseName";
    }
}
