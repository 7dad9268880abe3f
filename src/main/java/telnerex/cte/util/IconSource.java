package telnerex.cte.util;

import javax.swing.ImageIcon;

/**
 * Supplies the application's icons by name (set on Application by the console).
 */
public interface IconSource
{
    ImageIcon getIcon( String name );
}
