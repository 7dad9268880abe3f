/*
 * Implements a dual-list chooser in which items move between an "available" DnDList and a
 * "selected" DnDList by add, remove, add-all and remove-all buttons or by dragging between the two
 * lists. After each move both lists are re-sorted according to the two sort flags and the optional
 * comparator, and checkList recomputes which buttons are enabled. Button clicks go to the
 * WRActionListener passed in, or to one built around this panel, and actionPerformed dispatches on
 * the event source. Selecting in one list clears the other, so only one side holds a selection.
 * Optional up and down buttons reorder the selected list, and an optional include-all checkbox
 * greys out the whole chooser while it is checked. The editable flag overrides button enablement
 * throughout.
 */
package telnerex.cte.component;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.component.events.WRListSelectionListener;
import telnerex.cte.util.Logger;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/*
 * A panel that is used for a dual list selection
 * 
 *  SortedListModel is used to show the elements
 *  elements can be sorted
 *  can be dragged and dropped
 **/

public class CNListSelectionPanel extends MutablePanel implements ListSelectionListener,ActionListener,DnDList.DnDActionListener,DnDList.DnDPerformedListener
{
    private static final String prefix = CNListSelectionPanel.class.getName();
    private static final ImageIcon UPORDER_ICON = Utilities.getIcon("up.gif");
    private static final ImageIcon DOWNORDER_ICON = Utilities.getIcon("down.GIF");
    public static String ADD_COLUMN="ADD_COLUMN";
    public static String REMOVE_COLUMN="REMOVE_COLUMN";
    
    public JButton removeButton;
    
    public JButton addAllButton;
    
    public JButton addButton;
    
    public DnDList selectedList;
    
    public JButton removeAllButton;
    
    public JPanel buttonPanel;
    
    public DnDList availableList;
    
    public JLabel availableLabel=new JLabel(CteStringBank.Available7.getI18n());
    
    public JLabel selectedLabel=new JLabel(CteStringBank.Selected7.getI18n());
    
    public JPanel leftPanel=new JPanel(new BorderLayout(0,5));
    
    public JPanel rightPanel=new JPanel(new BorderLayout(0,5));
    
    /**
     * When true at construction, the up and down buttons are built and wired, and both sort flags
     * start false so that manual ordering is not undone by the next sort.
     */
    public boolean showOrderButtons=false;
    /**
     * sort() re-sorts the available list only when this is true; when both flags are false, sort()
     * returns false without doing any work.
     */
    private boolean sortAvailableList=true;
    private boolean sortSelectedList=true;
    
    public JPanel upDownButtonPanel= new JPanel();
    
    public JButton upButton = new JButton();
    
    public JButton downButton = new JButton();

    public boolean showIncludeAll=false;
    
    public JCheckBox includeAllCheckBox=new JCheckBox(CteStringBank.Include_All.getI18n());
    /**
     * When null, sort() uses natural ordering, so elements must implement Comparable; otherwise
     * this ordering is used for both lists.
     */
    Comparator comparator=null;
    
    
    
    /**
     * When false, checkList leaves button states untouched, canPerformDnD returns false, and
     * setEnabled reapplies the read-only state after enabling.
     */
    public boolean editable=true;
   
	/**
	 * Kept as fields so setDefaultPreferredSize can size them; they are null until initComponents
	 * has run.
	 */
	JScrollPane availableSP=null;
    
    JScrollPane selectedSP=null;
       
    /** Creates new form CNListSelectionPanel */
    public CNListSelectionPanel() 
    {
     this(false);
    }
    
    public CNListSelectionPanel(boolean showOrderButtons)
    {
        this(false,showOrderButtons);
    }
    public CNListSelectionPanel(boolean showIncludeAll,boolean showOrderButtons)
    {
        this(showIncludeAll,showOrderButtons,null);
    }
    
    /**
     * Both flags must be set before initComponents, because the layout and the listener wiring
     * read them and are built only once.
     */
    public CNListSelectionPanel(boolean showIncludeAll,boolean showOrderButtons,WRActionListener actionListener)
    {
        this.showIncludeAll=showIncludeAll;
        this.showOrderButtons=showOrderButtons;
        // Reorder buttons imply a user-chosen order, so automatic sorting of both lists is
        // switched off; each list can be switched back with its own setter.
        sortAvailableList=!showOrderButtons;
        sortSelectedList=!showOrderButtons;
        
        initComponents(actionListener);
    }
    /**
     * Changes only the flags and the sort settings; the up and down buttons are not added or
     * removed here, because layout happened in the constructor.
     */
    public void setShowOrderButtons(boolean showOrderButtons)
    {
        this.showOrderButtons=showOrderButtons;
        sortAvailableList=!showOrderButtons;
        sortSelectedList=!showOrderButtons;
    }
    
    public void setSortAvailableList(boolean sort)
    {
        sortAvailableList=sort;
    }
    
    public void setSortSelectedList(boolean sort)
    {
        sortSelectedList=sort;
    }
    
    public void setComparator(Comparator comparator)
    {
        this.comparator=comparator;
    }
   /** This method is called from within the constructor to
    * initialize the form.
    */
    
    private void initComponents(WRActionListener actionListener)
    {
    	// Without a supplied listener, button events go to a WRActionListener built with this
    	// panel.
    	if(actionListener==null)
    	{
    		actionListener=new WRActionListener(this);
    	}
    	
    	GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // Both lists start with a SortedListModel, and every model cast in this class depends on
        // that.
        availableList = new DnDList(new SortedListModel(false));
        buttonPanel = new javax.swing.JPanel();
        addButton = new javax.swing.JButton();
        removeButton = new javax.swing.JButton();
        addAllButton = new javax.swing.JButton();
        removeAllButton = new javax.swing.JButton();
        selectedList = new DnDList(new SortedListModel(false));

        setLayout(new GridBagLayout());

        if(showIncludeAll)
        {
           // A gridwidth of 0, which is GridBagConstraints.REMAINDER, ends the row, so the
           // checkbox sits alone above the lists.
           add(includeAllCheckBox,Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, 
        		                                                 GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0,0,5,5)));
        }        
       
        
       
        leftPanel.add(availableLabel,BorderLayout.NORTH);
        availableSP=new JScrollPane(availableList);
        leftPanel.add(availableSP);
        // A weightx of 1.0 on both side panels lets them share extra width equally, while the
        // button column below keeps weight 0.
        add(leftPanel,Utilities.getConstraints(gridBagConstraints, 
            			GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(0,0,0,5)));

        buttonPanel.setLayout(new java.awt.GridLayout(4, 1, 10, 10));

        addButton.setText(CteStringBank.Add_25.getI18n());
        buttonPanel.add(addButton);

        removeButton.setText(CteStringBank._24_Remove.getI18n());
        buttonPanel.add(removeButton);

        addAllButton.setText(CteStringBank.Add_All_2525.getI18n());
        buttonPanel.add(addAllButton);

        removeAllButton.setText(CteStringBank._2424_Remove_All.getI18n());
        buttonPanel.add(removeAllButton);
        
        
        add(buttonPanel,Utilities.getConstraints(gridBagConstraints,
        		                                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 1.0, GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(20,5,0,5)));
        
        rightPanel.add(selectedLabel,BorderLayout.NORTH);
        selectedSP=new JScrollPane(selectedList);
        rightPanel.add(selectedSP);
        // When order buttons follow, RELATIVE leaves room for the up/down panel as the last cell;
        // otherwise REMAINDER (0) ends the row here.
        add(rightPanel,Utilities.getConstraints(gridBagConstraints, 
        		  GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,showOrderButtons?GridBagConstraints.RELATIVE:0, 1, 1.0, 1.0, 
        		  GridBagConstraints.EAST,GridBagConstraints.BOTH,new Insets(0,5,0,5)));
        
        if(showOrderButtons)
        {
        	upDownButtonPanel.setLayout(new java.awt.GridLayout(2, 1, 10, 10));
        	upDownButtonPanel.setOpaque(false);
            upButton.setHorizontalAlignment(SwingConstants.LEFT);
            upButton.setIcon(UPORDER_ICON);
            upButton.setMargin(new Insets(2, 2, 2, 2));
            upDownButtonPanel.add(upButton);

            downButton.setHorizontalAlignment(SwingConstants.LEFT);
            downButton.setIcon(DOWNORDER_ICON);
            downButton.setMargin(new Insets(2, 2, 2, 2));
            upDownButtonPanel.add(downButton);
            add(upDownButtonPanel,Utilities.getConstraints(gridBagConstraints,
		                                   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 1.0, 
		                                   GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(20,5,0,5)));	
        }
        
        setOpaque(false);
        buttonPanel.setOpaque(false);
        leftPanel.setOpaque(false);
        rightPanel.setOpaque(false);
        includeAllCheckBox.setOpaque(false);
        
      //setting the drop target list pair
        selectedList.setDropTargetList(availableList);
        // Each list names the other as its drop target, so a drag always moves items across the
        // pair rather than within one list.
        availableList.setDropTargetList(selectedList);
        //listeners
        selectedList.addDnDPerformedListener(this);
        availableList.addDnDPerformedListener(this);
        selectedList.addDnDActionListener(this);
        
        // A single WRListSelectionListener serves both lists, so valueChanged compares the event
        // source to tell them apart.
        WRListSelectionListener wrListSelectionListener=new WRListSelectionListener(this);
        selectedList.addListSelectionListener(wrListSelectionListener);
        availableList.addListSelectionListener(wrListSelectionListener);
        

        addButton.addActionListener(actionListener);
        addAllButton.addActionListener(actionListener);
        removeButton.addActionListener(actionListener);
        removeAllButton.addActionListener(actionListener);   
        // The up/down buttons and the checkbox are wired only when they are shown.
        if(showOrderButtons)
        {
        	upButton.addActionListener(actionListener);
        	downButton.addActionListener(actionListener);
        }
        if(showIncludeAll)
        {
        	includeAllCheckBox.addActionListener(actionListener);
        }
        
    }

	public void setDefaultPreferredSize()
	{
		// Each scroll pane asks for far more space than the panel's own 200x100 preferred size.
		availableSP.setPreferredSize(new Dimension(1000, 1000));
        selectedSP.setPreferredSize(new Dimension(1000, 1000));
        this.setPreferredSize(new Dimension(200, 100));
	}
    /**
     * Called after a drop: sort() does nothing when both sort flags are off, then the button
     * states are refreshed for the new list contents.
     */
    public void dndPerformed(Object source)
    {
    	//Sort here
    	//Unless property set for no sorting
        sort();
        checkList();
    }
    
   
    /**
     * Derives the enabled state of each button from list sizes and selections. For example, with 3
     * selected items and index 2 chosen, remove, remove-all, and up are enabled, while down is
     * disabled because 2 equals 3 minus 1. Nothing changes while include-all is shown and checked,
     * or while the panel is not editable.
     */
    public void checkList()
    {
        
    	if(showIncludeAll && includeAllCheckBox.isSelected())
    	{
    		
    	}
    	else
    	{
	        if(!isEditable())
	        {
	        	return;
	        }
        // getSelectedIndex is -1 when nothing is selected, so Remove needs both a non-empty list
        // and a selection.
        if (selectedList.getModel().getSize() == 0 || selectedList.getSelectedIndex() < 0)
        {
            removeButton.setEnabled(false);
        }
        else
        {
            removeButton.setEnabled(true);
        }
      //disabling removeall button if selected list is empty
        if (selectedList.getModel().getSize() == 0)
        {
            removeAllButton.setEnabled(false);
        }
        else
        {
            removeAllButton.setEnabled(true);
        }
        if(availableList.getModel().getSize() == 0 || availableList.getSelectedIndex() < 0)
        {
            addButton.setEnabled(false);
        }
        else
        {
            addButton.setEnabled(true);
        }
        if(availableList.getModel().getSize() == 0)
        {
            addAllButton.setEnabled(false);
        }
        else
        {
            addAllButton.setEnabled(true);
        }
        
        // Up is disabled at the first row and down at the last, which is the precondition moveUp
        // and moveDown rely on.
        if(selectedList.getModel().getSize() == 0 || selectedList.getSelectedIndex() < 0)
        {
        	upButton.setEnabled(false);
        	downButton.setEnabled(false);
        }
        else
        {
        	upButton.setEnabled(true);
        	downButton.setEnabled(true);
        	if(selectedList.getSelectedIndex() ==0)
        	{
        		upButton.setEnabled(false);	
        	}
        	if(selectedList.getSelectedIndex() ==selectedList.getModel().getSize()-1)
        	{
        		downButton.setEnabled(false);	
        	}
        }
    	}
    }
    
    /**
     * Keeps the selection on one side only, so that the enabled add or remove button refers to an
     * unambiguous list, then refreshes the buttons.
     */
    public void valueChanged(ListSelectionEvent source)
    {
    	if(source.getSource() == availableList)
    	{
    		if(availableList.getSelectedValues().length >0)
    		{
    			selectedList.clearSelection();
    		}
    	}
    	else if(source.getSource() == selectedList)
    	{
    		if(selectedList.getSelectedValues().length >0)
    		{
    			availableList.clearSelection();
    		}
    	}
    	checkList();
    }
    
    /**
     * Moves the chosen available items into the selected list. The values are copied into an array
     * before either model changes, all of them are added before any are removed by value, and then
     * both lists are sorted and the buttons refreshed.
     */
    protected void add()
    {

        Object[] values = null;
        //Return if no value is selected
        if(availableList.getSelectedValue() ==null || availableList.getModel().getSize()==0)
        {
        	return;
        }
        values = availableList.getSelectedValues();
        if(values == null)
        {
            return;
        }
        
        SortedListModel toModel = (SortedListModel)selectedList.getModel();
        SortedListModel fromModel = (SortedListModel)availableList.getModel();
        for (int cntr=values.length-1;cntr >= 0;cntr--)
        {
        	toModel.addElement(values[cntr]);
        }
        for (int cntr=values.length-1;cntr >=0; cntr--)
        {
            fromModel.removeElement(values[cntr]);
        }
        
        sort();
        checkList();
    }
    
    /**
     * Ignores the selection and copies every available element in index order, then empties the
     * source. With an empty available list the loop does nothing, but sort and checkList still
     * run.
     */
    protected void addAll ()
    {
    	SortedListModel toModel = (SortedListModel)selectedList.getModel();
        SortedListModel fromModel = (SortedListModel)availableList.getModel();
        
        for (int cntr=0;(cntr < fromModel.getSize());cntr++)
        {
            toModel.addElement(fromModel.get(cntr));
        }
        fromModel.clear();
     
        sort();
        checkList();
      
    }
   
    
    /**
     * Mirror of add(): the selected list's chosen items are added to the available list first and
     * then removed from the selected list, followed by a sort and a button refresh.
     */
    protected void remove ()
    {
        Object[] values = null;
        if (selectedList.getSelectedValue() ==null || selectedList.getModel().getSize()==0)
        {
            return;
        }
        
        values = selectedList.getSelectedValues();
        if (values == null)
        {
            return;
        }
        
        SortedListModel toModel = (SortedListModel)availableList.getModel();
        SortedListModel fromModel = (SortedListModel)selectedList.getModel();
       
        for (int cntr=values.length-1;cntr >=0; cntr--)
        {
            toModel.addElement(values[cntr]);
        }
        for (int cntr=values.length-1;cntr>=0; cntr--)
        {
            fromModel.removeElement(values[cntr]);
        }
        
        sort();
        checkList();
       
    }
    
    /**
     * Mirror of addAll(): every selected element moves back to the available list in index order
     * before the selected model is cleared.
     */
    protected void removeAllA ()
    {

        SortedListModel toModel = (SortedListModel)availableList.getModel();
        SortedListModel fromModel = (SortedListModel)selectedList.getModel();
       
       
        for (int cntr=0;cntr < fromModel.getSize();cntr++)
        {
            toModel.addElement(fromModel.get(cntr));
        }
        fromModel.clear();
        
        sort();
        checkList();
       
    }
    
    
    /**
     * Public entry points that run the same moves as the buttons, for callers outside the package
     * hierarchy.
     */
    public void addItem()
    {
       add();
    }
    
    
    public void removeItem()
    {
        remove();
    }
    
    public void addAllItems()
    {
        addAll();
    }
    
    
    public void removeAllItems()
    {
        removeAllA();
    }
    
    
    /**
     * Dispatches by object identity on the event source, so only this panel's own buttons and
     * checkbox trigger anything; other sources are ignored.
     */
    public void actionPerformed(ActionEvent evt)
    {
  
        if (evt.getSource() == addButton)
        {
            add();
        }
        else if(evt.getSource() == removeButton)
        {
            remove();
        }
        
        else if(evt.getSource() == addAllButton)
        {
            addAll();
        }
        
        else if(evt.getSource() == removeAllButton)
        {
            removeAllA();
        }
        else if(evt.getSource() == upButton)
        {
        	moveUp();
        }
        else if(evt.getSource() ==downButton)
        {
        	moveDown();
        }
        else if(evt.getSource() ==includeAllCheckBox)
        {
        	includeAll();
        }
    }    
    /**
     * Removes the element at the selected index and reinserts it one place earlier, then reselects
     * it. For example, [A,B,C] with B at index 1 becomes [A,C], then [B,A,C] with index 0
     * selected. The index must be at least 1, which checkList ensures by disabling the up button
     * at row 0.
     */
    public void moveUp()
    {
    	int selectedIndex=selectedList.getSelectedIndex();
    	 if(selectedIndex == -1)
         { 
             return;
         }
    	 SortedListModel sm = (SortedListModel)selectedList.getModel();
         sm.insertElementAt(sm.remove(selectedIndex), selectedIndex-1);
         selectedList.setSelectedIndex(selectedIndex-1);
         checkList();
    }
    
    /**
     * For example, [A,B,C] with B at index 1 becomes [A,C] after removal, then [A,C,B] with index
     * 2 selected. The index must be below size minus 1, which checkList ensures for the down
     * button.
     */
    public void moveDown()
    {
    	int selectedIndex=selectedList.getSelectedIndex();
    	 if(selectedIndex == -1)
         { 
             return;
         }
        
         SortedListModel sm = (SortedListModel)selectedList.getModel();
         sm.insertElementAt(sm.remove(selectedIndex), selectedIndex+1);
         selectedList.setSelectedIndex(selectedIndex+1);
         checkList();
    }

     /**
      * Returns false whenever the panel is not editable or the selected list reports null selected
      * values; otherwise a drag is allowed.
      */
     public boolean canPerformDnD(Object source)
    {
	    if(!isEditable())
	    {
	    	return false;
	    }
    	
    	 Object[] values=null;
         values = selectedList.getSelectedValues();
         if(values==null)
         {
            return false; 
         }
        return true;   
    }
    
    /**
     * With include-all shown, enablement is routed through includeAll so that the checkbox state
     * still decides. Otherwise every control follows the flag, and on enabling checkList narrows
     * it to what the current lists allow. Finally the read-only state is reapplied, so re-enabling
     * a non-editable panel keeps its edit buttons disabled.
     */
    @Override
    public void setEnabled(boolean isEnabled)
    {
    	super.setEnabled(isEnabled);
    	if(showIncludeAll)
    	{
    	   includeAllCheckBox.setEnabled(isEnabled);
    	   includeAll();
    	}
    	else
    	{
	    	removeButton.setEnabled(isEnabled);
		    addAllButton.setEnabled(isEnabled);
		    addButton.setEnabled(isEnabled);
		    selectedList.setEnabled(isEnabled);
		    removeAllButton.setEnabled(isEnabled);
		    buttonPanel.setEnabled(isEnabled);
		    availableList.setEnabled(isEnabled);
		    availableLabel.setEnabled(isEnabled);
		    selectedLabel.setEnabled(isEnabled);
		    leftPanel.setEnabled(isEnabled);
		    rightPanel.setEnabled(isEnabled);
		    upButton.setEnabled(isEnabled);
		    downButton.setEnabled(isEnabled);
		    if(isEnabled)
		    {
		    	checkList();
		    }
    	}
    	if(!isEditable())
    	{
    		setEditable(false);
    	}
    }
    
    /**
     * Controls are enabled only while the checkbox is both enabled and unchecked. Checking it
     * greys out both lists and all buttons, and checkList is skipped because it does nothing while
     * the box is checked.
     */
    public void includeAll()
    {
    	boolean isEnabled=(includeAllCheckBox.isEnabled() && !includeAllCheckBox.isSelected());
    	removeButton.setEnabled(isEnabled);
	    addAllButton.setEnabled(isEnabled);
	    addButton.setEnabled(isEnabled);
	    selectedList.setEnabled(isEnabled);
	    removeAllButton.setEnabled(isEnabled);
	    buttonPanel.setEnabled(isEnabled);
	    availableList.setEnabled(isEnabled);
	    availableLabel.setEnabled(isEnabled);
	    selectedLabel.setEnabled(isEnabled);
	    leftPanel.setEnabled(isEnabled);
	    rightPanel.setEnabled(isEnabled);
	    upButton.setEnabled(isEnabled);
	    downButton.setEnabled(isEnabled); 
	    if(isEnabled)
	    {
	    	checkList();
	    }
    }
    
    /**
     * Sorts each list by copying it to an array, sorting with Arrays.sort (which is stable, so
     * equal items keep their order), clearing the model, and re-adding the elements. It returns
     * false when both flags are off or when natural ordering is impossible, and true otherwise,
     * including when both lists are empty. For example, an available list [C,A,B] becomes [A,B,C].
     */
    public boolean sort()
    {
    	if(!sortAvailableList && !sortSelectedList)
    	{
    		return false;
    	}
    	
    	
    	//without a comparator the list elements have to implement the Comparable interface
    	
        // Check whether the first element in the model implements Comparable
    	String methodName="sort()";
    	if(availableList.getModel().getSize()>0 || selectedList.getModel().getSize()>0)
        {
        	Object[] availableListObjArray=null;
            Object[] selectedListObjArray=null;
            Object[] model=null;
            if(comparator==null)
            {
	            if(availableList.getModel().getSize()>0)
	            {
	            	model=((SortedListModel)availableList.getModel()).toArray();
	            }
	            else
	            {
	            	model=((SortedListModel)selectedList.getModel()).toArray();
	            }
	            // Only the first element is checked: the first element of the available list, or
	            // of the selected list when the available list is empty. If a later element has a
	            // different type, Arrays.sort can still throw ClassCastException.
	            // A class that inherits Comparable from a superclass is accepted too.
	            Class cl = model[0].getClass();
	            if(!Comparable.class.isAssignableFrom(cl))
	            {
	            	Logger.write(Logger.ERROR, this,methodName,"Objects should implement Comparable interface to support sorting");
		        	return false;
	            }
            }
            // A list is rewritten only when it is non-empty and its own flag is set; with one flag
            // off, that list keeps its current order while the other is sorted.
            if(availableList.getModel().getSize()>0 && sortAvailableList)
            {   
            	SortedListModel slm = (SortedListModel)availableList.getModel();
            	availableListObjArray = slm.toArray();
                if (comparator== null)
                {
                	Arrays.sort(availableListObjArray);
                }
                else
                {
                	Arrays.sort(availableListObjArray,comparator);
                }
                slm.clear();
	            for (int i = 0;i < availableListObjArray.length;i++)
	            {
	            	slm.addElement(availableListObjArray[i]);
	            }
            }
            if(selectedList.getModel().getSize()>0 && sortSelectedList)
            {
            	selectedListObjArray = ((SortedListModel)selectedList.getModel()).toArray();
                if (comparator== null)
                {
                	Arrays.sort(selectedListObjArray);
                }
                else
                {
                	Arrays.sort(selectedListObjArray,comparator);
                }
                ((SortedListModel)selectedList.getModel()).clear();
	            for (int i = 0;i < selectedListObjArray.length;i++)
	            {
	            	((SortedListModel)selectedList.getModel()).addElement(selectedListObjArray[i]);
	            }
            }
        }
        return true;
    }
    

    /**
     * Read-only mode disables the add, remove, all, up and down buttons and the checkbox, but
     * leaves both lists enabled for viewing and selecting.
     */
    public void setEditable(boolean value)
    {
    	this.editable = value;
    	// When editable, the up, down and include-all controls are set enabled first. checkList
    	// then sets the move buttons from the current lists.
    	if(isEditable())
    	{
    		upButton.setEnabled(editable);
    		downButton.setEnabled(editable);
    		includeAllCheckBox.setEnabled(editable);
    		checkList();
    	}
    	else
    	{
    		addButton.setEnabled(editable);
    		addAllButton.setEnabled(editable);
		    removeButton.setEnabled(editable);
		    removeAllButton.setEnabled(editable);
		    upButton.setEnabled(editable);
    		downButton.setEnabled(editable);
    		includeAllCheckBox.setEnabled(editable);
    	}
    }
    
    public boolean isEditable()
    {
    	return this.editable;
    }
    
    /**
     * JCheckBox.setSelected does not fire an ActionEvent, so includeAll is called directly to
     * bring the controls in line with the new state.
     */
    public void setIncludeAllSelected(boolean isSelected)
    {
    	includeAllCheckBox.setSelected(isSelected);
    	includeAll(); 
    }
    
    /**
     * Returns a new ArrayList in the current display order; adding to it or removing from it does
     * not change the list model, though the elements themselves are shared.
     */
    public ArrayList getAvailableList()
    {
    	SortedListModel model=((SortedListModel)availableList.getModel());
    	ArrayList modelObjects=new ArrayList(model.size());
    	for(int i=0;i<model.size();i++)
    	{
    		modelObjects.add(model.elementAt(i));
    	}
    	return modelObjects;
    }
    
    /**
     * Same snapshot as getAvailableList, taken from the selected side, so it reflects any manual
     * up/down order.
     */
    public ArrayList getSelectedList()
    {
    	SortedListModel model=((SortedListModel)selectedList.getModel());
    	ArrayList modelObjects=new ArrayList(model.size());
    	for(int i=0;i<model.size();i++)
    	{
    		modelObjects.add(model.elementAt(i));
    	}
    	return modelObjects;
    }
    
    /**
     * Empties both models without calling checkList, so button states stay as they were until the
     * next selection change or refresh.
     */
    public void clear()
    {
    	((SortedListModel)availableList.getModel()).clear();
    	((SortedListModel)selectedList.getModel()).clear();
    	
    }
    
    /**
     * Appends to whatever the available list already holds, so call clear first to replace it. A
     * null argument counts as empty. sort() is not called here, so the elements keep the given
     * order.
     */
    public void setAvailableList(Vector availableVector)
    {
    	
    	if(availableVector==null)
    	{
    		availableVector=new Vector();
    	}
    	SortedListModel sortedList = ((SortedListModel)availableList.getModel());
    	for(int i=0;i<availableVector.size();i++)
    	{
    	   sortedList.addElement(availableVector.elementAt(i));	
    	}
    	checkList();
    }
    
    /**
     * Same append behaviour as setAvailableList, applied to the selected side, and also without
     * sorting.
     */
    public void setSelectedList(Vector selectedVector)
    {
    	
    	if(selectedVector==null)
    	{
    		selectedVector=new Vector();
    	}
    	SortedListModel sortedList = ((SortedListModel)selectedList.getModel());
    	for(int i=0;i<selectedVector.size();i++)
    	{
    	   sortedList.addElement(selectedVector.elementAt(i));	
    	}
    	checkList();
    }
    
}
