package telnerex.ida.sql;

/**
 * Agent node of the Windows SQL Server iDataAgent (app types 16 and 70).
 */
public class W2KSqlApplicationNode extends SqlApplicationNode {

    public W2KSqlApplicationNode(int appTypeId, String appName) {
        super(appTypeId, appName);
    }
}
