package telnerex.cte.alert.model;

/**
 * When an alert notifies: option bits (1 immediate, 2 repeat, 4 when the condition clears,
 * 8 delayed, 0x10 extended retention, 0x20 failed objects, 0x100 persists) with the delay
 * (or persist) period and the repeat period in seconds. Type 1 is the notification, 2 the
 * escalation.
 */
public class ReportingCriteria
{
    private final int type;
    private int reportingOptions;
    private int delayTimeSeconds;
    private int persistTimeSeconds;

    public ReportingCriteria( int type )
    {
        this.type = type;
    }

    public int getType()
    {
        return type;
    }

    public int getReportingOptions()
    {
        return reportingOptions;
    }

    public void setReportingOptions( int reportingOptions )
    {
        this.reportingOptions = reportingOptions;
    }

    public int getDelayTimeSeconds()
    {
        return delayTimeSeconds;
    }

    public void setDelayTimeSeconds( int delayTimeSeconds )
    {
        this.delayTimeSeconds = delayTimeSeconds;
    }

    public int getPersistTimeSeconds()
    {
        return persistTimeSeconds;
    }

    public void setPersistTimeSeconds( int persistTimeSeconds )
    {
        this.persistTimeSeconds = persistTimeSeconds;
    }
}
