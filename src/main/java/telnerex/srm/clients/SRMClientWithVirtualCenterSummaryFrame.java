/*
 * Extends the client summary frame with information taken from a VM summary panel. The parent
 * constructor first builds the process and services tables with no chart. If the VM panel has a
 * Statistics tab, that component is inserted as the first tab; if the panel is also an
 * SRMSummaryBaseFrame, its general-tree children are moved under this frame's tree root. The
 * frame's own Statistics tab is then renamed Processes and the first tab is selected.
 */
package telnerex.srm.clients;

import com.jidesoft.swing.JideTabbedPane;

import telnerex.cte.component.CNSummaryTreeNode;
import telnerex.features.summary.SummaryControlPanel;
import telnerex.i18n.CVResourceBundle;
import telnerex.reports.reportFrames.SRMSummaryBaseFrame;
import telnerex.srm.utils.SrmSummaryPanel;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.tree.DefaultMutableTreeNode;

public class SRMClientWithVirtualCenterSummaryFrame extends SRMClientSummaryFrame{

    /**
     * Set to true once workAroundPropertyPanel has run.
     */
    boolean isSuperUsingWorkAround = false;

    public SRMClientWithVirtualCenterSummaryFrame(CommNetTreeNode node, Object panelId, SrmSummaryPanel vmInfo, boolean isAdvisoryRequired) {
        super(node, panelId, false, false, true, isAdvisoryRequired);
        if(vmInfo != null && vmInfo.getTabbedPane() != null) {
            JideTabbedPane additionalTabs = vmInfo.getTabbedPane();
            // The lookup uses the localized title, so it matches only a tab titled with this same
            // bundle string; indexOfTab gives -1 when there is none.
            int index = additionalTabs.indexOfTab(CVResourceBundle.getStringBank("S", "Statistics"));
            if(index != -1) {
                Component statisticsTabInVMInfo = additionalTabs.getComponentAt(index);
                if(statisticsTabInVMInfo != null) {
                    // A Swing component has only one parent, so inserting it here takes it out of
                    // the VM panel's tabbed pane; index 0 puts it ahead of the parent's tabs.
                    _tabPane.insertTab(CVResourceBundle.getStringBank("SrmS", "VM_Info_Statistics"),
                            null,
                            statisticsTabInVMInfo,
                            "",
                            0);
                }
            }
            if(vmInfo instanceof SRMSummaryBaseFrame) {
                SRMSummaryBaseFrame additionalSummaryFrame = (SRMSummaryBaseFrame) vmInfo;
                addNodesToGeneralTree(additionalSummaryFrame);
            }
        }

        //Processes tab label change
        int iTab = _tabPane.indexOfTab(CVResourceBundle.getStringBank("S", "Statistics"));
        if(iTab >= 0) {
            _tabPane.setTitleAt(iTab, CVResourceBundle.getStringBank("S", "Processes"));
        }
        // Index 0 is the VM statistics tab when one was inserted above.
        _tabPane.setSelectedIndex(0);//Selecting default tab as general
    }

    protected void initComponents() {
        createTable(processInformationColumns, CVResourceBundle.getStringBank("SrmS", "ProcessInformation"));
        createTable(servicesColumns, CVResourceBundle.getStringBank("SrmS", "Services"));
    }

    @Override
    protected void workAroundPropertyPanel(JPanel propPanel) {
        // Fixes the panel at 200 by 220, adds it under the PROPERTIES title, and hides its border
        // and scrollbar; the cast requires a SummaryControlPanel.
        propPanel.setPreferredSize(new Dimension(200, 220));
        addGeneralComp(propPanel, CVResourceBundle.getStringBank("S", "PROPERTIES"));
        propPanel.setBorder(BorderFactory.createEmptyBorder());
        ((SummaryControlPanel)propPanel).setScrollVisible(false);
        isSuperUsingWorkAround = true;
    }

    protected void addNodesToGeneralTree(SRMSummaryBaseFrame additionalSummaryFrame) {
        CNSummaryTreeNode node = additionalSummaryFrame.getGeneralTreeRootNode();
        // The count is read before the loop because each add below takes a child away from this
        // source root.
        int count = node.getChildCount();
        for(int i = 0; i < count; i++) {
            // Always index 0: adding a DefaultMutableTreeNode to a new parent removes it from its
            // old one, so the next child moves up to 0.
            DefaultMutableTreeNode child = (DefaultMutableTreeNode) node.getChildAt(0);
            // The first child is relabelled VM_Properties; each later one gets a "VM" prefix, so
            // "Network" becomes "VMNetwork".
            String userObject = i == 0 ? (CVResourceBundle.getStringBank("SrmS", "VM_Properties")) : "VM" + child.getUserObject();
            child.setUserObject(getTitleLabel(userObject));
            getGeneralTreeRootNode().add(child);
        }
        // Reloads the tree so the view shows the moved nodes.
        reloadTree();
    }

    @Override
    protected boolean additionalNodes() {
        return true;
    }
}
