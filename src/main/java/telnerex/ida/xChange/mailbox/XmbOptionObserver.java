package telnerex.ida.xChange.mailbox;

import java.util.Vector;

/**
 * Receives the browse options chosen for an Exchange restore: the time range and the content.
 */
public interface XmbOptionObserver {

    void setFromTime(int fromTime);

    void setToTime(int toTime);

    void setContent(Vector content);
}
