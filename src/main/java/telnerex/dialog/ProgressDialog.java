/*
 * Shows a non-modal progress window, owned by the main frame, that tracks a server job with a
 * large percentage label, a progress bar and a line of path or status text. Server messages arrive
 * through update, since the dialog is an Observer, as a GUIMessageIterator. The message type and
 * subtype decide whether the window is shown, hidden or disposed, whether the job id goes into the
 * title, and which items update the bar and text or raise error, warning and reboot prompts. A
 * static list shared by all dialogs lets removeProgressDialog close every dialog bound to a job
 * id. The overridden dispose releases any held message dialog and clears this dialog from the
 * network thread's command queue before the window itself is released.
 */
package telnerex.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.XMLServerObjectItemBasedHandler;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.wizard.RestoreAdditionalField;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * ProgressDialog is the generic progress bar that will popup when a backup, or restore etc. is taking place.
 * It will display percentage complete, the item being transfered etc.
 */
public class ProgressDialog extends BasicJDialog
	implements Observer, CommCellAware, XMLServerObjectItemBasedHandler.XMLServerObjectItemBasedHandlerNotifier
{
	/**
	 * Starts as CommCellAware.ASSIGNED and is replaced by the context passed to the constructor.
	 * getContext uses it to reach the network thread, the GUI server and the clients node.
	 */
	private IContext context = CommCellAware.ASSIGNED;
	public IContext getContext() { return context; }
	
    /**
     * Kept only for callers; nothing in this class reads it.
     */
    private RestoreAdditionalField restoreAdditionalField = null;

    public void setRestoreAdditionalField(RestoreAdditionalField rf) {
        restoreAdditionalField = rf;
    }

    public RestoreAdditionalField getRestoreAdditionalField() {
        return restoreAdditionalField;
    }  
    
    /**
     * Shared by every dialog built with addToVector true, and searched by jobId in
     * removeProgressDialog. It is a raw Vector, so elements are cast back to ProgressDialog when
     * read.
     */
    private static Vector progressDialogVector = new Vector();
    /**
     * Stays 0 until a JOB_ID_RETURN reply is read in update, so removeProgressDialog(0) also
     * matches dialogs that never received a job id.
     */
    private long jobId;
    /**
     * Names the client rebooted by requestReboot; it stays 0 unless a constructor taking clientId
     * is used.
     */
    int clientId;
    JProgressBar progressBar;
    JSLabel pathLabel;
    JSLabel percentageLabel;
    
    /**
     * GridBagConstraints.REMAINDER puts each of the three components on its own row. The one
     * constraints object is reused, so fill, anchor and insets are reset before each later add.
     */
    public ProgressDialog(IContext context, boolean addToVector)
    {
		super(BaseFrame.instance(), false);
		this.context = context;
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

		JPanel cpanel = (JPanel)getContentPane();
		cpanel.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.weightx = 1.0;
		// Ten pixels above the percentage label and twenty on each side; the rows below use
		// smaller top gaps.
		constraints.insets = new Insets(10, 20, 0, 20);

		percentageLabel = new JSLabel();
		percentageLabel.setText("0%");
		percentageLabel.setHorizontalAlignment(JLabel.CENTER);
		percentageLabel.setFont(new Font("Dialog", Font.BOLD, 24));
		cpanel.add(percentageLabel, constraints);

		setFont(new Font("Dialog", Font.BOLD, 12));

		progressBar = new JProgressBar();
		progressBar.setValue(0);
		progressBar.setPreferredSize(new Dimension(348, 24));
		progressBar.setFont(new Font("Dialog", Font.PLAIN, 12));
		progressBar.setForeground(new Color(0x9999cc));
		// Only the bar stretches horizontally; the path label goes back to NONE and is anchored
		// west.
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.insets = new Insets(4, 20, 0, 20);
		cpanel.add(progressBar, constraints);

		pathLabel = new JSLabel();
		pathLabel.setRequestFocusEnabled(false);
		pathLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		pathLabel.setForeground(new Color(0x666699));
		pathLabel.setBackground(new Color(0xcccccc));
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(6, 20, 10, 20);
		cpanel.add(pathLabel, constraints);

		// The listener hides and disposes on close, so the overridden dispose still runs its
		// cleanup.
		SymWindow aSymWindow = new SymWindow();
		addWindowListener(aSymWindow);
		setLocationRelativeTo(BaseFrame.instance());

		// Only listed dialogs can be closed by removeProgressDialog.
		if(addToVector)
			progressDialogVector.add(this);

		// pack runs last so the preferred size covers all three rows, including the 348x24 bar.
		pack();
    }
    
    /**
     * Registers the dialog in the shared list by default.
     */
    public ProgressDialog(IContext context) {
    	this(context, true);
    }

	/**
	 * Registers the dialog and shows initMessage in the path label until update replaces it.
	 */
	public ProgressDialog(IContext context, String sTitle, String initMessage, boolean modal)
	{
		this(context);
		setTitle(sTitle);
		setModal(modal);
		pathLabel.setText(initMessage);
	}
	
	  /**
	   * Works like the four-argument form but also records the client used for reboot prompts.
	   */
	  public ProgressDialog(IContext context, String sTitle, String initMessage, boolean modal, int clientId) {
		  
		  this(context, sTitle, initMessage, modal);
		  this.clientId = clientId;
		  
	  }
	  
	  /**
	   * Lets the caller skip registration in the shared list while still setting the client,
	   * title, modality and initial text.
	   */
	  public ProgressDialog (IContext context,  String title, String initMessage, boolean modal, int clientId, boolean addToVector) {
			this(context, addToVector);
			this.clientId = clientId;
			setTitle(title);
			setModal(modal);
			pathLabel.setText(initMessage);
	  }
    
    /**
     * Acts only on close events whose source is this dialog.
     */
    class SymWindow extends WindowAdapter
    {
        public void windowClosing(WindowEvent event)
        {
            Object object = event.getSource();
            if(object == ProgressDialog.this)
                JDialog1_WindowClosing(event);
        }
    }
    
    /**
     * Hides before disposing. Because dispose is overridden, the message dialog and the command
     * queue entry are released too.
     */
    void JDialog1_WindowClosing(WindowEvent event) {
        setVisible(false);
        dispose();
    }

    /**
     * Dispatches on message type: 7 sets visibility, 8 hides and disposes, 9 carries replies or
     * items chosen by subtype, 10 carries a bare percentage, and other types are ignored. arg must
     * be a GUIMessageIterator or the cast throws.
     */
    public void update(Observable o, Object arg) {
        GUIMessageIterator message = (GUIMessageIterator)arg;

        switch(message.getType())
        {
            case 7:
            	{
            		// Shown when isRestorePBCanShow or isEndUserEnabled is true; if both are false
            		// the dialog is hidden.
            		final boolean canShow = UserPreferences.instance().isRestorePBCanShow() || RuntimeContext.instance().isEndUserEnabled();
	            	setVisible(canShow);
            	}
                break;
            case 8:
            	// The dialog is hidden if visible and always disposed, so a dialog hidden by
            	// preference also leaves the network thread's command queue.
            	if(isVisible()) {
					setVisible(false);
            	}
            	dispose();
                break;
            case 9: {
            	// Uses the same visibility rule as type 7, applied before the subtype is read.
            	final boolean canShow = UserPreferences.instance().isRestorePBCanShow() || RuntimeContext.instance().isEndUserEnabled();
                setVisible(canShow);

                try {
                    // Any exception in this block, including IO errors from reading items, is
                    // printed and leaves the dialog as it stands at that point.
                    RuntimeContext.instance().getStatusBar().resetStatusMessage();
                    
                    int itemNumber = message.getNoOfItems();
                    Logger.instance().println(new Object[] { "itemNumber = " + itemNumber });

                    int subType = message.getSubType();
                    if(subType == GUIMessageConstants.JOB_ID_RETURN) {	// job id returned
                    	// The reply's sequence number leaves the network thread's outstanding list
                    	// before its items are read.
                    	CommCellRuntimeContext.instance(getContext()).getNetworkThread().removeOutStanding(message.getSqn());
                    	while(message.next()) {
                    		int type = message.getItemType();
                    		int size = message.getItemSize();
                    		Logger.instance().println(new Object[] { "GUIMessage.JOB_ID_RETURN type=" + type + "; size=" + size });
                    		// Each item holds one long. With several items the last id read wins,
                    		// and the title is rebuilt from the current title each time.
                    		jobId = message.readLong();
                    		String pf_titleWId = CVResourceBundle.getStringBank("DialogS", "_10012__3_Job_10112_4");
                    		// The resource pattern gets the current title as argument 0 and the
                    		// job id as argument 1.
                    		Object[] frmtArr = { getTitle(), new Long(jobId) };
                    		String titleWId = MessageFormat.format(pf_titleWId, frmtArr);
                    		setTitle(titleWId);
                    		// The title is set before this check, so a zero id still shows in it.
                    		// The break leaves only the item loop, not the switch.
                    		if(jobId == 0) {
                    			Utilities.showErrorMessage(CVResourceBundle.getStringBank("DialogS", "Job_Fail_to_Start6"));
                    			dispose();
                    			break;
                    		}
                    	}
                    }
                    else if(subType == GUIMessageConstants.RESPONSE_RETURN) {	// response returned
		                // The reply ends the progress display; its item is still read after the
		                // dialog is hidden and disposed.
		                if(isVisible()) {
		        			setVisible(false);
		        			dispose();
		                }

                        // Only the first item is read: an int id followed by size - 4 bytes of
                        // UTF-8 text. The text is shown as an error only when the id is 0.
                        if(message.next() ) {
		                    int type = message.getItemType();
		                    int size = message.getItemSize();
		                    Logger.instance().println(new Object[] { "GUIMessage.RESPONSE_RETURN type=" + type + "; size=" + size });
		                    RuntimeContext.instance().getStatusBar().setProgress(0);
		                    int id = message.readInt();
		                    byte[] b = new byte[size - 4];
		                    message.readFully(b);
		                    if( id == 0 ) {
		                    	String errMsg = UTF8String.newString(b);
		                    	Logger.instance().println(new Object[] { "Error: " + errMsg });
		                    	Utilities.showErrorMessage(errMsg);
		                    }
                        }
                    }
                    
                    else if(subType == GUIMessageConstants.NO_JOB_ID_RETURN) {
                    	// The error is shown whether or not the dialog is visible; the dialog is
                    	// disposed only if it is visible.
                    	Utilities.showErrorMessage(CVResourceBundle.getStringBank("DialogS", "Job_Failed_to_Start6"));
		                if(isVisible()) {
		        			setVisible(false);
		        			dispose();
		                }
                    }
                    
                    else if(subType == GUIMessageConstants.PERCENT_DONE_RETURN) {	// percent done returned
                        // Each item holds one int percent, and the last one read stays on the bar
                        // and the label.
                        while(message.next()) {
                            int itemType = message.getItemType();
                            int itemSize = message.getItemSize();
                            Logger.instance().println(new Object[] { "GUIMessage.PERCENT_DONE_RETURN type=" + itemType + "; size=" + itemSize });
                            final int percent = message.readInt();
                            Logger.instance().println(new Object[] { "Percent Value = " + percent });
                            progressBar.setValue(percent);
                            percentageLabel.setText(percent + "%");
                        }
                    }

                    else if(subType == GUIMessageConstants.ERROR_RETURN) {	// error returned
                        // Each item is an int followed by size - 4 bytes of UTF-8 text; the int is
                        // read only to reach the text.
                        while(message.next()) {
                            int type = message.getItemType();
                            int size = message.getItemSize();
                            Logger.instance().println(new Object[] { "GUIMessage.ERROR_RETURN type=" + type + "; size=" + size });
                            message.readInt();
                            byte[] rawBytes = new byte[size - 4];
                            message.readFully(rawBytes);
                            final String st = UTF8String.newString(rawBytes, 0, size - 4);
                            
		                    Utilities.showErrorMessage(st);
			                // The first error item hides and disposes a visible dialog; later
			                // items still show their text.
			                if(isVisible()) {
		                		setVisible(false);
		                		dispose();
				            }
                        }
                    }
                    else {
                        // Items of mixed types, each read by the branch matching its type code.
                        while( message.next() ) {
                            int type = message.getItemType();
                            int size = message.getItemSize();
                            Logger.instance().println(new Object[] { "type = " + type + "; size = " + size });

                            if(type == GUIMessageConstants.REBOOT_ITEM) {
                                // Reads the reboot flags; this may hide and dispose the dialog.
                                processRebootItem(message);
                            }
                            else if(type == GUIMessageConstants.PERCENT_DONE_ITEM){
                                final int percent = message.readInt();
                                Logger.instance().println(new Object[] { "Percent Value = " + percent });
                                progressBar.setValue(percent);
                                percentageLabel.setText(percent + "%");
                            }
                            else if(type == 2326)
                            {
                                byte[] rawBytes = new byte[size];
                                message.readFully(rawBytes);
                                String title = UTF8String.newString(rawBytes).trim();
                                // Item 2326 carries size bytes of UTF-8 text shown as a warning.
                                // The return skips any remaining items and the repaint below.
                                Utilities.showMessage(BaseFrame.instance(), title, CVResourceBundle.getStringBank("S", "WARNING"), 2);
                                return;
                            } else if (type == 2327 ) {
                            	// Item 2327 holds an int operation and then size - 4 bytes of
                            	// text. Operation 1 shows the text, 2 takes down the message
                            	// dialog, and other values do nothing.
                            	final int op = message.readInt();
                            	byte[] rawBytes = new byte[size-4];
                            	message.readFully(rawBytes);
                            	final String ttl = UTF8String.newString(rawBytes);

                                if( op == 1 ) {	// popup
                            		Logger.instance().println(new Object[] { "AbstractBrowseNode.OP_POP_UP" });
                                    popupMessageDialog( ttl );
                                } else if( op == 2 ) {	// take down
                               		Logger.instance().println(new Object[] { "AbstractBrowseNode.OP_TAKE_DOWN" });
                                    takeDownMessageDialog();
                                }
                            } else {
                                // skip the fixed 44-byte header, the rest is the path text
                                message.skip(44);
                                // Example: an item of size 60 yields 16 bytes of path text after
                                // the 44 skipped bytes.
                                byte[] rawBytes = new byte[size - 44];
                                message.readFully(rawBytes);
                                final String string = UTF8String.newString(rawBytes);
                                pathLabel.setText(string);
                            }
                        itemNumber--;
                        }
                        
                        // Repaints after the loop so the last path text read is drawn.
                        pathLabel.repaint();
                    }

                }
                catch(Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 10:
                try {
                    // Read without calling next, so the int comes from the iterator's current
                    // position.
                    final int percent = message.readInt();
	                progressBar.setValue(percent);
	                percentageLabel.setText(String.valueOf(percent) + "%");
            	} catch (IOException e) {
                    // On failure the bar and the label keep their previous values.
                    Logger.instance().println(new Object[] { "ProgressDialog.update(): IOException" });
                }
                break;
            default:
                break;
        }
    }
    
    /**
     * These three fields are reset by takeDownMessageDialog. popupMessageDialog shows its own
     * error only while pane or messageDialog is null.
     */
    private JDialog messageDialog = null;
    private JOptionPane pane = null;
    private String displayMessage = null;

    private synchronized void popupMessageDialog(final String msg) 
    { 
    	// The null check runs later on the Swing event thread, so it sees the fields as they are
    	// at display time, not at call time.
    	SwingUtilities.invokeLater(new Runnable() {
     		public void run() {
     			if(pane == null || messageDialog == null)
     				Utilities.showErrorMessage(msg, CVResourceBundle.getStringBank("S", "ERROR"));
    		}
    	});
     }

   @Override
   public void dispose()
   {        
       // Releases the message dialog first, then drops this dialog from the network thread's
       // command queue, then releases the window. This runs on every dispose call, including calls
       // from removeProgressDialog.
       takeDownMessageDialog();
          
       CommCellRuntimeContext.instance(getContext()).getNetworkThread().commandQueueCleanup(this);
       
       super.dispose();
   }

    /**
     * Synchronized with popupMessageDialog. All three fields are set to null whether or not a
     * dialog was held.
     */
    private synchronized void takeDownMessageDialog() {

    	if(messageDialog != null) {
    		messageDialog.setVisible(false);
    		messageDialog.dispose();
    	}
    	messageDialog = null;
    	pane = null;
    	displayMessage = null;
    }

    private void requestReboot() {
    	// Runs on the event thread. The prompt puts the client's name in angle brackets when
    	// clientId matches a node under ClientsNode, and otherwise uses an empty string. A reply
    	// of 0 sends a reboot of clientId to the GUI server.
    	SwingUtilities.invokeLater(new Runnable() {
    		public void run() {
		    	String clientMachineName = "";
		    	CommNetTreeNode client = ClientsNode.instance(getContext()).getChildOfId(clientId);
		    	if(client != null)
		    		clientMachineName = "<" + client.toString() + "> ";
		    	String pf_okCancelMsg = CVResourceBundle.getStringBank("DialogS", "dialog_ProgressDialog_key10");
		    	Object[] frmtArr = { clientMachineName };
		    	String okCancelMsg = MessageFormat.format(pf_okCancelMsg, frmtArr);
		
		    	String okCancelTitle = CVResourceBundle.getStringBank("DialogS", "Select_an_Option");
		
		    	int reply = Utilities.showYesNoMessage(okCancelMsg, okCancelTitle);
		    	if(reply == 0) {
		            CommCellRuntimeContext.instance(getContext()).getGUIServer().reboot(clientId);
		    	}
    		}
    	});
    }
    
    /**
     * Locks both the class and the list, then disposes and removes each listed dialog whose jobId
     * matches. The index steps back after each removal so the element shifted into slot i is
     * checked: with ids [5, 5, 7] and jobId 5, both 5s go and 7 stays.
     */
    public static synchronized void removeProgressDialog(long jobId) {
    	
    	synchronized(progressDialogVector) {

    		for( int i = 0 ; i < progressDialogVector.size() ; i ++) {
   			
    			ProgressDialog dialog;
    			if( (dialog = (ProgressDialog)progressDialogVector.get(i)).jobId == jobId ) {
    				dialog.dispose();
    				progressDialogVector.removeElementAt(i);
    				i--;
    			}
    		}
    	}
    }
    
    public JProgressBar getProgressBar () {
    	return progressBar;
    }  
    
    public JSLabel getPercentageLabel () {
    	return percentageLabel;
    }
    
    /**
     * Reads an int of flag bits. Bit 1 requests a reboot prompt at once, and bits 2, 4 and 8 each
     * add one newline-separated note line. If none of these four bits is set, the reboot prompt is
     * requested instead. Examples: 6 gives two lines and no prompt, 0 or 16 gives only the prompt,
     * and 9 gives the prompt plus one line.
     */
    private void processRebootItem(GUIMessageIterator message) {
      	Logger.instance().println(new Object[] { "************Got a reboot item." });

      	int rebootType;
		try {
			rebootType = message.readInt();
		} catch (IOException e) {
			e.printStackTrace();
			// A failed read leaves the dialog as it is and requests nothing.
			return;
		}

      	Logger.instance().println(new Object[] { "rebootType=" + rebootType });

    	boolean requestReboot = true;

      	if( (rebootType & 1) == 1 ) {
          	requestReboot();
    			requestReboot = false;
      	}

    	boolean appendNewLine = false;

      	StringBuffer buffer = new StringBuffer();

    	if( (rebootType & 2) == 2 ) {
    			requestReboot = false;
      	    	if( appendNewLine ) {
      	    		buffer.append("\n");
      	    	}
      			buffer.append(CVResourceBundle.getStringBank("DialogS", "dialog_ProgressDialog_key4"));
      			appendNewLine = true;
    	}

    	if( (rebootType & 4) == 4 ) {
    			requestReboot = false;
    	    	if( appendNewLine ) {
    	    		buffer.append("\n");
    	    	}
      			buffer.append(CVResourceBundle.getStringBank("DialogS", "dialog_ProgressDialog_key5"));
      			appendNewLine = true;
      	}

      	if( (rebootType & 8) == 8 ) {
    			requestReboot = false;
    	    	if( appendNewLine ) {
    	    		buffer.append("\n");
    	    	}
    	    	buffer.append(CVResourceBundle.getStringBank("DialogS", "dialog_ProgressDialog_key6"));
    	    	appendNewLine = true;
    	}

    	if( requestReboot ) {
      			requestReboot();
    	}

    	// The notes are queued on the event thread after any reboot prompt already queued above.
    	if( buffer.length() != 0 ) {
    		SwingUtilities.invokeLater(new Runnable() {
    			public void run() {
		    		Utilities.showInfoMessage(buffer.toString(), CVResourceBundle.getStringBank("S", "NOTE"));
    			}
		    });
    	}
		// Once the flags are handled, the dialog ends if it is still visible.
		if( isVisible()) {
	    	setVisible(false);
	    	dispose();
	    }
    }

    /**
     * Method updateData, handles the reboot item
     * of a 2323 msg
     * @see telnerex.net.XMLServerObjectItemBasedHandler.XMLServerObjectItemBasedHandlerNotifier#updateData(java.lang.Integer, telnerex.net.GUIMessageIterator)
     */
    public void updateData(Integer type, GUIMessageIterator messageObject) {
        // Only reboot items are handled. After one is processed, the handler's observers for that
        // item type are removed; a null type throws on unboxing.
        if(type.intValue() == GUIMessageConstants.REBOOT_ITEM) {
            processRebootItem(messageObject);
            XMLServerObjectItemBasedHandler.instance(getContext()).removeObservers(GUIMessageConstants.REBOOT_ITEM);
          }		
    }
}
