package telnerex.commcell;

import javax.swing.JPanel;

/**
 * The security tab of a property sheet: the users and groups with rights on the entity.
 */
public class SecurityPanel extends JPanel {

    private static final long serialVersionUID = 1L;
}
