/*
 * Turns a finished async message sequence into a dialog for the user.
 * processAsyncMessage(ArrayList) strips the sequence markers and wraps the remaining messages in a
 * GUIMessageIterator. The iterator overload parses each message item into the shared fields flag,
 * idleTimeMsg, m_dialogOptions, m_strTitle and m_strMessage, then calls showAsyncMessage.
 * showAsyncMessage reads those fields to choose an exit prompt, a pop-up, a pop-up removal or a
 * standard dialog. The fields are overwritten for each item, so showAsyncMessage has to run right
 * after an item is parsed and before the next one is read.
 */
package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.components.PopupWrapper;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.sys.RuntimeContext;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.Timer;

public class AsyncMessageProtocolHandler implements CommCellAware {
    private IContext context = CommCellAware.ASSIGNED;

    public IContext getContext() {
        return context;
    }

    Hashtable timedDialogTable = new Hashtable();
    protected int m_dialogOptions;
    String m_strTitle = UTF8String.emptyString;
    String m_strMessage = UTF8String.emptyString;
    private int flag = 0;
    /**
     * Set from the ASYNC_IDLE_TIME bit of flag and read again later by the exit timer, so clearing
     * it cancels a pending exit even if the timer still fires.
     */
    private boolean idleTimeMsg;
    public final static int ASYNC_IDLE_TIME = 1;
    /**
     * The pop-up path and the take-down path both use this one wrapper instance.
     */
    PopupWrapper popupWrapper = new PopupWrapper();
    public final static int ASYNC_POP_UP = 2;

    public AsyncMessageProtocolHandler(IContext _context_) {
        context = _context_;
    }

    public void processAsyncMessage(ArrayList messages) {
        // drop the start (7) and end (8) markers, keeping only the content
        for (int i = messages.size() - 1; i >= 0; i--) {
            // Walking from the end means a removal never shifts an index that is still to be
            // visited; the caller's list is changed in place.
            int messageType = ((GUIMessage)messages.get(i)).getType();
            if (messageType == 7 ||
                    messageType == 8) {
                messages.remove(i);
            }
        }
        // A list that held only markers, such as one start and one end message, is empty now, and
        // the sequence is only logged.
        if (messages.isEmpty()) {
            Logger.instance().println("****Got a Async Message with no DATA in it");
        } else { // worth processing
            processAsyncMessage(new GUIMessageIterator(getContext(), messages));
        }
    }

    /**
     * Method to process a async message
     *
     * @param iterator
     */
    public void processAsyncMessage(GUIMessageIterator iterator) {
        // Any message other than an ASYNC_MESSAGE_RETURN subtype with message type 9 is dropped
        // without logging.
        if (iterator.getSubType() == GUIMessageConstants.ASYNC_MESSAGE_RETURN) {
            StringBuffer titleBuf = null;
            StringBuffer messageBuf = null;
            switch (iterator.getType()) {
                case 9:
                    try {
                        // Each ASYNC_MESSAGE_ITEM shows its dialog before the next item is read;
                        // items of any other type are skipped with discard.
                        while (iterator.next()) {
                            int type=iterator.getItemType();
                            int size=iterator.getItemSize();
                            Logger.instance().println("Type = "+type+" Size = "+size);
                            switch (type) {
                                case GUIMessageConstants.ASYNC_MESSAGE_ITEM:
                                    // Two ints come before the fixed-size strings, and they are
                                    // read in the order flag, dialog options, title, message.
                                    flag = iterator.readInt();
                                    idleTimeMsg = ((flag & ASYNC_IDLE_TIME) != 0);
                                    m_dialogOptions = iterator.readInt();
                                    String title = iterator.getUTFString(256);
                                    titleBuf = new StringBuffer(title);
                                    // The title field has a fixed width, so everything from its
                                    // first null character to the end is cut off; the message is
                                    // trimmed the same way.
                                    titleBuf
                                            .delete(Utilities.getFirstNullIndexInString(title), title.length());
                                    m_strTitle = titleBuf.toString();
                                    String msg = iterator.getUTFString(2560);
                                    messageBuf = new StringBuffer(msg);
                                    messageBuf
                                            .delete(Utilities.getFirstNullIndexInString(msg), msg.length());
                                    m_strMessage = messageBuf.toString();
                                    Logger.instance().println("Dialog options = " + m_dialogOptions);
                                    Logger.instance().println("ASYNC_MESSAGE_ITEM = " + m_strTitle + " " +
                                            m_strMessage);
                                    showAsyncMessage();
                                    break;
                                default:
                                    Logger.instance().println("Unrecognized type = "+type+" Size = "+size);
                                    iterator.discard();
                            }
                        }
                    } catch(IOException excp){
                        // An IOException ends parsing of the whole message, so items after the
                        // failing one are never shown.
                        Logger.instance().println(excp);
                      }
                    break;

                    default:
            }
        }
    }

    /**
     * Branches are tested in order: the idle flag first, then the ASYNC_POP_UP bit, then bit value
     * 4. A flag with several bits set takes only the first matching path, and a flag with none of
     * them set gets a standard dialog.
     */
    public void showAsyncMessage() {
        // An idle time message exits the application unless confirmed within the timer period
        if (idleTimeMsg) {
            // If there is no answer within 120000 ms (two minutes), the listener exits with status
            // 1, but only while idleTimeMsg is still true.
            Timer timer = new Timer(120000, new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (idleTimeMsg)
                        RuntimeContext.instance().exit(1);
                }
            });
            timer.start();
            int option = Utilities.showOKCancelMessage(CVResourceBundle.getStringBank("NetS", "net_AsyncMessageProtocolHandler_key1"),
                    CVResourceBundle.getStringBank("S", "WARNING"),
                    0);
            // Option 0 from the OK/Cancel prompt clears idleTimeMsg and stops the timer; any other
            // result exits at once with status 1.
            if (option == 0) {
                idleTimeMsg = false;
                timer.stop();
            } else
                RuntimeContext.instance().exit(1);
        } else if ((flag & ASYNC_POP_UP) > 0)
            popupWrapper.popupMessageDialog(m_strMessage);
        else if ((flag & 4) > 0)
            popupWrapper.takeDownMessageDialog();
        else {
            // A result of 0 from getDialogOptions shows an info box whose text is wrapped in HTML
            // with breaks inserted; any other result shows a confirm dialog over the base frame.
            if (getDialogOptions(m_dialogOptions) == 0) {
                String tempStr = Utilities.getHtmlWrappedString(m_strMessage);
                tempStr = Utilities.insertHtmlBreaks(tempStr);
                Utilities.showInfoMessage(tempStr, m_strTitle);
            } else {
                Utilities.showConfirmMessage(BaseFrame.instance(), m_strMessage,
                        m_strTitle, getMessageType(m_dialogOptions),
                        getDialogOptions(m_dialogOptions));
            }
        }
    }

    /**
     * Bits are tested in order: 0x10 and 0x20 both set gives 2, 0x10 alone gives 0, and anything
     * else gives 1. For example, 0x31 gives 2, 0x11 gives 0, and 0x20 or 0x40 gives 1.
     */
    public int getMessageType(int options) {
        if ((options & 0x30) == 48) {
            return 2;
        } else if ((options & 0x10) == 16) {
            return 0;
        } else if ((options & 0x40) == 64) {
            return 1;
        } else
            return 1;
    }

    /**
     * Only the low three bits matter, and the first matching test wins. 0 gives 0 and any odd
     * value, such as 3, gives 2. An even value with bit 4 set, such as 6, gives 0, and 2 falls
     * through to the final 0.
     */
    public int getDialogOptions(int options) {
        Logger.instance().println("getDialogOptions = " + options);
        if ((options & 7) == 0) {
            Logger.instance().println("Dialog option = ASYNC_DIALOG_OK");
            return 0;
        } else if ((options & 1) == 1) {
            Logger.instance().println("Dialog option = ASYNC_DIALOG_OKCANCEL");
            return 2;
        } else if ((options & 3) == 3) {
            Logger.instance().println("Dialog option = ASYNC_DIALOG_YESNOCANCEL");
            return 1;
        } else if ((options & 4) == 4) {
            Logger.instance().println("Dialog option = ASYNC_DIALOG_YESNO");
            return 0;
        }
        Logger.instance().println("Dialog option = OK_OPTION");
        return 0;
    }
}
