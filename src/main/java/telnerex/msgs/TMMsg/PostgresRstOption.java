/*
 * Holds restore options as a bindable bean in which a null field means the option was never set.
 * Each option can be read through a getter taking a flag, which may return that null. It can also
 * be read through a plain getter, which for every option but importOptions first stores a default
 * such as false, 0, an empty string or a new object and then returns it. Setters store the new
 * value and report the old and new values to listeners under the matching Fields name, and
 * getAllFields lists those names in declaration order. The copy constructor builds new IdName and
 * CVDate objects and a new list from the source's ones.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.msgs.CvEntities.CVDate;

import java.util.ArrayList;
import java.util.List;

/**
 * Option bean built on the JGoodies Model, so bound listeners can observe its properties. Every
 * field is a nullable wrapper or reference, and null marks an option as not set.
 */
public class PostgresRstOption extends Model
{
    /**
     * getDestinationServer() fills this with a new IdName and then hands out that same stored
     * object, so a caller that edits it changes this bean without any property event.
     */
    protected IdName destinationServer = null ;   
    /**
     * Each Boolean and Integer option has two getters. The one taking a flag returns the wrapper
     * type, and the no-argument one returns the primitive, so only the flagged form can report an
     * unset value.
     */
    protected Boolean restoreToSameServer = null ;   
    /**
     * Kept as Integer so a port never given stays null; the plain getter is the only place where
     * that null turns into 0.
     */
    protected Integer newPort = null ;   
    /**
     * An empty string is both the plain getter's default and a value a setter may store, so only
     * getNewDataDirectory(false), called before any plain read, can tell unset from empty.
     */
    protected String newDataDirectory = null ;   
    protected Boolean pointInTime = null ;   
    /**
     * pointOfTime, fromTime and refTime are CVDate objects with no primitive form, so both of
     * their getters return CVDate.
     */
    protected CVDate pointOfTime = null ;   
    protected Boolean instanceRestore = null ;   
    protected Boolean fsBackupSetRestore = null ;   
    protected CVDate fromTime = null ;   
    protected CVDate refTime = null ;   
    protected Boolean tableLevelRestore = null ;   
    protected Boolean staging = null ;   
    /**
     * No code here links stagingPath to staging, so setting one leaves the other as it was.
     */
    protected String stagingPath = null ;   
    protected String selectImportDatabase = null ;   
    protected String databaseName = null ;   
    /**
     * auxilaryMap keeps its spelling as it stands, and the AUXILARY_MAP constant and the accessor
     * names use the same spelling.
     */
    protected List<AuxillayDBMapForPGTableRestore> auxilaryMap = null ;   
    protected Boolean importToServer = null ;   
    protected Boolean anyAuxilaryDatabase = null ;   
    /**
     * importOptions alone has no default: both getters return it as stored, so callers must handle
     * null even after a plain read.
     */
    protected ImportToWhere importOptions = null ;   


    /**
     * Stores each argument as given, nulls included, with no copying of the list, IdName or CVDate
     * objects and no property events, so the caller keeps shared references to them.
     */
    public PostgresRstOption(IdName destinationServer,
    	Boolean restoreToSameServer,
    	Integer newPort,
    	String newDataDirectory,
    	Boolean pointInTime,
    	CVDate pointOfTime,
    	Boolean instanceRestore,
    	Boolean fsBackupSetRestore,
    	CVDate fromTime,
    	CVDate refTime,
    	Boolean tableLevelRestore,
    	Boolean staging,
    	String stagingPath,
    	String selectImportDatabase,
    	String databaseName,
    	List<AuxillayDBMapForPGTableRestore> auxilaryMap,
    	Boolean importToServer,
    	Boolean anyAuxilaryDatabase,
    	ImportToWhere importOptions)
    {
    	this.destinationServer = destinationServer;
    	this.restoreToSameServer = restoreToSameServer;
    	this.newPort = newPort;
    	this.newDataDirectory = newDataDirectory;
    	this.pointInTime = pointInTime;
    	this.pointOfTime = pointOfTime;
    	this.instanceRestore = instanceRestore;
    	this.fsBackupSetRestore = fsBackupSetRestore;
    	this.fromTime = fromTime;
    	this.refTime = refTime;
    	this.tableLevelRestore = tableLevelRestore;
    	this.staging = staging;
    	this.stagingPath = stagingPath;
    	this.selectImportDatabase = selectImportDatabase;
    	this.databaseName = databaseName;
    	this.auxilaryMap = auxilaryMap;
    	this.importToServer = importToServer;
    	this.anyAuxilaryDatabase = anyAuxilaryDatabase;
    	this.importOptions = importOptions;
    }

	/**
	 * Leaves every option null, so each one reads as unset through its flagged getter until a
	 * setter or a plain getter stores a value.
	 */
	public PostgresRstOption()
	{
	}

	public PostgresRstOption(PostgresRstOption obj)
	{
		// A null source gives a bean with every option unset rather than an exception.
		if (obj == null) { return; }
		// Each null check keeps an unset source option unset in the copy, instead of taking the
		// default a plain getter would supply.
		if (obj.destinationServer != null) { this.destinationServer = new IdName(obj.destinationServer); }
		// Boolean, Integer and String values are immutable, so sharing them with the source is
		// enough.
		if (obj.restoreToSameServer != null) { this.restoreToSameServer = obj.restoreToSameServer; }
		if (obj.newPort != null) { this.newPort = obj.newPort; }
		if (obj.newDataDirectory != null) { this.newDataDirectory = obj.newDataDirectory; }
		if (obj.pointInTime != null) { this.pointInTime = obj.pointInTime; }
		// CVDate values are rebuilt through the copy constructor, as IdName is above, so the copy
		// does not hold the source's date object.
		if (obj.pointOfTime != null) { this.pointOfTime = new CVDate(obj.pointOfTime); }
		if (obj.instanceRestore != null) { this.instanceRestore = obj.instanceRestore; }
		if (obj.fsBackupSetRestore != null) { this.fsBackupSetRestore = obj.fsBackupSetRestore; }
		if (obj.fromTime != null) { this.fromTime = new CVDate(obj.fromTime); }
		if (obj.refTime != null) { this.refTime = new CVDate(obj.refTime); }
		if (obj.tableLevelRestore != null) { this.tableLevelRestore = obj.tableLevelRestore; }
		if (obj.staging != null) { this.staging = obj.staging; }
		if (obj.stagingPath != null) { this.stagingPath = obj.stagingPath; }
		if (obj.selectImportDatabase != null) { this.selectImportDatabase = obj.selectImportDatabase; }
		if (obj.databaseName != null) { this.databaseName = obj.databaseName; }
		// A new ArrayList holds the same element references: adding or removing entries on one
		// bean leaves the other's list alone, but changes made inside an element show on both.
		if (obj.auxilaryMap != null) { this.auxilaryMap = new ArrayList<AuxillayDBMapForPGTableRestore>(obj.auxilaryMap); }
		if (obj.importToServer != null) { this.importToServer = obj.importToServer; }
		if (obj.anyAuxilaryDatabase != null) { this.anyAuxilaryDatabase = obj.anyAuxilaryDatabase; }
		// importOptions is copied by reference, so both beans point at one ImportToWhere object.
		if (obj.importOptions != null) { this.importOptions = obj.importOptions; }
	}

    public IdName getDestinationServer(boolean init)
    {
	    // With init true the call goes to the plain getter, which fills the field before
	    // returning; with false the stored value, possibly null, comes back unchanged.
	    if (init) { return getDestinationServer(); }
	    return destinationServer;
    }

    public IdName getDestinationServer()
    {
	    // The new IdName is stored without a property event, so listeners never see the change
	    // from null to this default.
	    if (destinationServer == null) { destinationServer = new IdName(); }
	    return destinationServer;
    }

    /**
     * oldValue is read before assignment so listeners get the previous value, and after a plain
     * read that value is the stored default. Example: getDestinationServer() followed by
     * setDestinationServer(x) reports the IdName made by the getter, not null, as the old value.
     */
    public void setDestinationServer(IdName destinationServer){ Object oldValue = this.destinationServer; this.destinationServer = destinationServer; firePropertyChange(Fields.DESTINATION_SERVER, oldValue, this.destinationServer); }

    public Boolean getRestoreToSameServer(boolean init)
    {
	    if (init) { return getRestoreToSameServer(); }
	    return restoreToSameServer;
    }

    public boolean getRestoreToSameServer()
    {
	    // Autoboxing stores Boolean.FALSE here, so a later getRestoreToSameServer(false) returns
	    // false instead of null.
	    if (restoreToSameServer == null) { restoreToSameServer = false; }
	    return restoreToSameServer;
    }

    /**
     * Setters for Boolean and Integer options take primitives. A null wrapper passed in is unboxed
     * and throws NullPointerException, so no setter can clear an option back to unset.
     */
    public void setRestoreToSameServer(boolean restoreToSameServer){ Object oldValue = this.restoreToSameServer; this.restoreToSameServer = restoreToSameServer; firePropertyChange(Fields.RESTORE_TO_SAME_SERVER, oldValue, this.restoreToSameServer); }

    public Integer getNewPort(boolean init)
    {
	    if (init) { return getNewPort(); }
	    return newPort;
    }

    public int getNewPort()
    {
	    // Example: on a fresh bean getNewPort(false) gives null, getNewPort() stores and gives 0,
	    // and getNewPort(false) then gives 0, so unset can no longer be told from an explicit 0.
	    if (newPort == null) { newPort = 0; }
	    return newPort;
    }

    /**
     * newPort is Integer but its setter takes int, so ports go in as plain int values.
     */
    public void setNewPort(int newPort){ Object oldValue = this.newPort; this.newPort = newPort; firePropertyChange(Fields.NEW_PORT, oldValue, this.newPort); }

    public String getNewDataDirectory(boolean init)
    {
	    if (init) { return getNewDataDirectory(); }
	    return newDataDirectory;
    }

    public String getNewDataDirectory()
    {
	    if (newDataDirectory == null) { newDataDirectory = ""; }
	    return newDataDirectory;
    }

    /**
     * A null argument is stored as is, which returns this String option to unset; only the
     * primitive setters cannot do that.
     */
    public void setNewDataDirectory(String newDataDirectory){ Object oldValue = this.newDataDirectory; this.newDataDirectory = newDataDirectory; firePropertyChange(Fields.NEW_DATA_DIRECTORY, oldValue, this.newDataDirectory); }

    public Boolean getPointInTime(boolean init)
    {
	    if (init) { return getPointInTime(); }
	    return pointInTime;
    }

    public boolean getPointInTime()
    {
	    if (pointInTime == null) { pointInTime = false; }
	    return pointInTime;
    }

    /**
     * On a fresh bean the old value reported is null, or false if getPointInTime() already ran;
     * the new value is the boxed argument.
     */
    public void setPointInTime(boolean pointInTime){ Object oldValue = this.pointInTime; this.pointInTime = pointInTime; firePropertyChange(Fields.POINT_IN_TIME, oldValue, this.pointInTime); }

    public CVDate getPointOfTime(boolean init)
    {
	    if (init) { return getPointOfTime(); }
	    return pointOfTime;
    }

    public CVDate getPointOfTime()
    {
	    // Returns the stored CVDate itself, so a caller that edits it changes this bean without a
	    // property event.
	    if (pointOfTime == null) { pointOfTime = new CVDate(); }
	    return pointOfTime;
    }

    /**
     * The CVDate passed in is stored by reference, so later changes the caller makes to it show
     * through this bean.
     */
    public void setPointOfTime(CVDate pointOfTime){ Object oldValue = this.pointOfTime; this.pointOfTime = pointOfTime; firePropertyChange(Fields.POINT_OF_TIME, oldValue, this.pointOfTime); }

    public Boolean getInstanceRestore(boolean init)
    {
	    if (init) { return getInstanceRestore(); }
	    return instanceRestore;
    }

    public boolean getInstanceRestore()
    {
	    if (instanceRestore == null) { instanceRestore = false; }
	    return instanceRestore;
    }

    public void setInstanceRestore(boolean instanceRestore){ Object oldValue = this.instanceRestore; this.instanceRestore = instanceRestore; firePropertyChange(Fields.INSTANCE_RESTORE, oldValue, this.instanceRestore); }

    public Boolean getFsBackupSetRestore(boolean init)
    {
	    if (init) { return getFsBackupSetRestore(); }
	    return fsBackupSetRestore;
    }

    public boolean getFsBackupSetRestore()
    {
	    if (fsBackupSetRestore == null) { fsBackupSetRestore = false; }
	    return fsBackupSetRestore;
    }

    public void setFsBackupSetRestore(boolean fsBackupSetRestore){ Object oldValue = this.fsBackupSetRestore; this.fsBackupSetRestore = fsBackupSetRestore; firePropertyChange(Fields.FS_BACKUP_SET_RESTORE, oldValue, this.fsBackupSetRestore); }

    public CVDate getFromTime(boolean init)
    {
	    if (init) { return getFromTime(); }
	    return fromTime;
    }

    public CVDate getFromTime()
    {
	    // fromTime and refTime each get their own new CVDate on lazy fill, so filling one never
	    // shares an object with the other.
	    if (fromTime == null) { fromTime = new CVDate(); }
	    return fromTime;
    }

    public void setFromTime(CVDate fromTime){ Object oldValue = this.fromTime; this.fromTime = fromTime; firePropertyChange(Fields.FROM_TIME, oldValue, this.fromTime); }

    public CVDate getRefTime(boolean init)
    {
	    if (init) { return getRefTime(); }
	    return refTime;
    }

    public CVDate getRefTime()
    {
	    if (refTime == null) { refTime = new CVDate(); }
	    return refTime;
    }

    /**
     * Listeners get the old and new CVDate objects themselves; no copy is made of either.
     */
    public void setRefTime(CVDate refTime){ Object oldValue = this.refTime; this.refTime = refTime; firePropertyChange(Fields.REF_TIME, oldValue, this.refTime); }

    public Boolean getTableLevelRestore(boolean init)
    {
	    if (init) { return getTableLevelRestore(); }
	    return tableLevelRestore;
    }

    public boolean getTableLevelRestore()
    {
	    if (tableLevelRestore == null) { tableLevelRestore = false; }
	    return tableLevelRestore;
    }

    /**
     * Setting tableLevelRestore leaves auxilaryMap, databaseName and the other options as they
     * are; no setter here changes any field but its own.
     */
    public void setTableLevelRestore(boolean tableLevelRestore){ Object oldValue = this.tableLevelRestore; this.tableLevelRestore = tableLevelRestore; firePropertyChange(Fields.TABLE_LEVEL_RESTORE, oldValue, this.tableLevelRestore); }

    public Boolean getStaging(boolean init)
    {
	    if (init) { return getStaging(); }
	    return staging;
    }

    public boolean getStaging()
    {
	    if (staging == null) { staging = false; }
	    return staging;
    }

    public void setStaging(boolean staging){ Object oldValue = this.staging; this.staging = staging; firePropertyChange(Fields.STAGING, oldValue, this.staging); }

    public String getStagingPath(boolean init)
    {
	    if (init) { return getStagingPath(); }
	    return stagingPath;
    }

    public String getStagingPath()
    {
	    if (stagingPath == null) { stagingPath = ""; }
	    return stagingPath;
    }

    public void setStagingPath(String stagingPath){ Object oldValue = this.stagingPath; this.stagingPath = stagingPath; firePropertyChange(Fields.STAGING_PATH, oldValue, this.stagingPath); }

    public String getSelectImportDatabase(boolean init)
    {
	    if (init) { return getSelectImportDatabase(); }
	    return selectImportDatabase;
    }

    public String getSelectImportDatabase()
    {
	    if (selectImportDatabase == null) { selectImportDatabase = ""; }
	    return selectImportDatabase;
    }

    public void setSelectImportDatabase(String selectImportDatabase){ Object oldValue = this.selectImportDatabase; this.selectImportDatabase = selectImportDatabase; firePropertyChange(Fields.SELECT_IMPORT_DATABASE, oldValue, this.selectImportDatabase); }

    public String getDatabaseName(boolean init)
    {
	    if (init) { return getDatabaseName(); }
	    return databaseName;
    }

    public String getDatabaseName()
    {
	    if (databaseName == null) { databaseName = ""; }
	    return databaseName;
    }

    public void setDatabaseName(String databaseName){ Object oldValue = this.databaseName; this.databaseName = databaseName; firePropertyChange(Fields.DATABASE_NAME, oldValue, this.databaseName); }

    public List<AuxillayDBMapForPGTableRestore> getAuxilaryMap(boolean init)
    {
	    if (init) { return getAuxilaryMap(); }
	    return auxilaryMap;
    }

    public List<AuxillayDBMapForPGTableRestore> getAuxilaryMap()
    {
	    // The new empty list is stored and returned live, so entries added through it land in this
	    // bean and fire no property event.
	    if (auxilaryMap == null) { auxilaryMap = new ArrayList<AuxillayDBMapForPGTableRestore>(); }
	    return auxilaryMap;
    }

    /**
     * Replacing the list reports the old and new list objects; edits made inside a list never go
     * through this setter and fire nothing.
     */
    public void setAuxilaryMap(List<AuxillayDBMapForPGTableRestore> auxilaryMap){ Object oldValue = this.auxilaryMap; this.auxilaryMap = auxilaryMap; firePropertyChange(Fields.AUXILARY_MAP, oldValue, this.auxilaryMap); }

    public Boolean getImportToServer(boolean init)
    {
	    if (init) { return getImportToServer(); }
	    return importToServer;
    }

    public boolean getImportToServer()
    {
	    if (importToServer == null) { importToServer = false; }
	    return importToServer;
    }

    public void setImportToServer(boolean importToServer){ Object oldValue = this.importToServer; this.importToServer = importToServer; firePropertyChange(Fields.IMPORT_TO_SERVER, oldValue, this.importToServer); }

    public Boolean getAnyAuxilaryDatabase(boolean init)
    {
	    if (init) { return getAnyAuxilaryDatabase(); }
	    return anyAuxilaryDatabase;
    }

    public boolean getAnyAuxilaryDatabase()
    {
	    if (anyAuxilaryDatabase == null) { anyAuxilaryDatabase = false; }
	    return anyAuxilaryDatabase;
    }

    public void setAnyAuxilaryDatabase(boolean anyAuxilaryDatabase){ Object oldValue = this.anyAuxilaryDatabase; this.anyAuxilaryDatabase = anyAuxilaryDatabase; firePropertyChange(Fields.ANY_AUXILARY_DATABASE, oldValue, this.anyAuxilaryDatabase); }

    public ImportToWhere getImportOptions(boolean init)
    {
	    if (init) { return getImportOptions(); }
	    return importOptions;
    }

    public ImportToWhere getImportOptions()
    {
	    // No default is created here, so with a fresh bean both getImportOptions() and
	    // getImportOptions(true) return null.
	    return importOptions;
    }

    /**
     * Passing null is allowed and returns importOptions to unset.
     */
    public void setImportOptions(ImportToWhere importOptions){ Object oldValue = this.importOptions; this.importOptions = importOptions; firePropertyChange(Fields.IMPORT_OPTIONS, oldValue, this.importOptions); }

    public static List<String> getAllFields(){
        // A new mutable list is built on each call, so callers may change it without affecting
        // later calls; its 19 names follow field declaration order.
        List<String> list = new ArrayList<String>();
        list.add(Fields.DESTINATION_SERVER);
        list.add(Fields.RESTORE_TO_SAME_SERVER);
        list.add(Fields.NEW_PORT);
        list.add(Fields.NEW_DATA_DIRECTORY);
        list.add(Fields.POINT_IN_TIME);
        list.add(Fields.POINT_OF_TIME);
        list.add(Fields.INSTANCE_RESTORE);
        list.add(Fields.FS_BACKUP_SET_RESTORE);
        list.add(Fields.FROM_TIME);
        list.add(Fields.REF_TIME);
        list.add(Fields.TABLE_LEVEL_RESTORE);
        list.add(Fields.STAGING);
        list.add(Fields.STAGING_PATH);
        list.add(Fields.SELECT_IMPORT_DATABASE);
        list.add(Fields.DATABASE_NAME);
        list.add(Fields.AUXILARY_MAP);
        list.add(Fields.IMPORT_TO_SERVER);
        list.add(Fields.ANY_AUXILARY_DATABASE);
        list.add(Fields.IMPORT_OPTIONS);
        return list;
    }

    /**
     * Each constant spells its field's name exactly, case included, so renaming a field means
     * renaming its string as well.
     */
    public interface Fields
    {
        /**
         * Interface fields are implicitly public, static and final, so these names are visible to
         * any caller though no public modifier is written.
         */
        static final String DESTINATION_SERVER = "destinationServer" ;   
        static final String RESTORE_TO_SAME_SERVER = "restoreToSameServer" ;   
        static final String NEW_PORT = "newPort" ;   
        static final String NEW_DATA_DIRECTORY = "newDataDirectory" ;   
        static final String POINT_IN_TIME = "pointInTime" ;   
        static final String POINT_OF_TIME = "pointOfTime" ;   
        static final String INSTANCE_RESTORE = "instanceRestore" ;   
        static final String FS_BACKUP_SET_RESTORE = "fsBackupSetRestore" ;   
        static final String FROM_TIME = "fromTime" ;   
        static final String REF_TIME = "refTime" ;   
        static final String TABLE_LEVEL_RESTORE = "tableLevelRestore" ;   
        static final String STAGING = "staging" ;   
        static final String STAGING_PATH = "stagingPath" ;   
        static final String SELECT_IMPORT_DATABASE = "selectImportDatabase" ;   
        static final String DATABASE_NAME = "databaseName" ;   
        static final String AUXILARY_MAP = "auxilaryMap" ;   
        static final String IMPORT_TO_SERVER = "importToServer" ;   
        static final String ANY_AUXILARY_DATABASE = "anyAuxilaryDatabase" ;   
        static final String IMPORT_OPTIONS = "importOptions" ;   
    }
}
