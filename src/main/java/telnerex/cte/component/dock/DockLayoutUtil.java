package telnerex.cte.component.dock;

import com.jidesoft.action.DockableBarDockableHolderPanel;
import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockableFrameFactory;
import com.jidesoft.docking.DockingManager;

import telnerex.cte.component.table.NTable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

import javax.swing.RootPaneContainer;

/**
 * This class is used to do the border layout and containers
 * 
 */
public class DockLayoutUtil {

	/**
	 * Frame keys the factory recognises. WORKSPACE is matched ignoring case; LEFT and RIGHT must
	 * match exactly.
	 */
	public static final String LEFT = "left";
	public static final String WORKSPACE = "workSpace";
	public static final String RIGHT = "right";

	/**
	 * This is used to get the table component
	 * 
	 * @param container
	 *            Takes the components instances from the container
	 * @return NTable Component
	 */
	public static NTable getTable(Container container) {
		// Depth-first, returning the first NTable in component order, or null when there is none.
		NTable comp = null;
		if (container instanceof NTable)
			return (NTable) container;
		else {
			for (int i = 0; i < container.getComponentCount(); i++) {
				Component child = container.getComponent(i);
				if (child instanceof NTable)
					return (NTable) child;
				else if (child instanceof Container
						&& (comp = getTable((Container) child)) != null)
					return comp;

			}
		}
		return comp;
	}

	/**
	 * This is used to do the border layout and containers
	 * 
	 * @param container
	 *            The container
	 * @param workSpace Component
	 * @return DockingManager
	 */
	public static DockingManager doBorderLayout(final Container container,
			final Component workSpace, final Component left,
			final Component right, final Component top) {

		return doBorderLayout(container, workSpace, left, right, top, false);
	}

	/**
	 * This is used to do the border layout and containers
	 * 
	 * @param container
	 *            The container
	 * @param workSpace Component
	 * @param hideTitleBar
	 *            True if TitleBar needs to be hided
	 * @return DockingManager
	 */
	public static DockingManager doBorderLayout(final Container container,
			final Component workSpace, final Component left,
			final Component right, final Component top, boolean hideTitleBar) {
		DockableBarDockableHolderPanel holderPanel = new DockableBarDockableHolderPanel(
				null);
		holderPanel.getDockingManager().setDockableFrameFactory(
				new DockableFrameFactory() {
					@Override
					public DockableFrame create(String key) {
						DockableFrame frame = new DockableFrame(key);
						// An unknown key, or a known key whose component is null, makes the
						// factory return null, so no frame is built.
						if (key.equalsIgnoreCase(WORKSPACE) && workSpace != null) {
							frame.getContentPane().add(workSpace);
						} else if (key.equals(LEFT) && left != null) {
							frame.getContentPane().add(left);
						} else if (key.equals(RIGHT) && right != null) {
							frame.getContentPane().add(right);
						} else
							return null;

						return frame;
					}
				});
		holderPanel.getDockingManager().switchRootPaneContainer(
				(RootPaneContainer) holderPanel.getTopLevelAncestor());
		// A failed layout load is only printed; resetToDefault still runs.
		try {
			holderPanel
					.getDockingManager()
					.loadInitialLayout(
							DockLayoutUtil.class.getClassLoader()
									.getResourceAsStream(
											"images/calender.ilayout"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		holderPanel.getDockingManager().resetToDefault();

		// hideTitleBar applies to every frame the manager holds.
		for (Object key : holderPanel.getDockingManager().getAllFrames()) {
			DockableFrame frame = holderPanel.getDockingManager().getFrame(
					key.toString());
			if (hideTitleBar)
				frame.setShowTitleBar(false);
		}
		// Replaces the container's layout; the holder panel goes to the BorderLayout centre.
		container.setLayout(new BorderLayout());
		container.add(holderPanel);
		return holderPanel.getDockingManager();
	}

}
