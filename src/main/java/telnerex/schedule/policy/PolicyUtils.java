package telnerex.schedule.policy;

import telnerex.bizdata.appgroup.AppGroupDef;
import telnerex.bizdata.appgroup.AppGroupHierarchy;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.IDAGroupEntity;
import telnerex.msgs.TMMsg.AppGroupSelection;

import java.util.HashSet;
import java.util.Set;

/**
 * Converts between the application groups a schedule policy is associated with, as the message
 * carries them (group ids) and as the console defines them (AppGroupDef of the schedule policy
 * hierarchy).
 */
public class PolicyUtils {

    /** The groups of the selection that the schedule policy hierarchy knows. */
    public static Set<AppGroupDef> getAppGroupList(IContext context, AppGroupSelection selection) {
        Set<AppGroupDef> result = new HashSet<AppGroupDef>();
        Set<AppGroupDef> all = AppGroupHierarchy.createHierarchy(context, "", true, false).getAllGroups();
        for (IDAGroupEntity entity : selection.getAppGroups()) {
            for (AppGroupDef group : all) {
                if (AppGroupHierarchy.getAppGroupDefId(group) == entity.getAppGroupId())
                    result.add(group);
            }
        }
        return result;
    }

    /** A selection naming the given groups, with no application types yet. */
    public static AppGroupSelection createAppGroupSelection(Set<AppGroupDef> groups) {
        AppGroupSelection selection = new AppGroupSelection();
        for (AppGroupDef group : groups) {
            selection.getAppGroups().add(new IDAGroupEntity(AppGroupHierarchy.getAppGroupDefId(group), group.getName(),
                    EntityType.APPGROUP_ENTITY));
        }
        return selection;
    }
}
