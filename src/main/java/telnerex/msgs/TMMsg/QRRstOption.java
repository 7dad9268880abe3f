/*
 * Holds restore options as a bindable bean in which a null field means the option was never set.
 * Each option has a flagged getter that can return that null and a plain getter that first stores
 * a default of 0, 0L, an empty string or a new CVDate and then returns it. Setters store the new
 * value and fire a property change named by a Fields constant with the old and new values, and
 * getAllFields returns all 23 names in declaration order. The copy constructor shares wrapper and
 * String values and rebuilds only the CVDate.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.msgs.CvEntities.CVDate;

import java.util.ArrayList;
import java.util.List;

/**
 * Option bean built on the JGoodies Model. Every field starts as null, which marks the option as
 * unset.
 */
public class QRRstOption extends Model
{
    /**
     * taskOptions and nasProxyHostId are Long with long setters, while the other numeric options
     * are Integer with int setters. Only these two can hold values beyond the int range.
     */
    protected Long taskOptions = null ;
    /**
     * nasProxyHostId reads as 0L once a plain getter has run, so a host id of 0 and no host at all
     * look the same afterwards.
     */
    protected Long nasProxyHostId = null ;
    /**
     * nasSnapId, targetVolId and srcVolId hold identifiers as text, while volumeId, sourceVolumeId
     * and destVolumeId are Integer. They are distinct properties with distinct types.
     */
    protected String nasSnapId = null ;
    /**
     * volumeId, sourceVolumeId and destVolumeId are three separate Integer options; no code here
     * copies one into another or checks them against each other.
     */
    protected Integer volumeId = null ;
    /**
     * destAppTypeId turns into 0 on a plain read, so use getDestAppTypeId(false) before any plain
     * read to learn whether it was ever set.
     */
    protected Integer destAppTypeId = null ;
    protected Integer repPolicyId = null ;
    /**
     * String options such as repRecover default to an empty string on a plain read, and a String
     * setter given null returns them to unset.
     */
    protected String repRecover = null ;
    /**
     * srcDestMap, volumeToAppIdMap and replicationVolumeList are single strings rather than
     * collections, so any list or mapping structure lives inside the text.
     */
    protected String srcDestMap = null ;
    /**
     * The only CVDate option, and thus the only value the copy constructor rebuilds rather than
     * shares.
     */
    protected CVDate evRollbackTime = null ;
    /**
     * This field name starts with a capital. java.beans leaves a name unchanged when its first two
     * letters are capitals, so getVSSSnapWriteable yields the property "VSSSnapWriteable", which
     * matches the Fields string.
     */
    protected Integer VSSSnapWriteable = null ;
    protected Integer destinationClientId = null ;
    /**
     * srcDesinationPair keeps its spelling as it stands, and the field, accessors and
     * SRC_DESINATION_PAIR constant all use it.
     */
    protected Integer srcDesinationPair = null ;
    /**
     * differentialRollBack and onlineRollBack are String options, not Boolean, so the bean neither
     * parses nor checks their content, and their plain getters default to an empty string.
     */
    protected String differentialRollBack = null ;
    protected String onlineRollBack = null ;
    protected String targetVolId = null ;
    /**
     * rollbackFromVE is an Integer, unlike the String rollback options next to it, so its plain
     * default is 0.
     */
    protected Integer rollbackFromVE = null ;
    protected String srcVolId = null ;
    protected String rollbackHistoryName = null ;
    protected String volumeToAppIdMap = null ;
    protected String replicationVolumeList = null ;
    protected String evServerName = null ;
    protected Integer sourceVolumeId = null ;
    /**
     * destVolumeId is the last field, and its name is also the last one getAllFields adds.
     */
    protected Integer destVolumeId = null ;


    /**
     * Stores each argument as given, nulls included; the CVDate is kept by reference and no
     * property events fire during construction.
     */
    public QRRstOption(Long taskOptions,
    	Long nasProxyHostId,
    	String nasSnapId,
    	Integer volumeId,
    	Integer destAppTypeId,
    	Integer repPolicyId,
    	String repRecover,
    	String srcDestMap,
    	CVDate evRollbackTime,
    	Integer VSSSnapWriteable,
    	Integer destinationClientId,
    	Integer srcDesinationPair,
    	String differentialRollBack,
    	String onlineRollBack,
    	String targetVolId,
    	Integer rollbackFromVE,
    	String srcVolId,
    	String rollbackHistoryName,
    	String volumeToAppIdMap,
    	String replicationVolumeList,
    	String evServerName,
    	Integer sourceVolumeId,
    	Integer destVolumeId)
    {
    	// The two Long parameters need Long arguments such as 5L, since an int argument boxes to
    	// Integer and would not match.
    	this.taskOptions = taskOptions;
    	this.nasProxyHostId = nasProxyHostId;
    	this.nasSnapId = nasSnapId;
    	this.volumeId = volumeId;
    	this.destAppTypeId = destAppTypeId;
    	this.repPolicyId = repPolicyId;
    	this.repRecover = repRecover;
    	this.srcDestMap = srcDestMap;
    	this.evRollbackTime = evRollbackTime;
    	this.VSSSnapWriteable = VSSSnapWriteable;
    	this.destinationClientId = destinationClientId;
    	this.srcDesinationPair = srcDesinationPair;
    	this.differentialRollBack = differentialRollBack;
    	this.onlineRollBack = onlineRollBack;
    	this.targetVolId = targetVolId;
    	this.rollbackFromVE = rollbackFromVE;
    	this.srcVolId = srcVolId;
    	this.rollbackHistoryName = rollbackHistoryName;
    	this.volumeToAppIdMap = volumeToAppIdMap;
    	this.replicationVolumeList = replicationVolumeList;
    	this.evServerName = evServerName;
    	this.sourceVolumeId = sourceVolumeId;
    	this.destVolumeId = destVolumeId;
    }

	/**
	 * Leaves all 23 options null, so each reads as unset through its flagged getter until a setter
	 * or plain getter stores a value.
	 */
	public QRRstOption()
	{
	}

	public QRRstOption(QRRstOption obj)
	{
		// A null source gives a bean with every option unset instead of an exception.
		if (obj == null) { return; }
		// The null checks keep unset source options unset in the copy; Long, Integer and String
		// values are immutable, so sharing them with the source is enough.
		if (obj.taskOptions != null) { this.taskOptions = obj.taskOptions; }
		if (obj.nasProxyHostId != null) { this.nasProxyHostId = obj.nasProxyHostId; }
		if (obj.nasSnapId != null) { this.nasSnapId = obj.nasSnapId; }
		if (obj.volumeId != null) { this.volumeId = obj.volumeId; }
		if (obj.destAppTypeId != null) { this.destAppTypeId = obj.destAppTypeId; }
		if (obj.repPolicyId != null) { this.repPolicyId = obj.repPolicyId; }
		if (obj.repRecover != null) { this.repRecover = obj.repRecover; }
		if (obj.srcDestMap != null) { this.srcDestMap = obj.srcDestMap; }
		// The CVDate copy constructor builds a separate date object, so the copy does not hold the
		// source's date object.
		if (obj.evRollbackTime != null) { this.evRollbackTime = new CVDate(obj.evRollbackTime); }
		if (obj.VSSSnapWriteable != null) { this.VSSSnapWriteable = obj.VSSSnapWriteable; }
		if (obj.destinationClientId != null) { this.destinationClientId = obj.destinationClientId; }
		if (obj.srcDesinationPair != null) { this.srcDesinationPair = obj.srcDesinationPair; }
		if (obj.differentialRollBack != null) { this.differentialRollBack = obj.differentialRollBack; }
		if (obj.onlineRollBack != null) { this.onlineRollBack = obj.onlineRollBack; }
		if (obj.targetVolId != null) { this.targetVolId = obj.targetVolId; }
		if (obj.rollbackFromVE != null) { this.rollbackFromVE = obj.rollbackFromVE; }
		if (obj.srcVolId != null) { this.srcVolId = obj.srcVolId; }
		if (obj.rollbackHistoryName != null) { this.rollbackHistoryName = obj.rollbackHistoryName; }
		if (obj.volumeToAppIdMap != null) { this.volumeToAppIdMap = obj.volumeToAppIdMap; }
		if (obj.replicationVolumeList != null) { this.replicationVolumeList = obj.replicationVolumeList; }
		if (obj.evServerName != null) { this.evServerName = obj.evServerName; }
		if (obj.sourceVolumeId != null) { this.sourceVolumeId = obj.sourceVolumeId; }
		// No events fire while copying, since fields are assigned directly rather than through the
		// setters.
		if (obj.destVolumeId != null) { this.destVolumeId = obj.destVolumeId; }
	}

    /**
     * Each wrapper-typed option has a getter taking a flag that returns the wrapper and a
     * no-argument getter returning the primitive. Only the wrapper form can report an unset value.
     */
    public Long getTaskOptions(boolean init)
    {
	    // With init true the plain getter runs and stores 0L when the field is null; with init
	    // false the stored Long, possibly null, comes back.
	    if (init) { return getTaskOptions(); }
	    return taskOptions;
    }

    public long getTaskOptions()
    {
	    // Example: on a fresh bean getTaskOptions(false) gives null, getTaskOptions() stores and
	    // gives 0, and getTaskOptions(false) then gives 0 as well.
	    if (taskOptions == null) { taskOptions = 0L; }
	    return taskOptions;
    }

    /**
     * Setters take primitives, so passing a null wrapper throws NullPointerException on unboxing.
     * No setter can clear an option back to unset.
     */
    public void setTaskOptions(long taskOptions){ Object oldValue = this.taskOptions; this.taskOptions = taskOptions; firePropertyChange(Fields.TASK_OPTIONS, oldValue, this.taskOptions); }

    public Long getNasProxyHostId(boolean init)
    {
	    if (init) { return getNasProxyHostId(); }
	    return nasProxyHostId;
    }

    public long getNasProxyHostId()
    {
	    if (nasProxyHostId == null) { nasProxyHostId = 0L; }
	    return nasProxyHostId;
    }

    /**
     * oldValue is taken before assignment, so listeners see the value stored just before. Example:
     * on a fresh bean setNasProxyHostId(7) reports null to 7, but after getNasProxyHostId() it
     * reports 0 to 7.
     */
    public void setNasProxyHostId(long nasProxyHostId){ Object oldValue = this.nasProxyHostId; this.nasProxyHostId = nasProxyHostId; firePropertyChange(Fields.NAS_PROXY_HOST_ID, oldValue, this.nasProxyHostId); }

    public String getNasSnapId(boolean init)
    {
	    if (init) { return getNasSnapId(); }
	    return nasSnapId;
    }

    public String getNasSnapId()
    {
	    // The empty string is stored, so later reads of either getter return it rather than null.
	    if (nasSnapId == null) { nasSnapId = ""; }
	    return nasSnapId;
    }

    /**
     * A null argument is stored as is and returns nasSnapId to unset, which the numeric setters
     * cannot do.
     */
    public void setNasSnapId(String nasSnapId){ Object oldValue = this.nasSnapId; this.nasSnapId = nasSnapId; firePropertyChange(Fields.NAS_SNAP_ID, oldValue, this.nasSnapId); }

    public Integer getVolumeId(boolean init)
    {
	    if (init) { return getVolumeId(); }
	    return volumeId;
    }

    public int getVolumeId()
    {
	    // Autoboxing stores Integer 0 here; the fill fires no property event, so listeners never
	    // hear of it.
	    if (volumeId == null) { volumeId = 0; }
	    return volumeId;
    }

    public void setVolumeId(int volumeId){ Object oldValue = this.volumeId; this.volumeId = volumeId; firePropertyChange(Fields.VOLUME_ID, oldValue, this.volumeId); }

    public Integer getDestAppTypeId(boolean init)
    {
	    if (init) { return getDestAppTypeId(); }
	    return destAppTypeId;
    }

    public int getDestAppTypeId()
    {
	    if (destAppTypeId == null) { destAppTypeId = 0; }
	    return destAppTypeId;
    }

    public void setDestAppTypeId(int destAppTypeId){ Object oldValue = this.destAppTypeId; this.destAppTypeId = destAppTypeId; firePropertyChange(Fields.DEST_APP_TYPE_ID, oldValue, this.destAppTypeId); }

    public Integer getRepPolicyId(boolean init)
    {
	    if (init) { return getRepPolicyId(); }
	    return repPolicyId;
    }

    public int getRepPolicyId()
    {
	    if (repPolicyId == null) { repPolicyId = 0; }
	    return repPolicyId;
    }

    public void setRepPolicyId(int repPolicyId){ Object oldValue = this.repPolicyId; this.repPolicyId = repPolicyId; firePropertyChange(Fields.REP_POLICY_ID, oldValue, this.repPolicyId); }

    public String getRepRecover(boolean init)
    {
	    if (init) { return getRepRecover(); }
	    return repRecover;
    }

    public String getRepRecover()
    {
	    // repRecover is filled with an empty string once and kept; replacing it later takes
	    // setRepRecover, which fires an event.
	    if (repRecover == null) { repRecover = ""; }
	    return repRecover;
    }

    public void setRepRecover(String repRecover){ Object oldValue = this.repRecover; this.repRecover = repRecover; firePropertyChange(Fields.REP_RECOVER, oldValue, this.repRecover); }

    public String getSrcDestMap(boolean init)
    {
	    if (init) { return getSrcDestMap(); }
	    return srcDestMap;
    }

    public String getSrcDestMap()
    {
	    if (srcDestMap == null) { srcDestMap = ""; }
	    return srcDestMap;
    }

    public void setSrcDestMap(String srcDestMap){ Object oldValue = this.srcDestMap; this.srcDestMap = srcDestMap; firePropertyChange(Fields.SRC_DEST_MAP, oldValue, this.srcDestMap); }

    /**
     * evRollbackTime is a CVDate with no primitive form, so both of its getters return CVDate.
     */
    public CVDate getEvRollbackTime(boolean init)
    {
	    // With init true a new CVDate is created and stored when none is set; with init false the
	    // stored reference, possibly null, is returned.
	    if (init) { return getEvRollbackTime(); }
	    return evRollbackTime;
    }

    public CVDate getEvRollbackTime()
    {
	    // The plain getter hands out the stored CVDate itself, so a caller that edits it changes
	    // this bean without any property event.
	    if (evRollbackTime == null) { evRollbackTime = new CVDate(); }
	    return evRollbackTime;
    }

    /**
     * The CVDate argument is stored by reference, not copied, so later edits by the caller show
     * through this bean.
     */
    public void setEvRollbackTime(CVDate evRollbackTime){ Object oldValue = this.evRollbackTime; this.evRollbackTime = evRollbackTime; firePropertyChange(Fields.EV_ROLLBACK_TIME, oldValue, this.evRollbackTime); }

    public Integer getVSSSnapWriteable(boolean init)
    {
	    if (init) { return getVSSSnapWriteable(); }
	    return VSSSnapWriteable;
    }

    public int getVSSSnapWriteable()
    {
	    if (VSSSnapWriteable == null) { VSSSnapWriteable = 0; }
	    return VSSSnapWriteable;
    }

    /**
     * The event name comes from _VSSSNAP_WRITEABLE, whose string keeps the capital V of the field,
     * so a listener must register under that exact spelling.
     */
    public void setVSSSnapWriteable(int VSSSnapWriteable){ Object oldValue = this.VSSSnapWriteable; this.VSSSnapWriteable = VSSSnapWriteable; firePropertyChange(Fields._VSSSNAP_WRITEABLE, oldValue, this.VSSSnapWriteable); }

    public Integer getDestinationClientId(boolean init)
    {
	    if (init) { return getDestinationClientId(); }
	    return destinationClientId;
    }

    public int getDestinationClientId()
    {
	    if (destinationClientId == null) { destinationClientId = 0; }
	    return destinationClientId;
    }

    public void setDestinationClientId(int destinationClientId){ Object oldValue = this.destinationClientId; this.destinationClientId = destinationClientId; firePropertyChange(Fields.DESTINATION_CLIENT_ID, oldValue, this.destinationClientId); }

    public Integer getSrcDesinationPair(boolean init)
    {
	    if (init) { return getSrcDesinationPair(); }
	    return srcDesinationPair;
    }

    public int getSrcDesinationPair()
    {
	    if (srcDesinationPair == null) { srcDesinationPair = 0; }
	    return srcDesinationPair;
    }

    public void setSrcDesinationPair(int srcDesinationPair){ Object oldValue = this.srcDesinationPair; this.srcDesinationPair = srcDesinationPair; firePropertyChange(Fields.SRC_DESINATION_PAIR, oldValue, this.srcDesinationPair); }

    public String getDifferentialRollBack(boolean init)
    {
	    if (init) { return getDifferentialRollBack(); }
	    return differentialRollBack;
    }

    public String getDifferentialRollBack()
    {
	    if (differentialRollBack == null) { differentialRollBack = ""; }
	    return differentialRollBack;
    }

    public void setDifferentialRollBack(String differentialRollBack){ Object oldValue = this.differentialRollBack; this.differentialRollBack = differentialRollBack; firePropertyChange(Fields.DIFFERENTIAL_ROLL_BACK, oldValue, this.differentialRollBack); }

    public String getOnlineRollBack(boolean init)
    {
	    if (init) { return getOnlineRollBack(); }
	    return onlineRollBack;
    }

    public String getOnlineRollBack()
    {
	    if (onlineRollBack == null) { onlineRollBack = ""; }
	    return onlineRollBack;
    }

    public void setOnlineRollBack(String onlineRollBack){ Object oldValue = this.onlineRollBack; this.onlineRollBack = onlineRollBack; firePropertyChange(Fields.ONLINE_ROLL_BACK, oldValue, this.onlineRollBack); }

    public String getTargetVolId(boolean init)
    {
	    if (init) { return getTargetVolId(); }
	    return targetVolId;
    }

    public String getTargetVolId()
    {
	    // Filling targetVolId with an empty string leaves srcVolId untouched; each String option
	    // is filled only by its own plain getter.
	    if (targetVolId == null) { targetVolId = ""; }
	    return targetVolId;
    }

    public void setTargetVolId(String targetVolId){ Object oldValue = this.targetVolId; this.targetVolId = targetVolId; firePropertyChange(Fields.TARGET_VOL_ID, oldValue, this.targetVolId); }

    public Integer getRollbackFromVE(boolean init)
    {
	    if (init) { return getRollbackFromVE(); }
	    return rollbackFromVE;
    }

    public int getRollbackFromVE()
    {
	    // Autoboxing stores 0 and keeps it, so getRollbackFromVE(false) returns 0 from then on
	    // until a setter changes it.
	    if (rollbackFromVE == null) { rollbackFromVE = 0; }
	    return rollbackFromVE;
    }

    public void setRollbackFromVE(int rollbackFromVE){ Object oldValue = this.rollbackFromVE; this.rollbackFromVE = rollbackFromVE; firePropertyChange(Fields.ROLLBACK_FROM_VE, oldValue, this.rollbackFromVE); }

    public String getSrcVolId(boolean init)
    {
	    if (init) { return getSrcVolId(); }
	    return srcVolId;
    }

    public String getSrcVolId()
    {
	    if (srcVolId == null) { srcVolId = ""; }
	    return srcVolId;
    }

    public void setSrcVolId(String srcVolId){ Object oldValue = this.srcVolId; this.srcVolId = srcVolId; firePropertyChange(Fields.SRC_VOL_ID, oldValue, this.srcVolId); }

    public String getRollbackHistoryName(boolean init)
    {
	    if (init) { return getRollbackHistoryName(); }
	    return rollbackHistoryName;
    }

    public String getRollbackHistoryName()
    {
	    if (rollbackHistoryName == null) { rollbackHistoryName = ""; }
	    return rollbackHistoryName;
    }

    public void setRollbackHistoryName(String rollbackHistoryName){ Object oldValue = this.rollbackHistoryName; this.rollbackHistoryName = rollbackHistoryName; firePropertyChange(Fields.ROLLBACK_HISTORY_NAME, oldValue, this.rollbackHistoryName); }

    public String getVolumeToAppIdMap(boolean init)
    {
	    if (init) { return getVolumeToAppIdMap(); }
	    return volumeToAppIdMap;
    }

    public String getVolumeToAppIdMap()
    {
	    if (volumeToAppIdMap == null) { volumeToAppIdMap = ""; }
	    return volumeToAppIdMap;
    }

    public void setVolumeToAppIdMap(String volumeToAppIdMap){ Object oldValue = this.volumeToAppIdMap; this.volumeToAppIdMap = volumeToAppIdMap; firePropertyChange(Fields.VOLUME_TO_APP_ID_MAP, oldValue, this.volumeToAppIdMap); }

    public String getReplicationVolumeList(boolean init)
    {
	    if (init) { return getReplicationVolumeList(); }
	    return replicationVolumeList;
    }

    public String getReplicationVolumeList()
    {
	    if (replicationVolumeList == null) { replicationVolumeList = ""; }
	    return replicationVolumeList;
    }

    /**
     * Any list structure lives in the string, so the old and new values listeners get are whole
     * strings, not list changes.
     */
    public void setReplicationVolumeList(String replicationVolumeList){ Object oldValue = this.replicationVolumeList; this.replicationVolumeList = replicationVolumeList; firePropertyChange(Fields.REPLICATION_VOLUME_LIST, oldValue, this.replicationVolumeList); }

    public String getEvServerName(boolean init)
    {
	    if (init) { return getEvServerName(); }
	    return evServerName;
    }

    public String getEvServerName()
    {
	    // evServerName has no link to evRollbackTime; each is filled and set on its own.
	    if (evServerName == null) { evServerName = ""; }
	    return evServerName;
    }

    public void setEvServerName(String evServerName){ Object oldValue = this.evServerName; this.evServerName = evServerName; firePropertyChange(Fields.EV_SERVER_NAME, oldValue, this.evServerName); }

    public Integer getSourceVolumeId(boolean init)
    {
	    if (init) { return getSourceVolumeId(); }
	    return sourceVolumeId;
    }

    public int getSourceVolumeId()
    {
	    // Like destVolumeId below, sourceVolumeId becomes 0 on a plain read, so a source volume id
	    // of 0 and an unset one look alike afterwards.
	    if (sourceVolumeId == null) { sourceVolumeId = 0; }
	    return sourceVolumeId;
    }

    public void setSourceVolumeId(int sourceVolumeId){ Object oldValue = this.sourceVolumeId; this.sourceVolumeId = sourceVolumeId; firePropertyChange(Fields.SOURCE_VOLUME_ID, oldValue, this.sourceVolumeId); }

    public Integer getDestVolumeId(boolean init)
    {
	    if (init) { return getDestVolumeId(); }
	    return destVolumeId;
    }

    public int getDestVolumeId()
    {
	    if (destVolumeId == null) { destVolumeId = 0; }
	    return destVolumeId;
    }

    /**
     * Setting destVolumeId fires one event under DEST_VOLUME_ID and changes no other field.
     */
    public void setDestVolumeId(int destVolumeId){ Object oldValue = this.destVolumeId; this.destVolumeId = destVolumeId; firePropertyChange(Fields.DEST_VOLUME_ID, oldValue, this.destVolumeId); }

    public static List<String> getAllFields(){
        // A new mutable list is built on each call, holding the 23 names in field declaration
        // order, so callers may change it without affecting later calls.
        List<String> list = new ArrayList<String>();
        list.add(Fields.TASK_OPTIONS);
        list.add(Fields.NAS_PROXY_HOST_ID);
        list.add(Fields.NAS_SNAP_ID);
        list.add(Fields.VOLUME_ID);
        list.add(Fields.DEST_APP_TYPE_ID);
        list.add(Fields.REP_POLICY_ID);
        list.add(Fields.REP_RECOVER);
        list.add(Fields.SRC_DEST_MAP);
        list.add(Fields.EV_ROLLBACK_TIME);
        // The underscore-prefixed constant still adds the capital-V name, keeping getAllFields in
        // step with the setter's event name.
        list.add(Fields._VSSSNAP_WRITEABLE);
        list.add(Fields.DESTINATION_CLIENT_ID);
        list.add(Fields.SRC_DESINATION_PAIR);
        list.add(Fields.DIFFERENTIAL_ROLL_BACK);
        list.add(Fields.ONLINE_ROLL_BACK);
        list.add(Fields.TARGET_VOL_ID);
        list.add(Fields.ROLLBACK_FROM_VE);
        list.add(Fields.SRC_VOL_ID);
        list.add(Fields.ROLLBACK_HISTORY_NAME);
        list.add(Fields.VOLUME_TO_APP_ID_MAP);
        list.add(Fields.REPLICATION_VOLUME_LIST);
        list.add(Fields.EV_SERVER_NAME);
        list.add(Fields.SOURCE_VOLUME_ID);
        list.add(Fields.DEST_VOLUME_ID);
        return list;
    }

    /**
     * Each string repeats its field's name exactly, case and spelling included.
     */
    public interface Fields
    {
        /**
         * Interface fields are implicitly public, static and final, so these strings are visible
         * to any caller though the declarations say only static final.
         */
        static final String TASK_OPTIONS = "taskOptions" ;
        static final String NAS_PROXY_HOST_ID = "nasProxyHostId" ;
        static final String NAS_SNAP_ID = "nasSnapId" ;
        static final String VOLUME_ID = "volumeId" ;
        static final String DEST_APP_TYPE_ID = "destAppTypeId" ;
        static final String REP_POLICY_ID = "repPolicyId" ;
        static final String REP_RECOVER = "repRecover" ;
        static final String SRC_DEST_MAP = "srcDestMap" ;
        static final String EV_ROLLBACK_TIME = "evRollbackTime" ;
        /**
         * The leading underscore is only in the constant's name. Its value keeps the field's
         * spelling, capital V first.
         */
        static final String _VSSSNAP_WRITEABLE = "VSSSnapWriteable" ;
        static final String DESTINATION_CLIENT_ID = "destinationClientId" ;
        /**
         * A listener registered under any spelling other than this string's would never be called
         * for setSrcDesinationPair.
         */
        static final String SRC_DESINATION_PAIR = "srcDesinationPair" ;
        static final String DIFFERENTIAL_ROLL_BACK = "differentialRollBack" ;
        static final String ONLINE_ROLL_BACK = "onlineRollBack" ;
        static final String TARGET_VOL_ID = "targetVolId" ;
        static final String ROLLBACK_FROM_VE = "rollbackFromVE" ;
        static final String SRC_VOL_ID = "srcVolId" ;
        static final String ROLLBACK_HISTORY_NAME = "rollbackHistoryName" ;
        static final String VOLUME_TO_APP_ID_MAP = "volumeToAppIdMap" ;
        static final String REPLICATION_VOLUME_LIST = "replicationVolumeList" ;
        static final String EV_SERVER_NAME = "evServerName" ;
        static final String SOURCE_VOLUME_ID = "sourceVolumeId" ;
        /**
         * DEST_VOLUME_ID is the last constant, matching the last field and the last entry in
         * getAllFields.
         */
        static final String DEST_VOLUME_ID = "destVolumeId" ;
    }

}
