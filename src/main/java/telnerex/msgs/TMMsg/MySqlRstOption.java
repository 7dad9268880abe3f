/*
 * Holds the settings for one MySQL restore as sixteen properties. Each property is a nullable
 * field with two getters and one setter, and null marks a property that was never set. The
 * one-argument getters return the field as it is. The no-argument getters replace null with a
 * default (false, a new object, an empty list or an empty string) and keep that default in the
 * field, except for the log restore type, which has none. The copy constructor takes over the
 * non-null fields, building new date, server and list objects, and getAllFields names every
 * property through the Fields constants.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.msgs.CvEntities.CVDate;

import java.util.ArrayList;
import java.util.List;

/**
 * Restore options for MySQL, kept as bean properties on a JGoodies Model. Each property has a
 * protected field and a constant in Fields that holds its name.
 */
public class MySqlRstOption extends Model {

	/**
	 * Stores each argument as given, nulls included, so a null here leaves that property unset.
	 * The list is kept by reference, unlike in the copy constructor, so later changes to the
	 * caller's list show through. The field initializers written below run before this body, so
	 * they do not overwrite these values.
	 */
	public MySqlRstOption(Boolean _mySqlRecoverType, Boolean _pointofTime, Boolean _overWrite, CVDate _fromTime, CVDate _refTime, IdName _destinationServer, CVDate _pointInTime, Boolean _instanceRestore, List<MySqlDatabase> _mySqlDatabase, Boolean _data, Boolean _log, Boolean _recurringRestore, MySQLLogRestoreType _logRestoreType, String _destinationFolder, String _temporaryStagingLocation, String _dataStagingLocation) {
		this.mySqlRecoverType = _mySqlRecoverType;
		this.pointofTime = _pointofTime;
		this.overWrite = _overWrite;
		this.fromTime = _fromTime;
		this.refTime = _refTime;
		this.destinationServer = _destinationServer;
		this.pointInTime = _pointInTime;
		this.instanceRestore = _instanceRestore;
		this.mySqlDatabase = _mySqlDatabase;
		this.data = _data;
		this.log = _log;
		this.recurringRestore = _recurringRestore;
		this.logRestoreType = _logRestoreType;
		this.destinationFolder = _destinationFolder;
		this.temporaryStagingLocation = _temporaryStagingLocation;
		this.dataStagingLocation = _dataStagingLocation;
	}

	/**
	 * Leaves every property null, meaning unset, and the no-argument getters fill in defaults on
	 * first read.
	 */
	public MySqlRstOption() {
	}

	/**
	 * A null source gives an object with every property unset. Otherwise each non-null field is
	 * taken over, and each null one stays null, as the field initializers already made it.
	 */
	public MySqlRstOption(MySqlRstOption obj) {
		if (obj == null) { return; }
		if (obj.mySqlRecoverType != null) { this.mySqlRecoverType = obj.mySqlRecoverType; }
		if (obj.pointofTime != null) { this.pointofTime = obj.pointofTime; }
		if (obj.overWrite != null) { this.overWrite = obj.overWrite; }
		// For the object-valued fields the null check keeps null away from the CVDate, IdName and
		// ArrayList constructors, and new ArrayList with a null argument throws
		// NullPointerException.
		if (obj.fromTime != null) { this.fromTime = new CVDate(obj.fromTime); }
		if (obj.refTime != null) { this.refTime = new CVDate(obj.refTime); }
		if (obj.destinationServer != null) { this.destinationServer = new IdName(obj.destinationServer); }
		if (obj.pointInTime != null) { this.pointInTime = new CVDate(obj.pointInTime); }
		if (obj.instanceRestore != null) { this.instanceRestore = obj.instanceRestore; }
		// The new ArrayList holds the same MySqlDatabase elements as the source, so the two
		// objects get separate lists that share their element objects. Adding to or removing from
		// one list does not affect the other.
		if (obj.mySqlDatabase != null) { this.mySqlDatabase = new ArrayList<MySqlDatabase>(obj.mySqlDatabase); }
		if (obj.data != null) { this.data = obj.data; }
		if (obj.log != null) { this.log = obj.log; }
		if (obj.recurringRestore != null) { this.recurringRestore = obj.recurringRestore; }
		if (obj.logRestoreType != null) { this.logRestoreType = obj.logRestoreType; }
		if (obj.destinationFolder != null) { this.destinationFolder = obj.destinationFolder; }
		if (obj.temporaryStagingLocation != null) { this.temporaryStagingLocation = obj.temporaryStagingLocation; }
		if (obj.dataStagingLocation != null) { this.dataStagingLocation = obj.dataStagingLocation; }
	}

	/**
	 * Each constant equals the name of the field it stands for. Renaming a field means changing
	 * its constant and its getAllFields entry together.
	 */
	public interface Fields {
		public static final String MY_SQL_RECOVER_TYPE = "mySqlRecoverType";
		public static final String POINTOF_TIME = "pointofTime";
		public static final String OVER_WRITE = "overWrite";
		public static final String FROM_TIME = "fromTime";
		public static final String REF_TIME = "refTime";
		public static final String DESTINATION_SERVER = "destinationServer";
		public static final String POINT_IN_TIME = "pointInTime";
		public static final String INSTANCE_RESTORE = "instanceRestore";
		public static final String MY_SQL_DATABASE = "mySqlDatabase";
		public static final String DATA = "data";
		public static final String LOG = "log";
		public static final String RECURRING_RESTORE = "recurringRestore";
		public static final String LOG_RESTORE_TYPE = "logRestoreType";
		public static final String DESTINATION_FOLDER = "destinationFolder";
		public static final String TEMPORARY_STAGING_LOCATION = "temporaryStagingLocation";
		public static final String DATA_STAGING_LOCATION = "dataStagingLocation";
	}


	/**
	 * Null means the value was never set. The setter takes a primitive, so once set, this field
	 * cannot go back to null through it.
	 */
	protected Boolean mySqlRecoverType = null;
	/**
	 * Returns the stored value as it is, including null when unset. Use this overload when unset
	 * must be told apart from false.
	 */
	public Boolean getMySqlRecoverType(boolean forceInit) {
		// The forceInit argument is not read, so true and false both return the raw field.
		return mySqlRecoverType;
	}
	public boolean getMySqlRecoverType() {
		// Writing the default back means a read changes state. After this getter runs on an unset
		// field, getMySqlRecoverType(true) returns false instead of null, and the unset state
		// cannot be seen again.
		if (mySqlRecoverType == null) { mySqlRecoverType = false; }
		return mySqlRecoverType;
	}
	public void setMySqlRecoverType(boolean _mySqlRecoverType) {

        // Autoboxing stores the primitive as a Boolean, so the field is non-null from here on.
        mySqlRecoverType = _mySqlRecoverType;
	}




	protected Boolean pointofTime = null;
	public Boolean getPointofTime(boolean forceInit) {
		return pointofTime;
	}
	public boolean getPointofTime() {
		if (pointofTime == null) { pointofTime = false; }
		return pointofTime;
	}
	public void setPointofTime(boolean _pointofTime) {

        pointofTime = _pointofTime;
	}




	protected Boolean overWrite = null;
	public Boolean getOverWrite(boolean forceInit) {
		return overWrite;
	}
	public boolean getOverWrite() {
		if (overWrite == null) { overWrite = false; }
		return overWrite;
	}
	public void setOverWrite(boolean _overWrite) {

        overWrite = _overWrite;
	}




	/**
	 * Date fields start as null, and their setters store any reference given, null included.
	 */
	protected CVDate fromTime = null;
	public CVDate getFromTime(boolean forceInit) {
		return fromTime;
	}
	public CVDate getFromTime() {
		// Each call on an unset field makes one new CVDate and stores it. Later calls return that
		// same object, so changes made through it stay on this option set.
		if (fromTime == null) { fromTime = new CVDate(); }
		return fromTime;
	}
	public void setFromTime(CVDate _fromTime) {

        // A null argument returns the property to unset, and the next getFromTime() call builds a
        // fresh CVDate.
        fromTime = _fromTime;
	}




	protected CVDate refTime = null;
	public CVDate getRefTime(boolean forceInit) {
		return refTime;
	}
	public CVDate getRefTime() {
		if (refTime == null) { refTime = new CVDate(); }
		return refTime;
	}
	public void setRefTime(CVDate _refTime) {

        refTime = _refTime;
	}




	protected IdName destinationServer = null;
	public IdName getDestinationServer(boolean forceInit) {
		return destinationServer;
	}
	public IdName getDestinationServer() {
		// An unset server is filled with an IdName from its no-argument constructor, and
		// getDestinationServer(true) then returns that object rather than null.
		if (destinationServer == null) { destinationServer = new IdName(); }
		return destinationServer;
	}
	public void setDestinationServer(IdName _destinationServer) {

        destinationServer = _destinationServer;
	}




	protected CVDate pointInTime = null;
	public CVDate getPointInTime(boolean forceInit) {
		return pointInTime;
	}
	public CVDate getPointInTime() {
		if (pointInTime == null) { pointInTime = new CVDate(); }
		return pointInTime;
	}
	public void setPointInTime(CVDate _pointInTime) {

        pointInTime = _pointInTime;
	}




	protected Boolean instanceRestore = null;
	public Boolean getInstanceRestore(boolean forceInit) {
		return instanceRestore;
	}
	public boolean getInstanceRestore() {
		if (instanceRestore == null) { instanceRestore = false; }
		return instanceRestore;
	}
	public void setInstanceRestore(boolean _instanceRestore) {

        instanceRestore = _instanceRestore;
	}




	/**
	 * The setter keeps the caller's list itself, not a copy, so later changes to that list show
	 * through here. A null list is accepted and stored.
	 */
	protected List<MySqlDatabase> mySqlDatabase = null;
	/**
	 * Returns the same list object that was set, or null when none was set.
	 */
	public List<MySqlDatabase> getMySqlDatabase(boolean forceInit) {
		return mySqlDatabase;
	}
	public List<MySqlDatabase> getMySqlDatabase() {
		// The empty list stored here is the one returned, so callers can add databases to it
		// directly and they become part of this object. For example, on a new object
		// getMySqlDatabase().add(db) leaves a one-element list, which getMySqlDatabase(true) then
		// returns.
		if (mySqlDatabase == null) { mySqlDatabase = new ArrayList<MySqlDatabase>(); }
		return mySqlDatabase;
	}
	public void setMySqlDatabase(List<MySqlDatabase> _mySqlDatabase) {

        mySqlDatabase = _mySqlDatabase;
	}




	protected Boolean data = null;
	public Boolean getData(boolean forceInit) {
		return data;
	}
	public boolean getData() {
		if (data == null) { data = false; }
		return data;
	}
	public void setData(boolean _data) {

        data = _data;
	}




	protected Boolean log = null;
	public Boolean getLog(boolean forceInit) {
		return log;
	}
	public boolean getLog() {
		if (log == null) { log = false; }
		return log;
	}
	public void setLog(boolean _log) {

        log = _log;
	}




	protected Boolean recurringRestore = null;
	public Boolean getRecurringRestore(boolean forceInit) {
		return recurringRestore;
	}
	public boolean getRecurringRestore() {
		if (recurringRestore == null) { recurringRestore = false; }
		return recurringRestore;
	}
	public void setRecurringRestore(boolean _recurringRestore) {

        recurringRestore = _recurringRestore;
	}




	/**
	 * Starts as null, and the setter stores any value given, null included.
	 */
	protected MySQLLogRestoreType logRestoreType = null;
	public MySQLLogRestoreType getLogRestoreType(boolean forceInit) {
		return logRestoreType;
	}
	public MySQLLogRestoreType getLogRestoreType() {
		// Unlike the other no-argument getters, this one supplies no default, so it returns null
		// for an unset value and callers must check for it.
		return logRestoreType;
	}
	public void setLogRestoreType(MySQLLogRestoreType _logRestoreType) {

        logRestoreType = _logRestoreType;
	}




	/**
	 * Path strings are kept exactly as given, empty or null included. Nothing here checks them.
	 */
	protected String destinationFolder = null;
	public String getDestinationFolder(boolean forceInit) {
		return destinationFolder;
	}
	public String getDestinationFolder() {
		// An unset folder becomes the empty string and stays that way, so
		// getDestinationFolder(true) then returns an empty string rather than null, and null and
		// empty can no longer be told apart.
		if (destinationFolder == null) { destinationFolder = ""; }
		return destinationFolder;
	}
	public void setDestinationFolder(String _destinationFolder) {

        destinationFolder = _destinationFolder;
	}




	protected String temporaryStagingLocation = null;
	public String getTemporaryStagingLocation(boolean forceInit) {
		return temporaryStagingLocation;
	}
	public String getTemporaryStagingLocation() {
		if (temporaryStagingLocation == null) { temporaryStagingLocation = ""; }
		return temporaryStagingLocation;
	}
	public void setTemporaryStagingLocation(String _temporaryStagingLocation) {

        temporaryStagingLocation = _temporaryStagingLocation;
	}




	protected String dataStagingLocation = null;
	public String getDataStagingLocation(boolean forceInit) {
		return dataStagingLocation;
	}
	public String getDataStagingLocation() {
		if (dataStagingLocation == null) { dataStagingLocation = ""; }
		return dataStagingLocation;
	}
	public void setDataStagingLocation(String _dataStagingLocation) {

        dataStagingLocation = _dataStagingLocation;
	}




	/**
	 * Builds a new list on every call, so callers may change it without affecting later calls. The
	 * order follows the field declarations: sixteen entries, one for each constant in Fields.
	 */
	public static List<String> getAllFields() {

        List<String> flds = new ArrayList<>();

        
        // Entries come from the Fields constants, so renaming a constant's value changes the list
        // too, but a new property appears here only once it has its own add call.
        flds.add(Fields.MY_SQL_RECOVER_TYPE);
        

        flds.add(Fields.POINTOF_TIME);
        

        flds.add(Fields.OVER_WRITE);
        

        flds.add(Fields.FROM_TIME);
        

        flds.add(Fields.REF_TIME);
        

        flds.add(Fields.DESTINATION_SERVER);
        

        flds.add(Fields.POINT_IN_TIME);
        

        flds.add(Fields.INSTANCE_RESTORE);
        

        flds.add(Fields.MY_SQL_DATABASE);
        

        flds.add(Fields.DATA);
        

        flds.add(Fields.LOG);
        

        flds.add(Fields.RECURRING_RESTORE);
        

        flds.add(Fields.LOG_RESTORE_TYPE);
        

        flds.add(Fields.DESTINATION_FOLDER);
        

        flds.add(Fields.TEMPORARY_STAGING_LOCATION);
        

        flds.add(Fields.DATA_STAGING_LOCATION);
        
        return flds;
	}



}
