/*
 * Holds one saved job filter as an id, a name and three lists of ids. The getters return the live
 * lists, so callers fill them in place, and in JobTableModel an empty list matches every job.
 */
package telnerex.jobmanager;

import java.util.Vector;

/**
 * A named job controller filter: the operations, clients and agents whose jobs are shown.
 */
public class FilterOptions {

    private int filterId;
    private String filterName = "";
    private Vector<Integer> operations = new Vector<Integer>();
    private Vector<Integer> clients = new Vector<Integer>();
    private Vector<Integer> agents = new Vector<Integer>();

    public int getFilterId() { return filterId; }
    public void setFilterId(int filterId) { this.filterId = filterId; }
    public String getFilterName() { return filterName; }
    public void setFilterName(String filterName) { this.filterName = filterName; }
    public Vector<Integer> getOperations() { return operations; }
    public Vector<Integer> getClients() { return clients; }
    public Vector<Integer> getAgents() { return agents; }

    /**
     * The name is what the filter combo box of the job controller shows.
     */
    public String toString() {
        return filterName;
    }
}
