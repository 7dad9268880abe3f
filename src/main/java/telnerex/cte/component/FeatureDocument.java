/*
 * A dockable document tab that hosts one Feature. It opens showing a loading label with a progress
 * icon, and setFeature later swaps in a FeatureFrame that wraps the feature. A listener passes
 * document events to protected hooks, which forward them to the feature: opened calls
 * featureAdded, closing lets featureClosing decide whether the close goes ahead, and closed calls
 * featureClosed and then drops the feature and component. Static factories build
 * DummyFeatureDocument instances with keys of the form type$$n that are unique among titles seen
 * so far. After setFeature, refresh and activation, focus moves into the first table or control
 * panel found in the component tree.
 */
package telnerex.cte.component;

import com.jidesoft.document.DocumentComponent;
import com.jidesoft.document.DocumentComponentAdapter;
import com.jidesoft.document.DocumentComponentEvent;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.dock.DummyFeatureDocument;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureFrame;
import telnerex.cte.component.dock.FeatureLoader;
import telnerex.cte.component.dock.FeatureLoaderFactory;
import telnerex.cte.component.dock.LoaderContext;
import telnerex.cte.component.explorer.Refreshable;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Application;

import java.awt.Component;
import java.util.HashSet;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class FeatureDocument
        extends DocumentComponent implements Refreshable {
    protected Feature feature;
    private boolean pinned;
    /**
     * Counter shared by all documents; createKey increments it before use, so the first suffix is
     * 1.
     */
    static int lastKey = 0;
    /**
     * Holds every title passed to the constructor; createKey skips any candidate key already in
     * this set, and the shown code never removes entries.
     */
    private static Set<String> keyMap = new HashSet<String>();
    private static boolean isUserPrefFramesLoaded = false;
    /**
     * The loading label stays visible until setFeature replaces the component. The title is
     * recorded in keyMap so that a later generated key can never equal it.
     */
    protected FeatureDocument(String title) {
        super(new JLabel(CteStringBank.LOADING_DOTS.getI18n(), Application.instance().getIconSource().getIcon("Progress-Blue"), SwingConstants.CENTER), title);

        addDocumentComponentListener(new DocumentComponentAdapter() {

            public void documentComponentClosed(DocumentComponentEvent event) {
                FeatureDocument.this.documentComponentClosed();
            }

            public void documentComponentActivated(DocumentComponentEvent event) {
                // Activation is ignored until setUserPrefFramesLoaded(true). After that,
                // documentComponentActivated runs later on the event dispatch thread, so it never
                // overlaps a close and finds the feature null once a close has run.
                if(isUserPrefFramesLoaded) {
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            FeatureDocument.this.documentComponentActivated();
                        }
                    });
                }
            }

            public void documentComponentOpened(DocumentComponentEvent event) {
                FeatureDocument.this.documentComponentOpened();
            }

            public void documentComponentClosing(DocumentComponentEvent event) {
                FeatureDocument.this.documentComponentClosing();
            }
        });

        keyMap.add(title);
    }

    public static FeatureDocument createDocument(Feature feature) {
        return createDocument1(feature, createKey(feature.getFeatureContext().getType()));
    }


    /**
     * Builds a FrameInfo holding the given key and the feature's context, asks the factory for a
     * loader for the feature's type, and installs the feature at once, so the returned document
     * already shows its FeatureFrame.
     */
    public static FeatureDocument createDocument1(Feature feature, String key) {
        LoaderContext.FrameInfo frameInfo = new LoaderContext.FrameInfo();
        frameInfo.setKey(key);
        frameInfo.setContext(feature.getFeatureContext());
        DummyFeatureDocument document= new DummyFeatureDocument(frameInfo, FeatureLoaderFactory.getInstance().createFeatureLoader(feature.getFeatureContext().getType()));
        document.setFeature(feature);
        return document;
    }

    /**
     * Overwrites the key in the caller's frameInfo with a freshly generated one; no feature is
     * set, so the document keeps its loading label.
     */
    public static DummyFeatureDocument createDummyDocument(LoaderContext.FrameInfo frameInfo, FeatureLoader loaderWeRead) {
        frameInfo.setKey(createKey(frameInfo.getContext().getType()));
        return new DummyFeatureDocument(frameInfo, loaderWeRead);
    }

    /**
     * Example: with lastKey at 4 and "T$$5" already a title, the first attempt builds "T$$5",
     * finds it in keyMap and recurses, returning "T$$6". Each retry consumes a counter value.
     */
    private static String createKey(Feature.FeatureType type){
        String key = type.toString() + "$$" + (++lastKey);
        if(keyMap.contains(key)){
            return createKey(type);
        }else{
            return key;
        }

    }

    public Feature getFeature() {
        return feature;
    }

    /**
     * The feature must be non-null, since getValue is called on it at once. The new feature is
     * stored first so that getName and getRenderTitle see it. The old feature is closed only after
     * the new frame is installed, and only if it differs from the new one.
     */
    public void setFeature(Feature feature) {
        Feature oldFeature = this.feature;
        this.feature = feature;
        setIcon((Icon) this.feature.getValue("Icon"));
        setTitle(getName());
        setTooltip(getRenderTitle());
        FeatureFrame JComponentMain = new FeatureFrame(feature);
        setIcon((Icon) feature.getValue("Icon"));
        JComponentMain.setName(getName());
        setComponent(JComponentMain);

        if ((oldFeature != feature) && (oldFeature != null)) {
            oldFeature.featureClosed();
        }
        // Set focus to table explicitly.
        transferFocusToTable();
    }

    /**
     * Prefers the feature's "Tab Title" and falls back to "Name", so the result is null when
     * neither is set; without a feature the plain document title is used.
     */
    public String getRenderTitle() {
        if (feature == null) {
            return getTitle();
        } else {
            String name = (String) feature.getValue("Tab Title");
            if (name == null) {
                name = (String) feature.getValue("Name");
            }
            return name;
        }
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }
    /**
     * Relies on a feature being set; documentComponentClosed and resetFeatureToNull clear it.
     */
    public void refresh(Object object) {
        feature.refresh();
        transferFocusToTable();
    }

    /**
     * The feature is notified before its frame's children are removed; getComponent must still be
     * non-null here.
     */
    protected void documentComponentClosed() {
        if (feature != null) {
            feature.featureClosed();
        }
        getComponent().removeAll();
        feature = null;
        setComponent(null);
    }

    /**
     * The feature's answer decides whether the close proceeds; with no feature, the current
     * allow-closing setting is left unchanged.
     */
    protected void documentComponentClosing() {
        if (feature != null) {
            setAllowClosing(feature.featureClosing());
        }
    }

    protected void documentComponentActivated() {
        if (feature != null) {
            feature.featureActivated();
            // Set focus to table explicitly.
            transferFocusToTable();
        }
    }

    protected void transferFocusToTable() {
        setTableFocus(getComponent());
    }

    /**
     * Depth-first search of the children in order. At the first NTable it focuses the inner table;
     * at the first ControlPanel it focuses that panel's first focusable component if there is one.
     * Either match stops the current loop. A match inside a nested container ends only that nested
     * call, so later siblings at outer levels are still searched.
     */
    protected void setTableFocus(JComponent parentComp) {
        if(parentComp == null) {
            return;
        }
        Component[] comps = parentComp.getComponents();
        for(Component component : comps) {
            if (component instanceof NTable) {
                ((NTable) component).getTable().grabFocus();
                return;
            } else if (component instanceof ControlPanel) {
                if (((ControlPanel) component).getFirstFocusableComponent() != null) {
                    ((ControlPanel) component).getFirstFocusableComponent().grabFocus();
                }
                return;
            } else if (component instanceof JComponent) {
                setTableFocus((JComponent)component);
            }
        }
    }

    protected void documentComponentOpened() {
        if (feature != null) {
            feature.featureAdded();
        }
    }


    /**
     * Clears the reference without calling featureClosed, unlike documentComponentClosed.
     */
    public void resetFeatureToNull(){
        this.feature = null;
    }

    public static boolean isUserPrefFramesLoaded() {
        return isUserPrefFramesLoaded;
    }

    /**
     * Static, so the flag gates activation handling for every FeatureDocument at once.
     */
    public static void setUserPrefFramesLoaded(boolean isUserPrefFramesLoaded) {
        FeatureDocument.isUserPrefFramesLoaded = isUserPrefFramesLoaded;
    }
}
