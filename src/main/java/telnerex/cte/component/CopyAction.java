/*
 * Copies the selected text of a text component to the system clipboard when the action fires with
 * the localized Copy command. The copy runs inside a privileged block. In applet mode it walks the
 * applets in the applet context and writes through each applet's toolkit clipboard, provided a
 * clipboard permission check passes. Otherwise it uses the component's own toolkit.
 */
package telnerex.cte.component;

import telnerex.cte.CteStringBank;
import telnerex.cte.util.Logger;
import telnerex.cte.util.RuntimeContext;

import java.applet.Applet;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Enumeration;

import javax.swing.AbstractAction;
import javax.swing.text.JTextComponent;

public class CopyAction extends AbstractAction
{
	/**
	 * Stays null when the constructor gets null, and then a copy only writes a log entry.
	 */
	JTextComponent	editorKit	=	null;
	
	/**
	 * Constructor
	 * @param editKit - text component whose selected text is copied
	 */
	public CopyAction (JTextComponent editKit)
	{
		super (CteStringBank.Copy.getI18n(), null);		
	
		if (editKit != null)
		{
			editorKit = editKit;
		}
	}
	
	public void actionPerformed (ActionEvent ev)
	{
		// Events whose command differs from the Copy label are ignored.
		if (ev.getActionCommand().equals(CteStringBank.Copy.getI18n()))
		{
			copyContentsToClipboard();
		}
	}
	
	/**
	 * Copies the selected text in the JTextComponent into the system clipboard,
	 * using the toolkit. When running within an applet context, the copy is done
	 * only if the security manager allows clipboard access.
	 */
	private void copyContentsToClipboard()
	{
		// Runs the clipboard access with this code's own permissions rather than those of its
		// callers.
		AccessController.doPrivileged (
				new PrivilegedAction() {
			public Object run()
			{
				if (editorKit != null)
				{
					if (RuntimeContext.isApplet())
					{
						Enumeration enumVal = RuntimeContext.instance().getAppletContext().getApplets();
						// No applets means nothing is copied.
						if (enumVal == null || enumVal.hasMoreElements() == false)
						{
							return null;
						}
						else
						{
							while (enumVal.hasMoreElements())
							{
								Applet applt = (Applet)enumVal.nextElement();

								// Every applet that passes the check gets the same selection, so
								// with several applets the clipboard is written once per applet.
								if (applt != null  && isSafetToUseClipboard() == true)
								{									
									
									Clipboard cBoard = applt.getToolkit().getSystemClipboard();
									StringSelection selInterface = new StringSelection (editorKit.getSelectedText());
									
									cBoard.setContents(selInterface, selInterface);
								}
							}
						}
					}
					else
					{
						Clipboard cBoard = editorKit.getToolkit().getSystemClipboard();
						StringSelection selInterface = new StringSelection (editorKit.getSelectedText());
						
						cBoard.setContents(selInterface, selInterface);						
					}
				}
				else
				{
					Logger.instance().write (Logger.INFO, this, "copyContentsToClipboard", editorKit);
				}
				return null;
			}
		});
	}
	
	private boolean isSafetToUseClipboard()
	{
		boolean bFlag = true; 
	
		// Without a security manager the check is skipped and clipboard use is allowed.
		SecurityManager secMgr = System.getSecurityManager();
		
		if (secMgr != null)
		{
			try
			{
				secMgr.checkPermission(new java.awt.AWTPermission("accessClipboard"));
			}	
			catch (SecurityException ex)
			{
				bFlag = false;
			}
		}
		return bFlag;
	}
}
