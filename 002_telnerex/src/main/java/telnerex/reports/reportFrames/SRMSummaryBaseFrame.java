package telnerex.reports.reportFrames;

import telnerex.cte.component.CNSummaryTreeNode;
import telnerex.cte.component.CNTreePanel;
import telnerex.cte.component.CVJScrollpane;
import telnerex.cte.component.JSLabel;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.SRMReports.ExecuteReportReq;
import telnerex.msgs.SRMReports.ReportOBCellNode;
import telnerex.msgs.SRMReports.ReportSubsystems;
import telnerex.msgs.SRMReports.ReportWhereClauseLineNode;
import telnerex.reports.chart.ChartParameters;
import telnerex.reports.components.HeaderPanel;
import telnerex.reports.components.ReportColumn;
import telnerex.reports.components.SRMSummaryColumn;
import telnerex.reports.components.TimeRangePanel;
import telnerex.reports.reportFrames.srm.CFSReportFrame;
import telnerex.reports.util.DataColumn;
import telnerex.srm.clients.AdvisoriesSource;
import telnerex.srm.utils.SrmCollapsiblePane;
import telnerex.srm.utils.SrmSummaryPanel;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Base for SRM summary panels. Concrete frames supply layoutComponents, updateRequestObject and
 * refresh. The frame is its own ActionListener, so any action wired to it arrives at
 * actionPerformed.
 */
public abstract class SRMSummaryBaseFrame extends SrmSummaryPanel implements ActionListener {
    /**
     * Both messages are read from string bank "S" only once, when the class initializes. A later
     * change of locale does not reach these static finals.
     */
    public static final String LOADING = CVResourceBundle.getStringBank("S","LOADING_DATA_DOTS");
    public static final String NO_DATA = CVResourceBundle.getStringBank("S","No_data_is_currently_available");
    /**
     * Field initializers run only after the superclass constructor returns. Any overridden method
     * that the superclass constructor invokes therefore sees reportTree, scrollPane and columnMap
     * as null.
     */
    protected CNTreePanel reportTree = new CNTreePanel();
    protected CNSummaryTreeNode topLevelNode = null;
    /**
     * This field must stay declared after reportTree, because initializers run in source order.
     * Moved above it, the scroll pane would wrap a null tree.
     */
    protected CVJScrollpane scrollPane = new CVJScrollpane(reportTree);
    protected CommNetTreeNode treeNode;
    /**
     * A Hashtable rejects null keys and null values with NullPointerException, so column ids and
     * columns put here must both be non-null.
     */
    protected Hashtable<Integer, ReportColumn> columnMap = new Hashtable<Integer, ReportColumn>();
    protected List<ReportColumn> columns = null;
    protected JPanel propertyPanel = null;
    protected boolean showProperties = false;
    protected boolean showStatisticsTab = false;
    private static final String SRM_REPORTS_FOLDER = null;

    Vector<String> chartMapKeys = new Vector<String>();
    Vector<String> tableMapKeys = new Vector<String>();


    /**
     * Every constructor ends in the nine-argument one. A missing showChart defaults to true, a
     * missing chart title to the "Charts" string-bank entry, and showStatisticsTab is always
     * passed as true.
     */
    public SRMSummaryBaseFrame(CommNetTreeNode treeNode,
                               ReportSubsystems subsystemInfo, Object xmlObject) {
        this(treeNode, subsystemInfo, xmlObject, true);
    }


    public SRMSummaryBaseFrame(CommNetTreeNode treeNode,
                               ReportSubsystems subsystemInfo, Object xmlObject, boolean showChart) {
        this(treeNode, subsystemInfo, xmlObject, showChart, CVResourceBundle
                        .getStringBank("S", "Charts"));
    }


    public SRMSummaryBaseFrame(CommNetTreeNode treeNode,
                               ReportSubsystems subsystemInfo, Object xmlObject, boolean showChart, String chartTitle) {
        // The xmlObject forms pass no property columns. The cast gives this null the DataColumn[]
        // type of that parameter.
        this(treeNode, subsystemInfo,(DataColumn[])null, showChart, chartTitle, false, null, xmlObject, true);
    }


    public SRMSummaryBaseFrame(CommNetTreeNode treeNode,
                               ReportSubsystems subsystemInfo, DataColumn[] propCols) {
        this(treeNode, subsystemInfo, propCols, true);
    }


    public SRMSummaryBaseFrame(CommNetTreeNode treeNode,
                               ReportSubsystems subsystemInfo, DataColumn[] propCols, boolean showChart) {
        this(treeNode, subsystemInfo, propCols, showChart, CVResourceBundle
                        .getStringBank("S", "Charts"));
    }

    public SRMSummaryBaseFrame(CommNetTreeNode treeNode,
                               ReportSubsystems subsystemInfo, DataColumn[] propCols, boolean showChart,
                               String chartTitle) {
        // The propCols forms pass no xmlObject and no advisories source.
        this(treeNode, subsystemInfo, propCols, showChart, chartTitle, false, null, null, true);
    }

    public SRMSummaryBaseFrame(CommNetTreeNode treeNode,
                               ReportSubsystems subsystemInfo, DataColumn[] propCols, boolean showChart,
                               String chartTitle, boolean enableAdv, AdvisoriesSource advSource) {
        this(treeNode, subsystemInfo, propCols, showChart, chartTitle, false, advSource, null, true);
    }

    public SRMSummaryBaseFrame(CommNetTreeNode treeNode,
                               ReportSubsystems subsystemInfo, DataColumn[] propCols, boolean showChart,
                               String chartTitle, boolean enableAdv, AdvisoriesSource advSource, Object xmlObject, boolean showStatisticsTab) {
        super(propCols, false, enableAdv, advSource);
    }

    protected void createGeneralTab(
        DataColumn[] propCols) {

    }

    protected void reloadTree() {

    }

    protected void correctPropertyPanel(
                    DataColumn[] propCols) {


    }

    protected void workAroundPropertyPanel(JPanel propPanel) {


    }


    /**
     * Subclasses may override this; the base answer is false.
     */
    protected boolean additionalNodes() {
        return false;

    }

    public void populateReportTree() {

    }

    public void addParameterNodeToRequest(ExecuteReportReq request,
                                          int lastNDays) {


    }

    protected abstract void layoutComponents();

    public abstract void updateRequestObject(ExecuteReportReq request);

    public abstract void refresh();

    /**
     * Returns the tree node from which this frame is opened.
     */
    public CommNetTreeNode getTreeNode() {
        return null;
    }

    public ReportSubsystems getSubsystemInfo() {

        return null;
    }

    public void populateRequestObject(ExecuteReportReq request){

    }

    protected JSLabel getTitleLabel(String text) {


        return null;
    }

    @Override
    protected void initLayout(DataColumn[] propCols, boolean enableCharts, boolean enableAdv) {


    }

    /**
     * Prepares a cache of the given report columns.
     */
    protected void fillColumnCache(SRMSummaryColumn[] reportColumns) {


    }

    /**
     * Returns list of columns to show in the report table.
     */
    public List<Integer> getTableColumns(SRMSummaryColumn[] cols) {
        return null;
    }

    /**
     * Add general tab for the panel.
     */
    public void addGeneralComp(JComponent comp, String title) {

    }

    /**
     * Creates a chart based on a report.
     * the @param rawColumns are the columns from which chart needs to be constructed
     * the @param title is the title of the chart
     */
    public void createChart(SRMSummaryColumn[] rawColumns, String title) {

    }

    /**
     * Creates a chart based on a report.
     * the @param rawColumns are the columns from which chart needs to be constructed
     * the @param title is the title of the chart
     */
    public void createChart(SRMSummaryColumn[] rawColumns, String title, ChartParameters param) {

    }

    /**
     * Creates a chart and a table based on a report.
     * the @param curColumns are the columns from which both chart and table need to be constructed
     * the @param chartTitle is the title of the chart
     * the @param tableTitle is the title of the table
     */
    public void createChartAndTable(SRMSummaryColumn[] curColumns, String chartTitle, String tableTitle) {

    }

    /**
     * Creates a chart and a table based on a report.
     * the @param curColumns are the columns from which both chart and table need to be constructed
     * the @param chartTitle is the title of the chart
     * the @param tableTitle is the title of the table
     * param are the chartParameters
     */
    public void createChartAndTable(SRMSummaryColumn[] curColumns, String chartTitle, String tableTitle, ChartParameters param) {

    }

    /**
     * Creates a table based on a report.
     * the @param curColumns are the columns from which a table needs to be constructed
     */
    public void createTable(SRMSummaryColumn[] curColumns) {

    }


    /**
     * Creates a table based on a report.
     * the @param curColumns are the columns from which a table needs to be constructed
     * the @param tableTitle the table title
     */
    public void createTable(SRMSummaryColumn[] curColumns, String tableTitle) {

    }

    /**
     * Creates a table based on a report.
     * the @param curColumns are the columns from which a table needs to be constructed
     * the @param tableTitle the table title
     * the @param isGeneralTable denotes whether the table is a general part of the report
     */
    public void createTable(SRMSummaryColumn[] curColumns, String tableTitle, boolean isGeneralTable) {

    }

    public void generateComponents(SRMSummaryColumn[] rawColumns,
                                   CFSReportFrame.DisplayType displayType, String chartTitle, String tableTitle, ChartParameters param, boolean isGeneralTable) {

    }

    public void drawCharts() {

    }

    /**
     * Called once loading of data is complete.
    */
    protected void finishedLoadingData(){

    }
    /**
     * Layouts the Chart components in the panel
     */
    public JPanel layoutChartComponents(String title) {

        return null;
    }

    /**
     * Layouts the Table components in the panel
     */
    public JPanel layoutTableComponents(String tableTitle) {

        return null;
    }

    /**
     * Layouts the Table components in the panel
     */
    public JPanel layoutTableComponents(String tableTitle, boolean isGenTable) {

        return null;
    }

    /**
     * Adds a custom section to the collapsible panes on the property tab
     * @param title : title for collapsible panel
     * @param custom : custom component to add
     * @param collapsed : desired state of collapsible panes
     * @param weight : weight of the section
     */
    public SrmCollapsiblePane addCustomSectionToPropertyTab(String title, JPanel custom, boolean collapsed, int weight) {
        return null;
    }

    public TimeRangePanel getTimeRangePanel() {
        return null;
    }

    public HeaderPanel getHeaderPanel() {
        return null;
    }


    public void actionPerformed(ActionEvent e) {

    }

    public void clearStatsPanel() {

    }

    /**
     * This is an inner class, not a static one. Each holder keeps a reference to its enclosing
     * frame and can only be created from an instance of it.
     */
    class PanelsHolder {
        JPanel chartPanel = null;
        JPanel tablePanel = null;
        String tableTitle = "";
        String chartTitle = "";

        public PanelsHolder(JPanel cp, JPanel tp, String chartTitle, String tableTitle) {
        }

        public JPanel getChartPanel() {
            return null;
        }

        public JPanel getTablePanel() {
            return null;
        }

        public String getTableTitle() {
            return null;
        }

        public String getChartTitle() {
            return null;
        }

    }

    public Hashtable<Integer, ReportColumn> getDrillDownSelectedColumns() {


        return null;
    }

    protected List<ReportWhereClauseLineNode> prepareWhereClauseLines(Map<Integer, String> columnValuePairs){

        return null;
    };

    protected ReportColumn getColumn(Integer columnId){
        return null;
    }

    protected void prepareOrderClause(List<ReportOBCellNode> orderColsList, Integer columnId){};

    protected void prepareOrderClause(List<ReportOBCellNode> orderColsList, Integer columnId, String sortOrder){};

    public CNSummaryTreeNode getGeneralTreeRootNode() {

        return null;
    }


    public boolean save() {

        return false;
    }


}
