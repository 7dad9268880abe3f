package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Response Data for Auto Refresh
 *
 */
@Id(0x32020c)
@TagId(13)
public class AutoRefresh extends Model{


    /**
     * All Fields list of AutoRefresh
     *
     * @return List of All Fields of AutoRefresh
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(Fields.ENTITIES);
        list.add(Fields.LAST_MODIFIED_TIME);
        return list;
    }

    public interface Fields {

        public static final String ENTITIES = "entities";
        public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    }

    /**
     * Entites to be refreshed
     * Type of Entity in type Field
     * Attribute1 AckedBit :"N"
     * Atribute2:"AckedBitAfterRefresh"
     *
     */
    protected List<GenericEntity> entities = null;

    /**
     * Last Modified Time for all entity to detetch differential change
     *
     */
    protected Integer lastModifiedTime = null;

    public AutoRefresh(List<GenericEntity> entities,
            Integer lastModifiedTime
            ) {
         this.entities=entities;
         this.lastModifiedTime=lastModifiedTime;

    }

    /**
     * Constructor of type AutoRefresh
     */
    public AutoRefresh() {

    }

    /**
     * Copy Constructor of type AutoRefresh
     *
     * @param obj of type AutoRefresh
     */
    public AutoRefresh(AutoRefresh obj) {
        // A null source gives an object with both fields null.
        if (obj == null) {
            return;
        }
        if (obj.entities != null) {
            // Only the list is new; the GenericEntity elements are shared. A change to an entity
            // is seen through both objects.
            this.entities = new ArrayList<>(obj.entities);
        }
        if (obj.lastModifiedTime != null) {
            this.lastModifiedTime = new Integer(obj.lastModifiedTime.intValue());
        }
    }

    public List<GenericEntity> getEntities(boolean init) {
        return (init?getEntities():entities);
    }

    public List<GenericEntity> getEntities() {

        // This returns the live list, stored on the first call. Adding or removing entities
        // through it fires no property change.
        if (entities == null) entities = new ArrayList<>();

        return entities;

    }

    /**
     * The caller's list is kept as is, not copied. Later edits by the caller change this object
     * too.
     */
    public void setEntities(List<GenericEntity> entities) {
        Object obj = this.entities;
        this.entities = entities;
        firePropertyChange("entities", obj, this.entities);
    }

    public Integer getLastModifiedTime(boolean init) {
        return (init?getLastModifiedTime():lastModifiedTime);
    }

    public int getLastModifiedTime() {

        // An unset time reads as 0 and is stored as 0.
        if (lastModifiedTime == null) lastModifiedTime = 0;

        return lastModifiedTime;

    }

    public void setLastModifiedTime(int lastModifiedTime) {
        Object obj = this.lastModifiedTime;
        this.lastModifiedTime = lastModifiedTime;
        firePropertyChange("lastModifiedTime", obj, this.lastModifiedTime);
    }

}
