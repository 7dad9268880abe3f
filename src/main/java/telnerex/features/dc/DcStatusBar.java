/*
 * A one-label status line, created once by getInstance, that shows the please-wait text between
 * setBusyStatus and resetStatusMessage.
 */
package telnerex.features.dc;

import telnerex.i18n.CVResourceBundle;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The status line of the DC console: "busy" while an operation runs, empty otherwise.
 */
public final class DcStatusBar extends JPanel {

    private static DcStatusBar instance;

    private final JLabel message = new JLabel(" ");

    private DcStatusBar() {
        super(new BorderLayout());
        setBorder(BorderFactory.createEtchedBorder());
        add(message, BorderLayout.CENTER);
    }

    public static synchronized DcStatusBar getInstance() {
        if (instance == null)
            instance = new DcStatusBar();
        return instance;
    }

    public void setBusyStatus() {
        message.setText(CVResourceBundle.getStringBank("S", "PLEASE_WAIT"));
    }

    public void resetStatusMessage() {
        // A space rather than empty text keeps the label's height, so the bar does not collapse.
        message.setText(" ");
    }
}
