package telnerex.internalFrame;

import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.AbstractGUIServer;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.table.EventTableModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * The event viewer: the CommCell's events, newest first, updated as the server reports new ones.
 */
public class EventFrame extends CommInternalFrame {

    private static final long serialVersionUID = 1L;

    private final EventTableModel model = new EventTableModel();
    private int sequenceNumber;

    public EventFrame(IContext context) {
        super(context);
        setTitle(CVResourceBundle.getStringBank("S", "EVENT_VIEWER"));
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(new JScrollPane(new JTable(model)), BorderLayout.CENTER);
        if (!AbstractGUIServer.debug) {
            sequenceNumber = CommCellRuntimeContext.instance(getContext()).getGUIServer()
                    .getEvents(new IdNameItem(0, ""), model);
        }
    }

    public EventTableModel getModel() {
        return model;
    }

    public Feature createFeature() {
        return new EventFeature();
    }

    /** Stops the live events of this viewer. */
    public void cleanup() {
        if (sequenceNumber != 0) {
            CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelEvents(sequenceNumber);
            sequenceNumber = 0;
        }
        super.cleanup();
    }

    /** The event viewer as a docked pane of the main window. */
    class EventFeature extends AbstractFeature {

        private static final long serialVersionUID = 1L;

        EventFeature() {
            super(Feature.FeatureType.EVENTVIEWER, EventFrame.this.getTitle(), EventFrame.this.getFrameIcon());
        }

        public Component createFeatureUI() {
            return EventFrame.this.getContentPane();
        }

        public void featureClosed() {
            super.featureClosed();
            cleanup();
        }

        public Map<String, Action[]> getActionGroups() {
            return new HashMap<String, Action[]>();
        }
    }
}
