/*
 * Stand-in for the JIDE document pane's DocumentComponent (commercial, not served): a named
 * document (component, title, icon, tooltip) that a DocumentPane shows as a tab.
 */
package com.jidesoft.document;

import java.awt.Component;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.event.EventListenerList;

public class DocumentComponent {
    private JComponent component;
    private final String name;
    private String title;
    private Icon icon;
    private String tooltip;
    private boolean allowClosing = true;
    private Component lastFocusedComponent;
    private final EventListenerList listeners = new EventListenerList();
    DocumentPane pane;

    public DocumentComponent(JComponent component, String name) {
        this.component = component;
        this.name = name;
        this.title = name;
    }

    public String getName() {
        return name;
    }

    public JComponent getComponent() {
        return component;
    }

    public void setComponent(JComponent component) {
        this.component = component;
        changed();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        changed();
    }

    /**
     * Package-private in this stub, so code outside com.jidesoft.document cannot call it, unlike
     * JIDE's DocumentComponent, where getIcon is public.
     */
    Icon getIcon() {
        return icon;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
        changed();
    }

    /**
     * Package-private here as well, unlike JIDE, where getTooltip is public.
     */
    String getTooltip() {
        return tooltip;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
        changed();
    }

    boolean isAllowClosing() {
        return allowClosing;
    }

    /** Set by a closing listener: false keeps the document open. */
    public void setAllowClosing(boolean allowClosing) {
        this.allowClosing = allowClosing;
    }

    public Component getLastFocusedComponent() {
        return lastFocusedComponent;
    }

    void setLastFocusedComponent(Component c) {
        this.lastFocusedComponent = c;
    }

    public void addDocumentComponentListener(DocumentComponentListener l) {
        listeners.add(DocumentComponentListener.class, l);
    }

    void fire(int id) {
        DocumentComponentEvent e = new DocumentComponentEvent(this, id);
        for (DocumentComponentListener l : listeners.getListeners(DocumentComponentListener.class)) {
            switch (id) {
                case DocumentComponentEvent.DOCUMENT_COMPONENT_OPENED: l.documentComponentOpened(e); break;
                case DocumentComponentEvent.DOCUMENT_COMPONENT_CLOSING: l.documentComponentClosing(e); break;
                case DocumentComponentEvent.DOCUMENT_COMPONENT_CLOSED: l.documentComponentClosed(e); break;
                case DocumentComponentEvent.DOCUMENT_COMPONENT_ACTIVATED: l.documentComponentActivated(e); break;
                default: l.documentComponentDeactivated(e); break;
            }
        }
    }

    private void changed() {
        if (pane != null) {
            pane.updateDocument(name);
        }
    }
}
