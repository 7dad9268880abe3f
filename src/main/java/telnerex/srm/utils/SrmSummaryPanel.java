package telnerex.srm.utils;

import com.jidesoft.swing.JideTabbedPane;

import telnerex.reports.util.DataColumn;
import telnerex.srm.clients.AdvisoriesPanel;
import telnerex.srm.clients.AdvisoriesSource;
import telnerex.srm.utils.charts.ChartsPanel;
import telnerex.srm.utils.charts.QuickPropertiesPanel;
import telnerex.srm.utils.charts.QuickReportRow;
import telnerex.srm.utils.charts.QuickReportTemplate;

import telnerex.i18n.CVResourceBundle;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * SrmSummaryPanel.java
 *
 * Represents the panel used when an AbstractSrmTreeNode is selected.
 * Holds quick properties, charts and advisories.
 *
 *
 */
public class SrmSummaryPanel extends JPanel
{
	protected QuickPropertiesPanel _properties;	// Panel containing properties + details	
	protected AdvisoriesPanel _advisories;	// Panel containing list of advisories for the client
	protected ChartsPanel _charts;		// Panel containing charts
	protected JideTabbedPane _tabPane;
	protected JPanel _general;
	/**
	 * Starts false, so advisories stay hidden until a subclass or caller sets the flag.
	 */
	protected boolean showAdvisories = false;
	
	/** Constructor **/	
	public SrmSummaryPanel(boolean enableCharts)
	{
		// Passes null property columns. This constructor and the next both end in the
		// four-argument constructor.
		this(null, enableCharts);
	}
	
	public SrmSummaryPanel(DataColumn[] propCols, boolean enableCharts)
	{
		// Advisories are disabled and no advisory source is given.
		this(propCols, enableCharts, false, null);
	}
	
	/** Constructor **/
	public SrmSummaryPanel(DataColumn[] propCols, boolean enableCharts, boolean enableAdv, AdvisoriesSource advSource)
	{
		super(new BorderLayout());
		initLayout(propCols, enableCharts, enableAdv);
	}
	
	/** Initializes the Layout of the Panel elements **/
	protected void initLayout(DataColumn[] propCols, boolean enableCharts, boolean enableAdv)
	{
		_tabPane = new JideTabbedPane();
		_general = new JPanel(new BorderLayout());
		addTab(CVResourceBundle.getStringBank("S", "General"), _general);
		add(_tabPane, BorderLayout.CENTER);
	}
	
	/**
	 * Adds a custom component to the collapsable pane
	 * Returns the collapsiblepane that was created to hold the given custom component
	 * This allows the calling client code to adjust any of the collapsepane specific properties
	 */
	public SrmCollapsiblePane addCustomSection(String title, JPanel component, boolean isCollapsed,int index)
	{
		// This class returns null, so callers that adjust pane properties on the result must check
		// for null first.
		return null;
	}
	
	/** This adds a non collapsable section **/
	public void addNonCollapsableSection(JComponent comp, int index)
	{
		
	}
	
	/* Updaters */
	/** Updates the charts. **/
	public void updateCharts(QuickReportTemplate[] chartTmplts)
	{
		
	}
	
	/** Clears the charting view **/
	public void clearCharts()
	{
		
	}
		
	/** Handles an internal property update **/
	public void updateProperties(QuickReportRow props)
	{
		
	}
	
	/**
	 * Updates the advisory data
	 */
	public void updateAdvisories()
	{
		
	}
	
	public void setAdvisorySource(AdvisoriesSource advSource)
	{
		
	}
	
	// Supports the tabbed summary panel
	public void addTab(String name, JComponent panel)
	{
		_tabPane.addTab(name, panel);
	}
	
	public void setTabVisible(boolean bVisible)
	{
		
	}
	
	public void setCollapsablePropertyPanel(JPanel panel)
	{

	}
	
	public void setCollapsablePropertyPanelVisible(boolean val)
	{
		
	}
	

	public JideTabbedPane getTabbedPane()
	{
		// Null until initLayout has built the tabs.
		return _tabPane;
	}
}
