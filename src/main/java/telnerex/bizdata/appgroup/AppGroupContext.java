/*
 * Answers which application types and application groups a policy or schedule context covers. It
 * is built from a selection message and an optional entity. The constructor sets three inputs that
 * every query reads: the selected groups resolved through PolicyUtils, the explicit app-type list,
 * and the entity, whose application id, when positive, is appended to that list. A context with no
 * app types and either no groups or as many groups as exist is generic, and isGroupExists and
 * isIdExists then answer true while the sub-context checks answer false.
 * setSelectedAppGroupAppTypes replaces the groups and app types later, so query results can change
 * after it runs.
 */
package telnerex.bizdata.appgroup;

import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.AgentTypeEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.AppGroupSelection;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.schedule.policy.PolicyUtils;
import telnerex.sys.CommCellRuntimeContext;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppGroupContext implements CommCellAware, IGroupContext {
    private IContext context = ASSIGNED;
    
    public IContext getContext()
    {
        return this.context;
    }

    /**
     * Replaced by the constructor argument, which may be null; isValidAppId, getSourceAppId and
     * veriifyContextOf check for that before using it.
     */
    private GenericEntity entity = new GenericEntity();
    /**
     * Built lazily by getSourceAppId on first call and reused after that.
     */
    private CvEntity sourceAppId;
    private AppGroupSelection selectedAppGroup;
    private Set<AppGroupDef> appGroups;
    private List<AgentTypeEntity> appTypes = null;

    public AppGroupContext(IContext context, GenericEntity entity, AppGroupSelection selection, boolean policy1) {
        this.context = context;
        this.entity = entity;
        selectedAppGroup = selection;
        // A null selection leaves both groups and app types empty, so unless the entity has a
        // positive application id the context is generic.
        appGroups = selection != null ? PolicyUtils.getAppGroupList(getContext(), selection) : new HashSet<>();
        appTypes = new ArrayList<>();
        if (selection != null) {
            appTypes.addAll(selection.getAppTypes());
        }
        // The entity's application counts as one more explicit app type: an application id of 33
        // adds an entry with app type 33, while 0 or null adds nothing.
        if (isValidAppId()) {
            AgentTypeEntity agentEntity = new AgentTypeEntity();
            agentEntity.setAppTypeId(entity.getApplicationId());
            appTypes.add(agentEntity);
        }
    }

    private boolean isValidAppId() {
        if (entity == null) {
            return false;
        }
        // getApplicationId(false) can return null, so it is tested before the comparison unboxes
        // it.
        if (entity.getApplicationId(false) == null) {
            return false;
        }
        return entity.getApplicationId(false) > 0;
    }

    public GenericEntity getEntity() {
        return entity;
    }

    /**
     * Builds the client, application, instance, backupset and subclient identity once and caches
     * it; with no entity, all five ids are 0.
     */
    public CvEntity getSourceAppId() {
        if (sourceAppId == null) {
            if (entity != null)
            {
                sourceAppId = new CvEntity(getContext(), new IdNameItem(entity.getClientId(), entity.getClientName()), new IdNameItem(entity.getApplicationId(), entity.getAppName()), new IdNameItem(entity.getInstanceId(), entity.getInstanceName()),
                        new IdNameItem(entity.getBackupsetId(), entity.getBackupsetName()), new IdNameItem(entity.getSubclientId(), entity.getSubclientName()));
                sourceAppId.setClientGroupIdForGUI(entity.getClientGroupIdForGUI());
            }
            else
            {
                sourceAppId = new CvEntity(getContext(), 0, 0, 0, 0, 0);
            }
        }

        return sourceAppId;
    }

    public static IGroupContext createContext(IContext context, GenericEntity entity, AppGroupSelection selection, boolean policy1) {
        return new AppGroupContext(context, entity, selection, policy1);
    }

    /**
     * Compares sizes only, not contents. With 0 app types and every known group selected the
     * result is true, and with one app type it is false whatever the groups are.
     */
    private boolean isGenericAppGroups() {
        if (appTypes.size() != 0) {
            return false;
        }
        if (appGroups == null || appGroups.size() == 0 || appGroups.size() == getAllAppGroups().size()) {
            return true;
        }
        return false;
    }

    private Set<AppGroupDef> getAllAppGroups() {
        // Looked up first with no default; when absent it is requested again with every group from
        // the schedule hierarchy as the default.
        Set<AppGroupDef> appGroups = CommCellFactory.instance(context).getStaticValue("allAppGroups", null);
        if (appGroups == null) {
            appGroups = CommCellFactory.instance(context).getStaticValue("allAppGroups", CommCellRuntimeContext.instance(context).getScheduleAppGrpHierarchy().getAllGroups());
        }
        return appGroups;
    }

    /**
     * Builds a group holding every AppTypes id plus 0, minus the given group's ids, which
     * AppGroupDef removes in its second pass. The result is true when the context is generic or
     * touches any app type outside the given group.
     */
    public boolean isAppGroupNotExists(IGroup group) {
        return isGroupExists(new AppGroupDef(0, null, 0, AppGroupDef.EXCEPT(group)));
    }

    public boolean isGroupExists(IGroup group) {
        if (isGenericAppGroups()) {
            return true;
        }

        // Explicit app types go through the group's own id check, which an ExceptGroup inverts.
        for (AgentTypeEntity agentTypeEntity : appTypes) {
            if (group.isIdExists(agentTypeEntity.getAppTypeId())) {
                return true;
            }
        }

        // Selected groups match when they share at least one app type id with the group.
        for (AppGroupDef def : appGroups) {
            if (group.isGroupIntersect(def)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Compares the group number only, and a generic context does not count as selected here.
     */
    public boolean isGroupSelected(int groupId) {
        for (AppGroupDef def : appGroups) {
            if (def.getAppGroup() == groupId) {
                return true;
            }
        }

        return false;
    }

    public AppGroupSelection getSelectedAppGroup() {
        return selectedAppGroup;
    }

    /**
     * The given ids are appended to the new selection's own list, and appTypes then refers to that
     * same list, so later changes to one show in the other. The entity's application id added by
     * the constructor is no longer in appTypes after this call.
     */
    public void setSelectedAppGroupAppTypes(Set<AppGroupDef> appGroups, List<Integer> apptypes) {
        selectedAppGroup = PolicyUtils.createAppGroupSelection(appGroups);
        if (apptypes != null) {
            for (int appid : apptypes) {
                AgentTypeEntity entity = new AgentTypeEntity();
                entity.setAppTypeId(appid);
                selectedAppGroup.getAppTypes().add(entity);
            }
        }
        this.appGroups = appGroups;

        if (apptypes != null) {
            appTypes = selectedAppGroup.getAppTypes();
        } else {
            appTypes = new ArrayList<>();
        }
    }

    /**
     * Order matters: an explicit app type match wins first, then a generic context accepts any id,
     * then each selected group's membership decides.
     */
    public boolean isIdExists(int id) {
        if (appTypes != null && appTypes.size() > 0) {
            for (AgentTypeEntity entity : appTypes) {
                if (entity.getAppTypeId() == id) {
                    return true;
                }
            }
        }
        if (isGenericAppGroups()) {
            return true;
        }
        for (AppGroupDef def : appGroups) {
            if (def.isIdExists(id)) {
                return true;
            }
        }
        return false;
    }

    public boolean isSubContextOf(IGroup group) {
        if (group == null) {
            return false;
        }

        // Callers must pass an AppGroupDef; any other IGroup makes this cast fail.
        AppGroupDef def = (AppGroupDef) group;
        List<Integer> allAppgroupList = new ArrayList<>();
        for (Integer gId : def.getApptypeIds()) {
            allAppgroupList.add(gId);
        }
        return veriifyContextOf(allAppgroupList);
    }

    public boolean isSubContextOf(Integer id) {
        if (id == null) {
            return false;
        }
        List<Integer> allAppgroupList = new ArrayList<>();
        allAppgroupList.add(id);
        return veriifyContextOf(allAppgroupList);
    }

    /**
     * True when every id the user picked lies in the candidate list: picks 33 and 35 against
     * candidates 33, 35 and 40 give true, and adding 50 to the picks gives false. An empty pick
     * list gives true, but a generic context returns false before any comparison.
     */
    private boolean veriifyContextOf(List<Integer> allAppgroupList) {
        if (isGenericAppGroups()) {
            return false;
        }

        ArrayList<Integer> allUserSelectedItList = new ArrayList<>();
        if (entity != null) {
            if (entity.getApplicationId() > 0) {
                allUserSelectedItList.add(entity.getApplicationId());
            }
        }

        if (appGroups != null && appGroups.size() > 0) {
            for (AppGroupDef appGroup : appGroups) {
                if (appGroup != null) {
                    allUserSelectedItList.addAll(appGroup.getApptypeIds());
                }
            }
        }
        if (appTypes != null && !appTypes.isEmpty()) {
            for (AgentTypeEntity agentTypeEntity : appTypes) {
                allUserSelectedItList.add(agentTypeEntity.getAppTypeId());
            }
        }

        for (Integer anAllUserSelectedItList : allUserSelectedItList) {
            if (allAppgroupList.contains(anAllUserSelectedItList)) {
                continue;
            } else {
                return false;
            }
        }

        return true;
    }

    public boolean isGroupExists(int id) {
        return isIdExists(id);
    }

    public boolean isOnlyThisApptypeExists(int id) {
        // Needs exactly one explicit app type and no groups, and the entity id added by the
        // constructor fills that one entry too.
        if (appTypes.size() == 1 && (appGroups == null || appGroups.size() == 0)) {
            for (AgentTypeEntity entity : appTypes) {
                if (entity.getAppTypeId() == id) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads the selection message's list, which lacks the entity id the constructor put in
     * appTypes until setSelectedAppGroupAppTypes makes the two lists the same object.
     */
    public boolean isIdExistInSelectedAppGroup(int id) {
        List<AgentTypeEntity> appTypes = selectedAppGroup.getAppTypes();
        if (appTypes != null && appTypes.size() > 0) {
            for (AgentTypeEntity entity : appTypes) {
                if (entity.getAppTypeId() == id) {
                    return true;
                }
            }
        }
        return isGenericAppGroups();
    }

}
