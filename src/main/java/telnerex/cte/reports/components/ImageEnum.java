package telnerex.cte.reports.components;

/**
 * Fixed images of a saved report, by the file name they get in the saved page.
 */
public enum ImageEnum
{
    InfoIcon;

    /**
     * @return the image's file name, e.g. "InfoIcon.png"
     */
    public String getName()
    {
        return name() + ".png";
    }
}
