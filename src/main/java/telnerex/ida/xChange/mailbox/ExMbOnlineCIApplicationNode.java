package telnerex.ida.xChange.mailbox;

import telnerex.net.IdNameItem;

/**
 * Agent node of the Exchange mailbox online content indexing agent; it behaves as the Exchange
 * mailbox node (its backup sets are ExchangeMbOnlineCIBackupSetNode) and remembers the Exchange
 * version.
 */
public class ExMbOnlineCIApplicationNode extends XmbApplicationNode {

    private IdNameItem exchangeVersionIdNameItem = new IdNameItem(0, "");

    public ExMbOnlineCIApplicationNode(String appName, int appTypeId) {
        super(appTypeId, appName);
    }

    public void setExchangeVersionIdNameItem(IdNameItem exchangeVersionIdNameItem) {
        this.exchangeVersionIdNameItem = exchangeVersionIdNameItem;
    }
}
