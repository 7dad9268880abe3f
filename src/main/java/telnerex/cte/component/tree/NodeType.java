/*
 * Describes one kind of tree node: a numeric type, flag bits, a display name, an id definition
 * string and an ordered list of child types. EntityTreeNode treats a type with no child types as a
 * leaf and reads its flag bits to decide enablement.
 */
package telnerex.cte.component.tree;

import java.util.ArrayList;
import java.util.List;

public class NodeType {
    private int nodeType;
    private int flag;
    private String nodeName;
    private List<NodeType> childEntities = new ArrayList<NodeType>();
    private String idDef;
    
    public NodeType(String idDef,String nodeName,int nodeType){
        // Name-based types always start with flag 0.
        this(nodeType,0);
        this.nodeName = nodeName;
        this.idDef = idDef;
    }
    
    public NodeType(int nodeType,int flag) {
        this.nodeType = nodeType;
        this.flag = flag;
    }
    
    public String getNodeName() {
        return nodeName;
    }

    public String getIdDef() {
        return idDef;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public int getNodeType() {
        return nodeType;
    }
    
    public List<NodeType> getChildNodeTypes(){
        return childEntities;
    }
    
    /**
     * Returns its argument so nested types can be chained; duplicates are kept.
     */
    public NodeType addChild(NodeType children){
        childEntities.add(children);
        return children;
    }
    
    public int getFlag(){
        return flag;
    }

    /**
     * Accepts any object, including null.
     */
    public boolean isMatched(Object newObj) {
        return true;
    }
}
