/*
 * Receives help requests as action events; CVHelp implements it.
 */
package telnerex.cte.help;

import java.awt.event.ActionEvent;

public interface HelpActionListener {

    public void displayHelp(ActionEvent evt);
}
