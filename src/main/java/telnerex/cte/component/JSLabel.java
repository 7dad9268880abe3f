/*
 * Extends JLabel so that a right-click offers a localized Copy action, which puts the label's
 * text, read at the moment of copying, on the clipboard. The constructors that take no icon or a
 * plain Icon run init to install the mouse listener; the ImageIcon constructor does not.
 */
package telnerex.cte.component;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.events.CTEAction;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.security.AccessController;
import java.security.PrivilegedAction;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

public class JSLabel extends JLabel {

    public JSLabel() {
        super();
        init();
    }

    public JSLabel(String text) {
        super(text);
        init();
    }

    public JSLabel(String text, Icon icon, int horizontalAlignment) {
        super(text, icon, horizontalAlignment);
        init();
    }

    public JSLabel(String text, int horizontalAlignment) {
        super(text, horizontalAlignment);
        init();
    }

    // Right-click shows a popup menu that copies the label text to the clipboard.
    private void init() {
        addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if (SwingUtilities.isRightMouseButton(e)) {
                    // A new popup is built on each right-click and shown at the click point within
                    // this label.
                    final JPopupMenu popup = new JPopupMenu();
                    popup.add(new CTEAction(CteStringBank.Copy.getI18n()) {
                        public void actionPerformed(ActionEvent e) {
                            // doPrivileged runs the clipboard copy with this class's own
                            // permissions rather than those of every caller on the stack.
                            AccessController.doPrivileged(new PrivilegedAction<Object>() {
                                public Object run() {
                                    DescriptionPanel.Clipboard.copy(JSLabel.this.getText());
                                    return null;
                                }
                            });
                        }
                    });
                    popup.show(JSLabel.this, e.getX(), e.getY());
                }
            }
        });
    }

    public JSLabel(ImageIcon imageIcon) {
        // Skips init, so labels made this way have no copy popup.
        super(imageIcon);
    }


    public int getLineCount() {
        // Returns the character length of the text, for example 5 for "Hello", and 0 for null
        // text.
        return getText() == null ? 0 : getText().length();

    }

}
