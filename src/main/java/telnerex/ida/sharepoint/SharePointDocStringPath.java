package telnerex.ida.sharepoint;

import telnerex.components.StringPath;
import telnerex.cte.util.UTF8String;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.SDM.ServerlessStringPath;

/**
 * path keeps the raw browse string, and string holds the display form from getReadableString.
 */
public class SharePointDocStringPath extends StringPath
{

	/**
	 * This is the same character as SPDocumentParams.SEP2.
	 */
	public final static char DELIMITOR = 0x12;

	public final static String SEPARATOR = "\\";

	public final static String ALL_FOLDERS = CVResourceBundle.getStringBank(
			"S", "ALL_FOLDERS");

	public SharePointDocStringPath(String str)
	{
		path = str;
		string = getReadableString(str);
	}

    /**
     * This will arrive in the format 
     *
     * parentpath delimitor name ->alternate name delimitor version delimitor author delimitor title delimitor size!
     *
     * eg \fileSystem\c:\temp\Drop17\0x12a.out ->a.out0x122 1 (character delimiter 0x12)
     *    \fileSystem\c:\temp\{a1d21d\0x12[a b] ->a.out [mfout]
     */        


    public static String getReadableString(String p_formatStr)
	{
		// "\MB" and the one character after it are removed, so "\MB\x" becomes "x". A bare "\MB"
		// shows the all-folders label.
		if (p_formatStr.startsWith("\\MB"))
		{
			if (p_formatStr.length() == "\\MB".length())
				p_formatStr = UTF8String.emptyString;
			else
				p_formatStr = p_formatStr.substring("\\MB".length() + 1);
		}
		// All folders ()
		if (p_formatStr.length() == 0)
		{
			return ALL_FOLDERS;
		}

		int indexOfDelim = p_formatStr.indexOf(DELIMITOR);
		if (indexOfDelim == -1)
		{
			// a folder
			return p_formatStr;
		}

		int lastIndexOf = p_formatStr.lastIndexOf(SEPARATOR);
		// Only when the last backslash is at or before the first 0x12 is the text cut at the first
		// arrow. The result still holds the 0x12. Otherwise the string is returned unchanged.
		if (lastIndexOf != -1 && lastIndexOf <= indexOfDelim)
		{
			// a folder file
			int index = p_formatStr.indexOf(SPDocumentParams.SEP1);
			if (index > 0)
			{
				p_formatStr = p_formatStr.substring(0, index);
			}
			return p_formatStr;
		}

		//all Documents or Attachments folders
		return p_formatStr;
	}

	@Override
	public boolean isSupportsWildCard()
	{
		return false;
	}

	/**
	 * Adds final browse level information or the destination path.
	 */
	public void addDestPath(String volume)
	{
		// An empty volume leaves the path untouched.
		if (volume.length() == 0)
		{
			return;
		}

		// E.g. path "\site" with volume "v1" becomes "\site\<delimiter>\MB\v1".
		String docName = "";
		// extract the document name and store
		if (path.endsWith(".doc"))
		{
			int i = path.lastIndexOf("\\");
			// docName keeps its leading backslash.
			docName = path.substring(i);
		}

		// add a slash
		if (!path.endsWith("\\"))
		{
			path = path + "\\";
		}

		// add delimiter
		path = path + ServerlessStringPath.DELIMITER;

		// add volume id prefix
		path = path + "\\MB";

		// add another slash if necessary
		if (!volume.startsWith("\\"))
		{
			path = path + "\\";
		}

		// add volume path
		path = path + volume;

		// add a file name to the path
		path = path + docName;

		path = path.trim();
	}
}
