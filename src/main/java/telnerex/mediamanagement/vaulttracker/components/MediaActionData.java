package telnerex.mediamanagement.vaulttracker.components;

/**
 * The data of a vault tracker media action. An action with a history id is a finished action
 * kept in the history; an active action has none (0).
 */
public class MediaActionData extends telnerex.components.MediaActionData {

    private int historyId;

    public int getHistoryId() {
        return historyId;
    }

    public void setHistoryId(int historyId) {
        this.historyId = historyId;
    }
}
