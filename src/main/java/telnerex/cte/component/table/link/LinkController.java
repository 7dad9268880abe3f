/*
 * Makes cells in columns whose class is LinkModel act like links, driven by rollover and click
 * property changes fired on the table. install attaches the controller as a property listener and
 * binds a released SPACE key to an action that clicks the renderer button of the lead cell;
 * release undoes both. Rollover repaints the row left and the row entered, and it swaps in a hand
 * cursor, keeping the previous cursor in oldCursor until the pointer leaves a link column. Clicks
 * by mouse or by key go to the cell's prepared renderer, and only when that component is an
 * AbstractButton and the cell is not editable.
 */
package telnerex.cte.component.table.link;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.table.TableCellRenderer;

public class LinkController implements PropertyChangeListener
{
    public static final String EXECUTE_BUTTON_ACTIONCOMMAND = "executeButtonAction";
    
    private Cursor oldCursor;
    private JTable table;
    
    /**
     * The events carry cell points with x as the column and y as the row; other property names are
     * ignored.
     */
    public void propertyChange( PropertyChangeEvent event ) 
    {
        if ( "swingx.rollover".equals( event.getPropertyName() ) )
        {
            rollover( (JTable)event.getSource(), (Point)event.getOldValue(), (Point)event.getNewValue() ); 
        }
        else if ( "swingx.clicked".equals( event.getPropertyName() ) )
        {
            click( (JTable)event.getSource(), (Point)event.getOldValue(), (Point)event.getNewValue() ); 
        }
     }
    
    /**
     * release runs before the field is replaced, so the previous table loses its listener and its
     * key binding.
     */
    public void install( JTable table )
    {
        release();
        this.table = table;
        table.addPropertyChangeListener( this );
        registerExecuteButtonAction();
    }

    public void release()
    {
        // Before the first install there is nothing to undo.
        if ( table == null )
            return;
        
        table.removePropertyChangeListener( this );
        unregisterExecuteButtonAction();
    }
    
    /**
     * Whole rows are repainted rather than single cells, so a row-wide rollover look is cleared on
     * the row left and drawn on the row entered; either point may be null.
     */
    private void rollover( JTable source, Point oldp, Point newp )
    {
        if ( oldp != null )
        {
            Rectangle r = source.getCellRect( oldp.y, oldp.x, false );
            
            // Repaint the entire row
            r.x = 0;
            r.width = source.getWidth();
            source.repaint( r );
        }
        
        if ( newp != null )
        {
            Rectangle r = source.getCellRect( newp.y, newp.x, false );
            
            // Repaint the entire row
            r.x = 0;
            r.width = source.getWidth();
            source.repaint( r );
        }
        
        setLinkCursor( source, newp );
    }
    
    private void click( JTable source, Point oldp, Point newp )
    {
        if ( !isLinkColumn( source, newp ) )
            return;
        
        // Cells that can be edited should not act like navigation links
        if ( source.isCellEditable( newp.y, newp.x ) )
          return;
        
        // The renderer is prepared for the clicked cell, so doClick fires whatever that cell's
        // button does, and the repaint shows any state the click changed.
        Component rc = source.prepareRenderer( source.getCellRenderer( newp.y, newp.x ), newp.y, newp.x );
        if ( rc instanceof AbstractButton )
        {
            ((AbstractButton)rc).doClick();
            source.repaint();
        }
    }
    
    /**
     * Shows the hand cursor while the pointer is over a link column
     * and restores the previous cursor otherwise.
     */
    private void setLinkCursor( JTable source, Point pt )
    {
        if( isLinkColumn( source, pt ) )
        {
            // The saved cursor also serves as a flag: while it is set the hand cursor is already
            // showing, so moving between link cells does not overwrite the saved cursor with the
            // hand cursor.
            if( oldCursor == null )
            {
                oldCursor = source.getCursor();
                source.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
            }
        }
        else
        {
            if( oldCursor != null )
            {
                source.setCursor( oldCursor );
                oldCursor = null;
            }
        }
    }
    
    private boolean isLinkColumn( JTable source, Point pt )
    {
        // A negative column means the point lies outside every column.
        if( pt == null || pt.x < 0 )
            return false;
        
        // The match is on the exact class, so a column whose class is a subclass of LinkModel does
        // not count.
        return source.getColumnClass( pt.x ) == LinkModel.class;
    }
    
    private void unregisterExecuteButtonAction() 
    {
        // Putting null removes the entries that registerExecuteButtonAction added.
        table.getActionMap().put( EXECUTE_BUTTON_ACTIONCOMMAND, null );
        KeyStroke stroke = KeyStroke.getKeyStroke( "released SPACE" );
        table.getInputMap( JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT ).put( stroke, null );
    }

    private void registerExecuteButtonAction() 
    {
        table.getActionMap().put( EXECUTE_BUTTON_ACTIONCOMMAND, createExecuteButtonAction() );
        KeyStroke stroke = KeyStroke.getKeyStroke( "released SPACE" );
        // WHEN_ANCESTOR_OF_FOCUSED_COMPONENT lets the key work while the table or one of its
        // children has focus.
        table.getInputMap( JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT ).put( stroke, EXECUTE_BUTTON_ACTIONCOMMAND );
    }
    
    private Action createExecuteButtonAction() 
    {
        return new AbstractAction() 
        {
            public void actionPerformed( ActionEvent e ) 
            {
                AbstractButton button = getClickableRendererComponent();
                if ( button != null )
                {
                    button.doClick();
                    table.repaint();
                }
            }

            // Swing checks the enabled state before it dispatches the key, so the binding has no
            // effect unless a clickable button sits at the lead cell.
            public boolean isEnabled()
            {
                return isClickable();
            }

            private boolean isClickable() 
            {
                return getClickableRendererComponent() != null;
            }

            private AbstractButton getClickableRendererComponent() 
            {
                // no button to click if table disabled
                if ( table == null || !table.isEnabled() || !table.hasFocus() )
                    return null;
                
                // The lead row and the lead column selection together name the cell the keyboard
                // is on; either is negative when nothing is selected.
                int row = table.getSelectionModel().getLeadSelectionIndex();
                int col = table.getColumnModel().getSelectionModel().getLeadSelectionIndex();

                if ( row < 0 || col < 0 || table.isCellEditable( row, col ) ) 
                    return null;

                TableCellRenderer renderer = table.getCellRenderer( row, col );
                Component comp = table.prepareRenderer( renderer, row, col );
                if( comp instanceof AbstractButton )
                {
                    return (AbstractButton)comp;
                }
                
                return null;
            }
        };
    }
}
