package telnerex.srm.clients.agentless;

import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of an agentless SRM data collection task: when it runs, and its alert.
 */
public class AgentlessTaskPanelFactory extends TaskPanelFactory {

    public AgentlessTaskPanelFactory(CVTask task) {
        super(task);
    }

    public List<Enum> getMainTabs() {
        List<Enum> tabs = new ArrayList<Enum>();
        tabs.add(SCHEDULE_TYPE);
        return tabs;
    }

    public List<Enum> getAdvancedTabs() {
        List<Enum> tabs = new ArrayList<Enum>();
        tabs.add(ALERT);
        return tabs;
    }
}
