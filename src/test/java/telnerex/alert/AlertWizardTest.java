/*
 * Drives the alert wizard without clicks by finding components in each page's panel and calling
 * next, which advances the controller and then refreshes the wizard. The first test creates,
 * reloads, modifies, triggers and deletes an alert, checking the server's stored element at each
 * stage. The other tests cover the notification page of a restricted type, an emptied criterion
 * field, a trailing address separator, and name validation. Wizard construction and all component
 * work run inside invokeAndWait on the event thread.
 */
package telnerex.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.Test;
import org.w3c.dom.Element;

import telnerex.TestConsole;
import telnerex.cte.CteStringBank;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.AlertListItem;
import telnerex.cte.alert.model.AlertType;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.tree.EntityTree;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.component.wizard.IWizardPage;

/** The alert wizard: create, list, modify and delete an alert against the stand-in. */
public class AlertWizardTest {

    /**
     * Depth-first walk that adds root before its descendants, so results come in component-tree
     * order; the same list is passed down the recursion and returned.
     */
    private static <T> List<T> find(Component root, Class<T> type, List<T> found) {
        if (type.isInstance(root))
            found.add(type.cast(root));
        if (root instanceof Container)
            for (Component child : ((Container) root).getComponents())
                find(child, type, found);
        return found;
    }

    /**
     * Throws IndexOutOfBoundsException when no component of the type exists, which fails the test
     * at that point.
     */
    private static <T> T first(Component root, Class<T> type) {
        return find(root, type, new ArrayList<T>()).get(0);
    }

    private static IWizardPage page(AlertWizard wizard) {
        return wizard.getWizardController().getCurrentPage();
    }

    /**
     * updateState follows every nextPage so that the wizard's state matches the page just reached.
     */
    private static void next(AlertWizard wizard) {
        wizard.getWizardController().nextPage();
        wizard.updateState();
    }

    /** Names a Data Protection alert and picks the first client: the wizard is left on its criteria page. */
    private static void toCriteria(AlertWizard wizard, String name) {
        first(page(wizard).getPanel(), JTextField.class).setText(name);
        // Index 1 is the second list on the general page; the first test shows that list 0 holds
        // the category and list 1 the type.
        JList types = find(page(wizard).getPanel(), JList.class, new ArrayList<JList>()).get(1);
        for (int i = 0; i < types.getModel().getSize(); i++)
            if (types.getModel().getElementAt(i).toString().equals("Data Protection"))
                types.setSelectedIndex(i);
        next(wizard);
        ((EntityTreeNode) ((EntityTreeNode) first(page(wizard).getPanel(), EntityTree.class).getModel().getRoot())
                .getChildAt(0)).toggleSelection();
        // Selecting the first child of the tree's root gives the alert one client entity before
        // the criteria page is reached.
        next(wizard);
    }

    @Test
    public void createsModifiesAndDeletesAnAlert() throws Exception {
        AlertServerObject aso = new AlertServerObject(TestConsole.context());
        AlertWizard[] wizard = new AlertWizard[1];
        SwingUtilities.invokeAndWait(() -> {
            wizard[0] = new AlertWizard(aso, AlertWizard.newAlert(aso), null);
            // general: name, category Job Management, type Data Protection
            first(page(wizard[0]).getPanel(), JTextField.class).setText("a1");
            List<JList> lists = find(page(wizard[0]).getPanel(), JList.class, new ArrayList<JList>());
            assertEquals("Job Management", lists.get(0).getSelectedValue().toString());
            for (int i = 0; i < lists.get(1).getModel().getSize(); i++)
                if (lists.get(1).getModel().getElementAt(i).toString().equals("Data Protection"))
                    lists.get(1).setSelectedIndex(i);
            assertEquals("Data Protection", lists.get(1).getSelectedValue().toString());
            next(wizard[0]);
            // entities: two clients
            EntityTreeNode root = (EntityTreeNode) first(page(wizard[0]).getPanel(), EntityTree.class).getModel().getRoot();
            ((EntityTreeNode) root.getChildAt(0)).toggleSelection();
            ((EntityTreeNode) root.getChildAt(1)).toggleSelection();
            next(wizard[0]);
            // criteria: Job Failed is selected by default
            assertTrue(page(wizard[0]).checkValid());
            next(wizard[0]);
            // notification types: e-mail and event viewer
            assertFalse(page(wizard[0]).checkValid());
            // Only boxes whose parent is visible are ticked, so options hidden for this alert type
            // stay off.
            for (JCheckBox box : find(page(wizard[0]).getPanel(), JCheckBox.class, new ArrayList<JCheckBox>()))
                if (box.getParent().isVisible())
                    box.setSelected(true);
            assertTrue(page(wizard[0]).checkValid());
            next(wizard[0]);
            // recipients: an address
            assertFalse(page(wizard[0]).checkValid());
            for (JTextField field : find(page(wizard[0]).getPanel(), JTextField.class, new ArrayList<JTextField>()))
                field.setText("ops@example.com");
            next(wizard[0]);
            // The finish handler is called directly with a null event; the checks below read the
            // alert list straight after invokeAndWait returns.
            wizard[0].finishButtonActionPerfomed(null);
        });
        AlertListItem a1 = null;
        for (AlertListItem item : aso.getAlerts())
            if (item.getAlertName().getName().equals("a1"))
                a1 = item;
        // Type id 3 is the Data Protection type picked above. The notification type 9 is checked
        // here as a number and below as the string "9" in the stored element.
        assertEquals(3, a1.getAlertType().getId());
        assertEquals(9, a1.getNotifType());
        Element saved = TestConsole.server().data().find("alert", a1.getAlertName().getId());
        // Counts client entities by splitting the stored text on the client level marker: n
        // occurrences inside the text give n+1 pieces, so two selected clients give 3 pieces, and
        // 3 - 1 = 2.
        assertEquals(2, saved.getAttribute("entities").split("level=\"client\"").length - 1);

        // modify: loaded with its criteria, entities and address; the type stays
        AlertServerObject modifying = new AlertServerObject(TestConsole.context());
        // A fresh AlertServerObject loads the alert, so the checks that follow see the stored
        // copy, not the object the creating wizard held.
        Alert loaded = modifying.load(a1);
        assertEquals(1, loaded.getCriteria().size());
        assertEquals(2, loaded.getRootEntity().getChildren().size());
        assertEquals("ops@example.com", loaded.getNonGalaxyUsers(1).get(0).toString());
        SwingUtilities.invokeAndWait(() -> {
            // Five next calls pass the general, entity, criteria, notification and recipient pages
            // while keeping the loaded values, so only the name changes.
            wizard[0] = new AlertWizard(modifying, loaded, null);
            first(page(wizard[0]).getPanel(), JTextField.class).setText("a1 renamed");
            next(wizard[0]);
            next(wizard[0]);
            next(wizard[0]);
            next(wizard[0]);
            next(wizard[0]);
            wizard[0].finishButtonActionPerfomed(null);
        });
        // saved is the element fetched before the modify, so these checks pass only if the update
        // changes that element in place.
        assertEquals("a1 renamed", saved.getAttribute("name"));
        assertEquals(2, saved.getAttribute("entities").split("level=\"client\"").length - 1);
        assertEquals("9", saved.getAttribute("notifType"));

        // a backup failing on a monitored client raises the alert as an event; one succeeding does not
        Element client, job, done;
        // The client is marked offline and both backups are submitted under the server's data
        // lock, the same lock await and the other readers take.
        synchronized (TestConsole.server().data()) {
            client = TestConsole.server().data().find("client", loaded.getRootEntity().getChildren().get(0).getId());
            client.setAttribute("offline", "1");
            job = TestConsole.server().jobs().submit("Backup", client);
            done = TestConsole.server().jobs().submit("Backup",
                    TestConsole.server().data().find("client", loaded.getRootEntity().getChildren().get(1).getId()));
        }
        // A fixed 7 s wait gives both jobs time to end; their statuses are then read once, without
        // polling.
        Thread.sleep(7000);
        assertEquals("Failed", job.getAttribute("status"));
        assertEquals("Completed", done.getAttribute("status"));
        List<String> alerts = new ArrayList<String>();
        // offline is removed so later tests find the client usable; each AlertManager event is
        // turned into a string of job id, severity and text.
        synchronized (TestConsole.server().data()) {
            client.removeAttribute("offline");
            for (Element event : TestConsole.server().data().all("event"))
                if (event.getAttribute("program").equals("AlertManager"))
                    alerts.add(event.getAttribute("job") + " " + event.getAttribute("severity") + " " + event.getAttribute("text"));
        }
        // Only the failed job raises an event: it starts with that job's id, the severity, and the
        // alert's new name.
        assertEquals(1, alerts.size());
        assertTrue(alerts.get(0), alerts.get(0).startsWith(job.getAttribute("id") + " Major Alert a1 renamed: Backup job"));

        // Deleting by id must remove the alert under both its first and its new name, since both
        // start with a1.
        aso.delete(a1.getAlertName().getId());
        for (AlertListItem item : aso.getAlerts())
            assertFalse(item.getAlertName().getName().startsWith("a1"));
    }

    /** A type that does not allow e-mail still shows its notification types, with only those it allows. */
    @Test
    public void showsTheNotificationTypesOfATypeWithoutEmail() throws Exception {
        // The type 3 element is changed in place, and finally puts back "9", so later tests see
        // the usual notification types even when this test fails.
        Element type = TestConsole.server().data().find("alerttype", 3);
        type.setAttribute("notifTypes", "8");
        try {
            AlertServerObject aso = new AlertServerObject(TestConsole.context());
            SwingUtilities.invokeAndWait(() -> {
                AlertWizard wizard = new AlertWizard(aso, AlertWizard.newAlert(aso), null);
                // toCriteria leaves the wizard on the criteria page; one next reaches the
                // notification types.
                toCriteria(wizard, "a2");
                next(wizard);
                List<JCheckBox> shown = new ArrayList<JCheckBox>();
                for (JCheckBox box : find(page(wizard).getPanel(), JCheckBox.class, new ArrayList<JCheckBox>()))
                    if (box.getParent().isVisible())
                        shown.add(box);
                // With notifTypes set to 8, exactly one box has a visible parent.
                assertEquals(1, shown.size());
                shown.get(0).setSelected(true);
                assertTrue(page(wizard).checkValid());
                wizard.dispose();
            });
        } finally {
            type.setAttribute("notifTypes", "9");
        }
    }

    /** An hours field of a selected criterion emptied (focus still in it) takes its default when the criteria page is left. */
    @Test
    public void anEmptiedCriterionFieldTakesItsDefault() throws Exception {
        AlertServerObject aso = new AlertServerObject(TestConsole.context());
        Alert alert = AlertWizard.newAlert(aso);
        SwingUtilities.invokeAndWait(() -> {
            AlertWizard wizard = new AlertWizard(aso, alert, null);
            toCriteria(wizard, "a3");
            // Clicking the Job Delayed box selects it. Its hours field is then emptied through its
            // Document rather than setText.
            for (JCheckBox box : find(page(wizard).getPanel(), JCheckBox.class, new ArrayList<JCheckBox>()))
                if (box.getText().startsWith("Job Delayed")) {
                    box.doClick();
                    javax.swing.text.Document hours = first(box.getParent(), JNumericTextField.class).getTextField().getDocument();
                    try {
                        hours.remove(0, hours.getLength());
                    } catch (javax.swing.text.BadLocationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            // Leaving the criteria page must fill the empty hours field with its default, which
            // the check below expects to be 2.
            next(wizard);
            wizard.dispose();
        });
        List<String> delayed = new ArrayList<String>();
        for (Object criteria : alert.getAvailableAlertCriterias())
            if (criteria.toString().startsWith("Job Delayed"))
                delayed.add(criteria.toString());
        // Exactly one Job Delayed criterion must remain, and it must read 2 hours.
        assertEquals("[Job Delayed by 2 hours]", delayed.toString());
    }

    /** Addresses ending in a separator ("ops@example.com, ") give the alert one recipient, no empty one. */
    @Test
    public void aTrailingSeparatorAddsNoEmptyRecipient() throws Exception {
        AlertServerObject aso = new AlertServerObject(TestConsole.context());
        SwingUtilities.invokeAndWait(() -> {
            AlertWizard wizard = new AlertWizard(aso, AlertWizard.newAlert(aso), null);
            toCriteria(wizard, "a3");
            next(wizard);
            for (JCheckBox box : find(page(wizard).getPanel(), JCheckBox.class, new ArrayList<JCheckBox>()))
                if (box.getParent().isVisible())
                    box.setSelected(true);
            next(wizard);
            for (JTextField field : find(page(wizard).getPanel(), JTextField.class, new ArrayList<JTextField>()))
                field.setText("ops@example.com, ");
            next(wizard);
            assertEquals("[ops@example.com]", ((Alert) wizard.getWizardController().getData()).getNonGalaxyUserList().toString());
            wizard.dispose();
        });
    }

    /** A blank name keeps the wizard on its first page with the message; a taken name is refused. */
    @Test
    public void refusesABlankOrTakenName() throws Exception {
        AlertServerObject aso = new AlertServerObject(TestConsole.context());
        SwingUtilities.invokeAndWait(() -> {
            AlertWizard wizard = new AlertWizard(aso, AlertWizard.newAlert(aso), null);
            // A name of only spaces makes the page invalid. Its deactivated call then throws
            // IllegalStateException with the display-name error text, and fail() catches the case
            // where nothing is thrown.
            JTextComponent name = first(page(wizard).getPanel(), JTextField.class);
            name.setText("   ");
            assertFalse(page(wizard).checkValid());
            try {
                page(wizard).deactivated();
                fail();
            } catch (IllegalStateException e) {
                assertEquals(CteStringBank.DisplayNameError.getI18n(), e.getMessage());
            }
            wizard.dispose();
        });
        // Saving an alert with a name that is already taken is refused with an IOException whose
        // message contains that name; no wizard is involved.
        Alert taken = AlertWizard.newAlert(aso);
        // The types of category 1 are asked for, which matches the category id 1 set two lines
        // below.
        AlertType type = aso.getAlertTypes(1)[0];
        taken.getAlertDetails().getAlertName().setName("Backup failed");
        taken.getAlertDetails().setAlertCategory(new telnerex.cte.net.IdNameItem(1, "Job Management"));
        taken.getAlertDetails().setAlertType(new telnerex.cte.net.IdNameItem(type.getAlertTypeId(), type.getAlertTypeName()));
        try {
            aso.save(taken);
            fail();
        } catch (IOException e) {
            assertTrue(e.getMessage().contains("Backup failed"));
        }
    }
}
