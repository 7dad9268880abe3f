package telnerex.schedule.common;

import com.jgoodies.binding.beans.PropertyConnector;
import com.jgoodies.binding.value.Trigger;
import com.jgoodies.binding.value.ValueModel;

import telnerex.alert.AlertJobPanel;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.schedule.CVTask;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.Map;

/**
 * A panel that contains a AlertJobPanel and handles binding the information 
 * into the task object. 
 *
 */
public class AlertPanel extends BindingPanel {
    private CVTask task;
    private PropertyConnector alertIdConnector;
    private PropertyConnector alertNameConnector;
    private AlertJobPanel panel;    
    
    
    /**
     * Filled lazily on the first getAlertType call and shared by every AlertPanel.
     */
    private static Map<Integer, Integer> policyAlertTypeMap;
    
    /**
     * Creates the panel and rebuilds the AlertJobPanel whenever
     * the policyType field is updated in the task object
     */
    public AlertPanel(CVTask task, Trigger trigger) {
        // The listener below holds a reference to this panel, so the task keeps the panel
        // reachable for as long as the listener stays registered.
        super(task.getTask().getAlert(), trigger);
        this.task = task;
        task.getTask().addPropertyChangeListener("policyType", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                // The old AlertJobPanel is dropped and a new one is built for the alert type of
                // the new policy type, bound to the same alertId and alertName models.
                removeAll();
                init(getAlertType());
                doLayout();
            }
        });
        init(getAlertType());
        
    }
    
    private static void loadPolicyMap() {
        policyAlertTypeMap = new HashMap<Integer, Integer>();
        policyAlertTypeMap.put(PolicyType.DATA_PROTECTION.getEnumValue(), 3);
        policyAlertTypeMap.put(PolicyType.AUX_COPY.getEnumValue(), 2);
        policyAlertTypeMap.put(PolicyType.CONTENT_INDEX.getEnumValue(), 29);
        policyAlertTypeMap.put(PolicyType.SRM_REPORT.getEnumValue(), 52);
        policyAlertTypeMap.put(PolicyType.SINGLE_INSTANCING.getEnumValue(), 61);
        policyAlertTypeMap.put(PolicyType.SRM_JOBS.getEnumValue(), 51);
        // SUBCLIENT_FILTER uses the same alert type as DATA_PROTECTION.
        policyAlertTypeMap.put(PolicyType.SUBCLIENT_FILTER.getEnumValue(), 3);
        // Selective delete jobs are keyed by their operation type
        policyAlertTypeMap.put(TaskOperationType.SELECTIVE_DELETE.getEnumValue(), 22);
    }

    /**
     * A method to determine which AlertType the JobPanel should be initialized
     * with. The type is based per policyType
     *
     */
    private int getAlertType() {
        
        if (policyAlertTypeMap == null) {
            loadPolicyMap();            
        }
        
        // The selective delete override applies only to DATA_PROTECTION tasks that have a job;
        // every other task is looked up by its policy type.
        if(task.getTask().getPolicyType() == PolicyType.DATA_PROTECTION 
                && task.getJob() != null
                && task.getJob().getSubTask().getOperationType() == TaskOperationType.SELECTIVE_DELETE){
            return policyAlertTypeMap.get(TaskOperationType.SELECTIVE_DELETE.getEnumValue());            
        }      
        // A policy type missing from the map yields null, and unboxing that into the int return
        // throws NullPointerException.
        return policyAlertTypeMap.get(task.getTask().getPolicyType().getEnumValue());       
    }

    /**
     * Set the layout for the JobPanel, set the correct binding of the 
     * fields for the JobPanel
     */
    private void init(int alertType) {
        
        panel = new AlertJobPanel(task.getContext(), alertType);
        
        ValueModel alertIdVM = model.getModel("alertId");
        ValueModel alertNameVM = model.getModel("alertName");
        // The panel is seeded with the task's current alert first, and the connectors then keep
        // the panel properties and the bound models in sync both ways.
        panel.setAlert(task.getTask().getAlert().getAlertId(), task.getTask().getAlert().getAlertName());
        if (alertIdConnector != null) {
            alertIdConnector.release();
            alertNameConnector.release();
        }
        alertIdConnector = PropertyConnector.connect(panel, "alertId", alertIdVM, "value");
        alertNameConnector = PropertyConnector.connect(panel, "alertName", alertNameVM, "value");
        
        LayoutUtils.addRow(this, panel);
        LayoutUtils.fillRemaining(this);
    }

    /**
     * Creates the panel with a single JobPanel for the given alert type
     * @param task
     * @param trigger
     * @param alertType
     */

    public AlertPanel(CVTask task, Trigger trigger, int alertType) {
        // This constructor uses a fixed alert type and registers no listener, so later policyType
        // changes do not rebuild the panel.
        super(task.getTask().getAlert(), trigger);
        this.task = task;
        
        init(alertType);

    }
        
        
}
