/*
 * Holds localized display labels for application groups and data categories, each one read from a
 * resource bundle by bank name and key. The values are not compile-time constants, so every lookup
 * runs once, when the interface is first initialized. After that, callers read the stored strings.
 * Most labels come from the BizdataS bank, while FILES and DB come from the S bank.
 */
package telnerex.bizdata.appgroup;

import telnerex.i18n.CVResourceBundle;

public interface AppGroupStrings {
    String SHAREPOINT = CVResourceBundle.getStringBank("BizdataS", "Sharepoint");
    String ARCHIVED_DOCUMENTS = CVResourceBundle.getStringBank("BizdataS", "Archived_Documents");
    String BACKEDUP_DOCUMENTS = CVResourceBundle.getStringBank("BizdataS", "Protected_Documents");
    String LOTUS_NOTES = CVResourceBundle.getStringBank("BizdataS", "Lotus_Notes");
    String ARCHIVED_LOTUS_NOTES_MAIL = CVResourceBundle.getStringBank("BizdataS", "Lotus_Notes_Archived_Mail");
    String BACKEDUP_FILES = CVResourceBundle.getStringBank("BizdataS", "Protected_Files");
    String ARCHIVED_FILES = CVResourceBundle.getStringBank("BizdataS", "Archived_Files");
    String FILES = CVResourceBundle.getStringBank("S", "FILES");
    String BACKEDUP_MAILS = CVResourceBundle.getStringBank("BizdataS", "Protected_Mail");
    String ARCHIVED_MAILS = CVResourceBundle.getStringBank("BizdataS", "Archived_Mail");
    String JOURNALED_MAILS = CVResourceBundle.getStringBank("BizdataS", "Journaled_Mail");

    String EXCHANGE_MAIL = CVResourceBundle.getStringBank("BizdataS", "Exchange_Mail");

    String DB = CVResourceBundle.getStringBank("S", "DATABASE");
    String BACKEDUP_DBS = CVResourceBundle.getStringBank("BizdataS", "Backed_up_Databases");
    String SQLSERVER = CVResourceBundle.getStringBank("BizdataS", "Sql_Server");
    String BACKEDUP_MAILS_AND_DOCS = CVResourceBundle.getStringBank("BizdataS", "Protected_Mails_and_Documents");
    
    String  REPLICATION = CVResourceBundle.getStringBank("BizdataS", "Replication");
}
