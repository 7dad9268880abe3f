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

import com.klg.jclass.chart.JCChart;

import telnerex.client.ClientNode;
import telnerex.cte.component.chart.BaseChartPanel;
import telnerex.cte.component.chart.ChartLabelGenerator;
import telnerex.cte.util.ChartUtilities;
import telnerex.msgs.SRMReports.ExecuteReportResp;
import telnerex.net.XMLServerObject;
import telnerex.sys.ThreadPoolManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;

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

    private ReportSubsystems subsystemInfo;
    private boolean showChart;
    private TimeRangePanel timeRangePanel;
    private HeaderPanel headerPanel;
    private JPanel statsPanel;
    private JPanel generalSections;
    private JTree generalTree;
    private final List<PanelsHolder> holders = new ArrayList<PanelsHolder>();
    /** The report's columns (id, name) and rows, as the last reply gave them. */
    private final DefaultTableModel reportModel = new DefaultTableModel() {
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    };
    private JCChart reportChart;
    private List<ReportWhereClauseLineNode> drillDown = new ArrayList<ReportWhereClauseLineNode>();
    private final List<Integer> columnIds = new ArrayList<Integer>();
    /** Each statistics table's loading of its rows, run again with the report. */
    private final List<Runnable> statistics = new java.util.concurrent.CopyOnWriteArrayList<Runnable>();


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
        this(treeNode, subsystemInfo, propCols, showChart, chartTitle, enableAdv, advSource, null, true);
    }

    public SRMSummaryBaseFrame(CommNetTreeNode treeNode,
                               ReportSubsystems subsystemInfo, DataColumn[] propCols, boolean showChart,
                               String chartTitle, boolean enableAdv, AdvisoriesSource advSource, Object xmlObject, boolean showStatisticsTab) {
        super(propCols, false, enableAdv, advSource);
        this.treeNode = treeNode;
        this.subsystemInfo = subsystemInfo;
        this.showChart = showChart;
        this.showStatisticsTab = showStatisticsTab;
        super.initLayout(propCols, showChart, enableAdv);
        createGeneralTab(propCols);
        layoutComponents();
        if (showStatisticsTab) {
            statsPanel = new JPanel();
            statsPanel.setLayout(new BoxLayout(statsPanel, BoxLayout.Y_AXIS));
            addTab(CVResourceBundle.getStringBank("S", "Statistics"), new CVJScrollpane(statsPanel));
        }
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            public void run() {
                populateReportTree();
            }
        });
    }

    /**
     * The general tab: the time range (Apply runs the report again), the report's chart and table
     * (a row double-clicked drills down to it) and the tree of the summary's sections.
     */
    protected void createGeneralTab(
        DataColumn[] propCols) {
        timeRangePanel = new TimeRangePanel();
        JButton apply = new JButton(CVResourceBundle.getStringBank("S", "Apply"));
        apply.addActionListener(this);
        headerPanel = new HeaderPanel();
        headerPanel.add(timeRangePanel, BorderLayout.CENTER);
        headerPanel.add(apply, BorderLayout.EAST);
        final JTable table = new JTable(reportModel);
        table.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                int row = table.getSelectedRow();
                if (e.getClickCount() == 2 && row >= 0) {
                    Map<Integer, String> pairs = new HashMap<Integer, String>();
                    pairs.put(columnIds.get(0), String.valueOf(reportModel.getValueAt(row, 0)));
                    drillDown = prepareWhereClauseLines(pairs);
                    refreshReport();
                }
            }
        });
        topLevelNode = new CNSummaryTreeNode(String.valueOf(treeNode));
        generalTree = new JTree(topLevelNode);
        generalTree.setCellRenderer(new DefaultTreeCellRenderer() {
            public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
                                                          boolean leaf, int row, boolean hasFocus) {
                Object title = ((DefaultMutableTreeNode) value).getUserObject();
                return super.getTreeCellRendererComponent(tree, title instanceof JLabel ? ((JLabel) title).getText() : value,
                        selected, expanded, leaf, row, hasFocus);
            }
        });
        reportTree.add(new JScrollPane(table), BorderLayout.CENTER);
        reportTree.add(generalTree, BorderLayout.WEST);
        JPanel center = new JPanel(new BorderLayout());
        if (showChart) {
            reportChart = ChartUtilities.getInitChart();
            reportChart.getLegend().setVisible(true);
            ChartUtilities.setLabelGenerator(reportChart, new ChartLabelGenerator(0));
            reportChart.setPreferredSize(new Dimension(400, 220));
            center.add(reportChart, BorderLayout.NORTH);
        }
        center.add(scrollPane, BorderLayout.CENTER);
        _general.add(headerPanel, BorderLayout.NORTH);
        _general.add(center, BorderLayout.CENTER);
    }

    protected void reloadTree() {
        ((DefaultTreeModel) generalTree.getModel()).reload();
        generalTree.expandRow(0);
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

    /**
     * Runs the report (ExecuteReportReq) with the time range and drill-down chosen, and shows its
     * reply in the chart, the table and the sections of the general tree.
     */
    public void populateReportTree() {
        ExecuteReportReq request = new ExecuteReportReq();
        populateRequestObject(request);
        updateRequestObject(request);
        List<String> errors = new ArrayList<String>();
        final Object reply = XMLServerObject.getInstance(treeNode.getContext()).sendRequestAndHandleError(request, this, errors);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (reply instanceof ExecuteReportResp) {
                    showReport((ExecuteReportResp) reply);
                }
                finishedLoadingData();
            }
        });
        for (Runnable table : statistics) {
            table.run();
        }
    }

    private void showReport(ExecuteReportResp reply) {
        columnIds.clear();
        Vector<String> names = new Vector<String>();
        for (ReportWhereClauseLineNode column : reply.getColumns()) {
            columnIds.add(column.getColumnId());
            names.add(column.getValue());
        }
        Vector<Vector<String>> rows = new Vector<Vector<String>>();
        for (ExecuteReportResp.Row row : reply.getRows()) {
            Vector<String> cells = new Vector<String>();
            for (ReportWhereClauseLineNode cell : row.getCells()) {
                cells.add(cell.getValue());
            }
            rows.add(cells);
        }
        reportModel.setDataVector(rows, names);
        topLevelNode.removeAllChildren();
        for (Vector<String> row : rows) {
            topLevelNode.add(new CNSummaryTreeNode(row.get(0)));
        }
        reloadTree();
        drawCharts();
        revalidate();
    }

    /** Asks for the rows collected in the last lastNDays days (0: all). */
    public void addParameterNodeToRequest(ExecuteReportReq request,
                                          int lastNDays) {
        request.setLastNDays(lastNDays);
    }

    protected abstract void layoutComponents();

    public abstract void updateRequestObject(ExecuteReportReq request);

    public abstract void refresh();

    /**
     * Returns the tree node from which this frame is opened.
     */
    public CommNetTreeNode getTreeNode() {
        return treeNode;
    }

    public ReportSubsystems getSubsystemInfo() {

        return subsystemInfo;
    }

    /**
     * The subsystem and client of the frame, the days of the time range chosen (from its start
     * to now), the drill-down chosen and the order of the first column.
     */
    public void populateRequestObject(ExecuteReportReq request){
        request.setSubsystem(subsystemInfo);
        CommNetTreeNode client = treeNode;
        while (client != null && !(client instanceof ClientNode)) {
            client = client.getParentNode();
        }
        request.setClientId(client == null ? 0 : client.getId());
        int start = timeRangePanel.getStartTime();
        addParameterNodeToRequest(request, start == 0 ? 0 : (int) ((System.currentTimeMillis() / 1000 - start) / 86400) + 1);
        request.getWhereClause().addAll(drillDown);
        prepareOrderClause(request.getOrderBy(), 0);
    }

    protected JSLabel getTitleLabel(String text) {


        return new JSLabel(text);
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
        createTable(curColumns, tableTitle, false);
    }

    /**
     * Creates a table based on a report.
     * the @param curColumns are the columns from which a table needs to be constructed
     * the @param tableTitle the table title
     * the @param isGeneralTable denotes whether the table is a general part of the report
     */
    public void createTable(SRMSummaryColumn[] curColumns, String tableTitle, boolean isGeneralTable) {
        generateComponents(curColumns, CFSReportFrame.DisplayType.TABLE, "", tableTitle, null, isGeneralTable);
    }

    /**
     * Adds a section under its title, to the general tab or the statistics tab: a table of the
     * given columns (asked for by name, in their order), whose rows the report gives for the time
     * range chosen.
     */
    public void generateComponents(SRMSummaryColumn[] rawColumns,
                                   CFSReportFrame.DisplayType displayType, String chartTitle, String tableTitle, ChartParameters param, boolean isGeneralTable) {
        JPanel tablePanel = layoutTableComponents(tableTitle, isGeneralTable);
        holders.add(new PanelsHolder(null, tablePanel, chartTitle, tableTitle));
        tableMapKeys.add(tableTitle);
        final DefaultTableModel model = new DefaultTableModel(rawColumns, 0);
        tablePanel.add(new JScrollPane(new JTable(model)), BorderLayout.CENTER);
        final List<ReportWhereClauseLineNode> columns = new ArrayList<ReportWhereClauseLineNode>();
        for (SRMSummaryColumn column : rawColumns) {
            columns.add(new ReportWhereClauseLineNode(columns.size(), ((Enum<?>) column).name()));
        }
        Runnable table = new Runnable() {
            public void run() {
                ExecuteReportReq request = new ExecuteReportReq();
                populateRequestObject(request);
                request.getWhereClause().clear();
                request.getColumns().addAll(columns);
                final Object reply = XMLServerObject.getInstance(treeNode.getContext()).sendRequestAndHandleError(request, SRMSummaryBaseFrame.this, new ArrayList<String>());
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        model.setRowCount(0);
                        for (ExecuteReportResp.Row row : reply instanceof ExecuteReportResp ? ((ExecuteReportResp) reply).getRows() : new ArrayList<ExecuteReportResp.Row>()) {
                            Vector<String> cells = new Vector<String>();
                            for (ReportWhereClauseLineNode cell : row.getCells()) {
                                cells.add(cell.getValue());
                            }
                            model.addRow(cells);
                        }
                    }
                });
            }
        };
        statistics.add(table);
        ThreadPoolManager.runJobInSharedInstance(table);
    }

    /** The used and free space of each volume of the report, as a stacked bar chart. */
    public void drawCharts() {
        int used = columnIds.indexOf(3);
        int free = columnIds.indexOf(4);
        if (reportChart == null || used < 0 || free < 0) {
            return;
        }
        int count = reportModel.getRowCount();
        float[][] data = new float[2][count];
        String[][] labels = new String[2][count];
        String[] volumes = new String[count];
        float max = 1;
        for (int row = 0; row < count; row++) {
            volumes[row] = String.valueOf(reportModel.getValueAt(row, 0));
            data[0][row] = Float.parseFloat(String.valueOf(reportModel.getValueAt(row, used)));
            data[1][row] = Float.parseFloat(String.valueOf(reportModel.getValueAt(row, free)));
            for (int s = 0; s < 2; s++) {
                labels[s][row] = Integer.toString((int) data[s][row]);
            }
            max = Math.max(max, data[0][row] + data[1][row]);
        }
        String[] series = {reportModel.getColumnName(used), reportModel.getColumnName(free)};
        ChartUtilities.drawChart(reportChart, data, volumes, labels, series,
                new Color[] {BaseChartPanel.SERIES_COLORS[0], BaseChartPanel.SERIES_COLORS[1]}, "MB", max, true);
        ChartUtilities.applyChartType(reportChart, BaseChartPanel.ChartType.STACK);
        if (!chartMapKeys.contains(series[0])) {
            chartMapKeys.add(series[0]);
        }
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
        JPanel tablePanel = new JPanel(new BorderLayout());
        JPanel section = new JPanel(new BorderLayout());
        section.add(getTitleLabel(tableTitle), BorderLayout.NORTH);
        section.add(tablePanel, BorderLayout.CENTER);
        if (generalSections == null) {
            generalSections = new JPanel();
            generalSections.setLayout(new BoxLayout(generalSections, BoxLayout.Y_AXIS));
            _general.add(generalSections, BorderLayout.SOUTH);
        }
        (isGenTable || statsPanel == null ? generalSections : statsPanel).add(section);
        return tablePanel;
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
        return timeRangePanel;
    }

    public HeaderPanel getHeaderPanel() {
        return headerPanel;
    }


    /** Apply: the report again over the time range chosen, without the drill-down. */
    public void actionPerformed(ActionEvent e) {
        drillDown = new ArrayList<ReportWhereClauseLineNode>();
        refreshReport();
    }

    private void refreshReport() {
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            public void run() {
                populateReportTree();
                refresh();
            }
        });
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
            this.chartPanel = cp;
            this.tablePanel = tp;
            this.chartTitle = chartTitle;
            this.tableTitle = tableTitle;
        }

        public JPanel getChartPanel() {
            return chartPanel;
        }

        public JPanel getTablePanel() {
            return tablePanel;
        }

        public String getTableTitle() {
            return tableTitle;
        }

        public String getChartTitle() {
            return chartTitle;
        }

    }

    public Hashtable<Integer, ReportColumn> getDrillDownSelectedColumns() {


        return null;
    }

    protected List<ReportWhereClauseLineNode> prepareWhereClauseLines(Map<Integer, String> columnValuePairs){
        List<ReportWhereClauseLineNode> lines = new ArrayList<ReportWhereClauseLineNode>();
        for (Map.Entry<Integer, String> pair : columnValuePairs.entrySet()) {
            lines.add(new ReportWhereClauseLineNode(pair.getKey(), pair.getValue()));
        }
        return lines;
    };

    protected ReportColumn getColumn(Integer columnId){
        return null;
    }

    protected void prepareOrderClause(List<ReportOBCellNode> orderColsList, Integer columnId){
        prepareOrderClause(orderColsList, columnId, "ASC");
    };

    protected void prepareOrderClause(List<ReportOBCellNode> orderColsList, Integer columnId, String sortOrder){
        orderColsList.add(new ReportOBCellNode(columnId, sortOrder));
    };

    public CNSummaryTreeNode getGeneralTreeRootNode() {

        return topLevelNode;
    }


    public boolean save() {

        return false;
    }


}
