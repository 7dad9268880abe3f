/*
 * Wraps a byte count so that table cells sort it by number while showing it as a scaled, localized
 * size such as 1.5 KB. toString picks the largest binary unit from the Formatter table whose
 * factor does not exceed the value and caches the text, and setValue clears that cache. compareTo,
 * equals and hashCode all use the raw long, so cells holding equal counts sort and compare as
 * equal whatever their text. The nested renderer right-aligns the default renderer's output, which
 * shows toString.
 */
package telnerex.cte.component.table.decorator;

import telnerex.cte.CteStringBank;

import java.text.NumberFormat;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

public class Capacity implements Comparable
{
    private long _value = 0L;
    public static Capacity ZERO_CAPACITY = new Capacity( 0L );

    /**
     * Formatted text cached by toString; it is null until the first call and again after setValue.
     */
    private String _text = null;
    
    private static final String BYTES = CteStringBank.Bytes.getI18n();
    private static final String KB =  CteStringBank.KB.getI18n();
    private static final String MB =  CteStringBank.MB.getI18n();
    private static final String GB =  CteStringBank.GB.getI18n();
    private static final String TB =  CteStringBank.TB.getI18n();

    public static final class Formatter
    {
        private static final long MULTIPLIER = 1024L;
    
        /**
         * Ordered by increasing exponent; formatValue scans it from the end, so the largest unit
         * that fits wins.
         */
        public static final Formatter[] _formats = new Formatter[] 
        { 
            new Formatter( 0, BYTES ),
            new Formatter( 1, KB ),
            new Formatter( 2, MB ),
            new Formatter( 3, GB ),
            new Formatter( 4, TB )
        };
        
        private long _minfactor = 1L;
        private final String _units;
        
        public Formatter( int exp, String units )
        {
            // Factors are powers of 1024: exponent 2 gives 1048576.
            _minfactor = (long)Math.pow( MULTIPLIER, exp );
            _units = units;
        }
    
        /**
         * @return Returns the minfactor.
         */
        public long getMinFactor()
        {
            return _minfactor;
        }
        
        /**
         * @return Returns the units.
         */
        public String getUnits()
        {
            return _units;
        }
    }
    
    public Capacity( long value )
    {
        _value = value;
    }
    
    public void setValue( long value )
    {
        _value = value;
        _text  = null;
    }

    /* (non-Javadoc)
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    public final int compareTo( Object o )
    {
        if ( this == o )
            return 0;
        
        // Anything that is not a Capacity makes this cast throw ClassCastException.
        Capacity r = (Capacity)o;
        
        if ( _value < r._value )
            return -1;
        else if ( _value > r._value )
            return 1;
        else
            return 0;   
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public final String toString()
    {
        // Negative counts render as an empty cell, and that empty text is never cached.
        if ( _value < 0 )
            return "";
        
        if ( _text == null )
            synchronized( this )
            {
                if ( _text == null )
                    _text = formatValue();
            }
        
        return _text;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public final int hashCode()
    {
        // Keeps only the low 32 bits, which still agrees with equals because equal values give
        // equal hashes.
        return (int)_value;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public final boolean equals( Object o )
    {
        return this == o ||
               o instanceof Capacity &&
               _value == ((Capacity)o)._value;
    }
    
    public final long asLong()
    {
        return _value;
    }
    
    /**
     * Example: 5000000 is below the GB factor of 1073741824 but not below the MB factor of
     * 1048576, so it is divided by 1048576 to about 4.768 and printed with at most two fraction
     * digits as 4.77 followed by the MB unit text, in the default locale.
     */
    private final String formatValue()
    {
        Formatter formatter = null;
        String text = null; 

        NumberFormat df = NumberFormat.getInstance();
        df.setMaximumFractionDigits( 2 );

        double scaledval = 0;
        
        // Start with largest formatter
        for ( int i = Formatter._formats.length - 1; i >= 0; i-- )
        {
            formatter = Formatter._formats[i];
            long factor = formatter.getMinFactor();

            // Find out if value is bigger than min factor for formatter
            if ( _value >= factor )
            {
                scaledval = (double)_value / (double)factor;
                text = df.format( scaledval ) + " " + formatter.getUnits();
                return text;
            }
        }
        
        // Too small for any formatters
        formatter = Formatter._formats[0];
        // From toString only zero reaches this line, because any positive value is at least the
        // bytes factor of 1.
        text = df.format( _value ) + " " + formatter.getUnits();
        return text;
    }
    
    /**
     * CapacityTableCellRenderer
     */
    public static final class CapacityTableCellRenderer extends DefaultTableCellRenderer
    {
        private static CapacityTableCellRenderer _singleton = null;
        
        /**
         * @return CapacityTableCellRenderer instance
         */
        public static TableCellRenderer getInstance()
        {
            // Created lazily once and shared by every caller; the second check inside the lock
            // stops two threads from each creating an instance.
            if ( _singleton == null )
            {
                synchronized( CapacityTableCellRenderer.class )
                {
                    if ( _singleton == null )
                        _singleton = new CapacityTableCellRenderer();
                }
            }
            
            return _singleton;
        }
    
        /**
         * Constructor.
         */
        private CapacityTableCellRenderer()
        {
            super();
        
            // Right alignment makes sizes line up at the right edge of the column.
            this.setHorizontalAlignment( SwingConstants.RIGHT );
        }
    }
}
