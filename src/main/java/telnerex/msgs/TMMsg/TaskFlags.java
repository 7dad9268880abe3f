package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(14062562)
@TagId(12)
public class TaskFlags extends Model{

	protected Boolean disabled = null;

	protected Boolean serial = null;

	protected Boolean useClientTimeZone = null;

	protected Boolean deafult = null;

	protected Boolean uninstalled = null;

	protected Boolean workFlow = null;

	/**
	 * Held separately from the isEZOperation in Task; this class does not keep the two in step.
	 */
	@Suppress
	protected Boolean isEZOperation = null;

	protected Boolean notRunnable = null;

	protected Boolean hidden = null;

    /**
     * Stores the arguments as given, nulls included; no event fires.
     */
    public TaskFlags(
        final Boolean disabled,
        final Boolean serial,
        final Boolean useClientTimeZone,
        final Boolean deafult,
        final Boolean uninstalled,
        final Boolean workFlow,
        final Boolean isEZOperation,
        final Boolean notRunnable,
        final Boolean hidden) {

        super();
    
        this.disabled = disabled;

        this.serial = serial;

        this.useClientTimeZone = useClientTimeZone;

        this.deafult = deafult;

        this.uninstalled = uninstalled;

        this.workFlow = workFlow;

        this.isEZOperation = isEZOperation;

        this.notRunnable = notRunnable;

        this.hidden = hidden;
    }

    public TaskFlags() {
    }

    /**
     * Copy constructor for TaskFlags.
     * @param obj - Object of TaskFlags to copy from.
     */
    public TaskFlags(final TaskFlags obj) {
        
        // A null source leaves all flags unset.
        if (obj == null) {
            return;
        }
        
        // Only flags set in the source are copied, so an unset flag stays null in the copy rather
        // than becoming false.
        if (obj.disabled != null) {
                this.disabled = new Boolean(obj.disabled);
        }

        if (obj.serial != null) {
                this.serial = new Boolean(obj.serial);
        }

        if (obj.useClientTimeZone != null) {
                this.useClientTimeZone = new Boolean(obj.useClientTimeZone);
        }

        if (obj.deafult != null) {
                this.deafult = new Boolean(obj.deafult);
        }

        if (obj.uninstalled != null) {
                this.uninstalled = new Boolean(obj.uninstalled);
        }

        if (obj.workFlow != null) {
                this.workFlow = new Boolean(obj.workFlow);
        }

        if (obj.isEZOperation != null) {
                this.isEZOperation = new Boolean(obj.isEZOperation);
        }

        if (obj.notRunnable != null) {
                this.notRunnable = new Boolean(obj.notRunnable);
        }

        if (obj.hidden != null) {
                this.hidden = new Boolean(obj.hidden);
        }
    }

    
	/**
	 * This method returns value for Is Disabled
	 *
	 */
	public Boolean getDisabled(boolean init) {
		// With init true an unset flag is stored and returned as false; with false the raw value
		// comes back, null when unset. The other flag getters follow the same rule.
		if (init) {
			return getDisabled();
		}
		return disabled;
    }

	/**
	 * This method returns value for Is Disabled
	 *
	 */
	public boolean getDisabled() {
		if (disabled == null) {
            disabled = false;
		}
		return disabled;
    }

	/**
	 * This method sets Is Disabled to the param
	 *
	 */
	public void setDisabled(boolean disabled) {
		// Boxed from a primitive, so a flag once set can never return to null through this setter.
		// Setting the value it already holds fires no event.
		Object oldValue = this.disabled;
		this.disabled = disabled;
        firePropertyChange(Fields.DISABLED, oldValue, this.disabled);
    }    
 
	/**
	 * This method returns value for Is Serial
	 *
	 */
	public Boolean getSerial(boolean init) {
		if (init) {
			return getSerial();
		}
		return serial;
    }

	/**
	 * This method returns value for Is Serial
	 *
	 */
	public boolean getSerial() {
		if (serial == null) {
            serial = false;
		}
		return serial;
    }

	/**
	 * This method sets Is Serial to the param
	 *
	 */
	public void setSerial(boolean serial) {
		Object oldValue = this.serial;
		this.serial = serial;
        firePropertyChange(Fields.SERIAL, oldValue, this.serial);
    }    
 
	/**
	 * This method returns value for Use Client Time Zone
	 *
	 */
	public Boolean getUseClientTimeZone(boolean init) {
		if (init) {
			return getUseClientTimeZone();
		}
		return useClientTimeZone;
    }

	/**
	 * This method returns value for Use Client Time Zone
	 *
	 */
	public boolean getUseClientTimeZone() {
		if (useClientTimeZone == null) {
            useClientTimeZone = false;
		}
		return useClientTimeZone;
    }

	/**
	 * This method sets Use Client Time Zone to the param
	 *
	 */
	public void setUseClientTimeZone(boolean useClientTimeZone) {
		Object oldValue = this.useClientTimeZone;
		this.useClientTimeZone = useClientTimeZone;
        firePropertyChange(Fields.USE_CLIENT_TIME_ZONE, oldValue, this.useClientTimeZone);
    }    
 
	/**
	 * This method returns value for Is Default
	 *
	 */
	public Boolean getDeafult(boolean init) {
		if (init) {
			return getDeafult();
		}
		return deafult;
    }

	/**
	 * This method returns value for Is Default
	 *
	 */
	public boolean getDeafult() {
		// The flag is named deafult throughout, property name included, so listeners and field
		// lists have to use that spelling.
		if (deafult == null) {
            deafult = false;
		}
		return deafult;
    }

	/**
	 * This method sets Is Default to the param
	 *
	 */
	public void setDeafult(boolean deafult) {
		Object oldValue = this.deafult;
		this.deafult = deafult;
        firePropertyChange(Fields.DEAFULT, oldValue, this.deafult);
    }    
 
	/**
	 * This method returns value for Is Uninstalled
	 *
	 */
	public Boolean getUninstalled(boolean init) {
		if (init) {
			return getUninstalled();
		}
		return uninstalled;
    }

	/**
	 * This method returns value for Is Uninstalled
	 *
	 */
	public boolean getUninstalled() {
		if (uninstalled == null) {
            uninstalled = false;
		}
		return uninstalled;
    }

	/**
	 * This method sets Is Uninstalled to the param
	 *
	 */
	public void setUninstalled(boolean uninstalled) {
		Object oldValue = this.uninstalled;
		this.uninstalled = uninstalled;
        firePropertyChange(Fields.UNINSTALLED, oldValue, this.uninstalled);
    }    
 
	/**
	 * This method returns value for Is Workflow
	 *
	 */
	public Boolean getWorkFlow(boolean init) {
		if (init) {
			return getWorkFlow();
		}
		return workFlow;
    }

	/**
	 * This method returns value for Is Workflow
	 *
	 */
	public boolean getWorkFlow() {
		if (workFlow == null) {
            workFlow = false;
		}
		return workFlow;
    }

	/**
	 * This method sets Is Workflow to the param
	 *
	 */
	public void setWorkFlow(boolean workFlow) {
		Object oldValue = this.workFlow;
		this.workFlow = workFlow;
        firePropertyChange(Fields.WORK_FLOW, oldValue, this.workFlow);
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
	 * This method returns value for Is Not Runnable
	 *
	 */
	public Boolean getNotRunnable(boolean init) {
		if (init) {
			return getNotRunnable();
		}
		return notRunnable;
    }

	/**
	 * This method returns value for Is Not Runnable
	 *
	 */
	public boolean getNotRunnable() {
		if (notRunnable == null) {
            notRunnable = false;
		}
		return notRunnable;
    }

	/**
	 * This method sets Is Not Runnable to the param
	 *
	 */
	public void setNotRunnable(boolean notRunnable) {
		Object oldValue = this.notRunnable;
		this.notRunnable = notRunnable;
        firePropertyChange(Fields.NOT_RUNNABLE, oldValue, this.notRunnable);
    }    
 
	/**
	 * This method returns value for Is Hidden
	 *
	 */
	public Boolean getHidden(boolean init) {
		if (init) {
			return getHidden();
		}
		return hidden;
    }

	/**
	 * This method returns value for Is Hidden
	 *
	 */
	public boolean getHidden() {
		if (hidden == null) {
            hidden = false;
		}
		return hidden;
    }

	/**
	 * This method sets Is Hidden to the param
	 *
	 */
	public void setHidden(boolean hidden) {
		Object oldValue = this.hidden;
		this.hidden = hidden;
        firePropertyChange(Fields.HIDDEN, oldValue, this.hidden);
    }    
 

    /**
     * This method will return all XML Tags of TaskFlags Object
     * @return TaskFlags tags.
     */
    @SuppressWarnings("unchecked")
    public static List<String> getAllFields()    {

        // Fresh list on each call, in declaration order, including the suppressed isEZOperation.
        List<String>  _xmlAllFields = new ArrayList<String>();
    
        _xmlAllFields.add(Fields.DISABLED);
    
        _xmlAllFields.add(Fields.SERIAL);
    
        _xmlAllFields.add(Fields.USE_CLIENT_TIME_ZONE);
    
        _xmlAllFields.add(Fields.DEAFULT);
    
        _xmlAllFields.add(Fields.UNINSTALLED);
    
        _xmlAllFields.add(Fields.WORK_FLOW);
    
        _xmlAllFields.add(Fields.IS_EZOPERATION);
    
        _xmlAllFields.add(Fields.NOT_RUNNABLE);
    
        _xmlAllFields.add(Fields.HIDDEN);
    
        return _xmlAllFields;
    }

    /**
     * All the fields in the TaskFlags.
     *
     */
    public interface Fields {
    
        final public String DISABLED              = "disabled";
    
        final public String SERIAL              = "serial";
    
        final public String USE_CLIENT_TIME_ZONE              = "useClientTimeZone";
    
        /**
         * The value matches the field name exactly; it is the name used in change events for this
         * flag.
         */
        final public String DEAFULT              = "deafult";
    
        final public String UNINSTALLED              = "uninstalled";
    
        final public String WORK_FLOW              = "workFlow";
    
        final public String IS_EZOPERATION              = "isEZOperation";
    
        final public String NOT_RUNNABLE              = "notRunnable";
    
        final public String HIDDEN              = "hidden";
    
	}
}
