/*
 * Holds one sub-task's name, id, type, operation, flags, order and nested sub-operations as a
 * bindable bean. Most properties have a plain getter that replaces a null with a default and
 * stores it, a getter taking a boolean that returns the raw field when false, and a setter that
 * fires a property change named by the Fields constants. Defaulting getters write the field
 * without firing any event.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(14213061)
@TagId(12)
public class SubTask extends Model {

protected String subTaskName = null;
protected Integer subTaskId = null;
@CommandParam(name = "st")
protected SubTaskType subTaskType = null;
@CommandParam(name = "op")
protected TaskOperationType operationType = null;
protected Integer flags = null;
protected Integer subTaskOrder = null;
protected SubOperations subOperations = null;

public SubTask(String subTaskName, Integer subTaskId, SubTaskType subTaskType, TaskOperationType operationType, Integer flags, Integer subTaskOrder
        , SubOperations subOperations) {
    this.subTaskName = subTaskName;
    this.subTaskId = subTaskId;
    this.subTaskType = subTaskType;
    this.operationType = operationType;
    this.flags = flags;
    this.subTaskOrder = subTaskOrder;
    this.subOperations = subOperations;
}

public SubTask() {
}

/**
 * Builds an independent copy: boxed values are rewrapped, the two enum references are shared, and
 * the nested sub-operations go through their own copy constructor, which gives them a fresh list.
 * Fields that are null in the source stay null, and a null source yields an all-null object.
 */
public SubTask(SubTask obj) {
    if (obj == null)
        return;

    if (obj.subTaskName != null)
        this.subTaskName = new String(obj.subTaskName);
    if (obj.subTaskId != null)
        this.subTaskId = new Integer(obj.subTaskId);
    this.subTaskType = obj.subTaskType;
    this.operationType = obj.operationType;
    if (obj.flags != null)
        this.flags = new Integer(obj.flags);
    if (obj.subTaskOrder != null)
        this.subTaskOrder = new Integer(obj.subTaskOrder);

    if (obj.subOperations != null)
        this.subOperations = new SubOperations(obj.subOperations);
}

/**
 * The same boolean pattern applies to every property below: false exposes null for an unset field,
 * and true goes through the defaulting getter.
 */
public String getSubTaskName(boolean init) {
    if (init)
        return getSubTaskName();
    else
        return this.subTaskName;
}

public String getSubTaskName() {
    if (this.subTaskName == null)
        this.subTaskName = "";
    return this.subTaskName;
}

public void setSubTaskName(String subTaskName) {
    Object oldValue = this.subTaskName;
    this.subTaskName = subTaskName;
    firePropertyChange(SubTask.Fields.SUB_TASK_NAME, oldValue,
			this.subTaskName);
}

public Integer getSubTaskId(boolean init) {
    if (init)
        return getSubTaskId();
    else
        return this.subTaskId;
}

/**
 * An unset id becomes 1 and is kept, so after one call getSubTaskId(false) returns 1 rather than
 * null.
 */
public int getSubTaskId() {
    if (this.subTaskId == null)
        this.subTaskId = 1;
    return this.subTaskId;
}

/**
 * Takes a primitive, so the id cannot be reset to null here; only the all-arguments constructor
 * can leave it null.
 */
public void setSubTaskId(int subTaskId) {
    Object oldValue = this.subTaskId;
    this.subTaskId = subTaskId;
    firePropertyChange(SubTask.Fields.SUB_TASK_ID, oldValue, this.subTaskId);
}

public SubTaskType getSubTaskType(boolean init) {
    if (init)
        return getSubTaskType();
    else
        return this.subTaskType;
}

/**
 * Unlike the other properties there is no default, so this may return null, and both forms of the
 * boolean getter behave alike.
 */
public SubTaskType getSubTaskType() {
    return this.subTaskType;
}

public void setSubTaskType(SubTaskType subTaskType) {
    Object oldValue = this.subTaskType;
    this.subTaskType = subTaskType;
    firePropertyChange(SubTask.Fields.SUB_TASK_TYPE, oldValue, this.subTaskType);
}

public TaskOperationType getOperationType(boolean init) {
    if (init)
        return getOperationType();
    else
        return this.operationType;
}

/**
 * An unset operation becomes NONE and is kept.
 */
public TaskOperationType getOperationType() {
    if (this.operationType == null)
        this.operationType = TaskOperationType.NONE;
    return this.operationType;
}

public void setOperationType(TaskOperationType operationType) {
    Object oldValue = this.operationType;
    this.operationType = operationType;
    firePropertyChange(SubTask.Fields.OPERATION_TYPE, oldValue,
			this.operationType);
}

public Integer getFlags(boolean init) {
    if (init)
        return getFlags();
    else
        return this.flags;
}

/**
 * An unset flags value becomes 0 and is kept; as with the id and order, the setter takes a
 * primitive.
 */
public int getFlags() {
    if (this.flags == null)
        this.flags = 0;
    return this.flags;
}

public void setFlags(int flags) {
    Object oldValue = this.flags;
    this.flags = flags;
    firePropertyChange(SubTask.Fields.FLAGS, oldValue, this.flags);
}

public Integer getSubTaskOrder(boolean init) {
    if (init)
        return getSubTaskOrder();
    else
        return this.subTaskOrder;
}

public int getSubTaskOrder() {
    if (this.subTaskOrder == null)
        this.subTaskOrder = 0;
    return subTaskOrder;
}

public void setSubTaskOrder(int subTaskOrder) {
    Object oldValue = this.subTaskOrder;
    this.subTaskOrder = subTaskOrder;
    firePropertyChange(SubTask.Fields.SUB_TASK_ORDER, oldValue,
			this.subTaskOrder);
}

public SubOperations getSubOperations(boolean init) {
    if (init)
        return getSubOperations();
    else
        return this.subOperations;
}

/**
 * Creates and keeps an empty SubOperations, whose own list stays null until requested.
 */
public SubOperations getSubOperations() {
    if (this.subOperations == null)
        this.subOperations = new SubOperations();
    return this.subOperations;
}

public void setSubOperations(SubOperations subOperations) {
    Object oldValue = this.subOperations;
    this.subOperations = subOperations;
    firePropertyChange(SubTask.Fields.SUB_OPERATIONS, oldValue,
			this.subOperations);
}

/**
 * Returns a fresh list of property names on each call, in declaration order, so callers may change
 * it without affecting this class.
 */
public static List<String> getAllFields() {

    List<String> list = new ArrayList<>();
    list.add(Fields.SUB_TASK_NAME);
    list.add(Fields.SUB_TASK_ID);
    list.add(Fields.SUB_TASK_TYPE);
    list.add(Fields.OPERATION_TYPE);
    list.add(Fields.FLAGS);
    list.add(Fields.SUB_TASK_ORDER);
    list.add(Fields.SUB_OPERATIONS);

    return list;
}

/**
 * Listeners registered for a single property must use these strings, since each setter fires its
 * event under the matching constant.
 */
public static interface Fields {

    public static final String SUB_TASK_NAME = "subTaskName";
    public static final String SUB_TASK_ID = "subTaskId";
    public static final String SUB_TASK_TYPE = "subTaskType";
    public static final String OPERATION_TYPE = "operationType";
    public static final String FLAGS = "flags";
    public static final String SUB_TASK_ORDER = "subTaskOrder";
    public static final String SUB_OPERATIONS = "subOperations";
}
}
