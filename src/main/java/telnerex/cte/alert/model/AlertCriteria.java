package telnerex.cte.alert.model;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A criterion of an alert with its selection and the values entered for its inputs.
 */
public class AlertCriteria
{
    private static final Pattern INPUT_PLACE = Pattern.compile( "\\{(\\d+)\\}" );

    private final ICriteria criteria;
    private boolean selected;
    private List<Object> parsedName;

    public AlertCriteria( ICriteria criteria )
    {
        this.criteria = criteria;
    }

    public ICriteria getCriteria()
    {
        return criteria;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setSelected( boolean selected )
    {
        this.selected = selected;
    }

    public boolean isCompositeCriteria()
    {
        return criteria.isCompositeCriteria();
    }

    public int getReportId()
    {
        return criteria.getReportId();
    }

    public String getAlertValue()
    {
        return criteria.getAlertValue();
    }

    /**
     * The criterion's text cut at its input places: text parts (String) and the inputs
     * (CriteriaInput) in order. "Job exceeds {0} hours" gives ["Job exceeds", input 0, "hours"].
     */
    public List<Object> getParsedName()
    {
        if ( parsedName == null )
        {
            parsedName = new ArrayList<Object>();
            String name = criteria.getCriterta().getName();
            List<CriteriaInput> inputs = criteria.getInputs();
            Matcher m = INPUT_PLACE.matcher( name == null ? "" : name );
            int start = 0;
            while ( m.find() )
            {
                addText( name.substring( start, m.start() ) );
                parsedName.add( inputs.get( Integer.parseInt( m.group( 1 ) ) ) );
                start = m.end();
            }
            addText( name == null ? "" : name.substring( start ) );
        }
        return parsedName;
    }

    private void addText( String text )
    {
        if ( text.trim().length() > 0 )
        {
            parsedName.add( text.trim() );
        }
    }

    /**
     * The criterion's text with the entered values in place of its inputs.
     */
    @Override
    public String toString()
    {
        StringBuilder text = new StringBuilder();
        for ( Object token : getParsedName() )
        {
            if ( text.length() > 0 )
            {
                text.append( ' ' );
            }
            text.append( token );
        }
        return text.toString();
    }

    /**
     * A number the user enters in a criterion; type 0 is shown as fixed text.
     */
    public static class CriteriaInput
    {
        private final int type;
        private final int defaultValue;
        private final int maxValue;
        private int value;

        /**
         * @param maxValue the largest value allowed, 0 or less for no limit
         */
        public CriteriaInput( int type, int defaultValue, int maxValue )
        {
            this.type = type;
            this.defaultValue = defaultValue;
            this.maxValue = maxValue;
            this.value = defaultValue;
        }

        public int getType()
        {
            return type;
        }

        public int getDefaulValue()
        {
            return defaultValue;
        }

        public int getMaxValue()
        {
            return maxValue;
        }

        public int getValue()
        {
            return value;
        }

        public void setValue( int value )
        {
            this.value = value;
        }

        @Override
        public String toString()
        {
            return String.valueOf( value );
        }
    }
}
