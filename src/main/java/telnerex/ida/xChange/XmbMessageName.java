/*
 * Holds the fields of an xChange or archiver message name, parsed from one string split on 0x12
 * into message ID, recipient, sender, a one-character flag and subject. Text after a 0x13 marker
 * is gathered separately as the matched string. The string constructors pick a parser through
 * init, while the six-argument constructor stores given values without parsing.
 */
package telnerex.ida.xChange;

import telnerex.cte.util.UTF8String;
import telnerex.net.GUIMessage;

/**
 * A wrapper class for the xChange message displayname.
 */
public class XmbMessageName {
	private String string = UTF8String.emptyString;
	private String messageID = UTF8String.emptyString;
	private String recipient = UTF8String.emptyString;
	private String sender = UTF8String.emptyString;
	private char DEFAULT_FLAG = '1';
	private char flag = DEFAULT_FLAG;
	private String subject = UTF8String.emptyString;
	private String matchedString = UTF8String.emptyString;
	/**
	 * Set only by parseArchiverMessage.
	 */
	private String archiverMessageId = UTF8String.emptyString;

/**
 * No parsing is done, so matchedString stays empty.
 */
public XmbMessageName(String p_string, String p_messageID, String p_recipient,String p_sender,char p_flag,String p_subject) {
	super();
	string = p_string;
	messageID = p_messageID;
	recipient = p_recipient;
	sender = p_sender;
	flag = p_flag;
	subject = p_subject;
}

public void parseXmbMessage(String displayName)	
{
	char delimitor = 0x12;
	char matchStringDelimitor = 0x13;
	boolean foundMatchStringDelimitor = false;

	StringBuffer stringBuffer = new StringBuffer();
	StringBuffer matchedStringBuffer = new StringBuffer();
	int count = 0;

	int strlen = 0;
	// past the end of the string, missing fields are filled in as empty
	for (int i = 0; i <= (strlen=displayName.length())|| (count<5); i++) {
		char c;
		if (i<strlen) c = displayName.charAt(i);
		else
		{			
			c = delimitor;
		}
		
		if (c == delimitor) {
			foundMatchStringDelimitor = false;
			
			count++;
			if (count == 1) messageID = stringBuffer.toString();
			else if(count == 2) recipient = stringBuffer.toString();
			else if(count == 3) sender = stringBuffer.toString();
			else if(count == 4)
			{
				// A fourth field that is not exactly one character falls back to '1'.
				if(stringBuffer.length() == 1)
					flag = stringBuffer.charAt(0);
				else
					flag = DEFAULT_FLAG;
			}
			else if(count == 5) subject = stringBuffer.toString();
			
			stringBuffer = new StringBuffer();

		} else if (c == matchStringDelimitor) {
			foundMatchStringDelimitor = true;
		} else if (foundMatchStringDelimitor == true) {
			matchedStringBuffer.append(c);
		} else {
			stringBuffer.append(c);
		}
	}
	foundMatchStringDelimitor = false;
	matchedString = matchedStringBuffer.toString();
}

public XmbMessageName(String archiverMessageName) {
	// Defaults appId to 0.
	this(archiverMessageName, 0);
}

public XmbMessageName(String archiverMessageName, int appId) {
	super();

	string = archiverMessageName;
	init(appId);
}

public void init(int appId){
	// Calling init again re-parses the raw string and overwrites the earlier fields.
	if (GUIMessage.isArchiver(appId)) {
		parseArchiverMessage(string);
	} else {
		parseXmbMessage(string);
	}	
}	

/**
 * Fields are assigned only at real delimiters, so a missing field keeps its previous value.
 */
public void parseArchiverMessage(String displayName)	{
	char delimitor = 0x12;
	char matchStringDelimitor = 0x13;
	boolean foundMatchStringDelimitor = false;

	StringBuffer stringBuffer = new StringBuffer();
	StringBuffer matchedStringBuffer = new StringBuffer();
	int count = 0;

	for (int i = 0; i < displayName.length() ; i++) {
		char c = displayName.charAt(i);
		if (c == delimitor) {
			foundMatchStringDelimitor = false;
			
			count++;
			if (count == 1) messageID = stringBuffer.toString();
			else if(count == 2) recipient = stringBuffer.toString();
			else if(count == 3) sender = stringBuffer.toString();
			else if(count == 4) flag = stringBuffer.charAt(0);
			else if(count == 5) subject = stringBuffer.toString();
			
			stringBuffer = new StringBuffer();

		} else if (c == matchStringDelimitor) {
			foundMatchStringDelimitor = true;
		} else if (foundMatchStringDelimitor == true) {
			matchedStringBuffer.append(c);
		} else {
			stringBuffer.append(c);
		}
	}
	foundMatchStringDelimitor = false;
	matchedString = matchedStringBuffer.toString();
	// Non-matched text after the last delimiter becomes the archiver message ID.
	archiverMessageId = stringBuffer.toString();
}
/**
 * Gets the message ID.
 * @return java.lang.String
 */
 public String getMessage() {
	return messageID;
}
public String getRecipient() {
	return recipient;
}
public String getSender() {
	return sender;
}
public XMessageFlag getFlag() {
	// Builds a new XMessageFlag on each call.
	return new XMessageFlag(flag);
}

public String getSubject(){
	return subject;
}

public String getMatchedString() {
	return matchedString;
}

 @Override
 public String toString() {
	// Returns the raw unparsed string, not the subject.
	return string;
}
}
