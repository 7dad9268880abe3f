/*
 * Media group node whose name comes from the given item at construction. Its own accessors return
 * fixed values: 0 media, null name and times, and an empty popup array. Its setters, loaders, menu
 * action and observer update do nothing.
 */
package telnerex.treenode;

import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MediaGroupNode;
import telnerex.net.IdNameItem;

import java.util.Observable;


public class UnidentifiedGroupNode extends MediaGroupNode {
    private static final String EXPORT_ALL = null;
    private static final String MOVE_MEDIA = null;
    private static final String[] popupStrings = null;
    
    public UnidentifiedGroupNode(IdNameItem ugId, int p_libraryType, boolean p_isRSMContolled, boolean p_isShelfGroup, LibraryNode library) {    
        // The fourth parent argument is always false here, and the group's name is taken from
        // ugId.
        super(ugId.getName(),  p_libraryType, p_isRSMContolled, false, p_isShelfGroup) ;                    
    }
    
   
    public int getNMedia() {return 0;}
                
    public void setNMedia(int value) {            
    }
    
    public String getLastUpdatedTime() {return null;}
    
    public void setLastUpdatedTime(String value) {            
    }
    
    /**
    *Gets the strings required for media group node
    *@return array of strings
    */
    public String[] getPopupStrings(){return new String[0];}
    
    public String getDefaultString() {return null;}
    
    public synchronized void menuAction(String actionCommand) {
    }
    
    public String getName() {return null;};
    
    public void setName(String p_name) {};
    
    public void setId(int p_id) {};
    
    public synchronized void loadProperties() {};

    public void loadFromServer() {};
    
    public void update(Observable messageQueue, Object message) {};
    
}
