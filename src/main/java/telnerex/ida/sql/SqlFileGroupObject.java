package telnerex.ida.sql;

import telnerex.net.IdNameItem;

/**
 * A file group of a SQL Server database (item 15265) and the subclient it is assigned to.
 */
public class SqlFileGroupObject {

    public IdNameItem fileGroupId;
    public IdNameItem associateSubclient;

    public String toString() {
        return fileGroupId == null ? "" : fileGroupId.getName();
    }

    /**
     * A database file of a file group (item 15264): sizes, system flags, logical name and the
     * subclient it is assigned to.
     */
    public static class SqlDbFileObject {

        public IdNameItem fileId;
        public IdNameItem associateSubclient;
        public int fileSize;
        public int fileMaxSize;
        public int systemDbFlags;
        public String logicalFileName = "";

        public String toString() {
            return fileId == null ? "" : fileId.getName();
        }
    }
}
