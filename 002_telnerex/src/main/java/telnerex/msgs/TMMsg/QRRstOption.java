package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.msgs.CvEntities.CVDate;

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
    protected Long nasProxyHostId = null ;
    /**
     * nasSnapId, targetVolId and srcVolId hold identifiers as text, while volumeId, sourceVolumeId
     * and destVolumeId are Integer. They are distinct properties with distinct types.
     */
    protected String nasSnapId = null ;
    protected Integer volumeId = null ;
    protected Integer destAppTypeId = null ;
    protected Integer repPolicyId = null ;
    protected String repRecover = null ;
    /**
     * srcDestMap, volumeToAppIdMap and replicationVolumeList are single strings rather than
     * collections, so any list or mapping structure lives inside the text.
     */
    protected String srcDestMap = null ;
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
    protected String differentialRollBack = null ;
    protected String onlineRollBack = null ;
    protected String targetVolId = null ;
    protected Integer rollbackFromVE = null ;
    protected String srcVolId = null ;
    protected String rollbackHistoryName = null ;
    protected String volumeToAppIdMap = null ;
    protected String replicationVolumeList = null ;
    protected String evServerName = null ;
    protected Integer sourceVolumeId = null ;
    protected Integer destVolumeId = null ;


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
    }

	public QRRstOption()
	{
	}

	public QRRstOption(QRRstOption obj)
	{
	}

    /**
     * Each wrapper-typed option has a getter taking a flag that returns the wrapper and a
     * no-argument getter returning the primitive. Only the wrapper form can report an unset value.
     */
    public Long getTaskOptions(boolean init)
    {
	    return null;
    }

    public long getTaskOptions()
    {
	    return 0;
    }

    /**
     * Setters take primitives, so passing a null wrapper throws NullPointerException on unboxing.
     * No setter can clear an option back to unset.
     */
    public void setTaskOptions(long taskOptions){
    }

    public Long getNasProxyHostId(boolean init)
    {
	    return null;
    }

    public long getNasProxyHostId()
    {
	    return 0;
    }

    public void setNasProxyHostId(long nasProxyHostId){
    }

    public String getNasSnapId(boolean init)
    {
	    return null;
    }

    public String getNasSnapId()
    {
	    return null;
    }

    public void setNasSnapId(String nasSnapId){
    }

    public Integer getVolumeId(boolean init)
    {
	    return null;
    }

    public int getVolumeId()
    {
	    return 0;
    }

    public void setVolumeId(int volumeId){
    }

    public Integer getDestAppTypeId(boolean init)
    {
	    return null;
    }

    public int getDestAppTypeId()
    {
	    return 0;
    }

    public void setDestAppTypeId(int destAppTypeId){
    }

    public Integer getRepPolicyId(boolean init)
    {
	    return null;
    }

    public int getRepPolicyId()
    {
	    return 0;
    }

    public void setRepPolicyId(int repPolicyId){
    }

    public String getRepRecover(boolean init)
    {
	    return null;
    }

    public String getRepRecover()
    {
	    return null;
    }

    public void setRepRecover(String repRecover){
    }

    public String getSrcDestMap(boolean init)
    {
	    return null;
    }

    public String getSrcDestMap()
    {
	    return null;
    }

    public void setSrcDestMap(String srcDestMap){
    }

    /**
     * evRollbackTime is a CVDate with no primitive form, so both of its getters return CVDate.
     */
    public CVDate getEvRollbackTime(boolean init)
    {
	    return null;
    }

    public CVDate getEvRollbackTime()
    {
	    return null;
    }

    public void setEvRollbackTime(CVDate evRollbackTime){
    }

    public Integer getVSSSnapWriteable(boolean init)
    {
	    return null;
    }

    public int getVSSSnapWriteable()
    {
	    return 0;
    }

    public void setVSSSnapWriteable(int VSSSnapWriteable){
    }

    public Integer getDestinationClientId(boolean init)
    {
	    return null;
    }

    public int getDestinationClientId()
    {
	    return 0;
    }

    public void setDestinationClientId(int destinationClientId){
    }

    public Integer getSrcDesinationPair(boolean init)
    {
	    return null;
    }

    public int getSrcDesinationPair()
    {
	    return 0;
    }

    public void setSrcDesinationPair(int srcDesinationPair){
    }

    public String getDifferentialRollBack(boolean init)
    {
	    return null;
    }

    public String getDifferentialRollBack()
    {
	    return null;
    }

    public void setDifferentialRollBack(String differentialRollBack){
    }

    public String getOnlineRollBack(boolean init)
    {
	    return null;
    }

    public String getOnlineRollBack()
    {
	    return null;
    }

    public void setOnlineRollBack(String onlineRollBack){
    }

    public String getTargetVolId(boolean init)
    {
	    return null;
    }

    public String getTargetVolId()
    {
	    return null;
    }

    public void setTargetVolId(String targetVolId){
    }

    public Integer getRollbackFromVE(boolean init)
    {
	    return null;
    }

    public int getRollbackFromVE()
    {
	    return 0;
    }

    public void setRollbackFromVE(int rollbackFromVE){
    }

    public String getSrcVolId(boolean init)
    {
	    return null;
    }

    public String getSrcVolId()
    {
	    return null;
    }

    public void setSrcVolId(String srcVolId){
    }

    public String getRollbackHistoryName(boolean init)
    {
	    return null;
    }

    public String getRollbackHistoryName()
    {
	    return null;
    }

    public void setRollbackHistoryName(String rollbackHistoryName){
    }

    public String getVolumeToAppIdMap(boolean init)
    {
	    return null;
    }

    public String getVolumeToAppIdMap()
    {
	    return null;
    }

    public void setVolumeToAppIdMap(String volumeToAppIdMap){
    }

    public String getReplicationVolumeList(boolean init)
    {
	    return null;
    }

    public String getReplicationVolumeList()
    {
	    return null;
    }

    public void setReplicationVolumeList(String replicationVolumeList){
    }

    public String getEvServerName(boolean init)
    {
	    return null;
    }

    public String getEvServerName()
    {
	    return null;
    }

    public void setEvServerName(String evServerName){
    }

    public Integer getSourceVolumeId(boolean init)
    {
	    return null;
    }

    public int getSourceVolumeId()
    {
	    return 0;
    }

    public void setSourceVolumeId(int sourceVolumeId){
    }

    public Integer getDestVolumeId(boolean init)
    {
	    return null;
    }

    public int getDestVolumeId()
    {
	    return 0;
    }

    public void setDestVolumeId(int destVolumeId){
    }

    public static List<String> getAllFields(){
        return null;
    }

    /**
     * Each string repeats its field's name exactly, case and spelling included.
     */
    public interface Fields
    {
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
        static final String DEST_VOLUME_ID = "destVolumeId" ;
    }

}
