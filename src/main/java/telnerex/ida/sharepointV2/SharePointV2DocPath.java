/*
 * Keeps the raw path and builds a display string from it. A leading "\MB" prefix and the one
 * character after it are removed. An empty result shows the localized all-folders label. Otherwise
 * each 0x13 separator is turned into '/'.
 */
package telnerex.ida.sharepointV2;

import telnerex.components.StringPath;
import telnerex.cte.util.UTF8String;
import telnerex.i18n.CVResourceBundle;

public class SharePointV2DocPath extends StringPath {
	    public SharePointV2DocPath(String stringPath)
	    {
	        super();

	        this.path = stringPath;
	        this.string = parseDisplayString(stringPath);
	    }

	    private String parseDisplayString (String string) {
	        if (string.startsWith("\\MB"))
	        {
	            if (string.length() == "\\MB".length())
	                string = UTF8String.emptyString;
	            else
	                string = string.substring("\\MB".length() + 1);
	        }

	        if (string.length() == 0)
	          return CVResourceBundle.getStringBank("S", "ALL_FOLDERS");
	        
	        // 0x13 separates the path components
	        return string.replace('\u0013', '/');
	    }
	    
		@Override
		public boolean isSupportsWildCard()
	    {
	        return false;
	    }
}
