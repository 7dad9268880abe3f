package telnerex.ida.common;

import telnerex.net.CvEntity;

/**
 * What the client list tells of a database agent before its node is built: its entity, activity control, install date, version and whether the client runs Unix.
 */
public class DatabaseApplicationData {

    private CvEntity appId;
    private int activityControl;
    private int installedDate;
    private String version = "";
    private boolean unixOS;

    public CvEntity getAppId() { return appId; }
    public void setAppId(CvEntity appId) { this.appId = appId; }
    public void setActivityControl(int activityControl) { this.activityControl = activityControl; }
    public int getInstalledDate() { return installedDate; }
    public void setInstalledDate(int installedDate) { this.installedDate = installedDate; }
    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }
    public boolean isUnixOS() { return unixOS; }
    public void setIsUnixOS(boolean unixOS) { this.unixOS = unixOS; }
}
