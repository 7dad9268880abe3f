/*
 * Turns a stored path into display text. The constructor keeps the raw path and derives its
 * readable string through getReadableString, which keeps only the folder prefix and the final
 * delimited field.
 */
package telnerex.components;

import telnerex.cte.util.UTF8String;
import telnerex.i18n.CVResourceBundle;

public class XPBStringPath extends StringPath {
	public final static char DELIMITOR = 0x12;
	public final static String SEPARATOR = "\\";
	public final static String ALL_FOLDERS = CVResourceBundle.getStringBank("S","ALL_FOLDERS");
	
	public XPBStringPath(String path) {
		this.path = path;
		this.string = getReadableString(path);
	}
	
	public boolean isSupportsWildCard() {return false;}
	
	public static String getReadableString(String p_formatStr){
		String formatStr = p_formatStr;
		// The marker and the one character after it are removed, so "\MB\Inbox" becomes "Inbox"
		// and a bare "\MB" becomes empty.
		if (formatStr.startsWith("\\MB")){
			formatStr = formatStr.length() == "\\MB".length()?
				UTF8String.emptyString:
				formatStr.substring("\\MB".length()+1);
		}
		if (formatStr.length() == 0){
			return ALL_FOLDERS;
		}

		int indexOfDelim = formatStr.indexOf(XPBStringPath.DELIMITOR);
		if (indexOfDelim == -1){
			return formatStr;
		}

		// Searching back from the first delimiter finds the separator that ends the folder part,
		// which is kept with that separator.
		int lastIndexOf = formatStr.lastIndexOf(SEPARATOR, indexOfDelim);		
		if (lastIndexOf == -1){
			return formatStr;
		}
		String formattedString = formatStr.substring(0,lastIndexOf+1);
		// With D for DELIMITOR, "Inbox\aDbDcDdDHi" gives fileName "bDcDdDHi" and the result
		// "Inbox\Hi".
		String fileName = formatStr.substring(indexOfDelim+1);
		// skip the three delimited fields that precede the message subject
		int currentIndex = getNextIndex(fileName,0);
		fileName.substring(0,currentIndex);
		
		int initialIndex = currentIndex + 1;
		currentIndex = getNextIndex(fileName,initialIndex);
		fileName.substring(initialIndex,currentIndex);
		
		initialIndex = currentIndex + 1;
		currentIndex = getNextIndex(fileName,initialIndex);
		fileName.substring(initialIndex,currentIndex);
		
		initialIndex = currentIndex + 1;
		String messageSubject = fileName.substring(initialIndex);
		
		return formattedString + messageSubject;
	}
	
	/**
	 * When no DELIMITOR remains, the string length stands in as the end index.
	 */
	public static int getNextIndex(String p_str, int p_fromIndex){
		int index = p_str.indexOf(XPBStringPath.DELIMITOR,p_fromIndex);
		if (index == -1) index = p_str.length();
		return index;
	}
}
