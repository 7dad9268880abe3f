/*
 * Supplies the entity tree with its loader and child nodes for one alert, loading entities by the
 * alert's type id.
 */
package telnerex.cte.alert;

import telnerex.cte.alert.model.Alert;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityContext;
import telnerex.cte.component.tree.EntityLoader;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.component.tree.NodeType;

import java.util.ArrayList;
import java.util.List;

public class AlertEntityContext implements EntityContext
{
    private Alert alert;
    

    public AlertEntityContext(Alert alert)
    {
        this.alert = alert;
    }
    public EntityLoader getEntityLoader()
    {
        return this.alert.getEntityLoader();
    }

    /**
     * Wraps each entity the loader returns for this node type, parent and alert type id in a node
     * that shares this context, so deeper levels load the same way; an empty loader result gives
     * an empty list.
     */
    public List<EntityTreeNode> getEntityNodes(NodeType type, Entity parentEntity)
    {
        List<EntityTreeNode> result = new ArrayList();
        for(Entity entity: getEntityLoader().getEntities(type, parentEntity, this.alert.getAlertType().getAlertTypeId()))
        {
            result.add(new EntityTreeNode(entity, this));
            
        }
        return result;
    }

    public boolean isSelectable(Entity e)
    {
        return true;
    }

    public boolean isVisibilitySupported()
    {
        return false;
    }
}
