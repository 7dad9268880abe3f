package telnerex.ida.db2;

/**
 * The table space containers a redirected DB2 restore writes to.
 */
public class DB2RedirectDatas {
}
