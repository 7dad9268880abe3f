package telnerex.cte.util;

import java.util.SimpleTimeZone;

/**
 * Extends the timezone object for CV.
 * In this we are maitaining the timezone id same as in commserve.
 */
public class CVTimezone extends SimpleTimeZone
{
    private int id;

    public CVTimezone(int id, int rawOffset, String ID, int startMonth, int startDay, int startDayOfWeek, int startTime, int endMonth, int endDay, int endDayOfWeek, int endTime, int dstSavings)
    {
        super(rawOffset, ID, startMonth, startDay, startDayOfWeek, startTime, endMonth, endDay, endDayOfWeek, endTime, dstSavings);
        this.id = id;
    }

    public CVTimezone( int id, int rawOffset, String ID ) {
        super( rawOffset, ID );
        this.id = id;
    }

    public static SimpleTimeZone getTimeZone( Application.XTimeZoneItem timeZoneItem)
    {
        int rawOffset = - (timeZoneItem.tz_offset-24*60*60)*1000;
        String id = timeZoneItem.tz_name;

        int startMonth = timeZoneItem.ds_month-1;//in java month starts from 0-11(not 1-12)
        int startDay = ((timeZoneItem.ds_weekNo-1)*7)+1;//first day of the given week of the month
        if(timeZoneItem.ds_weekNo>=5) startDay=-1;//Last week of the month has minus(-) sign when passing in java timezone.
        int startDayOfWeek = timeZoneItem.ds_dayOfWeek+1;//in java dayofweek start from 1(sun)-7(Sat) whereas in telnerex its 0(Sun)-6(Sat)
        if(startDay>0) startDayOfWeek = -startDayOfWeek;// If startday greater than 0 then minus(-) sign needs to be passed with the dayofWeek else positive day of week passed.
        int startTime = timeZoneItem.ds_minutes*1000*60;

        int endMonth = timeZoneItem.std_month-1;
        int endDay =((timeZoneItem.std_weekNo-1)*7)+1;
        if(timeZoneItem.std_weekNo>=5) endDay=-1;//Last week of the month has minus(-) sign when passing in java timezone.
        int endDayOfWeek = timeZoneItem.std_dayOfWeek+1;
        if(endDay>0) endDayOfWeek = -endDayOfWeek;
        int endTime = timeZoneItem.std_minutes *1000*60;

        int dstSavings    =  (timeZoneItem.ds_bias -24*60*60)*1000;
        dstSavings = Math.abs(dstSavings); //Not sure about -ve difference

        SimpleTimeZone ret;
        if(timeZoneItem.ds_flags==0) //indicate there is no daylight savings.
        {
            ret =  new CVTimezone(timeZoneItem.id, rawOffset, id) {
                // Show the timezone ID, e.g. in combo boxes.
                public String toString() {
                    return getID();
                }

            };
        } else {
            ret = new CVTimezone(timeZoneItem.id, rawOffset, id,
            startMonth, startDay, startDayOfWeek, startTime, 
            endMonth, endDay, endDayOfWeek, endTime, dstSavings) {
                // Show the timezone ID, e.g. in combo boxes.
                public String toString() {
                    return getID();
                }

            };
        }
        return ret;
    }

    public int getTZId() {
        return id;
    }
}
