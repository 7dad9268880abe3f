/*
 * Callback for showing help that takes no arguments.
 */
package telnerex.cte.help;

public interface CustomHelpListener {

    public void displayHelp();
    
}
