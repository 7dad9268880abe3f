/*
 * Mutable holder for one replication pair; every field starts with a value (id 0, empty paths,
 * empty app list, state 0/0), so an unset field reads as that rather than null.
 */
package telnerex.ida.filerepl;

import java.util.ArrayList;
import java.util.List;

/**
 * A replication pair: a source path replicated to a destination path, the applications it
 * serves and its state.
 */
public class ReplicationPairData {

    private int id;
    private String sourcePath = "";
    private String destinationPath = "";
    private List<String> apps = new ArrayList<String>();
    private StateSubState state = new StateSubState();

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getSourcePath() { return sourcePath; }
    public void setSourcePath(String sourcePath) { this.sourcePath = sourcePath; }
    public String getDestinationPath() { return destinationPath; }
    public void setDestinationPath(String destinationPath) { this.destinationPath = destinationPath; }
    /**
     * Stores the given list itself, without copying it.
     */
    public void setApps(List<String> apps) { this.apps = apps; }
    public StateSubState getState() { return state; }
    public void setState(StateSubState state) { this.state = state; }
}
