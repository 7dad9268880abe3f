/*
 * Builds the CommCell control panel as one feature of tiles. Clicking the CONTROL_PANEL action
 * creates a ControlPanelFeature for the master CommServe context and hands it to the feature
 * factory. The feature turns each action from getApplets into a left-aligned button inside a
 * scroll pane. Every applet opens its dialog with the same context. The browse applet edits two
 * flags in place: it reads the cached options, sends the user's choice to the GUI server and then
 * updates the cache.
 */
package telnerex.controlpanel;

import telnerex.alert.AlertsDialog;
import telnerex.commcell.holidays.SetHolidayDialog;
import telnerex.components.Utilities;
import telnerex.cte.component.ControlPanel;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.features.FeatureFactory;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.EVGui.BrowseRecoveryOptions;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The Control Panel of the CommCell logged in to (Tools menu, CommCell root popup): one tile per
 * applet, each opening the settings it names.
 */
public final class ControlPanelActions {

    private ControlPanelActions() {
    }

    private static String cp(String key) {
        return CVResourceBundle.getStringBank("ControlpanelS", key);
    }

    /** Opens the control panel in the workspace. */
    public static final Action CONTROL_PANEL = new AbstractAction(CVResourceBundle.getStringBank("S", "CONTROL_PANEL")) {
        public void actionPerformed(ActionEvent e) {
            // The context is fetched at click time, so every click builds a new feature with a
            // fresh set of tiles.
            FeatureFactory.getFactory().showFeature(
                    new ControlPanelFeature(RuntimeContext.instance().getMasterCSContext()), true);
        }
    };

    /** The applet tiles. */
    static class ControlPanelFeature extends AbstractFeature {

        /**
         * This is the one context that every applet runnable uses, from the alerts dialog to the
         * browse options.
         */
        private final IContext context;

        ControlPanelFeature(IContext context) {
            super(Feature.FeatureType.COMMCELL_SUMMARY, CVResourceBundle.getStringBank("S", "CONTROL_PANEL"));
            this.context = context;
            setLayout(new BorderLayout());
            ControlPanel tiles = new ControlPanel(new FlowLayout(FlowLayout.LEFT, 10, 10));
            // getApplets creates new Action objects on each call, so these tiles and the actions
            // returned by getActionGroups are separate instances.
            for (Action applet : getApplets()) {
                JButton tile = new JButton(applet);
                // This copies the description that applet() stored under SHORT_DESCRIPTION, which
                // gives each tile a tooltip.
                tile.setToolTipText((String) applet.getValue(Action.SHORT_DESCRIPTION));
                tiles.add(tile);
            }
            add(new JScrollPane(tiles), BorderLayout.CENTER);
        }

        private Action[] getApplets() {
            // The array order sets the tile order, left to right: browse, alerts, holidays,
            // system.
            return new Action[] { applet(cp("Browse_and_Recovery_Options"), cp("Browse26Search26Recovery_Options"), new Runnable() {
                public void run() {
                    browseAndRecoveryOptions();
                }
            }), applet(cp("Alerts"), cp("Configure_Alerts"), new Runnable() {
                public void run() {
                    new AlertsDialog(context).setVisible(true);
                }
            }), applet(cp("Set_Holidays"), cp("Define_Exclusions_for_Schedules"), new Runnable() {
                public void run() {
                    new SetHolidayDialog(CommNetBrowserRootNode.instance(context)).setVisible(true);
                }
            }), applet(cp("System"), cp("Change_Passwords_and_Set_Threshold_Values"), new Runnable() {
                public void run() {
                    CommNetBrowserRootNode.instance(context).run(Utilities.PROPERTIES);
                }
            }) };
        }

        /**
         * The opener is final so the anonymous action can capture it and run it on each click.
         */
        private static Action applet(String name, String description, final Runnable opener) {
            Action action = new AbstractAction(name) {
                public void actionPerformed(ActionEvent e) {
                    opener.run();
                }
            };
            action.putValue(Action.SHORT_DESCRIPTION, description);
            return action;
        }

        /** Shows and saves the two CommCell-wide browse settings (aged data, exact index). */
        private void browseAndRecoveryOptions() {
            CommCellRuntimeContext runtime = CommCellRuntimeContext.instance(context);
            BrowseRecoveryOptions options = runtime.getBrowseRecoveryOptions();
            JCheckBox agedData = new JCheckBox(cp("Show_aged_data_during_browse_and_recovery"));
            JCheckBox exactIndex = new JCheckBox(cp("Always_use_exact_index_for_browse"));
            // With no cached options both boxes start unchecked. Any nonzero flag counts as
            // checked, so a stored 2 shows as selected.
            if (options != null) {
                agedData.setSelected(options.getShowAgedData() != 0);
                exactIndex.setSelected(options.getAlwaysUseExactIndex() != 0);
            }
            JPanel panel = new JPanel();
            panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
            panel.add(agedData);
            panel.add(exactIndex);
            // Cancel or closing the dialog returns here, so nothing is sent to the server.
            if (JOptionPane.showConfirmDialog(this, panel, cp("Browse_and_Recovery_Options"),
                    JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
                return;
            }
            try {
                // The server call takes exact index first and aged data second, the reverse of the
                // checkbox order. A checked box becomes 1, for example.
                runtime.getGUIServer().setBrowseAndRecoveryOptions(exactIndex.isSelected() ? 1 : 0,
                        agedData.isSelected() ? 1 : 0, null);
                // The cached options change only after the server call returns without throwing,
                // so a failed save leaves the cache as it was.
                if (options != null) {
                    options.setShowAgedData(agedData.isSelected() ? 1 : 0);
                    options.setAlwaysUseExactIndex(exactIndex.isSelected() ? 1 : 0);
                }
            } catch (Exception ex) {
                // On failure only the message is shown. The dialog is not reopened, so the user's
                // choices are lost.
                Utilities.showErrorMessage(ex.getMessage());
            }
        }

        /**
         * The map holds a single group whose title matches the feature's own title, with freshly
         * built applet actions.
         */
        public Map<String, Action[]> getActionGroups() {
            Map<String, Action[]> groups = new HashMap<String, Action[]>();
            groups.put(CVResourceBundle.getStringBank("S", "CONTROL_PANEL"), getApplets());
            return groups;
        }
    }
}
