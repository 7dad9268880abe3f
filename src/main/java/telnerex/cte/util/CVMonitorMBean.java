package telnerex.cte.util;

/**
 * Management interface of CVMonitor: the operations it offers over JMX.
 */
public interface CVMonitorMBean
{
    void createThreadDummp();

    void sendLog( String from, String subject ) throws Exception;
}
