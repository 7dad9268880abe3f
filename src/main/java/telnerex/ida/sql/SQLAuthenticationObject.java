package telnerex.ida.sql;

/**
 * The account the SQL Server agents use to log in to SQL Server: whether the CommServe setting
 * is overridden, whether the local system account is used, and otherwise which user and password.
 */
public class SQLAuthenticationObject {

    public boolean overrideOption;
    public boolean useLocalSystemAccount;
    public String userName = "";
    public String password = "";
}
