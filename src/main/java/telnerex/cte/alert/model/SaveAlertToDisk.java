package telnerex.cte.alert.model;

/**
 * The save-to-disk notification of an alert: the folder the alert text is written to.
 */
public class SaveAlertToDisk
{
    private String location;

    public String getLocation()
    {
        return location;
    }

    public void setLocation( String location )
    {
        this.location = location;
    }
}
