package telnerex.cte.common.ui;

/**
 * Receives the path the user picked when browsing a network location; it can take a path from a
 * client browse as well.
 */
public interface NetBrowsePath extends BrowsePath
{
}
