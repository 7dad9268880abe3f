/*
 * Renders tree and table cells for browse and selection trees, drawing each node's tri-state
 * selection as an icon. On the tree path, browse nodes and nodes of a tri-state tree go to one
 * DefaultTreeCellRenderer, which gets icons chosen from the node's state, chart flag and type. All
 * other tree nodes go to a second renderer that shows the node's own tree icon or the defaults. On
 * the table path, the node behind each row is found through the NTable's model, which must be a
 * CommNetTreeNode, and is shown with the same state icon plus a tooltip from getToolTipT. The
 * delegate renderers and labels are reused for every cell, so each call sets the icons it depends
 * on before rendering.
 */
package telnerex.components;

import telnerex.client.clientbrowse.ClientRootNode;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.table.NTable;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.notes.doc.NotesDocBrowseBackupSetNode;
import telnerex.ida.xChange.mailbox.XmbBrowseBackupSetNode;
import telnerex.msgs.databrowse.BrowseItem;
import telnerex.msgs.databrowse.BrowseItemFlags;
import telnerex.srm.utils.SrmResourceBundle;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.BrowseDriveNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;
import telnerex.treenode.TriStateNodeInterface;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

public class MyTestCellRenderer2 implements TreeCellRenderer, TableCellRenderer
{
    /**
     * Table delegate whose icon and tooltip are overwritten on each non-icon cell before it
     * renders.
     */
    DefaultTableCellRenderer tRenderer = new DefaultTableCellRenderer();
    /**
     * Tree delegate for browse nodes and tri-state tree nodes; only its open and closed icons are
     * ever changed, so leaf rows keep its default leaf icon.
     */
    DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer();
    /**
     * Tree delegate for every other node; its current open and closed icons also serve as the
     * folder icons for state-3 and browse-chart nodes in the first branch, so they are whatever
     * this branch last set.
     */
    DefaultTreeCellRenderer renderer2 = new DefaultTreeCellRenderer();
    /**
     * Shown with the cell value's text when the table lookup throws.
     */
    JSLabel aalabel = new JSLabel();
    /**
     * Shows cells whose value is itself an Icon.
     */
    JSLabel iconLabel = new JSLabel();
    /**
     * Table whose model is cast to the parent CommNetTreeNode of the rows and whose getUnsortedRow
     * maps view rows back to model rows.
     */
    NTable baseTable;

    public MyTestCellRenderer2(NTable table)
    {
        super();
        baseTable = table;
    }

    /**
     *  Is the given node associated with a tri-state tree
     * @param value Object
     */
    private boolean isTriStateNode( Object value )
    {

        // Values that are not CommNetTreeNodes never belong to a tri-state tree.
        if ( !( value instanceof CommNetTreeNode ) )
            return false;
        CommNetTreeNode node = (CommNetTreeNode) value;

        // Only nodes implementing TriStateNodeInterface qualify; the node itself if it is the
        // ClientRootNode, else its root cast to ClientRootNode, supplies the isTriStateTree flag
        // that decides.
        if ( node instanceof TriStateNodeInterface )
        {
            ClientRootNode rootNode = null;
            if ( node instanceof ClientRootNode)
                rootNode = (ClientRootNode) node;
            else
                rootNode = (ClientRootNode) node.getRoot();

            return rootNode.isTriStateTree();
        }
        return false;
	}

    public java.awt.Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)
    {
       // Browse nodes always take this branch; other tree nodes take it only when isTriStateNode
       // finds a tri-state tree.
       if ( CommNetBrowseTreeNode.class.isInstance(value) || isTriStateNode(value))
       {
           // The tooltip is taken from toString before value may be swapped for the display name
           // below, so it can differ from the shown label.
           renderer.setToolTipText(value.toString());
            // State stays 0 and showBrowseChart false when neither cast applies, which selects the
            // empty-state icon below.
            byte state = 0;
            boolean showBrowseChart = false;
            BrowseItemFlags browseFlags=null;
            if ( value instanceof CommNetBrowseTreeNode )
            {
                state = ( (CommNetBrowseTreeNode) value).getTriState();
                showBrowseChart = ( (CommNetBrowseTreeNode) value).isEnableBrowseChart();
                BrowseItem browseItem = ( (CommNetBrowseTreeNode) value).getBrowseItem();

                // browseFlags stays null without a browse item, which sends chart-enabled nodes to
                // the fallback folder icons.
                if ( browseItem != null)
                    browseFlags = browseItem.getFlags();
			}
            else if (value instanceof TriStateNodeInterface )
            {
                state = ( (TriStateNodeInterface) value).getTriState();
			}

            // Backup set nodes ignore their tri-state: a fixed backup set icon when the chart is
            // on, otherwise the node's own tree icon.
            if ( ( value instanceof FsBrowseBackupSetNode ) || ( value instanceof XmbBrowseBackupSetNode ) || ( value instanceof NotesDocBrowseBackupSetNode))
            {
               if ( showBrowseChart )
               {
                   renderer.setOpenIcon(ImageManager.getInstance().getIcon("backupSetNodeIcon"));
                   renderer.setClosedIcon(ImageManager.getInstance().getIcon("backupSetNodeIcon"));
               }
               else
               {
                   renderer.setOpenIcon(((CommNetBrowseTreeNode) value).getTreeIcon());
                   renderer.setClosedIcon(((CommNetBrowseTreeNode) value).getTreeIcon());
               }
            }
            else if (state<0 && (value instanceof CommNetBrowseTreeNode ))
            {
                renderer.setOpenIcon(((CommNetBrowseTreeNode) value).getTreeIcon());
                renderer.setClosedIcon(((CommNetBrowseTreeNode) value).getTreeIcon());
			}
            else if ( state == 3 || showBrowseChart)
            {
                if ( showBrowseChart && browseFlags!=null)
                {
                    if (( browseFlags.getDirectory() ) &&
                        ( value instanceof telnerex.treenode.BrowseDriveNode ))
					{
                        renderer.setOpenIcon(SrmResourceBundle.getIcon("nas.file_systems.root.node.icon"));
                        renderer.setClosedIcon(SrmResourceBundle.getIcon("nas.file_systems.root.node.icon"));
                    }
                    else
                    {
                        renderer.setOpenIcon(renderer2.getOpenIcon());
                        renderer.setClosedIcon(renderer2.getClosedIcon());
                    }
				}
                else
                {
                    renderer.setOpenIcon(renderer2.getOpenIcon());
                    renderer.setClosedIcon(renderer2.getClosedIcon());
                }
			}
            else
            {
                // States 0, 1 and 2 give the empty, half and full icons; any other value reaching
                // here, such as a negative state on a non-browse node, yields null and no icon is
                // drawn.
                renderer.setOpenIcon(getIcon(state));
                renderer.setClosedIcon(getIcon(state));
			}
           // prefer the display name when one is set
           if ( value instanceof AbstractBrowseNode)
           {
               AbstractBrowseNode abstrNode = (AbstractBrowseNode) value;
               if ( ( abstrNode.getDisplayName() != null) && ( abstrNode.getDisplayName().length() != 0))
                    value = abstrNode.getDisplayName();
           }
           // The open and closed icons must be set before this call, since the delegate picks
           // among them by the expanded and leaf flags while building the component.
           return renderer.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
       }
       else
       {
            // The leaf icon is set too, so leaves also show the node's icon. Nodes without a tree
            // icon get the default icons.
            renderer2.setClosedIcon(renderer2.getDefaultClosedIcon());
            renderer2.setOpenIcon(renderer2.getDefaultOpenIcon());
            renderer2.setLeafIcon(renderer2.getDefaultLeafIcon());
            if ( value instanceof CommNetTreeNode)
            {
                if (( (CommNetTreeNode)value).getTreeIcon() != null )
                {
                    Icon treeIcon = ((CommNetTreeNode) value).getTreeIcon();
                    renderer2.setIcon(treeIcon);
                    renderer2.setClosedIcon(treeIcon);
                    renderer2.setOpenIcon(treeIcon);
                    renderer2.setLeafIcon(treeIcon);
                }
             }
             // As above, the tooltip uses toString ahead of the display-name swap.
             renderer2.setToolTipText(value.toString());
             // prefer the display name when one is set
             if ( value instanceof AbstractBrowseNode)
             {
                 AbstractBrowseNode abstrNode = (AbstractBrowseNode) value;
                 if ( ( abstrNode.getDisplayName() != null) && ( abstrNode.getDisplayName().length() != 0))
                      value = abstrNode.getDisplayName();
             }
             return renderer2.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
       }
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // Icon values skip the node lookup entirely and are drawn alone in the reused icon label.
        if ( value instanceof Icon)
        {
            iconLabel.setIcon((Icon)value);
            return iconLabel;
        }
       try
       {
           CommNetTreeNode treeNode = (CommNetTreeNode) baseTable.getModel();
           // map the row with unsorted row to get the correct node
           int index  = baseTable.getUnsortedRow(row);
           // A model that is not a CommNetTreeNode makes the cast above throw, which lands in the
           // catch below.
           CommNetTreeNode child = treeNode.getLogicalChildAt(index);
           byte state = 0;
           boolean showBrowseChart = false;
           if (child instanceof CommNetBrowseTreeNode)
            {
                state = ( (CommNetBrowseTreeNode) child).getTriState();
                showBrowseChart = ( (CommNetBrowseTreeNode) child).isEnableBrowseChart();
            }
            else if (( child instanceof TriStateNodeInterface ) && isTriStateNode(child) )
            {
                state = ( (TriStateNodeInterface) child).getTriState();
            }
           // Chart-enabled rows show the delegate's disabled icon instead of a state icon.
           if ( showBrowseChart )
           {
               tRenderer.setIcon(tRenderer.getDisabledIcon());
           }
           else
           {
                tRenderer.setIcon(getIcon(state));
           }
           // The tooltip follows the state even when the chart icon is shown.
           tRenderer.setToolTipText(getToolTipT(state));
           // isSelected is passed as false, so the delegate never paints selection colours for
           // these cells.
           return tRenderer.getTableCellRendererComponent(table, value, false,
              hasFocus, row, column);
       }
       catch (Exception e )
       {
           // Any failure prints the trace and falls back to a plain label with the value's text,
           // without icon or tooltip.
           e.printStackTrace();
           aalabel.setText(value.toString());
           return aalabel;
       }

    }

    /**
     * Maps 0, 1 and 2 to the none, some and all selected messages of the ComponentsS bank; every
     * other value, including 3 and negatives, gets the deleted-entry message.
     */
    public String getToolTipT(int i)
    {
       if (i==0)
           return CVResourceBundle.getStringBank("ComponentsS","No_file26subfolder_selected6");
       else if (i==1)
           return CVResourceBundle.getStringBank("ComponentsS","Some_files26subfolders_selected6");
       else if (i==2)
           return CVResourceBundle.getStringBank("ComponentsS","All_files26subfolders_selected6");
       else
           return CVResourceBundle.getStringBank("ComponentsS","Deleted_file26directory");
    }

    /**
     * Looks up the state icon by ImageManager name; values outside 0 to 2 return null.
     */
    public static ImageIcon getIcon(byte i)
    {
       if (i==0)
           return ImageManager.getInstance().getIcon("emptyIcon");
       else if (i==1)
           return ImageManager.getInstance().getIcon("halfIcon");
       else if (i==2)
           return ImageManager.getInstance().getIcon("fullIcon");
       else
           return null;
    }

}
