package telnerex.ida.filerepl;

/**
 * The state of a replication pair or attempt and its sub-state.
 */
public class StateSubState {

    public int state;
    public int substate;

    public String toString() {
        return state + "/" + substate;
    }
}
