/*
 * Static helpers that turn Swing tree paths into backslash-joined text and back. Text paths are
 * resolved by walking CommNetTreeNode children by display name and populating unloaded nodes on
 * the way. The helpers also cut a path down to start at an ancestor node, and flatten a subtree
 * into popup menu strings.
 */
package telnerex.components;

import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
* Some common tree utilities for code factoring
*/
public class TreeUtils{
  public static final String pathSeparator=new String("\\");


	public static CommNetTreeNode getNode(CommNetTreeNode treeNode, String nodeName){
		// Unloaded nodes are populated before searching; the first child whose toString equals the
		// name is returned.
		if (treeNode.isVirgin()){
			treeNode.populate();
		}
		Enumeration enm=treeNode.children();
		while (enm.hasMoreElements()){
			CommNetTreeNode childNode=(CommNetTreeNode) enm.nextElement();
			if (childNode.toString().equals(nodeName)) return childNode;
		}
		return null;
	}

	/**
	 * Every component, root included, is joined, so a root R with child A gives "R\A".
	 */
	public static String getStringPath(TreePath path){
		StringBuffer buffer= new StringBuffer();
		for (int i=0; i<path.getPathCount(); i++){
			if (i!=0) buffer.append(pathSeparator);
			buffer.append(path.getPathComponent(i).toString());
		}
		return buffer.toString();
	}

	public static String getStringPath(String[] array){
		StringBuffer buffer= new StringBuffer();
		for (int i=0; i<array.length; i++){
			if (i!=0) buffer.append(pathSeparator);
			buffer.append(array[i]);
		}
		return buffer.toString();
	}

	/**
	 * StringTokenizer drops empty segments, so leading or doubled backslashes are ignored.
	 */
	public static TreePath getTreePath(CommNetTreeNode root, String path){
		StringTokenizer tokenizer=new StringTokenizer(path, pathSeparator);
		TreePath treePath=new TreePath(root);
		if (tokenizer.countTokens()==1) return treePath;
		// The first token is skipped without being compared to the root's name.
		tokenizer.nextToken(); // skip root
		CommNetTreeNode node=root;
		while (tokenizer.hasMoreTokens()){
			node=getNode(node, tokenizer.nextToken());
			// On the first unmatched name the walk stops and the deepest matched prefix is
			// returned.
			if (node==null) break;
			treePath=treePath.pathByAddingChild(node);
		}
		return treePath;
	}

	public static boolean isDescendant(TreePath child, TreePath parent) {
	  // This is a whole-segment prefix test, so "A\Bc" is not under "A\B", and a path counts as
	  // under itself.
	  return isDescendant(getStringPath(child), getStringPath(parent));
	}
	public static boolean isDescendant(String child, String parent) {
	  return child.equals(parent) || child.startsWith(parent + pathSeparator);
	}
	public static String[] getPath(String path) {
		// countTokens sizes the array exactly, because empty segments are never returned.
		StringTokenizer tokenizer=new StringTokenizer(path, pathSeparator);
		String[] array = new String[tokenizer.countTokens()];
		int counter=0;
		while( tokenizer.hasMoreTokens() ) {
			array[counter] = tokenizer.nextToken();
			counter++;
		}
		return array;
	}
	public static String[] getPath(TreePath path) {
    return getPath( getStringPath(path) );
	}

  /*
  * Gets the tree path of path relative to the parent node.  For a root
  * node the path is returned unchanged.
  */
  public static TreePath getPathFromRoot(DefaultMutableTreeNode parent, TreePath path) {
  	// A root passes null, which makes the TreePath overload return the path unchanged.
  	if(parent.getParent() == null) { //is a root node
  		return getPathFromRoot((TreePath)null, path);
  	}
  	else {
    	return getPathFromRoot(new TreePath(parent.getPath()), path);
  	}
  }

  public static TreePath getPathFromRoot(TreePath parent, TreePath path) {
  	// The copy starts at the parent's last component, so the result begins at the parent node. For
  	// example, parent [R,A] and path [R,A,B,C] give length 4-2+1=3, copied from index 1 as
  	// [A,B,C].
  	if((parent != null) && (parent.isDescendant(path))) {
  		Object[] array = new Object[path.getPathCount() - parent.getPathCount() + 1];
			System.arraycopy(path.getPath(),parent.getPathCount() - 1, array, 0, array.length);
  		return new TreePath(array);
  	}
  	else {
  		return path;
  	}
  }

	/**
	 * Depth-first pre-order search that returns the first node whose toString matches, checking
	 * the node itself before its children.
	 */
	public static TreeNode getNodeFromDescendants(TreeNode node, String nodeName) {
  	if((node==null) || (nodeName ==null)) {
			return null;
		}
		if(node.toString().equals(nodeName)) {
			return node;
		}
		for(int x=0; x < node.getChildCount(); x++) {  //all it's children
			TreeNode returnNode = getNodeFromDescendants(node.getChildAt(x), nodeName);
			if(returnNode != null) { //found it as descendant
				return returnNode;
			}
		}
		return null;
	}

	/**
	 * A non-leaf adds "name->", then its children recursively, then "<-". For example, R with
	 * leaves a and b gives R->, a, b, <-. A null node gives an empty list.
	 */
	public static List<String> getPopupStrings(TreeNode node) {
  	List<String> popupStrings = new ArrayList<String>();
  	if(node!=null) {
			if(node.isLeaf()) { //leaf nodes are added without a submenu marker
				popupStrings.add(node.toString());
    		return popupStrings;
			}
			popupStrings.add(node.toString() + "->");
			for(int x=0; x<node.getChildCount();x++) {
				popupStrings.addAll(getPopupStrings(node.getChildAt(x)));
			}
			popupStrings.add("<-");
		}
		return popupStrings;
	}
}
