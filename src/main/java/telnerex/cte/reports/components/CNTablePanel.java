/*
 * Puts a JTable and a message label on two cards of one CardLayout: the table inside a scroll
 * pane, and the message with its icon centred in a BorderLayout panel. A listener on the table's
 * model calls showContent after each model change, and the constructor also calls it once. The
 * panel therefore shows the message while the table has no rows and switches to the table as soon
 * as rows arrive.
 */
package telnerex.cte.reports.components;

import java.awt.BorderLayout;
import java.awt.CardLayout;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * A report table that shows a message instead while it has no rows.
 */
public class CNTablePanel extends JPanel
{
    private static final String TABLE = "table";
    private static final String MESSAGE = "message";

    private final JTable table;
    private final String message;
    private final Icon messageIcon;
    private final CardLayout cards = new CardLayout();

    public CNTablePanel( JTable table, String message, Icon messageIcon )
    {
        setLayout( cards );
        this.table = table;
        this.message = message;
        this.messageIcon = messageIcon;
        JPanel messagePanel = new JPanel( new BorderLayout() );
        messagePanel.add( new JLabel( message, messageIcon, SwingConstants.CENTER ), BorderLayout.CENTER );
        add( new JScrollPane( table ), TABLE );
        add( messagePanel, MESSAGE );
        table.getModel().addTableModelListener( new TableModelListener()
        {
            public void tableChanged( TableModelEvent e )
            {
                showContent();
            }
        } );
        showContent();
    }

    private void showContent()
    {
        // Zero rows selects the message card and any other count the table card. The card names
        // must match the constraints passed to add in the constructor.
        cards.show( this, table.getRowCount() == 0 ? MESSAGE : TABLE );
    }

    public JTable getTable()
    {
        return table;
    }

    public String getMessage()
    {
        return message;
    }

    public Icon getMessageIcon()
    {
        return messageIcon;
    }
}
