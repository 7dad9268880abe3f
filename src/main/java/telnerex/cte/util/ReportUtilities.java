package telnerex.cte.util;

import telnerex.cte.component.ByteDataSizeEnum;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.chart.BaseChartPanel;
import telnerex.cte.reports.NetworkFormatter;
import telnerex.cte.reports.util.CapacityFormatter;
import telnerex.cte.reports.util.CountFormatter;
import telnerex.cte.reports.util.DurationFormatter;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.io.File;
import java.text.NumberFormat;
import java.util.Hashtable;

/**
 * General utility methods.
 */
public final class ReportUtilities {

    /**
     * Dummy label for font metrics.
     */
    private static final JSLabel fontMetricsLabel = new JSLabel();
    /**
     * Size Table Hashtable hashed by unit enum and contains an integer convert
     * to indexof the enums.
     */
    private static Hashtable<ByteDataSizeEnum, Integer> sizeTable = new Hashtable<ByteDataSizeEnum, Integer>();

    /**
     * Static block use to map the Enumerations to an index in array.
     */
    static {
        // Each enum constant is mapped to its declaration position. getSizeString treats one step
        // of this index as a factor of 1024, so the constants are taken in ascending size order.
        for (int i = 0; i < ByteDataSizeEnum.values().length; i++) {
            sizeTable.put(ByteDataSizeEnum.values()[i], Integer.valueOf(i));
        }
    }

    /**
     * Return the width of a string for given font.
     *
     * @param font Font.
     * @param text String.
     * @return Returns Line Width.
     */
    public static int getLineWidth(Font font, String text) {
        // The font stays on the shared label after this call, and the one-argument overload
        // measures with it.
        fontMetricsLabel.setFont(font);
        return getFontMetrics(fontMetricsLabel).stringWidth(text);
    }

    /**
     * Return the width of a string for the current font.
     *
     * @param text String.
     * @return Returns Line Width.
     */
    public static int getLineWidth(String text) {
        // Measures with whatever font the two-argument overload last set on the shared label, or
        // the label's initial font if none was set.
        return getFontMetrics(fontMetricsLabel).stringWidth(text);
    }

    /**
     * Returns the font metrics
     *
     * @return the font metrics
     */
    public static FontMetrics getFontMetrics(Component component) {
        return component.getFontMetrics(component.getFont());
    }

    /**
     * Removes the html formatting.
     *
     * @param command Value to be stripped of html formatting.
     * @return Returns no html format element
     */
    public static String removeStringHtml(String command) {
        // A null input is returned as null rather than throwing.
        if (command == null) {
            return command;
        }
        //Remove column formats
        command = command.replaceAll("<td align=left, valign=top>", "");
        command = command.replaceAll("<TD  NOWRAP ALIGN=LEFT, VALIGN=TOP>", "");
        command = command.replaceAll("<TD ALIGN=LEFT, VALIGN=TOP>", "");
        command = command.replaceAll("<td nowrap align=left, valign=top>", "");
        command = command.replaceAll("<TD  NOWRAP ALIGN=LEFT, VALIGN=TOP>", "");
        //Remove formats

        command = command.replaceAll("<tr>", "");
        command = command.replaceAll("<TR>", "");
        command = command.replaceAll("<td>", "");
        command = command.replaceAll("<table>", "");
        command = command.replaceAll("<TABLE CELLSPACING=0 CELLPADDING=0>", "");
        command = command.replaceAll("<html><font size=4>", "");
        command = command.replaceAll("<html>", "");
        command = command.replaceAll("</html>", "");
        command = command.replaceAll("</HTML>", "");
        command = command.replaceAll("<font size=3>", "");
        command = command.replaceAll("</font>", "");
        command = command.replaceAll("</FONT>", "");
        // Row, table and break endings become newlines, and paragraph ends become a space, so the
        // plain text keeps its line structure.
        command = command.replaceAll("</tr>", "\n");
        command = command.replaceAll("</TR>", "\n");
        command = command.replaceAll("</table>", "\n");
        command = command.replaceAll("</TABLE>", "\n");
        command = command.replaceAll("<HTML><FONT SIZE=4>", "");
        command = command.replaceAll("&#32;", "");
        command = command.replaceAll("<B>", "");
        command = command.replaceAll("<b>", "");
        command = command.replaceAll("</B>", "");
        command = command.replaceAll("</b>", "");
        command = command.replaceAll("</I>", "");
        command = command.replaceAll("</i>", "");
        command = command.replaceAll("<I>", "");
        command = command.replaceAll("<i>", "");
        command = command.replaceAll("<br>", "\n");
        command = command.replaceAll("<BR>", "\n");
        command = command.replaceAll("<p>", "");
        command = command.replaceAll("</p>", " ");
        command = command.replaceAll("<center>", "");
        command = command.replaceAll("</center>", "");
        // common html entities
        command = command.replaceAll("&lt;", "<");
        command = command.replaceAll("&gt;", ">");
        command = command.replaceAll("&quot;", "\"");
        command = command.replaceAll("&#39;", "'");
        command = command.replaceAll("&amp;", "&");
        command = command.replaceAll("<U>", "");
        command = command.replaceAll("<u>", "");
        command = command.replaceAll("</U>", "");
        command = command.replaceAll("</u>", "");
        command = command.replaceAll("<body>", "");
        command = command.replaceAll("</body>", "");
        command = command.replaceAll("</BODY>", "");
        return command;
    }

    /**
     * The ampersand must be escaped first, or the "&" of each entity added later would be escaped
     * again. For example, "a<b" gives "a&lt;b", not "a&amp;lt;b". A null argument throws
     * NullPointerException.
     */
    public static String replaceAllCommonHTMLEntities(String stringWithEntities) {
        stringWithEntities = stringWithEntities.replaceAll("&", "&amp;");
        stringWithEntities = stringWithEntities.replaceAll("<", "&lt;");
        stringWithEntities = stringWithEntities.replaceAll(">", "&gt;");
        stringWithEntities = stringWithEntities.replaceAll("\"", "&quot;");
        stringWithEntities = stringWithEntities.replaceAll("'", "&#39;");
        return stringWithEntities;
    }

    /**
     * Return nice formated label string
     *
     * @param text Text to format.
     * @param bold Field is bold.
     * @param underline Field is underline.
     * @param red Field is red.
     */
    public static String getFormattedText(String text, boolean bold, boolean underline, boolean red) {
        String name = "<html>";

        // The caller's text is escaped so that its characters display literally instead of being
        // read as markup.
        text = ReportUtilities.replaceAllCommonHTMLEntities(text);


        if (bold) {
            name += "<b>";
        }

        // Red only takes effect together with underline. With underline off, the red flag adds
        // nothing. For example, ("a&b", true, false, true) gives "<html><b>a&amp;b</b></html>".
        if (underline) {
            if (red) {
                name += "<u><font color=#FF0000>";
            } else {
                name += "<u>";
            }
        }

        name += text;

        if (underline) {
            if (red) {
                name += "</u></font>";
            } else {
                name += "</u>";
            }
        }

        if (bold) {
            name += "</b>";
        }


        return name + "</html>";
    }

    /**
     * Converts Equivalent Chart type
     *
     * @param type Chart Type.
     * @return Returns Int Value of Chart Type.
     */
    public static int getChartType(String type) {
        BaseChartPanel.ChartType chartType = null;

        // Enum.valueOf needs the exact constant name, case included. Any other name leaves the type
        // null, and so UNKNOWN; null throws NullPointerException.
        try {
            chartType = BaseChartPanel.ChartType.valueOf(type);
        } catch (IllegalArgumentException e) {
        }
        if (chartType != null) {
            return getChartType(chartType);
        } else {
            return getChartType(BaseChartPanel.ChartType.UNKNOWN);
        }
    }

    /**
     * BAR maps to 9, LINE to 0 and STACK to 10. Every other constant, UNKNOWN included, gets 0,
     * the same code as LINE. A null argument throws NullPointerException at the switch.
     */
    public static int getChartType(BaseChartPanel.ChartType chartType) {
        int chart = 0;

        // numeric chart type codes used by the chart library
        switch (chartType) {
            case BAR:
                chart = 9;

                break;

            case LINE:
                chart = 0;

                break;

            case STACK:
                chart = 10;

                break;
        }

        return chart;
    }

    /**
     * Return String value in megabytes.
     *
     * @param value Value to convert.
     * @return Return String value in megabytes.
     */
    public static String getChartMBString(long value) {
        // The value is taken as already in megabytes. It is scaled up to a larger unit once it
        // reaches 1024.
        return getSizeString(value, ByteDataSizeEnum.MB);
    }

    /**
     * Returns the String value of the float passed in and label.
     *
     * @param size Size of value.
     * @param label Label of size.
     * @return Returns the String value of the float passed in and label.
     */
    public static String getSizeString(float size, ByteDataSizeEnum label) {
        return getSizeString(size, label, false, null);
    }

    /**
     * Returns the String value of the float passed in and label. If doConversion
     * is true then convert to the size given by toLabel.
     *
     * @param size Size of value.
     * @param label Label of size.
     * @param doConversion Whether or not to do conversion.
     * @param toLabel Label to convert to.
     * @return Returns the String value of the float passed in and label.
     */
    public static String getSizeString(float size, ByteDataSizeEnum label, boolean doConversion,
            ByteDataSizeEnum toLabel) {
        String ret = "";
        // Hashtable rejects a null key, so a null label throws NullPointerException. So does a
        // null toLabel when doConversion is true.
        int startLabel = sizeTable.get(label);
        int labelIndex = startLabel;
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        nf.setMinimumFractionDigits(1);
        double normalizedSize = size;

        if (doConversion) {
            labelIndex = sizeTable.get(toLabel).intValue();
            int distance = Math.abs(startLabel - labelIndex);

            // Moving toward a larger unit divides by 1024 per step. For example, 2048 from KB to
            // MB is 2048 / 1024 = 2, formatted as "2.0".
            if (startLabel < labelIndex) {
                for (int i = 0; i < distance; i++) {
                    normalizedSize = normalizedSize / 1024;
                }
            } else if (startLabel > labelIndex) {
                for (int i = 0; i < distance; i++) {
                    normalizedSize = normalizedSize * 1024;
                }
            }
        } else {
            // Without conversion, the value is scaled up by as many 1024 steps as fit, at most
            // five, counted from the starting unit. For example, 1536 starting at BYTES becomes
            // 1.5 one unit up. Negative values and values under 1024 keep the starting unit.
            if (normalizedSize >= 1024.0 * 1024 * 1024 * 1024 * 1024) {
                normalizedSize = normalizedSize / (1024.0 * 1024 * 1024 * 1024 * 1024);
                labelIndex += 5;
            } else if (normalizedSize >= 1024.0 * 1024 * 1024 * 1024) {
                normalizedSize = normalizedSize / (1024.0 * 1024 * 1024 * 1024);
                labelIndex += 4;
            } else if (normalizedSize >= 1024.0 * 1024 * 1024) {
                normalizedSize = normalizedSize / (1024.0 * 1024 * 1024);
                labelIndex += 3;
            } else if (normalizedSize >= 1024.0 * 1024) {
                normalizedSize = normalizedSize / (1024.0 * 1024);
                labelIndex += 2;
            } else if (normalizedSize >= 1024) {
                normalizedSize = normalizedSize / 1024;
                labelIndex++;
            }
        }
        // This test checks the starting unit, not the final one. A value that starts at the first
        // constant shows no forced decimal even after scaling: 2048 bytes gives "2", not "2.0",
        // and 500 bytes gives "500".
        if (startLabel == 0) {
            nf.setMinimumFractionDigits(0);
        }
        // Scaling past the last enum constant gives the string "-1" instead of an index error.
        if (labelIndex >= ByteDataSizeEnum.values().length) {
            ret = "-1";
        } else {
            ret = nf.format(normalizedSize) + " "
                    + ByteDataSizeEnum.values()[labelIndex];
        }

        return ret;
    }
    /**
     * Default Directory to open up to when using FILE browse.
     */
    public final static String DEFAULT_BROWSE_DIRECTORY = ".";

    /**
     * The current directory to use as a starting point when they use the file
     * browse dialog.
     */
    public static File CURRENT_BROWSE_DIRECTORY = new File(DEFAULT_BROWSE_DIRECTORY);

    /**
     * Method used to call the current file browse director. This will be used by
     * the UI components that need to browse to a directory. The unit tests will
     * be able to override this location. This file will be updated whenever a
     * file gets browsed.
     *
     * @return Current Browse Directory.
     */
    public static File getCurrentBrowseDirectory() {
        // This value is static and shared by every caller. The setter stores whatever it is given,
        // null included.
        return CURRENT_BROWSE_DIRECTORY;
    }

    /**
     * Method used to set the current file browse directory. This will be used by
     * the UI components to update the directory that should be used when
     * starting up a file browse. The unit tests will be able to override this
     * setting.
     *
     * @param file New Current Directory.
     */
    public static void setCurrentBrowseDirectory(File file) {
        CURRENT_BROWSE_DIRECTORY = file;
    }

    /**
     * Getting the scale available the string.
     *
     * @param string Scale as String.
     * @return Returns the int value of the current scale.
     */
    public static int getScaleFromPercentageString(String string) {
        // The last character, expected to be '%', is dropped: "150%" gives 150. Surrounding spaces
        // are not trimmed. An empty string throws StringIndexOutOfBoundsException, and non-digits
        // throw NumberFormatException.
        return Integer.parseInt(string.substring(0, string.length() - 1));
    }

    /**
     * Method used to quickly determine if the file name is legal by looking for
     * ? and *.
     *
     * @param name File name.
     * @return Returns false if name contains '?' or '*', true otherwise.
     */
    public static boolean isValidFileName(String name) {
        // Only '?' and '*' are checked. A null name throws NullPointerException.
        if (name.indexOf('?') == -1 && name.indexOf('*') == -1) {
            return true;
        }
        return false;
    }

    /**
     * Method used to determine the spacing between numbers in an axis given a
     * specific range and number of axis ticks. This is quite simplified and
     * doesn't handle all possible cases.
     *
     * @param range Range of graph.
     * @param numberOfTicks Number of ticks in graph.
     * @return Returns the spacing.
     */
    public static long getNumberSpacing(double range, int numberOfTicks) {
        double tmpSpacing = 0;

        // not the real number of ticks
        if (numberOfTicks == 5) {
            tmpSpacing = range * 0.2;
        } else if (numberOfTicks == 10) {
            tmpSpacing = range * 0.1;
        } else {
            tmpSpacing = range / numberOfTicks;
        }

        // too small, so just return one as the tick spacing
        if (tmpSpacing < 1) {
            return 1L;
        }

        // The spacing is reduced to one significant digit times a power of ten. For example, range
        // 3700 with 5 ticks gives 740, then 7.4 x 100, which rounds to 700.
        long power = 1;

        while (tmpSpacing >= 10) {
            tmpSpacing /= 10;

            power *= 10;
        }

        return Math.round(tmpSpacing) * power;
    }

    /**
     * Method used to get a capacity formatter for the specified unit. The
     * specified unit must be a supported capacity unit. If the unit is not
     * supported a default of CapacityFormatter.BYTES is returned.
     *
     * @param contentUnits Data Size Enum.
     * @return Returns default Capacity Formatter.
     */
    public static CapacityFormatter getCapacityFormatter(ByteDataSizeEnum contentUnits) {
        // A null unit throws NullPointerException. Constants outside BYTES..PB fall back to BYTES.
        switch (contentUnits) {
            case BYTES:
                return CapacityFormatter.BYTES;
            case KB:
                return CapacityFormatter.KBYTES;
            case MB:
                return CapacityFormatter.MBYTES;
            case GB:
                return CapacityFormatter.GBYTES;
            case TB:
                return CapacityFormatter.TBYTES;
            case PB:
                return CapacityFormatter.PBYTES;
            default:
                return CapacityFormatter.BYTES;
        }
    }

    /**
     * Method used to get a data size unit for a capacity formatter.
     *
     * @param formatter The capacity formatter.
     * @return The data size unit for a capacity formatter. This method will
     * return a default of ByteDataSizeEnum.GB if the specified formatter is not
     * supported.
     */
    public static ByteDataSizeEnum getDataSizeUnit(CapacityFormatter formatter) {
        // BYTES through PB map back to the same unit as getCapacityFormatter(ByteDataSizeEnum). An
        // unmatched formatter gives GB, whereas the reverse mapping falls back to BYTES. A null
        // formatter throws NullPointerException.
        if (formatter.equals(CapacityFormatter.BYTES)) {
            return ByteDataSizeEnum.BYTES;
        } else if (formatter.equals(CapacityFormatter.KBYTES)) {
            return ByteDataSizeEnum.KB;
        } else if (formatter.equals(CapacityFormatter.MBYTES)) {
            return ByteDataSizeEnum.MB;
        } else if (formatter.equals(CapacityFormatter.GBYTES)) {
            return ByteDataSizeEnum.GB;
        } else if (formatter.equals(CapacityFormatter.TBYTES)) {
            return ByteDataSizeEnum.TB;
        } else if (formatter.equals(CapacityFormatter.PBYTES)) {
            return ByteDataSizeEnum.PB;
        } else {
            return ByteDataSizeEnum.GB;
        }
    }

    /**
     * Method used to get the correct formatter for a capacity value.
     *
     * @param value Capacity value.
     * @return The capacity formatter for the specified value.
     */
    public static CapacityFormatter getCapacityFormatter(double value) {
        CapacityFormatter format = null;
        CapacityFormatter[] formats = CapacityFormatter._formats; // array of all capacity formatters

        // The scan runs from the last formatter down and stops at the first one whose minimum
        // factor the value reaches, so _formats is taken as ascending by factor. A value below
        // every factor, a negative one included, ends on formats[0]. An empty array gives null.
        for (int i = formats.length - 1; i >= 0; --i) {
            format = formats[i];
            if (value >= format.getMinFactor()) {
                break;
            }
        }

        return format;
    }

    /**
     * Method used to get the correct formatter for a network value.
     *
     * @param value To get formatter for.
     * @return The network formatter for the specified value.
     */
    public static NetworkFormatter getNetworkFormatter(double value) {
        NetworkFormatter format = null;
        NetworkFormatter[] formats = NetworkFormatter._formats;

        // Same descending scan as the capacity lookup. A value below every minimum factor yields
        // formats[0].
        for (int i = formats.length - 1; i >= 0; --i) {
            format = formats[i];

            if (value >= format.getMinFactor()) {
                break;
            }
        }

        return format;
    }

    /**
     * Method used to get the correct formatter for a duration value.
     *
     * @param value Duration Value.
     * @return The duration formatter for the specified value.
     */
    public static DurationFormatter getDurationFormatter(double value) {
        DurationFormatter format = null;
        DurationFormatter[] formats = DurationFormatter._formats; // array of all duration formatters

        // Same descending scan. A value below every minimum factor yields formats[0], and an empty
        // array yields null.
        for (int i = formats.length - 1; i >= 0; --i) {
            format = formats[i];

            if (value >= format.getMinFactor()) {
                break;
            }
        }

        return format;
    }

    /**
     * Method used to get a count NumberStringFormatter for a given value. This
     * will return a formatter that is not too big nor too small. In other words,
     * if the value has no real "units" the formatter returned will be ones
     * (i.e. the value is not divided by anything). However, if the value has
     * very large units the formatter will divide accordingly to produce a
     * reasonably short number (i.e. 5K instead of 5000).
     *
     * @param value Double used to figure out formatter to get.
     * @return The count formatter for specified value.
     */
    public static CountFormatter getCountFormatter(double value) {
        CountFormatter format = null;
        CountFormatter[] formats = CountFormatter._formats; // array of all count formatters

        for (int i = formats.length - 1; i >= 0; --i) {
            format = formats[i];
            // Compares against the unit value, not a minimum factor. For example, 5000 picks the
            // largest unit not above 5000, and a value under every unit gets formats[0].
            if (value >= format.getUnitValue()) {
                break;
            }
        }

        return format; // return the correct formatter
    }

    /**
     * Returns the simple "ones" formatter (i.e. values displayed normally with no
     * adjusting) for costs.
     *
     * @param value Cost.
     * @return Returns the cost format.
     */
    public static CountFormatter getCostFormatter(double value) {
        // The value is ignored. Costs are always shown without unit scaling.
        return CountFormatter.ONES;
    }
}
