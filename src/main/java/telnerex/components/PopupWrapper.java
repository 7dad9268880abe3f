/*
 * Shows an error message through Utilities with the bank's ERROR title, and hides, disposes and
 * forgets any dialog it holds.
 */
package telnerex.components;

import telnerex.i18n.CVResourceBundle;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class PopupWrapper
{
    private JDialog messageDialog = null;
    private JOptionPane pane = null;


    public PopupWrapper()
    {
    }

    public void popupMessageDialog(String msg)
    {
        // The message is shown through Utilities only while no dialog and pane pair is held.
        if(pane == null || messageDialog == null)
         Utilities.showErrorMessage(msg,CVResourceBundle.getStringBank("S","ERROR"));
    }

    public void takeDownMessageDialog()
    {
        if(messageDialog != null)
        {
            messageDialog.setVisible(false);
            messageDialog.dispose();
        }
        messageDialog = null;
        pane = null;
    }
}
