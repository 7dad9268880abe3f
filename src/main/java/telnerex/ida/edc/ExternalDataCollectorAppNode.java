package telnerex.ida.edc;

import telnerex.treenode.ApplicationNode;

/**
 * Agent node of the external data collector (app type 127). It behaves as the generic
 * application node.
 */
public class ExternalDataCollectorAppNode extends ApplicationNode {

    private final ExternalDataCollectorAppData data;

    public ExternalDataCollectorAppNode(ExternalDataCollectorAppData data) {
        super(data.getAppId().getAppTypeIdNameItem().getName(), data.getAppId().getApplicationId());
        this.data = data;
    }

}
