/*
 * Stand-in for the JIDE collapsible pane's CollapsiblePane (commercial, not served): a titled pane
 * whose content folds away when its title bar is clicked. Listeners hear of each expansion and
 * collapse, and vetoable change listeners of the "collapsed" property may stop one.
 */
package com.jidesoft.pane;

import com.jidesoft.pane.event.CollapsiblePaneEvent;
import com.jidesoft.pane.event.CollapsiblePaneListener;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.beans.PropertyVetoException;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class CollapsiblePane extends JPanel {
    private final JButton titleButton = new JButton();
    private JPanel contentPane = new JPanel(new BorderLayout());
    private String title = "";
    private boolean collapsed;
    private boolean collapsible = true;
    private boolean emphasized;

    public CollapsiblePane() {
        super(new BorderLayout());
        titleButton.setHorizontalAlignment(SwingConstants.LEFT);
        titleButton.setFocusable(false);
        titleButton.addActionListener(e -> {
            if (collapsible) {
                try {
                    setCollapsed(!collapsed);
                } catch (PropertyVetoException vetoed) {
                    // a listener kept the pane as it is
                }
            }
        });
        super.addImpl(titleButton, BorderLayout.NORTH, -1);
        super.addImpl(contentPane, BorderLayout.CENTER, -1);
        updateTitle();
    }

    private void updateTitle() {
        titleButton.setText((collapsible ? (collapsed ? "\u25b8 " : "\u25be ") : "") + title);
        Font f = titleButton.getFont();
        if (f != null) {
            titleButton.setFont(f.deriveFont(emphasized ? Font.BOLD : Font.PLAIN));
        }
    }

    public Container getContentPane() {
        return contentPane;
    }

    public void setContentPane(JPanel contentPane) {
        remove(this.contentPane);
        this.contentPane = contentPane;
        contentPane.setVisible(!collapsed);
        super.addImpl(contentPane, BorderLayout.CENTER, -1);
        revalidate();
    }

    /** The component shown in the content pane (the content pane itself when it holds several). */
    public JComponent getActualComponent() {
        if (contentPane.getComponentCount() == 1 && contentPane.getComponent(0) instanceof JComponent) {
            return (JComponent) contentPane.getComponent(0);
        }
        return contentPane;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
        updateTitle();
    }

    /** Without its title bar the pane shows only its content and cannot be folded by a click. */
    public void setShowTitleBar(boolean show) {
        titleButton.setVisible(show);
        revalidate();
    }

    public void setIcon(Icon icon) {
        titleButton.setIcon(icon);
    }

    public void setEmphasized(boolean emphasized) {
        this.emphasized = emphasized;
        updateTitle();
    }

    /** A pane that is not collapsible ignores clicks on its title bar. */
    public void setCollapsible(boolean collapsible) {
        this.collapsible = collapsible;
        updateTitle();
    }

    public void setCollapsed(boolean collapsed) throws PropertyVetoException {
        if (collapsed == this.collapsed) {
            return;
        }
        fire(collapsed ? CollapsiblePaneEvent.COLLAPSIBLE_PANE_COLLAPSING : CollapsiblePaneEvent.COLLAPSIBLE_PANE_EXPANDING);
        fireVetoableChange("collapsed", this.collapsed, collapsed);
        this.collapsed = collapsed;
        contentPane.setVisible(!collapsed);
        updateTitle();
        revalidate();
        repaint();
        firePropertyChange("collapsed", !collapsed, collapsed);
        fire(collapsed ? CollapsiblePaneEvent.COLLAPSIBLE_PANE_COLLAPSED : CollapsiblePaneEvent.COLLAPSIBLE_PANE_EXPANDED);
    }

    public void addCollapsiblePaneListener(CollapsiblePaneListener l) {
        listenerList.add(CollapsiblePaneListener.class, l);
    }

    private void fire(int id) {
        CollapsiblePaneEvent e = new CollapsiblePaneEvent(this, id);
        for (CollapsiblePaneListener l : listenerList.getListeners(CollapsiblePaneListener.class)) {
            switch (id) {
                case CollapsiblePaneEvent.COLLAPSIBLE_PANE_EXPANDING: l.paneExpanding(e); break;
                case CollapsiblePaneEvent.COLLAPSIBLE_PANE_EXPANDED: l.paneExpanded(e); break;
                case CollapsiblePaneEvent.COLLAPSIBLE_PANE_COLLAPSING: l.paneCollapsing(e); break;
                default: l.paneCollapsed(e); break;
            }
        }
    }

    /** In a column of panes each keeps its own height. */
    public Dimension getMaximumSize() {
        return new Dimension(Integer.MAX_VALUE, getPreferredSize().height);
    }
}
