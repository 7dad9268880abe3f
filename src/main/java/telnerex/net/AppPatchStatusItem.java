package telnerex.net;

/**
 * The update (patch) state of one installed package of a client.
 */
public class AppPatchStatusItem {

    int appTypeId;
    String appName;
    int status;
    String patchInfo;

    public AppPatchStatusItem(int appTypeId, String appName, int status, String patchInfo) {
        this.appTypeId = appTypeId;
        this.appName = appName;
        this.status = status;
        this.patchInfo = patchInfo;
    }

    public String getAppName() {
        return appName;
    }

    public String getPatchInfo() {
        return patchInfo;
    }
}
