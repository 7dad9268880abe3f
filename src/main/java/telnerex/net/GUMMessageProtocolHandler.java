/*
 * Receives GUM notification messages, strips their begin and end markers, and dispatches the data
 * message by subtype to a need-media handler or an auto-refresh handler. The need-media path
 * either shows an information dialog or disposes a dialog kept in timedDialogTable under a unique
 * id. timeUp disposes the same kind of entry when a ticker fires. The auto-refresh path decodes an
 * AutoRefresh and starts one thread per XML item; each thread refreshes the media agent and
 * library tree nodes, first waiting while a modal dialog is showing. Those threads and
 * eventDispatched share eventCount under lockObject: the handler registers itself for window
 * events, and the next window event bumps the count, wakes the waiters and unregisters the
 * listener.
 */
package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.components.TickerListener;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.jobmanager.JobCompleteDialogAutoCloser;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.AutoRefresh;
import telnerex.treenode.CommNetTreeNode;

import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.JDialog;

public final class GUMMessageProtocolHandler implements TickerListener, CommCellAware, AWTEventListener {

    /**
     * The context to which this handler belongs.
     */
    private IContext context = ASSIGNED ;

    public IContext getContext() {
        return context;
    }

    /**
     * Maps Integer unique ids to WeakReference objects holding JDialog instances; once a reference
     * is cleared, handleGUMNeedMedia and timeUp find null and do nothing.
     */
    Hashtable timedDialogTable = new Hashtable();
    /**
     * Guards eventCount and is the monitor that refresh threads wait on and eventDispatched
     * notifies.
     */
    private Object lockObject = new Object();
    /**
     * Counts window events seen while the handler was registered; threads compare it with a
     * snapshot rather than reading a flag, so an event that arrives before a thread starts waiting
     * still ends its wait.
     */
    private int eventCount = 0;


    public GUMMessageProtocolHandler(IContext _context_) {
        this.context = _context_;
    }

    public void processMessage(ArrayList messages) {
        // drop the start and end markers, keep only the data messages
        for (int i = messages.size() - 1; i >= 0; i--) {
            int messageType = ((GUIMessage)messages.get(i)).getType();
            if (messageType == GUIMessageConstants.MSG_GUM_BEGIN ||
                messageType == GUIMessageConstants.MSG_GUM_END) {
                messages.remove(i);
            }
        }

        // If only markers arrived, nothing is dispatched and only a log line is written.
        if (messages.isEmpty()) {
            Logger.instance().println(new Object[]{"****Got a GUM Message with no DATA in it"} );
        } else {
            processMessage(new GUIMessageIterator(getContext(), messages));
        }
    }

    public void processMessage(GUIMessageIterator iterator) {
        try {
            Logger.instance().println(new Object[] {
                                      "Processing message, sqn=" +
                                      iterator.getSqn()});
            // Only MSG_GUM_DATA messages with the need-media or auto-refresh subtype are handled;
            // any other type or subtype is ignored, and an exception from a handler is printed and
            // swallowed so the caller carries on.
            switch (iterator.getType()) {
            case GUIMessageConstants.MSG_GUM_DATA:
                switch (iterator.getSubType()) {
                case GUIMessageConstants.MSG_GUM_NEED_MEDIA:
                    handleGUMNeedMedia(iterator);
                    break;
                case GUIMessageConstants.MSG_GUM_AUTO_REFRESH:
                    handleGUMAutoRefresh(iterator);
                    break;
                default:
                    break;
                }
                break;
            default:
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the last decoded AutoRefresh. Each refresh thread takes the value present when it was
     * started, so a thread that waited refreshes from its own message.
     */
    AutoRefresh response = null ;

    private void handleGUMAutoRefresh(GUIMessageIterator iterator) throws
        IOException {
        while (iterator.next()) {
            int itemType = iterator.getItemType();
            if (itemType == GUIMessageConstants.XML_ITEM) {
                // If decoding fails, the trace is printed and response keeps the value it had
                // before, which is then captured for this item's thread.
                try {
                    response = (AutoRefresh) XMLDecoder.decode(iterator.getUTFString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Capturing the value before the thread starts keeps a later message from changing
                // what this thread refreshes.
                final AutoRefresh current = response;
                final int seenEvents;
                // The snapshot is taken before the listener is registered, so any window event
                // after registration changes eventCount and ends the wait below.
                synchronized (lockObject) {
                    seenEvents = eventCount;
                }
                Toolkit.getDefaultToolkit().addAWTEventListener(this, AWTEvent.WINDOW_EVENT_MASK);
                // while a modal dialog is showing, wait for an AWT event before refreshing
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        boolean isModalAndShowing = false;
                        // First check: any window owned by an active BaseFrame that is a modal
                        // JDialog and is showing.
                        Window window = Utilities.getActiveWindow();
                        if (window != null && window instanceof BaseFrame) {
                            for (int i = 0; i < window.getOwnedWindows().length; i++) {
                                if ((window.getOwnedWindows()[i] instanceof
                                    JDialog) &&
                                    ((JDialog)window.getOwnedWindows()[i]).isModal()
                                    && ((JDialog)window.getOwnedWindows()[i]).
                                    isShowing()) {
                                    isModalAndShowing = true;
                                }
                            }
                        }

                        // Second check: the active window itself, when its parent is a BaseFrame,
                        // is cast to JDialog and counted if it is modal and showing.
                        if (window != null) {
                            if ((window.getParent() instanceof
                                 BaseFrame) && ((JDialog)window).isModal() &&
                                window.isShowing()) {
                                isModalAndShowing = true;
                            }
                        }


                        // The wait repeats until an event was counted after registration.
                        // eventDispatched's notifyAll releases every waiting refresh thread at once. If the thread is
                        // interrupted, the trace is printed and the refresh still runs.
                        if (isModalAndShowing) {
                            synchronized (lockObject) {
                                try {
                                    while (eventCount == seenEvents) {
                                        lockObject.wait();
                                    }
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // Runs on this worker thread once the wait ends, or at once when no modal
                        // dialog was found.
                        refresh(current);

                    }
                });

                t.start();
            }
        }
    }

    private void refresh(AutoRefresh response) {

        // Both nodes come from the handler's context; each branch below acts on a node only when
        // it reports its children as loaded, so unloaded parts of the tree stay untouched.
        MediaAgentsNode mediaAgentinstance =
                MediaAgentsNode.instance(context);
        LibrariesNode libraries =
                LibrariesNode.instance(context);

        if (response != null) {
            // For example, a MOUNT_PATH_ENTITY with media agent 4 and library 9 refreshes library
            // 9 under the libraries node, then under agent 4 either refreshes its child 9 or, if
            // agent 4 has no such child, reloads all of agent 4's children.
            for (GenericEntity entity : response.getEntities()) {
                switch (entity.get_type_()) {
                case MEDIAAGENT_ENTITY:
                    if (mediaAgentinstance.isMediaagentsloaded()) {
                        mediaAgentinstance.refresh(null);
                    }
                    break;
                // A library change refreshes the whole libraries node and reloads every child of
                // the entity's media agent when that agent is present.
                case LIBRARY_ENTITY:
                    if (libraries.isLibrariesloaded()) {
                        libraries.refresh(null);
                    }
                    if (mediaAgentinstance.isMediaagentsloaded()) {
                        CommNetTreeNode mediaAgent = mediaAgentinstance.
                            getChildOfId(entity.getMediaAgentId());
                        if (mediaAgent != null) {
                            mediaAgent.reloadChildren();
                        }
                    }
                    break;
                case MOUNT_PATH_ENTITY:
                    if (libraries.isLibrariesloaded()) {
                        CommNetTreeNode library = libraries.getChildOfId(entity.getLibraryId());
                        if (library != null) {
                            library.refresh(null);
                        }
                    }
                    if (mediaAgentinstance.isMediaagentsloaded()) {
                        CommNetTreeNode mediaAgent = mediaAgentinstance.
                            getChildOfId(entity.getMediaAgentId());
                        CommNetTreeNode library = mediaAgent == null ? null : mediaAgent.getChildOfId(entity.
                            getLibraryId());
                        //if library is null, need to reload the whole child nodes of this media agent
                        if (library == null && mediaAgent != null) {
                            mediaAgent.reloadChildren();
                        } else if (library != null) {
                            library.refresh(null);
                        }
                    }
                    break;
                default:
                    break;
                }
            }
        }
        // Logged even when response is null, in which case no node is refreshed.
        Logger.instance().println(new Object[] {response});
    }


    //************ int for false/off =0, true/on =1
    public void handleGUMNeedMedia(GUIMessageIterator iterator) throws
        IOException {

        // Defaults apply when an item is absent: the dialog is shown and the ids and delay stay
        // zero, so a message without DIALOG_OP_ITEM shows a dialog, with empty text if no message
        // item came.
        boolean showDialog = true;
        int uniqueId = 0;
        int timeDelay = 0;
        int jobId = 0;
        String message = UTF8String.emptyString;

        while (iterator.next()) {
            int itemType = iterator.getItemType();
            if (itemType == GUIMessageConstants.DIALOG_OP_ITEM) {
                // Only the value 1 shows the dialog; 0 or any other value takes the dispose path.
                showDialog = iterator.readInt() == 1 ? true:false;
                Logger.instance().println(new Object[] {
                                          "DIALOG_OP_ITEM=" +
                                          showDialog
                });
            } else if (itemType == GUIMessageConstants.UNIQUE_ID_ITEM) {
                uniqueId = iterator.readInt();
                Logger.instance().println(new Object[] {
                                          "uniqueId=" + uniqueId});
            } else if (itemType == GUIMessageConstants.DELAY_TIME_ITEM) {
                timeDelay = iterator.readInt();
                Logger.instance().println(new Object[] {
                                          "timeDelay=" + timeDelay});
            } else if (itemType == GUIMessageConstants.JOB_ID_ITEM) {
                jobId = iterator.readInt();
                Logger.instance().println(new Object[] {
                                          "jobId=" + jobId});
            } else if (itemType == 2326) {
                System.out.println("I am in need media");
                message = iterator.getIdNameItem(1024).
                    toString().trim();
                Logger.instance().println(new Object[] {
                                          "need media message=" + message});
            }
        }

        // For example, DIALOG_OP_ITEM 0, UNIQUE_ID_ITEM 7 and DELAY_TIME_ITEM 30 dispose the
        // dialog stored under 7, then cancel the auto-closer ticker keyed by the same Integer 7.
        if (showDialog) {
            Utilities.
                showInfoMessage(message, CVResourceBundle.getStringBank("S", "NOTE"));
        } else { //need to destroy the dialog
            Integer identifier = new Integer(uniqueId);

            WeakReference reference = (WeakReference)
                timedDialogTable.get(identifier);

            // A missing entry or a collected dialog ends the call silently, and in both cases no
            // ticker is cancelled.
            if (reference == null) {
                return;
            }

            JDialog dialog = (JDialog) reference.get();
            if (dialog == null) {
                return;
            }

            dialog.dispose();
            // With a delay of zero or less, no ticker removal is requested.
            if (timeDelay > 0) {
                JobCompleteDialogAutoCloser.instance().removeTickerWithObject(
                    identifier);
            }
        }
    }

    //implements TickerListener
    public void timeUp(Object param) {
        // Called by the ticker with the Integer unique id as param; any other type throws
        // ClassCastException. Like the dispose path above, it does nothing when the id is unknown
        // or the dialog was collected.
        WeakReference reference = (WeakReference) timedDialogTable.get(
            (Integer) param);

        if (reference == null) {
            return;
        }

        JDialog dialog = (JDialog) reference.get();
        if (dialog == null) {
            return;
        }

        dialog.dispose();
    }

    //implements AWTEventListener
    public void eventDispatched(AWTEvent event) {
        // The increment happens under the same lock as the refresh threads' check-then-wait loop,
        // so an event cannot slip in between a thread's check and its wait.
        synchronized (lockObject) {
            eventCount++;
            lockObject.notifyAll();
        }
        // Removing the listener after the first event means one event is counted per registration;
        // the next auto-refresh item registers it again.
        Toolkit.getDefaultToolkit().removeAWTEventListener(this);
    }




  }
