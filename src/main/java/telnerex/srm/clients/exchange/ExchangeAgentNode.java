package telnerex.srm.clients.exchange;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.srm.clients.AbstractSrmAgentNode;
import telnerex.srm.clients.SrmAgentType;

/**
 * The SRM agent EXCHANGE of a client.
 */
public class ExchangeAgentNode extends AbstractSrmAgentNode {

    public ExchangeAgentNode(IContext context, IdNameItem client, String version) {
        super(context, client, version, SrmAgentType.EXCHANGE);
    }

    private String exServerName = "";

    /**
     * The Exchange server whose data the agent collects.
     */
    public String getExServerName() {
        return exServerName;
    }

    public void setExServerName(String exServerName) {
        this.exServerName = exServerName;
    }
}
