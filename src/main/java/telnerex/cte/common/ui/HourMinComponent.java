package telnerex.cte.common.ui;

import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import telnerex.cte.CteStringBank;

/**
 * Edits a period as hours and minutes. The value ("time", a bound property) is in seconds.
 */
public class HourMinComponent extends JPanel
{
    private final JSpinner hours = new JSpinner( new SpinnerNumberModel( 0, 0, Integer.MAX_VALUE / 3600, 1 ) );
    private final JSpinner minutes = new JSpinner( new SpinnerNumberModel( 0, 0, 59, 1 ) );
    private final boolean zeroAllowed;
    private int time;
    private boolean adjusting;

    public HourMinComponent()
    {
        this( true, 0 );
    }

    public HourMinComponent( boolean zeroAllowed )
    {
        this( zeroAllowed, 0 );
    }

    /**
     * @param minutes the initial period in minutes
     */
    public HourMinComponent( int minutes )
    {
        this( true, minutes );
    }

    /**
     * @param zeroAllowed whether a zero period may be entered (else at least one minute)
     * @param initialMinutes the initial period in minutes
     */
    public HourMinComponent( boolean zeroAllowed, int initialMinutes )
    {
        super( new FlowLayout( FlowLayout.LEFT, 3, 0 ) );
        this.zeroAllowed = zeroAllowed;
        add( hours );
        add( new JLabel( CteStringBank.hr3s4.getI18n() ) );
        add( minutes );
        add( new JLabel( CteStringBank.min3s4.getI18n() ) );
        setTime( initialMinutes * 60 );
        ChangeListener listener = new ChangeListener()
        {
            public void stateChanged( ChangeEvent e )
            {
                if ( adjusting )
                {
                    return;
                }
                int value = ( (Number) hours.getValue() ).intValue() * 3600 + ( (Number) minutes.getValue() ).intValue() * 60;
                if ( value != time )
                {
                    setTime( value );
                }
            }
        };
        hours.addChangeListener( listener );
        minutes.addChangeListener( listener );
    }

    /**
     * @return the period in seconds
     */
    public int getTime()
    {
        return time;
    }

    /**
     * @param seconds the period in seconds; seconds beyond whole minutes are dropped
     */
    public void setTime( int seconds )
    {
        int value = Math.max( 0, seconds ) / 60 * 60;
        if ( value == 0 && !zeroAllowed )
        {
            value = 60;
        }
        int old = time;
        time = value;
        adjusting = true;
        hours.setValue( value / 3600 );
        minutes.setValue( value % 3600 / 60 );
        adjusting = false;
        firePropertyChange( "time", old, value );
    }

    @Override
    public void setEnabled( boolean enabled )
    {
        super.setEnabled( enabled );
        hours.setEnabled( enabled );
        minutes.setEnabled( enabled );
    }
}
