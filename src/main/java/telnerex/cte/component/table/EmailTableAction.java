package telnerex.cte.component.table;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.MailParamsDialog;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.util.Application;

import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * Sends a table by e-mail: the mail dialog opens with the table as tab-separated text (the same
 * data that is saved as .xls) and the user's default mail settings.
 */
public class EmailTableAction extends CTEAction {

	private final JTable table;

	public EmailTableAction(JTable table) {
		super(CteStringBank.Send_as_Email.getI18n());
		this.table = table;
	}

	public void actionPerformed(ActionEvent e) {
		Window window = SwingUtilities.windowForComponent(table);
		MailParamsDialog dialog = window instanceof JDialog ? new MailParamsDialog((JDialog) window)
				: window instanceof JFrame ? new MailParamsDialog((JFrame) window) : new MailParamsDialog();
		dialog.setInitMailData(Application.instance().getMailSettings());
		dialog.setData(Utilities.buildCSVDataFromTableModel(new TableValueModel(table), '\t'));
		dialog.setFileName(DefaultContentExtractor.getInstance().getFileName() + CteStringBank._6xls.getI18n());
		dialog.setVisible(true);
	}
}
