package telnerex.ida.xChange;

import telnerex.components.SlashStringPath;
import telnerex.components.StringPath;
import telnerex.i18n.CVResourceBundle;

import java.util.StringTokenizer;

 /**
 * A wrapper class for the full message path (displayname+subject) used by mailbox backup/restore.
 */
public class XmbFullPath extends StringPath {

/**
 * Only paths starting with "\MB" are turned into display form; any other path is shown as given.
 */
public XmbFullPath(String pathName) {
	super();
	char _delimitor = 0x12;
	String _slash = "\\";
	path = pathName;
	int index = pathName.indexOf("\\MB");

	if (index == 0) { //now change the pathname from mailbox alias format to mailbox display format
		// StringTokenizer skips empty tokens. "\MB" alone yields the single token "MB", so it
		// shows the All_Mailboxes string.
		StringTokenizer st = new StringTokenizer(pathName, _slash);
		string = _slash + st.nextToken();
		if (!st.hasMoreTokens()) {
			string = CVResourceBundle.getStringBank("XChangeS", "All_Mailboxes");//return "All Mailboxes"
			return;
		}
		// The second token is a 0x12-separated mailbox name, and only its display name is kept.
		string = new XmbMailboxName(st.nextToken()).toString();
		while (st.hasMoreTokens()) {
			String leaf = st.nextToken();
			string = string.concat(_slash);
			// A leaf containing 0x12 is a packed message name, and only its subject is shown.
			if (leaf.indexOf(_delimitor) >= 0) {
				XmbMessageName mName = new XmbMessageName(leaf);
				string = string.concat(mName.getSubject());
			}
			else {
				string = string.concat(leaf);
			}
		}
		string = string.replace(SlashStringPath._BSLASH,SlashStringPath.BSLASH);
		string = string.replace(SlashStringPath._SLASH,SlashStringPath.SLASH);
	}
	else {
		string = path;
	}
}
}
