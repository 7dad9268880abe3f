/*
 * Declares what a CommCell-aware selection context answers about application groups and app types:
 * existence and sub-context checks by group or by id, the backing entity, and the current
 * selection. setSelectedAppGroupAppTypes is the only mutator, and it takes the chosen group
 * definitions and app type ids together.
 */
package telnerex.bizdata.appgroup;

import telnerex.commcell.CommCellAware;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.AppGroupSelection;

import java.util.List;
import java.util.Set;

public interface IGroupContext extends CommCellAware{


    public boolean isAppGroupNotExists(IGroup selectedGroup);

    public boolean isGroupExists(IGroup group);

    public boolean isIdExists(int appGroupId);

    public boolean isSubContextOf(IGroup selectedGroup);

    public boolean isSubContextOf(Integer appGroupId);

    public boolean isGroupExists(int appGroupId);

    public GenericEntity getEntity();

    public boolean isOnlyThisApptypeExists(int apptypeId);

    public AppGroupSelection getSelectedAppGroup();

    public void setSelectedAppGroupAppTypes(Set<AppGroupDef> selAgs, List<Integer> selApps);
}
