/*
 * Holds a lazily created list of task sub-operation types as a bindable bean, and reports each
 * replacement of the list through a property-change event named by the Fields constant.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(4837932)
@TagId(12)
public class SubOperations extends Model {

protected List<TaskSubOperationType> subOperationType = null;

public SubOperations(List<TaskSubOperationType> subOperationType) {
    this.subOperationType = subOperationType;
}

public SubOperations() {
}

/**
 * Copies into a new list, so adding or removing on either object leaves the other alone, though
 * both lists share the same elements; a null source leaves the list null.
 */
public SubOperations(SubOperations obj) {
    if (obj == null)
        return;

    if (obj.subOperationType != null)
        this.subOperationType = new ArrayList<>(obj.subOperationType);
}

/**
 * With init true the list is created on demand; with false a list that was never set comes back as
 * null.
 */
public List<TaskSubOperationType> getSubOperationType(boolean init) {
    if (init)
        return getSubOperationType();
    else
        return this.subOperationType;
}

public List<TaskSubOperationType> getSubOperationType() {
    if (this.subOperationType == null)
        this.subOperationType = new ArrayList<>();

    return this.subOperationType;
}

public void setSubOperationType(List<TaskSubOperationType> subOperationType) {
    Object oldValue = this.subOperationType;
    this.subOperationType = subOperationType;
    firePropertyChange(SubOperations.Fields.SUB_OPERATION_TYPE, oldValue,
			this.subOperationType);
}

public static List<String> getAllFields() {

    List<String> list = new ArrayList<>();
    list.add(Fields.SUB_OPERATION_TYPE);

    return list;
}

public static interface Fields {

    public static final String SUB_OPERATION_TYPE = "subOperationType";
}

}
