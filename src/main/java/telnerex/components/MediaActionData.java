package telnerex.components;

import java.util.Vector;

/**
 * Data of actions on media.
 */
public class MediaActionData {

    /**
     * A media movement action: the operation, the media it moves and where to.
     */
    public static class MediaMovementActionsData {
        public int operation;
        public Vector mediaList = new Vector();
        public int locationId;
        public String locationName = "";
    }
}
