package telnerex.ida.sql;

import java.util.ArrayList;
import java.util.List;

import telnerex.net.IdNameItem;

/**
 * What a SQL Server restore was asked for: the source paths, the instance and agent, the point in
 * time, the copy to restore from, whether files/file groups or a VSS backup are restored, and
 * the devices to restore to.
 */
public class CVSqlRstTask {

    private List<String> srcPaths = new ArrayList<String>();
    private IdNameItem instance;
    private IdNameItem application;
    private int refTime;
    private int copyId;
    private boolean ffgRestore;
    private boolean vssBackup;
    private List<String> deviceList;

    public List<String> getSrcPaths() { return srcPaths; }
    public void setSrcPaths(List<String> srcPaths) { this.srcPaths = srcPaths; }
    public IdNameItem getInstance() { return instance; }
    public void setInstance(IdNameItem instance) { this.instance = instance; }
    public IdNameItem getApplication() { return application; }
    public void setApplication(IdNameItem application) { this.application = application; }
    public int getRefTime() { return refTime; }
    public void setRefTime(int refTime) { this.refTime = refTime; }
    public int getCopyId() { return copyId; }
    public void setCopyId(int copyId) { this.copyId = copyId; }
    public boolean isFFGRestore() { return ffgRestore; }
    public void setFFGRestore(boolean ffgRestore) { this.ffgRestore = ffgRestore; }
    public boolean isVSSBackup() { return vssBackup; }
    public void setVSSBackup(boolean vssBackup) { this.vssBackup = vssBackup; }
    public List<String> getDeviceList() { return deviceList; }
    public void setDeviceList(List<String> deviceList) { this.deviceList = deviceList; }
}
