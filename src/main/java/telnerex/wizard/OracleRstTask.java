/*
 * Holds the choices of a database restore as plain mutable state: each field is reached only
 * through a getter and setter pair, and nothing here checks, derives or combines them, so a reader
 * gets back exactly what was stored, in whatever order it was set. The nested class groups the
 * table-level settings. It is held by reference and stays null until set. The source path list
 * starts empty rather than null.
 */
package telnerex.wizard;

import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The choices of an Oracle restore: source client, instance and agent; what is restored (data,
 * control file, archive logs, SP file, a partial set of paths); recovery; the time or SCN to
 * restore and recover to; duplication; the destination; and the options of a table restore.
 */
public class OracleRstTask {

    /** The options of a table (view) level restore through an auxiliary instance. */
    public static class OracleTableRestoreOptionsData {
        /**
         * Each of these reads as Java's default (false or null) until its setter runs, so an
         * options object that is built but never filled asks for nothing.
         */
        private boolean auxiliaryInstance;
        private boolean dropTable;
        private IdNameItem databaseClient;
        private String pfile;
        private String importDatatabase;
        private String stagingPath;

        public boolean isAuxiliaryInstance() { return auxiliaryInstance; }
        public void setAuxiliaryInstance(boolean auxiliaryInstance) { this.auxiliaryInstance = auxiliaryInstance; }
        public boolean isDropTable() { return dropTable; }
        public void setDropTable(boolean dropTable) { this.dropTable = dropTable; }
        public IdNameItem getDatabaseClient() { return databaseClient; }
        public void setDatabaseClient(IdNameItem databaseClient) { this.databaseClient = databaseClient; }
        public String getPfile() { return pfile; }
        public void setPfile(String pfile) { this.pfile = pfile; }
        public String getImportDatatabase() { return importDatatabase; }
        public void setImportDatatabase(String importDatatabase) { this.importDatatabase = importDatatabase; }
        public String getStagingPath() { return stagingPath; }
        public void setStagingPath(String stagingPath) { this.stagingPath = stagingPath; }
    }

    /**
     * The source client, instance and application type are id-name pairs, each null until set.
     */
    private IdNameItem client;
    private IdNameItem inst;
    private IdNameItem appType;
    /**
     * A plain number kept apart from appType; nothing ties the two, so setting one leaves the
     * other unchanged.
     */
    private int clientBrowseAppTypeId;
    /**
     * Every flag starts false, so a new object selects no part of the restore until a setter turns
     * it on.
     */
    private boolean recover;
    private boolean restoreData;
    private boolean patial;
    private boolean controlFile;
    private boolean archiveLog;
    private boolean spFile;
    private boolean duplicate;
    private boolean noCatalog;
    private boolean validate;
    /**
     * Starts at 0 and is stored unchecked, so a zero or negative count passes through as given.
     */
    private int restoreStream;
    private String duplicateToName;
    /**
     * The restore and recover values are ints that default to 0 and are stored without any range
     * check; what 0 means is left to the code that reads them.
     */
    private int restoreFrom;
    private int restoreTime;
    private int recoverFrom;
    private int recoverTime;
    private int copyId;
    /**
     * Starts as an empty list, so getSrcPath returns a usable list until setSrcPath is given null.
     */
    private List<String> srcPath = new ArrayList<String>();
    private IdNameItem destClient;
    private IdNameItem destinationInstance;
    /**
     * Null until set; the object is kept by reference, so later changes made through its own
     * setters also show through this getter.
     */
    private OracleTableRestoreOptionsData oracleTableRestoreOptionsData;

    public IdNameItem getClient() { return client; }
    public void setClient(IdNameItem client) { this.client = client; }
    public IdNameItem getInst() { return inst; }
    public void setInst(IdNameItem inst) { this.inst = inst; }
    public IdNameItem getAppType() { return appType; }
    public void setAppType(IdNameItem appType) { this.appType = appType; }
    public int getClientBrowseAppTypeId() { return clientBrowseAppTypeId; }
    public void setClientBrowseAppTypeId(int id) { this.clientBrowseAppTypeId = id; }
    public boolean getRecover() { return recover; }
    public void setRecover(boolean recover) { this.recover = recover; }
    public boolean getRestoreData() { return restoreData; }
    public void setRestoreData(boolean restoreData) { this.restoreData = restoreData; }
    /** @return true for a partial restore of the source paths */
    public boolean getPatial() { return patial; }
    public void setPatial(boolean patial) { this.patial = patial; }
    public boolean getControlFile() { return controlFile; }
    public void setControlFile(boolean controlFile) { this.controlFile = controlFile; }
    public boolean getArchiveLog() { return archiveLog; }
    public void setArchiveLog(boolean archiveLog) { this.archiveLog = archiveLog; }
    public boolean getSPFile() { return spFile; }
    public void setSPFile(boolean spFile) { this.spFile = spFile; }
    public boolean getDuplicate() { return duplicate; }
    public void setDuplicate(boolean duplicate) { this.duplicate = duplicate; }
    public boolean getNoCatalog() { return noCatalog; }
    public void setNoCatalog(boolean noCatalog) { this.noCatalog = noCatalog; }
    public boolean getValidate() { return validate; }
    public void setValidate(boolean validate) { this.validate = validate; }
    public int getRestoreStream() { return restoreStream; }
    public void setRestoreStream(int restoreStream) { this.restoreStream = restoreStream; }
    public String getDuplicateToName() { return duplicateToName; }
    public void setDuplicateToName(String duplicateToName) { this.duplicateToName = duplicateToName; }
    public int getRestoreFrom() { return restoreFrom; }
    public void setRestoreFrom(int restoreFrom) { this.restoreFrom = restoreFrom; }
    public int getRestoreTime() { return restoreTime; }
    public void setRestoreTime(int restoreTime) { this.restoreTime = restoreTime; }
    public int getRecoverFrom() { return recoverFrom; }
    public void setRecoverFrom(int recoverFrom) { this.recoverFrom = recoverFrom; }
    public int getRecoverTime() { return recoverTime; }
    public void setRecoverTime(int recoverTime) { this.recoverTime = recoverTime; }
    public int getCopyId() { return copyId; }
    public void setCopyId(int copyId) { this.copyId = copyId; }
    /**
     * The getter returns the list itself, so adding to the returned list changes this object's
     * source paths.
     */
    public List<String> getSrcPath() { return srcPath; }
    /**
     * Keeps the caller's list, not a copy, so the caller and this object share it afterwards.
     */
    public void setSrcPath(List<String> srcPath) { this.srcPath = srcPath; }
    public IdNameItem getDestClient() { return destClient; }
    public void setDestClient(IdNameItem destClient) { this.destClient = destClient; }
    public IdNameItem getDestinationInstance() { return destinationInstance; }
    public void setDestinationInstance(IdNameItem destinationInstance) { this.destinationInstance = destinationInstance; }
    public OracleTableRestoreOptionsData getOracleTableRestoreOptionsData() { return oracleTableRestoreOptionsData; }
    public void setOracleTableRestoreOptionsData(OracleTableRestoreOptionsData data) { this.oracleTableRestoreOptionsData = data; }
}
