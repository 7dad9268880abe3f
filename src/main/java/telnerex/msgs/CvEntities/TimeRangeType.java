/*
 * Time-range selectors, each carrying a fixed integer code from 0 to 14 that getEnumValue returns
 * for CVEnum.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CVEnum;

public enum TimeRangeType 
    implements CVEnum
{
    NONE( 0 ),
    AFTER( 1 ),
    BEFORE( 2 ),
    BETWEEN( 3 ),
    IS( 4 ),
    ANY( 5 ),
    TODAY( 6 ),
    YESTERDAY( 7 ),
    THIS_WEEK( 8 ),
    THIS_MONTH( 9 ),
    THIS_YEAR( 10 ),
    RELATIVE_DAYS( 11 ),
    RELATIVE_WEEKS( 12 ),
    RELATIVE_HOURS( 13 ),
    RELATIVE( 14 );
    /**
     * Stored explicitly, so reordering the constants leaves the codes unchanged.
     */
    int value;

    TimeRangeType( int value )
    {
        this.value=value;
    }

    public int getEnumValue()
    {
        return this.value;
    }

}
