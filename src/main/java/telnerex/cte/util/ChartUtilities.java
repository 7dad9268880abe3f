package telnerex.cte.util;

import com.klg.jclass.chart.ChartDataModel;
import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.ChartDataViewSeries;
import com.klg.jclass.chart.EventTrigger;
import com.klg.jclass.chart.JCAxis;
import com.klg.jclass.chart.JCAxisTitle;
import com.klg.jclass.chart.JCBarChartFormat;
import com.klg.jclass.chart.JCChart;
import com.klg.jclass.chart.JCChartArea;
import com.klg.jclass.chart.JCChartLabel;
import com.klg.jclass.chart.JCChartLabelManager;
import com.klg.jclass.chart.JCChartStyle;
import com.klg.jclass.chart.JCDataIndex;
import com.klg.jclass.chart.JCLabelGenerator;
import com.klg.jclass.chart.JCPieChartFormat;
import com.klg.jclass.chart.data.JCChartSwingDataSource;
import com.klg.jclass.chart.data.JCDefaultDataSource;
import com.klg.jclass.util.legend.JCLegend;
import com.klg.jclass.util.legend.JCMultiColLegend;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.chart.BaseChartPanel;
import telnerex.cte.component.chart.GraphPopupAdapter;
import telnerex.cte.component.chart.PieChartCounter;
import telnerex.cte.component.chart.PieChartSeriesData;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.ToolTipManager;
import javax.swing.table.DefaultTableModel;

/**
 * Chart utilities class. Provides common methods for modifying JCChart.
 */
public class ChartUtilities
{
    // Axis types.
    public static int X_AXIS  = 1;
    public static int Y_AXIS  = 2;
    //Pie chart format
    private static final String pieLabelPattern=" {0} ({2,number,percent}) {1} ";
    private static final String pieLabelPattern2=" {0} {1} ({2,number,percent}): {3} ";
    private static final String pieLabelPattern3=" {0} {1} ({2,number,percent}) {3} ";

    /**
     * Creates an initialized chart whose tool tips are only shown over data points.
     *
     */
    public static JCChart getInitChart()
    {
		JCChart chart = new JCChart() {
			// Transient, so it is not serialized. After deserialization it is null until the next
			// miss finds the manager again.
			transient ToolTipManager manager = null;
			protected void processMouseMotionEvent( MouseEvent comp )
			{
			    JCChart jcc = (JCChart)comp.getSource();
			    JCDataIndex index = jcc.pick( comp.getPoint(), jcc.getDataView(0)  );
			    // With no first data view, or with chart type 0, the event goes straight to the
			    // default handling and tool tips are not filtered.
			    if (jcc.getDataView(0) == null || jcc.getDataView(0).getChartType() == 0){
				super.processMouseMotionEvent( comp );
				return;
			    }
			    // The tool tip is shown only when the pick lands exactly on a wedge or bar
			    // (distance 0); every other position counts as a miss.
			    if ((index != null && index.getPoint() != -1 && index.getSeriesIndex() != -1 && index.getDistance() == 0)
				    || (jcc.getDataView(0).getChartType()==0 && index != null && index.getPoint() != -1
					    && index.getSeriesIndex() != -1 && index.getDistance() <= 5))
			    {
					if( manager != null)
					    manager.mouseEntered(comp);
					super.processMouseMotionEvent( comp );
				}else {
				    // get the tool tip manager to deregister this mouse event
				    MouseMotionListener[] a = super.getMouseMotionListeners();
				    // On a miss, every other motion listener still gets mouseMoved. The
				    // ToolTipManager gets mouseExited instead, so any tool tip showing is hidden.
				    for( MouseMotionListener l : a) {
						if( !(l instanceof ToolTipManager) ) {
						    l.mouseMoved(comp);
						}else {
						    // The manager is kept so that the next hit on a data point can call
						    // mouseEntered and arm the tool tip again. It stays null until the
						    // first miss, so tool tips are not re-armed before then.
						    manager = (ToolTipManager)l;
						    manager.mouseExited(comp);
						}
				    }
				}
			}
		};
		initChart(chart);
        return chart;
    } 
    
    /**
     * Applies the default look and mouse behaviour to a chart.
     *
     */
    private static void initChart(JCChart chart)
    {
        if (chart == null)
        {
            return;
        }
            
        chart.setOpaque(false);
        chart.addMouseListener(new GraphPopupAdapter());

        // set the major grid lines for Y axis
        JCChartStyle style = new JCChartStyle();
        style.setLineColor(Color.lightGray);
        // Both axes share the same light gray grid style object.
        chart.getChartArea().getYAxis(0).setGridStyle(style);
        chart.getChartArea().getYAxis(0).setGridVisible(true);

        // set the major grid lines for X axis
        chart.getChartArea().getXAxis(0).setGridStyle(style);
        chart.getChartArea().getXAxis(0).setGridVisible(true);

        chart.setAllowUserChanges(true);
        
        // set default mouse trigger
		chart.setTrigger(0,new EventTrigger(0,4));  
        
        chart.getHeader().setVisible(false);
        chart.getFooter().setVisible(false);
        
        chart.getChartArea().setDepth(10);
        chart.getChartArea().setElevation(25);
        chart.getChartArea().setRotation(18);
        
        // set the major grid lines for Y axis
        chart.getChartArea().getYAxis(0).setGridVisible(true);  
    }
    
    /**
     * Sets the label generator for the specified JCChart.
     *
     * @param chart  reference to what JCChart to set the label generator
     * @param lg  label generator to set
     */
    public static void setLabelGenerator(JCChart chart, JCLabelGenerator lg)
    {
        if (chart == null)
        {
            return;
        }
        
        // The chart must already have data view 0.
        chart.getDataView(0).getYAxis().setLabelGenerator(lg);
    }
    
    /**
     * This method sets the font size for the HTML floating point labels.
     *
     * @param chart  reference to what JCChart to set the label generator
     * @param size  font size.
     */
    public static void setHtmlPointLabelsFontSize(JCChart chart,int size)
    {
      String style = 
      "<head><style>body{font-family:Dialog;font-size:" + size + "pt}</style></head>";
  
      for (int i = 0; i < chart.getDataView().size(); i++)
      {
        List labels = chart.getDataView(i).getPointLabels();
        boolean saveLabels = false;
        
        for (int j = 0; j < labels.size(); j++)
        {
          if (labels.get(j) == null) continue;
  
          String sTemp = labels.get(j).toString();
  
          int iLoc = sTemp.toLowerCase().indexOf("<html>");
          // The first label that is not HTML ends the scan for this data view, so labels after it
          // are left as they are.
          if (iLoc == -1)
            break;
          // "<html>" is 6 characters long, so the style goes right after the tag. The tag is found
          // without regard to case, but the original text is kept.
          String newValue = sTemp.substring(0, iLoc + 6) + 
                            style + sTemp.substring(iLoc + 6);
          // Only the first "Weekend" in a label is shortened.
          if( newValue.indexOf("Weekend") != -1) {
	          newValue = newValue.replaceFirst("Weekend", "Wknd");
          }
          saveLabels = true;
          
          labels.set(j, newValue);
        }
        if (saveLabels)
          chart.getDataView(i).setPointLabels(labels);
      }
    }

    /**
    * This method sets the font size for the HTML legend.
    *
    * @param chart  reference to what JCChart to set the label generator
    * @param size  font size.
    */
   public static void setHtmlLegendFontSize(JCChart chart, int size)
   {
     String style = 
     "<head><style>body{font-family:Dialog;font-size:" + size + "pt}</style></head>";
 
     for (int i = 0; i < chart.getDataView().size(); i++)
     {
       List labels = chart.getDataView(i).getSeries();
       boolean saveLabels = false;
       
       for (int j = 0; j < labels.size(); j++)
       {
 
         ChartDataViewSeries ldvs = (ChartDataViewSeries)labels.get(j);
         
         String sTemp = ldvs.getLabel();
         if(sTemp==null) continue;
         
 
         int iLoc = sTemp.toLowerCase().indexOf("<html>");
         // Unlike point labels, a series label that is not HTML is skipped, and the remaining
         // series are still styled.
         if (iLoc == -1)
           continue;
         String newValue = sTemp.substring(0, iLoc + 6) + 
                           style + sTemp.substring(iLoc + 6);
         saveLabels = true;
         
         ldvs.setLabel(newValue);
       }
       if (saveLabels)
         chart.doLayout();
     }
   }
    
    /**
     * This method sets the font size for modifying header and footer HTML format.
     *
     * @param chart  reference to what JCChart to set the label generator
     * @param size  font size.
     */
    public static void setHtmlHdrFtrFontSize(JCChart chart,int size)
    {
      String style = "<head><style>body{font-family:Dialog;font-size:" + size + "pt}</style></head>";
      
      // The header and footer must be JLabels with non-null text.
      JLabel h = (JLabel)chart.getHeader();
      String temp = h.getText();
      int iLoc = temp.toLowerCase().indexOf("<html>");
      if (iLoc != -1)
      {
        h.setText(temp.substring(0, iLoc + 6) + style + temp.substring(iLoc + 6));
      }
      JLabel f = (JLabel)chart.getFooter();
      temp = f.getText();
      iLoc = temp.toLowerCase().indexOf("<html>");
      if (iLoc != -1)
      {
        f.setText(temp.substring(0, iLoc + 6) + style + temp.substring(iLoc + 6));
      }
    }
    
    /**
     * This method sets the font size for the HTML chart labels.
     *
     * @param chart  reference to what JCChart to set the label generator
     * @param size  font size.
     */
    public static void setHtmlChartLabelsFontSize(JCChart chart,int size)
    {
      String style = 
      "<head><style>body{font-family:Dialog;font-size:" + size + "pt}</style></head>";
      List labels = chart.getChartLabelManager().getChartLabels();
  
      if (labels == null) 
      {
          return;
      }
  
      boolean saveLabels = false;
      for (int i = 0; i < labels.size(); i++)
      {
        JCChartLabel label = (JCChartLabel)labels.get(i);
        JLabel comp = (JLabel) label.getComponent();
        String sTemp = comp.getText();
  
        int iLoc = sTemp.toLowerCase().indexOf("<html>");
        // The first label that is not HTML stops the loop. Labels styled before it are still
        // saved.
        if (iLoc == -1)
          break;
        comp.setText(sTemp.substring(0, iLoc + 6) + style + sTemp.substring(iLoc + 6));
        // Each call makes the label component 10 pixels narrower.
        comp.setSize(comp.getWidth() - 10,comp.getHeight());
        label.setComponent(comp);        
        labels.set(i, label);
  
        saveLabels = true;
      }
      if (saveLabels)
        chart.getChartLabelManager().setChartLabels(labels);
    }
    
    /**
     * Initialized legend for chart.
     *
     * @param jcc  reference to chart to initialize the legend
     * @param initRows  number of rows
     * @param initColumns  number of columns
     */
    public static void initLegend(JCChart jcc, int initRows, int initColumns)
    {
        if (jcc == null)
        {
            return;
        }
        
        // This overload always replaces the current legend with a new one.
        JCMultiColLegend legend = new JCMultiColLegend();
        legend.setNumColumns(initColumns);
        legend.setNumRows(initRows);
        legend.setItemGap(10);
        jcc.setLegend(legend);

        jcc.getLegend().setVisible(true);
        jcc.getLegend().setAnchor(16);
        jcc.getLegend().setOrientation(0);
    }

    /**
     * Initialized legend for chart.
     *
     * @param jcc  reference to chart to initialize the legend
     * @param initRows  number of rows
     * @param initColumns  number of columns
     * @param anchor  compass position.
     */
    public static void initLegend(JCChart jcc, int initRows, int initColumns, int anchor)
    {
        if (jcc == null)
        {
            return;
        }
        
        JCMultiColLegend legend = null;
        // An existing multi-column legend is reused, so its other settings are kept. Any other
        // legend is replaced.
        if( jcc.getLegend() instanceof JCMultiColLegend)
        {
        	legend = (JCMultiColLegend)jcc.getLegend();
        }
        else
        {
        	legend = new JCMultiColLegend();
        	jcc.setLegend(legend);
        }
        legend.setNumColumns(initColumns);
        legend.setNumRows(initRows);
        legend.setItemGap(10);

        jcc.getLegend().setVisible(true);
        jcc.getLegend().setAnchor(anchor);
        
        jcc.getLegend().setOrientation(0);
    }

    /**
     * Resizes specified chart.
     *
     * @param jcc  reference to what chart to resize
     * @param ratio  resize chart ratio
     */
    public static void resize(JCChart jcc, double ratio)
    {
        int width = jcc.getPreferredSize().width;
        int height = jcc.getPreferredSize().height;

        // The chart area hint uses the scaled width before the legend check, so widening for the
        // legend does not change the hint.
        jcc.setLayoutHints(jcc.getChartArea(), new Rectangle(0,Integer.MAX_VALUE,(int)(width*ratio),Integer.MAX_VALUE));
        if (width < jcc.getLegend().getPreferredSize().width)
        {
            width = jcc.getLegend().getPreferredSize().width + 10;
        }
                
        // For example, 400 by 300 at ratio 1.5 becomes 600 by 450. With a 450 pixel legend, the
        // width first becomes 460 and then scales to 690.
        Dimension newSize = new Dimension((int)(width*ratio),(int)(height*ratio));
        jcc.setPreferredSize(newSize);        
        jcc.setMaximumSize(jcc.getPreferredSize());
        jcc.setSize(newSize);
    }
    
    /**
     * Resize chart with horizontal and vertical ratio.
     *
     * @param jcc  reference to what chart to resize
     * @param horizontal_ratio  resize chart horizontal ratio
     * @param vertical_ratio  resize chart vertical ratio
     */
    public static void rescale(JCChart jcc, double horizontal_ratio, double vertical_ratio)
    {
        int window_width = jcc.getPreferredSize().width;
        int window_height = jcc.getPreferredSize().height;
        int new_window_width = (int) (horizontal_ratio * window_width);
        int new_window_height = (int) (vertical_ratio * window_height);
        int new_width=new_window_width;
        int new_height=new_window_height;

        jcc.setLayoutHints(jcc.getChartArea(), new Rectangle(0,Integer.MAX_VALUE,new_width,Integer.MAX_VALUE ));
        // Here the legend is compared with the already scaled width, and the widened value is not
        // scaled again.
        if (new_width < jcc.getLegend().getPreferredSize().width)
        {
            new_width = jcc.getLegend().getPreferredSize().width + 10;
        }
        Dimension new_size = new Dimension(new_width, new_height);
        jcc.setPreferredSize(new_size);
        jcc.setMaximumSize(jcc.getPreferredSize());
        jcc.setSize(new_size);
    }
    
    /**
     * Reverses specified axis.
     *
     * @param axis   define X_AXIS or Y_AXIS
     * @param jcc  reference to what chart to reverse axis
     */    
    public static void reverse(int axis, JCChart jcc)
    {
        JCAxis thisAxis = null;

        // Only X_AXIS and Y_AXIS select an axis. Any other value leaves the chart unchanged.
        if (axis == Y_AXIS)
        {
            thisAxis = jcc.getDataView(0).getYAxis();
        }
        else if (axis == X_AXIS)
        {
            thisAxis = jcc.getDataView(0).getXAxis();
        }

        if (thisAxis != null)
        {
            thisAxis.setReversed(true);     
            JCChartArea chartArea = jcc.getChartArea();
            // The rotation is mirrored to -18, the opposite of the 18 set in initChart.
            chartArea.setRotation(0);
            chartArea.setRotation(-18);
        }
    }

    /**
     * Change the orientation of the legend 
     * @see JCLegend
     *
     * @param horizontal  0 for horizontal, 1 for vertical
     */
    public static void setChartLegendOrientation(JCChart jcc, int horizontal)
    {
        if (horizontal == 1)
        {
            jcc.getLegend().setOrientation(1);
        }
        else if (horizontal == 0)
        {
            jcc.getLegend().setOrientation(0);
        }
    }
    
    /**
     * Draws a chart with the JCChart passed in and resizes it.
     * @param jcc  JCChart object to draw
     * @param data  two-dimensional array of data values
     * @param seriesLabel  series label for each series of data
     * @param pointLabel_text  array of labels for each data point axis value
     * @param columnNames  series legend labels
     * @param colors  array of colors used for each series
     * @param Y_title  title for Y axis
     * @param maxValue  max value for Y axis
     * @param defaultDimension  not used
     */
    public static void drawChart(JCChart jcc, float[][] data, String[] seriesLabel, 
        String[][] pointLabel_text, String[] columnNames, Color[] colors, String Y_title, double maxValue, Dimension defaultDimension)
    {
        // defaultDimension is ignored; this overload always resizes.
        drawChart(jcc, data, seriesLabel, pointLabel_text, columnNames, colors, Y_title, maxValue, true);
    }
    
    /**
     * Draws a chart with the JCChart passed in.
     *
     * @param jcc  JCChart object to draw
     * @param data  two-dimensional array of data values
     * @param seriesLabel  series label for each series of data
     * @param pointLabel_text  array of labels for each data point axis value
     * @param columnNames  series legend labels
     * @param colors  array of colors used for each series
     * @param Y_title  title for Y axis
     * @param maxValue  max value for Y axis
     * @param resizeWindow  The flag if the window need to be resized
     */
    public static void drawChart(JCChart jcc, float[][] data, String[] seriesLabel, 
        String[][] pointLabel_text, String[] columnNames, Color[] colors, String Y_title, double maxValue, boolean resizeWindow)
    {
        if (jcc == null)
        {
            return;
        }
                
        //Populate data set
        Vector contents = new Vector();
        // With no series, the model gets no rows. The column count still comes from columnNames.
        if( data.length > 0)
        {
        	for (int i = 0; i < data[0].length; i++)
        	{
        		Vector<Object> row = new Vector<Object>();
        		for (int j = 0; j < data.length ; j++)
        		{
        			// Rows are points and columns are series. For data[2][3], three rows of two
        			// values are built: row i holds data[0][i] and data[1][i].
        			if(data[j][i]> 0)
        			{
        				row.addElement(new Float(data[j][i] ));
        			}
        			else
        			{
        				// Values of 0 or below become the MAX_VALUE placeholder. applyChartType
        				// and exportDataForBarChart both recognise a missing point by this exact
        				// value.
        				row.addElement(new Double(  Double.MAX_VALUE ));//used to take up space in the dataview when value is not present
        			}
        			
        		}
        		contents.addElement(row);
        	}
        }
        
        //Populate column headers
        Vector<Object> columns = new Vector<Object>();
        for (int i=0; i<columnNames.length; i++)
        {
            columns.addElement(columnNames[i]);
        }

        // create the JCChartDataModel from the Vectors
        DefaultTableModel model = new DefaultTableModel(contents,columns);

        ChartDataView dv = jcc.getDataView(0);
        dv.setDataSource(new JCChartSwingDataSource(model,seriesLabel,""));   

        JCChartLabelManager clm = jcc.getChartLabelManager();

        // Setup labeling
        clm.removeAutoLabels(dv);
        JCChartLabel label;
        clm.generateAutoLabels(dv);
        JCChartLabel[][] autoLabelsList = clm.getAutoLabelList(dv);
        if (autoLabelsList != null)
        {
            for (int i=0; i < autoLabelsList.length; i++)
            {
                for (int j=0; j < autoLabelsList[i].length; j++)
                {
                    label = autoLabelsList[i][j];                      
                    if (dv.isInverted())
                    {
                        label.setAnchor(4);
                    }
                    else
                    {
                        label.setAnchor(2);
                    }
                    // pointLabel_text is indexed [series][point] in the same shape as the auto
                    // label list. It must cover every generated label, or the array access fails.
                    String point_text = pointLabel_text[i][j];
                     autoLabelsList[i][j].setText(point_text);
                }
            }
        }

        int counter = 0;
        for (ChartDataViewSeries series : (List<ChartDataViewSeries>)dv.getSeries() )
        {
            // colors needs one entry per series, in series order. The same color fills bars and is
            // used for lines and symbols.
            series.getStyle().setFillColor(colors[counter]);
            series.getStyle().getLineStyle().setColor(colors[counter]);
            series.getStyle().getSymbolStyle().setColor(colors[counter]);
            counter++;
        }

        //X and Y axis
        JCAxisTitle title = (JCAxisTitle)dv.getYAxis().getTitle();
        title.setText(Y_title);
        title.setPlacement(1);
    
        dv.getYAxis().setMin(0.0);
        dv.getYAxis().setMax(maxValue);
        dv.getYAxis().setMaxPrecision(0);    // no decimals
        
        // The label for the axis maximum is the widest Y label. For example, if it is 40 pixels
        // wide, the title is padded 58 pixels on the right.
        JCLabelGenerator yLg = dv.getYAxis().getLabelGenerator();
        if (yLg != null)
        {
            String yStr = (String) yLg.makeLabel(dv.getYAxis().getMax(),0);
            // keep the title clear of the widest Y axis label
            title.setInsets(new Insets(0,0,0,ReportUtilities.getLineWidth(yStr)+18));
        }
        // Without resizing, the chart keeps its current size. The data, labels and axis are
        // already applied.
        if (!resizeWindow)
            return;
        setChartSize(jcc, dv, seriesLabel.length);
    }
    

    /**
     * Creates a pie chart.
     *
     * @param sHeader  chart Title
     * @param sFooter  chart Footer
     * @param pieChartCounters  hashmap of string chart labels and pieChartCounter object
     * @param colorMap  hashmap with string labels and colors
     * @param showTitle  determines if the title should be shown
     */
    public static JComponent getPieChart(String sHeader, String sFooter, HashMap pieChartCounters, HashMap colorMap, boolean showTitle)
  {
	  JCChartAntialiasing pnlChart = new JCChartAntialiasing(11);    // pie chart type
	  Hashtable labelKeyPairs = new Hashtable();
	  
      pnlChart.setOpaque(false);
    
	  // override the mouse trigger
      pnlChart.setAllowUserChanges(true);
      pnlChart.setTrigger(0,new EventTrigger(0,4));  
	  pnlChart.getHeader().setVisible(false);
	  pnlChart.getFooter().setVisible(true);
	  pnlChart.getLegend().setVisible(true);
      pnlChart.setFooter(new JSLabel(sFooter));    // make sure to set the text
      
      pnlChart.getLegend().setAnchor(1);
      
      if (showTitle)
      {
          pnlChart.getHeader().setVisible(true);
          ((JLabel)pnlChart.getHeader()).setText(sHeader);    // make sure to set the text
    	  pnlChart.setLayoutHints(pnlChart.getHeader(), new Rectangle(180, 30,Integer.MAX_VALUE,Integer.MAX_VALUE));
      }

      String[] seriesLabels = new String[pieChartCounters.size()];
      double[][] pieData = new double[pieChartCounters.size()][1];
      
      int counter = 0;
      double total = 0;
      // Both passes walk the keySet of the same unchanged map, so pieData[i] and seriesLabels[i]
      // refer to the same key. The total must be known before any share is formatted.
      for (Iterator it = pieChartCounters.keySet().iterator(); it.hasNext(); )
      {
    	  Object key = it.next();
    	  pieData[counter][0] = ((PieChartCounter)pieChartCounters.get(key)).getValue();
    	  total += pieData[counter][0];
          counter++;
      }
      
      counter = 0;
      for (Iterator it = pieChartCounters.keySet().iterator(); it.hasNext(); )
      {
    	  Object key = it.next();
    	  seriesLabels[counter] = key.toString();

    	  // show the value, the unit and the share of the total in the label
    	  String value = key.toString();
    	  // Keys are looked up again by their string form, so they must be Strings for the counter
    	  // to be found.
    	  PieChartCounter pieCounter = (PieChartCounter)pieChartCounters.get(value);
          value = MessageFormat.format(pieLabelPattern, 
             new Object[]{pieCounter.toString(), value, 
        		 new Float(pieCounter.getValue() / total)
             });
          seriesLabels[counter] = value;
    	  counter ++;
    	  // The formatted label maps back to its key so the color can be found after the data
    	  // source is set. Two identical labels would share one entry.
    	  labelKeyPairs.put(value, key);
      }

      // create the JCChartSwingDataSource from the double Tables
      ChartDataView dv = pnlChart.getDataView(0);
      dv.setDataSource(new JCDefaultDataSource((double[][])null, pieData, null, seriesLabels, ""));

      JCPieChartFormat format = (JCPieChartFormat)dv.getChartFormat();
      format.setThresholdValue(0);
      format.setThresholdMethod(0);
      format.setSortOrder(0);

      // color the 'Other' section. Characterize this area.
      format.getOtherStyle().getFillStyle().setColor(Color.black);
      
      JCChartLabelManager clm = pnlChart.getChartLabelManager();
      ChartDataView curDataView = pnlChart.getDataView(0);

      for (int i=0; i< curDataView.getNumSeries(); i++)
      {
    	  String szLabel = curDataView.getSeries(i).getLabel();
		  JCChartLabel l = new JCChartLabel(szLabel);
		  
		  	// show the label while the mouse dwells on the wedge
		  	l.setAttachMethod(3);
			JCDataIndex index = new JCDataIndex(curDataView, curDataView.getSeries(i), i, 0);

			l.setDataIndex(index);
            l.setDwellLabel(true);            
		  
    	  JLabel comp = (JLabel) l.getComponent();
	      comp.setOpaque(false);
          comp.setForeground(Color.black);
          clm.addChartLabel(l);          
      }           
      // need to set piece style later than adding label anchor, or else style is gone.
	  int listCounter = 0;
      for (ChartDataViewSeries series : (List<ChartDataViewSeries>)dv.getSeries())
      {
	      // The key from labelKeyPairs is cast to String, so colorMap must be keyed by the same
	      // strings.
	      String seriesName = (String)labelKeyPairs.get(series.getLabel());	  
    	  series.getStyle().setFillColor((Color)colorMap.get(seriesName));
          listCounter++;
      }
      
	  // add 3D effect
	  pnlChart.getChartArea().setDepth(15);
	  pnlChart.getChartArea().setElevation(125);

	  return pnlChart;
  }
  
    /**
     * Draws a Chart with the JCChart passed in.
     *
     * @param jcc  chart object to draw
     * @param sHeader  chart Title
     * @param sFooter  chart Footer
     * @param pieChartCounters  list data that holds pie chart information
     * @param showTile  determines if the title should be shown
     */
    public static JComponent getPieChart(JCChart jcc, String sHeader, String sFooter, 
  	      Vector<PieChartSeriesData> pieChartCounters, boolean showTile)
    {
      return ChartUtilities.getPieChart(jcc, sHeader, sFooter, 
                                        pieChartCounters, showTile,0);
    }
    

    /**
     * Draws a Chart with the JCChart passed in. Pie chart label style is controlled by labelPatternStyle
     *
     * @param jcc  chart object to draw
     * @param sHeader  chart Title
     * @param sFooter  chart Footer
     * @param pieChartCounters  list data that holds pie chart information
     * @param showTitle  determines if the title should be shown
     * @param labelPatternStyle determines the pie chart label style.
     */
    public static JComponent getPieChart(JCChart jcc, String sHeader, String sFooter, 
  	      							Vector<PieChartSeriesData> pieChartCounters, boolean showTitle, int labelPatternStyle)
    {
      sHeader = "";    // the passed header text is not shown
      jcc.setFooter(new JSLabel(sFooter));    // make sure to set the text
    
      if (showTitle && sHeader!=null && sHeader.length()>0) {
          jcc.getHeader().setVisible(true);
          ((JLabel)jcc.getHeader()).setText(sHeader);    // make sure to set the text
    	  jcc.setLayoutHints(jcc.getHeader(), new Rectangle(180, 30,Integer.MAX_VALUE,Integer.MAX_VALUE));
      } 
   
      String[] seriesLabels = new String[pieChartCounters.size()];
      double[][] pieData = new double[pieChartCounters.size()][1];
      
      int counter = 0;
      double total = 0;
      for (Enumeration it = pieChartCounters.elements(); it.hasMoreElements(); )
      {
    	  PieChartSeriesData series=(PieChartSeriesData)it.nextElement();
    	  pieData[counter][0] = series.getPieChartCounter().getValue();
    	  total += pieData[counter][0];
          counter++;
      }
      
      counter = 0;
      Hashtable pieChartSeriesSet=new Hashtable();
      // The values are formatted in the logged-in user's locale with no forced decimals.
      NumberFormat nf = NumberFormat.getInstance(RuntimeContext.instance().getLoggedInLocale());
      nf.setMinimumFractionDigits(0);

      for (Enumeration it = pieChartCounters.elements(); it.hasMoreElements(); ){
    	  PieChartSeriesData series=(PieChartSeriesData)it.nextElement();
    	  seriesLabels[counter] = series.getSeriesName();

    	  String seriesDisplay="";
	      // For data size charts, the footer text leads the name. Style 3 leaves out the localized
	      // "for" word.
	      if (!series.isDataSizeChart()) {
	    	  seriesDisplay=series.getSeriesName();
	      }else{	
	    	  if (labelPatternStyle == 3) {
	    		  seriesDisplay=sFooter + " " + series.getSeriesName();
	    	  } else {
	    		  seriesDisplay=sFooter + " " + CteStringBank.FOR.getI18n() +" " + series.getSeriesName();
	    	  }
	      }

          // show the value, the unit and the share of the total in the label
          String labelPattern=null;
          // The share is value over total, passed through a float. For example, 30 of 120 gives
          // 0.25, shown as 25%. A total of 0 shows every share as 0%.
          Object[] labelPatternParas=new Object[] {
		      		  nf.format(series.getPieChartCounter().getValue()), 
		      		  series.getPieChartCounter().getUnitString(),
		      		  (total > 0)?(double)new Float(series.getPieChartCounter().getValue()/total).floatValue(): total,
		      		  seriesDisplay
          };
          
          // Style 3 separates the name with a space. Every other style value uses a colon.
          if (labelPatternStyle == 3) {
              labelPattern=MessageFormat.format(pieLabelPattern3,labelPatternParas);	              	        	  
          } else {	  
        	  labelPattern=MessageFormat.format(pieLabelPattern2,labelPatternParas);	              	
          }
    	  
		  seriesLabels[counter] = labelPattern;
		  // The formatted label is the lookup key for the series color below, so two series with
		  // the same label would share one entry.
		  pieChartSeriesSet.put(labelPattern, series);
		  counter++;
      }
      
      // create the JCChartSwingDataSource from the double Tables
      ChartDataView dv = jcc.getDataView(0);
      dv.setDataSource(new JCDefaultDataSource((double[][])null, pieData, null, seriesLabels, ""));

      JCPieChartFormat format = (JCPieChartFormat)dv.getChartFormat();
      format.setThresholdValue(0);
      format.setThresholdMethod(0);
      format.setSortOrder(0);

      // color the 'Other' section. Characterize this area.
      format.getOtherStyle().getFillStyle().setColor(Color.black);
      
      JCChartLabelManager clm = jcc.getChartLabelManager();
      ChartDataView curDataView = jcc.getDataView(0);

      for (int i=0; i< curDataView.getNumSeries(); i++) {
    	  String szLabel = curDataView.getSeries(i).getLabel();
		  JCChartLabel l = new JCChartLabel(szLabel);
		  
		  	// show the label while the mouse dwells on the wedge
		  	l.setAttachMethod(3);
			JCDataIndex index = new JCDataIndex(curDataView, curDataView.getSeries(i), i, 0);

			l.setDataIndex(index);
            l.setDwellLabel(true);            
		  
    	  JLabel comp = (JLabel) l.getComponent();
	      comp.setOpaque(false);
          comp.setForeground(Color.black);
          clm.addChartLabel(l);          
      }           
      // need to set piece style later than adding label anchor, or else style is gone.
      for (ChartDataViewSeries series : (List<ChartDataViewSeries>)dv.getSeries()) {
		  PieChartSeriesData chartSeriesData=(PieChartSeriesData)pieChartSeriesSet.get(series.getLabel());	  
	      series.getStyle().setFillColor(chartSeriesData.getSeriesColor());
      }
   
	  // add 3D effect
	  jcc.getChartArea().setDepth(15);
	  jcc.getChartArea().setElevation(125);
      return jcc;
  }

    
  /**
   * Sets the preferred size of a pie chart using setPiePrefSize(JCChart chart, Dimension chartPrefSize)
   *
   * @param chart  the specified JCChart
   */
  public static JCChart setPiePrefSize(JCChart chart)
  {
	  // The default chart area size is 175 by 150 pixels.
	  return setPiePrefSize(chart, new Dimension(175, 150));
  }
  
  /**
   * Sets the preferred size of a pie chart so that its labels fit.
   *
   * @param chart  the specified JCChart
   * @param chartPrefSize  preferred size of the chart area
   * @return the chart
   */
  public static JCChart setPiePrefSize(JCChart chart, Dimension chartPrefSize)
  {
	Dimension prefSize = new Dimension(0,0);
	chart.getDataView(0);
    
    JCChartLabelManager clm = chart.getChartLabelManager();
    for (int i=0; i < clm.getChartLabels().size(); i++)
    {
          JLabel l = (JLabel) ((JCChartLabel)clm.getChartLabels(i)).getComponent();
          if( prefSize.width<l.getPreferredSize().width) 
        	  prefSize.width=l.getPreferredSize().width;
          if( prefSize.height<l.getPreferredSize().height) 
        	  prefSize.height=l.getPreferredSize().height;
    }
    
	// This height allows each label its tallest height plus 5 pixels.
	prefSize.height=(prefSize.height+5)*clm.getChartLabels().size();
    int actualChartHeight=chart.getPreferredSize().height;
    if (chart.getHeader().isVisible()) 
    	actualChartHeight+=chart.getHeader().getPreferredSize().height;            
    if (chart.getFooter().isVisible()) 
    	actualChartHeight+=chart.getFooter().getPreferredSize().height;            

    	if(prefSize.height < chartPrefSize.height) 
    		prefSize.height=chartPrefSize.height;
    	// The width is the widest label plus the chart area width plus 50. For example, 120+175+50
    	// gives 345 with the default size.
    	prefSize.width=prefSize.width+chartPrefSize.width+50;

    chart.setLayoutHints(chart.getChartArea(), new Rectangle(0,Integer.MAX_VALUE,chartPrefSize.width,Integer.MAX_VALUE));
	// The height comes from the chart's own preferred height plus any visible header and footer
	// plus 20.
	chart.setPreferredSize(new Dimension(prefSize.width, actualChartHeight+20)); 
	return chart;
  }


  /**
   * Determines the Y axis increments
   *
   * @param yAxisValue  max value
   * @param numPointLabels  quantity of labels
   * @return long  quantity to label the axis
   */
  public static long getNumberSpacing(double yAxisValue, int numPointLabels) {
	  
    double dTemp=yAxisValue;
    if (numPointLabels == 5){
		dTemp = (yAxisValue * 0.2);
    }
    else if (numPointLabels == 10){
		dTemp = (yAxisValue * 0.1);
    }
    else{
    	dTemp = yAxisValue / numPointLabels;
    }

    // A step below 1 is raised to 1, so a small maximum still gives whole-number steps.
    if (dTemp < 1){
    	return 1;
    }

    long lReturn = 1;
    while (dTemp >= 10){
      lReturn *= 10;
      dTemp /= 10;
    }
    // The step keeps one significant digit. For 4700 and 5 labels: 4700*0.2=940, which scales down
    // to 9.4 with a factor of 100, and round(9.4)*100 gives 900.
    return Math.round(dTemp) * lReturn;
  }
  
  
  /**
   * Adds or replaces a data view of the JCChart passed in and draws it.
   * @param jcc  JCChart object to draw
   * @param intDataView data view index
   * @param data  two-dimensional array of data values
   * @param seriesLabel  series label for each series of data
   * @param pointLabel_text  array of labels for each data point axis value
   * @param columnNames  series legend labels
   * @param colors  array of colors used for each series
   */
  public static void addDataViewToChart(JCChart jcc, int intDataView, long[][] data, String[] seriesLabel, 
	        String[][] pointLabel_text, String[] columnNames, Color[] colors)
  {
      if (jcc == null)
      {
          return;
      }
              
      //Populate data set
      Vector contents = new Vector();

      // data must have at least one series, because data[0].length sets the number of points.
      // Values of 0 or below become the MAX_VALUE placeholder, as in drawChart.
      for (int i = 0; i < data[0].length; i++)
      {
          Vector<Object> row = new Vector<Object>();

          for (int j = 0; j < data.length ; j++)
          {
        	  if (data[j][i] <= 0){
        		  row.addElement(new Double( Double.MAX_VALUE ));//used to take up space in the dataview when value is not present
        	  }
        	  else{
        		  row.addElement(new Long(  data[j][i] ));
        	  }
          }
          contents.addElement(row);
      }
      
      //Populate column headers
      Vector<Object> columns = new Vector<Object>();
      for (int i=0; i<columnNames.length; i++)
      {
          columns.addElement(columnNames[i]);
      }

      // create the JCChartDataModel from the Vectors
      DefaultTableModel model = new DefaultTableModel(contents,columns);
    
      ChartDataView dv = jcc.getDataView(intDataView);
      if( dv == null )
      {
    	  // A new view at a nonzero index takes the chart type of view 0.
    	  dv = jcc.addDataView(intDataView);
      }
      ChartDataView dv_0 = jcc.getDataView(0);
      // apply the chart type of the first data view to the new one
      if( dv_0 != null && intDataView != 0)
          dv.setChartType(dv_0.getChartType());        

      dv.setDataSource(new JCChartSwingDataSource(model,seriesLabel,""));   
      jcc.setDataView(intDataView,dv);
      
      JCChartLabelManager clm = jcc.getChartLabelManager();

      // Setup labeling
      clm.removeAutoLabels(dv);
      JCChartLabel label;
      clm.generateAutoLabels(dv);
      JCChartLabel[][] autoLabelsList = clm.getAutoLabelList(dv);
      if (autoLabelsList != null)
      {
          for (int i=0; i < autoLabelsList.length; i++)
          {
              for (int j=0; j < autoLabelsList[i].length; j++)
              {
                  label = autoLabelsList[i][j];                      
                  if (dv.isInverted())
                  {
                      label.setAnchor(4);
                  }
                  else
                  {
                      label.setAnchor(2);
                  }
                  String point_text = pointLabel_text[i][j];
                	   autoLabelsList[i][j].setText(point_text);
              }
          }
      }
      
      int counter=0;
      for (ChartDataViewSeries series : (List<ChartDataViewSeries>)dv.getSeries() )
      {
          series.getStyle().setFillColor(colors[counter]);
          series.getStyle().getLineStyle().setColor(colors[counter]);
          series.getStyle().getSymbolStyle().setColor(colors[counter]);
          counter++;
      }

      // The point count passed here is the number of series labels, as in drawChart.
      setChartSize(jcc, dv, seriesLabel.length);
  }
  
  
  /**
   * Updates an existing data view of the JCChart passed in.  
   * @param jcc  JCChart object to draw
   * @param intDataView data view index
   * @param data  two-dimensional array of data values
   * @param seriesLabel  series label for each series of data
   * @param pointLabel_text  array of labels for each data point axis value
   * @param columnNames  series legend labels
   * @param colors  array of colors used for each series
   */
  public static void updateChartDataView(JCChart jcc, int intDataView, long[][] data, String[] seriesLabel, 
	        String[][] pointLabel_text, String[] columnNames, Color[] colors)
  {
      if (jcc == null)
      {
          return;
      }
              
      //Populate data set
      Vector contents = new Vector();

      // The same data layout and placeholder rule as addDataViewToChart apply here.
      for (int i = 0; i < data[0].length; i++)
      {
          Vector<Object> row = new Vector<Object>();

          for (int j = 0; j < data.length ; j++)
          {
        	  if (data[j][i] <= 0){
        		  row.addElement(new Double( Double.MAX_VALUE ));//used to take up space in the dataview when value is not present
        	  }
        	  else{
        		  row.addElement(new Long(  data[j][i] ));
        	  }
          }
          contents.addElement(row);
      }
      
      //Populate column headers
      Vector<Object> columns = new Vector<Object>();
      for (int i=0; i<columnNames.length; i++)
      {
          columns.addElement(columnNames[i]);
      }

      // create the JCChartDataModel from the Vectors
      DefaultTableModel model = new DefaultTableModel(contents,columns);
    
      // The table model is built first, but nothing on the chart changes if the data view index
      // does not exist yet. addDataViewToChart creates missing views.
      ChartDataView dv = jcc.getDataView(intDataView);
      if( dv == null )
      {
    	  return;
      }
      dv.setDataSource(new JCChartSwingDataSource(model,seriesLabel,""));   
      jcc.setDataView(intDataView,dv);
      
      JCChartLabelManager clm = jcc.getChartLabelManager();

      // Setup labeling
      clm.removeAutoLabels(dv);
      JCChartLabel label;
      clm.generateAutoLabels(dv);
      JCChartLabel[][] autoLabelsList = clm.getAutoLabelList(dv);
      if (autoLabelsList != null)
      {
          for (int i=0; i < autoLabelsList.length; i++)
          {
              for (int j=0; j < autoLabelsList[i].length; j++)
              {
                  label = autoLabelsList[i][j];                      
                  if (dv.isInverted())
                  {
                      label.setAnchor(4);
                  }
                  else
                  {
                      label.setAnchor(2);
                  }
                  String point_text = pointLabel_text[i][j];
                	   autoLabelsList[i][j].setText(point_text);
              }
          }
      }
      
      int counter=0;
      for (ChartDataViewSeries series : (List<ChartDataViewSeries>)dv.getSeries() )
      {
          series.getStyle().setFillColor(colors[counter]);
          series.getStyle().getLineStyle().setColor(colors[counter]);
          series.getStyle().getSymbolStyle().setColor(colors[counter]);
          counter++;
      }

      setChartSize(jcc, dv, seriesLabel.length);
  }

  
  /**
   * Sizes the chart so that its labels, axis annotations and legend fit.
   *
   * @param chart  JCChart object to size
   * @param intDataView data view to size the chart for
   * @param barPointQuantity number of data points
   */     
  public static void setChartSize(JCChart chart, ChartDataView intDataView,int barPointQuantity)
  {
	  // Any exception is only printed. The chart then keeps whatever sizes and hints were already
	  // applied.
	  try{
      int totalWidth = 0;
      int totalHeight =0;
      
      // find the longest point label
      List labels = chart.getDataView(0).getPointLabels();
      // The longest non-null point label of data view 0 sets the label width, measured without
      // HTML tags. Callers pass seriesLabel.length as the point count.
      String maxString="";
      for (int i=0; i<labels.size(); i++) {
        String stringtoCheck = (String) labels.get(i);
        if( stringtoCheck!=null && stringtoCheck.length()>maxString.length()) {
        	maxString=stringtoCheck;
        }
      }

      FontMetrics fm = chart.getFontMetrics(chart.getFont());
      String removedStringHtml = ReportUtilities.removeStringHtml(maxString);
      int labelWidth = fm.stringWidth(removedStringHtml);	  

      double Y_axis_max = intDataView.getYAxis().getMax();
      // This is the maximum divided by the number of spacing intervals on the Y axis. For example,
      // a maximum of 100 with 20 intervals gives 5. A value of 0 falls back to 5.
      double Y_axis_spacing = Y_axis_max/intDataView.getYAxis().getNumSpacing() ;
	  
	  //if the value is zero
	  if( Y_axis_spacing == 0){
		  Y_axis_spacing = 5; //default spacing value
	  }
	  
      int barwidth = 20;
      int totalseries = intDataView.getSeries().size();
	  Logger.write(Logger.INFO, "ChartUtilities", 
								"setChartSize", "barwidth: "+barwidth+", series: "+totalseries);
	  //Bar chart
      if (intDataView.isInverted())
      {
          int yLabelWidth = 0;  //padding for labels on Y-axis
          int yTitleWidth = 0;  //title size on Y-axis
          JCLabelGenerator g =  intDataView.getYAxis().getLabelGenerator();
          if( g != null )
          {
        	  String yMaxStr =  (String) g.makeLabel(intDataView.getYAxis().getMax(), 0) ;
	          // The padding scales with the spacing value. A spacing of 5 and a 40 pixel label
	          // give 5*(40+20)=300 pixels.
	          yLabelWidth = (int) (( Y_axis_spacing )  *(ReportUtilities.getLineWidth( yMaxStr )+20));
          }
          else if(  intDataView.getYAxis().getGeneratedValueLabel(intDataView.getYAxis().getMax()) != null )
          {
	          yLabelWidth = (int) (( Y_axis_spacing )  *(fm.stringWidth(intDataView.getYAxis().getGeneratedValueLabel(intDataView.getYAxis().getMax()).getText())+15));
          }
          else
          {
	          yLabelWidth = (int) (( Y_axis_spacing )  *(20));
          }
          if( intDataView.getYAxis().getTitle()!= null ) 
        	  yTitleWidth =  ReportUtilities.getLineWidth(intDataView.getYAxis().getTitle().getText());
		  Logger.write(Logger.INFO, "ChartUtilities", 
        						    "setChartSize", "titleWidth: "+yTitleWidth);
          if (yLabelWidth < ( yTitleWidth + 5 ) )
          {
        	  yLabelWidth = yTitleWidth + 5 ; 
          }
          //Total width required for label width + longest label
          totalWidth = yLabelWidth + labelWidth;
      
          //Total height required for all bars
          totalHeight = barPointQuantity*(fm.getHeight()+25);
          // Each point needs a font height plus 25 pixels. For 4 points and a 15 pixel font height
          // this gives 160, and the extra 50 brings it to 210.
          totalHeight += 50;
          
          int numRows=0;
          // For chart type 9 with several series, one extra point height is added for every two
          // series. Integer division makes 3 series count as 1 row.
          if ( intDataView.getChartType() == 9 && intDataView.getSeries().size() > 1 ) {
        	  numRows=intDataView.getSeries().size()/2;
        	  totalHeight += (fm.getHeight()+25)*numRows;
          }
          
          //Legend sections
          if (chart.getLegend().isVisible())
          {
                // make sure the width fits
            if( chart.getLegend()  instanceof JCMultiColLegend ) 
            {	
            	// Each legend row adds a font height plus 10 pixels.
            	numRows=((JCMultiColLegend)chart.getLegend()).getActualNumRows();
          	  totalHeight+=numRows*(fm.getHeight()+10);
            }
          }           

          // Width is never below 300, the header width plus 20, or the current preferred width
          // plus 10.
          if (totalWidth < 300)
          {
              totalWidth = 300;
          }
          if (chart.getHeader().isVisible()) {
              // make sure the width fits
              if (totalWidth < (chart.getHeader().getWidth() + 20) )
              {
                  totalWidth = chart.getHeader().getWidth() + 20;	  
              }
          }
          if (totalWidth < chart.getPreferredSize().width)
          {
              totalWidth= chart.getPreferredSize().width + 10;
          }          
          
          chart.setLayoutHints(chart.getChartArea(), new Rectangle(0,Integer.MAX_VALUE,totalWidth,Integer.MAX_VALUE));
          
          chart.revalidate();
          chart.doLayout();

          chart.setPreferredSize(new Dimension(totalWidth, totalHeight));
      }
      else
      {
          //Vertical Bar Chart
          if(intDataView.getChartType() != 0 )
          {
              ((JCBarChartFormat)intDataView.getChartFormat()).setClusterWidth(20);
          }
          
          // use the x-axis annotation of the time base as the widest label
		  JCAxis xAxis = intDataView.getXAxis();		  
		  JCLabelGenerator labelGenerator=xAxis.getLabelGenerator();
		  System.out.println("time base: " + xAxis.getTimeBase());
		  
            if (labelGenerator != null) {
                Date timeBase = xAxis.getTimeBase();
                if (timeBase != null){
                  // The time base is in milliseconds and is passed in seconds. When there is no
                  // generator or time base, the longest point label is used.
                  maxString=labelGenerator.makeLabel(timeBase.getTime() / 1000, 0).toString();	               
                }	     
              }	 
              Logger.write(Logger.INFO, "ChartUtilities", 
            		       "setChartSize", "maxString: "+maxString);
                // create a label with the string and any tags that work with HTML
              JLabel label = new JLabel(maxString);  
              label.setFont(chart.getFont());

            Logger.write(Logger.INFO, "ChartUtilities", 
                         "setChartSize", "total barpoints: "+barPointQuantity+", size: "+label.getPreferredSize().width);
            // Each point gets the label width plus 25 pixels, plus 50 overall. For example, 6
            // points with 60 pixel labels give 6*85+50=560.
            totalWidth = barPointQuantity*(label.getPreferredSize().width+25)+50; 
                
            // The height follows the Y spacing value and is never below 250. For example, a
            // spacing of 5 and a 15 pixel font give 5*45=225, which is raised to 250.
            totalHeight = (int) (Y_axis_spacing *
                                     (fm.getHeight() + 30) );
            if (totalHeight < 250) {
                totalHeight = 250;
            }

              // add the height of the header
            if( chart.getHeader().isVisible() ) {
                  totalHeight += chart.getHeader().getHeight() + 20;
              if (totalWidth < (chart.getHeader().getWidth() + 20) )
              totalWidth = chart.getHeader().getWidth() + 20;
              }
                    
              if (totalWidth < chart.getPreferredSize().width)
              {
                totalWidth = chart.getPreferredSize().width + 10;
              }
              
              chart.setLayoutHints(chart.getChartArea(), new Rectangle(0,Integer.MAX_VALUE,totalWidth,Integer.MAX_VALUE));                  
              chart.revalidate();
              chart.doLayout();
              
              Logger.write(Logger.INFO, "ChartUtilities", 
                           "setChartSize", "legend width: "+chart.getLegend().getPreferredSize().width);
				// In this branch, legend rows are counted after the layout pass at the new width,
				// and only then is the preferred size set.
				if (chart.getLegend().isVisible())
				{
		           if( chart.getLegend()  instanceof JCMultiColLegend ) 
		           {	
		           	  int numRows=((JCMultiColLegend)chart.getLegend()).getActualNumRows();
		           	  totalHeight+=numRows*(fm.getHeight()+10);
		           }
				}			
				chart.setPreferredSize(new Dimension(totalWidth, totalHeight));
		}
	      
		  // Depth shrinks as the chart widens. For example, a width of 400 gives round(12.5)=13. A
		  // width over 10000 would round to 0, so depth is forced to at least 1.
		  int depthSize=Math.round(5000f/chart.getPreferredSize().width);
		  depthSize=depthSize==0?1:depthSize;
	      chart.getChartArea().setDepth(depthSize);

	      chart.doLayout();
	      chart.revalidate();
	  } catch (Exception e) {
		  e.printStackTrace();
	  }
  }
  

  /**
   * Set the label generator for the specified JCChart
   *
   * @param chart   reference to what chart to label the axis
   * @param lg  JCLabelGenator object
   */
  public static void setChartLabelGenerator(JCChart chart, JCLabelGenerator lg) {
    chart.getDataView(0).getYAxis().setLabelGenerator(lg);
  }
  
  /**
   * Set the depth for the specified JCChart
   *
   * @param chart  reference to what JCChart to set the depth
   * @param depth  image depth
   */
  public static void setChartDepth(JCChart chart, int depth) {
    chart.getChartArea().setDepth(depth);
  }
  
  /**
   * Set the layout hint for the specified JCChart
   *
   * @param chart  reference to what JCChart to apply layout hints
   * @param value  chart area width
   */
  public static void setChartLayoutHints(JCChart chart, int value) {
    chart.setLayoutHints(chart.getChartArea(), new Rectangle(0,Integer.MAX_VALUE,value,Integer.MAX_VALUE ));
  }

  /**
   * Set the layout hint for the specified JCChart
   *
   * @param chart  reference to what JCChart to apply layout hints
   * @param x  rec x-coord
   * @param y  rec y-coord
   * @param width  rec width
   * @param height  rec height
   */
  public static void setChartLayoutHints(JCChart chart, int x, int y, int width, int height) {
	  // For the legend, only x is applied. y, width and height apply only to the chart area.
	  chart.setLayoutHints(chart.getLegend(), new Rectangle(x, Integer.MAX_VALUE,Integer.MAX_VALUE,Integer.MAX_VALUE));
	  chart.setLayoutHints(chart.getChartArea(), new Rectangle(x,y,width,height));
  }

  /**
   * Set the Preferred Size for the Specified component.  
   * @see JComponent
   *
   * @param chart  reference to what JComponent get new size
   * @param width  components new width
   * @param height  components new height
   */
  public static void setChartPreferredSize(JCChart chart, int width, int height)
  {
	  chart.setPreferredSize(new Dimension(width, height));
	  chart.doLayout();
  }

  /**
  * Flipped the bar chart from horizontal to vertical
  *
  * @param chart   reference to what JCChart to invert
  * @param invert
  */
  public static void setChartInverted(JCChart chart, boolean invert)
  {
    // In both cases the title keeps placement 1. Only its rotation differs.
    chart.getDataView(0).setInverted(invert);
    if (invert)
    {
        chart.getDataView(0).getYAxis().getTitle().setRotation(0);
        chart.getDataView(0).getYAxis().getTitle().setPlacement(1);
    }
    else
    {        
        chart.getDataView(0).getYAxis().getTitle().setRotation(3);
        chart.getDataView(0).getYAxis().getTitle().setPlacement(1);
    }
  }
  
  /**
   * Apply the Y axis title rotation to the specified JCChart
  *
  * @param chart  reference to what JCChart to rotate
  * @param rotation  Chart label rotation
  */
  public static void setYAxisLabelRotation(JCChart chart, int rotation)
  {
    chart.getDataView(0).getYAxis().getTitle().setRotation(rotation);
  }
  
  /**
   * Applyed chart X axis rotation 
   *
   * @param chart  reference to what JCChart to rotate
   * @param rotation  Chart X axis rotation
   */
 public static void setXAxisAnnotationRotatioin(JCChart chart, int rotation) {
     setAxisAnnotationRotation(chart, rotation);
}
  
  /**
   * Applyed chart axis annotation rotation 
   *
   * @param chart  reference to what JCChart to rotate
   * @param angle  rotation angle, 0 for none
   */
  public static void setAxisAnnotationRotation(JCChart chart, int angle) {
    JCAxis axis = null;
    ChartDataView dv = chart.getDataView(0);
    
    // reset the rotation to zero first then apply everything else
    dv.getYAxis().setAnnotationRotation(0);
    dv.getXAxis().setAnnotationRotation(0);
    
    // The rotation goes to the Y axis when the chart is inverted and to the X axis otherwise. The
    // other axis stays at zero.
    if (dv.isInverted()) {
       axis = (JCAxis)dv.getYAxis();
    } else {
       axis = (JCAxis)dv.getXAxis();
    } 
    
    // A nonzero angle sets both the rotation mode and the angle.
    if (angle == 0){
      axis.setAnnotationRotation(0);
    }   
    else{
      axis.setAnnotationRotation(4);
      axis.setAnnotationRotationAngle(1,angle);
    }
  }
  
  /**
   * Sets the width of the Bar Chart.
   *
   * @param chart  The chart object
   * @param clusterWidth  Width in pixels
   */
  public static void setBarChartClusterWidth(JCChart chart, int clusterWidth) {
    ChartDataView dv = chart.getDataView(0);
    // Formats other than bar formats are left unchanged.
    if(dv.getChartFormat()  instanceof JCBarChartFormat ) {
      ((JCBarChartFormat)dv.getChartFormat()).setClusterWidth(clusterWidth);
    }   
  }
  
  /**
   * Applies a chart type to a data view, converting missing values for the new type.
   * @param dv ChartDataView
   * @param ct BaseChartPanel.ChartType
   *
   */
	public static void applyChartType(ChartDataView dv, BaseChartPanel.ChartType ct) {
		if(dv == null) return;

		// Only data from JCChartSwingDataSource is converted. For any other source, the method
		// returns before setting the chart type, so the data view keeps its old type.
		if (!(dv.getDataSource() instanceof JCChartSwingDataSource)) return;
		JCChartSwingDataSource source = (JCChartSwingDataSource) dv.getDataSource();

		int it = source.getNumSeries();
		for (int i = 0; i < it; i++) {
			double[] dd = source.getYSeries(i);
			if (dd == null) continue;
			for (int j = 0, kk = dd.length; j < kk; j++) {
				// line charts draw missing values as zero, bar charts leave them out
				if (ct.equals(BaseChartPanel.ChartType.LINE)) {
					// Switching to a line chart turns the MAX_VALUE placeholders into 0, so
					// missing points are drawn at zero.
					if (dd[j] == Double.MAX_VALUE) source.setDataItem(i, j, 0);
				}
				// Switching to a bar or stacked chart turns every value of 0 or less back into the
				// MAX_VALUE placeholder. This means a line, then bar round trip hides zero points
				// again, but it also hides real zeros.
				if (ct.equals(BaseChartPanel.ChartType.BAR)	|| ct.equals(BaseChartPanel.ChartType.STACK)) {
					if (dd[j] <= 0) {
						dd[j] = Double.MAX_VALUE;
						source.setDataItem(i, j, Double.MAX_VALUE); 
					}
				}
			}
		}

		// The chart type is set only after the data has been converted for the new type.
		dv.setChartType(ReportUtilities.getChartType(ct));
	}
  
  /**
   * Applies the chart type with the given name to the chart.
   * @param chart JCChart
   * @param chartTypeName String
   *
   */
  	public static void applyChartType(JCChart chart, String chartTypeName) {
      // A name that is not a ChartType constant changes nothing; a null name throws
      // NullPointerException.
      BaseChartPanel.ChartType ct = null;
      try {
          ct = BaseChartPanel.ChartType.valueOf(chartTypeName);
      } catch (IllegalArgumentException e) {
      }
      if (ct==null) return;
      applyChartType(chart,ct);   
  	}
  
  /**
   * Applied newly selected chart type to the chart.
   *
   * @param chart  JCChart
   * @param ct high level chart type
   */
  public static void applyChartType(JCChart chart, BaseChartPanel.ChartType ct) {
    if(chart == null) return;

    List list = chart.getDataView();
    for (int i = 0, k = list.size(); i < k; i++) {
      applyChartType((ChartDataView) list.get(i), ct);
    }
  }
     
    /**
     * Set the label anchor direction on all automatic labels of a data view
     *
     * @param dataviewnumber the index of the DataView
     * @param anchor  direction that a label can be positioned next to a point
     * @see JCChartLabel#getAnchor
     */
    public static void setLabelAnchor(JCChart chart, int dataviewnumber, int anchor)
    {
        ChartDataView dv = chart.getDataView(dataviewnumber); 

        JCChartLabelManager clm = chart.getChartLabelManager();
        JCChartLabel[][] autoLabelsList = clm.getAutoLabelList(dv);
        if (autoLabelsList != null)
        {
            for (int i=0; i < autoLabelsList.length; i++)
            {
                for (int j=0; j < autoLabelsList[i].length; j++)
                {
                    autoLabelsList[i][j].setAnchor(anchor);
                }
            }
        }
    }
    
    /**
     * Show the grid line in chart
     */
    public static void applyShowGridLine(JCChart chart, boolean showGridLine)
    {
        if(chart == null) return;
        // Only the Y grid is toggled. The X grid keeps the setting from initChart.
        chart.getChartArea().getYAxis(0).setGridVisible(showGridLine);                
    }
    
    /**
     * Exports a Pie Chart data as text
     * @param jcc   JCChart registered for the data to be exported.
     * @returns   the series labels, one per line.
     */
    public static String exportDataForPieChart(JCChart jcc)
    {
        // Each series label is followed by a newline. With no series, the result is empty.
        String ret = "";
        ChartDataView dv = jcc.getDataView(0);

        for (int i=0; i<dv.getSeries().size(); i++)
        {
            ret += dv.getSeries(i).getLabel() + "\n";
        }
        return ret;
    }
    
    /**
     * Exports a Bar Chart data as tab separated text
     * @param jcc   JCChart registered for the data to be exported.
     * @returns   Strings object with the property and value.
     */
    public static String exportDataForBarChart(JCChart jcc)
    {
        return exportDataForBarChart( jcc, "");
    }
    
    /**
     * Exports a Bar Chart data as tab separated text
     * @param jcc   JCChart registered for the data to be exported.
     * @param unit   Unit of the value
     * @returns   Strings object with the property and value.
     */
    public static String exportDataForBarChart(JCChart jcc, String unit)
    {
    	
        // The output starts with a newline. The header row begins with a tab, and each series
        // label is followed by a tab.
        String ret = "\n";
        ChartDataView dv = jcc.getDataView(0);
        
        //Header
        for (int i=0; i<dv.getSeries().size(); i++)
        {
            if(i == 0)
            {
               ret += "\t";
            }
            String lbl = dv.getSeries(i).getLabel();
            
            ret += ReportUtilities.removeStringHtml( lbl ) + "\t";
        }
        
        
        ChartDataModel model = dv.getDataSource();
        double[] data;

        for (int i=0; i < dv.getPointLabels().size() ; i++)
        {
            for (int j=0; j < dv.getSeries().size(); j++)
            {
                // Each row starts with the point label without HTML, then has one tab-separated
                // value per series.
                if (j == 0)
                {
                    ret += "\n" + ReportUtilities.removeStringHtml(dv.getPointLabel(i).toString()) + "\t";
                } 

                data = model.getYSeries(j);
                
                // missing values are stored as MAX_VALUE; export them as zero
                double d = data[i];
                if(d == Double.MAX_VALUE)
                {
                    d = 0;
                }
                // "MB" values are truncated to a long and formatted by ReportUtilities. Any other
                // unit prints the double, so 12 with an empty unit prints "12.0 ".
                if( unit.equals("MB") == true )
                {
                	ret += ReportUtilities.getChartMBString(new Double(d).longValue()) + "\t";
                }
                else
                {
                    ret += d + " " + unit + "\t";
                }
            }
        }
        
        return ret + "\n";
    }
    
    /**
     * Exports a Bar Chart data as tab separated text
     * @param seriesLabel   series labels
     * @param pointLabels   point labels
     * @param data   data values
     * @returns   Strings object with the property and value.
     */
    public static String exportDataForBarChart(String[] seriesLabel, String[] pointLabels, long data[][])
    {
        String ret = "\n";
        for (int i=0; i<seriesLabel.length; i++)
        {
        	String lbl = ReportUtilities.removeStringHtml( seriesLabel[i] );
        	
        	if(i == 0)
            {
               ret += "\t" + lbl + "\t";
            }
        	else
        	{
        		ret += lbl + "\t";
        	}
        }

        for (int i=0; i < pointLabels.length; i++)
        {
            ret += "\n" + pointLabels[i] + "\t";

            // Here data is indexed [point][series], the reverse of drawChart. It needs at least
            // pointLabels.length rows, and every row as long as data[0].
            for (int j=0; j < data[0].length; j++)
            {
            	ret += String.valueOf( data[i][j])+ "\t";
            }
        }
        return ret + "\n";
    }
    
	public static class JCChartAntialiasing extends JCChart {
		Cursor saveCursor = null;
		Cursor handCursor = new Cursor(Cursor.HAND_CURSOR);

		public JCChartAntialiasing() {
			super();
		}
		public JCChartAntialiasing(int param) {
			super(param);
		}
		public void paintComponent(Graphics g) {
			Graphics2D g2 = (Graphics2D)g;
			// Antialiasing is switched on before the base class paints.
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			super.paintComponent(g2);
		}
        private boolean mouseMotionActivated = true;

        protected void processMouseMotionEvent ( MouseEvent comp )
		{
			// The base class handles the event before the flag is checked, so turning the flag off
			// stops only the cursor switching.
			super.processMouseMotionEvent(comp);

			if( !mouseMotionActivated )
				return;

			if( comp.getSource() instanceof JCChart ) {
				JCChart jcc = (JCChart)comp.getSource();
				JCDataIndex index = jcc.pick( comp.getPoint(), jcc.getDataView(0)  );

				if( index != null ) {
					// The hand cursor shows over a data point at distance 0, or over a legend
					// entry that carries a series index.
					if( index.getSeriesIndex() != -1 && ((index.getPoint()!=-1&&index.getDistance()==0) || (index.getObject() instanceof JCLegend) )) {
						// The cursor is saved only when it is not already the hand, so saveCursor
						// never holds the hand cursor and restoring always goes back to the
						// earlier cursor.
						if(jcc.getCursor().getType() !=Cursor.HAND_CURSOR ) {
							saveCursor = jcc.getCursor();
							jcc.setCursor(handCursor);
						}
					} else {
						if( saveCursor != null ) {
							jcc.setCursor(saveCursor);
						}
					}
				} else {
					if( saveCursor != null ) {
						jcc.setCursor(saveCursor);
					}
				}
			}
		}
		/**
		 * After this call the cursor is no longer changed. Any listeners still receive events
		 * through the base class.
		 */
		public void removeMouseMotionListener( ) {
			mouseMotionActivated=false;
		}
	}
}
