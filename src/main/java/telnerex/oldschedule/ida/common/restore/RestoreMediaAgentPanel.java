/*
 * Builds a media agent selector, and optionally library and drive pool selectors, as rows in a
 * caller's container, and reports the chosen ids. The media agent list holds an "any" entry at
 * index 0 followed by the agents of the default context's MediaAgentsNode. When showLibs is true,
 * choosing an agent reloads the library list from that agent, and choosing a library reloads the
 * drive pool list from that library, so each list depends on the one above it. The getters return
 * 0 when nothing specific is chosen, and the setters can only select ids that are already loaded.
 */
package telnerex.oldschedule.ida.common.restore;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.treenode.MADrivePoolNode;
import telnerex.mediamanagement.treenode.MALibraryNode;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * This class has library list, drive pools list and media agent list. The rows
 * are added to the given parent container of a restore panel.
 */
public class RestoreMediaAgentPanel {

	/**
	 * Stays null unless the constructor gets showLibs true, which is why every method that uses it
	 * checks for null first.
	 */
	private SComboBox drivePoolsList;
	private SComboBox mediaAgentsList;
	/**
	 * Created up front, so it is never null; without showLibs it holds no items and getLibrary
	 * returns 0.
	 */
	private SComboBox librariesList = new SComboBox(false);
	JSLabel maLabel = null;
	JSLabel dpLabel;
	JSLabel libLabel;

	private boolean showLibsAndDrivePools = false;

	public RestoreMediaAgentPanel(Container parentPanel, int apptype, boolean showLibs) {
		// The label is assigned before createMediaAgentList runs, so maLabel is set whenever
		// mediaAgentsList is, and setVisible and setEnabled rely on that pairing.
		Utils.addRow(parentPanel, maLabel = new JSLabel(CVResourceBundle.getStringBank("S","USE_MEDIA_AGENT")),
				createMediaAgentList(), true);
		this.showLibsAndDrivePools = showLibs;
		// The cascade listeners are attached only after the agent list is filled, so filling it
		// does not trigger a library load.
		if (this.showLibsAndDrivePools) {
			mediaAgentsList.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					loadLibraries();
				}
			});
			librariesList.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					loadDrivePools();
				}
			});
			Utils.addRow(parentPanel, libLabel = new JSLabel(CVResourceBundle.getStringBank("CommonS", "Use_Library")), librariesList,
					true);
			// The drive pool list must exist before loadLibraries and loadDrivePools run below,
			// because loadDrivePools dereferences it.
			Utils.addRow(parentPanel, dpLabel = new JSLabel(CVResourceBundle.getStringBank("CommonS", "Use_Drive_Pool")),
					drivePoolsList = new SComboBox(false), true);
			librariesList.setPreferredSize(mediaAgentsList.getPreferredSize());
			drivePoolsList.setPreferredSize(mediaAgentsList.getPreferredSize());
			// The initial load runs with the "any" agent selected, so the library list shows only
			// its disabled "any library" placeholder and the drive pool list shows only its
			// disabled "any drive pool" placeholder.
			loadLibraries();
			loadDrivePools();
		}
	}

	private JComponent createMediaAgentList() {
		// The node is populated before its logical children are read, so the list reflects the
		// current agents.
		MediaAgentsNode.instance(getContext()).populate();
		Enumeration enm = MediaAgentsNode.instance(getContext()).getLogicalChildren();
		mediaAgentsList = new SComboBox(false);
		// Index 0 must stay this placeholder string, because loadLibraries, getMediaAgent and
		// setMediaAgent treat index 0 as "any agent".
		mediaAgentsList.addItem(CVResourceBundle.getStringBank("CommonS", "_24ANY_MEDIAAGENT25"));

		while (enm.hasMoreElements()) {
			mediaAgentsList.addItem(enm.nextElement());
		}
		mediaAgentsList.setPreferredSize(new Dimension(225, 24));
		return mediaAgentsList;
	}

	private IContext getContext() {
		return CommCellAware.DEFAULT;
	}

	private void loadLibraries() {
		librariesList.removeAllItems();
		Object lib;
		// A result of 0 or less covers both no selection (-1) and the placeholder (0).
		if (mediaAgentsList.getSelectedIndex() <= 0) {
			librariesList.addItem(CVResourceBundle.getStringBank("CommonS", "_24ANY_LIBRARY25"));
			librariesList.setEnabled(false);
		} else {
			MediaAgentNode node = (MediaAgentNode) mediaAgentsList.getSelectedItem();
			node.populate();
			// If the agent yields null, or no entries of the two accepted library types, the list
			// stays empty and keeps its previous enabled state. For example, after the placeholder
			// had disabled it, it stays disabled.
			Vector libs = node.getAllLibraries();
			if (libs != null) {
				for (Iterator it = libs.iterator(); it.hasNext();) {
					lib = it.next();
					if (lib instanceof MALibraryNode) {
						MALibraryNode libNode = (MALibraryNode) lib;
						librariesList.addItem(libNode);
						librariesList.setEnabled(true);
					} else if (lib instanceof MagneticLibraryNode) {
						MagneticLibraryNode libNode = (MagneticLibraryNode) lib;
						librariesList.addItem(libNode);
						librariesList.setEnabled(true);
					}
				}
			}
		}
	}

	private void loadDrivePools() {
		drivePoolsList.removeAllItems();
		// A null selection or the placeholder string means "any". A selection that is neither a
		// String nor an MALibraryNode leaves the drive pool list empty.
		if (librariesList.getSelectedItem() == null || librariesList.getSelectedItem() instanceof String) {
			drivePoolsList.addItem(CVResourceBundle.getStringBank("S", "ANY_DRIVE_POOL"));
			drivePoolsList.setEnabled(false);
		} else if (librariesList.getSelectedItem() instanceof MALibraryNode) {
			MALibraryNode node = (MALibraryNode) librariesList.getSelectedItem();
			node.populate();
			Vector drivepools = node.getAllDrivePools();
			if (drivepools != null) {
				Object drivepool;
				for (Iterator it = drivepools.iterator(); it.hasNext();) {
					drivepool = it.next();
					if (drivepool instanceof MADrivePoolNode) {
						MADrivePoolNode drivepoolNode = (MADrivePoolNode) drivepool;
						drivePoolsList.addItem(drivepoolNode);
						drivePoolsList.setEnabled(true);
					}
				}
			}
		}
	}

	public int getMediaAgent() {
		try {
			// Index 0 is the "any" placeholder, which maps to id 0.
			if(mediaAgentsList == null || mediaAgentsList.getSelectedIndex() == 0){
				return 0;
			}
			CommNetTreeNode node = (CommNetTreeNode) mediaAgentsList.getSelectedItem();
			// With no selection, getSelectedItem returns null and this call throws; the catch
			// below turns that into 0.
			return node.getId();
		} catch (Exception ex) {
		}
		return 0;
	}

	public int getDrivePool() {
		// The placeholder string is not a CommNetTreeNode, so "any drive pool" gives 0.
		if (drivePoolsList != null && drivePoolsList.getSelectedItem() instanceof CommNetTreeNode) {
			CommNetTreeNode node = (CommNetTreeNode) drivePoolsList.getSelectedItem();
			return node.getId();
		}
		return 0;
	}

	public void setDrivePool(int drivepool) {
		if (drivePoolsList == null)
			return;

		// Only ids in the list currently loaded for the selected library can match. The first
		// match is selected, and an unmatched id leaves the selection unchanged.
		for (int i = 0; i < drivePoolsList.getItemCount(); i++) {
			if (drivePoolsList.getItemAt(i) instanceof CommNetTreeNode) {
				if (((CommNetTreeNode) drivePoolsList.getItemAt(i)).getId() == drivepool) {
					drivePoolsList.setSelectedIndex(i);
					break;
				}
			}
		}
	}

	public int getLibrary() {
		if (librariesList != null && librariesList.getSelectedItem() instanceof CommNetTreeNode) {
			CommNetTreeNode node = (CommNetTreeNode) librariesList.getSelectedItem();
			return node.getId();
		}
		return 0;
	}

	public void setLibrary(int library) {
		if (librariesList == null)
			return;

		// Matches only libraries loaded for the currently selected agent. An unmatched id leaves
		// the selection as it was.
		for (int i = 0; i < librariesList.getItemCount(); i++) {
			if (librariesList.getItemAt(i) instanceof CommNetTreeNode) {
				if (((CommNetTreeNode) librariesList.getItemAt(i)).getId() == library) {
					librariesList.setSelectedIndex(i);
					break;
				}
			}
		}
	}

	public void setMediaAgent(int mediaAgentId) {
		if (mediaAgentsList == null)
			return;

		if(mediaAgentId != 0){
			// Starts at 1 to skip the placeholder string, which the cast would reject. An id that
			// matches no agent changes nothing.
			for (int i = 1; i < mediaAgentsList.getItemCount(); i++) {
				if (((CommNetTreeNode) mediaAgentsList.getItemAt(i)).getId() == mediaAgentId) {
					mediaAgentsList.setSelectedIndex(i);
					break;
				}
			}
		}else{
			mediaAgentsList.setSelectedIndex(0);
		}
	}

	public void setVisible(boolean b) {
		if (mediaAgentsList != null) {
			mediaAgentsList.setVisible(b);
			maLabel.setVisible(b);
		}
		// The library and drive pool rows are only touched when they were built with showLibs.
		if (showLibsAndDrivePools) {
			if (librariesList != null) {
				librariesList.setVisible(b);
				if (libLabel != null) {
					libLabel.setVisible(b);
				}
			}
			if (drivePoolsList != null) {
				drivePoolsList.setVisible(b);
				if (dpLabel != null) {
					dpLabel.setVisible(b);
				}
			}
		}
	}

	/**
	 * Enabling turns on every list, including ones that loading had disabled because they held
	 * only a placeholder.
	 */
	public void setEnabled(boolean state) {
		if (drivePoolsList != null) {
			drivePoolsList.setEnabled(state);
		}
		if (dpLabel != null) {
			dpLabel.setEnabled(state);
		}
		if (mediaAgentsList != null) {
			mediaAgentsList.setEnabled(state);
			maLabel.setEnabled(state);
		}
		if (librariesList != null) {
			librariesList.setEnabled(state);
		}
		if (libLabel != null) {
			libLabel.setEnabled(state);
		}
	}
}
