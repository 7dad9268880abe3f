/*
 * The constructor only stores the client and its platform flag, and nothing is laid out yet.
 * constructUI fills a two-column grid with label pairs for the client name and the operating
 * system, then sizes the dialog and shows it.
 */
package telnerex.ida.onetouch.config;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.FormPropertyDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.CvEntities.ClientEntity;

/**
 * The one-touch recovery configuration of a client: which client it is for and its platform.
 * constructUI builds and shows it.
 */
public class OneTouchResponseConfigurationDialog extends FormPropertyDialog {

    private final ClientEntity client;
    /**
     * Selects which of the two operating system texts constructUI shows.
     */
    private final boolean unixClient;

    public OneTouchResponseConfigurationDialog(IContext context, ClientEntity client, boolean unixClient) {
        super(context, CVResourceBundle.getStringBank("ClientS", "One_touch_config"));
        this.client = client;
        this.unixClient = unixClient;
    }

    public void constructUI() {
        JPanel form = new JPanel(new GridLayout(0, 2, 8, 4));
        form.add(new JLabel(CVResourceBundle.getStringBank("S", "CLIENT_NAME")));
        form.add(new JLabel(client.getClientName()));
        form.add(new JLabel(CVResourceBundle.getStringBank("S", "OS_TYPE")));
        // Unix when the flag is true, otherwise Windows.
        form.add(new JLabel(unixClient ? "Unix" : "Windows"));
        setForm(form);
        pack();
        // constructUI shows the dialog itself, so callers do not call setVisible.
        setVisible(true);
    }
}
