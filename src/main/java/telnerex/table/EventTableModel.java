package telnerex.table;

import telnerex.i18n.CVResourceBundle;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

/**
 * The events of the event viewer, newest first. It observes the events request: the reply and
 * the events the server sends later on the same sequence number (NetworkThread keeps the queue of
 * an event table) are added as they come. An event is a header item EVENT_FORMATTED_HEADER_ITEM
 * (2000: event id, time, severity, job id), a source item EVENT_FORMATTED_SOURCE_ITEM (2001: the
 * computer, with its client id) and a message item EVENT_FORMATTED_MESSAGE_ITEM (2002: the text)
 * that ends it. At most maxEvents events are kept. Severities: 0 information, 3 minor, 6 major,
 * 9 critical.
 */
public class EventTableModel extends AbstractTableModel implements Observer {

    private static final long serialVersionUID = 1L;

    /** One event. */
    public static class Event {
        public int eventId;
        public int time;
        public int severity;
        public int jobId;
        public String computer = "";
        public String description = "";
    }

    private final String[] columns = {
            CVResourceBundle.getStringBank("S", "SEVERITY"),
            CVResourceBundle.getStringBank("S", "EVENT_ID"),
            CVResourceBundle.getStringBank("S", "JOB_ID"),
            CVResourceBundle.getStringBank("S", "DATE"),
            CVResourceBundle.getStringBank("S", "COMPUTER"),
            CVResourceBundle.getStringBank("S", "DESCRIPTION")};

    private final List<Event> events = new ArrayList<Event>();

    private int maxEvents = 200;

    /** The name of a severity: 0 information, 3 minor, 6 major, 9 critical. */
    public static String severityName(int severity) {
        return CVResourceBundle.getStringBank("S", severity >= 9 ? "CRITICAL" : severity >= 6 ? "MAJOR" : severity >= 3 ? "MINOR" : "INFORMATION");
    }

    public int getMaxEvents() {
        return maxEvents;
    }

    public void setMaxEvents(int maxEvents) {
        this.maxEvents = maxEvents;
    }

    public Event getEvent(int row) {
        return events.get(row);
    }

    public void clear() {
        events.clear();
        fireTableDataChanged();
    }

    public void update(Observable o, Object message) {
        if (!(message instanceof GUIMessageIterator)) {
            return;
        }
        GUIMessageIterator iterator = (GUIMessageIterator) message;
        if (iterator.getType() != 9) {
            return;
        }
        final List<Event> received = new ArrayList<Event>();
        Event event = new Event();
        try {
            while (iterator.next()) {
                switch (iterator.getItemType()) {
                    case GUIMessageConstants.EVENT_FORMATTED_HEADER_ITEM:
                        event.eventId = iterator.readInt();
                        event.time = iterator.readInt();
                        event.severity = iterator.readInt();
                        event.jobId = iterator.readInt();
                        break;
                    case GUIMessageConstants.EVENT_FORMATTED_SOURCE_ITEM:
                        IdNameItem source = iterator.getIdNameItem();
                        event.computer = source.getName();
                        break;
                    case GUIMessageConstants.EVENT_FORMATTED_MESSAGE_ITEM:
                        event.description = iterator.getUTFString();
                        received.add(event);
                        event = new Event();
                        break;
                    default:
                        iterator.discard();
                        break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (received.isEmpty()) {
            return;
        }
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                for (Event e : received) {
                    events.add(0, e);
                }
                while (events.size() > maxEvents) {
                    events.remove(events.size() - 1);
                }
                fireTableDataChanged();
            }
        });
    }

    public int getRowCount() {
        return events.size();
    }

    public int getColumnCount() {
        return columns.length;
    }

    public String getColumnName(int column) {
        return columns[column];
    }

    public Object getValueAt(int row, int column) {
        Event event = events.get(row);
        switch (column) {
            case 0: return severityName(event.severity);
            case 1: return Integer.valueOf(event.eventId);
            case 2: return event.jobId == 0 ? "" : String.valueOf(event.jobId);
            case 3: return new Date(event.time * 1000L);
            case 4: return event.computer;
            case 5: return event.description;
            default: return "";
        }
    }
}
