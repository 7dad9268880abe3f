package telnerex.ida.xChange.mailbox;

import java.util.Vector;

/**
 * One mailbox of an Exchange mailbox subclient's content, as a row: display name, alias, SMTP
 * address, mailbox store, path and whether it was discovered automatically (the 6-element row
 * shape XmbSubClientNode.setOneContent reads). It prints as its display name.
 */
public class ThinXmbMailboxNode extends Vector<Object> {

    public ThinXmbMailboxNode(String pathName, String aliasName, String smtpAddress, String displayName, String storeName) {
        super(6);
        add(displayName);
        add(aliasName);
        add(smtpAddress);
        add(storeName);
        add(pathName);
        add(Boolean.FALSE);
    }

    public String getDisplayName() { return (String) get(0); }
    public String getAliasName() { return (String) get(1); }
    public String getSmtpAddress() { return (String) get(2); }
    public String getStoreName() { return (String) get(3); }
    public String getPathName() { return (String) get(4); }

    public boolean isContentAutoDiscovered() {
        return Boolean.TRUE.equals(get(5));
    }

    public void setContentAutoDiscovered(Boolean autoDiscovered) {
        set(5, autoDiscovered);
    }

    /** A copy that can be changed without touching this mailbox. */
    public ThinXmbMailboxNode theClone() {
        ThinXmbMailboxNode copy = new ThinXmbMailboxNode(getPathName(), getAliasName(), getSmtpAddress(), getDisplayName(), getStoreName());
        copy.setContentAutoDiscovered(Boolean.valueOf(isContentAutoDiscovered()));
        return copy;
    }

    public synchronized String toString() {
        return getDisplayName();
    }
}
