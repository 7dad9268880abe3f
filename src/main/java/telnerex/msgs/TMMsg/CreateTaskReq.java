/*
 * Carries a create-task request as a bindable bean: a Header, a TaskInfo, a submit job id, a
 * force-merge flag and an EDC instance type. Each property sits in a nullable field and uses three
 * methods. A getter taking init returns the raw field or delegates, a lazy getter creates or
 * defaults the value on first read, and a setter fires a JGoodies property change under the name
 * from Fields. The copy constructor builds new Header and TaskInfo objects through their own copy
 * constructors instead of sharing the source's references.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Response;
import telnerex.cte.common.xml.SummaryHeader;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.Text;

import java.util.ArrayList;
import java.util.List;

@TagId(value = 12)
@Response
@Id(value = 15053853)
public class CreateTaskReq extends Model {
    @Suppress()
    protected Header header = null;

    @Text(comment = "Task Request Information")
    @SummaryHeader
    protected TaskInfo taskInfo = null;

    @Suppress()
    protected Integer submitJobId = null;

    protected Boolean forceMerge = null;
    protected Integer EDCInstanceType = null;

    public CreateTaskReq(Header header, TaskInfo taskInfo, Integer submitJobId, Boolean forceMerge,
            Integer EDCInstanceType) {
        this.header = header;
        this.taskInfo = taskInfo;
        this.submitJobId = submitJobId;
        this.forceMerge = forceMerge;
        this.EDCInstanceType = EDCInstanceType;
    }

    public CreateTaskReq() {

    }

    /**
     * A null obj leaves every field null. Otherwise each field is copied only when it is non-null
     * in obj, so unset fields stay unset instead of taking defaults.
     */
    public CreateTaskReq(CreateTaskReq obj) {
        if (obj == null) {
            return;
        }
        if (obj.header != null) {
            this.header = new Header(obj.header);
        }
        if (obj.taskInfo != null) {
            this.taskInfo = new TaskInfo(obj.taskInfo);
        }
        if (obj.submitJobId != null) {
            this.submitJobId = new Integer(obj.submitJobId.intValue());
        }
        if (obj.forceMerge != null) {
            this.forceMerge = new Boolean(obj.forceMerge.booleanValue());
        }

        if (obj.EDCInstanceType != null) {
            this.EDCInstanceType = new Integer(obj.EDCInstanceType.intValue());
        }

    }

    /**
     * Passing false lets a caller test whether a header was ever set, since the lazy getter would
     * create one.
     */
    public Header getHeader(boolean init) {
        if (init) {
            return getHeader();
        }
        return header;
    }

    /**
     * Stores a Header from its no-argument constructor on first read, without firing a property
     * change, so the caller can fill in the returned object directly.
     */
    public Header getHeader() {
        if (header == null) {
            header = new Header();
        }
        return header;
    }

    public void setHeader(Header header) {
        Object oldValue = this.header;
        this.header = header;
        firePropertyChange(Fields.HEADER, oldValue, this.header);
    }

    public TaskInfo getTaskInfo(boolean init) {
        if (init) {
            return getTaskInfo();
        }
        return taskInfo;
    }

    public TaskInfo getTaskInfo() {
        if (taskInfo == null) {
            taskInfo = new TaskInfo();
        }
        return taskInfo;
    }

    public void setTaskInfo(TaskInfo taskInfo) {
        Object oldValue = this.taskInfo;
        this.taskInfo = taskInfo;
        firePropertyChange(Fields.TASK_INFO, oldValue, this.taskInfo);
    }

    public Integer getSubmitJobId(boolean init) {
        if (init) {
            return getSubmitJobId();
        }
        return submitJobId;
    }

    /**
     * An unset id reads as 0, and 0 is then stored, so getSubmitJobId(false) returns 0 instead of
     * null afterwards.
     */
    public int getSubmitJobId() {
        if (submitJobId == null) {
            submitJobId = 0;
        }
        return submitJobId;
    }

    public void setSubmitJobId(int submitJobId) {
        Object oldValue = this.submitJobId;
        this.submitJobId = submitJobId;
        firePropertyChange(Fields.SUBMIT_JOB_ID, oldValue, this.submitJobId);
    }

    public Boolean getForceMerge(boolean init) {
        if (init) {
            return getForceMerge();
        }
        return forceMerge;
    }

    /**
     * An unset flag defaults to false, and that value is stored in the field.
     */
    public boolean getForceMerge() {
        if (forceMerge == null) {
            forceMerge = false;
        }
        return forceMerge;
    }

    public void setForceMerge(boolean forceMerge) {
        Object oldValue = this.forceMerge;
        this.forceMerge = forceMerge;
        firePropertyChange(Fields.FORCE_MERGE, oldValue, this.forceMerge);
    }

    public Integer getEDCInstanceType(boolean init) {
        if (init) {
            return getEDCInstanceType();
        }
        return EDCInstanceType;
    }

    public int getEDCInstanceType() {
        if (EDCInstanceType == null) {
            EDCInstanceType = 0;
        }
        return EDCInstanceType;
    }

    /**
     * The event name comes from Fields._EDCINSTANCE_TYPE, whose value is the string
     * EDCInstanceType, so listeners must match that spelling and not the constant's name.
     */
    public void setEDCInstanceType(int EDCInstanceType) {
        Object oldValue = this.EDCInstanceType;
        this.EDCInstanceType = EDCInstanceType;
        firePropertyChange(Fields._EDCINSTANCE_TYPE, oldValue, this.EDCInstanceType);
    }

    /**
     * Returns the five property names in declaration order, in a new list on each call.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.HEADER);
        list.add(Fields.TASK_INFO);
        list.add(Fields.SUBMIT_JOB_ID);
        list.add(Fields.FORCE_MERGE);
        list.add(Fields._EDCINSTANCE_TYPE);
        return list;
    }

    public static interface Fields {
        public static final String HEADER = "header";
        public static final String TASK_INFO = "taskInfo";
        public static final String SUBMIT_JOB_ID = "submitJobId";
        public static final String FORCE_MERGE = "forceMerge";
        public static final String _EDCINSTANCE_TYPE = "EDCInstanceType";
    }

}
