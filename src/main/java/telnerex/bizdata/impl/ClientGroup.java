/*
 * Mutable holder for one client group, with a copy constructor that snapshots any IClientGroup.
 * equals compares id, name, description, the SQL authentication object by reference and the member
 * client ids in order. Activity status, flags, application type, visibility and access are left
 * out of the comparison. hashCode uses only the id, which equal groups share.
 */
package telnerex.bizdata.impl;

import telnerex.bizdata.IClientGroup;
import telnerex.ida.sql.SQLAuthenticationObject;
import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One client group as the data service caches it: id, name, description, member clients,
 * activity status and flags. Two groups are equal when these values are; GroupNode sends an update
 * only when the edited copy differs from the cached group.
 */
public class ClientGroup implements IClientGroup {

    private int id;
    private String name;
    /**
     * Description and application type start non-null, so a group built from id and name alone
     * compares and displays without nulls.
     */
    private String description = "";
    private List<IdNameItem> clients = new ArrayList<IdNameItem>();
    private IdNameItem applicationType = new IdNameItem(0, "");
    private int currentActivityStatus;
    private long flags;
    private boolean visible = true;
    private boolean accessible = true;
    private SQLAuthenticationObject sqlAuthenticationObject;

    public ClientGroup(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Copies a group, so that a dialog can edit the copy and the original stays as cached.
     */
    public ClientGroup(IClientGroup group) {
        // Null clients or a null application type in the source keep the defaults; the description
        // is taken as it is.
        this(group.getId(), group.getName());
        description = group.getDescription();
        if (group.getClients() != null)
            setClients(group.getClients());
        if (group.getApplicationType() != null)
            applicationType = group.getApplicationType();
        currentActivityStatus = group.getCurrentActivityStatus();
        flags = group.getFlags();
        visible = group.isVisible();
        accessible = group.isAccessible();
        sqlAuthenticationObject = group.getSQLAuthenticationObject();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public IdNameItem[] getClients() {
        // Returns a new array on each call, so changing it does not change the group.
        return clients.toArray(new IdNameItem[0]);
    }

    public void setClients(IdNameItem[] clientList) {
        // Copies into a growable list, so a later addClient neither fails on a fixed-size
        // Arrays.asList view nor writes into the caller's array.
        clients = new ArrayList<IdNameItem>(Arrays.asList(clientList));
    }

    public void addClient(IdNameItem client) {
        clients.add(client);
    }

    public IdNameItem getApplicationType() {
        return applicationType;
    }

    public int getCurrentActivityStatus() {
        return currentActivityStatus;
    }

    public void setCurrentActivityStatus(int activityStatus) {
        currentActivityStatus = activityStatus;
    }

    public long getFlags() {
        return flags;
    }

    public void setFlags(long flags) {
        this.flags = flags;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isAccessible() {
        return accessible;
    }

    public SQLAuthenticationObject getSQLAuthenticationObject() {
        return sqlAuthenticationObject;
    }

    public void setSQLAuthenticationObject(SQLAuthenticationObject sqlAuthenticationObj) {
        sqlAuthenticationObject = sqlAuthenticationObj;
    }

    /**
     * Groups sort by name, ignoring case.
     */
    public int compareTo(IClientGroup other) {
        // String.valueOf lets a null name take part in the comparison without an exception.
        return String.valueOf(name).compareToIgnoreCase(String.valueOf(other.getName()));
    }

    public boolean equals(Object o) {
        if (!(o instanceof IClientGroup))
            return false;
        IClientGroup other = (IClientGroup) o;
        // String.valueOf lets null names and descriptions be compared without an exception; the
        // SQL authentication object must be the very same instance.
        if (other.getId() != id || !String.valueOf(name).equals(String.valueOf(other.getName()))
                || !String.valueOf(description).equals(String.valueOf(other.getDescription()))
                || other.getSQLAuthenticationObject() != sqlAuthenticationObject)
            return false;
        IdNameItem[] mine = getClients();
        // A group whose clients are null counts as having none.
        IdNameItem[] theirs = other.getClients() == null ? new IdNameItem[0] : other.getClients();
        if (mine.length != theirs.length)
            return false;
        for (int i = 0; i < mine.length; i++) {
            // Ids are compared position by position, so clients 1, 2 and clients 2, 1 make the
            // groups unequal.
            if (mine[i].getId() != theirs[i].getId())
                return false;
        }
        return true;
    }

    public int hashCode() {
        // Based on the id alone, which equals checks first, so equal groups hash alike.
        return id;
    }

    public String toString() {
        return name;
    }
}
