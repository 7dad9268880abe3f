package telnerex.cte.component.chart;

import com.klg.jclass.chart.JCChart;
import com.klg.jclass.chart.JCDataIndex;
import com.klg.jclass.chart.JCDataView;
import com.klg.jclass.chart.JCLabelGenerator;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.MessagePanel;
import telnerex.cte.component.Utilities;
import telnerex.cte.util.ChartUtilities;
import telnerex.cte.util.ReportUtilities;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Abstract base class for chart panel. This class provides basic implement which draws a chart
 * according to the desired chart type.
 * 
 */

@SuppressWarnings("serial")
public abstract class BaseChartPanel extends JPanel implements ActionListener, Serializable
{
	/**
	 * Default number of bar points.
	 */
	public static final int DEFAULT_NUM_BARPOINTS = 10;

	/**
	 * Created by init() only if still null, so a subclass may assign its own chart before calling
	 * init().
	 */
	protected JCChart chart; // derived classes have
	// full access to chart
	ChartMouseMotionAdapter motionAdapter;
	GridLineItemListener lineListener;
	MouseAdapter tableMouseAdapter;
	protected JComboBox chartTypeComboBox;
	protected JCheckBox showGridLineCheckBox;
	JLabel showGridLineLabel;
	protected JPanel optionPanel = null;
	protected int legendAnchor = 34; // derived classes have
	// full access to legendAnchor
	protected boolean isFromDashboard = false;
	// derived classes have full
	// access to isFromDashboard
	
	/**
	 * Array of series colors.
	 */
	public static Color[] SERIES_COLORS = { new Color(0, 140, 210), Color.YELLOW,
		new Color(204, 153, 255), Color.CYAN, Color.PINK, Color.GREEN.darker(), Color.magenta,
		Color.GRAY, new Color(0xFF6600), new Color(0xC0504D), Color.BLUE.darker() };
	
	/**
	 * Array of line series colors.
	 */
	public static Color[] SERIES_COLORS_LINE = { new Color(0, 140, 210).darker(),
		Color.ORANGE.darker(), new Color(0x339966).darker(), Color.magenta.darker(),
		new Color(0xFF6600).darker(), Color.CYAN.darker(), Color.GREEN.darker(),
		new Color(0xC0504D).darker(), Color.GRAY.darker(), Color.BLUE.darker() };
	
	/**
	 * Type of chart data.
	 * 
	 */
	public static enum ChartDataType
	{
		/**
		 * Type that describes a count of unspecified units.
		 */
		COUNT(0),
		/**
		 * Type that describes data size.
		 */
		DATA_SIZE(1),
		/**
		 * Type that describes a percent of unknown size.
		 */
		PERCENT(2),
		/**
		 * Type that describes network usage or network data rate.
		 */
		NETWORK_USAGE(3),
		/**
		 * Type that describes cost.
		 */
		COST(4),
		/**
		 * Type that describes job / operation duration.
		 */
		DURATION(5);
		
		private int	enumVal	= 0;
		private String enumName = "";
		
		/**
		 * Enumeration constructor.
		 * 
		 * @param enumVal Enumeration to assign value to.
		 */
		private ChartDataType(int enumVal)
		{
			this.enumVal = enumVal;
		}
		
		/**
		 * @return An integer representing this chart data type.
		 */
		public int getEnumVal()
		{
			return enumVal;
		}
	}
	
	/**
	 * Chart type enumeration with integer value and string name.
	 * 
	 */
	public static enum ChartType
	{
		/**
		 * The combo box lists these by constant name (toString()), such as "BAR", not by the
		 * localized enumName. getChartType() returns that constant name.
		 */
		UNKNOWN(0, CteStringBank.Unknown.getI18n()), BAR(1, CteStringBank.Bar.getI18n()), PIE(2, CteStringBank.Pie.getI18n()), STACK(
			4, CteStringBank.Stack.getI18n()), LINE(8, CteStringBank.Line.getI18n());
		
		private int enumVal = 0;
		private String enumName = "";
		
		/**
		 * Enumeration constructor.
		 * 
		 * @param enumVal Enumeration value to assign to.
		 * @param enumName Enumeration name to assign to.
		 */
		private ChartType(int enumVal, String enumName)
		{
			this.enumVal = enumVal;
			this.enumName = enumName;
		}
		
		/**
		 * @return An integer representing this chart type.
		 */
		public int getEnumVal()
		{
			return enumVal;
		}
		
		/**
		 * @return The name of this chart type.
		 */
		public String getEnumName()
		{
			return enumName;
		}
	} // ChartType
	
	/**
	 * List of Axis types.
	 * 
	 */
	public static enum Axis
	{
		XAxis(CteStringBank.XAxis.getI18n()),
		YAxis(CteStringBank.YAxis.getI18n());
		
		private String axisName = "";
		
		/**
		 * Enumeration constructor.
		 * @param axisName Name of the axis type.
		 */
		private Axis(String axisName)
		{
			this.axisName = axisName;
		}
		
		/**
		 * @return The name of the axis type.
		 */
		public String getAxisName()
		{
			return axisName;
		}
	} // Axis
	
	// private variables
	protected ChartType chartType = ChartType.BAR; // default chart type
	/**
	 * Legend rows used by initChartLegend(int), which derives the column count from it.
	 */
	protected final int MAX_LEGEND_PER_ROW = 2; // maximum legends in a row
	private boolean showChartTypes = true;
	private int numberOfBarPoints = DEFAULT_NUM_BARPOINTS;
	private boolean includeAllBarPoints = false;
	
	/**
	 * Built with the panel, unlike the chart and the controls, which wait for init().
	 */
	private MessagePanel messagePanel = new MessagePanel(CteStringBank.Not_Applicable.getI18n(),
		UIManager.getIcon("OptionPane.informationIcon"));
	
	/**
	 * Constructor for a base chart panel.
	 * 
	 * @param chartType The type of chart to draw.
	 */
	public BaseChartPanel(ChartType chartType)
	{
		// Only stores the type. Subclasses must call init() before layoutComponents(),
		// showGridLine() or any other method that uses the chart, combo box or check box, because
		// those are created there.
		this.chartType = chartType;
	}
	
	/**
	 * Creates the chart unless one is already set, plus the type combo box and the grid line check
	 * box, and attaches their listeners.
	 */
	protected void init()
	{
		motionAdapter = new ChartMouseMotionAdapter();
		if(chart == null)
			chart = ChartUtilities.getInitChart();
		chart.addMouseMotionListener(motionAdapter);
		chart.getLegend().setVisible(true);
		// Offers only BAR and LINE by default; setSupportedChartTypes replaces the list.
		String[] chartTypeNames = { ChartType.BAR.toString(), ChartType.LINE.toString() };
		chartTypeComboBox = new JComboBox(chartTypeNames);
		chartTypeComboBox.setSelectedIndex(0);
		
		showGridLineCheckBox = new JCheckBox(CteStringBank.Show_Gridlines.getI18n());
		showGridLineCheckBox.setContentAreaFilled(false);
		showGridLineCheckBox.setOpaque(false);
		
		// Added after the initial selection, so setup does not run actionPerformed.
		chartTypeComboBox.addActionListener(this);
		
		lineListener = new GridLineItemListener();
		showGridLineCheckBox.addItemListener(lineListener);
	}
	
	/**
	 * Set the chart type option box to only show the supported types of charts for a given exception<br>
	 * <p>
	 * By default, Bar and Line graph types are supported.
	 * 
	 * @param chartTypes
	 *          List of ChartType values indicating the type of charts supported by this exception.<br>
	 *          If null, then combo box is set to hide chart type options.
	 */
	public void setSupportedChartTypes(ChartType[] chartTypes)
	{
		// A null array hides the options. An empty one leaves the combo box with no selection, so
		// getChartType() returns null. A non-null array does not show a hidden option panel again.
		if(chartTypes == null)
			showChartOptions(false);
		else
		{
			if(chartTypeComboBox == null)
				chartTypeComboBox = new JComboBox();
			else
				chartTypeComboBox.removeAllItems();
			for(int i = 0; i < chartTypes.length; i++)
			{
				chartTypeComboBox.addItem(chartTypes[i].toString());
			}
		}
	}
	
	/**
	 * @return True if option panel is to be shown.
	 */
	public boolean isShowChartTypes()
	{
		return showChartTypes;
	}
	
	/**
	 * 
	 * @return True if chart type is BAR.
	 */
	protected boolean isBarChart()
	{
		return chartType.equals(ChartType.BAR);
	}
	
	/**
	 * Subclasses need to draw the chart.
	 */
	protected abstract void drawChart();
	
	/**
	 * Layout all the components. Derived classes can override this method and specify their own look.
	 */
	protected void layoutComponents()
	{
		// Builds a new option panel on each call; the chart and combo box must already exist from
		// init().
		optionPanel = new JPanel(new GridBagLayout());
		optionPanel.setOpaque(false);
		optionPanel.setVisible(showChartTypes);
		GridBagConstraints gbc = new GridBagConstraints();
		JLabel typeL = new JLabel(CteStringBank.Chart_Type.getI18n());
		typeL.setFont(typeL.getFont().deriveFont(Font.BOLD));
		optionPanel
				.add(typeL, Utilities.getConstraints(gbc, -1, -1, 1, 1, 0, 0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0)));
		optionPanel.add(chartTypeComboBox, Utilities.getConstraints(gbc, -1, -1, 1, 1, 0, 0,
			GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 15, 0, 0)));

		JPanel chartPane = new JPanel();
		chartPane.setLayout(new GridBagLayout());
		chartPane.setOpaque(false);

		setLayout(new GridBagLayout());
		setOpaque(false);
		// Hidden so the chart shows first; setShowInfoMessage swaps the two.
		messagePanel.setVisible(false);
		
		chartPane.add(optionPanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 0, 1,
			GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 10)));
		chartPane.add(messagePanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 0, 1,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 10)));
		chartPane.add(chart, Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0, 0, 1, 1,
			GridBagConstraints.WEST, GridBagConstraints.NONE));
		add(chartPane, Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0, 0, 1, 1,
			GridBagConstraints.CENTER, GridBagConstraints.NONE));

		revalidate();
	}
	
	/**
	 * Shows/hides message panel.
	 * @param val True to display message. Also hides the chart.
	 */
	public void setShowInfoMessage(boolean val)
	{
		// The message and the chart are shown as exclusive alternatives.
		messagePanel.setVisible(val);
		chart.setVisible(!val);
	}
	
	/**
	 * @return True if the chart is visible. False if not visible.
	 * @see #setShowInfoMessage(boolean).
	 */
	public boolean isChartVisible()
	{
		return chart.isVisible();
	}
	
	/**
	 * Shows/hides chart option panel.
	 * @param val True to show panel.
	 */
	public void showChartOptions(boolean val)
	{
		showChartTypes = val;
		// Before layoutComponents() there is no option panel yet, so only the flag is kept.
		if(optionPanel != null)
			optionPanel.setVisible(showChartTypes);
	}
	
	/**
	 * Populate chart components. Used for initialization purposes.
	 * 
	 * @param data Two-dimensional array consists of values to be shown in the series.
	 * @param series Series name.
	 * @param labels Labels of chart data points.
	 * @param categories Categories of chart data points.
	 * @param color Color of chart data series points.
	 * @param yAxisLabel Label of y-axis.
	 * @param yAxisUnit Unit type of y-axis.
	 * @param type Type of chart data.
	 */
	public void drawChart(float data[][], String[] series, String[][] labels, String[] categories,
		Color[] color, String yAxisLabel, long yAxisUnit, ChartType type)
	{
		drawChart(data, series, labels, categories, color, yAxisLabel, yAxisUnit, type, true);
	}
	
	/**
	 * Populate chart components. Used for initialization purposes.
	 * 
	 * @param data Two-dimensional array consists of values to be shown in the series.
	 * @param seriesNames Series name.
	 * @param labels Labels of chart data points.
	 * @param categories Categories of chart data points.
	 * @param colors Color of chart data series series.
	 * @param y1AxisLabel Label of y-axis.
	 * @param yAxisUnit Unit type of y-axis.
	 * @param type Type of chart data.
	 * @param isDatePoints True if label is of Date type. False if not.
	 */
	public void drawChart(float data[][], String[] seriesNames, String[][] labels,
		String[] categories, Color[] colors, String y1AxisLabel, long yAxisUnit, ChartType type,
		boolean isDatePoints)
	{
		// The data is drawn first. Then the type (skipped when null) and the check box's current
		// grid line state are applied. The chart is laid out again last.
		ChartUtilities.drawChart(chart, data, seriesNames, labels, categories, colors, y1AxisLabel,
			yAxisUnit, isDatePoints); // draw the chart
		if(type != null)
			ChartUtilities.applyChartType(chart, type); // change the view
		ChartUtilities.applyShowGridLine(chart, showGridLine());
		chart.validate();
		chart.revalidate();
	}
	
	/**
	 * Updates components of a chart.
	 * 
	 * @param viewType Index of data view to be updated.
	 * @param data Data of chart data view.
	 * @param seriesNames Series labels.
	 * @param labels Labels of chart data points.
	 * @param categories Categories of chart data points.
	 * @param colors Color of chart data series points.
	 * @param type Type of chart data.
	 */
	public void updateChartDataView(int viewType, long[][] data, String[] seriesNames,
		String labels[][], String[] categories, Color[] colors, ChartType type)
	{
		// The given type is applied only when the combo box has a selection; the selected item
		// itself is not used.
		ChartUtilities.updateChartDataView(chart, viewType, data, seriesNames, labels, categories, colors);
		// change the view
		if(chartTypeComboBox.getSelectedItem() != null)
			ChartUtilities.applyChartType(chart, type);
	}
	
	/**
	 * Add chart data view components to a chart.
	 * 
	 * @param viewType Index of data view to be added.
	 * @param data Data of chart data view.
	 * @param seriesNames Series labels.
	 * @param labels Labels of chart data points.
	 * @param categories Categories of chart data points.
	 * @param colors Color of chart data series points.
	 * @param type Type of chart data.
	 */
	public void addDataViewToChart(int viewType, long[][] data, String[] seriesNames, String labels[][],
		String[] categories, Color[] colors, ChartType type)
	{
		ChartUtilities.addDataViewToChart(chart, viewType, data, seriesNames, labels, categories, colors);
		if(chartTypeComboBox.getSelectedItem() != null)
			ChartUtilities.applyChartType(chart, type);
	}
	
	public boolean showGridLine()
	{
		return showGridLineCheckBox.isSelected();
	}
	
	public void setShowGridLine(boolean val)
	{
		showGridLineCheckBox.setSelected(val);
	}
	
	public void removeChartMouseMotionAdapter()
	{
		chart.removeMouseMotionListener(motionAdapter);
	}
	
	public JCChart getChart()
	{
		return chart;
	}
	
	
	/**Initialize chart legend
	 * 
	 * @param numberOfSeries Total number of chart data series.
	 */
	public void initChartLegend(int numberOfSeries)
	{
		// Columns needed to fit numberOfSeries at MAX_LEGEND_PER_ROW per row, at least 1. Example:
		// 5 series gives 5/2 = 2, and 2*2 < 5 raises it to 3. 0 or 1 series gives 1.
		int columnCount = numberOfSeries / MAX_LEGEND_PER_ROW;
		if(columnCount <= 0)
			columnCount = 1;
		if(columnCount * MAX_LEGEND_PER_ROW < numberOfSeries)
			columnCount++;
		ChartUtilities.initLegend(chart, columnCount, MAX_LEGEND_PER_ROW);
	}
	
	public void initChartLegend(int columnCount, int maxElemPerColumn)
	{
		ChartUtilities.initLegend(chart, columnCount, maxElemPerColumn);
	}
	
	/**Initialize chart legend
	 * 
	 * @param columnCount Total number of columns for legend to format for.
	 * @param maxElemPerColumn Maximum elements to print per column.
	 * @param fixedLegendIndex 0-based index position of the fixed legend element.
	 */
	public void initChartLegend(int columnCount, int maxElemPerColumn, int fixedLegendIndex)
	{
		ChartUtilities.initLegend(chart, columnCount, maxElemPerColumn, fixedLegendIndex);
	}
	
	/**Set chart orientation to vertical, or horizontal.
	 * 
	 * @param isHorizontal True to set orientation to horizontal.
	 */
	public void setChartInverted(boolean isHorizontal)
	{
		ChartUtilities.setChartInverted(chart, isHorizontal);
	}
	
	/**
	 * Sets the number of points along the x-axis.
	 * 
	 * @param numberOfBarPoints
	 */
	public void setNumberOfBarPoints(int numberOfBarPoints)
	{
		this.numberOfBarPoints = numberOfBarPoints;
	}
	
	/**
	 * Number of points a bar chart will display along its x-axis.
	 * 
	 * @return An integer value that is the max count of the number of points the chart should draw.
	 */
	public int getNumberOfBarPoints()
	{
		return numberOfBarPoints;
	}
	
	/**
	 * Indicates that this chart should display all the points along its x-axis if possible.
	 * 
	 * @param includeAllBarPoints
	 *          True to include all data available in the chart.
	 */
	public void setIncludeAllBarPoints(boolean includeAllBarPoints)
	{
		this.includeAllBarPoints = includeAllBarPoints;
	}
	
	/**
	 * 
	 * @return True if all available points should be drawn in the bar chart.
	 */
	public boolean isIncludeAllBarPoints()
	{
		return includeAllBarPoints;
	}
	
	/**
	 * Set the chart's preferred graph size.
	 * 
	 * @param width Width of chart.
	 * @param height Height of chart.
	 */
	public void setChartSize(int width, int height)
	{
		ChartUtilities.setChartPreferredSize(chart, width, height);
		chart.doLayout();
	}
	
	public void setChartLayoutHints(int aHint)
	{
		ChartUtilities.setChartLayoutHints(chart, aHint);
		chart.doLayout();
	}
	
	public void setChartLabelGenerator(JCLabelGenerator labelGenerator)
	{
		ChartUtilities.setChartLabelGenerator(chart, labelGenerator);
	}
	
	public JComboBox getChartTypeComboBox()
	{
		return chartTypeComboBox;
	}
	
	public JCheckBox getshowGridLineCheckBox()
	{
		return showGridLineCheckBox;
	}
	
	/**
	 * Set first chart's type. Chart type is reflected on the option panel.
	 * @param typeName Describes chart type. Cannot be null.
	 */
	public void setChartType(String typeName)
	{
		// typeName should be one of the combo box entries, since a non-editable JComboBox ignores
		// values outside its list. A change of selection fires actionPerformed, which applies the
		// type to the chart. Data view 0 is then set from typeName directly.
		chartTypeComboBox.setSelectedItem(typeName);
		JCDataView dataView = chart.getDataView(0);
		dataView.setChartType(ReportUtilities.getChartType(typeName));
	}
	
	/**
	 * Set chart type of first chart.  Chart type is reflected on the option panel.
	 * 
	 * @param index Index of option panel selection to be activated.
	 */
	public void setChartType(int index)
	{
		// Out-of-range indexes are ignored, including every index on an empty combo box.
		if(index < 0 || index >= chartTypeComboBox.getModel().getSize())
			return;
		chartTypeComboBox.setSelectedIndex(index);
		JCDataView dataView = chart.getDataView(0);
		dataView.setChartType(ReportUtilities.getChartType(getChartType()));
	}
	
	/**
	 * 
	 * @return String representation of chart type. Will return null if current chart type is invalid.
	 */
	public String getChartType()
	{
		if(chartTypeComboBox.getSelectedItem() != null)
			return (String) chartTypeComboBox.getSelectedItem();
		return null;
	}
	
	/**
	 * Set the location of the chart legend.
	 * @param anchor Anchor constant indicating where the legend should be placed relative to the
	 * chart primitive.
	 */
	public void setLegendAnchor(int anchor)
	{
		// The anchor is kept even when no chart exists yet.
		if(chart != null)
			chart.getLegend().setAnchor(anchor);
		legendAnchor = anchor;
	}
	
	/**
	 * Remove HTML tags in a string.
	 * 
	 * @param columnName A legend data/column name that may contain HTML tags.
	 * @return Given column name without HTML tags, or an empty string if it is null.
	 */
	public static String stripHTMLFromColumnName(String columnName)
	{
		// replaceAll takes a regex, but none of these tags contain regex metacharacters, so they
		// match literally. Paragraph breaks become newlines before the remaining <p> and </p> tags
		// are dropped; reversing that order would lose the breaks. Example:
		// "<html><b>Size</b></p><p>GB</html>" gives "Size\nGB".
		if (columnName == null)
			return "";
		// remove HTML tags from text
		return columnName.replaceAll("<html>", "").replaceAll("</html>", "").replaceAll("<center>",
			"").replaceAll("</center>", "").replaceAll("<b>", "").replaceAll("</b>", "").replaceAll(
			"</p><p>", "\n").replaceAll("</p> <p>","\n").replaceAll("<p>", "").replaceAll(
			"</p>", "");
	}
	
	/**
	 * Detaches the listeners and drops the references. Afterwards any method that uses the chart,
	 * combo box or check box throws NullPointerException.
	 */
	public void dispose()
	{
		if(chart != null)
		{
			chart.removeMouseMotionListener(motionAdapter);
			chart = null;
		}
		motionAdapter = null;
		
		if(chartTypeComboBox != null)
		{
			chartTypeComboBox.removeActionListener(this);
			// The listener is removed first, so emptying the list does not reach actionPerformed.
			chartTypeComboBox.removeAllItems();
			chartTypeComboBox = null;
		}
		if(showGridLineCheckBox != null)
		{
			showGridLineCheckBox.removeItemListener(lineListener);
			showGridLineCheckBox = null;
			lineListener = null;
		}
	}
	
	// action performed
	public void actionPerformed(ActionEvent e) // implements ActionListener
	{
		
		// Only combo box changes are handled here; the grid line check box has its own listener.
		if(e.getSource() == chartTypeComboBox)
		{
			if(getChartType() != null)
				ChartUtilities.applyChartType(chart, getChartType());
		}
		
	}
	
	// ---------------------- Private classes---------------------
	
	// ChartMouseMotionAdapter
	@SuppressWarnings("serial")
	class ChartMouseMotionAdapter extends MouseMotionAdapter implements Serializable
	{
		/**
		 * Holds the cursor that was in effect before the hand cursor was set, so it can be
		 * restored when the pointer leaves a data point.
		 */
		Cursor saveCursor = null;
		Cursor handCursor = new Cursor(Cursor.HAND_CURSOR);
		
		@Override
		public void mouseMoved(MouseEvent e)
		{
			if(e.getSource() instanceof JCChart)
			{
				JCChart chart = (JCChart) e.getSource();
				
				// Hit testing covers data view 0 only.
				JCDataIndex index = chart.pick(e.getPoint(), chart.getDataView(0));
				// exact hit on a point, or a near hit (distance up to 5) for chart type 0
				if((index != null &&
					index.getPoint() != -1 && index.getSeriesIndex() != -1 && index.getDistance() == 0)
					|| (chart.getDataView(0).getChartType() == 0 &&
						index != null &&
						index.getPoint() != -1 && index.getSeriesIndex() != -1 &&
						index.getDistance() <= 5))
				{
					// Skipped when the hand is already showing, so saveCursor never holds a hand
					// cursor.
					if(chart.getCursor().getType() != Cursor.HAND_CURSOR)
					{
						saveCursor = chart.getCursor();
						chart.setCursor(handCursor);
					}
				}
				else
				{
					if(saveCursor != null)
					{
						chart.setCursor(saveCursor);
					}
				}
			}
		}
	
		/**
		 * Nothing is written or read. MouseMotionAdapter is not Serializable, so field
		 * initializers are not rerun on reading, and both cursors are null in a deserialized
		 * instance.
		 */
		private void writeObject(ObjectOutputStream no)throws IOException
		{	
		}
		
		private void readObject(ObjectInputStream no)throws IOException, ClassNotFoundException
		{	
		}
	} // ChartMouseMotionAdapter
		
	// private grid line item listener
	@SuppressWarnings("serial")
	class GridLineItemListener implements ItemListener, Serializable
	{
		public void itemStateChanged(ItemEvent e) // implements ItemListener
		{
			if(e.getSource() == showGridLineCheckBox)
			{
				// Uses the outer panel's chart and check box; dispose() detaches this listener
				// before it sets the check box to null.
				ChartUtilities.applyShowGridLine(chart, showGridLineCheckBox.isSelected());
			}
		}
	
		private void writeObject(ObjectOutputStream no)throws IOException
		{	
		}
		
		private void readObject(ObjectInputStream no)throws IOException, ClassNotFoundException
		{	
		}
	} // GridLineItemListener

	/**
	 * BaseChartPanel's own fields are neither written nor read, while JPanel state is still
	 * handled by its own serialization. After reading, these fields hold Java defaults (null, 0,
	 * false), not their initializers.
	 */
	private void writeObject(ObjectOutputStream no)throws IOException
	{
		
	}
	
	private void readObject(ObjectInputStream no)throws IOException, ClassNotFoundException
	{	
	}
}
