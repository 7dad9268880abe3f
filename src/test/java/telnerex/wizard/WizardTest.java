package telnerex.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.ListModel;

import org.junit.Test;
import org.w3c.dom.Element;

import commserve.CommCell;
import telnerex.TestConsole;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;

/**
 * The wizards on the wizard framework (EZ backup, EZ restore, client registration) and the
 * old scheduler's task items that run now or go with their schedule.
 */
public class WizardTest {

    private static <T extends Component> List<T> find(Container container, Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Component component : container.getComponents()) {
            if (type.isInstance(component))
                found.add(type.cast(component));
            if (component instanceof Container)
                found.addAll(find((Container) component, type));
        }
        return found;
    }

    private static void select(JList list, String name) {
        ListModel model = list.getModel();
        for (int i = 0; i < model.getSize(); i++) {
            if (model.getElementAt(i).toString().equals(name))
                list.setSelectedIndex(i);
        }
        assertEquals(name, String.valueOf(list.getSelectedValue()));
    }

    /** The job of this type that the stand-in adds after the first jobs ids. */
    private static Element newJob(int firstId, String type) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            synchronized (TestConsole.server().data()) {
                for (Element job : TestConsole.server().data().all("job")) {
                    if (CommCell.id(job) >= firstId && type.equals(CommCell.attr(job, "type")))
                        return job;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no " + type + " job");
    }

    private static int nextJobId() {
        synchronized (TestConsole.server().data()) {
            return TestConsole.server().data().nextId("job");
        }
    }

    /** EZ backup of a given client: its agent and backup type are chosen, Finish runs the backup. */
    @Test
    public void ezBackupRunsTheBackupChosen() throws Exception {
        Wizard3 wizard = new Wizard3(TestConsole.context(), false, true);
        new EZBackupWizard(TestConsole.context(), 3, "unixclient1", wizard);
        select(find(wizard.getContentPane(), JList.class).get(0), "Linux File System");
        find(wizard.getContentPane(), JRadioButton.class).get(1).setSelected(true);
        int first = nextJobId();
        wizard.finish();
        assertFalse(wizard.isDisplayable());
        Element job = newJob(first, "Backup");
        assertEquals("Incremental", CommCell.attr(job, "backupLevel"));
        assertEquals("unixclient1", CommCell.attr(job, "clientName"));
    }

    /** EZ restore without a client: Next goes from the client page to its agents, Back returns. */
    @Test
    public void ezRestorePages() throws Exception {
        TestConsole.context();
        new EZRestoreWizard(TestConsole.context(), 0, "");
        Wizard3 wizard = null;
        for (Window window : Window.getWindows()) {
            if (window instanceof Wizard3 && window.isShowing())
                wizard = (Wizard3) window;
        }
        assertNotNull(wizard);
        try {
            assertFalse(wizard.backBtn.isEnabled());
            JList clients = find(wizard.getContentPane(), JList.class).get(0);
            select(clients, "dbclient1");
            wizard.next();
            JList agents = find(wizard.getContentPane(), JList.class).get(0);
            assertTrue(agents != clients && agents.getModel().getSize() >= 13);
            assertTrue(wizard.finishBtn.isEnabled() && !wizard.nextBtn.isEnabled());
            wizard.goBack();
            assertEquals(clients, find(wizard.getContentPane(), JList.class).get(0));
        } finally {
            wizard.cancelWizard();
        }
    }

    /** Registering a client by its host name adds it; Enter on the one page is Finish. */
    @Test
    public void registerNewClient() throws Exception {
        Wizard3 wizard = new Wizard3(TestConsole.context(), false);
        new RegisterNewClientWizard(TestConsole.context(), wizard);
        find(wizard.getContentPane(), JTextField.class).get(0).setText("newhost17");
        wizard.next();
        assertFalse(wizard.isDisplayable());
        for (int i = 0; i < 50 && TestConsole.server().data().findByName("client", "newhost17") == null; i++)
            Thread.sleep(100);
        assertNotNull(TestConsole.server().data().findByName("client", "newhost17"));
    }

    /** Old scheduler: a DR backup task runs now; a restore task with a schedule is stored as a scheduled restore. */
    @Test
    public void oldSchedulerTaskItems() throws Exception {
        TestConsole.context();
        int first = nextJobId();
        assertTrue(new DumpDRTaskItem().submit());
        assertNotNull(newJob(first, "Disaster Recovery"));

        RestoreOptionsArgument arg = new RestoreOptionsArgument(2, 33, 1, 1);
        RestoreTaskItem restore = new RestoreTaskItem(arg, 2, "", null);
        int tasks = TestConsole.server().data().all("task").size();
        restore.setSchedule(new ScheduleViewItem(restore));
        assertTrue(restore.submit());
        for (int i = 0; i < 50 && TestConsole.server().data().all("task").size() == tasks; i++)
            Thread.sleep(100);
        List<Element> all = TestConsole.server().data().all("task");
        assertEquals("Restore", CommCell.attr(all.get(all.size() - 1), "type"));
    }
}
