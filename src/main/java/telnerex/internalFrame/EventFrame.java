/*
 * Shows the CommCell's events in a table that the GUI server keeps filling. The constructor asks
 * for events that match the user's default event filter, hands the server the table model to fill,
 * and keeps the returned sequence number. cleanup cancels that request by its number, and the
 * docked EventFeature calls cleanup when its pane closes, so the server stops sending once the
 * viewer is gone.
 */
package telnerex.internalFrame;

import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.common.ActionType;
import telnerex.cte.component.table.NTable;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.AbstractGUIServer;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.table.EventTableModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JScrollPane;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;

/**
 * The event viewer: the CommCell's events, newest first, updated as the server reports new ones.
 * The user preferences' event filter chooses them (its id: the most events kept; its name: the
 * where clause); a double click shows an event's details.
 */
public class EventFrame extends CommInternalFrame {

    private static final long serialVersionUID = 1L;

    /**
     * Filled by the server through getEvents; the table reads its rows from here.
     */
    private final EventTableModel model = new EventTableModel();
    /**
     * Number of the live event request, returned by getEvents; 0 means none is running.
     */
    private int sequenceNumber;

    public EventFrame(IContext context) {
        super(context);
        setTitle(CVResourceBundle.getStringBank("S", "EVENT_VIEWER"));
        getContentPane().setLayout(new BorderLayout());
        final NTable table = new NTable(model);
        table.setActions(new ActionType[] {ActionType.Save, ActionType.Email, ActionType.Print, ActionType.Separator,
                ActionType.Find, ActionType.Filter});
        table.setActionBarVisible(true);
        getContentPane().add(table, BorderLayout.CENTER);
        table.getTable().addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2 && table.getSelectedRow() >= 0) {
                    // The selected row is a view row of a possibly sorted table, so it is mapped
                    // back to the model's index before the event is looked up.
                    showDetails(model.getEvent(table.getUnsortedSelectedRow()));
                }
            }
        });
        // In debug mode no request is sent, the table stays empty and sequenceNumber stays 0.
        if (!AbstractGUIServer.debug) {
            IdNameItem filter = UserPreferences.instance().getDefaultEventFilter();
            // A positive filter id caps how many events the model keeps; an id of 0 or less leaves
            // the model's own limit in place.
            if (filter.getId() > 0) {
                model.setMaxEvents(filter.getId());
            }
            sequenceNumber = CommCellRuntimeContext.instance(getContext()).getGUIServer().getEvents(filter, model);
        }
    }

    public EventTableModel getModel() {
        return model;
    }

    /** Shows an event's fields and its whole description. */
    void showDetails(EventTableModel.Event event) {
        // A job id of 0 prints as blank, and the event time in seconds is multiplied by 1000 for
        // Date, so a time of 1000 reads as 1,000,000 ms after the epoch.
        JTextArea text = new JTextArea(CVResourceBundle.getStringBank("S", "EVENT_ID") + ": " + event.eventId + "\n"
                + CVResourceBundle.getStringBank("S", "SEVERITY") + ": " + EventTableModel.severityName(event.severity) + "\n"
                + CVResourceBundle.getStringBank("S", "JOB_ID") + ": " + (event.jobId == 0 ? "" : String.valueOf(event.jobId)) + "\n"
                + CVResourceBundle.getStringBank("S", "DATE") + ": " + new Date(event.time * 1000L) + "\n"
                + CVResourceBundle.getStringBank("S", "COMPUTER") + ": " + event.computer + "\n\n" + event.description, 10, 50);
        text.setEditable(false);
        text.setLineWrap(true);
        JOptionPane.showMessageDialog(this, new JScrollPane(text), CVResourceBundle.getStringBank("S", "EVENT_DETAILS"),
                JOptionPane.INFORMATION_MESSAGE);
    }

    public Feature createFeature() {
        return new EventFeature();
    }

    /** Stops the live events of this viewer. */
    public void cleanup() {
        // Zeroing the number after cancelling makes a second cleanup, for example from
        // featureClosed and then the frame itself, send nothing.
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
            // The docked pane reuses this frame's content pane, so table and model are shared
            // between the two.
            return EventFrame.this.getContentPane();
        }

        public void featureClosed() {
            super.featureClosed();
            // Closing the docked pane also cancels the live events.
            cleanup();
        }

        public Map<String, Action[]> getActionGroups() {
            return new HashMap<String, Action[]>();
        }
    }
}
