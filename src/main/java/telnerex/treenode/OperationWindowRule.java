package telnerex.treenode;

import telnerex.msgs.CvEntities.GenericEntity;

/**
 * One operation window (blackout) rule of an entity: the operations (GUIMessageConstants
 * OPERATION_* bits) that do not run on the days (OP_SUNDAY .. OP_SATURDAY bits) from the start
 * to the end time, in seconds after midnight. A rule the server keeps has its id.
 * IGUIServer.setOperationWindowRules adds (ADD) or deletes (DELETE) the rules it is given.
 */
public class OperationWindowRule {

    public static final int ADD = 1;
    public static final int DELETE = 2;

    public int ruleId;
    public int operations;
    public int days;
    public int startTime;
    public int endTime;
    public GenericEntity entity;

    public OperationWindowRule() {
    }

    public OperationWindowRule(GenericEntity entity, int operations, int days, int startTime, int endTime) {
        this.entity = entity;
        this.operations = operations;
        this.days = days;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
