package telnerex.components;

import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;

import java.util.Stack;
import java.util.StringTokenizer;

public class ADPath extends StringPath
{
	private static final String commaCharacter="cvgx_Comma";
	public ADPath(String treePath,String delim,int line_store,boolean treepathOnly)
	{
			// The delim and line_store arguments are ignored: the separator is always "," and the
			// order is always 1.
			super(treePath,",",1, treepathOnly);
	}

	public boolean isSupportsWildCard()
	{
			return false; //No wild card support
	}

	public String reversePath(String strPath, boolean nameOnly)
	{
		Object[] value = {"String = " + strPath};
		Logger.instance().println(value);
		String path = UTF8String.emptyString;

		// First Tokenize string strPath on the basis of the comma
		StringTokenizer tokenizer = new StringTokenizer(strPath, separator);

		// Get the no of tokens
		int tokenCount = tokenizer.countTokens();

		Object[] tokenCountLogItems = {"tokenCount = " + tokenCount};
		Logger.instance().println(tokenCountLogItems);

		// StringTokenizer skips empty tokens, so an empty or comma-only path gives zero tokens and
		// yields just the separator.
		if (tokenCount == 0)
		{
				path = separator;
		}
		else
		{
			Stack stack = new Stack();

			String token = UTF8String.emptyString;
			while(tokenizer.hasMoreTokens())
			{

				String temp = tokenizer.nextToken();
				if(token.length() > 0)
					token = token.concat(separator);
				token = token.concat(temp);

				// A piece ending in a backslash is joined to the next one. The comma between them
				// is kept, so "a\,b,c" pushes "a\,b" and then "c". A last piece still ending in
				// a backslash is pushed after the loop.
				if(!token.endsWith("\\"))
				{
						//End of this Token -- push onto the stack
					 	stack.push(token.trim());

						//Clear the token
						token = UTF8String.emptyString;
				}
			}
			if(token.length() > 0)
				stack.push(token.trim());

			// Popping reverses the order and puts a separator before each part, so "a,b" becomes
			// ",b,a".
			while(!stack.empty())
			{
				path = path.concat(separator);
				path = path.concat((String)stack.pop());
			}
		}

		Object[] logItems = {"path = " + path};
		Logger.instance().println(logItems);
		return path;
	}

	public static String replacecvgxCommaWithComma(String path)
	{
		return path.replaceAll(ADPath.commaCharacter,",");
	}
}
