package telnerex.dialog;

import javax.swing.JPanel;

/**
 * The web server URLs tab of a client's properties.
 */
public class WebserverUrlsPanel extends JPanel {

    private static final long serialVersionUID = 1L;
}
