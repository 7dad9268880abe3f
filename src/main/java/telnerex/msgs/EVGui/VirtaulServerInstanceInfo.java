/*
 * Describes one virtual server installation: an AppId, a VSVendor, two virtual center flags, a
 * host name, a UserPassword for the virtual center and a list of ESXServer entries. All of these
 * are bindable properties whose setters fire change events under the Fields names. The plain
 * getters create and store an empty object, false, an empty string or an empty ArrayList for a
 * null field. getVendor is the exception and returns null when no vendor is set. The boolean
 * overloads expose the raw fields.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

@Id(6951273)
@TagId(13)
public class VirtaulServerInstanceInfo extends Model {

    protected AppId appId = null;
    protected VSVendor vendor = null;
    /**
     * Boxed Booleans, so null marks an unset flag; the primitive getters treat that as false.
     */
    protected Boolean virtualCenter = null;
    protected Boolean virtualCenterIsRegistered = null;
    protected String hostName = null;
    protected UserPassword vcPassword = null;
    /**
     * Stays null until it is set or until getEsxServers() creates an empty list. That list is the
     * live field, so adding to it changes this object without a change event.
     */
    protected List<ESXServer> esxServers = null;

    public VirtaulServerInstanceInfo(AppId appId, VSVendor vendor, Boolean virtualCenter, Boolean virtualCenterIsRegistered, String hostName, UserPassword vcPassword, List<ESXServer> esxServers) {
        this.appId = appId;
        this.vendor = vendor;
        this.virtualCenter = virtualCenter;
        this.virtualCenterIsRegistered = virtualCenterIsRegistered;
        this.hostName = hostName;
        this.vcPassword = vcPassword;
        this.esxServers = esxServers;
    }

    public VirtaulServerInstanceInfo() {
    }

    /**
     * A null source leaves all fields null. The vendor is copied by reference, which is enough
     * because each enum constant is a single instance. AppId and UserPassword go through their
     * copy constructors. The ESXServer list is a new ArrayList holding the same elements, so
     * adding or removing entries in the copy leaves the source list alone, but the ESXServer
     * objects themselves are shared.
     */
    public VirtaulServerInstanceInfo(VirtaulServerInstanceInfo obj) {
        if (obj == null) {
            return;
        }
        if (obj.appId != null) {
            this.appId = new AppId(obj.appId);
        }
        this.vendor = obj.vendor;
        if (obj.virtualCenter != null) {
            this.virtualCenter = new Boolean(obj.virtualCenter);
        }
        if (obj.virtualCenterIsRegistered != null) {
            this.virtualCenterIsRegistered = new Boolean(obj.virtualCenterIsRegistered);
        }
        if (obj.hostName != null) {
            this.hostName = new String(obj.hostName);
        }
        if (obj.vcPassword != null) {
            this.vcPassword = new UserPassword(obj.vcPassword);
        }
        if (obj.esxServers != null) {
            this.esxServers = new ArrayList<ESXServer>(obj.esxServers);
        }
    }

    public AppId getAppId(boolean init) {
        if (init) {
            return getAppId();
        }
        return appId;
    }

    public AppId getAppId() {
        if (appId == null) {
            appId = new AppId();
        }
        return appId;
    }

    public void setAppId(AppId appId) {
        Object oldValue = this.appId;
        this.appId = appId;
        firePropertyChange(Fields.APP_ID, oldValue, this.appId);
    }

    public VSVendor getVendor(boolean init) {
        if (init) {
            return getVendor();
        }
        return vendor;
    }

    /**
     * No default here: a null vendor is returned as null, and getVendor(true) does the same, so
     * callers must handle null rather than expect VSVendor.NONE.
     */
    public VSVendor getVendor() {
        return vendor;
    }

    public void setVendor(VSVendor vendor) {
        Object oldValue = this.vendor;
        this.vendor = vendor;
        firePropertyChange(Fields.VENDOR, oldValue, this.vendor);
    }

    public Boolean getVirtualCenter(boolean init) {
        if (init) {
            return getVirtualCenter();
        }
        return virtualCenter;
    }

    /**
     * Stores false on the first read of an unset flag, so getVirtualCenter(false) returns false
     * rather than null afterwards.
     */
    public boolean getVirtualCenter() {
        if (virtualCenter == null) {
            virtualCenter = false;
        }
        return virtualCenter;
    }

    /**
     * The primitive parameter means the flag cannot be reset to null through the setter. The first
     * call reports null as the old value.
     */
    public void setVirtualCenter(boolean virtualCenter) {
        Object oldValue = this.virtualCenter;
        this.virtualCenter = virtualCenter;
        firePropertyChange(Fields.VIRTUAL_CENTER, oldValue, this.virtualCenter);
    }

    public Boolean getVirtualCenterIsRegistered(boolean init) {
        if (init) {
            return getVirtualCenterIsRegistered();
        }
        return virtualCenterIsRegistered;
    }

    public boolean getVirtualCenterIsRegistered() {
        if (virtualCenterIsRegistered == null) {
            virtualCenterIsRegistered = false;
        }
        return virtualCenterIsRegistered;
    }

    public void setVirtualCenterIsRegistered(boolean virtualCenterIsRegistered) {
        Object oldValue = this.virtualCenterIsRegistered;
        this.virtualCenterIsRegistered = virtualCenterIsRegistered;
        firePropertyChange(Fields.VIRTUAL_CENTER_IS_REGISTERED, oldValue, this.virtualCenterIsRegistered);
    }

    public String getHostName(boolean init) {
        if (init) {
            return getHostName();
        }
        return hostName;
    }

    public String getHostName() {
        if (hostName == null) {
            hostName = "";
        }
        return hostName;
    }

    public void setHostName(String hostName) {
        Object oldValue = this.hostName;
        this.hostName = hostName;
        firePropertyChange(Fields.HOST_NAME, oldValue, this.hostName);
    }

    public UserPassword getVcPassword(boolean init) {
        if (init) {
            return getVcPassword();
        }
        return vcPassword;
    }

    public UserPassword getVcPassword() {
        if (vcPassword == null) {
            vcPassword = new UserPassword();
        }
        return vcPassword;
    }

    public void setVcPassword(UserPassword vcPassword) {
        Object oldValue = this.vcPassword;
        this.vcPassword = vcPassword;
        firePropertyChange(Fields.VC_PASSWORD, oldValue, this.vcPassword);
    }

    public List<ESXServer> getEsxServers(boolean init) {
        if (init) {
            return getEsxServers();
        }
        return esxServers;
    }

    public List<ESXServer> getEsxServers() {
        if (esxServers == null) {
            esxServers = new ArrayList<ESXServer>();
        }
        return esxServers;
    }

    /**
     * Stores the caller's list itself, not a copy, so the caller's later changes to that list show
     * up here without any change event.
     */
    public void setEsxServers(List<ESXServer> esxServers) {
        Object oldValue = this.esxServers;
        this.esxServers = esxServers;
        firePropertyChange(Fields.ESX_SERVERS, oldValue, this.esxServers);
    }

    /**
     * Returns a new list of the seven property names in the order the Fields constants are
     * declared.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(Fields.APP_ID);
        list.add(Fields.VENDOR);
        list.add(Fields.VIRTUAL_CENTER);
        list.add(Fields.VIRTUAL_CENTER_IS_REGISTERED);
        list.add(Fields.HOST_NAME);
        list.add(Fields.VC_PASSWORD);
        list.add(Fields.ESX_SERVERS);
        return list;
    }

    public interface Fields {

        String APP_ID = "appId";
        String VENDOR = "vendor";
        String VIRTUAL_CENTER = "virtualCenter";
        String VIRTUAL_CENTER_IS_REGISTERED = "virtualCenterIsRegistered";
        String HOST_NAME = "hostName";
        String VC_PASSWORD = "vcPassword";
        String ESX_SERVERS = "esxServers";
    }
}
