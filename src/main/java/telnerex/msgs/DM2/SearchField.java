/*
 * Lists the fields a search can filter on as constants tagged with two texts: a Text name and the
 * SearchCriteriaDef text used in the request. Each constant holds an explicit int, 0 to 19 in
 * declaration order with no gaps, which getEnumValue returns as its CVEnum value.
 */
package telnerex.msgs.DM2;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.SearchCriteriaDef;
import telnerex.cte.common.xml.Text;

/**
 * The criteria fields of a search; each one travels in the request under its SearchCriteriaDef text.
 */
@Externalise
public enum SearchField implements CVEnum {
    /**
     * The two texts need not agree: subject travels as EMAIL_SUBJECT, domainUsers as OWNER and
     * folderSize as SIZE.
     */
    @Text(text = "Cijobid")
    @SearchCriteriaDef(text = "CIJOBID")
    CIJOBID(0),
    @Text(text = "folder")
    @SearchCriteriaDef(text = "FOLDER")
    folder(1),
    @Text(text = "fileName")
    @SearchCriteriaDef(text = "FILE_NAME")
    fileName(2),
    @Text(text = "emailFolder")
    @SearchCriteriaDef(text = "EMAIL_FOLDER")
    emailFolder(3),
    @Text(text = "modifiedTime")
    @SearchCriteriaDef(text = "MODIFIEDTIME")
    modifiedTime(4),
    @Text(text = "receivedTime")
    @SearchCriteriaDef(text = "RECEIVED_TIME")
    receivedTime(5),
    @Text(text = "subject")
    @SearchCriteriaDef(text = "EMAIL_SUBJECT")
    subject(6),
    @Text(text = "from")
    @SearchCriteriaDef(text = "EMAIL_FROM")
    from(7),
    @Text(text = "bcc")
    @SearchCriteriaDef(text = "EMAIL_BCC")
    bcc(8),
    @Text(text = "cc")
    @SearchCriteriaDef(text = "EMAIL_CC")
    cc(9),
    @Text(text = "to")
    @SearchCriteriaDef(text = "EMAIL_TO")
    to(10),
    @Text(text = "attachment")
    @SearchCriteriaDef(text = "ATTACHMENT_NAME")
    attachment(11),
    @Text(text = "backupJobTime")
    @SearchCriteriaDef(text = "BACKUP_TIME")
    backupJobTime(12),
    @Text(text = "userGroup")
    @SearchCriteriaDef(text = "OWNER_GROUP")
    userGroup(13),
    @Text(text = "domainUsers")
    @SearchCriteriaDef(text = "OWNER")
    domainUsers(14),
    @Text(text = "accesibleUserGroup")
    @SearchCriteriaDef(text = "ACCESSIBLE_BY")
    accesibleUserGroup(15),
    @Text(text = "folderSize")
    @SearchCriteriaDef(text = "SIZE")
    folderSize(16),
    @Text(text = "tags")
    @SearchCriteriaDef(text = "TAGS")
    tags(17),
    @Text(text = "jobs")
    @SearchCriteriaDef(text = "JOBID")
    jobs(18),
    @Text(text = "ciState")
    @SearchCriteriaDef(text = "CI_STATE")
    ciState(19);

    /**
     * Set once by the constructor; reordering the constants leaves these values as written.
     */
    int value;

    SearchField(int value) {
        this.value = value;
    }

    /**
     * Returns the stored number, not ordinal(); the two agree only while the numbering follows the
     * declaration order.
     */
    public int getEnumValue() {
        return value;
    }
}
