package telnerex.features.dc;

import java.util.ArrayList;
import java.util.List;

/**
 * The DC console's session: the data classification hosts it works with in this run.
 */
public class DCSession {

    private final List<String> hosts = new ArrayList<String>();

    public synchronized void addHost(String host) {
        if (!hosts.contains(host))
            hosts.add(host);
    }

    public synchronized void removeHost(String host) {
        hosts.remove(host);
    }

    public synchronized List<String> getHosts() {
        return new ArrayList<String>(hosts);
    }
}
