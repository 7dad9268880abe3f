/*
 * Parses a volume path in one of two forms, chosen by the isString flag, into a display string and
 * a path, using backslash as the separator when the input contains one and slash otherwise. The
 * raw form keeps the input as display text and rebuilds the path with
 * ServerlessBrowseVolumeName._SLASH markers. The other form keeps the input as the path and passes
 * the display text through extractSizeFromPath, keeping the mount point as display text and the
 * capacity as volume size. Wildcards and patterns are turned off, equality looks only at the
 * volume field, and the display string adds the capacity when there is one.
 */
package telnerex.ida.SDM;

import telnerex.components.StringPath;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.util.UTF8String;
import telnerex.snrconfig.MountPointWithSize;

public class ServerlessStringPath extends StringPath
{
	/**
	 * A single control character, used as the default delimiter by the one-argument constructor.
	 */
	public static final String DELIMITER = new String(new char[]{(char)21});
	
	String volume       = UTF8String.emptyString;
	String wwn          = UTF8String.emptyString;
	String lun          = UTF8String.emptyString;
	boolean useDefault	= true;
	/**
	 * Only the non-string branch sets this, and it drives the bracketed suffix in
	 * getDisplayString.
	 */
	private Capacity volumeSize = null;

	public ServerlessStringPath(String pathString)
	{
		this(pathString, DELIMITER, 0, true);
	}
	
	public String getPath()
	{

		// Windows-style paths are returned in upper case, while the stored path keeps the input's
		// case.
		if (separator.equals("\\"))
		{
			return super.getPath().toUpperCase();
		}
		else{
			return super.getPath();
		}
		
	}
	
	public ServerlessStringPath(String pathString, String delimiter, int order, boolean isString)
	{
		super(pathString, delimiter, 0, isString);
		// Chosen from the input itself, replacing whatever separator the base constructor set.
		separator = "\\";
		
		if (pathString.indexOf(separator) < 0)
		{
			separator = "/";
		}
		
		if (isString)
		{
			string = pathString;
			String temp = pathString.replace(separator.charAt(0), ServerlessBrowseVolumeName._SLASH);
			
			if (separator.equals("/"))
			{
				// For example, "vol" has no marker, so index is -1 and path becomes "" + "/" +
				// "vol" = "/vol"; a marker at index 0 also gives "/" followed by the rest of the
				// text.
				int index = temp.indexOf(ServerlessBrowseVolumeName._SLASH);
				
				if (index > 0)
				{
					path = temp.substring(0, index);
				}
				else
				{
					path = "";
				}
				
				path += separator;
				
				if (index + 1 < temp.length())
				{
					path += temp.substring(index + 1);
				}
			}
			else
			{				
				if (temp.endsWith(ServerlessBrowseVolumeName._SLASH + ""))
				{
					temp = temp.substring(0, temp.length() - 1);
					temp += "\\";
				}
				
				// should not really have any LEADING SLASHES in a Windows Path
				if (temp.startsWith(ServerlessBrowseVolumeName._SLASH + ""))
				{
					temp = temp.substring(1);
					temp = "\\" + temp;
				}
				
				// Drive roots stay unprefixed: "C:\" is rebuilt as "C:\" with length 3, while
				// "C:\data" becomes a backslash, then "C:", the marker and "data".
				if (temp.length() > 3 && !temp.startsWith("\\"))
				{
					temp = "\\" + temp;
				}

				path = temp;
			}
		}
		else 
		{
			path = pathString;
			string = pathString.replace(ServerlessBrowseVolumeName._SLASH, separator.charAt(0));
			
			if (string.startsWith("\\"))
			{
				// Only one leading backslash is removed.
				string = string.substring(1);
			}
			
			MountPointWithSize mpws = new MountPointWithSize();
			ServerlessBrowseVolumeName.extractSizeFromPath(string, mpws);
			
			// The display text becomes the mount point and the capacity is kept apart, so toString
			// adds it back in brackets.
			string = mpws.getMpoint();
			volumeSize = mpws.getCapacity();
		}
	}
	
	protected boolean isPattern(String string)
	{
		return false;
	}
	
	public boolean isSupportsWildCard()
	{
		return false;
	}
	
	public String getVolume()
	{
		return volume;
	}

	public String getWWN()
	{
		return wwn;
	}
	
	public String getLUN()
	{
		return lun;
	}
	
	public boolean useDefault()
	{
		return useDefault;
	}

	//
	// (non-Javadoc)
	// @see telnerex.components.StringPath#theClone()
	//
	public StringPath theClone()
	{
		// The clone goes through the non-string branch, so the capacity is derived again from the
		// path rather than copied, and volume, wwn, lun and useDefault start at their initial
		// values.
		return new ServerlessStringPath(super.getPath(), DELIMITER, 0, false);
	}
	
    //
    // (non-Javadoc)
    // @see java.lang.Object#equals(java.lang.Object)
    //
	public boolean equals(Object obj)
	{
		// Only volume is compared, ignoring case; path, display text and size play no part, and a
		// plain String counts as equal when it matches volume.
		if (obj instanceof ServerlessStringPath)
		{
			ServerlessStringPath parameter = (ServerlessStringPath) obj;
			
			if (parameter.volume.equalsIgnoreCase(volume))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else if (obj instanceof String)
		{
			if (volume.equalsIgnoreCase((String)obj))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			return false;
		}
	}

	//
    // (non-Javadoc)
    // @see java.lang.Object#toString()
    //
    public String toString() 
	{
    	return getDisplayString();
    }
    
    public String getDisplayString()
    {
    	if(volumeSize != null)
    	{
    		return string + " [" + volumeSize + "]"; 
    	}
    	return string;
    }
}
