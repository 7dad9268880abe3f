/*
 * Holds a backup entity as a chain of id/name levels (client, application type, instance, backup
 * set and subclient, plus a client group), stored in the fields inherited from GenericEntity. The
 * constructors and the IdNameItem setters write into those fields. The IdNameItem getters build a
 * new item on each call, so changing a returned item leaves the entity untouched. compare and
 * getEntityType read the ids to relate or classify entities. generateNodeNames walks
 * CommNetTreeNode children from a client node down to fill in names and a backslash-joined
 * relation string, and the writeToStream overloads emit the ids as fixed-length records of
 * big-endian ints.
 */
package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.AppId;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.io.DataOutputStream;
import java.io.IOException;

public class CvEntity extends GenericEntity 
        implements CommCellAware, GenericEntity.Fields
{
    /**
     * Every constructor replaces this default with the context it is given, either directly or by
     * chaining.
     */
    private IContext context = CommCellAware.ASSIGNED;
    @Override
    public IContext getContext() {return context;}
    
    /**
     * Starts at -1 and is only stored and returned by this class; getCopy does not carry it over.
     */
    private int m_customStatusItem = -1;
    
    /**
     * Starts at 0 and, like the custom status item, is not copied by getCopy.
     */
    private int isScheduleCovered = 0;
    /**
     * compare returns 0, 1, 2 and -1 as literals, which equal EQUAL, SUPER, LOWER and NOT_RELATED;
     * RELATED is not returned anywhere in this class.
     */
    public  static  final   int     EQUAL          = 0;
    public  static  final   int     SUPER          = 1;   
    public  static  final   int     LOWER          = 2;       
    public  static  final   int     NOT_RELATED    = -1;   
    public  static  final   int     RELATED        = -2;
            
    /**
     * Takes the levels down to the backup set from the restore options and leaves the subclient at
     * 0, so the entity stops at backup set level.
     */
    public CvEntity(RestoreOptionsItem p_optionsItem)
    {
        this(p_optionsItem.getContext(),
                p_optionsItem.srcClientId,
                p_optionsItem.appTypeId,
                p_optionsItem.instanceId,
                p_optionsItem.backupSetId,
                0);//subclientId 0
    }
    
    /**
     * Chains with client group id 0, and every name starts empty.
     */
    public CvEntity(IContext   context,
            int  p_clientId, 
            int  p_appTypeId,
            int  p_instanceId,
            int  p_backupSetId,
            int  p_subclientId)
    {
        this(context,
                p_clientId, 
                p_appTypeId,
                p_instanceId,
                p_backupSetId,
                p_subclientId,
                0); //0 for clientGroupId 
    }
    
    /**
     * Same as the int form, but keeps the given names and adds a client group with id 0 and an
     * empty name.
     */
    public CvEntity(IContext   context,
            IdNameItem p_clientId, 
            IdNameItem p_appTypeId,
            IdNameItem p_instanceId,
            IdNameItem p_backupSetId,
            IdNameItem p_subclientId)
    {
        this(context,
                p_clientId, 
                p_appTypeId,
                p_instanceId,
                p_backupSetId,
                p_subclientId,
                new IdNameItem(0, UTF8String.emptyString)); //0 for clientGroupId 
    }
        
    /**
     * Wraps each id in an IdNameItem with an empty name, so names must be filled later, for
     * example by generateNodeNames. Because setClientGroup gets a non-null item, the GUI group id
     * also becomes clientGroupId.
     */
    public CvEntity(IContext   context,
            int  p_clientId, 
            int  p_appTypeId,
            int  p_instanceId,
            int  p_backupSetId,
            int  p_subclientId,
            int clientGroupId)
    {
        this.context = context;
        setClientIdNameItem(new IdNameItem(p_clientId, UTF8String.emptyString));
        setAppTypeIdNameItem(new IdNameItem(p_appTypeId, UTF8String.emptyString));
        setInstanceIdNameItem(new IdNameItem(p_instanceId, UTF8String.emptyString));
        setBackupSetIdNameItem(new IdNameItem(p_backupSetId, UTF8String.emptyString));
        setSubclientIdNameItem(new IdNameItem(p_subclientId, UTF8String.emptyString));
        setClientGroup(new IdNameItem(clientGroupId, UTF8String.emptyString));
    }
    
    
    /**
     * The items go through the setters, so a null argument clears that level's id and name instead
     * of failing.
     */
    public CvEntity(IContext   context,
            IdNameItem p_clientId, 
            IdNameItem p_appTypeId,
            IdNameItem p_instanceId,
            IdNameItem p_backupSetId,
            IdNameItem p_subclientId,
            IdNameItem clientGroup)
    {
        this.context = context;
        setClientIdNameItem(p_clientId);
        setAppTypeIdNameItem(p_appTypeId);
        setInstanceIdNameItem(p_instanceId);
        setBackupSetIdNameItem(p_backupSetId);
        setSubclientIdNameItem(p_subclientId);
        setClientGroup(clientGroup);
    }
    
    /**
     * All ids are 0, which getEntityType classifies as ROOT_ENTITY.
     */
    public CvEntity(IContext   context)
    {
        this(context, 0, 0, 0, 0, 0);
    }
    
    /**
     * Starts from an all-zero entity and then copies each level with IdNameItem.copy.
     * relationString, the custom status item and isScheduleCovered are not copied, so the copy
     * regenerates its relation string on demand.
     */
    public CvEntity getCopy()
    {
        CvEntity copy = new CvEntity(this.getContext(), 0, 0, 0, 0 ,0);
        // A null commCellId is skipped, leaving the copy's own default in place.
        if(this.commCellId!=null)
            copy.setCommCellId(this.commCellId);
        copy.setClientIdNameItem(this.getClientIdNameItem().copy());
        copy.setAppTypeIdNameItem(this.getAppTypeIdNameItem().copy());
        copy.setInstanceIdNameItem(this.getInstanceIdNameItem().copy());
        copy.setBackupSetIdNameItem(this.getBackupSetIdNameItem().copy());
        copy.setSubclientIdNameItem(this.getSubclientIdNameItem().copy());
        copy.setClientGroup(getClientGroup().copy());
        // Must follow setClientGroup, which sets the GUI id to the group id; for a group id 4 and
        // a GUI id 9, reversing the two calls would leave 4 instead of 9.
        copy.setClientGroupIdForGUI(getClientGroupIdForGUI());
        return copy;
    }
    
    /**
     * Returns null for a null node, and the node's own entity (shared, not copied) when it has
     * one. Otherwise it returns a new all-zero entity whose context is the node itself.
     */
    public static CvEntity getAppIdItem(CommNetTreeNode filter)
    {
        if( filter == null )
        {
            return null;
        }
        if ( filter.getEntity() != null )
        {
            return filter.getEntity();
        }
        
        return new CvEntity(filter,
                new IdNameItem(0,""), 
                new IdNameItem(0,""), 
                new IdNameItem(0,""), 
                new IdNameItem(0,""), 
                new IdNameItem(0,""),
                new IdNameItem(0,""));
    }

    /**
     * Compares level by level in the order client, application, client group, instance, backup
     * set, subclient, and decides at the first level whose ids differ; deeper levels are not
     * looked at. At that level, item1 being 0 gives 1, item2 being 0 gives 2, and otherwise the
     * result is -1; equal ids at all levels give EQUAL. For example client 5, app 13, instance 0
     * against client 5, app 13, instance 2 returns 1, and swapping the arguments returns 2.
     */
    public static int compare (CvEntity item1, CvEntity item2)
    {  
        int id1, id2;
        
        id1 = item1.getClientId(); 
        id2 = item2.getClientId();
        // A client mismatch returns -1 even when one side's client id is 0, unlike the levels
        // below.
        if ( id1 != id2)
        {
            return -1;
        }
        
        id1 = item1.getApplicationId(); 
        id2 = item2.getApplicationId();
        if ( id1 != id2)
        {
            if (id1 == 0)
                return 1;
            if (id2 == 0)
                return 2;
            return -1;
        }

        // A missing client group counts as id 0.
        id1 = item1.getClientGroup() == null ? 
                    0 : item1.getClientGroup().getId(); 
        id2 = item2.getClientGroup() == null ? 
                    0 : item2.getClientGroup().getId();
        if ( id1 != id2)
        {
            if (id1 == 0)
                return 1;
            if (id2 == 0)
                return 2;
            return -1;
        }

        id1 = item1.getInstanceId(); 
        id2 = item2.getInstanceId();
        if ( id1 != id2)
        {
            if (id1 == 0)
                return 1;
            if (id2 == 0)
                return 2;
            return -1;
        }

        id1 = item1.getBackupsetId(); 
        id2 = item2.getBackupsetId();
        if ( id1 != id2)
        {
            if (id1 == 0)
                return 1;
            if (id2 == 0)
                return 2;
            return -1;
        }
        
        id1 = item1.getSubclientId(); 
        id2 = item2.getSubclientId();
        if ( id1 != id2)
        {
            if (id1 == 0)
                return 1;
            if (id2 == 0)
                return 2;
            return -1;
        }
    
 
        return EQUAL;
    }  
    
    public int getCustomStatusItem() {
        return m_customStatusItem;
    }

    public void setCustomStatusItem(int status) {
        this.m_customStatusItem = status;
    }
    
    /**
     * Lists the five level ids only; the commcell, the client group and all names are left out.
     */
    public String toDebugString() 
    {
        return "clientID = " + this.getClientId() + "; " +
                "appTypeId = " + this.getApplicationId() + "; " +
                "instanceId = " + this.getInstanceId() + "; " +
                "backupSetId = " + this.getBackupsetId() + "; " +
                "subclientId = " + this.getSubclientId();
    }
    
    /**
     * Delegates with the record item code 3808.
     */
    public void writeToStream(DataOutputStream outputStream, int templateId)
    {
        this.writeToStream(outputStream, 3808, templateId);
    }
    
    
    /**
     * The whole record is 40 bytes: the item code and the length make two header ints ahead of the
     * 32-byte payload, and every int goes out as four big-endian bytes. An IOException is printed
     * and swallowed, so a partly written record can stay in the stream and the caller is not told.
     */
    public void writeToStream(DataOutputStream outputStream, int item, int templateId) 
    {
        try {
            outputStream.writeInt(item);
            // payload size in bytes: templateID, the 6 ids and the trailing 0, 8 x 4 = 32
            outputStream.writeInt(32);	

            // Payload
            // first the templateID.
            outputStream.writeInt(templateId);
            // next come the 6 lServerIDs                                                                 
            outputStream.writeInt(this.getCommCellId());                      // lCommCell 
            outputStream.writeInt(this.getClientIdNameItem().getId());
            outputStream.writeInt(this.getAppTypeIdNameItem().getId());
            outputStream.writeInt(this.getInstanceIdNameItem().getId());
            outputStream.writeInt(this.getBackupSetIdNameItem().getId());
            outputStream.writeInt(this.getSubclientIdNameItem().getId());			
            outputStream.writeInt(0);									
            RuntimeContext.instance();
            // The log line is built only when logging is on, to avoid the string concatenation
            // otherwise.
            if(Logger.instance().isLogging())
            {
                Object [] logArgs = {"templateId = " + templateId + " commCellId=" +
                    this.getCommCellId() + " clientId =" + 
                    this.getClientIdNameItem().getId() + " appTypeId=" + 
                    this.getAppTypeIdNameItem().getId() + " instanceId=" + 
                    this.getInstanceIdNameItem().getId() + " backupSetId=" + 
                    this.getBackupSetIdNameItem().getId() + " subclientId=" + 
                    this.getSubclientIdNameItem().getId() + " assocGroupId" + 0};
                Logger.instance().println(logArgs);
            }
        } 
        catch (IOException e) 
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Writes a 32-byte record under item code 6996: the length 24 followed by the commcell id and
     * the five level ids, with no template id and no trailing 0. Errors are printed and swallowed
     * as in the other overload.
     */
    public void writeToStream(DataOutputStream outputStream)
    {
        try {
            outputStream.writeInt(6996);
            // payload size in bytes: the 6 ids, 6 x 4 = 24
            outputStream.writeInt(24);	

            // Payload
            // the 6 lServerIDs                                                                 
            outputStream.writeInt(this.getCommCellId());                      // lCommCell 
            outputStream.writeInt(this.getClientIdNameItem().getId());
            outputStream.writeInt(this.getAppTypeIdNameItem().getId());
            outputStream.writeInt(this.getInstanceIdNameItem().getId());
            outputStream.writeInt(this.getBackupSetIdNameItem().getId());
            outputStream.writeInt(this.getSubclientIdNameItem().getId());			
        } 
        catch (IOException e) 
        {
            e.printStackTrace();
        }
    }    
    
   
    /**
     * Works out, using both the application type and the client id, whether the application type
     * has instances, and whether it has backup sets. The walk then starts by looking the client up
     * in the commcell's client list.
     */
    public CvEntity generateNodeNames()
    {
        boolean instanceSupported = 
            Utilities.isInstanceSupported(this.getContext(),
                    this.getAppTypeIdNameItem().getId(),
                    this.getClientIdNameItem().getId());
        boolean backupSetSupported = 
            Utilities.isBackupsetSupported(this.getAppTypeIdNameItem().getId());
        return generateNodeNames(null, instanceSupported, backupSetSupported);
    }
    
    /**
     * clientNode must not be null, since its context is read before the walk. It becomes the start
     * of the walk in place of a lookup by client id.
     */
    public CvEntity generateNodeNames(CommNetTreeNode clientNode)
    {
        boolean instanceSupported = 
            Utilities.isInstanceSupported(clientNode.getContext(),
                    this.getAppTypeIdNameItem().getId()
                    );
        boolean backupSetSupported = 
            Utilities.isBackupsetSupported(this.getAppTypeIdNameItem().getId());
        return generateNodeNames(clientNode, instanceSupported, backupSetSupported);        
    }
  
    /**
     * Generates the names on first use and then reuses the cached string. Changing ids afterward
     * does not refresh it, and a failed client lookup caches an empty string that is never
     * retried.
     */
    public String toRelationString() 
    {
        if (this.relationString == null) {
            generateNodeNames();
        }
        return this.relationString;
    }
    /**
     * null means the names have not been generated yet.
     */
    private String relationString = null;
    
    public CvEntity generateNodeNames(boolean p_instanceSupported,
                                              boolean p_backupSetSuported)
    {
        return generateNodeNames(null, p_instanceSupported, p_backupSetSuported);
    }

    /**
     * Each level is looked up among the children of the node found one level up. Its name is
     * stored on the entity and appended to relationString after a backslash. For example, client
     * "c2", application "a", no instance support, backup set "bs" and subclient 0 give
     * relationString "c2\a\bs", and the instance name becomes the localized not-applicable text.
     */
    public CvEntity generateNodeNames(CommNetTreeNode clientNode,
            boolean p_instanceSupported,
            boolean p_backupSetSuported)
    {
        CommNetTreeNode    clNode = null;
        CommNetTreeNode    appNode = null;
        CommNetTreeNode    instanceNode = null;
        CommNetTreeNode    backupSetNode = null;
        CommNetTreeNode    subNode = null;
        // Without a starting node, the client is found by id under the ClientsNode of this
        // entity's context.
        if (clientNode == null) {
            clNode = findNameAndSet(ClientsNode.instance(this.getContext()),
                    getClientIdNameItem(),
                    this.getClientIdNameItem().getId());
        } else {
            clNode = clientNode;
        }
        // No client node means no names are set and relationString becomes empty.
        if (clNode == null) {
            this.relationString = "";
            return this;
        }
        this.relationString = clNode.toString();
        this.setClientName(clNode.toString());
        
        
        // findNameAndSet names the fresh item returned by the getter, not the entity itself. That
        // is why each found node's name is then stored with the matching setter.
        appNode = findNameAndSet(clNode, this.getAppTypeIdNameItem(), 
                this.getAppTypeIdNameItem().getId());
        // relationString then holds only the client name.
        if(appNode==null)
        {
            return this; //irrecoverable, will attempt with just client name
        }
        
        this.setAppName(appNode.toString());
        this.relationString += "\\" + appNode.toString();
        if( p_instanceSupported )
        {
            instanceNode = findNameAndSet(appNode, this.getInstanceIdNameItem(),
                    this.getInstanceIdNameItem().getId());
            // A missing instance leaves instanceNode null, so the lookups below get a null parent
            // and return null, and no deeper names are set.
            if (instanceNode != null) {
                this.setInstanceName(instanceNode.toString());
                this.relationString += "\\" + instanceNode.toString();
            }
        }
        else
        {
            // With no instance level, the application node stands in as parent for the backup set
            // lookup, and no segment is added to relationString.
            this.setInstanceName(
            CVResourceBundle.getStringBank("S", "NOT_APPLICABLE"));
            instanceNode = appNode; // for the sake of the next step
        }
       
        // An id of 0 means the entity ends above this level, so the walk stops here.
        if( this.getBackupSetIdNameItem().getId() == 0 )
        {
            return this; // irrecoverable, attempt with client, appType and instance
            // but instance may be null in some cases
        }
        
        
        if( p_backupSetSuported )
        {
           backupSetNode = findNameAndSet(instanceNode, this.getBackupSetIdNameItem(),
                    this.getBackupSetIdNameItem().getId());
           if (backupSetNode != null) {
               this.setBackupsetName(backupSetNode.toString());
               this.relationString += "\\" + backupSetNode.toString();
           }
        }
        else
        {
            // Without backup sets, the node used for the instance step (the instance, the
            // application, or null) becomes the parent for the subclient lookup.
            this.setBackupsetName(CVResourceBundle.getStringBank("S", "NOT_APPLICABLE"));
            backupSetNode = instanceNode; // for the sake of next step         
        }
      
        // A subclient id of 0 ends the walk, as with the backup set above.
        if( this.getSubclientIdNameItem().getId() == 0 )
        {
            return this; // irrecoverable, attempt with client, appType, instance and
            // backupSet (but instance and/or backupSet may be null)
        }
        
        
        // backupSetNode may be null here, in which case nothing more is set.
        subNode = findNameAndSet(backupSetNode, this.getSubclientIdNameItem(),
                this.getSubclientIdNameItem().getId());
        if (subNode != null ) {
            this.setSubclientName(subNode.toString());
            this.relationString += "\\" + subNode.toString();
        }
        

        return this;
    }
    
    /**
     * A null p_parentNode gives null. When no child has the id, it returns null and leaves the name
     * unchanged.
     */
    private static CommNetTreeNode findNameAndSet(CommNetTreeNode p_parentNode,
            IdNameItem p_idNameItem,
            int p_idtoFind)
    {
        if( p_parentNode == null )
        {
            return null;
        }
        CommNetTreeNode childNode = p_parentNode.getChildOfId(p_idtoFind);
        if( childNode == null )
        {
            return null;
        }
        
        // The id argument is passed separately and is not read from the item; only the item's name
        // is written.
        p_idNameItem.setName(childNode.toString());
        return childNode;
    }
    
    @Override
    public String toString()
    {
        // Gives the same ids as toDebugString in a different layout, with no names.
        return "clientId=" + this.getClientIdNameItem().getId() + 
               " appTypeId=" + this.getAppTypeIdNameItem().getId() +
               " instanceId=" + this.getInstanceIdNameItem().getId() +
               " backupSetId=" + this.getBackupSetIdNameItem().getId() +
               " subclientId=" + this.getSubclientIdNameItem().getId() ;
    }
    
    /**
     * Only the five codes handled below change anything. Any other code is ignored, and the client
     * group cannot be set here. The replaced level's name is reset to empty, so a name set by
     * generateNodeNames is lost.
     */
    public void setId(int idType, int id)
    {
       
        switch(idType)
        {
            case 3: // client
                setClientIdNameItem(new IdNameItem(id, UTF8String.emptyString));
                break;
            
            case 4: // app type
                setAppTypeIdNameItem(new IdNameItem(id, UTF8String.emptyString));
                break;
            
            case 5: // instance
                setInstanceIdNameItem(new IdNameItem(id, UTF8String.emptyString));
                break;
            
            case 6: // backup set
                setBackupSetIdNameItem(new IdNameItem(id, UTF8String.emptyString));
                break;
           
            case 7: // subclient
                setSubclientIdNameItem(new IdNameItem(id, UTF8String.emptyString));
                break;
            
           default:
                break;
        }
    }
    
    /**
     * Like setId but keeps the given name. id is read only for the five handled codes, so a null
     * item with any other code is ignored.
     */
    public void setIdNameItem(int idType, IdNameItem id)
    {
       
        switch(idType)
        {
            case 3: // client
                setClientIdNameItem(new IdNameItem(id.getId(), id.getName()));
                break;
            
            case 4: // app type
                setAppTypeIdNameItem(new IdNameItem(id.getId(), id.getName()));
                break;
            
            case 5: // instance
                setInstanceIdNameItem(new IdNameItem(id.getId(), id.getName()));
                break;
            
            case 6: // backup set
                setBackupSetIdNameItem(new IdNameItem(id.getId(), id.getName()));
                break;
           
            case 7: // subclient
                setSubclientIdNameItem(new IdNameItem(id.getId(), id.getName()));
                break;
            
           default:
                break;
        }
    }    
 
    public int getIsScheduleCovered() {
        return isScheduleCovered;
    }

    public void setIsScheduleCovered(int isScheduleCovered) {
        this.isScheduleCovered = isScheduleCovered;
    }
    
    /**
     * Copies the ids and names of the five levels; the client group and the commcell are not
     * included. Names are empty unless set earlier, for example by generateNodeNames.
     */
    public AppId createAppId()
    {
        AppId appId = new AppId();
        appId.setClientId(this.getClientId());
        appId.setApptypeId(this.getApplicationId());
        appId.setInstanceId(this.getInstanceId());
        appId.setBackupsetId(this.getBackupsetId());
        appId.setSubclientId(this.getSubclientId());
        appId.setClientName(this.getClientIdNameItem().getName());
        appId.setApplicationName(this.getAppTypeIdNameItem().getName());
        appId.setInstanceName(this.getInstanceIdNameItem().getName());
        appId.setBackupsetName(this.getBackupSetIdNameItem().getName());
        appId.setSubclientName(this.getSubclientIdNameItem().getName());
        return appId;
    }

    /**
     * @return the client group
     */
    public IdNameItem getClientGroup() {
        // Builds a new item on each call, so changing it does not change the entity.
        return new IdNameItem(
                getClientGroupId(),
                getClientGroupName());
    }

    /**
     * A null item clears the group id and name but leaves the GUI group id as it was. A non-null
     * item sets all three.
     */
    public void setClientGroup(IdNameItem clientGroup) 
    {
        if (clientGroup == null)
        {
            Utilities.setNull("clientGroupId", this);
            setClientGroupName(null);
        }
        else
        {
            setClientGroupId(clientGroup.getId());
            setClientGroupName(clientGroup.getName());
            setClientGroupIdForGUI(clientGroup.getId());
        }
    }

    /**
     * Reads the boxed id, which is null after the matching setter receives null, and reports null
     * as 0. The other four level getters below follow the same pattern.
     */
    public IdNameItem getSubclientIdNameItem()
    {
        return new IdNameItem(
                  this.getSubclientId(false) == null
                    ? 0 : this.getSubclientId(false).intValue(),
                this.getSubclientName(false));
    }

    public IdNameItem getAppTypeIdNameItem()
    {
        return new IdNameItem(
                  this.getApplicationId(false) == null
                    ? 0 : this.getApplicationId(false).intValue(),
                this.getAppName(false));
    }

    public IdNameItem getInstanceIdNameItem()
    {
        return new IdNameItem(
                  this.getInstanceId(false) == null
                    ? 0 : this.getInstanceId(false).intValue(),
                this.getInstanceName(false));
    }

    public IdNameItem getClientIdNameItem()
    {
        return new IdNameItem(
                  this.getClientId(false) == null
                    ? 0 : this.getClientId(false).intValue(),
                this.getClientName(false));
    }

    public IdNameItem getBackupSetIdNameItem()
    {
        return new IdNameItem(
                  this.getBackupsetId(false) == null
                    ? 0 : this.getBackupsetId(false).intValue(),
                this.getBackupsetName(false));
    }

    /**
     * A null item clears the level's id through Utilities.setNull, naming the field, and clears
     * the name. A non-null item stores both. The other level setters below follow the same
     * pattern.
     */
    public void setAppTypeIdNameItem(IdNameItem idNameItem)
    {
        if (idNameItem == null)
        {
            Utilities.setNull("applicationId", this);
            this.setAppName(null);            
        }
        else
        {
            this.setApplicationId(idNameItem.getId());
            this.setAppName(idNameItem.getName());
        }
    }

    public void setInstanceIdNameItem(IdNameItem idNameItem)
    {
        if(idNameItem == null)
        {
            Utilities.setNull("instanceId", this);
            this.setInstanceName(null);
        }
        else
        {
            this.setInstanceId(idNameItem.getId());
            this.setInstanceName(idNameItem.getName());
        }
    }

    public void setBackupSetIdNameItem(IdNameItem idNameItem)
    {
        if (idNameItem == null) {
            Utilities.setNull("backupsetId", this);
            this.setBackupsetName(null);
        } else {
            this.setBackupsetId(idNameItem.getId());
            this.setBackupsetName(idNameItem.getName());
        }
    }

    /**
     * @param idNameItem the idNameItem to set
     */
    public void setClientIdNameItem(IdNameItem idNameItem) {
        if (idNameItem==null)
        {
            Utilities.setNull("clientId", this);
            this.setClientName(null);
        }
        else
        {
            this.setClientId(idNameItem.getId());
            this.setClientName(idNameItem.getName());
        }
    }
    
    public void setSubclientIdNameItem(IdNameItem idNameItem)
    {
        if(idNameItem==null)
        {
            Utilities.setNull("subclientId", this);
            this.setSubclientName(null);
        }    
        else
        {
            this.setSubclientId(idNameItem.getId());
            this.setSubclientName(idNameItem.getName());
        }
    }
    
    /**
     * Returns the type of the deepest level with a non-zero id, checking the subclient first, so a
     * lower id wins regardless of the ids above it. For example, subclient 0, backup set 7 and
     * client 0 give BACKUPSET_ENTITY. The client group counts only when all five level ids are 0,
     * and all ids at 0 give ROOT_ENTITY.
     */
    public static EntityType getEntityType(GenericEntity entity){
    	
    	if (entity.getSubclientId() != 0){
    		return EntityType.SUBCLIENT_ENTITY;
    	}
    	if (entity.getBackupsetId() != 0){
    		return EntityType.BACKUPSET_ENTITY;
    	}
    	if (entity.getInstanceId() != 0){
    		return EntityType.INSTANCE_ENTITY;
    	}
    	if (entity.getApplicationId() != 0){
    		return EntityType.APPID_ENTITY;
    	}
    	if (entity.getClientId() != 0){
    		return EntityType.CLIENT_ENTITY;
    	}
    	if(entity.getClientGroupId() != 0){
    		return EntityType.CLIENT_GROUP_ENTITY;
    	}
    	else{
    		return EntityType.ROOT_ENTITY;
    	}
    }
}
