package telnerex.ida.idas.vmw;

import telnerex.treenode.TTApplicationNode;

/**
 * Agent node of the virtual server iDataAgent (app type 106). Its instances are VSInstanceNode
 * (built by the generic application node); its backup sets are Windows file system ones.
 */
public class VSApplicationNode extends TTApplicationNode {

    public VSApplicationNode(String appName, int appTypeId) {
        super(appName, appTypeId);
    }
}
