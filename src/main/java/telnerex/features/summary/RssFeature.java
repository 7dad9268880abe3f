/*
 * Shows the console start page as a dockable feature: a read-only HTML pane naming the context's
 * CommCell, with a checkbox below it bound to the show-at-login user preference. The constructor
 * builds both and calls load to fill the pane, and openFeature later hands the feature to the
 * factory on the event thread.
 */
package telnerex.features.summary;

import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.features.FeatureFactory;
import telnerex.i18n.CVResourceBundle;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * The start page of the console: a welcome page for the CommCell logged in to, with the choice to
 * show it again at the next login (user preference).
 */
public class RssFeature extends AbstractFeature {

    private final IContext context;
    private final JEditorPane page = new JEditorPane("text/html", "");
    private final JCheckBox showOnStartup = new JCheckBox(CVResourceBundle.getStringBank("S", "Show_on_startup"));

    public RssFeature(IContext context) {
        super(Feature.FeatureType.START_PAGE, CVResourceBundle.getStringBank("S", "Start_Page"));
        this.context = context;
        setLayout(new BorderLayout());
        page.setEditable(false);
        add(new JScrollPane(page), BorderLayout.CENTER);
        showOnStartup.setSelected(UserPreferences.instance().isShowStartPageOnLogin());
        // Each toggle writes straight to the preference. The selection is set before this listener
        // is added, so seeding it from the preference does not write back.
        showOnStartup.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                UserPreferences.instance().setShowStartPageOnLogin(showOnStartup.isSelected());
            }
        });
        add(showOnStartup, BorderLayout.SOUTH);
        load();
    }

    @Override
    public void load() {
        // With no CommCell name the paragraph is left empty rather than showing "null".
        String commCell = CommCellRuntimeContext.instance(context).getCommCellName();
        page.setText("<html><body><h2>" + CVResourceBundle.getStringBank("S", "Start_Page") + "</h2><p>"
                + (commCell == null ? "" : escape(commCell)) + "</p></body></html>");
    }

    /**
     * "&" is replaced first so the entities added after it are not escaped again: "a<b" gives
     * "a&lt;b", not "a&amp;lt;b".
     */
    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Shows the start page in the workspace. */
    public void openFeature() {
        // Deferred to the Swing event thread, so this may be called from any thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                FeatureFactory.getFactory().showFeature(RssFeature.this, false);
            }
        });
    }

    public Map<String, Action[]> getActionGroups() {
        return new HashMap<String, Action[]>();
    }
}
