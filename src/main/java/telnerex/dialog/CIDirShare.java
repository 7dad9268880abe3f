package telnerex.dialog;

/**
 * The share that content indexing of Exchange data uses: its directory and share name, and the
 * account that reaches it.
 */
public class CIDirShare {

    public String directory = "";
    public String share = "";
    public String userName = "";
    public String password = "";
}
