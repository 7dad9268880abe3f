/*
 * Runs the report code against the test console's server data and reads the output back. A job
 * summary is run through the report chooser for a time range, and its table rows are compared with
 * the jobs filtered straight from the data. The same model is then saved through ReportManager as
 * tab-separated text, PDF and MHTML, and each file is read back. Each save runs with
 * ReportManager's GUI mode off, and each test turns it back on in a finally block, because
 * setGUIMode is called on the class and the setting would otherwise carry into later tests. Other
 * tests cover the save dialog, chart building, report task submission and chart type lookup.
 */
package telnerex.newreports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.w3c.dom.Element;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import commserve.CommCell;
import telnerex.TestConsole;
import telnerex.cte.component.chart.BaseChartPanel;
import telnerex.cte.component.dialog.SaveDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.reports.components.ConversionType;
import telnerex.cte.reports.components.ReportFormatter;
import telnerex.cte.reports.components.ReportManager;
import telnerex.dialog.NewReportChooserDialog;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.TMMsg.FreqType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.admin.AdminTaskAction;
import telnerex.schedule.admin.ReportsTaskPanelFactory;

/** Reports: a job summary's rows are the data's jobs of the time range; saved as text and PDF they read back. */
public class ReportTest {

    @Test
    public void jobSummaryRowsSavedAsTextAndPdf() throws Exception {
        IContext context = TestConsole.context();
        // Both ends of the range are inclusive, because the filter below uses >= and <=, so a job
        // starting exactly at from or at to is expected in the report.
        long from = 1765000000L, to = 1765300000L;
        List<String> expected = new ArrayList<String>();
        // Expected rows are built in the data's own job order, in the form "id clientName", so
        // assertEquals on the two lists also checks that the report keeps that order.
        for (Element job : TestConsole.server().data().all("job")) {
            long start = CommCell.longAttr(job, "start");
            if (start >= from && start <= to) expected.add(CommCell.id(job) + " " + CommCell.attr(job, "clientName"));
        }
        Report report = NewReportChooserDialog.run(context, ReportsUtil.createTask(context), 0, from, to);
        List<String> rows = new ArrayList<String>();
        // Column 0 holds the job id and column 2 the client name, and each table row is joined
        // into the same "id client" form as the expected list.
        for (int row = 0; row < report.getModel().getRowCount(); row++) {
            rows.add(report.getModel().getValueAt(row, 0) + " " + report.getModel().getValueAt(row, 2));
        }
        assertEquals(expected, rows);
        // This rules out a pass on empty input: a range holding no jobs would make both lists
        // empty and therefore equal.
        assertTrue(rows.size() >= 2);

        // A second task is limited to the data's first client group, which is added to the
        // computer selection by its id alone.
        CVTask groupTask = ReportsUtil.createTask(context);
        ClientGroupEntity group = new ClientGroupEntity();
        group.setClientGroupId(CommCell.id(TestConsole.server().data().all("clientgroup").get(0)));
        groupTask.getReportOption().getComputerSelectionList().getClientGroupList().add(group);
        // The member list is padded with spaces on both sides, so the contains check below on "
        // client " matches only whole space-separated tokens; for example, client 1 does not match
        // inside " 12 ".
        String members = " " + CommCell.attr(TestConsole.server().data().all("clientgroup").get(0), "members") + " ";
        // This range takes in every job, so only the group selection limits the rows.
        Report grouped = NewReportChooserDialog.run(context, groupTask, 0, 0, Long.MAX_VALUE / 2);
        for (int row = 0; row < grouped.getModel().getRowCount(); row++) {
            // Column 0 is parsed back into the job id so the job can be looked up in the data, and
            // that job's client must be one of the group's members.
            Element job = TestConsole.server().data().find("job", Integer.parseInt((String) grouped.getModel().getValueAt(row, 0)));
            assertTrue(members.contains(" " + CommCell.attr(job, "client") + " "));
        }

        File dir = Files.createTempDirectory("report").toFile();
        ReportManager.setGUIMode(false);
        try {
            JTable table = new JTable(report.getModel());
            // The formatter takes a JTable over the report's model together with the report's
            // chart, and the same manager then saves to both paths.
            ReportManager manager = new ReportManager(report.createFormatter(table, report.createChart()));
            // The format is chosen by the extension of the path: the .xls save is read back as
            // UTF-8 text with tab-separated fields.
            assertTrue(manager.save(new File(dir, "jobs.xls").getPath()));
            String text = new String(Files.readAllBytes(new File(dir, "jobs.xls").toPath()), "UTF-8");
            assertTrue(manager.save(new File(dir, "jobs.pdf").getPath()));
            PdfReader pdf = new PdfReader(new File(dir, "jobs.pdf").getPath());
            StringBuilder pages = new StringBuilder();
            // PdfReader numbers pages from 1, so the loop runs from 1 up to and including the page
            // count, and it joins the text of all pages.
            for (int page = 1; page <= pdf.getNumberOfPages(); page++) {
                pages.append(new PdfTextExtractor(pdf).getTextFromPage(page));
            }
            for (String row : rows) {
                // cells[0] is the job id and cells[1] the client, split on the single space the
                // rows were joined with.
                String[] cells = row.split(" ");
                // In the text output every field is quoted and followed by a tab, and the second
                // column of each job row reads Backup; the whole text is passed as the message, so
                // a failure prints it.
                assertTrue(text, text.contains("\"" + cells[0] + "\"\t\"Backup\"\t\"" + cells[1] + "\"\t"));
                // The PDF is checked only for each row's client name somewhere in its extracted
                // text.
                assertTrue(pages.toString(), pages.toString().contains(cells[1]));
            }
        } finally {
            ReportManager.setGUIMode(true);
            new File("dummyFile").delete(); // the scratch PDF saveToExcel writes in the working folder
        }
    }

    /** Saved as text, an empty cell gives an empty field and a quote in a cell is doubled. */
    @Test
    public void textKeepsEmptyCellsAndQuotes() throws Exception {
        // The report is built with no context, and the model is filled by hand: three columns and
        // one row holding a quoted phrase, a null and a plain value.
        Report report = new Report("cells", null);
        report.getModel().setColumnIdentifiers(new Object[] {"a", "b", "c"});
        report.getModel().addRow(new Object[] {"say \"hi\"", null, "x"});
        File file = new File(Files.createTempDirectory("report").toFile(), "cells.xls");
        ReportManager.setGUIMode(false);
        try {
            assertTrue(new ReportManager(report.createFormatter(new JTable(report.getModel()), report.createChart())).save(file.getPath()));
        } finally {
            ReportManager.setGUIMode(true);
            new File("dummyFile").delete();
        }
        String text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        // For example, the cell say "hi" is wrapped in quotes with each inner quote doubled,
        // giving "say ""hi""", the null cell becomes "", and every field ends in a tab.
        assertTrue(text, text.contains("\"say \"\"hi\"\"\"\t\"\"\t\"x\"\t"));
    }

    /** Saved as HTML the report reads back; saved into a folder that does not exist, the save fails. */
    @Test
    public void reportSavedAsHtml() throws Exception {
        IContext context = TestConsole.context();
        // The range from 0 to Long.MAX_VALUE / 2 takes every job, so the report has a first row to
        // look for in the output.
        Report report = NewReportChooserDialog.run(context, ReportsUtil.createTask(context), 0, 0, Long.MAX_VALUE / 2);
        File dir = Files.createTempDirectory("report").toFile();
        ReportManager.setGUIMode(false);
        try {
            ReportManager manager = new ReportManager(report.createFormatter(new JTable(report.getModel()), report.createChart()));
            assertTrue(manager.save(new File(dir, "jobs.mhtml").getPath()));
            String html = new String(Files.readAllBytes(new File(dir, "jobs.mhtml").toPath()), "UTF-8");
            // The client name in the first row must appear in the saved MHTML text.
            assertTrue(html, html.contains((String) report.getModel().getValueAt(0, 2)));
            // The subfolder "missing" is not created by the save, so save returns false for that
            // path.
            assertFalse(manager.save(new File(dir, "missing/jobs.mhtml").getPath()));
        } finally {
            ReportManager.setGUIMode(true);
            new File("dummyFile").delete();
        }
    }

    /** At the default scale indented text keeps its size, so two lines share the one page, and the page numbers print. */
    @Test
    public void indentedTextAndPageNumbersAtDefaultScale() throws Exception {
        // The formatter holds only two indented lines, with no table or chart.
        ReportFormatter formatter = new ReportFormatter();
        formatter.addIndentedText("first");
        formatter.addIndentedText("second");
        File file = new File(Files.createTempDirectory("report").toFile(), "text.pdf");
        ReportManager.setGUIMode(false);
        try {
            assertTrue(new ReportManager(formatter).save(file.getPath()));
        } finally {
            ReportManager.setGUIMode(true);
        }
        PdfReader pdf = new PdfReader(file.getPath());
        // Both short lines must fit on the same single page.
        assertEquals(1, pdf.getNumberOfPages());
        String page = new PdfTextExtractor(pdf).getTextFromPage(1);
        // The footer text "1 of 1" shows that page numbering is printed on the one page.
        assertTrue(page, page.contains("second") && page.contains("1 of 1"));
    }

    /** A chart panel disposed leaves the series colours the report's chart reads. */
    @Test
    public void reportChartedAfterAChartPanelIsDisposed() throws Exception {
        // An anonymous subclass with an empty drawChart is enough to build a panel. It is disposed
        // at once, before the report builds its own chart.
        new BaseChartPanel(BaseChartPanel.ChartType.BAR) {
            protected void drawChart() {
            }
        }.dispose();
        Report report = new Report("jobs", null);
        report.getModel().setColumnIdentifiers(new Object[] {"id", "type", "client"});
        report.getModel().addRow(new Object[] {"1", "Backup", "alpha"});
        // One data row gives one series in the first data view of the chart.
        assertEquals(1, report.createChart().getDataView(0).getSeries().size());
    }

    /** In the save dialog, a name typed without extension is saved in the type chosen there. */
    @Test
    public void nameTypedWithoutExtensionSavedInChosenType() throws Exception {
        IContext context = TestConsole.context();
        Report report = NewReportChooserDialog.run(context, ReportsUtil.createTask(context), 0, 0, Long.MAX_VALUE / 2);
        // The target file name has no extension; the save is expected to add .mhtml.
        File file = new File(Files.createTempDirectory("report").toFile(), "jobs");
        ReportManager manager = new ReportManager(report.createFormatter(new JTable(report.getModel()), report.createChart()));
        boolean[] saved = new boolean[1];
        // The save blocks while its dialog is open, so it runs on its own thread. Its result is
        // passed out through a one-element array, which the lambda is allowed to write.
        Thread save = new Thread(() -> saved[0] = manager.save(file.getPath(), false, "jobs", -1, -1, null, ConversionType.MHTML));
        save.start();
        SaveDialog dialog = (SaveDialog) TestConsole.showing(SaveDialog.class);
        SwingUtilities.invokeAndWait(() -> {
            // The first text field whose text ends in .mhtml is overwritten with the path that has
            // no extension, and then the dialog is accepted on the event thread.
            field(dialog, ".mhtml").setText(file.getPath());
            dialog.acceptChanges();
        });
        // Another JDialog is showing after the dialog is accepted, and it is disposed so that the
        // save thread can return.
        Window done = TestConsole.showing(JDialog.class);
        SwingUtilities.invokeAndWait(done::dispose);
        // The join waits at most 30 seconds; if the save has not finished by then, saved[0] stays
        // false and the assertion fails.
        save.join(30000);
        new File("dummyFile").delete();
        assertTrue(saved[0]);
        String html = new String(Files.readAllBytes(new File(file.getPath() + ".mhtml").toPath()), "UTF-8");
        // A file that begins with the %PDF header would show it was written in the wrong format
        // despite its .mhtml name.
        assertFalse(html, html.startsWith("%PDF"));
        assertTrue(html, html.contains((String) report.getModel().getValueAt(0, 2)));
    }

    /**
     * Searches the component tree depth first, checking each child before its descendants, and
     * returns the first JTextField whose text ends with end, or null if none matches.
     */
    private static JTextField field(Container parent, String end) {
        for (Component child : parent.getComponents()) {
            if (child instanceof JTextField && ((JTextField) child).getText().endsWith(end)) return (JTextField) child;
            JTextField found = child instanceof Container ? field((Container) child, end) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** A report task opens in the report task dialog; scheduled or saved as a report, the server keeps it. */
    @Test
    public void reportScheduledAndSaved() throws Exception {
        CVTask task = ReportsUtil.createTask(TestConsole.context());
        // The factory chosen for a report task must be the reports panel factory.
        assertTrue(TaskPanelFactory.createFactory(task) instanceof ReportsTaskPanelFactory);
        task.getTask().setTaskType(TaskType.SCHEDULE);
        task.getTask().setTaskName("weekly jobs");
        task.getJob().getPattern().setFreq_type(FreqType.Daily);
        assertTrue(AdminTaskAction.submitTask(task));
        // The same task object is submitted again, now as a saved report with a subtask name; both
        // names must then be found among the server's tasks.
        task.getTask().setTaskType(TaskType.SAVED_REPORT);
        task.getJob().getSubTask().setSubTaskName("my jobs");
        assertTrue(AdminTaskAction.submitTask(task));
        List<String> names = new ArrayList<String>();
        for (Element kept : TestConsole.server().data().all("task"))
            names.add(CommCell.name(kept));
        assertTrue(names.toString(), names.containsAll(java.util.Arrays.asList("weekly jobs", "my jobs")));
    }

    /** The save dialog opened on an Excel name offers Excel and keeps the name's .xls, so the report is saved as Excel. */
    @Test
    public void saveDialogKeepsTheNamedType() throws Exception {
        // The return value is unused; the call only makes sure the test console is set up before
        // the dialog is built.
        TestConsole.context();
        // The dialog is built, checked and disposed on the event thread.
        SwingUtilities.invokeAndWait(() -> {
            SaveDialog dialog = new SaveDialog("jobs.xls");
            assertTrue(dialog.getFileName(), dialog.getFileName().endsWith("jobs.xls"));
            assertEquals("xls", dialog.getFileExtension());
            dialog.dispose();
        });
    }

    /** A chart type named otherwise than its constant, as the localized "Bar", gets the unknown type's code. */
    @Test
    public void anOtherChartTypeNameIsUnknown() {
        // Looking up the UNKNOWN constant and looking up the name "Bar" must give the same code.
        assertEquals(telnerex.cte.util.ReportUtilities.getChartType(telnerex.cte.component.chart.BaseChartPanel.ChartType.UNKNOWN),
                telnerex.cte.util.ReportUtilities.getChartType("Bar"));
    }
}
