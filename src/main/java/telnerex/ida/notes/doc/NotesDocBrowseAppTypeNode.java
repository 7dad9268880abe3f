/*
 * Builds the browse root for a Notes document application with a single Partitions column. It
 * populates the given application node, wraps each of its instance children in a browse instance
 * node, and sorts them.
 */
package telnerex.ida.notes.doc;

import telnerex.client.ClientNode;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.xChange.mailbox.XmbBrowseAppTypeNode;
import telnerex.net.CvEntity;
import telnerex.treenode.CommNetTreeNode;

public class NotesDocBrowseAppTypeNode extends XmbBrowseAppTypeNode {

    /**
     * Entity of the application node passed in; getEntity falls back to the inherited entity when
     * it is null.
     */
    private CvEntity appIdItem;
    String separator2 = "/";

    public NotesDocBrowseAppTypeNode( CommNetTreeNode appTypeNode ) {
        super( appTypeNode, false );
        columnNames.clear();
        columnNames.addElement( CVResourceBundle.getStringBank("TreenodeS", "Partitions") );

        NotesDocApplicationNode p_appTypeNode = (NotesDocApplicationNode )appTypeNode;
        p_appTypeNode.populate();

        this.appIdItem = appTypeNode.getEntity();
        NotesDocInstanceNode instanceNode = null;
        // The separator follows the client's OS: backslash unless the client reports Unix.
        // getSeparator returns it.
        if(((ClientNode)appTypeNode.getParent()).isUnixOS()) { //if the client machine is Unix
            separator2 = "/";
        }
        else
        { //if the client machine is Windows
            separator2 = "\\";
        }
        for(int i=0;i < p_appTypeNode.getRowCount();i++){
            instanceNode = (NotesDocInstanceNode)p_appTypeNode.getLogicalChildAt(i);
            NotesDocBrowseInstanceNode newNode = new NotesDocBrowseInstanceNode( instanceNode );
            add( newNode );
        }
        sortChildren();
    }

    public CvEntity getEntity() {
        if( appIdItem == null )
            return super.getEntity();

        return appIdItem;
    }

    public String getSeparator(){
        return separator2;
    }
}
