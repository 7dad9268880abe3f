package telnerex.cte.component;

/**
 * The user's preferred export options of the report save dialog. The dialog keeps one, but no
 * option is stored in it yet.
 */
public class SaveOptions {
}
