package telnerex.srm.clients.winfs.charts;

import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.SRMReports.ExecuteReportReq;
import telnerex.msgs.SRMReports.ReportSubsystems;
import telnerex.reports.reportFrames.SRMSummaryBaseFrame;
import telnerex.treenode.CommNetTreeNode;

/**
 * The SRM summary of a Windows file system backup set, with its charts.
 */
public class WinFSSummaryFrame extends SRMSummaryBaseFrame {

    public WinFSSummaryFrame(CommNetTreeNode node, Object panelId) {
        super(node, ReportSubsystems.SRMWinFS, null, true, CVResourceBundle.getStringBank("S", "Charts"), false, null,
                panelId, true);
    }

    @Override
    protected void layoutComponents() {
    }

    /**
     * Sends the request as the base frame built it.
     */
    @Override
    public void updateRequestObject(ExecuteReportReq request) {
    }

    @Override
    public void refresh() {
    }
}
