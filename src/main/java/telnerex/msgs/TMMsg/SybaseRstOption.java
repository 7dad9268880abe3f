/*
 * Holds restore options as a bindable bean of fourteen nullable properties: two type values,
 * several flags, three dates, a destination server, a database list, a time zone and a destination
 * name. Reads go through paired getters: one stores a default lazily, and one takes a boolean and
 * can return the raw field. Writes go through setters that fire a property-change event named by
 * the Fields constants. The two type properties get no default, so their getters can return null
 * whatever the argument.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.CVTimeZone;

import java.util.ArrayList;
import java.util.List;

public class SybaseRstOption extends Model {
	protected SybaseRecoverType sybaseRecoverType = null; 
	/**
	 * This Boolean flag is separate from the CVDate field pointInTime; their event names are
	 * POINTOF_TIME and POINT_IN_TIME.
	 */
	protected Boolean pointofTime = null; 
	protected Boolean overWrite = null; 
	protected CVDate fromTime = null; 
	protected CVDate refTime = null; 
	protected IdName destinationServer = null; 
	protected CVDate pointInTime = null; 
	protected Boolean instanceRestore = null; 
	/**
	 * Stays null until it is set or read through the lazy getter, which installs an empty
	 * ArrayList.
	 */
	protected List<SybaseDatabase> sybaseDatabase = null; 
	protected CVTimeZone timeZone = null; 
	protected String destinationDbName = null; 
	protected Boolean renameDatabases = null; 
	protected Boolean restoreOptions = null; 
	protected SybaseRestoreType restoreType = null; 
	public interface Fields {
		String SYBASE_RECOVER_TYPE = "sybaseRecoverType"; 
		String POINTOF_TIME = "pointofTime"; 
		String OVER_WRITE = "overWrite"; 
		String FROM_TIME = "fromTime"; 
		String REF_TIME = "refTime"; 
		String DESTINATION_SERVER = "destinationServer"; 
		String POINT_IN_TIME = "pointInTime"; 
		String INSTANCE_RESTORE = "instanceRestore"; 
		String SYBASE_DATABASE = "sybaseDatabase"; 
		String TIME_ZONE = "timeZone"; 
		String DESTINATION_DB_NAME = "destinationDbName"; 
		String RENAME_DATABASES = "renameDatabases"; 
		String RESTORE_OPTIONS = "restoreOptions"; 
		String RESTORE_TYPE = "restoreType"; 
	}
	/**
	 * Stores all fourteen arguments as given, including the list object, which is then shared with
	 * the caller.
	 */
	public SybaseRstOption(SybaseRecoverType sybaseRecoverType, Boolean pointofTime, Boolean overWrite, CVDate fromTime, CVDate refTime, IdName destinationServer, CVDate pointInTime, Boolean instanceRestore, List<SybaseDatabase> sybaseDatabase, CVTimeZone timeZone, String destinationDbName, Boolean renameDatabases, Boolean restoreOptions, SybaseRestoreType restoreType) { 
		super(); 
		this.sybaseRecoverType = sybaseRecoverType; 
		this.pointofTime = pointofTime; 
		this.overWrite = overWrite; 
		this.fromTime = fromTime; 
		this.refTime = refTime; 
		this.destinationServer = destinationServer; 
		this.pointInTime = pointInTime; 
		this.instanceRestore = instanceRestore; 
		this.sybaseDatabase = sybaseDatabase; 
		this.timeZone = timeZone; 
		this.destinationDbName = destinationDbName; 
		this.renameDatabases = renameDatabases; 
		this.restoreOptions = restoreOptions; 
		this.restoreType = restoreType; 
}
	public SybaseRstOption() { 
		super();
	}
	/**
	 * A null source gives an object with every field null. Booleans and the string are rebuilt
	 * with equal values. Dates, server and time zone are built through their copy constructors,
	 * and the list becomes a new ArrayList of the same elements.
	 */
	public SybaseRstOption(SybaseRstOption obj){ 
		super();
		if (obj ==  null){
			 return ;
		}
		if (obj.sybaseRecoverType != null){
			// The same object is assigned to both source and copy, with no copy constructor call;
			// restoreType below is treated the same way.
			this.sybaseRecoverType = obj.sybaseRecoverType;
		}
		if (obj.pointofTime != null){
			this.pointofTime = new Boolean(obj.pointofTime.booleanValue());
		}
		if (obj.overWrite != null){
			this.overWrite = new Boolean(obj.overWrite.booleanValue());
		}
		if (obj.fromTime != null){
			this.fromTime = new CVDate(obj.fromTime);
		}
		if (obj.refTime != null){
			this.refTime = new CVDate(obj.refTime);
		}
		if (obj.destinationServer != null){
			this.destinationServer = new IdName(obj.destinationServer);
		}
		if (obj.pointInTime != null){
			this.pointInTime = new CVDate(obj.pointInTime);
		}
		if (obj.instanceRestore != null){
			this.instanceRestore = new Boolean(obj.instanceRestore.booleanValue());
		}
		if (obj.sybaseDatabase != null){
			// New list with the same SybaseDatabase elements, so adding to one list leaves the
			// other alone, but changing an element shows through both objects.
			this.sybaseDatabase = new ArrayList<SybaseDatabase>(obj.sybaseDatabase);
		}
		if (obj.timeZone != null){
			this.timeZone = new CVTimeZone(obj.timeZone);
		}
		if (obj.destinationDbName != null){
			this.destinationDbName = new String(obj.destinationDbName);
		}
		if (obj.renameDatabases != null){
			this.renameDatabases = new Boolean(obj.renameDatabases.booleanValue());
		}
		if (obj.restoreOptions != null){
			this.restoreOptions = new Boolean(obj.restoreOptions.booleanValue());
		}
		if (obj.restoreType != null){
			this.restoreType = obj.restoreType;
		}
	}
	/**
	 * Both branches return the same field, because getSybaseRecoverType() creates no default, so
	 * init makes no difference here.
	 */
	public SybaseRecoverType getSybaseRecoverType(boolean init) { 
		if(init) { 
			return getSybaseRecoverType(); 
		} else { 
			return this.sybaseRecoverType; 
		}
	}
	/**
	 * There is no lazy default, so this returns null until setSybaseRecoverType is called with a
	 * value.
	 */
	public SybaseRecoverType getSybaseRecoverType() { 
		return this.sybaseRecoverType; 
	}
	public void setSybaseRecoverType(SybaseRecoverType sybaseRecoverType) { 
		Object oldValue = this.sybaseRecoverType; 
        this.sybaseRecoverType = sybaseRecoverType; 
        firePropertyChange(Fields.SYBASE_RECOVER_TYPE, oldValue, this.sybaseRecoverType); 
	}
	public Boolean getPointofTime(boolean init) { 
		if(init) { 
			return getPointofTime(); 
		} else { 
			return this.pointofTime; 
		}
	}
	/**
	 * A null flag becomes false and is kept; the same holds for overWrite, instanceRestore,
	 * renameDatabases and restoreOptions below.
	 */
	public boolean getPointofTime() { 
		if(pointofTime == null ) { 
			pointofTime = false;
		}
		return this.pointofTime; 
	}
	public void setPointofTime(boolean pointofTime) { 
		Object oldValue = this.pointofTime; 
        this.pointofTime = pointofTime; 
        firePropertyChange(Fields.POINTOF_TIME, oldValue, this.pointofTime); 
	}
	public Boolean getOverWrite(boolean init) { 
		if(init) { 
			return getOverWrite(); 
		} else { 
			return this.overWrite; 
		}
	}
	public boolean getOverWrite() { 
		if(overWrite == null ) { 
			overWrite = false;
		}
		return this.overWrite; 
	}
	public void setOverWrite(boolean overWrite) { 
		Object oldValue = this.overWrite; 
        this.overWrite = overWrite; 
        firePropertyChange(Fields.OVER_WRITE, oldValue, this.overWrite); 
	}
	public CVDate getFromTime(boolean init) { 
		if(init) { 
			return getFromTime(); 
		} else { 
			return this.fromTime; 
		}
	}
	/**
	 * Stores a new CVDate on first read of a null field. A caller that edits the returned date
	 * changes this object's state without firing a FROM_TIME event.
	 */
	public CVDate getFromTime() { 
		if(fromTime == null ) { 
			fromTime = new CVDate();
		}
		return this.fromTime; 
	}
	public void setFromTime(CVDate fromTime) { 
		Object oldValue = this.fromTime; 
        this.fromTime = fromTime; 
        firePropertyChange(Fields.FROM_TIME, oldValue, this.fromTime); 
	}
	public CVDate getRefTime(boolean init) { 
		if(init) { 
			return getRefTime(); 
		} else { 
			return this.refTime; 
		}
	}
	public CVDate getRefTime() { 
		if(refTime == null ) { 
			refTime = new CVDate();
		}
		return this.refTime; 
	}
	public void setRefTime(CVDate refTime) { 
		Object oldValue = this.refTime; 
        this.refTime = refTime; 
        firePropertyChange(Fields.REF_TIME, oldValue, this.refTime); 
	}
	public IdName getDestinationServer(boolean init) { 
		if(init) { 
			return getDestinationServer(); 
		} else { 
			return this.destinationServer; 
		}
	}
	public IdName getDestinationServer() { 
		if(destinationServer == null ) { 
			destinationServer = new IdName();
		}
		return this.destinationServer; 
	}
	public void setDestinationServer(IdName destinationServer) { 
		Object oldValue = this.destinationServer; 
        this.destinationServer = destinationServer; 
        firePropertyChange(Fields.DESTINATION_SERVER, oldValue, this.destinationServer); 
	}
	public CVDate getPointInTime(boolean init) { 
		if(init) { 
			return getPointInTime(); 
		} else { 
			return this.pointInTime; 
		}
	}
	/**
	 * Uses the same lazy default as fromTime and refTime, and each of the three fields gets its
	 * own CVDate, so reading them does not make them share an instance.
	 */
	public CVDate getPointInTime() { 
		if(pointInTime == null ) { 
			pointInTime = new CVDate();
		}
		return this.pointInTime; 
	}
	public void setPointInTime(CVDate pointInTime) { 
		Object oldValue = this.pointInTime; 
        this.pointInTime = pointInTime; 
        firePropertyChange(Fields.POINT_IN_TIME, oldValue, this.pointInTime); 
	}
	public Boolean getInstanceRestore(boolean init) { 
		if(init) { 
			return getInstanceRestore(); 
		} else { 
			return this.instanceRestore; 
		}
	}
	public boolean getInstanceRestore() { 
		if(instanceRestore == null ) { 
			instanceRestore = false;
		}
		return this.instanceRestore; 
	}
	public void setInstanceRestore(boolean instanceRestore) { 
		Object oldValue = this.instanceRestore; 
        this.instanceRestore = instanceRestore; 
        firePropertyChange(Fields.INSTANCE_RESTORE, oldValue, this.instanceRestore); 
	}
	public List<SybaseDatabase> getSybaseDatabase(boolean init) { 
		if(init) { 
			return getSybaseDatabase(); 
		} else { 
			return this.sybaseDatabase; 
		}
	}
	/**
	 * Installs an empty list on first read. Items added to the returned list go straight into this
	 * object without a setter call, so no SYBASE_DATABASE event fires.
	 */
	public List<SybaseDatabase> getSybaseDatabase() { 
		if(sybaseDatabase == null ) { 
			sybaseDatabase = new ArrayList<SybaseDatabase>();
		}
		return this.sybaseDatabase; 
	}
	/**
	 * Replaces the list reference rather than its contents; the event's old and new values are the
	 * two list objects.
	 */
	public void setSybaseDatabase(List<SybaseDatabase> sybaseDatabase) { 
		Object oldValue = this.sybaseDatabase; 
        this.sybaseDatabase = sybaseDatabase; 
        firePropertyChange(Fields.SYBASE_DATABASE, oldValue, this.sybaseDatabase); 
	}
	public CVTimeZone getTimeZone(boolean init) { 
		if(init) { 
			return getTimeZone(); 
		} else { 
			return this.timeZone; 
		}
	}
	public CVTimeZone getTimeZone() { 
		if(timeZone == null ) { 
			timeZone = new CVTimeZone();
		}
		return this.timeZone; 
	}
	public void setTimeZone(CVTimeZone timeZone) { 
		Object oldValue = this.timeZone; 
        this.timeZone = timeZone; 
        firePropertyChange(Fields.TIME_ZONE, oldValue, this.timeZone); 
	}
	public String getDestinationDbName(boolean init) { 
		if(init) { 
			return getDestinationDbName(); 
		} else { 
			return this.destinationDbName; 
		}
	}
	/**
	 * A null name is replaced by the empty string and kept, so getDestinationDbName(false)
	 * afterwards no longer returns null.
	 */
	public String getDestinationDbName() { 
			if( this.destinationDbName == null ){ 
 				this.destinationDbName = ""; 
			}
		return this.destinationDbName; 
	}
	public void setDestinationDbName(String destinationDbName) { 
		Object oldValue = this.destinationDbName; 
        this.destinationDbName = destinationDbName; 
        firePropertyChange(Fields.DESTINATION_DB_NAME, oldValue, this.destinationDbName); 
	}
	public Boolean getRenameDatabases(boolean init) { 
		if(init) { 
			return getRenameDatabases(); 
		} else { 
			return this.renameDatabases; 
		}
	}
	public boolean getRenameDatabases() { 
		if(renameDatabases == null ) { 
			renameDatabases = false;
		}
		return this.renameDatabases; 
	}
	/**
	 * The parameter is a primitive, so this setter cannot bring the flag back to the unset (null)
	 * state.
	 */
	public void setRenameDatabases(boolean renameDatabases) { 
		Object oldValue = this.renameDatabases; 
        this.renameDatabases = renameDatabases; 
        firePropertyChange(Fields.RENAME_DATABASES, oldValue, this.renameDatabases); 
	}
	public Boolean getRestoreOptions(boolean init) { 
		if(init) { 
			return getRestoreOptions(); 
		} else { 
			return this.restoreOptions; 
		}
	}
	public boolean getRestoreOptions() { 
		if(restoreOptions == null ) { 
			restoreOptions = false;
		}
		return this.restoreOptions; 
	}
	public void setRestoreOptions(boolean restoreOptions) { 
		Object oldValue = this.restoreOptions; 
        this.restoreOptions = restoreOptions; 
        firePropertyChange(Fields.RESTORE_OPTIONS, oldValue, this.restoreOptions); 
	}
	public SybaseRestoreType getRestoreType(boolean init) { 
		if(init) { 
			return getRestoreType(); 
		} else { 
			return this.restoreType; 
		}
	}
	/**
	 * Like the recover type, there is no default here, so the result may be null even when reached
	 * through getRestoreType(true).
	 */
	public SybaseRestoreType getRestoreType() { 
		return this.restoreType; 
	}
	public void setRestoreType(SybaseRestoreType restoreType) { 
		Object oldValue = this.restoreType; 
        this.restoreType = restoreType; 
        firePropertyChange(Fields.RESTORE_TYPE, oldValue, this.restoreType); 
	}
	/**
	 * Returns a new list on each call with the fourteen names in Fields order, so callers may
	 * change it without affecting this class.
	 */
	public static List<String> getAllFields() { 
		List<String> allFields = new ArrayList<String>();
		allFields.add(Fields.SYBASE_RECOVER_TYPE);
		allFields.add(Fields.POINTOF_TIME);
		allFields.add(Fields.OVER_WRITE);
		allFields.add(Fields.FROM_TIME);
		allFields.add(Fields.REF_TIME);
		allFields.add(Fields.DESTINATION_SERVER);
		allFields.add(Fields.POINT_IN_TIME);
		allFields.add(Fields.INSTANCE_RESTORE);
		allFields.add(Fields.SYBASE_DATABASE);
		allFields.add(Fields.TIME_ZONE);
		allFields.add(Fields.DESTINATION_DB_NAME);
		allFields.add(Fields.RENAME_DATABASES);
		allFields.add(Fields.RESTORE_OPTIONS);
		allFields.add(Fields.RESTORE_TYPE);
		return allFields;
	}
}
