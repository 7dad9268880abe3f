/*
 * Builds the toolbar buttons and menu items for a table's standard actions and sends their clicks
 * to the right handler. A fixed set of buttons and menu items is created once in the constructor
 * and returned by type. For types without a prebuilt control, getActionButton makes a new button
 * from a custom Action registered through updateAction. When a prebuilt control is clicked, a
 * custom Action registered for its type takes precedence. Otherwise Save, Email and Print run
 * directly against the component as an NTable, and every other type goes to the listener callback,
 * with a pressed flag only for toggle types.
 */
package telnerex.cte.component.table;

import com.jidesoft.swing.JideButton;
import com.jidesoft.swing.JideSplitButton;
import com.jidesoft.swing.JideToggleButton;

import telnerex.cte.CteStringBank;
import telnerex.cte.common.ActionType;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.util.Application;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;

public class ActionButtonFactory {

	private Component component; 
	private ActionButtonActionListener listener;
	
	// Actions
	private JideButton btnSave;
    private JideButton btnPdf;
    private JideButton btnSearch;
    private JideButton btnEmail;
    private JideButton btnPrint;
    private JideToggleButton btnParagraph;
    private JideToggleButton btnFilter;
    private JideButton btnPreview;
    private JideButton btnProperties;
    private JideButton btnBack;
    private JideButton btnFwd;
    private JideToggleButton btnPin;
    
    private JMenuItem mnSave;
    private JMenuItem mnSearch;
    private JMenuItem mnEmail;
    private JMenuItem mnPrint;
    private JMenuItem mnPreview;
    private JCheckBoxMenuItem mnParagraph;
    private JCheckBoxMenuItem mnFilter;
    
    /**
     * Shared by every instance; types with no entry here get no tooltip, and types with no entry
     * in the icon map get a null icon.
     */
    private static Map<ActionType, String> toolTips = new HashMap<ActionType, String>();
    private static Map<ActionType, Icon> icons = new HashMap<ActionType, Icon>();
    /**
     * Filled by updateAction; it is checked before any built-in handling, and it supplies the
     * Action for buttons created on demand.
     */
    private Map<ActionType, Action> customActionsMap = new HashMap<ActionType, Action>();
    /**
     * Keyed by the action type's group number and created lazily, so toggle buttons whose types
     * share a positive group number are mutually exclusive.
     */
    private Map<Integer, ButtonGroup> buttonGroups = new HashMap<Integer, ButtonGroup>();
    
	static {
		// This block runs once, when the class is initialised, and requires Application.instance()
		// to already provide an icon source at that point.
		toolTips.put(ActionType.Email, CteStringBank.Send_as_Email.getI18n());
		toolTips.put(ActionType.Save, CteStringBank.Save_as_CSV.getI18n());
    	toolTips.put(ActionType.Print, CteStringBank.Print.getI18n());
    	toolTips.put(ActionType.Paragraph, CteStringBank.Toggle_Paragraph_View.getI18n());
    	toolTips.put(ActionType.Filter, CteStringBank.Toggle_Auto15Filter.getI18n());
    	toolTips.put(ActionType.Find, CteStringBank.Find.getI18n());
    	toolTips.put(ActionType.Pin, CteStringBank.Pin_this_window.getI18n());
    	toolTips.put(ActionType.Properties, CteStringBank.Properties.getI18n());
    	toolTips.put(ActionType.Back, CteStringBank.Back.getI18n());
    	toolTips.put(ActionType.Forward, CteStringBank.Forward.getI18n());
    	
    	icons.put(ActionType.Email, Application.instance().getIconSource().getIcon("emailIcon"));
    	icons.put(ActionType.Save, Application.instance().getIconSource().getIcon("saveIcon"));
    	icons.put(ActionType.Print, Application.instance().getIconSource().getIcon("print12"));
    	icons.put(ActionType.Paragraph, Application.instance().getIconSource().getIcon("paragraph"));
    	icons.put(ActionType.Filter, Application.instance().getIconSource().getIcon("filters"));
    	icons.put(ActionType.Find, Application.instance().getIconSource().getIcon("searchIcon"));
    	icons.put(ActionType.Pin, Application.instance().getIconSource().getIcon("pinOff"));
    	icons.put(ActionType.Properties, Application.instance().getIconSource().getIcon("policiesSmallIcon"));
    	icons.put(ActionType.Back, Application.instance().getIconSource().getIcon("backIcon12"));
    	icons.put(ActionType.Forward, Application.instance().getIconSource().getIcon("forwardIcon12"));
		
	}
	

    /**
     * The listener and component must be set before any control is clicked, because click handling
     * reads both.
     */
    public ActionButtonFactory(Component component, ActionButtonActionListener actionListener) {
    	this.component = component;
    	this.listener = actionListener;
    	this.initButtons();
    }
    
    public void registerAction() {
    	
    }
    
    /**
     * Only Find, Save, Email, Filter, Print, Paragraph and Preview have menu items; any other type
     * gives null.
     */
    public JMenuItem getActionMenuItem(ActionType actionType) {
    	if(actionType == ActionType.Find) {
    		return this.mnSearch;
    	}
    	else if(actionType == ActionType.Save) {
    		return this.mnSave;
    	}
    	else if(actionType == ActionType.Email) {
    		return this.mnEmail;
    	}
    	else if(actionType == ActionType.Filter) {
    		return this.mnFilter;
    	}
    	else if(actionType == ActionType.Print) {
    		return this.mnPrint;
    	}
    	else if(actionType == ActionType.Paragraph) {
    		return this.mnParagraph;
    	}
    	else if(actionType == ActionType.Preview) {
    		return this.mnPreview;
    	}
    	
    	return null;
    }
 
    /**
     * The eleven prebuilt types return the same button on every call; any other type builds a new
     * button on each call from its registered custom Action.
     */
    public AbstractButton getActionButton(ActionType actionType) {
    	
    	if(actionType == ActionType.Find) {
    		return this.btnSearch;
    	}
    	else if(actionType == ActionType.Save) {
    		return this.btnSave;
    	}
    	else if(actionType == ActionType.Email) {
    		return this.btnEmail;
    	}
    	else if(actionType == ActionType.Filter) {
    		return this.btnFilter;
    	}
    	else if(actionType == ActionType.Print) {
    		return this.btnPrint;
    	}
    	else if(actionType == ActionType.Paragraph) {
    		return this.btnParagraph;
    	}
    	else if(actionType == ActionType.Properties) {
    		return this.btnProperties;
    	}
    	else if(actionType == ActionType.Pin) {
    		return this.btnPin;
    	}
    	else if(actionType == ActionType.Back) {
    		return this.btnBack;
    	}
    	else if(actionType == ActionType.Forward) {
    		return this.btnFwd;
    	}
    	else if(actionType == ActionType.Preview) {
    		return this.btnPreview;
    	}
    	
    	final Action action = customActionsMap.get(actionType);
    	// A type that is neither prebuilt nor registered through updateAction gives null.
    	if(action == null) {
    		return null;
    	}
    	if(actionType.isToggle()) {
    		JideToggleButton button = new JideToggleButton(action);
    		button.setFocusable(false);
    		button.setBorderPainted(false);
    		// If two toggle types share group 2, the first call creates the group and the second
    		// joins it; a group number of zero or less leaves the button independent.
    		if(actionType.getGroup() > 0) {
    			ButtonGroup buttonGroup = buttonGroups.get(actionType.getGroup());
    			if(buttonGroup == null) {
    				buttonGroups.put(actionType.getGroup(), buttonGroup = new ButtonGroup());
    			}
    			buttonGroup.add(button);
    		}
    		return button;
    	}
    	else if(actionType.isChoiceButton()) {
    		JideSplitButton button = new JideSplitButton(actionType.toString());
    		button.setFocusable(false);
    		
    		// The listener on the main part of the split button does nothing, so only its
    		// drop-down entries run any code.
    		button.addActionListener(new ActionListener() {
				
				public void actionPerformed(ActionEvent e) {
				}
			});
    		// Every entry calls the same custom Action with the entry's own event; the sub type is
    		// not passed along in any other form.
    		for(ActionType subActionType : actionType.getSubActionTypes()) {
    			button.add(new CTEAction(subActionType.toString(), new ActionListener() {
        			
        			public void actionPerformed(ActionEvent e) {
        				action.actionPerformed(e);
        			}
        		}));
        		
    		}
    		return button;
    	}
    	else {
    		return new JideButton(action);
    	}
    }
    
    /**
     * Find, Paragraph, Filter and Pin are toggle buttons, so their selected state reaches the
     * handler as the pressed flag; the other buttons always send false.
     */
    private void initButtons() {
    	btnSave = new ActionButton(ActionType.Save, CteStringBank.Save.getI18n());
    	btnEmail = new ActionButton(ActionType.Email, CteStringBank.Email.getI18n());
    	btnParagraph = new ActionToggleButton(ActionType.Paragraph, CteStringBank.Paragraph.getI18n());
    	btnFilter = new ActionToggleButton(ActionType.Filter, CteStringBank.Filter.getI18n());
    	btnPrint = new ActionButton(ActionType.Print, CteStringBank.Print.getI18n());
    	btnSearch = new ActionToggleButton(ActionType.Find, CteStringBank.Find.getI18n());
    	btnPreview = new ActionButton(ActionType.Preview, CteStringBank.Preview.getI18n());
    	btnProperties = new ActionButton(ActionType.Properties, CteStringBank.Properties.getI18n());
    	btnPin = new ActionToggleButton(ActionType.Pin, CteStringBank.Pin.getI18n());
    	btnBack = new ActionButton(ActionType.Back, CteStringBank.Back.getI18n());
    	btnFwd = new ActionButton(ActionType.Forward, CteStringBank.Forward.getI18n());
    	
    	mnSave = new ActionMenuItem(ActionType.Save, CteStringBank.Save.getI18n());
    	mnEmail = new ActionMenuItem(ActionType.Email, CteStringBank.Email.getI18n());
    	mnParagraph = new ActionCheckboxMenuItem(ActionType.Paragraph, CteStringBank.Paragraph.getI18n());
    	mnFilter = new ActionCheckboxMenuItem(ActionType.Filter, CteStringBank.Filter.getI18n());
    	mnPrint = new ActionMenuItem(ActionType.Print, CteStringBank.Print.getI18n());
    	// Find and Preview use checkbox menu items, so their checked state is sent as the pressed
    	// flag, just as for Paragraph and Filter.
    	mnSearch = new ActionCheckboxMenuItem(ActionType.Find, CteStringBank.Find.getI18n());
    	mnPreview = new ActionCheckboxMenuItem(ActionType.Preview, CteStringBank.Preview.getI18n());
    
    }

    /**
     * Used by controls that have no selected state, so the pressed flag is always false.
     */
    private void actionPerformed(ActionTypeHolder holder, ActionEvent e) {
    	this.actionPerformed(holder, false, e);
    }
    
    private void actionPerformed(ActionTypeHolder holder, boolean isPressed, ActionEvent e) {
        ActionType type = holder.getActionType();
        // A registered custom Action replaces the built-in handling below, even for the prebuilt
        // buttons and menu items.
        if(customActionsMap.containsKey(type)) {
        	customActionsMap.get(type).actionPerformed(e);
        	return;
        }
        if (type == ActionType.Find) {
            this.listener.buttonActionPerformed(type, isPressed);
        }
        else if (type == ActionType.Save) {
            // This cast requires the component to be an NTable; any other component throws
            // ClassCastException on Save, Email or Print.
            new SaveTableAction(((NTable) this.component).getTable()).actionPerformed(e);
        }
        else if (type == ActionType.Email) {
        	new EmailTableAction(((NTable) this.component).getTable()).actionPerformed(e);
        }
        else if (type == ActionType.Filter) {
            this.listener.buttonActionPerformed(type, isPressed);
        }
        else if (type == ActionType.Print) {
        	((NTable) this.component).printTable();
        }
        else if (type == ActionType.Paragraph) {
            this.listener.buttonActionPerformed(type, isPressed);
        }
        else if (type == ActionType.Back) {
            // Back, Forward, Properties and unlisted types call the listener with an empty varargs
            // array, while Find, Filter, Paragraph and Pin pass one Boolean.
            this.listener.buttonActionPerformed(type);
        }
        else if (type == ActionType.Forward) {
            this.listener.buttonActionPerformed(type);
        }
        else if(type == ActionType.Pin) {
        	this.listener.buttonActionPerformed(type, isPressed);
        }
        else if(type == ActionType.Properties) {
        	this.listener.buttonActionPerformed(type);
        }
        else {
        	this.listener.buttonActionPerformed(type);
        }
    }
    
    /**
     * A later call with the same type replaces the earlier Action, and this affects clicks on
     * controls that were already created.
     */
    public void updateAction(ActionType actionType, Action action) {
    	this.customActionsMap.put(actionType, action);
    }
    
    /**
     * Implemented by each control here so the shared click handler can tell which action type
     * fired the event.
     */
    interface ActionTypeHolder {
        ActionType getActionType();
    }
    
    /**
     * Each control registers itself as its own ActionListener in its constructor and forwards the
     * click to the factory's shared handler.
     */
    class ActionToggleButton extends JideToggleButton implements ActionTypeHolder, ActionListener {
    	
        private ActionType actionType;
        
        ActionToggleButton(ActionType type) {
        	this(icons.get(type), type);
        }
        
        ActionToggleButton(ActionType type, String tip) {
            this(icons.get(type), type, tip);
        }
        
        ActionToggleButton(Icon icon, ActionType actionType) {
            super(icon);
            this.actionType = actionType;
            addActionListener(this);
            if(toolTips.containsKey(this.actionType))
            	this.setToolTipText(toolTips.get(this.actionType));
        }
        
        ActionToggleButton(Icon icon, ActionType actionType, String text) {
            super(text, icon);
            this.actionType = actionType;
            addActionListener(this);
            if(toolTips.containsKey(this.actionType))
            	this.setToolTipText(toolTips.get(this.actionType));
        }
        
        public ActionType getActionType() {
            return actionType;
        }
        
        /**
         * Swing toggles the selection before listeners run, so isSelected here gives the state
         * after the click.
         */
        public void actionPerformed(ActionEvent e) {
        	ActionButtonFactory.this.actionPerformed(this, this.isSelected(), e);
        }
    }
    
    class ActionButton extends JideButton implements ActionTypeHolder, ActionListener {
    	
        private ActionType actionType;
        
        ActionButton(ActionType type) {
            this(icons.get(type), type);
        }
        
        ActionButton(ActionType type, String tip) {
        	this(icons.get(type), type, tip);
        }
        
        ActionButton(Icon icon, ActionType actionType) {
            super(icon);
            this.actionType = actionType;
            addActionListener(this);
            if(toolTips.containsKey(this.actionType))
            	this.setToolTipText(toolTips.get(this.actionType));
            // Only plain buttons get the toolbar style; the toggle buttons keep JIDE's default
            // style.
            this.setButtonStyle(JideButton.TOOLBAR_STYLE);
        }
        
        ActionButton(Icon icon, ActionType actionType, String text) {
            super(text, icon);
            this.actionType = actionType;
            addActionListener(this);
            if(toolTips.containsKey(this.actionType))
            	this.setToolTipText(toolTips.get(this.actionType));
             this.setButtonStyle(JideButton.TOOLBAR_STYLE);
        }
        
        public ActionType getActionType() {
            return actionType;
        }
        
        public void actionPerformed(ActionEvent e) {
        	ActionButtonFactory.this.actionPerformed(this, e);
        }
    }
    
    class ActionMenuItem extends JMenuItem implements ActionTypeHolder, ActionListener {
    	
        private ActionType actionType;
        
        ActionMenuItem(ActionType type) {
        	this(icons.get(type), type.name(), type);
        }
        
        ActionMenuItem(ActionType type, String tip) {
            this(icons.get(type), tip, type);
        }
        
        /**
         * The text argument becomes the item's label; menu items set no tooltip, unlike the
         * buttons.
         */
        ActionMenuItem(Icon icon, String text, ActionType actionType) {
            super(text, icon);
            this.actionType = actionType;
            addActionListener(this);
        }
        
        public void actionPerformed(ActionEvent e) {
        	ActionButtonFactory.this.actionPerformed(this, e);
        }
        
        
        public ActionType getActionType() {
            return actionType;
        }
    }
    
    class ActionCheckboxMenuItem extends JCheckBoxMenuItem implements ActionTypeHolder, ActionListener {
    	
        private ActionType actionType;
        
        ActionCheckboxMenuItem(ActionType type) {
        	this(icons.get(type), type.name(), type);
        }
        
        ActionCheckboxMenuItem(ActionType type, String tip) {
            this(icons.get(type), tip, type);
        }
        
        ActionCheckboxMenuItem(Icon icon, String text, ActionType actionType) {
            super(text, icon);
            this.actionType = actionType;
            addActionListener(this);
        }
        
        public void actionPerformed(ActionEvent e) {
        	ActionButtonFactory.this.actionPerformed(this, this.isSelected(), e);
        }
        
        public ActionType getActionType() {
            return actionType;
        }
    }
    
    /**
     * The varargs array has one Boolean for toggle types and is empty for the other types, so
     * implementations need to check its length before reading it.
     */
    static public interface ActionButtonActionListener {
        void buttonActionPerformed(ActionType actionType, Object... isPressed);
    }

	/**
	 * @return the component
	 */
	public Component getComponent() {
		return component;
	}

	/**
	 * @param component the component to set
	 */
	public void setComponent(Component component) {
		// The new component is used by later Save, Email and Print clicks, so it has to be an
		// NTable for them to work.
		this.component = component;
	}
}
