/*
 * Wraps a single path string as a bindable bean, built empty, from a path, or as a copy of another
 * instance; an unset path reads as the empty string.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 12)
@Id(value = 16401364)
public class DocumentumSourcePath extends Model {
    protected String path = null;

    public DocumentumSourcePath() {
    }

    /**
     * Assigns directly without firing an event, since no listener can be registered during
     * construction; a null argument leaves the path unset.
     */
    public DocumentumSourcePath(String path) {
        this.path = path;
    }

    /**
     * Copies each set field; nested messages are copied through their own copy constructors.
     */
    public DocumentumSourcePath(DocumentumSourcePath obj) {
        if (obj == null) {
            return;
        }
        if (obj.path != null) {
            this.path = obj.path;
        }
    }

    public String getPath() {
        if (path == null) {
            path = "";
        }
        return path;
    }

    public void setPath(String path) {
        Object oldValue = this.path;
        this.path = path;
        firePropertyChange(Fields.PATH, oldValue, this.path);
    }

    public static interface Fields {
        public static final String PATH = "path";
    }
}
