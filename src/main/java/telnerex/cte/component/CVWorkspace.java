/*
 * Hosts features as tabbed documents on a docking-aware document pane, and moves each feature
 * between a tab and a frame held by the shared docking manager: floating, maximized, minimized or
 * full-screen. Converting a tab closes the active document, detaches its feature, and builds a
 * FeatureFrame around that same feature only if the close went through. Every frame gets a restore
 * or dock-to-tabs action that calls popInTab, which reverses the move and reopens the feature as a
 * tab. openDocument reuses a frame or tab already showing the same feature type unless forced, and
 * lastActiveSummaryWindow steers that reuse for summary features. Double-clicking a tab group
 * toggles between hiding all frames and restoring a layout saved in static fields.
 */
package telnerex.cte.component;

import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.document.DocumentComponent;
import com.jidesoft.document.DocumentPane;
import com.jidesoft.document.IDocumentGroup;
import com.jidesoft.document.IDocumentPane;
import com.jidesoft.document.PopupMenuCustomizer;
import com.jidesoft.plaf.UIDefaultsLookup;
import com.jidesoft.swing.JideTabbedPane;
import com.jidesoft.swing.StringConverter;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.dock.CVDockableFrameManager;
import telnerex.cte.component.dock.CVMenuBar;
import telnerex.cte.component.dock.DummyFeatureDocument;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.Feature.FeatureType;
import telnerex.cte.component.dock.FeatureFrame;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Serves as the ChangeListener of every tab group it customizes, and passes each tab change on to
 * listeners registered through addChangeListener.
 */
public class CVWorkspace extends DocumentPane implements ChangeListener

{
    /**
     * Receives every frame this class creates; popInTab, popOutTab and the maximize paths find and
     * remove frames here by key. openDocument looks up active and maximized frames through
     * CVFrame's docking manager instead, so reuse only sees these frames when both refer to the
     * same manager.
     */
    private DockingManager dockMgr;
    
    /**
     * Labels for the navigation items added to summary tabs' popup menus, resolved once when the
     * class loads.
     */
    private static final String GO_DOWN_NEXT_LEVEL = CteStringBank.Go_Down_Next_Level.getI18n();
    private static final String GO_UP_ONE_LEVEL = CteStringBank.Go_Up_One_Level.getI18n();
    
    /**
     * Shared across the popup menus of all tabs; it always acts on the active document, not
     * necessarily the tab whose menu was opened.
     */
    public final Action popOutAction = new AbstractAction(CteStringBank.Float.getI18n())
    {
        @Override
        public void actionPerformed(ActionEvent e)
        {
            popOutTab();
        }
    };
    
    /**
     * This one instance is also installed as the maximize action of every floating frame, so
     * changes to its values show on all of them.
     */
    public final Action maximizeAction = new AbstractAction(CteStringBank.Maximize.getI18n())
    {
        @Override
        public void actionPerformed(ActionEvent e)
        {
            maximizeTab();
        }
    };
    
    public final Action minimizeAction = new AbstractAction(CteStringBank.Minimize.getI18n())
    {
        @Override
        public void actionPerformed(ActionEvent e)
        {
            minimizeTab();
        }
    };

    /**
     * Name of the tab or frame that last showed a COMMCELL_SUMMARY feature; may be null. When
     * openDocument is not forced, it uses this name as a fallback target for summary features.
     */
    private String lastActiveSummaryWindow;

    /**
     * Builds tooltips and icons for the three shared actions, then installs the popup, tab and
     * title customizers on the pane.
     */
    public CVWorkspace(DockingManager dockMgr)
    {
        this.dockMgr = dockMgr;
        
        setTabPlacement(JTabbedPane.TOP);
        
        // Tooltips repeat the localized action names, since the menu items may show only icons.
        popOutAction.putValue(Action.SHORT_DESCRIPTION, CteStringBank.Float.getI18n());
        maximizeAction.putValue(Action.SHORT_DESCRIPTION, CteStringBank.Maximize.getI18n());
        minimizeAction.putValue(Action.SHORT_DESCRIPTION, CteStringBank.Minimize.getI18n());

        // Icons come from the docking frame title pane's look-and-feel keys, so the menu items
        // match the frame buttons that do the same jobs.
        popOutAction.putValue(Action.SMALL_ICON,
                UIDefaultsLookup.getIcon("DockableFrameTitlePane.floatIcon")); //$NON-NLS-1$
        maximizeAction.putValue(Action.SMALL_ICON,
                UIDefaultsLookup.getIcon("DockableFrameTitlePane.maximizeIcon")); //$NON-NLS-1$
        minimizeAction.putValue(Action.SMALL_ICON,
                UIDefaultsLookup.getIcon("DockableFrameTitlePane.autohideIcon")); //$NON-NLS-1$

        // Appends float, maximize and minimize to the pane's own tab menu; summary tabs also get
        // two navigation items.
        setPopupMenuCustomizer(new PopupMenuCustomizer()
        {
            @Override
            public void customizePopupMenu(JPopupMenu menu, IDocumentPane pane,
                    final String dragComponentName, IDocumentGroup group, boolean inFloatingFrame)
            {
                menu.addSeparator();
                menu.add(popOutAction);
                menu.add(maximizeAction);
                menu.add(minimizeAction);
                
                menu.addSeparator();
                
                // Summary tabs are recognised by a document name that starts with the feature
                // type's enum name.
                if (dragComponentName.startsWith(FeatureType.COMMCELL_SUMMARY.name())) {
                    // Replays a Backspace key press, with this workspace as source and no
                    // modifiers, into the tab's feature. The document component must be a
                    // FeatureFrame whose feature implements KeyHandler, or the casts fail.
                    menu.add(CVMenuBar.createSubManu(GO_UP_ONE_LEVEL, KeyStroke.getKeyStroke(
                            KeyEvent.VK_BACK_SPACE, 0), new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e)
                        {
                            ((KeyHandler) ((FeatureFrame) pane.getDocument(dragComponentName)
                                    .getComponent()).getFeature()).handleKeyEvent(new KeyEvent(
                                    CVWorkspace.this, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_BACK_SPACE));
                        }
                    }));
                    // Same as the item above, but replays Enter to go one level down.
                    menu.add(CVMenuBar.createSubManu(GO_DOWN_NEXT_LEVEL, KeyStroke.getKeyStroke(
                            KeyEvent.VK_ENTER, 0), new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e)
                        {
                            ((KeyHandler) ((FeatureFrame) pane.getDocument(dragComponentName)
                                    .getComponent()).getFeature()).handleKeyEvent(new KeyEvent(
                                    CVWorkspace.this, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER));
                        }
                    }));
                }
            }
        });
        
        setTabbedPaneCustomizer(createTabbedPaneCustomizer());
        
        // Tab keys are document names; a FeatureDocument shows its render title instead, and any
        // other name is shown unchanged.
        setTitleConverter(new StringConverter()
        {
            @Override
            public String convert(String str)
            {
                DocumentComponent com = CVWorkspace.this.getDocument(str);
                if(com != null && com instanceof FeatureDocument){
                    String title = ((FeatureDocument) com).getRenderTitle();
                    // Caps the shown title: a 30-character title becomes its first 25 characters
                    // plus "...", 28 in all.
                    if(title.length() > 25) {
                        title = title.substring(0, 25) + "...";
                    }
                    return title;
                }
                return str;
            }
        });
    }
    
    /**
     * Moves the active tab to a minimized frame. The feature is kept in a local and the document's
     * reference is cleared before the close, and a frame is built only if the close really removed
     * the document.
     */
    protected void minimizeTab() {
        FeatureDocument document = (FeatureDocument)getActiveDocument();
        if (document != null) {
            Feature feature = document.getFeature();
            document.resetFeatureToNull();
            closeDocument(document.getName());
            if (!isDocumentOpened(document.getName())) {
                FeatureFrame frame = createMinimisedFrame(feature);
                CVDockableFrameManager.getInstance().showFrame(frame, false);
            }
        }
    }

    /**
     * Fixed start settings (index 0, mode 2, side 2) for frames created by minimizeTab, followed
     * by the minimized button setup.
     */
    private FeatureFrame createMinimisedFrame(Feature feature)
    {
        FeatureFrame frame = new FeatureFrame(feature);
        frame.setInitIndex(0);
        frame.setInitMode(2);
        frame.setInitSide(2);
        configureMinimisedFeature(frame);
        return frame;
    }
    
    /**
     * Turns the frame's autohide button into a restore button that returns the feature to a tab
     * through popInTab. Only autohide and close remain, and the button panel is hidden.
     */
    public void configureMinimisedFeature(final FeatureFrame frame)
    {
        final Action action = new AbstractAction()
        {
            
            @Override
            public void actionPerformed(ActionEvent e)
            {
                popInTab(frame.getKey());
            }
        };
        action.putValue(Action.SHORT_DESCRIPTION, CteStringBank.Restore.getI18n());
        frame.setAutohideAction(action);

        frame.setAvailableButtons(DockableFrame.BUTTON_AUTOHIDE
                | DockableFrame.BUTTON_CLOSE);
        frame.showButtonPanel(false);
    }
    
    /**
     * Maximizes the frame by key first, then swaps its maximize button for a restore action that
     * sends the feature back to a tab.
     */
    public void configureMaximisedFeature(final FeatureFrame frame)
    {
        dockMgr.maximizeFrame(frame.getKey());
        final Action action = new AbstractAction()
        {
            
            @Override
            public void actionPerformed(ActionEvent e)
            {
                popInTab(frame.getKey());
            }
        };
        action.putValue(Action.SHORT_DESCRIPTION, CteStringBank.Restore.getI18n());
        frame.setMaximizeAction(action);

        frame.setAvailableButtons(DockableFrame.BUTTON_MAXIMIZE
                | DockableFrame.BUTTON_CLOSE);
        frame.showButtonPanel(false);
    }

    /**
     * Centers a window of lastFloatingWindowDimension in the usable screen area, adds a
     * dock-to-tabs action, and keeps the frame out of the docked layout.
     */
    public void configureFloatingFeature(final FeatureFrame frame) {
        Dimension fDimension = lastFloatingWindowDimension;
        frame.getContentPane().setMinimumSize(fDimension);
        Rectangle bounds = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
        // Example: usable bounds 0,0,1920x1040 and size 800x600 give x = 560 and y = 220.
        bounds.x = bounds.x + (bounds.width - fDimension.width) / 2;
        bounds.y = bounds.y + (bounds.height - fDimension.height) / 2;
        bounds.height = fDimension.height;
        bounds.width = fDimension.width;
        frame.setUndockedBounds(bounds);

        Action action = new AbstractAction(CteStringBank.Dock_to_Tabs.getI18n()) {
            @Override
            public void actionPerformed(ActionEvent e) {
                popInTab(frame.getKey());
            }
        };
        action.putValue(Action.SHORT_DESCRIPTION, CteStringBank.Unfloat.getI18n());
        frame.setFloatingAction(action);
        // Reuses the shared maximizeAction and resets its tooltip on that shared instance.
        frame.setMaximizeAction(maximizeAction);
        maximizeAction.putValue(Action.SHORT_DESCRIPTION, CteStringBank.Maximize.getI18n());

        frame.setAvailableButtons(DockableFrame.BUTTON_FLOATING | DockableFrame.BUTTON_MAXIMIZE
                                | DockableFrame.BUTTON_CLOSE);
        frame.showButtonPanel(false);
        // This overrides the minimum set above, so the content's final minimum size is 50x50.
        frame.getContentPane().setMinimumSize(new Dimension(50, 50));
        frame.setDockable(false);
    }

    /**
     * Takes the feature out of the frame, removes the frame, and opens the feature with
     * forceOpenNew set, so it gets its own tab rather than replacing a tab of the same type. If
     * another frame is still maximized when openDocument runs, the feature lands in a new
     * maximized frame instead. An unknown key or a frame of another class is simply removed.
     */
    private void popInTab(String frameKey) {
        DockableFrame frame = dockMgr.getFrame(frameKey);
        if (frame instanceof FeatureFrame) {
            FeatureFrame ff = (FeatureFrame) frame;
            Feature feature = ff.getFeature();
            ff.setFeatureToNull();
            dockMgr.removeFrame(frameKey);
            openDocument(feature, true);
            ff.showButtonPanel(true);
        } else {
            dockMgr.removeFrame(frameKey);
        }
    }

    /**
     * Size and minimum content size used for each new floating window, 800x600 by default; it is
     * public, so other code can change it.
     */
    public Dimension lastFloatingWindowDimension = new Dimension(800,600);

    /**
     * Floats the active tab. The new frame is keyed by the document name, so the key and the tab
     * name match when popInTab brings it back.
     */
    public void popOutTab() {
        FeatureDocument document = (FeatureDocument)getActiveDocument();
        if (document != null) {
            Feature feature = document.getFeature();
            document.resetFeatureToNull();
            closeDocument(document.getName());
            if (!isDocumentOpened(document.getName())) {
                FeatureFrame frame = new FeatureFrame(feature, true);
                // Without this the frame would use whatever key FeatureFrame assigns, not the
                // tab's name.
                frame.setKey(document.getName());
                frame.setInitIndex(0);
                Dimension fDimension = lastFloatingWindowDimension;
                frame.getContentPane().setMinimumSize(fDimension);
                Rectangle bounds = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
                bounds.x = bounds.x + (bounds.width - fDimension.width) / 2;
                bounds.y = bounds.y + (bounds.height - fDimension.height) / 2;
                bounds.height = fDimension.height;
                bounds.width = fDimension.width;
                frame.setUndockedBounds(bounds);
                frame.setInitMode(1);
                // The frame is added and activated before its actions and buttons are set, which
                // therefore change a frame that is already showing.
                dockMgr.addFrame(frame);
                dockMgr.activateFrame(frame.getKey());

                Action action = new AbstractAction(CteStringBank.Dock_to_Tabs.getI18n()) {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        popInTab(frame.getKey());
                    }
                };
                action.putValue(Action.SHORT_DESCRIPTION, CteStringBank.Unfloat.getI18n());
                frame.setFloatingAction(action);
                frame.setMaximizeAction(maximizeAction);
                maximizeAction.putValue(Action.SHORT_DESCRIPTION, CteStringBank.Maximize.getI18n());

                frame.setAvailableButtons(DockableFrame.BUTTON_FLOATING | DockableFrame.BUTTON_MAXIMIZE
                                        | DockableFrame.BUTTON_CLOSE);
                frame.showButtonPanel(false);
                frame.getContentPane().setMinimumSize(new Dimension(50, 50));
                frame.setDockable(false);
            }
        }
    }
    
    /**
     * Refloats an existing frame by removing it and adding it again in mode 1 with centered
     * bounds. Unlike the tab variant, it leaves the frame dockable. The key must name a
     * FeatureFrame in the frame manager's docking manager, or the cast or the first call on the
     * frame fails.
     */
    public void popOutTab(String frameKey) {
        FeatureFrame frame = (FeatureFrame)CVDockableFrameManager.getInstance().getDockMgr().getFrame(frameKey);
        dockMgr.removeFrame(frameKey);
        frame.setInitIndex(0);
        Dimension fDimension = lastFloatingWindowDimension;
        frame.getContentPane().setMinimumSize(fDimension);
        Rectangle bounds = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
        bounds.x = bounds.x + (bounds.width - fDimension.width) / 2;
        bounds.y = bounds.y + (bounds.height - fDimension.height) / 2;
        bounds.height = fDimension.height;
        bounds.width = fDimension.width;
        frame.setUndockedBounds(bounds);
        frame.setInitMode(1);
        dockMgr.addFrame(frame);

        Action action = new AbstractAction(CteStringBank.Dock_to_Tabs.getI18n()) {
            @Override
            public void actionPerformed(ActionEvent e) {
                popInTab(frame.getKey());
            }
        };
        action.putValue(Action.SHORT_DESCRIPTION, CteStringBank.Unfloat.getI18n());
        frame.setFloatingAction(action);
        frame.setMaximizeAction(maximizeAction);
        maximizeAction.putValue(Action.SHORT_DESCRIPTION, CteStringBank.Maximize.getI18n());

        frame.setAvailableButtons(DockableFrame.BUTTON_FLOATING | DockableFrame.BUTTON_MAXIMIZE
                                | DockableFrame.BUTTON_CLOSE);
        frame.showButtonPanel(false);
        frame.getContentPane().setMinimumSize(new Dimension(50, 50));
        frame.setDockable(true);
    }
    
    /**
     * Converts the active tab into a maximized frame that offers only a close button, with no
     * restore action to return it to a tab.
     */
    public void fullScreenOnly()
    {
        FeatureDocument document = (FeatureDocument) getActiveDocument();
        if(document != null){
            Feature feature = document.getFeature();
            document.resetFeatureToNull();
            closeDocument(document.getName());
            if (!isDocumentOpened(document.getName())) {
                FeatureFrame frame = new FeatureFrame(feature, true);
                frame.setInitIndex(0);
                frame.setInitMode(4);
                frame.setInitSide(1);
                dockMgr.addFrame(frame);
                dockMgr.activateFrame(frame.getKey());
                dockMgr.maximizeFrame(frame.getKey());
                frame.setAvailableButtons(DockableFrame.BUTTON_CLOSE);
                frame.showButtonPanel(false);
            }
        }
    }
    
    /**
     * Works on the active frame if it qualifies, or else on the active document.
     */
    public void maximizeTab()
    {
        FeatureDocument document = (FeatureDocument) getActiveDocument();
        
        // scenario 1. there is an active frame that is neither the browser nor the task frame
        if (dockMgr.getActiveFrame() != null && !dockMgr.getActiveFrame().getKey().equals(FeatureType.COMMCELL_BROWSER.name()) && !dockMgr.getActiveFrame().getKey().equals(FeatureType.TASK.name())) {
            // Any active frame other than the browser or task frame is assumed to be a
            // FeatureFrame.
            FeatureFrame frame = (FeatureFrame)dockMgr.getActiveFrame();
            // Only one frame stays maximized: a different maximized frame goes back to a tab
            // first.
            if (dockMgr.getMaximizedFrame() != null && dockMgr.getMaximizedFrame() != frame) popInTab(dockMgr.getMaximizedFrame().getKey());
            // configure
            frame.setInitIndex(0);
            frame.setInitMode(4);
            frame.setInitSide(1);
            frame.setDockable(true);
            // maximize
            dockMgr.activateFrame(frame.getKey());
            dockMgr.maximizeFrame(frame.getKey());
            // swap maximize action with restore action
            final Action action = new AbstractAction()
            {
                @Override
                public void actionPerformed(ActionEvent e)
                {
                    popInTab(frame.getKey());
                }
            };
            action.putValue(Action.SHORT_DESCRIPTION, CteStringBank.Restore.getI18n());
            frame.setMaximizeAction(action);

            frame.setAvailableButtons(DockableFrame.BUTTON_MAXIMIZE
                    | DockableFrame.BUTTON_CLOSE);
        }
        // scenario 2. there is an active document, convert it to maximized frame
        else if (document != null){
            // Same detach, close and check sequence as minimizeTab, followed by the maximized
            // frame setup.
            Feature feature = document.getFeature();
            document.resetFeatureToNull();
            closeDocument(document.getName());
            if (!isDocumentOpened(document.getName())) {
                FeatureFrame frame = new FeatureFrame(feature, true);
                frame.setInitIndex(0);
                frame.setInitMode(4);
                frame.setInitSide(1);
                frame.setDockable(true);
                dockMgr.addFrame(frame);
                dockMgr.activateFrame(frame.getKey());
                dockMgr.maximizeFrame(frame.getKey());
                final Action action = new AbstractAction()
                {
                    @Override
                    public void actionPerformed(ActionEvent e)
                    {
                        popInTab(frame.getKey());
                    }
                };
                action.putValue(Action.SHORT_DESCRIPTION, CteStringBank.Restore.getI18n());
                frame.setMaximizeAction(action);

                frame.setAvailableButtons(DockableFrame.BUTTON_MAXIMIZE
                                | DockableFrame.BUTTON_CLOSE);
                frame.showButtonPanel(false);
            }
        }
    }

    /**
     * Closes the named document in the given pane and, if it really closed, docks its feature in a
     * new frame on the given side in mode 4.
     */
    private void dockTab(IDocumentPane pane, String documentName, int side)
    {
        FeatureDocument document = (FeatureDocument) pane.getDocument(documentName);
        if (document != null) {
            pane.closeDocument(documentName);
            if (!pane.isDocumentOpened(documentName)) {
                FeatureFrame frame = new FeatureFrame(document.getFeature());
                frame.setInitIndex(0);
                frame.setInitSide(side);
                frame.setInitMode(4);
                dockMgr.addFrame(frame);
                dockMgr.activateFrame(frame.getKey());
            }
        }
    }

    /**
     * Applied to every tab group the pane creates, so each group gets close buttons and sends its
     * selection changes to stateChanged.
     */
    private TabbedPaneCustomizer createTabbedPaneCustomizer()
    {
        return new DocumentPane.TabbedPaneCustomizer()
        {
            @Override
            public void customize(final JideTabbedPane tabbedPane)
            {
                tabbedPane.setShowCloseButton(true);
                tabbedPane.addChangeListener(CVWorkspace.this);
                tabbedPane.setUseDefaultShowCloseButtonOnTab(false);
                tabbedPane.setShowCloseButtonOnTab(true);
                tabbedPane.setTabListCellRenderer(new DefaultListCellRenderer()
                {
                    @Override
                    public Component getListCellRendererComponent(JList list, Object value, int index,
                                                                  boolean isSelected, boolean cellHasFocus)
                    {
                        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                        // Passes the tab's title through the title converter, so the tab list
                        // drop-down shows the same truncated titles as the tabs themselves.
                        setText(getTitleConverter().convert(tabbedPane.getTitleAt(index)));
                        setIcon(tabbedPane.getIconAt(index));
                        return this;
                    }
                });
            }
        };
    }

    /**
     * Closes by document name, with console traces around the call.
     */
    private void closeTab(FeatureDocument document) {
        System.out.println("closeTab() is being called...");
        closeDocument(document.getName());
        System.out.println("closeTab() is done...");
    }

    /**
     * Opens the feature in a floating frame only if closing the tab succeeded.
     */
    private void tabToFrame(FeatureDocument document) {
        closeTab(document);
        if (!isDocumentOpened(document.getName())) {
            openFrame(new FeatureFrame(document.getFeature()));
        }
    }

    /**
     * Removes the frame first, then reopens its feature as a new forced tab.
     */
    private void frameToTab(final FeatureFrame frame) {
        closeFrame(frame);
        openDocument(frame.getFeature(), true);
    }

    /**
     * Floating, non-dockable frame; its float button returns the feature to a tab and its close
     * button just removes the frame.
     */
    private void openFrame(final FeatureFrame frame) {
        frame.setInitIndex(0);
        frame.setInitMode(1);
        frame.setDockable(false);
        frame.setFloatingAction(new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                frameToTab(frame);
            }
        });
        frame.setCloseAction(new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                closeFrame(frame);
            }
        });
        dockMgr.addFrame(frame);
        dockMgr.activateFrame(frame.getKey());
    }

    private void closeFrame(FeatureFrame frame) {
        dockMgr.removeFrame(frame.getKey());
    }

    /**
     * Returns the name or key of whatever now shows the feature. Unless forced, it tries these
     * targets in order: the active frame if it holds the same feature type (compared as strings);
     * the last summary frame; the active document if its name starts with the type and it is
     * unpinned; the last summary document; the first unpinned document with the type prefix. The
     * feature replaces the content of the first match. Otherwise a maximized frame is replaced by
     * a new maximized frame, or else a new tab is created.
     */
    public String openDocument(Feature feature, boolean forceOpenNew, String title) {
        if (!forceOpenNew) {
            DockableFrame frame = CVFrame.getInstance().getDockingManager().getActiveFrame();
            // Reuses the active frame in place; its name is returned, and for summary features it
            // is also recorded.
            if (frame instanceof FeatureFrame && ((FeatureFrame)frame).getFeature().getFeatureContext().getType().toString().equals(feature.getFeatureContext().getType().toString())) {
                ((FeatureFrame)frame).setFeature(feature);
                if (feature.getFeatureContext().getType() == FeatureType.COMMCELL_SUMMARY) {
                    lastActiveSummaryWindow = frame.getName();
                }
                return frame.getName();
            }
            else if (lastActiveSummaryWindow != null && feature.getFeatureContext().getType() == FeatureType.COMMCELL_SUMMARY) {
                // If the recorded name no longer belongs to a FeatureFrame, the search moves on to
                // documents.
                frame = CVFrame.getInstance().getDockingManager().getFrame(lastActiveSummaryWindow);
                if (frame instanceof FeatureFrame) {
                    ((FeatureFrame)frame).setFeature(feature);
                    return frame.getName();
                }
            }
            FeatureDocument document = (FeatureDocument)getActiveDocument();
            // Pinned tabs and tabs of another type are not replaced.
            if (document != null && (!document.getName().startsWith(feature.getFeatureContext().getType().toString()) || document.isPinned())) document = null;
            if (document == null && feature.getFeatureContext().getType() == FeatureType.COMMCELL_SUMMARY && lastActiveSummaryWindow != null) {
                // This fallback does not check whether the recorded summary document is pinned.
                document = (FeatureDocument)getDocument(lastActiveSummaryWindow);
            }
            if (document == null) {
                for (int i=0;i<getDocumentCount();i++) {
                    if (getDocumentNameAt(i).startsWith(feature.getFeatureContext().getType().toString())) {
                        FeatureDocument doc = (FeatureDocument)getDocumentAt(i);
                        if (doc.getName().startsWith(feature.getFeatureContext().getType().toString()) && !doc.isPinned()) {
                            document = doc;
                            break;
                        }
                    }
                }
            }
            if (document != null) {
                document.setFeature(feature);
                // Refreshes the tab after the swap, and activates it only if it is not already
                // active.
                updateDocument(document.getName());
                if (getActiveDocument() != document) this.setActiveDocument(document.getName());
                if (feature.getFeatureContext().getType() == FeatureType.COMMCELL_SUMMARY) {
                    lastActiveSummaryWindow = document.getName();
                }
                return document.getName();
            }
            
        }
        // When a frame is maximized, the new feature replaces it in maximized form instead of
        // opening as a tab.
        DockableFrame frame = CVFrame.getInstance().getDockingManager().getMaximizedFrame();
        if (frame != null) {
            // popInTab first reopens the old frame's feature through the forced path of this
            // method, then the new maximized frame is built.
            popInTab(frame.getKey());
            final FeatureFrame ff = new FeatureFrame(feature,true);
            ff.setInitIndex(0);
            ff.setInitMode(4);
            ff.setInitSide(1);
            ff.setDockable(true);
            dockMgr.addFrame(ff);

            dockMgr.activateFrame(ff.getKey());
            dockMgr.maximizeFrame(ff.getKey());
            final Action action = new AbstractAction()
            {
                @Override
                public void actionPerformed(ActionEvent e)
                {
                    popInTab(ff.getKey());
                }
            };
            action.putValue(Action.SHORT_DESCRIPTION, CteStringBank.Restore.getI18n());
            ff.setMaximizeAction(action);
            ff.setAvailableButtons(DockableFrame.BUTTON_MAXIMIZE
                            | DockableFrame.BUTTON_CLOSE);
            ff.showButtonPanel(false);
            return ff.getKey();
        }
        FeatureDocument document;
        // A null title lets the factory choose the title; otherwise the given one is used.
        if (title == null) {
            document = FeatureDocument.createDocument(feature);
        } else {
            document = FeatureDocument.createDocument1(feature, title);
        }
        super.openDocument(document);
        // Features whose type has dock side 2 get their own new group, but only while the pane has
        // a single group.
        if (feature.getFeatureContext().getType().getDockSide() == 2
                && getDocumentGroupCount() == 1)
        {
            newDocumentGroup(document.getName(), 1, 0);
        }
        setActiveDocument(document.getName(), true);
        if (feature.getFeatureContext().getType() == FeatureType.COMMCELL_SUMMARY) {
            lastActiveSummaryWindow = document.getName();
        }
        return document.getName();
    }

    /**
     * Same as the three-argument form, with no explicit title.
     */
    public String openDocument(Feature feature, boolean forceOpenNew) {
        return openDocument(feature, forceOpenNew, null);
    }

    /**
     * Adds the document with the same group split and activation as openDocument's last step, but
     * with no reuse, no maximized-frame handling and no summary tracking.
     */
    public void openDummyDocument(DummyFeatureDocument document) {
        super.openDocument(document);
        if (document.getFrameInfo().getContext().getType().getDockSide() == 2
            && getDocumentGroupCount() == 1)
        {
            newDocumentGroup(document.getName(), 1, 0);
        }
        setActiveDocument(document.getName(), true);
    }

    /**
     * Static, so the toggle state and the saved layout are shared by every CVWorkspace and all
     * their tab groups.
     */
    private static boolean _autohideAll = false;
    private static byte[] _fullScreenLayout;
    /**
     * Adds a double-click toggle to each tab group. The first double-click saves the docking
     * layout and autohides all frames; the next one restores the saved layout. Focus then returns
     * to the last focused component of the active document.
     */
    @Override
    protected IDocumentGroup createDocumentGroup()
    {
        IDocumentGroup documentGroup = super.createDocumentGroup();
        if (documentGroup instanceof JideTabbedPane) {
            JideTabbedPane p = (JideTabbedPane) documentGroup;
            p.addMouseListener(new MouseAdapter()
            {
                @Override
                public void mouseClicked(MouseEvent e)
                {
                    if (SwingUtilities.isLeftMouseButton(e) && e.getClickCount() == 2) {
                        if (!_autohideAll) {
                            _fullScreenLayout = dockMgr.getLayoutRawData();
                            dockMgr.autohideAll();
                            _autohideAll = true;
                        }
                        else {
                            // With no saved layout, the toggle only resets the flag.
                            if (_fullScreenLayout != null) {
                                dockMgr.setLayoutRawData(_fullScreenLayout);
                            }
                            _autohideAll = false;
                        }
                        // With no active document there is nothing to refocus.
                        if (getActiveDocument() == null) {
                            return;
                        }
                        Component c = getActiveDocument().getLastFocusedComponent();
                        if (c != null) {
                            c.requestFocusInWindow();
                        }
                    }
                }
            });
        }
        return documentGroup;
    }

    /**
     * Lets other code choose which tab or frame later summary features reuse; null turns that
     * fallback off.
     */
    public void setLastActiveSummaryWindow(String lastActiveSummaryWindow) {
        this.lastActiveSummaryWindow = lastActiveSummaryWindow;
    }

    /**
     * Listeners stored here receive every tab group change through stateChanged.
     */
    public void addChangeListener(ChangeListener l)
    {
        listenerList.add(ChangeListener.class, l);
    }

    /**
     * Lets the pane handle the change first, then forwards the same event, whose source is the tab
     * group, to each registered listener.
     */
    @Override
    public void stateChanged(ChangeEvent event)
    {
        super.stateChanged(event);
        
        ChangeListener[] listeners = listenerList.getListeners(ChangeListener.class);
        for (ChangeListener listener : listeners) {
            listener.stateChanged(event);
        }
    }
}
