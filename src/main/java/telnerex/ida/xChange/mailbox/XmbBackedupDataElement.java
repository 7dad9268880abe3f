/*
 * A backed-up data element for mailbox data that adds a type code and mailbox, folder and
 * message-header fields to the base path. The text fields start as empty strings and the type
 * starts at 0, which is TYPE_ALL_MAILBOXES, until they are set. getTypeDesc turns the type code
 * into a localized label.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.components.BackedupDataElement;
import telnerex.i18n.CVResourceBundle;

public class XmbBackedupDataElement extends BackedupDataElement
{
	/**
	 * The codes run from 0 to 3; setType accepts any int, and getTypeDesc reports values outside
	 * this range as unknown.
	 */
	public final static int TYPE_ALL_MAILBOXES	= 0x00;
	public final static int TYPE_MAILBOX		= 0x01;
	public final static int TYPE_FOLDER			= 0x02;
	public final static int TYPE_MESSAGE		= 0x03;

	// One of the TYPE_ constants above
	private int type;

	// These are the additional fields that are present besides the pathName of the element
	private String mailbox		= "";
	private String folder		= "";
	private String msgFrom		= "";
	private String msgTo		= "";
	private String msgSubject	= "";
	private String msgDateTime	= "";

	public XmbBackedupDataElement(String path)
	{
		super(path);
	}

	public String getFolder()
	{
		return folder;
	}

	public void setFolder(String folder)
	{
		this.folder = folder;
	}

	public String getMailbox()
	{
		return mailbox;
	}

	public void setMailbox(String mailbox)
	{
		this.mailbox = mailbox;
	}

	public String getMsgDateTime()
	{
		return msgDateTime;
	}

	public void setMsgDateTime(String msgDateTime)
	{
		this.msgDateTime = msgDateTime;
	}

	public String getMsgFrom()
	{
		return msgFrom;
	}

	public void setMsgFrom(String msgFrom)
	{
		this.msgFrom = msgFrom;
	}

	public String getMsgSubject()
	{
		return msgSubject;
	}

	public void setMsgSubject(String msgSubject)
	{
		this.msgSubject = msgSubject;
	}

	public String getMsgTo()
	{
		return msgTo;
	}

	public void setMsgTo(String msgTo)
	{
		this.msgTo = msgTo;
	}

	public int getType()
	{
		return type;
	}

	public void setType(int type)
	{
		this.type = type;
	}

	public String getTypeDesc()
	{
		// For example, setType(2) gives the FOLDER label, while setType(7) falls through to
		// UNKNOWN_1.
		switch (type)
		{
			case TYPE_ALL_MAILBOXES:
				return CVResourceBundle.getStringBank("XChangeS", "All_Mailboxes");
			case TYPE_MAILBOX:
				return CVResourceBundle.getStringBank("S","MAILBOX_1");
			case TYPE_FOLDER:
				return CVResourceBundle.getStringBank("S","FOLDER");
			case TYPE_MESSAGE:
				return CVResourceBundle.getStringBank("S","MESSAGE_1");
			default:
				return CVResourceBundle.getStringBank("S","UNKNOWN_1");
		}
	}
}
