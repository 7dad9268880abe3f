package telnerex.cte.component;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.PopupMenu;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This is a JComponent that includes a border with a JToggleButton in it
 * that acts as a switch for enabling and disabling the child components.
 * Children can be added to this component by using the appropriate JComponent
 * add(...) methods.<br><br>
 *
 * This component also support the addition of a popup menu to the base panel.<br>
 * See {@link CheckBoxPanel} for a similar component with a checkbox. 
 *
 */

public class TogglePanel extends JPanel{

	// This holds the toggle button;
	protected JToggleButton _togglebtn = null;
	// This holds the added components
	private JPanel _content = null;
	/**
	 * Vertical offset at which the titled border is painted.
	 */
	private static final int BORDER_OFFSET = 2;
	private static final int DBL_BORDER_OFFSET = (BORDER_OFFSET * 2);
	private Border border = null;
	private boolean toggleControls = true;
    private JPanel eastPanel = new JPanel();
    private JPanel westPanel = new JPanel();
    private JPanel tglpnl = new JPanel();
    JPanel southPanel = new JPanel();
    private boolean controllState = true;
    /**
     * paint nudges the toggle only when this is false, and it starts true.
     */
    private boolean initialized = true; 
    private boolean doNotShowBorder;
    
	/**
	 * Creates a new <code>TogglePanel</code> instance with the contents of the 
	 * base panel added on to <code>aToggle</code> using <code>ComponentTitledBorder</code>.
	 *
	 * @param aToggle <code>JToggleButton</code> to be used as the toggle button
	 * @param aBorder <code>Border</code> object setting to be used for this panel's border  
	 */
	public TogglePanel(JToggleButton aToggle, Border aBorder) {
		// assign the toggle to be the interactive part of the content and add the necessary listeners
		_togglebtn = aToggle;
		// The listener reads _content, which is assigned below; nothing fires in between. It acts
		// only when the content's state and the selection disagree.
		_togglebtn.addChangeListener( new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				if (_content.isEnabled() != _togglebtn.isSelected()) {
					setChildState( _content, _togglebtn.isSelected());
				}
			}
		}); 
                // create contents and get rid of the insets

		_content = new JPanel( new BorderLayout());
		_content.getInsets( new Insets( 1, 1, 1, 1));

		// set the title border
		border = new ComponentTitledBorder( aBorder, aToggle);
		// Must run after _content and border exist, because it adds them and sets the initial
		// child state.
		initDisplay();
	}
	/**
	 * Creates a new <code>TogglePanel</code> instance with the contents of the 
	 * base panel added using <code>ComponentTitledBorder</code>. 
	 *
	 * @param aToggle <code>JToggleButton</code> to be used as the toggle button
	 * @param aSyncState will enable or disable the contents according to the selection
     * status of the check box
	 */
	public TogglePanel(JToggleButton aToggle, boolean aSyncState) {
		// assign the toggle to be the interactive part of the content and add the necessary listeners
		_togglebtn = aToggle;
		// Without sync, toggling leaves the children alone, though initDisplay still sets their
		// state once from the initial selection.
		if (aSyncState)
		_togglebtn.addChangeListener( new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				if (_content.isEnabled() != _togglebtn.isSelected()) {
					setChildState( _content, _togglebtn.isSelected());
				}
			}
		}); 

		// create contents and get rid of the insets
		_content = new JPanel( new BorderLayout());
		_content.getInsets( new Insets( 1, 1, 1, 1));

		// set the title border
		border = new ComponentTitledBorder( aToggle);
		initDisplay();
	}

	/**
	 * Creates a new <code>TogglePanel</code> instance with the contents of the base panel added using
	 * <code>ComponentTitledBorder</code>. 
	 *
	 * @param aToggle <code>JToggleButton</code> to be used as the toggle button
	 */
	public TogglePanel(JToggleButton aToggle) {
		this( aToggle, (Border)null);
	}

	/**
	 * Creates a new <code>TogglePanel</code> instance with the contents of the 
	 * base panel added on to <code>aToggle</code> using <code>ComponentTitledBorder</code>.
	 * <p> This method will also provide the way for x adding a component to this component's 
	 * layout manager
	 *
	 * @param aToggle <code>JToggleButton</code> to be used as the toggle button
	 * @param aComponent <code>JComponent</code> to be used for this panel
	 */
	public TogglePanel(JToggleButton aToggle, JComponent aComponent) {
		// setLayout and add here are this class's overrides, so both go to the content panel.
		this( aToggle);
		setLayout( new BorderLayout());
		add( aComponent);
	}
	
	/**
	 * Convenience constructor that creates this toggle panel with a default toggle button.
	 */
	public TogglePanel() {
		this( new JToggleButton());
	}

	/**
	 * Getter for the toggle button as passed in by the constructor
	 * 
	 * @return reference to internal toggle button, validly enabled/disabled
	 */ 
	public JToggleButton getToggleButton() {
		return _togglebtn;
	}

	
	/**
	 * Uses super.setLayout and super.add because the overrides send everything into _content. The
	 * later this.setLayout therefore changes the content panel, which ends up with a GridBagLayout
	 * rather than the BorderLayout made in the constructor.
	 */
	private void initDisplay() {
//		  set our layout to a border layout
        super.setLayout( new BorderLayout());
        tglpnl.setLayout( new FlowLayout( FlowLayout.LEFT, 10, 0));
        
//	      add our toggle button to the north
		tglpnl.add( _togglebtn);
		super.add( tglpnl, BorderLayout.NORTH);						
		
//      add panels to the right/left hand side
        super.add( eastPanel, BorderLayout.EAST);
        super.add( westPanel, BorderLayout.WEST);
        super.add( southPanel, BorderLayout.SOUTH);

		// set the center state to be the initial state based on the toggle
		super.add( _content, BorderLayout.CENTER);
		
        this.setLayout( new GridBagLayout());
        setChildState( _content, _togglebtn.isSelected());
	}
	
	// recurses through the tree making all non-container children have the same enabled state
	// as the top level parent
	protected void setChildState( Container aContainer, boolean aState) {
        // Does nothing while controllState or toggleControls is off, or when the container is
        // null. Nested CheckBoxPanel and TogglePanel are not recursed into. A nested TogglePanel
        // only has its toggle enabled or disabled, and disabling also deselects it, which disables
        // its content through its own listener, if it has one. Enabling never reselects it. Other
        // containers get their children set before themselves.
        if ( !controllState)
            return;
		if ((aContainer == null) || !toggleControls) return;
		if (aContainer instanceof CheckBoxPanel) {
			((CheckBoxPanel)aContainer).setState();
		} 
		else if (aContainer instanceof TogglePanel) {
			((TogglePanel)aContainer).getToggleButton().setEnabled(aState);
			if (!aState)
				((TogglePanel)aContainer).getToggleButton().setSelected(aState);
		}
		else {
    		Component[] comps = aContainer.getComponents();
    				for (int i = comps.length - 1 ; i >= 0 ; i--) {
    					if (comps[i] instanceof Container) {
    						setChildState( (Container)comps[i], aState);
    					}
    					comps[i].setEnabled(aState);
    				}
    				aContainer.setEnabled(aState);
		}
	}
    
    /**
     * If this set as false the children within the panel
     * are not enabled or disabled
     * @param flag
     */
    public void setControllState(boolean flag){
    	controllState = flag;
    }
    
	public void paint(Graphics aG) {
        if (initialized == false){
            _togglebtn.setLocation(_togglebtn.getLocation().x + 4, _togglebtn.getLocation().y - 6);
            initialized = true;
        }
        // The border is painted after the children, so it draws over them, starting BORDER_OFFSET
        // px down.
        super.paint( aG);
		if (!doNotShowBorder)
			border.paintBorder( this, aG, 0, BORDER_OFFSET, getWidth(), getHeight() - BORDER_OFFSET);
	}
	
	// These methods are overriden to delegate the actual internal components and not the parents
    public void setLayout( LayoutManager lm) {
		// The JPanel constructor calls setLayout before _content exists, and those calls are
		// ignored. The panel's own layout is set only through super.setLayout.
		if (_content != null) {
			_content.setLayout( lm);
		}
    }
    
    /**
     * Each new child takes the toggle's current state. setChildState runs here even without
     * _content, in which case it returns on the null container.
     */
    public Component add( Component comp) {
		if (_content != null) {
			_content.add( comp);
		}
		setChildState( _content, _togglebtn.isSelected());
		return comp;
    }
    
    public Component add( String str, Component comp) {
		if (_content != null) {
			_content.add( str, comp);
			setChildState( _content, _togglebtn.isSelected());
		}
		return comp;
    }

    public Component add( Component comp, int i) {
		if (_content != null) {
			_content.add( comp, i);
			setChildState( _content, _togglebtn.isSelected());
		}
		return comp;
    }

    public void add( Component comp, Object obj) {
		if (_content != null) {
			_content.add( comp, obj);
			setChildState( _content, _togglebtn.isSelected());
		}
    }

    public void add( Component comp, Object obj, int i) {
		if (_content != null) {
			_content.add( comp, obj, i);
			setChildState( _content, _togglebtn.isSelected());
		}
    }

	/**
	 * Adds a <code>PopupMenu</code> to the base panel content.  By adding 
	 * a PopupMenu to this component, an automatically generated popup
	 * menu will appear on the base panel when specific events occur
	 *
	 * @param aPopupMenu the <code>PopupMenu</code> that will be displayed 
	 *          when a popup menu to be appropriate for the user
	 */
    public void add(PopupMenu aPopupMenu) {
		// Popup menus are added without updating child state.
		if (_content != null) {
			_content.add(aPopupMenu);
		}
    }

    public void setToggleControls(boolean aFlag)
    {
    	toggleControls = aFlag;
    }
	
    public boolean getToggleControls()
    {
    	return toggleControls;
    }

    /**
     * Sets the size of the south panel.
     */
    public void setSouthPanelSize(int x, int y)
    {
        southPanel.setPreferredSize(new Dimension(x, y));
        revalidate();
    }

    /**
     * Resets the preferred size of the south panel to 5 x 2.
     */	
    public void removeSouthPanelSize()
    {
        southPanel.setPreferredSize(new Dimension(5, 2));
        invalidate();
        revalidate();
    }
	/**
	 * Returns the titled border built at construction, not any border held by the superclass.
	 */
	public Border getBorder()
	{
		return border;
	}

	// the border is set at construction and cannot be replaced
	public void setBorder(Border arg0) {
	}

	/**
	 * If <code>TRUE</code>, will turn off the display of the border around the entire <code>TogglePanel</code>.
	 * All components added to the content panel will be removed 
	 * 
	 * @param flag pass in TRUE to turn off the display of the border
	 */
	public void setDoNotShowBorder(boolean flag){
		// Sets an empty Swing border and clears the content panel whatever the flag is, so call it
		// before adding components. Only the painting of the titled border depends on the flag.
		super.setBorder(BorderFactory.createEmptyBorder());
		doNotShowBorder=flag;
		_content.removeAll();
	}

	/**
	 * This method will set the state of the child components 
	 */
	public void setEnable(boolean flag){
		// Bypasses the toggle's selection, so the next toggle change can override it. It still
		// does nothing while controllState or toggleControls is off.
		setChildState( _content, flag);
	}

	/**
	 * This method sets the opaque property of its children.
	 */ 
	@Override
	public void setOpaque(boolean aIsOpaque) {
		super.setOpaque( aIsOpaque);
        // The null checks cover calls made before these fields are assigned.
        if (_content != null) {
            _content.setOpaque(aIsOpaque);
        }
        if (southPanel != null) {
            southPanel.setOpaque(aIsOpaque);
        }
        if (_togglebtn != null) {
        	_togglebtn.setOpaque(aIsOpaque);
        }
        if (eastPanel != null) {
        	eastPanel.setOpaque(aIsOpaque);
        }
        if (westPanel != null) {
        	westPanel.setOpaque(aIsOpaque);
        }
        if (tglpnl != null) {
        	tglpnl.setOpaque(aIsOpaque);
        }		
	}
    
}
