/*
 * Sends a generic getReport request and fills a read-only table model from the reply: a header
 * item gives the column names and the indexes of a category and a series column, and each row item
 * adds one tab-separated row. createChart then counts the rows per category and series value into
 * a stacked bar chart, createFormatter lays out title, range, chart and table for ReportManager,
 * and show puts chart and table in a dialog with Save, Print, Email and Close buttons. The column
 * indexes stay 0 until the header item is read, so run must finish before a chart is built.
 */
package telnerex.newreports;

import telnerex.i18n.CVResourceBundle;
import com.klg.jclass.chart.JCChart;

import telnerex.cte.component.chart.BaseChartPanel;
import telnerex.cte.component.chart.ChartLabelGenerator;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.EmailTableAction;
import telnerex.cte.reports.components.ChartItem;
import telnerex.cte.reports.components.ReportFormatter;
import telnerex.cte.reports.components.ReportManager;
import telnerex.cte.util.ChartUtilities;
import telnerex.net.AbstractGUIServer;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.GUIServer;
import telnerex.net.ReplyWaiter;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

/**
 * A report run on the CommServe (generic request getReport): its table, a stacking bar chart that
 * counts the rows by two of its columns, and the formatter that ReportManager saves and prints.
 */
public class Report extends ReplyWaiter {

    private final String title;
    private final String range;
    private final DefaultTableModel model = new DefaultTableModel() {
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    };
    /**
     * Column indexes of the chart's points and bars, taken from the header item's first and second
     * ids.
     */
    private int category;
    private int series;

    public Report(String title, String range) {
        this.title = title;
        this.range = range;
    }

    /** Asks the server for the rows of the report and waits for them. */
    public synchronized Report run(IContext context, int reportId, int clientGroupId, long from, long to) {
        // Resets the wait first, so the end message of an earlier run cannot end this wait at
        // once.
        expectReply();
        AbstractGUIServer server = CommCellRuntimeContext.instance(context).getGUIServer();
        // Sent only when the server is a GUIServer; otherwise the model stays as it was and run
        // returns without waiting.
        if (server instanceof GUIServer) {
            ((GUIServer) server).request("getReport", this, reportId, clientGroupId, from, to);
            // Waits up to 60 seconds; on a timeout the rows read so far stay in the model.
            waitForReply(60000);
        }
        return this;
    }

    protected void readItem(GUIMessageIterator iterator) throws IOException {
        if (iterator.getItemType() == GUIMessageConstants.REPORT_TYPE_ITEM) {
            telnerex.cte.net.IdIdNameItem header = iterator.getIdIdNameItem();
            category = header.getFirstId();
            series = header.getSecondId();
            // The header's name carries the column names, tab-separated.
            model.setColumnIdentifiers(header.getName().split("\t"));
        } else if (iterator.getItemType() == GUIMessageConstants.REPORT_ITEM) {
            // Limit -1 keeps trailing empty fields, so "a\tb\t" gives three cells, not two, and
            // each row keeps its full column count.
            model.addRow(iterator.getUTFString().split("\t", -1));
        } else {
            iterator.discard();
        }
    }

    public DefaultTableModel getModel() {
        return model;
    }

    /** The rows counted by the category column's values (points) and the series column's (bars). */
    public JCChart createChart() {
        List<String> points = new ArrayList<String>();
        List<String> names = new ArrayList<String>();
        for (int row = 0; row < model.getRowCount(); row++) {
            // Collects the distinct category and series values in order of first appearance; they
            // become the chart's points and bars. The cast relies on cells being the Strings that
            // split produced.
            if (!points.contains(model.getValueAt(row, category))) points.add((String) model.getValueAt(row, category));
            if (!names.contains(model.getValueAt(row, series))) names.add((String) model.getValueAt(row, series));
        }
        // data[s][p] counts the rows with the s-th series value and the p-th category value;
        // totals[p] is the height of the stack at p.
        float[][] data = new float[names.size()][points.size()];
        String[][] labels = new String[names.size()][points.size()];
        float[] totals = new float[points.size()];
        for (int row = 0; row < model.getRowCount(); row++) {
            int point = points.indexOf(model.getValueAt(row, category));
            // Rows (A,x), (A,y), (B,x) give points [A,B], names [x,y], data for x [1,1], for y
            // [1,0], totals [2,1].
            data[names.indexOf(model.getValueAt(row, series))][point]++;
            totals[point]++;
        }
        Color[] colors = new Color[names.size()];
        for (int s = 0; s < names.size(); s++) {
            // Colors repeat once there are more series than SERIES_COLORS entries.
            colors[s] = BaseChartPanel.SERIES_COLORS[s % BaseChartPanel.SERIES_COLORS.length];
            // Each bar segment is labelled with its whole count.
            for (int p = 0; p < points.size(); p++) labels[s][p] = Integer.toString((int) data[s][p]);
        }
        float max = 5; // at least 5, so the axis (whole counts) is ticked in steps of 1 or more
        // The axis maximum is the tallest stack but no less than 5; with totals [2,1] it stays 5.
        for (float total : totals) max = Math.max(max, total);
        JCChart chart = ChartUtilities.getInitChart();
        chart.getLegend().setVisible(true);
        ChartUtilities.setLabelGenerator(chart, new ChartLabelGenerator(0));
        ChartUtilities.drawChart(chart, data, points.toArray(new String[0]), labels, names.toArray(new String[0]),
                colors, "", max, true);
        ChartUtilities.applyChartType(chart, BaseChartPanel.ChartType.STACK);
        return chart;
    }

    /** The title, the time range, the chart and the table, as ReportManager saves and prints them. */
    public ReportFormatter createFormatter(JTable table, JCChart chart) {
        ReportFormatter formatter = new ReportFormatter();
        formatter.addBannerTitle(title);
        // A null range adds no text line.
        if (range != null) formatter.addText(range);
        formatter.addChart(new ChartItem(chart));
        formatter.addNewLine();
        formatter.addTable(table);
        return formatter;
    }

    /** Shows the chart above the table, with Save (PDF, HTML, text), Print and E-mail (the table as an attachment). */
    public void show(Component owner) {
        final JTable table = new JTable(model);
        final JCChart chart = createChart();
        final JDialog view = new JDialog(SwingUtilities.getWindowAncestor(owner), title);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        for (final String action : Arrays.asList("Save", "Print", "Email", "Close")) {
            // Labels come from the S string bank under the action name in upper case, such as
            // SAVE, while the English name still picks the action.
            JButton button = new JButton(CVResourceBundle.getStringBank("S", action.toUpperCase()));
            button.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Each click builds a new formatter and manager from the table and chart
                    // shown.
                    ReportManager manager = new ReportManager(createFormatter(table, chart));
                    // Runs of characters other than word characters, dots and hyphens become one
                    // underscore, so "Jobs / Day" saves as "Jobs_Day.pdf".
                    if (action.equals("Save")) manager.save(title.replaceAll("[^\\w.-]+", "_") + ".pdf");
                    else if (action.equals("Print")) manager.print();
                    else if (action.equals("Email")) new EmailTableAction(table).actionPerformed(e);
                    else view.dispose();
                }
            });
            buttons.add(button);
        }
        JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, chart, new JScrollPane(table));
        // Extra height is shared equally between the chart and the table.
        split.setResizeWeight(0.5);
        view.getContentPane().add(split, BorderLayout.CENTER);
        view.getContentPane().add(buttons, BorderLayout.SOUTH);
        view.setSize(800, 700);
        view.setLocationRelativeTo(owner);
        // A JDialog made this way is modeless, so show returns once the dialog is visible.
        view.setVisible(true);
    }
}
