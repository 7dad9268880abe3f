/*
 * Mirrors another CommNetTreeNode as a tree node. Most queries and menu commands are forwarded to
 * the wrapped client node, while the adapter keeps its own children in step by listening to the
 * client's table-model events. Insert events create adapter children for the client's logical
 * children, and delete events remove the matching range. Each event is then fired again to the
 * adapter's own listeners. repopulate clears both sides and asks the client to populate again, and
 * the resulting inserts flow back through tableChanged.
 */
package telnerex.treenode;

import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.CvEntity;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.tree.DefaultMutableTreeNode;

public class CommNetTreeAdapter extends CommNetTreeNode implements TableModelListener {
	
	/**
	 * The wrapped source node. The constructor registers this adapter as its table-model listener.
	 */
	private CommNetTreeNode clientNode; 	
	public CommNetTreeAdapter (CommNetTreeNode clientNode, boolean allowChildern) {
		// Takes the client's id and name, copies its icon, and only then starts listening.
		super (clientNode.getId (), clientNode.toString(), allowChildern);
		this.clientNode = clientNode;
		this.setTreeIcon(clientNode.getTreeIcon());
		clientNode.addTableModelListener (this);
	}
	
	public int getActualId() { return clientNode.getActualId(); }
	
	public CommNetTreeAdapter (CommNetTreeNode clientNode) {
		this(clientNode, true);
	}

	public Vector getProperties() {
		return clientNode.getProperties();
	}

	public Vector getColumnNames() {
		return clientNode.getColumnNames();
	}

	public int getColumnCount() {
		return clientNode.getColumnCount();
	}
	
	public String getColumnName(int column) {
		return clientNode.getColumnName(column);
	}
	

	protected void setProperties () {
		// Copies the client's column names and values into the adapter's own vectors instead of
		// forwarding them, and appends to whatever those vectors already hold.
		List columns = clientNode.getColumnNames();
		columnNames.addAll(columns);
		properties.addAll(clientNode.getProperties());		
	}

	public boolean isLeaf(){
		return clientNode.isLeaf();
	}	
	
	public CvEntity getEntity(){
		return clientNode.getEntity();
	}
	
	public String getDefaultString() {
		return getAllowsChildren() ? CVResourceBundle.getStringBank("S", "EXPLORE") : 
			CVResourceBundle.getStringBank("S", "PROPERTIES");
	}

	public String[] getPopupStrings(){
		return clientNode.getPopupStrings();
	}
	
	public void menuAction(String actionCommand) {
		// Explore is handled by the adapter's own exploreAction. Browse and every other command go
		// to the client.
		if(actionCommand.equals(CVResourceBundle.getStringBank("S", "BROWSE"))){
			clientNode.menuAction(actionCommand);
		} else if(actionCommand.equals(CVResourceBundle.getStringBank("S", "EXPLORE"))){
			exploreAction();
		} else {
			clientNode.menuAction(actionCommand);
		}
	}
	
	public void refresh(Object obj){
		// Under an adapter parent, the parent rebuilds while the busy cursor shows; under any
		// other parent, the client refreshes itself. The cursor is reset even when there is no
		// parent.
		CommNetTreeNode parent = (CommNetTreeNode)super.getParent();
		if (parent != null) {
			if (parent instanceof CommNetTreeAdapter) {
				BaseFrame.instance().setFullBusyCursor();
				parent.repopulate();
			} else {		
				clientNode.refresh(obj);				
			}
		}
		BaseFrame.instance().resetFullBusyCursor ();
	}
	
	public void reloadGrandChildren() {
	    // Repopulating each direct child reloads the level beneath it. Every child must be a
	    // CommNetTreeNode.
	    int count = this.getChildCount();
	    CommNetTreeNode curChild = null;
	    
	    for (int i = 0; i < count; i++) {
	        curChild = (CommNetTreeNode)getChildAt(i);
	        curChild.repopulate();
	    }
	}
	
	public void repopulate(){
		// Clears the adapter first and tells explorers with -1.
		removeAll();
		setVirgin(true);
		// -1 = all rows removed
		notifyAllExplorers (-1);
		
		// The listener is detached while the client is cleared, so any events from clearing do not
		// reach tableChanged as deletes. It is attached again before populate, so the client's new
		// rows arrive as inserts.
		clientNode.removeTableModelListener (this);
		clientNode.removeAll();
		clientNode.setVirgin(true);
		clientNode.addTableModelListener (this);
		clientNode.populate();
	}
	
	public void populate(){
		// Populates the client only while the adapter is still marked unpopulated.
		if (isVirgin){
			clientNode.populate();
		}
	}
	
	public CommNetTreeNode getSourceData () {
	    return clientNode;
	}
	
	public void loadChildren () {
	    clientNode.loadChildren ();
	}	
	
	protected CommNetTreeAdapter createAdapterChildNode(CommNetTreeNode sourceNode) {
		return new CommNetTreeAdapter(sourceNode);
	}
	
	public void tableChanged(TableModelEvent e) {
		// releaseLock runs first for every event type.
		releaseLock();
	    if (e.getType() == TableModelEvent.DELETE) {
	    	// Advances to the first deleted row, then removes one childVector entry and the tree
	    	// child at firstRow for each row in the range, because indexes shift after each
	    	// removal. For example, rows 2 to 3 remove childVector entries 2 and 3 and remove the
	    	// tree child at index 2 twice.
	    	Iterator it = childVector.iterator();			
			Enumeration theEnum = children();			
			for (int i = 0; i < e.getFirstRow(); i++) {
				it.next();
				theEnum.nextElement ();
			}
			//remove this range from the tree
			for (int i = e.getFirstRow(); it.hasNext() && i <= e.getLastRow(); i++) {
			    it.next();
			    it.remove();
			    if(e.getFirstRow() < getChildCount()){
			    	remove((DefaultMutableTreeNode)getChildAt(e.getFirstRow()));	
			    }
			    	
			}			
			fireTableChanged(e);
		} else if (e.getType() == TableModelEvent.INSERT) {
			CommNetTreeNode source = getSourceData();
			getRowCount();
			//insert these rows as a range in the tree
			insertRow(source, e.getFirstRow(), e.getLastRow());
			fireTableChanged(e);
			// -2 = rows inserted
			notifyAllExplorers(-2);
		} else if (e.getType() == TableModelEvent.UPDATE) {
				fireTableChanged(e);
		}
	}
	
	private void insertRow(CommNetTreeNode source, int start, int end){
		
		Enumeration logicalChildren = source.getLogicalChildren();
		for(int i = 0; i<=end && logicalChildren.hasMoreElements(); i++){			
			CommNetTreeNode node = (CommNetTreeNode)logicalChildren.nextElement();
			if ( i>=start ){					
				if (isLevelVisible(node)){					
					if (getChildOfId(node.getId()) != null)
						return;
					CommNetTreeNode child = createAdapterChildNode(node);					
					if (node.getParent().getIndex (node)< 0){						
						addLogicalChildSorted(child);
					}else if (((CommNetTreeNode)node.getParent ()).getChildOfId(node.getId()) == null){						
						addTreeNodeChildOnly(child);
					}else{
						if(child.getAllowsChildren())
							addSorted(child);
						else
							addLogicalChildSorted(child);	
					}				
				}else {
					// On a hidden level the node is populated and its children are inserted here
					// directly, which flattens that level. Removing before adding keeps this
					// adapter registered on the node only once.
					node.populate();
					insertRow(node, 0, node.getLogicalChildCount());
					node.removeTableModelListener(this);
					node.addTableModelListener(this);
				}
			}
		}
		
	}
	
	protected boolean isLevelVisible(CommNetTreeNode node){
		// Every level is visible here, so the flattening branch of insertRow runs only for
		// subclasses that override this.
		return true;
	}
	
	public Object getXmlBeanObject() {
		return clientNode.getXmlBeanObject();
	}
}
