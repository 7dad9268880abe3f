/*
 * Stores the DC console's host list in a properties file under the user's home. loadPreferences
 * parses the one key into a PreferencesCache, and savePreferences writes it back, replacing the
 * file. Read and write errors are printed and never thrown.
 */
package telnerex.features.dc;

import telnerex.msgs.DataC.PreferencesCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Keeps the DC console's preferences (the hosts it shows) between runs, in the file
 * .dcconsole.properties of the user's home folder: "hosts" lists them separated by ','.
 */
public final class PreferenceCache {

    private static final PreferenceCache instance = new PreferenceCache();
    private static final String HOSTS = "hosts";

    private final File file = new File(System.getProperty("user.home"), ".dcconsole.properties");

    private PreferenceCache() {
    }

    public static PreferenceCache getInstance() {
        return instance;
    }

    /** The saved preferences; empty when none were saved or the file cannot be read. */
    public PreferencesCache loadPreferences() {
        PreferencesCache cache = new PreferencesCache();
        List<String> hosts = new ArrayList<String>();
        if (file.isFile()) {
            Properties properties = new Properties();
            try (InputStream in = new FileInputStream(file)) {
                properties.load(in);
                // A missing key reads as empty text; each comma-separated part is trimmed and
                // blank ones are dropped, so "a, ,b " gives [a, b].
                for (String host : properties.getProperty(HOSTS, "").split(",")) {
                    if (host.trim().length() > 0)
                        hosts.add(host.trim());
                }
            } catch (IOException e) {
                // On a read error the list stays empty, because properties.load fails before any
                // host is added.
                e.printStackTrace();
            }
        }
        cache.setHosts(hosts);
        return cache;
    }

    public void savePreferences(PreferencesCache cache) {
        StringBuilder hosts = new StringBuilder();
        for (String host : cache.getHosts())
            hosts.append(hosts.length() == 0 ? "" : ",").append(host);
        Properties properties = new Properties();
        properties.setProperty(HOSTS, hosts.toString());
        try (OutputStream out = new FileOutputStream(file)) {
            properties.store(out, "DC console preferences");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
