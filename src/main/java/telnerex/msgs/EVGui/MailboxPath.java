/*
 * Describes one mailbox location: numeric ids for client, application type, instance and
 * backupset, their display names, the mailbox name, and created and modified times as ints. All
 * eleven fields are boxed and start null. For each property, the no-argument getter stores and
 * returns a default of 0 or an empty string when the field is null. The boolean-argument getter
 * returns that default only when given true, and the setter fires a JGoodies Model change event
 * named by the Fields constant. getAllFields returns the eleven names in field order.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@Id (16486105)
@TagId (13)
public class MailboxPath
    extends Model
{
    // Null until set; getClientId() substitutes and stores 0, which a caller cannot tell apart
    // from a real id of 0.
    protected Integer clientId = null;
    // Same null-to-0 rule as clientId, applied by getApptypeId().
    protected Integer apptypeId = null;
    // Same null-to-0 rule, applied by getInstanceId().
    protected Integer instanceId = null;
    /**
     * The backupset Id.
     */
    protected Integer backupsetId = null;
    /**
     * Name of the source client.
     */
    protected String clientName = null;
    /**
     * Application name.
     */
    protected String applicationName = null;
    /**
     * Name of the instance.
     */
    protected String instanceName = null;
    /**
     * Name of the backupset.
     */
    protected String backupsetName = null;
    /**
     * Name of the mailbox.
     */
    protected String mailbox = null;
    /**
     * Time when the backup had been taken.
     */
    protected Integer created = null;
    /**
     * Time when the path had been modified last.
     */
    protected Integer modified = null;
    // Each argument is stored as given, nulls included, so any null field reads as 0 or an empty
    // string through the no-argument getters.
    public MailboxPath(Integer clientId, Integer apptypeId, Integer instanceId, Integer backupsetId, String clientName, String applicationName, String instanceName, String backupsetName, String mailbox, Integer created, Integer modified)
    {
        this.clientId = clientId;
        this.apptypeId = apptypeId;
        this.instanceId = instanceId;
        this.backupsetId = backupsetId;
        this.clientName = clientName;
        this.applicationName = applicationName;
        this.instanceName = instanceName;
        this.backupsetName = backupsetName;
        this.mailbox = mailbox;
        this.created = created;
        this.modified = modified;
    }

    public MailboxPath()
    {
    }
    /**
     * Constructor using object for member copy
     * @param obj 
     */
    public MailboxPath(MailboxPath obj)
    {
        // With a null source the new path keeps every field null, matching the no-argument
        // constructor.
        if(obj==null)
        	return;
        // Each field is copied only when it is set in the source, so a null stays null instead of
        // becoming a default.
        if(obj.clientId != null)
            this.clientId = new Integer(obj.clientId.intValue());
        if(obj.apptypeId != null)
            this.apptypeId = new Integer(obj.apptypeId.intValue());
        if(obj.instanceId != null)
            this.instanceId = new Integer(obj.instanceId.intValue());
        if(obj.backupsetId != null)
            this.backupsetId = new Integer(obj.backupsetId.intValue());
        // new String makes a distinct String with the same characters; since Strings and Integers
        // are immutable, the copy and the source never affect each other's field values afterward.
        if(obj.clientName != null)
            this.clientName = new String(obj.clientName);
        if(obj.applicationName != null)
            this.applicationName = new String(obj.applicationName);
        if(obj.instanceName != null)
            this.instanceName = new String(obj.instanceName);
        if(obj.backupsetName != null)
            this.backupsetName = new String(obj.backupsetName);
        if(obj.mailbox != null)
            this.mailbox = new String(obj.mailbox);
        if(obj.created != null)
            this.created = new Integer(obj.created.intValue());
        if(obj.modified != null)
            this.modified = new Integer(obj.modified.intValue());
    }
    
    public Integer getClientId(boolean init) {
    	// init true routes through getClientId(), which may write 0 into the field; init false
    	// reads without side effects.
    	if (init) {
    		return getClientId();
    	}
    	return clientId;
    }
    public int getClientId()
    {
        // Autoboxing stores Integer 0 and the return unboxes it; no change event fires for this
        // write.
        if(clientId==null) {
            clientId = 0;
        }
        return clientId;
    }
    // The int parameter is boxed, so this setter cannot clear the field back to null.
    public void setClientId(int clientId)
    {
        Object oldValue = this.clientId;
        this.clientId = clientId;
        // The old value may be null when the field was never read or set, so listeners can receive
        // null as the old value.
        firePropertyChange(Fields.CLIENT_ID, oldValue, this.clientId);
    }
    
    // Same init semantics as getClientId(boolean): true may store 0, and false returns the field
    // untouched.
    public Integer getApptypeId(boolean init) {
    	if (init) {
    		return getApptypeId();
    	}
    	return apptypeId;
    }
    public int getApptypeId()
    {
        if(apptypeId==null) {
            apptypeId = 0;
        }
        return apptypeId;
    }
    public void setApptypeId(int apptypeId)
    {
        Object oldValue = this.apptypeId;
        this.apptypeId = apptypeId;
        firePropertyChange(Fields.APPTYPE_ID, oldValue, this.apptypeId);
    }
    
    public Integer getInstanceId(boolean init) {
    	if (init) {
    		return getInstanceId();
    	}
    	return instanceId;
    }
    public int getInstanceId()
    {
        if(instanceId==null) {
            instanceId = 0;
        }
        return instanceId;
    }
    public void setInstanceId(int instanceId)
    {
        Object oldValue = this.instanceId;
        this.instanceId = instanceId;
        firePropertyChange(Fields.INSTANCE_ID, oldValue, this.instanceId);
    }
    
    /**
     * The backupset Id.
     */
    public Integer getBackupsetId(boolean init) {
    	if (init) {
    		return getBackupsetId();
    	}
    	return backupsetId;
    }
    public int getBackupsetId()
    {
        if(backupsetId==null) {
            backupsetId = 0;
        }
        return backupsetId;
    }
    /**
     * Set The backupset Id.
     */
    public void setBackupsetId(int backupsetId)
    {
        // oldValue is read before the assignment so the event carries the previous backupset id,
        // or null if none was ever set.
        Object oldValue = this.backupsetId;
        this.backupsetId = backupsetId;
        firePropertyChange(Fields.BACKUPSET_ID, oldValue, this.backupsetId);
    }
    
    /**
     * Name of the source client.
     */
    public String getClientName(boolean init) {
    	if (init) {
    		return getClientName();
    	}
    	return clientName;
    }
    public String getClientName()
    {
        // The empty-string default is stored, so a later setClientName call fires with "" as the
        // old value rather than null.
        if(clientName==null) {
            clientName = "";
        }
        return clientName;
    }
    /**
     * Set Name of the source client.
     */
    public void setClientName(String clientName)
    {
        // Unlike the int setters, this accepts null, which the next getClientName() call will
        // replace with an empty string.
        Object oldValue = this.clientName;
        this.clientName = clientName;
        firePropertyChange(Fields.CLIENT_NAME, oldValue, this.clientName);
    }
    
    /**
     * Application name.
     */
    public String getApplicationName(boolean init) {
    	if (init) {
    		return getApplicationName();
    	}
    	return applicationName;
    }
    public String getApplicationName()
    {
        if(applicationName==null) {
            applicationName = "";
        }
        return applicationName;
    }
    /**
     * Set Application name.
     */
    public void setApplicationName(String applicationName)
    {
        Object oldValue = this.applicationName;
        this.applicationName = applicationName;
        firePropertyChange(Fields.APPLICATION_NAME, oldValue, this.applicationName);
    }
    
    /**
     * Name of the instance.
     */
    public String getInstanceName(boolean init) {
    	if (init) {
    		return getInstanceName();
    	}
    	return instanceName;
    }
    public String getInstanceName()
    {
        if(instanceName==null) {
            instanceName = "";
        }
        return instanceName;
    }
    /**
     * Set Name of the instance.
     */
    public void setInstanceName(String instanceName)
    {
        Object oldValue = this.instanceName;
        this.instanceName = instanceName;
        firePropertyChange(Fields.INSTANCE_NAME, oldValue, this.instanceName);
    }
    
    /**
     * Name of the backupset.
     */
    public String getBackupsetName(boolean init) {
    	if (init) {
    		return getBackupsetName();
    	}
    	return backupsetName;
    }
    public String getBackupsetName()
    {
        if(backupsetName==null) {
            backupsetName = "";
        }
        return backupsetName;
    }
    /**
     * Set Name of the backupset.
     */
    public void setBackupsetName(String backupsetName)
    {
        Object oldValue = this.backupsetName;
        this.backupsetName = backupsetName;
        firePropertyChange(Fields.BACKUPSET_NAME, oldValue, this.backupsetName);
    }
    
    /**
     * Name of the mailbox.
     */
    public String getMailbox(boolean init) {
    	// Example: for a path built with mailbox null, getMailbox(false) gives null and
    	// getMailbox(true) gives "".
    	if (init) {
    		return getMailbox();
    	}
    	return mailbox;
    }
    public String getMailbox()
    {
        if(mailbox==null) {
            mailbox = "";
        }
        return mailbox;
    }
    /**
     * Set Name of the mailbox.
     */
    public void setMailbox(String mailbox)
    {
        Object oldValue = this.mailbox;
        this.mailbox = mailbox;
        firePropertyChange(Fields.MAILBOX, oldValue, this.mailbox);
    }
    
    /**
     * Time when the backup had been taken.
     */
    public Integer getCreated(boolean init) {
    	if (init) {
    		return getCreated();
    	}
    	return created;
    }
    // A path whose created time was never set reports 0 here, and from then on getCreated(false)
    // also reports 0.
    public int getCreated()
    {
        if(created==null) {
            created = 0;
        }
        return created;
    }
    /**
     * Set Time when the backup had been taken.
     */
    public void setCreated(int created)
    {
        Object oldValue = this.created;
        this.created = created;
        firePropertyChange(Fields.CREATED, oldValue, this.created);
    }
    
    /**
     * Time when the path had been modified last.
     */
    public Integer getModified(boolean init) {
    	if (init) {
    		return getModified();
    	}
    	return modified;
    }
    // Like the other int getters, this writes the default before returning, so the field is never
    // null afterwards.
    public int getModified()
    {
        if(modified==null) {
            modified = 0;
        }
        return modified;
    }
    /**
     * Set Time when the path had been modified last.
     */
    public void setModified(int modified)
    {
        Object oldValue = this.modified;
        this.modified = modified;
        firePropertyChange(Fields.MODIFIED, oldValue, this.modified);
    }
    
    /**
     * All Fields interface
     */
    public interface Fields {
        /**
         * Each setter fires its event under the matching constant here, so listeners filtering by
         * property name should use these values.
         */
        String CLIENT_ID = "clientId";
        String APPTYPE_ID = "apptypeId";
        String INSTANCE_ID = "instanceId";
        String BACKUPSET_ID = "backupsetId";
        String CLIENT_NAME = "clientName";
        String APPLICATION_NAME = "applicationName";
        String INSTANCE_NAME = "instanceName";
        String BACKUPSET_NAME = "backupsetName";
        String MAILBOX = "mailbox";
        String CREATED = "created";
        String MODIFIED = "modified";
    }

    /**
     * Get Field name List
     */
    public static java.util.List<String> getAllFields() {
        // A fresh list is built on each call, so callers may modify it without affecting later
        // results; the order follows the field declarations, clientId first and modified last.
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        list.add(Fields.CLIENT_ID);
        list.add(Fields.APPTYPE_ID);
        list.add(Fields.INSTANCE_ID);
        list.add(Fields.BACKUPSET_ID);
        list.add(Fields.CLIENT_NAME);
        list.add(Fields.APPLICATION_NAME);
        list.add(Fields.INSTANCE_NAME);
        list.add(Fields.BACKUPSET_NAME);
        list.add(Fields.MAILBOX);
        list.add(Fields.CREATED);
        list.add(Fields.MODIFIED);
        return list;
    }

}
