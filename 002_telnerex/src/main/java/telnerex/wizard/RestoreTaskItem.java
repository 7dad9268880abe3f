package telnerex.wizard;

/**
 * A restore of backed-up data, run now or scheduled.
 */
public class RestoreTaskItem extends ApplicationTaskItem {

    public RestoreTaskItem() {
        super();
    }
}
