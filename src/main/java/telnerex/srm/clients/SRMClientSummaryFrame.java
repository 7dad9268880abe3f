/*
 * Builds the summary frame for an SRM client. The report subsystem is the Unix or Windows file
 * system one, chosen from ClientNode.isUnixOS, and the advisory source is keyed by the node id.
 * When the base class enables the statistics tab, the constructor adds a process table with
 * columns for that OS, then an optional services table. Layout, request updates and refresh are
 * empty overrides, so the tables made at construction are all this class adds.
 */
package telnerex.srm.clients;

import telnerex.client.ClientNode;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.SRMReports.ExecuteReportReq;
import telnerex.msgs.SRMReports.ReportSubsystems;
import telnerex.reports.reportFrames.SRMSummaryBaseFrame;
import telnerex.treenode.CommNetTreeNode;

public class SRMClientSummaryFrame extends SRMSummaryBaseFrame {

    /**
     * Windows process columns, in the order the table shows them.
     */
    protected SRMClientSummaryEnum[] processInformationColumns = {
            SRMClientSummaryEnum.COMPUTER,
            SRMClientSummaryEnum.PROCESS_IMAGE_NAME,
            SRMClientSummaryEnum.PROCESS_PID,
            SRMClientSummaryEnum.PROCESS_SESSION_ID,
            SRMClientSummaryEnum.PROCESS_CPU_TIME,
            SRMClientSummaryEnum.PROCESS_CPU_USAGE,
            SRMClientSummaryEnum.PROCESS_MEMORY_USAGE,
            SRMClientSummaryEnum.PROCESS_USER_NAME,
            SRMClientSummaryEnum.PROCESS_BASE_PRIORITY,
            SRMClientSummaryEnum.PROCESS_HANDLES,
            SRMClientSummaryEnum.PROCESS_THREADS,
            SRMClientSummaryEnum.PROCESS_IO_WRITE_BYTES,
            SRMClientSummaryEnum.PROCESS_IO_READ_BYTES,
            SRMClientSummaryEnum.PROCESS_IO_OTHER_BYTES
    };
    /**
     * The Unix list has no session id, priority, handle, thread or I/O columns, and reports
     * virtual memory size in place of memory usage.
     */
    protected SRMClientSummaryEnum[] unixProcessInformationColumns = {
            SRMClientSummaryEnum.UNIX_COMPUTER,
            SRMClientSummaryEnum.UNIX_PROCESS_IMAGE_NAME,
            SRMClientSummaryEnum.UNIX_PROCESS_PID,
            SRMClientSummaryEnum.UNIX_PROCESS_CPU_TIME,
            SRMClientSummaryEnum.UNIX_PROCESS_CPU_USAGE,
            SRMClientSummaryEnum.UNIX_PROCESS_VIRTUAL_MEMORY_SIZE,
            SRMClientSummaryEnum.UNIX_PROCESS_USER_NAME
    };
    /**
     * Service columns, used only when the constructor is asked to show services.
     */
    protected SRMClientSummaryEnum[] servicesColumns = {
            SRMClientSummaryEnum.COMPUTER,
            SRMClientSummaryEnum.SERVICE_NAME,
            SRMClientSummaryEnum.SERVICE_STATE,
            SRMClientSummaryEnum.SERVICE_START_UP_TYPE,
            SRMClientSummaryEnum.SERVICE_LOG_ON
    };

    /**
     * Defaults: no chart, tabs kept, services shown, advisory required.
     */
    public SRMClientSummaryFrame(CommNetTreeNode node, Object panelId) {
        this(node, panelId, false, false, true, true);
    }

    public SRMClientSummaryFrame(CommNetTreeNode node, Object panelId, boolean showchart, boolean isNoTabsNeeded, boolean showServicesAndInstances, boolean isAdvisoryRequired) {
        // The node must be a ClientNode or the cast throws ClassCastException. For node id 42 the
        // advisory key formats to "Storage;2:42".
        super(node, (((ClientNode)node).isUnixOS()) ? ReportSubsystems.SRMUXFS : ReportSubsystems.SRMWinFS, null, showchart, CVResourceBundle.getStringBank("S", "Charts"), isAdvisoryRequired, new DefaultAdvisorySource(node.getContext(), String.format("Storage;%d:%d", 2, node.getId())), panelId, isNoTabsNeeded);
        // The statistics tab: the client's processes, then its services unless they are hidden.
        if (showStatisticsTab) {
            // The process table is created before the services table, so it is placed first.
            initComponents(((ClientNode) node).isUnixOS());
            if (showServicesAndInstances) {
                createTable(servicesColumns, CVResourceBundle.getStringBank("SrmS", "Services"));
            }
        }
    }

    /** The process table, with the columns a Windows or a Unix client reports. */
    protected void initComponents(boolean isUnixClient) {
        createTable(isUnixClient ? unixProcessInformationColumns : processInformationColumns, CVResourceBundle.getStringBank("SrmS", "ProcessInformation"));
    }

    @Override
    protected void layoutComponents() {
        // Do nothing
    }

    @Override
    public void updateRequestObject(ExecuteReportReq request) {
        // Do nothing
    }

    @Override
    public void refresh() {
        // Do nothing
    }
}
