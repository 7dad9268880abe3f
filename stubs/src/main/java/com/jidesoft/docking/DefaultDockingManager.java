/*
 * Stand-in for the JIDE docking framework's DefaultDockingManager (commercial, not served): a plain
 * Swing docking manager. Docked frames sit in split panes around the workspace (several frames on
 * one side share a tabbed pane), floating frames get their own dialog, auto-hidden frames become
 * buttons on a side strip that slide the frame out, and a maximized frame fills the whole area.
 * Layouts are kept as Properties text in Java preferences or a file in the layout directory.
 */
package com.jidesoft.docking;

import com.jidesoft.docking.event.DockableFrameEvent;
import com.jidesoft.swing.JideTabbedPane;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.HierarchyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.prefs.Preferences;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * Frames move only through this manager's methods and the frames' own actions; no frame can be
 * dragged to dock it elsewhere, unlike the library's manager.
 */
public class DefaultDockingManager implements DockingManager {
    private static final int[] SIDES = {DockContext.DOCK_SIDE_NORTH, DockContext.DOCK_SIDE_SOUTH,
            DockContext.DOCK_SIDE_EAST, DockContext.DOCK_SIDE_WEST, DockContext.DOCK_SIDE_CENTER};

    private RootPaneContainer rootPaneContainer;
    private final JPanel mainContainer = new JPanel(new BorderLayout());
    private final JPanel dockArea = new JPanel(new BorderLayout());
    private final Workspace workspace = new Workspace();
    private final Map<String, DockableFrame> frames = new LinkedHashMap<String, DockableFrame>();
    private final Map<String, JDialog> floatingDialogs = new HashMap<String, JDialog>();
    private final Map<Integer, Dimension> sideSizes = new HashMap<Integer, Dimension>();
    private final Map<Integer, JPanel> strips = new HashMap<Integer, JPanel>();
    private JDialog slideOut;
    private String slideOutKey;
    private String activeKey;
    private String lastKey;
    private String maximizedKey;
    private DockableFrameFactory factory;
    private TabbedPaneCustomizer tabbedPaneCustomizer;
    private boolean usePref = true;
    private String layoutDirectory;
    private boolean autohideAllTabs;
    private boolean floatAllTabs;
    private boolean easyTabDock;
    private boolean groupAllowedOnSidePane = true;
    private int doubleClickAction;
    private int initEastSplit;
    private int initSouthSplit;
    private int initSplitPriority;
    private int outlineMode;

    /**
     * Activates the frame that receives the keyboard focus; focus moving elsewhere in this
     * manager's area (e.g. to the workspace) leaves no frame active.
     */
    private final PropertyChangeListener focusTracker = evt -> {
        if (!(evt.getNewValue() instanceof Component)) {
            return;
        }
        Component focused = (Component) evt.getNewValue();
        DockableFrame frame = (DockableFrame) SwingUtilities.getAncestorOfClass(DockableFrame.class, focused);
        while (frame != null && frames.get(frame.getKey()) != frame) {
            frame = (DockableFrame) SwingUtilities.getAncestorOfClass(DockableFrame.class, frame);
        }
        if (frame != null) {
            if (!frame.getKey().equals(activeKey)) {
                setActive(frame.getKey());
            }
        } else if (SwingUtilities.isDescendingFrom(focused, mainContainer)) {
            setActive(null);
            closeSlideOut();
        }
    };

    public DefaultDockingManager(RootPaneContainer rootPaneContainer, Container contentContainer) {
        this.rootPaneContainer = rootPaneContainer;
        mainContainer.add(dockArea, BorderLayout.CENTER);
        contentContainer.add(mainContainer, BorderLayout.CENTER);
        sideSizes.put(DockContext.DOCK_SIDE_WEST, new Dimension(260, 200));
        sideSizes.put(DockContext.DOCK_SIDE_EAST, new Dimension(260, 200));
        sideSizes.put(DockContext.DOCK_SIDE_SOUTH, new Dimension(200, 220));
        sideSizes.put(DockContext.DOCK_SIDE_NORTH, new Dimension(200, 160));
        sideSizes.put(DockContext.DOCK_SIDE_CENTER, new Dimension(200, 260));
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener("focusOwner", focusTracker);
        mainContainer.addHierarchyListener(e -> {
            if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0 && mainContainer.isShowing()) {
                updateFloating();
            }
        });
        relayout();
    }

    public Container getMainContainer() {
        return mainContainer;
    }

    public Workspace getWorkspace() {
        return workspace;
    }

    public void switchRootPaneContainer(RootPaneContainer rootPaneContainer) {
        this.rootPaneContainer = rootPaneContainer;
    }

    // ---- frames ----

    public void addFrame(DockableFrame frame) {
        if (frame == null || frame.getKey() == null) {
            return;
        }
        if (frames.containsKey(frame.getKey())) {
            removeFrame(frame.getKey());
        }
        frame.dockingManager = this;
        frame.mode = frame.getInitMode();
        frame.side = frame.getInitSide();
        frame.index = frame.getInitIndex();
        frame.hidden = false;
        frames.put(frame.getKey(), frame);
        frame.updateTitleBar();
        relayout();
        frame.fireEvent(DockableFrameEvent.DOCKABLE_FRAME_ADDED);
        frame.fireEvent(DockableFrameEvent.DOCKABLE_FRAME_SHOWN);
    }

    public void removeFrame(String key) {
        removeFrame(key, false);
    }

    public void removeFrame(String key, boolean idle) {
        DockableFrame frame = frames.remove(key);
        if (frame == null) {
            return;
        }
        if (key.equals(activeKey)) {
            activeKey = null;
            frame.active = false;
        }
        if (key.equals(maximizedKey)) {
            maximizedKey = null;
        }
        relayout();
        if (frame.getParent() != null) {
            frame.getParent().remove(frame);
        }
        frame.dockingManager = null;
        frame.fireEvent(DockableFrameEvent.DOCKABLE_FRAME_REMOVED);
    }

    public void removeAllFrames() {
        for (String key : new ArrayList<String>(frames.keySet())) {
            removeFrame(key);
        }
    }

    public DockableFrame getFrame(String key) {
        return key == null ? null : frames.get(key);
    }

    public Collection<String> getAllFrameNames() {
        return new ArrayList<String>(frames.keySet());
    }

    public Collection<String> getAllFrames() {
        return getAllFrameNames();
    }

    public String[] getAllVisibleFrameKeys() {
        List<String> keys = new ArrayList<String>();
        for (DockableFrame frame : frames.values()) {
            if (!frame.hidden) {
                keys.add(frame.getKey());
            }
        }
        return keys.toArray(new String[0]);
    }

    public DockableFrame getFirstFrame() {
        return frames.isEmpty() ? null : frames.values().iterator().next();
    }

    /** The frame added after the given one; the first frame for null; null after the last. */
    public DockableFrame getNextFrame(DockableFrame frame) {
        if (frame == null) {
            return getFirstFrame();
        }
        boolean found = false;
        for (DockableFrame f : frames.values()) {
            if (found) {
                return f;
            }
            found = f == frame;
        }
        return null;
    }

    public DockableFrame getActiveFrame() {
        return getFrame(activeKey);
    }

    public String getActiveFrameKey() {
        return activeKey;
    }

    /** The frame that was active before the current one, while it is still held. */
    public String getLastFrameKey() {
        return lastKey != null && frames.containsKey(lastKey) ? lastKey : null;
    }

    public DockableFrame getMaximizedFrame() {
        return getFrame(maximizedKey);
    }

    public DockContext getContextOf(String key) {
        DockableFrame frame = frames.get(key);
        return frame == null ? null : new DockContext(frame.side, frame.index);
    }

    // ---- state changes ----

    public void showFrame(String key) {
        showFrame(key, true);
    }

    public void showFrame(String key, boolean active) {
        DockableFrame frame = frames.get(key);
        if (frame == null) {
            return;
        }
        boolean wasHidden = frame.hidden;
        frame.hidden = false;
        if (wasHidden) {
            relayout();
        }
        if (frame.mode == DockContext.STATE_AUTOHIDE) {
            slideOut(frame);
        }
        selectTab(frame);
        if (wasHidden) {
            frame.fireEvent(DockableFrameEvent.DOCKABLE_FRAME_SHOWN);
        }
        if (active) {
            activateFrame(key);
        }
    }

    public void hideFrame(String key) {
        DockableFrame frame = frames.get(key);
        if (frame == null || frame.hidden) {
            return;
        }
        frame.hidden = true;
        if (key.equals(maximizedKey)) {
            maximizedKey = null;
        }
        if (key.equals(activeKey)) {
            setActive(null);
        }
        relayout();
        frame.fireEvent(DockableFrameEvent.DOCKABLE_FRAME_HIDDEN);
    }

    public void activateFrame(String key) {
        DockableFrame frame = frames.get(key);
        if (frame == null) {
            return;
        }
        if (frame.hidden) {
            showFrame(key, false);
        }
        if (frame.mode == DockContext.STATE_AUTOHIDE && !key.equals(slideOutKey)) {
            slideOut(frame);
        }
        selectTab(frame);
        setActive(key);
        JDialog dialog = floatingDialogs.get(key);
        if (dialog != null) {
            dialog.toFront();
        }
        Component first = firstFocusable(frame.getContentPane());
        if (first != null) {
            first.requestFocusInWindow();
        }
    }

    private static Component firstFocusable(Component c) {
        if (c.isFocusable() && c.isShowing() && !(c instanceof Container && ((Container) c).getComponentCount() > 0)) {
            return c;
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                Component f = firstFocusable(child);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private void setActive(String key) {
        if (key == null ? activeKey == null : key.equals(activeKey)) {
            return;
        }
        DockableFrame old = getFrame(activeKey);
        if (activeKey != null) {
            lastKey = activeKey;
        }
        activeKey = key;
        if (old != null) {
            old.active = false;
            old.updateTitleBar();
            old.fireEvent(DockableFrameEvent.DOCKABLE_FRAME_DEACTIVATED);
        }
        DockableFrame frame = getFrame(key);
        if (frame != null) {
            frame.active = true;
            frame.setNotified(false);
            frame.fireEvent(DockableFrameEvent.DOCKABLE_FRAME_ACTIVATED);
        }
        if (slideOutKey != null && !slideOutKey.equals(key)) {
            closeSlideOut();
        }
    }

    /** Maximizes the frame over the whole dock area, or restores it when it is maximized already. */
    public void maximizeFrame(String key) {
        DockableFrame frame = frames.get(key);
        if (frame == null) {
            return;
        }
        if (key.equals(maximizedKey)) {
            maximizedKey = null;
            relayout();
            frame.fireEvent(DockableFrameEvent.DOCKABLE_FRAME_RESTORED);
            return;
        }
        DockableFrame old = getMaximizedFrame();
        maximizedKey = key;
        frame.hidden = false;
        relayout();
        if (old != null) {
            old.fireEvent(DockableFrameEvent.DOCKABLE_FRAME_RESTORED);
        }
        frame.fireEvent(DockableFrameEvent.DOCKABLE_FRAME_MAXIMIZED);
    }

    public void notifyFrame(String key) {
        DockableFrame frame = frames.get(key);
        if (frame != null && !key.equals(activeKey)) {
            frame.setNotified(true);
        }
    }

    public void dockFrame(String key, int side, int index) {
        DockableFrame frame = frames.get(key);
        if (frame == null) {
            return;
        }
        frame.mode = DockContext.STATE_FRAMEDOCKED;
        frame.side = side;
        frame.index = index;
        frame.hidden = false;
        frame.updateTitleBar();
        relayout();
    }

    void toggleAutohide(String key) {
        DockableFrame frame = frames.get(key);
        if (frame != null) {
            frame.mode = frame.mode == DockContext.STATE_AUTOHIDE ? DockContext.STATE_FRAMEDOCKED : DockContext.STATE_AUTOHIDE;
            frame.updateTitleBar();
            relayout();
        }
    }

    /** Floats a docked frame, or docks a floating one unless it is not dockable. */
    void toggleFloating(String key) {
        DockableFrame frame = frames.get(key);
        if (frame != null && (frame.mode != DockContext.STATE_FLOATING || frame.isDockable())) {
            frame.mode = frame.mode == DockContext.STATE_FLOATING ? DockContext.STATE_FRAMEDOCKED : DockContext.STATE_FLOATING;
            relayout();
        }
    }

    public void autohideAll() {
        for (DockableFrame frame : frames.values()) {
            if (frame.mode == DockContext.STATE_FRAMEDOCKED) {
                frame.mode = DockContext.STATE_AUTOHIDE;
                frame.updateTitleBar();
            }
        }
        maximizedKey = null;
        relayout();
    }

    /** Puts every frame back where its init side, index and mode place it. */
    public void resetToDefault() {
        maximizedKey = null;
        for (DockableFrame frame : frames.values()) {
            frame.mode = frame.getInitMode();
            frame.side = frame.getInitSide();
            frame.index = frame.getInitIndex();
            frame.hidden = false;
            frame.updateTitleBar();
        }
        relayout();
    }

    void frameChanged(DockableFrame frame) {
        Container parent = frame.getParent();
        if (parent instanceof JideTabbedPane) {
            int i = ((JideTabbedPane) parent).indexOfComponent(frame);
            if (i >= 0) {
                ((JideTabbedPane) parent).setTitleAt(i, frame.getTabTitle());
                ((JideTabbedPane) parent).setIconAt(i, frame.getFrameIcon());
            }
        }
        JDialog dialog = floatingDialogs.get(frame.getKey());
        if (dialog != null) {
            dialog.setTitle(frame.getTitle());
        }
    }

    public void dispose() {
        removeAllFrames();
        closeSlideOut();
        KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener("focusOwner", focusTracker);
    }

    // ---- layout ----

    private void selectTab(DockableFrame frame) {
        if (frame.getParent() instanceof JideTabbedPane) {
            ((JideTabbedPane) frame.getParent()).setSelectedComponent(frame);
        }
    }

    private List<DockableFrame> framesOn(int side, int mode) {
        List<DockableFrame> list = new ArrayList<DockableFrame>();
        for (DockableFrame frame : frames.values()) {
            if (!frame.hidden && frame.mode == mode && frame.side == side && !frame.getKey().equals(maximizedKey)) {
                list.add(frame);
            }
        }
        list.sort(Comparator.comparingInt(f -> f.index));
        return list;
    }

    /** Rebuilds the dock area from the frames' current places. */
    private void relayout() {
        dockArea.removeAll();
        strips.clear();
        if (slideOutKey != null) {
            DockableFrame f = getFrame(slideOutKey);
            if (f == null || f.hidden || f.mode != DockContext.STATE_AUTOHIDE) {
                closeSlideOut();
            }
        }
        DockableFrame maximized = getMaximizedFrame();
        if (maximized != null) {
            dockArea.add(maximized, BorderLayout.CENTER);
        } else {
            Component north = group(DockContext.DOCK_SIDE_NORTH);
            Component south = group(DockContext.DOCK_SIDE_SOUTH);
            Component east = group(DockContext.DOCK_SIDE_EAST);
            Component west = group(DockContext.DOCK_SIDE_WEST);
            Component center = group(DockContext.DOCK_SIDE_CENTER);
            Component c = workspace;
            if (center != null) {
                c = workspace.getComponentCount() == 0 ? center : split(JSplitPane.VERTICAL_SPLIT, center, c, DockContext.DOCK_SIDE_CENTER, true);
            }
            if (north != null) {
                c = split(JSplitPane.VERTICAL_SPLIT, north, c, DockContext.DOCK_SIDE_NORTH, true);
            }
            if (east != null) {
                c = split(JSplitPane.HORIZONTAL_SPLIT, c, east, DockContext.DOCK_SIDE_EAST, false);
            }
            if (south != null) {
                c = split(JSplitPane.VERTICAL_SPLIT, c, south, DockContext.DOCK_SIDE_SOUTH, false);
            }
            if (west != null) {
                c = split(JSplitPane.HORIZONTAL_SPLIT, west, c, DockContext.DOCK_SIDE_WEST, true);
            }
            dockArea.add(c, BorderLayout.CENTER);
            addStrip(DockContext.DOCK_SIDE_NORTH, BorderLayout.NORTH);
            addStrip(DockContext.DOCK_SIDE_SOUTH, BorderLayout.SOUTH);
            addStrip(DockContext.DOCK_SIDE_EAST, BorderLayout.EAST);
            addStrip(DockContext.DOCK_SIDE_WEST, BorderLayout.WEST);
            addStrip(DockContext.DOCK_SIDE_CENTER, BorderLayout.NORTH);
        }
        updateFloating();
        dockArea.revalidate();
        dockArea.repaint();
    }

    /** One docked frame on a side is shown as it is; several share a tabbed pane. */
    private Component group(int side) {
        List<DockableFrame> list = framesOn(side, DockContext.STATE_FRAMEDOCKED);
        if (list.isEmpty()) {
            return null;
        }
        if (list.size() == 1) {
            return list.get(0);
        }
        JideTabbedPane tabs = new JideTabbedPane();
        if (tabbedPaneCustomizer != null) {
            tabbedPaneCustomizer.customize(tabs);
        }
        DockableFrame selected = null;
        for (DockableFrame frame : list) {
            tabs.addTab(frame.getTabTitle(), frame.getFrameIcon(), frame);
            if (frame.getKey().equals(activeKey)) {
                selected = frame;
            }
        }
        if (selected != null) {
            tabs.setSelectedComponent(selected);
        }
        return tabs;
    }

    /** A split pane whose side part keeps the size it was last given, so the workspace gets the rest. */
    private Component split(int orientation, Component first, Component second, final int side, boolean sideFirst) {
        final JSplitPane split = new JSplitPane(orientation, true, first, second);
        Component sidePart = sideFirst ? first : second;
        Dimension size = sideSizes.get(side);
        sidePart.setMinimumSize(new Dimension(0, 0));
        (sideFirst ? second : first).setMinimumSize(new Dimension(0, 0));
        sidePart.setPreferredSize(new Dimension(size));
        split.setResizeWeight(sideFirst ? 0 : 1);
        split.setBorder(null);
        split.addPropertyChangeListener(JSplitPane.DIVIDER_LOCATION_PROPERTY, evt -> {
            Component part = sideFirst ? split.getLeftComponent() : split.getRightComponent();
            if (part != null && part.getWidth() > 0 && part.getHeight() > 0) {
                sideSizes.put(side, part.getSize());
            }
        });
        return split;
    }

    /** The side strip of auto-hidden frames: a button each that slides the frame out. */
    private void addStrip(int side, String where) {
        List<DockableFrame> list = framesOn(side, DockContext.STATE_AUTOHIDE);
        if (list.isEmpty()) {
            return;
        }
        JPanel strip = new JPanel();
        boolean vertical = side == DockContext.DOCK_SIDE_EAST || side == DockContext.DOCK_SIDE_WEST;
        if (vertical) {
            strip.setLayout(new BoxLayout(strip, BoxLayout.Y_AXIS));
        } else {
            strip.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 0));
        }
        for (final DockableFrame frame : list) {
            JButton button = new JButton(frame.getTabTitle(), frame.getFrameIcon());
            button.setFocusable(false);
            button.addActionListener(e -> {
                if (frame.getKey().equals(slideOutKey)) {
                    closeSlideOut();
                } else {
                    activateFrame(frame.getKey());
                }
            });
            strip.add(button);
        }
        strips.put(side, strip);
        if (((BorderLayout) dockArea.getLayout()).getLayoutComponent(where) instanceof JPanel) {
            ((JPanel) ((BorderLayout) dockArea.getLayout()).getLayoutComponent(where)).add(strip);
        } else {
            dockArea.add(strip, where);
        }
    }

    /** Shows an auto-hidden frame in a borderless window beside its strip until another frame is activated. */
    private void slideOut(DockableFrame frame) {
        closeSlideOut();
        Window owner = owner();
        if (owner == null || !dockArea.isShowing()) {
            return;
        }
        slideOut = new JDialog(owner);
        slideOut.setUndecorated(true);
        slideOut.getContentPane().add(frame);
        Point p = dockArea.getLocationOnScreen();
        int w = dockArea.getWidth();
        int h = dockArea.getHeight();
        Dimension size = sideSizes.get(frame.side);
        JPanel strip = strips.get(frame.side);
        Rectangle s = strip != null && strip.isShowing()
                ? new Rectangle(strip.getLocationOnScreen(), strip.getSize()) : new Rectangle(p.x, p.y, 0, 0);
        switch (frame.side) {
            case DockContext.DOCK_SIDE_EAST:
                slideOut.setBounds(s.x - size.width, p.y, size.width, h);
                break;
            case DockContext.DOCK_SIDE_SOUTH:
                slideOut.setBounds(p.x, s.y - size.height, w, size.height);
                break;
            case DockContext.DOCK_SIDE_WEST:
                slideOut.setBounds(s.x + s.width, p.y, size.width, h);
                break;
            default:
                slideOut.setBounds(p.x, s.y + s.height, w, size.height);
                break;
        }
        slideOutKey = frame.getKey();
        slideOut.setVisible(true);
    }

    private void closeSlideOut() {
        if (slideOut != null) {
            slideOut.dispose();
            slideOut.getContentPane().removeAll();
        }
        slideOut = null;
        slideOutKey = null;
    }

    private Window owner() {
        Window w = SwingUtilities.getWindowAncestor(mainContainer);
        if (w == null && rootPaneContainer instanceof Window) {
            w = (Window) rootPaneContainer;
        }
        return w;
    }

    /**
     * Closes the dialogs of frames that no longer float and, once the window shows, opens a dialog
     * for each floating frame.
     */
    private void updateFloating() {
        for (String key : new ArrayList<String>(floatingDialogs.keySet())) {
            DockableFrame frame = frames.get(key);
            if (frame == null || frame.hidden || frame.mode != DockContext.STATE_FLOATING || key.equals(maximizedKey)) {
                JDialog dialog = floatingDialogs.remove(key);
                dialog.dispose();
                dialog.getContentPane().removeAll();
            }
        }
        if (!mainContainer.isShowing()) {
            return;
        }
        for (final DockableFrame frame : frames.values()) {
            if (frame.hidden || frame.mode != DockContext.STATE_FLOATING || frame.getKey().equals(maximizedKey)
                    || floatingDialogs.containsKey(frame.getKey())) {
                continue;
            }
            JDialog dialog = new JDialog(owner(), frame.getTitle());
            dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
            dialog.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    frame.getCloseAction().actionPerformed(new java.awt.event.ActionEvent(frame, 0, "close"));
                }
            });
            dialog.getContentPane().add(frame);
            if (frame.getUndockedBounds() != null) {
                dialog.setBounds(frame.getUndockedBounds());
            } else {
                dialog.pack();
                dialog.setLocationRelativeTo(owner());
            }
            floatingDialogs.put(frame.getKey(), dialog);
            dialog.setVisible(true);
        }
    }

    // ---- layout data ----

    public byte[] getLayoutRawData() {
        // The layout is this stub's own Properties text of each frame's mode, side, index and
        // hidden flag plus the side sizes, so data written by the library's manager places no
        // frames here.
        Properties p = new Properties();
        p.setProperty("frames", String.join(",", frames.keySet()));
        for (DockableFrame f : frames.values()) {
            p.setProperty(f.getKey() + ".mode", String.valueOf(f.mode));
            p.setProperty(f.getKey() + ".side", String.valueOf(f.side));
            p.setProperty(f.getKey() + ".index", String.valueOf(f.index));
            p.setProperty(f.getKey() + ".hidden", String.valueOf(f.hidden));
        }
        for (int side : SIDES) {
            Dimension d = sideSizes.get(side);
            p.setProperty("side." + side, d.width + "x" + d.height);
        }
        if (maximizedKey != null) {
            p.setProperty("maximized", maximizedKey);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            p.store(out, "layout");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Places the frames as the layout says; as loadLayoutData, shows the main window once laid out. */
    public void setLayoutRawData(byte[] data) {
        try {
            applyLayout(data == null ? null : new ByteArrayInputStream(data), false);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        showOwner();
    }

    /** Reads a layout (the same Properties text as getLayoutRawData) and makes it the default one. */
    public void loadInitialLayout(InputStream in) {
        try {
            applyLayout(in, true);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Places the frames the layout names; a frame the manager lacks is asked of the factory.
     * Frames the layout does not name stay where they are.
     */
    private void applyLayout(InputStream in, boolean asInitial) throws IOException {
        if (in == null) {
            throw new IOException("no layout data");
        }
        Properties p = new Properties();
        p.load(in);
        maximizedKey = null;
        for (String key : p.getProperty("frames", "").split(",")) {
            if (key.isEmpty()) {
                continue;
            }
            DockableFrame frame = frames.get(key);
            if (frame == null && factory != null) {
                frame = factory.create(key);
                if (frame != null) {
                    frame.setKey(key);
                    frame.dockingManager = this;
                    frames.put(key, frame);
                    frame.fireEvent(DockableFrameEvent.DOCKABLE_FRAME_ADDED);
                }
            }
            if (frame == null) {
                continue;
            }
            frame.mode = Integer.parseInt(p.getProperty(key + ".mode", String.valueOf(DockContext.STATE_FRAMEDOCKED)));
            frame.side = Integer.parseInt(p.getProperty(key + ".side", String.valueOf(DockContext.DOCK_SIDE_WEST)));
            frame.index = Integer.parseInt(p.getProperty(key + ".index", "0"));
            frame.hidden = Boolean.parseBoolean(p.getProperty(key + ".hidden", "false"));
            if (asInitial) {
                frame.setInitMode(frame.mode);
                frame.setInitSide(frame.side);
                frame.setInitIndex(frame.index);
            }
            frame.updateTitleBar();
        }
        for (int side : SIDES) {
            String size = p.getProperty("side." + side);
            if (size != null) {
                String[] wh = size.split("x");
                sideSizes.put(side, new Dimension(Integer.parseInt(wh[0]), Integer.parseInt(wh[1])));
            }
        }
        String max = p.getProperty("maximized");
        maximizedKey = max != null && frames.containsKey(max) ? max : null;
        relayout();
    }

    /**
     * Every saved layout goes under this one fixed name; the library's manager keeps layouts per
     * profile key and per layout name.
     */
    private static final String PROFILE = "default";

    /** Restores the saved layout; without one, the frames go to their default places. */
    public void loadLayoutData() {
        byte[] data = null;
        try {
            if (usePref) {
                data = Preferences.userNodeForPackage(DockingManager.class).getByteArray("layout." + PROFILE, null);
            } else if (layoutDirectory != null) {
                File file = new File(layoutDirectory, PROFILE + ".layout");
                if (file.isFile()) {
                    data = Files.readAllBytes(file.toPath());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (data == null) {
            resetToDefault();
        } else {
            setLayoutRawData(data);
        }
        showOwner();
    }

    /** As the library does: the main window shows once its layout is loaded. */
    private void showOwner() {
        Window window = owner();
        if (window != null && !window.isVisible()) {
            window.setVisible(true);
        }
    }

    public void saveLayoutData() {
        byte[] data = getLayoutRawData();
        try {
            if (usePref) {
                Preferences.userNodeForPackage(DockingManager.class).putByteArray("layout." + PROFILE, data);
            } else if (layoutDirectory != null) {
                Files.write(new File(layoutDirectory, PROFILE + ".layout").toPath(), data);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setUsePref(boolean usePref) {
        this.usePref = usePref;
    }

    public void setLayoutDirectory(String dir) {
        this.layoutDirectory = dir;
    }

    // ---- settings ----

    public void setDockableFrameFactory(DockableFrameFactory factory) {
        this.factory = factory;
    }

    public void setTabbedPaneCustomizer(TabbedPaneCustomizer customizer) {
        this.tabbedPaneCustomizer = customizer;
        relayout();
    }

    /**
     * Stored and never read in this stub; in the library it makes auto-hiding a frame auto-hide
     * its whole tab group.
     */
    public void setAutohideAllTabs(boolean autohideAllTabs) {
        this.autohideAllTabs = autohideAllTabs;
    }

    /**
     * Stored and never read in this stub; in the library it makes floating a frame float its whole
     * tab group.
     */
    public void setFloatAllTabs(boolean floatAllTabs) {
        this.floatAllTabs = floatAllTabs;
    }

    /**
     * This manager never reads the value; in the library it chooses whether a double click on a
     * frame's title floats or maximizes it.
     */
    public void setDoubleClickAction(int action) {
        this.doubleClickAction = action;
    }

    /**
     * Stored and never read in this stub; the library uses it when a dragged frame is dropped on a
     * tab area, and nothing is dragged here.
     */
    public void setEasyTabDock(boolean easyTabDock) {
        this.easyTabDock = easyTabDock;
    }

    /**
     * Stored and never read in this stub; in the library it decides whether auto-hidden frames on
     * a side pane are grouped.
     */
    public void setGroupAllowedOnSidePane(boolean allowed) {
        this.groupAllowedOnSidePane = allowed;
    }

    /**
     * This and the next two settings are stored and never read: relayout always splits outward in
     * the same order (centre, north, east, south, west), while the library uses them to choose the
     * first splits.
     */
    public void setInitEastSplit(int split) {
        this.initEastSplit = split;
    }

    public void setInitSouthSplit(int split) {
        this.initSouthSplit = split;
    }

    public void setInitSplitPriority(int priority) {
        this.initSplitPriority = priority;
    }

    /**
     * Stored and never read in this stub; the library uses it to choose how the outline of a
     * dragged frame is drawn, and no frame is dragged here.
     */
    public void setOutlineMode(int mode) {
        this.outlineMode = mode;
    }
}
