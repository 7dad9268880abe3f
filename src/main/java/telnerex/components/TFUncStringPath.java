/*
 * Handles paths whose text may join a path and a drive with the control character 21. parseString
 * runs inside the superclass constructor and splits that text into drive and fullPath. The fields
 * have no initialisers, so values set during super construction survive. For ids 76 and 87,
 * formatTfString then rewrites the separators using ServerlessBrowseVolumeName._SLASH and rebuilds
 * fullPath.
 */
package telnerex.components;

import telnerex.ida.SDM.ServerlessBrowseVolumeName;

public class TFUncStringPath extends StringPath {

    private int appId;

    public final static char delimitor = (char) 21;
    String fullPath;
    String drive;

    public TFUncStringPath(String string, String separator, int order, boolean isString, int appId){
        super(string, separator, order, isString);
        this.appId = appId;
        // Other ids keep the forms the superclass produced.
        if ((appId == 76) || (appId == 87)) {
            formatTfString(isString);
        }
    }


    private void formatTfString(boolean isString){
        // Display input: every separator becomes _SLASH, and the path is then rebuilt from that
        // text.
        if (isString) {
            String temp = string.replace(separator.charAt(0), ServerlessBrowseVolumeName._SLASH );

            // With "/", only the first _SLASH turns back into the separator. For example, "a/b/c"
            // becomes "a", then "/", then "b", _SLASH, "c". If the first _SLASH is at index 0 or
            // missing, the path starts with the separator.
            if (separator.equals("/")) {
                int index = temp.indexOf(ServerlessBrowseVolumeName._SLASH );
                if (index > 0) path = temp.substring( 0, index);
                else path = "";

                path = path + separator;
                if (index + 1 < temp.length()) path = path + temp.substring(index + 1);

            }else {

                // Backslash case: a leading or trailing _SLASH turns back into a backslash, and
                // any result longer than three characters gets a leading backslash.
                if (temp.endsWith("" + ServerlessBrowseVolumeName._SLASH)) {
                    temp = temp.substring(0, temp.length() - 1);
                    temp = temp + "\\";
                }
                if (temp.startsWith("" + ServerlessBrowseVolumeName._SLASH)) {
                    temp = temp.substring(1);
                    temp = "\\" + temp;
                }

                // prefix longer paths with a backslash
                if(temp.length() > 3 && !temp.startsWith("\\")) temp = "\\" + temp;
                path = temp;
            }
        } else {
            // Path input: _SLASH characters become the separator again and one leading backslash
            // is dropped from the display string.
            string = string.replace( ServerlessBrowseVolumeName._SLASH , separator.charAt(0));
            if (string.startsWith("\\")) string = string.substring(1);
        }
        // A null drive contributes an empty string after the delimiter.
        fullPath = path + delimitor + (drive == null ? "" : drive);
    }

    /**
     * Unlike the base version, this neither strips the \/\/ marker nor sets the wildcard flag. A
     * delimiter at index 0 is not split.
     */
    protected String parseString(String string){
        int index = string.indexOf((int) delimitor);

        if (index>0) {
            fullPath = string;
            drive = string.substring(index+1);
            string = string.substring(0, index);
        }
		return string;
    }

    public String getFullPath(){
        return fullPath;
    }
    public String getDisplayString(){
        // Shows the path and the drive joined by an arrow, for example "C:\data --> D:".
        return string + " --> " + drive;
    }
    
    public String getDrive(){
        return drive;
    }    
    
    public StringPath theClone() {
        // The clone is rebuilt from the joined text when available, treating it as path-form input
        // with reverse order.
        return new TFUncStringPath(fullPath != null ? fullPath : string, separator, 1, false, appId);
    }

    /**
     * To preserve wildcard indicator when full path, consisting of both backup paths and a corresponding drive string, is
     * put into a sub client properties.
     * @return String consisting of backup path and drive.
     */
    public String getFullPathWithWildcardIndicatorAdded() {
        // Each part gets the \/\/ marker only when it contains wildcards and lacks the marker
        // already, so the flag survives storage as one string.
        StringBuffer sb = new StringBuffer();
        sb.append(string);
        String patternToAppend = "\\/\\/";
        if (hasWildCard(string) && !string.endsWith(patternToAppend)) {
            sb.append(patternToAppend);
        }
        sb.append(delimitor).append(drive);
        if (hasWildCard(drive) && !drive.endsWith(patternToAppend)) {
            sb.append(patternToAppend);
        }
        return sb.toString();
    }

}
