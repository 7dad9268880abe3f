/*
 * Pairs a Container with its list of Tag entries as two bound properties of the JGoodies Model
 * base; each getter creates and stores an empty value when the field is null, and each setter
 * fires a change event named by Fields.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
 * The tags of one container, as a GetTagsResp lists them.
 */
@TagId(value = 14)
@Id(value = 950442)
public class ContainerTags extends Model {
    protected Container container = null;
    protected List<Tag> tags = null;

    public ContainerTags() {
    }

    /**
     * Container as shown has no fields, so the object created here carries no data; it only keeps
     * this getter from returning null.
     */
    public Container getContainer() {
        if (container == null) {
            container = new Container();
        }
        return container;
    }

    public void setContainer(Container container) {
        Object oldValue = this.container;
        this.container = container;
        firePropertyChange(Fields.CONTAINER, oldValue, this.container);
    }

    /**
     * The list is created once and kept, so tags added to the result stay on this object without a
     * property event.
     */
    public List<Tag> getTags() {
        if (tags == null) {
            tags = new ArrayList<Tag>();
        }
        return tags;
    }

    public void setTags(List<Tag> tags) {
        Object oldValue = this.tags;
        this.tags = tags;
        firePropertyChange(Fields.TAGS, oldValue, this.tags);
    }

    public static interface Fields {
        public static final String CONTAINER = "container";
        public static final String TAGS = "tags";
    }
}
