/*
 * Shows one task panel listing the actions of whichever feature was last passed to setContextMenu.
 * instance() creates it lazily and featureClosed drops it, so the next instance() call builds a
 * fresh panel. setContextMenu hands the work to the Swing event thread, where the enclosing
 * FeatureFrame is retitled and given the feature's icon, and the collapsible panes are rebuilt
 * from the feature's action groups.
 */
package telnerex.cte.component.dock;

import com.jidesoft.pane.CollapsiblePanes;

import telnerex.cte.CteStringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.util.Application;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Class for managing tasks associated
 * 
 */
public class CNTasks extends AbstractFeature {
	private static CNTasks instance;
	private CollapsiblePanes pane = null;

	private static HashMap<Integer, CNTasks> cnTasksMap = new HashMap<Integer, CNTasks>();

	/**
	 * Synchronized so that two threads calling at once cannot each construct a panel.
	 */
	public static synchronized CNTasks instance() {
		if (instance == null)
			instance = new CNTasks();

		return instance;

	}

	private CNTasks() {
		super(
				FeatureType.TASK,
				CteStringBank.Tasks.getI18n(),
				Application.instance().getIconSource()
						.getIcon("commNetBrowserIcon12"));
		init();
	}

	private void init() {
		setLayout(new BorderLayout());
		pane = new CollapsiblePanes();
		JScrollPane scrollPane = new JScrollPane(pane);
		add(scrollPane);
		scrollPane.setPreferredSize(new Dimension(200, 400));
	}

	public void setContextMenu(final Feature feature) {

		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				setContextMenu1(feature);
			}
		});
	}

	private void setContextMenu1(final Feature feature) {
		// Passing the task panel itself leaves both the frame title and the listed actions
		// unchanged.
		if (this == feature) {
			return;
		}

		if (FeatureType.COMMCELL_BROWSER == feature.getFeatureContext()
				.getType()) {// to prevent change existing task
			// panel for commcell browser's active
			// feature
			return;
		}

		// The frame title prefers the feature's Title value and falls back to its Name, so a
		// feature built with a null title shows its name.
		String tabTitle = (String) feature.getValue("Title");
		if (tabTitle == null) {
			tabTitle = (String) feature.getValue("Name");
		}

		// set FeatureFrame name to the context name of performed feature
		FeatureFrame cFrame = (FeatureFrame) SwingUtilities
				.getAncestorOfClass(FeatureFrame.class, this);
		// Outside a FeatureFrame nothing changes, not even the panes.
		if (cFrame == null) {
			return;
		}
		cFrame.setTitle(tabTitle);
		cFrame.setFrameIcon((Icon) feature.getValue("Icon"));
		cFrame.setTitleLabelComponent(new JLabel(tabTitle, cFrame
				.getFrameIcon(), SwingConstants.LEFT));
		CVDockableFrameManager.getInstance().refreshFrame(cFrame);

		Map actionGroups = feature.getActionGroups();

		// Panes are cleared before the empty check, so a feature with null or no action groups
		// leaves the panel empty rather than showing the previous feature's actions.
		pane.removeAll();
		if (actionGroups == null || actionGroups.size() == 0)
			return;

		for (Iterator it = actionGroups.keySet().iterator(); it.hasNext();) {
			String title = (String) it.next();

			Action[] actions = (Action[]) actionGroups.get(title);

			if (actions == null || actions.length == 0)
				continue;

			JPanel pannel = new JPanel(new VerticalFlowLayout());
			pannel.setOpaque(false);
			CVCollapsiblePane contextMenu = new CVCollapsiblePane("More");
			// A group keyed "More" is shown without a title bar, while an empty key is shown with
			// the title "More"; for example "" gets a title bar reading More, and "Backup" gets
			// one reading Backup.
			if (!title.equals("More")) {
				title = !title.equals("") ? title : "More";
				contextMenu.setTitle(title);
				contextMenu.setShowTitleBar(true);
			} else {
				contextMenu.setShowTitleBar(false);
			}

			contextMenu.setContentPane(pannel);

			for (Action action : actions)
				pannel.add(UIFactory.createLinkButton(action));

			pane.add(contextMenu);
		}

		pane.addExpansion();
	}

	public Map<String, Action[]> getActionGroups() {
		return null;
	}

	public void featureClosed() {
		super.featureClosed();
		// Clearing the singleton makes the next instance() call construct a new panel.
		instance = null;
	}

}
