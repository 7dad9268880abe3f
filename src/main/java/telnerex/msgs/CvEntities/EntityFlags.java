/*
 * Carries four flags (include, exclude, deleted, disabled) as bound properties, each stored as a
 * nullable Boolean. Through the false-flag getters, an unset flag can be told apart from false.
 * The defaulting getters turn null into false and keep it, and the setters fire a change for each
 * flag. The copy constructor duplicates set values and leaves unset ones null.
 */
package telnerex.msgs.CvEntities;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Bitwise;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@Id(6993988)
@TagId(18)
@Bitwise
public class EntityFlags extends Model
{

    /**
     * With false, null means the flag was never set; with true, null becomes false and is stored.
     */
    public Boolean getInclude(boolean getDefaultValue)
    {
        if (getDefaultValue)
        {
            return getInclude();
        }
        else
        {
            return this.include;
        }
    }
    
    public boolean getInclude()
    {
        
        // The stored false is silent, so the next setInclude reports false, not null, as the old
        // value.
        if (include == null)
        {
            this.include = false;
        }
        
    
        return this.include;
    }
    
    /**
     * The old value is the raw Boolean: the first setInclude(true) on a fresh object reports null
     * to true.
     */
    public void setInclude( boolean include )
    {
        Boolean oldValue = this.include;
        this.include = include;
        firePropertyChange("include", oldValue, this.include);
    }
    
    public Boolean getExclude(boolean getDefaultValue)
    {
        if (getDefaultValue)
        {
            return getExclude();
        }
        else
        {
            return this.exclude;
        }
    }
    
    public boolean getExclude()
    {
        
        if (exclude == null)
        {
            this.exclude = false;
        }
        
    
        return this.exclude;
    }
    
    public void setExclude( boolean exclude )
    {
        Boolean oldValue = this.exclude;
        this.exclude = exclude;
        firePropertyChange("exclude", oldValue, this.exclude);
    }
    
    public Boolean getDeleted(boolean getDefaultValue)
    {
        if (getDefaultValue)
        {
            return getDeleted();
        }
        else
        {
            return this.deleted;
        }
    }
    
    public boolean getDeleted()
    {
        
        if (deleted == null)
        {
            this.deleted = false;
        }
        
    
        return this.deleted;
    }
    
    public void setDeleted( boolean deleted )
    {
        Boolean oldValue = this.deleted;
        this.deleted = deleted;
        firePropertyChange("deleted", oldValue, this.deleted);
    }
    
    public Boolean getDisabled(boolean getDefaultValue)
    {
        if (getDefaultValue)
        {
            return getDisabled();
        }
        else
        {
            return this.disabled;
        }
    }
    
    public boolean getDisabled()
    {
        
        if (disabled == null)
        {
            this.disabled = false;
        }
        
    
        return this.disabled;
    }
    
    public void setDisabled( boolean disabled )
    {
        Boolean oldValue = this.disabled;
        this.disabled = disabled;
        firePropertyChange("disabled", oldValue, this.disabled);
    }
    
    /**
     * Nulls are kept, so the false-flag getters can still tell which flags were supplied.
     */
    public EntityFlags( Boolean include, Boolean exclude, Boolean deleted, Boolean disabled)
    {
        
        this.include = include;
        this.exclude = exclude;
        this.deleted = deleted;
        this.disabled = disabled;
    }

    public EntityFlags()
    {
        
    }

    /**
     * A null source leaves all four flags null. Each set flag is copied into a new Boolean with
     * the same value, and unset flags stay null instead of becoming false.
     */
    public EntityFlags( EntityFlags obj )
    {
        if(obj == null)
        {
            return;
        }
                
        if (obj.include == null)
        {
            
        }
        else
        {

            this.include = new Boolean(obj.include );
        }

        if (obj.exclude == null)
        {
            
        }
        else
        {

            this.exclude = new Boolean(obj.exclude );
        }

        if (obj.deleted == null)
        {
            
        }
        else
        {

            this.deleted = new Boolean(obj.deleted );
        }

        if (obj.disabled == null)
        {
            
        }
        else
        {

            this.disabled = new Boolean(obj.disabled );
        }

        
    }
    

    /**
     * A new list on each call with the four flag names in declaration order, the same names the
     * setters fire.
     */
    public static java.util.List<String> getAllFields()
    {
        java.util.List<String> fields = new java.util.ArrayList<String>();

        fields.add(Fields.INCLUDE);
        fields.add(Fields.EXCLUDE);
        fields.add(Fields.DELETED);
        fields.add(Fields.DISABLED);
        return fields;
    }
        
    public interface Fields
    {
        public static String INCLUDE = "include";
        public static String EXCLUDE = "exclude";
        public static String DELETED = "deleted";
        public static String DISABLED = "disabled";
    }
    
    /**
     * Nothing in this class ties the flags together; for example, include and exclude may both be
     * true at once.
     */
    protected Boolean include;
    
    protected Boolean exclude;
    
    protected Boolean deleted;
    
    protected Boolean disabled;
    
}
