/*
 * Builds an alert panel for restore-job alerts on the event thread, waits for its alert list to
 * fill, then picks the second entry and checks that the panel reports that alert's id.
 */
package telnerex.alert;

import static org.junit.Assert.assertEquals;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.Test;

import telnerex.TestConsole;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;

/** The Alert tab of a task: the CommCell's alerts of the task's alert type to choose from. */
public class AlertJobPanelTest {

    @Test
    public void offersTheAlertsOfItsType() throws Exception {
        IContext context = TestConsole.context();
        AlertJobPanel[] panel = new AlertJobPanel[1];
        // alert type 4: restore jobs
        SwingUtilities.invokeAndWait(() -> panel[0] = new AlertJobPanel(context, 4));
        JComboBox alerts = (JComboBox) panel[0].getComponent(1);
        // The list fills after the panel is built, so this polls up to 50 times, 100 ms apart.
        // Each round flushes the event queue with an empty invokeAndWait.
        for (int i = 0; i < 50 && alerts.getItemCount() < 2; i++) {
            Thread.sleep(100);
            SwingUtilities.invokeAndWait(() -> { });
        }
        assertEquals(2, alerts.getItemCount());
        assertEquals("Restore failed", ((IdNameItem) alerts.getItemAt(1)).getName());
        SwingUtilities.invokeAndWait(() -> alerts.setSelectedIndex(1));
        assertEquals(2, panel[0].getAlertId());
    }
}
