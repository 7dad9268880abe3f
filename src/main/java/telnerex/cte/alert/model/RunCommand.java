package telnerex.cte.alert.model;

/**
 * The run-command action of an alert for one level (1 notification, 2 escalation).
 */
public class RunCommand
{
    private final int actionId;
    private boolean runDataArchiver;

    public RunCommand( int actionId )
    {
        this.actionId = actionId;
    }

    public int getActionId()
    {
        return actionId;
    }

    public boolean isRunDataArchiver()
    {
        return runDataArchiver;
    }

    public void setRunDataArchiver( boolean runDataArchiver )
    {
        this.runDataArchiver = runDataArchiver;
    }
}
