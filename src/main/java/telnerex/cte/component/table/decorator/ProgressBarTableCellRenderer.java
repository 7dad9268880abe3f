/*
 * Draws ProgressValue cells as a progress bar and passes any other value to the default label
 * renderer. A single bar instance is reconfigured for each cell it paints: its value comes from
 * the integer part, and its text depends on whether the value was built from a double.
 */
package telnerex.cte.component.table.decorator;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

public class ProgressBarTableCellRenderer extends DefaultTableCellRenderer implements TableCellRenderer
{
    private JProgressBar progressBar = new JProgressBar();
    private JComponent panel;
    
    public ProgressBarTableCellRenderer()
    {
        this( false );
    }
    
    /**
     * With vpad the bar sits at the top of a vertical box, and glue takes up any extra row height
     * beneath it; otherwise the bar itself is returned as the cell component.
     */
    public ProgressBarTableCellRenderer( boolean vpad )
    {
        // A one-pixel border in the panel background colour leaves a small gap between the bar and
        // the cell edges.
        progressBar.setBorder( BorderFactory.createLineBorder( UIManager.getColor( "Panel.background" ), 1 ) );
        progressBar.setOpaque( false );
        
        if ( vpad )
        {
            panel = new JPanel();
            panel.setLayout( new BoxLayout( panel, BoxLayout.PAGE_AXIS ) );
            panel.add( progressBar );
            panel.add( Box.createVerticalGlue() );
        }
        else
            panel = progressBar;
        
    }
    
    public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column )
    {
        if ( !( value instanceof ProgressValue ) )
        {
            return super.getTableCellRendererComponent( table, value, isSelected, hasFocus, row, column );
        }
        
        int p = ((ProgressValue)value).getIntValue();
        // The bar keeps its default range of 0 to 100, so the value reads as a percentage.
        progressBar.setValue( p );
        progressBar.setStringPainted( true );
        
        // Double values show their own text with up to two decimals; for whole values, a null
        // string makes the bar paint its default percentage text.
        if ( ((ProgressValue)value).isDouble() )
            progressBar.setString( value.toString() );
        else
            progressBar.setString( null );
        return panel;
    }
}
