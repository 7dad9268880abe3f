package telnerex.net;

/**
 * A shelf (stand-alone) library as the library lists carry it.
 */
public class ShelfLibraryItem {

    public int libraryId;
    public int libraryType;
    public int libraryEnabled;
    public int libraryBroken;
    public int libraryAttributes;
    public int librarySoftState;
    public int installTime;
    public int numTotalMedia;
    public String aliasName = "";
}
