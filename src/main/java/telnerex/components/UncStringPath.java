/*
 * Converts a UNC display string starting with two backslashes to a stored path starting with
 * UNC-NT_, and back.
 */
package telnerex.components;

public class UncStringPath extends StringPath {
    public final static String UNC_PATH_PRE = "UNC-NT_";
    public final static String UNC_STRING_PRE="\\\\";

    public UncStringPath(String string, String separator, int order, boolean isString){
        // The order argument is ignored; reverse is always used, so reversePath always runs.
        super(string, separator, reverse, isString);
    }

    protected boolean isPattern(String string){
        if (string.startsWith(UNC_PATH_PRE)) return false;
        return super.isPattern(string);
    }
    /**
     * For example, "\\srv\share" becomes "UNC-NT_srv\share", and "UNC-NT_srv\share" maps back;
     * text with neither prefix passes through unchanged.
     */
    public String reversePath(String string, boolean isString){
        if (isString){
            if (string.startsWith(UNC_STRING_PRE)) {
                return UNC_PATH_PRE+string.substring(2);
            }
        } else if (string.startsWith(UNC_PATH_PRE)){
            return UNC_STRING_PRE+ string.substring(7);
        }
        return string;
        
    }
    
    public static StringPath getWildCardStringPath(String string, String path){
        // Only a UNC display string has its path recomputed; otherwise the given path is used, and
        // both results are plain StringPath with the wildcard flag forced true.
        if (string.startsWith(UNC_STRING_PRE)) return new StringPath(string, UNC_PATH_PRE+string.substring(2), true);
        return new StringPath(string, path, true);

    }

}
