/*
 * Carries a create-task response as a bindable bean holding a task id and a list of job ids, both
 * null until set or first read. The lazy getters default the id to 0 and the list to a new empty
 * ArrayList, and the setters report changes through the JGoodies Model base under the names in
 * Fields.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@TagId(value = 12)
@Id(value = 13684785)
public class CreateTaskResp extends Model {
    protected Integer taskId = null;
    protected List<String> jobIds = null;

    public CreateTaskResp(Integer taskId, List<String> jobIds) {
        this.taskId = taskId;
        this.jobIds = jobIds;
    }

    public CreateTaskResp() {

    }

    public CreateTaskResp(CreateTaskResp obj) {
        if (obj == null) {
            return;
        }
        if (obj.taskId != null) {
            this.taskId = new Integer(obj.taskId.intValue());
        }
        if (obj.jobIds != null) {
            // Copies into a new ArrayList, so adding or removing ids on the copy leaves obj's list
            // unchanged; the String elements are shared.
            this.jobIds = new ArrayList<String>(obj.jobIds);
        }

    }

    public Integer getTaskId(boolean init) {
        if (init) {
            return getTaskId();
        }
        return taskId;
    }

    public int getTaskId() {
        if (taskId == null) {
            taskId = 0;
        }
        return taskId;
    }

    public void setTaskId(int taskId) {
        Object oldValue = this.taskId;
        this.taskId = taskId;
        firePropertyChange(Fields.TASK_ID, oldValue, this.taskId);
    }

    public List<String> getJobIds(boolean init) {
        if (init) {
            return getJobIds();
        }
        return jobIds;
    }

    /**
     * Returns the stored list itself, not a copy, so callers can add ids directly, and such edits
     * fire no property change.
     */
    public List<String> getJobIds() {
        if (jobIds == null) {
            jobIds = new ArrayList<String>();
        }
        return jobIds;
    }

    /**
     * Stores the list reference as given, without copying it.
     */
    public void setJobIds(List<String> jobIds) {
        Object oldValue = this.jobIds;
        this.jobIds = jobIds;
        firePropertyChange(Fields.JOB_IDS, oldValue, this.jobIds);
    }

    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.TASK_ID);
        list.add(Fields.JOB_IDS);
        return list;
    }

    public static interface Fields {
        public static final String TASK_ID = "taskId";
        public static final String JOB_IDS = "jobIds";
    }

}
