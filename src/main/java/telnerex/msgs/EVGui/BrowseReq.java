/*
 * Request bean for a browse, carrying a session id, a header, a browse type, the target
 * application id, flags, a path and a name pattern. The full constructor fills every field at once
 * and turns a CvEntity into its AppId. The no-arg form leaves all fields null for the getters to
 * default. Every setter fires a property change named in Fields, while getters replace a null
 * field with a default and store it silently.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.net.CvEntity;

@TagId(value = 13)
@Id(value = 10166632)
public class BrowseReq extends Model {
    protected Long sessionId = null;
    protected Header header = null;
    protected BrowseType browseType = null;
    protected AppId appId = null;
    protected Integer flags = null;
    protected String path = null;
    protected String namePattern = null;

    public BrowseReq() {
    }

    /**
     * The entity is sent as its AppId; a null entity leaves appId unset.
     */
    public BrowseReq(long sessionId, Header header, BrowseType browseType, CvEntity entity, int flags,
            String path, String namePattern) {
        // Primitive arguments are autoboxed, so sessionId and flags are never null after this
        // constructor, even when 0 is passed.
        this.sessionId = sessionId;
        this.header = header;
        this.browseType = browseType;
        this.appId = entity == null ? null : entity.createAppId();
        this.flags = flags;
        this.path = path;
        this.namePattern = namePattern;
    }

    public long getSessionId() {
        if (sessionId == null) {
            sessionId = 0L;
        }
        return sessionId;
    }

    public void setSessionId(long sessionId) {
        Object oldValue = this.sessionId;
        this.sessionId = sessionId;
        firePropertyChange(Fields.SESSION_ID, oldValue, this.sessionId);
    }

    /**
     * Returns a fresh default Header when none was set and keeps it, so later reads return the
     * same object.
     */
    public Header getHeader() {
        if (header == null) {
            header = new Header();
        }
        return header;
    }

    public void setHeader(Header header) {
        Object oldValue = this.header;
        this.header = header;
        firePropertyChange(Fields.HEADER, oldValue, this.header);
    }

    /**
     * Unlike the other getters, this one supplies no default and returns null when no browse type
     * was set.
     */
    public BrowseType getBrowseType() {
        return browseType;
    }

    public void setBrowseType(BrowseType browseType) {
        Object oldValue = this.browseType;
        this.browseType = browseType;
        firePropertyChange(Fields.BROWSE_TYPE, oldValue, this.browseType);
    }

    /**
     * A null appId, as left by a null entity in the constructor, becomes a new empty AppId here on
     * first read.
     */
    public AppId getAppId() {
        if (appId == null) {
            appId = new AppId();
        }
        return appId;
    }

    public void setAppId(AppId appId) {
        Object oldValue = this.appId;
        this.appId = appId;
        firePropertyChange(Fields.APP_ID, oldValue, this.appId);
    }

    public int getFlags() {
        if (flags == null) {
            flags = 0;
        }
        return flags;
    }

    public void setFlags(int flags) {
        Object oldValue = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, oldValue, this.flags);
    }

    public String getPath() {
        if (path == null) {
            path = "";
        }
        return path;
    }

    /**
     * Setting null resets the path; the next getPath returns and stores the empty string.
     */
    public void setPath(String path) {
        Object oldValue = this.path;
        this.path = path;
        firePropertyChange(Fields.PATH, oldValue, this.path);
    }

    public String getNamePattern() {
        if (namePattern == null) {
            namePattern = "";
        }
        return namePattern;
    }

    public void setNamePattern(String namePattern) {
        Object oldValue = this.namePattern;
        this.namePattern = namePattern;
        firePropertyChange(Fields.NAME_PATTERN, oldValue, this.namePattern);
    }

    public static interface Fields {
        public static final String SESSION_ID = "sessionId";
        public static final String HEADER = "header";
        public static final String BROWSE_TYPE = "browseType";
        public static final String APP_ID = "appId";
        public static final String FLAGS = "flags";
        public static final String PATH = "path";
        public static final String NAME_PATTERN = "namePattern";
    }
}
