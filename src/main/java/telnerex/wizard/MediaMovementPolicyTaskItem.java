package telnerex.wizard;

import telnerex.oldschedule.TaskItem;

/**
 * A run of a media movement (vault tracking) policy.
 */
public class MediaMovementPolicyTaskItem extends TaskItem {

    public MediaMovementPolicyTaskItem() {
        super();
    }
}
