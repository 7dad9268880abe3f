/*
 * Plain holder for one Sybase backup server record, filled through its setters and read through
 * its getters; it does no checking of the values it stores.
 */
package telnerex.ida.sybase;

import telnerex.net.IdNameItem;

/**
 * A Sybase backup server (item 14017): id and name, status, class, network name and alias.
 */
public class SybaseBackupServerData {

    private IdNameItem serverId;
    private int serverStatus;
    private int serverClass;
    /**
     * Both name fields start as empty strings, so their getters return non-null text until a
     * setter replaces them.
     */
    private String serverNetName = "";
    private String serverAliasName = "";

    public IdNameItem getServerId() { return serverId; }
    public void setServerId(IdNameItem serverId) { this.serverId = serverId; }
    public int getServerStatus() { return serverStatus; }
    public void setServerStatus(int serverStatus) { this.serverStatus = serverStatus; }
    public int getServerClass() { return serverClass; }
    public void setServerClass(int serverClass) { this.serverClass = serverClass; }
    public String getServerNetName() { return serverNetName; }
    public void setServerNetName(String serverNetName) { this.serverNetName = serverNetName; }
    public String getServerAliasName() { return serverAliasName; }
    public void setServerAliasName(String serverAliasName) { this.serverAliasName = serverAliasName; }

    /**
     * Gives the server's name, or an empty string while no id has been set, rather than throwing
     * on a blank record.
     */
    public String toString() {
        return serverId == null ? "" : serverId.getName();
    }
}
