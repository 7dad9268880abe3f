/*
 * Opens a URL in the platform's default browser through java.awt.Desktop, reporting each failure
 * to the caller as an IOException.
 */
package telnerex.cte.common;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Opens a URL in the desktop's web browser.
 */
public class DesktopBrowserLauncher
{
    public static void openURL( String url ) throws IOException
    {
        // This is checked first so that a platform without a desktop or a browse action fails with
        // a message naming the URL.
        if ( !Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported( Desktop.Action.BROWSE ) )
        {
            throw new IOException( "No desktop browser to open " + url );
        }
        try
        {
            Desktop.getDesktop().browse( new URI( url ) );
        }
        catch ( URISyntaxException e )
        {
            // A malformed URL is wrapped so that callers handle only one exception type.
            throw new IOException( e.getMessage(), e );
        }
    }
}
