package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.msgs.CvEntities.CVDate;

import java.util.List;

/**
 * Option bean built on the JGoodies Model, so bound listeners can observe its properties. Every
 * field is a nullable wrapper or reference, and null marks an option as not set.
 */
public class PostgresRstOption extends Model
{
    protected IdName destinationServer = null ;   
    /**
     * Each Boolean and Integer option has two getters. The one taking a flag returns the wrapper
     * type, and the no-argument one returns the primitive, so only the flagged form can report an
     * unset value.
     */
    protected Boolean restoreToSameServer = null ;   
    protected Integer newPort = null ;   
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
    protected ImportToWhere importOptions = null ;   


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
    }

	public PostgresRstOption()
	{
	}

	public PostgresRstOption(PostgresRstOption obj)
	{
	}

    public IdName getDestinationServer(boolean init)
    {
	    return null;
    }

    public IdName getDestinationServer()
    {
	    return null;
    }

    public void setDestinationServer(IdName destinationServer){
    }

    public Boolean getRestoreToSameServer(boolean init)
    {
	    return null;
    }

    public boolean getRestoreToSameServer()
    {
	    return false;
    }

    /**
     * Setters for Boolean and Integer options take primitives. A null wrapper passed in is unboxed
     * and throws NullPointerException, so no setter can clear an option back to unset.
     */
    public void setRestoreToSameServer(boolean restoreToSameServer){
    }

    public Integer getNewPort(boolean init)
    {
	    return null;
    }

    public int getNewPort()
    {
	    return 0;
    }

    /**
     * newPort is Integer but its setter takes int, so ports go in as plain int values.
     */
    public void setNewPort(int newPort){
    }

    public String getNewDataDirectory(boolean init)
    {
	    return null;
    }

    public String getNewDataDirectory()
    {
	    return null;
    }

    public void setNewDataDirectory(String newDataDirectory){
    }

    public Boolean getPointInTime(boolean init)
    {
	    return null;
    }

    public boolean getPointInTime()
    {
	    return false;
    }

    public void setPointInTime(boolean pointInTime){
    }

    public CVDate getPointOfTime(boolean init)
    {
	    return null;
    }

    public CVDate getPointOfTime()
    {
	    return null;
    }

    public void setPointOfTime(CVDate pointOfTime){
    }

    public Boolean getInstanceRestore(boolean init)
    {
	    return null;
    }

    public boolean getInstanceRestore()
    {
	    return false;
    }

    public void setInstanceRestore(boolean instanceRestore){
    }

    public Boolean getFsBackupSetRestore(boolean init)
    {
	    return null;
    }

    public boolean getFsBackupSetRestore()
    {
	    return false;
    }

    public void setFsBackupSetRestore(boolean fsBackupSetRestore){
    }

    public CVDate getFromTime(boolean init)
    {
	    return null;
    }

    public CVDate getFromTime()
    {
	    return null;
    }

    public void setFromTime(CVDate fromTime){
    }

    public CVDate getRefTime(boolean init)
    {
	    return null;
    }

    public CVDate getRefTime()
    {
	    return null;
    }

    public void setRefTime(CVDate refTime){
    }

    public Boolean getTableLevelRestore(boolean init)
    {
	    return null;
    }

    public boolean getTableLevelRestore()
    {
	    return false;
    }

    public void setTableLevelRestore(boolean tableLevelRestore){
    }

    public Boolean getStaging(boolean init)
    {
	    return null;
    }

    public boolean getStaging()
    {
	    return false;
    }

    public void setStaging(boolean staging){
    }

    public String getStagingPath(boolean init)
    {
	    return null;
    }

    public String getStagingPath()
    {
	    return null;
    }

    public void setStagingPath(String stagingPath){
    }

    public String getSelectImportDatabase(boolean init)
    {
	    return null;
    }

    public String getSelectImportDatabase()
    {
	    return null;
    }

    public void setSelectImportDatabase(String selectImportDatabase){
    }

    public String getDatabaseName(boolean init)
    {
	    return null;
    }

    public String getDatabaseName()
    {
	    return null;
    }

    public void setDatabaseName(String databaseName){
    }

    public List<AuxillayDBMapForPGTableRestore> getAuxilaryMap(boolean init)
    {
	    return null;
    }

    public List<AuxillayDBMapForPGTableRestore> getAuxilaryMap()
    {
	    return null;
    }

    public void setAuxilaryMap(List<AuxillayDBMapForPGTableRestore> auxilaryMap){
    }

    public Boolean getImportToServer(boolean init)
    {
	    return null;
    }

    public boolean getImportToServer()
    {
	    return false;
    }

    public void setImportToServer(boolean importToServer){
    }

    public Boolean getAnyAuxilaryDatabase(boolean init)
    {
	    return null;
    }

    public boolean getAnyAuxilaryDatabase()
    {
	    return false;
    }

    public void setAnyAuxilaryDatabase(boolean anyAuxilaryDatabase){
    }

    public ImportToWhere getImportOptions(boolean init)
    {
	    return null;
    }

    public ImportToWhere getImportOptions()
    {
	    return null;
    }

    public void setImportOptions(ImportToWhere importOptions){
    }

    public static List<String> getAllFields(){
        return null;
    }

    /**
     * Each constant spells its field's name exactly, case included, so renaming a field means
     * renaming its string as well.
     */
    public interface Fields
    {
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
