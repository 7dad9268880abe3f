/*
 * A bean with one bound boolean, bRoboJob, that reads false until set and is announced under the
 * name "bRoboJob".
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 12)
@Id(value = 7178096)
public class CCMCommonOptions extends Model {
    protected Boolean bRoboJob = null;

    public CCMCommonOptions() {
    }

    /**
     * Storing false on the first read makes false, not null, the old value in a later change
     * event.
     */
    public boolean getBRoboJob() {
        if (bRoboJob == null) {
            bRoboJob = false;
        }
        return bRoboJob;
    }

    public void setBRoboJob(boolean bRoboJob) {
        Object oldValue = this.bRoboJob;
        this.bRoboJob = bRoboJob;
        firePropertyChange(Fields.B_ROBO_JOB, oldValue, this.bRoboJob);
    }

    public static interface Fields {
        public static final String B_ROBO_JOB = "bRoboJob";
    }
}
