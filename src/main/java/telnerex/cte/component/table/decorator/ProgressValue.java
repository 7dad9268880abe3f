/*
 * Holds a progress amount for a table cell and records whether it was given as an int or as a
 * double. Whole values print zero-padded to three digits, while double values print with up to two
 * fraction digits. Comparison, equality and hashing all use the stored Double.
 */
package telnerex.cte.component.table.decorator;

import java.text.NumberFormat;

public final class ProgressValue implements Comparable
{
    Double value = new Double(0);
    private boolean isDouble = false;
    NumberFormat formatter = NumberFormat.getInstance();

    public ProgressValue()
    {
        super();
    }

    public ProgressValue( int value )
    {
        this.value = new Double(value);
    }

    public ProgressValue( double value )
    {
        this.value = new Double(value);
        isDouble = true;
    }

    public int getIntValue()
    {
        return value.intValue();
    }

    public Double getDoubleValue()
    {
        return value;
    }

    public String toString()
    {
        if( !isDouble )
        {
            // Zero-pad whole values to three digits
            char[] s = { '0', '0', '0' };
            // The digits are copied right-aligned into the three zeros: 7 becomes 007 and 42
            // becomes 042.
            String v = String.valueOf( getIntValue() );
            for( int i = 0; i < v.length(); i++ )
            s[3 - v.length() + i] = v.charAt( i );
            return new String( s );
        }
        formatter.setMaximumFractionDigits( 2 );
        return formatter.format( value );
    }

    public int compareTo( Object o )
    {
        // Any argument that is not a ProgressValue compares as equal.
        if( o instanceof ProgressValue )
        {
            if( value - ((ProgressValue)o).value < 0 )
                return -1;
            else if( value - ((ProgressValue)o).value > 0 )
                return 1;
        }
        return 0;

    }

    public boolean equals( Object obj )
    {
        if( this == obj )
            return true;
        if( !( obj instanceof ProgressValue ) )
            return false;
        ProgressValue pv = (ProgressValue)obj;
        return value == null ? pv.value == null : value.equals( pv.value );
    }

    public int hashCode()
    {
        // Values with the same integer part share a hash code; this agrees with equals, because
        // equal Doubles always have the same integer part.
        return value.intValue();
    }
    
    public boolean isDouble()
    {
        return isDouble;
    }
}
