/*
 * A dialog that collects an SMTP host, recipients, a sender and a subject, then sends the stored
 * data text through SendMessage.sendMessage. Callers set data and fileName, and may call
 * setInitMailData to prefill the fields. The OK handler validates the input, turns each recipient
 * into an InternetAddress and sends. Any failure shows a message and returns, leaving the dialog
 * as it is; only a successful send goes on to the inherited cancel handler.
 */
package telnerex.cte.component;

import telnerex.cte.CteStringBank;
import telnerex.cte.common.SendMessage;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Observable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.mail.MessagingException;
import javax.mail.SendFailedException;
import javax.mail.internet.InternetAddress;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class MailParamsDialog extends PropertyDialog
{

	protected javax.swing.JTextField  smtpHost          = new JTextField();
	protected javax.swing.JTextField  toUser            = new JTextField();
	protected javax.swing.JTextField  fromUser          = new JTextField();
	protected javax.swing.JTextField  subject           = new JTextField();
	/**
	 * Text passed to sendMessage as the message data.
	 */
	protected String                  data     = null;
	/**
	 * Base name only; ".txt" is appended at send time, so if it is never set the name becomes
	 * "null.txt".
	 */
	protected String                  fileName = null;
	/**
	 * Holds the last value given to setInitMailData; it is only read back through getInitMailData.
	 */
	private InitMailData initMailData;

	protected javax.swing.JPanel      m_gridBtPanel = new JPanel(
								new GridLayout(1, 0, 8, 0));
	/**
	 * Resolved once at construction and used both as the error text prefix and as the dialog
	 * title.
	 */
	private String INVALID_ADDRESS = CteStringBank.Invalid_address.getI18n();

	public MailParamsDialog()
	{
		init();
	}

	public MailParamsDialog(JDialog parent)
	{
		init();
	}
	public void setData(String data)
	{
		this.data = data;
	}
	public String getData()
	{
		return data;
	}


	public void setFileName(String fileName)
	{
		this.fileName = fileName;
	}
	public String getFileName()
	{
		return fileName;
	}
	public MailParamsDialog(JFrame parent)
	{
		super(parent);
		init();
	}

	/**
	 * Clears the content pane and rebuilds the whole layout here.
	 */
	private void init()
	{
		this.setLocationRelativeTo(getParent());

		this.getContentPane().removeAll();
		this.getContentPane().setLayout(new BorderLayout());
		String[] recipients = null;
		StringBuffer sb = new StringBuffer();
		if (recipients != null)
		   {
			   for (int i = 0; i < recipients.length; i++ )
			   {
				   sb.append(recipients[i]);
				   if (i < recipients.length - 1)
				   {
					   sb.append(",");
				   }
			   }
		   }

		smtpHost.setText(null);
		toUser.setText(sb.toString());
		fromUser.setText(null);
		subject.setText(null);
		// Sets a preferred width of 300 px while keeping the field's default height, which widens
		// the field column when the dialog is packed.
		Dimension d = smtpHost.getPreferredSize();
		d.width = 300;
		smtpHost.setPreferredSize(d);

		setTitle(CteStringBank.SMTP_Parameters.getI18n());

		// add  panel
		JPanel    gridPanel  = null;

		JPanel    panel      = new JPanel(new BorderLayout());
		this.getContentPane().add(panel, BorderLayout.CENTER);

		JPanel    masterPanel  = new JPanel(new GridBagLayout());
		GridBagConstraints gr_con  = new GridBagConstraints();

		// setDisplayedMnemonic together with setLabelFor makes Alt+letter move focus to the
		// matching field.
		JLabel    label  = new JLabel(CteStringBank.SMTP_Host7_.getI18n());
		addRow(masterPanel, gr_con, label, smtpHost);
		label.setDisplayedMnemonic('H');
		label.setLabelFor(smtpHost);

		label  = new JLabel(CteStringBank.To7.getI18n());
		addRow(masterPanel, gr_con, label, toUser);
		label.setLabelFor(toUser);
		label.setDisplayedMnemonic('T');

		label  = new JLabel(CteStringBank.From7.getI18n());
		addRow(masterPanel, gr_con, label, fromUser);
		label.setLabelFor(fromUser);
		label.setDisplayedMnemonic('F');

		label  = new JLabel(CteStringBank.Subject7.getI18n());
		addRow(masterPanel, gr_con, label, subject);
		label.setLabelFor(subject);
		label.setDisplayedMnemonic('S');

		LayoutUtils.fillRemaining(masterPanel);

		this.getContentPane().add(masterPanel);

		okButton.setDefaultOn(true);

		// Packed only after all rows are added, so the dialog takes its size from the finished
		// layout.
		pack();
	}
	/**
	 * Both calls reuse the constraints object passed in by init, so rows appear in the order
	 * addRow is called.
	 */
	private void addRow(JPanel panel, GridBagConstraints gbc, JLabel label, JTextField field)
	{
		panel.add(label, Utilities.getConstraints(gbc, -1, -1, 1, 1,0,0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(5,10,5,5)));
		panel.add(field,Utilities.getConstraints(gbc, -1, -1, 0, 1,1,0,
				GridBagConstraints.EAST, GridBagConstraints.BOTH,
				new Insets(5,10,5,30)));
	}
	public void okButtonActionPerformed(ActionEvent e)
	{
		// parse the mail strings
		StringTokenizer   stok         = new StringTokenizer(toUser.getText(), ",;");

		Vector            mailStrings  = new Vector();

		// This local shadows the field and adds the ".txt" extension.
		String fileName = this.fileName + ".txt";

		while (stok.hasMoreTokens())
		{
			String toAdr		= stok.nextToken().trim();

			if (toAdr.length() == 0)
			{
				continue;
			}
			mailStrings.addElement(toAdr);
		}

		boolean hasError		= false;
		String errString		= null;

		// run checks: 1. recipients 2. from address 3. smtp host

		// if at least one address
		if (!hasError && (mailStrings.size() == 0))
		{
			hasError  = true;
			errString  =
				CteStringBank.Please_specify_at_least_one_recipient
					.getI18n();
		}

		// if from address given
		if (!hasError && (fromUser.getText().trim().length() == 0))
		{
			hasError  = true;
			errString  = CteStringBank.Invalid_from_value.getI18n();
		}

		// if smtp host given
		if (!hasError && (smtpHost.getText().trim().length() == 0))
		{
			hasError  = true;
			errString  = CteStringBank.Invalid_SMTP_host_name.getI18n();
		}

		if (hasError)
		{
			Utilities.showErrorMessage(this, errString);
			return;
		}

		InternetAddress[] recipients		= new InternetAddress[0];

		String[] recepients0		= new String[mailStrings.size()];
		recipients  = new InternetAddress[mailStrings.size()];

		// Any address that the InternetAddress constructor rejects stops the send and shows an
		// error naming that address; nothing is sent.
		for (int i = 0; i < mailStrings.size(); i++ )
		{
			try {
				recipients[i]  = new InternetAddress((String)
					mailStrings.elementAt(i));
				recepients0[i] = (String) mailStrings.elementAt(i);
			} catch (Exception addrExc)
			{
				Utilities.showErrorMessage(INVALID_ADDRESS + ":  " + (String)
						mailStrings.elementAt(i), INVALID_ADDRESS);
				return;
			}
		}

		hasError		= false;
		errString		= null;

		try {
			SendMessage.sendMessage(smtpHost.getText(), subject.getText(),
					recipients, fromUser.getText(), this.data, fileName, true);
		} catch (SendFailedException smf)
		{
			// find the innermost cause
			Exception ex = smf;
			// Follows the getNextException chain while each link is a MessagingException. ex ends
			// on the first link of another type, or on null at the end of the chain. For example,
			// SendFailedException → MessagingException → UnknownHostException leaves ex as the
			// UnknownHostException.
			while ((ex = ( (MessagingException) ex).getNextException())
					instanceof MessagingException)
			{
			}
			hasError  = true;
			StringBuffer buff  = new StringBuffer(
									 CteStringBank.Error_in_sending_mail6
										 .getI18n());
			String errHead     = CteStringBank.Error_in_sending_mail6
									 .getI18n();
			if (ex instanceof UnknownHostException)
			{
				// Clears the generic text so that only the host-specific message is shown. A null
				// ex matches neither branch and keeps the generic text.
				buff.setLength(0);
				buff.append(CteStringBank.Unknown_Host_7.getI18n()
							+ smtpHost.getText());
			}
			else if (ex instanceof ConnectException)
			{
				buff.setLength(0);
				buff.append(ex.toString());
			}
			errString     = buff.toString();
		} catch (Exception exc)
		{
			hasError      = true;
			errString     = exc.toString();
		}

		// if error showError
		if (hasError)
		{
			Utilities.showErrorMessage(this, errString, CteStringBank.Error_in_sending_mail6.getI18n());
			return;
		}
		// Reached only after a successful send, because every error path above returns first.
		cancelButtonActionPerformed(e);

	}
	public void update(Observable observable, Object object)
	{
	}
	public static class InitMailData{
		public String[] recepients;
		public String host;
		public String from;
		public String subject;
		public InitMailData(String[] recepients, String host, String from, String subject)
		{
			this.recepients = recepients;
			this.host = host;
			this.from = from;
			this.subject = subject;
		}
	}
	public InitMailData getInitMailData()
	{
		return initMailData;
	}
	/**
	 * Passing null stores null and leaves the fields unchanged. The recipients are joined with
	 * commas, which the tokenizer in okButtonActionPerformed splits apart again.
	 */
	public void setInitMailData(InitMailData initMailData)
	{
		this.initMailData = initMailData;
		if(initMailData==null){
			return;
		}
		subject.setText(initMailData.subject);
		fromUser.setText(initMailData.from);
		smtpHost.setText(initMailData.host);
		toUser.setText(Utilities.join(initMailData.recepients, ","));
	}
}
