package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/*
 * Entity for Virtual Machine
 */
 
@Id(3723743)
@TagId(18)
public class VirtualMachineEntity extends ClientEntity {
    /**
     * Stays null until set or read. getVmName(false) exposes the null, and getVmName() turns it
     * into "".
     */
    protected String vmName = null;

    @Suppress
    protected String vmGUID = null;

    /**
     * Null means no type was given, and get_type_() then supplies VIRTUAL_MACHINE_ENTITY.
     */
    @CommandParam(useDefault=true)
    protected EntityType _type_ = null;



    /**
     * Create virtual machine entity object
     * @param vmName name of the virtual machine
     * @param vmGUID GUID of the virtual machine
     * @param type entity type
     */
    public VirtualMachineEntity(String vmName, String vmGUID, EntityType type) {
        super();
        this.vmName = vmName;
        this.vmGUID = vmGUID;
        this._type_ = type;
    }

    /**
     * Create empty virtual machine entity object
     */
    public VirtualMachineEntity() {
        super();
    }

    /**
    * This function is used to copy virtual machine object to other
    */
    public VirtualMachineEntity(VirtualMachineEntity src) {
        super();
        if (src == null)
            return;

        // Only vmName, vmGUID and the type are copied, and inherited state comes from super()
        // alone. A null source gives an empty entity, and null fields stay null.
        if (src.vmName != null)
            this.vmName = new String(src.vmName);

        if(src.vmGUID != null)
            this.vmGUID = new String(src.vmGUID);

        this._type_ = src._type_;
    }

    /**
     * Get the virtual machine name
     * @param flag If true, then return with default value
     * @return virtual machine name
     */
    public String getVmName(boolean flag) {
        // With flag false the raw field is returned and may be null.
        if (flag)
            return getVmName();
        else
            return vmName;
    }

    /**
     * Get the virtual machine name
     * @return virtual machine name
     */
    public String getVmName() {
        // The empty-string default is stored without a property change, so getVmName(false)
        // returns "" afterwards.
        if (vmName == null)
            this.vmName = "";
        return vmName;
    }

    /**
     * Set the virtual machine name to this object
     * @param vmName name of virtual machine to be set
     */
    public void setVmName(String vmName) {
        // The old value may be null if the name was never set or read.
        String _oldvalue = this.vmName;
        this.vmName = vmName;
        firePropertyChange("vmName", _oldvalue, this.vmName);
    }

    /**
     * Get the virtual machine GUID
     * @param flag If true, then return with default value
     * @return virtual machine GUID
     */
    public String getVmGUID(boolean flag) {
        if (flag)
            return getVmGUID();
        else
            return vmGUID;
    }

    /**
     * Get the virtual machine GUID
     * @return virtual machine GUID
     */
    public String getVmGUID() {
        // Same lazy default as the name: stored, with no event fired.
        if (vmGUID == null)
            this.vmGUID = "";
        return vmGUID;
    }

    /**
     * Set the virtual machine GUID to this object
     * @param vmGUID GUID of virtual machine to be set
     */
    public void setVmGUID(String vmGUID) {
        String _oldvalue = this.vmGUID;
        this.vmGUID = vmGUID;
        firePropertyChange("vmGUID", _oldvalue, this.vmGUID);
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
        // The fallback type is stored, so get_type_(false) sees it afterwards.
        if (_type_ == null)
            this._type_ = EntityType.VIRTUAL_MACHINE_ENTITY;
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
        if ( !(obj instanceof VirtualMachineEntity) )
            return false;

        VirtualMachineEntity temp = (VirtualMachineEntity)obj;
        // Equality is left wholly to the superclass, so vmName and vmGUID do not take part.
        return (super.equals(obj));
    }
    
    /**
     * Returns the string representation of this object.
     * @return The string representation of this object.
     */
    @Override
    public String toString() {
        // Returns null when no name has been set or read, since the field is read directly.
        return this.vmName;
    }

	/**
     * Contains all field names of this class
     */
    public static List<String> getAllFields() {
        // A new list on every call, in the same order as the Fields constants.
        List<String> list = new ArrayList<String>();
        list.add(Fields.VM_NAME);
        list.add(Fields.VM_GUID);
        list.add(Fields._TYPE_);
        return list;
    }

	/**
     * This interface is used to define just the field names of this class
     */
    public interface Fields {
        /**
         * Each value must match its field name and the string passed to firePropertyChange.
         */
        String VM_NAME = "vmName";
        String VM_GUID = "vmGUID";
        String _TYPE_ = "_type_";
    }
}
