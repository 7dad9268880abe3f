/*
 * Stand-in for the JIDE document pane's DocumentPane (commercial, not served): shows documents as
 * tabs in one or more tab groups (side by side in split panes). Documents are opened, activated,
 * updated, moved between groups and closed (a closing listener may veto), and the document
 * listeners are told of each step. Tab titles go through the title converter, and the tab
 * context menu offers close entries plus whatever the popup menu customizer adds.
 */
package com.jidesoft.document;

import com.jidesoft.plaf.basic.BasicJideTabbedPaneUI;
import com.jidesoft.swing.JideTabbedPane;
import com.jidesoft.swing.StringConverter;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.swing.AbstractAction;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class DocumentPane extends JPanel implements IDocumentPane, ChangeListener {

    /** Lets the application adjust each tab group when it is created. */
    public interface TabbedPaneCustomizer {
        void customize(JideTabbedPane tabbedPane);
    }

    /** The default tab group: a JideTabbedPane. */
    private static class DocumentGroup extends JideTabbedPane implements IDocumentGroup {
        public Component getSelectedDocument() {
            return getSelectedComponent();
        }
    }

    private final Map<String, DocumentComponent> documents = new LinkedHashMap<String, DocumentComponent>();
    private final Map<String, JTabbedPane> groupOf = new HashMap<String, JTabbedPane>();
    private final Map<String, Component> shown = new HashMap<String, Component>();
    private final List<JTabbedPane> groups = new ArrayList<JTabbedPane>();
    private String activeName;
    /** Set while tabs are moved or removed, so the selection changes it causes activate nothing. */
    private boolean adjusting;
    private int tabPlacement = JTabbedPane.TOP;
    private int orientation = JSplitPane.HORIZONTAL_SPLIT;
    private StringConverter titleConverter;
    private TabbedPaneCustomizer tabbedPaneCustomizer;
    private PopupMenuCustomizer popupMenuCustomizer;

    /** Makes the document that receives the keyboard focus the active one. */
    private final PropertyChangeListener focusTracker = evt -> {
        if (!(evt.getNewValue() instanceof Component)) {
            return;
        }
        Component focused = (Component) evt.getNewValue();
        for (Map.Entry<String, Component> e : shown.entrySet()) {
            Component c = e.getValue();
            if (c == focused || (c instanceof java.awt.Container && ((java.awt.Container) c).isAncestorOf(focused))) {
                documents.get(e.getKey()).setLastFocusedComponent(focused);
                activate(e.getKey());
                return;
            }
        }
    };

    public DocumentPane() {
        super(new BorderLayout());
    }

    public void addNotify() {
        super.addNotify();
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener("focusOwner", focusTracker);
    }

    public void removeNotify() {
        KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener("focusOwner", focusTracker);
        super.removeNotify();
    }

    // ---- groups ----

    /** Creates an empty tab group; subclasses may decorate it. */
    protected IDocumentGroup createDocumentGroup() {
        return new DocumentGroup();
    }

    private JTabbedPane newGroup(int index) {
        final JTabbedPane group = (JTabbedPane) createDocumentGroup();
        group.setTabPlacement(tabPlacement);
        if (group instanceof JideTabbedPane) {
            final JideTabbedPane tabs = (JideTabbedPane) group;
            tabs.setStringConverter(titleConverter);
            tabs.setCloseAction(new AbstractAction() {
                public void actionPerformed(ActionEvent e) {
                    int i = e.getSource() instanceof BasicJideTabbedPaneUI.TabCloseButton
                            ? ((BasicJideTabbedPaneUI.TabCloseButton) e.getSource()).getIndex() : tabs.getSelectedIndex();
                    String name = i >= 0 && i < tabs.getTabCount() ? getNameOf(tabs.getComponentAt(i)) : null;
                    if (name != null) {
                        closeDocument(name);
                    }
                }
            });
            if (tabbedPaneCustomizer != null) {
                tabbedPaneCustomizer.customize(tabs);
            }
        }
        if (!Arrays.asList(group.getChangeListeners()).contains(this)) {
            group.addChangeListener(this);
        }
        group.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                showPopup(group, e);
            }

            public void mouseReleased(MouseEvent e) {
                showPopup(group, e);
            }
        });
        groups.add(Math.max(0, Math.min(index, groups.size())), group);
        return group;
    }

    private void showPopup(JTabbedPane group, MouseEvent e) {
        if (!e.isPopupTrigger()) {
            return;
        }
        int i = group.indexAtLocation(e.getX(), e.getY());
        final String name = i >= 0 ? getNameOf(group.getComponentAt(i)) : null;
        if (name == null) {
            return;
        }
        JPopupMenu menu = new JPopupMenu();
        menu.add(new AbstractAction("Close") {
            public void actionPerformed(ActionEvent ev) {
                closeDocument(name);
            }
        });
        menu.add(new AbstractAction("Close Others") {
            public void actionPerformed(ActionEvent ev) {
                for (String other : getDocumentNames()) {
                    if (!other.equals(name)) {
                        closeDocument(other);
                    }
                }
            }
        });
        menu.add(new AbstractAction("Close All") {
            public void actionPerformed(ActionEvent ev) {
                closeAll();
            }
        });
        if (popupMenuCustomizer != null) {
            // This stub has no floating document frames, so it always passes false, whereas JIDE
            // passes true for a tab in a floating frame.
            popupMenuCustomizer.customizePopupMenu(menu, this, name, (IDocumentGroup) group, false);
        }
        menu.show(group, e.getX(), e.getY());
    }

    /** Lays the groups out: one fills the pane, several share nested split panes. */
    private void relayout() {
        removeAll();
        Component c = null;
        for (int i = groups.size() - 1; i >= 0; i--) {
            JTabbedPane g = groups.get(i);
            if (c == null) {
                c = g;
            } else {
                JSplitPane split = new JSplitPane(orientation, true, g, c);
                split.setResizeWeight(1.0 / (groups.size() - i));
                split.setBorder(null);
                c = split;
            }
        }
        if (c != null) {
            add(c, BorderLayout.CENTER);
        }
        revalidate();
        repaint();
    }

    private void dropEmptyGroups() {
        for (JTabbedPane g : new ArrayList<JTabbedPane>(groups)) {
            if (g.getTabCount() == 0 && groups.size() > 1) {
                groups.remove(g);
            }
        }
        relayout();
    }

    public int getDocumentGroupCount() {
        return groups.size();
    }

    public IDocumentGroup getDocumentGroupAt(int index) {
        return (IDocumentGroup) groups.get(index);
    }

    // ---- documents ----

    private String title(DocumentComponent doc) {
        return doc.getTitle() != null ? doc.getTitle() : doc.getName();
    }

    private Component componentOf(DocumentComponent doc) {
        return doc.getComponent() != null ? doc.getComponent() : new JPanel();
    }

    public void openDocument(DocumentComponent doc) {
        if (documents.containsKey(doc.getName())) {
            setActiveDocument(doc.getName());
            return;
        }
        JTabbedPane group = groupOf.get(activeName);
        if (group == null) {
            group = groups.isEmpty() ? newGroup(0) : groups.get(0);
            if (getComponentCount() == 0) {
                relayout();
            }
        }
        doc.pane = this;
        documents.put(doc.getName(), doc);
        Component c = componentOf(doc);
        groupOf.put(doc.getName(), group);
        group.addTab(title(doc), doc.getIcon(), c, doc.getTooltip());
        shown.put(doc.getName(), c);
        doc.fire(DocumentComponentEvent.DOCUMENT_COMPONENT_OPENED);
        if (activeName == null) {
            activate(doc.getName());
        }
    }

    /** Opens the given documents, in their order. */
    public void setOpenedDocuments(ArrayList documents) {
        for (Object doc : documents) {
            openDocument((DocumentComponent) doc);
        }
    }

    /** Shows the document's current component, title, icon and tooltip in its tab. */
    public void updateDocument(String name) {
        DocumentComponent doc = documents.get(name);
        JTabbedPane group = groupOf.get(name);
        if (doc == null || group == null) {
            return;
        }
        int i = group.indexOfComponent(shown.get(name));
        if (i < 0) {
            return;
        }
        Component c = componentOf(doc);
        if (c != shown.get(name)) {
            shown.put(name, c);
            group.setComponentAt(i, c);
        }
        group.setTitleAt(i, title(doc));
        group.setIconAt(i, doc.getIcon());
        group.setToolTipTextAt(i, doc.getTooltip());
    }

    public void closeDocument(String name) {
        DocumentComponent doc = documents.get(name);
        if (doc == null) {
            return;
        }
        doc.setAllowClosing(true);
        doc.fire(DocumentComponentEvent.DOCUMENT_COMPONENT_CLOSING);
        if (!doc.isAllowClosing()) {
            return;
        }
        documents.remove(name);
        JTabbedPane group = groupOf.remove(name);
        Component c = shown.remove(name);
        if (name.equals(activeName)) {
            activeName = null;
        }
        adjusting = true;
        try {
            group.remove(c);
            dropEmptyGroups();
        } finally {
            adjusting = false;
        }
        doc.pane = null;
        doc.fire(DocumentComponentEvent.DOCUMENT_COMPONENT_CLOSED);
        if (activeName == null && group.getSelectedComponent() != null && groups.contains(group)) {
            activate(getNameOf(group.getSelectedComponent()));
        } else if (activeName == null && !documents.isEmpty()) {
            setActiveDocument(documents.keySet().iterator().next());
        }
    }

    public void closeSingleDocument(String name) {
        closeDocument(name);
    }

    public void closeAll() {
        for (String name : getDocumentNames()) {
            closeDocument(name);
        }
    }

    public boolean isDocumentOpened(String name) {
        return documents.containsKey(name);
    }

    public DocumentComponent getDocument(String name) {
        return name == null ? null : documents.get(name);
    }

    public int getDocumentCount() {
        return documents.size();
    }

    public String getDocumentNameAt(int index) {
        return getDocumentNames()[index];
    }

    public DocumentComponent getDocumentAt(int index) {
        return documents.get(getDocumentNameAt(index));
    }

    public String[] getDocumentNames() {
        return documents.keySet().toArray(new String[0]);
    }

    /** The name of the document whose tab shows the component, or null. */
    public String getNameOf(Component component) {
        for (Map.Entry<String, Component> e : shown.entrySet()) {
            if (e.getValue() == component) {
                return e.getKey();
            }
        }
        return null;
    }

    // ---- activation ----

    public DocumentComponent getActiveDocument() {
        return getDocument(activeName);
    }

    public String getActiveDocumentName() {
        return activeName;
    }

    public void setActiveDocument(String name) {
        setActiveDocument(name, false);
    }

    public void setActiveDocument(String name, boolean focus) {
        DocumentComponent doc = documents.get(name);
        if (doc == null) {
            return;
        }
        groupOf.get(name).setSelectedComponent(shown.get(name));
        activate(name);
        if (focus) {
            Component c = doc.getLastFocusedComponent() != null ? doc.getLastFocusedComponent() : firstFocusable(shown.get(name));
            if (c != null) {
                c.requestFocusInWindow();
            }
        }
    }

    private static Component firstFocusable(Component c) {
        if (c.isFocusable() && !(c instanceof java.awt.Container && ((java.awt.Container) c).getComponentCount() > 0)) {
            return c;
        }
        if (c instanceof java.awt.Container) {
            for (Component child : ((java.awt.Container) c).getComponents()) {
                Component f = firstFocusable(child);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private void activate(String name) {
        if (name == null || name.equals(activeName) || !documents.containsKey(name)) {
            return;
        }
        DocumentComponent old = getActiveDocument();
        activeName = name;
        if (old != null) {
            old.fire(DocumentComponentEvent.DOCUMENT_COMPONENT_DEACTIVATED);
        }
        documents.get(name).fire(DocumentComponentEvent.DOCUMENT_COMPONENT_ACTIVATED);
    }

    /** A tab group changed its selected tab: its document becomes the active one. */
    public void stateChanged(ChangeEvent e) {
        if (!adjusting && e.getSource() instanceof JTabbedPane) {
            String name = getNameOf(((JTabbedPane) e.getSource()).getSelectedComponent());
            if (name != null) {
                activate(name);
            }
        }
    }

    public void nextDocument() {
        step(1);
    }

    public void prevDocument() {
        step(-1);
    }

    private void step(int delta) {
        String[] names = getDocumentNames();
        if (names.length == 0) {
            return;
        }
        int i = Arrays.asList(names).indexOf(activeName);
        setActiveDocument(names[((i < 0 ? 0 : i + delta) % names.length + names.length) % names.length], true);
    }

    // ---- moving between groups ----

    /** Moves the document into the group at the index (a new last group when there is none). */
    public void moveDocument(String name, int groupIndex) {
        if (!documents.containsKey(name)) {
            return;
        }
        moveTo(name, groupIndex < groups.size() ? groups.get(groupIndex) : newGroup(groups.size()));
    }

    /** Moves the document into a new group at the index; orientation is a JSplitPane orientation. */
    public void newDocumentGroup(String name, int groupIndex, int orientation) {
        if (!documents.containsKey(name)) {
            return;
        }
        this.orientation = orientation;
        moveTo(name, newGroup(groupIndex));
    }

    private void moveTo(String name, JTabbedPane target) {
        JTabbedPane from = groupOf.get(name);
        adjusting = true;
        try {
            if (from != target) {
                DocumentComponent doc = documents.get(name);
                Component c = shown.get(name);
                from.remove(c);
                groupOf.put(name, target);
                target.addTab(title(doc), doc.getIcon(), c, doc.getTooltip());
            }
            dropEmptyGroups();
        } finally {
            adjusting = false;
        }
        setActiveDocument(name);
    }

    // ---- settings ----

    public void setTabPlacement(int placement) {
        this.tabPlacement = placement;
        for (JTabbedPane g : groups) {
            g.setTabPlacement(placement);
        }
    }

    public StringConverter getTitleConverter() {
        return titleConverter;
    }

    public void setTitleConverter(StringConverter converter) {
        this.titleConverter = converter;
        for (JTabbedPane g : groups) {
            if (g instanceof JideTabbedPane) {
                ((JideTabbedPane) g).setStringConverter(converter);
                g.repaint();
            }
        }
    }

    public void setTabbedPaneCustomizer(TabbedPaneCustomizer customizer) {
        this.tabbedPaneCustomizer = customizer;
        for (JTabbedPane g : groups) {
            if (g instanceof JideTabbedPane) {
                customizer.customize((JideTabbedPane) g);
            }
        }
    }

    public void setPopupMenuCustomizer(PopupMenuCustomizer customizer) {
        this.popupMenuCustomizer = customizer;
    }
}
