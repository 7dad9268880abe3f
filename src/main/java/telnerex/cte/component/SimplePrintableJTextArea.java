package telnerex.cte.component;

import java.awt.print.PrinterException;

import javax.swing.JTextArea;

/**
 * A read-only text area whose text can be printed (the print dialog is shown first).
 */
public class SimplePrintableJTextArea extends JTextArea {

	public SimplePrintableJTextArea() {
		this("");
	}

	public SimplePrintableJTextArea(String text) {
		super(text);
		setEditable(false);
		setLineWrap(true);
		setWrapStyleWord(true);
	}

	/** Prints the text; a failure is shown to the user. */
	public void submitPrintJob() {
		try {
			print();
		} catch (PrinterException e) {
			Utilities.showErrorMessage(this, e.getMessage());
		}
	}
}
