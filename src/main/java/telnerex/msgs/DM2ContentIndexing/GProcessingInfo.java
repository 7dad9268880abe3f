/*
 * Carries two hit counts as nullable Long fields behind primitive long accessors; the getters turn
 * an unset count into 0 and store it, and the setters box the value and notify listeners.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 14)
@Id(value = 4905756)
public class GProcessingInfo extends Model {
    protected Long totalHits = null;
    protected Long sampledHits = null;

    public GProcessingInfo() {
    }

    public long getTotalHits() {
        // Reading has a side effect: on a fresh object getTotalHits() returns 0 and leaves the
        // field at 0L, so a later setTotalHits(5) reports an old value of 0 instead of null.
        if (totalHits == null) {
            totalHits = 0L;
        }
        return totalHits;
    }

    public void setTotalHits(long totalHits) {
        Object oldValue = this.totalHits;
        this.totalHits = totalHits;
        firePropertyChange(Fields.TOTAL_HITS, oldValue, this.totalHits);
    }

    public long getSampledHits() {
        if (sampledHits == null) {
            sampledHits = 0L;
        }
        return sampledHits;
    }

    public void setSampledHits(long sampledHits) {
        Object oldValue = this.sampledHits;
        this.sampledHits = sampledHits;
        firePropertyChange(Fields.SAMPLED_HITS, oldValue, this.sampledHits);
    }

    public static interface Fields {
        public static final String TOTAL_HITS = "totalHits";
        public static final String SAMPLED_HITS = "sampledHits";
    }
}
