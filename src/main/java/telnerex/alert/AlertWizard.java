/*
 * Builds a six-page wizard over one Alert, choosing create or modify mode and the title from the
 * alert's id. Finish hands the alert to AlertServerObject.save. On failure it shows the server's
 * message and stays open; on success it closes and runs the callback. NotifTypesPage offers
 * checkboxes for the notification types the alert type allows. When the page is left, it writes
 * the checked boxes back into the alert as bit masks.
 */
package telnerex.alert;

import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.alert.AlertConstants;
import telnerex.cte.alert.AlertEntitiesSelectionPage;
import telnerex.cte.alert.AlertGeneralPage;
import telnerex.cte.alert.AlertNotifCriteriaPage;
import telnerex.cte.alert.AlertSummaryPage;
import telnerex.cte.alert.UserAndGroupSelectionPage;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.component.wizard.DefaultWizardController;
import telnerex.cte.component.wizard.IWizardController;
import telnerex.cte.component.wizard.WizardDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * The alert wizard: general information, entities, criteria, notification types, recipients and
 * summary of a new alert or of one to modify; Finish saves it through the alert server object.
 */
public class AlertWizard extends WizardDialog {

    private static final long serialVersionUID = 1L;

    /**
     * Saves the alert on Finish.
     */
    private final AlertServerObject aso;
    private final Runnable onSaved;

    /**
     * @param alert a new alert (created by the user logged in) or one loaded by the alert server
     *        object; its id decides the mode
     * @param onSaved run after the server has saved the alert, may be null
     */
    public AlertWizard(AlertServerObject aso, Alert alert, Runnable onSaved) {
        // An id above 0 means the server already keeps the alert, so the modify title and mode
        // apply; a new alert has id 0.
        super(CVResourceBundle.getStringBank("S", alert.getAlertDetails().getAlertName().getId() > 0 ? "MODIFY_ALERT_1" : "ADD_ALERT_1"),
                true, 650, 450);
        this.aso = aso;
        this.onSaved = onSaved;
        int mode = alert.getAlertDetails().getAlertName().getId() > 0 ? IWizardController.MODIFY : IWizardController.CREATE;
        // The order in which pages are added is the order the wizard steps through them.
        DefaultWizardController controller = new DefaultWizardController(mode, alert);
        controller.addPage(new AlertGeneralPage(this));
        controller.addPage(new AlertEntitiesSelectionPage(this));
        controller.addPage(new AlertNotifCriteriaPage(this));
        controller.addPage(new NotifTypesPage(this));
        controller.addPage(new UserAndGroupSelectionPage(this));
        controller.addPage(new AlertSummaryPage(this));
        setWizardController(controller);
    }

    /** A new alert created by the user logged in. */
    public static Alert newAlert(AlertServerObject aso) {
        // The creator is the user item of the runtime context reached through the server object's
        // context.
        return new Alert(aso, CommCellRuntimeContext.instance(aso.getContext()).getUserItem());
    }

    public void finishButtonActionPerfomed(ActionEvent e) {
        try {
            // On a save failure the message is shown and the wizard stays open, so the user can
            // correct the alert, for example a name another alert already has.
            aso.save((Alert) getWizardController().getData());
        } catch (IOException ex) {
            Utilities.showErrorMessage(this, ex.getMessage());
            return;
        }
        // The dialog closes before onSaved runs, so a refresh happens after it is gone.
        close();
        if (onSaved != null)
            onSaved.run();
    }

    /**
     * The notification types of the alert (and of its escalation when one is chosen), of those
     * its type allows.
     */
    static class NotifTypesPage extends AbstractWizardPage {

        private static final long serialVersionUID = 1L;

        /**
         * Index i stands for bit i of the notification mask and for AlertConstants.TABNAMES[i].
         */
        private final JCheckBox[] regular = new JCheckBox[11];
        private final JCheckBox[] escalation = new JCheckBox[11];
        /**
         * The alert type id the boxes were last built for; -1 forces a build on the first
         * activation.
         */
        private int builtFor = -1;

        NotifTypesPage(WizardDialog wizard) {
            super(wizard);
            setTitle(CteStringBank.Notification_Types.getI18n());
        }

        private Alert getAlert() {
            return (Alert) getWizardController().getData();
        }

        public void activated() {
            // Boxes are rebuilt only when the alert type changed since the last build; otherwise
            // the existing boxes keep what the user ticked.
            int allowed = getAlert().getAlertType().getNotifTypesAllowed();
            if (builtFor != getAlert().getAlertDetails().getAlertType().getId()) {
                builtFor = getAlert().getAlertDetails().getAlertType().getId();
                remove(componentPanel);
                componentPanel = new JPanel(new GridLayout(1, 2));
                componentPanel.add(boxes(regular, allowed, getAlert().getAlertDetails().getNotifType(),
                        CteStringBank.Notification_Types.getI18n()));
                componentPanel.add(boxes(escalation, allowed, getAlert().getAlertDetails().getEscNotifType(),
                        CteStringBank.Escalate_Notification_Criteria.getI18n()));
                addComponents();
            }
            // The second panel holds the escalation boxes and is shown only while escalation is
            // selected, checked again on every activation.
            componentPanel.getComponent(1).setVisible(getAlert().isEscalationSelected());
        }

        private JPanel boxes(JCheckBox[] boxes, int allowed, int selected, String title) {
            JPanel panel = new JPanel();
            panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
            panel.setBorder(BorderFactory.createTitledBorder(title));
            for (int i = 0; i < boxes.length; i++) {
                // Every box is created and ticked from the stored mask, but it is added to the
                // panel only when its bit is allowed and its name is not AlertConstants.ZERO. For
                // example, allowed 5 (binary 101) shows boxes 0 and 2.
                boxes[i] = new JCheckBox(AlertConstants.TABNAMES[i], (selected & (1 << i)) != 0);
                boxes[i].addActionListener(event -> fireStateChanged());
                if ((allowed & (1 << i)) != 0 && AlertConstants.TABNAMES[i] != AlertConstants.ZERO)
                    panel.add(boxes[i]);
            }
            return panel;
        }

        /**
         * Only boxes placed on a panel count, so a ticked type the alert type does not allow drops
         * out. For example, boxes 0 and 2 shown and ticked give 5.
         */
        private static int bits(JCheckBox[] boxes) {
            int bits = 0;
            for (int i = 0; i < boxes.length; i++)
                if (boxes[i].isSelected() && boxes[i].getParent() != null)
                    bits |= 1 << i;
            return bits;
        }

        public boolean checkValid() {
            // Valid only after the boxes were built, with at least one regular type ticked, and at
            // least one escalation type when escalation is selected.
            return regular[0] != null && bits(regular) != 0 && (!getAlert().isEscalationSelected() || bits(escalation) != 0);
        }

        public void deactivated() {
            getAlert().getAlertDetails().setNotifType(bits(regular));
            // The escalation mask is stored as 0 when escalation is not selected.
            getAlert().getAlertDetails().setEscNotifType(getAlert().isEscalationSelected() ? bits(escalation) : 0);
        }
    }
}
