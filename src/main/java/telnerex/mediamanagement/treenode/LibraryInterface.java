package telnerex.mediamanagement.treenode;

import java.util.Vector;

public interface LibraryInterface {

    /**
     * These are the codes to compare against getMediaAgentOSType(): 0 for Windows and 1 for Unix.
     */
    public static final int WINDOWS_OS = 0;
    public static final int UNIX_OS = 1;

    public int getId();

    public String getName();

    public int getLibraryType();

    public boolean isTapeOrOpticalLibrary();

    public void setId(int id);

    public void setName(String name);

    public boolean isOnline();

    public void setOnline(boolean online);

    /**
     * Compare the result with WINDOWS_OS or UNIX_OS rather than with the literal numbers.
     */
    public int getMediaAgentOSType();
    
    /**
     * The methods returns the list of available SPCopyItems
     * @return Vector
     */
    public Vector getSPCopyItems();
    
    /**
     * Returns true if the library is a blind library
     * @return boolean
     */
    public boolean isBlindLibrary();
    
}
