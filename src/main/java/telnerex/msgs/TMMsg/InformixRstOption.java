/*
 * Holds the settings of one Informix restore as bindable bean properties: two type selectors, a
 * restore time with its time zone, two counters and a set of on/off flags. Every field starts as
 * null, meaning unset. Each property has a plain getter, a getter taking a flag, and a setter that
 * reports the change through the property-change support inherited from the JGoodies Model base
 * class. For every property except the two type selectors, the plain getter replaces a null field
 * with a default before returning it. The flag-taking getters can still report whether a value was
 * ever set. The copy constructor builds an independent duplicate, and getAllFields lists the
 * property names.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.CVTimeZone;

import java.util.ArrayList;
import java.util.List;

public class InformixRstOption extends Model {
	/**
	 * A null field means the value was never set. The flag-taking getters expose that state, while
	 * the plain getters hide it by filling in a default.
	 */
	protected InformixRestoreType informixRestoreType=null;
	protected InformixRestoreOptionType informixRestoreOptionType=null;
	protected CVDate restoreTime=null;
	protected Integer logicalLogNumber=null;
	protected Boolean restoreEmergencyBootFile=null;
	protected Integer numRestoreStreams=null;
	protected Boolean restoreOnConfigFile=null;
	protected Boolean logical=null;
	protected Boolean physical=null;
	protected Boolean copyId=null;
	protected Boolean listMedia=null;
	protected CVTimeZone timeZone=null;
	/**
	 * These are the property names passed to firePropertyChange, and each constant equals the name
	 * of the field it reports. If a field is renamed without updating its constant, listeners stay
	 * keyed to the old name.
	 */
	public static interface Fields {
		public static final String INFORMIX_RESTORE_TYPE="informixRestoreType";
		public static final String INFORMIX_RESTORE_OPTION_TYPE="informixRestoreOptionType";
		public static final String RESTORE_TIME="restoreTime";
		public static final String LOGICAL_LOG_NUMBER="logicalLogNumber";
		public static final String RESTORE_EMERGENCY_BOOT_FILE="restoreEmergencyBootFile";
		public static final String NUM_RESTORE_STREAMS="numRestoreStreams";
		public static final String RESTORE_ON_CONFIG_FILE="restoreOnConfigFile";
		public static final String LOGICAL="logical";
		public static final String PHYSICAL="physical";
		public static final String COPY_ID="copyId";
		public static final String LIST_MEDIA="listMedia";
		public static final String TIME_ZONE="timeZone";
		
	}
	public InformixRstOption(){
		
	}
	/**
	 * A null source leaves every field null. Otherwise each non-null source field is carried over,
	 * and the date and time zone are rebuilt through their own copy constructors rather than
	 * shared with the source.
	 */
	public InformixRstOption(InformixRstOption obj) {
		if(obj==null){
			return;
		}
		// The two type selectors are assigned by reference, not rebuilt.
		this.informixRestoreType=obj.informixRestoreType;
		this.informixRestoreOptionType=obj.informixRestoreOptionType;
		if(obj.restoreTime!=null){
			this.restoreTime=new CVDate(obj.restoreTime);
		}
		if(obj.logicalLogNumber!=null){
			// Boxed numbers and flags are wrapped again in new objects; the value stays the same
			// and only object identity differs.
			this.logicalLogNumber=new Integer(obj.logicalLogNumber);
		}
		if(obj.restoreEmergencyBootFile!=null){
			this.restoreEmergencyBootFile=new Boolean(obj.restoreEmergencyBootFile.booleanValue());
		}
		if(obj.numRestoreStreams!=null){
			this.numRestoreStreams=new Integer(obj.numRestoreStreams);
		}
		if(obj.restoreOnConfigFile!=null){
			this.restoreOnConfigFile=new Boolean(obj.restoreOnConfigFile.booleanValue());
		}
		if(obj.logical!=null){
			this.logical=new Boolean(obj.logical.booleanValue());
		}
		if(obj.physical!=null){
			this.physical=new Boolean(obj.physical.booleanValue());
		}
		if(obj.copyId!=null){
			this.copyId=new Boolean(obj.copyId.booleanValue());
		}
		if(obj.listMedia!=null){
			this.listMedia=new Boolean(obj.listMedia.booleanValue());
		}
		if(obj.timeZone!=null){
			this.timeZone=new CVTimeZone(obj.timeZone);
		}
	}
	/**
	 * Stores every argument as given, nulls included, and fires no property-change events. The
	 * date and time zone objects stay shared with the caller.
	 */
	public InformixRstOption(InformixRestoreType informixRestoreType,InformixRestoreOptionType informixRestoreOptionType,CVDate restoreTime,Integer logicalLogNumber,Boolean restoreEmergencyBootFile,Integer numRestoreStreams,Boolean restoreOnConfigFile,Boolean logical,Boolean physical,Boolean copyId,Boolean listMedia,CVTimeZone timeZone) {
		this.informixRestoreType=informixRestoreType;
		this.informixRestoreOptionType=informixRestoreOptionType;
		this.restoreTime=restoreTime;
		this.logicalLogNumber=logicalLogNumber;
		this.restoreEmergencyBootFile=restoreEmergencyBootFile;
		this.numRestoreStreams=numRestoreStreams;
		this.restoreOnConfigFile=restoreOnConfigFile;
		this.logical=logical;
		this.physical=physical;
		this.copyId=copyId;
		this.listMedia=listMedia;
		this.timeZone=timeZone;
	}
	/**
	 * With init true this delegates to the plain getter, and with false it returns the raw field.
	 * For the two type selectors the plain getter adds no default, so both paths return the same
	 * value, possibly null.
	 */
	public InformixRestoreType getInformixRestoreType(boolean init) {
		if(init) {
			return getInformixRestoreType();
		}
		return informixRestoreType;
	}
	public InformixRestoreType getInformixRestoreType() {
		return informixRestoreType;
	}
	public void setInformixRestoreType(InformixRestoreType informixRestoreType) {
		Object oldValue=this.informixRestoreType;
		this.informixRestoreType=informixRestoreType;
		firePropertyChange (Fields.INFORMIX_RESTORE_TYPE, oldValue, this.informixRestoreType);
	}
	public InformixRestoreOptionType getInformixRestoreOptionType(boolean init) {
		if(init) {
			return getInformixRestoreOptionType();
		}
		return informixRestoreOptionType;
	}
	public InformixRestoreOptionType getInformixRestoreOptionType() {
		return informixRestoreOptionType;
	}
	public void setInformixRestoreOptionType(InformixRestoreOptionType informixRestoreOptionType) {
		Object oldValue=this.informixRestoreOptionType;
		this.informixRestoreOptionType=informixRestoreOptionType;
		firePropertyChange (Fields.INFORMIX_RESTORE_OPTION_TYPE, oldValue, this.informixRestoreOptionType);
	}
	public CVDate getRestoreTime(boolean init) {
		if(init) {
			return getRestoreTime();
		}
		return restoreTime;
	}
	/**
	 * When unset, this creates an empty CVDate on first read and keeps it, without firing a change
	 * event. After this call getRestoreTime(false) no longer returns null.
	 */
	public CVDate getRestoreTime() {
		if(restoreTime==null) {
			restoreTime=new CVDate();
		}
		return restoreTime;
	}
	public void setRestoreTime(CVDate restoreTime) {
		Object oldValue=this.restoreTime;
		this.restoreTime=restoreTime;
		firePropertyChange (Fields.RESTORE_TIME, oldValue, this.restoreTime);
	}
	public Integer getLogicalLogNumber(boolean init) {
		if(init) {
			return getLogicalLogNumber();
		}
		return logicalLogNumber;
	}
	/**
	 * An unset value reads as 0, and that 0 is stored, so any plain read loses the unset state.
	 * For example, on a fresh object getLogicalLogNumber(false) gives null, then
	 * getLogicalLogNumber() gives 0, then getLogicalLogNumber(false) gives 0.
	 */
	public int getLogicalLogNumber() {
		if(logicalLogNumber==null) {
			logicalLogNumber=new Integer(0);
		}
		return (int)logicalLogNumber;
	}
	/**
	 * The parameter is a primitive, so this setter can never put the field back to null. The old
	 * value sent to listeners may still be null if nothing was set before.
	 */
	public void setLogicalLogNumber(int logicalLogNumber) {
		Object oldValue=this.logicalLogNumber;
		this.logicalLogNumber=logicalLogNumber;
		firePropertyChange (Fields.LOGICAL_LOG_NUMBER, oldValue, this.logicalLogNumber);
	}
	public Boolean getRestoreEmergencyBootFile(boolean init) {
		if(init) {
			return getRestoreEmergencyBootFile();
		}
		return restoreEmergencyBootFile;
	}
	/**
	 * An unset flag reads as false, and the stored false replaces the null. The other flag getters
	 * below follow the same pattern.
	 */
	public boolean getRestoreEmergencyBootFile() {
		if(restoreEmergencyBootFile==null) {
			restoreEmergencyBootFile=new Boolean(false);
		}
		return (boolean)restoreEmergencyBootFile;
	}
	public void setRestoreEmergencyBootFile(boolean restoreEmergencyBootFile) {
		Object oldValue=this.restoreEmergencyBootFile;
		this.restoreEmergencyBootFile=restoreEmergencyBootFile;
		firePropertyChange (Fields.RESTORE_EMERGENCY_BOOT_FILE, oldValue, this.restoreEmergencyBootFile);
	}
	public Integer getNumRestoreStreams(boolean init) {
		if(init) {
			return getNumRestoreStreams();
		}
		return numRestoreStreams;
	}
	public int getNumRestoreStreams() {
		if(numRestoreStreams==null) {
			numRestoreStreams=new Integer(0);
		}
		return (int)numRestoreStreams;
	}
	public void setNumRestoreStreams(int numRestoreStreams) {
		Object oldValue=this.numRestoreStreams;
		this.numRestoreStreams=numRestoreStreams;
		firePropertyChange (Fields.NUM_RESTORE_STREAMS, oldValue, this.numRestoreStreams);
	}
	public Boolean getRestoreOnConfigFile(boolean init) {
		if(init) {
			return getRestoreOnConfigFile();
		}
		return restoreOnConfigFile;
	}
	public boolean getRestoreOnConfigFile() {
		if(restoreOnConfigFile==null) {
			restoreOnConfigFile=new Boolean(false);
		}
		return (boolean)restoreOnConfigFile;
	}
	public void setRestoreOnConfigFile(boolean restoreOnConfigFile) {
		Object oldValue=this.restoreOnConfigFile;
		this.restoreOnConfigFile=restoreOnConfigFile;
		firePropertyChange (Fields.RESTORE_ON_CONFIG_FILE, oldValue, this.restoreOnConfigFile);
	}
	public Boolean getLogical(boolean init) {
		if(init) {
			return getLogical();
		}
		return logical;
	}
	public boolean getLogical() {
		if(logical==null) {
			logical=new Boolean(false);
		}
		return (boolean)logical;
	}
	public void setLogical(boolean logical) {
		Object oldValue=this.logical;
		this.logical=logical;
		firePropertyChange (Fields.LOGICAL, oldValue, this.logical);
	}
	public Boolean getPhysical(boolean init) {
		if(init) {
			return getPhysical();
		}
		return physical;
	}
	public boolean getPhysical() {
		if(physical==null) {
			physical=new Boolean(false);
		}
		return (boolean)physical;
	}
	public void setPhysical(boolean physical) {
		Object oldValue=this.physical;
		this.physical=physical;
		firePropertyChange (Fields.PHYSICAL, oldValue, this.physical);
	}
	public Boolean getCopyId(boolean init) {
		if(init) {
			return getCopyId();
		}
		return copyId;
	}
	public boolean getCopyId() {
		if(copyId==null) {
			copyId=new Boolean(false);
		}
		return (boolean)copyId;
	}
	public void setCopyId(boolean copyId) {
		Object oldValue=this.copyId;
		this.copyId=copyId;
		firePropertyChange (Fields.COPY_ID, oldValue, this.copyId);
	}
	public Boolean getListMedia(boolean init) {
		if(init) {
			return getListMedia();
		}
		return listMedia;
	}
	public boolean getListMedia() {
		if(listMedia==null) {
			listMedia=new Boolean(false);
		}
		return (boolean)listMedia;
	}
	public void setListMedia(boolean listMedia) {
		Object oldValue=this.listMedia;
		this.listMedia=listMedia;
		firePropertyChange (Fields.LIST_MEDIA, oldValue, this.listMedia);
	}
	public CVTimeZone getTimeZone(boolean init) {
		if(init) {
			return getTimeZone();
		}
		return timeZone;
	}
	/**
	 * As with getRestoreTime, a missing time zone is replaced by a new empty CVTimeZone that is
	 * kept and not announced to listeners.
	 */
	public CVTimeZone getTimeZone() {
		if(timeZone==null) {
			timeZone=new CVTimeZone();
		}
		return timeZone;
	}
	public void setTimeZone(CVTimeZone timeZone) {
		Object oldValue=this.timeZone;
		this.timeZone=timeZone;
		firePropertyChange (Fields.TIME_ZONE, oldValue, this.timeZone);
	}
	/**
	 * Returns a new modifiable list of the twelve property names in field declaration order, built
	 * from the Fields constants. Callers may change the list without affecting later calls.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list=new ArrayList<String>();
		list.add(InformixRstOption.Fields.INFORMIX_RESTORE_TYPE);
		list.add(InformixRstOption.Fields.INFORMIX_RESTORE_OPTION_TYPE);
		list.add(InformixRstOption.Fields.RESTORE_TIME);
		list.add(InformixRstOption.Fields.LOGICAL_LOG_NUMBER);
		list.add(InformixRstOption.Fields.RESTORE_EMERGENCY_BOOT_FILE);
		list.add(InformixRstOption.Fields.NUM_RESTORE_STREAMS);
		list.add(InformixRstOption.Fields.RESTORE_ON_CONFIG_FILE);
		list.add(InformixRstOption.Fields.LOGICAL);
		list.add(InformixRstOption.Fields.PHYSICAL);
		list.add(InformixRstOption.Fields.COPY_ID);
		list.add(InformixRstOption.Fields.LIST_MEDIA);
		list.add(InformixRstOption.Fields.TIME_ZONE);
		return list;
	}
}
