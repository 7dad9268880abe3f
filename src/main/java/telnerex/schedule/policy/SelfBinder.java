package telnerex.schedule.policy;

import telnerex.msgs.TMMsg.Pattern;

/**
 * A tab that writes its own input into the task when the task dialog is accepted (populateData),
 * and that can write its schedule pattern into a given pattern.
 */
public interface SelfBinder {

    /** Writes the panel's pattern into the given pattern. */
    void populate(Pattern pattern);

    /** Whether the panel holds data to write. */
    boolean isDataSet();

    /** Writes the panel's input into the task it edits. */
    void populateData();
}
