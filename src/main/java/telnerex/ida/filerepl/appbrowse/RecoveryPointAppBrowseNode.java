/*
 * Browse tree node for one file replication consistency point, labelled with the point's formatted
 * creation time. The constructor finds the replication set node among the application node's
 * children, then fills the column and property vectors. Loading children fetches the point's
 * snapshots and the replication pairs as of its creation time. It attaches pair paths to each
 * snapshot and adds one FLRSnapshotBrowseNode per snapshot. Copy back is started from the popup
 * menu or from restoreAllAutoAction, both through CopybackAction.
 */
package telnerex.ida.filerepl.appbrowse;

import telnerex.components.Utilities;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.filerepl.FileReplicationApplicationNode;
import telnerex.ida.filerepl.FileReplicationCache;
import telnerex.ida.filerepl.ReplicationPairData;
import telnerex.ida.filerepl.ReplicationSetNode;
import telnerex.ida.filerepl.browse.ConsistencyPoint;
import telnerex.ida.filerepl.browse.CopybackAction;
import telnerex.ida.filerepl.browse.Snapshot;
import telnerex.ida.filerepl.browse.Snapshots;
import telnerex.ida.filerepl.net.MsgGetCPSnapshots;
import telnerex.ida.filerepl.net.MsgGetReplicationPairs;
import telnerex.ida.filerepl.net.ReplicationPairMessageData;
import telnerex.ida.filerepl.net.ReplicationPairsMessageContainer;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.tree.TreeNode;

public class RecoveryPointAppBrowseNode extends CommNetBrowseTreeNode {

  private static final String SHARE_NAME = CVResourceBundle.getStringBank("S",
      "SHARE_NAME");

  private static final String SHARED = CVResourceBundle.getStringBank(
      "FilereplS", "Shared");

  private static final String MOUNT_POINT = CVResourceBundle.getStringBank("S",
      "MOUNT_POINT");

  private static final String MOUNTED = CVResourceBundle.getStringBank(
      "FilereplS", "Mounted");

  private static final String SNAPSHOT = CVResourceBundle.getStringBank("S",
      "SNAPSHOT_2");

  private FileReplicationApplicationNode flrAppNode;

  private ReplicationSetNode repSetNode;

  private ConsistencyPoint consistencyPoint;

  public RecoveryPointAppBrowseNode(ConsistencyPoint cp,
      FileReplicationApplicationNode flrAppNode) {
    super(cp.getFormattedCreationTime(), false, true);
    this.consistencyPoint = cp;
    this.flrAppNode = flrAppNode;
    // Must run before addPC, which reads repSetNode.
    initRepSetNode();
    addPC();
    setAllowSingleSelection(true);
  }

  private void addPC() {

    // columnNames and properties are parallel vectors read by position.
    columnNames.addElement(SNAPSHOT);
    columnNames.addElement(MOUNTED);
    columnNames.addElement(MOUNT_POINT);
    columnNames.addElement(SHARED);
    columnNames.addElement(SHARE_NAME);
    properties.addElement(consistencyPoint.getFormattedCreationTime());
    // Yields NO when the point is a recovery point and YES otherwise.
    properties.addElement(consistencyPoint.isRecoveryPoint() ? CVResourceBundle
        .getStringBank("S", "NO") : CVResourceBundle.getStringBank("S", "YES"));
    properties.addElement(repSetNode.getIdNameItem());
  }

  @Override
  public void loadChildren() {
    // The fetch runs synchronously on the calling thread, so the lock is released and explorers
    // are notified only after all snapshot nodes are added.
    fetchAndPopulateChildren();
    releaseLock();
    notifyAllExplorers(-1);
    RuntimeContext.instance().getStatusBar().setProgress(0);
  }

  /** Selecting the point in the browse tree loads its snapshots, as expanding it does. */
  @Override
  public void selected() {
    super.selected();
    expand();
  }

  private void fetchAndPopulateChildren() {
    // Runs the action directly with a null event rather than through a menu or button.
    new PopulateChildrenAction().actionPerformed(null);
  }

  private class PopulateChildrenAction extends AbstractAction {

    private Snapshots snapshots;

    private Map pairsMap; // Map pairId to ReplicationPairData

    public void actionPerformed(ActionEvent arg0) {
      BaseFrame.instance().setBusyCursor();
      // The order matters: populateChildrenAction needs both the snapshots and pairsMap filled by
      // the two calls before it.
      loadChildrenAction();
      initPairsMapAction();
      populateChildrenAction();
      BaseFrame.instance().resetCursor();
    }

    private void loadChildrenAction() {

      snapshots = new Snapshots();
      snapshots.setClient(flrAppNode.getClientNode().getIdNameItem());
      snapshots.setReplicationSet(repSetNode.getReplicationSetData().getIdName());
      snapshots.setConsistencyPointId(consistencyPoint.getId());
      List errors = new ArrayList();
      // Send errors are collected into the list and shown together in the next line instead of
      // being thrown.
      MsgGetCPSnapshots.send(getContext(), snapshots, errors);
      Utilities.showErrorMessage(BaseFrame.instance(), errors);
    }

    private void initPairsMapAction() {
      pairsMap = new HashMap();
      ReplicationPairsMessageContainer pairsContainer = new ReplicationPairsMessageContainer(getContext());
      List errors = new ArrayList();
      MsgGetReplicationPairs.send(getContext(), flrAppNode.getClientNode().getId(),
          flrAppNode.getId(), repSetNode.getId(),
          (int) (consistencyPoint.getCreationTime() / 1000), pairsContainer, errors);
      Utilities.showErrorMessage(BaseFrame.instance(), errors);
      Iterator iter = pairsContainer.pairs.iterator();
      while (iter.hasNext()) {
        ReplicationPairMessageData element = (ReplicationPairMessageData) iter.next();
        ReplicationPairData pair = new ReplicationPairData();
        pair.setId(element.pairId);
        pair.setSourcePath(element.sourcePath);
        pair.setApps(FileReplicationCache.parseAppsFromString(element.appList));
        pair.setDestinationPath(element.destinationPath);
        pair.setState(element.stateSubState);
        // Keyed by boxed pair id; a repeated id replaces the earlier entry.
        pairsMap.put(new Integer(pair.getId()), pair);
      }
    }

    private void populateChildrenAction() {

      for (int i = 0; i < snapshots.size(); i++) {
        Snapshot sn = snapshots.get(i);
        // Each snapshot resolves its paths against the pairs map before its node is built.
        sn.initCpPaths(pairsMap);
        addSnapshotNode(sn);
      }
    }
  }

  private void addSnapshotNode(Snapshot sn) {
    add(new FLRSnapshotBrowseNode(sn, flrAppNode.getId(),
        repSetNode, consistencyPoint));
  }

  public int[] getColumnSizeMap() {
    // Six widths, one per displayed column.
    return new int[] { 20, 100, 50, 80, 50, 80};
  }

  /**
   * Always returns false; its only effect is to make this node the root's current scope node when
   * it is not already. The root must be a ClientRootNode2, or the cast throws.
   */
  public boolean acrossAppTypeOrBackupSet() {
    CommNetBrowseTreeNode temp = ( (ClientRootNode2) getRoot()).getCurrentScopeNode();
    if (temp == this) {
      return false;
    }
    else {
      ( (ClientRootNode2) getRoot()).setCurrentScopeNode(this);
    }
    return false;
  }

  public RestoreOptionsArgument restoreAllAutoAction()    {

    copybackAction();
    // Copy back runs immediately; no restore options are returned to the caller.
    return null;
  }

  private void copybackAction()   {

    // The action is built from the client, replication set, destination host and this point, then
    // run at once with the main frame as owner.
    CopybackAction action = new CopybackAction(getContext(), flrAppNode.getId());
    action.setClient(flrAppNode.getClientNode().getIdNameItem());
    action.setReplicationSet(repSetNode.getIdNameItem());
    action.setDestinationClient(repSetNode.getReplicationSetData().getDestinationHost());
    action.setConsistencyPoint(consistencyPoint);
    action.setOwnerDialog(BaseFrame.instance());
    action.actionPerformed(null);
  }

  public String[] getPopupStrings()   {

    TreeNode root = getRoot();
    // EZ-operation trees get no popup menu.
    if ((root instanceof CommNetTreeNode)
        && (( (CommNetTreeNode) root).isEZOperation()))    {
      return null;
    }

    // The double-brace anonymous list holds a single entry, the copy back label.
    ArrayList popupDescList = new ArrayList() {
      {
        add(CVResourceBundle.getStringBank("S", "COPYBACK_1"));
      }
    };
    return (String[]) popupDescList.toArray(new String[0]);
  }

  public void menuAction(String actionCommand)   {

    // Compares against the same localized string the popup shows, so the two must stay in step.
    if (actionCommand.equals(CVResourceBundle.getStringBank("S", "COPYBACK_1")))    {
      copybackAction();
    }
  }

  public FileReplicationApplicationNode getFlrAppNode() {
    return flrAppNode;
  }

  private void initRepSetNode() {
    // The child with the point's replication set id is cast, so it must be a ReplicationSetNode.
    this.repSetNode = (ReplicationSetNode) flrAppNode.getChildOfId(consistencyPoint.
        getRepSetId());
  }
}
