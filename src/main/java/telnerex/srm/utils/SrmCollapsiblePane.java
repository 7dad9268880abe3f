/*
 * Shows a clickable title label above a content component and collapses the section by hiding that
 * content; the content's visibility is the only collapsed state, so isCollapsed and setCollapsed
 * cannot disagree.
 */
package telnerex.srm.utils;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A titled section of an SRM summary that opens and closes when its title is clicked.
 */
public class SrmCollapsiblePane extends JPanel {

    private final JComponent content;
    private final JLabel title;

    public SrmCollapsiblePane(String titleText, JComponent content, boolean collapsed) {
        super(new BorderLayout());
        this.content = content;
        this.title = new JLabel(titleText);
        add(title, BorderLayout.NORTH);
        add(content, BorderLayout.CENTER);
        setCollapsed(collapsed);
        title.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // Each click flips whatever state the content's visibility currently shows.
                setCollapsed(!isCollapsed());
            }
        });
    }

    public boolean isCollapsed() {
        return !content.isVisible();
    }

    public void setCollapsed(boolean collapsed) {
        content.setVisible(!collapsed);
        // Makes the layout run again so the pane shrinks or grows around the hidden or shown
        // content.
        revalidate();
    }
}
