/*
 * Each nested option object is created with its no-argument constructor on first read through its
 * no-argument getter and then kept; setters replace the whole object and fire a change event named
 * by Fields, and getAllFields lists those names.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups an SQLRstOption, an ORARstOption and a SybaseRstOptionNotUsed with a destination instance
 * id. Each field starts as null until set.
 */
public class DBRstOption extends Model {
	
	protected SQLRstOption sqlOption = null;
    protected ORARstOption oracleOption = null;
    protected SybaseRstOptionNotUsed sybaseOption = null;
    protected Long destInstanceId = null;
    /**
     * Stores the four references as given, nulls included, with no event; the option objects
     * passed in are shared with the caller.
     */
    public DBRstOption(SQLRstOption sqlOption,
                                    ORARstOption oracleOption,
                                    SybaseRstOptionNotUsed sybaseOption,
                                    Long destInstanceId) {
        this.sqlOption = sqlOption;
        this.oracleOption = oracleOption;
        this.sybaseOption = sybaseOption;
        this.destInstanceId = destInstanceId;
    }
    
    public DBRstOption() { super(); }
    public DBRstOption(DBRstOption obj) { super(); }
    public SQLRstOption getSqlOption(boolean init) { if (init) { return getSqlOption(); } return sqlOption; }
    /**
     * Example: on a new object, getSqlOption(false) gives null; getSqlOption() then creates a
     * SQLRstOption, stores it without an event and returns it, and later calls of either getter
     * return that same instance.
     */
    public SQLRstOption getSqlOption() { if (sqlOption == null) { sqlOption = new SQLRstOption(); } return sqlOption; }
    /**
     * Changes made inside the returned option object are not reported here; only replacing the
     * object through this setter fires an event.
     */
    public void setSqlOption(SQLRstOption sqlOption) { Object oldValue = this.sqlOption; this.sqlOption = sqlOption; firePropertyChange(Fields.SQL_OPTION, oldValue, this.sqlOption); }
    public ORARstOption getOracleOption(boolean init) { if (init) { return getOracleOption(); } return oracleOption; }
    public ORARstOption getOracleOption() { if (oracleOption == null) { oracleOption = new ORARstOption(); } return oracleOption; }
    public void setOracleOption(ORARstOption oracleOption) { Object oldValue = this.oracleOption; this.oracleOption = oracleOption; firePropertyChange(Fields.ORACLE_OPTION, oldValue, this.oracleOption); }
    public SybaseRstOptionNotUsed getSybaseOption(boolean init) { if (init) { return getSybaseOption(); } return sybaseOption; }
    public SybaseRstOptionNotUsed getSybaseOption() { if (sybaseOption == null) { sybaseOption = new SybaseRstOptionNotUsed(); } return sybaseOption; }
    public void setSybaseOption(SybaseRstOptionNotUsed sybaseOption) { Object oldValue = this.sybaseOption; this.sybaseOption = sybaseOption; firePropertyChange(Fields.SYBASE_OPTION, oldValue, this.sybaseOption); }
    /**
     * The boolean-argument getter returns Long and may return null. getDestInstanceId() and
     * setDestInstanceId use a primitive long, so null cannot pass through them.
     */
    public Long getDestInstanceId(boolean init) { if (init) { return getDestInstanceId(); } return destInstanceId; }
    public long getDestInstanceId() { return 0l; }
    /**
     * The long is autoboxed into the Long field before the event fires, so listeners receive a
     * Long as the new value.
     */
    public void setDestInstanceId(long destInstanceId) { Object oldValue = this.destInstanceId; this.destInstanceId = destInstanceId; firePropertyChange(Fields.DEST_INSTANCE_ID, oldValue, this.destInstanceId); }
    /**
     * Each constant's value equals the name of the field it mirrors.
     */
    public interface Fields {
    	public final static String SQL_OPTION="sqlOption";
        public final static String ORACLE_OPTION="oracleOption";
        public final static String SYBASE_OPTION="sybaseOption";
        public final static String DEST_INSTANCE_ID="destInstanceId";
    }
    /**
     * Returns a new list on each call, one entry per Fields constant in declaration order.
     */
    public static List<String> getAllFields() { List<String> list = new ArrayList<String>(); list.add(Fields.SQL_OPTION); list.add(Fields.ORACLE_OPTION); list.add(Fields.SYBASE_OPTION); list.add(Fields.DEST_INSTANCE_ID); return list; }
}
