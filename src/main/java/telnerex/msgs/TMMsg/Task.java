package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.Common.Script;
import telnerex.msgs.CvEntities.AlertEntity;
import telnerex.msgs.CvEntities.CommCellEntity;

import java.util.ArrayList;
import java.util.List;

@Id(2599333)
@Externalise
@TagId(12)
public class Task extends Model{

	@Suppress
	protected Integer taskId = null;

	@Text(text = "Name", comment= "Name of the task")
	protected String taskName = null;

	protected TaskFlags taskFlags = null;

	protected PolicyType policyType = null;
	
	@Text(text = "Type")
	protected TaskType taskType = null;
	
	@Suppress
	protected Long alertId = null;
	
	@Suppress
	protected Integer ownerId = null;

	@Suppress
	protected Integer runUserId = null;
	
	@CommandParam (ignoreReplace = true)
	protected InitFromType initiatedFrom = null;
	
	@Suppress
	protected Long sequenceNumber = null;
	
	@CommandParam (name= "desc")
	protected String description = null;
	
	@Suppress
	protected String ownerName = null;
	
	@Suppress
	@CommandParam (name = "an")
	protected String alertName = null;
	
	@Suppress
	protected Script script = null; 
	
	@Suppress
	protected Boolean isEZOperation = null;
	
	protected Boolean isEditing = null;
	
	@Suppress
	protected CommCellEntity originalCC = null;
	
	@Suppress
	protected String GUID = null;

    protected AlertEntity alert = null;

    protected Boolean isFromCommNetBrowserRootNode = null;

	protected Integer associatedObjects = null;
	
    /**
     * Stores each argument as given, nulls included; no defaults are applied and no change events
     * fire.
     */
    public Task(
        final Integer taskId,
        final String taskName,
        final TaskFlags taskFlags,
        final PolicyType policyType,
        final TaskType taskType,
        final Long alertId,
        final Integer ownerId,
        final Integer runUserId,
        final InitFromType initiatedFrom,
        final Long sequenceNumber,
        final String description,
        final String ownerName,
        final String alertName,
        final Script script,
        final Boolean isEZOperation,
        final Boolean isEditing,
        final CommCellEntity originalCC,
        final String GUID,
        final AlertEntity alert,
        final Boolean isFromCommNetBrowserRootNode,
		final Integer associatedObjects) {

        super();
    
        this.taskId = taskId;

        this.taskName = taskName;

        this.taskFlags = taskFlags;

        this.policyType = policyType;

        this.taskType = taskType;

        this.alertId = alertId;

        this.ownerId = ownerId;

        this.runUserId = runUserId;

        this.initiatedFrom = initiatedFrom;

        this.sequenceNumber = sequenceNumber;

        this.description = description;

        this.ownerName = ownerName;

        this.alertName = alertName;

        this.script = script;

        this.isEZOperation = isEZOperation;

        this.isEditing = isEditing;

        this.originalCC = originalCC;

        this.GUID = GUID;

        this.alert = alert;

        this.isFromCommNetBrowserRootNode = isFromCommNetBrowserRootNode;

		this.associatedObjects = associatedObjects;
    }

    /**
     * Leaves every field null; defaults appear only when the no-argument getters are first called.
     */
    public Task() {
    }

    /**
     * Copy constructor for Task.
     * @param obj - Object of Task to copy from.
     */
    public Task(final Task obj) {
        
        // A null source gives the same all-null state as the no-argument constructor. Listeners
        // registered on the source are not carried over; the copy starts with none.
        if (obj == null) {
            return;
        }
        
        // Fields null in the source stay null here, so the copy keeps the source's unset state
        // rather than its defaults.
        if (obj.taskId != null) {
                this.taskId = new Integer(obj.taskId);
        }

        if (obj.taskName != null) {
                this.taskName = new String(obj.taskName);
        }

        // Nested beans are built through their own copy constructors, so the copy gets its own
        // flags object rather than sharing the source's.
        if (obj.taskFlags != null) {
                this.taskFlags = new TaskFlags(obj.taskFlags);
        }

        // Type values are assigned directly rather than copied, so both tasks refer to the same
        // instances.
        this.policyType = obj.policyType;

        this.taskType = obj.taskType;

        if (obj.alertId != null) {
                this.alertId = new Long(obj.alertId);
        }

        if (obj.ownerId != null) {
                this.ownerId = new Integer(obj.ownerId);
        }

        if (obj.runUserId != null) {
                this.runUserId = new Integer(obj.runUserId);
        }

        this.initiatedFrom = obj.initiatedFrom;

        if (obj.sequenceNumber != null) {
                this.sequenceNumber = new Long(obj.sequenceNumber);
        }

        if (obj.description != null) {
                this.description = new String(obj.description);
        }

        if (obj.ownerName != null) {
                this.ownerName = new String(obj.ownerName);
        }

        if (obj.alertName != null) {
                this.alertName = new String(obj.alertName);
        }

        if (obj.script != null) {
                this.script = new Script(obj.script);
        }

        if (obj.isEZOperation != null) {
                this.isEZOperation = new Boolean(obj.isEZOperation);
        }

        if (obj.isEditing != null) {
                this.isEditing = new Boolean(obj.isEditing);
        }

        if (obj.originalCC != null) {
                this.originalCC = new CommCellEntity(obj.originalCC);
        }

        if (obj.GUID != null) {
                this.GUID = new String(obj.GUID);
        }

        if (obj.alert != null) {
                this.alert = new AlertEntity(obj.alert);
        }

        if (obj.isFromCommNetBrowserRootNode != null) {
                this.isFromCommNetBrowserRootNode = new Boolean(obj.isFromCommNetBrowserRootNode);
        }

	if (obj.associatedObjects != null) {
                this.associatedObjects = new Integer(obj.associatedObjects);
        }
    }

    
	/**
	 * This method returns value for Task ID
	 *
	 */
	public Integer getTaskId(boolean init) {
		// With init true the field is filled with its default, as the no-argument getter does;
		// with false the raw field comes back and may be null. Every getter pair below follows
		// this rule.
		if (init) {
			return getTaskId();
		}
		return taskId;
    }

	/**
	 * This method returns value for Task ID
	 *
	 */
	public int getTaskId() {
		// Lazy default: the first call writes 0 into the field without firing a property change.
		// Afterwards getTaskId(false) returns 0 rather than null, and setTaskId(0) fires no event.
		if (taskId == null) {
            taskId = 0;
		}
		return taskId;
    }

	/**
	 * This method sets Task ID to the param
	 *
	 */
	public void setTaskId(int taskId) {
		// Old value is read before assignment so listeners get both values. The int is boxed, so
		// this setter can never put the field back to null.
		Object oldValue = this.taskId;
		this.taskId = taskId;
        // No event is delivered when old and new are equal and both non-null.
        firePropertyChange(Fields.TASK_ID, oldValue, this.taskId);
    }    
 
	/**
	 * This method returns value for Task Name
	 *
	 */
	public String getTaskName(boolean init) {
		if (init) {
			return getTaskName();
		}
		return taskName;
    }

	/**
	 * This method returns value for Task Name
	 *
	 */
	public String getTaskName() {
		if (taskName == null) {
            taskName ="";
		}
		return taskName;
    }

	/**
	 * This method sets Task Name to the param
	 *
	 */
	public void setTaskName(String taskName) {
		Object oldValue = this.taskName;
		this.taskName = taskName;
        // Unlike the numeric setters this accepts null, which the next getTaskName() turns into an
        // empty string.
        firePropertyChange(Fields.TASK_NAME, oldValue, this.taskName);
    }    
 
	/**
	 * This method returns value for Task Flags
	 *
	 */
	public TaskFlags getTaskFlags(boolean init) {
		if (init) {
			return getTaskFlags();
		}
		return taskFlags;
    }

	/**
	 * This method returns value for Task Flags
	 *
	 */
	public TaskFlags getTaskFlags() {
		if (taskFlags == null) {
            // The created object is the one returned from then on, so changes made through it
            // alter this task without any event here. The same holds for script, originalCC and
            // alert.
            taskFlags = new TaskFlags();
		}
		return taskFlags;
    }

	/**
	 * This method sets Task Flags to the param
	 *
	 */
	public void setTaskFlags(TaskFlags taskFlags) {
		Object oldValue = this.taskFlags;
		this.taskFlags = taskFlags;
        firePropertyChange(Fields.TASK_FLAGS, oldValue, this.taskFlags);
    }    
 
	/**
	 * This method returns value for Policy Type
	 *
	 */
	public PolicyType getPolicyType(boolean init) {
		if (init) {
			return getPolicyType();
		}
		return policyType;
    }

	/**
	 * This method returns value for Policy Type
	 *
	 */
	public PolicyType getPolicyType() {
		if (policyType == null) {
            // Unset policy type reads as DATA_PROTECTION.
            policyType = PolicyType.DATA_PROTECTION;
		}
		return policyType;
    }

	/**
	 * This method sets Policy Type to the param
	 *
	 */
	public void setPolicyType(PolicyType policyType) {
		Object oldValue = this.policyType;
		this.policyType = policyType;
        firePropertyChange(Fields.POLICY_TYPE, oldValue, this.policyType);
    }    
 
	/**
	 * This method returns value for Task Type
	 *
	 */
	public TaskType getTaskType(boolean init) {
		if (init) {
			return getTaskType();
		}
		return taskType;
    }

	/**
	 * This method returns value for Task Type
	 *
	 */
	public TaskType getTaskType() {
		if (taskType == null) {
            // Unset task type reads as IMMEDIATE.
            taskType = TaskType.IMMEDIATE;
		}
		return taskType;
    }

	/**
	 * This method sets Task Type to the param
	 *
	 */
	public void setTaskType(TaskType taskType) {
		Object oldValue = this.taskType;
		this.taskType = taskType;
        firePropertyChange(Fields.TASK_TYPE, oldValue, this.taskType);
    }    
 
	/**
	 * This method returns value for Alert ID
	 *
	 */
	public Long getAlertId(boolean init) {
		if (init) {
			return getAlertId();
		}
		return alertId;
    }

	/**
	 * This method returns value for Alert ID
	 *
	 */
	public long getAlertId() {
		if (alertId == null) {
            alertId = new Long(0);
		}
		return alertId;
    }

	/**
	 * This method sets Alert ID to the param
	 *
	 */
	public void setAlertId(long alertId) {
		Object oldValue = this.alertId;
		this.alertId = alertId;
        firePropertyChange(Fields.ALERT_ID, oldValue, this.alertId);
    }    
 
	/**
	 * This method returns value for Owner ID
	 *
	 */
	public Integer getOwnerId(boolean init) {
		if (init) {
			return getOwnerId();
		}
		return ownerId;
    }

	/**
	 * This method returns value for Owner ID
	 *
	 */
	public int getOwnerId() {
		// Unset owner and run user read as 1, not 0 like the other numeric fields.
		if (ownerId == null) {
            ownerId = 1;
		}
		return ownerId;
    }

	/**
	 * This method sets Owner ID to the param
	 *
	 */
	public void setOwnerId(int ownerId) {
		Object oldValue = this.ownerId;
		this.ownerId = ownerId;
        firePropertyChange(Fields.OWNER_ID, oldValue, this.ownerId);
    }    
 
	/**
	 * This method returns value for Run User ID
	 *
	 */
	public Integer getRunUserId(boolean init) {
		if (init) {
			return getRunUserId();
		}
		return runUserId;
    }

	/**
	 * This method returns value for Run User ID
	 *
	 */
	public int getRunUserId() {
		if (runUserId == null) {
            runUserId = 1;
		}
		return runUserId;
    }

	/**
	 * This method sets Run User ID to the param
	 *
	 */
	public void setRunUserId(int runUserId) {
		Object oldValue = this.runUserId;
		this.runUserId = runUserId;
        firePropertyChange(Fields.RUN_USER_ID, oldValue, this.runUserId);
    }    
 
	/**
	 * This method returns value for Initiated From
	 *
	 */
	public InitFromType getInitiatedFrom(boolean init) {
		if (init) {
			return getInitiatedFrom();
		}
		return initiatedFrom;
    }

	/**
	 * This method returns value for Initiated From
	 *
	 */
	public InitFromType getInitiatedFrom() {
		if (initiatedFrom == null) {
            // Unset origin reads as GUI.
            initiatedFrom = InitFromType.GUI;
		}
		return initiatedFrom;
    }

	/**
	 * This method sets Initiated From to the param
	 *
	 */
	public void setInitiatedFrom(InitFromType initiatedFrom) {
		Object oldValue = this.initiatedFrom;
		this.initiatedFrom = initiatedFrom;
        firePropertyChange(Fields.INITIATED_FROM, oldValue, this.initiatedFrom);
    }    
 
	/**
	 * This method returns value for Sequence Number
	 *
	 */
	public Long getSequenceNumber(boolean init) {
		if (init) {
			return getSequenceNumber();
		}
		return sequenceNumber;
    }

	/**
	 * This method returns value for Sequence Number
	 *
	 */
	public long getSequenceNumber() {
		if (sequenceNumber == null) {
            sequenceNumber = Long.valueOf(0);
		}
		return sequenceNumber;
    }

	/**
	 * This method sets Sequence Number to the param
	 *
	 */
	public void setSequenceNumber(long sequenceNumber) {
		Object oldValue = this.sequenceNumber;
		this.sequenceNumber = sequenceNumber;
        firePropertyChange(Fields.SEQUENCE_NUMBER, oldValue, this.sequenceNumber);
    }    
 
	/**
	 * This method returns value for Description
	 *
	 */
	public String getDescription(boolean init) {
		if (init) {
			return getDescription();
		}
		return description;
    }

	/**
	 * This method returns value for Description
	 *
	 */
	public String getDescription() {
		if (description == null) {
            description ="";
		}
		return description;
    }

	/**
	 * This method sets Description to the param
	 *
	 */
	public void setDescription(String description) {
		Object oldValue = this.description;
		this.description = description;
        firePropertyChange(Fields.DESCRIPTION, oldValue, this.description);
    }    
 
	/**
	 * This method returns value for Owner Name
	 *
	 */
	public String getOwnerName(boolean init) {
		if (init) {
			return getOwnerName();
		}
		return ownerName;
    }

	/**
	 * This method returns value for Owner Name
	 *
	 */
	public String getOwnerName() {
		if (ownerName == null) {
            ownerName ="";
		}
		return ownerName;
    }

	/**
	 * This method sets Owner Name to the param
	 *
	 */
	public void setOwnerName(String ownerName) {
		Object oldValue = this.ownerName;
		this.ownerName = ownerName;
        firePropertyChange(Fields.OWNER_NAME, oldValue, this.ownerName);
    }    
 
	/**
	 * This method returns value for Alert Name
	 *
	 */
	public String getAlertName(boolean init) {
		if (init) {
			return getAlertName();
		}
		return alertName;
    }

	/**
	 * This method returns value for Alert Name
	 *
	 */
	public String getAlertName() {
		if (alertName == null) {
            alertName ="";
		}
		return alertName;
    }

	/**
	 * This method sets Alert Name to the param
	 *
	 */
	public void setAlertName(String alertName) {
		Object oldValue = this.alertName;
		this.alertName = alertName;
        firePropertyChange(Fields.ALERT_NAME, oldValue, this.alertName);
    }    
 
	/**
	 * This method returns value for Script
	 *
	 */
	public Script getScript(boolean init) {
		if (init) {
			return getScript();
		}
		return script;
    }

	/**
	 * This method returns value for Script
	 *
	 */
	public Script getScript() {
		if (script == null) {
            script = new Script();
		}
		return script;
    }

	/**
	 * This method sets Script to the param
	 *
	 */
	public void setScript(Script script) {
		Object oldValue = this.script;
		this.script = script;
        firePropertyChange(Fields.SCRIPT, oldValue, this.script);
    }    
 
	/**
	 * This method returns value for Is EZOperation
	 *
	 */
	public Boolean getIsEZOperation(boolean init) {
		if (init) {
			return getIsEZOperation();
		}
		return isEZOperation;
    }

	/**
	 * This method returns value for Is EZOperation
	 *
	 */
	public boolean getIsEZOperation() {
		// This flag is separate from the isEZOperation held in TaskFlags; setting one leaves the
		// other unchanged.
		if (isEZOperation == null) {
            isEZOperation = false;
		}
		return isEZOperation;
    }

	/**
	 * This method sets Is EZOperation to the param
	 *
	 */
	public void setIsEZOperation(boolean isEZOperation) {
		Object oldValue = this.isEZOperation;
		this.isEZOperation = isEZOperation;
        firePropertyChange(Fields.IS_EZOPERATION, oldValue, this.isEZOperation);
    }    
 
	/**
	 * This method returns value for Is Editing
	 *
	 */
	public Boolean getIsEditing(boolean init) {
		if (init) {
			return getIsEditing();
		}
		return isEditing;
    }

	/**
	 * This method returns value for Is Editing
	 *
	 */
	public boolean getIsEditing() {
		if (isEditing == null) {
            isEditing = false;
		}
		return isEditing;
    }

	/**
	 * This method sets Is Editing to the param
	 *
	 */
	public void setIsEditing(boolean isEditing) {
		Object oldValue = this.isEditing;
		this.isEditing = isEditing;
        firePropertyChange(Fields.IS_EDITING, oldValue, this.isEditing);
    }    
 
	/**
	 * This method returns value for Original CC
	 *
	 */
	public CommCellEntity getOriginalCC(boolean init) {
		if (init) {
			return getOriginalCC();
		}
		return originalCC;
    }

	/**
	 * This method returns value for Original CC
	 *
	 */
	public CommCellEntity getOriginalCC() {
		if (originalCC == null) {
            originalCC = new CommCellEntity();
		}
		return originalCC;
    }

	/**
	 * This method sets Original CC to the param
	 *
	 */
	public void setOriginalCC(CommCellEntity originalCC) {
		Object oldValue = this.originalCC;
		this.originalCC = originalCC;
        firePropertyChange(Fields.ORIGINAL_CC, oldValue, this.originalCC);
    }    
 
	/**
	 * This method returns value for GUID
	 *
	 */
	public String getGUID(boolean init) {
		if (init) {
			return getGUID();
		}
		return GUID;
    }

	/**
	 * This method returns value for GUID
	 *
	 */
	public String getGUID() {
		if (GUID == null) {
            GUID ="";
		}
		return GUID;
    }

	/**
	 * This method sets GUID to the param
	 *
	 */
	public void setGUID(String GUID) {
		Object oldValue = this.GUID;
		this.GUID = GUID;
        // The property name is "GUID" with both capitals kept, matching the name used in Fields
        // and getAllFields.
        firePropertyChange(Fields._GUID, oldValue, this.GUID);
    }    
 
	/**
	 * This method returns value for Alert
	 *
	 */
	public AlertEntity getAlert(boolean init) {
		if (init) {
			return getAlert();
		}
		return alert;
    }

	/**
	 * This method returns value for Alert
	 *
	 */
	public AlertEntity getAlert() {
		if (alert == null) {
            alert = new AlertEntity();
		}
		return alert;
    }

	/**
	 * This method sets Alert to the param
	 *
	 */
	public void setAlert(AlertEntity alert) {
		Object oldValue = this.alert;
		this.alert = alert;
        firePropertyChange(Fields.ALERT, oldValue, this.alert);
    }    
 
	/**
	 * This method returns value for Is From Comm Net Browser Root Node
	 *
	 */
	public Boolean getIsFromCommNetBrowserRootNode(boolean init) {
		if (init) {
			return getIsFromCommNetBrowserRootNode();
		}
		return isFromCommNetBrowserRootNode;
    }

	/**
	 * This method returns value for Is From Comm Net Browser Root Node
	 *
	 */
	public boolean getIsFromCommNetBrowserRootNode() {
		if (isFromCommNetBrowserRootNode == null) {
            isFromCommNetBrowserRootNode = false;
		}
		return isFromCommNetBrowserRootNode;
    }

	/**
	 * This method sets Is From Comm Net Browser Root Node to the param
	 *
	 */
	public void setIsFromCommNetBrowserRootNode(boolean isFromCommNetBrowserRootNode) {
		Object oldValue = this.isFromCommNetBrowserRootNode;
		this.isFromCommNetBrowserRootNode = isFromCommNetBrowserRootNode;
        firePropertyChange(Fields.IS_FROM_COMM_NET_BROWSER_ROOT_NODE, oldValue, this.isFromCommNetBrowserRootNode);
    }    
 
/**
	 * This method returns value for Associated Objects
	 *
	 */
	public Integer getAssociatedObjects(boolean init) {
		if (init) {
			return getAssociatedObjects();
		}
		return associatedObjects;
    }

	/**
	 * This method returns value for Associated Objects
	 *
	 */
	public int getAssociatedObjects() {
		if (associatedObjects == null) {
            associatedObjects = 0;
		}
		return associatedObjects;
    }

	/**
	 * This method sets Associated Objects to the param
	 *
	 */
	public void setAssociatedObjects(int associatedObjects) {
		Object oldValue = this.associatedObjects;
		this.associatedObjects = associatedObjects;
        firePropertyChange(Fields.ASSOCIATED_OBJECTS, oldValue, this.associatedObjects);
    }    
 

    /**
     * This method will return all XML Tags of Task Object
     * @return Task tags.
     */
    @SuppressWarnings("unchecked")
    public static List<String> getAllFields()    {

        // A new list is built on every call, so callers may modify it. Order follows the field
        // declarations, and fields marked Suppress are included.
        List<String>  _xmlAllFields = new ArrayList<String>();
    
        _xmlAllFields.add(Fields.TASK_ID);
    
        _xmlAllFields.add(Fields.TASK_NAME);
    
        _xmlAllFields.add(Fields.TASK_FLAGS);
    
        _xmlAllFields.add(Fields.POLICY_TYPE);
    
        _xmlAllFields.add(Fields.TASK_TYPE);
    
        _xmlAllFields.add(Fields.ALERT_ID);
    
        _xmlAllFields.add(Fields.OWNER_ID);
    
        _xmlAllFields.add(Fields.RUN_USER_ID);
    
        _xmlAllFields.add(Fields.INITIATED_FROM);
    
        _xmlAllFields.add(Fields.SEQUENCE_NUMBER);
    
        _xmlAllFields.add(Fields.DESCRIPTION);
    
        _xmlAllFields.add(Fields.OWNER_NAME);
    
        _xmlAllFields.add(Fields.ALERT_NAME);
    
        _xmlAllFields.add(Fields.SCRIPT);
    
        _xmlAllFields.add(Fields.IS_EZOPERATION);
    
        _xmlAllFields.add(Fields.IS_EDITING);
    
        _xmlAllFields.add(Fields.ORIGINAL_CC);
    
        _xmlAllFields.add(Fields._GUID);
    
        _xmlAllFields.add(Fields.ALERT);
    
        _xmlAllFields.add(Fields.IS_FROM_COMM_NET_BROWSER_ROOT_NODE);
    
		// When a field is added, this list, the Fields constants and the copy constructor all need
		// the new entry.
		_xmlAllFields.add(Fields.ASSOCIATED_OBJECTS);
		return _xmlAllFields;
    }

    /**
     * All the fields in the Task.
     *
     */
    public interface Fields {
    
        /**
         * Names passed to firePropertyChange; each equals its field name, so listeners bound by
         * property name receive the events.
         */
        final public String TASK_ID              = "taskId";
    
        final public String TASK_NAME              = "taskName";
    
        final public String TASK_FLAGS              = "taskFlags";
    
        final public String POLICY_TYPE              = "policyType";
    
        final public String TASK_TYPE              = "taskType";
    
        final public String ALERT_ID              = "alertId";
    
        final public String OWNER_ID              = "ownerId";
    
        final public String RUN_USER_ID              = "runUserId";
    
        final public String INITIATED_FROM              = "initiatedFrom";
    
        final public String SEQUENCE_NUMBER              = "sequenceNumber";
    
        final public String DESCRIPTION              = "description";
    
        final public String OWNER_NAME              = "ownerName";
    
        final public String ALERT_NAME              = "alertName";
    
        final public String SCRIPT              = "script";
    
        final public String IS_EZOPERATION              = "isEZOperation";
    
        final public String IS_EDITING              = "isEditing";
    
        final public String ORIGINAL_CC              = "originalCC";
    
        /**
         * The constant name carries an underscore, but its value is plain GUID.
         */
        final public String _GUID              = "GUID";
    
        final public String ALERT              = "alert";
    
        final public String IS_FROM_COMM_NET_BROWSER_ROOT_NODE              = "isFromCommNetBrowserRootNode";
    
		final public String ASSOCIATED_OBJECTS              = "associatedObjects";
	}
}
