package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
 * Entity for VM Allocation Policy
 */
 
@Id(876620)
@TagId(18)
public class VMAllocationPolicyEntity extends DataCenterEntity {
    /**
     * Stays null until it is set or read. getVmAllocPolicyId(false) returns that null, while the
     * no-arg getter turns it into 0.
     */
    @Suppress
    protected Integer vmAllocPolicyId = null;

    protected String vmAllocPolicyName = null;

    /**
     * Null means no type was given, and get_type_() then supplies VM_ALLOCATION_POLICY_ENTITY.
     */
    @Suppress
    @CommandParam(useDefault=true)
    protected EntityType _type_ = null;



    /**
     * Create VM allocation Policy entity object
     * @param vmAllocPolicyId id of VM allocation policy
     * @param vmAllocPolicyName name of VM allocation policy
     * @param type entity type
     */
    public VMAllocationPolicyEntity(Integer vmAllocPolicyId, String vmAllocPolicyName, EntityType type) {
        super();
        this.vmAllocPolicyId = vmAllocPolicyId;
        this.vmAllocPolicyName = vmAllocPolicyName;
        this._type_ = type;
    }

    /**
     * Create empty VM allocation Policy entity object
     */
    public VMAllocationPolicyEntity() {
        super();
    }

    /**
    * This function is used to copy VMAllocationPolicyEntity object to other
    */
    public VMAllocationPolicyEntity(VMAllocationPolicyEntity src) {
        super();
        if (src == null)
            return;

        // Only the fields declared here are copied, and inherited state comes from super() alone.
        // A null source gives an empty entity. Null fields stay null rather than taking the getter
        // defaults.
        if (src.vmAllocPolicyId != null)
            this.vmAllocPolicyId = new Integer(src.vmAllocPolicyId);

        if(src.vmAllocPolicyName != null)
            this.vmAllocPolicyName = new String(src.vmAllocPolicyName);

        this._type_ = src._type_;
    }

    /**
     * Get VM allocation Policy id
     * @param flag If true, then return with default value
     * @return VM allocation policy id
     */
    public Integer getVmAllocPolicyId(boolean flag) {
        // With flag false the raw field is returned and may be null. With true the default 0 is
        // applied and stored.
        if (flag)
            return getVmAllocPolicyId();
        else
            return vmAllocPolicyId;
    }

    /**
     * Get VM allocation Policy id
     * @return VM allocation Policy id
     */
    public int getVmAllocPolicyId() {
        // The default is written back without firing a property change, so after this call
        // getVmAllocPolicyId(false) returns 0, not null.
        if (vmAllocPolicyId == null)
            this.vmAllocPolicyId = 0;
        return vmAllocPolicyId;
    }

    /**
     * Set VM allocation policy id to this object
     * @param vmAllocPolicyId VM Policy id
     */
    public void setVmAllocPolicyId(int vmAllocPolicyId) {
        // The old value is read before the overwrite so the event carries both values. It is null
        // if the id was never set or read.
        Integer _oldvalue = this.vmAllocPolicyId;
        this.vmAllocPolicyId = vmAllocPolicyId;
        firePropertyChange("vmAllocPolicyId", _oldvalue, this.vmAllocPolicyId);
    }

    /**
     * Get VM Allocation Policy name
     * @param flag If true, then return with default value
     * @return VM Allocation Policy name
     */
    public String getVmAllocPolicyName(boolean flag) {
        if (flag)
            return getVmAllocPolicyName();
        else
            return vmAllocPolicyName;
    }

    /**
     * Get VM Allocation Policy name
     * @return VM Allocation policy name
     */
    public String getVmAllocPolicyName() {
        // As with the id, the empty-string default is stored without an event.
        if (vmAllocPolicyName == null)
            this.vmAllocPolicyName = "";
        return vmAllocPolicyName;
    }

    /**
     * Set VM Allocation policy name to this object
     * @param vmAllocPolicyName VM policy name to be set
     */
    public void setVmAllocPolicyName(String vmAllocPolicyName) {
        String _oldvalue = this.vmAllocPolicyName;
        this.vmAllocPolicyName = vmAllocPolicyName;
        firePropertyChange("vmAllocPolicyName", _oldvalue, this.vmAllocPolicyName);
    }

    /**
     * Get Entity type
     * @param flag If true, then return with default value
     * @return Entity Type
     */
    @Override
    public EntityType get_type_(boolean flag) {
        if (flag)
        return get_type_();
        else
        return _type_;
    }

    /**
     * Get Entity type
     * @return Entity Type
     */
    @Override
    public EntityType get_type_() {
        // The fallback type is stored, so later calls with flag false also see it.
        if (_type_ == null)
            this._type_ = EntityType.VM_ALLOCATION_POLICY_ENTITY;
        return _type_;
    }

    /**
     * Set Entity type to this object
     * @param _type_ Entity type to be set
     */
    @Override
    public void set_type_(EntityType _type_) {
        EntityType _oldvalue = this._type_;
        this._type_ = _type_;
        firePropertyChange("_type_", _oldvalue, this._type_);
    }

    /**
     * Compares the specified Object to this object for equality.
     * @param obj The Object to compare against.
     * @return true if the specified Object and this Object are equal; false otherwise.
     */
    @Override
    public boolean equals(java.lang.Object obj) {
        if ( !(obj instanceof VMAllocationPolicyEntity) )
            return false;

        VMAllocationPolicyEntity temp = (VMAllocationPolicyEntity)obj;
        // Equality rests on the id plus whatever the superclass compares. The name and type are
        // not consulted, and two null ids pass this check.
        if ( !Objects.equals(vmAllocPolicyId, temp.vmAllocPolicyId) ) 
            return false;

        return (super.equals(obj));
    }
    
    /**
     * Returns the string representation of this object.
     * @return The string representation of this object.
     */
    @Override
    public String toString() {
        // Reads the field directly, so this is null when no name has been set or read.
        return this.vmAllocPolicyName;
    }

	/**
     * Contains all field names of this class
     */
    public static List<String> getAllFields() {
        // A new list is built on each call, so callers may modify it. Its order follows the Fields
        // constants.
        List<String> list = new ArrayList<String>();
        list.add(Fields.VM_ALLOC_POLICY_ID);
        list.add(Fields.VM_ALLOC_POLICY_NAME);
        list.add(Fields._TYPE_);
        return list;
    }

	/**
     * This interface is used to define just the field names of this class
     */
    public interface Fields {
        /**
         * These strings must equal the field names and the names passed to firePropertyChange, or
         * lookups by name will miss.
         */
        String VM_ALLOC_POLICY_ID = "vmAllocPolicyId";
        String VM_ALLOC_POLICY_NAME = "vmAllocPolicyName";
        String _TYPE_ = "_type_";
    }
}
