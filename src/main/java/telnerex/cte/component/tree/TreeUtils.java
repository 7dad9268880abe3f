package telnerex.cte.component.tree;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * TreeUtils is utility class supports path related searches in Trees.
 */
public class TreeUtils{
	/**
	 * A single backslash. StringTokenizer treats it as a delimiter character, so empty segments
	 * collapse and any name containing a backslash splits into two.
	 */
	public final static String pathSeparator = new String("\\");
	
	/**
	 * Get a tree node from a CommNetTreeNode object using the 
	 * name of the child as the search criteria.
	 * @param node
	 * @param name Name of child node to be searched for
	 * @return CommNetTreeNode
	 */
	public static CommNetTreeNode getNode(CommNetTreeNode node, String name){
		// Unloaded nodes are populated first, so the search sees real children.
		if(node.isVirgin()) // Force a populate
			node.populate();

		for(Enumeration enumeration = node.children(); enumeration.hasMoreElements();){
			CommNetTreeNode dmt = (CommNetTreeNode)enumeration.nextElement();
			// Matches on toString, and the first child with that name wins.
			if(dmt.toString().equals(name))
				return dmt;
		}
		return null; // node of that name not found
	}
	
	/**
	 * Get the path specified by the TreePath
	 * @param path
	 * @return
	 */
	public static String getStringPath(TreePath path){
		
		StringBuffer stringBuffer = new StringBuffer();

	 	// The root is included. Root "A" with child "B" gives "A\B", with no trailing separator.
	 	for(int i = 0; i < path.getPathCount(); i++){
	        stringBuffer.append(path.getPathComponent(i).toString());
			if(!(i == path.getPathCount() - 1) )				
				stringBuffer.append(pathSeparator);
		}

		return stringBuffer.toString();
	}
	
	/**
	 * Get the string which is equivalent to the elements of the array
	 * which is the parameter
	 * @param pathElements
	 * @return
	 */
	public static String getStringPath(String[] pathElements){
			
		StringBuffer stringBuffer = new StringBuffer();

		// {"A","B","C"} gives "A\B\C", and an empty array gives an empty string.
		for(int i = 0; i < pathElements.length; i++){
			if(i != 0)
				stringBuffer.append(pathSeparator);
			stringBuffer.append(pathElements[i]);
		}
		return stringBuffer.toString();
	}	

	/**
	 * Get the TreePath corresponding to this string representation of the path.
	 * @param rootNode
	 * @param path
	 * @return
	 */
	public static TreePath getTreePath(CommNetTreeNode rootNode, String path){
		// A single token returns the root path alone.
		StringTokenizer stringTokens = new StringTokenizer(path, TreeUtils.pathSeparator);
		TreePath treePath = new TreePath(rootNode);

		if(stringTokens.countTokens() == 1)
			return treePath;

		// The first token is taken as the root's name and skipped without being compared.
		stringTokens.nextToken();

		CommNetTreeNode tempCommNetTreeNode = rootNode;

		while(stringTokens.hasMoreTokens()){
			String word = stringTokens.nextToken();
			tempCommNetTreeNode = TreeUtils.getNode(tempCommNetTreeNode, word);
			// Stops at the first missing segment and returns the deepest prefix that was found.
			if(tempCommNetTreeNode == null)
				//reached a leaf of the tree
				break;
			treePath = treePath.pathByAddingChild(tempCommNetTreeNode);
		}
		return treePath;
	}
	
	
	/**
	 * Returns true if the string path of node starts with the string path of parent.
	 * @param node
	 * @param parent
	 * @return
	 */
	public static boolean isDescendant(TreePath node, TreePath parent){
		String nodePath = TreeUtils.getStringPath(node);
		String parentPath = TreeUtils.getStringPath(parent);
		// A plain string prefix test, so "A\BC" also starts with "A\B".
		return nodePath.startsWith(parentPath);
	}
	
	public static boolean isDescendant(String node, String parent){
		return node.startsWith(parent);
	}
	
	/**
	 * Convert the path string to an Array of the path elements.
	 * @param path
	 * @return
	 */
	public static String[] getPath(String path){
		String temp;
		// Consecutive separators yield no empty elements, so "A\\B" gives {"A","B"}.
		StringTokenizer stringTokens = new StringTokenizer(path, TreeUtils.pathSeparator);
		String[] pathElements = new String[stringTokens.countTokens()];
		int i = 0;
		while(stringTokens.hasMoreTokens()){
			temp = stringTokens.nextToken();
			pathElements[i] = temp;
			i++;
		}
		return pathElements;
	}
	
	
	/**
	 * Convert the path to an Array of the path elements.
	 * @param path
	 * @return
	 */
	public static String[] getPath(TreePath path){
		return getPath(TreeUtils.getStringPath(path));
	}
	
	/**
	 * Convenience method which calls {@link #getPathFromRoot(TreePath, TreePath)}.
	 * The {@code rootNode} is converted to a {@code TreePath} and then
	 * {@code getPathFromRoot} is called.
	 * @see #getPathFromRoot(TreePath, TreePath)
	 * @param rootNode
	 * @param treePath
	 * @return	The path of {@code treePath} from the {@code rootNode}.
	 */
	public static TreePath getPathFromRoot(DefaultMutableTreeNode rootNode, TreePath treePath) {
		// A root with no parent yields a null rootPath, and treePath is returned unchanged.
		if (rootNode.getParent() == null)
			return getPathFromRoot((TreePath)null, treePath);
		return getPathFromRoot(new TreePath(rootNode.getPath()), treePath);
	}
	
	/**
	 * Gets the {@code treePath} from the {@code rootPath}.  <br>
	 * If the {@code rootPath} is not an ancestor of the {@code treePath},
	 * then an unmodified {@code treePath} is returned.
	 * @param rootPath
	 * @param treePath
	 * @return	The {@code treePath} from the {@code rootPath}.
	 */
	public static TreePath getPathFromRoot(TreePath rootPath, TreePath treePath) {
		if (rootPath != null && rootPath.isDescendant(treePath)) {
			// For treePath [R,A,B,C] and rootPath [R,A]: length 4-2+1=3, copied from index 1,
			// giving [A,B,C]. The root node stays as the first element.
			Object [] treeElements = new Object[treePath.getPathCount()-rootPath.getPathCount()+1];
			System.arraycopy(treePath.getPath(), rootPath.getPathCount()-1, treeElements, 0, treeElements.length);
			return new TreePath(treeElements);
		}
		return treePath;
	}
	
	/**
	 * @param rootNode the parent of which to get the leaf nodes from
	 * @return the complete listing of leaf nodes under the node
	 */
	public static List<TreeNode> getLeafNodes( TreeNode rootNode){
		ArrayList<TreeNode> leaves = new ArrayList<TreeNode>();
		findLeafNodes(rootNode,leaves);
		return leaves;
	}
	private static void findLeafNodes(TreeNode node,List<TreeNode> leaves){
		// A leaf start node is itself the only result.
		if(node.isLeaf()){
			leaves.add(node);
			return;
		}
		
		Enumeration childEnum = node.children();
		while(childEnum.hasMoreElements()){
			findLeafNodes((TreeNode)childEnum.nextElement(),leaves);
		}
	}
	
public static void expandAll(JTree tree){
        
        expandAll(tree, true);
        
    }
    
    /**
     * Expands (or collapses) level by level the whole tree.
     * 
     * @param tree    
     *            JTree to be expanded/collapsed
     * @param expand
     *            true = expands tree nodes, false = collapses tree nodes
     */
    public static void expandAll(JTree tree, boolean expand ){
        // The root is included, and is expanded or collapsed last.
        TreeNode root = (TreeNode)tree.getModel().getRoot();
        
        // Traverse tree from root
        expandAll(tree, new TreePath( root ), expand);
    }
    
    // Recursively expands (or collapses) all nodes of
    // the tree
    private static void expandAll(JTree tree, TreePath parent, boolean expand ){
        // Traverse children
        TreeNode node = (TreeNode)parent.getLastPathComponent();
        if (node.getChildCount() >= 0){
           Enumeration e = node.children();
           while (e.hasMoreElements()){
                TreeNode n = (TreeNode)e.nextElement();
                TreePath path = parent.pathByAddingChild(n);
                expandAll(tree, path, expand);
            }
        }
    
        // Expansion or collapse must be done bottom-up
        if (expand) {
            tree.expandPath( parent );
        } else {
            tree.collapsePath( parent );
        }
    }
	
	
	
	/**
	 * Expands all of the parent elements of a leaf
	 * @param tree tree to expand the parents of the leaf
	 * 
	 */
	public static void expandToShowParentsOfLeaves(JTree tree){
        // Traverse tree from root
        TreeNode root = (TreeNode)tree.getModel().getRoot();
        expandToShowParentsOfLeaves(tree, new TreePath( root ));
    }
	private static void expandToShowParentsOfLeaves(JTree tree,TreePath parent){
	    // Traverse children
        TreeNode node = (TreeNode)parent.getLastPathComponent();
        // Only the first child is checked. A node whose first child is a leaf is left collapsed,
        // but the ancestors expanded above it make it visible.
        if(node.getChildCount() > 0 && node.getChildAt(0).isLeaf())
            return;
        if (node.getChildCount() >= 0){
           Enumeration e = node.children();
           while (e.hasMoreElements()){
                TreeNode n = (TreeNode)e.nextElement();
                TreePath path = parent.pathByAddingChild(n);
                expandToShowParentsOfLeaves(tree, path);
            }
        }
	    
	    tree.expandPath(parent);
	}
	/**
	 * Expands a path inside a JTree to display a particular node
	 * @param tree tree to modify
	 * @param path path to node
	 */
	public static void expandPath(JTree tree,TreePath path){
		Object root = tree.getModel().getRoot();
		// Roots that are not CommNetTreeNode are ignored.
		if(root instanceof CommNetTreeNode){
			CommNetTreeNode startNode = (CommNetTreeNode)root;
			boolean ignoreRootNode=true;
			boolean notFound = false;
			// The first path element is treated as the root and skipped. The rest are matched by
			// toString name, populating each node before its lookup.
			for(Object str : path.getPath()){
				if(ignoreRootNode)
					ignoreRootNode=false;
				else{
					startNode.populate();
					CommNetTreeNode temp=startNode.getChildOfName(str.toString());
					if(temp==null){
						notFound=true;
						break;
					}else
						startNode=temp;
				}
			}
			TreePath treePath = new TreePath(startNode.getPath());
			// Nothing is expanded when any segment is missing or the target is already expanded.
			if(!notFound && !tree.isExpanded(treePath)){
				com.jidesoft.tree.TreeUtils.expandAll(tree,treePath,false);
			}	
		}
	}

	
}
