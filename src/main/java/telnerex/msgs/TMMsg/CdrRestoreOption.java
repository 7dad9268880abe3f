/*
 * Keeps two optional restore settings, a Boolean flag and a Long identifier, as a bindable bean
 * whose fields stay null until they are set or read through a defaulting getter. Setters notify
 * property-change listeners under the names in Fields, and the copy constructor reuses the
 * source's boxed values.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
import java.util.List;

public class CdrRestoreOption extends Model
{
    protected Boolean isFlrCopyBackup = null;
    protected Long recoverypointId = null;
    
    public interface Fields
    {
        public static final  String IS_FLR_COPY_BACKUP = "isFlrCopyBackup";
        public static final  String RECOVERYPOINT_ID   = "recoverypointId";
    }
    
    public CdrRestoreOption(Boolean isFlrCopyBackup, Long recoverypointId)
    {
        super();
        this.isFlrCopyBackup = isFlrCopyBackup;
        this.recoverypointId = recoverypointId;
    }
    public CdrRestoreOption()
    {
        super();
    }
    /**
     * Copies field references rather than wrapping new boxes, which suffices because Boolean and
     * Long values cannot be changed. A null source leaves both fields null.
     */
    public CdrRestoreOption(CdrRestoreOption obj)
    {
        if (obj == null)
            return;
        this.isFlrCopyBackup = obj.isFlrCopyBackup;
        this.recoverypointId = obj.recoverypointId;
    }
    
    public Boolean getIsFlrCopyBackup(boolean init)
    {
        if (init)
            return getIsFlrCopyBackup();
        return this.isFlrCopyBackup;
    }
    public boolean getIsFlrCopyBackup()
    {
        if (isFlrCopyBackup == null)
        {
            isFlrCopyBackup = false;
        }
        return isFlrCopyBackup;
    }
    public void setIsFlrCopyBackup(boolean isFlrCopyBackup)
    {
        Object oldValue = this.isFlrCopyBackup;
        this.isFlrCopyBackup = isFlrCopyBackup;
        firePropertyChange(Fields.IS_FLR_COPY_BACKUP, oldValue, this.isFlrCopyBackup);
    }
    public Long getRecoverypointId(boolean init)
    {
        if (init)
            return getRecoverypointId();
        return this.recoverypointId;
    }
    /**
     * A null id is replaced by 0L and stored, so later calls to getRecoverypointId(false) return 0
     * rather than null.
     */
    public long getRecoverypointId()
    {
        if (recoverypointId == null)
        {
            recoverypointId = 0L;
        }
        return recoverypointId;
    }
    public void setRecoverypointId(long recoverypointId)
    {
        Object oldValue = this.recoverypointId;
        this.recoverypointId = recoverypointId;
        firePropertyChange(Fields.RECOVERYPOINT_ID, oldValue, this.recoverypointId);
    }

    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<String>();
        list.add(Fields.IS_FLR_COPY_BACKUP);
        list.add(Fields.RECOVERYPOINT_ID);
        return list;
    }
}
