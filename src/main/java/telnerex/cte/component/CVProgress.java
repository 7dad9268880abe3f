/*
 * Non-modal download progress dialog with a label, a bar and a cancel button. A worker calls
 * setLoading to add to a running count shown on the bar, and polls isDownloadCanceled. The cancel
 * button or closing the window sets that flag and calls disposeProgress, which disposes the dialog
 * and nulls the fields on the event dispatch thread; after that, setLoading throws
 * ValidationException.
 */
package telnerex.cte.component;

import com.jidesoft.dialog.JideOptionPane;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.events.CTEAction;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

public class CVProgress
{
	/**
	 * volatile so a worker thread polling isDownloadCanceled sees a cancel made on the event
	 * dispatch thread.
	 */
	private volatile boolean isDownloadCanceled = false;

    JProgressBar progress  = null;
    JLabel label           = new JLabel();
    JDialog  dialog        = null;
    /**
     * Running total of the sizes passed in; changed only inside runnables on the event dispatch
     * thread.
     */
    int count = 0;
    /**
     * Field initializers run before the constructor body, so the button exists when the
     * constructor lays out the panel.
     */
    private JButton cancelButton = new JButton(new CTEAction("Cancel",
            new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    isDownloadCanceled = true;
                    disposeProgress();
                }
            }));
    
    public void disposeProgress()
    {
    	SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if(dialog != null)
                {
                    dialog.dispose();
                }
                // Nulling progress is what makes later setLoading calls detect the disposal.
                progress  = null;
                label     = null;
                dialog    = null;
                cancelButton         = null;
            }
        });
    }
    
    public void setLoading(String label) throws ValidationException
    {
        setLoading(label, 1);
    }
    
    public void setLoading(final String i18n, final int size) throws ValidationException 
    {
       // Checked on the caller's thread; the queued runnable checks again because disposal can run
       // between this check and the runnable.
       if(progress == null) throw new ValidationException("Window is already Cancelled");
       
       SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (progress == null) {
                    return;
                }
                System.err.println("file=" + i18n + " size=" + size);

                // Example: with a bar maximum of 10, three setLoading(label) calls, each adding 1,
                // leave the bar at 3.
                count += size;

                progress.setValue(count);
                label.setText(i18n);
            }
        });
    }
    public CVProgress(String label, int max)
    {
        this.label.setText(label);
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createLineBorder(Color.black));

        // The bar's range is 0 to max; its width is forced to 300 pixels and its default height
        // kept.
        progress = new JProgressBar(0, max);
        Dimension dimension = progress.getPreferredSize();
        dimension.width = 300;
        progress.setPreferredSize(dimension);

        LayoutUtils.addRow(panel, this.label, true);
        LayoutUtils.addRow(panel, progress, true);
        LayoutUtils.addRow(panel, new JLabel(), cancelButton, 13);
        // The empty options array gives the pane no standard buttons, so the cancel button added
        // above is the only one.
        JideOptionPane optionPane = new JideOptionPane(panel, JideOptionPane.PLAIN_MESSAGE, JideOptionPane.YES_NO_OPTION, null, new Object[]{});
        dialog = optionPane.createDialog(CVFrame.instance(), CteStringBank.Downloading_Updates.getI18n());

        dialog.addWindowListener(new WindowListener() {

            public void windowOpened(WindowEvent windowEvent) {
            	
            }

            // Closing the window through its frame counts as a cancel.
            public void windowClosing(WindowEvent windowEvent) {
                isDownloadCanceled = true;
                disposeProgress();
            }

            public void windowClosed(WindowEvent windowEvent) {
            	
            }

            public void windowIconified(WindowEvent windowEvent) {
            	
            }

            public void windowDeiconified(WindowEvent windowEvent) {
            	
            }

            public void windowActivated(WindowEvent windowEvent) {
            	
            }

            public void windowDeactivated(WindowEvent windowEvent) {
            	
            }
        });

        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.setModal(false);
        dialog.setResizable(false);
        dialog.pack();
    }
    
    /**
     * Position and visibility are set on the event dispatch thread; the constructor has already
     * packed the dialog.
     */
    public void showProgress(final int x, final int y)
    {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                dialog.setLocation(x, y);
                dialog.setVisible(true);
            }
        });
    }
    public boolean isDownloadCanceled()
    {
    	return isDownloadCanceled;
    }
}
