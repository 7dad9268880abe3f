/*
 * Identifies a provider by an integer id and a domain name, as a bindable bean whose setters
 * report changes under the Fields names. getId() and getDomainName() turn a null field into 0 or
 * an empty string and keep it, while the boolean overloads may return null. UMDSProviderCheckReq
 * holds one of these and copies it through the copy constructor here.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(1500)
@TagId(13)
public class UMDSProviderShortName extends Model {

    protected Integer id = null;
    protected String domainName = null;

    public UMDSProviderShortName(Integer id, String domainName) {
        this.id = id;
        this.domainName = domainName;
    }

    public UMDSProviderShortName() {
    }

    public UMDSProviderShortName(UMDSProviderShortName obj) {
        if (obj == null) {
            return;
        }
        if (obj.id != null) {
            this.id = new Integer(obj.id);
        }
        if (obj.domainName != null) {
            this.domainName = new String(obj.domainName);
        }
    }

    /**
     * Returns the boxed field. With init true an unset id becomes 0 through getId() and stays 0
     * afterwards.
     */
    public Integer getId(boolean init) {
        if (init) {
            return getId();
        }
        return id;
    }

    public int getId() {
        if (id == null) {
            id = 0;
        }
        return id;
    }

    /**
     * Takes an int, so once set the id cannot go back to null. The first call reports null as the
     * old value.
     */
    public void setId(int id) {
        Object oldValue = this.id;
        this.id = id;
        firePropertyChange(Fields.ID, oldValue, this.id);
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

    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(Fields.ID);
        list.add(Fields.DOMAIN_NAME);
        return list;
    }

    public interface Fields {

        String ID = "id";
        String DOMAIN_NAME = "domainName";
    }
}
