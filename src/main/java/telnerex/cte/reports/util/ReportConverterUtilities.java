/*
 * Converts Swing tables, tree tables, charts, header items and messages into JClass page-layout
 * content (page tables, floated components and images) printed into a JCFlow of a JCDocument. It
 * also builds those documents from XML page templates sized to a chosen paper. Sizing passes
 * through a shared static scale percentage set by setScale and turned into a factor by getScale,
 * which multiplies font sizes, column widths, icon sizes and chart dimensions, so the scale has to
 * be set before a report is built. The table overflow mode is shared static state in the same way.
 * Text styles come from lazily built cached prototypes that are cloned on each request, so callers
 * can change their copies without touching each other. Bar charts are copied by serialization
 * before being resized; pie charts are copied only in GUI mode.
 */
package telnerex.cte.reports.util;

import com.jidesoft.grid.TableModelWrapperUtils;
import com.jidesoft.grid.TreeTable;
import com.klg.jclass.chart.JCAxisTitle;
import com.klg.jclass.chart.JCBarChartFormat;
import com.klg.jclass.chart.JCChart;
import com.klg.jclass.chart.JCChartLabelManager;
import com.klg.jclass.chart.JCChartStyle;
import com.klg.jclass.chart.JCSymbolStyle;
import com.klg.jclass.page.EndOfFrameException;
import com.klg.jclass.page.JCAlternate;
import com.klg.jclass.page.JCDocument;
import com.klg.jclass.page.JCDrawStyle;
import com.klg.jclass.page.JCFlow;
import com.klg.jclass.page.JCFrame;
import com.klg.jclass.page.JCPage;
import com.klg.jclass.page.JCPageTable;
import com.klg.jclass.page.JCPageTableFromJTable;
import com.klg.jclass.page.JCPageTemplate;
import com.klg.jclass.page.JCPrinter;
import com.klg.jclass.page.JCTab;
import com.klg.jclass.page.JCTableStyle;
import com.klg.jclass.page.JCTextStyle;
import com.klg.jclass.page.JCUnit;
import com.klg.jclass.page.adobe.pdf.JCPDFPrinter;
import com.klg.jclass.util.legend.JCMultiColLegend;
import com.klg.jclass.util.swing.encode.JCEncodeComponent;

import telnerex.cte.component.Utilities;
import telnerex.cte.component.chart.DateLabelGenerator;
import telnerex.cte.component.table.CVTreeTableModel;
import telnerex.cte.component.table.CVTreeTableRow;
import telnerex.cte.component.table.decorator.ProgressBarTableCellRenderer;
import telnerex.cte.component.table.renderer.CVMultilineTableCellRenderer;
import telnerex.cte.component.table.renderer.TableCellRendererWithHyperlink;
import telnerex.cte.reports.components.HeaderItem;
import telnerex.cte.reports.components.PaperSizeEnum;
import telnerex.cte.reports.components.ReportManager;
import telnerex.cte.reports.components.TableItem;
import telnerex.cte.util.ChartUtilities;
import telnerex.cte.util.Logger;
import telnerex.cte.util.RuntimeContext;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/**
 * Static-only helper class; all state lives in static fields, so the settings below apply to every
 * report built in the process until changed.
 */
public final class ReportConverterUtilities
{
    /**
     * Divisor that turns the integer scale percentage into a factor: a scale of 100 gives 1.0 and
     * a scale of 60 gives 0.6.
     */
    public static final int DEFAULT_SCALE = 100;

    //To use in charts.
    public static final int DEFAULT_CHART_FONT_SIZE = 14;

    /**
     * Base point size for the shaded titles and the second-header style, multiplied by the scale
     * factor; at scale 60 it becomes (int)10.8 = 10.
     */
    public static final int FONT_SIZE = 18;

    /**
     * Base size of the time stamp line under a header title; the following constant is the base
     * size used by printTitle with a caller-supplied style.
     */
    public static final int HEADER_FONT_SIZE = 14;  
    public static final int TEXT_FONT_SIZE = 12;    

    /**
     * A single space rather than an empty string, printed wherever a cell would otherwise get no
     * text (null values, blank labels, hidden or blank headers), so the cell still receives a
     * line.
     */
    public static final String EMPTY_STRING = " ";

    /**
     * Base sizes for page-table header cells and body cells; getDefaultTextStyle also resets its
     * prototype to the body size on every call.
     */
    public static final int DEFAULT_TBL_HDR_FONT_SIZE = 12;
    public static final int DEFAULT_TBL_TXT_FONT_SIZE = 11;

    public static final int START_ZOOM_PERCENTAGE_VALUE = 50;
    public static final int END_ZOOM_PERCENTAGE_VALUE = 100;

    public static final int DEFAULT_REDUCED_SCALE_FOR_ALL_REPORTS = 60;
    /**
     * Overflow mode applied to page tables built from a JTable or TreeTable; when it equals 1,
     * initTable also fits the new table to the document's current frame before adding headers.
     */
    private static int tableOverflowMode = 1;
    /**
     * Cached style prototypes, built on first use by getDefaultTextStyle and
     * getSecondHeaderTextStyle; callers receive clones, never these objects.
     */
    private static JCTextStyle defaultTextStyle = null;
    private static JCTextStyle secHeaderTextStyle = null;

    /**
     * Scale percentage used by getScale and getScaleInt; 100 means no scaling, so icon and image
     * scaling is skipped entirely at that value.
     */
    private static int scale = 100;
    /**
     * Holds the last font made by getChartFont or getPieChartLegendFont; each call overwrites it.
     */
    private static Font chartFont =  null;
    /**
     * Counter appended to the temporary file prefix in getDummyFlow and incremented on each call,
     * so successive dummy documents get distinct prefixes.
     */
    public static int fileCount = 0;
    /**
     * Second colour of the alternating row background used for page tables built from a TableItem
     * or a TreeTable, the first colour being white.
     */
    public final static Color COLOR_LIGHT_LIGHT_GREY = new Color(231, 231, 231);

    /**
     * Utility function to return the FontMetrics
     * @param	c Component the comoponent to which you need the font metrics
     * @return	FontMetrics The font metrics for the passed in component
     */
    public static FontMetrics getFontMetrics(Component c)
    {
        // Uses the component's current font, so the metrics follow any font set on it; a null
        // component throws NullPointerException.
        return c.getFontMetrics(c.getFont());
    }

    /**
     * printTitle
     *
     * prints a single line of text as a heading on the page below the previously
     * printed item, and above any item that will be printed under it.
     *
     * @param document	JCDocument	the document to which you are currently writting
     * @param   flow            the flow you are using for this report
     * @param   text		  the string to use in title
     * @param	textStyle	JCTextStyle	the style of the test used
     */
    public static void printTitle(JCDocument document, JCFlow flow, String text,
            JCTextStyle textStyle)
    {
        //build a table that will only be one row and one column to give a
        //nice size to the sub heading that we are insterting below the heading above

        JCTableStyle myTableStyle = (JCTableStyle)JCTableStyle.STYLE_0.clone();
        // A one-column page table is used as a box for the title so the text spans the width the
        // table is fitted to.
        JCPageTable table = new JCPageTable(document,1,myTableStyle);

        // Alignment value 2 is applied to the table; the same value is used as the body alignment
        // throughout this class.
        table.setAlignment(2);

        // The caller's style object itself is changed here: TEXT_FONT_SIZE 12 at scale 100 gives
        // 12, at scale 60 gives (int)7.2 = 7.
        textStyle.setPointSize((int)(TEXT_FONT_SIZE*getScale()));
        // Fitting happens after the size is set, so the row is measured with the scaled font.
        table.fitToFrame( flow.getCurrentFrame(), textStyle);

        //print this text into the cell.
        table.printToCell(0, 0, textStyle, text);

        // The table goes into the flow below whatever was printed last.
        flow.print(table);

    }

    /**
     * Draws a one-point horizontal rule with hRule(100) and then starts a new line so the next
     * item begins below the rule.
     */
    public static void printHorizontalRuleTitle(JCFlow flow)
    {
        flow.setCurrentDrawStyle(JCDrawStyle.LINE_1POINT);
        flow.hRule( 100 );
        flow.newLine();
    }

    /**
     * printTitle
     *
     * prints a single line of text as a heading on the page below the previously
     * printed item, and above any item that will be printed under it.
     *
     * @param document	JCDocument	the document to which you are currently writting
     * @param   flow            the flow you are using for this report
     * @param   text		the string to use in title
     */
    public static void printTitle(JCDocument document, JCFlow flow, String text)
    {
        //build a table that will only be one row and one column to give a
        //nice size to the sub heading that we are insterting below the heading above
        JCTextStyle textStyle = (JCTextStyle)JCTextStyle.DEFAULT_HEADER.clone();
        // A clone of the library's DEFAULT_HEADER is used so the shared library style keeps its
        // own settings.
        textStyle.setAlignment(2);
        // Title size is FONT_SIZE times the scale factor, e.g. 18 at scale 60 gives 10.
        textStyle.setPointSize((int)(FONT_SIZE * getScale()));
        // The table style is cloned for the same reason as the text style.
        JCTableStyle myTableStyle = (JCTableStyle)JCTableStyle.STYLE_0.clone();

        JCPageTable table = new JCPageTable(document, 1, myTableStyle);
        table.setAlignment(2);
        // The table is fitted with the already scaled style, so its single row matches the title
        // font.
        table.fitToFrame(flow.getCurrentFrame(), textStyle);

        //print this text into the cell.
        table.printToCell(0, 0, textStyle, text);  

        // The cell background takes the look-and-feel colour registered under "control", which
        // shades the title band.
        table.getCellFrame(0, 0).setColor(UIManager.getColor("control"));
        // Printing the table places the shaded title into the flow at the current position.
        flow.print(table);
    }

    /**
     * Same as the four-argument form with no status filter, so no filter row is printed.
     */
    public static void printTitle(JCDocument document, JCFlow flow, HeaderItem header)   
    {
        printTitle(document, flow, header, null);
    }

    /**
     * printTitle
     *
     * prints the header item below a horizontal rule: its title, followed by
     * either its time stamp (with the optional status filter and extra info)
     * or its header items.
     *
     * @param document	JCDocument	the document to which you are currently writting 
     * @param   flow            the flow you are using for this report
     * @param   header          the header item to print
     * @param   statusFilter    the status filter to show, or null
     */
    public static void printTitle(JCDocument document, JCFlow flow, HeaderItem header, String statusFilter)
    {
        // The rule is drawn before the try block, so it stays in the flow even if building the
        // header table fails.
        flow.setCurrentDrawStyle( JCDrawStyle.LINE_1POINT );
        flow.hRule( 100 );
        flow.newLine();
        try
        {
            JCTextStyle textStyle2 = null;

            JCTableStyle tableStyle = (JCTableStyle)JCTableStyle.STYLE_0.clone();

            // Outer one-column table: row 0 holds the title and the rows below hold either time
            // stamp details or the header items.
            JCPageTable table = new JCPageTable(document, 1, tableStyle);
            // The header table uses overflow mode 2, independent of the shared table overflow
            // mode.
            table.setOverflowMode(2);
            // A new style named after HEADING3; its font and scaled size are copied from HEADING3
            // below, after the table has been fitted.
            JCTextStyle textStyle1 = new JCTextStyle(JCTextStyle.HEADING3.getName());

            table.fitToFrame( flow.getCurrentFrame(), textStyle1);

            textStyle1.setAlignment(4);
            textStyle1.setFont(JCTextStyle.HEADING3.getFont());
            // HEADING3 point size times the scale factor.
            textStyle1.setPointSize(JCTextStyle.HEADING3.getPointSize() * getScale());

            //print this text into the cell.
            table.printToCell(0, 0, textStyle1, header.getTitle());

            // getDefaultTextStyle hands out a fresh clone, so changing alignment and size here
            // affects no other caller.
            textStyle2 = getDefaultTextStyle();
            textStyle2.setAlignment(4);
            textStyle2.setPointSize((int)(HEADER_FONT_SIZE*getScale()));

            // With a time stamp, rows 1 to 3 hold the time stamp, an optional status filter and
            // optional extra info; without one, the header item list fills row 1 instead.
            if(header.getTimeStamp() != null)
            {
                table.printToCell(1, 0, textStyle2, header.getTimeStamp());

                if(statusFilter != null) {
                    // The filter row gets its own fresh, smaller style; extra info reuses
                    // whichever style was set last, so it is small when a filter was printed and
                    // header-sized when not.
                    textStyle2 = getDefaultTextStyle();
                    textStyle2.setAlignment(3);
                    textStyle2.setPointSize((int)(DEFAULT_TBL_TXT_FONT_SIZE*getScale()));
                    table.printToCell(2, 0, textStyle2, "Status Filter :" +statusFilter); 
                }            

                if(header.getExtraInfo() != null) {                
                    table.printToCell(3, 0, textStyle2, header.getExtraInfo()); 
                }
            }else if(header.getHeaderItem().size() == 1){
                table.printToCell(1, 0, textStyle2, header.getHeaderItem().get(0).toString());
            }else if(header.getHeaderItem().size() > 1){
                // Two or more header items go into a nested two-column table placed inside row 1
                // of the outer table.
                JCTableStyle tableStyle2 = (JCTableStyle)JCTableStyle.STYLE_0.clone();
                final JCPageTable table2 = new JCPageTable(document, 2, tableStyle2);
                table2.setAlignment(4);

                double columnWidth = flow.getCurrentFrame().getColumnWidth().internal() - 0.2;

                // Row 1's cell frame becomes the target that the nested table is fitted to and
                // printed into.
                JCFrame frame = table.getCellFrame(1, 0);

                table2.fitToFrame( frame, textStyle2);
                textStyle2.setAlignment(2);

                //two header items per row
                for(int i = 0; i < header.getHeaderItem().size(); i++)
                {
                    // Item i goes to row i/2, column i%2: items 0 and 1 fill row 0, item 2 starts
                    // row 1, so five items use three rows.
                    table2.printToCell((int)Math.floor(i/2), i%2, textStyle2, header.getHeaderItem().get(i));
                }

                // The nested table has to be printed into the cell before the outer table is
                // printed to the flow.
                frame.print(table2);
            }

            flow.print(table);
        }
        catch(Exception e)
        {
            // Any failure is only printed; the rule is already in the flow but the header table is
            // not.
            e.printStackTrace();
        }

    }

    /**
     * printMessage
     *
     * prints a message into the flow with a small icon to mark it.  This is useful
     * for things such as error messages or notes that need to be highlighted.
     *
     * @param document	JCDocument	the document to which you are currently writting
     * @param   flow            the flow you are using for this report
     * @param   text		the string to use in title
     * @param   icon            the icon to use in the noting
     */
    public static void printMessage(JCDocument document, JCFlow flow, String text,
            Icon icon)
    {
        try
        {
            // Two-column layout: the icon sits in column 0 and the text, one row per line, sits in
            // a nested table in column 1.
            JCTableStyle tableStyle = (JCTableStyle)JCTableStyle.STYLE_0.clone();
            // The same style object is used for table defaults, the icon and every text row, so
            // alignment changes below apply to all of them.
            JCTextStyle defaultStyle = getDefaultTextStyle();

            // Column 0 is the icon width plus 20 points; column 1 is the frame's column width
            // minus the icon width minus 50, e.g. a 468 pt column and a 16 pt icon give 36 and
            // 402.
            JCUnit.Measure[] width = new JCUnit.Measure[2];
            //the first column needs to be only as wide as the embeded icon.
            width[0] = new JCUnit.Measure(JCUnit.POINTS, icon.getIconWidth()+20);

            //the second column will inherit the remaining size of the frame
            width[1] = new JCUnit.Measure(JCUnit.POINTS, (flow.getCurrentFrame(). 
                        getColumnWidth().getAs(JCUnit.POINTS)) - icon.getIconWidth() - 50);

            //build the table
            JCPageTable table = new JCPageTable(document, width , tableStyle);
            // The outer table is fitted to the flow's current frame before any cell is filled.
            table.fitToFrame(flow.getCurrentFrame(), defaultStyle);
            table.setDefaultStyle(defaultStyle);
            // Cell (0,0) receives the embedded icon.
            JCFrame frame = table.getCellFrame(0, 0);
            frame.setAlignment(2);
            defaultStyle.setAlignment(2);

            //embed the icon
            frame.embedIcon(defaultStyle, icon);

            //the text goes into a nested table in the second column
            frame = table.getCellFrame(0, 1);
            // The nested one-column table reuses the outer table style object.
            JCPageTable table2 = new JCPageTable(document, 1, tableStyle);
            table2.setAlignment(2);
            table2.fitToFrame(frame, defaultStyle);

            // Next row of the nested table to fill.
            int index = 0;

            //turn all new line characters into new lines in a new cell.  This will
            //keep the text from wrapping and will keep the text left justified.
            while(text.indexOf('\n') != -1)
            {
                // Each line up to a newline goes into its own row: "a\nb\nc" gives rows 0 "a", 1
                // "b" and 2 "c"; a trailing newline leaves an empty last row.
                table2.printToCell(index, 0, defaultStyle, text.substring(0, text.indexOf('\n')));
                // The printed line and its newline are dropped so the loop ends once no newline
                // remains.
                text = text.substring(text.indexOf('\n')+1);
                index++;
            }

            //print in the remainder of the text
            table2.printToCell(index,0,defaultStyle, text);


            // The nested table is printed into column 1's cell before the outer table reaches the
            // flow.
            frame.print(table2);

            //print the table out to the flow
            flow.print(table);
        }
        catch(Exception e)
        {
            // Failures, including a null icon or null text, are only printed and nothing reaches
            // the flow.
            e.printStackTrace();
        }
    }

    /**
     * getCursorYPos
     *
     * utility function to return the Y position of the current cursor.  All metrics
     * in this case are in points
     *
     *
     * @param	flow	JSLFlow	the flow you are currently using.
     * @param   frame	JCFrame	the frame you are currently printing into
     * @return	the location of the cursor in the Y plane.
     */
    public static double getCursorYPos(JCFlow flow, JCFrame frame)
    {
        // Result is in points, measured from the top of the page's flow frame list: e.g. frames of
        // 200 and 300 pt before the target, an insertion y of 40 in the target and a 50 pt header
        // give 590.
        double yPos = 0;
        //add up the heights of the flow frames above the given frame, then
        //the insertion point inside it.
        List frames = flow.getCurrentPage().getFlowFrameList();

        // If the frame is not in the current page's flow list, the heights of all listed frames
        // are summed and no insertion point is added.
        for(int i = 0; i < frames.size(); i++)
        {
            // Frames are matched by identity, not by name.
            if((JCFrame)frames.get(i) == frame)
            {
                yPos += ((JCFrame)frames.get(i)).getInsertionPoint().getY().
                    getAs(JCUnit.POINTS);
                break;
            }
            // Every frame listed before the target contributes its full height, however much of it
            // is filled.
            yPos += ((JCFrame)frames.get(i)).getSize().getHeight().getAs(JCUnit.POINTS);
        }

        //take that into account that there might be a header on the page
        JCFrame header = flow.getCurrentPage().stringToFrame("header");

        // stringToFrame returns the frame named "header" or null; only a present header adds
        // height.
        if(header != null)
            yPos = yPos + header.getSize().getHeight().getAs(JCUnit.POINTS);

        return yPos;
    }

    /**
     * resizeFrame
     *
     * Resizes the frame that is passed in to fit the rest of the frame based
     * on the current cursor position.
     *
     * @param	frame	JCFrame	the frame that is to be resized
     * @param	flow	JCFlow	the flow that is being used to create this report
     */
    public static JCFrame resizeFrame(JCFrame frame, JCFlow flow)
    {
        // Absolute cursor position on the page, from getCursorYPos.
        double yPos = getCursorYPos(flow, frame);
        // Top of the given frame; the difference between the two is how far content reaches below
        // the frame's top.
        double yPos2 = frame.getLocation().getY().getAs(JCUnit.POINTS);
        // New height runs from the frame top to the cursor plus 100 points times the scale factor,
        // e.g. cursor 400, top 100, scale 100 gives 400.
        double height = yPos - yPos2 + 100*getScale();

        JCUnit.Dimension dim = new JCUnit.Dimension(JCUnit.POINTS, frame.getSize().
                getWidth().getAs(JCUnit.POINTS), height);

        // The new size goes to the flow's current frame, using the width of the frame passed in.
        flow.getCurrentFrame().setSize(dim);

        List flowFrames = flow.getCurrentPage().getFlowFrameList();

        JCFrame nextFrame = null;
        int index = 0;

        // Finds the frame listed after the given one; it stays null when the given frame is last
        // or not listed.
        while(index < flowFrames.size())
        {
            if((JCFrame)flowFrames.get(index) == frame)
            {
                index++;
                if(index < flowFrames.size())
                    nextFrame = (JCFrame)flowFrames.get(index);
                break;
            }
            index++;
        }

        double y = 0;
        double newHeight = 0;

        if(nextFrame != null)
        {
            // y becomes the gap between the next frame's top and the new bottom of the resized
            // frame (top plus new height).
            y = nextFrame.getLocation().getY().getAs(JCUnit.POINTS);
            y = y - (yPos2 + height);
            newHeight = nextFrame.getSize().getHeight().getAs(JCUnit.POINTS);
            // The next frame's height changes by that gap, e.g. next top 500, frame top 100, new
            // height 400 gives a gap of 0 and no change.
            newHeight = newHeight + y ;
            // The next frame is moved to 20 points (times the scale factor) below the cursor.
            nextFrame.setLocation(new JCUnit.Point(JCUnit.POINTS, nextFrame.
                        getLocation().getX().getAs(JCUnit.POINTS), yPos + 20*getScale()));

            // A positive height lets the flow continue in the next frame; otherwise the remaining
            // content starts on a new page.
            if(newHeight > 0)
            {
                nextFrame.setSize(new JCUnit.Dimension(JCUnit.POINTS, nextFrame.getSize().
                            getWidth().getAs(JCUnit.POINTS), newHeight));
                flow.newFrame();
            }
            else
            {
                flow.newPage();
            }
        }

        // Returns the frame that follows, or null when there is none, in which case no frame or
        // page change happens.
        return nextFrame;
    }

    /**
     * Resizes the current frame to the given height, then gives the frame that follows the named
     * frame the remaining page height and zeroes the frames after that.
     */
    public static void resizeCreateFrame(JCFrame frame, JCFlow flow, double height)
    {
        // yPos starts as the new height and then collects the heights of the frames listed before
        // the matching frame.
        double yPos = height;
        List flowFrames = flow.getCurrentPage().getFlowFrameList();
        JCUnit.Dimension dim = new JCUnit.Dimension(JCUnit.POINTS, frame.getSize().
                getWidth().getAs(JCUnit.POINTS), yPos);

        // The height is applied to the flow's current frame, with the width of the frame passed
        // in.
        flow.getCurrentFrame().setSize(dim);

        JCFrame newFrame = null;
        int index = 0;

        while(index < flowFrames.size())
        {
            // Here frames are matched by name, unlike resizeFrame which matches by identity.
            if(!((JCFrame)flowFrames.get(index)).getName().equals(frame.getName()))
            {
                yPos += ((JCFrame)flowFrames.get(index)).getSize().getHeight().getAs(JCUnit.POINTS);
                index++;
            }
            else
            {
                index++;

                if(index < flowFrames.size())
                    newFrame = (JCFrame)flowFrames.get(index);

                break;
            }
        }

        // Requires a frame named "header" on the current page; its height is added to yPos here.
        yPos = yPos + flow.getCurrentPage().stringToFrame("header").getSize().getHeight().getAs(JCUnit.POINTS);

        if(newFrame != null)
        {
            double headerHeight = flow.getCurrentPage().stringToFrame("header").getSize().getHeight().getAs(JCUnit.POINTS);
            // Remaining height is the page height minus yPos minus twice the header height, e.g.
            // page 792, yPos 300, header 40 gives 412.
            double newHeight = flow.getCurrentPage().getSize().getHeight().getAs(JCUnit.POINTS) - yPos - headerHeight*2;

            if(newHeight>0)
            {
                newFrame.setSize(new JCUnit.Dimension(JCUnit.POINTS, newFrame.getSize().
                            getWidth().getAs(JCUnit.POINTS), newHeight));
                // The flow moves to the next frame before that frame is repositioned 20 unscaled
                // points below yPos.
                flow.newFrame();

                newFrame.setLocation(new JCUnit.Point(JCUnit.POINTS, newFrame.getLocation().getX().getAs(JCUnit.POINTS), yPos+20));

                //set the rest of the frames in the column to 0 height
                dim = new JCUnit.Dimension(JCUnit.POINTS, newFrame.getSize().getWidth().getAs(JCUnit.POINTS), 0);

                // Frames after the next one get zero height, so only the next frame receives the
                // space.
                for(int j = index+1 ; j < flowFrames.size(); j++)
                {
                    ((JCFrame)flowFrames.get(j)).setSize(dim);
                }
            }
            else
            {
                // No room left on the page, so the flow starts a new page.
                flow.newPage();
            }

        }
        else
        {
            // No frame follows the named one, so the flow simply moves on to its next frame.
            flow.newFrame();
        }
    }

    /**
     * createPageTable
     *
     * creates a JCPageTable based off of a vector of vectors passed in, with
     * one blank header for each column of the first row.
     *
     * @param   document  JCDocument the document your are currently writting to
     * @param	flow	JCFlow	the flow being used in this report.
     * @param table	Vector	the vector holding vectors that represent the
     *			rows and columns for the table which we are creating.
     * @return JCPageTable	the table created to print out for this report.
     */
    public static JCPageTable createPageTable(JCDocument document, JCFlow flow,
            Vector table) throws EndOfFrameException
    {
        // One blank header per column of the first row; an empty row vector leaves no headers, so
        // the table has no columns.
        Vector headers = new Vector();

        if(!table.isEmpty())
        {
            Vector tempVector = (Vector)table.elementAt(0);

            for(int i = 0; i < tempVector.size(); i++)
                headers.add("");
        }

        // Column sizing is done by the four-argument overload.
        return createPageTable(document, flow, table, headers);
    }

    /**
     * createPageTable
     *
     * sizes the even columns to fit their text and gives each following odd
     * column the rest of its share of the frame width.
     *
     * @param   document	the document you are currently writting to.
     * @param	flow		the flow being used in this report.
     * @param	table	 the vector holding the vector that hold the
     *			  columns and rows for the table.
     * @param	headers  vector holding the table headers.
     * @return	table that has been created for the parameters passed in.
     */
    public static JCPageTable createPageTable(JCDocument document, JCFlow flow,
            Vector table, Vector headers) throws EndOfFrameException
    {
        // Each element of table must be a Vector holding one row; its even-indexed cells are read
        // as Strings below.
        DefaultTableModel model = new DefaultTableModel(table, headers);

        JCTextStyle defaultTextStyle = getDefaultTextStyle();

        int[] sizes = null;
        // One width per header, starting at zero.
        sizes = new int[headers.size()];

        for(int i = 0; i < sizes.length; i++)
        {
            sizes[i] = 0;
        }

        //make sure that we size the columns according to their widths

        for(int i = 0; i < table.size(); i++)
        {
            // Only even columns 0, 2, 4 and so on are measured: each gets the widest text in it
            // plus 15 points.
            Vector vector = (Vector)table.elementAt(i);
            for(int j = 0; j < sizes.length; j+=2)
            {
                String text;
                int lineWidth;

                text = (String)vector.elementAt(j);
                lineWidth = Utilities.getLineWidth(defaultTextStyle.getFont(), text);
                lineWidth += 15;

                if(sizes[j] < lineWidth)
                {
                    sizes[j] = lineWidth;
                }
            }
        }

        // Width is shared out in column pairs: each odd column gets its pair's share minus the
        // even column's width, e.g. 480 pt and 4 columns give 240 per pair, so a 90 pt label
        // leaves 150 for its value.
        if(sizes.length > 1){
            double maxSpace = flow.getCurrentFrame().getColumnWidth().getAs(JCUnit.POINTS);
            // With an odd column count the last even column has no partner and keeps its measured
            // width; with one column this block is skipped entirely.
            maxSpace = maxSpace/(sizes.length/2);

            for(int i =1; i < sizes.length; i+=2)
            {
                sizes[i] = (int)(maxSpace - sizes[i-1]);
            }
        }

        // Widths are handed to the page table as point measures.
        JCUnit.Measure[] sizingDim = new JCUnit.Measure[headers.size()];

        for(int i = 0; i < headers.size(); i++)
        {
            sizingDim[i] = new JCUnit.Measure(JCUnit.POINTS, sizes[i]);
        }

        return createPageTable(document, flow, model, sizingDim);
    }

    /**
     * createPageTable
     *
     * creates a JCPageTable from the table model with the column sizes passed in,
     * using the default table and text styles.
     *
     * @param table	DefaultTableModel	the model holding the rows and columns
     * @param   dim     column widths of the table
     * @return JCPageTable	the table created to print out for this report.
     */
    public static final JCPageTable createPageTable(JCDocument document,
            JCFlow flow, DefaultTableModel table,
            JCUnit.Measure[] dim) throws EndOfFrameException
    {
        // A clone of STYLE_0 and a fresh default text style are used, so the table can be styled
        // without touching shared styles.
        return createPageTable(document, flow, table, (JCTableStyle)JCTableStyle.STYLE_0.clone(), getDefaultTextStyle(), dim);
    }

    /**
     * createPageTable
     *
     * creates aJCPageTable based off of the DefaultTableModel passed in with the
     * sizes passed in in the other two arguments
     *
     * @param table 	DefaultTableModel table defining the table you will be using.
     * @param myTableStyle	JCTableStyle	style for the table you will be creating
     * @param defaultTextStyle	JDTextStyle style for the cells in the table you are
     *				creating.
     * @param sizes	sizing dimensions for this table
     * @return	JCPageTable	the page table created for your report
     */
    public static final JCPageTable createPageTable( JCDocument document, JCFlow flow,
            DefaultTableModel table, JCTableStyle myTableStyle,
            JCTextStyle defaultTextStyle, JCUnit.Measure[] sizes) throws EndOfFrameException
    {
        //build the table with the table model passed in.
        TableModel model = table;

        int numColumns = model.getColumnCount();
        // Columns take exactly the given widths; the measure array length sets the column count.
        final JCPageTable ptable = new JCPageTable(document, sizes, myTableStyle);

        ptable.setAlignment(2);
        // All cell borders are blank.
        ptable.setAllBorders(JCDrawStyle.BLANK);

        // The table is fitted to the flow's current frame using the default text style.
        ptable.fitToFrame(flow.getCurrentFrame(), defaultTextStyle);

        ptable.setDefaultStyle(defaultTextStyle);
        // Cells are filled straight from the model's values through the library's JTable
        // converter.
        JCPageTableFromJTable.populateTable(ptable, model);
        // These tables use overflow mode 4 regardless of the shared overflow mode.
        ptable.setOverflowMode(4);

        return ptable;
    }

    /**
     * Wraps the TableItem's JTable in a STYLE_8 table with alternating white and light grey rows,
     * then builds the page table from the table's renderers.
     */
    public static final JCPageTable createPageTable(JCDocument document, JCFlow flow,
            TableItem tableItem) throws Exception {

        JCTableStyle myTableStyle = (JCTableStyle)JCTableStyle.STYLE_8.clone();

        //set alternating colors
        JCAlternate altc = new JCAlternate(Color.white, COLOR_LIGHT_LIGHT_GREY, true);
        myTableStyle.setAlternate(altc);

        JCTextStyle defaultTextStyle = getDefaultTextStyle();
        // Single line spacing keeps the rows compact.
        defaultTextStyle.setLineSpacing(1);
        return createPageTable(document, myTableStyle, 
                defaultTextStyle, tableItem);
    }

    /**
     * createPageTable
     *
     * creates a JCPageTable from the JTable held by the table item, printing
     * each cell through its renderer where the renderer is a label, list or
     * multiline renderer.
     *
     * @param document
     * @param myTableStyle	table style to use in building table.
     * @param defaultTextStyle	text style for the cells
     * @param tableItem		holds the JTable to put into document
     * @return JCPageTable	the table created to print out for this report.
     */
    public static final JCPageTable createPageTable(JCDocument document, JCTableStyle myTableStyle,  
            JCTextStyle defaultTextStyle, TableItem tableItem) throws Exception
            {
        // Builds one page-table row per JTable view row and prints each cell either through its
        // renderer component or as plain text.
        JTable table = tableItem.getTable();

        TableModel model;
        model = table.getModel(); 

        int numColumns = table.getColumnCount();
        JCPageTable ptable;

        // initTable creates the columns from the JTable's widths and prints the header row.
        ptable = initTable(table, defaultTextStyle, document, 
                myTableStyle, tableItem);

        ptable.setAlignment(2);

        ptable.setAllBorders(JCDrawStyle.BLANK);

        JCFrame cell = null;
        TableCellRenderer cellRenderer = null;

        Component comp = null;

        String str = null;

        int columnIndex = -1;

        // initTable left header alignment and size on this style, so body alignment and size are
        // restored before the rows.
        defaultTextStyle.setAlignment(2);
        defaultTextStyle.setPointSize((int)(DEFAULT_TBL_TXT_FONT_SIZE*getScale()));

        // A zero bottom margin removes extra space under each row.
        ptable.setDefaultBottomMargin(new JCUnit.Measure(JCUnit.POINTS, 0.0));

        Object object = null;

        // Shared across the whole table so each distinct icon is scaled once in printObject.
        HashMap iconMap = new HashMap();

        int rows = table.getRowCount();

        for(int tableRow = 0; tableRow < rows; tableRow++)
        {
            for(columnIndex = 0; columnIndex < numColumns; columnIndex++)
            {
                // Row and column indices address the page table directly, so its layout mirrors
                // the JTable's view order.
                cell = ptable.getCellFrame(tableRow, columnIndex);

                object = table.getValueAt(tableRow, columnIndex);

                // Null values print as a single space and never reach a renderer.
                if(object == null)
                {
                    str = EMPTY_STRING;
                }
                else
                {

                    cellRenderer = table.getCellRenderer(tableRow, columnIndex);

                    // The renderer is used only if it is a JLabel, a multiline renderer or a JList
                    // and is neither a hyperlink renderer nor a progress bar renderer; any other
                    // renderer is dropped and the value prints as text.
                    if( (cellRenderer instanceof JLabel
                            || cellRenderer instanceof CVMultilineTableCellRenderer
                            || cellRenderer instanceof JList)
                            && cellRenderer instanceof TableCellRendererWithHyperlink == false
                            && !(cellRenderer instanceof ProgressBarTableCellRenderer)
                            )
                        ;
                    else
                    {
                        cellRenderer = null;
                    }

                    if(cellRenderer != null)
                    {
                        // The component is rendered as for an unselected cell without focus, so it
                        // carries no selection colours.
                        comp = cellRenderer.
                            getTableCellRendererComponent(table, object, 
                                    false, false, tableRow, columnIndex);

                        // printObject prints the component's content into the cell itself, so the
                        // loop skips the plain text step.
                        printObject(comp, defaultTextStyle, cell, iconMap);
                        // printObject may change alignment, so it is restored before the next
                        // cell.
                        defaultTextStyle.setAlignment(2);
                        continue;
                    }

                    else if(object instanceof String)
                    {
                        // Values that are not Strings fall back to toString below.
                        str = (String)object;
                    }

                    else
                        str = object.toString();
                }

                if(str != null)
                {
                    cell.print(defaultTextStyle, str);
                }

                defaultTextStyle.setAlignment(2);
            }
        }

        // The shared overflow mode is applied after the cells are filled.
        ptable.setOverflowMode(getOverflowMode());

        return ptable;
    }

    /**
     * Same styling as the TableItem variant (STYLE_8, alternating rows, single line spacing), then
     * rows are taken from the tree table's model.
     */
    public static final JCPageTable createPageTable(JCDocument document, TreeTable table, 
            TableItem tableItem) throws Exception
            {
        JCTableStyle myTableStyle = (JCTableStyle)JCTableStyle.STYLE_8.clone();
        //set alternating colors
        JCAlternate altc = new JCAlternate(Color.white, COLOR_LIGHT_LIGHT_GREY, true);
        myTableStyle.setAlternate(altc);

        JCTextStyle defaultTextStyle = getDefaultTextStyle();
        defaultTextStyle.setLineSpacing(1);
        return createPageTable(document, table, myTableStyle,
                defaultTextStyle, tableItem);	
            }

    /**
     * initTable
     *
     * builds the page table with the column widths of the JTable and prints the
     * column headers into it.  Headers in the hidden header list are printed blank.
     */
    private static JCPageTable initTable(JTable table, JCTextStyle defaultTextStyle, JCDocument document,
            JCTableStyle myTableStyle, TableItem tableItem) throws Exception
    {
        // Header texts in this list are printed blank.
        List hiddenHeaderList = tableItem.getHiddenHeaderList();

        int numColumns = table.getColumnCount();

        JCUnit.Measure[] sizes = new JCUnit.Measure[numColumns];

        TableCellRenderer[] cellRenderer = new TableCellRenderer[numColumns];

        // Widths are computed for every column, last to first.
        for(int i = cellRenderer.length - 1; i >= 0; i--)
        {
            TableCellRenderer renderer = table.getDefaultRenderer(table.getColumnClass(i));

            if(renderer instanceof JLabel)
                cellRenderer[i] = renderer;
            else if(renderer instanceof CVMultilineTableCellRenderer)
                cellRenderer[i] = renderer;
            else
                cellRenderer[i] = null;

            // Width is the greater of the column width plus 10 and the preferred width, times the
            // scale factor: width 100 and preferred 90 give 110, which becomes 66 at scale 60.
            int columnWidth = table.getColumnModel().getColumn(i).getWidth() + 10;

            if(table.getColumnModel().getColumn(i).getPreferredWidth() > columnWidth)
                columnWidth = table.getColumnModel().getColumn(i).getPreferredWidth();

            int scaledWidth = (int)(columnWidth * getScale());

            sizes[i] = new JCUnit.Measure(JCUnit.POINTS, scaledWidth);
        }

        // Column widths come from the JTable, so the page table can be wider than the frame unless
        // it is fitted below.
        JCPageTable ptable = new JCPageTable(document, sizes, myTableStyle);

        // Fitting to the frame happens only in overflow mode 1.
        if(getOverflowMode() == 1)
            ptable.fitToFrame(document.getFlow().getCurrentFrame(), defaultTextStyle);

        ptable.setAlignment(2);
        ptable.setAllBorders(JCDrawStyle.BLANK);

        // An existing header table is reused; otherwise one is created.
        JCPageTable headers = ptable.getHeaders();

        if(headers == null)
            headers = ptable.createHeaders();

        for(int i = 0; i < numColumns; i++)
        {
            JCFrame cell = headers.getCellFrame(0, i);

            // The header value's toString is used, so a null header value throws here.
            Object headerValue = table.getColumnModel().getColumn(i).getHeaderValue();

            String str = headerValue.toString();

            // Blank headers print as a single space.
            if(str.trim().length() == 0)
                str = EMPTY_STRING;

            // Header alignment and size are set on the caller's style object, which is why both
            // callers reset them afterwards.
            defaultTextStyle.setAlignment(4);
            defaultTextStyle.setPointSize((int)(DEFAULT_TBL_HDR_FONT_SIZE*getScale()));

            // Only String headers are checked against the hidden list and split into lines.
            if(headerValue instanceof String)
            {
                String headerText = (String)headerValue;

                // A hidden header keeps its column but shows no text.
                if(hiddenHeaderList != null && hiddenHeaderList.contains(headerText))
                {
                    cell.print(defaultTextStyle, EMPTY_STRING);
                }
                else if(headerText.indexOf('\n') != -1)
                {
                    //print each line of a multi-line header on its own line
                    String remaining;

                    // Each segment before a newline is printed and followed by a new line in the
                    // same cell: "Total\nBytes" prints "Total", breaks, then "Bytes".
                    for(remaining = headerText; remaining.indexOf('\n') != -1;
                            remaining = remaining.substring(remaining.indexOf('\n') + 1))
                    {
                        cell.print(defaultTextStyle, remaining.substring(0, remaining.indexOf('\n')));
                        cell.newLine(defaultTextStyle);
                    }

                    // The text after the last newline is printed last.
                    cell.print(defaultTextStyle, remaining);
                }
                else
                {
                    cell.print(defaultTextStyle, str);
                }
            }
            else
            {
                // Non-String header values print their toString text.
                cell.print(defaultTextStyle, str);
            }
        }

        return ptable;
    }

    /**
     * createPageTable
     *
     * creates a JCPageTable from the rows of the tree table, indenting the first
     * column of each row by its tree level.
     *
     * @param document
     * @param table		TreeTable to put into document
     * @param myTableStyle	table style to use in building table.
     * @param defaultTextStyle	text style for the cells
     * @param tableItem		the table item describing the table
     * @return JCPageTable	the table created to print out for this report.
     */
    public static final JCPageTable createPageTable(JCDocument document, TreeTable table, JCTableStyle myTableStyle,
            JCTextStyle defaultTextStyle, TableItem tableItem) throws Exception
            {
        // Reads cells from the table's model rather than the view and prints one page-table row
        // per row of the underlying tree model, indenting column 0 by the row's level.
        TableModel model;
        model = table.getModel(); 

        int numColumns = table.getColumnCount();

        JCPageTable ptable;

        TableCellRenderer[] cellRenderer = new TableCellRenderer[numColumns];

        // The table's model is unwrapped to the underlying tree model, which must be a
        // CVTreeTableModel or the cast fails.
        CVTreeTableModel myTableModel = (CVTreeTableModel)TableModelWrapperUtils.
            getActualTableModel(table.getModel());

        CVTreeTableRow nextRow = null;

        // Row order and levels come from this list; index counts the rows as they are read.
        List rowList2 = myTableModel.getRows();

        int levelNo = 0;

        double tabPos = 20;

        int index = 0;

        JCFrame cell;

        Object object = null;

        String str = null;
        Component comp = null;

        JCTextStyle currTextStyle = null;

        // initTable builds columns and headers from the view, as for plain JTables.
        ptable = initTable(table, defaultTextStyle, document, 
                myTableStyle, tableItem);

        // Resets the alignment and size initTable left on the shared style.
        defaultTextStyle.setAlignment(2);
        defaultTextStyle.setPointSize((int)(DEFAULT_TBL_TXT_FONT_SIZE*getScale()));

        JCTab curTab = new JCTab(new JCUnit.Measure(JCUnit.POINTS, tabPos));

        // The first cell starts from the caller's style; every later cell gets its own clone
        // below.
        currTextStyle = defaultTextStyle;

        // Scaled icons are cached per source icon for the whole table.
        HashMap iconMap = new HashMap();

        for(Iterator iter = rowList2.iterator(); iter.hasNext();)
        {
            // Each model row becomes page-table row index.
            nextRow = (CVTreeTableRow)iter.next();

            for(int tableRow = 0; tableRow < numColumns; tableRow++)
            {    
                // The loop variable counts view columns; values are read from the matching model
                // column.
                int columnIndex = table.convertColumnIndexToModel(tableRow);   

                // Page-table columns follow view order.
                cell = ptable.getCellFrame(index, tableRow);

                object = model.getValueAt(index, columnIndex);

                // Tabs are removed from the previous style, which for the first cell is the
                // caller's style, before a fresh clone replaces it.
                currTextStyle.deleteTabs();

                // A fresh clone per cell keeps the level tab of column 0 from carrying over to
                // other cells.
                currTextStyle = (JCTextStyle)defaultTextStyle.clone();

                // Null values print as a single space, with no indentation.
                if(object == null)
                {
                    str = EMPTY_STRING;
                }else
                {
                    // The renderer is looked up by view column, while values come from the model
                    // column.
                    cellRenderer[tableRow] = table.getCellRenderer(index, tableRow);

                    // A renderer is kept only if it is a JLabel or multiline renderer and not a
                    // hyperlink renderer.
                    if( (cellRenderer[tableRow] instanceof JLabel
                            || cellRenderer[tableRow] instanceof CVMultilineTableCellRenderer)  && 
                            cellRenderer[tableRow] instanceof TableCellRendererWithHyperlink == false)
                        ;
                    else
                    {
                        cellRenderer[tableRow] = null;
                    }

                    // Column 0 carries the tree level: the renderer is not used there and the
                    // value prints as text.
                    if(tableRow==0){
                        levelNo = nextRow.getLevel();

                        //indent the first column by the tree level of the row
                        if(levelNo > 0){

                            // Indentation is 10 points per level, e.g. level 2 puts a tab stop at
                            // 20 points; level 0 gets no tab.
                            JCUnit.Measure tabA = new JCUnit.Measure(JCUnit.POINTS, 10*levelNo);
                            JCTab tab = new JCTab(tabA);

                            currTextStyle.addTab(tab);

                            // Moving the cell to the tab stop before printing indents the text.
                            cell.tab(currTextStyle);
                        }

                        str = object.toString();
                    }
                    else
                    {
                        if(cellRenderer[tableRow] != null)
                        {
                            // Other columns with an accepted renderer print the rendered component
                            // through printObject and skip the plain text step.
                            comp = cellRenderer[tableRow].getTableCellRendererComponent(table, 
                                    object, false, false, index, columnIndex);

                            printObject(comp, currTextStyle, cell, iconMap);
                            continue;
                        }

                        str = object.toString();
                    }
                }

                if(str != null)
                    cell.print(currTextStyle, str);
            }

            // Moves to the next page-table and model row.
            index++;
        }

        // The shared overflow mode is applied after all cells are filled.
        ptable.setOverflowMode(getOverflowMode());

        return ptable;
            }

    /**
     * Prints a rendered cell component into a page-table cell: text areas and lists print one line
     * per entry, progress bars print a percentage, and labels print their text with any icon
     * either floated (scaled ImageIcon) or embedded; other component types print nothing.
     */
    private static void printObject(Object comp, JCTextStyle currTextStyle,
            JCFrame cell, HashMap iconMap) throws Exception{

        String str = null;
        JLabel labelComp = null;

        // Labels are handled after the type checks so their text and icon can be combined.
        if(comp instanceof JLabel)
            labelComp = (JLabel)comp;
        else if(comp instanceof JTextArea){

            // Each text line gets its own printed line; all-newline text such as "\n\n" splits to
            // nothing and prints a single space instead.
            Vector rowVector = new Vector(Arrays.asList(((JTextArea)comp).getText().split("\n")));

            if(rowVector.size() == 0)
                rowVector.add(EMPTY_STRING);

            for(int zcnt = 0; zcnt < (rowVector.size()); zcnt ++){

                str = (String)rowVector.get(zcnt);

                cell.print(currTextStyle,str);

                cell.newLine(currTextStyle);
            }

            // str stays null so nothing else is printed after the lines.
            str = null;
        }else if(comp instanceof JProgressBar)
        {
            // A progress bar prints its value with a percent sign, e.g. 75 gives "75 %".
            str = Integer.toString(((JProgressBar)comp).getValue()) + " %";
        }else if(comp instanceof JList){

            // A list prints each model element's toString on its own line, in model order.
            JList list = (JList)comp;

            int lsize = 0;
            lsize = list.getModel().getSize();

            for(int k = 0; k  < lsize; k++){

                cell.print(currTextStyle, list.getModel().getElementAt(k).toString());

                cell.newLine(currTextStyle);
            }

            str = null;
        }

        // From here on the label's text, icon and alignment decide what is printed.
        if(labelComp != null)
        {
            str = labelComp.getText();

            // Empty label text becomes a single space; null text stays null and prints nothing at
            // the end.
            if(str!= null && str.length()==0)
                str = EMPTY_STRING;

            //Check For Icons
            Icon sI = labelComp.getIcon();

            // Labels with an icon print the icon and any text here and leave str null.
            if(sI != null)
            {
                // Each source icon is scaled once per table; later cells reuse the cached result.
                if(iconMap.containsKey(sI) == false)
                {
                    iconMap.put(sI, getScaledIcon(sI));
                }

                // From here sI is the scaled icon, which differs from the source only when the
                // scale is not 100.
                sI = (Icon) iconMap.get(sI);

                // At a scale other than 100 the scaled icon is an ImageIcon, so its image is
                // floated in the cell; at 100, or for other icon types, the icon is embedded
                // instead.
                if(sI instanceof ImageIcon && getScaleInt()!=100)
                {
                    Image curImg = ((ImageIcon)sI).getImage();

                    int newWidth = sI.getIconWidth();
                    int newHeight = sI.getIconHeight();

                    // The image is requested at the scaled icon's own width and height.
                    curImg = curImg.getScaledInstance(newWidth, newHeight, Image.SCALE_SMOOTH);

                    // Icon-only labels use alignment 4 and labels with text use 2, and only for
                    // placing the image; alignment is reset to 2 right after.
                    int alignment = labelComp.getText().trim().length() == 0 ?
                        4 : 2;

                    currTextStyle.setAlignment(alignment);
                    cell.floatImage(curImg, alignment); 
                    currTextStyle.setAlignment(2);

                    // Text is placed 6 points right of the image and at the image's height, so it
                    // sits beside it.
                    JCUnit.Point location2 = 
                        new JCUnit.Point(JCUnit.POINTS, 
                                newWidth+6, newHeight);

                    if(labelComp.getText().trim().length() > 0)
                    {
                        cell.print(currTextStyle,labelComp.getText(), location2);   
                    }

                    str = null;
                }
                else
                {
                    // An ARGB buffer of the icon's size is painted with the icon through a
                    // transparent dummy component.
                    Image curImg = new BufferedImage(sI.getIconWidth(), sI.getIconHeight(),
                            BufferedImage.TYPE_INT_ARGB);

                    JComponent c = 
                        new JComponent() {
                        };

                    c.setOpaque(false);

                    sI.paintIcon(c, curImg.getGraphics(), 0, 0);

                    // Same choice as above: alignment 4 for an icon with no text, otherwise 2,
                    // reset right after embedding.
                    int alignment = labelComp.getText().trim().length() == 0 ? 
                        4 : 2;

                    currTextStyle.setAlignment(alignment);
                    cell.embedIcon(currTextStyle, sI);
                    currTextStyle.setAlignment(2);

                    // Text goes 10 points right of the icon and at four fifths of its height, e.g.
                    // a 16 by 16 icon gives (26, 12).
                    JCUnit.Point location = 
                        new JCUnit.Point(JCUnit.POINTS, 
                                sI.getIconWidth()+10, (sI.getIconHeight()*4)/5);

                    if(labelComp.getText().trim().length() > 0)
                    {
                        cell.print(currTextStyle,labelComp.getText(), location);                                                                                                              	
                    }

                    str = null;
                }
            }else{
                // Without an icon, a centred label switches the style to alignment 4; the caller
                // resets alignment after each cell.
                if(labelComp.getHorizontalAlignment() == JLabel.CENTER)
                    currTextStyle.setAlignment(4);
            }

        }

        // Plain text from labels or progress bars is printed last.
        if(str != null){
            cell.print(currTextStyle, str);
        }

    }

    /**
     * At a scale other than 100 the icon is painted into an ARGB image, transparent pixels are
     * made white and the image is scaled, e.g. 16 by 16 at scale 60 becomes 9 by 9; at 100, or for
     * a null icon, the icon is returned as given.
     */
    public static Icon getScaledIcon(Icon sourceIcon)
    {
        if(getScaleInt() != 100 && sourceIcon != null)
        {
            final BufferedImage curImg = 
                new BufferedImage(sourceIcon.getIconWidth(), sourceIcon.getIconHeight(),
                        BufferedImage.TYPE_INT_ARGB);

            JComponent c = 
                new JComponent() {
                };

            c.setOpaque(false);

            sourceIcon.paintIcon(c, curImg.getGraphics(), 0, 0);

            BufferedImage newImg = convertTransparentToWhite(curImg);

            return new ImageIcon(getScaledImage(newImg));
        }
        else
        {
            return sourceIcon;
        }
    }

    /**
     * Turns every fully transparent pixel (alpha 0) opaque white, leaves partly transparent pixels
     * as they are, and changes the given image in place before returning it.
     */
    public static BufferedImage convertTransparentToWhite(BufferedImage image) {

        final int width = image.getWidth();
        final int height = image.getHeight();
        final int white = Color.white.getRGB();

        for(int x=0;x<width;x++) {
            for(int y=0;y<height;y++) {
                // The top byte of the ARGB value is the alpha channel, so zero there means fully
                // transparent.
                if((image.getRGB(x,y) & 0xff000000) == 0) {

                    image.setRGB(x,y,white);
                }
            }
        }

        return image;
    }

    /**
     * Scales both sides by the scale factor with smooth filtering, e.g. 100 by 50 at scale 60
     * becomes 60 by 30; at scale 100 the same image is returned.
     */
    public static Image getScaledImage(Image image)
    {
        if(getScaleInt() != 100)
        {
            image = image.getScaledInstance((int) (image.getWidth(null) * getScale()),
                    (int) (image.getHeight(null) * getScale()),
                    Image.SCALE_SMOOTH);
        }

        return image;
    }

    /**
     * Builds a plain font in the default text style's family at DEFAULT_CHART_FONT_SIZE times the
     * shared scale factor, e.g. 14 at scale 60 gives 8, and stores it in chartFont.
     */
    public static Font getChartFont(double scale)
    {
        JCTextStyle defaultTextStyle = getDefaultTextStyle();
        int newFontSize = (int)(DEFAULT_CHART_FONT_SIZE*getScale());
        // Font.decode reads the "family-PLAIN-size" string to build the font.
        chartFont = Font.decode(defaultTextStyle.getFontFamily()+"-PLAIN-"+newFontSize);
        return chartFont;
    }

    public static Font getChartFont()
    {
        // Uses the shared scale factor.
        return getChartFont(getScale());
    }

    /**
     * Deep-copies a chart by serializing it to a byte array and reading it back, so the chart and
     * everything it holds must be Serializable; returns null when copying fails.
     */
    public static JCChart cloneChart(JCChart chart)
    {
        try
        {
            ByteArrayOutputStream byteArrayOutputStream 
                = new ByteArrayOutputStream(); 
            ObjectOutputStream objectOutputStream 
                = new ObjectOutputStream(byteArrayOutputStream); 
            objectOutputStream.writeObject(chart); 
            ByteArrayInputStream byteArrayInputStream 
                = new ByteArrayInputStream(byteArrayOutputStream.toByteArray()); 
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream); 
            JCChart clonedChart = (JCChart) objectInputStream.readObject(); 

            // The copy's chart-area layout hints are read back and set again before the copy is
            // laid out.
            Rectangle rect = clonedChart.getLayoutHints(clonedChart.getChartArea());

            // When every field of the hint is Integer.MAX_VALUE, a new rectangle of MAX_VALUE
            // fields is set; any other hint is reapplied as read.
            if(rect.x == Integer.MAX_VALUE && rect.y == Integer.MAX_VALUE 
                    && rect.width == Integer.MAX_VALUE && rect.height == Integer.MAX_VALUE)
            {
                clonedChart.setLayoutHints(clonedChart.getChartArea(), 
                        new Rectangle(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE));

                clonedChart.doLayout();
            }
            else
            {
                clonedChart.setLayoutHints(clonedChart.getChartArea(), rect);

                clonedChart.doLayout();
            }

            return clonedChart;
        }
        catch (Exception e)
        {
            // Failures are reported to the console and the stack trace printed, and null is
            // returned.
            System.out.println("Cloning unsuccessful\n"); 
            e.printStackTrace(); 
        }           

        return null;
    }

    /**
     * Prints the chart as a live floated component rather than an encoded image.
     */
    public static void printBarChart( JCDocument document, JCFlow flow, JCChart chart )
    {
        printBarChart(document, flow, chart, false);
    }

    /**
     * Scales a copy of the chart to fit the current frame's width and remaining height, adjusts
     * fonts, bar widths, symbols and room for legend, axis title and header, and then floats
     * either the copy or, for trend charts, a PNG image of the original chart.
     */
    public static void printBarChart( JCDocument document, JCFlow flow, JCChart chart1, boolean isTrend )
    {
        try
        {
            System.out.println("printin chart");

            /** Current frame details */
            double frameHeight;
            double frameWidth;
            double currentYPos;
            double currentAvailableHeight;

            /** Get Current Values */
            frameHeight = flow.getCurrentFrame().getSize().
                getHeight().getAs(JCUnit.POINTS);

            // Frame height and width are read in points.
            frameWidth = flow.getCurrentFrame().getSize().
                getWidth().getAs(JCUnit.POINTS);

            // The insertion y is multiplied by the scale factor before being compared with the
            // frame height.
            currentYPos = flow.getCurrentFrame().getInsertionPoint().
                getY().getAs(JCUnit.POINTS)*getScale();

            // Only the copy is resized and restyled; the original chart1 keeps its settings and
            // supplies the header check and the trend image.
            JCChart chart = cloneChart(chart1);

            // Height left in the frame below the insertion point.
            currentAvailableHeight = frameHeight - currentYPos;

            int legendLocation;

            //Printable Dimensions (in points)
            int printWidth;
            int printHeight;
            int printLocationX;
            int printLocationY;

            // The fit factor starts at the report scale and only shrinks below it.
            double maxFit = getScale();

            //PreferredSize used for resizing the output image
            Dimension d = chart.getPreferredSize();
            int currPWidth = d.width;
            int currPHeight = d.height;

            //New Chart Dimensions (in pixels)
            int dx;

            // A chart wider than the frame gets the factor frameWidth / width, capped at the
            // scale: width 800 and frame 500 give 0.625, which becomes 0.6 at scale 60.
            if(currPWidth > frameWidth)
            {
                double rd = (double)currPWidth;
                maxFit = 1 - ((rd-frameWidth)/rd );

                //Make sure scale doesn't exceed the report scale
                if(maxFit > getScale())
                {
                    maxFit = getScale();
                }
            }

            //Newly calculated width for chart image
            dx = ( (int) (d.width * maxFit)) > frameWidth ? (int) frameWidth : (int) (d.width * maxFit);

            // An inverted chart shows its point labels beside the bars, so make
            // room for the longest label and for the Y axis title.
            if(chart.getDataView(0).isInverted())
            {
                // Inverted charts show point labels beside the bars, so the widest label's text
                // width in the chart font is added to the width.
                List labs = chart.getDataView(0).getPointLabels();

                String labString = "";
                for (int i = 0; i < labs.size(); i++)
                {
                    String tmpstr = (String)labs.get(i);
                    if (tmpstr == null)
                        continue;

                    if (tmpstr.length() > labString.length())
                        labString = tmpstr;
                }

                dx = dx + chart.getFontMetrics(getChartFont()).stringWidth(labString);

                if(chart.getDataView(0).getYAxis().getTitle() != null)
                {
                    // The width is also raised to at least the Y axis title width plus 80.
                    int titleWidth = chart.getDataView(0).getYAxis().getTitle().getWidth() + 80;

                    if(dx < titleWidth)
                        dx = titleWidth;
                }
            }

            // After labels are added the width may exceed the frame again, so the fit factor is
            // computed once more the same way.
            if(dx > frameWidth)
            {
                double rd = (double)dx;
                maxFit = 1 - ((rd-frameWidth)/rd );

                //Make sure scale doesn't exceed the report scale
                if(maxFit > getScale())
                {
                    maxFit = getScale();
                }
            }

            // The final width is the frame width if the scaled width exceeds it, otherwise the
            // scaled width plus 20.
            dx = ( (int) (dx * maxFit)) > frameWidth ? (int) frameWidth : (int) (dx * maxFit) + 20;

            // A 15 point margin is kept off the print width and off the available height.
            int fixedBottomDotWidth = 15;

            printWidth = dx - fixedBottomDotWidth;
            // Print height is the scaled preferred height, limited to the available height minus
            // the margin.
            printHeight = ((int) (d.height * maxFit)) > currentAvailableHeight - fixedBottomDotWidth
                ? (int) currentAvailableHeight - fixedBottomDotWidth : (int) (d.height * maxFit);

            // The same scaled chart font goes to the chart, chart area, legend and Y axis title.
            Font myFont = getChartFont();
            chart.setFont(myFont);
            chart.getChartArea().setFont(myFont);
            chart.getLegend().setFont(myFont);   

            if(chart.getDataView(0).getYAxis().getTitle() != null)
                chart.getDataView(0).getYAxis().getTitle().setFont(myFont);

            // Only when the chart is scaled are HTML label sizes and data view geometry adjusted.
            if(maxFit!=1.0)
            {
                ChartUtilities.setHtmlPointLabelsFontSize(chart, myFont.getSize());
                ChartUtilities.setHtmlChartLabelsFontSize(chart, myFont.getSize());
                ChartUtilities.setHtmlLegendFontSize(chart, myFont.getSize());
                ChartUtilities.setHtmlHdrFtrFontSize(chart, myFont.getSize());

                // Every data view is adjusted, not only the first.
                for(int i = 0; i < chart.getDataView().size(); i++)
                {
                    // getChartType maps "Bar" to 9 and "Stacking Bar" to 10; bar views get a
                    // cluster width of the fit factor times 100, e.g. 0.6 gives 60.
                    int chartType = chart.getDataView(i).getChartType();

                    // chart types 9 and 10 are bar types, 0 and 1 draw symbols
                    if( chartType == 9 || chartType == 10 )
                    {
                        ((JCBarChartFormat)chart.getDataView(i).getChartFormat()).
                            setClusterWidth((int)(maxFit * 100));
                    }
                    else if(chartType == 0 || chartType == 1)
                    {
                        // Views of type 0 or 1 have every symbol shrunk to three quarters, e.g. 6
                        // becomes 4; since this runs on the copy, it does not build up on the
                        // original chart.
                        Iterator iter = chart.getDataView(i).getChartStyle().listIterator();


                        while(iter.hasNext())
                        {
                            JCSymbolStyle ss = 
                                ((JCChartStyle)iter.next()).getSymbolStyle();

                            ss.setSize((int)(ss.getSize()*0.75));
                        }
                    }

                }
            }

            // Layout is run so the axis title sizes below reflect the new fonts.
            chart.doLayout();

            //Make room for the Y axis title based off its rotation
            if(chart.getDataView(0).getYAxis().getTitle() != null)
            {
                // Room for the Y axis title depends on its rotation and on whether the chart is
                // inverted.
                JCAxisTitle title = chart.getDataView(0).getYAxis().getTitle();
                // A non-inverted chart with title rotation 3 needs at least text length times font
                // size, e.g. 20 characters at 10 points need 200.
                if(!chart.getDataView(0).isInverted() && title.getRotation() == 3)
                {
                    if((title.getText().length() * title.getFont().getSize()) > printHeight)
                    {
                        printHeight = (title.getText().length() * title.getFont().getSize());
                    }
                }
                else
                {
                    if(chart.getDataView(0).isInverted())
                    {
                        // An inverted chart adds the title's height to the print height.
                        printHeight = printHeight + chart.getDataView(0).getYAxis().getTitle().getHeight();
                    }
                }

            }

            // When the chart does not fit and less than 500 points are available, the chart moves
            // to a new page and its height is recomputed there.
            if((currentYPos + printHeight) > currentAvailableHeight &&
                    currentAvailableHeight < 500)
            {
                flow.newPage();

                //Set new page height
                currentAvailableHeight = flow.getCurrentFrame().getSize().getHeight().getAs(JCUnit.POINTS) -
                    flow.getCurrentFrame().getInsertionPoint().getY().getAs(JCUnit.POINTS) ;

                // On the new page the height is the scaled preferred height, limited to the new
                // available height.
                if((int) (d.height * maxFit) > currentAvailableHeight)
                {
                    printHeight = (int) currentAvailableHeight;
                }
                else
                {
                    printHeight = (int) (d.height * maxFit);
                }
            }

            // Heights above 800 lose 50 points.
            if(printHeight > 800){
                printHeight = printHeight - 50 ;
            }

            // The chart area starts at the full print height and loses room for the legend and
            // header below.
            int chartAreaHeight = printHeight;

            printLocationY = 0;
            printLocationX = 0;

            // The legend anchor decides whether the legend takes height from the chart area.
            legendLocation = chart.getLegend().getAnchor();

            //legends at these anchors take their height from the chart area
            if((legendLocation == 32) ||
                    (legendLocation == 33) ||
                    (legendLocation == 34) ||
                    (legendLocation == 16) ||
                    (legendLocation == 17) ||
                    (legendLocation == 18)
                    )
            {
                // Legends at anchors 32, 33, 34, 16, 17 or 18 take their preferred height plus 15
                // from the chart area.
                chartAreaHeight = chartAreaHeight - (chart.getLegend().getPreferredSize().height + 15);
            }

            //legends at these anchors also push the chart area down
            if((legendLocation == 16) ||
                    (legendLocation == 17) ||
                    (legendLocation == 18))
            {
                // Anchors 16, 17 and 18 also move the chart area down by the legend height plus
                // 30.
                printLocationY = chart.getLegend().getPreferredSize().height + 30;
            }

            // Width never drops below 150, and the print width follows it.
            if(dx < 150)
            {
                dx = 150;
                printWidth = dx - fixedBottomDotWidth;
            }

            // A visible header on the original chart sets the chart area's top to the header
            // height plus 10 times the scale, replacing any legend offset, and takes the header
            // height plus 20 times the scale from the area's height.
            if(chart1.getHeader().isVisible())
            {
                printLocationY = chart1.getHeader().getHeight()+
                    (int) (10*getScale());
                chartAreaHeight -= chart1.getHeader().getHeight()+(int) (20*getScale() );
            }

            //Create Layout window
            Rectangle winDims = new Rectangle(printLocationX,printLocationY,printWidth,chartAreaHeight);

            // The chart area is laid out inside the computed rectangle.
            chart.setLayoutHints(chart.getChartArea() , winDims );
            // Preferred, maximum and actual size are all set to the same dimensions so the floated
            // component keeps them.
            chart.setPreferredSize(new Dimension(dx,printHeight));
            chart.setMaximumSize(new Dimension(dx,printHeight));
            chart.setSize(new Dimension(dx,printHeight));
            chart.doLayout();

            if(isTrend)
            {
                // Trend charts are encoded to a PNG from the original chart and floated as an
                // image; nothing is printed if encoding fails.
                ImageIcon ii = getImageURL(chart1);
                if(ii != null)
                    flow.floatImage(ii.getImage(), 2);
            }
            else
            {
                // Other charts are floated as the resized live copy.
                flow.floatComponent(chart, 2);
            }
        }
        catch(Exception e)
        {
            // Any failure is logged and nothing is printed for this chart.
            Logger.write(Logger.ERROR, "ReportConverterUtilities", "printChart", "Unable to print chart");
        }
    }

    /**
     * Prints the chart as a live floated component rather than an encoded image.
     */
    public static void printBarChart(JCDocument document, JCFlow flow, JCChart chart,
            List textStyles, int pointSize, boolean newPage, String title, boolean reducedTitle)
    {
        printBarChart(document, flow, chart, textStyles, pointSize, newPage, title, reducedTitle, false);
    }

    /**
     * Fits a copy of the chart to the column width and to the page height left after its title
     * lines, starting a new page when it would fit poorly, then prints the title, the caption
     * lines, blank padding lines and the chart.
     */
    public static void printBarChart(JCDocument document, JCFlow flow, JCChart chart1,
            List textStyles, int pointSize, boolean newPage, String title, boolean reducedTitle, boolean isTrend)
    {
        // Page height in points; vertical fitting is measured against the whole page, not the
        // frame.
        double pageHeight = flow.getCurrentPage().getSize().getHeight().getAs(JCUnit.POINTS);

        //outputs
        int newPageWidth = 0;
        int newPageHeight = 0;

        Rectangle winDims;

        // Column width of the current frame is the width limit.
        double frameWidth = flow.getCurrentFrame().getColumnWidth().getAs(JCUnit.POINTS);

        // The copy is resized and restyled; the original supplies the legend fallback, the header
        // check and the trend image.
        JCChart chart = cloneChart(chart1);

        // Absolute cursor position on the page, from getCursorYPos.
        double currentYPos = getCursorYPos(flow, flow.getCurrentFrame());

        boolean pageBreak = false;

        if(newPage)
        {
            // With newPage set, the current page takes the template named "8p5x11_2" from the
            // document for its flow.
            flow.getCurrentPage().setFlowPageTemplate(document.stringToTemplate("8p5x11_2")); 
        }

        //PreferredSize used for resizing the output image
        Dimension d = chart.getPreferredSize();
        // Preferred size of the copy is the starting dimension.
        int currPWidth = d.width;
        int currPHeight = d.height;

        //New Chart Dimensions (in pixels)
        int dx = currPWidth;
        int dy = currPHeight;

        // In a two-column frame the chart width becomes the column width minus 20.
        if(flow.getCurrentFrame().getColumnCount() == 2)
        {		   		        
            dx = (int)frameWidth -20;
        }

        // A chart wider than the column is shrunk by frameWidth / width, capped at the scale, e.g.
        // 800 wide in a 500 column at scale 100 gives 500.
        if(currPWidth > frameWidth)
        {
            double rd = (double)currPWidth;
            double maxFit = 1 - ((rd-frameWidth)/rd );

            //Make sure scale doesn't exceed the report scale
            if(maxFit > getScale())
            {
                maxFit = getScale();
            }

            dx = ( (int) (d.width * maxFit)) > frameWidth ? (int) frameWidth : (int) (d.width * maxFit);
        }

        //gap in pixels is to be left on the right side of the chart
        int pfWidth = 20;

        // The chart area is 20 points narrower than the chart, leaving a gap on the right.
        newPageWidth = dx-pfWidth;

        double titlePointSize = 0.0;

        // Each textStyles entry is an Object[] of {text, JCTextStyle}; the first entry's point
        // size sizes the space kept for captions.
        if(textStyles != null && textStyles.size() > 0){
            JCTextStyle style = (JCTextStyle)(((Object[])textStyles.get(0))[1]);
            titlePointSize = style.getPointSize();
        }

        // Space for captions is (pointSize + 1) times the caption size plus 10, e.g. pointSize 3
        // and size 12 give 58.
        double allocatedHeight = (pointSize+1)*titlePointSize+10;

        double usedHeight = currentYPos + allocatedHeight;

        // Another 80 points are kept for the footer.
        double currPageAvailableHeight = pageHeight - usedHeight - 80;// last 80 is for footer

        double tmpFitRatio = getScale();

        // Less than 100 points left means a new page, and the used and available heights are
        // recomputed there.
        if(currPageAvailableHeight < 100){
            flow.newPage();
            pageBreak = true;

            usedHeight = getCursorYPos(flow, flow.getCurrentFrame()) + allocatedHeight;

            currPageAvailableHeight = pageHeight - usedHeight - 80;// last 80 is for footer
            tmpFitRatio = getScale();

        }

        // If the scaled chart is taller than the available height, the factor becomes available /
        // (height times scale), e.g. 400 available for a 600 high chart at scale 100 gives 0.667.
        if(( (int) (currPHeight * tmpFitRatio)) > currPageAvailableHeight)
        {
            double rd = currPHeight * tmpFitRatio;
            tmpFitRatio = 1 - ((rd-currPageAvailableHeight)/rd );

            //Make sure scale doesn't exceed the report scale
            if(tmpFitRatio > getScale())
            {
                tmpFitRatio = getScale();
            }

            // A factor below 0.5, or a cursor already beyond half the page minus 50, moves the
            // chart to a new page at full scale instead of shrinking it.
            if(tmpFitRatio < 0.5 || usedHeight > (pageHeight/2-50)){
                flow.newPage();
                pageBreak = true;

                currPageAvailableHeight = pageHeight - (getCursorYPos(flow, flow.getCurrentFrame()) + allocatedHeight) - 80;// last 80 is for footer
                tmpFitRatio = getScale();
            }
        }

        // Final height is the preferred height times the factor, limited to the available height.
        dy = (int) (currPHeight * tmpFitRatio);
        newPageHeight = (int) (currPHeight * tmpFitRatio);

        if(dy > currPageAvailableHeight)
        {
            dy = (int) currPageAvailableHeight;
        }

        // Change page template to 2 columns when necessary

        if(pageBreak && newPage && flow.getCurrentFrame().getColumnCount() == 1)
        {
            // After a forced page break with newPage set, a single-column frame becomes two
            // columns.
            flow.getCurrentFrame().setColumnCount(2);
        }

        JCTextStyle defaultStyle = getDefaultTextStyle();

        // Chart and legend font size is 10 times the fit factor, e.g. 0.667 gives 6.
        Font myFont =Font.decode(defaultStyle.getFontFamily()+"-PLAIN-"+(int)(10*tmpFitRatio));
        chart.setFont(myFont);
        chart.getLegend().setFont(myFont);

        // A visible header on the copy takes the same font.
        if(chart.getHeader() != null && chart.getHeader().isVisible())
        {
            chart.getHeader().setFont(myFont);	  	
        }

        // A date label generator on the X axis gets a size 2 less than the chart font.
        if(chart.getDataView(0).getXAxis().getLabelGenerator() != null &&
                chart.getDataView(0).getXAxis().getLabelGenerator() instanceof DateLabelGenerator){
            ((DateLabelGenerator)chart.getDataView(0).getXAxis().getLabelGenerator()).
                setFontSize(getChartFont().getSize()-2);
        }

        // Only when the fit factor is not 1 are the HTML label sizes and data view geometry
        // adjusted.
        if(tmpFitRatio != 1.0)
        {
            ChartUtilities.setHtmlPointLabelsFontSize(chart, getChartFont().getSize());
            ChartUtilities.setHtmlChartLabelsFontSize(chart, getChartFont().getSize());
            ChartUtilities.setHtmlLegendFontSize(chart, getChartFont().getSize());
            ChartUtilities.setHtmlHdrFtrFontSize(chart, getChartFont().getSize());

            for(int i = 0; i < chart.getDataView().size(); i++)
            {
                // Bar views of type 9 or 10 get a cluster width of the factor times 100; views of
                // type 0 or 1 have symbols shrunk to three quarters.
                int chartType = chart.getDataView(i).getChartType();

                // chart types 9 and 10 are bar types, 0 and 1 draw symbols
                if( chartType == 9 || chartType == 10 )
                {
                    ((JCBarChartFormat)chart.getDataView(i).getChartFormat()).
                        setClusterWidth((int)(tmpFitRatio * 100));
                }
                else if(chartType == 0 || chartType == 1)
                {
                    Iterator iter = chart.getDataView(i).getChartStyle().listIterator();
                    while(iter.hasNext())
                    {
                        JCSymbolStyle ss = 
                            ((JCChartStyle)iter.next()).getSymbolStyle();

                        ss.setSize((int)(ss.getSize()*0.75));
                    }
                }
            }
        }

        //============ calculate the newPageHeight and chart area offset
        int headerDim = 0;

        // The legend anchor decides how much height the chart area gives up.
        int legendLocation = chart.getLegend().getAnchor();

        // Height taken by the legend, reused below for the top offset.
        int susbtractedHeight =0 ;

        //legends at these anchors take their height from the chart area
        if(  (legendLocation == 32) ||
                (legendLocation == 33) ||
                (legendLocation == 34) ||
                (legendLocation == 16) ||
                (legendLocation == 17) ||
                (legendLocation == 18)
                )
        {
            // Legends at anchors 32, 33, 34, 16, 17 or 18 take their preferred height plus 15 from
            // the chart area.
            susbtractedHeight = chart.getLegend().getPreferredSize().height;

            // When the copy reports a negative preferred height and the original legend is
            // multi-column, the height becomes its row count times the font line height minus 15.
            if(susbtractedHeight < 0 && chart1.getLegend() instanceof JCMultiColLegend){
                susbtractedHeight = ((JCMultiColLegend)chart1.getLegend()).getActualNumRows()*
                    chart1.getLegend().getFontMetrics(chart1.getLegend().getFont()).getHeight();
                susbtractedHeight = susbtractedHeight -15;                
            }

            newPageHeight = newPageHeight - (susbtractedHeight+15);

        }

        //legends at these anchors also push the chart area down
        if(  (legendLocation == 16) ||
                (legendLocation == 17) ||
                (legendLocation == 18)
                )
        {
            // Anchors 16, 17 and 18 also push the chart area down by the legend height plus 15.
            headerDim =susbtractedHeight+15;
        }

        // A visible header on the original moves the chart area down by its height plus 20 times
        // the scale and takes its height plus 40 times the scale off the area height.
        if(chart1.getHeader().isVisible())
        {
            JComponent chartHeader = (JComponent)chart1.getHeader();

            headerDim += chartHeader.getHeight() + (int)(20*getScale());

            newPageHeight = newPageHeight - (chartHeader.getHeight() + (int) (40*getScale()));

            // Header width is its own width plus 10, or the chart width minus 20 if that would be
            // wider than the chart.
            int headerWidth = chartHeader.getWidth()+10;

            if(headerWidth > dx)
                headerWidth = dx -20 ;

            // The header's x offset is 50 minus 50 times the scale, e.g. 20 at scale 60 and 0 at
            // scale 100.
            int adjustX  = 50  - (int)(50 * getScale());

            chart.getHeader().setPreferredSize(new Dimension(headerWidth, chartHeader.getHeight()));
            chart.setLayoutHints(chart.getHeader(), new Rectangle(adjustX,5,headerWidth,chartHeader.getHeight()));
        }

        // The chart area starts at the header and legend offset and uses the reduced width and
        // height.
        winDims = new Rectangle(0, headerDim, newPageWidth, newPageHeight);

        chart.setLayoutHints(chart.getChartArea() , winDims );
        // Preferred, maximum and actual size are all set to the final dimensions.
        chart.setPreferredSize(new Dimension(dx,dy));
        chart.setMaximumSize(new Dimension(dx,dy));
        chart.setSize(new Dimension(dx,dy));

        chart.doLayout();

        //print title before the chart
        if(title != null)
        {
            // A reduced title prints as a shaded plain title; otherwise it uses the second-header
            // style.
            if(reducedTitle)
                printTitle(document, flow, title);
            else
                printTitle(document, flow, title, getSecondHeaderTextStyle());

        }

        int totalLines = 0;

        if(textStyles != null){
            // Each caption entry counts as one line of the pointSize lines reserved.
            totalLines = textStyles.size();

            for(int i = 0; i < textStyles.size(); i++){
                Object[] objArray = (Object[])textStyles.get(i);

                // Each caption prints as a title in its own style.
                printTitle(document, flow, (objArray[0].toString()),
                        (JCTextStyle)objArray[1]);
            }
        }


        // Blank lines pad the captions up to pointSize lines, e.g. 2 captions and pointSize 4 add
        // 2 new lines.
        while(totalLines++ < pointSize){
            flow.newLine();            
        }

        if(isTrend)
        {
            // Trend charts are floated as a PNG of the original chart; other charts as the resized
            // live copy.
            ImageIcon ii = getImageURL(chart1);
            if(ii != null)
                flow.floatImage(ii.getImage(), 2);
        }
        else
        {
            flow.floatComponent(chart, 2);
        }
    }

    /**
     * Lays a pie chart out with the pie square on the left and the legend below it or beside it,
     * sized to the column and the page height left, printing titles and captions first.
     */
    public static void printMultiplePieCharts(JCDocument document, JCFlow flow, JCChart chart,
            List textStyles, int pointSize, boolean newPage, String title, boolean reducedTitle)
    {
        // Starting legend font size before scaling; it shrinks below if the legend is too wide.
        int pieLegendFontSize = 14;
        // Page height in points is the vertical limit.
        double pageHeight = flow.getCurrentPage().getSize().getHeight().getAs(JCUnit.POINTS);

        double currentYPos = getCursorYPos(flow, flow.getCurrentFrame());

        boolean pageBreak = false;

        // The pie side is limited to 189 points times the scale factor.
        int maximumPieWidth = (int)(189*getScale());

        if(newPage)
        {
            // With newPage set, the current page takes the "8p5x11_2" template for its flow.
            flow.getCurrentPage().setFlowPageTemplate(document.stringToTemplate("8p5x11_2")); 
        }

        Dimension d = chart.getPreferredSize();

        // In GUI mode a copy is laid out; otherwise the given chart itself is changed.
        JCChart cloneChart = chart;

        if(ReportManager.getGUIMode())
        {
            cloneChart = cloneChart(chart);
        }

        cloneChart.getLegend().setFont(getPieChartLegendFont(pieLegendFontSize));
        // The footer is made visible so it is laid out under the legend.
        cloneChart.getFooter().setVisible(true);

        double currPWidth = d.width*getScale();
        double currPHeight = d.height*getScale();

        //New Chart Dimensions (in pixels)
        int dx = (int)currPWidth;
        int dy = (int)currPHeight;
        int maxLabelWidth = 0;
        int maxLabelHeight = 0;

        JCChartLabelManager chartLabelManager= chart.getChartLabelManager();

        for (int i = 0; i < chartLabelManager.getChartLabels().size(); i++){
            JLabel component = (JLabel)chartLabelManager.getChartLabels(i).getComponent();

            if(maxLabelWidth < component.getPreferredSize().width){
                maxLabelWidth = component.getPreferredSize().width;
            }

            if(maxLabelHeight < component.getPreferredSize().height){
                maxLabelHeight = component.getPreferredSize().height;
            }
        }

        maxLabelHeight = maxLabelHeight +5;

        maxLabelHeight = maxLabelHeight * chartLabelManager.getChartLabels().size() ;

        // Legend and footer heights plus 10 give the space needed under the pie.
        int legendHeight = cloneChart.getLegend().getPreferredSize().height;

        int footerHeight = cloneChart.getFooter().getPreferredSize().height;

        int legendAndFooterHeight = legendHeight + footerHeight + 10;

        // Available width is the column width of the current frame.
        dx =(int) flow.getCurrentFrame().getColumnWidth().getAs(JCUnit.POINTS);

        // The pie is half the column wide, capped at the maximum, e.g. a 468 column gives 234,
        // capped to 189 at scale 100.
        int pieAreaWidth = dx/2;

        if(pieAreaWidth > maximumPieWidth)
        {
            pieAreaWidth = maximumPieWidth;
        }

        // Total height is the pie side plus the legend and footer space, e.g. 60 + 20 + 10 + 189 =
        // 279.
        int totalForPie = legendAndFooterHeight + pieAreaWidth;

        // A chart that would pass the page bottom with 50 points to spare starts a new page.
        if((currentYPos + totalForPie + 50) > pageHeight){
            flow.newPage();
            pageBreak = true;
        }

        double titlePointSize = 0.0;

        // Each textStyles entry is an Object[] of {text, JCTextStyle}; the first entry's point
        // size sizes the caption space.
        if(textStyles != null && textStyles.size() > 0){
            JCTextStyle style = (JCTextStyle)(((Object[])textStyles.get(0))[1]);
            titlePointSize = style.getPointSize();
        }

        // Caption space is (pointSize + 1) times the caption size plus 10.
        double allocatedHeight = (pointSize+1)*titlePointSize+10;

        // On the first check the caption space is subtracted twice, plus 80 for the footer.
        double currPageAvailableHeight = flow.getCurrentPage().getSize().getHeight().getAs(JCUnit.POINTS)
            - (getCursorYPos(flow, flow.getCurrentFrame()) + allocatedHeight + allocatedHeight) - 80;

        // Less than 100 points left means a new page, where the caption space is subtracted once.
        if(currPageAvailableHeight < 100){
            flow.newPage();
            pageBreak = true;

            currPageAvailableHeight = flow.getCurrentPage().getSize().getHeight().getAs(JCUnit.POINTS)
                - (getCursorYPos(flow, flow.getCurrentFrame()) + allocatedHeight) - 80;
        }

        // After a forced break with newPage set, a single-column frame becomes two columns.
        if(pageBreak && newPage && flow.getCurrentFrame().getColumnCount() == 1)
        {
            flow.getCurrentFrame().setColumnCount(2);
        }

        // The total chart height is limited to the available height.
        if(currPageAvailableHeight < totalForPie){
            totalForPie = (int)currPageAvailableHeight;
        }

        if(title != null)
        {
            // A reduced title prints as a shaded plain title; otherwise it uses the second-header
            // style.
            if(reducedTitle)
                printTitle(document, flow, title);
            else
                printTitle(document, flow, title, getSecondHeaderTextStyle());
        }

        int totalLines = 0;

        if(textStyles != null){
            totalLines = textStyles.size();

            for(int i = 0; i < textStyles.size(); i++){
                Object[] objArray = (Object[])textStyles.get(i);

                printTitle(document, flow, (objArray[0].toString()),
                        (JCTextStyle)objArray[1]);
            }
        }

        // Blank lines pad the captions up to pointSize lines.
        while(totalLines++ < pointSize){
            flow.newLine();
        }

        if(pieAreaWidth > maximumPieWidth)
        {
            pieAreaWidth = maximumPieWidth;
        }

        int currentPieFont = pieLegendFontSize;

        //shrink the legend font until the legend fits in the column
        while(dx < cloneChart.getLegend().getPreferredSize().width+5 )
        {
            // The legend font drops one point at a time, scaled, until the legend plus 5 fits the
            // column width.
            cloneChart.getLegend().setFont(getPieChartLegendFont(--currentPieFont));
        }

        // The pie shrinks so that pie plus legend fits the total height.
        if(totalForPie-cloneChart.getLegend().getPreferredSize().height < pieAreaWidth){
            pieAreaWidth = totalForPie-cloneChart.getLegend().getPreferredSize().height;
        }

        // The legend's x start is the column width minus the legend width minus 5, capped at the
        // pie width.
        int pieAreaStartX = dx - cloneChart.getLegend().getPreferredSize().width - 5;

        if(pieAreaStartX > pieAreaWidth){
            pieAreaStartX = pieAreaWidth;		       
        }

        // By default the legend starts right under the pie.
        int legendStartY = pieAreaWidth;

        //place the legend beside the pie when there is room for it
        if(!newPage){
            // Without newPage, if the pie, the legend and a 5 point gap fit side by side, the
            // legend moves beside the pie with its bottom at the pie's bottom, never above the
            // top.
            if(pieAreaWidth+cloneChart.getLegend().getPreferredSize().width+5 < dx){

                pieAreaStartX = pieAreaWidth + 5;
                legendStartY = pieAreaWidth - cloneChart.getLegend().getPreferredSize().height;
                if(legendStartY<0){
                    legendStartY = 0;
                }
            }
        }

        // The chart area is a square of the pie side at the top left.
        cloneChart.setLayoutHints(cloneChart.getChartArea() , 
                new Rectangle(0, 0, pieAreaWidth, pieAreaWidth));   

        cloneChart.setLayoutHints(cloneChart.getLegend() , 
                new Rectangle(pieAreaStartX, legendStartY, dx, Integer.MAX_VALUE));

        // The footer goes right under the legend.
        cloneChart.setLayoutHints(cloneChart.getFooter() , 
                new Rectangle(Integer.MAX_VALUE, legendStartY+cloneChart.getLegend().getPreferredSize().height, 
                        Integer.MAX_VALUE, Integer.MAX_VALUE));

        // The chart is sized to the column width and total height, then laid out and floated.
        cloneChart.setSize(dx,totalForPie);
        cloneChart.doLayout();

        flow.floatComponent(cloneChart, 2);
    }

    /**
     * Prints a single pie chart without title, captions or padding lines and without forcing a
     * page template.
     */
    public static void printPieChart(JCDocument document, JCFlow flow, JCChart chart)
    {
        printMultiplePieCharts(document, flow, chart, null, 0, false, null, false);
    }

    /**
     * Builds a plain font in the default text family at the given size times the scale factor,
     * e.g. 14 at scale 60 gives 8, and stores it in chartFont.
     */
    public static Font getPieChartLegendFont(int pointSize)
    {
        JCTextStyle defaultTextStyle = getDefaultTextStyle();
        int newFontSize = (int)(pointSize*getScale());
        chartFont = Font.decode(defaultTextStyle.getFontFamily()+"-PLAIN-"+newFontSize);
        return chartFont;
    }

    /**
     * Encodes a chart as PNG into a temporary file deleted on exit and loads it back as an
     * ImageIcon; returns null on any failure.
     */
    private static ImageIcon getImageURL(JCChart chart)
    {
        Calendar cal = Calendar.getInstance();
        // The file name prefix is built from the current month, day, year, hour, minute and
        // second.
        String ts = Utilities.formatNum(cal.get(Calendar.MONTH) + 1)
            + Utilities.formatNum(cal.get(Calendar.DAY_OF_MONTH))
            + (cal.get(Calendar.YEAR));

        ts = ts + "_" + Utilities.formatNum(cal.get(Calendar.HOUR_OF_DAY)) + Utilities.formatNum(cal.get(Calendar.MINUTE))
        + Utilities.formatNum(cal.get(Calendar.SECOND));

        String fname = "image_"+ts;

        File imgFile;
        try
        {
            imgFile = File.createTempFile(fname, "");
            System.out.println("fileName : "+imgFile.getAbsolutePath());
            imgFile.deleteOnExit();
            FileOutputStream fileOutStream = new FileOutputStream(imgFile);

            JCChart chartClone = chart;

            //need to resize the Chart window to the screen
            if(!ReportManager.getGUIMode())
            {
                chart.setSize(chart.getPreferredSize());
                chartClone = cloneChart(chart);
            }

            // The image is written into the temporary file, which is then closed before being read
            // back.
            JCEncodeComponent.encode(JCEncodeComponent.PNG,
                    chartClone, fileOutStream);

            fileOutStream.close();
            return new ImageIcon(imgFile.getAbsolutePath());
        }catch(Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Maps a type name, ignoring case, to a chart type value: "Bar" gives 9, "Plot" 0, "Stacking
     * Bar" 10, "Stacking Area" 12; any other name also gives 0, and a null name throws.
     */
    public static int getChartType(String type)
    {
        if(type.compareToIgnoreCase("Bar")==0)
        {
            return 9;
        }else if(type.compareToIgnoreCase("Plot")==0)
        {
            return 0;
        }else if(type.compareToIgnoreCase("Stacking Bar")==0)
        {
            return 10;
        }else if(type.compareToIgnoreCase("Stacking Area")==0)
        {
            return 12;
        }

        return 0;
    }

    //=============================================================================
    // scaling methods
    //=============================================================================

    private static double getScale()
    {
        // Turns the percentage into a factor, e.g. 60 gives 0.6 and 100 gives 1.0.
        return ((double)getScaleInt()/(double)DEFAULT_SCALE);
    }

    private static int getScaleInt()
    {
        return scale;
    }

    /**
     * Sets the percentage used by all later sizing in this class; no range is checked.
     */
    public static void setScale(int newScale)
    {
        ReportConverterUtilities.scale = newScale;
    }

    /**
     * Sets the overflow mode applied to page tables built from JTables and TreeTables from now on.
     */
    public static void setOverflowMode(int mode)
    {
        tableOverflowMode = mode;
    }

    private static int getOverflowMode()
    {
        return tableOverflowMode;
    }

    //=============================================================================
    // convenience methods
    //=============================================================================

    public static final JCTextStyle getDefaultTextStyle()
    {
        // The prototype is built once, from NORMAL with a plain Dialog font at the default JLabel
        // font size and alignment 2.
        if(defaultTextStyle == null)
        {
            JCTextStyle style = (JCTextStyle)JCTextStyle.NORMAL.clone();
            style.setFont(new Font("Dialog",Font.PLAIN,new JLabel().getFont().getSize()));
            style.setAlignment(2);
            defaultTextStyle = style;
        }

        // The point size is reset on each call, so the result follows the current scale: 11 at
        // scale 60 gives 6.
        defaultTextStyle.setPointSize((int)(DEFAULT_TBL_TXT_FONT_SIZE*getScale()));

        // A clone is returned, so callers can change it without affecting the prototype.
        return (JCTextStyle)defaultTextStyle.clone();
    }

    public static final JCTextStyle getSecondHeaderTextStyle()
    {
        // Built once from DEFAULT_HEADER with a plain Dialog font at the default JLabel size, then
        // made bold.
        if(secHeaderTextStyle == null)
        {
            JCTextStyle style = (JCTextStyle)JCTextStyle.DEFAULT_HEADER.clone();
            style.setFont(new Font("Dialog",Font.PLAIN,new JLabel().getFont().getSize()));
            style.setAlignment(2);
            style.setFontStyle(Font.BOLD);
            secHeaderTextStyle = style;
        }

        // The size follows the current scale on each call, e.g. 18 at scale 60 gives 10, and a
        // clone is returned.
        secHeaderTextStyle.setPointSize((int)(FONT_SIZE*getScale()));

        return (JCTextStyle)secHeaderTextStyle.clone();
    }
    /**
     * createSummaryPageTable
     *
     * Creates a JCPageTable based off of a vector of vectors passed in.
     * This method is primarly meant for tables with two columns and a summary.
     * The first column is sized to fit its bold text and the second column
     * gets the remaining width of the frame.
     * 
     *
     * @param	flow	JCFlow	the flow being used in this report.
     * @param table	Vector	the vector holding vectors that represent the
     *			rows and columns for the table which we are creating.
     * @return JCPageTable	the table created to print out for this report.
     */
    public static final JCPageTable createSummaryPageTable(JCDocument document, JCFlow flow,Vector table) throws EndOfFrameException
    {
        // Two-column table: column 0 fits the widest bold label and column 1 takes the rest of the
        // frame width.
        final JCTableStyle tableStyle = (JCTableStyle)JCTableStyle.STYLE_0.clone();
        JCTextStyle defaultStyle = getDefaultTextStyle();
        JCTextStyle boldStyle = getDefaultTextStyle();
        boldStyle.setFontStyle(Font.BOLD);
        Vector headers = new Vector();
        // Two blank headers give the model two columns.
        headers.addElement(EMPTY_STRING);
        headers.addElement(EMPTY_STRING);
        DefaultTableModel model = new DefaultTableModel(table,headers);

        // Only the first two widths are used; each starts at 5 points.
        int[] sizes = new int[4];

        for(int i =0; i < sizes.length; i++)
        {
            sizes[i] = 5;
        }

        // The first cell of each row must be a String; its bold text width is measured.
        for( int i =0;i < table.size(); i++)
        {
            Vector vector = (Vector)table.elementAt(i);

            String text = (String)vector.elementAt(0);

            int lineWidth = Utilities.getLineWidth(boldStyle.getFont(),text);

            // At a scale other than 100 each label width gets 10 points extra.
            if(getScaleInt() != 100)
                lineWidth+=10;

            if(sizes[0] < lineWidth)
            {
                sizes[0] = lineWidth;
            }
        }

        // The frame's full width is used here, not its column width.
        double allottedWidth = flow.getCurrentFrame().getSize().getWidth().getAs(JCUnit.POINTS);

        // The second column takes what is left, e.g. 500 minus a 120 label gives 380; if nothing
        // is left it gets the whole width instead.
        sizes[1] = (int)(allottedWidth - sizes[0]);

        if(sizes[1] <= 0)
        {
            sizes[1] = (int)allottedWidth;
        }

        JCUnit.Measure[] dim = new JCUnit.Measure[2];

        // The two widths become point measures.
        for(int i = 0; i < headers.size();i++)
        {
            dim[i] = new JCUnit.Measure(JCUnit.POINTS, sizes[i]);
        }

        final JCPageTable ptable = new JCPageTable(document,dim,tableStyle);
        ptable.setAlignment(2);

        ptable.fitToFrame(flow.getCurrentFrame(), defaultStyle);
        ptable.setDefaultStyle(defaultStyle);
        // Column 0 defaults to bold, and the bold style is also passed when printing its cells.
        ptable.getColumn(0).setDefaultStyle(boldStyle);

        int rows = model.getRowCount();
        int columns = model.getColumnCount();

        JCFrame currentCell = null;
        Object object = null;
        String text = null;

        // Null values print as a single space.
        for(int i = 0; i < rows; i++)
        {
            for(int j = 0; j < columns; j++)
            {
                currentCell = ptable.getCellFrame(i,j);
                object = model.getValueAt(i,j);

                if(object != null)
                {
                    text = object.toString();
                }
                else
                {
                    text = EMPTY_STRING;
                }

                // Labels print bold and values print in the default style.
                if(j == 0)
                {
                    currentCell.print(boldStyle,text);
                }
                else
                {
                    currentCell.print(defaultStyle,text);
                }
            }
        }

        // Requests garbage collection before returning the table.
        System.gc();
        return ptable;
    }

    /**
     * Lays the table out in a scratch flow and reports whether its total column width exceeds the
     * current frame's width while the insertion point is below the frame's top.
     */
    public static boolean isNewPageReqd(JCPageTable table,
            JCFlow flow, JCUnit.Dimension pageSize, String templateName,
            boolean minimize)
    {
        JCFrame frame;
        double frameWidth;
        boolean result = false;

        // The scratch flow writes to a temporary PDF, so the real report is not affected.
        JCFlow dummyFlow = getDummyFlow(pageSize, minimize, templateName); 

        // If the scratch flow could not be built, no new page is reported.
        if(dummyFlow==null)
            return result;

        frame = flow.getCurrentFrame();

        // The frame width is taken as an integer.
        frameWidth = frame.getSize().widthInt();
        JCUnit.Measure frameWidthM = new JCUnit.Measure(frameWidth);
        // The insertion point is read before the table is printed.
        JCUnit.Point startLocation = frame.getInsertionPoint();	

        //Print out the table
        dummyFlow.print(table);

        // Printing into the scratch flow gives the table its column widths; a new page is needed
        // only when those are wider than the frame and the cursor's integer y is at least 1.
        if(frameWidthM.lessThan(table.getColumnRangeWidth(0, table.getColumnCount()-1)) &&
                startLocation.yInt() > 0.1) 
        {
            result = true;
        }

        return result;
    }

    public static JCUnit.Dimension getPageSize(String paperSizeStr, boolean landscape)
    {

        // When the name is null or matches none of the paper sizes below, the default is 8.3 by
        // 11.7 inches.
        JCUnit.Dimension paperSize = 
            //By default we take A4 (in inches) as paper size
            new JCUnit.Dimension(JCUnit.INCHES, 8.3, 11.7);

        // Names are compared exactly, including case, with the enum constants' names; matched
        // sizes are given in centimetres.
        if(paperSizeStr != null)
        {
            if( paperSizeStr.compareTo(PaperSizeEnum.A3.toString()) == 0 )
            {
                paperSize = new JCUnit.Dimension(JCUnit.CM, 29.7, 42.0);
            }
            else if(paperSizeStr.compareTo(PaperSizeEnum.A4.toString()) == 0)
            {
                paperSize =  new JCUnit.Dimension(JCUnit.CM, 21.0, 29.7);
            }
            else if(paperSizeStr.compareTo(PaperSizeEnum.B4.toString()) == 0)
            {
                paperSize = new JCUnit.Dimension(JCUnit.CM, 25.0,35.3);
            }
            else if(paperSizeStr.compareTo(PaperSizeEnum.B5.toString()) == 0)
            {
                paperSize = new JCUnit.Dimension(JCUnit.CM, 17.6,25.0);
            }
            else  if( paperSizeStr.compareTo(PaperSizeEnum.Legal.toString()) == 0 )
            {
                paperSize = new JCUnit.Dimension(JCUnit.CM, 21.6,35.6);
            }
            else if (paperSizeStr.compareTo(PaperSizeEnum.Letter.toString()) == 0 )
            {
                paperSize = new JCUnit.Dimension(JCUnit.CM, 21.6,27.9);
            }
        }

        // Landscape swaps width and height, e.g. A4 becomes 29.7 by 21.0 cm.
        if(landscape == true)
        {
            JCUnit.Measure w = paperSize.getWidth();
            paperSize.setWidth(paperSize.getHeight());
            paperSize.setHeight(w);
        }

        return paperSize;
    }

    public static JCDocument getDocument(JCPrinter printer, boolean minimizePageCount, String templateName)
    {                                                                       
        // Loads page templates from the classpath and returns a document for the given printer, or
        // null when the template cannot be found or read.
        InputStream input = null;

        URL url;
        try{

            // A named template wins; otherwise minimizePageCount picks the multiple-charts
            // template and the A4 report template is the default.
            if(templateName != null)
            {
                url = RuntimeContext.instance().getClass().getClassLoader().
                    getResource(templateName);
            }
            else if(minimizePageCount)
            {
                url = RuntimeContext.instance().getClass().getClassLoader().
                    getResource("templates/MultipleChartsTemplate.xml");
            }
            else
            {
                url = RuntimeContext.instance().getClass().getClassLoader().
                    getResource("templates/ReportTemplateA4.xml");
            }

            // A template that is not found leaves url null, the call throws, and null is returned.
            input = url.openStream();
        }catch(Exception e)
        {
            e.printStackTrace();

            return null;
        }

        // This document is replaced by the template-based one below; it remains only if that line
        // throws, in which case null is returned anyway.
        JCDocument document = new JCDocument(printer);

        try{
            document = new JCDocument(printer,
                    JCPageTemplate.loadTemplates(new InputStreamReader(
                            input)));
        }catch(Exception e)
        {
            e.printStackTrace();
            return null;
        }finally
        {
            try
            {
                // The stream is closed whether or not loading succeeded; errors on close are
                // ignored.
                input.close();
            }catch(Exception e)
            {
            }
        }

        return document;
    }

    /**
     * Builds a scratch flow on a temporary PDF document with every template page laid out to the
     * given size; synchronized so concurrent calls do not share a file counter value. Returns null
     * when setup fails.
     */
    public static synchronized JCFlow getDummyFlow(JCUnit.Dimension pageSize,
            boolean minimizePageCount, String templateName)
    {
        FileOutputStream outputFile = null;
        File tempFile= null;
        JCDocument document = null;
        JCFlow dummyFlow = null;
        try
        {
            // The prefix adds the counter, and the suffix "pdf" is passed as given.
            tempFile = File.createTempFile("CNQNet"+Long.toString(fileCount++),"pdf");

            outputFile = new FileOutputStream(tempFile);
            // The document prints to the temporary file through a PDF printer.
            document = getDocument(new JCPDFPrinter(outputFile), minimizePageCount, templateName);

            List pageList = document.getTemplates();

            // Each template page is sized and its frames arranged for the chosen paper.
            for(int i=0; i < pageList.size(); i++)
            {
                layoutDocument(document, ((JCPage)pageList.get(i)).getName(), pageSize);
            }

            // The flow is created only after layout, so it uses the sized templates.
            dummyFlow = new JCFlow(document); 

            // The temporary file is removed when the JVM exits.
            tempFile.deleteOnExit();
        }catch(Exception e)
        {
            e.printStackTrace();
        }
        return dummyFlow;
    }

    /**
     * Sizes a template page to the paper and places its header, footer, summary, body and row
     * frames in inches; each group is handled in its own try block, so a missing frame skips only
     * that group.
     */
    public static void layoutDocument(JCDocument document, String templateName, JCUnit.Dimension pageSize)
    {
        JCFrame frame;

        boolean headerPresent = false;
        boolean footerPresent = false;
        boolean summaryPresent = false;
        // The header and footer bands are 0.75 inches times the scale factor high.
        double FRACTION = 0.75;
        double currentY = 0.0D;

        JCPage page = document.stringToTemplate(templateName);
        double summaryHeight = 0.0D;

        JCFrame summary = null;

        // The page takes the paper size before any frame is placed.
        page.setSize(pageSize);

        // GAP is 0.75 times the scale factor, e.g. 0.45 inches at scale 60.
        double GAP = FRACTION*getScale();

        try
        {
            frame = page.stringToFrame("header");
            if(frame != null)
            {
                headerPresent = true;

                // The header is the page width minus 2 inches wide and GAP high.
                frame.setSize(new JCUnit.Dimension(JCUnit.INCHES, pageSize.getWidth().getAs(JCUnit.INCHES)-2.0D, GAP));
            }

        }
        catch(Exception e)
        {
        }

        try
        {
            frame = page.stringToFrame("footer");
            if(frame != null)
            {
                footerPresent = true;
                // The footer has the same size as the header, 1 inch from the left edge, with its
                // top GAP above the page bottom.
                frame.setSize(new JCUnit.Dimension(JCUnit.INCHES, pageSize.getWidth().getAs(JCUnit.INCHES)-2.0D, GAP));

                frame.setLocation(new JCUnit.Point(JCUnit.INCHES, 1.0D, pageSize.getHeight().getAs(JCUnit.INCHES) - GAP));
            }
        }
        catch(Exception e)
        {
        }

        try
        {
            summary = page.stringToFrame("summary");
            if(summary != null)
            {
                summaryPresent = true;
                // With a header, the summary starts 0.05 inches below it, 0.5 inches from the
                // left.
                if(headerPresent)
                    summary.setLocation(new JCUnit.Point(JCUnit.INCHES, 0.5D, GAP+0.05D));

                // The summary is the page width minus 1 inch wide and 6.5 inches high.
                summary.setSize(new JCUnit.Dimension(JCUnit.INCHES, pageSize.getWidth().getAs(JCUnit.INCHES)-1.0D, 6.5D));
            }
        }
        catch(Exception e)
        {
        }

        try
        {
            frame = page.stringToFrame("body");

            // The body's top is the summary height, plus GAP if there is a header, plus 0.05.
            if(summaryPresent)
                summaryHeight = summary.getSize().height;

            if(headerPresent)
                summaryHeight = summaryHeight + GAP;

            currentY = summaryHeight + 0.05D;

            //space taken above and below the body
            summaryHeight = currentY;

            // The body is only moved when a header is present; otherwise it keeps its template
            // position but still gets the new size.
            if(headerPresent)
                frame.setLocation(new JCUnit.Point(JCUnit.INCHES, 0.5D, currentY));

            // A footer takes another GAP plus 0.05 from the body height.
            if(footerPresent)
                summaryHeight = summaryHeight + (GAP+0.05D);

            // E.g. an 11 inch page at scale 100 with header and footer and no summary gives a body
            // top of 0.8 and a height of 11 - 0.8 - 0.8 = 9.4 inches.
            frame.setSize(new JCUnit.Dimension(JCUnit.INCHES, pageSize.getWidth().getAs(JCUnit.INCHES)-1.0D, pageSize.getHeight().getAs(JCUnit.INCHES) - summaryHeight));

            //the second body frame goes right below the first
            JCFrame body2 = page.stringToFrame("body2");

            if(body2 != null)
            {
                // A second body frame is placed right under the first, using the first body's new
                // position and size.
                body2.setLocation(new JCUnit.Point(JCUnit.INCHES, 0.5D, frame.getLocation().getY().getAs(JCUnit.INCHES)+frame.getSize().getHeight().getAs(JCUnit.INCHES)));
            }
        }
        catch(Exception e)
        {
        }
        try
        {
            // Up to five row frames are looked up by name; those present are sized.
            String[] rows = {"row1","row2","row3","row4","row5"};

            for(int i = 0; i < rows.length; i++)
            {
                frame = page.stringToFrame(rows[i]);

                if( frame != null )
                {
                    // Each row frame is the page width minus 1 inch wide and the page height minus
                    // twice GAP high.
                    frame.setSize(new JCUnit.Dimension(JCUnit.INCHES, pageSize.getWidth().getAs(JCUnit.INCHES)-1.0D, pageSize.getHeight().getAs(JCUnit.INCHES) - 2 *GAP));
                }

            }

        }
        catch(Exception e)
        {
        }
    }

    /**
     * Strips the specific HTML tags listed below by exact match, turns row, cell, table and
     * line-break endings into newlines, and decodes a few character entities; other tags are left
     * as they are.
     */
    public static String removeHTMLTagsFromString(String inputStr){
        // Null input is returned as null.
        if(inputStr == null)
            return inputStr;

        // replaceAll treats each pattern as a regular expression; these patterns contain no
        // special characters, so they match literally, and only these exact spellings and cases
        // are removed.
        inputStr = inputStr.replaceAll("<td align=left, valign=top>", "");
        inputStr = inputStr.replaceAll("<TD  NOWRAP ALIGN=LEFT, VALIGN=TOP>", "");
        inputStr = inputStr.replaceAll("<TD ALIGN=LEFT, VALIGN=TOP>", "");
        inputStr = inputStr.replaceAll("<td nowrap align=left, valign=top>", "");
        inputStr = inputStr.replaceAll("<TD  NOWRAP ALIGN=LEFT, VALIGN=TOP>", "");
        inputStr = inputStr.replaceAll("<tr>", "");
        inputStr = inputStr.replaceAll("<TR>", "");
        inputStr = inputStr.replaceAll("<td>", "");
        inputStr = inputStr.replaceAll("<table>", "");
        inputStr = inputStr.replaceAll("<TABLE CELLSPACING=0 CELLPADDING=0>", "");
        inputStr = inputStr.replaceAll("<html>", "");
        inputStr = inputStr.replaceAll("<HTML>", "");
        inputStr = inputStr.replaceAll("</html>", "");
        inputStr = inputStr.replaceAll("</HTML>", "");
        inputStr = inputStr.replaceAll("<font size=3>", "");
        inputStr = inputStr.replaceAll("</font>", "");
        inputStr = inputStr.replaceAll("</FONT>", "");
        // Closing row, cell and table tags become newlines, so table text comes out one cell per
        // line.
        inputStr = inputStr.replaceAll("</tr>", "\n");
        inputStr = inputStr.replaceAll("</TR>", "\n");
        inputStr = inputStr.replaceAll("</td>", "\n");
        inputStr = inputStr.replaceAll("</TD>", "\n");
        inputStr = inputStr.replaceAll("</table>", "\n");
        inputStr = inputStr.replaceAll("</TABLE>", "\n");
        inputStr = inputStr.replaceAll("<html><font size=4>", "");
        inputStr = inputStr.replaceAll("<HTML><FONT SIZE=4>", "");
        inputStr = inputStr.replaceAll("&#32;", "");
        inputStr = inputStr.replaceAll("<B>", "");
        inputStr = inputStr.replaceAll("<b>", "");
        inputStr = inputStr.replaceAll("</B>", "");
        inputStr = inputStr.replaceAll("</b>", "");
        inputStr = inputStr.replaceAll("</I>", "");
        inputStr = inputStr.replaceAll("</i>", "");
        inputStr = inputStr.replaceAll("<I>", "");
        inputStr = inputStr.replaceAll("<i>", "");
        // Line breaks become newlines as well.
        inputStr = inputStr.replaceAll("<br>", "\n");
        inputStr = inputStr.replaceAll("<BR>", "\n");
        inputStr = inputStr.replaceAll("<p>", "");
        // A closing paragraph tag becomes a space.
        inputStr = inputStr.replaceAll("</p>", " ");
        inputStr = inputStr.replaceAll("<center>", "");
        inputStr = inputStr.replaceAll("</center>", "");
        // Entities are decoded after tag removal, so decoded "<" and ">" characters are not taken
        // for tags.
        inputStr = inputStr.replaceAll("&lt;", "<");
        inputStr = inputStr.replaceAll("&gt;", ">");
        inputStr = inputStr.replaceAll("&quot;", "\"");
        inputStr = inputStr.replaceAll("&#39;", "'");
        // "&amp;" is decoded last, so "&amp;lt;" becomes "&lt;" rather than "<".
        inputStr = inputStr.replaceAll("&amp;", "&");
        inputStr = inputStr.replaceAll("<U>", "");
        inputStr = inputStr.replaceAll("<u>", "");
        inputStr = inputStr.replaceAll("</U>", "");
        inputStr = inputStr.replaceAll("</u>", "");
        inputStr = inputStr.replaceAll("<body>", "");
        inputStr = inputStr.replaceAll("</body>", "");
        inputStr = inputStr.replaceAll("</BODY>", "");

        return inputStr;  
    }
}
