package telnerex.cte.help;

/**
 * A window that shows its help when the user presses F1.
 */
public interface IHelpAction
{
    void helpActionPerformed();
}
