package telnerex.ida.nas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import commserve.CommCell;
import telnerex.TestConsole;
import telnerex.client.ClientNode;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.IdNameItem;
import telnerex.srm.clients.nas.actions.ModifyNasCredsAction;
import telnerex.treenode.ClientsNode;

/**
 * A NAS file server's agent node, its NDMP capabilities from the client list, its backup sets
 * and credentials; the capability and restore option rules.
 */
public class NasTest {

    private static NasApplicationNode agent() {
        ClientsNode clients = ClientsNode.instance(TestConsole.context());
        clients.populate();
        ClientNode filer = clients.getClientForId(30);
        filer.repopulate();
        return (NasApplicationNode) filer.getChildOfId(13);
    }

    /** The agent node, capabilities, a second backup set and new credentials. */
    @Test
    public void nasAgent() throws Exception {
        NasApplicationNode agent = agent();
        ClientNode filer = (ClientNode) agent.getParent();
        assertTrue(filer.isNasClient());
        NDMPCapabilities capabilities = NDMPCapabilities.getNDMPCapabilities(TestConsole.context(), 30);
        assertTrue(capabilities.isDarRestoreSupported() && capabilities.isClientBrowseSupported() && capabilities.isNasTabRequired());
        assertFalse(capabilities.isSnapmirrorSupported());
        assertFalse(agent.hasMutiBackupSets());

        TestConsole.guiServer().backupSetControl(new IdNameItem(30, ""), new IdNameItem(13, ""), new IdNameItem(30, ""),
                new IdNameItem(0, "weekly"), 1, null);
        Thread.sleep(500);
        agent.repopulate();
        assertTrue(agent.hasMutiBackupSets());
        assertTrue(agent.getChildOfName("weekly") instanceof NasBackupSetNode);

        assertTrue(java.util.Arrays.asList(agent.getPopupStrings()).contains(ModifyNasCredsAction.getActionName()));
        agent.saveNasCreds("ndmpuser", "secret");
        Thread.sleep(500);
        // kept: a fresh client list hands the user name to the new agent node
        filer.repopulate();
        assertEquals("ndmpuser", ((NasApplicationNode) filer.getChildOfId(13)).getUserName());
        synchronized (TestConsole.server().data()) {
            assertEquals("ndmpuser", CommCell.attr(TestConsole.server().data().find("agent", 30), "userName"));
        }
    }

    /** The restore dialog's Advanced button (NAS options tab) is matched by identity: a label is one instance. */
    @Test
    public void labelIsOneInstance() {
        assertSame(CVResourceBundle.getStringBank("S", "ADVANCED"), CVResourceBundle.getStringBank("S", "ADVANCED"));
    }

    /** Rules: unknown clients support nothing; other destinations only recursive restore; defaults follow the server. */
    @Test
    public void capabilityRules() {
        assertFalse(NDMPCapabilities.getNDMPCapabilities(TestConsole.context(), 999).isNasTabRequired());
        NDMPCapabilities recursive = NDMPCapabilities.getRestoreRecursiveCapabilities();
        assertTrue(recursive.isRestoreRecursiveSupported() && recursive.isNasTabRequired());
        assertFalse(recursive.isRestoreOverwriteSupported() || recursive.isDarRestoreSupported());

        ERNasOptions options = new ERNasOptions();
        assertTrue(options.isOverwrite() && options.isRestoreRecursive() && options.isAllowSimultaneousRestores());
        options.disableUnsupportedDefaultOptions(recursive);
        assertFalse(options.isOverwrite());
        assertTrue(options.isRestoreRecursive());
        options.disableUnsupportedDefaultOptions(null);
        assertTrue(options.isRestoreRecursive());
    }
}
