/*
 * Stand-in for the JIDE action framework's DefaultDockableBarManager (commercial, not served):
 * lays the command bars out in rows on the sides of a container (ordered by their init index),
 * with a MainContainer in its centre, shows and hides them by key, offers a context menu to
 * toggle them, and keeps which bars are shown in Java preferences or a file.
 */
package com.jidesoft.action;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.prefs.Preferences;
import javax.swing.BoxLayout;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.RootPaneContainer;
import javax.swing.SwingConstants;

public class DefaultDockableBarManager implements DockableBarManager {
    private static final String[] WHERE = {null, BorderLayout.NORTH, BorderLayout.SOUTH, null, BorderLayout.EAST,
            null, null, null, BorderLayout.WEST};

    private final Container container;
    private final Set<String> hidden = new HashSet<String>();
    private final MainContainer mainContainer = new MainContainer();
    private final Map<String, CommandBar> bars = new LinkedHashMap<String, CommandBar>();
    private final Map<String, JPanel> sidePanels = new LinkedHashMap<String, JPanel>();
    private boolean showContextMenu = true;
    private boolean usePref = true;
    private String layoutDirectory;

    private final MouseAdapter contextMenu = new MouseAdapter() {
        public void mousePressed(MouseEvent e) {
            popup(e);
        }

        public void mouseReleased(MouseEvent e) {
            popup(e);
        }

        private void popup(MouseEvent e) {
            if (!showContextMenu || !e.isPopupTrigger()) {
                return;
            }
            JPopupMenu menu = new JPopupMenu();
            for (final CommandBar bar : bars.values()) {
                final JCheckBoxMenuItem item = new JCheckBoxMenuItem(bar.getTitle(), !hidden.contains(bar.getKey()));
                item.setEnabled(bar.isHidable());
                item.addActionListener(ev -> {
                    if (item.isSelected()) {
                        showDockableBar(bar.getKey());
                    } else {
                        hideDockableBar(bar.getKey());
                    }
                });
                menu.add(item);
            }
            menu.show(e.getComponent(), e.getX(), e.getY());
        }
    };

    /**
     * The root pane container argument is ignored in this stub, which never floats a bar; the
     * library's manager can float command bars in windows of their own.
     */
    public DefaultDockableBarManager(RootPaneContainer rootPaneContainer, Container container) {
        this.container = container;
        if (!(container.getLayout() instanceof BorderLayout)) {
            container.setLayout(new BorderLayout());
        }
        container.add(mainContainer, BorderLayout.CENTER);
    }

    public void addDockableBar(CommandBar bar) {
        bars.put(bar.getKey(), bar);
        bar.addMouseListener(contextMenu);
        layoutBars();
    }

    public CommandBar getDockableBar(String key) {
        return bars.get(key);
    }

    public void showDockableBar(String key) {
        setBarVisible(key, true);
    }

    public void hideDockableBar(String key) {
        setBarVisible(key, false);
    }

    private void setBarVisible(String key, boolean visible) {
        CommandBar bar = bars.get(key);
        if (bar != null) {
            if (visible) {
                hidden.remove(key);
            } else {
                hidden.add(key);
            }
            bar.setVisible(visible);
            layoutBars();
        }
    }

    /** Shows every bar again, each on its initial side. */
    public void resetToDefault() {
        hidden.clear();
        for (CommandBar bar : bars.values()) {
            bar.setVisible(true);
        }
        layoutBars();
    }

    public void setShowContextMenu(boolean show) {
        this.showContextMenu = show;
    }

    /** Puts each bar in a row on its side, ordered by init index; horizontal rows for north and south. */
    private void layoutBars() {
        for (JPanel panel : sidePanels.values()) {
            container.remove(panel);
        }
        sidePanels.clear();
        List<CommandBar> ordered = new ArrayList<CommandBar>(bars.values());
        ordered.sort(Comparator.comparingInt(CommandBar::getInitIndex));
        for (CommandBar bar : ordered) {
            // Only the init side and init index place a bar here; the init mode is never read, and
            // the user cannot drag a bar to another side or row as the library's manager allows.
            int side = bar.getInitSide();
            String where = side >= 0 && side < WHERE.length && WHERE[side] != null ? WHERE[side] : BorderLayout.NORTH;
            boolean horizontal = where.equals(BorderLayout.NORTH) || where.equals(BorderLayout.SOUTH);
            JPanel panel = sidePanels.get(where);
            if (panel == null) {
                panel = new JPanel();
                panel.setOpaque(false);
                panel.setLayout(new BoxLayout(panel, horizontal ? BoxLayout.Y_AXIS : BoxLayout.X_AXIS));
                panel.addMouseListener(contextMenu);
                sidePanels.put(where, panel);
                container.add(panel, where);
            }
            bar.setOrientation(horizontal ? SwingConstants.HORIZONTAL : SwingConstants.VERTICAL);
            Component row = bar;
            if (!bar.isStretch()) {
                JPanel wrap = new JPanel(new FlowLayout(horizontal ? FlowLayout.LEFT : FlowLayout.CENTER, 0, 0));
                wrap.setOpaque(false);
                wrap.add(bar);
                wrap.setVisible(!hidden.contains(bar.getKey()));
                row = wrap;
            }
            row.setMaximumSize(horizontal ? new java.awt.Dimension(Integer.MAX_VALUE, row.getPreferredSize().height)
                    : new java.awt.Dimension(row.getPreferredSize().width, Integer.MAX_VALUE));
            panel.add(row);
        }
        container.revalidate();
        container.repaint();
    }

    // ---- layout data: which bars are shown ----

    private static final String PROFILE = "default";

    /**
     * Keeps only whether each bar is shown, under one fixed profile name; the library's manager
     * also stores where each bar sits.
     */
    public void loadLayoutData() {
        Properties p = new Properties();
        try {
            if (usePref) {
                Preferences node = Preferences.userNodeForPackage(DockableBarManager.class);
                for (String key : bars.keySet()) {
                    String v = node.get(PROFILE + ".bar." + key, null);
                    if (v != null) {
                        p.setProperty(key, v);
                    }
                }
            } else if (layoutDirectory != null) {
                File file = new File(layoutDirectory, PROFILE + ".bars");
                if (file.isFile()) {
                    try (InputStream in = new FileInputStream(file)) {
                        p.load(in);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (CommandBar bar : bars.values()) {
            setBarVisible(bar.getKey(), Boolean.parseBoolean(p.getProperty(bar.getKey(), "true")));
        }
    }

    public void saveLayoutData() {
        try {
            if (usePref) {
                Preferences node = Preferences.userNodeForPackage(DockableBarManager.class);
                for (CommandBar bar : bars.values()) {
                    node.put(PROFILE + ".bar." + bar.getKey(), String.valueOf(!hidden.contains(bar.getKey())));
                }
            } else if (layoutDirectory != null) {
                Properties p = new Properties();
                for (CommandBar bar : bars.values()) {
                    p.setProperty(bar.getKey(), String.valueOf(!hidden.contains(bar.getKey())));
                }
                try (OutputStream out = new FileOutputStream(new File(layoutDirectory, PROFILE + ".bars"))) {
                    p.store(out, "bars");
                }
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
}
