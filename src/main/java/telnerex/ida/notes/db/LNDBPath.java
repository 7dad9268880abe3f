/*
 * Holds a path for Notes database browse items, whose last segment may contain fields separated by
 * character 18. The constructor keeps the superclass string in path. For non-string input it then
 * cuts the last segment down to its first field, so "dir\a", char 18, "b", char 18, "c" becomes
 * "dir\a". getRelativePath applies the same reduction to the stored path.
 */
package telnerex.ida.notes.db;

import telnerex.components.StringPath;

public class LNDBPath 
			extends StringPath 
{
	public LNDBPath(String string, String separator, int order, boolean isString) 
	{
		super(string, separator, 0, isString);
		// Captured before the branches below overwrite this.string.
		path = this.string;         
		if(isString)
		{
			this.string = string;
		}
		else
		{
			int lastIndex = string.lastIndexOf(separator);
			int sepIndex = string.lastIndexOf((char)18);
			
			if (sepIndex == -1)
				this.string = string;
			else 
			{
				String fullPath = string.substring(lastIndex+1);
				int index = fullPath.indexOf((char)18);
				// When the first separator in the segment is also the last one, only one separator
				// is present and the string is kept whole.
				if(sepIndex == lastIndex + 1 + index)
					this.string = string;
				else
				{
					String relPath = fullPath.substring(0,index);
					fullPath = fullPath.substring(index+1,sepIndex-lastIndex-1);
					this.string = string.substring(0,lastIndex+1);
					this.string += relPath;
				}
			}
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
	public String getRelativePath()
	{
		
		int lastIndex,sepIndex,index;
		String fullPath = path;
		// The same rule as the constructor, applied to the unreduced path.
		lastIndex = fullPath.lastIndexOf(separator);
		sepIndex = fullPath.lastIndexOf((char)18);
		if (sepIndex == -1)
			return fullPath;
		
		fullPath = fullPath.substring(lastIndex+1);
		index = fullPath.indexOf((char)18); 
		if(sepIndex == lastIndex + 1 + index)
			return path;
				
		String relPath = fullPath.substring(0,index);
		fullPath = path.substring(0,lastIndex+1);
		fullPath += relPath;
		return fullPath;
		
	}
}
