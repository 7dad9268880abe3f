package telnerex.toolbar;

import com.jidesoft.action.CommandBar;

import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.sys.image.ImageManager;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.border.SoftBevelBorder;

/**
 *This class represents a custom toolbar whose buttons show bevel borders on mouse interaction.
 */
public class ToolBar extends CommandBar implements MouseListener{
		
	/**The button last pressed
	 * 
	 */
	protected JButton prevButton;
	
	/**
	 * The position of the toolbar on the frame
	 */
	protected int toolbarPosition;
	
	/**
	 * isVisible() returns this field, not the component's visibility; while it is false,
	 * getContainerWindow returns null and setWindowIcon, setToolBarTitle and close do nothing.
	 */
	protected boolean isVisible=false;

	/**
	 * These names are read from the resource bundle once, when the class is loaded.
	 */
	public static final String STANDARD=new String(CVResourceBundle.getStringBank("S","STANDARD_1"));
	
	public static final String NAVIGATION=new String(CVResourceBundle.getStringBank("ToolbarS","Navigation"));
	
	public static final String OPERATION=new String(CVResourceBundle.getStringBank("S","OPERATION_1"));
	
	/** 
	 * Creates a new instance of ToolBar.
	 */
	public ToolBar() {
		// Uses the same bundle key as STANDARD, so a default toolbar carries the standard title.
		super(CVResourceBundle.getStringBank("S","STANDARD_1"));
		setInitSide(1);
		setInitMode(2);
		setInitIndex(1); 
		setFloatable(true); 
		setHidable(false);
		setBackground(Color.red);
	}
	public ToolBar(String p_name)
	{
		super(p_name);
	}
	public ToolBar(int p_orientation) {
		super(p_orientation);
	}
	
	/**
	 * Processes the mouse click events.
	 */
	public void mouseClicked(MouseEvent e) {	
		// Every mouse handler casts the source to JButton, so this listener must only be added to
		// buttons; any other source throws ClassCastException.
		JButton button = (JButton)e.getSource();						
		if(button.isEnabled()) {
			button.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));	
		}
	}
	
	/**
	 * Processes the mouse enter events.
	 */
	public void mouseEntered(MouseEvent e) {
		JButton button = (JButton)e.getSource();
		if(button.isEnabled()) {
			button.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		}	
	}
	
	/**
	 * Processes the mouse exit events.
	 */
	public void mouseExited(MouseEvent e) {
		JButton button = (JButton)e.getSource();
		// Exit clears the bevel whether or not the button is enabled.
		button.setBorder(BorderFactory.createEmptyBorder(3,3,3,3));
	}
	
	/**
	 * Processes the mouse pressed events.
	 */	
	public void mousePressed(MouseEvent e) {
		JButton button = (JButton)e.getSource();
		if(button.isEnabled()) {
			button.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
			// Remembered so that a release on this same button keeps the lowered border.
			prevButton=button;
		} 
	}
	
	/**
	 * Processes the mouse released events.
	 */	
	public void mouseReleased(MouseEvent e) {
		JButton button = (JButton)e.getSource();
		if(button.isEnabled()) {
			// prevButton is only set in mousePressed, so once a button has been pressed, later
			// releases on it keep the lowered bevel until the mouse leaves.
			if(prevButton!=null){
				if(prevButton==button){
					return; 
				}
			}
			button.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		}else{
			button.setBorder(BorderFactory.createEmptyBorder(3,3,3,3));
		}
	}
	
	/**
	 * Sets the position of the toolbar on the frame.
	 */
	public void setToolbarPosition(int position){
		toolbarPosition = position;
	}
	
	/**
	 * Gets the position of the toolbar on the frame.
	 */
	public int getToolbarPosition(){
		return toolbarPosition;
	}
	
	/**
	 * Creates the separator on the toolbar panel.
	 */
	public JPanel createSeparatorPanel(){
		JPanel panel = new JPanel();
		panel.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		return panel;
	}
	
	protected void setOrientation(){
		// Orientation 0 is horizontal. Panels become 3 px thick and separators 2 px, sized to the
		// toolbar's inner extent. Example: preferred height 30 with border insets 2 at top and 2
		// at bottom gives a 3x22 panel and a 2x25 separator. getBorder() must not be null.
		int orientation=super.getOrientation();
		for(int i=0;i<this.getComponentCount();i++){
			if(getComponentAtIndex(i) instanceof JPanel){
				if(orientation==0){
					((JPanel)getComponentAtIndex(i)).setPreferredSize(new Dimension(3,(int)(getPreferredSize().getHeight())-(getBorder().getBorderInsets(this)).top-(getBorder().getBorderInsets(this)).bottom-4));
					((JPanel)getComponentAtIndex(i)).setMaximumSize(new Dimension(3,(int)(getPreferredSize().getHeight())-(getBorder().getBorderInsets(this)).top-(getBorder().getBorderInsets(this)).bottom-4));
					
				}else{
					((JPanel)getComponentAtIndex(i)).setPreferredSize(new Dimension((int)(getPreferredSize().getWidth())-(getBorder().getBorderInsets(this)).left-(getBorder().getBorderInsets(this)).right-4,3));
					((JPanel)getComponentAtIndex(i)).setMaximumSize(new Dimension((int)(getPreferredSize().getWidth())-(getBorder().getBorderInsets(this)).left-(getBorder().getBorderInsets(this)).right-4,3));
				}
			}else if(getComponentAtIndex(i) instanceof JSeparator){	
		
				if(orientation ==0){
					JSeparator sep = (JSeparator)(getComponentAtIndex(i));
					sep.setOrientation(JSeparator.VERTICAL);
					Dimension dim = new Dimension(2,(int)(getPreferredSize().getHeight())-(getBorder().getBorderInsets(this)).top-(getBorder().getBorderInsets(this)).bottom-1);
					sep.setSize(dim);
					sep.setPreferredSize(sep.getSize());
					sep.setMaximumSize(sep.getSize());
				}else{
					JSeparator sep = (JSeparator)(getComponentAtIndex(i));
					sep.setOrientation(JSeparator.HORIZONTAL);
					Dimension dim = new Dimension((int)(getPreferredSize().getWidth())-(getBorder().getBorderInsets(this)).right-(getBorder().getBorderInsets(this)).left-1,2);
					sep.setSize(dim);	
					sep.setPreferredSize(sep.getSize());
					sep.setMaximumSize(sep.getSize());
				}
			}
		}
		// Lays the toolbar out again with the new separator sizes.
		invalidate();
		validate();
	}
	
	public void setOrientation(int orientation){
		super.setOrientation(orientation);
		// The base orientation is set first, because the sizing reads it back.
		setOrientation();
	}
	
	public boolean isVisible(){
		return isVisible;
	}
	
	/**
	 * Searches the parent hierarchy and returns the window containing this toolbar
	 * */
	public Window getContainerWindow(){
		if(!isVisible())
			return null;
		Container parent=null;		
		parent=this.getParent();
		if(parent==null)
			return null;
		// Walks up from the direct parent and returns the first Window found.
		do
		{
			if(parent instanceof Window)
				return (Window)parent;
		}while((parent=parent.getParent())!=null);
		return null;		
	}
	public void setWindowIcon(Icon icon){
		Window hWind=getContainerWindow();
		if(hWind==null)
			return;
		// BaseFrame windows keep their own icon and title; only other JFrames are changed. The
		// image always comes from the "commCellIcon" entry of ImageManager.
		if(!(hWind instanceof BaseFrame) && hWind instanceof JFrame)
			((JFrame)hWind).setIconImage(ImageManager.getInstance().getIcon("commCellIcon").getImage());
	}
	public void setToolBarTitle(String title){
		Window hWind=getContainerWindow();
		if(hWind==null)
			return;
		if(!(hWind instanceof BaseFrame) && hWind instanceof JFrame)
			((JFrame)hWind).setTitle(title);
	}
	public void close(){
		Window hWind=getContainerWindow();
		if(hWind==null)
			return;
		// A BaseFrame is never disposed from here.
		if(hWind instanceof BaseFrame)
			return;
		hWind.dispose();
	}
	/**
	 * Finds the item of the menu whose action command matches, ignoring case.
	 * @param taskMenu
	 * @param command
	 * @return the matching item, or null
	 */
	public JMenuItem getMenuItem(JMenu taskMenu,String command) {
		JMenuItem item = null;
		if(taskMenu == null) {
			return item ;
		}
		// Returns the first item whose action command matches. JMenu.getItem gives null for
		// entries that are not menu items, such as separators, so those are skipped.
		for(int i = 0; i < taskMenu.getItemCount(); i++){
			item = taskMenu.getItem(i);
			if( item !=  null && item.getActionCommand().equalsIgnoreCase(command)){
				return (item);
			}
		}
		return null;
	}

		
	/**
	 * Get MenuItem from the specified menu, trying the second command if the first is not found
	 * @param taskMenu
	 * @param command1
	 * @param command2
	 * @return the matching item, or null
	 */
	public JMenuItem getMenuItem(JMenu taskMenu,String command1,String command2){
		JMenuItem item=getMenuItem(taskMenu, command1);
		if(item != null){
			return item;
		}
		
		// command2 is only tried when command1 matched nothing.
		item=getMenuItem(taskMenu,command2);
		return item;
	}

	public boolean equals(Object obj){
		
		// Two toolbars are equal when their toString values match, ignoring case.
		if(obj instanceof ToolBar && obj.toString().equalsIgnoreCase(this.toString())){
			return true;
		}
		return false;
	}
	
}
