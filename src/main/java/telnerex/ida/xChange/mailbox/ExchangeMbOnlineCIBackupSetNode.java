package telnerex.ida.xChange.mailbox;

/**
 * Backup set of the Exchange mailbox online content indexing agent; it behaves as the Exchange
 * mailbox backup set.
 */
public class ExchangeMbOnlineCIBackupSetNode extends XmbBackupSetNode {

    public ExchangeMbOnlineCIBackupSetNode(int id, String name) {
        super(id, name);
    }
}
