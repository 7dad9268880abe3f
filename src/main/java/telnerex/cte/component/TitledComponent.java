package telnerex.cte.component;

import java.awt.BorderLayout;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Adds a title to a JComponent by using a border layout and a combo component
 * that is placed in the north position.
 */
public class TitledComponent extends JPanel {
    /**
     * Constructor that accepts a string for the name and a JComponent to title.
     * 
     * @param title
     * @param comp
     */
    public TitledComponent( String title, JComponent comp) {
        this( title, comp, false);
    }

    public TitledComponent( JComponent comp1, JComponent comp2) {
        this( comp1, comp2, false);
    }

    /**
     * Constructor that allows the caller to control if the component is indented
     * or not.
     * 
     * @param title
     * @param comp
     * @param indent
     */
    public TitledComponent( String title, JComponent comp, boolean indent) {
        this( new JLabel( title), comp, indent);
    }

    /**
     * The toggle goes north and comp in the centre; with indent, a 20 px strut is added on the
     * west.
     */
    public TitledComponent( JComponent toggle, JComponent comp, boolean indent) {
        super( new BorderLayout());
        this.setOpaque(false);
        toggle.setOpaque(false);

        add( toggle, BorderLayout.NORTH);

        if ( indent)
            add( Box.createHorizontalStrut(20), BorderLayout.WEST);

        add( comp);

        // if the toggle is a button then register for state changes.
        if ( toggle instanceof AbstractButton) {
            // A button toggle drives the panel: selecting it enables the contents and deselecting
            // disables them, starting from the button's current state.
            final AbstractButton cb = (AbstractButton)toggle;
            setState( cb);
            cb.addChangeListener( new ChangeListener() {
                @Override
				public void stateChanged(ChangeEvent evt) {
                    setState( cb);
                }
            });
        }
    }

    /**
     * Acts only when the panel's enabled state differs from the selection. The toggle is added as
     * a direct child above, so the first branch applies only after it has been moved into another
     * container.
     */
    private void setState(AbstractButton cb) {
        if ( (this.isEnabled()) != cb.isSelected() && cb.getParent() != this) {
            Utilities.disableComponent( this, !cb.isSelected());
        }
        else if ( this.isEnabled() != cb.isSelected()) {
            // keep the button's own enabled state when it is a direct child
            boolean e = cb.isEnabled();
            // The button's enabled state is saved and restored, so disabling the panel leaves the
            // toggle usable for turning it back on.
            Utilities.disableComponent( this, !cb.isSelected());
            cb.setEnabled( e);
        }
    }
}
