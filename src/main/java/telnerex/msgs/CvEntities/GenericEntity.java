/*
 * Holds the names, ids and options of one entity as a JGoodies bean whose fields all start null,
 * meaning unset. Each field has three accessors that work together: a setter that stores the value
 * and fires a property change named by the matching Fields constant, a no-argument getter that
 * replaces null with a default and keeps it, and a getter taking a flag that either calls that
 * defaulting getter or returns the raw, possibly null value. The copy constructor duplicates the
 * non-null fields of another entity, so the unset state survives copying. getAllFields gathers the
 * Fields names in field declaration order for callers that walk every property.
 */
package telnerex.msgs.CvEntities;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.GenSource;
import telnerex.cte.common.xml.Generate;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.Text;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends Model so that the setters can call firePropertyChange and any listener or binding
 * attached to this bean sees each change made through them; changes made by the constructors or by
 * the defaulting getters skip that call and notify no one.
 */
@Id(9178234)
@TagId(18)
@Externalise
public class GenericEntity extends Model{

    // properties
    protected String ComponentName =null;

    /**
     * Boxed so that null can mean unset; because getReleaseID() turns null into 0, a caller of the
     * no-argument getter cannot tell an unset id from a real 0, and only getReleaseID(false) keeps
     * them apart.
     */
    @Suppress
    protected Integer ReleaseID =null;

    /**
     * Read through getCsGUID(), an unset value becomes the empty string, and its change event uses
     * the name csGUID with a lower-case c, while GUID below fires under GUID.
     */
    protected String csGUID =null;

    @Suppress
    protected String GUID =null;

    /**
     * Filled by the one-argument constructor and copied by reference in the copy constructor; when
     * still null, get_type_() substitutes EntityType.ROOT_ENTITY. It is a different field from
     * type further down, which holds a CommCellType.
     */
    @Suppress
    @CommandParam(useDefault=true)
    protected EntityType _type_ =null;

    @Suppress
    protected Integer storagePolicyId =null;

    protected Integer relativeTime =null;

    /**
     * The CommandParam name sp given here is a separate string from the property name
     * storagePolicyName in Fields that the setter fires under; nothing in this class ties the two
     * together.
     */
    @CommandParam(name="sp")
    protected String storagePolicyName =null;

    @Suppress
    protected Integer scratchPoolId =null;

    @Suppress
    protected Integer srmReportType =null;

    @Suppress
    protected Integer drivePoolId =null;

    /**
     * One of the five Boolean fields, so null, false and true are all possible here, but
     * getNoApplicationRequired() collapses null into false and stores it.
     */
    @Suppress
    protected Boolean NoApplicationRequired =null;

    @CommandParam(name="u")
    protected String userName =null;

    /**
     * Defaults to true rather than false when read as unset, as clientSidePackage does; the other
     * three Boolean fields default to false.
     */
    protected Boolean consumeLicense =null;

    protected String agentlessPolicyName =null;

    @CommandParam(name="srp")
    protected String scratchPoolName =null;

    @CommandParam(name="d")
    protected String drivePoolName =null;

    @Suppress
    protected Integer userGroupId =null;

    @Suppress
    protected Integer commCellId =null;

    protected String srmTemplateName =null;

    @Suppress
    protected Integer schedulePolicyId =null;

    /**
     * Carries a Text annotation but no CommandParam; its getter still turns an unset value into
     * the empty string, like every other String getter here.
     */
    @Text(text = "Hostname (Optional)")
    protected String hostName =null;

    @CommandParam(name="scp")
    protected String schedulePolicyName =null;

    @Suppress
    protected Integer trackingPolicyId =null;

    @CommandParam(name="m")
    protected String mediaAgentName =null;

    @CommandParam(name="a")
    protected String appName =null;

    @Suppress
    protected Integer LicenseId =null;

    @Suppress
    protected Integer clientGroupId =null;

    @CommandParam(name="tp")
    protected String trackingPolicyName =null;

    @Suppress
    protected Integer clientId =null;

    @CommandParam(name="l")
    protected String libraryName =null;

    @CommandParam(name="b")
    protected String backupsetName =null;

    @CommandParam(name="rep")
    protected String srmReportName =null;

    @CommandParam(name="i")
    protected String instanceName =null;

    @Suppress
    protected Integer calendarId =null;

    @CommandParam(name="s")
    protected String subclientName =null;

    protected Integer nextScheduleTime =null;

    @Suppress
    protected Integer releaseIdForPackage =null;

    @Suppress
    protected Integer userId =null;

    @Suppress
    protected Boolean removePackage =null;

    @CommandParam(name="spc")
    protected String copyName =null;

    protected String osType =null;

    @Suppress
    protected Integer subclientId =null;

    @Suppress
    protected Integer subclientPolicyId =null;

    @CommandParam(name="subp")
    protected String subclientPolicyName =null;

    protected Integer srmTemplateId =null;

    @Text(text="CommServe HostName")
    protected String commCellName =null;

    /**
     * Defaults to true when read as unset, so a fresh entity reports true from
     * getClientSidePackage() and keeps that value in the field afterwards.
     */
    protected Boolean clientSidePackage =null;

    @Suppress
    protected Integer copyId =null;

    @Suppress
    protected Integer mediaAgentId =null;

    /**
     * A nested object rather than a boxed value: the no-argument getter creates an empty
     * EntityFlags on first read, and the copy constructor gives the copy its own EntityFlags built
     * from the source's instead of sharing the reference.
     */
    protected EntityFlags flags = null;

    @Suppress
    protected Integer mountPathId = null;

    protected Integer agentlessPolicyId =null;

    @Suppress
    protected Integer instanceId = null;

    /**
     * Handled like flags: a new CVTimeZone is created when read while null, and copying builds a
     * separate CVTimeZone from the source's.
     */
    protected CVTimeZone timeZone = null;

    @Suppress
    protected Integer mediaTypeId =null;

    /**
     * Holds a CommCellType and fires under the name type, while _type_ above holds an EntityType
     * and fires under _type_; an unset value reads as CommCellType.GALAXY.
     */
    protected CommCellType type = null;

    @CommandParam(name="mtn")
    protected String mediaTypeName = null;

    @CommandParam(name="c")
    protected String clientName =null;

    @Suppress
    protected Integer installedState =null;

    /**
     * A nested ClientEntity next to the flat clientId and clientName fields; nothing here keeps it
     * in step with them, so each is set and read on its own.
     */
    protected ClientEntity client =null;

    protected String ReleaseString =null;

    @Suppress
    protected Integer ComponentId =null;

    @Suppress
    protected Integer backupsetId =null;

    /**
     * Created empty on first read through getSubtask() and rebuilt through SubtaskEntity's copy
     * constructor when the whole entity is copied.
     */
    protected SubtaskEntity subtask =null;

    @CommandParam(name="ug")
    protected String userGroupName =null;

    @Suppress
    protected Integer libraryId =null;

    @CommandParam(name="rs")
    protected String srmReportSetName =null;

    @CommandParam(name="cg")
    protected String clientGroupName =null;

    @CommandParam(name="al")
    protected String alertName =null;

    /**
     * The only Long field, so its getter returns long and its setter takes long; an unset value
     * reads as 0.
     */
    @Suppress
    protected Long alertId =null;

    protected String calendarName =null;

    @Suppress
    protected Integer applicationId =null;

    @Suppress
    protected Integer srmReportSet =null;

    @CommandParam(name="mp")
    protected String mountPathName =null;

    protected String LicenseName =null;

    /**
     * Defaults to false when read as unset, the same default as NoApplicationRequired and
     * removePackage.
     */
    @Text(falseText="select Copies")
    protected Boolean allCopies =null;

    /**
     * Declared last and handled last in the copy constructor, the accessors, getAllFields and
     * Fields; a field added to this class has to be added in each of those places, or copies will
     * drop its value and getAllFields will omit its name.
     */
    @Generate(source=GenSource.GUI)
    protected Integer clientGroupIdForGUI =null;


    /**
     * Sets only the entity type; every other field stays null. Passing null leaves _type_ unset,
     * which get_type_() later reads as ROOT_ENTITY.
     */
    public GenericEntity(EntityType str_type_)
    {
        _type_=str_type_;
    }

    /**
     * Leaves every field null, so each getter given a false flag returns null until a setter or a
     * defaulting getter fills that field.
     */
    public GenericEntity()
    {
    }

    /**
     * Copies another entity field by field, reading the fields directly rather than through the
     * getters, so the source is left unchanged and each null field in it stays null in the copy.
     * Strings and boxed numbers are rewrapped in new objects of equal value, the four nested
     * objects are rebuilt through their own copy constructors, and the two type fields are shared
     * by reference. No change events fire, since no setter is called.
     */
    public GenericEntity(GenericEntity entity)
    {
        // A null source gives an entity with every field null, the same result as the no-argument
        // constructor.
        if(entity==null)
            return ;

        // The null guard is required: new String(null) throws NullPointerException, and for the
        // boxed fields, passing a null Integer, Boolean or Long to their constructors unboxes it
        // and throws as well.
        if(entity.ComponentName!=null)
            this.ComponentName = new String(entity.ComponentName);
        // new Integer(...) unboxes and reboxes, so the copy holds an equal Integer that is a
        // distinct object: equals holds, == does not.
        if(entity.ReleaseID!=null)
            this.ReleaseID = new Integer(entity.ReleaseID);
        if(entity.csGUID!=null)
            this.csGUID = new String(entity.csGUID);
        if(entity.GUID!=null)
            this.GUID = new String(entity.GUID);
        // Assigned without a guard because a null reference can be copied as is; the copy shares
        // the source's EntityType value rather than building a new one.
        this._type_ = entity._type_;
        if(entity.storagePolicyId!=null)
            this.storagePolicyId = new Integer(entity.storagePolicyId);
        if(entity.relativeTime!=null)
            this.relativeTime = new Integer(entity.relativeTime);
        if(entity.storagePolicyName!=null)
            this.storagePolicyName = new String(entity.storagePolicyName);
        if(entity.scratchPoolId!=null)
            this.scratchPoolId = new Integer(entity.scratchPoolId);
        if(entity.srmReportType!=null)
            this.srmReportType = new Integer(entity.srmReportType);
        if(entity.drivePoolId!=null)
            this.drivePoolId = new Integer(entity.drivePoolId);
        // The Boolean fields follow the same guarded rewrap; a source holding false yields false
        // in the copy, not null, so it still reads false and not a default.
        if(entity.NoApplicationRequired!=null)
            this.NoApplicationRequired = new Boolean(entity.NoApplicationRequired);
        if(entity.userName!=null)
            this.userName = new String(entity.userName);
        if(entity.consumeLicense!=null)
            this.consumeLicense = new Boolean(entity.consumeLicense);
        if(entity.agentlessPolicyName!=null)
            this.agentlessPolicyName = new String(entity.agentlessPolicyName);
        if(entity.scratchPoolName!=null)
            this.scratchPoolName = new String(entity.scratchPoolName);
        if(entity.drivePoolName!=null)
            this.drivePoolName = new String(entity.drivePoolName);
        if(entity.userGroupId!=null)
            this.userGroupId = new Integer(entity.userGroupId);
        if(entity.commCellId!=null)
            this.commCellId = new Integer(entity.commCellId);
        if(entity.srmTemplateName!=null)
            this.srmTemplateName = new String(entity.srmTemplateName);
        if(entity.schedulePolicyId!=null)
            this.schedulePolicyId = new Integer(entity.schedulePolicyId);
        if(entity.hostName!=null)
            this.hostName = new String(entity.hostName);
        if(entity.schedulePolicyName!=null)
            this.schedulePolicyName = new String(entity.schedulePolicyName);
        if(entity.trackingPolicyId!=null)
            this.trackingPolicyId = new Integer(entity.trackingPolicyId);
        if(entity.mediaAgentName!=null)
            this.mediaAgentName = new String(entity.mediaAgentName);
        if(entity.appName!=null)
            this.appName = new String(entity.appName);
        if(entity.LicenseId!=null)
            this.LicenseId = new Integer(entity.LicenseId);
        if(entity.clientGroupId!=null)
            this.clientGroupId = new Integer(entity.clientGroupId);
        if(entity.trackingPolicyName!=null)
            this.trackingPolicyName = new String(entity.trackingPolicyName);
        if(entity.clientId!=null)
            this.clientId = new Integer(entity.clientId);
        if(entity.libraryName!=null)
            this.libraryName = new String(entity.libraryName);
        if(entity.backupsetName!=null)
            this.backupsetName = new String(entity.backupsetName);
        if(entity.srmReportName!=null)
            this.srmReportName = new String(entity.srmReportName);
        if(entity.instanceName!=null)
            this.instanceName = new String(entity.instanceName);
        if(entity.calendarId!=null)
            this.calendarId = new Integer(entity.calendarId);
        if(entity.subclientName!=null)
            this.subclientName = new String(entity.subclientName);
        if(entity.nextScheduleTime!=null)
            this.nextScheduleTime = new Integer(entity.nextScheduleTime);
        if(entity.releaseIdForPackage!=null)
            this.releaseIdForPackage = new Integer(entity.releaseIdForPackage);
        if(entity.userId!=null)
            this.userId = new Integer(entity.userId);
        if(entity.removePackage!=null)
            this.removePackage = new Boolean(entity.removePackage);
        if(entity.copyName!=null)
            this.copyName = new String(entity.copyName);
        if(entity.osType!=null)
            this.osType = new String(entity.osType);
        if(entity.subclientId!=null)
            this.subclientId = new Integer(entity.subclientId);
        if(entity.subclientPolicyId!=null)
            this.subclientPolicyId = new Integer(entity.subclientPolicyId);
        if(entity.subclientPolicyName!=null)
            this.subclientPolicyName = new String(entity.subclientPolicyName);
        if(entity.srmTemplateId!=null)
            this.srmTemplateId = new Integer(entity.srmTemplateId);
        if(entity.commCellName!=null)
            this.commCellName = new String(entity.commCellName);
        if(entity.clientSidePackage!=null)
            this.clientSidePackage = new Boolean(entity.clientSidePackage);
        if(entity.copyId!=null)
            this.copyId = new Integer(entity.copyId);
        if(entity.mediaAgentId!=null)
            this.mediaAgentId = new Integer(entity.mediaAgentId);
        // The copy receives an EntityFlags built from the source's by EntityFlags's copy
        // constructor, so the two entities hold different EntityFlags objects.
        if(entity.flags!=null)
            this.flags = new EntityFlags(entity.flags);
        if(entity.mountPathId!=null)
            this.mountPathId = new Integer(entity.mountPathId);
        if(entity.agentlessPolicyId!=null)
            this.agentlessPolicyId = new Integer(entity.agentlessPolicyId);
        if(entity.instanceId!=null)
            this.instanceId = new Integer(entity.instanceId);
        // The same for the time zone: the copy gets a new CVTimeZone built from the source's
        // rather than the same object.
        if(entity.timeZone!=null)
            this.timeZone = new CVTimeZone(entity.timeZone);
        if(entity.mediaTypeId!=null)
            this.mediaTypeId = new Integer(entity.mediaTypeId);
        // Like _type_, the CommCellType is copied by reference and without a guard, so a null
        // source value leaves this field null and getType() later supplies GALAXY.
        this.type = entity.type;
        if(entity.mediaTypeName!=null)
            this.mediaTypeName = new String(entity.mediaTypeName);
        if(entity.clientName!=null)
            this.clientName = new String(entity.clientName);
        if(entity.installedState!=null)
            this.installedState = new Integer(entity.installedState);
        // The nested client is rebuilt through ClientEntity's copy constructor only when present;
        // otherwise it stays null and getClient() later creates an empty one.
        if(entity.client!=null)
            this.client = new ClientEntity(entity.client);
        if(entity.ReleaseString!=null)
            this.ReleaseString = new String(entity.ReleaseString);
        if(entity.ComponentId!=null)
            this.ComponentId = new Integer(entity.ComponentId);
        if(entity.backupsetId!=null)
            this.backupsetId = new Integer(entity.backupsetId);
        // The subtask is rebuilt the same way; a null source subtask stays null here.
        if(entity.subtask!=null)
            this.subtask = new SubtaskEntity(entity.subtask);
        if(entity.userGroupName!=null)
            this.userGroupName = new String(entity.userGroupName);
        if(entity.libraryId!=null)
            this.libraryId = new Integer(entity.libraryId);
        if(entity.srmReportSetName!=null)
            this.srmReportSetName = new String(entity.srmReportSetName);
        if(entity.clientGroupName!=null)
            this.clientGroupName = new String(entity.clientGroupName);
        if(entity.alertName!=null)
            this.alertName = new String(entity.alertName);
        // alertId is the one Long field and is rewrapped with new Long, keeping the full long
        // range.
        if(entity.alertId!=null)
            this.alertId = new Long(entity.alertId);
        if(entity.calendarName!=null)
            this.calendarName = new String(entity.calendarName);
        if(entity.applicationId!=null)
            this.applicationId = new Integer(entity.applicationId);
        if(entity.srmReportSet!=null)
            this.srmReportSet = new Integer(entity.srmReportSet);
        if(entity.mountPathName!=null)
            this.mountPathName = new String(entity.mountPathName);
        if(entity.LicenseName!=null)
            this.LicenseName = new String(entity.LicenseName);
        if(entity.allCopies!=null)
            this.allCopies = new Boolean(entity.allCopies);
        // Last guarded copy, matching the last declared field; a field declared after it needs its
        // own line here or copies lose its value.
        if(entity.clientGroupIdForGUI!=null)
            this.clientGroupIdForGUI = new Integer(entity.clientGroupIdForGUI);
    }


    // Methods for operating on fields

    public String  getComponentName(boolean returnDefaultIfNull) {
        // With the flag set this calls the defaulting getter, which stores the empty string when
        // the field was null, so the call can change state; with it clear the field is returned as
        // is, possibly null.
        if(returnDefaultIfNull)
            return getComponentName();
        // The raw read is the only way to find out whether ComponentName was ever set, since the
        // no-argument getter never returns null.
        return this.ComponentName;
    }

    /**
     * Replaces null with the empty string and keeps it; that is a plain field write, so no
     * property change event fires. Example on a new entity: getComponentName(false) gives null,
     * getComponentName() gives "", and getComponentName(false) then gives "" as well.
     */
    public String getComponentName(){
        if(ComponentName==null)
        {
            ComponentName="";
        }

        return ComponentName;
    }

    /**
     * Accepts null, which returns the field to unset; the event is named by
     * Fields._COMPONENT_NAME, the field name with its capital C.
     */
    public void setComponentName(String ComponentName) {
        // The old value must be read before the assignment, or the event would carry the new value
        // twice and Model would treat it as no change.
        Object old = this.ComponentName;
        this.ComponentName = ComponentName;
        // Model drops the event when old and new are non-null and equal, so setting "a" over "a"
        // notifies no one, while null over "" or "" over null does notify.
        firePropertyChange(Fields._COMPONENT_NAME, old, this.ComponentName);
    }
    /**
     * Returns Integer while the no-argument overload returns int: with the flag set, the int from
     * getReleaseID() is autoboxed back, so the caller gets 0 instead of null for an unset id.
     */
    public Integer  getReleaseID(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getReleaseID();
        return this.ReleaseID;
    }

    /**
     * The int return type forces a default, because unboxing null would throw
     * NullPointerException; null is replaced with 0 and that 0 stays in the field.
     */
    public int getReleaseID(){
        if(ReleaseID==null)
        {
            ReleaseID=0;
        }

        return ReleaseID;
    }

    /**
     * The int parameter means this setter can never store null, so once set or defaulted,
     * ReleaseID stays non-null for the life of the entity.
     */
    public void setReleaseID(int ReleaseID) {
        Object old = this.ReleaseID;
        this.ReleaseID = ReleaseID;
        // Example: on a new entity setReleaseID(5) fires with old null and new 5. Had
        // getReleaseID() run first, the field would hold 0 already, and a later setReleaseID(0)
        // would fire nothing since 0 equals 0.
        firePropertyChange(Fields._RELEASE_ID, old, this.ReleaseID);
    }
    /**
     * The same choice as for ComponentName: the flag selects between the defaulting read, which
     * stores "", and the raw read.
     */
    public String  getCsGUID(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getCsGUID();
        return this.csGUID;
    }

    /**
     * Defaults to the empty string; csGUID and GUID default independently, so reading one never
     * fills the other.
     */
    public String getCsGUID(){
        if(csGUID==null)
        {
            csGUID="";
        }

        return csGUID;
    }

    public void setCsGUID(String csGUID) {
        Object old = this.csGUID;
        this.csGUID = csGUID;
        // Fires under "csGUID", spelled exactly as the field, so listeners registered for
        // Fields.CS_GUID receive it.
        firePropertyChange(Fields.CS_GUID, old, this.csGUID);
    }
    public String  getGUID(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getGUID();
        return this.GUID;
    }

    /**
     * An unset GUID reads as "" and is stored as "", so a copy made after this read carries ""
     * instead of null.
     */
    public String getGUID(){
        if(GUID==null)
        {
            GUID="";
        }

        return GUID;
    }

    /**
     * Accepts null; with the field null again, the next getGUID() stores "" without any event.
     */
    public void setGUID(String GUID) {
        Object old = this.GUID;
        this.GUID = GUID;
        firePropertyChange(Fields._GUID, old, this.GUID);
    }
    /**
     * With the flag set, an unset type comes back as ROOT_ENTITY and is kept; with it clear, null
     * can come back.
     */
    public EntityType  get_type_(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return get_type_();
        return this._type_;
    }

    /**
     * Replaces null with EntityType.ROOT_ENTITY, so an entity made by the no-argument constructor,
     * or by the one-argument constructor given null, reports ROOT_ENTITY once read.
     */
    public EntityType get_type_(){
        if(_type_==null)
        {
            _type_=EntityType.ROOT_ENTITY;
        }

        return _type_;
    }

    /**
     * Takes an object, so null is accepted and makes the type unset again; the next get_type_()
     * restores ROOT_ENTITY without any event.
     */
    public void set_type_(EntityType _type_) {
        Object old = this._type_;
        this._type_ = _type_;
        // Fires under "_type_", which differs from "type" fired by setType, so listeners on one
        // name do not see changes to the other field.
        firePropertyChange(Fields._TYPE_, old, this._type_);
    }
    /**
     * With the flag clear this returns null for an id that was never set or read through the
     * defaulting getter; with it set, 0.
     */
    public Integer  getStoragePolicyId(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getStoragePolicyId();
        return this.storagePolicyId;
    }

    public int getStoragePolicyId(){
        if(storagePolicyId==null)
        {
            storagePolicyId=0;
        }

        return storagePolicyId;
    }

    /**
     * Example: setStoragePolicyId(7) followed by setStoragePolicyId(7) fires once, because the
     * second call passes an old value equal to the new one.
     */
    public void setStoragePolicyId(int storagePolicyId) {
        Object old = this.storagePolicyId;
        this.storagePolicyId = storagePolicyId;
        firePropertyChange(Fields.STORAGE_POLICY_ID, old, this.storagePolicyId);
    }
    /**
     * An unset value comes back as 0 through the defaulting path, so a caller that treats 0 as a
     * real value needs the raw read to tell it from unset.
     */
    public Integer  getRelativeTime(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getRelativeTime();
        return this.relativeTime;
    }

    public int getRelativeTime(){
        if(relativeTime==null)
        {
            relativeTime=0;
        }

        return relativeTime;
    }

    public void setRelativeTime(int relativeTime) {
        Object old = this.relativeTime;
        this.relativeTime = relativeTime;
        firePropertyChange(Fields.RELATIVE_TIME, old, this.relativeTime);
    }
    /**
     * A blank name and an unset one look the same through the no-argument getter; only
     * getStoragePolicyName(false) returns null for unset.
     */
    public String  getStoragePolicyName(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getStoragePolicyName();
        return this.storagePolicyName;
    }

    public String getStoragePolicyName(){
        if(storagePolicyName==null)
        {
            storagePolicyName="";
        }

        return storagePolicyName;
    }

    /**
     * Storing "" fires an event when the field was null, even though both states read as ""
     * through getStoragePolicyName().
     */
    public void setStoragePolicyName(String storagePolicyName) {
        Object old = this.storagePolicyName;
        this.storagePolicyName = storagePolicyName;
        firePropertyChange(Fields.STORAGE_POLICY_NAME, old, this.storagePolicyName);
    }
    public Integer  getScratchPoolId(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getScratchPoolId();
        return this.scratchPoolId;
    }

    /**
     * Defaults to 0 and stores it; from then on the copy constructor treats that 0 as a set value
     * and copies it.
     */
    public int getScratchPoolId(){
        if(scratchPoolId==null)
        {
            scratchPoolId=0;
        }

        return scratchPoolId;
    }

    public void setScratchPoolId(int scratchPoolId) {
        Object old = this.scratchPoolId;
        this.scratchPoolId = scratchPoolId;
        firePropertyChange(Fields.SCRATCH_POOL_ID, old, this.scratchPoolId);
    }
    public Integer  getSrmReportType(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getSrmReportType();
        return this.srmReportType;
    }

    /**
     * Defaults to 0; srmReportType, srmReportSet and srmTemplateId each default separately, and
     * none is derived from another.
     */
    public int getSrmReportType(){
        if(srmReportType==null)
        {
            srmReportType=0;
        }

        return srmReportType;
    }

    public void setSrmReportType(int srmReportType) {
        Object old = this.srmReportType;
        this.srmReportType = srmReportType;
        firePropertyChange(Fields.SRM_REPORT_TYPE, old, this.srmReportType);
    }
    public Integer  getDrivePoolId(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getDrivePoolId();
        return this.drivePoolId;
    }

    public int getDrivePoolId(){
        if(drivePoolId==null)
        {
            drivePoolId=0;
        }

        return drivePoolId;
    }

    /**
     * The int argument is autoboxed on assignment, so the event's new value is an Integer and is
     * compared with the old Integer by equals.
     */
    public void setDrivePoolId(int drivePoolId) {
        Object old = this.drivePoolId;
        this.drivePoolId = drivePoolId;
        firePropertyChange(Fields.DRIVE_POOL_ID, old, this.drivePoolId);
    }
    /**
     * Returns the Boolean as stored when the flag is clear, so callers can see null, false or
     * true.
     */
    public Boolean  getNoApplicationRequired(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getNoApplicationRequired();
        return this.NoApplicationRequired;
    }

    /**
     * Returns false for an unset value and stores it, so a later getNoApplicationRequired(false)
     * gives false, not null.
     */
    public boolean getNoApplicationRequired(){
        if(NoApplicationRequired==null)
        {
            NoApplicationRequired=false;
        }

        return NoApplicationRequired;
    }

    /**
     * The boolean parameter means the field cannot be put back to null through this setter.
     */
    public void setNoApplicationRequired(boolean NoApplicationRequired) {
        Object old = this.NoApplicationRequired;
        this.NoApplicationRequired = NoApplicationRequired;
        // Fires under "NoApplicationRequired", the field name with its capital N, as listed in
        // Fields._NO_APPLICATION_REQUIRED.
        firePropertyChange(Fields._NO_APPLICATION_REQUIRED, old, this.NoApplicationRequired);
    }
    public String  getUserName(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getUserName();
        return this.userName;
    }

    /**
     * An unset name reads as "" and is kept; a setUserName(null) afterwards fires with old "" and
     * new null.
     */
    public String getUserName(){
        if(userName==null)
        {
            userName="";
        }

        return userName;
    }

    public void setUserName(String userName) {
        Object old = this.userName;
        this.userName = userName;
        firePropertyChange(Fields.USER_NAME, old, this.userName);
    }
    /**
     * With the flag set, an unset value becomes true, not false, matching the no-argument getter
     * below.
     */
    public Boolean  getConsumeLicense(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getConsumeLicense();
        return this.consumeLicense;
    }

    /**
     * Defaults to true: on a new entity getConsumeLicense(false) is null, getConsumeLicense() is
     * true, and a following setConsumeLicense(false) fires with old true and new false.
     */
    public boolean getConsumeLicense(){
        if(consumeLicense==null)
        {
            consumeLicense=true;
        }

        return consumeLicense;
    }

    /**
     * Calling setConsumeLicense(true) on a new entity still fires, with old null and new true,
     * even though the getter would already have reported true.
     */
    public void setConsumeLicense(boolean consumeLicense) {
        Object old = this.consumeLicense;
        this.consumeLicense = consumeLicense;
        firePropertyChange(Fields.CONSUME_LICENSE, old, this.consumeLicense);
    }
    public String  getAgentlessPolicyName(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getAgentlessPolicyName();
        return this.agentlessPolicyName;
    }

    /**
     * Defaults to ""; it is stored apart from agentlessPolicyId, which defaults to 0, and neither
     * is looked up from the other here.
     */
    public String getAgentlessPolicyName(){
        if(agentlessPolicyName==null)
        {
            agentlessPolicyName="";
        }

        return agentlessPolicyName;
    }

    public void setAgentlessPolicyName(String agentlessPolicyName) {
        Object old = this.agentlessPolicyName;
        this.agentlessPolicyName = agentlessPolicyName;
        firePropertyChange(Fields.AGENTLESS_POLICY_NAME, old, this.agentlessPolicyName);
    }
    public String  getScratchPoolName(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getScratchPoolName();
        return this.scratchPoolName;
    }

    /**
     * scratchPoolName and scratchPoolId are stored and defaulted separately; setting the name
     * leaves the id as it was.
     */
    public String getScratchPoolName(){
        if(scratchPoolName==null)
        {
            scratchPoolName="";
        }

        return scratchPoolName;
    }

    public void setScratchPoolName(String scratchPoolName) {
        Object old = this.scratchPoolName;
        this.scratchPoolName = scratchPoolName;
        firePropertyChange(Fields.SCRATCH_POOL_NAME, old, this.scratchPoolName);
    }
    public String  getDrivePoolName(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getDrivePoolName();
        return this.drivePoolName;
    }

    public String getDrivePoolName(){
        if(drivePoolName==null)
        {
            drivePoolName="";
        }

        return drivePoolName;
    }

    public void setDrivePoolName(String drivePoolName) {
        Object old = this.drivePoolName;
        this.drivePoolName = drivePoolName;
        firePropertyChange(Fields.DRIVE_POOL_NAME, old, this.drivePoolName);
    }
    public Integer  getUserGroupId(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getUserGroupId();
        return this.userGroupId;
    }

    /**
     * Returns int; an unset id comes back as 0 and is stored, so the field is no longer null
     * afterwards.
     */
    public int getUserGroupId(){
        if(userGroupId==null)
        {
            userGroupId=0;
        }

        return userGroupId;
    }

    /**
     * Any int is accepted, negative values included; this class applies no range check before
     * storing and firing.
     */
    public void setUserGroupId(int userGroupId) {
        Object old = this.userGroupId;
        this.userGroupId = userGroupId;
        firePropertyChange(Fields.USER_GROUP_ID, old, this.userGroupId);
    }
    public Integer  getCommCellId(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getCommCellId();
        return this.commCellId;
    }

    /**
     * commCellId and commCellName are separate fields; reading one through its getter leaves the
     * other unset.
     */
    public int getCommCellId(){
        if(commCellId==null)
        {
            commCellId=0;
        }

        return commCellId;
    }

    public void setCommCellId(int commCellId) {
        Object old = this.commCellId;
        this.commCellId = commCellId;
        firePropertyChange(Fields.COMM_CELL_ID, old, this.commCellId);
    }
    public String  getSrmTemplateName(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getSrmTemplateName();
        return this.srmTemplateName;
    }

    /**
     * Defaults to ""; srmTemplateName and srmTemplateId are set independently.
     */
    public String getSrmTemplateName(){
        if(srmTemplateName==null)
        {
            srmTemplateName="";
        }

        return srmTemplateName;
    }

    public void setSrmTemplateName(String srmTemplateName) {
        Object old = this.srmTemplateName;
        this.srmTemplateName = srmTemplateName;
        firePropertyChange(Fields.SRM_TEMPLATE_NAME, old, this.srmTemplateName);
    }
    public Integer  getSchedulePolicyId(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getSchedulePolicyId();
        return this.schedulePolicyId;
    }

    /**
     * Defaults to 0 and stores it, like every Integer getter in this class.
     */
    public int getSchedulePolicyId(){
        if(schedulePolicyId==null)
        {
            schedulePolicyId=0;
        }

        return schedulePolicyId;
    }

    public void setSchedulePolicyId(int schedulePolicyId) {
        Object old = this.schedulePolicyId;
        this.schedulePolicyId = schedulePolicyId;
        firePropertyChange(Fields.SCHEDULE_POLICY_ID, old, this.schedulePolicyId);
    }
    public String  getHostName(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getHostName();
        return this.hostName;
    }

    /**
     * The Text annotation on the field does not change this getter, which defaults to "" like the
     * other String getters.
     */
    public String getHostName(){
        if(hostName==null)
        {
            hostName="";
        }

        return hostName;
    }

    public void setHostName(String hostName) {
        Object old = this.hostName;
        this.hostName = hostName;
        firePropertyChange(Fields.HOST_NAME, old, this.hostName);
    }
    public String  getSchedulePolicyName(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getSchedulePolicyName();
        return this.schedulePolicyName;
    }

    /**
     * Defaults to ""; schedulePolicyName and schedulePolicyId are not kept in step by this class.
     */
    public String getSchedulePolicyName(){
        if(schedulePolicyName==null)
        {
            schedulePolicyName="";
        }

        return schedulePolicyName;
    }

    public void setSchedulePolicyName(String schedulePolicyName) {
        Object old = this.schedulePolicyName;
        this.schedulePolicyName = schedulePolicyName;
        firePropertyChange(Fields.SCHEDULE_POLICY_NAME, old, this.schedulePolicyName);
    }
    public Integer  getTrackingPolicyId(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getTrackingPolicyId();
        return this.trackingPolicyId;
    }

    /**
     * Returns 0 for an unset id and keeps that 0 in the field without notifying listeners.
     */
    public int getTrackingPolicyId(){
        if(trackingPolicyId==null)
        {
            trackingPolicyId=0;
        }

        return trackingPolicyId;
    }

    public void setTrackingPolicyId(int trackingPolicyId) {
        Object old = this.trackingPolicyId;
        this.trackingPolicyId = trackingPolicyId;
        firePropertyChange(Fields.TRACKING_POLICY_ID, old, this.trackingPolicyId);
    }
    public String  getMediaAgentName(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getMediaAgentName();
        return this.mediaAgentName;
    }

    /**
     * Defaults to ""; mediaAgentName and mediaAgentId are independent here.
     */
    public String getMediaAgentName(){
        if(mediaAgentName==null)
        {
            mediaAgentName="";
        }

        return mediaAgentName;
    }

    public void setMediaAgentName(String mediaAgentName) {
        Object old = this.mediaAgentName;
        this.mediaAgentName = mediaAgentName;
        firePropertyChange(Fields.MEDIA_AGENT_NAME, old, this.mediaAgentName);
    }
    public String  getAppName(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getAppName();
        return this.appName;
    }

    /**
     * Defaults to ""; appName is stored apart from applicationId.
     */
    public String getAppName(){
        if(appName==null)
        {
            appName="";
        }

        return appName;
    }

    public void setAppName(String appName) {
        Object old = this.appName;
        this.appName = appName;
        firePropertyChange(Fields.APP_NAME, old, this.appName);
    }
    public Integer  getLicenseId(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getLicenseId();
        return this.LicenseId;
    }

    public int getLicenseId(){
        if(LicenseId==null)
        {
            LicenseId=0;
        }

        return LicenseId;
    }

    public void setLicenseId(int LicenseId) {
        Object old = this.LicenseId;
        this.LicenseId = LicenseId;
        // Fires under "LicenseId" with a capital L, the name held by Fields._LICENSE_ID.
        firePropertyChange(Fields._LICENSE_ID, old, this.LicenseId);
    }
    public Integer  getClientGroupId(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getClientGroupId();
        return this.clientGroupId;
    }

    /**
     * Separate from clientGroupIdForGUI, which has its own default and event name; setting one
     * does not change the other.
     */
    public int getClientGroupId(){
        if(clientGroupId==null)
        {
            clientGroupId=0;
        }

        return clientGroupId;
    }

    public void setClientGroupId(int clientGroupId) {
        Object old = this.clientGroupId;
        this.clientGroupId = clientGroupId;
        firePropertyChange(Fields.CLIENT_GROUP_ID, old, this.clientGroupId);
    }
    public String  getTrackingPolicyName(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getTrackingPolicyName();
        return this.trackingPolicyName;
    }

    /**
     * Defaults to "" and stores it, so an unset and a blank name become the same stored value
     * after this read.
     */
    public String getTrackingPolicyName(){
        if(trackingPolicyName==null)
        {
            trackingPolicyName="";
        }

        return trackingPolicyName;
    }

    public void setTrackingPolicyName(String trackingPolicyName) {
        Object old = this.trackingPolicyName;
        this.trackingPolicyName = trackingPolicyName;
        firePropertyChange(Fields.TRACKING_POLICY_NAME, old, this.trackingPolicyName);
    }
    public Integer  getClientId(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getClientId();
        return this.clientId;
    }

    /**
     * Defaults to 0; clientId is kept apart from the nested client object and from clientName.
     */
    public int getClientId(){
        if(clientId==null)
        {
            clientId=0;
        }

        return clientId;
    }

    public void setClientId(int clientId) {
        Object old = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, old, this.clientId);
    }
    public String  getLibraryName(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getLibraryName();
        return this.libraryName;
    }

    /**
     * Defaults to ""; libraryName and libraryId are independent fields.
     */
    public String getLibraryName(){
        if(libraryName==null)
        {
            libraryName="";
        }

        return libraryName;
    }

    public void setLibraryName(String libraryName) {
        Object old = this.libraryName;
        this.libraryName = libraryName;
        firePropertyChange(Fields.LIBRARY_NAME, old, this.libraryName);
    }
    public String  getBackupsetName(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getBackupsetName();
        return this.backupsetName;
    }

    /**
     * Defaults to ""; backupsetName and backupsetId are stored separately.
     */
    public String getBackupsetName(){
        if(backupsetName==null)
        {
            backupsetName="";
        }

        return backupsetName;
    }

    public void setBackupsetName(String backupsetName) {
        Object old = this.backupsetName;
        this.backupsetName = backupsetName;
        firePropertyChange(Fields.BACKUPSET_NAME, old, this.backupsetName);
    }
    public String  getSrmReportName(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getSrmReportName();
        return this.srmReportName;
    }

    /**
     * Defaults to "" and stores it without an event.
     */
    public String getSrmReportName(){
        if(srmReportName==null)
        {
            srmReportName="";
        }

        return srmReportName;
    }

    public void setSrmReportName(String srmReportName) {
        Object old = this.srmReportName;
        this.srmReportName = srmReportName;
        firePropertyChange(Fields.SRM_REPORT_NAME, old, this.srmReportName);
    }
    public String  getInstanceName(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getInstanceName();
        return this.instanceName;
    }

    /**
     * Defaults to ""; instanceName and instanceId are independent fields.
     */
    public String getInstanceName(){
        if(instanceName==null)
        {
            instanceName="";
        }

        return instanceName;
    }

    public void setInstanceName(String instanceName) {
        Object old = this.instanceName;
        this.instanceName = instanceName;
        firePropertyChange(Fields.INSTANCE_NAME, old, this.instanceName);
    }
    public Integer  getCalendarId(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getCalendarId();
        return this.calendarId;
    }

    /**
     * Defaults to 0; calendarId and calendarName are set separately.
     */
    public int getCalendarId(){
        if(calendarId==null)
        {
            calendarId=0;
        }

        return calendarId;
    }

    public void setCalendarId(int calendarId) {
        Object old = this.calendarId;
        this.calendarId = calendarId;
        firePropertyChange(Fields.CALENDAR_ID, old, this.calendarId);
    }
    public String  getSubclientName(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getSubclientName();
        return this.subclientName;
    }

    /**
     * Defaults to ""; subclientName is stored apart from subclientId and subclientPolicyName.
     */
    public String getSubclientName(){
        if(subclientName==null)
        {
            subclientName="";
        }

        return subclientName;
    }

    public void setSubclientName(String subclientName) {
        Object old = this.subclientName;
        this.subclientName = subclientName;
        firePropertyChange(Fields.SUBCLIENT_NAME, old, this.subclientName);
    }
    public Integer  getNextScheduleTime(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getNextScheduleTime();
        return this.nextScheduleTime;
    }

    /**
     * Defaults to 0, the same value an explicit zero gives, so getNextScheduleTime(false) is
     * needed to see whether it was set at all.
     */
    public int getNextScheduleTime(){
        if(nextScheduleTime==null)
        {
            nextScheduleTime=0;
        }

        return nextScheduleTime;
    }

    public void setNextScheduleTime(int nextScheduleTime) {
        Object old = this.nextScheduleTime;
        this.nextScheduleTime = nextScheduleTime;
        firePropertyChange(Fields.NEXT_SCHEDULE_TIME, old, this.nextScheduleTime);
    }
    public Integer  getReleaseIdForPackage(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getReleaseIdForPackage();
        return this.releaseIdForPackage;
    }

    /**
     * Separate from ReleaseID; each defaults to 0 on its own and fires under its own name.
     */
    public int getReleaseIdForPackage(){
        if(releaseIdForPackage==null)
        {
            releaseIdForPackage=0;
        }

        return releaseIdForPackage;
    }

    public void setReleaseIdForPackage(int releaseIdForPackage) {
        Object old = this.releaseIdForPackage;
        this.releaseIdForPackage = releaseIdForPackage;
        firePropertyChange(Fields.RELEASE_ID_FOR_PACKAGE, old, this.releaseIdForPackage);
    }
    public Integer  getUserId(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getUserId();
        return this.userId;
    }

    /**
     * Defaults to 0; userId and userName are stored separately.
     */
    public int getUserId(){
        if(userId==null)
        {
            userId=0;
        }

        return userId;
    }

    public void setUserId(int userId) {
        Object old = this.userId;
        this.userId = userId;
        firePropertyChange(Fields.USER_ID, old, this.userId);
    }
    public Boolean  getRemovePackage(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getRemovePackage();
        return this.removePackage;
    }

    /**
     * Defaults to false, unlike consumeLicense and clientSidePackage, which default to true.
     */
    public boolean getRemovePackage(){
        if(removePackage==null)
        {
            removePackage=false;
        }

        return removePackage;
    }

    public void setRemovePackage(boolean removePackage) {
        Object old = this.removePackage;
        this.removePackage = removePackage;
        firePropertyChange(Fields.REMOVE_PACKAGE, old, this.removePackage);
    }
    public String  getCopyName(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getCopyName();
        return this.copyName;
    }

    /**
     * Defaults to ""; copyName is kept apart from copyId and from allCopies.
     */
    public String getCopyName(){
        if(copyName==null)
        {
            copyName="";
        }

        return copyName;
    }

    public void setCopyName(String copyName) {
        Object old = this.copyName;
        this.copyName = copyName;
        firePropertyChange(Fields.COPY_NAME, old, this.copyName);
    }
    public String  getOsType(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getOsType();
        return this.osType;
    }

    /**
     * Defaults to ""; the setter stores whatever string it is given, with no check on its content.
     */
    public String getOsType(){
        if(osType==null)
        {
            osType="";
        }

        return osType;
    }

    public void setOsType(String osType) {
        Object old = this.osType;
        this.osType = osType;
        firePropertyChange(Fields.OS_TYPE, old, this.osType);
    }
    public Integer  getSubclientId(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getSubclientId();
        return this.subclientId;
    }

    /**
     * Defaults to 0 and stores it without an event.
     */
    public int getSubclientId(){
        if(subclientId==null)
        {
            subclientId=0;
        }

        return subclientId;
    }

    public void setSubclientId(int subclientId) {
        Object old = this.subclientId;
        this.subclientId = subclientId;
        firePropertyChange(Fields.SUBCLIENT_ID, old, this.subclientId);
    }
    public Integer  getSubclientPolicyId(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getSubclientPolicyId();
        return this.subclientPolicyId;
    }

    /**
     * Defaults to 0; subclientPolicyId and subclientPolicyName are independent.
     */
    public int getSubclientPolicyId(){
        if(subclientPolicyId==null)
        {
            subclientPolicyId=0;
        }

        return subclientPolicyId;
    }

    public void setSubclientPolicyId(int subclientPolicyId) {
        Object old = this.subclientPolicyId;
        this.subclientPolicyId = subclientPolicyId;
        firePropertyChange(Fields.SUBCLIENT_POLICY_ID, old, this.subclientPolicyId);
    }
    public String  getSubclientPolicyName(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getSubclientPolicyName();
        return this.subclientPolicyName;
    }

    /**
     * Defaults to "" and stores it without an event.
     */
    public String getSubclientPolicyName(){
        if(subclientPolicyName==null)
        {
            subclientPolicyName="";
        }

        return subclientPolicyName;
    }

    public void setSubclientPolicyName(String subclientPolicyName) {
        Object old = this.subclientPolicyName;
        this.subclientPolicyName = subclientPolicyName;
        firePropertyChange(Fields.SUBCLIENT_POLICY_NAME, old, this.subclientPolicyName);
    }
    public Integer  getSrmTemplateId(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getSrmTemplateId();
        return this.srmTemplateId;
    }

    /**
     * Defaults to 0 and stores it without an event.
     */
    public int getSrmTemplateId(){
        if(srmTemplateId==null)
        {
            srmTemplateId=0;
        }

        return srmTemplateId;
    }

    public void setSrmTemplateId(int srmTemplateId) {
        Object old = this.srmTemplateId;
        this.srmTemplateId = srmTemplateId;
        firePropertyChange(Fields.SRM_TEMPLATE_ID, old, this.srmTemplateId);
    }
    public String  getCommCellName(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getCommCellName();
        return this.commCellName;
    }

    /**
     * Defaults to ""; commCellName is stored apart from commCellId and from the type field.
     */
    public String getCommCellName(){
        if(commCellName==null)
        {
            commCellName="";
        }

        return commCellName;
    }

    public void setCommCellName(String commCellName) {
        Object old = this.commCellName;
        this.commCellName = commCellName;
        firePropertyChange(Fields.COMM_CELL_NAME, old, this.commCellName);
    }
    public Boolean  getClientSidePackage(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getClientSidePackage();
        return this.clientSidePackage;
    }

    /**
     * Defaults to true and stores it, so a following getClientSidePackage(false) gives true rather
     * than null.
     */
    public boolean getClientSidePackage(){
        if(clientSidePackage==null)
        {
            clientSidePackage=true;
        }

        return clientSidePackage;
    }

    public void setClientSidePackage(boolean clientSidePackage) {
        Object old = this.clientSidePackage;
        this.clientSidePackage = clientSidePackage;
        firePropertyChange(Fields.CLIENT_SIDE_PACKAGE, old, this.clientSidePackage);
    }
    public Integer  getCopyId(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getCopyId();
        return this.copyId;
    }

    /**
     * Defaults to 0; copyId and copyName are set separately.
     */
    public int getCopyId(){
        if(copyId==null)
        {
            copyId=0;
        }

        return copyId;
    }

    public void setCopyId(int copyId) {
        Object old = this.copyId;
        this.copyId = copyId;
        firePropertyChange(Fields.COPY_ID, old, this.copyId);
    }
    public Integer  getMediaAgentId(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getMediaAgentId();
        return this.mediaAgentId;
    }

    /**
     * Defaults to 0 and stores it without an event.
     */
    public int getMediaAgentId(){
        if(mediaAgentId==null)
        {
            mediaAgentId=0;
        }

        return mediaAgentId;
    }

    public void setMediaAgentId(int mediaAgentId) {
        Object old = this.mediaAgentId;
        this.mediaAgentId = mediaAgentId;
        firePropertyChange(Fields.MEDIA_AGENT_ID, old, this.mediaAgentId);
    }
    /**
     * With the flag set, an empty EntityFlags is created and kept; with it clear, the raw
     * reference, possibly null, is returned.
     */
    public EntityFlags  getFlags(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getFlags();
        return this.flags;
    }

    /**
     * Creates EntityFlags lazily and stores it without an event; the caller receives this entity's
     * own object, so changes made to that object alter this entity without any change event from
     * this class.
     */
    public EntityFlags getFlags(){
        if(flags==null)
        {
            flags=new EntityFlags();
        }

        return flags;
    }

    /**
     * Accepts null; the next getFlags() then creates a fresh empty EntityFlags, so whatever the
     * old object held is no longer reachable from this entity.
     */
    public void setFlags(EntityFlags flags) {
        Object old = this.flags;
        this.flags = flags;
        // Model compares old and new with equals, so whether replacing flags with a different
        // object fires an event depends on how EntityFlags defines equals.
        firePropertyChange(Fields.FLAGS, old, this.flags);
    }
    public Integer  getMountPathId(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getMountPathId();
        return this.mountPathId;
    }

    /**
     * Defaults to 0 and stores it without an event.
     */
    public int getMountPathId(){
        if(mountPathId==null)
        {
            mountPathId=0;
        }

        return mountPathId;
    }

    public void setMountPathId(int mountPathId) {
        Object old = this.mountPathId;
        this.mountPathId = mountPathId;
        firePropertyChange(Fields.MOUNT_PATH_ID, old, this.mountPathId);
    }
    public Integer  getAgentlessPolicyId(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getAgentlessPolicyId();
        return this.agentlessPolicyId;
    }

    /**
     * Defaults to 0; agentlessPolicyId carries no Suppress annotation, unlike most other id
     * fields, but is handled the same way here.
     */
    public int getAgentlessPolicyId(){
        if(agentlessPolicyId==null)
        {
            agentlessPolicyId=0;
        }

        return agentlessPolicyId;
    }

    public void setAgentlessPolicyId(int agentlessPolicyId) {
        Object old = this.agentlessPolicyId;
        this.agentlessPolicyId = agentlessPolicyId;
        firePropertyChange(Fields.AGENTLESS_POLICY_ID, old, this.agentlessPolicyId);
    }
    public Integer  getInstanceId(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getInstanceId();
        return this.instanceId;
    }

    /**
     * Defaults to 0 and stores it without an event.
     */
    public int getInstanceId(){
        if(instanceId==null)
        {
            instanceId=0;
        }

        return instanceId;
    }

    public void setInstanceId(int instanceId) {
        Object old = this.instanceId;
        this.instanceId = instanceId;
        firePropertyChange(Fields.INSTANCE_ID, old, this.instanceId);
    }
    /**
     * With the flag set, an empty CVTimeZone is created and kept; with it clear, null can come
     * back.
     */
    public CVTimeZone  getTimeZone(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getTimeZone();
        return this.timeZone;
    }

    /**
     * Creates CVTimeZone lazily and returns this entity's own instance, so edits made to the
     * returned object fire no event here.
     */
    public CVTimeZone getTimeZone(){
        if(timeZone==null)
        {
            timeZone=new CVTimeZone();
        }

        return timeZone;
    }

    /**
     * Accepts null; the next getTimeZone() then builds a fresh CVTimeZone.
     */
    public void setTimeZone(CVTimeZone timeZone) {
        Object old = this.timeZone;
        this.timeZone = timeZone;
        firePropertyChange(Fields.TIME_ZONE, old, this.timeZone);
    }
    public Integer  getMediaTypeId(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getMediaTypeId();
        return this.mediaTypeId;
    }

    public int getMediaTypeId(){
        if(mediaTypeId==null)
        {
            mediaTypeId=0;
        }

        return mediaTypeId;
    }

    public void setMediaTypeId(int mediaTypeId) {
        Object old = this.mediaTypeId;
        this.mediaTypeId = mediaTypeId;
        firePropertyChange(Fields.MEDIA_TYPE_ID, old, this.mediaTypeId);
    }
    /**
     * With the flag set, an unset value comes back as CommCellType.GALAXY and is kept.
     */
    public CommCellType  getType(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getType();
        return this.type;
    }

    /**
     * Replaces null with CommCellType.GALAXY, the counterpart of ROOT_ENTITY for _type_; both
     * defaults are stored on first read.
     */
    public CommCellType getType(){
        if(type==null)
        {
            type=CommCellType.GALAXY;
        }

        return type;
    }

    /**
     * Accepts null, making the field unset again; it fires under "type", not under "_type_".
     */
    public void setType(CommCellType type) {
        Object old = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, old, this.type);
    }
    public String  getMediaTypeName(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getMediaTypeName();
        return this.mediaTypeName;
    }

    /**
     * Defaults to ""; mediaTypeName and mediaTypeId are independent fields.
     */
    public String getMediaTypeName(){
        if(mediaTypeName==null)
        {
            mediaTypeName="";
        }

        return mediaTypeName;
    }

    public void setMediaTypeName(String mediaTypeName) {
        Object old = this.mediaTypeName;
        this.mediaTypeName = mediaTypeName;
        firePropertyChange(Fields.MEDIA_TYPE_NAME, old, this.mediaTypeName);
    }
    public String  getClientName(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getClientName();
        return this.clientName;
    }

    /**
     * Defaults to ""; clientName is not read from or written to the nested client object.
     */
    public String getClientName(){
        if(clientName==null)
        {
            clientName="";
        }

        return clientName;
    }

    public void setClientName(String clientName) {
        Object old = this.clientName;
        this.clientName = clientName;
        firePropertyChange(Fields.CLIENT_NAME, old, this.clientName);
    }
    public Integer  getInstalledState(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getInstalledState();
        return this.installedState;
    }

    /**
     * Defaults to 0; the int holds whatever the setter was given, with no range check.
     */
    public int getInstalledState(){
        if(installedState==null)
        {
            installedState=0;
        }

        return installedState;
    }

    public void setInstalledState(int installedState) {
        Object old = this.installedState;
        this.installedState = installedState;
        firePropertyChange(Fields.INSTALLED_STATE, old, this.installedState);
    }
    /**
     * With the flag set, an empty ClientEntity is created and kept; with it clear, null can come
     * back.
     */
    public ClientEntity  getClient(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getClient();
        return this.client;
    }

    /**
     * Creates ClientEntity lazily and returns this entity's own instance, so edits made to it fire
     * no event here.
     */
    public ClientEntity getClient(){
        if(client==null)
        {
            client=new ClientEntity();
        }

        return client;
    }

    /**
     * Accepts null; a later getClient() then creates a new empty ClientEntity.
     */
    public void setClient(ClientEntity client) {
        Object old = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, old, this.client);
    }
    public String  getReleaseString(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getReleaseString();
        return this.ReleaseString;
    }

    /**
     * Defaults to ""; ReleaseString is stored apart from ReleaseID and releaseIdForPackage.
     */
    public String getReleaseString(){
        if(ReleaseString==null)
        {
            ReleaseString="";
        }

        return ReleaseString;
    }

    public void setReleaseString(String ReleaseString) {
        Object old = this.ReleaseString;
        this.ReleaseString = ReleaseString;
        // Fires under "ReleaseString" with a capital R, the name held by Fields._RELEASE_STRING.
        firePropertyChange(Fields._RELEASE_STRING, old, this.ReleaseString);
    }
    public Integer  getComponentId(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getComponentId();
        return this.ComponentId;
    }

    /**
     * Defaults to 0; ComponentId and ComponentName are set separately.
     */
    public int getComponentId(){
        if(ComponentId==null)
        {
            ComponentId=0;
        }

        return ComponentId;
    }

    public void setComponentId(int ComponentId) {
        Object old = this.ComponentId;
        this.ComponentId = ComponentId;
        firePropertyChange(Fields._COMPONENT_ID, old, this.ComponentId);
    }
    public Integer  getBackupsetId(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getBackupsetId();
        return this.backupsetId;
    }

    /**
     * Defaults to 0 and stores it without an event.
     */
    public int getBackupsetId(){
        if(backupsetId==null)
        {
            backupsetId=0;
        }

        return backupsetId;
    }

    public void setBackupsetId(int backupsetId) {
        Object old = this.backupsetId;
        this.backupsetId = backupsetId;
        firePropertyChange(Fields.BACKUPSET_ID, old, this.backupsetId);
    }
    /**
     * With the flag set, an empty SubtaskEntity is created and kept; with it clear, null can come
     * back.
     */
    public SubtaskEntity  getSubtask(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getSubtask();
        return this.subtask;
    }

    /**
     * Creates SubtaskEntity lazily and returns this entity's own instance, so edits made to it
     * fire no event here.
     */
    public SubtaskEntity getSubtask(){
        if(subtask==null)
        {
            subtask=new SubtaskEntity();
        }

        return subtask;
    }

    /**
     * Accepts null; a later getSubtask() then creates a fresh SubtaskEntity.
     */
    public void setSubtask(SubtaskEntity subtask) {
        Object old = this.subtask;
        this.subtask = subtask;
        firePropertyChange(Fields.SUBTASK, old, this.subtask);
    }
    public String  getUserGroupName(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getUserGroupName();
        return this.userGroupName;
    }

    /**
     * Defaults to ""; userGroupName and userGroupId are independent fields.
     */
    public String getUserGroupName(){
        if(userGroupName==null)
        {
            userGroupName="";
        }

        return userGroupName;
    }

    public void setUserGroupName(String userGroupName) {
        Object old = this.userGroupName;
        this.userGroupName = userGroupName;
        firePropertyChange(Fields.USER_GROUP_NAME, old, this.userGroupName);
    }
    public Integer  getLibraryId(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getLibraryId();
        return this.libraryId;
    }

    /**
     * Defaults to 0 and stores it without an event.
     */
    public int getLibraryId(){
        if(libraryId==null)
        {
            libraryId=0;
        }

        return libraryId;
    }

    public void setLibraryId(int libraryId) {
        Object old = this.libraryId;
        this.libraryId = libraryId;
        firePropertyChange(Fields.LIBRARY_ID, old, this.libraryId);
    }
    public String  getSrmReportSetName(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getSrmReportSetName();
        return this.srmReportSetName;
    }

    /**
     * Defaults to ""; srmReportSetName is kept apart from the numeric srmReportSet.
     */
    public String getSrmReportSetName(){
        if(srmReportSetName==null)
        {
            srmReportSetName="";
        }

        return srmReportSetName;
    }

    public void setSrmReportSetName(String srmReportSetName) {
        Object old = this.srmReportSetName;
        this.srmReportSetName = srmReportSetName;
        firePropertyChange(Fields.SRM_REPORT_SET_NAME, old, this.srmReportSetName);
    }
    public String  getClientGroupName(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getClientGroupName();
        return this.clientGroupName;
    }

    /**
     * Defaults to ""; clientGroupName is stored apart from clientGroupId and clientGroupIdForGUI.
     */
    public String getClientGroupName(){
        if(clientGroupName==null)
        {
            clientGroupName="";
        }

        return clientGroupName;
    }

    public void setClientGroupName(String clientGroupName) {
        Object old = this.clientGroupName;
        this.clientGroupName = clientGroupName;
        firePropertyChange(Fields.CLIENT_GROUP_NAME, old, this.clientGroupName);
    }
    public String  getAlertName(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getAlertName();
        return this.alertName;
    }

    /**
     * Defaults to ""; alertName and alertId are set separately.
     */
    public String getAlertName(){
        if(alertName==null)
        {
            alertName="";
        }

        return alertName;
    }

    public void setAlertName(String alertName) {
        Object old = this.alertName;
        this.alertName = alertName;
        firePropertyChange(Fields.ALERT_NAME, old, this.alertName);
    }
    /**
     * Returns Long; with the flag set, the long from getAlertId() is autoboxed back, so an unset
     * id comes back as 0 rather than null.
     */
    public Long  getAlertId(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getAlertId();
        return this.alertId;
    }

    /**
     * Stores a new Long of 0 for an unset id; the method returns long, so the stored Long is
     * unboxed on return.
     */
    public long getAlertId(){
        if(alertId==null)
        {
            alertId=new Long(0);
        }

        return alertId;
    }

    /**
     * The long parameter keeps the full 64-bit range, and it is autoboxed to Long for both the
     * field and the event.
     */
    public void setAlertId(long alertId) {
        Object old = this.alertId;
        this.alertId = alertId;
        firePropertyChange(Fields.ALERT_ID, old, this.alertId);
    }
    public String  getCalendarName(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getCalendarName();
        return this.calendarName;
    }

    /**
     * Defaults to ""; calendarName and calendarId are independent fields.
     */
    public String getCalendarName(){
        if(calendarName==null)
        {
            calendarName="";
        }

        return calendarName;
    }

    public void setCalendarName(String calendarName) {
        Object old = this.calendarName;
        this.calendarName = calendarName;
        firePropertyChange(Fields.CALENDAR_NAME, old, this.calendarName);
    }
    public Integer  getApplicationId(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getApplicationId();
        return this.applicationId;
    }

    /**
     * Defaults to 0 and stores it without an event.
     */
    public int getApplicationId(){
        if(applicationId==null)
        {
            applicationId=0;
        }

        return applicationId;
    }

    public void setApplicationId(int applicationId) {
        Object old = this.applicationId;
        this.applicationId = applicationId;
        firePropertyChange(Fields.APPLICATION_ID, old, this.applicationId);
    }
    public Integer  getSrmReportSet(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getSrmReportSet();
        return this.srmReportSet;
    }

    /**
     * Defaults to 0; srmReportSet and srmReportSetName are stored separately.
     */
    public int getSrmReportSet(){
        if(srmReportSet==null)
        {
            srmReportSet=0;
        }

        return srmReportSet;
    }

    public void setSrmReportSet(int srmReportSet) {
        Object old = this.srmReportSet;
        this.srmReportSet = srmReportSet;
        firePropertyChange(Fields.SRM_REPORT_SET, old, this.srmReportSet);
    }
    public String  getMountPathName(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getMountPathName();
        return this.mountPathName;
    }

    /**
     * Defaults to ""; mountPathName and mountPathId are independent fields.
     */
    public String getMountPathName(){
        if(mountPathName==null)
        {
            mountPathName="";
        }

        return mountPathName;
    }

    public void setMountPathName(String mountPathName) {
        Object old = this.mountPathName;
        this.mountPathName = mountPathName;
        firePropertyChange(Fields.MOUNT_PATH_NAME, old, this.mountPathName);
    }
    public String  getLicenseName(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getLicenseName();
        return this.LicenseName;
    }

    /**
     * Defaults to ""; LicenseName and LicenseId are set separately.
     */
    public String getLicenseName(){
        if(LicenseName==null)
        {
            LicenseName="";
        }

        return LicenseName;
    }

    public void setLicenseName(String LicenseName) {
        Object old = this.LicenseName;
        this.LicenseName = LicenseName;
        // Fires under "LicenseName" with a capital L, the name held by Fields._LICENSE_NAME.
        firePropertyChange(Fields._LICENSE_NAME, old, this.LicenseName);
    }
    /**
     * With the flag set, an unset value becomes false and is kept; with it clear, null can come
     * back.
     */
    public Boolean  getAllCopies(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getAllCopies();
        return this.allCopies;
    }

    /**
     * Defaults to false and stores it, so after this read allCopies is no longer unset.
     */
    public boolean getAllCopies(){
        if(allCopies==null)
        {
            allCopies=false;
        }

        return allCopies;
    }

    public void setAllCopies(boolean allCopies) {
        Object old = this.allCopies;
        this.allCopies = allCopies;
        firePropertyChange(Fields.ALL_COPIES, old, this.allCopies);
    }
    /**
     * With the flag set, an unset value becomes 0 and is kept; with it clear, null can come back.
     */
    public Integer  getClientGroupIdForGUI(boolean returnDefaultIfNull) {
        if(returnDefaultIfNull)
            return getClientGroupIdForGUI();
        return this.clientGroupIdForGUI;
    }

    /**
     * Defaults to 0; this value is separate from clientGroupId and is not derived from it here.
     */
    public int getClientGroupIdForGUI(){
        if(clientGroupIdForGUI==null)
        {
            clientGroupIdForGUI=0;
        }

        return clientGroupIdForGUI;
    }

    /**
     * Fires under "clientGroupIdForGUI", a name distinct from "clientGroupId", so each field has
     * its own listeners.
     */
    public void setClientGroupIdForGUI(int clientGroupIdForGUI) {
        Object old = this.clientGroupIdForGUI;
        this.clientGroupIdForGUI = clientGroupIdForGUI;
        firePropertyChange(Fields.CLIENT_GROUP_ID_FOR_GUI, old, this.clientGroupIdForGUI);
    }



    /**
     * @return ArrayList containing all field names
     */

    public static List<String> getAllFields(){
        // Builds a fresh list on every call, so callers may add or remove entries without
        // affecting other callers; the names follow field declaration order and are the same
        // strings the setters pass to firePropertyChange.
        List<String> allFields = new ArrayList<String>();
        allFields.add(Fields._COMPONENT_NAME);
        allFields.add(Fields._RELEASE_ID);
        allFields.add(Fields.CS_GUID);
        allFields.add(Fields._GUID);
        allFields.add(Fields._TYPE_);
        allFields.add(Fields.STORAGE_POLICY_ID);
        allFields.add(Fields.RELATIVE_TIME);
        allFields.add(Fields.STORAGE_POLICY_NAME);
        allFields.add(Fields.SCRATCH_POOL_ID);
        allFields.add(Fields.SRM_REPORT_TYPE);
        allFields.add(Fields.DRIVE_POOL_ID);
        allFields.add(Fields._NO_APPLICATION_REQUIRED);
        allFields.add(Fields.USER_NAME);
        allFields.add(Fields.CONSUME_LICENSE);
        allFields.add(Fields.AGENTLESS_POLICY_NAME);
        allFields.add(Fields.SCRATCH_POOL_NAME);
        allFields.add(Fields.DRIVE_POOL_NAME);
        allFields.add(Fields.USER_GROUP_ID);
        allFields.add(Fields.COMM_CELL_ID);
        allFields.add(Fields.SRM_TEMPLATE_NAME);
        allFields.add(Fields.SCHEDULE_POLICY_ID);
        allFields.add(Fields.HOST_NAME);
        allFields.add(Fields.SCHEDULE_POLICY_NAME);
        allFields.add(Fields.TRACKING_POLICY_ID);
        allFields.add(Fields.MEDIA_AGENT_NAME);
        allFields.add(Fields.APP_NAME);
        allFields.add(Fields._LICENSE_ID);
        allFields.add(Fields.CLIENT_GROUP_ID);
        allFields.add(Fields.TRACKING_POLICY_NAME);
        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.LIBRARY_NAME);
        allFields.add(Fields.BACKUPSET_NAME);
        allFields.add(Fields.SRM_REPORT_NAME);
        allFields.add(Fields.INSTANCE_NAME);
        allFields.add(Fields.CALENDAR_ID);
        allFields.add(Fields.SUBCLIENT_NAME);
        allFields.add(Fields.NEXT_SCHEDULE_TIME);
        allFields.add(Fields.RELEASE_ID_FOR_PACKAGE);
        allFields.add(Fields.USER_ID);
        allFields.add(Fields.REMOVE_PACKAGE);
        allFields.add(Fields.COPY_NAME);
        allFields.add(Fields.OS_TYPE);
        allFields.add(Fields.SUBCLIENT_ID);
        allFields.add(Fields.SUBCLIENT_POLICY_ID);
        allFields.add(Fields.SUBCLIENT_POLICY_NAME);
        allFields.add(Fields.SRM_TEMPLATE_ID);
        allFields.add(Fields.COMM_CELL_NAME);
        allFields.add(Fields.CLIENT_SIDE_PACKAGE);
        allFields.add(Fields.COPY_ID);
        allFields.add(Fields.MEDIA_AGENT_ID);
        allFields.add(Fields.FLAGS);
        allFields.add(Fields.MOUNT_PATH_ID);
        allFields.add(Fields.AGENTLESS_POLICY_ID);
        allFields.add(Fields.INSTANCE_ID);
        allFields.add(Fields.TIME_ZONE);
        allFields.add(Fields.MEDIA_TYPE_ID);
        allFields.add(Fields.TYPE);
        allFields.add(Fields.MEDIA_TYPE_NAME);
        allFields.add(Fields.CLIENT_NAME);
        allFields.add(Fields.INSTALLED_STATE);
        allFields.add(Fields.CLIENT);
        allFields.add(Fields._RELEASE_STRING);
        allFields.add(Fields._COMPONENT_ID);
        allFields.add(Fields.BACKUPSET_ID);
        allFields.add(Fields.SUBTASK);
        allFields.add(Fields.USER_GROUP_NAME);
        allFields.add(Fields.LIBRARY_ID);
        allFields.add(Fields.SRM_REPORT_SET_NAME);
        allFields.add(Fields.CLIENT_GROUP_NAME);
        allFields.add(Fields.ALERT_NAME);
        allFields.add(Fields.ALERT_ID);
        allFields.add(Fields.CALENDAR_NAME);
        allFields.add(Fields.APPLICATION_ID);
        allFields.add(Fields.SRM_REPORT_SET);
        allFields.add(Fields.MOUNT_PATH_NAME);
        allFields.add(Fields._LICENSE_NAME);
        allFields.add(Fields.ALL_COPIES);
        // The last entry matches the last field; a field added to the class needs an entry here,
        // or loops over getAllFields will skip it.
        allFields.add(Fields.CLIENT_GROUP_ID_FOR_GUI);
        return allFields;
    }


    /**
     * Holds one constant per field, each equal to the field's name exactly as declared, capitals
     * and underscores included; the setters pass these to firePropertyChange and getAllFields
     * collects them. Constant names begin with an underscore where the field name begins with a
     * capital letter or an underscore.
     */
    public interface Fields
    {
        /**
         * "ComponentName" keeps its capital C, so a listener registered for "componentName" does
         * not match it.
         */
        public static final String _COMPONENT_NAME = "ComponentName";
        public static final String _RELEASE_ID = "ReleaseID";
        public static final String CS_GUID = "csGUID";
        public static final String _GUID = "GUID";
        /**
         * "_type_" and the later "type" are two separate names for two separate fields.
         */
        public static final String _TYPE_ = "_type_";
        public static final String STORAGE_POLICY_ID = "storagePolicyId";
        public static final String RELATIVE_TIME = "relativeTime";
        public static final String STORAGE_POLICY_NAME = "storagePolicyName";
        public static final String SCRATCH_POOL_ID = "scratchPoolId";
        public static final String SRM_REPORT_TYPE = "srmReportType";
        public static final String DRIVE_POOL_ID = "drivePoolId";
        public static final String _NO_APPLICATION_REQUIRED = "NoApplicationRequired";
        public static final String USER_NAME = "userName";
        public static final String CONSUME_LICENSE = "consumeLicense";
        public static final String AGENTLESS_POLICY_NAME = "agentlessPolicyName";
        public static final String SCRATCH_POOL_NAME = "scratchPoolName";
        public static final String DRIVE_POOL_NAME = "drivePoolName";
        public static final String USER_GROUP_ID = "userGroupId";
        public static final String COMM_CELL_ID = "commCellId";
        public static final String SRM_TEMPLATE_NAME = "srmTemplateName";
        public static final String SCHEDULE_POLICY_ID = "schedulePolicyId";
        public static final String HOST_NAME = "hostName";
        public static final String SCHEDULE_POLICY_NAME = "schedulePolicyName";
        public static final String TRACKING_POLICY_ID = "trackingPolicyId";
        public static final String MEDIA_AGENT_NAME = "mediaAgentName";
        public static final String APP_NAME = "appName";
        public static final String _LICENSE_ID = "LicenseId";
        public static final String CLIENT_GROUP_ID = "clientGroupId";
        public static final String TRACKING_POLICY_NAME = "trackingPolicyName";
        public static final String CLIENT_ID = "clientId";
        public static final String LIBRARY_NAME = "libraryName";
        public static final String BACKUPSET_NAME = "backupsetName";
        public static final String SRM_REPORT_NAME = "srmReportName";
        public static final String INSTANCE_NAME = "instanceName";
        public static final String CALENDAR_ID = "calendarId";
        public static final String SUBCLIENT_NAME = "subclientName";
        public static final String NEXT_SCHEDULE_TIME = "nextScheduleTime";
        public static final String RELEASE_ID_FOR_PACKAGE = "releaseIdForPackage";
        public static final String USER_ID = "userId";
        public static final String REMOVE_PACKAGE = "removePackage";
        public static final String COPY_NAME = "copyName";
        public static final String OS_TYPE = "osType";
        public static final String SUBCLIENT_ID = "subclientId";
        public static final String SUBCLIENT_POLICY_ID = "subclientPolicyId";
        public static final String SUBCLIENT_POLICY_NAME = "subclientPolicyName";
        public static final String SRM_TEMPLATE_ID = "srmTemplateId";
        public static final String COMM_CELL_NAME = "commCellName";
        public static final String CLIENT_SIDE_PACKAGE = "clientSidePackage";
        public static final String COPY_ID = "copyId";
        public static final String MEDIA_AGENT_ID = "mediaAgentId";
        public static final String FLAGS = "flags";
        public static final String MOUNT_PATH_ID = "mountPathId";
        public static final String AGENTLESS_POLICY_ID = "agentlessPolicyId";
        public static final String INSTANCE_ID = "instanceId";
        public static final String TIME_ZONE = "timeZone";
        public static final String MEDIA_TYPE_ID = "mediaTypeId";
        /**
         * Used by setType for the CommCellType field, not for _type_.
         */
        public static final String TYPE = "type";
        public static final String MEDIA_TYPE_NAME = "mediaTypeName";
        public static final String CLIENT_NAME = "clientName";
        public static final String INSTALLED_STATE = "installedState";
        public static final String CLIENT = "client";
        public static final String _RELEASE_STRING = "ReleaseString";
        public static final String _COMPONENT_ID = "ComponentId";
        public static final String BACKUPSET_ID = "backupsetId";
        public static final String SUBTASK = "subtask";
        public static final String USER_GROUP_NAME = "userGroupName";
        public static final String LIBRARY_ID = "libraryId";
        public static final String SRM_REPORT_SET_NAME = "srmReportSetName";
        public static final String CLIENT_GROUP_NAME = "clientGroupName";
        public static final String ALERT_NAME = "alertName";
        public static final String ALERT_ID = "alertId";
        public static final String CALENDAR_NAME = "calendarName";
        public static final String APPLICATION_ID = "applicationId";
        public static final String SRM_REPORT_SET = "srmReportSet";
        public static final String MOUNT_PATH_NAME = "mountPathName";
        public static final String _LICENSE_NAME = "LicenseName";
        public static final String ALL_COPIES = "allCopies";
        /**
         * The last constant, matching the last field and the last getAllFields entry.
         */
        public static final String CLIENT_GROUP_ID_FOR_GUI = "clientGroupIdForGUI";
    }
}
