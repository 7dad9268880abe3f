package telnerex.ida.edc;

import telnerex.net.CvEntity;

/**
 * What the client list tells of an external data collector agent (app type 127) before its node
 * is built: its entity, whether the client runs Unix, activity control, install date and version.
 */
public class ExternalDataCollectorAppData {

    private final CvEntity appId;
    private final boolean unixOS;
    private int activityControl;
    private int installedDate;
    private String version = "";

    public ExternalDataCollectorAppData(CvEntity appId, boolean unixOS) {
        this.appId = appId;
        this.unixOS = unixOS;
    }

    public CvEntity getAppId() { return appId; }
    public boolean isUnixOS() { return unixOS; }
    public void setActivityControl(int activityControl) { this.activityControl = activityControl; }
    public int getInstalledDate() { return installedDate; }
    public void setInstalledDate(int installedDate) { this.installedDate = installedDate; }
    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }
}
