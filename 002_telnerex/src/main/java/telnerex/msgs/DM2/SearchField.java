package telnerex.msgs.DM2;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum SearchField implements CVEnum {
    @Text(text = "Cijobid")
    CIJOBID(0),
    @Text(text = "folder")
    folder(1),
    @Text(text = "fileName")
    fileName(2),
    @Text(text = "emailFolder")
    emailFolder(3),
    @Text(text = "modifiedTime")
    modifiedTime(4),
    @Text(text = "receivedTime")
    receivedTime(5),
    @Text(text = "subject")
    subject(6),
    @Text(text = "from")
    from(7),
    @Text(text = "bcc")
    bcc(8),
    @Text(text = "cc")
    cc(9),
    @Text(text = "to")
    to(10),
    @Text(text = "attachment")
    attachment(11),
    @Text(text = "backupJobTime")
    backupJobTime(12),
    @Text(text = "userGroup")
    userGroup(13),
    @Text(text = "domainUsers")
    domainUsers(14),
    @Text(text = "accesibleUserGroup")
    accesibleUserGroup(15),
    @Text(text = "folderSize")
    folderSize(16),
    @Text(text = "tags")
    tags(17),
    @Text(text = "jobs")
    jobs(18),
    @Text(text = "ciState")
    ciState(19);

    int value;

    SearchField(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
