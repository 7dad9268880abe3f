package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.Text;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
 * Entity for Web Server
 */
 
@Id(11319898)
@TagId(18)
public class WebServerEntity extends EntityLevel {
    /**
     * Stays null until set or read. getWebServerId(false) returns that null, while
     * getWebServerId() turns it into 0.
     */
    @Suppress
    protected Integer webServerId = null;
	
    @Text(text="Web Server Name")
    protected String webServerName = null;

    protected String webServerHostName = null;

    /**
     * Null means no type was given, and get_type_() then supplies WEBSERVER_ENTITY.
     */
    @Suppress
    @CommandParam(useDefault = true)
	protected EntityType _type_ = null;



    /**
     * Create  Web Server entity object
     * @param webServerId  id of Web Server
	 * @param webServerName  name of the Web Server
	 * @param webServerHostName hostname of the Web Server
     * @param type entity type
     */
    public WebServerEntity(Integer webServerId, String webServerName, String webServerHostName, EntityType type) {
        super();
        this.webServerId = webServerId;
        this.webServerName = webServerName;
		this.webServerHostName = webServerHostName;
        this._type_ = type;
    }

    /**
     * Create empty Web Server entity object
     */
    public WebServerEntity() {
        super();
    }

    /**
    * This function is used to copy WebServerEntity object to other
    */
    public WebServerEntity(WebServerEntity src) {
        super();
        if (src == null)
            return;

        // Only the id, name, host name and type are copied, and inherited state is whatever
        // super() sets. A null source gives an empty entity. Null fields stay null instead of
        // taking the getter defaults.
        if (src.webServerId != null)
            this.webServerId = new Integer(src.webServerId);

		if(src.webServerName != null)
            this.webServerName = new String(src.webServerName);

        if(src.webServerHostName != null)
            this.webServerHostName = new String(src.webServerHostName);

        this._type_ = src._type_;
    }

    /**
     * Get Web Server id
     * @param flag If true, then return with default value
     * @return Web Server id
     */
    public Integer getWebServerId(boolean flag) {
        // Flag false gives the raw, possibly null field. Flag true applies and stores the default.
        if (flag)
            return getWebServerId();
        else
            return this.webServerId;
    }

    /**
     * Get Web Server id
     * @return Web Server id
     */
    public int getWebServerId() {
        // The 0 is written into the field without a property change. From then on
        // getWebServerId(false) returns 0 and an unset id can no longer be told apart.
        if (webServerId == null)
            this.webServerId = 0;
        return this.webServerId;
    }

    /**
     * Set Web Server id to this object
     * @param webServerId Id to be set to
     */
    public void setWebServerId(int webServerId) {
        // The setter takes an int, so it cannot put the id back to null. The old value reported
        // may still be null.
        Integer _oldvalue = this.webServerId;
        this.webServerId = webServerId;
        firePropertyChange("webServerId", _oldvalue, this.webServerId);
    }

    /**
     * Get Web Server name
     * @param flag If true, then return with default value
     * @return Web Server name
     */
    public String getWebServerName(boolean flag) {
        if (flag)
            return getWebServerName();
        else
            return this.webServerName;
    }

    /**
     * Get Web Server name
     * @return Web Server name
     */
    public String getWebServerName() {
        // The empty-string default is stored without firing an event.
        if (webServerName == null)
            this.webServerName = "";
        return this.webServerName;
    }

    /**
     * Set Web Server name to this object
     * @param webServerName name of Web Server
     */
    public void setWebServerName(String webServerName) {
        String _oldvalue = this.webServerName;
        this.webServerName = webServerName;
        firePropertyChange("webServerName", _oldvalue, this.webServerName);
    }

    /**
     * Get Web Server host name
     * @param flag If true, then return with default value
     * @return Web Server host name
     */
    public String getWebServerHostName(boolean flag) {
        if (flag)
            return getWebServerHostName();
        else
            return this.webServerHostName;
    }

    /**
     * Get Web Server host name
     * @return Web Server host name
     */
    public String getWebServerHostName() {
        // Same as the name: "" is stored silently on first read of an unset host name.
        if (webServerHostName == null)
            this.webServerHostName = "";
        return this.webServerHostName;
    }

    /**
     * Set Web Server host name  to this object
     * @param webServerHostName host name of Web Server
     */
    public void setWebServerHostName(String webServerHostName) {
        String _oldvalue = this.webServerHostName;
        this.webServerHostName = webServerHostName;
        firePropertyChange("webServerHostName", _oldvalue, this.webServerHostName);
    }

    /**
     * Get Entity type
     * @param flag If true, then return with default value
     * @return Entity Type
     */
    @Override
    public EntityType get_type_(boolean flag) {
        if (flag)
            return get_type_();
        else
            return this._type_;
    }

    /**
     * Get Entity type
     * @return Entity Type
     */
    @Override
    public EntityType get_type_() {
        // The fallback type is stored, so later raw reads see it too.
        if (_type_ == null)
            this._type_ = EntityType.WEBSERVER_ENTITY;
        return this._type_;
    }

    /**
     * Set Entity type to this object
     * @param _type_ Entity type to be set
     */
    @Override
    public void set_type_(EntityType _type_) {
        EntityType _oldvalue = this._type_;
        this._type_ = _type_;
        firePropertyChange("_type_", _oldvalue, this._type_);
    }

    /**
     * Compares the specified Object to this object for equality.
     * @param obj The Object to compare against.
     * @return true if the specified Object and this Object are equal; false otherwise.
     */
    @Override
    public boolean equals(java.lang.Object obj) {
        if ( !(obj instanceof WebServerEntity) )
            return false;

        WebServerEntity temp = (WebServerEntity)obj;
        // Only webServerId decides equality. Name, host name, type and anything inherited from
        // EntityLevel are not compared, so two entities whose ids are both null count as equal.
        if ( !Objects.equals(webServerId, temp.webServerId) )
            return false;

        return true;
    }
    
    /**
     * Returns the string representation of this object.
     * @return The string representation of this object.
     */
    @Override
    public String toString() {
        // Reads the field directly, so this is null when no name has been set or read.
        return this.webServerName;
    }

	/**
     * Contains all field names of this class
     */
    public static List<String> getAllFields() {
        // A fresh list is built each call, so callers may change it. Its order follows the Fields
        // constants.
        List<String> list = new ArrayList<String>();
        list.add(Fields.WEB_SERVER_ID);
        list.add(Fields.WEB_SERVER_NAME);
		list.add(Fields.WEB_SERVER_HOST_NAME);
        list.add(Fields._TYPE_);
        return list;
    }

	/**
     * This interface is used to define just the field names of this class
     */
    public interface Fields {
        /**
         * These values must match the field names and the names given to firePropertyChange.
         * Renaming a field means updating both.
         */
        String WEB_SERVER_ID = "webServerId";
        String WEB_SERVER_NAME = "webServerName";
        String WEB_SERVER_HOST_NAME = "webServerHostName";
        String _TYPE_ = "_type_";
    }
}
