/*
 * A tree node for exported media, labelled with the Exported_Media string bank entry. It asks the
 * GUI server for the exported media list of its media agent and library, passing itself along with
 * the request. Its popup strings and menu handling go straight to MediaGroupNode.
 */
package telnerex.mediamanagement.treenode;

import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.sys.CommCellRuntimeContext;

import java.util.ArrayList;
import java.util.Observer;

public class ExportedMediaNode extends MediaGroupNode {

    private static final String []popupStrings = null;
    
    public ExportedMediaNode(int p_libraryType, boolean p_isRSMContolled) {
        super(CVResourceBundle.getStringBank("TreenodeS","Exported_Media"),
              p_libraryType,
              p_isRSMContolled,

        
        true, false);
    }
    @Override
    public String[] getPopupStrings() {
        return super.getPopupStrings();
    }
    @Override
    public void menuAction(String actionCommand)
    {
        super.menuAction(actionCommand);
    }
    public void setExportLocation()
    {


    }
    
    /**
     * Method called to recall media.
     */
    public void recallMedia() 
    {
        
    }
    @Override
    public void loadFromServer() {
        // The context of this node picks which runtime's GUI server handles the request.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getExportedMediaList(getMediaAgentID(), getLibraryID(), this);
    }
    public static void setExportLocationForMedia(IContext context, int libraryId, String exportLocation,
                                                 ArrayList iterator, Observer obj)
    {
    }
    
}
