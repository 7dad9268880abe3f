/*
 * Carries a selection of application groups and agent types as two list properties of a bindable
 * bean. Each list stays null until it is set or until its no-argument getter creates an empty one.
 * The flagged getters create the list only when the flag is true. Setters replace the whole list
 * and fire a property change under the same names that getAllFields returns.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.AgentTypeEntity;
import telnerex.msgs.CvEntities.IDAGroupEntity;

import java.util.ArrayList;
import java.util.List;

@Id(10826286)
@TagId(12)
public class AppGroupSelection extends Model {
    public static interface Fields
    {
        public static final String APP_GROUPS = "appGroups";
        public static final String APP_TYPES = "appTypes";
    };
    protected List<IDAGroupEntity> appGroups = null;
    protected List<AgentTypeEntity> appTypes = null;
    public AppGroupSelection(List<IDAGroupEntity> appGroups, List<AgentTypeEntity> appTypes) {
        this.appGroups = appGroups;
        this.appTypes = appTypes;
    }
    public AppGroupSelection() {
    }
    /**
     * Copies each non-null list into a new ArrayList, so adding or removing entries on the copy
     * leaves the source alone, but both still share the same entity objects.
     */
    public AppGroupSelection(AppGroupSelection obj) {
        if(obj == null) {
            return;
        }
        if(obj.appGroups != null) {
            appGroups = new ArrayList<>(obj.appGroups);
        }
        if(obj.appTypes != null) {
            appTypes = new ArrayList<>(obj.appTypes);
        }
    }
    /**
     * With init false this can return null, so a caller can tell an unset list from an empty one
     * without creating it.
     */
    public List<IDAGroupEntity> getAppGroups(boolean init) {
        if(init) {
            return getAppGroups();
        }
        return appGroups;
    }
    public List<IDAGroupEntity> getAppGroups() {
        if(appGroups == null) {
            appGroups = new ArrayList<>();
        }
        return appGroups;
    }
    public void setAppGroups(List<IDAGroupEntity> appGroups) {
        Object oldValue = this.appGroups;
        this.appGroups = appGroups;
        // Model skips the event when both values are non-null and equal, so swapping in a
        // different list with the same elements notifies no one.
        firePropertyChange("appGroups", oldValue, this.appGroups);
    }
    public List<AgentTypeEntity> getAppTypes(boolean init) {
        if(init) {
            return getAppTypes();
        }
        return appTypes;
    }
    public List<AgentTypeEntity> getAppTypes() {
        if(appTypes == null) {
            appTypes = new ArrayList<>();
        }
        return appTypes;
    }
    public void setAppTypes(List<AgentTypeEntity> appTypes) {
        Object oldValue = this.appTypes;
        this.appTypes = appTypes;
        firePropertyChange("appTypes", oldValue, this.appTypes);
    }
    public static List<String> getAllFields() 
    {
        ArrayList<String> retVal = new ArrayList<>();
        retVal.add("appGroups");
        retVal.add("appTypes");
        return retVal;
    }
}
