/*
 * Turns a list of ReportItem entries into delimited plain text, tab-separated for EXCEL and
 * comma-separated otherwise. generateExportData first scans the list to decide whether chart
 * banner titles are kept. It then walks the items in order, sends each one by its
 * ReportElementEnum property to a helper for headers, data vectors, pie chart labels or Swing
 * tables, and joins the results. Kinds with no case, such as CHART, HORIZONTAL_RULE or NEW_PAGE,
 * add nothing. The delimiter is the only instance state and is fixed at construction.
 */
package telnerex.cte.reports.components;

import com.jidesoft.grid.TableModelWrapperUtils;
import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.JCChart;
import com.klg.jclass.chart.data.JCChartSwingDataSource;

import telnerex.cte.component.table.CVTreeTableModel;
import telnerex.cte.component.table.CVTreeTableRow;
import telnerex.cte.reports.util.ReportConverterUtilities;

import java.awt.Component;
import java.util.List;
import java.util.Vector;

import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class ExcelHelper {
      
    private static final String TSV_DELIMITER = "\t";
    private static final String CSV_DELIMITER = ",";
    /**
     * Every row-building method below appends this between fields, and most also append it after
     * the last field.
     */
    private String DELIMITER = TSV_DELIMITER;
    
    /**
     * Any value other than EXCEL, including PDF, MHTML or null, selects the comma.
     */
    public ExcelHelper(ConversionType conversion){
        if(conversion == ConversionType.EXCEL)
            DELIMITER = TSV_DELIMITER;
        else
            DELIMITER = CSV_DELIMITER;
    }
    
    public String generateExportData(List<ReportItem> reportList){
        StringBuilder s = new StringBuilder();
        /**Chart banner title labels are only exported when the report contains chart data,
         * otherwise the output would hold a header without any chart data.
         */
        boolean containsCharts = false;
        // First pass: CHART and PIE_CHART set the flag outright, while MULTIPLE_CHARTS counts only
        // when its text is non-empty, which happens only when its first chart is a pie chart; that
        // text is built again in the second pass.
        for(ReportItem obj:reportList){
            if(obj.getProperty() == ReportElementEnum.PIE_CHART || obj.getProperty() == ReportElementEnum.CHART){
                containsCharts = true;
            }
            if(obj.getProperty() == ReportElementEnum.MULTIPLE_CHARTS){
                String tmpChart = exportDataForMultiplePieChart(obj.getValue());
                if(tmpChart != null && tmpChart != ""){
                    containsCharts = true;
                    break;
                }
            }
        }
        
        // Second pass: each item's text is appended in list order, and text-like kinds write their
        // value's toString followed by a line separator.
        for(ReportItem obj:reportList){
            switch(obj.getProperty()) {
                case TEXT:
                case BOLD_TEXT:
                case LABEL_CENTER:
                case LABEL_LEFT:
                case BANNER_TITLE_LABEL:
                case MESSAGE_PANEL:
                case INDENTED_TEXT:
                    s.append(obj.getValue().toString()).append(ReportFormatter.LINE_SEPARATOR);
                    break;
                case CHART_BANNER_TITLE_LABEL:
                    if(containsCharts){
                        s.append(obj.getValue().toString()).append(ReportFormatter.LINE_SEPARATOR);
                    }
                    break;
                case REPORT_TITLE:
                    // A REPORT_TITLE value must be a HeaderItem, or the cast throws
                    // ClassCastException.
                    s.append(exportHeaderData((HeaderItem) obj.getValue()));
                    break;
                case NEW_LINE:
                    s.append(ReportFormatter.LINE_SEPARATOR);
                    break;
                case TASK_SUMMARY:
                case DATA_TABLE:
                    // These values must be a Vector of row Vectors and are exported without a
                    // header line.
                    s.append(exportDataVector((Vector) obj.getValue()));
                    break;

                case PIE_CHART:
                    // A PIE_CHART value is a ChartItem, and only its series labels are written,
                    // not the values.
                    s.append(exportDataForPieChart(((ChartItem)obj.getValue()).getChart()));
                    break;
                    
                case MULTIPLE_CHARTS:
                    s.append(exportDataForMultiplePieChart(obj.getValue()));
                    break;
                case TABLE:
                    s.append(getExportTableData((TableItem) obj.getValue()));
                    break;
                // Nothing follows the switch, so continue here behaves the same as break.
                default:
                    continue;
            }

        }
        
        return s.toString();
    }
    
    /**
     * The title always comes first. A non-null timestamp takes precedence, and extra info is
     * written only together with a timestamp; otherwise the header item list is used.
     */
    public String exportHeaderData(HeaderItem headerItem){
        StringBuilder s = new StringBuilder();
        s.append(headerItem.getTitle()).append(ReportFormatter.LINE_SEPARATOR);
        
        if(headerItem.getTimeStamp()!=null){
            s.append(headerItem.getTimeStamp()).append(ReportFormatter.LINE_SEPARATOR);
            if(headerItem.getExtraInfo()!=null){
                s.append(headerItem.getExtraInfo()).append(ReportFormatter.LINE_SEPARATOR);
            }
        }
        else if(headerItem.getHeaderItem().size() == 1){
            s.append(headerItem.getHeaderItem().get(0).toString()).append(ReportFormatter.LINE_SEPARATOR);
        } else if(headerItem.getHeaderItem().size() > 1){            
            // A line break follows each even index, so ["A","B","C","D"] gives A, break, BC,
            // break, D, with no break after D.
            for(int i = 0; i < headerItem.getHeaderItem().size();i++){
                s.append(headerItem.getHeaderItem().get(i));
                if(i%2 == 0) s.append(ReportFormatter.LINE_SEPARATOR);
            }
        }
        return s.toString();
    }
    
    public String exportDataVector(Vector data){
        return exportDataVector(data, null);
    }
    
    /**
     * Each element of data must itself be a Vector of cells; empty data returns an empty string
     * even when a header is given.
     */
    public String exportDataVector(Vector data, Vector header){
        StringBuffer s = new StringBuffer();
        
        if(data.isEmpty()) return s.toString();
        String tmpHeader = "";
        if(header != null){
            for(int j = 0; j < header.size();j++){
                tmpHeader += header.get(j)+DELIMITER;
            }
        }
        // trim strips tabs but not commas, so a TSV header made only of empty names is dropped
        // while the same CSV header is kept. The header ends with a plain "\n", and data rows end
        // with LINE_SEPARATOR.
        if(tmpHeader.trim().length() != 0){
            s.append(tmpHeader);
            s.append("\n");
        }
        for(int i = 0 ; i < data.size();i++){
            Vector data2 = (Vector)data.get(i);
            
            for(int j = 0; j < data2.size();j++){
                // A null cell writes only a delimiter, while an empty-string cell writes nothing;
                // so the TSV row ["a","","b"] gives a, tab, b, tab, the same as a two-cell row.
                if(data2.get(j) != null){
                    s.append(data2.get(j).toString());
                    if(!data2.get(j).equals("")) s.append(DELIMITER);
                } else{
                    s.append(DELIMITER);
                }
                
            }
            s.append(ReportFormatter.LINE_SEPARATOR);
        }
        
        return s.toString();        
    }
   
    /**
     * Writes one line per series label from data view 0, so the chart must have at least one view.
     */
    public String exportDataForPieChart(JCChart chart){
        StringBuilder s = new StringBuilder();
        ChartDataView view = chart.getDataView(0);
        for(int i = 0; i < view.getSeries().size(); i ++){
            s.append(view.getSeries(i).getLabel()).append(ReportFormatter.LINE_SEPARATOR);
        }
        return s.toString();
    }
   
    /**
     * dataTemp must be a List of at least two ChartItems. The first chart must be non-null once it
     * is a pie chart, the second chart is optional, and each chart's labels are followed by an
     * extra blank line.
     */
    public String exportDataForMultiplePieChart(Object dataTemp){
        StringBuilder s = new StringBuilder();
        List data = (List)dataTemp;
        ChartItem time = (ChartItem)data.get(0);
        ChartItem value = (ChartItem)data.get(1);
        
        if(!time.isPieChart()) return "";
        if(time.getTitle() != null && time.getTitle().length() > 0) s.append(time.getTitle()).append(ReportFormatter.LINE_SEPARATOR);
        s.append(exportDataForPieChart(time.getChart())).append(ReportFormatter.LINE_SEPARATOR);
        if(value.getTitle() != null && value.getTitle().length() > 0) s.append(value.getTitle()).append(ReportFormatter.LINE_SEPARATOR);      
        if(value.getChart()!=null){
            s.append(exportDataForPieChart(value.getChart())).append(ReportFormatter.LINE_SEPARATOR);
        }
        return s.toString();
    }
    
    /**
     * Builds a grid: an empty corner cell followed by each series label, then one row per point
     * label with that point's y value for every series. With series S1 and S2 and points Jan and
     * Feb, the rows read as blank/S1/S2, then Jan/y(S1,0)/y(S2,0), then Feb/y(S1,1)/y(S2,1).
     */
    public String exportDataForBarChart(JCChart chart){
        StringBuilder s = new StringBuilder();

        ChartDataView view = chart.getDataView(0);
        // The view's data source must be a JCChartSwingDataSource; the series count and point
        // labels come from it, and the labels and values come from the view.
        JCChartSwingDataSource sw = (JCChartSwingDataSource)view.getDataSource();
        
        s.append(DELIMITER);
        for(int i = 0; i < sw.getNumSeries(); i++){
            s.append(view.getSeries(i).getLabel()).append(DELIMITER);
        }
        
        s.append(ReportFormatter.LINE_SEPARATOR);
        String[] labels = sw.getPointLabels();
        for(int i = 0; i < labels.length; i++){
            s.append(labels[i]).append(DELIMITER);
            for(int j = 0; j < sw.getNumSeries(); j ++){
                s.append(view.getSeries(j).getY(i)).append(DELIMITER);
            }
            s.append(ReportFormatter.LINE_SEPARATOR);
        }
        
               
        return s.toString();
    }
   
    /**
     * Tree tables are read from their model rows, while plain tables are read cell by cell through
     * the JTable.
     */
    public String getExportTableData(TableItem data){
        if(data.isTreeTable()){
            return exportTreeTable(data);
        }
        else{
            return exportTable(data);
        }
    }
    
    public String exportTable(TableItem data){
        JTable table = data.getTable();
        StringBuilder s = new StringBuilder();  
        // With a table panel and no rows, the panel's message replaces the whole table. Without a
        // panel, an empty table still writes its header line.
        if(data.getTablePanel() != null && table.getRowCount() < 1){
            s.append(data.getTablePanel().getMessage()).append(ReportFormatter.LINE_SEPARATOR);
            return s.toString();
        }
        for(int i = 0; i < table.getColumnCount(); i++){
            // Line separators in column names become spaces so the header stays on one line;
            // delimiters are not replaced here, unlike in exportTreeTable.
            s.append(table.getColumnName(i).replaceAll(ReportFormatter.LINE_SEPARATOR," ")).append(DELIMITER);
        }
        s.append(ReportFormatter.LINE_SEPARATOR);
        int rows = table.getRowCount();
        int colums = table.getColumnCount();
        for(int i = 0; i < rows; i++){
            for(int j = 0; j < colums; j++){
                // JTable.getValueAt and getCellRenderer take view indices, so rows and columns
                // come out in their displayed order.
                TableCellRenderer renderer = table.getCellRenderer(i, j);
                String myString = "";
                Object tmpObj = table.getValueAt(i, j);
                Component c = renderer.getTableCellRendererComponent(table, tmpObj, false, false, i, j);
                // Asking the renderer lets progress-bar cells export their bar value, so 42
                // becomes "42 %". Iterable values are joined with ", " and the trailing pair of
                // characters is cut, so [a, b] becomes "a, b".
                if(c instanceof JProgressBar)
                    myString = Integer.toString(((JProgressBar) c).getValue())+" %";
                else if(tmpObj instanceof Iterable) {
                    for(Object eachObj : ((Iterable) tmpObj))
                        myString += eachObj.toString()+", ";
                    if(myString.length() >= 2)
                        myString = myString.substring(0, myString.length()-2);
                }
                else
                    myString = tmpObj == null ? "" : tmpObj.toString();
                // Turns the two-character sequence backslash-n into a real newline, which the
                // quoting below keeps inside one field.
                myString = myString.replace("\\n","\n");
                //Fields are quoted so that delimiters inside them are kept in the field.
                s.append("\""+myString.replace("\"","\"\"")+"\"");
                s.append(DELIMITER);
            }
            s.append(ReportFormatter.LINE_SEPARATOR);
        }
        return s.toString();
    }
    
    public String exportTreeTable(TableItem data){
        StringBuffer s = new StringBuffer();
        //Text of the current cell; the first column is indented by tree depth
        String n_a = "";
        JTable table = data.getTable();                  
        for(int i = 0; i < table.getColumnCount(); i++){
            // Both line separators and delimiters in header names become spaces, because tree
            // cells are not quoted.
            s.append((table.getColumnName(i).replaceAll(ReportFormatter.LINE_SEPARATOR," ")).replaceAll(DELIMITER," "));
            s.append(DELIMITER);
        }
        s.append(ReportFormatter.LINE_SEPARATOR);
        //Returns a reference to our model
        CVTreeTableModel treeTableModel = (CVTreeTableModel)TableModelWrapperUtils.getActualTableModel(table.getModel());
        //max number of colums      
        int colums = table.getModel().getColumnCount();

        List<CVTreeTableRow> roots = (List<CVTreeTableRow>) (List) treeTableModel.getRows();
        for(CVTreeTableRow root : roots){
            for(int k = 0; k < colums; k++){
                // Columns after the first write the row's own value for that column.
                if(k != 0) n_a = root.getValueAt(k).toString();
                if(k == 0){
                    n_a = "";
                    //returns an array of CVTreeTableRow from the root of the
                    //Tree Model to the current row
                    CVTreeTableRow[] path = root.getPath();
                    if(path != null){
                        for(int m = 0; m < path.length;m++){
                            if(m != path.length - 1){
                                n_a += "    ";
                            } else{
                                CVTreeTableRow row = path[m];
                                if(row.isUnregistered())
                                    n_a += "*"+row.toString();
                                else
                                    n_a += row.toString();
                            }                                    
                        }
                    }   
                }
                // Every cell has delimiters turned into spaces and HTML tags stripped through
                // ReportConverterUtilities, since these fields are not quoted.
                n_a = ReportConverterUtilities.removeHTMLTagsFromString(n_a.replaceAll(DELIMITER," "));
                s.append(n_a).append(DELIMITER);                        
            }
            s.append(ReportFormatter.LINE_SEPARATOR);
        }
        // An extra blank line closes the tree table.
        s.append(ReportFormatter.LINE_SEPARATOR);
        return s.toString();
    }

}
