package telnerex.cte.alert.model;

import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityLoader;

/**
 * Loads the entities an alert can watch and converts the chosen ones to and from the XML the
 * server keeps with the alert.
 */
public interface AlertEntityLoader extends EntityLoader
{
    /**
     * @return the XML of the selected entities under the root
     */
    String createXMLEntity( Entity root );

    /**
     * Adds the entities of the XML under the root.
     */
    void loadXMLEntities( Entity root, String xml ) throws Exception;
}
