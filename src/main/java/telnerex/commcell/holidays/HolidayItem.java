package telnerex.commcell.holidays;

/**
 * One holiday: a time range (start and end date and time) on which scheduled jobs do not run,
 * repeated every year when isAnnual is 1. Holidays of the whole CommServe also carry the client
 * group or client they apply to (0 for all). Read by GUIMessageIterator.getHolidayItem and
 * written by UTFOuputStream.writeHolidayItem.
 */
public class HolidayItem {

    public int startYear;
    public int startMonth;
    public int startDay;
    public int startHour;
    public int startMinute;
    public int startSecond;
    public int endYear;
    public int endMonth;
    public int endDay;
    public int endHour;
    public int endMinute;
    public int endSecond;
    public int isAnnual;
    public int groupId;
    public int clientId;
    public String discription = "";

    public HolidayItem() {
    }

    /** A whole-day holiday on the given date (month 1-12). */
    public HolidayItem(int year, int month, int day, boolean annual, String description) {
        startYear = endYear = year;
        startMonth = endMonth = month;
        startDay = endDay = day;
        endHour = 23;
        endMinute = 59;
        endSecond = 59;
        isAnnual = annual ? 1 : 0;
        discription = description == null ? "" : description;
    }

    public boolean isAnnual() {
        return isAnnual != 0;
    }

    /** The start date as yyyy-mm-dd. */
    public String getStartDate() {
        return String.format("%04d-%02d-%02d", startYear, startMonth, startDay);
    }

    /** The end date as yyyy-mm-dd. */
    public String getEndDate() {
        return String.format("%04d-%02d-%02d", endYear, endMonth, endDay);
    }

    /**
     * start and end as yyyy-mm-dd hh:mm:ss, then annual, group and client ids and the description,
     * separated by '|'.
     */
    public String toString() {
        return String.format("%04d-%02d-%02d %02d:%02d:%02d|%04d-%02d-%02d %02d:%02d:%02d|%d|%d|%d|%s", startYear,
                startMonth, startDay, startHour, startMinute, startSecond, endYear, endMonth, endDay, endHour,
                endMinute, endSecond, isAnnual, groupId, clientId, discription);
    }
}
