/*
 * Splits a mailbox string on the 0x12 character into a display name, an alias and an e-mail
 * address, and also keeps the whole string as the path name. A private constructor builds the
 * shared ALL_MAILBOX entry from resource strings.
 */
package telnerex.ida.xChange;

import telnerex.components.SlashStringPath;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.i18n.CVResourceBundle;

/**
 * A wrapper class for the mailbox displayname.
 */
public class XmbMailboxName {
	/**
	 * The raw input string, returned by getPathName.
	 */
	private String string = UTF8String.emptyString;
	private String dName = UTF8String.emptyString;
	private String aName = UTF8String.emptyString;
	private String eName = UTF8String.emptyString;

/**
 * Parses display name, alias name and e-mail address separated by 0x12.
 */
public XmbMailboxName(String fullPathName) {
	super();
	char _delimitor = 0x12;

	// Logs the delimiter character on every construction.
	Object[] List = {"delimitor = " + _delimitor};
	Logger.instance().println(List);
	string = fullPathName;
	StringBuffer sb = new StringBuffer();
	int delimitorCount = 0;
	for (int i = 0; i < fullPathName.length() ; i++ ) {
		char c = fullPathName.charAt(i);
		if ( c == _delimitor) {
			delimitorCount++;
			// Only the first field is the display name; every later delimiter overwrites aName, so
			// with four or more fields the alias is the next-to-last field.
			if (delimitorCount == 1) {
				dName = sb.toString();
				// Replaces SlashStringPath's _BSLASH and _SLASH forms in the display name with
				// BSLASH and SLASH.
				dName = dName.replace(SlashStringPath._BSLASH,SlashStringPath.BSLASH);
				dName = dName.replace(SlashStringPath._SLASH,SlashStringPath.SLASH);
			}
			else {
				aName = sb.toString();
			}
			sb = new StringBuffer();
		}
		else {
			sb.append(c);
		}
	}
	// Text after the last delimiter is the e-mail address. For example, "Disp", 0x12, "al", 0x12,
	// "a@b" gives "Disp", "al" and "a@b". With no delimiter at all, the whole string lands here
	// and the display name stays empty.
	eName = sb.toString();
	
}

/**
 * Used only for ALL_MAILBOX; the alias and e-mail address stay empty.
 */
private XmbMailboxName(String displayName, String allMailbox) {
	super();
	dName = displayName;
	string = allMailbox;

}
/**
 * Gets the xChange mailbox name used for displaying to the end users.
 * @return java.lang.String
 */
public String getDisplayName() {
	return dName;
}

public String getAliasName() {
	return aName;
}


public String getEmailAddress() {
	return eName;
	
}

public String getPathName() {
	return string;
	
}

@Override
public String toString(){
	return getDisplayName();
}
public static final XmbMailboxName ALL_MAILBOX = new XmbMailboxName(CVResourceBundle.getStringBank("S", "ALL"), CVResourceBundle.getStringBank("S", "MB_1"));
}
