/*
 * Shows a pie chart of how the data under one browse tree node splits by size among its children,
 * along with a title, an as-of time and a total size. updateChartPanel swaps in a fresh hidden
 * chart, then uses a Swing timer to poll the node every 500 ms until it has finished loading.
 * updateChart then runs on the event thread: it collects a name and size for each child and sets
 * the total label. createPieChartData keeps the ten largest entries and folds the rest into one
 * slice, and drawPIEChart builds the data source, slice labels and colors. The loadingChart flag
 * is shared between the timer tick and that final drawing step.
 */
package telnerex.internalFrame;

import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.JCChart;
import com.klg.jclass.chart.JCChartLabel;
import com.klg.jclass.chart.JCChartLabelManager;
import com.klg.jclass.chart.JCChartStyle;
import com.klg.jclass.chart.JCDataIndex;
import com.klg.jclass.chart.JCPieChartFormat;
import com.klg.jclass.chart.data.JCDefaultDataSource;

import telnerex.cte.component.GradientPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.databrowse.BrowseFileInfoHolder;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.i18n.CVResourceBundle;
import telnerex.reports.chart.SRMBaseChartPanel;
import telnerex.reports.util.Capacity;
import telnerex.srm.utils.charts.NumberLabelGenerator;
import telnerex.srm.utils.charts.SummaryChartTemplate;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.BrowseFileNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class BrowseChartPanel extends JPanel {
	private JCChart pieChart = null;

	private static final String TITLE = CVResourceBundle.getStringBank("InternalFrameS", "FileDistributionsBySize");
	/**
	 * Text longer than 105 characters is cut to its first 50 and last 50 characters joined by five
	 * dots, so a 150-character title shows as exactly 105 characters and keeps both the start and
	 * the end of a long path.
	 */
	private JSLabel titleLabel = new JSLabel(TITLE) {
		public void setText(String text) {
			if (text.length() > 105) {
				text = text.substring(0, 50) + "....." + text.substring(text.length() - 50, text.length());
			}
			super.setText(text);
		}
	};
	
	/**
	 * Set on the first timer tick and cleared after updateChart finishes on the event thread; while
	 * it is set, new update requests are dropped.
	 */
	private boolean loadingChart = false;
	private JSLabel totalSizeLbl = new JSLabel("");
	private JSLabel asOfTimeLbl = new JSLabel("");
	private JSLabel screenLoadingLabel = new JSLabel(CVResourceBundle.getStringBank("ReportsS", "Processing_request_please_wait"));

	public BrowseChartPanel() {
		super(new BorderLayout());
		init();
	}

	/**
	 * Builds the layout: the gradient title bar on top, the chart in the center and a two-row grid
	 * with the as-of time and total size on the left.
	 */
	private void init() {
		setBackground(Color.WHITE);
		initChart();

		screenLoadingLabel.setIcon(ImageManager.getInstance().getIcon("Progress-Blue"));

		titleLabel.setFont(titleLabel.getFont().deriveFont(14f));
		titleLabel.setBorder(BorderFactory.createRaisedBevelBorder());
		GradientPanel titlePanel = new GradientPanel(new FlowLayout(FlowLayout.LEFT));
		titlePanel.add(titleLabel);

		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBackground(Color.WHITE);
		LayoutUtils.addRow(panel, new JSLabel(CVResourceBundle.getStringBank("InternalFrameS", "As_of_time")), asOfTimeLbl);
		LayoutUtils.addRow(panel, new JSLabel(CVResourceBundle.getStringBank("InternalFrameS", "Total_data_size")), totalSizeLbl);

		add(titlePanel, BorderLayout.NORTH);
		add(pieChart, BorderLayout.CENTER);
		add(panel, BorderLayout.WEST);
	}

	/**
	 * Creates a new chart and assigns it to pieChart, with a visible legend, 3-D elevation,
	 * rotation and depth, and a number label generator on the Y axis. It stays hidden until
	 * createPieChartData has a positive total to show.
	 */
	private void initChart() {
		pieChart = new JCChart(11);
		pieChart.setDoubleBuffered(true);
		pieChart.setAntiAliasing(1);
		pieChart.setUsingDoublePixels(true);
		pieChart.getFooter().setVisible(false);
		pieChart.getLegend().setVisible(true);
		pieChart.getLegend().setAnchor(1);
		pieChart.getChartArea().setElevation(40);
		pieChart.getChartArea().setRotation(30);
		pieChart.getChartArea().setDepth(10);
		pieChart.getChartArea().getYAxis(0).setLabelGenerator(NumberLabelGenerator.getLabelGenerator());
		pieChart.setBackground(Color.WHITE);

		pieChart.setVisible(false);
	}

	/**
	 * Returns at once while an earlier request is between its first timer tick and the end of
	 * updateChart. Otherwise the old chart is removed and a fresh hidden one put in its place, so
	 * nothing from the previous node stays on screen while the new one loads.
	 */
	public void updateChartPanel(final CommNetBrowseTreeNode node) {
		if (loadingChart) {
			return;
		}
		remove(pieChart);
		repaint();
		initChart();

		add(pieChart, BorderLayout.CENTER);
		String sourcePath = node.getSourcePath();
		// The first literal UNC-NT_ in the path becomes a single backslash; the replacement string
		// holds two backslash characters because a regex replacement treats a backslash as an
		// escape.
		sourcePath = 	sourcePath.replaceFirst("UNC-NT_", "\\\\");

		titleLabel.setText(TITLE + sourcePath + " - " + CVResourceBundle.getStringBank("InternalFrameS", "Loading_data"));

		totalSizeLbl.setText("");

		// The timer is created without a listener because the listener has to refer to the timer
		// in order to stop it; it ticks every 500 ms until the node reports it is no longer
		// loading.
		final Timer t = new Timer(500, null);

		ActionListener al = new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				// The flag is set on every tick, not only the last, so requests arriving while the
				// node is still loading are dropped.
				loadingChart = true;
				if (node.isLoading() == false) {
					t.stop();
					// updateChart is queued with invokeLater to run after the current event, and
					// the flag is cleared in finally so an exception while drawing does not block
					// every later request.
					Runnable thread = new Runnable() {
						public void run() {
							try {
								updateChart(node);
							} finally {
								loadingChart = false;
							}
						}
					};
					SwingUtilities.invokeLater(thread);
				}
			}
		};
		t.addActionListener(al);
		t.start();
	}

	/**
	 * Clears the chart's data view first, then works out two totals. parentSize comes from the
	 * node's own browse item: the folder size from the indexing metadata for a directory, the item
	 * size otherwise. childrenSize is the sum over the children that yield a name, and each child
	 * kind reads its name and size differently.
	 */
	private void updateChart(CommNetBrowseTreeNode parent) {
		String file = null;
		List<FileSizeItem> dataList = new ArrayList<FileSizeItem>();

		JCDefaultDataSource dataSource = new JCDefaultDataSource();
		dataSource.setData((double[][]) null, new double[0][]);
		dataSource.setPointLabels(new String[0]);
		dataSource.setName("");
		pieChart.getDataView(0).setDataSource(dataSource);
		StringBuffer buff = new StringBuffer();
		Long size = null;
		Long parentSize = null;
		if (parent instanceof CommNetBrowseTreeNode) {
			CommNetBrowseTreeNode child = parent;
			if (child.getBrowseItem() != null) {
				if (child.getBrowseItem().getFlags().getDirectory()) {
					file = child.getUserObject().toString();
					parentSize = child.getBrowseItem().getBrowseMetaData().getIndexing().getFolderSize();
				} else {
					file = child.getUserObject().toString();
					parentSize = child.getBrowseItem().getSize();
				}
			}
		}

		size = null;

		long childrenSize = 0;

		Vector childs = parent.getChildVector();
		for (int i = 0; i < childs.size(); i++) {
			Object node = childs.get(i);
			 size = null;
			 file = null;

			// A file node takes its size from its browse item when it has one, otherwise from its
			// file info holder.
			if (node instanceof BrowseFileNode) {
				BrowseFileNode child = (BrowseFileNode) node;
				file = child.getUserObject().toString();
				if (child.getBrowseItem() != null) {
					size = child.getBrowseItem().getSize();
				} else {
					size = child.getBrowseFileInfoHolder().getSize();
				}

			} else if (node instanceof BrowseFileInfoHolder) {
				BrowseFileInfoHolder child = (BrowseFileInfoHolder) node;
				file = child.string;
				size = child.getSize();
			} else if (node instanceof CommNetBrowseTreeNode) {
				CommNetBrowseTreeNode child = (CommNetBrowseTreeNode) node;
				if (child.getBrowseItem() != null) {
					if (child.getBrowseItem().getFlags().getDirectory()) {
						file = child.getUserObject().toString();
						size = child.getBrowseItem().getBrowseMetaData().getIndexing().getFolderSize();
						// A directory whose folder size is unknown gets no entry, so it neither
						// adds to childrenSize nor gets a slice.
						if (size == null) {
							file = null;
						}
					} else {
						file = child.getUserObject().toString();
						size = child.getBrowseItem().getSize();
					}
				}
			}
			// Only children that produced a name are counted; size is unboxed here, so a named
			// child is expected to carry a size.
			if (file != null) {

				childrenSize += size;

				dataList.add(new FileSizeItem(file , size));
			}
		}

		/**
		 * use the folder size metadata of the current directory; if we do not have any
		 * then just show the size of the children
		 */
		if ((parentSize != null) && (parentSize > 0) ) {
			Capacity cap = new Capacity(parentSize);
			totalSizeLbl.setText(cap.toString());
		} else {
			// Example: with no positive folder size and two children of sizes 300 and 700, this
			// branch shows the Capacity text for 1000.
			Capacity cap = new Capacity(childrenSize);
			totalSizeLbl.setText(cap.toString());
		}

		String sourcePath = parent.getSourcePath();
		sourcePath = 	sourcePath.replaceFirst("UNC-NT_", "\\\\");

		// An empty list means no child yielded a name; the title then says there is no data and
		// the chart stays hidden.
		if (dataList.size() <= 0) {
			titleLabel.setText(TITLE + sourcePath + " - " + CVResourceBundle.getStringBank("InternalFrameS", "NoData"));
			pieChart.setVisible(false);
			return;
		}

		titleLabel.setText(TITLE + sourcePath);
		createPieChartData(dataList);
	}

	/**
	 * Orders items the same way as FileSizeItem.compareTo, largest size first.
	 */
	private class SizeComparator implements Comparator<FileSizeItem> {
		public int compare(FileSizeItem o1, FileSizeItem o2) {
			return o1.compareTo(o2);
		}
	}

	/**
	 * Pairs a child's display name with its size. compareTo compares the other item's size with
	 * this one, which reverses the natural order: sorting items of sizes 5 and 9 puts 9 first.
	 */
	private class FileSizeItem implements Comparable<FileSizeItem> {
		private String name = "";
		private Long size = 0L;

		public FileSizeItem(String name, Long size) {
			this.name = name;
			this.size = size;
		}

		public String getName() {
			return name;
		}

		public Long getSize() {
			return size;
		}

		public int compareTo(FileSizeItem o) {
			return o.getSize().compareTo(size);
		}

        public String toString() {
            return name + " = " + size;
        }
    }

	/**
	 * Sorts the items largest first and sums all sizes; a sum of zero or less adds a no-data
	 * suffix to the title and hides the chart. Otherwise each of the ten largest becomes its own
	 * series holding a single value, and when there are more than ten, an extra Others series
	 * holds the rest.
	 */
	private void createPieChartData(List<FileSizeItem> actualList) {
		Collections.sort(actualList);
		List<String> labelList = new ArrayList<String>();
		List<Long> dataList = new ArrayList<Long>();

		Long total = 0L;
		double seriesCnt = 0;

		for (FileSizeItem item : actualList) {
			labelList.add(item.getName());
			dataList.add(item.getSize());

			total += item.getSize();
		}

		if (total <= 0) {
			titleLabel.setText(titleLabel.getText() + " - " + CVResourceBundle.getStringBank("InternalFrameS", "NoData"));
			pieChart.setVisible(false);
			return;
		}

		int count = labelList.size();
		// Example: 12 items give 11 slices, and if the top ten sum to 900 of a total of 1000,
		// Others gets 100. With exactly 10 items there are 10 slices and no Others.
		int slices = count > 10 ? 11 : count;

		double[][] data = new double[slices][];
		String[] seriesLabels = new String[slices];

		int actualCnt = 0;
		// Only the first ten sorted items are copied; seriesCnt accumulates their sum so the
		// Others slice can take the remainder.
		for (int i = 0; i < count; i++) {
			if (i < 10) {
				seriesLabels[i] = labelList.get(i);
				double[] temp = new double[1];
				temp[0] = dataList.get(i);
				data[i] = temp;
				seriesCnt += dataList.get(i);
				actualCnt++;
			}
		}

		if (count > 10) {
			seriesLabels[actualCnt] = CVResourceBundle.getStringBank("InternalFrameS", "Others");
			double[] temp = new double[1];
			temp[0] = total - seriesCnt;
			data[actualCnt] = temp;
		}

		pieChart.setVisible(true);
		drawPIEChart(data, seriesLabels);
	}

	/**
	 * This method draws the formatted data for the pie charts, adding the labels one by one
	 * @param data                 the data tha is to be plotted
	 * @param seriesLabels         the label of each of the data
	 */
	private void drawPIEChart(double[][] data, String[] seriesLabels) {
		boolean isCapacityValue = true;
		
		
		// The series labels are first set with file names shortened; labels without " : " pass
		// through unchanged at this point.
		JCDefaultDataSource dataSource = new JCDefaultDataSource();
		dataSource.setSeriesLabels(getFormattedSeriesLables(seriesLabels));
		dataSource.setData((double[][]) null, data);
		dataSource.setPointLabels(new String[0]);
		dataSource.setName("");
		pieChart.getDataView(0).setDataSource(dataSource);

		int numSlices = data.length;
		double[] rawData = new double[numSlices];
		Arrays.fill(rawData, 0);

		//we get the value for the total dat. we would need this to compute the percentage
		double total = 0;

		for (int i = 0; i < data.length; i++) {
			rawData[i] = data[i][0];
			total += data[i][0];
		}

		List<JCChartLabel> labelList = new ArrayList<JCChartLabel>(numSlices);
		StringBuilder label = new StringBuilder();

		String[] formattedLabels = new String[numSlices];

		ChartDataView view = pieChart.getDataView(0);
		// The view is batched while the per-slice styles are set, and it is unbatched only after
		// the chart labels have been installed.
		view.setBatched(true);

		//each label needs to be added separately
		for (int index = 0; index < numSlices; index++) {

			//clear the values in the string builder
			int length = label.length();
			if (length != 0) {
				label.delete(0, length);
			}

			label.append(seriesLabels[index]).append(" : ");

			//we get the label value from the data
			if(isCapacityValue){
				label.append(new Capacity((long)rawData[index]).toString());
			}else {
				label.append(SummaryChartTemplate.getNumberFormatter().format(rawData[index]));
				
			}
			
			//percentage truncated to 3 decimals
			double val = (rawData[index] / total) * 100;
			// Example: a slice of 1 out of 3 gives 33.3333..., which ROUND_DOWN to three places
			// shows as 33.333%. The BigDecimal is built from the exact binary value of the double
			// before truncation.
			BigDecimal bd = new BigDecimal(val);
			bd = bd.setScale(3, BigDecimal.ROUND_DOWN);
			label.append(" (" + bd + "%)");

			formattedLabels[index] = label.toString();

			//we add the chart label. we need to add it to the series, secific data index and then
			//set it up to have dwell and other values

			JCChartLabel  cl = new JCChartLabel(label.toString());

			try {
				// Whether or not this succeeds, the label is still added to labelList and receives
				// the same attach, dwell and anchor settings.
				cl.setDataIndex(new JCDataIndex(view, view.getSeries(0), index, 0));
			} catch (IllegalArgumentException iae) {
				//an index outside the series points is ignored
			}
			cl.setAttachMethod(3);
			cl.setDwellLabel(true);
			cl.setAnchor(10);
			cl.setConnected(true);

			JLabel lab = (JLabel) cl.getComponent();
			lab.setFont(lab.getFont().deriveFont(15f));
			
			labelList.add(cl);

			JCChartStyle style = view.getChartStyle(index);
			// Colors cycle through SRMBaseChartPanel.SERIES_COLORS by slice index, so when there
			// are more slices than colors, the colors are reused from the start.
			int colorIndex = index % SRMBaseChartPanel.SERIES_COLORS.length;
			style.setFillColor(SRMBaseChartPanel.SERIES_COLORS[colorIndex]);
			style.setLineColor(new Color(150, 150, 200));
		}

		//finally set the formatted labels as series labels
		try {
			// The series labels are replaced by the full label texts with names shortened, so the
			// legend also shows each size and percentage.
			dataSource.setSeriesLabels(getFormattedSeriesLables(formattedLabels));
		} catch (IllegalArgumentException iae) {
			//ignored, the labels are left as they were
		}

		JCChartLabelManager chartLabelManager = pieChart.getChartLabelManager();
		//this clear the existing ones
		chartLabelManager.setChartLabels(labelList);

		view.setBatched(false);

		//start the first (largest) slice at 90 degrees
		com.klg.jclass.chart.ChartDataView dataView = pieChart.getDataView(0);
		if (dataView != null) {
			JCPieChartFormat pcf = (JCPieChartFormat) dataView.getChartFormat();
			pcf.setStartAngle(90);
		}
	}

	/**
	 * For each label that contains " : " after its first character, a name part longer than 20
	 * characters is cut to 17 characters plus three dots, and the rest of the label from the
	 * separator on is kept. Example: a 27-character name becomes 20 characters. Labels without the
	 * separator, or starting with it, are copied as they are.
	 */
	private String[] getFormattedSeriesLables(String[] seriesLabels){
		String[] temp = new String[seriesLabels.length];
		for(int ctr=0;ctr<seriesLabels.length;ctr++){
			if(seriesLabels[ctr].indexOf(" : ")>0){
				String fileName = seriesLabels[ctr].substring(0,seriesLabels[ctr].indexOf(" : "));
				if(fileName.length()>20){
					fileName = fileName.substring(0, 17) + "...";
				}
				temp[ctr] = fileName.concat(seriesLabels[ctr].substring(seriesLabels[ctr].indexOf(" : ")));
			}else {
				temp[ctr] = seriesLabels[ctr];
			}
		}
		return temp;
	}

	/**
	 * A null timestamp leaves the previous text. Otherwise the time is shown as the month
	 * abbreviation, day, year and 12-hour time with an AM/PM marker, in the default locale.
	 */
	public void updateAsOfTime(Date lastAnalysisTimestamp) {
		if (lastAnalysisTimestamp != null) {
			SimpleDateFormat format = new SimpleDateFormat("MMM dd, yyyy hh:mm aaa");
			String string =format.format(lastAnalysisTimestamp);
			asOfTimeLbl.setText(string);
		}
	}
}
