/*
 * A media-group tree node that fetches the assigned media list for its media agent and library
 * from the GUI server, passing itself along.
 */
package telnerex.mediamanagement.treenode;

import telnerex.i18n.CVResourceBundle;
import telnerex.sys.CommCellRuntimeContext;

public class AssignedMediaNode extends MediaGroupNode {


    public AssignedMediaNode(int p_libraryType, boolean p_isRSMContolled) {
        // For library type 9 the label comes from Associated_Media instead of Assigned_Media.
        super(p_libraryType != 9 ? CVResourceBundle.getStringBank("TreenodeS","Assigned_Media") : CVResourceBundle.getStringBank("TreenodeS","Associated_Media"),p_libraryType,p_isRSMContolled,true,false);
    }


    /**
     * Loads the media assigned to storage policies.
     */
    @Override
    public void loadFromServer() {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getAssignedMediaList(getMediaAgentID(), getLibraryID(), this);
    }

}
