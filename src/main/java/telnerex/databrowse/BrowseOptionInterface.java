package telnerex.databrowse;

import java.util.GregorianCalendar;

/**
 * The dialog that opens the advanced browse options: it tells the help its application type and
 * takes back the time range chosen there.
 */
public interface BrowseOptionInterface {

    int getAppType();

    void setFromTime(int fromTime, int toTime, GregorianCalendar gFromTime);
}
