/*
 * Stand-in for the JIDE action framework's DockableBarManager (commercial, not served): places
 * command bars (tool bar, menu bar) around a main container and shows or hides them by key.
 */
package com.jidesoft.action;

import com.jidesoft.docking.LayoutPersistence;

public interface DockableBarManager extends LayoutPersistence {
    void addDockableBar(CommandBar bar);

    CommandBar getDockableBar(String key);

    void showDockableBar(String key);

    void hideDockableBar(String key);

    void resetToDefault();

    void setShowContextMenu(boolean show);
}
