/*
 * Turns a client's configured licenses into release commands. Each command name is the release
 * text plus the license name, and the same name is rebuilt to find the license again when a
 * command runs. A null license array counts as none.
 */
package telnerex.features.misc;

import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * The "release license" commands of a client: one per license configured on it. Running one
 * asks for confirmation, then releases that license (ClientNode.deConfigureApptypeLicense).
 */
public class DeconfigureLicensesManager {

    private final IdNameItem[] licenses;

    public DeconfigureLicensesManager(IdNameItem[] configuredLicenses) {
        this.licenses = configuredLicenses == null ? new IdNameItem[0] : configuredLicenses;
    }

    private static String menuName(IdNameItem license) {
        return CVResourceBundle.getStringBank("S", "RELEASE_LICENSE") + " " + license.getName();
    }

    /** The command names, one per configured license. */
    public List<String> getMenuNames() {
        List<String> names = new ArrayList<String>();
        for (IdNameItem license : licenses)
            names.add(menuName(license));
        return names;
    }

    public boolean isMenuAvailable(String command) {
        return findLicense(command) != null;
    }

    /**
     * Compares against every rebuilt name; when two licenses share a name their commands are
     * equal, and the first one in the array is used.
     */
    private IdNameItem findLicense(String command) {
        for (IdNameItem license : licenses) {
            if (menuName(license).equals(command))
                return license;
        }
        return null;
    }

    public void executeMenu(String command, ClientNode node) {
        IdNameItem license = findLicense(command);
        // A command that names no configured license is ignored.
        if (license == null)
            return;
        // The license is released only after a Yes; the question is the command name, a dash and
        // the client name.
        if (Utilities.showYesNoMessage(menuName(license) + " - " + node.getName() + "?",
                CVResourceBundle.getStringBank("S", "CONFIRM")) == JOptionPane.YES_OPTION) {
            node.deConfigureApptypeLicense(license.getId(), license.getName());
        }
    }
}
