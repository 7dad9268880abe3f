/*
 * Pairs a datapath id with a MediaAgentEntity and a LibraryEntity as bound bean properties.
 * Getters with a false flag return the raw fields. The defaulting getters replace null with 0 or a
 * new empty entity and keep it. Setters notify listeners through the inherited firePropertyChange.
 * The class overrides neither equals nor toString.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.TagId;

@telnerex.cte.common.xml.Id(2772946)
@TagId(18)
public class DataPathEntity extends com.jgoodies.binding.beans.Model
{

    public Integer getDatapathId(boolean getDefaultValue)
    {
        if (getDefaultValue)
        {
            return getDatapathId();
        }
        else
        {
            return this.datapathId;
        }
    }
    
    public int getDatapathId()
    {
        
        // The 0 is stored silently, so a later setter reports 0, not null, as the old value.
        if (datapathId == null)
        {
            this.datapathId = 0;
        }
        
    
        return this.datapathId;
    }
    
    /**
     * The parameter is an int, so this setter can never store null; only the constructors can
     * leave the id null.
     */
    public void setDatapathId( int datapathId )
    {
        Integer oldValue = this.datapathId;
        this.datapathId = datapathId;
        firePropertyChange("datapathId", oldValue, this.datapathId);
    }
    
    public MediaAgentEntity getMediaAgent(boolean getDefaultValue)
    {
        if (getDefaultValue)
        {
            return getMediaAgent();
        }
        else
        {
            return this.mediaAgent;
        }
    }
    
    public MediaAgentEntity getMediaAgent()
    {
        
        // The created MediaAgentEntity stays in the field, so changes made through the returned
        // object persist here; library below behaves the same way.
        if (mediaAgent == null)
        {
            this.mediaAgent = new MediaAgentEntity();
        }
        
    
        return this.mediaAgent;
    }
    
    public void setMediaAgent( MediaAgentEntity mediaAgent )
    {
        MediaAgentEntity oldValue = this.mediaAgent;
        this.mediaAgent = mediaAgent;
        firePropertyChange("mediaAgent", oldValue, this.mediaAgent);
    }
    
    public LibraryEntity getLibrary(boolean getDefaultValue)
    {
        if (getDefaultValue)
        {
            return getLibrary();
        }
        else
        {
            return this.library;
        }
    }
    
    public LibraryEntity getLibrary()
    {
        
        if (library == null)
        {
            this.library = new LibraryEntity();
        }
        
    
        return this.library;
    }
    
    public void setLibrary( LibraryEntity library )
    {
        LibraryEntity oldValue = this.library;
        this.library = library;
        firePropertyChange("library", oldValue, this.library);
    }
    
    /**
     * Arguments are stored as given, nulls included, and no events fire.
     */
    public DataPathEntity( Integer datapathId, MediaAgentEntity mediaAgent, LibraryEntity library)
    {
        
        this.datapathId = datapathId;
        this.mediaAgent = mediaAgent;
        this.library = library;
    }

    public DataPathEntity()
    {
        
    }

    /**
     * A null source leaves all fields null. The id is boxed anew and both nested entities are
     * built through their copy constructors, so the copy holds its own objects; null source fields
     * stay null.
     */
    public DataPathEntity( DataPathEntity obj )
    {
        if(obj == null)
        {
            return;
        }
                
        if (obj.datapathId == null)
        {
            
        }
        else
        {

            this.datapathId = new Integer(obj.datapathId );
        }

        if (obj.mediaAgent == null)
        {
            
        }
        else
        {

            this.mediaAgent = new MediaAgentEntity( obj.mediaAgent );
        }

        if (obj.library == null)
        {
            
        }
        else
        {

            this.library = new LibraryEntity( obj.library );
        }

        
    }
    

    /**
     * Returns a new list in field order; the names match those passed to firePropertyChange.
     */
    public static java.util.List<String> getAllFields()
    {
        java.util.List<String> fields = new java.util.ArrayList<String>();

        fields.add(Fields.DATAPATH_ID);
        fields.add(Fields.MEDIA_AGENT);
        fields.add(Fields.LIBRARY);
        return fields;
    }
        
    public interface Fields
    {
        public static String DATAPATH_ID = "datapathId";
        public static String MEDIA_AGENT = "mediaAgent";
        public static String LIBRARY = "library";
    }
    
    protected Integer datapathId;
    
    protected MediaAgentEntity mediaAgent;
    
    protected LibraryEntity library;
    
}
