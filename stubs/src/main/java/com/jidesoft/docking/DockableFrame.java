/*
 * Stand-in for the JIDE docking framework's DockableFrame (commercial, not served): a titled panel
 * with a content pane and title-bar buttons (minimize to the side, float, maximize, close) that a
 * DockingManager docks, floats, auto-hides, maximizes and hides.
 */
package com.jidesoft.docking;

import com.jidesoft.docking.event.DockableFrameEvent;
import com.jidesoft.docking.event.DockableFrameListener;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class DockableFrame extends JPanel {
    public static final int BUTTON_CLOSE = 1;
    public static final int BUTTON_AUTOHIDE = 2;
    public static final int BUTTON_FLOATING = 4;
    public static final int BUTTON_MAXIMIZE = 8;

    private String key;
    private String title;
    private String tabTitle;
    private Icon frameIcon;
    private int availableButtons = BUTTON_CLOSE | BUTTON_AUTOHIDE | BUTTON_FLOATING | BUTTON_MAXIMIZE;
    private int initMode = DockContext.STATE_FRAMEDOCKED;
    private int initSide = DockContext.DOCK_SIDE_WEST;
    private int initIndex;
    private boolean dockable = true;
    private boolean showTitleBar = true;
    private boolean notified;
    private Rectangle undockedBounds;
    private JComponent titleBarComponent;
    private JComponent titleLabelComponent;
    private final JPanel contentPane = new JPanel(new BorderLayout());
    private final JPanel titleBar = new JPanel(new BorderLayout());

    /** The current place, kept by the docking manager that holds this frame. */
    int mode = DockContext.STATE_FRAMEDOCKED;
    int side = DockContext.DOCK_SIDE_WEST;
    int index;
    boolean hidden;
    boolean active;
    DefaultDockingManager dockingManager;

    private Action closeAction = new AbstractAction("Close") {
        public void actionPerformed(ActionEvent e) {
            if (dockingManager != null) {
                dockingManager.hideFrame(key);
            }
        }
    };
    private Action autohideAction = new AbstractAction("Minimize") {
        public void actionPerformed(ActionEvent e) {
            if (dockingManager != null) {
                dockingManager.toggleAutohide(key);
            }
        }
    };
    private Action floatingAction = new AbstractAction("Float") {
        public void actionPerformed(ActionEvent e) {
            if (dockingManager != null) {
                dockingManager.toggleFloating(key);
            }
        }
    };
    private Action maximizeAction = new AbstractAction("Maximize") {
        public void actionPerformed(ActionEvent e) {
            if (dockingManager != null) {
                dockingManager.maximizeFrame(key);
            }
        }
    };

    public DockableFrame() {
        this(null, null);
    }

    public DockableFrame(String key) {
        this(key, null);
    }

    public DockableFrame(String key, Icon icon) {
        super(new BorderLayout());
        this.key = key;
        this.title = key;
        this.frameIcon = icon;
        setName(key);
        titleBar.setBorder(BorderFactory.createEmptyBorder(1, 3, 1, 1));
        titleBar.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                if (dockingManager != null && key != null) {
                    dockingManager.activateFrame(DockableFrame.this.key);
                }
            }
        });
        add(titleBar, BorderLayout.NORTH);
        add(contentPane, BorderLayout.CENTER);
        updateTitleBar();
    }

    /** Rebuilds the title bar from the title, icon, custom components and available buttons. */
    void updateTitleBar() {
        titleBar.removeAll();
        titleBar.setVisible(showTitleBar);
        if (titleBarComponent != null) {
            titleBar.add(titleBarComponent, BorderLayout.CENTER);
        } else {
            titleBar.add(titleLabelComponent != null ? titleLabelComponent : new JLabel(title, frameIcon, JLabel.LEFT),
                    BorderLayout.CENTER);
            JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 1, 0));
            buttons.setOpaque(false);
            addButton(buttons, BUTTON_AUTOHIDE, autohideAction, mode == DockContext.STATE_AUTOHIDE ? "\u25a1" : "_");
            addButton(buttons, BUTTON_FLOATING, floatingAction, "\u2197");
            addButton(buttons, BUTTON_MAXIMIZE, maximizeAction, "\u25a2");
            addButton(buttons, BUTTON_CLOSE, closeAction, "\u00d7");
            titleBar.add(buttons, BorderLayout.EAST);
        }
        Color bg = UIManager.getColor(active ? "List.selectionBackground" : "Panel.background");
        titleBar.setOpaque(bg != null);
        titleBar.setBackground(notified && !active ? Color.ORANGE : bg);
        titleBar.revalidate();
        titleBar.repaint();
    }

    private void addButton(JPanel buttons, int flag, Action action, String text) {
        if ((availableButtons & flag) == 0 || action == null) {
            return;
        }
        JButton button = new JButton(action);
        // When the action carries no small icon, this stub labels the button with a text glyph.
        // The library instead draws its title-bar buttons with icons from its look and feel.
        if (action.getValue(Action.SMALL_ICON) == null) {
            button.setText(text);
        } else {
            button.setText(null);
        }
        button.setMargin(new Insets(0, 2, 0, 2));
        button.setFocusable(false);
        buttons.add(button);
    }

    public Container getContentPane() {
        return contentPane;
    }

    public DockingManager getDockingManager() {
        return dockingManager;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
        setName(key);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        updateTitleBar();
        changed();
    }

    /**
     * This stub keeps getTabTitle package-private, while the library's DockableFrame offers it
     * publicly. It falls back to the title when no tab title is set.
     */
    String getTabTitle() {
        return tabTitle != null ? tabTitle : title;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
        changed();
    }

    public Icon getFrameIcon() {
        return frameIcon;
    }

    public void setFrameIcon(Icon icon) {
        this.frameIcon = icon;
        updateTitleBar();
        changed();
    }

    public int getAvailableButtons() {
        return availableButtons;
    }

    public void setAvailableButtons(int availableButtons) {
        this.availableButtons = availableButtons;
        updateTitleBar();
    }

    public Action getCloseAction() {
        return closeAction;
    }

    public void setCloseAction(Action action) {
        this.closeAction = action;
        updateTitleBar();
    }

    public void setAutohideAction(Action action) {
        this.autohideAction = action;
        updateTitleBar();
    }

    public void setFloatingAction(Action action) {
        this.floatingAction = action;
        updateTitleBar();
    }

    public void setMaximizeAction(Action action) {
        this.maximizeAction = action;
        updateTitleBar();
    }

    public void setTitleBarComponent(JComponent component) {
        this.titleBarComponent = component;
        updateTitleBar();
    }

    public void setTitleLabelComponent(JComponent component) {
        this.titleLabelComponent = component;
        updateTitleBar();
    }

    public void setShowTitleBar(boolean show) {
        this.showTitleBar = show;
        updateTitleBar();
    }

    /** Marks the frame as wanting attention; the title bar is highlighted until it is activated. */
    public void setNotified(boolean notified) {
        this.notified = notified;
        updateTitleBar();
    }

    /**
     * This getter is package-private in this stub, while the library's DockableFrame exposes
     * getInitMode publicly. The same holds for the init side and index getters below.
     */
    int getInitMode() {
        return initMode;
    }

    public void setInitMode(int initMode) {
        this.initMode = initMode;
    }

    int getInitSide() {
        return initSide;
    }

    public void setInitSide(int initSide) {
        this.initSide = initSide;
    }

    int getInitIndex() {
        return initIndex;
    }

    public void setInitIndex(int initIndex) {
        this.initIndex = initIndex;
    }

    boolean isDockable() {
        return dockable;
    }

    public void setDockable(boolean dockable) {
        this.dockable = dockable;
    }

    Rectangle getUndockedBounds() {
        return undockedBounds;
    }

    public void setUndockedBounds(Rectangle bounds) {
        this.undockedBounds = bounds;
    }

    public boolean isDocked() {
        return !hidden && mode == DockContext.STATE_FRAMEDOCKED;
    }

    public boolean isAutohide() {
        return !hidden && mode == DockContext.STATE_AUTOHIDE;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void addDockableFrameListener(DockableFrameListener l) {
        listenerList.add(DockableFrameListener.class, l);
    }

    void fireEvent(int id) {
        DockableFrameEvent e = new DockableFrameEvent(this, id);
        for (DockableFrameListener l : listenerList.getListeners(DockableFrameListener.class)) {
            switch (id) {
                case DockableFrameEvent.DOCKABLE_FRAME_ADDED: l.dockableFrameAdded(e); break;
                case DockableFrameEvent.DOCKABLE_FRAME_REMOVED: l.dockableFrameRemoved(e); break;
                case DockableFrameEvent.DOCKABLE_FRAME_SHOWN: l.dockableFrameShown(e); break;
                case DockableFrameEvent.DOCKABLE_FRAME_HIDDEN: l.dockableFrameHidden(e); break;
                case DockableFrameEvent.DOCKABLE_FRAME_ACTIVATED: l.dockableFrameActivated(e); break;
                case DockableFrameEvent.DOCKABLE_FRAME_DEACTIVATED: l.dockableFrameDeactivated(e); break;
                case DockableFrameEvent.DOCKABLE_FRAME_MAXIMIZED: l.dockableFrameMaximized(e); break;
                default: l.dockableFrameRestored(e); break;
            }
        }
    }

    /** Tells the manager that the title or icon changed, so tabs and buttons follow. */
    private void changed() {
        if (dockingManager != null) {
            dockingManager.frameChanged(this);
        }
    }

    /** Detaches the frame from its container and its docking manager. */
    public void dispose() {
        if (getParent() != null) {
            getParent().remove(this);
        }
        dockingManager = null;
    }
}
