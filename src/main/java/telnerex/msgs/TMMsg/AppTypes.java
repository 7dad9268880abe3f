/*
 * Declares forty-three AppGroupDef constants, created once when the interface is initialised
 * because interface fields are implicitly public, static and final. Each passes a group number, 1
 * to 43 in declaration order, its own field name as a string, and the app type ids of the group.
 * Several groups repeat or combine the ids of others, so a change to one group's ids may need the
 * same change in the groups noted alongside it.
 */
package telnerex.msgs.TMMsg;

import telnerex.bizdata.appgroup.AppGroupDef;

/**
 * Groups of application type ids, shared with GUIMessage through GUIMessageConstants. The ids of
 * each group are the ones the console's own checks in telnerex.net.GUIMessage give for the same
 * kind of agent; a group for which this tree has no such check is empty.
 */
public interface AppTypes {
    /**
     * Passing new Integer[0] in place of ids makes the group empty; the same form recurs below for
     * the other groups that have no ids.
     */
    AppGroupDef APPGRP_INSTANCE_SUPPORTED_APPTYPES = new AppGroupDef(1, "APPGRP_INSTANCE_SUPPORTED_APPTYPES", new Integer[0]);
    AppGroupDef APPGRP_BACKUPSET_NOT_SUPPORTED_APPTYPES = new AppGroupDef(2, "APPGRP_BACKUPSET_NOT_SUPPORTED_APPTYPES", new Integer[0]);
    AppGroupDef APPGRP_SRM_APPTYPES = new AppGroupDef(3, "APPGRP_SRM_APPTYPES", new Integer[0]);
    /**
     * Every id in this group also appears in APPGRP_BACKEDUP_FILES.
     */
    AppGroupDef APPGRP_UnixFileSystem = new AppGroupDef(4, "APPGRP_UnixFileSystem", 17, 18, 19, 20, 21, 29,
            36, 63, 64, 74);
    /**
     * APPGRP_FSDMA and APPGRP_ARCHIVED_FILES list the same four ids, and APPGRP_HSMFs takes three
     * of them: 58, 66 and 83.
     */
    AppGroupDef APPGRP_FSDMA = new AppGroupDef(5, "APPGRP_FSDMA", 58, 66, 73, 83);
    AppGroupDef APPGRP_ContentIndex = new AppGroupDef(6, "APPGRP_ContentIndex", 93);
    AppGroupDef APPGRP_ARCHIVED_FILES = new AppGroupDef(7, "APPGRP_ARCHIVED_FILES", 58, 66, 73, 83);
    /**
     * APPGRP_AUTOMATIC_SCHEDULE_SUPPORTED repeats this list with 107, the only id of
     * APPGRP_WORKSTATION_Agent, added.
     */
    AppGroupDef APPGRP_BACKEDUP_FILES = new AppGroupDef(8, "APPGRP_BACKEDUP_FILES", 1, 11, 12, 17, 18, 19,
            20, 21, 29, 33, 34, 36, 42, 43, 63, 64, 74, 86, 91, 130, 131);
    AppGroupDef APPGRP_JOURNALED_MAILS = new AppGroupDef(9, "APPGRP_JOURNALED_MAILS", 67, 68);
    AppGroupDef APPGRP_ARCHIVED_MAILS = new AppGroupDef(10, "APPGRP_ARCHIVED_MAILS", 45, 56, 57);
    /**
     * Same three ids as APPGRP_ExchangeMailbox.
     */
    AppGroupDef APPGRP_BACKEDUP_MAILS = new AppGroupDef(11, "APPGRP_BACKEDUP_MAILS", 8, 14, 54);
    AppGroupDef APPGRP_NotesDoc = new AppGroupDef(12, "APPGRP_NotesDoc", 7, 52, 60);
    AppGroupDef APPGRP_NotesDocDataMigrator = new AppGroupDef(13, "APPGRP_NotesDocDataMigrator", 90);
    AppGroupDef APPGRP_BACKEDUP_DOCS = new AppGroupDef(14, "APPGRP_BACKEDUP_DOCS", 46, 78);
    AppGroupDef APPGRP_ARCHIVE_DOCS = new AppGroupDef(15, "APPGRP_ARCHIVE_DOCS", 89);
    AppGroupDef APPGRP_DOCUMENTUM = new AppGroupDef(16, "APPGRP_DOCUMENTUM", 128);
    AppGroupDef APPGRP_ORACLE = new AppGroupDef(17, "APPGRP_ORACLE", 2, 22, 23, 80);
    AppGroupDef APPGRP_Sybase = new AppGroupDef(18, "APPGRP_Sybase", 5);
    AppGroupDef APPGRP_DB2 = new AppGroupDef(19, "APPGRP_DB2", 37, 62, 103);
    AppGroupDef APPGRP_INFORMIX = new AppGroupDef(20, "APPGRP_INFORMIX", new Integer[0]);
    AppGroupDef APPGRP_NotesDb = new AppGroupDef(21, "APPGRP_NotesDb", 6, 51, 59, 77);
    AppGroupDef APPGRP_NotesDb_Transaction_Log = new AppGroupDef(22, "APPGRP_NotesDb_Transaction_Log", new Integer[0]);
    AppGroupDef APPGRP_XchangeDB = new AppGroupDef(23, "APPGRP_XchangeDB", 9, 15, 27, 31, 32, 53);
    AppGroupDef APPGRP_SQL_POLICY = new AppGroupDef(24, "APPGRP_SQL_POLICY", 4, 16, 70, 81);
    AppGroupDef APPGRP_MySql = new AppGroupDef(25, "APPGRP_MySql", 104);
    AppGroupDef APPGRP_POSTGRES = new AppGroupDef(26, "APPGRP_POSTGRES", new Integer[0]);
    AppGroupDef APPGRP_SAP_FOR_ORACLE = new AppGroupDef(27, "APPGRP_SAP_FOR_ORACLE", 61);
    /**
     * The ids of APPGRP_XchangeDB plus 6 and 71.
     */
    AppGroupDef APPGRP_AppTypeIndexedBased = new AppGroupDef(28, "APPGRP_AppTypeIndexedBased", 6, 9, 15, 27,
            31, 32, 53, 71);
    /**
     * Exactly the union of APPGRP_ORACLE, APPGRP_Sybase, APPGRP_DB2, APPGRP_XchangeDB,
     * APPGRP_SQL_POLICY, APPGRP_MySql and APPGRP_SAP_FOR_ORACLE, which together give its twenty
     * ids.
     */
    AppGroupDef APPGRP_DBS = new AppGroupDef(29, "APPGRP_DBS", 2, 4, 5, 9, 15, 16, 22, 23, 27, 31, 32, 37,
            53, 61, 62, 70, 80, 81, 103, 104);
    AppGroupDef APPGRP_ProxyHostImageLevelIDA = new AppGroupDef(30, "APPGRP_ProxyHostImageLevelIDA", 76, 87);
    AppGroupDef APPGRP_ProxyHostOnlyAppType = new AppGroupDef(31, "APPGRP_ProxyHostOnlyAppType", 25, 40);
    AppGroupDef APPGRP_NOTES_MAILS = new AppGroupDef(32, "APPGRP_NOTES_MAILS", new Integer[0]);
    AppGroupDef APPGRP_ReplicationIDA = new AppGroupDef(33, "APPGRP_ReplicationIDA", 84);
    /**
     * Its one id, 81, is also in APPGRP_SQL_POLICY.
     */
    AppGroupDef APPGRP_SqlServerAppType = new AppGroupDef(34, "APPGRP_SqlServerAppType", 81);
    AppGroupDef APPGRP_SUPPORTS_SNAPSHOT = new AppGroupDef(35, "APPGRP_SUPPORTS_SNAPSHOT", 61, 93, 94, 95,
            96, 97, 98, 99, 100, 106);
    /**
     * The union of APPGRP_ARCHIVED_MAILS, APPGRP_FSDMA, APPGRP_JOURNALED_MAILS,
     * APPGRP_ARCHIVE_DOCS and APPGRP_NotesDocDataMigrator, plus 82, for twelve ids.
     */
    AppGroupDef APPGRP_DMA = new AppGroupDef(36, "APPGRP_DMA", 45, 56, 57, 58, 66, 67, 68, 73, 82, 83, 89,
            90);
    AppGroupDef APPGRP_HSMFs = new AppGroupDef(37, "APPGRP_HSMFs", 58, 66, 83);
    AppGroupDef APPGRP_FileSystemLikeIDA = new AppGroupDef(38, "APPGRP_FileSystemLikeIDA", 1, 6, 7, 8, 11,
            12, 13, 14, 25, 26, 30, 33, 34, 35, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 50, 51, 52, 54, 55,
            56, 57, 58, 59, 60, 65, 66, 67, 68, 73, 75, 76, 77, 78, 82, 83, 86, 87, 89, 90, 91, 93, 106,
            124, 130, 131);
    AppGroupDef APPGRP_ExchangeMailbox = new AppGroupDef(39, "APPGRP_ExchangeMailbox", 8, 14, 54);
    AppGroupDef APPGRP_IndexBasedIDA = new AppGroupDef(40, "APPGRP_IndexBasedIDA", 6, 7, 8, 10, 13, 14, 25,
            26, 30, 35, 39, 40, 41, 44, 45, 46, 47, 48, 50, 51, 52, 54, 55, 56, 57, 58, 59, 60, 66, 67, 68,
            73, 77, 78, 82, 83, 89, 90, 91, 93, 106, 124);
    AppGroupDef APPGRP_ONLINE_CI = new AppGroupDef(41, "APPGRP_ONLINE_CI", 93, 105);
    AppGroupDef APPGRP_WORKSTATION_Agent = new AppGroupDef(42, "APPGRP_WORKSTATION_Agent", 107);
    AppGroupDef APPGRP_AUTOMATIC_SCHEDULE_SUPPORTED = new AppGroupDef(43, "APPGRP_AUTOMATIC_SCHEDULE_SUPPORTED",
            1, 11, 12, 17, 18, 19, 20, 21, 29, 33, 34, 36, 42, 43, 63, 64, 74, 86, 91, 107, 130, 131);
}
