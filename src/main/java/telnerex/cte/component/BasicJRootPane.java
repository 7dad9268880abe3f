package telnerex.cte.component;

import javax.swing.JRootPane;

/**
 * Root pane of the framework dialogs (BasicJDialog). Keys such as accept, cancel and help are
 * routed by the application's focus manager, so this adds nothing to JRootPane.
 */
public class BasicJRootPane extends JRootPane {
}
