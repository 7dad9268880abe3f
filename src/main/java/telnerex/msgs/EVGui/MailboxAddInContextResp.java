/*
 * Pairs a source mailbox name with a list of MailboxPath entries, each exposed as an observable
 * JGoodies Model property. Both fields start null. The no-argument getters fill them with an empty
 * string or an empty ArrayList and keep it, while getSourceMailbox(false) and getAppIds(false)
 * return the raw value. The setters store what they receive and fire a change event keyed by the
 * matching Fields constant, and getAllFields returns those names in declaration order.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@Id (1620)
@TagId (13)
public class MailboxAddInContextResp
    extends Model
{
    /**
     * Source mailbox
     */
    protected String sourceMailbox = null;
    /**
     * App-Ids from which the destination is chosen
     */
    protected java.util.List<MailboxPath> appIds = null;
    public MailboxAddInContextResp(String sourceMailbox, java.util.List<MailboxPath> appIds)
    {
        this.sourceMailbox = sourceMailbox;
        // The list is kept by reference, so later edits by the caller appear here.
        this.appIds = appIds;
    }

    public MailboxAddInContextResp()
    {
    }
    /**
     * Constructor using object for member copy
     * @param obj 
     */
    public MailboxAddInContextResp(MailboxAddInContextResp obj)
    {
        if(obj==null)
        	return;
        if(obj.sourceMailbox != null)
            this.sourceMailbox = new String(obj.sourceMailbox);
        // Only the list is new; its MailboxPath elements are the source's own objects, so editing
        // one through either response shows in both.
        if(obj.appIds != null)
            this.appIds = new java.util.ArrayList<MailboxPath>(obj.appIds);
    }
    
    /**
     * Source mailbox
     */
    public String getSourceMailbox(boolean init) {
    	if (init) {
    		return getSourceMailbox();
    	}
    	return sourceMailbox;
    }
    public String getSourceMailbox()
    {
        if(sourceMailbox==null) {
            sourceMailbox = "";
        }
        return sourceMailbox;
    }
    /**
     * Set Source mailbox
     */
    public void setSourceMailbox(String sourceMailbox)
    {
        Object oldValue = this.sourceMailbox;
        this.sourceMailbox = sourceMailbox;
        firePropertyChange(Fields.SOURCE_MAILBOX, oldValue, this.sourceMailbox);
    }
    
    /**
     * App-Ids from which the destination is chosen
     */
    public java.util.List<MailboxPath> getAppIds(boolean init) {
    	if (init) {
    		return getAppIds();
    	}
    	return appIds;
    }
    public java.util.List<MailboxPath> getAppIds()
    {
        if(appIds==null) {
            appIds = new java.util.ArrayList<MailboxPath>();
        }
        return appIds;
    }
    /**
     * Set App-Ids from which the destination is chosen
     */
    public void setAppIds(java.util.List<MailboxPath> appIds)
    {
        // Null is accepted here; getAppIds() would then replace it with a new empty list without
        // firing an event.
        Object oldValue = this.appIds;
        this.appIds = appIds;
        firePropertyChange(Fields.APP_IDS, oldValue, this.appIds);
    }
    
    /**
     * All Fields interface
     */
    public interface Fields {
        String SOURCE_MAILBOX = "sourceMailbox";
        String APP_IDS = "appIds";
    }

    /**
     * Get Field name List
     */
    public static java.util.List<String> getAllFields() {
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        list.add(Fields.SOURCE_MAILBOX);
        list.add(Fields.APP_IDS);
        return list;
    }

}
