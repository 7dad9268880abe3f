/*
 * Carries the reply to a provider check: two integer flags, a fully qualified name held both as a
 * String and as a byte array, and a domain name. Each is a bindable property that fires a change
 * event when set. The numeric and text getters store and return 0 or an empty string for a null
 * field. The byte array has no default. The boolean overloads expose the raw fields, so callers
 * can tell an unset value from a default.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(1571)
@TagId(13)
public class UMDSProviderCheckResp extends Model {

    /**
     * Stored boxed so that null can mean not yet set; getHasProvider() turns null into 0.
     */
    protected Integer hasProvider = null;
    protected Integer ssoEnabled = null;
    protected String fullyQualifiedName = null;
    protected byte[] bFullyQualifiedName = null;
    protected String domainName = null;

    public UMDSProviderCheckResp(Integer hasProvider, Integer ssoEnabled, String fullyQualifiedName, byte[] bFullyQualifiedName, String domainName) {
        this.hasProvider = hasProvider;
        this.ssoEnabled = ssoEnabled;
        this.fullyQualifiedName = fullyQualifiedName;
        this.bFullyQualifiedName = bFullyQualifiedName;
        this.domainName = domainName;
    }

    public UMDSProviderCheckResp() {
    }

    /**
     * The boxed and String fields are rebuilt only when non-null. The byte array is assigned by
     * reference, so the copy and the source share one array and a change to its bytes shows
     * through both.
     */
    public UMDSProviderCheckResp(UMDSProviderCheckResp obj) {
        if (obj == null) {
            return;
        }
        if (obj.hasProvider != null) {
            this.hasProvider = new Integer(obj.hasProvider);
        }
        if (obj.ssoEnabled != null) {
            this.ssoEnabled = new Integer(obj.ssoEnabled);
        }
        if (obj.fullyQualifiedName != null) {
            this.fullyQualifiedName = new String(obj.fullyQualifiedName);
        }
        this.bFullyQualifiedName = obj.bFullyQualifiedName;
        if (obj.domainName != null) {
            this.domainName = new String(obj.domainName);
        }
    }

    /**
     * Returns an Integer. With init true the int from getHasProvider() is autoboxed, so an unset
     * field comes back as 0 and is now stored. With false a null field comes back as null.
     */
    public Integer getHasProvider(boolean init) {
        if (init) {
            return getHasProvider();
        }
        return hasProvider;
    }

    public int getHasProvider() {
        if (hasProvider == null) {
            hasProvider = 0;
        }
        return hasProvider;
    }

    /**
     * Takes a primitive, so this setter can never put null back into the field. On the first set
     * the reported old value is null.
     */
    public void setHasProvider(int hasProvider) {
        Object oldValue = this.hasProvider;
        this.hasProvider = hasProvider;
        firePropertyChange(Fields.HAS_PROVIDER, oldValue, this.hasProvider);
    }

    public Integer getSsoEnabled(boolean init) {
        if (init) {
            return getSsoEnabled();
        }
        return ssoEnabled;
    }

    public int getSsoEnabled() {
        if (ssoEnabled == null) {
            ssoEnabled = 0;
        }
        return ssoEnabled;
    }

    public void setSsoEnabled(int ssoEnabled) {
        Object oldValue = this.ssoEnabled;
        this.ssoEnabled = ssoEnabled;
        firePropertyChange(Fields.SSO_ENABLED, oldValue, this.ssoEnabled);
    }

    public String getFullyQualifiedName(boolean init) {
        if (init) {
            return getFullyQualifiedName();
        }
        return fullyQualifiedName;
    }

    public String getFullyQualifiedName() {
        if (fullyQualifiedName == null) {
            fullyQualifiedName = "";
        }
        return fullyQualifiedName;
    }

    public void setFullyQualifiedName(String fullyQualifiedName) {
        Object oldValue = this.fullyQualifiedName;
        this.fullyQualifiedName = fullyQualifiedName;
        firePropertyChange(Fields.FULLY_QUALIFIED_NAME, oldValue, this.fullyQualifiedName);
    }

    public byte[] getBFullyQualifiedName(boolean init) {
        if (init) {
            return getBFullyQualifiedName();
        }
        return bFullyQualifiedName;
    }

    /**
     * Unlike the other getters there is no default, so both this and getBFullyQualifiedName(true)
     * return null until an array is set or passed to the constructor.
     */
    public byte[] getBFullyQualifiedName() {
        return bFullyQualifiedName;
    }

    public void setBFullyQualifiedName(byte[] bFullyQualifiedName) {
        Object oldValue = this.bFullyQualifiedName;
        this.bFullyQualifiedName = bFullyQualifiedName;
        firePropertyChange(Fields.B_FULLY_QUALIFIED_NAME, oldValue, this.bFullyQualifiedName);
    }

    public String getDomainName(boolean init) {
        if (init) {
            return getDomainName();
        }
        return domainName;
    }

    public String getDomainName() {
        if (domainName == null) {
            domainName = "";
        }
        return domainName;
    }

    public void setDomainName(String domainName) {
        Object oldValue = this.domainName;
        this.domainName = domainName;
        firePropertyChange(Fields.DOMAIN_NAME, oldValue, this.domainName);
    }

    /**
     * Lists the five property names in declaration order, including the byte-array property, in a
     * new list on each call.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(Fields.HAS_PROVIDER);
        list.add(Fields.SSO_ENABLED);
        list.add(Fields.FULLY_QUALIFIED_NAME);
        list.add(Fields.B_FULLY_QUALIFIED_NAME);
        list.add(Fields.DOMAIN_NAME);
        return list;
    }

    public interface Fields {

        String HAS_PROVIDER = "hasProvider";
        String SSO_ENABLED = "ssoEnabled";
        String FULLY_QUALIFIED_NAME = "fullyQualifiedName";
        String B_FULLY_QUALIFIED_NAME = "bFullyQualifiedName";
        String DOMAIN_NAME = "domainName";
    }
}
