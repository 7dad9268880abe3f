package telnerex.components;

import telnerex.cte.component.CVFrame;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureFrame;
import telnerex.cte.component.explorer.Refreshable;
import telnerex.i18n.CVResourceBundle;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JTabbedPane;

/**
 * The navigation pane docked at the left of the main window: tabs of browsers, of which the
 * CommCell browser (the CommCell tree) is the first. The user chooses which tabs show; the choice
 * is kept in the user preferences as tab indices.
 */
public class NavigationFrame extends AbstractFeature {

    private static final long serialVersionUID = 1L;

    /** The key of the pane's dockable frame: its type's name, so that Close All keeps it. */
    public static final String KEY = Feature.FeatureType.COMMCELL_BROWSER.toString();

    private static FeatureFrame frame;

    private final JTabbedPane tabs = new JTabbedPane(JTabbedPane.BOTTOM);

    private final String[] titles = {CVResourceBundle.getStringBank("S", "COMMCELL_BROWSER")};

    private final Component[] components = {CNBrowser.instance()};

    private int[] visibleTabs = {0};

    private NavigationFrame() {
        super(Feature.FeatureType.COMMCELL_BROWSER, KEY, ImageManager.getInstance().getIcon("commCellIcon"),
                CVResourceBundle.getStringBank("S", "COMMCELL_BROWSER"));
        setLayout(new BorderLayout());
        add(tabs, BorderLayout.CENTER);
        showTabs();
    }

    /** @return the dockable frame of the pane, made on first use. */
    public static synchronized FeatureFrame getInstance() {
        if (frame == null) {
            frame = new FeatureFrame(new NavigationFrame());
        }
        return frame;
    }

    /** Drops the pane, so that the next getInstance makes a new one (window layout reset). */
    public static synchronized void cleanup() {
        frame = null;
    }

    public int[] getVisibleTabs() {
        return visibleTabs.clone();
    }

    /** Shows the tabs of the indices; unknown indices are left out, and none shows the first. */
    public void setVisibleTabs(int[] indices) {
        List<Integer> valid = new ArrayList<Integer>();
        if (indices != null) {
            for (int index : indices) {
                if (index >= 0 && index < components.length && !valid.contains(index)) {
                    valid.add(index);
                }
            }
        }
        if (valid.isEmpty()) {
            valid.add(0);
        }
        visibleTabs = new int[valid.size()];
        for (int i = 0; i < visibleTabs.length; i++) {
            visibleTabs[i] = valid.get(i);
        }
        showTabs();
    }

    private void showTabs() {
        tabs.removeAll();
        for (int index : visibleTabs) {
            tabs.addTab(titles[index], components[index]);
        }
    }

    /** Moves the keyboard focus to the CommCell tree (Select Navigator). */
    public void focusAction() {
        tabs.setSelectedComponent(CNBrowser.instance());
        CNBrowser.instance().focusOnTree();
    }

    /** F5 in the navigator refreshes the summary of the selected node. */
    @Override
    public void refresh() {
        Object summary = CVFrame.getInstance().getWorkspace().getActiveDocument();
        if (summary instanceof Refreshable)
            ((Refreshable) summary).refresh(null);
    }

    public Map<String, Action[]> getActionGroups() {
        return new HashMap<String, Action[]>();
    }
}
