/*
 * Describes one Notes database by relative path, display name and DBIID string, with equality and
 * hashing on the relative path alone. Its source path joins path, name and raw DBIID with the
 * DB_SEPARATOR character. setDBIID also keeps a YES or NO form of the DBIID for display. The
 * column name constants are read from resource bundles when the class loads.
 */
package telnerex.components;

import telnerex.cte.util.UTF8String;
import telnerex.i18n.CVResourceBundle;

/**
 * This is the single database objects
 * this class is only have a relative Path now
 */
public class NotesDBDatabaseObject
{
    public static final String DATABASE_TITLE_COL_NAME = CVResourceBundle.getStringBank("S", "DATABASE_TITLE_1");
    public static final String RELATIVE_PATH_COL_NAME = CVResourceBundle.getStringBank("S", "RELATIVE_PATH_1");
    public static final String FILE_NAME_COL_NAME = CVResourceBundle.getStringBank("S", "FILE_NAME_1");
    public static final String DBIID_COL_NAME = CVResourceBundle.getStringBank("ComponentsS", "Is_Logged");

    // separator char between the parts of a database source path
    public static final char DB_SEPARATOR = '\u0012';
    /**
     * Path separator char for Notes replicas.
     */
    public static final char DB_NEW_REPLICA_SEPARATOR = '\u0015';    
    public static final String NSF_SEPARATOR = "NSF";
    public static final String NSF_SEPARATOR2 = "<" + NSF_SEPARATOR + ">";

    public String displayName = UTF8String.emptyString;
    public String relativePath = UTF8String.emptyString;
    public String dbiid;
    /**
     * Raw DBIID used only by getSourcePath; it stays null unless setDBIID runs, as the
     * three-argument constructor does.
     */
    private String dbiid2;

    /**
     * Keeps the raw value for the source path and stores the YES or NO display form in dbiid.
     */
    public void setDBIID(String realString)
    {
        dbiid2 = realString;
        dbiid = getDBIIDDisplayString(realString);
    }

    /**
     * A DBIID starting with "0:0" shows as NO, anything else as YES; e.g. "0:0:12" gives NO and
     * "5:3" gives YES.
     */
    public final static String getDBIIDDisplayString(String realString)
    {
        return (realString.indexOf("0:0") == 0) ? CVResourceBundle.getStringBank("S","NO") : CVResourceBundle.getStringBank("S","YES");
    }

    public NotesDBDatabaseObject()
    {
    }

    public NotesDBDatabaseObject(String key)
    {
        relativePath = key;
    }

    public NotesDBDatabaseObject(String key, String dpName)
    {
        relativePath = key;
        displayName = dpName;
    }

    public NotesDBDatabaseObject(String key, String dpName, String dbId)
    {
        relativePath = key;
        displayName = dpName;
        setDBIID(dbId);
    }

    /**
     * Equal objects share a relative path, so hashing that path keeps hashCode consistent with
     * equals; display name and DBIID are ignored by both.
     */
    public int hashCode()
    {
        return relativePath.hashCode();
    }

    public boolean equals(Object obj)
    {
        if ( !(obj instanceof NotesDBDatabaseObject) )
            return false;
        NotesDBDatabaseObject obj2 = (NotesDBDatabaseObject)obj;
        if (obj2.relativePath.equals(relativePath))
            return true;
        else
            return false;
    }

    /**
     * The copy keeps path and display name but not the DBIID.
     */
    public NotesDBDatabaseObject theClone()
    {
        return new NotesDBDatabaseObject(relativePath, displayName);
    }

    public String toString()
    {
        return displayName;
    }

    public String getSourcePath()
    {
        // For example, path "a/b.nsf", name "Mail" and DBIID "1:2" come out as those three joined
        // by DB_SEPARATOR.
        return relativePath + DB_SEPARATOR + displayName + DB_SEPARATOR + dbiid2; //$NON-NLS-1$
    }

    public static String getSourcePath(String p_relativePath, String p_displayName, String p_dbiid)
    {
        return p_relativePath + DB_SEPARATOR + p_displayName + DB_SEPARATOR + p_dbiid;
    }

    /**
     * No pending state exists at this level, so rollBack does nothing.
     */
    public void rollBack() {
    }
}
