package telnerex.features.ezlibconfig;

import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.mediamanagement.treenode.LibrariesNode;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * "Library and Drive Configuration" for a CommCell with no usable storage yet (offered when a
 * backup finds no storage policy): takes the user to the CommCell's libraries, where libraries
 * and drives are configured.
 */
public class EZLibConfigWizardAction extends AbstractAction {

    private final IContext context;

    /**
     * @param fromBackup true when offered because a backup found no storage (the destination is
     *            the same either way)
     */
    public EZLibConfigWizardAction(IContext context, boolean fromBackup) {
        super(CVResourceBundle.getStringBank("ControlpanelS", "Library_and_Drive_Configuration"));
        this.context = context;
    }

    public void actionPerformed(ActionEvent e) {
        LibrariesNode.instance(context).exploreAction();
    }
}
