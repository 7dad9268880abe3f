package telnerex.cte.util;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.net.IdIdNameItem;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * All common date utilities.
 */
public class DateUtilities
{
    public static final String FORMAT_MMddyyyy = "MM/dd/yyyy";
    public static final String FORMAT_MMddyyyyhhmmaa = "MM/dd/yyyy hh:mm aa";
    public static final String FORMAT_yyyyMMdd = "yyyy/MM/dd";
    public static final String FORMAT_MMddyyyyHHmmss = "MM/dd/yyyy HH:mm:ss";
    public static final String FORMAT_MMddyyyyHHmm = "MM/dd/yyyy HH:mm";
    public static final String FORMAT_MMMyyyy = "MMM yyyy";
    public static final String FORMAT_EEE_MMddyyyy = "EEE MM/dd/yyyy";

    /**
     * Returns a date formatted with provided selected time zone in given format.
     *
     * @param secondsFrom1970 - date in seconds from 1970.
     * @param format - format in string.
     * @param tz - time zone.
     * @return string.
     */
    public static String getFormattedDate( long secondsFrom1970, String format, TimeZone tz )
    {
        if ( secondsFrom1970 < 0 || format == null )
        {
            return CteStringBank.Not_Applicable.getI18n();
        }
        long milliSeconds = secondsFrom1970 * 1000;
        Date date = new Date();
        date.setTime( milliSeconds );
        SimpleDateFormat df = new SimpleDateFormat( format );
        if ( tz != null )
        {
            df.setTimeZone( tz );
        }
        return df.format( date );
    }

    public static String getFormattedDate( long secondsFrom1970, String format )
    {
        return getFormattedDate( secondsFrom1970, format, Application.commServerTimeZone );
    }

    /**
     * Returns a date formatter in "MM/dd/yyyy" format
     *
     * @param secondsFrom1970 - date in seconds from 1970.
     * @return string.
     */
    public static String getFormattedDate( long secondsFrom1970 )
    {
        return getFormattedDate( secondsFrom1970, FORMAT_MMddyyyy, Application.commServerTimeZone );
    }

    /**
     * Returns a date formatter in any format as defined in DateFormat.
     *
     * @param secondsFrom1970 - date in seconds from 1970.
     * @param style - style to format this date - see 'DateFormat' for style values.
     * @param tz - time zone.
     * @return string.
     */
    public static String getFormattedDate( long secondsFrom1970, int style, TimeZone tz )
    {
        if ( secondsFrom1970 < 0 || style < 0 )
        {
            return CteStringBank.Not_Applicable.getI18n();
        }
        long milliSeconds = secondsFrom1970 * 1000;
        Date date = new Date();
        date.setTime( milliSeconds );
        DateFormat df = DateFormat.getDateInstance( style );
        df.setTimeZone( tz );
        return df.format( date );
    }

    public static String getFormattedDate( long secondsFrom1970, int style )
    {
        return getFormattedDate( secondsFrom1970, style, Application.commServerTimeZone );
    }

    /**
     * Returns a date formatted in the short date style
     *
     * @param secondsFrom1970 - date in seconds from 1970.
     * @return string.
     */
    public static String getDateOnlyString( long secondsFrom1970 )
    {
        return getFormattedDate( secondsFrom1970, DateFormat.SHORT, Application.commServerTimeZone );
    }

    public static String getDateString( long secondsFrom1970, IdIdNameItem timezone )
    {
        TimeZone tz = Application.commServerTimeZone;
        if ( tz != null )
        {
            tz = TimeZonePanel.getTimeZone( timezone );
        }
        return getFormattedDate( secondsFrom1970, "MM/dd/yyyy HH:mm", tz );
    }

    /**
     * Returns SimpleTimeZone from time zone information.
     *
     * @param tzInfo - time zone information.
     * @return time zone as simple time zone.
     */
    public static SimpleTimeZone getTimeZone( IdIdNameItem tzInfo )
    {
        SimpleTimeZone tz = new SimpleTimeZone( TimeZone.getDefault().getRawOffset(), TimeZone.getDefault().getID() ) {
            // Show the timezone ID, e.g. in combo boxes.
            public String toString() {
                return getID();
            }
        };
        tz.setStartRule( 0, 0, 0 );
        tz.setID( tzInfo.toString() );
        tz.setRawOffset( -( tzInfo.getSecondId() - 24 * 60 * 60 ) * 1000 );
        return tz;
    }
    public static IdIdNameItem getTimeZoneItem( TimeZone tz )
    {
        int hasDayLightSavings = ( tz.useDaylightTime() ) ? 1 : 0;
        int tzOffSet = 24 * 60 * 60 - ( tz.getRawOffset() / 1000 );
        String tzName = tz.getID();
        return new IdIdNameItem( hasDayLightSavings, tzOffSet, tzName );
    }
    /**
     * Returns now in MM/dd/yyyy format
     *
     * @return string.
     */
    public static String getFormattedDate()
    {
        return getFormattedDate( ( new Date() ).getTime() / 1000 );
    }

    public static int getNow()
    {
        return (int)( ( new Date() ).getTime() / 1000 );
    }

    public static long getCurrentTimeInMSecs()
    {
        Calendar date = Calendar.getInstance();
        long milliSecFromYear1970 = date.getTimeInMillis();
        long secondsFromYear1970 = milliSecFromYear1970 / 1000;
        return secondsFromYear1970 * 2147483648L + date.get( Calendar.MILLISECOND );
    }
}
