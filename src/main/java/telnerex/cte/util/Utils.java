package telnerex.cte.util;

import java.awt.Component;
import java.text.Collator;

import javax.swing.JTextArea;

/**
 * Small helpers: locale-aware ordering of names and the height of wrapped text.
 */
public class Utils
{
    private static final Collator collator = Collator.getInstance();

    /**
     * Compares two names in the order of the user's locale.
     */
    public static int compareStrings( String first, String second )
    {
        synchronized ( collator )
        {
            return collator.compare( first, second );
        }
    }

    /**
     * @return the height the text takes when wrapped at the given width in the component's font
     */
    public static int getParagraphHeight( Component component, String text, int width )
    {
        JTextArea area = new JTextArea( text );
        area.setLineWrap( true );
        area.setWrapStyleWord( true );
        area.setFont( component.getFont() );
        area.setSize( width, Short.MAX_VALUE );
        return area.getPreferredSize().height;
    }
}
