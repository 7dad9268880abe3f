/*
 * Stand-in for the JIDE docking framework's DefaultDockableHolder (commercial, not served): a
 * JFrame whose content pane holds a DefaultDockingManager.
 */
package com.jidesoft.docking;

import java.awt.BorderLayout;
import java.awt.GraphicsConfiguration;
import javax.swing.JFrame;

public class DefaultDockableHolder extends JFrame {
    private DefaultDockingManager dockingManager;
    private boolean autoDispose;

    public DefaultDockableHolder() {
        init();
    }

    public DefaultDockableHolder(GraphicsConfiguration gc) {
        super(gc);
        init();
    }

    public DefaultDockableHolder(String title) {
        super(title);
        init();
    }

    public DefaultDockableHolder(String title, GraphicsConfiguration gc) {
        super(title, gc);
        init();
    }

    private void init() {
        getContentPane().setLayout(new BorderLayout());
        dockingManager = new DefaultDockingManager(this, getContentPane());
    }

    public DockingManager getDockingManager() {
        return dockingManager;
    }

    public LayoutPersistence getLayoutPersistence() {
        return dockingManager;
    }

    /** With auto-dispose on, disposing the frame also releases its docking manager. */
    public void setAutoDispose(boolean autoDispose) {
        this.autoDispose = autoDispose;
    }

    public void dispose() {
        super.dispose();
        if (autoDispose && dockingManager != null) {
            dockingManager.dispose();
        }
    }
}
