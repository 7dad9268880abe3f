/*
 * Stand-in for the JIDE docking framework's DockingManager (commercial, not served): holds the
 * dockable frames of a window and lays them out around a workspace. DefaultDockingManager does
 * the work in plain Swing.
 */
package com.jidesoft.docking;

import com.jidesoft.swing.JideTabbedPane;

import java.awt.Container;
import java.io.InputStream;
import java.util.Collection;
import javax.swing.RootPaneContainer;

public interface DockingManager extends LayoutPersistence {

    /** Lets the application adjust each tabbed pane that groups docked frames. */
    interface TabbedPaneCustomizer {
        void customize(JideTabbedPane tabbedPane);
    }

    Container getMainContainer();

    Workspace getWorkspace();

    void switchRootPaneContainer(RootPaneContainer rootPaneContainer);

    void addFrame(DockableFrame frame);

    void removeFrame(String key);

    void removeFrame(String key, boolean idle);

    void removeAllFrames();

    DockableFrame getFrame(String key);

    Collection<String> getAllFrameNames();

    Collection<String> getAllFrames();

    String[] getAllVisibleFrameKeys();

    DockableFrame getFirstFrame();

    DockableFrame getNextFrame(DockableFrame frame);

    DockableFrame getActiveFrame();

    String getActiveFrameKey();

    String getLastFrameKey();

    DockableFrame getMaximizedFrame();

    DockContext getContextOf(String key);

    void showFrame(String key);

    void showFrame(String key, boolean active);

    void hideFrame(String key);

    void activateFrame(String key);

    void maximizeFrame(String key);

    void notifyFrame(String key);

    void dockFrame(String key, int side, int index);

    void autohideAll();

    void resetToDefault();

    void loadInitialLayout(InputStream in);

    byte[] getLayoutRawData();

    void setLayoutRawData(byte[] data);

    void dispose();

    void setDockableFrameFactory(DockableFrameFactory factory);

    void setTabbedPaneCustomizer(TabbedPaneCustomizer customizer);

    void setAutohideAllTabs(boolean autohideAllTabs);

    void setFloatAllTabs(boolean floatAllTabs);

    void setDoubleClickAction(int action);

    void setEasyTabDock(boolean easyTabDock);

    void setGroupAllowedOnSidePane(boolean allowed);

    void setInitEastSplit(int split);

    void setInitSouthSplit(int split);

    void setInitSplitPriority(int priority);

    void setOutlineMode(int mode);
}
