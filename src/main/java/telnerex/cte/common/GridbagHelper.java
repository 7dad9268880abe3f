package telnerex.cte.common;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JComponent;

/**
 * Adds components to a container laid out by a GridBagLayout, one row at a time.
 */
public class GridbagHelper
{
    private static GridBagConstraints constraints( int width, int fill, double weightx, double weighty, Insets insets )
    {
        GridBagConstraints c = new GridBagConstraints();
        c.gridwidth = width;
        c.fill = fill;
        c.weightx = weightx;
        c.weighty = weighty;
        c.anchor = GridBagConstraints.WEST;
        c.insets = insets;
        return c;
    }

    /**
     * Adds the component as a whole row, stretched across.
     */
    public static void addPanel( Container container, JComponent component )
    {
        container.add( component, constraints( GridBagConstraints.REMAINDER, GridBagConstraints.HORIZONTAL, 1.0, 0.0,
            new Insets( 5, 5, 0, 5 ) ) );
    }

    /**
     * Adds a row: label, stretched text field, button.
     */
    public static void addLabelTextFieldButton( Container container, JComponent label, JComponent field, JComponent button )
    {
        Insets insets = new Insets( 5, 5, 0, 5 );
        container.add( label, constraints( 1, GridBagConstraints.NONE, 0.0, 0.0, insets ) );
        container.add( field, constraints( button == null ? GridBagConstraints.REMAINDER : 1, GridBagConstraints.HORIZONTAL, 1.0,
            0.0, insets ) );
        if ( button != null )
        {
            container.add( button, constraints( GridBagConstraints.REMAINDER, GridBagConstraints.NONE, 0.0, 0.0, insets ) );
        }
    }

    /**
     * Adds the component to the current row.
     */
    public static void addComponent( Container container, JComponent component, Insets insets )
    {
        container.add( component, constraints( 1, GridBagConstraints.NONE, 0.0, 0.0, insets ) );
    }

    /**
     * Adds the component as the last of its row, with the given GridBagConstraints fill.
     */
    public static void addLastInRowComponent( Container container, JComponent component, Insets insets, int fill )
    {
        double weightx = fill == GridBagConstraints.HORIZONTAL || fill == GridBagConstraints.BOTH ? 1.0 : 0.0;
        double weighty = fill == GridBagConstraints.VERTICAL || fill == GridBagConstraints.BOTH ? 1.0 : 0.0;
        container.add( component, constraints( GridBagConstraints.REMAINDER, fill, weightx, weighty, insets ) );
    }

    /**
     * Adds a row of a label and its field through the given constraints; the insets are those of
     * the row.
     */
    public static void addRow( Container container, GridBagConstraints c, JComponent label, JComponent field, int top,
        int left, int bottom, int right )
    {
        c.gridx = GridBagConstraints.RELATIVE;
        c.gridy = GridBagConstraints.RELATIVE;
        c.gridheight = 1;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets( top, left, bottom, right );
        c.gridwidth = 1;
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0.0;
        c.weighty = 0.0;
        container.add( label, c );
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        container.add( field, c );
    }

    /**
     * Adds a label row, then the list filling the rest with the buttons (if any) on its right.
     */
    public static void addLabelListAndButtons( Container container, JComponent label, JComponent list, JComponent buttons )
    {
        container.add( label, constraints( GridBagConstraints.REMAINDER, GridBagConstraints.NONE, 0.0, 0.0,
            new Insets( 5, 5, 0, 5 ) ) );
        Insets insets = new Insets( 5, 5, 5, 5 );
        container.add( list, constraints( buttons == null ? GridBagConstraints.REMAINDER : 1, GridBagConstraints.BOTH, 1.0, 1.0,
            insets ) );
        if ( buttons != null )
        {
            GridBagConstraints c = constraints( GridBagConstraints.REMAINDER, GridBagConstraints.NONE, 0.0, 0.0, insets );
            c.anchor = GridBagConstraints.NORTH;
            container.add( buttons, c );
        }
    }
}
