/*
 * Routes every key event this focus manager processes through global debug and shortcut keys, then
 * to whichever dialog or frame holds the focus. processKeyEvent first handles the fixed shortcut
 * keys. isInterestedInEvent then records the event's kind in eventType, and
 * recalculateContainerType walks up from the focused component to fill container, containerType
 * and keyHandler. The event goes next to a FocusManagerListener container, a KeyHandler, or a
 * BaseFrame or JDialog handler. Anything left unconsumed falls through to processKey's Tab
 * traversal and the superclass. These three fields are rewritten for each event and read later in
 * the same call, so this order of steps must hold.
 */
package telnerex.components;

import com.jidesoft.utils.ThreadCheckingRepaintManager;

import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.KeyHandler;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.calender.PopupCalendar;
import telnerex.cte.help.IHelpAction;
import telnerex.cte.util.Application;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.menu.MainMenuBar;
import telnerex.snrconfig.ReplicationBackupTypeOptionPanel;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.wizard.Wizard;

import java.awt.Component;
import java.awt.Container;
import java.awt.DefaultKeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.logging.Level;

import javax.swing.FocusManager;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.RepaintManager;
import javax.swing.tree.TreePath;

public final class CXFocusManager extends DefaultKeyboardFocusManager
{

  //----------------------------
  //Container Types
  //---------------------------

  public static final int PDIALOG = 0;
  /**
   * Container-type codes. They are stored in containerType by recalculateContainerType.
   */
  public static final int PROPDIALOG = 1;
  public static final int WIZARD = 2;
  public static final int BASEFRAME = 3;
  public static final int JDIALOG = 4;

  /**
   * Set by processKeyEvent when no ancestor of the focused component matches any of the container
   * types.
   */
  public static final int UNKNOWN = -1;

  //----------------------
  //Event Types
  //----------------------
  public static final int UNKNOWN_EVENT = 0;
  /**
   * Event codes written to eventType by isInterestedInEvent. UNKNOWN_EVENT also covers Alt+Left
   * and Alt+Right, which count as interesting but have no code of their own.
   */
  public static final int ACCEPT_EVENT = 1;
  public static final int CANCEL_EVENT = 2;
  public static final int NEXT_TAB_EVENT = 3;
  public static final int PREV_TAB_EVENT = 4;
  public static final int ENABLE_DISABLE_OP_EVENT = 5;


  /**
   * Only meaningful after recalculateContainerType has run for the current event; processKeyEvent
   * sets UNKNOWN when no container was found.
   */
  private int containerType = PDIALOG;
  /**
   * Reset and set by each isInterestedInEvent call, then read later in the same processKeyEvent by
   * handleFocusKeyEvent and handleJDialogKeyEvent.
   */
  private int eventType = UNKNOWN_EVENT;
  /**
   * Nearest matching ancestor of the focused component. It is set to null before each lookup, and
   * again after FocusManagerListener handling and at the end of the fall-through path.
   */
  Container container = null;


// Original repaint manager, restored when the repaint
    // thread checking is turned off again
    private RepaintManager repaintManager = RepaintManager.currentManager(null);

    /**
     * KeyHandler found while walking up to the container; when several are nested, the outermost
     * one below or at the matched container is kept.
     */
    private KeyHandler keyHandler;


//-------------------------------------------
// Construction
//-------------------------------------------

  public CXFocusManager () {
    super();
    // Swing gave the manager replaced here its Tab order for lightweight components; keep it.
    setDefaultFocusTraversalPolicy(getCurrentKeyboardFocusManager().getDefaultFocusTraversalPolicy());
  }



//-------------------------------------------
//Data Accessors
//------------------------------------------
  public int getContainerType() {
    return containerType;
  }

  public int getEventType() {
    // Describes only the event most recently passed to isInterestedInEvent.
    return eventType;
  }



  /**
  * Used to determine if this FocusManager is interested in the passed KeyEvent.
  * Sets the EventType
  * @param focusedComponent Component that had focus when KeyEvent occured.
  * @param anEvent KeyEvent to be analyzed.
  * @return Returns true if this object should be called next.  False otherwise.
  */
  protected boolean isInterestedInEvent(Component focusedComponent, KeyEvent anEvent) {

    // Reset first so a code left from an earlier event cannot reach the handlers when none of the
    // checks below match.
    eventType = UNKNOWN_EVENT;

    // The first matching check wins, so the order of these tests decides the event type.
    if (isCancelEvent(focusedComponent, anEvent)) {
      eventType = CANCEL_EVENT;
      return true;
    }

    if (isAcceptChangesEvent(focusedComponent, anEvent)) {
      eventType = ACCEPT_EVENT;
      return true;
    }


    if (isEnableOrDisableOutputEvent(focusedComponent, anEvent)) {
      eventType = ENABLE_DISABLE_OP_EVENT;
      return true;
    }

    // Must come before the next-tab test: a pressed Ctrl+Shift+Tab also passes isNextTabEvent,
    // which only requires Ctrl, and would otherwise become NEXT_TAB_EVENT. Both tab tests also
    // cancel an enclosing PopupCalendar as a side effect.
    if (isPreviousTabEvent(focusedComponent, anEvent)) {
      eventType = PREV_TAB_EVENT;
      return true;
    }

    if (isNextTabEvent(focusedComponent, anEvent)) {
      eventType = NEXT_TAB_EVENT;
      return true;
    }


    // These return true but leave eventType at UNKNOWN_EVENT, so they only skip the early
    // processKey call; no listener method is chosen for them.
    if (isNextKeyEvent(focusedComponent, anEvent) || isBackKeyEvent(focusedComponent, anEvent)) {
      return true;
    }


    return false;
  }



  /**
  * Processes every key event: handles the debug and shortcut keys and passes
  * the remaining events to the containing dialog or frame.
  * @param focusedComponent Component that had focus when KeyEvent occured
  * @param anEvent
  */
  @Override
  public void processKeyEvent(Component focusedComponent, KeyEvent anEvent) {
    // Holds the arguments logged for F3.
    Object[] value = null;
    Window w;

    // Cleared so a handler from the previous event is never used if this call returns before the
    // container lookup.
    keyHandler = null;
      //check for Ctrl + Shift + R
      if(anEvent.isControlDown() && anEvent.isShiftDown() && anEvent.getKeyCode() == KeyEvent.VK_R)
      {
          // Ctrl+Shift+R sends a synthetic MOUSE_PRESSED, with the popup-trigger flag set, to each
          // mouse listener of the focused component. It aims at the selected table cell or tree
          // row, otherwise at (0,0).
          MouseListener[] mouseListeners = focusedComponent.getMouseListeners();
          for (MouseListener l : mouseListeners)
          {
              // The ID test sits inside the loop, so a release sends nothing. The key event is
              // never consumed here and continues into the checks below.
              if(anEvent.getID() == KeyEvent.KEY_PRESSED)
              {
                  Point p = new Point();
                     if(focusedComponent instanceof JTable)
                    {
                        JTable table = (JTable) focusedComponent;
                        if(table.getSelectedRow() >= 0)
                        {
                             int col = table.getSelectedColumn();
                             // With no selected column (-1), column 0 is used instead.
                             Rectangle cellRect = table.getCellRect(table.getSelectedRow(), col < 0 ? 0: col, false);
                             if(cellRect != null)
                             {
                                 p.x = (cellRect.x + cellRect.width/2);
                                 // The point is the cell's horizontal centre and its bottom edge,
                                 // shifted by the header height. For example, a cell at x=100,
                                 // width 80, y=32, height 16 under a 20-pixel header gives (140,
                                 // 68).
                                 p.y = (cellRect.y + cellRect.height + table.getTableHeader().getHeight());
                             }
                        }
                    }
                    else if(focusedComponent instanceof JTree)
                    {
                         JTree tree = (JTree) focusedComponent;
                         TreePath selectionPath = tree.getSelectionPath();
                         if(selectionPath != null)
                         {
                             Rectangle cellRect = tree.getPathBounds(selectionPath);
                             if(cellRect != null)
                             {
                                 p.x = (cellRect.x + cellRect.width/2);
                                 // For a tree, the point is the horizontal centre and bottom edge
                                 // of the selected row's bounds; trees have no header offset.
                                 p.y = (cellRect.y + cellRect.height );
                             }
                         }
                    }
                  // A new event object is built for each listener.
                  l.mousePressed(new MouseEvent(focusedComponent, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, p.x, p.y, 0, true));
              }
          }
      }

      // Runs for every key event, pressed or released, so the frame's Ctrl flag follows the
      // current modifier state. It only runs once BaseFrame reports that it is created.
      if(BaseFrame.isCreated())
        BaseFrame.instance().setControlKeyPressed(anEvent.isControlDown());
    if(anEvent.getKeyCode() == KeyEvent.VK_F1 && anEvent.getID() == KeyEvent.KEY_RELEASED)
    {
        // Only the release of F1 opens help. The press of F1 is treated as an output toggle by
        // isEnableOrDisableOutputEvent.
        w= FocusManager.getCurrentManager().getFocusedWindow();
        System.out.println(w);
       if (w instanceof IHelpAction) 
        {
            IHelpAction ac= (IHelpAction)w;
            ac.helpActionPerformed();
               
       }
      
    }
    else if(anEvent.getKeyCode() == KeyEvent.VK_F8 && !anEvent.isControlDown() && !anEvent.isShiftDown() && !anEvent.isAltDown() && anEvent.getID() == KeyEvent.KEY_RELEASED)
    {
        // A released F8 with no modifiers is consumed even when end-user mode skips the layout
        // reset, so nothing below sees it. Alt+F8 pressed is handled as an output toggle instead.
        if(!RuntimeContext.instance().isEndUserEnabled())
            MainMenuBar.instance().resetWindowLayout();
        anEvent.consume();
    }
    else if(anEvent.getKeyCode() == KeyEvent.VK_F9)
    {
        // Runs for any event ID of F9: Alt clears the flag and anything else sets it. The return
        // skips all container handling and the superclass without consuming the event.
        if(containsModifier(anEvent, KeyEvent.ALT_MASK))
             ReplicationBackupTypeOptionPanel.ENABLE_SNAP = false;
        else 
            ReplicationBackupTypeOptionPanel.ENABLE_SNAP = true;
        return;
    }
    else if(anEvent.getKeyCode() == KeyEvent.VK_F5 && anEvent.getID() == KeyEvent.KEY_RELEASED)
    {
        // released F5 is ignored here
    }
    else if(anEvent.getKeyCode() == KeyEvent.VK_F3)
    {
        // Has no ID test, so both the press and the release of F3 dump the threads and log the
        // focused window's class. The event is not consumed.
        Application.dumpThread();
        value = new Object[] {getFocusedWindow().getClass()};
        telnerex.cte.util.Logger.instance().println(value);

    }
    else if(anEvent.isControlDown() && anEvent.getKeyCode() == KeyEvent.VK_T  && anEvent.getID() == KeyEvent.KEY_PRESSED)
    {

          // The exact class is compared, so a subclass counts as "off". Turning the check off
          // restores the manager captured when this object was built. A new
          // ThreadCheckingRepaintManager is installed each time the check is turned on.
          boolean threadCheckRepaintMgr = ((RepaintManager.currentManager(null))).getClass() == ThreadCheckingRepaintManager.class;
          if(threadCheckRepaintMgr)
          {
            System.out.println("Repain thread check disabled");
            RepaintManager.setCurrentManager(repaintManager);
          }
          else
          {
              System.out.println("Repain thread check enabled");
               RepaintManager.setCurrentManager(new ThreadCheckingRepaintManager());
          }
      }


    // Alt plus the character '0' to '3' sets the log level: '0' keeps Level.ALL, '1' gives INFO,
    // '2' EV and '3' JC. The event is consumed and nothing else runs.
    if (containsModifier(anEvent, KeyEvent.ALT_MASK) && (Integer.valueOf(anEvent.getKeyChar()) >= Integer.valueOf('0') && Integer.valueOf(anEvent.getKeyChar()) <= '3')) {
      Level level = Level.ALL;
      if (Integer.valueOf(anEvent.getKeyChar()) == Integer.valueOf('1')) {
        level = Logger.INFO;
      }
      else if (Integer.valueOf(anEvent.getKeyChar()) == Integer.valueOf('2')) {
        level = Logger.EV;
      }
      else if (Integer.valueOf(anEvent.getKeyChar()) == Integer.valueOf('3')) {
        level = Logger.JC;
      }

      telnerex.cte.util.Logger.instance().setLevel(level);
      anEvent.consume();
      return;
    }



    // Stops for events consumed above, such as a released F8, or consumed before reaching this
    // manager.
    if (anEvent.isConsumed()) {
      return;
    }

    // This call both classifies the event and gates it. Events of no interest get Tab traversal
    // first, and a Tab press that moves focus is consumed and ends here.
    if (!isInterestedInEvent(focusedComponent, anEvent)) {
      processKey(focusedComponent, anEvent);
    }

    if (anEvent.isConsumed()) {
      return;
    }


    // Cleared so that the lookup reflects only the current focus.
    container = null;
    recalculateContainerType(focusedComponent);
    if (container == null) {
      containerType = UNKNOWN;
    }

    // Output toggles ignore the container entirely; enableOrDisableOuput always consumes them.
    if (getEventType() == ENABLE_DISABLE_OP_EVENT) {
      enableOrDisableOuput(anEvent);
      return;
    }

    //if the container implements FocusManagerListener then
   //let it handle the event and stop here.
    if (container instanceof FocusManagerListener) {
      // Returns even when the listener left the event unconsumed. The KeyHandler, the container
      // switch, processKey and the superclass are then skipped for such containers.
      handleFocusKeyEvent( (FocusManagerListener) container, focusedComponent, anEvent);
      container = null;
      return;
    }
    // A KeyHandler found during the lookup gets the event before the type-specific handlers; if it
    // consumes the event, processing stops.
    if(keyHandler != null)
    {
        handleEvntInKeyHandler(keyHandler, focusedComponent, anEvent);
        if(anEvent.isConsumed())
            return;
    }
    // Only BASEFRAME and JDIALOG have handlers. PDIALOG, PROPDIALOG, WIZARD and UNKNOWN go
    // straight on to processKey.
    switch (getContainerType()) {
      case BASEFRAME:handleBaseFrameKeyEvent( (BaseFrame) container, focusedComponent, anEvent);break;
      case JDIALOG:handleJDialogKeyEvent( (JDialog) container, focusedComponent, anEvent);break;

      default:break;
    }
    if (anEvent.isConsumed()) {
      return;
    }
    // Interesting events reach processKey only here. For example, a pressed Ctrl+Tab in a plain
    // JDialog is a NEXT_TAB_EVENT with no listener, and here it moves focus forward.
    processKey(focusedComponent, anEvent);

    container = null;

    // Whatever is still unconsumed gets the default manager's traversal-key handling.
    if (!anEvent.isConsumed()){
        super.processKeyEvent(focusedComponent, anEvent);
    }
  }




 /**
  * Only the event is passed on. Whether the handler consumes it decides whether processKeyEvent
  * continues.
  */
 private void handleEvntInKeyHandler(KeyHandler container, Component focusedComponent, KeyEvent anEvent) {
        container.handleKeyEvent(anEvent);
 }


  //------------------------------------------------------------------
//handleFocusKeyEvent
//------------------------------------------------------------------
  /**
   * Handles an Accept, Cancel, Next Tab or Previous Tab event to container implementing the
   * interface FocusManagerListener
   * @param listener implementation of FocusManagerListener for focusedComponent
   * @param focusedComponent Component with focus when event occurred
   * @param anEvent Event to be handled
   */
  protected void handleFocusKeyEvent(FocusManagerListener listener, Component focusedComponent,
                                     KeyEvent anEvent) {


    // True means the listener handled the event and it is consumed; false leaves it unconsumed,
    // though processKeyEvent returns either way.
    boolean returnValue = false;

    // There is no case for UNKNOWN_EVENT, such as Alt+Left or Alt+Right, so such events stay
    // unconsumed.
    switch (getEventType()) {
      case ACCEPT_EVENT:

        //don't pass accept events to buttons.  System will handle
       if (focusedComponent instanceof JButton) {
         returnValue = false;
         break;
        }

        returnValue = listener.acceptChanges(focusedComponent);
        break;

      case CANCEL_EVENT:
        // When an SComboBox popup is open, Escape only closes it (shouldCancelOut consumes the
        // event) and rejectChanges is not called.
        if (shouldCancelOut(focusedComponent, anEvent)) {
          returnValue = listener.rejectChanges(focusedComponent);
        } else {
          returnValue = false;
        }
        break;

      case NEXT_TAB_EVENT:
        returnValue = listener.goToNextTab(focusedComponent);
        break;

      case PREV_TAB_EVENT:
        returnValue = listener.goToPreviousTab(focusedComponent);
        break;
    }

    if (returnValue) {
      anEvent.consume();
    }
  }


  /**
   * Ctrl+Shift+Tab moves to the previous window on press and is consumed for every event ID.
   * Ctrl+Tab moves to the next window and is consumed only on press.
   */
  protected void handleBaseFrameKeyEvent(BaseFrame frame, Component focusedComponent, KeyEvent anEvent) {

    // Tested first because the Ctrl+Tab branch below would also match when Shift is held.
    if (anEvent.getKeyCode() == anEvent.VK_TAB && anEvent.isControlDown() &&
        anEvent.isShiftDown()) {
        if(anEvent.getID() == KeyEvent.KEY_PRESSED)
            CVFrame.getInstance().previousWindow();

      anEvent.consume();
    }

    else if (anEvent.getKeyCode() == anEvent.VK_TAB && anEvent.isControlDown() && anEvent.getID() == KeyEvent.KEY_PRESSED) {
        if(anEvent.getID() == KeyEvent.KEY_PRESSED)
            CVFrame.getInstance().nextWindow();
      anEvent.consume();
    }
  }



 //----------------------------------------------------------------
//handleJDialogKeyEvent
//---------------------------------------------------------------

/**
 * Handles a KeyEvent occuring in a JDialog
 *
 */
 protected void handleJDialogKeyEvent(JDialog cont, Component focusedComponent, KeyEvent anEvent) {
   // Escape disposes a JDialog that is not a FocusManagerListener. If an SComboBox popup is open,
   // only the popup closes.
   if (getEventType() == CANCEL_EVENT && shouldCancelOut(focusedComponent, anEvent)) {
     cont.dispose();
     anEvent.consume();
   }
 }




  //-------------------------------------------------------
//isEnableOrDisableOuputEvent
//-------------------------------------------------------

/**
 * Determines if the KeyEvent is one of the debug toggle keys: F1, F6, F7, F11 or F12
 * without Shift, or Alt + F8.
 * @param focusedComponent
 * @param anEvent
 * @return true if the KeyEvent is a toggle event and false otherwise
 */

    protected boolean isEnableOrDisableOutputEvent(Component focusedComponent, KeyEvent anEvent) {
      // Only presses count, so F-key releases go on to the handling in processKeyEvent, such as F1
      // help or the F8 layout reset.
      if (anEvent.getID() != KeyEvent.KEY_PRESSED) {
        return false;
      }
      // F6, F7, F11, F12 and F1 count only without Shift. Alt+F8 counts whatever other modifiers
      // are held, since the Shift test applies only to the first group.
      if((!anEvent.isShiftDown()) &&
          (anEvent.getKeyCode() == KeyEvent.VK_F6 || anEvent.getKeyCode() == KeyEvent.VK_F7 || anEvent.getKeyCode() == KeyEvent.VK_F11 || anEvent.getKeyCode() == KeyEvent.VK_F12 || anEvent.getKeyCode() == KeyEvent.VK_F1))
           return true;
      else if(anEvent.getKeyCode() == KeyEvent.VK_F8 && containsModifier(anEvent, anEvent.ALT_MASK))
              return true;
      else
          return false;
    }



//------------------------------------------------------------------
//enableOrDisableOuput
//------------------------------------------------------------------
protected boolean enableOrDisableOuput(KeyEvent anEvent)
{
    // Handles the same key set that isEnableOrDisableOutputEvent accepts. F11 prints the master
    // context's pending network requests and the thread-pool size.
    if (anEvent.getKeyCode() == KeyEvent.VK_F6)
        telnerex.cte.util.Logger.instance().setOutput(2);
    else if (anEvent.getKeyCode() == KeyEvent.VK_F7)
        telnerex.cte.util.Logger.instance().setOutput(0);
    else if (anEvent.getKeyCode() == KeyEvent.VK_F12)
        UserPreferences.instance().toggleShowJobCompletePopup();
    else if (anEvent.getKeyCode() == KeyEvent.VK_F11){
        CommCellRuntimeContext.instance(RuntimeContext.instance().getMasterCSContext()).getNetworkThread().printOutAllPendingRequests();
        ThreadPoolManager.printOutThreadPoolSize();
    }
    else if(anEvent.getKeyCode() == KeyEvent.VK_F8 && containsModifier(anEvent, KeyEvent.ALT_MASK))
        telnerex.cte.util.Logger.instance().setOutput(1);
    else if(anEvent.getKeyCode() == KeyEvent.VK_F1)
        telnerex.cte.util.RuntimeContext.instance().toggleShowHelpLinkPopup();


  // The event is always consumed and true is returned, even for a key that matched no branch;
  // processKeyEvent ignores the result.
  anEvent.consume();
  return true;
}


//----------------------------------------------------------------
//shouldCancelOut
//----------------------------------------------------------------
/**
* Determines if the Escape key shold cancel a container or just close out a
* PopupList belonging to a SComboBox.  If the focusedComponent is a SComboBox and its
* PopupList is showing it will close that popup and not allow the container
* to get the event.
*/
protected boolean shouldCancelOut(Component focusedComponent, KeyEvent anEvent) {
  // Has a side effect: for an open SComboBox popup it consumes the event and hides the popup
  // before answering false.
  if (focusedComponent instanceof SComboBox) {
    SComboBox list = (SComboBox) focusedComponent;
    if (list.isPopupVisible()) {
      anEvent.consume();
      list.setPopupVisible(false);
      return false;
    }
  }
  return true;
}


/**
 * Every bit of the modifier must be set, and extra modifiers don't matter; for example,
 * Ctrl+Shift+Tab contains CTRL_MASK.
 */
private boolean containsModifier(KeyEvent anEvent, int modifier) {
    if((anEvent.getModifiers() & modifier) == modifier)
        return true;
    return false;
}



/**
 * Matches Ctrl+Tab with or without Shift, which is why callers must test the previous-tab case
 * first. It cancels an enclosing PopupCalendar before answering.
 */
protected boolean isNextTabEvent(Component focusedComponent, KeyEvent anEvent) {
  if (anEvent.getID() != KeyEvent.KEY_PRESSED) {
    return false;
  }
  if (anEvent.getKeyCode() == KeyEvent.VK_TAB && containsModifier(anEvent, anEvent.CTRL_MASK)) {
    //close out if in a calendar
    PopupCalendar c = getParentPopup(focusedComponent);
    if (c != null)
      c.cancel();
    return true;
  }
  return false;
}

/**
 * Requires both Ctrl and Shift, and cancels an enclosing PopupCalendar in the same way.
 */
protected boolean isPreviousTabEvent(Component focusedComponent, KeyEvent anEvent) {
    if (anEvent.getID() != KeyEvent.KEY_PRESSED) {
      return false;
    }
  if (anEvent.getKeyCode() == KeyEvent.VK_TAB && containsModifier(anEvent, anEvent.CTRL_MASK) && containsModifier(anEvent, KeyEvent.SHIFT_MASK)) {
    //close out if in a calendar
    PopupCalendar c = getParentPopup(focusedComponent);
    if (c != null)
      c.cancel();
    return true;
  }
  return false;
}


/**
 * Matches a pressed Alt+Right; other modifiers may also be held.
 */
protected boolean isNextKeyEvent(Component focusedComponent, KeyEvent anEvent) {
if (anEvent.getID() != KeyEvent.KEY_PRESSED) {
return false;
}
if (anEvent.getKeyCode() == KeyEvent.VK_RIGHT && containsModifier(anEvent, anEvent.ALT_MASK)) {
return true;
}
return false;
}

protected boolean isBackKeyEvent(Component focusedComponent, KeyEvent anEvent) {
if (anEvent.getID() != KeyEvent.KEY_PRESSED) {
return false;
}
if (anEvent.getKeyCode() == KeyEvent.VK_LEFT && containsModifier(anEvent, anEvent.ALT_MASK)) {
return true;
}
return false;
}


/**
 * Detects if <b>Esc</b> was pressed.
 * @param anEvent
 * @return true if an Escape Event has occurred, false otherwise
 */
protected boolean isCancelEvent(Component focusedComponent, KeyEvent anEvent) {
// The key character is compared with VK_ESCAPE (27, the Escape character). Inside a PopupCalendar,
// Escape is not a cancel, so the enclosing dialog is neither rejected nor disposed.
if (anEvent.getID() == KeyEvent.KEY_PRESSED &&
(Integer.valueOf(anEvent.getKeyChar()) == Integer.valueOf(KeyEvent.VK_ESCAPE))) {
    PopupCalendar c = getParentPopup(focusedComponent);
    if (c != null)
      return false;
    return true;
  }
  return false;
}

  protected boolean isAcceptChangesEvent(Component focusedComponent, KeyEvent anEvent) {

    // Unlike the other tests, Enter is matched on release. It is refused while an SComboBox popup
    // is open, for a JMenuItem, and inside a PopupCalendar.
    if (anEvent.getID() == KeyEvent.KEY_RELEASED &&
        (Integer.valueOf(anEvent.getKeyChar()) == Integer.valueOf(KeyEvent.VK_ENTER))) {
      if (focusedComponent instanceof SComboBox) {
        SComboBox list = (SComboBox) focusedComponent;
        if (list.isPopupVisible()) {
          return false;
        }
      }
      else if (focusedComponent instanceof JMenuItem)
       return false;
      PopupCalendar c = getParentPopup(focusedComponent);
      if (c != null)
        return false;
      return true;
    }
    return false;
  }

  /**
   * Starts at the parent, so a focused PopupCalendar itself is not found. Returns the nearest
   * PopupCalendar ancestor, or null.
   */
  public PopupCalendar getParentPopup(Component comp) {
    Container container = null;
    container = comp.getParent();
    while (container != null) {
      if (container instanceof PopupCalendar) {
        return (PopupCalendar) container;
      }
      container = container.getParent();
    }
    return null;
  }

  /**
   * The local variable shadows the field, and results go to this.container. The nearest matching
   * ancestor wins; for a single ancestor the tests run in the order shown, so a PDialog that is
   * also a JDialog gives PDIALOG. If none matches, the field is left untouched and containerType
   * keeps its value.
   */
  private void recalculateContainerType(Component focusedComponent) {
    Container container = null;
    container = focusedComponent.getParent();
    // Reset so that only KeyHandlers on the current focus path are used.
    keyHandler = null;
    while (container != null) {
      // Checked before the type tests, so the matched container can itself be the handler. Each
      // KeyHandler further up replaces the one below.
      if (container instanceof KeyHandler)
          keyHandler = (KeyHandler)container;
      if (container instanceof PDialog) {
        this.container = container;
        containerType = PDIALOG;
        return;
      }
      if (container instanceof PropertyDialog) {
        this.container = container;
        containerType = PROPDIALOG;
        return;
      }
      if (container instanceof Wizard) {
        this.container = container;
        containerType = WIZARD;
        return;
      }
      if (container instanceof BaseFrame) {
        this.container = container;
        containerType = BASEFRAME;
        return;
      }
      if (container instanceof JDialog) {
        this.container = container;
        containerType = JDIALOG;
        return;
      }
      container = container.getParent();
    }
  }





  /**
    * Handles Tab traversal: moves the focus to the next component, or to the
    * previous one when Shift is held. Components that disabled their focus
    * traversal keys keep the event unless Ctrl is held.
    * @param anEvent Is the Event with which the container should deal with
    */
   public void processKey(Component focusedComponent, KeyEvent anEvent) {
     // The key-character test also catches typed Tab events, whose key code is VK_UNDEFINED.
     if (anEvent.getKeyCode() == anEvent.VK_TAB || (anEvent.getKeyChar() == '\t' && !anEvent.isControlDown())) {

        if (focusedComponent instanceof JComponent) {
           JComponent fc = (JComponent) focusedComponent;
           // Components with focus traversal keys disabled keep Tab for themselves unless Ctrl is
           // held and the key code is not VK_I. For example, a pressed Ctrl+Tab in such a
           // component still moves focus. JTable is excluded from this test and always traverses.
           if (!(fc instanceof JTable) && !fc.getFocusTraversalKeysEnabled()) {
               int isctrl = anEvent.getModifiers() & anEvent.CTRL_MASK;
               if(!(isctrl == KeyEvent.CTRL_MASK && anEvent.getKeyCode() != KeyEvent.VK_I))
                   return;
           }
       }

       // Releases and typed Tab events are consumed without moving, so focus moves once per press.
       if (anEvent.getID() != KeyEvent.KEY_PRESSED) {
         anEvent.consume();
         return;
       }

       // Shift reverses the direction.
       if ((anEvent.getModifiers() & anEvent.SHIFT_MASK) == anEvent.SHIFT_MASK) {
         focusPreviousComponent(focusedComponent);
       }else {
         focusNextComponent(focusedComponent);
       }
       anEvent.consume();
     }
   }


  //===================================================================
  //FocusManagerListener Interface
  //===================================================================
  public interface FocusManagerListener {
    /**
     * Each method returns true when the container handled the event, and handleFocusKeyEvent then
     * consumes it. goToNextPage and goToPreviousPage are not called from this class.
     */
    public boolean acceptChanges(Component comp);
    public boolean rejectChanges(Component comp);
    public boolean goToNextTab(Component comp);
    public boolean goToPreviousTab(Component comp);
    public boolean goToNextPage(Component comp);
    public boolean goToPreviousPage(Component comp);
  }

}
