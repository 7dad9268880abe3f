package telnerex.cte.common.ui;

/**
 * Receives the path the user picked when browsing a network location.
 */
public interface NetBrowsePath
{
    void setSrcPath( Object path );
}
