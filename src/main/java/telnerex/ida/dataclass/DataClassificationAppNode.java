package telnerex.ida.dataclass;

import java.util.Vector;

import telnerex.treenode.ApplicationNode;

/**
 * Agent node of the data classification iDataAgent (app type 85). It behaves as the generic
 * application node and keeps the classifier's settings: metadata location, whether it is
 * enabled, its tags, update interval, connectivity, service inactivity time and Active
 * Directory account.
 */
public class DataClassificationAppNode extends ApplicationNode {

    private String metaFileLocation = "";
    private boolean idaEnable;
    private Vector tagNames;
    private int priority;
    private int updateInterval;
    private boolean connectivity;
    private int userInactivityTime;
    private String adUserName;
    private String adDomainName;

    public DataClassificationAppNode(int appTypeId, String appName) {
        super(appName, appTypeId);
    }

    public void setMetaFileLocation(String metaFileLocation) { this.metaFileLocation = metaFileLocation; }
    public void setIDAEnable(boolean idaEnable) { this.idaEnable = idaEnable; }
    public void setTagNames(Vector tagNames) { this.tagNames = tagNames; }
    public int getPriority() { return priority; }
    public void setPriority(int priority) { this.priority = priority; }
    public void setUpdateInterval(int updateInterval) { this.updateInterval = updateInterval; }
    public void setConnectivity(boolean connectivity) { this.connectivity = connectivity; }
    public void setUserInactivityTime(int userInactivityTime) { this.userInactivityTime = userInactivityTime; }
    public void setADUserName(String adUserName) { this.adUserName = adUserName; }
    public void setADDomainName(String adDomainName) { this.adDomainName = adDomainName; }
}
