package telnerex.srm.clients;

import telnerex.cte.component.dock.IContext;

/**
 * The advisories of one entity of a CommCell, by key ("Storage;type:id").
 */
public class DefaultAdvisorySource implements AdvisoriesSource {

    private final IContext context;
    private final String advisoryKey;

    public DefaultAdvisorySource(IContext context, String advisoryKey) {
        this.context = context;
        this.advisoryKey = advisoryKey;
    }

    public IContext getContext() {
        return context;
    }

    public String getAdvisoryKey() {
        return advisoryKey;
    }
}
