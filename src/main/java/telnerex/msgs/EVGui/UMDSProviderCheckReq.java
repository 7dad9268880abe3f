/*
 * Pairs a Header with a UMDSProviderShortName as a bindable request bean whose setters fire
 * property changes under the Fields names. The plain getters create an empty Header or provider
 * when the field is null and keep it. The boolean overloads can return null instead. The copy
 * constructor builds a new Header and a new provider from the source through their own copy
 * constructors.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(1570)
@TagId(13)
public class UMDSProviderCheckReq extends Model {

    protected Header header = null;
    protected UMDSProviderShortName provider = null;

    public UMDSProviderCheckReq(Header header, UMDSProviderShortName provider) {
        this.header = header;
        this.provider = provider;
    }

    public UMDSProviderCheckReq() {
    }

    /**
     * A null source gives an instance with both fields null, the same state the no-argument
     * constructor leaves.
     */
    public UMDSProviderCheckReq(UMDSProviderCheckReq obj) {
        if (obj == null) {
            return;
        }
        if (obj.header != null) {
            this.header = new Header(obj.header);
        }
        if (obj.provider != null) {
            this.provider = new UMDSProviderShortName(obj.provider);
        }
    }

    public Header getHeader(boolean init) {
        if (init) {
            return getHeader();
        }
        return header;
    }

    /**
     * Creates and stores an empty Header on the first call, so later calls and getHeader(true)
     * return that same object. No change event is fired for it.
     */
    public Header getHeader() {
        if (header == null) {
            header = new Header();
        }
        return header;
    }

    public void setHeader(Header header) {
        Object oldValue = this.header;
        this.header = header;
        firePropertyChange(Fields.HEADER, oldValue, this.header);
    }

    public UMDSProviderShortName getProvider(boolean init) {
        if (init) {
            return getProvider();
        }
        return provider;
    }

    public UMDSProviderShortName getProvider() {
        if (provider == null) {
            provider = new UMDSProviderShortName();
        }
        return provider;
    }

    public void setProvider(UMDSProviderShortName provider) {
        Object oldValue = this.provider;
        this.provider = provider;
        firePropertyChange(Fields.PROVIDER, oldValue, this.provider);
    }

    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(Fields.HEADER);
        list.add(Fields.PROVIDER);
        return list;
    }

    public interface Fields {

        String HEADER = "header";
        String PROVIDER = "provider";
    }
}
