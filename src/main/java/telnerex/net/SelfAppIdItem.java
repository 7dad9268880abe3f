package telnerex.net;

import telnerex.bizdata.ICVSecuredObject;
import telnerex.cte.component.dock.IContext;

/**
 * An entity (agent, instance, backup set or subclient) as the data service lists it: its ids down
 * to its own level, its own id and name, the level it stands for (entity type 3 agent, 4 instance,
 * 5 backup set, 6 subclient), its flags and the user's capability on it.
 */
public class SelfAppIdItem extends CvEntity {

    private IdNameItem idName;
    private int entityType;
    private int entityFlags;
    private boolean onDemand;
    private String[] popupStrings;
    private ICVSecuredObject.Capability capability;

    public SelfAppIdItem(IContext context, int clientId, int appTypeId, int instanceId,
            int backupSetId, int subclientId, IdNameItem idName) {
        this(context, clientId, appTypeId, instanceId, backupSetId, subclientId, idName, null);
    }

    public SelfAppIdItem(IContext context, int clientId, int appTypeId, int instanceId,
            int backupSetId, int subclientId, IdNameItem idName, ICVSecuredObject.Capability capability) {
        super(context, clientId, appTypeId, instanceId, backupSetId, subclientId);
        this.idName = idName;
        this.capability = capability;
    }

    public SelfAppIdItem(IContext context, IdNameItem client, IdNameItem appType, IdNameItem instance,
            IdNameItem backupSet, IdNameItem subclient, IdNameItem idName) {
        super(context, client, appType, instance, backupSet, subclient);
        this.idName = idName;
    }

    /** @return the id and name of the entity itself. */
    public IdNameItem getIdName() {
        return idName;
    }

    public int getEntityType() {
        return entityType;
    }

    public void setEntityType(int entityType) {
        this.entityType = entityType;
    }

    public int getEntityFlags() {
        return entityFlags;
    }

    public void setEntityFlags(int entityFlags) {
        this.entityFlags = entityFlags;
    }

    public boolean isOnDemand() {
        return onDemand;
    }

    public void setOnDemand(boolean onDemand) {
        this.onDemand = onDemand;
    }

    public String[] getPopupStrings() {
        return popupStrings;
    }

    public void setPopupStrings(String[] popupStrings) {
        this.popupStrings = popupStrings;
    }

    public ICVSecuredObject.Capability getCapability() {
        return capability;
    }

    public String toString() {
        return idName == null ? super.toString() : idName.getName();
    }
}
