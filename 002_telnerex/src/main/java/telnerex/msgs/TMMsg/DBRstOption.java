package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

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
    public DBRstOption(SQLRstOption sqlOption,
                                    ORARstOption oracleOption,
                                    SybaseRstOptionNotUsed sybaseOption,
                                    Long destInstanceId) {}
    
    public DBRstOption() { super(); }
    public DBRstOption(DBRstOption obj) { super(); }
    public SQLRstOption getSqlOption(boolean init) { return null; }
    public SQLRstOption getSqlOption() { return null; }
    public void setSqlOption(SQLRstOption sqlOption) {}
    public ORARstOption getOracleOption(boolean init) { return null; }
    public ORARstOption getOracleOption() { return null; }
    public void setOracleOption(ORARstOption oracleOption) {}
    public SybaseRstOptionNotUsed getSybaseOption(boolean init) { return null; }
    public SybaseRstOptionNotUsed getSybaseOption() { return null; }
    public void setSybaseOption(SybaseRstOptionNotUsed sybaseOption) {}
    /**
     * The boolean-argument getter returns Long and may return null. getDestInstanceId() and
     * setDestInstanceId use a primitive long, so null cannot pass through them.
     */
    public Long getDestInstanceId(boolean init) { return null; }
    public long getDestInstanceId() { return 0l; }
    public void setDestInstanceId(long destInstanceId) {}
    /**
     * Each constant's value equals the name of the field it mirrors.
     */
    public interface Fields {
    	public final static String SQL_OPTION="sqlOption";
        public final static String ORACLE_OPTION="oracleOption";
        public final static String SYBASE_OPTION="sybaseOption";
        public final static String DEST_INSTANCE_ID="destInstanceId";
    }
    public static List<String> getAllFields() { return null; }
}
