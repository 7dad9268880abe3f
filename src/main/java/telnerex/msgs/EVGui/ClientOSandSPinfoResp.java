/*
 * Response bean with three strings, OSname, SPinfo and SPDetailInfo, each reading as the empty
 * string until set.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 13)
@Id(value = 6185285)
public class ClientOSandSPinfoResp extends Model {
    /**
     * The property names in Fields equal these field names. JavaBeans decapitalization gives the
     * same names for getters such as getOSname, since their first two letters are capitals.
     */
    protected String OSname = null;
    protected String SPinfo = null;
    protected String SPDetailInfo = null;

    public ClientOSandSPinfoResp() {
    }

    public String getOSname() {
        if (OSname == null) {
            OSname = "";
        }
        return OSname;
    }

    public void setOSname(String OSname) {
        Object oldValue = this.OSname;
        this.OSname = OSname;
        firePropertyChange(Fields.O_SNAME, oldValue, this.OSname);
    }

    public String getSPinfo() {
        if (SPinfo == null) {
            SPinfo = "";
        }
        return SPinfo;
    }

    public void setSPinfo(String SPinfo) {
        Object oldValue = this.SPinfo;
        this.SPinfo = SPinfo;
        firePropertyChange(Fields.S_PINFO, oldValue, this.SPinfo);
    }

    public String getSPDetailInfo() {
        if (SPDetailInfo == null) {
            SPDetailInfo = "";
        }
        return SPDetailInfo;
    }

    public void setSPDetailInfo(String SPDetailInfo) {
        Object oldValue = this.SPDetailInfo;
        this.SPDetailInfo = SPDetailInfo;
        firePropertyChange(Fields.SP_DETAIL_INFO, oldValue, this.SPDetailInfo);
    }

    public static interface Fields {
        /**
         * Constant names split at the capitals, as in O_SNAME for OSname, but their values are the
         * exact property names.
         */
        public static final String O_SNAME = "OSname";
        public static final String S_PINFO = "SPinfo";
        public static final String SP_DETAIL_INFO = "SPDetailInfo";
    }
}
