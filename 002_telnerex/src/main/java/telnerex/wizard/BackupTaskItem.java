package telnerex.wizard;

/**
 * A backup of a subclient, backup set or agent, run now or scheduled.
 */
public class BackupTaskItem extends ApplicationTaskItem {

    public BackupTaskItem() {
        super();
    }
}
