package telnerex.cte.alert.model;

/**
 * Where an RSS notification is published: the feeds' base location and the channel.
 */
public class RssFeeds
{
    private String baseLocation;
    private String selectedChannel;

    public String getBaseLocation()
    {
        return baseLocation;
    }

    public void setBaseLocation( String baseLocation )
    {
        this.baseLocation = baseLocation;
    }

    public String getSelectedChannel()
    {
        return selectedChannel;
    }

    public void setSelectedChannel( String selectedChannel )
    {
        this.selectedChannel = selectedChannel;
    }
}
