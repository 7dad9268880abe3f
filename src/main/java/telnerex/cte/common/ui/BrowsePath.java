package telnerex.cte.common.ui;

/**
 * Receives the path the user picked in a client browse dialog.
 */
public interface BrowsePath
{
    void setSrcPath( Object path );
}
