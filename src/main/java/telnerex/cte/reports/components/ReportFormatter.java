/*
 * Collects report content as an ordered list of typed items, then renders that one list in one of
 * three ways: as a PDF through a JClass page flow, as a single MHTML file, or as Excel export text
 * produced by ExcelHelper. Each add method only appends an item, so nothing is drawn until
 * buildReport, and items come out in the order they were added. For MHTML, createTempFolder must
 * run first. getHTMLString then writes every chart and icon as a PNG into that folder and records
 * its name in images, and createHTMLFile packs the HTML, a copied stylesheet and those PNGs into
 * one multipart message and empties the folder. Scale and overflow mode are also pushed into
 * ReportConverterUtilities, which does the PDF drawing.
 */
package telnerex.cte.reports.components;

import com.jidesoft.grid.DefaultGroupRow;
import com.jidesoft.grid.MultilineTableCellRenderer;
import com.jidesoft.grid.TableModelWrapperUtils;
import com.jidesoft.grid.TreeExpandablePanel;
import com.jidesoft.grid.TreeTable;
import com.jidesoft.grid.TreeTableModel;
import com.klg.jclass.chart.JCChart;
import com.klg.jclass.page.JCDocument;
import com.klg.jclass.page.JCFlow;
import com.klg.jclass.page.JCFrame;
import com.klg.jclass.page.JCPageTable;
import com.klg.jclass.page.JCTableStyle;
import com.klg.jclass.page.JCTextStyle;
import com.klg.jclass.page.JCUnit;
import com.klg.jclass.util.swing.encode.JCEncodeComponent;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.table.CVTreeTableRow;
import telnerex.cte.component.table.decorator.ProgressBarTableCellRenderer;
import telnerex.cte.component.table.decorator.ProgressValue;
import telnerex.cte.component.table.renderer.StringNewLineWithState;
import telnerex.cte.component.table.renderer.StringNewLineWithStateRenderer;
import telnerex.cte.reports.util.ReportConverterUtilities;
import telnerex.cte.util.Logger;

import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.BodyPart;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 * Nothing in this class empties builder or images, so an instance serves one report. Rendering a
 * second time replays every item already queued, and getHTMLString also writes the chart files
 * again under new names.
 */
public class ReportFormatter {

    /**
     * Ordered queue of report items. Each add method appends exactly one ReportItem, and both
     * renderers walk it front to back. Kinds a renderer's switch does not list produce no output
     * for that format.
     */
    private List<ReportItem> builder = new Vector();

    // list of images that needs to be rendered for HTML conversion
    private List<String> images = new ArrayList();
    /**
     * These patterns go through MessageFormat, which drops each pair of single quotes and copies
     * the text between them literally. So class='BANNER_TITLE' is emitted as class=BANNER_TITLE. A
     * {n} placed inside a quoted pair would be printed as is, not substituted.
     */
    private static final String bannerTitleStr = "<TABLE class='BANNER_TITLE'> <TR><TD> {0}</TD></TR> </TABLE>";
    private static final String chartTitleStr = "<TABLE class='CHART_TITLE'> <TR><TD> {0}</TD></TR> </TABLE>";
    private final String headerStr = "<CENTER><B><FONT SIZE='+1' COLOR='#0033CC'>{0}</B></FONT></CENTER>  ";
    private static final String labelCenterStr = "<CENTER>{0}</CENTER>";
    private static final String labelLeftStr = "<P CLASS='LEFT'>{0}</P>";
    private static final String cellBold = "<TD class='BOLD'>{0}</TD>";
    private static final String cellNormal = "<TD class='NORMAL'>{0}</TD>";
    /**
     * Takes two arguments: {0} is the icon markup, or an empty string, and {1} is the message
     * text. The message-panel methods fill both.
     */
    private static final String cellMessagePanelStr = "<TD class='NORMAL' VALIGN='CENTER'> {0} {1}</TD>";
    private static final String cellImageStr = "<TD ALIGN='left'> <img SRC= {0} > </TD>";
    private static final String messagePanelStr = "<TABLE> <TR> <TD class='NORMAL' VALIGN='CENTER'> {0} {1}</TD> </TR></TABLE>";
    private static final String emptyCellStr = "<td>&nbsp;</td>";
    private static final String imageStr = "<IMG SRC={0}>";
    private static final String cellTitle = "<TD class='CHART_TITLE'>{0}</TD>";
    /**
     * Shared by every instance and fetched once at class load. printIndentedText clones the normal
     * style before changing it, so this copy keeps its settings.
     */
    private static final JCTextStyle normalTextStyle = ReportConverterUtilities.getDefaultTextStyle();
    private static final JCTextStyle secondHeaderTextStyle = ReportConverterUtilities.getSecondHeaderTextStyle();
    /**
     * Appended after most HTML fragments. It is public, static and not final, so a change here
     * alters the output of every instance.
     */
    public static String LINE_SEPARATOR = "\n";
    /**
     * Counter behind getNewImageName. It starts at 0 per instance, so names are unique within one
     * report but repeat across instances.
     */
    private int imageIndex = 0;
    private final String IMAGE = "IMAGE_";
    private final String EXTENSION = ".png";
    private final String SPACE = new String("&nbsp;");
    /**
     * Five non-breaking spaces. This is the indent unit for INDENTED_TEXT and for each tree level,
     * and the trailing gap after odd columns in data tables.
     */
    private final String TAB_SPACE = new String("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
    private final String EMPTY_STRING = new String("");
    /**
     * Set only after setFileLocation has made or found a writable folder. createHTMLFile clears
     * and deletes it once the MHTML file is written.
     */
    private File workingFolder = null;
    private String templateLocation = null;
    private JCUnit.Dimension pageDimension = null;
    private ConversionType conversionType = ConversionType.PDF;
    private boolean isMultipleCharts = false;
    /**
     * Copied into ReportConverterUtilities by the constructor and by the setter. printTable makes
     * its fits-on-page check only when this equals 4.
     */
    private int overflowMode = 1;
    /**
     * Static, so every instance shares one value, and setScale on any instance changes it for all
     * of them. It is used as a percent factor. For example, printIndentedText uses 18 * 60 / 100 =
     * 10.8 point text at the default.
     */
    private static int scale = 60;
    private String paperSize = PaperSizeEnum.Letter.toString();
    public static final int PORTRAIT = 1;
    public static final int LANDSCAPE = 2;
    private int pageOrientation = LANDSCAPE;
    public static int fileCount = 0;
    /**
     * Filled only by the EXCEL branch of buildReport; after PDF or MHTML builds it keeps its
     * previous value.
     */
    private String exportData = "";
    private boolean createNewFile = true;
    /**
     * Set before the folder is created, so it holds the computed path even when creation fails.
     * Image and stylesheet files are written under it. Until createTempFolder runs it is empty,
     * and the derived paths then begin with the separator.
     */
    private String folder = "";

    /**
     * ReportConverterUtilities holds its own copies of scale and overflow mode. Building a new
     * formatter resets the utility's overflow mode to this instance's value, which starts at 1,
     * even if another instance set a different value.
     */
    public ReportFormatter() {
        ReportConverterUtilities.setScale(getScale());
        ReportConverterUtilities.setOverflowMode(overflowMode);
    }

    public int getOverflowMode() {
        return overflowMode;
    }

    /**
     * Both copies must be updated together, otherwise PDF drawing in ReportConverterUtilities
     * would keep using the old mode.
     */
    public void setOverflowMode(int overflowMode) {
        this.overflowMode = overflowMode;
        ReportConverterUtilities.setOverflowMode(overflowMode);
    }

    /**
     * Assigns the static field through this, so the new scale applies to every formatter and to
     * ReportConverterUtilities.
     */
    public void setScale(int scale) {
        this.scale = scale;
        ReportConverterUtilities.setScale(this.scale);
    }

    public int getScale() {
        return scale;
    }

    public void setConversionType(ConversionType type) {
        conversionType = type;
    }

    public ConversionType getConversionType() {
        return conversionType;
    }

    public String getTemplateLoc() {
        return templateLocation;
    }

    public void setTemplateLoc(String loc) {
        templateLocation = loc;
    }

    public JCUnit.Dimension getPageDimension() {
        return pageDimension;
    }

    public void setPageDimension(JCUnit.Dimension dim) {
        pageDimension = dim;
    }

    public int getPageOrientation() {
        return pageOrientation;
    }

    public void setPageOrientation(int pageOrientation) {
        this.pageOrientation = pageOrientation;
    }

    public void setPaperSize(String size) {
        paperSize = size;
    }

    public String getPaperSize() {
        return paperSize;
    }

    public void setCreateNewFile(boolean flag) {
        createNewFile = flag;
    }

    public boolean isCreateNewFile() {
        return createNewFile;
    }

    public boolean isMultipleCharts() {
        return isMultipleCharts;
    }

    public void setIsMultipleCharts(boolean isMultipleCharts) {
        this.isMultipleCharts = isMultipleCharts;
    }

    public void addIndentedText(String text) {
        this.builder.add(new ReportItem(ReportElementEnum.INDENTED_TEXT, text));
    }

    public void addText(String text) {
        this.builder.add(new ReportItem(ReportElementEnum.TEXT, text));
    }

    public void addBoldText(String text) {
        this.builder.add(new ReportItem(ReportElementEnum.BOLD_TEXT, text));
    }

    public void addHorizontalRule() {
        this.builder.add(new ReportItem(ReportElementEnum.HORIZONTAL_RULE, null));
    }

    public void addBannerTitle(String title) {
        this.builder.add(new ReportItem(ReportElementEnum.BANNER_TITLE_LABEL, title));
    }

    public void addChartBannerTitle(String chartTitle) {
        builder.add(new ReportItem(ReportElementEnum.CHART_BANNER_TITLE_LABEL, chartTitle));
    }

    /**
     * Chooses the item kind from the chart's own flag. addPieChart below forces PIE_CHART whatever
     * that flag says. The HTML output renders both kinds alike, while PDF prints PIE_CHART through
     * the pie-chart routine.
     */
    public void addChart(ChartItem chartItem) {
        if (chartItem.isPieChart()) {
            builder.add(new ReportItem(ReportElementEnum.PIE_CHART, chartItem));
        } else {
            builder.add(new ReportItem(ReportElementEnum.CHART, chartItem));
        }
    }

    public void addPieChart(ChartItem chartItem) {
        builder.add(new ReportItem(ReportElementEnum.PIE_CHART, chartItem));
    }

    /**
     * Both renderers read only elements 0 and 1 as ChartItem. Extra entries are ignored, and a
     * list with fewer than two entries throws IndexOutOfBoundsException when the report is
     * rendered.
     */
    public void addMultipleChart(List<ChartItem> list) {
        builder.add(new ReportItem(ReportElementEnum.MULTIPLE_CHARTS, list));
    }

    public void addNewLine() {
        builder.add(new ReportItem(ReportElementEnum.NEW_LINE, null));
    }

    public void addTable(JTable table) {
        TableItem item = new TableItem(table);

        this.builder.add(new ReportItem(ReportElementEnum.TABLE, item));
    }

    /**
     * Expects a Vector of row Vectors. The PDF side passes it to
     * ReportConverterUtilities.createPageTable, and the HTML layout is described at
     * getDataTableHTMLString.
     */
    public void addDataTable(Vector table) {
        this.builder.add(new ReportItem(ReportElementEnum.DATA_TABLE, table));
    }

    /**
     * The table must be a TreeTable whose underlying model is a TreeTableModel, because both
     * renderers cast it to those types.
     */
    public void addTreeTableTable(JTable table) {
        TableItem item = new TableItem(table);

        item.setTreeTable(true);
        this.builder.add(new ReportItem(ReportElementEnum.TABLE, item));
    }

    /**
     * Applies nothing now. It queues a COLUMN_COUNT item that sets the current frame's column
     * count when the PDF is built at that point in the sequence. The HTML output ignores it.
     */
    public void setColumnCount(int count) {
        builder.add(new ReportItem(ReportElementEnum.COLUMN_COUNT, Integer.valueOf(count)));
    }

    public void addNewPage() {
        builder.add(new ReportItem(ReportElementEnum.NEW_PAGE, null));
    }

    /**
     * The template string is parsed by JCDocument.stringToTemplate only when the PDF is built, so
     * an invalid template fails at build time, not here.
     */
    public void addNewPage(String templateString) {
        builder.add(new ReportItem(ReportElementEnum.NEW_PAGE, templateString));
    }

    public void adjustPageTemplate(String templateString) {
        builder.add(new ReportItem(ReportElementEnum.PAGE_TEMPLATE, templateString));
    }

    public void addFrameBreak() {
        builder.add(new ReportItem(ReportElementEnum.FRAME_BREAK, null));
    }

    /**
     * The item's value is null. The HTML output passes that null to MessageFormat, which writes
     * the text null; the PDF output skips these items.
     */
    public void addLabelToCenter() {
        builder.add(new ReportItem(ReportElementEnum.LABEL_CENTER, null));
    }

    public void addLabelToLeft() {
        builder.add(new ReportItem(ReportElementEnum.LABEL_LEFT, null));
    }

    /**
     * The icon travels in the item's separate icon slot, read back by getIcon in both renderers.
     */
    public void addMessagePanel(String message, Icon icon) {
        builder.add(new ReportItem(ReportElementEnum.MESSAGE_PANEL, message, icon));
    }

    public void addLegend(ReportLegend legend) {
        builder.add(new ReportItem(ReportElementEnum.LEGEND, legend));
    }

    public void addReportTitle(HeaderItem item) {
        builder.add(new ReportItem(ReportElementEnum.REPORT_TITLE, item));
    }

    /**
     * Each element must be a Vector of at least two entries: element 0 becomes the bold label and
     * element 1 the value.
     */
    public void addReportSummary(Vector summaryVector) {
        builder.add(new ReportItem(ReportElementEnum.TASK_SUMMARY, summaryVector));
    }

    /**
     * doc and flow are used only by PDF, and filename only by MHTML. EXCEL writes nothing and
     * keeps the result for getExportData. For MHTML, createTempFolder must already have succeeded
     * so the image and stylesheet files have a folder to go to.
     */
    public void buildReport(JCDocument doc, JCFlow flow, String filename, ConversionType conversionType)
        throws Exception {
        // see if its a PDF conversion
        switch (conversionType) {
        case PDF:
            createPDFFile(doc, flow);

            break;

        case MHTML:
            createHTMLFile(filename);

            break;

        case EXCEL:
            // ExcelHelper reads the same queued items that the PDF and HTML paths render.
            ExcelHelper helper = new ExcelHelper(ConversionType.EXCEL);
            exportData = helper.generateExportData(builder);

            break;
        }
    }

    public String getExportData() {
        return exportData;
    }

    /**
     * Reads java.io.tmpdir and creates the folder inside doPrivileged, so both run with this
     * class's own permissions when a security manager is active. The boxed result carries
     * setFileLocation's success flag out of the action.
     */
    public boolean createTempFolder() {
        Object object = AccessController.doPrivileged(
            new PrivilegedAction() {

                @Override
                public Object run() {
                    String reportPath = System.getProperty("java.io.tmpdir");

                    boolean res = setFileLocation(reportPath);

                    return new Boolean(res);
                }
            });

        return ((Boolean) object).booleanValue();
    }

    /**
     * Returns false without setting workingFolder when the folder cannot be made or is not
     * writable. folder is still updated in that case.
     */
    private boolean setFileLocation(String reportPath) {
        Logger.write(
            Logger.INFO,
            this,
            "ReportFormatter",
            "report conversion path for temporary files: " + reportPath);
        // The folder name is temp_ plus the timestamp, as MMDDYYYY_HHMMSS. Two calls in the same
        // second get the same name, and the second call reuses the existing folder.
        folder = reportPath + File.separator + "temp_" + getFilenameTimeStamp();

        try {
            File workingFold = new File(folder);

            if (!workingFold.exists()) {
                // mkdir creates only the last path element, so the temp directory itself must
                // already exist.
                boolean isCreated = workingFold.mkdir();

                if (!isCreated) {
                    Logger.write(
                        Logger.ERROR,
                        this,
                        "setFileLocation",
                        "Unable to create temp folder. Images will not be created");

                    return false;
                }
            }

            if (!workingFold.canWrite()) {
                return false;
            }

            // For a directory, deleteOnExit succeeds only if it is empty at exit. Files registered
            // later are deleted first, because deletion runs in reverse registration order, which
            // empties the folder before its own turn.
            workingFold.deleteOnExit();
            workingFolder = workingFold;
        } catch (Exception e) {
            Logger.write(
                Logger.ERROR,
                this,
                "setFileLocation",
                "Unable to create temp folder. Images will not be created");

            return false;
        }

        Logger.write(Logger.INFO, this, "ReportFormatter", "working folder created");

        return true;
    }

    /**
     * Calendar.MONTH counts from 0, hence the + 1. Utilities.formatNum formats month, day, hour,
     * minute and second, while the year is appended as returned.
     */
    private String getFilenameTimeStamp() {

        // Time to append timestamp
        Calendar now = Calendar.getInstance();
        String dateString = "" + Utilities.formatNum(now.get(Calendar.MONTH) + 1)
            + Utilities.formatNum(now.get(Calendar.DAY_OF_MONTH)) + now.get(Calendar.YEAR);

        dateString += ("_" + Utilities.formatNum(now.get(Calendar.HOUR_OF_DAY))
            + Utilities.formatNum(now.get(Calendar.MINUTE))
            + Utilities.formatNum(now.get(Calendar.SECOND)));

        return dateString;
    }

    /**
     * Paints the icon into an off-screen ARGB image the size of the icon and writes it as a PNG
     * under folder. A null icon writes nothing yet still returns true; false comes only from an
     * exception, which is printed.
     */
    private boolean encodeImage(Icon image, String name) {
        try {
            if (image != null) {
                // An icon with zero width or height makes the BufferedImage constructor throw
                // IllegalArgumentException, which the catch turns into a false result.
                Image tempImage = new BufferedImage(
                    image.getIconWidth(),
                    image.getIconHeight(),
                    BufferedImage.TYPE_INT_ARGB);

                // paintIcon needs a Component argument; an empty anonymous JComponent fills that
                // role.
                JComponent component = new JComponent() {
                };

                image.paintIcon(component, tempImage.getGraphics(), 0, 0);
                // A name already recorded is not written again, so icons that map to the same
                // name, such as every info-panel icon, share the first file written.
                if (!images.contains(name)) {
                    File f = new File(folder + File.separator + name);

                    f.deleteOnExit();

                    FileOutputStream fos = new FileOutputStream(f);

                    try {
                        JCEncodeComponent.encode(JCEncodeComponent.PNG, tempImage, fos);
                    } finally {
                        fos.close();
                    }
                    images.add(f.getName());
                }
            }

            return true;
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * With clone false the file is always written, replacing any file of that name. With clone
     * true, a name already in images is skipped but still reported as success. All shown callers
     * pass false along with a fresh name from getNewImageName.
     */
    private boolean encodeComponent(JCChart component, String name, boolean clone) {
        try {
            if (component != null) {
              if((clone && !images.contains(name)) || !clone) {
                File f = new File(folder + File.separator + name);

                f.deleteOnExit();

                FileOutputStream fos = new FileOutputStream(f);

                try {
                    // Outside GUI mode the chart is first sized to its preferred size, and a copy
                    // from ReportConverterUtilities.cloneChart is encoded. In GUI mode the live
                    // component is encoded as it stands.
                    if (!ReportManager.getGUIMode()) {
                        component.setSize(component.getPreferredSize());

                      JCChart cloneChart = ReportConverterUtilities.cloneChart(component);

                      JCEncodeComponent.encode(JCEncodeComponent.PNG, cloneChart, fos);
                    } else {
                        JCEncodeComponent.encode(JCEncodeComponent.PNG, component, fos);
                    }
                } finally {
                    fos.close();
                }
                // The name is recorded after every write, and createHTMLFile attaches each
                // recorded name as a separate part.
                images.add(f.getName());
              }
            }

            return true;
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Post-increment, so the first call gives IMAGE_0.png and the next IMAGE_1.png.
     */
    private String getNewImageName() {
        return IMAGE + (imageIndex++) + EXTENSION;
    }

    // test method
    public static void main(String s[]) {
        ReportFormatter generator = new ReportFormatter();

        generator.addHorizontalRule();
        generator.addBannerTitle("This is a title sss");
        generator.addText("this is normal text");
        generator.addBoldText("this is a bold text");
        generator.createHTMLFile("h:\\PDF\\test2.mhtml");
    }


    /**
     * The HTML string must be built first: building it writes every chart and icon PNG into folder
     * and fills images, which the attachment loop below depends on. The stylesheet is then copied
     * from the classpath into folder under the name that getHTMLString's link refers to.
     */
    public void createHTMLFile(final String fileName) {
        final String htmlString = getHTMLString();
        // If the resource is missing, stylesheetUrl is null, and openStream fails inside the try
        // below, which only prints the error and continues.
        URL stylesheetUrl = getClass().getClassLoader().getResource("styleSheets/BlueThemeStyle.css");

        System.out.println("StyleSheets URL: " + stylesheetUrl);

        File stylesheetFile = new File(folder + File.separator + "BlueThemeStyle.css");

        System.out.println("StyleSheet destination file: " + stylesheetFile.getAbsolutePath());

        try {
            try (InputStream inputStream = new BufferedInputStream(stylesheetUrl.openStream());
                 OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(stylesheetFile))) {
                byte[] buf = new byte[2048];

                // read returns -1 at end of stream. The i <= 0 test also stops on a 0 result,
                // which this non-empty buffer does not get.
                while (true) {
                    int i = inputStream.read(buf);

                    if (i <= 0) {
                        break;
                    }

                    outputStream.write(buf, 0, i);
                }

                outputStream.flush();
            }
            System.out.println("Stylesheet saved to: " + stylesheetFile.getAbsolutePath());
        } catch (Exception e) {
            System.out.println("Unable to save Stylesheet file");
            e.printStackTrace();
        }

        final File cssFile = stylesheetFile;

        // Writing the export file and deleting the working folder both run with this class's own
        // permissions. A checked failure inside is wrapped so it can leave run, which cannot
        // declare it.
        AccessController.doPrivileged(
            new PrivilegedAction() {

                public Object run() {
                    try {
                        // The session only serves to construct the message; no transport is used,
                        // and the message is written straight to a file.
                        Session session = Session.getInstance(new Properties(), null);
                        MimeMessage message = new MimeMessage(session);
                        // multipart/related, together with the Content-Location that bodyPart sets
                        // to each file name, lets a reader resolve the HTML's relative stylesheet
                        // and image references to parts of the same message.
                        MimeMultipart mpart = new MimeMultipart("related");
                        // The HTML goes in as the first part, ahead of the stylesheet and images.
                        // The content type declares UTF-8, matching how StringSource encodes it.
                        BodyPart bp1 = bodyPart(new StringSource("text/html; charset=UTF-8", "index.html", htmlString));

                        mpart.addBodyPart(bp1);

                        // Attach Stylesheet file
                        if (cssFile != null) {
                            FileDataSource fds = new FileDataSource(cssFile);
                            BodyPart bpst = bodyPart(fds);

                            mpart.addBodyPart(bpst);
                        }

                        // Attach images
                        for (String image : images) {
                            BodyPart bp = bodyPart(new FileDataSource(folder + File.separator + image));

                            mpart.addBodyPart(bp);
                        }

                        message.setContent(mpart);
                        message.setSubject("MHTML example");

                        File exportFile = new File(fileName);
                        FileOutputStream fout = new FileOutputStream(exportFile);

                        try {
                            message.writeTo(fout);
                        } finally {
                            fout.close();
                        }

                        // Delete the working folder
                        if (workingFolder != null) {
                            // A directory can only be deleted once empty, so each file is deleted
                            // before the folder. Any file that fails to delete leaves the folder
                            // in place, with no error reported.
                            File[] fileList = workingFolder.listFiles();

                            for (int i = 0; i < fileList.length; i++) {
                                fileList[i].delete();
                            }

                            workingFolder.delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Rethrown unchecked so that a failure reaches the caller of
                        // createHTMLFile instead of ending inside the privileged action.
                        throw new RuntimeException(e);
                    }

                    return null;
                }

            });
    }

    /**
     * Not a pure getter: each call encodes chart images under new names into folder and adds to
     * images. Call it once per export.
     */
    public String getHTMLString() {
        StringBuilder outputStr = new StringBuilder();

        outputStr.append("<HTML>").append(LINE_SEPARATOR);
        // The relative href must match the stylesheet part's file name, BlueThemeStyle.css, which
        // createHTMLFile attaches.
        outputStr.append("<head><link rel='stylesheet' type='text/css' href='BlueThemeStyle.css' /> </head>").append(LINE_SEPARATOR);
        outputStr.append("<BODY BGCOLOR='#FFFFCC'>").append(LINE_SEPARATOR);

        ReportItem ritem = null;

        for (Iterator<ReportItem> i = this.builder.iterator(); i.hasNext();) {
            ritem = i.next();

            // There is no default branch: NEW_PAGE, FRAME_BREAK, PAGE_TEMPLATE and COLUMN_COUNT
            // items produce no HTML. Text values are inserted as given, so any markup they contain
            // is kept as markup.
            switch (ritem.getProperty()) {
            case INDENTED_TEXT:
                outputStr.append(TAB_SPACE).append(ritem.getValue().toString()).append("<BR>").append(LINE_SEPARATOR);

                break;

            case TEXT:
                outputStr.append(ritem.getValue()).append("<BR>").append(LINE_SEPARATOR);

                break;

            case BOLD_TEXT:
                outputStr.append("<B>").append(ritem.getValue()).append("</B><BR>");

                break;

            case HORIZONTAL_RULE:
                outputStr.append("<HR>").append(LINE_SEPARATOR);

                break;

            // Both banner kinds use the same BANNER_TITLE table in HTML; the chart title style is
            // used only for titles inside chart items.
            case BANNER_TITLE_LABEL:
            case CHART_BANNER_TITLE_LABEL:
                outputStr.append(MessageFormat.format(bannerTitleStr, ritem.getValue())).append(LINE_SEPARATOR);

                break;

            // In HTML a pie chart is handled like any other chart: a PNG of the component plus its
            // header rows.
            case CHART:
            case PIE_CHART:
                outputStr.append(getChartHTMLString(ritem.getValue())).append(LINE_SEPARATOR);

                break;

            case MULTIPLE_CHARTS:
                outputStr.append(getMultipleChartsHTMLString(ritem.getValue())).append(LINE_SEPARATOR);

                break;

            case NEW_LINE:
                outputStr.append("<BR>");

                break;

            case TABLE:
                outputStr.append(getTableHTMLString(ritem.getValue())).append(LINE_SEPARATOR);

                break;

            case HEADER:
                outputStr.append(MessageFormat.format(headerStr, ritem.getValue()));

                break;

            case TASK_SUMMARY:
                outputStr.append(getSummaryHTMLString((Vector) ritem.getValue()));

                break;

            case DATA_TABLE:
                outputStr.append(getDataTableHTMLString((Vector) ritem.getValue())).append(LINE_SEPARATOR);
                break;

            case REPORT_TITLE:
                outputStr.append(getTitleHTMLString((HeaderItem) ritem.getValue()));

                break;

            case LABEL_CENTER:
                outputStr.append(MessageFormat.format(labelCenterStr, ritem.getValue()));

                break;

            case LABEL_LEFT:
                outputStr.append(MessageFormat.format(labelLeftStr, ritem.getValue())).append(LINE_SEPARATOR);

                break;

            case LEGEND:
                outputStr.append(getLegendHTMLString((ReportLegend) ritem.getValue()));

                break;

            case MESSAGE_PANEL:
                outputStr.append(getMessagePanelHTMLString(ritem.getValue().toString(), ritem.getIcon())).append(LINE_SEPARATOR);

                break;
            }
        }

        outputStr.append("</BODY>");
        outputStr.append("</HTML>");

        return outputStr.toString();
    }

    /**
     * The local builder hides the report item list field of the same name; this one only collects
     * markup. Each row Vector gives two cells.
     */
    private String getSummaryHTMLString(Vector summaryVector) {
        StringBuilder builder = new StringBuilder();

        builder.append("<TABLE>");

        Enumeration en = summaryVector.elements();

        while (en.hasMoreElements()) {
            builder.append("<TR>");
            builder.append(LINE_SEPARATOR);

            Vector vec = (Vector) en.nextElement();

            // Only the label is converted, so its spaces become non-breaking and its newlines
            // become line breaks; the value cell is inserted as given.
            builder.append(MessageFormat.format(cellBold, getHTMLCompatibleString(vec.elementAt(0).toString())));
            // The value is a MessageFormat argument, so a Number is formatted with the locale's
            // grouping: for example 12345 becomes 12,345 in an English locale.
            builder.append(MessageFormat.format(cellNormal, vec.elementAt(1)));
            builder.append(LINE_SEPARATOR);
            builder.append("</TR>");
            builder.append(LINE_SEPARATOR);
        }

        builder.append("</TABLE>");
        builder.append(LINE_SEPARATOR);

        return builder.toString();
    }

    /**
     * Shows the timestamp and then the extra info, and the extra info appears only when a
     * timestamp is present. Without a timestamp, a header list of exactly one entry is shown
     * instead; lists of zero or two or more entries add nothing under the title.
     */
    private String getTitleHTMLString(HeaderItem item) {
        StringBuilder builder = new StringBuilder();

        builder.append("<HR>").append(LINE_SEPARATOR);
        builder.append("<BR>");
        builder.append(MessageFormat.format(headerStr, item.getTitle()));

        if (item.getTimeStamp() != null) {
            builder.append(MessageFormat.format(labelCenterStr, item.getTimeStamp()));

            if (item.getExtraInfo() != null) {
                builder.append(MessageFormat.format(labelCenterStr, item.getExtraInfo()));
            }
        }
        else if (item.getHeaderItem().size() == 1) {
            builder.append(MessageFormat.format(labelCenterStr, item.getHeaderItem().get(0).toString()));
        }

        return builder.toString();
    }

    /**
     * The file name comes from ImageEnum.InfoIcon whatever icon is passed. Since encodeImage skips
     * names already written, the first icon stored under that name supplies the image for every
     * later info panel.
     */
    private String getInfoMessagePanelHTMLString(String message, Icon icon) {
        return getMessagePanelHTMLString(message, icon, messagePanelStr, ImageEnum.InfoIcon.getName());
    }

    private String getInfoMessagePanelHTMLString(String message, Icon icon, String template) {
        return getMessagePanelHTMLString(message, icon, template, ImageEnum.InfoIcon.getName());
    }

    private String getMessagePanelHTMLString(String message, Icon icon) {
        return getMessagePanelHTMLString(message, icon, messagePanelStr, getImageName(icon));
    }

    /**
     * The message is a format argument, not part of the pattern, so quotes and braces in it appear
     * as written. The icon tag is filled in only when encodeImage reports success; otherwise {0}
     * stays empty.
     */
    private String getMessagePanelHTMLString(String message, Icon icon, String template, String imageName) {
        String iconPathStr = "";
        Object[] args = { iconPathStr, message };

        if (encodeImage(icon, imageName)) {
            // Built by concatenation, not through the pattern, so its single quotes survive
            // MessageFormat.
            iconPathStr = "<IMG SRC='" + imageName + "'>";
            args[0] = iconPathStr;
        }

        return MessageFormat.format(template, args);
    }

    /**
     * The title goes first in every case. With no chart, only a message panel is added, and only
     * if a message exists. With a chart but no header rows, it emits a bare image. Otherwise it
     * emits a one-column table: header rows above, image row below.
     */
    private String getChartHTMLString(Object object) {
        ChartItem chartItem = (ChartItem) object;
        StringBuilder builder = new StringBuilder();
        String name;

        if (chartItem.getTitle() != null) {
            builder.append(MessageFormat.format(chartTitleStr, chartItem.getTitle())).append(LINE_SEPARATOR);
        }

        if (chartItem.getChart() == null) {
            if (chartItem.getMessage() != null) {
                builder.append(getMessagePanelHTMLString(chartItem.getMessage(), chartItem.getIcon()));
            }
        }
        // here if chart has no header info
        else if ((chartItem.getHeader() == null) || (chartItem.getHeader().size() <= 0)) {
          // If encoding fails nothing is added for the image, though the index is still used up.
          name = this.getNewImageName();
          if (encodeComponent(chartItem.getChart(), name, false)) {
            builder.append(MessageFormat.format(imageStr, name) + "<BR>");
          }
        } else {

            // generate a table with the header info rows followed by the image row
            builder.append("<TABLE WIDTH='100%'>").append(LINE_SEPARATOR);
            builder.append("<TR>").append(LINE_SEPARATOR);

            if ((chartItem.getHeader() != null) && (chartItem.getHeader().size() > 0)) {
                // With a title already shown, the first header line uses the normal cell; without
                // one it is bold and takes the title's place.
                if (chartItem.getTitle() != null) {
                    builder.append(MessageFormat.format(cellNormal, chartItem.getHeader().get(0)));
                } else {
                    builder.append(MessageFormat.format(cellBold, chartItem.getHeader().get(0)));
                }
            } else {
                builder.append(emptyCellStr);
            }

            builder.append(LINE_SEPARATOR);
            builder.append("</TR>").append(LINE_SEPARATOR);

            // Header rows after the first become plain cells, one per row, starting at index 1
            // because index 0 was written above.
            for (int i = 1; i < chartItem.getHeader().size(); i++) {
                builder.append("<TR>").append(LINE_SEPARATOR);
                builder.append(MessageFormat.format(cellNormal, chartItem.getHeader().get(i).toString()));

                builder.append(LINE_SEPARATOR);
                builder.append("</TR>").append(LINE_SEPARATOR);
            }

            builder.append("<TR>").append(LINE_SEPARATOR);

            // add image
            name = this.getNewImageName();

            if (encodeComponent(chartItem.getChart(), name, false)) {
                builder.append(MessageFormat.format(cellImageStr, name));
            } else {
                builder.append(emptyCellStr);
            }

            builder.append(LINE_SEPARATOR);
            builder.append("</TR>").append(LINE_SEPARATOR);
            builder.append("</TABLE>").append(LINE_SEPARATOR);
        }

        return builder.toString();
    }

    /**
     * Lays two charts side by side in a two-column table: an optional title row when both have
     * titles, header rows, and a final image row. Header rows run to the longer header. For sizes
     * 3 and 1 with no second chart, row 1 of column two gets the info message panel and row 2 an
     * empty cell.
     */
    private String getMultipleChartsHTMLString(Object object) {
        List chartList = (List) object;
        ChartItem chartItem1 = (ChartItem) chartList.get(0);
        ChartItem chartItem2 = (ChartItem) chartList.get(1);
        int maxHeaderSize = 0;
        int headerSize1 = 0;
        int headerSize2 = 0;

        if (chartItem1.getHeader() != null) {
            maxHeaderSize = chartItem1.getHeader().size();
            headerSize1 = chartItem1.getHeader().size();
        }

        if (chartItem2.getHeader() != null) {
            maxHeaderSize = Math.max(maxHeaderSize, chartItem2.getHeader().size());
            headerSize2 = chartItem2.getHeader().size();
        }

        StringBuilder builder = new StringBuilder();

        builder.append("<TABLE WIDTH='100%'>").append(LINE_SEPARATOR);

        // add table title
        if ((chartItem1.getTitle() != null) && (chartItem2.getTitle() != null)) {
            builder.append("<TR>").append(LINE_SEPARATOR);
            builder.append(MessageFormat.format(cellTitle, chartItem1.getTitle())).append(LINE_SEPARATOR);
            builder.append(LINE_SEPARATOR);
            builder.append(MessageFormat.format(cellTitle, chartItem2.getTitle())).append(LINE_SEPARATOR);
            builder.append(LINE_SEPARATOR);
            builder.append("</TR>").append(LINE_SEPARATOR);
        }

        builder.append("<TR>").append(LINE_SEPARATOR);

        // add table header
        if ((chartItem1.getHeader() != null) && (chartItem1.getHeader().size() > 0)) {
            if (chartItem1.getTitle() != null) {
                builder.append(MessageFormat.format(cellNormal, chartItem1.getHeader().get(0)));
            } else {
                builder.append(MessageFormat.format(cellBold, chartItem1.getHeader().get(0)));
            }
        } else {
            builder.append(emptyCellStr);
        }

        if ((chartItem2.getHeader() != null) && (chartItem2.getHeader().size() > 0)) {
            if (chartItem2.getTitle() != null) {
                builder.append(MessageFormat.format(cellNormal, chartItem2.getHeader().get(0)));
            } else {
                builder.append(MessageFormat.format(cellBold, chartItem2.getHeader().get(0)));
            }
        } else {
            builder.append(emptyCellStr);
        }

        builder.append(LINE_SEPARATOR);
        builder.append("</TR>").append(LINE_SEPARATOR);

        // Row 0 was written above. A column whose header is shorter gets the message panel on its
        // first row past the headers, but only when it has no chart, and empty cells after that.
        for (int i = 1; i < maxHeaderSize; i++) {
            builder.append("<TR>").append(LINE_SEPARATOR);

            // add row info for column 1
            if (i < headerSize1) {
                builder.append(MessageFormat.format(cellNormal, chartItem1.getHeader().get(i).toString()));
            } else if ((i == headerSize1) && (chartItem1.getChart() == null)) {

                // add message panel once the header rows are exhausted and there is no chart
                builder.append(getInfoMessagePanelHTMLString(chartItem1.getMessage(), chartItem1.getIcon(), cellMessagePanelStr));
            } else {
                builder.append(emptyCellStr);
            }

            builder.append(LINE_SEPARATOR);

            // add row info for column 2
            if (i < headerSize2) {
                builder.append(MessageFormat.format(cellNormal, chartItem2.getHeader().get(i).toString()));
            } else if ((i == headerSize2) && (chartItem2.getChart() == null)) {

                // add message panel once the header rows are exhausted and there is no chart
                builder.append(getInfoMessagePanelHTMLString(chartItem2.getMessage(), chartItem2.getIcon(), cellMessagePanelStr));
            } else {
                builder.append(emptyCellStr);
            }

            builder.append(LINE_SEPARATOR);
            builder.append("</TR>").append(LINE_SEPARATOR);
        }

        builder.append("<TR>").append(LINE_SEPARATOR);

        // now the chart images
        if (chartItem1.getChart() != null) {
            String imageName = getNewImageName();

            if (encodeComponent(chartItem1.getChart(), imageName, false)) {
                builder.append(MessageFormat.format(cellImageStr, imageName));
            } else {
                builder.append(emptyCellStr);
            }
        } else {
            if (chartItem1.getMessage() != null) {
                builder.append(getInfoMessagePanelHTMLString(chartItem1.getMessage(), chartItem1.getIcon(), cellMessagePanelStr));
            } else {
                builder.append(emptyCellStr);
            }
        }

        builder.append(LINE_SEPARATOR);

        // second chart
        if (chartItem2.getChart() != null) {
            String imageName = getNewImageName();

            if (encodeComponent(chartItem2.getChart(), imageName, false)) {
                builder.append(MessageFormat.format(cellImageStr, imageName));
            } else {
                builder.append(emptyCellStr);
            }
        } else {
            if (chartItem2.getMessage() != null) {
                builder.append(getInfoMessagePanelHTMLString(chartItem2.getMessage(), chartItem2.getIcon(), cellMessagePanelStr));
            } else {
                builder.append(emptyCellStr);
            }
        }

        builder.append("</TR>").append(LINE_SEPARATOR);
        builder.append("</TABLE>").append(LINE_SEPARATOR);
        builder.append("<BR>");

        return builder.toString();
    }

    /**
     * Spaces become &nbsp; and newlines become <BR>, e.g. "Job ID\nTotal" gives
     * "Job&nbsp;ID<BR>Total". The replacement strings hold no "$" or "\", so replaceAll inserts
     * them literally.
     */
    private String getHTMLCompatibleString(String str) {
        return str.replaceAll(" ", SPACE).replaceAll("\n", "<BR>");
    }

    /**
     * An empty plain table that has a table panel is replaced by that panel's message in an info
     * panel. An empty table without one renders as a header row only.
     */
    private String getTableHTMLString(Object object) {
        StringBuilder builder = new StringBuilder();
        TableItem item = (TableItem) object;
        JTable table = item.getTable();

        if (item.isTreeTable()) {
          builder.append(getHTMLStringForTreeTable((TreeTable)table));
        } else {

            // no need to format the table for html
            if ((table.getRowCount() == 0) && (item.getTablePanel() != null)) {
                builder.append(
                    getInfoMessagePanelHTMLString(
                        item.getTablePanel().getMessage(),
                        item.getTablePanel().getMessageIcon()));
            } else {
                builder.append(getHTMLStringForTable(item));
            }
        }

        return builder.toString();
    }

    /**
     * Derives the file name from an ImageIcon's description: text after the last slash, cut at the
     * first dot, plus .png. For example images/icons/ok.gif gives ok.png and a/b.c.d gives b.png.
     * A missing description, or an empty result as from x/, gets a fresh IMAGE_n.png.
     */
    private String getImageName(Icon icon) {
        String imageName = "";

        if ((icon instanceof ImageIcon) && (((ImageIcon) icon).getDescription() != null)) {

            // image has a description
            imageName = ((ImageIcon) icon).getDescription();

            if ((imageName.indexOf("/") != -1) && (imageName.lastIndexOf("/") < imageName.length())) {
                imageName = imageName.substring(imageName.lastIndexOf("/") + 1);
            }

            // take the extension off
            if (imageName.indexOf(".") != -1) {
                imageName = imageName.substring(0, imageName.indexOf("."));
            }

            if (imageName.length() == 0) {
                imageName = getNewImageName();
            } else {
                imageName = imageName + ".png";
            }
        } else {
            imageName = getNewImageName();
        }

        return imageName;
    }

    /**
     * Renders a plain table as an HTML grid in view column order, with rows striped starting at
     * LIGHT_GRAY for row 0. The cell renderer's type, checked in a fixed order, decides how each
     * value becomes text.
     */
    private String getHTMLStringForTable(TableItem tableItem) {
      final JTable table = tableItem.getTable();

        List hiddenStrList = tableItem.getHiddenHeaderList();

        TableCellRenderer[] defaultRenderer = new TableCellRenderer[table.getColumnCount()];

        for (int i = defaultRenderer.length - 1; i >= 0; i--) {
            TableCellRenderer renderer = table.getDefaultRenderer(table.getColumnClass(i));

            defaultRenderer[i] = renderer instanceof JLabel ? renderer : null;
        }

        StringBuilder builder = new StringBuilder();

        // table headers
        builder.append("<TABLE  CLASS='REPORT' >").append(LINE_SEPARATOR);

        TableColumnModel cm = table.getColumnModel();
        int columnCount = table.getColumnCount();

        for (int i = 0; i < columnCount; i++) {
            builder.append("<TH>");

            // A header whose text is in the hidden list keeps its column but shows a blank
            // heading, so data cells stay aligned.
            if ((hiddenStrList != null) && hiddenStrList.contains(cm.getColumn(i).getHeaderValue().toString())) {
                builder.append(SPACE);
            } else {
                builder.append(getHTMLCompatibleString(cm.getColumn(i).getHeaderValue().toString()));
            }

            builder.append("</TH>").append(LINE_SEPARATOR);
        }

        // table body
        for (int i = 0; i < table.getRowCount(); i++) {

            // color code for every row
            if (i % 2 == 0) {
                builder.append("<TR CLASS='LIGHT_GRAY'>").append(LINE_SEPARATOR);
            } else {
                builder.append("<TR CLASS='LIGHT_BLUE'>").append(LINE_SEPARATOR);
            }

            for (int j = 0; j < table.getColumnCount(); j++) {
                // Values and renderers are both looked up by view indexes, so rows and columns
                // appear as the table currently shows them.
                Object valueObj = table.getValueAt(i, j);
                String valueStr = EMPTY_STRING;
                boolean isCentered = false;

                if (valueObj == null) {
                    valueStr = SPACE;
                }
                else {
                  // The branch order matters: renderer-type tests come before value-type tests. So
                  // a Boolean shown by a progress-bar renderer goes through the progress branch,
                  // not the Yes/No branch.
                  TableCellRenderer renderer = table.getCellRenderer(i, j);

                    if (renderer == null) {
                        valueStr = getHTMLCompatibleString(valueObj.toString());
                    }
                    // else if the renderer is MultilineCellRenderer
                    else if (renderer instanceof MultilineTableCellRenderer) {
                        valueStr = getHTMLCompatibleString(valueObj.toString());
                    }
                    // else if the renderer is ProgressBarTableRenderer
                    else if (renderer instanceof ProgressBarTableCellRenderer) {

                        // check JProgressbar output as well as ProgressValue
                        Object object = renderer.getTableCellRendererComponent(table, valueObj, false, false, i, j);

                        // A progress bar showing 45 gives 45 %. When the component is not a bar
                        // and the value is not a ProgressValue, the text stays empty and later
                        // becomes &nbsp;.
                        if (object instanceof JProgressBar) {
                          final JProgressBar bar = (JProgressBar) renderer.getTableCellRendererComponent(
                              table,
                              valueObj,
                              false,
                              false,
                              i,
                              j);

                            valueStr = Integer.toString(bar.getValue()) + " %";
                        }
                        else if (valueObj instanceof ProgressValue) {
                            valueStr = valueObj.toString();
                        }
                    }
                    // if the value if of instance StringNewLine
                    else if (renderer instanceof StringNewLineWithStateRenderer) {
                        // Any other value type under this renderer leaves the text empty, and the
                        // cell prints as &nbsp;.
                        if (valueObj instanceof StringNewLineWithState) {
                            valueStr = ((StringNewLineWithState) valueObj).getDisplayText();
                        }
                    }
                    else if (valueObj instanceof Boolean) {
                        Boolean value = (Boolean) valueObj;

                        // Localized Yes or No text from CteStringBank replaces the checkbox the
                        // table would show.
                        valueStr = value.booleanValue() ? CteStringBank.Yes.getI18n() : CteStringBank.No.getI18n();
                    }
                    // here if it is a default group row
                    else if (valueObj instanceof DefaultGroupRow) {
                        Object object = renderer.getTableCellRendererComponent(table, valueObj, false, false, i, j);

                        // A group row's text is used only when its renderer produces a
                        // TreeExpandablePanel; otherwise the cell is blank.
                        if (object instanceof TreeExpandablePanel) {
                            valueStr = valueObj.toString();
                        }
                    } else if (valueObj instanceof String) {
                        // Plain strings are inserted without converting spaces or newlines, unlike
                        // the renderer-null and multiline branches.
                        valueStr = valueObj.toString();
                    } else {
                        // The fallback asks the renderer for its component and requires a JLabel;
                        // any other component type throws ClassCastException.
                        JLabel cell = (JLabel) renderer.getTableCellRendererComponent(table, valueObj, false, false, i, j);

                        if (cell.getHorizontalAlignment() == SwingConstants.CENTER) {
                            isCentered = true;
                        }

                        // strip of HTML if present
                        String text = cell.getText();

                        // The check matches only HTML or html, so a label starting with Html keeps
                        // its tags.
                        if ((text.indexOf("HTML") != -1) || (text.indexOf("html") != -1)) {
                            text = ReportConverterUtilities.removeHTMLTagsFromString(cell.getText());
                        }

                       final Icon icon = cell.getIcon();

                        // Cells with an icon put the image before the text. If encoding fails only
                        // the text remains, because valueStr was still empty.
                        if (icon != null) {
                          final String imageName = getImageName(icon);

                            if (encodeImage(icon, imageName)) {
                                valueStr = MessageFormat.format(imageStr, imageName);
                            }

                            valueStr = valueStr + getHTMLCompatibleString(text);
                        } else {
                            // A leading &nbsp; pads text-only cells. Whitespace-only results are
                            // still replaced with a single &nbsp; below.
                            valueStr = SPACE + getHTMLCompatibleString(text);
                        }
                    }
                }

                // check if string is an empty string
                if (valueStr.trim().length() == 0) {
                    valueStr = SPACE;
                }

                // finally add the value as a row in the table
                if (isCentered) {
                    builder.append("<TD class='REPORT_CENTER'>");
                } else {
                    builder.append("<TD class='REPORT'>");
                }

                builder.append(valueStr);
                builder.append("</TD>").append(LINE_SEPARATOR);
            }

            builder.append("</TR>").append(LINE_SEPARATOR);
        }

        builder.append("</TABLE>").append(LINE_SEPARATOR);

        return builder.toString();
    }

    /**
     * Walks the underlying tree model's rows instead of the table's rows. One counter serves both
     * for the stripe colour and as the model row index, and the first column is indented by each
     * row's level.
     */
    private String getHTMLStringForTreeTable(final TreeTable table) {
        StringBuilder builder = new StringBuilder();
        int columnCount = table.getColumnCount();
        int row = 0;
        Object object = null;
        // The table's model may be wrapped for sorting or filtering, so the actual TreeTableModel
        // is unwrapped to reach getRows and row levels.
        TreeTableModel model = (TreeTableModel) TableModelWrapperUtils.getActualTableModel(table.getModel());

        TableCellRenderer[] defaultRenderer = new TableCellRenderer[columnCount];

        // Each column's default renderer is kept only when it is itself a JLabel; otherwise the
        // slot is null and the cell falls back to plain text.
        for (int i = defaultRenderer.length - 1; i >= 0; i--) {
            TableCellRenderer renderer = table.getDefaultRenderer(table.getColumnClass(i));

            defaultRenderer[i] = renderer instanceof JLabel ? renderer : null;
        }

        // table headers
        builder.append(
            "<TABLE WIDTH=100% BORDER=1 CELLSPACING=0 CELLPADDING=3 BORDERCOLOR='black' >").append
            (LINE_SEPARATOR);

        TableColumnModel cm = table.getColumnModel();

        for (int i = 0; i < columnCount; i++) {
            builder.append("<TH>");
            builder.append(getHTMLCompatibleString(cm.getColumn(i).getHeaderValue().toString()));
            builder.append("</TH>").append(LINE_SEPARATOR);
        }

        // table body
        StringBuilder tempBuilder = new StringBuilder();

        for (Iterator i = model.getRows().iterator(); i.hasNext(); row++) {

            // color code for every row
            if (row % 2 == 0) {
                builder.append("<TR CLASS='LIGHT_GRAY'>").append(LINE_SEPARATOR);
            } else {
                builder.append("<TR CLASS='LIGHT_BLUE'>").append(LINE_SEPARATOR);
            }

            final CVTreeTableRow currRow = (CVTreeTableRow) i.next();

            tempBuilder.replace(0, builder.length(), EMPTY_STRING);

            for (int j = 0; j < columnCount; j++) {
                // The view column is mapped to its model column because values come from the
                // model, while renderers and headers follow view order.
                Object valueObj = model.getValueAt(row, table.convertColumnIndexToModel(j));
                String valueStr = EMPTY_STRING;
                boolean isCentered = false;

                if (valueObj == null) {
                    valueStr = SPACE;
                } else {
                    // indent the first column by the row level
                    if ((j == 0) && (currRow.getLevel() > 0)) {
                        // Level 2, for example, prefixes two TAB_SPACE, ten &nbsp;, before the
                        // cell text.
                        for (int k = 0; k < currRow.getLevel(); k++) {
                            valueStr = valueStr + TAB_SPACE;
                        }
                    }

                    final TableCellRenderer renderer = defaultRenderer[j];

                    if (renderer == null) {
                        valueStr = valueStr + getHTMLCompatibleString(valueObj.toString());
                    }
                    // else if the renderer is MultilineCellRenderer
                    else if (renderer instanceof MultilineTableCellRenderer) {
                        valueStr = valueStr + getHTMLCompatibleString(valueObj.toString());
                    }
                    // else if the renderer is ProgressBarTableRenderer
                    else if (renderer instanceof ProgressBarTableCellRenderer) {

                        // check JProgressbar output as well as ProgressValue
                        final Object component = renderer.getTableCellRendererComponent(table, valueObj, false, false, row, j);

                        if (component instanceof JProgressBar) {
                          final JProgressBar bar = (JProgressBar) renderer.getTableCellRendererComponent(
                              table,
                              valueObj,
                              false,
                              false,
                              row,
                              j);

                          valueStr = valueStr + Integer.toString(bar.getValue()) + " %";
                        }
                        else if (valueObj instanceof ProgressValue) {
                            valueStr = valueStr + valueObj.toString();
                        }
                    }
                    else if (valueObj instanceof Boolean) {
                        Boolean value = (Boolean) valueObj;

                        valueStr = valueStr + (value.booleanValue() ? CteStringBank.Yes.getI18n() : CteStringBank.No.getI18n());
                    } else if (valueObj instanceof String) {
                        valueStr = valueStr + valueObj.toString();
                    } else {
                        // The indent is saved so that, when the label text holds HTML, the
                        // stripped text can be put back behind the same indent.
                        final JLabel cell = (JLabel) renderer.getTableCellRendererComponent(table, valueObj, false, false, row, j);

                        if (cell.getHorizontalAlignment() == SwingConstants.CENTER) {
                            isCentered = true;
                        }

                        // strip of HTML if present
                        final String indent = valueStr;

                        valueStr += cell.getText();

                        if ((valueStr.indexOf("HTML") != -1) || (valueStr.indexOf("html") != -1)) {
                            valueStr = indent + ReportConverterUtilities.removeHTMLTagsFromString(cell.getText());
                        }

                        // Converting after the indent is added leaves the indent unchanged, since
                        // &nbsp; holds no space or newline: indent plus Job 1 becomes the indent
                        // plus Job&nbsp;1.
                        valueStr = getHTMLCompatibleString(valueStr);

                        final Icon icon = cell.getIcon();

                        if (icon != null) {
                          final String imageName = getImageName(icon);

                            if (encodeImage(icon, imageName)) {
                                // Unlike the flat table, tree cells put the icon after the text.
                                valueStr = valueStr + MessageFormat.format(imageStr, imageName);
                            }
                        }

                        if ((valueStr == null) || (valueStr.trim().length() == 0)) {
                            valueStr = SPACE;
                        }
                    }
                }

                // check if string is an empty string
                if (valueStr.trim().length() == 0) {
                    valueStr = SPACE;
                }

                // finally add the value as a row in the table
                if (isCentered) {
                    builder.append("<TD class='REPORT_CENTER'>");
                } else {
                    builder.append("<TD class='REPORT'>");
                }

                builder.append(valueStr);
                builder.append("</TD>").append(LINE_SEPARATOR);
            }

            builder.append("</TR>").append(LINE_SEPARATOR);
        }

        builder.append("</TABLE>").append(LINE_SEPARATOR);

        return builder.toString();
    }

    /**
     * Fills rows of getNumberOfColumns legends, each as a colour swatch cell and a label cell; the
     * inner loop advances the legend index for the outer loop. Five legends in two columns give
     * rows of 2, 2 and 1.
     */
    private String getLegendHTMLString(ReportLegend legend) {
        StringBuilder builder = new StringBuilder();

        builder.append("<TABLE cellspacing =10>").append(LINE_SEPARATOR);

        LegendItem item = null;

        for (int i = 0; i < legend.getNumberOfLegends(); ) {
            builder.append("<TR>").append(LINE_SEPARATOR);

            for (int j = 0; (j < legend.getNumberOfColumns()) && (i < legend.getNumberOfLegends()); j++, i++) {
                item = legend.getLegendAt(i);
                // The swatch colour is concatenated straight into the attribute, not passed
                // through MessageFormat.
                builder.append("<TD BGCOLOR=" + item.getColor().getHTMLColor() + ">&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</TD>")
                    .append(LINE_SEPARATOR);
                builder.append(MessageFormat.format(cellNormal, item.getLabel())).append(LINE_SEPARATOR);
            }

            builder.append("</TR>").append(LINE_SEPARATOR);
        }

        builder.append("</TABLE>").append(LINE_SEPARATOR);

        return builder.toString();
    }

    /**
     * Renders a Vector of row Vectors. The column count comes from the first row, so every later
     * row needs at least that many elements. Each odd-index cell gets five &nbsp; after its text,
     * spacing it from the following column. Null or empty data gives an empty string.
     */
    private String getDataTableHTMLString(Vector tableData) {
        if ((tableData == null) || (tableData.size() == 0)) {
            return "";
        }

        Vector rowData = (Vector) tableData.elementAt(0);
        int columnCount = rowData.size();
        StringBuilder builder = new StringBuilder();

        builder.append("<TABLE>");

        for (int i = 0; i < tableData.size(); i++) {
            rowData = (Vector) tableData.elementAt(i);

            builder.append("<TR>").append(LINE_SEPARATOR);

            for (int j = 0; j < columnCount; j++) {
                if ((j % 2) == 0) {
                    builder.append(MessageFormat.format(cellNormal, rowData.elementAt(j).toString())).append
                        (LINE_SEPARATOR);
                } else {
                    builder.append(MessageFormat.format(cellNormal, rowData.elementAt(j).toString() + TAB_SPACE)).append
                        (LINE_SEPARATOR);
                }
            }

            builder.append("</TR>").append(LINE_SEPARATOR);
        }

        builder.append("</TABLE>").append(LINE_SEPARATOR);

        return builder.toString();
    }

    // method to create the PDF file
    public void createPDFFile(JCDocument doc, JCFlow flow) throws Exception {
        ReportItem ritem;

        for (Iterator i = this.builder.iterator(); i.hasNext();) {
            ritem = (ReportItem) i.next();
            switch (ritem.getProperty()) {
            case INDENTED_TEXT:
                printIndentedText(doc, flow, ritem.getValue().toString());

                break;

            case TEXT:
                ReportConverterUtilities.printTitle(doc, flow, ritem.getValue().toString(), normalTextStyle);

                break;

            case BOLD_TEXT:
                ReportConverterUtilities.printTitle(doc, flow, ritem.getValue().toString(), secondHeaderTextStyle);

                break;

            case HORIZONTAL_RULE:
                ReportConverterUtilities.printHorizontalRuleTitle(flow);

                break;

            case BANNER_TITLE_LABEL:
            case CHART_BANNER_TITLE_LABEL:
                ReportConverterUtilities.printTitle(doc, flow, ritem.getValue().toString());

                break;

            case CHART:
                printChart(doc, flow, ritem.getValue());

                break;

            case PIE_CHART:
                // A single pie chart goes through the pie routine with no header list, a header
                // count of 0 and the multiple-charts flag off.
                ChartItem pieItem = (ChartItem) ritem.getValue();

                ReportConverterUtilities.printMultiplePieCharts(
                    doc,
                    flow,
                    pieItem.getChart(),
                    null,
                    0,
                    false,
                    pieItem.getTitle(),
                    pieItem.isTitleBackground());

                break;

            case MULTIPLE_CHARTS:
                printMultipleCharts(doc, flow, ritem.getValue());

                break;

            case NEW_LINE:
                flow.newLine();

                break;

            case TABLE:
                printTable(doc, flow, ritem.getValue());

                break;

            // HEADER and the two LABEL kinds produce nothing in the PDF.
            case HEADER:
                break;

            case TASK_SUMMARY:
                flow.print(ReportConverterUtilities.createSummaryPageTable(doc, flow, (Vector) ritem.getValue()));

                break;

            case DATA_TABLE:
                printDataTable(doc, flow, (Vector) ritem.getValue());
                break;

            case REPORT_TITLE:
                ReportConverterUtilities.printTitle(doc, flow, (HeaderItem) ritem.getValue());

                break;

            case LABEL_CENTER:
                break;

            case LABEL_LEFT:
                break;

            case LEGEND:
                printLegend(doc, flow, (ReportLegend) ritem.getValue());

                break;

            case MESSAGE_PANEL:
                ReportConverterUtilities.printMessage(doc, flow, ritem.getValue().toString(), ritem.getIcon());

                break;

            case NEW_PAGE:
                printNewPage(doc, flow, ritem.getValue());

                break;

            case FRAME_BREAK:
                // The current frame is resized through ReportConverterUtilities, which receives
                // both the frame and its flow.
                ReportConverterUtilities.resizeFrame(flow.getCurrentFrame(), flow);

                break;

            case PAGE_TEMPLATE:
                flow.getCurrentPage().setFlowPageTemplate(doc.stringToTemplate(ritem.getValue().toString()));

                break;

            case COLUMN_COUNT:
                // The value was boxed by setColumnCount and is unboxed here.
                flow.getCurrentFrame().setColumnCount(((Integer) ritem.getValue()).intValue());

                break;
            }
        }
    }

    /**
     * Clones the shared normal style so the tab stop and size changes affect only this line. The
     * size follows scale: 18 * 60 / 100 = 10.8 points at the default.
     */
    private void printIndentedText(JCDocument doc, JCFlow flow, String value) throws Exception {
        JCTextStyle textStyle = (JCTextStyle) normalTextStyle.clone();

        textStyle.addTab(0, new JCUnit.Measure(JCUnit.POINTS, 20));
        textStyle.setPointSize(18 * getScale() / 100f);

        // capture frame,insertion Point,flow heights
        double currInsertionYPoint = flow.getCurrentFrame().getInsertionPoint().getY().getAs(JCUnit.POINTS);
        double currFrameHeight = flow.getCurrentFrame().getSize().getHeight().getAs(JCUnit.POINTS);

        // Starts a new page when one line would cross the frame bottom: for example, an insertion
        // point of 492 in a 500 point frame plus 10.8 gives 502.8.
        if ((currInsertionYPoint + textStyle.getPointSize()) > currFrameHeight) {
            flow.newPage();
        }

        flow.getCurrentFrame().tab(textStyle);
        flow.getCurrentFrame().print(textStyle, value);
        flow.getCurrentFrame().newLine(textStyle);
    }

    // method to print the legend
    private void printLegend(JCDocument doc, JCFlow flow, ReportLegend legend) throws Exception {
        JCTableStyle tableStyle = (JCTableStyle) JCTableStyle.STYLE_0.clone();
        JCTextStyle textStyle = ReportConverterUtilities.getDefaultTextStyle();

        // create the JCTable with columns for particular colors
        // capture the flows existing width
        double currFrameWidth = flow.getCurrentFrame().getSize().getWidth().getAs(JCUnit.POINTS);
        int noOfColumns = legend.getNumberOfColumns();
        int noOfLegends = legend.getNumberOfLegends();
        int currColumnCount = noOfColumns * 2;
        JCUnit.Measure[] size = new JCUnit.Measure[currColumnCount];
        JLabel label = new JLabel();
        // Label widths come from a default JLabel's font, measured in pixels and used as points.
        FontMetrics fm = label.getFontMetrics(label.getFont());

        // initialize each measure
        double colorColWidth = 20;
        double labelColWidth = 0;
        double totalDocWidth = noOfColumns * colorColWidth;
        int offSetColorWidth = 0;

        if (getScale() == 90) {
            offSetColorWidth = 10;
        }
        else if (getScale() == 100) {
            offSetColorWidth = 15;
        }

        LegendItem item = null;

        // Sizes come from the first legends only, one pair per legend column; later legends reuse
        // those widths.
        for (int i = 0, j = 0; (i < noOfLegends) && (j < currColumnCount); i++) {

            // set the column width based on the length of the string
            item = legend.getLegendAt(i);
            labelColWidth = offSetColorWidth + fm.stringWidth(item.getLabel());
            size[j++] = new JCUnit.Measure(JCUnit.POINTS, colorColWidth);
            size[j++] = new JCUnit.Measure(JCUnit.POINTS, labelColWidth);
            totalDocWidth += labelColWidth;
        }

        // The frame width minus every column but the last. For example, a 500 point frame, two
        // columns and labels of 40 and 60 give 500 - (140 - 60) = 420 for the last column.
        double colWidth = currFrameWidth - (totalDocWidth - labelColWidth);

        size[size.length - 1] = new JCUnit.Measure(JCUnit.POINTS, colWidth);

        JCPageTable pageTable = new JCPageTable(doc, size, tableStyle);

        pageTable.fitToFrame(flow.getCurrentFrame(), textStyle);

        int row = 0;
        int col = 0;
        LegendItem legendItem = null;
        String str = "";

        for (int i = 0; i < noOfLegends; row++) {
            col = 0;

            for (int j = 0; (j < noOfColumns) && (i < noOfLegends); j++, i++) {
                legendItem = legend.getLegendAt(i);

                // set color cell
                JCFrame frame = pageTable.getCellFrame(row, col++);

                frame.setColor(legendItem.getColor().getColor());
                // An empty string is printed so the colour cell gets content alongside its colour.
                frame.print(textStyle, str);

                // set label cell
                frame = pageTable.getCellFrame(row, col++);
                frame.print(textStyle, legendItem.getLabel());
            }
        }

        flow.print(pageTable);
    }

    /**
     * A non-null template is applied to the current page before the flow moves to a new page.
     */
    private void printNewPage(JCDocument doc, JCFlow flow, Object newPageTemplateObj) {
        if (newPageTemplateObj != null) {
            flow.getCurrentPage().setFlowPageTemplate(doc.stringToTemplate(newPageTemplateObj.toString()));
        }

        flow.newPage();
    }

    /**
     * Tree tables and plain tables are converted by different ReportConverterUtilities overloads.
     * The fits-on-page test, which can start a new page first, runs only when the item asks for it
     * and the overflow mode is 4.
     */
    private void printTable(JCDocument doc, JCFlow flow, Object value) throws Exception {
        TableItem ti = (TableItem) value;
        JCPageTable pageTable = null;

        if (ti.isTreeTable()) {
            pageTable = ReportConverterUtilities.createPageTable(doc, (TreeTable) ti.getTable(), ti);
        }
        else if (ti.getTable() instanceof JTable) {
            pageTable = ReportConverterUtilities.createPageTable(doc, flow, ti);
        }

        // if isPageCheckRequired true -
        // check whether there is enough space for the table, else start a new page
        if (ti.isPageCheckRequired() && (getOverflowMode() == 4)) {
            if (ReportConverterUtilities.isNewPageReqd(
                    pageTable,
                    flow,
                    getPageDimension(),
                    getTemplateLoc(),
                    isMultipleCharts())) {
                flow.newPage();
            }
        }

        flow.print(pageTable);
    }

    private void printDataTable(JCDocument doc, JCFlow flow, Vector tableData) throws Exception {
      final JCPageTable pageTable = ReportConverterUtilities.createPageTable(doc, flow, tableData);

        flow.print(pageTable);
    }

    /**
     * Mirrors getChartHTMLString in PDF form. With no chart, the title is printed only if a
     * message is also present. With no header, the short overload is used unless a title
     * background is wanted, which needs the long form that carries the title. Otherwise the styled
     * header list and its size are passed.
     */
    private void printChart(JCDocument doc, JCFlow flow, Object chartObject) {
        ChartItem chartItem = (ChartItem) chartObject;

        if (chartItem.getChart() == null) {
            if (chartItem.getMessage() != null) {
                if (chartItem.getTitle() != null) {
                    ReportConverterUtilities.printTitle(doc, flow, chartItem.getTitle());
                }

                ReportConverterUtilities.printMessage(doc, flow, chartItem.getMessage(), chartItem.getIcon());
            }
        }
        // here if chart has no header info
        else if ((chartItem.getHeader() == null) || (chartItem.getHeader().size() <= 0)) {
            if (chartItem.isTitleBackground()) {
                ReportConverterUtilities.printBarChart(
                    doc,
                    flow,
                    chartItem.getChart(),
                    null,
                    0,
                    chartItem.isMultipleCharts(),
                    chartItem.getTitle(),
                    chartItem.isTitleBackground(),
                    chartItem.isTrending());
            } else {
                ReportConverterUtilities.printBarChart(doc, flow, chartItem.getChart(), chartItem.isTrending());
            }
        } else {
            List headerList = getHeaderWithTextStyle(chartItem.getHeader(), chartItem.getTitle() != null);


            ReportConverterUtilities.printBarChart(
                doc,
                flow,
                chartItem.getChart(),
                headerList,
                chartItem.getHeader().size(),
                chartItem.isMultipleCharts(),
                chartItem.getTitle(),
                chartItem.isTitleBackground(),
                chartItem.isTrending());
        }
    }

    // prints the multiple chart
    private void printMultipleCharts(JCDocument doc, JCFlow flow, Object chartObject) {
        List chartList = (List) chartObject;
        ChartItem chartItem1 = (ChartItem) chartList.get(0);
        ChartItem chartItem2 = (ChartItem) chartList.get(1);
        double prevInsertionPointY1 = 0;
        double prevInsertionPointY2 = 0;
        double prevInsertionPointY3 = 0;
        boolean isAutoResizeFrame = chartItem1.isResizeFrame();

        // check if column is not set -- if not the SET IT TO TWO
        if ((chartList.size() == 2) && (flow.getCurrentFrame().getColumnCount() == 1)) {
            flow.getCurrentFrame().setColumnCount(2);
        }

        // check for header size - max of both lists
        int headerSize = 0;

        if (chartItem1.getHeader() != null) {
            headerSize = chartItem1.getHeader().size();
        }

        if ((chartItem2.getHeader() != null) && (headerSize < chartItem2.getHeader().size())) {
            headerSize = chartItem2.getHeader().size();
        }

        List headerList = getHeaderWithTextStyle(chartItem1.getHeader(), chartItem1.getTitle() != null);

        // if the first chart image is empty
        if (chartItem1.getChart() == null) {

            if (chartItem2.getChart() != null) {
                // The frame's full height, not the space left, is compared with the second chart's
                // scaled height plus 50. A preferred height of 400 at scale 60 gives 240 + 50 =
                // 290, which forces a new page in a 280 point frame.
                double footerInsertionY = flow.getCurrentFrame().getSize().getHeight().getAs(JCUnit.POINTS);
                int chartHeight = chartItem2.getChart().getPreferredSize().height * getScale() / 100;

                // The first item's page template is applied to the current page before the fit
                // check.
                flow.getCurrentPage().setFlowPageTemplate(doc.stringToTemplate(chartItem1.getPageTemplate()));

                // check if the second chart fits on the current page
                if ((chartHeight + 50) > footerInsertionY) {
                    flowNewPage(flow, true);
                }

                if (chartItem1.getTitle() != null) {
                    ReportConverterUtilities.printTitle(doc, flow, chartItem1.getTitle());
                }

                for (int i = 0; i < headerList.size(); i++) {
                  final Object[] headerData = (Object[]) headerList.get(i);

                    ReportConverterUtilities.printTitle(doc, flow, headerData[0].toString(), (JCTextStyle) headerData[1]);
                }

                ReportConverterUtilities.printMessage(doc, flow, chartItem1.getMessage(), chartItem1.getIcon());
            }
            // both charts are empty
            else {
                double insertionPoint_Y = flow.getCurrentFrame().getSize().getHeight().getAs(JCUnit.POINTS);
                double currFrameInsertionY = flow.getCurrentFrame().getInsertionPoint().getY().getAs(JCUnit.POINTS);

                // Here the space left is used: a 500 point frame with the insertion point at 470
                // leaves 30, under 40, so a new page starts.
                if ((insertionPoint_Y - currFrameInsertionY) < 40) {
                    flowNewPage(flow, true);
                }

                if (chartItem1.getTitle() != null) {
                    ReportConverterUtilities.printTitle(doc, flow, chartItem1.getTitle());
                }

                for (int i = 0; i < headerList.size(); i++) {
                  final Object[] headerData = (Object[]) headerList.get(i);

                    ReportConverterUtilities.printTitle(doc, flow, headerData[0].toString(), (JCTextStyle) headerData[1]);
                }

                ReportConverterUtilities.printMessage(doc, flow, chartItem1.getMessage(), chartItem1.getIcon());
            }
        } else {
            if (chartItem1.isPieChart()) {
                ReportConverterUtilities.printMultiplePieCharts(
                        doc,
                        flow,
                        chartItem1.getChart(),
                        headerList,
                        headerSize,
                        true,
                        chartItem1.getTitle(),
                        chartItem1.isTitleBackground());
            } else {
                ReportConverterUtilities.printBarChart(
                    doc,
                    flow,
                    chartItem1.getChart(),
                    headerList,
                    headerSize,
                    true,
                    chartItem1.getTitle(),
                    chartItem1.isTitleBackground());
            }
        }

        // The first column's ending height is captured before switching column, so it can be
        // compared with the second column's later.
        double prevInsertionPointY = flow.getCurrentFrame().getInsertionPoint().getY().getAs(JCUnit.POINTS);

        // The flow moves to the next column unless getCurrentColumn already reports 2 or more.
        if (flow.getCurrentFrame().getCurrentColumn() < 2) {
            flow.newColumn();
        }

        headerList = getHeaderWithTextStyle(chartItem2.getHeader(), chartItem2.getTitle() != null);

        // if chart2 is empty
        if (chartItem2.getChart() == null) {

            if (chartItem2.getTitle() != null) {
                ReportConverterUtilities.printTitle(doc, flow, chartItem2.getTitle());
            }

            for (int i = 0; i < headerList.size(); i++) {
              final Object[] headerData = (Object[]) headerList.get(i);

                ReportConverterUtilities.printTitle(doc, flow, headerData[0].toString(), (JCTextStyle) headerData[1]);
            }

            ReportConverterUtilities.printMessage(doc, flow, chartItem2.getMessage(), chartItem2.getIcon());
        } else {
            if (chartItem2.isPieChart()) {
                ReportConverterUtilities.printMultiplePieCharts(
                    doc,
                    flow,
                    chartItem2.getChart(),
                    headerList,
                    headerSize,
                    true,
                    chartItem2.getTitle(),
                    chartItem2.isTitleBackground());
            } else {
                ReportConverterUtilities.printBarChart(
                    doc,
                    flow,
                    chartItem2.getChart(),
                    headerList,
                    headerSize,
                    true,
                    chartItem2.getTitle(),
                    chartItem2.isTitleBackground());
            }

            // set the page template
            flow.getCurrentPage().setFlowPageTemplate(doc.stringToTemplate(chartItem2.getPageTemplate()));
        }

        // use the lower of both insertion points
        prevInsertionPointY2 = flow.getCurrentFrame().getInsertionPoint().getY().getAs(JCUnit.POINTS);
        prevInsertionPointY3 = Math.max(prevInsertionPointY, prevInsertionPointY2);

        // Only the first item's resize flag counts. Columns ending at 300 and 320 resize the frame
        // at 330.
        if (isAutoResizeFrame) {
            ReportConverterUtilities.resizeCreateFrame(flow.getCurrentFrame(), flow, prevInsertionPointY3 + 10);
        }
    }

    // starts a new page, switching a single column frame to two columns if requested
    private void flowNewPage(JCFlow flow, boolean twoColumns) {
        flow.newPage();

        if (twoColumns && (flow.getCurrentFrame().getColumnCount() == 1)) {
            flow.getCurrentFrame().setColumnCount(2);
        }
    }

    // return a list of {header, JCTextStyle} pairs
    private List getHeaderWithTextStyle(List header, boolean isTitleExists) {
        List headerList = new ArrayList();

        if ((header == null) || header.isEmpty()) {
            return headerList;
        }

        // A new array is made for each pair so the list entries do not share storage.
        Object[] headerItems = new Object[2];

        headerItems[0] = header.get(0);

        if (isTitleExists) {
            headerItems[1] = normalTextStyle;
        } else {
            headerItems[1] = secondHeaderTextStyle;
        }

        headerList.add(headerItems);

        for (int i = 1; i < header.size(); i++) {
            headerItems = new Object[2];
            headerItems[0] = header.get(i);
            headerItems[1] = normalTextStyle;
            headerList.add(headerItems);
        }

        return headerList;
    }

    /**
     * <p>MIME part constructor.</p>
     * @param  ds the data source
     * @return The MIME part.
     * @throws MessagingException If there is a problem constructing the body part.
     */
    static BodyPart bodyPart(DataSource ds) throws MessagingException {
        MimeBodyPart mbp = new MimeBodyPart();
        DataHandler dh = new DataHandler(ds);

        // Inline disposition, file name and Content-Location all take the data source's name: a
        // FileDataSource gives the file's name and StringSource the name it was given, as in
        // index.html.
        mbp.setDisposition("inline");
        mbp.setDataHandler(dh);
        mbp.setFileName(dh.getName());
        mbp.addHeader("Content-Location", dh.getName());

        return mbp;
    }

    //~--- inner classes --------------------------------------------------------

    /**
     * String datasource.
     */
    static final class StringSource implements DataSource {

        /** MIME type of this string. */
        private final String ct;

        /** Data name. */
        private final String name;

        /** Underlying bytes. */
        private final byte[] data;

        /**
         * <p>String-backed DataSource.</p>
         * @param ct Content-Type
         * @param name Name.
         * @param data String data.
         */
        public StringSource(String ct, String name, String data) {
            this.ct = ct;
            // Encoded in UTF-8, the charset the content type passed in declares.
            this.data = data.getBytes(StandardCharsets.UTF_8);
            this.name = name;
        }

        /**
         * @see javax.activation.DataSource#getContentType()
         */
        @Override
        public String getContentType() {
            return ct;
        }

        /**
         * @see javax.activation.DataSource#getOutputStream()
         */
        @Override
        public OutputStream getOutputStream() throws IOException {
            // The source is read-only; JavaMail only reads parts when writing the message.
            throw new IOException();
        }

        /**
         * @see javax.activation.DataSource#getInputStream()
         */
        @Override
        public InputStream getInputStream() throws IOException {
            // Each call returns a new stream over the same bytes, so the content can be read more
            // than once, for example when the message is written again.
            return new ByteArrayInputStream(data);
        }

        /**
         * @see javax.activation.DataSource#getName()
         */
        @Override
        public String getName() {
            return name;
        }
    }
}
