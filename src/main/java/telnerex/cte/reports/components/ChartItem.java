/*
 * Bundles a JCChart with the title, header list, message, icon, page template and display flags a
 * report needs to place it. Values are set at construction or through setters and read back
 * unchanged. ExcelHelper reads the chart, the title and the pie-chart flag, and for a
 * MULTIPLE_CHARTS element it expects a list whose first two entries are ChartItems.
 */
package telnerex.cte.reports.components;

import com.klg.jclass.chart.JCChart;

import java.util.List;

import javax.swing.Icon;

public class ChartItem {
    private JCChart chart = null;
    private List header = null;
    private boolean isMultipleCharts = false;
    private String template = null;
    private String message = null;
    private Icon icon = null;
    private String title = null;
    private boolean titleBackground = false;
    private boolean isResizeFrame = false;
    /**
     * ExcelHelper checks this on the first chart of a MULTIPLE_CHARTS list; when it is false that
     * whole list exports no text.
     */
    private boolean isPieChart = false;
    private boolean isTrending = false;
    
    /**
     * All boolean flags start false here and can only be changed through their setters afterwards.
     */
    public ChartItem(JCChart chart, String title, List header, String message, Icon icon, String template) {        
        this.chart = chart;
        this.header = header;
        this.template = template;
        this.message = message;
        this.icon = icon;
        this.title = title;
    }
    
    /**
     * Chart-only form: header, message, icon and template stay null for good, and title stays null
     * until setTitle is called.
     */
    public ChartItem(JCChart chart){
        this.chart = chart;
    }

    public JCChart getChart() {
        return chart;
    }

    public List getHeader() {
        return header;
    }
    
    public String getPageTemplate() {
        return template;
    }
    
    public boolean isMultipleCharts() {
        return isMultipleCharts;
    }
    
    public void setMultipleCharts(boolean isMultipleCharts) {
        this.isMultipleCharts = isMultipleCharts;
    }
    
    public String getMessage() {
        return message;
    }
    
    public String getTitle() {
        return title;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    public Icon getIcon() {
        return icon;
    }
    
    public void setTitleBackground(boolean titleBackground) {
        this.titleBackground = titleBackground;
    }

    public boolean isTitleBackground() {
        return titleBackground;
    }

    public void setResizeFrame(boolean isResizeFrame) {
        this.isResizeFrame = isResizeFrame;
    }

    public boolean isResizeFrame() {
        return isResizeFrame;
    }

    public void setIsPieChart(boolean isPieChart) {
        this.isPieChart = isPieChart;
    }

    public boolean isPieChart() {
        return isPieChart;
    }

    public boolean isTrending() {
        return isTrending;
    }

    public void setTrending(boolean isTrending) {
        this.isTrending = isTrending;
    }
}
