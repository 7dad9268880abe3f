/*
 * Opens the file replication monitor: a non-modal dialog whose JTable reads from an inner Monitor
 * model. Monitor registers as a real-time listener for the three message types, then sends one
 * start request, and every later message is parsed into a per-pair map from which a filtered row
 * list is rebuilt. The map is guarded by its own lock on the network side, while the row list is
 * swapped only on the Swing event thread. Closing the dialog disposes it, and its windowClosed
 * handler removes the listeners, so updates stop with the window.
 */
package telnerex.ida.filerepl.monitor;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.filerepl.ReplicationPairData;
import telnerex.ida.filerepl.StateSubState;
import telnerex.ida.filerepl.net.FileReplicationMessageConstants;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.NetworkThread;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;

import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

/**
 * Swing action whose label comes from FILE_REPLICATION_MONITOR. Its icon is looked up by key in
 * ImageManager when the action is constructed. It opens the replication monitor: the replication
 * pairs the filter passes with their latest attempt, kept up to date by the real-time pair
 * (15390), attempt (15447) and pair-complete (15449) messages until the monitor is closed.
 */
public class ShowMonitorAction extends AbstractAction implements CommCellAware {
  private static final String FILE_REPLICATION_MONITOR = CVResourceBundle.getStringBank("FilereplS", "File_Replication_Monitor");

  /**
   * MONITOR_PAIRS also serves as the subtype of the start request that Monitor.start sends.
   */
  static final int MONITOR_PAIRS = 15390, MONITOR_ATTEMPTS = 15447, MONITOR_PAIR_COMPLETE = 15449;

  private final IContext context;
  /**
   * Read by Monitor.update on each message, so a new filter set through setFilter takes effect at
   * the next message, not at once.
   */
  private AbstractFilter filter;

  public IContext getContext() {return context;}

  public ShowMonitorAction(IContext context, AbstractFilter filter) {
    super(FILE_REPLICATION_MONITOR, ImageManager.getInstance().getIcon("jobControllerIcon12"));
    this.context = context;
    this.filter = filter;
  }

  public void actionPerformed(ActionEvent event) {
    // Each invocation builds a fresh Monitor, so every open dialog keeps its own entries and
    // listener registrations.
    final Monitor monitor = new Monitor();
    final JDialog dialog = new JDialog(BaseFrame.instance(), FILE_REPLICATION_MONITOR, false);
    dialog.getContentPane().add(new JScrollPane(new JTable(monitor)));
    // Disposing on close is what fires windowClosed below. Without it, stop would not run and the
    // listeners would stay registered.
    dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    dialog.addWindowListener(new WindowAdapter() {
      public void windowClosed(WindowEvent e) {
        monitor.stop();
      }
    });
    dialog.setSize(800, 300);
    dialog.setLocationRelativeTo(BaseFrame.instance());
    dialog.setVisible(true);
    // Runs after setVisible, which returns at once because the dialog is non-modal.
    monitor.start();
  }

  public static final Icon getMenuIcon() {
  
    return ImageManager.getInstance().getIcon("jobControllerIcon12");
  }

  public AbstractFilter getFilter() {
  
    return filter;
  }
  
  public void setFilter(AbstractFilter filter) {
    this.filter = filter;
  }

  /**
   * The monitor's rows: one MonitorTableEntry per pair id, from the real-time messages.
   */
  class Monitor extends AbstractTableModel implements Observer {
    /**
     * A LinkedHashMap keeps rows in the order each pair id first arrived. A later put for the same
     * id replaces the value but keeps its position.
     */
    private final Map<Integer, MonitorTableEntry> entries = new LinkedHashMap<Integer, MonitorTableEntry>();
    /**
     * Replaced as a whole, and only on the event thread, so the table methods below never see a
     * half-built list.
     */
    private List<MonitorTableEntry> rows = new ArrayList<MonitorTableEntry>();
    private final String[] columns = {
        CVResourceBundle.getStringBank("FilereplS", "Replication_Set"), CVResourceBundle.getStringBank("FilereplS", "Source_Path"),
        CVResourceBundle.getStringBank("FilereplS", "Destination_Path"), CVResourceBundle.getStringBank("S", "STATUS"),
        CVResourceBundle.getStringBank("FilereplS", "Attempt"), CVResourceBundle.getStringBank("S", "START_TIME"),
        CVResourceBundle.getStringBank("FilereplS", "Data_Transferred_KB"), CVResourceBundle.getStringBank("FilereplS", "Files_Transferred") };

    /** Listens to the real-time messages and asks the CommServe to start the monitor. */
    void start() {
      NetworkThread network = CommCellRuntimeContext.instance(context).getNetworkThread();
      // The listeners are registered before the request goes out, so the first replies are not
      // missed.
      network.addRealTimeMessageListener(MONITOR_PAIRS, this);
      network.addRealTimeMessageListener(MONITOR_ATTEMPTS, this);
      network.addRealTimeMessageListener(MONITOR_PAIR_COMPLETE, this);
      try {
        CXByteArrayOutputStream buffer = new CXByteArrayOutputStream();
        UTFOuputStream data = new UTFOuputStream(buffer);
        data.writeEndItem();
        data.writeItemCount();
        // Type 9 with subtype MONITOR_PAIRS and an empty item list, written straight to the GUI
        // server socket.
        new GUIMessage(context, 9, MONITOR_PAIRS, 0, buffer)
            .sendSub(CommCellRuntimeContext.instance(context).getGUIServer().getSocketOutputStream());
      } catch (IOException e) {
        e.printStackTrace();
        JOptionPane.showMessageDialog(BaseFrame.instance(), e.getLocalizedMessage(), FILE_REPLICATION_MONITOR,
            JOptionPane.ERROR_MESSAGE);
      }
    }

    void stop() {
      NetworkThread network = CommCellRuntimeContext.instance(context).getNetworkThread();
      // Entries are kept after stop. Only the incoming updates end.
      network.removeRealTimeMessageListener(MONITOR_PAIRS, this);
      network.removeRealTimeMessageListener(MONITOR_ATTEMPTS, this);
      network.removeRealTimeMessageListener(MONITOR_PAIR_COMPLETE, this);
    }

    /** Reads the records of one message (each ends with item 2052) into the entries. */
    public void update(Observable o, Object message) {
      GUIMessageIterator iterator = (GUIMessageIterator) message;
      // Only type 9 messages carry records. Any other type leaves the table unchanged.
      if (iterator.getType() != 9) {
        return;
      }
      // Serializes concurrent updates, so parsing and the rebuilding of the filtered list never
      // interleave.
      synchronized (entries) {
        try {
          // Parse state built up across items until a 2052 item closes the record. For example,
          // PAIR_ID 7, source, destination, state, then 2052 replaces entry 7. A following
          // ATTEMPT, ATTEMPT_DATA, 2052 then sets entry 7's attempt, because pairId is not reset
          // between records.
          String setName = "";
          ReplicationPairData pair = null;
          CDRAttempt attempt = null;
          int pairId = 0;
          while (iterator.next()) {
            int type = iterator.getItemType();
            if (type == FileReplicationMessageConstants.REPLICATION_SET_ITEM) {
              setName = iterator.getIdNameItem().getName();
            } else if (type == FileReplicationMessageConstants.PAIR_ID_ITEM) {
              pairId = iterator.readInt();
              pair = new ReplicationPairData();
              pair.setId(pairId);
            } else if (type == FileReplicationMessageConstants.PAIR_SOURCE_PATH_ITEM && pair != null) {
              pair.setSourcePath(iterator.getUTFString());
            } else if (type == FileReplicationMessageConstants.PAIR_DESTINATION_PATH_ITEM && pair != null) {
              pair.setDestinationPath(iterator.getUTFString());
            } else if (type == FileReplicationMessageConstants.PAIR_STATE_ITEM && pair != null) {
              StateSubState state = new StateSubState();
              state.state = iterator.readInt();
              state.substate = iterator.readInt();
              pair.setState(state);
            } else if (type == FileReplicationMessageConstants.ATTEMPT_ITEM) {
              attempt = new CDRAttempt();
              attempt.setAttempt(iterator.readInt());
              attempt.setStartTime(iterator.readInt());
              attempt.setEndTime(iterator.readInt());
            } else if (type == FileReplicationMessageConstants.ATTEMPT_DATA_ITEM && attempt != null) {
              attempt.setDataToTransfer(iterator.readInt());
              attempt.setDataTransferred(iterator.readInt());
              attempt.setFilesTransferred(iterator.readInt());
            } else if (type == 2052) {
              iterator.discard();
              MonitorTableEntry entry = entries.get(pairId);
              if (attempt == null) {
                // a pair record (list or pair complete) replaces the pair, keeping its attempt
                MonitorTableEntry fresh = new MonitorTableEntry(pair);
                fresh.setReplicationSet(setName);
                if (entry != null) {
                  fresh.setAttempt(entry.getAttempt());
                }
                entries.put(pairId, fresh);
              } else if (entry != null) {
                entry.setAttempt(attempt);
              }
              // Only pair and attempt are cleared. setName and pairId carry over into the next
              // record of the same message.
              pair = null;
              attempt = null;
            } else {
              // Unknown items are discarded so that the iterator moves past their data.
              iterator.discard();
            }
          }
        } catch (IOException e) {
          e.printStackTrace();
        }
        final List<MonitorTableEntry> shown = new ArrayList<MonitorTableEntry>();
        for (MonitorTableEntry entry : entries.values()) {
          // A null filter passes every entry.
          if (filter == null || filter.matches(entry)) {
            shown.add(entry);
          }
        }
        // The snapshot is handed to the event thread. rows and the change event are set together
        // there.
        SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            rows = shown;
            fireTableDataChanged();
          }
        });
      }
    }

    public int getRowCount() {
      return rows.size();
    }

    public int getColumnCount() {
      return columns.length;
    }

    public String getColumnName(int column) {
      return columns[column];
    }

    public Object getValueAt(int row, int column) {
      MonitorTableEntry entry = rows.get(row);
      CDRAttempt attempt = entry.getAttempt();
      switch (column) {
        case 0: return entry.getReplicationSet();
        case 1: return entry.getPair().getSourcePath();
        case 2: return entry.getPair().getDestinationPath();
        case 3: return entry.getPair().getState();
        case 4: return attempt == null ? "" : Integer.toString(attempt.getAttempt());
        // A start time of 0 means none, so the cell is left blank.
        case 5: return attempt == null || attempt.getStartTime() == 0 ? "" : TimeChooser.formatUnixTime(attempt.getStartTime());
        // Shown as transferred over total, for example 512 and 2048 give "512 / 2048".
        case 6: return attempt == null ? "" : attempt.getDataTransferred() + " / " + attempt.getDataToTransfer();
        // Column 7, the file count.
        default: return attempt == null ? "" : Long.toString(attempt.getFilesTransferred());
      }
    }
  }

} // class ShowMonitorAction
