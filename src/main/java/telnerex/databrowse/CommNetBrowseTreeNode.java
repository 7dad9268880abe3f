/*
 * Backs a node in a restore browse tree that holds a check-box style selection state and turns the
 * user's selection into restore arguments. Selection lives in triState: setTriState pushes it down
 * to every logical child, and notifyFromChild recomputes it upward from children to the root.
 * toggleRestoreCheck drives both, after checking that the click stays within the current scope
 * held by the root. Client, app type, instance, backup set, times and options come from walking
 * the explicit parent field up to a root that is cast to ClientRootNode2. getSourceFilterPaths,
 * the add*SourcePaths walkers and the do*Restore builders collect source and filter paths and wrap
 * them, with a RestoreOptionsItem, in a RestoreOptionsArgument.
 */
package telnerex.databrowse;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientRootNode;
import telnerex.components.BackedupDataElement;
import telnerex.components.RestoreAdditionButtonPane;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.features.remotebrowse.RemoteBrowse;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.SDM.ServerlessBrowseAppTypeNode;
import telnerex.ida.imagelevel.ImageFSBrowseAppTypeNode;
import telnerex.ida.notes.db.NotesDBBrowseInstanceNode;
import telnerex.ida.notes.doc.NotesDocBrowseBackupSetNode;
import telnerex.ida.timerfinder.TimeFinderW2KBrowseAppTypeNode;
import telnerex.ida.xChange.mailbox.XmbArchiverBrowseAppTypeNode;
import telnerex.ida.xChange.mailbox.XmbBrowseBackupSetNode;
import telnerex.ida.xChange.pb.XPBBrowseBackupSetNode;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.databrowse.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.oldschedule.ida.xChange.db.restore.RestoreLogsDialog;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.mediamanagement.mediaprediction.MediaPredictionTaskUtil;
import telnerex.schedule.restore.RestoreAction;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.toolbar.LocationBar;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;
import telnerex.treenode.SnapDataTreeNode;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Children should be added through the add variants below, so that they get this node as their
 * browse parent and inherit a full selection.
 */
public class CommNetBrowseTreeNode extends CommNetTreeNode {
    /**
     * When true, toggleRestoreCheck keeps at most one fully selected sibling among the logical
     * children of the Swing parent, instead of plain on/off toggling.
     */
    protected boolean allowSingleSelection;
    /**
     * Set only through setBrowseItem, which stores a new BrowseItem built from the given
     * telnerex.net item; null until then.
     */
    private BrowseItem browseItem = null;

    @Override
    public void menuAction(final String actionCommand)
    {
        if (actionCommand.equals(CVResourceBundle.getStringBank("S", "LIST_MEDIA"))
           || actionCommand.equals(CVResourceBundle.getStringBank("S", "PREDICT_MEDIA"))) {
            if (isMediaPredictionAllowed()) {
                // Predict media under the new scheduler builds a media prediction task that
                // searches only this node's source path, and submits it only when the task dialog
                // returns OK. List media, or predict media under the old scheduler, falls through
                // to the list dialog below.
                if (actionCommand.equals(CVResourceBundle.getStringBank("S", "PREDICT_MEDIA"))
                    && !UserPreferences.instance().isOldRestoreScheduler()) {
                    RestoreOptionsItem item = getRestoreOptionsItem();
                    Vector srcPaths = new Vector();
                    srcPaths.addElement(getSourcePath());
                    item.setSearchPaths(srcPaths);

                    CVTask task = MediaPredictionTaskUtil.createTask(item);
                    if (TaskDialog.showDialog(task) == TaskDialog.OK) {
                        MediaPredictionTaskUtil.submitTask(task);
                    }
                } else {
                    // Lists media for this node's path alone, passing an empty vector as the
                    // second path list.
                    Vector srcPaths = new Vector();
                    srcPaths.addElement(getSourcePath());
                    RestoreAdditionButtonPane.listMedia(getRestoreOptionsItem(),
                                                        srcPaths,
                                                        new Vector(),
                                                        true,
                                                        null);
                }
           }
        } else {
            super.menuAction(actionCommand);
        }
    }

    /**
     * True only when getParent() is not itself a browse node, so this is the topmost browse node,
     * and GUIMessage reports the app type as file-system-like. Deeper nodes always answer false.
     */
    public boolean isMediaPredictionAllowed()
    {
        if (getParent() instanceof CommNetBrowseTreeNode) {
           return false;
        }
        if (GUIMessage.isFileSystemLikeIDA(getAppTypeId())) {
            return true;
        }
        return false;
    }

    /**
     * Holds one of the TRISTATE constants and starts as no selection. A node set to
     * TRISTATE_NOTRISTATE is frozen by setTriState, and notifyFromChild leaves such children out
     * of its counts.
     */
    protected byte triState = 0;

    /**
     * acrossAppTypeOrBackupSet treats a scope node whose state is <= 0, that is no selection, as
     * free to replace.
     */
    public static final byte TRISTATE_NOSELECTION = 0;
    public static final byte TRISTATE_FULLSELECTION = 2;
    public static final byte TRISTATE_PARTSELECTION = 1;
    public static final byte TRISTATE_NOTRISTATE = 3;
    /**
     * Marks the node the user clicked directly. toggleRestoreCheck sets it and clears it again
     * when the click leaves the node unselected. getBrowseNodes stops descending at such a node
     * and reports it as a source.
     */
    public boolean isClick = false;
    /**
     * Browse parent used for every upward lookup here: root, ids, path, separator and selection
     * notification. It is set by the add methods and setParent, separately from the Swing parent
     * set by superSetParent, and gc nulls it.
     */
    public CommNetBrowseTreeNode parent;

    /**
     * Each constructor adds one column name for the selection column. The empty property is that
     * column's cell value.
     */
    public CommNetBrowseTreeNode() {

        lock=null;
        properties.addElement("");
        columnNames.addElement(CVResourceBundle.getStringBank("S", "SELECTED"));
    }

    /**
     * When showOnTable is false the empty property cell is left out, while the column name is
     * still added.
     */
    public CommNetBrowseTreeNode(String nodeName, boolean bogus, boolean showOnTable) {

        super(nodeName);
        lock=null;
        if (showOnTable) {
            properties.addElement("");
        }
        columnNames.addElement(CVResourceBundle.getStringBank("S", "SELECTED"));
    }

    /**
     * Defers up the browse chain, so the whole subtree uses the separator of its topmost browse
     * node.
     */
    public String getSeparator() {
        if (parent != null)
            return parent.getSeparator();
        else
            return super.getSeparator();
    }


    public CommNetBrowseTreeNode(String nodeName) {

        super(nodeName);
        lock=null;
        properties.addElement("");
        //assign column names
        columnNames.addElement(CVResourceBundle.getStringBank("S", "SELECTED"));
    }

    protected void showNoDataMessage()
    {
        // invokeLater queues the info dialog on the Swing event thread instead of showing it in
        // the caller's thread.
        SwingUtilities.invokeLater(new Runnable()
        {
          public void run()
          {
            Utilities.showInfoMessage(" "+
                                      CVResourceBundle.getStringBank("TreenodeS", "treenode_CommNetBrowseTreeNode_key1")+ "",
                                      CVResourceBundle.getStringBank("S", "NO_DATA_TO_RESTORE_1"));
          }
        });
    }

    /**
     * Calls restoreAllAction on the root. Both branches reach the same root, because getRoot
     * itself already follows the browse parent.
     */
    public void restoreAll(){
        if(parent != null)
        {
            ((ClientRootNode2)parent.getRoot()).restoreAllAction();
        }
        else
        {
            ((ClientRootNode2)getRoot()).restoreAllAction();
        }
    }

    /**
     * One table column, 20 wide, matching the single selection column added in the constructors.
     */
    public int[]           getColumnSizeMap()      { int[] temp={20}; return temp; }
    public int             getNoOfMaxColumns()     { return 1;         }


    public void gc() {
        // The browse parent link is dropped before the superclass cleanup. After this, upward
        // lookups on this node fall back to the superclass root and to zero ids.
        parent  =null;

        super.gc();
    }

    public RestoreOptionsArgument restoreAllAutoAction() {
        return getRestoreOptionsArgument();
    }

    /**
     * Returns null unless this node is one of the listed node classes. For those classes it
     * gathers source and filter paths from the whole selection below this node, then picks a
     * builder: file-system backup set nodes and the listed app type ids use doNewRestore, Notes db
     * and Notes doc nodes use their own builders, and the rest use doXmbNewRestore. With nothing
     * selected, getSourceFilterPaths shows an error and leaves both vectors empty, and the builder
     * still runs with them.
     */
    public RestoreOptionsArgument getRestoreOptionsArgument() {
        RestoreOptionsArgument arg = null;
        if (this instanceof FsBrowseBackupSetNode
            || this instanceof XmbBrowseBackupSetNode
            || this instanceof XPBBrowseBackupSetNode
            || this instanceof NotesDBBrowseInstanceNode
            || this instanceof TimeFinderW2KBrowseAppTypeNode
            || this instanceof NotesDocBrowseBackupSetNode
            || (Object) this instanceof ServerlessBrowseAppTypeNode
            || this instanceof XmbArchiverBrowseAppTypeNode
            || (Object) this instanceof ImageFSBrowseAppTypeNode) {
            Vector sourcePathStrings = new Vector();
            Vector filterPathStrings = new Vector();
            getSourceFilterPaths(sourcePathStrings, filterPathStrings);
            int tempiDAId = getAppTypeId();
            if (this instanceof FsBrowseBackupSetNode) {
                // Because the vectors are non-null, doNewRestore uses them as they are instead of
                // collecting paths from this node alone.
                arg = doNewRestore(sourcePathStrings, filterPathStrings);
            } else if (tempiDAId == 25
                       || tempiDAId == 76
                       || tempiDAId == 87
                       || tempiDAId == 40
                       || GUIMessage.isSDMLikeIDA(tempiDAId)
                       || tempiDAId == 48
                       || tempiDAId == 35
                       || tempiDAId == 44
                       || tempiDAId == 82
                       || tempiDAId == 55
                       || GUIMessage.isSharePointDoc(tempiDAId)
                ){
                    arg = doNewRestore(sourcePathStrings, filterPathStrings);
            } else if (this instanceof NotesDBBrowseInstanceNode) {
                arg = doNotesDbRestore(sourcePathStrings, filterPathStrings);
            } else if (this instanceof NotesDocBrowseBackupSetNode) {
                arg = doNotesDocRestore(sourcePathStrings, filterPathStrings);
            } else {
                arg = doXmbNewRestore(sourcePathStrings, filterPathStrings);
            }
        }
        return arg;
    }

    /**
     * Fills the output vectors from the clicked nodes that getBrowseNodes finds below this one.
     * Source strings and source nodes are appended in the same order, and so are filter strings
     * and filter nodes.
     */
    public void getSourceFilterPaths(Vector sourcePathStrings, Vector filterPathStrings, Vector sourcePathNodes, Vector filterPathNodes)
    {
        Vector     vector = getBrowseNodes(new Vector());

        // With no clicked selection an error is shown and every output vector is left as it was
        // passed in.
        if(vector.size()==0)
        {
            Utilities.showErrorMessage(CVResourceBundle.getStringBank("TreenodeS", "Please_select_folder26files_first6"));
            return;
        }

        CommNetBrowseTreeNode browseNode = null;
        // For app types other than 13, 88 and 61, each clicked node is a source and its topmost
        // unselected descendants become filters.
        if (getAppTypeId() != 13
            && getAppTypeId() != 88
            && getAppTypeId() != 61)
        { // each clicked node is a source; its deselected descendants become filters
            for(int j=0; j<vector.size(); j++)
            {
                browseNode  = (CommNetBrowseTreeNode)vector.elementAt(j);
                String path = browseNode.getSourcePath();
                sourcePathStrings.addElement(path);
                sourcePathNodes.addElement(browseNode);
                // Only a partially selected source has unselected descendants. For a fully
                // selected source, addSourceNodes returns at once and adds nothing. Example:
                // clicked folder A is partial, with child B full and child C unselected; the
                // result is source "A's path" and filter "A's path" plus separator and "C".
                if (browseNode.getTriState() == CommNetBrowseTreeNode.TRISTATE_PARTSELECTION) {
                    browseNode.addSourcePaths(filterPathStrings);
                }
                browseNode.addSourceNodes(filterPathNodes);
            }
        }
        else
        { // only fully selected nodes are collected as sources
            // For these app types no filters are collected. Only fully selected nodes at or under
            // a clicked ancestor become sources, and everything else is searched through.
            addRealSourcePaths(sourcePathStrings);
            addRealSourceNodes(sourcePathNodes);
        }
    }

    public void getSourceFilterPaths(Vector sourcePathStrings, Vector filterPathStrings)
    {

        // The node vectors are throwaway outputs here; only the string vectors reach the caller.
        getSourceFilterPaths(sourcePathStrings, filterPathStrings, new Vector(0), new Vector(0));
    }

    /**
     * Appends to the given vector and returns it, collecting the topmost clicked nodes in the
     * selected part of the subtree. Unselected subtrees are skipped. A selected node that was not
     * clicked itself, because its selection came from an ancestor or a child, is searched through
     * its children. The raw isClick field is read here, not isClick().
     */
    public Vector     getBrowseNodes(Vector aVector)
    {
        Vector   retVector=aVector;

        if(triState==TRISTATE_NOSELECTION) return retVector;

        if(isClick)
        {
            retVector.addElement(this);
        }
        else
        {
            CommNetBrowseTreeNode child = null;
            // Every logical child is cast to CommNetBrowseTreeNode, so all children reached by the
            // walks in this class must be browse nodes.
            for (int i=0; i<getRowCount2(); i++) {
                child = (CommNetBrowseTreeNode) getLogicalChildAt2(i);
                retVector = child.getBrowseNodes(retVector);
            }
        }

        return retVector;
    }

    public Vector getBrowseNodesForEraseBackupData(Vector aVector) {
        return getBrowseNodes(aVector);
    }

    public int  getRowCount2()
    {
        // Every child walk in this class uses getRowCount2 and getLogicalChildAt2, so overriding
        // these two methods changes which children the walks see.
        return getRowCount();
    }

    /**
     * This id and the other ids below come from the browse parent chain. A node with no browse
     * parent answers 0, so the value is whatever the nearest overriding ancestor returns, or 0.
     */
    public int getInstanceId()
    {
        if(parent != null)
        {
            return parent.getInstanceId();
        }
        return 0;
    }

    /**
     * Client id is the id of the root node, cast to CommNetTreeNode.
     */
    public int getClientId()
    {
        if(parent != null)
        {
            return ((CommNetTreeNode)parent.getRoot()).getId();
        }
        return ((CommNetTreeNode)getRoot()).getId();
    }

    /**
     * Follows the browse parent chain instead of the Swing parent and falls back to the superclass
     * root at the top. Every unchecked ClientRootNode2 cast in this class relies on that root
     * type.
     */
    public TreeNode getRoot() {
        if(parent != null)
        {
            return parent.getRoot();
        }
        return super.getRoot();
    }

    public ClientNode getClientNode()
    {
        if(parent != null)
        {
            return ((ClientRootNode2)parent.getRoot()).getClientNode();
        }
        return ((ClientRootNode2)getRoot()).getClientNode();
    }

    public int getFromTime() {
        if(parent != null)
        {
            return ((ClientRootNode2)parent.getRoot()).getFromTime();
        }
        return ((ClientRootNode2)getRoot()).getFromTime();
    }

    public int getRefTime(int backupsetId) {
        if(parent != null)
        {
            return ((ClientRootNode2)parent.getRoot()).getRefTime(backupsetId);
        }
        return ((ClientRootNode2)getRoot()).getRefTime(backupsetId);
    }

    /**
     * Selects this node first if it is unselected. It then uses its own path as the only source,
     * plus its unselected descendants as filters when it is partial. The resulting argument opens
     * a RestoreAction under the new scheduler, or the option dialog under the old one. If
     * toggleRestoreCheck refuses a cross-scope click, the node stays unselected and the restore
     * still goes ahead for its path.
     */
    protected void xmbRestoreAction() {
        if(triState==TRISTATE_NOSELECTION)
            toggleRestoreCheck();

        Vector srcPaths = new Vector();
        Vector filterPathStrings = new Vector();
        srcPaths.addElement(getSourcePath());
        if(getTriState()==TRISTATE_PARTSELECTION)
        {
            addSourcePaths(filterPathStrings);
        }

        RestoreOptionsArgument arg = doXmbNewRestore(srcPaths, filterPathStrings);
        if(arg != null)
        {
            if(!UserPreferences.instance().isOldRestoreScheduler())
               new RestoreAction(this.getContext(),arg).actionPerformed(null);
            else
               RestoreOptionFactory.getRestoreOptionDialog(this.getContext(),arg).setVisible(true);
        }

    }

    public CommNetBrowseTreeNode(String nodeName, boolean isAllowsChild)
    {
        super(nodeName, isAllowsChild);
        lock=null;
        properties.addElement("");
        //assign column names
        columnNames.addElement(CVResourceBundle.getStringBank("S", "SELECTED"));

    }

    /**
     * Built recursively: the top browse node gives an empty string, and each level appends its
     * separator and its toString. Example: top T with child a and grandchild b, separator "/": a
     * gives "/a" and b gives "/a/b". The top node's own name never appears.
     */
    public String getSourcePath()
    {
        if(parent == null)
            return "";

        String retString = parent.getSourcePath();
        retString += getSeparator()+toString();
        return retString;
    }

    public BackedupDataElement getBackedupDataElement()
    {
        // Builds a new element on every call from the current source path.
        return new BackedupDataElement(getSourcePath());
    }

    /**
     * Reports the clicked flag only while the node is selected; an unselected node always answers
     * false.
     */
    public boolean isClick()
    {
        if(triState == TRISTATE_NOSELECTION)
        {
            return false;
        }

        return isClick;
    }

    public int getBackupSetId()
    {
        if(parent != null)
        {
            return parent.getBackupSetId();
        }
        return 0;
    }

    /**
     * Clears this whole subtree and refreshes the ancestors' states. It skips the scope check,
     * explorer notifications and location bar refresh that toggleRestoreCheck performs.
     */
    public void deSelect()
    {
        setTriState(TRISTATE_NOSELECTION);
        if(parent != null)
        {
            parent.notifyFromChild();
        }
    }

    public CommNetTreeNode getLogicalChildAt2(int i)
    {
        return getLogicalChildAt(i);
    }

    /**
     * Collects the topmost unselected nodes of the subtree: a fully selected node adds nothing, an
     * unselected node adds itself without descending, and a partial node recurses into its
     * children. addSourcePaths does the same with paths.
     */
    public void addSourceNodes(Vector aVector)
    {
        if(getTriState() != TRISTATE_FULLSELECTION)
        {
             if(getTriState() == TRISTATE_NOSELECTION)
             {
                aVector.addElement(this);
             }
             else
             {
                for(int i=0; i<getRowCount2(); i++)
                {
                    ((CommNetBrowseTreeNode)getLogicalChildAt2(i)).addSourceNodes(aVector);
                }
             }
         }
    }

    public void addSourcePaths(Vector aVector)
    {
        if(getTriState() != TRISTATE_FULLSELECTION)
        {
             if(getTriState() == TRISTATE_NOSELECTION)
             {
                aVector.addElement(getSourcePath());
             }
             else
             {
                for(int i=0; i<getRowCount2(); i++)
                {
                    ((CommNetBrowseTreeNode)getLogicalChildAt2(i)).addSourcePaths(aVector);
                }
             }
         }
    }

    /**
     * True if this node or any browse ancestor has the raw isClick flag set. The flag is read
     * directly, so a selection state of none does not mask it.
     */
    public boolean isClickSelected()
    {
        boolean retBoo = false;
        if(parent != null)
        {
            retBoo = parent.isClickSelected();
        }

        if(retBoo == false)
        {
            retBoo = isClick;
        }

        return retBoo;
    }

    /**
     * Collects fully selected nodes that are clicked or lie under a clicked ancestor. Unselected
     * subtrees are skipped, and any other node is searched through, including a full node with no
     * clicked ancestor. addRealSourcePaths does the same with paths.
     */
    public void addRealSourceNodes(Vector v)
    {
        if(getTriState() ==  TRISTATE_NOSELECTION)
            return;

        if((getTriState() == TRISTATE_FULLSELECTION) && isClickSelected())
        {
                v.addElement(this);
        }
        else
        {
            for(int i=0; i<getRowCount2(); i++)
            {
                ((CommNetBrowseTreeNode)getLogicalChildAt2(i)).addRealSourceNodes(v);
            }
        }
    }


    public void addRealSourcePaths(Vector v)
    {
        if(getTriState() ==  TRISTATE_NOSELECTION)
            return;

        if((getTriState() == TRISTATE_FULLSELECTION) && isClickSelected())
        {


                v.addElement(getSourcePath());
        }
        else
        {
            for(int i=0; i<getRowCount2(); i++)
            {
                ((CommNetBrowseTreeNode)getLogicalChildAt2(i)).addRealSourcePaths(v);
            }
        }
    }

    /**
     * Depth in the Swing path minus 4, or 99 when the path holds fewer than 4 nodes. Example: a
     * path of 6 nodes gives 2, a path of 4 gives 0, and a path of 3 gives 99.
     */
    public int getStripLayer()
    {
        int layer;
        TreeNode[] treeNodes = getPath();

        layer = treeNodes.length;

        if (layer < 4)
            return 99;
        else
           return layer - 4;
    }

    public int getLockHandle() {
        // Always -1 for browse nodes.
        return -1;
    }

    public void superAdd(CommNetBrowseTreeNode newChild) {
        // Adds through the superclass only, skipping the browse parent link and the selection
        // inheritance that add performs. superAddLogicalChild does the same for logical children.
        super.add(newChild);
    }

    /**
     * A child added under a fully selected node becomes fully selected; other states leave the
     * child as it is. The browse parent is set afterwards, and no ancestor is notified of the
     * change.
     */
    public void addUnsorted(CommNetBrowseTreeNode newChild) {
        super.addUnsorted(newChild);
        if(triState==TRISTATE_FULLSELECTION) newChild.setTriState(triState);
        newChild.setParent(this);
    }

    public void add(CommNetBrowseTreeNode newChild) {
        super.add(newChild);
        if(triState == TRISTATE_FULLSELECTION)
            newChild.setTriState(triState);
        newChild.setParent(this);
    }

    public void superAddLogicalChild(CommNetBrowseTreeNode newChild) {
        super.addLogicalChild(newChild);
    }

    public void addLogicalChildUnsorted(CommNetBrowseTreeNode newChild) {
        super.addLogicalChildUnsorted(newChild);
        if(triState==TRISTATE_FULLSELECTION) newChild.setTriState(triState);
        newChild.setParent(this);
    }

    public void addLogicalChild(CommNetBrowseTreeNode newChild) {
        super.addLogicalChild(newChild);
        if(triState == TRISTATE_FULLSELECTION)
            newChild.setTriState(triState);
        newChild.setParent(this);
    }

    /**
     * Browse children get the same inheritance, with the parent field set directly. Other
     * CommNetTreeNode children get only the superclass add.
     */
    public void addTreeNodeChildOnly(CommNetTreeNode newChild) {
        super.addTreeNodeChildOnly(newChild);
        if(newChild instanceof CommNetBrowseTreeNode) {
            ((CommNetBrowseTreeNode)newChild).parent=this;
            if(triState==TRISTATE_FULLSELECTION) ((CommNetBrowseTreeNode) newChild).setTriState(triState);
        }
    }

    /**
     * Scans the logical children of the Swing parent and returns the first fully selected one, or
     * null. It requires a non-null parent and casts each child to CommNetBrowseTreeNode.
     */
    private CommNetBrowseTreeNode getSelectedNode()
    {
       CommNetTreeNode parent = (CommNetTreeNode)getParent();
       int count = parent.getLogicalChildCount();
       CommNetBrowseTreeNode sibling;

       for (int i=0;i<count;i++)
       {
            sibling = (CommNetBrowseTreeNode)parent.getLogicalChildAt(i);
            if (sibling.getTriState()==TRISTATE_FULLSELECTION)
               return sibling;
       }
       return null;
    }

    public void setAllowSingleSelection(boolean allowSingleSelection)
    {
       this.allowSingleSelection = allowSingleSelection;
    }

    /**
     * Order matters: the scope check runs before isClick is set, so a refused click changes
     * nothing. After the state changes, ancestors are recomputed, explorers are notified with -2,
     * isClick is cleared if the node is now unselected, the location bar is refreshed, and
     * explorers are notified again with -7.
     */
    public void toggleRestoreCheck() {
        if(triState == TRISTATE_NOTRISTATE)
            return;


        if(acrossAppTypeOrBackupSet())
            return;

        isClick = true;
        // In normal mode a full selection flips to none, and none or partial become full. Before a
        // node is made full, a warning is shown if it is an AbstractBrowseNode whose
        // isSelectedBackedUp is false.
        if(!allowSingleSelection)
        {
            if(triState == TRISTATE_FULLSELECTION)
                setTriState(TRISTATE_NOSELECTION);
            else
            {
              if(this instanceof AbstractBrowseNode && !((AbstractBrowseNode)this).isSelectedBackedUp())
              {
                  String warning = CVResourceBundle.getStringBank("TreenodeS", "treenode_CommNetBrowseTreeNode_key4");
                  Utilities.showWarningMessage(warning);
              }
                setTriState(TRISTATE_FULLSELECTION);
            }
         }
         else
         {
                  // In single-selection mode, clicking an unselected node fully selects it and
                  // clears the first fully selected sibling, which is found before this node's
                  // state changes. Clicking the node that is already the first full sibling
                  // returns early with no notification, so it cannot be deselected this way. A
                  // partial node falls through unchanged and still notifies.
                  switch (getTriState())
                  {
                         case TRISTATE_NOSELECTION:
                              CommNetBrowseTreeNode selectedNode = getSelectedNode();
                              setTriState(TRISTATE_FULLSELECTION);
                              if (selectedNode!=null)
                              {
                                    selectedNode.setTriState(TRISTATE_NOSELECTION);
                              }
                              break;
                         case TRISTATE_FULLSELECTION:
                              if (getSelectedNode()==this)
                                  return;
                              break;
                  }
         }


        if(parent != null)
        {
            parent.notifyFromChild();
        }

        notifyAllExplorers(-2);

        // The explorers notified with -2 above still see isClick as set.
        if(triState == TRISTATE_NOSELECTION)
           isClick = false;

        LocationBar.instance().refresh();

        notifyAllExplorers(-7);
    }

    /**
     * Labels the browser's restore-all button by the app type of the current scope node: recover
     * text for DMA types according to GUIMessage, restore text otherwise. With no scope node the
     * label is left alone.
     */
    public void changeRestoreAllButtonText(){  /* changing the Restore all Button Label according to Scope*/

    CommNetBrowseTreeNode temp=((ClientRootNode2)this.getRoot()).getCurrentScopeNode();
    if(temp!=null){
            ClientRootNode2     clientRootNode=((ClientRootNode2)this.getRoot());
              if(GUIMessage.isDMA(temp.getAppTypeId()))
              {

                  clientRootNode.getBrowser().changeButtonText(CVResourceBundle.getStringBank("S", "RECOVER_ALL_SELECTED_1"));
              }
              else{
                  clientRootNode.getBrowser().changeButtonText(CVResourceBundle.getStringBank("S", "RESTORE_ALL_SELECTED"));
              }

        }

    }

    /**
     * Returns true to refuse a selection that would mix scopes. The call climbs to the top browse
     * node, which compares its app type, instance and backup set ids with those of the root's
     * current scope node. With no scope node, or an unselected one, the scope moves to this node
     * and the selection proceeds. When the scopes differ the user is asked: yes moves the scope
     * here and allows the click, anything else refuses it.
     */
    public boolean acrossAppTypeOrBackupSet(){

        if(parent!=null)
            return parent.acrossAppTypeOrBackupSet();


         CommNetBrowseTreeNode temp=((ClientRootNode2)this.getRoot()).getCurrentScopeNode();
        if(temp==null)
        {
            ((ClientRootNode2)this.getRoot()).setCurrentScopeNodeWith(getAppTypeId(),getInstanceId(),getBackupSetId());
        }
        else if(temp.getTriState()<=0)
        {
            ((ClientRootNode2)this.getRoot()).setCurrentScopeNodeWith(getAppTypeId(),getInstanceId(),getBackupSetId());
        }

        else if(temp instanceof SnapDataTreeNode)
        {
            // A SnapDataTreeNode scope always prompts, whatever the ids.
            int     reply = Utilities.showYesNoMessage(CVResourceBundle.getStringBank("TreenodeS", "treenode_CommNetBrowseTreeNode_key6")+" ",CVResourceBundle.getStringBank("S", "WARNING"), JOptionPane.QUESTION_MESSAGE);
            if(reply==JOptionPane.YES_OPTION)
            {
                ((ClientRootNode2)this.getRoot()).setCurrentScopeNodeWith(getAppTypeId(),getInstanceId(),getBackupSetId());
                return false;
            }
            return true;
        }
        else if(temp.getAppTypeId()!=getAppTypeId())
        {
            // Different app types always conflict. For Notes db only the instance is compared; for
            // Notes doc and every other type, the instance and then the backup set are compared.
            // The prompt names the first level that differs.
            return   showCrossSelectionMessage(CVResourceBundle.getStringBank("S", "APPLICATIONS_1"));
        }
        else if(GUIMessage.isNotesDb(temp.getAppTypeId()))
        {
            if(temp.getInstanceId()!=getInstanceId())
                return showCrossSelectionMessage(CVResourceBundle.getStringBank("TreenodeS", "partitions"));
        }
        else if(GUIMessage.isNotesDoc(temp.getAppTypeId()))
        {
            if(temp.getInstanceId()!=getInstanceId())
                return showCrossSelectionMessage(CVResourceBundle.getStringBank("TreenodeS", "partitions"));
            else if (temp.getBackupSetId()!=getBackupSetId())
                return showCrossSelectionMessage(CVResourceBundle.getStringBank("TreenodeS", "backup_set"));

        }else if(temp.getInstanceId()!=getInstanceId())
                return showCrossSelectionMessage(CVResourceBundle.getStringBank("TreenodeS", "instance"));
        else if(temp.getBackupSetId()!=getBackupSetId())
                return showCrossSelectionMessage(CVResourceBundle.getStringBank("TreenodeS", "backup_set"));
        return false;
    }

    /**
     * Formats the scope name into the yes/no text, using the erase-data variant when the root is
     * in erase backup data mode. A yes moves the root's scope to this node and returns false to
     * allow the click; any other reply returns true.
     */
    protected boolean showCrossSelectionMessage(String scopeType){
    	String pf_yesNoMsg = CVResourceBundle.getStringBank("TreenodeS", "treenode_CommNetBrowseTreeNode_key19");
        if(((ClientRootNode2)getRoot()).isEraseBackupData())
    		pf_yesNoMsg = CVResourceBundle.getStringBank("TreenodeS", "treenode_CommNetBrowseTreeNode_key20");
    	
    	Object[] frmtArr = {scopeType};
    	String yesNoMsg = MessageFormat.format(pf_yesNoMsg, frmtArr);
    	
        int reply=Utilities.showYesNoMessage(yesNoMsg,CVResourceBundle.getStringBank("S", "WARNING"), JOptionPane.QUESTION_MESSAGE);
        if(reply==JOptionPane.YES_OPTION)
        {
            ((ClientRootNode2)this.getRoot()).setCurrentScopeNodeWith(getAppTypeId(),getInstanceId(),getBackupSetId());
            return false;
        }

        return true;
    }

    /**
     * Sets the state on this node and every logical descendant but does not update ancestors;
     * callers that need the ancestors updated call notifyFromChild on the parent afterwards. A
     * NOTRISTATE node keeps its state, and its subtree is not reached through it.
     */
    public void setTriState(byte state)
    {
        if(triState == TRISTATE_NOTRISTATE)
            return;


        triState = state;
        CommNetBrowseTreeNode aNode = null;
        for(int i=0; i<getRowCount2(); i++)
        {
            aNode  = (CommNetBrowseTreeNode)getLogicalChildAt2(i);
            aNode.setTriState(state);
        }
    }

    public byte getTriState()
    {
        return triState;
    }

    public void setParent(CommNetBrowseTreeNode aNode)
    {
        // Sets only the browse parent used by the lookups here; superSetParent sets the Swing
        // parent.
        parent = aNode;
    }

    public void superSetParent(MutableTreeNode aNode)
    {
        super.setParent(aNode);
    }


    /**
     * Recomputes this node's state from its logical children, then repeats up the browse chain.
     * NOTRISTATE children are left out of the total: the node is full if all remaining children
     * are full, none if all are none, and partial otherwise, so any partial child makes it
     * partial. Example: 3 children, one NOTRISTATE and two full, gives 2 == 3 - 1, so full. With
     * no counted children the first test (0 == 0) makes the node full. This node's own NOTRISTATE
     * is overwritten here, unlike in setTriState.
     */
    public void notifyFromChild()
    {
        int noState=0;
        int fullState = 0;
        int notriState = 0;
        int rowCount = getRowCount2();
        for(int i=0; i<rowCount; i++)
        {
            CommNetBrowseTreeNode aNode = (CommNetBrowseTreeNode)getLogicalChildAt2(i);
            byte tempState = aNode.getTriState();
            if(tempState == TRISTATE_NOSELECTION)
                noState++;
            else
            if(tempState == TRISTATE_FULLSELECTION)
                fullState++;
            else
				if (tempState == TRISTATE_NOTRISTATE)
					notriState++;
        }

		if (fullState == getRowCount2() - notriState)
        {
            triState = TRISTATE_FULLSELECTION;
        }
		else
		if (noState == getRowCount2() - notriState)
        {
            triState = TRISTATE_NOSELECTION;
        }
        else
        {
            triState = TRISTATE_PARTSELECTION;
        }


         if(parent != null)
             parent.notifyFromChild();
     }

    public int getAppTypeId()
    {
        if(parent != null)
        {
            return parent.getAppTypeId();
        }
        return 0;
    }

    /**
     * The option mask is read from the root on every call.
     */
    public long getRestoreOption()
    {
        if(parent != null)
        {
            return ((ClientRootNode2)parent.getRoot()).getRestoreOption();
        }
        return ((ClientRootNode2)getRoot()).getRestoreOption();
    }

    /**
     * With no root it reports the latest time as selected, which makes getRestoreOptionsItem use
     * reference time 0.
     */
    private boolean isLatestRefTimeSelected()
    {
        if(parent != null)
        {
            return ((ClientRootNode2)parent.getRoot()).isLatestRefTimeSelected();
        }
        if( getRoot() == null)
        {
            return true;
        }
        return ((ClientRootNode2)getRoot()).isLatestRefTimeSelected();
    }

    public int getActualRefTime() {

        if(parent != null)
        {
            return ((ClientRootNode2)parent.getRoot()).getActualRefTime();
        }
        return ((ClientRootNode2)getRoot()).getActualRefTime();
    }

    /**
     * Same selection and path steps as xmbRestoreAction, but it builds the argument with
     * doW2KXdbNewRestore and always opens the option dialog.
     */
    protected void restoreCurrent() {
        if(triState==TRISTATE_NOSELECTION)
            toggleRestoreCheck();

        Vector srcPaths = new Vector();
        Vector filterPathStrings = new Vector();
        srcPaths.addElement(getSourcePath());
        if(getTriState()==TRISTATE_PARTSELECTION)
            addSourcePaths(filterPathStrings);
        RestoreOptionsArgument arg = doW2KXdbNewRestore(srcPaths, filterPathStrings);
        if(arg != null)
            RestoreOptionFactory.getRestoreOptionDialog(this.getContext(),arg).setVisible(true);
    }

    /**
     * A null source vector makes doNewRestore collect paths from this node alone. restoreAction
     * below does the same.
     */
    public RestoreOptionsArgument restoreMenuAction() {
        if(triState==TRISTATE_NOSELECTION)
            toggleRestoreCheck();


        return doNewRestore(null, null);
    }


    public RestoreOptionsArgument restoreAction()
    {
        if(triState==TRISTATE_NOSELECTION)
        {
            toggleRestoreCheck();
        }

        return doNewRestore(null, null);
    }

    /**
     * Wraps a new options item around the given paths unchanged. doXdbNewRestore and
     * doW2KXdbNewRestore build the same thing.
     */
    public RestoreOptionsArgument doXmbNewRestore(Vector srcPaths, Vector filterPathStrings) {
        RestoreOptionsArgument arg = new RestoreOptionsArgument(getRestoreOptionsItem());
        arg.setSrcPaths(srcPaths);
        arg.setFilterPaths(filterPathStrings);
        return arg;
    }

    public RestoreOptionsArgument doNotesDbRestore(Vector srcPaths, Vector filterPathStrings) {
        RestoreOptionsArgument arg = new RestoreOptionsArgument(getRestoreOptionsItem());
        arg.setSrcPaths(srcPaths);
        arg.setFilterPaths(filterPathStrings);
        // Notes db restores also carry the root's actual reference time.
        arg.setActualReftime( getActualRefTime());
        return arg;
    }

    public RestoreOptionsArgument doNotesDocRestore(Vector srcPaths, Vector filterPathStrings) {

        RestoreOptionsItem restoreOptions = getRestoreOptionsItem();

        // Outside image restore, bit 0x10 is set on this item's option mask before the item is
        // wrapped.
        if(!((ClientRootNode2)this.getRoot()).getImageRestore())
            restoreOptions.option |= 0x10L;
        RestoreOptionsArgument arg = new RestoreOptionsArgument(restoreOptions);
        arg.setSrcPaths(srcPaths);
        arg.setFilterPaths(filterPathStrings);
        arg.setActualReftime( getActualRefTime());
        return arg;
    }

    public boolean isImageBrowsing()
    {
      return ((ClientRootNode2)this.getRoot()).getImageRestore();
    }

    public RestoreOptionsArgument doXdbNewRestore(Vector srcPaths, Vector filterPathStrings) {
        RestoreOptionsArgument arg = new RestoreOptionsArgument(getRestoreOptionsItem());
        arg.setSrcPaths(srcPaths);
        arg.setFilterPaths(filterPathStrings);
        return arg;
    }


    public RestoreOptionsArgument doW2KXdbNewRestore(Vector srcPaths, Vector filterPathStrings) {
        RestoreOptionsArgument arg = new RestoreOptionsArgument(getRestoreOptionsItem());
        arg.setSrcPaths(srcPaths);
        arg.setFilterPaths(filterPathStrings);
        return arg;
    }

    public RestoreOptionsArgument doSharePointV2NewRestore(Vector srcPaths, Vector filterPathStrings) {
        RestoreOptionsArgument arg = new RestoreOptionsArgument(getRestoreOptionsItem());
        arg.setSrcPaths(srcPaths);
        arg.setFilterPaths(filterPathStrings);
        // Extended options are copied only when the root is a ClientRootNode2.
        if(getRoot() instanceof ClientRootNode2)
        {
            arg.setExtendedOptions(((ClientRootNode2)getRoot()).getExtendedOptions());
        }
        return arg;
    }

    /**
     * Builds the general restore argument. A null srcPaths means paths are collected from this
     * node: its own path as the source, plus its unselected descendants as filters when it is
     * partial. For app types 13 and 88 it is instead its own path followed by the fully selected
     * paths under clicked nodes, with no filters. Notes db and Notes doc types are handed to their
     * own builders before any further option handling.
     */
    public RestoreOptionsArgument doNewRestore(Vector    srcPaths, Vector filterPathStrings) {
        int iDataAgentId = getAppTypeId();
        if(srcPaths == null) {
            srcPaths = new Vector();
            filterPathStrings = new Vector();

            if (iDataAgentId != 13
                && iDataAgentId != 88) {
                srcPaths.addElement(getSourcePath());
                if(getTriState() == TRISTATE_PARTSELECTION) {
                    addSourcePaths(filterPathStrings);
                }
            } else {
                srcPaths.addElement(getSourcePath());
                addRealSourcePaths(srcPaths);
            }
        }

        if (GUIMessage.isNotesDb(iDataAgentId))
            return doNotesDbRestore(srcPaths, filterPathStrings);
        else if (GUIMessage.isNotesDoc(iDataAgentId))
            return doNotesDocRestore(srcPaths, filterPathStrings);

        RestoreOptionsItem item = getRestoreOptionsItem();
        // Runs only when multi-index is disabled in user preferences; otherwise the bit stays as
        // getRestoreOption returned it.
        if(!UserPreferences.instance().isMultiIndexEnabled())
        {
          // set then toggle: always clears the bit
          item.option |= 0x1000000000000L;
          item.option ^= 0x1000000000000L;
        }
        RestoreOptionsArgument arg = new RestoreOptionsArgument(item);
        arg.setRemoteBrowse(getRemoteBrowse());
        arg.setSrcPaths(srcPaths);
        arg.setFilterPaths(filterPathStrings);

        // For NAS app types the retry-count option is hidden. At 15 or more source paths the user
        // is asked to confirm, and only an explicit no makes the method return null.
        if (GUIMessage.isNasAppType(iDataAgentId)) {
            arg.getJobRetryOptions().setHideNumberOfRetryOption(true);
            if (srcPaths.size() >= 15) {
                int reply = Utilities.showYesNoMessage( CVResourceBundle.getStringBank("TreenodeS", "treenode_CommNetBrowseTreeNode_key17"),CVResourceBundle.getStringBank("S", "WARNING"), JOptionPane.QUESTION_MESSAGE);

                if(reply==JOptionPane.NO_OPTION)
                    return null;
            }
        }

        // For the listed app type ids, the restore path in the argument is marked editable.
        switch(iDataAgentId) {
        case 10:
        case 12:
        case 41:
        case 58:
        case 86:

            arg.setPathEditable(true);
            break;
        default:
            break;
        }

       Object root=getRoot();
       if(root instanceof ClientRootNode2)
       {
           ClientRootNode2  clientRootNode2=(ClientRootNode2)root;
           arg.setExtendedOptions(clientRootNode2.getExtendedOptions());
       }
       // File-system backup set nodes flag the argument as coming from browse, and attach the node
       // itself only when extended option 61 is present.
       if(this instanceof FsBrowseBackupSetNode){
          arg.setRestorefromBrowse(true);
          FsBrowseBackupSetNode fsNod =(FsBrowseBackupSetNode)this;
          if(arg.getExtendedOptions().isExtendedOptionExists(61))
             arg.setFsBrowseBackupSetNode(fsNod);
       }

       if(isRemoteBrowse()) {
         arg.setRemoteBrowse(getRemoteBrowse());
       }

       return arg;

   }

    /**
     * Builds a new options item on each call from root-held settings and this node's ids, so
     * callers such as doNotesDocRestore and doNewRestore can change its option mask.
     */
    public RestoreOptionsItem getRestoreOptionsItem() {

        TreeNode troot=null;

        if(parent != null)
        {
            troot = parent.getRoot();

        }
        else
        {
        troot=getRoot();
        }

        RestoreOptionsItem restoreOptions = new RestoreOptionsItem(getContext(),getClientId(), getAppTypeId(),getInstanceId(), getBackupSetId()
                                                                  );
        restoreOptions.option = getRestoreOption();

        // End-user mode always uses the backup set's reference time. Otherwise, latest-selected
        // gives 0, the database app group uses the actual reference time, and other types use the
        // backup set's reference time.
        if(RuntimeContext.instance().isEndUserEnabled()){
           restoreOptions.refTime =getRefTime(getBackupSetId());
        }
        else{
           restoreOptions.refTime = isLatestRefTimeSelected() ? 0 :
                                             (AppTypes.APPGRP_DBS.isIdExists(getAppTypeId())) ? getActualRefTime() : getRefTime(getBackupSetId());
        }
        restoreOptions.fromTime = getFromTime();

        // The from time is clamped to a nonzero reference time. Example: refTime 100 and fromTime
        // 150 give fromTime 100; refTime 0 means no clamp.
        if( (restoreOptions.refTime != 0) && (restoreOptions.fromTime > restoreOptions.refTime) )
            restoreOptions.fromTime = restoreOptions.refTime;

        restoreOptions.copyPrecedence = getCopyPrecedence();
	restoreOptions.useExactIndex = isUseExactIndex();
	

        restoreOptions.mediaAgentId = getMediaAgent();
        restoreOptions.drivePoolId = getDrivePool();
	restoreOptions.library = getLibrary();
        // The subclient id is filled only for a ClientRootNode2 root; otherwise the item keeps its
        // default.
        if(troot instanceof ClientRootNode2)
            restoreOptions.subClientId = ((ClientRootNode2)troot).getSubClientIdForBrowse();
        return restoreOptions;
    }

    /**
     * Same selection and path steps as restoreCurrent, but the paths and a new options item go to
     * the restore-logs dialog.
     */
    public void restoreLogAction() {
        if(triState==TRISTATE_NOSELECTION)
            toggleRestoreCheck();
        Vector srcPaths = new Vector();
        Vector filterPathStrings = new Vector();
        srcPaths.addElement(getSourcePath());
        if(getTriState()==TRISTATE_PARTSELECTION)
            addSourcePaths(filterPathStrings);
        RestoreLogsDialog dialog = new RestoreLogsDialog(srcPaths, filterPathStrings, getRestoreOptionsItem());
        dialog.setVisible(true);
    }

    public ClientRootNode getClientRootNode() {
        return (ClientRootNode) getRoot();
    }

    /**
     * Unlike the unchecked casts above, this getter and the ones after it fall back to 0 or false
     * when the root is not a ClientRootNode2.
     */
    public int getCopyPrecedence() {
        TreeNode rootNode = getRoot();
        if (rootNode instanceof ClientRootNode2) {
            return ((ClientRootNode2)rootNode).getCopyPrecedence();
        }
        return 0;
    }
    
 public boolean isUseExactIndex() {
        TreeNode rootNode = getRoot();
        if (rootNode instanceof ClientRootNode2) 
            return ((ClientRootNode2)rootNode).isUseExactIndex();
         return false;
    }

    public int getMediaAgent() {
        TreeNode rootNode = getRoot();
        if (rootNode instanceof ClientRootNode2)
            return ((ClientRootNode2)rootNode).getMediaAgentId();
        return 0;
    }
    public int getDrivePool() {
        TreeNode rootNode = getRoot();
        if (rootNode instanceof ClientRootNode2)
            return ((ClientRootNode2)rootNode).getDrivePoolId();
        return 0;
    }
  public int getLibrary() {
        TreeNode rootNode = getRoot();
        if (rootNode instanceof ClientRootNode2)
            return ((ClientRootNode2)rootNode).getLibrary();
        return 0;
    }
    /**
     * Index 0 is the selection column added in the constructors.
     */
    public Class getColumnClass(int index) {
         //assign column class that is used by table model to render table cells
         if (index==0)
            return CommNetBrowseTreeNode.class;
         else
            return super.getColumnClass(index);
    }

    public int getSubclientId() {
        if(parent != null) {
            return parent.getSubclientId();
        }
        return 0;
    }

    /**
     * Each id comes from the chain lookups above, so ids not overridden anywhere up the chain are
     * 0.
     */
    public CvEntity getEntity() {
        int clientId = getClientId();
        int appTypeId = getAppTypeId();
        int instanceId = getInstanceId();
        int backupSetId = getBackupSetId();
        int subclientId = getSubclientId();
        return new CvEntity(this.getContext(),clientId, appTypeId, instanceId, backupSetId, subclientId);
    }

    /**
     * Walks the logical children: a fully selected child adds its entity, a partial one recurses,
     * and unselected or NOTRISTATE children add nothing. This node's own state is not checked.
     * getSelectedChildren does the same, adding the nodes themselves.
     */
    public Vector getChildAppIdItems() {
        Vector appIdItems = new Vector();
        int    logicalChildCount = getLogicalChildCount();
        for(int i=0 ; i < logicalChildCount; i++) {
            CommNetBrowseTreeNode child=(CommNetBrowseTreeNode)getLogicalChildAt(i);
            switch(child.getTriState()) {
                case TRISTATE_PARTSELECTION:
                    Vector grandChildren = child.getChildAppIdItems();
                    Enumeration e = grandChildren.elements();
                    while(e.hasMoreElements()) {
                        appIdItems.add(e.nextElement());
                    }
                break;
                case TRISTATE_FULLSELECTION:
                appIdItems.add(child.getEntity());
                break;
            }
        }
        return appIdItems;
    }

    public Vector getSelectedChildren() {
        Vector selectedChildren = new Vector();
        int    logicalChildCount = getLogicalChildCount();
        for(int i=0 ; i < logicalChildCount; i++) {
            CommNetBrowseTreeNode child=(CommNetBrowseTreeNode)getLogicalChildAt(i);
            switch(child.getTriState()) {
                case TRISTATE_PARTSELECTION:
                    Vector grandChildren = child.getSelectedChildren();
                    Enumeration e = grandChildren.elements();
                    while(e.hasMoreElements()) {
                        selectedChildren.add(e.nextElement());
                    }
                break;
                case TRISTATE_FULLSELECTION:
                selectedChildren.add(child);
                break;
            }
        }
        return selectedChildren;
    }
    
    /**
     * Unselected and NOTRISTATE nodes both get the empty icon.
     */
    public Icon getTreeIcon()
    {
       Icon retIcon=null;
       switch(getTriState())
       {
          case TRISTATE_PARTSELECTION:
               retIcon=ImageManager.getInstance().getIcon("halfIcon");
               break;
          case TRISTATE_FULLSELECTION:
               retIcon=ImageManager.getInstance().getIcon("fullIcon");
               break;
          default:
               retIcon=ImageManager.getInstance().getIcon("emptyIcon");
               break;
       }
       return retIcon;
    }

    public boolean isOnePassRestore(){
    	return ((ClientRootNode2)this.getRoot()).isOnePassRestore();
    }

    protected boolean isGUIMountPointFlag(telnerex.net.BrowseItem item){
      return item.getFlags().getMountPoint();
    }

    protected String folderName() {
        return CVResourceBundle.getStringBank("S", "FOLDER");
    }

    protected String getFolderNameBasedOnFileType(telnerex.net.BrowseItem item){
     // Mount points get their own label; everything else uses folderName, which subclasses can
     // override.
     if(isGUIMountPointFlag(item)){
     	return CVResourceBundle.getStringBank("S","MOUNT_POINT");
     }
     return folderName();
    }

    /**
     * True only when the root is a ClientRootNode2 holding a remote browse whose session id is
     * nonzero.
     */
    protected boolean isRemoteBrowse()
    {
        RemoteBrowse remoteBrowse = getRemoteBrowse();
        return (remoteBrowse != null && remoteBrowse.getSessionId() != 0);
    }

    protected RemoteBrowse getRemoteBrowse() {
        TreeNode troot = getRoot();
        ClientRootNode2 clientRootNode2 = null;
        if (troot instanceof ClientRootNode2) {
           clientRootNode2 = (ClientRootNode2) troot;
        }
        return clientRootNode2 == null ? null : clientRootNode2.getRemoteBrowse();
    }
    
    public void setBrowseItem(telnerex.net.BrowseItem browseItem){
     // Stores a new BrowseItem built from the given one, converting from the telnerex.net type to
     // the telnerex.msgs.databrowse type.
     BrowseItem newItem=new BrowseItem(browseItem);     
     this.browseItem=newItem   ;     
    }    
    public   BrowseItem getBrowseItem(){
        return browseItem;
    }
	
	/**
	 * Only an unselected node is refused; partial and NOTRISTATE nodes count as valid.
	 */
	public boolean isNotValidForRestoreAction()
	{
	    return getTriState() == TRISTATE_NOSELECTION;
	}
	
	/**
	 * Plain flag, false until set; no method in this class reads it.
	 */
	protected boolean isChildHasData = false;
    
    public boolean isChildHasData()
    {		
		return isChildHasData;
	}
    
    public void setChildHasData(boolean isChildHasData)
    {		
		this.isChildHasData = isChildHasData;
	}
}
