/*
 * Holds seven string properties of a mail search result, each a plain nullable field with a getter
 * and a setter that notifies Model's property change listeners. Unlike most sibling messages, no
 * getter here substitutes a default, so an unset property reads back as null. Setters capture the
 * old value before assigning, so listeners receive the previous and the new value, keyed by the
 * names in the nested Fields interface.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 14)
@Id(value = 15212364)
public class GEMailResult extends Model {
    protected String smtpFrom = null;
    protected String from = null;
    protected String subject = null;
    protected String smtpTo = null;
    protected String to = null;
    protected String links = null;
    protected String mailBox = null;

    public GEMailResult() {
    }

    public String getSmtpFrom() {
        return smtpFrom;
    }

    public void setSmtpFrom(String smtpFrom) {
        // The old value must be read before the assignment; reading it afterwards would hand
        // listeners the new value as both old and new.
        Object oldValue = this.smtpFrom;
        this.smtpFrom = smtpFrom;
        firePropertyChange(Fields.SMTP_FROM, oldValue, this.smtpFrom);
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        Object oldValue = this.from;
        this.from = from;
        firePropertyChange(Fields.FROM, oldValue, this.from);
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        Object oldValue = this.subject;
        this.subject = subject;
        firePropertyChange(Fields.SUBJECT, oldValue, this.subject);
    }

    public String getSmtpTo() {
        return smtpTo;
    }

    public void setSmtpTo(String smtpTo) {
        Object oldValue = this.smtpTo;
        this.smtpTo = smtpTo;
        firePropertyChange(Fields.SMTP_TO, oldValue, this.smtpTo);
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        Object oldValue = this.to;
        this.to = to;
        firePropertyChange(Fields.TO, oldValue, this.to);
    }

    public String getLinks() {
        return links;
    }

    public void setLinks(String links) {
        Object oldValue = this.links;
        this.links = links;
        firePropertyChange(Fields.LINKS, oldValue, this.links);
    }

    public String getMailBox() {
        return mailBox;
    }

    public void setMailBox(String mailBox) {
        Object oldValue = this.mailBox;
        this.mailBox = mailBox;
        firePropertyChange(Fields.MAIL_BOX, oldValue, this.mailBox);
    }

    /**
     * Property names passed to firePropertyChange; each string matches the bean name derived from
     * its getter, so listeners and bindings that look up properties by name find them.
     */
    public static interface Fields {
        public static final String SMTP_FROM = "smtpFrom";
        public static final String FROM = "from";
        public static final String SUBJECT = "subject";
        public static final String SMTP_TO = "smtpTo";
        public static final String TO = "to";
        public static final String LINKS = "links";
        public static final String MAIL_BOX = "mailBox";
    }
}
