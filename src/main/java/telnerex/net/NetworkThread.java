/*
 * Reads framed messages from a CommServe socket on a dedicated thread and routes each one to the
 * listeners waiting for it. run loops over readNextMessage, which reads a 20-byte header and then
 * the body. Replies and real-time updates go to a DebugMessageQueue, whose pooled worker delivers
 * them to MessageQueue observers held in commandQueueTable (keyed by request sqn) or
 * realTimeQueueTable (keyed by sub type or sqn). Async, GUM, challenge and report-URL messages go
 * to their own handlers. The outStandingCalls list tracks requests still awaiting a reply and
 * drives the busy cursor, and exit or a socket failure ends the loop and decides between
 * reconnecting and shutting the application down.
 */
package telnerex.net;

import telnerex.CX;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.components.BrowserControl;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.SecureCryptor;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.GalaxyGUIConsole;
import telnerex.sys.IConnectionStatusListener;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.table.EventTableModel;
import telnerex.wizard.ResponseHandler;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Observer;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class NetworkThread extends Thread implements CommCellAware, RuntimeContext.ExitApplicationListener
{

	/**
	 * Matches the five ints readMessageHeader reads (type, length, CommCell id, sqn, sub type) at
	 * four bytes each.
	 */
	protected static final int HEADER_SIZE = 20;    // size of message header
														// in bytes
	protected DataInputStream socketInputStream;
	protected BufferedReader in = null;
	protected boolean available = true;
	protected Hashtable commandQueueTable;
	protected Hashtable realTimeQueueTable;	// hashtable for real time msgQs
											// (e.g. job update)
	protected Socket socket;
	protected DebugMessageQueue debugMessageQueue;	// holds all the debug
													// messages from CS for
													// all the running
													// windows (objects) on the
													// GUI
	protected Vector outStandingCalls = new Vector();
	/**
	 * Volatile so the loop in run sees a false written by exit or selfExit from another thread,
	 * once the blocking read it is in returns.
	 */
	protected volatile boolean running;
	boolean selfExit = false;
	boolean startCount = false;
	/**
	 * These header fields and data describe only the message currently being read; only the
	 * network thread writes them, in the order header, data, dispatch, and each new message
	 * overwrites them.
	 */
	protected int type; // message type
	protected int subType; // message sub type
	protected int commCellIdForGUM; // this is the id of the cellid on which the gum
							// object is in
	protected int size; // message size
	protected int sqn;  // message sequence number
	
	protected byte[] data; // holds the message text

	/**
	 * Set by readNextMessage only to decide whether the message is worth handing to the
	 * dispatcher; the dispatcher looks the queue up again itself when it delivers.
	 */
	private MessageQueue receiveQueue;  // holds raw messages received from CS
	private IContext context = ASSIGNED;
	private IConnectionStatusListener connectionStatusListener;
	
	/**
	 * Builds an instance with no socket or dispatcher, so socket-dependent methods such as exit,
	 * run and isRunningOnCommserver cannot work on it until socket is set elsewhere.
	 */
	public NetworkThread(IContext context)
	{
		super(CommCellRuntimeContext.instance(context).getThreadGroup(), context.toString());
		this.context = context;
		commandQueueTable = new Hashtable();
		realTimeQueueTable = new Hashtable();
	}
	/**
	 * Wraps the socket stream and starts the dispatcher worker before the reading thread itself is
	 * started, so the first message read always has a queue to go to.
	 */
	public NetworkThread(IContext context, Socket socket) throws IOException
	{
		super(CommCellRuntimeContext.instance(context).getThreadGroup(), context.toString());
		this.socket = socket;
		this.context = context;
		socketInputStream = new DataInputStream(socket.getInputStream());
		commandQueueTable = new Hashtable();
		realTimeQueueTable = new Hashtable();

		// Must come before registration, because other code may reach debugMessageQueue through
		// the runtime context as soon as this thread is registered there.
		startNewProcessThread();
		// set self to command center context
		CommCellRuntimeContext.instance(getContext()).setNetworkThread(this);
	}
	
	public void setConnectionStatusListener(IConnectionStatusListener connectionStatusListener)
	{
		this.connectionStatusListener = connectionStatusListener;
	}

	/**
	 * Any existing dispatcher is passed to the new one, which stops it and takes over its
	 * undelivered messages, so a restart loses no queued message.
	 */
	private synchronized void startNewProcessThread()
	{
		debugMessageQueue = new DebugMessageQueue(debugMessageQueue);
		debugMessageQueue.startNewThread();
	}

	/**
	 * @param guiMessage
	 *            telnerex.net.GUIMessage
	 */
	private synchronized void debugMessageQueueput(GUIMessage guiMessage)
	{
		// Copied to a local, and a null queue is skipped, so messages read after exit cleared the
		// dispatcher are dropped instead of failing.
		DebugMessageQueue queue = debugMessageQueue;
		if (queue != null)
			queue.put(guiMessage);
	}

	/**
	 * Tells whether the caller is running on the dispatcher worker of any registered CommCell
	 * context, by comparing the current thread with each context's processThread.
	 */
	public static boolean isNetworkThreadCurrent()
	{
		Set contexts = CommCellFactory.getAllInstances(CommCellRuntimeContext.class);
		
		for(Iterator i = contexts.iterator(); i.hasNext();)
		{
			CommCellRuntimeContext ctx = (CommCellRuntimeContext)i.next();
			if (Thread.currentThread() == ctx.getNetworkThread().debugMessageQueue.processThread)
				return true;
		}
		return false;
	}

	/**
	 * @return java.util.Iterator
	 */
	public Iterator getCommandQueueIterator()
	{
		return commandQueueTable.values().iterator();
	}

	/**
	 * removes the given observer from all the message queues of the command
	 * queue table, and drops the queues that have no observer left.
	 */
	public void commandQueueCleanup(Object obj)
	{
		synchronized (commandQueueTable)
		{
		for (Iterator i = getCommandQueueIterator(); i.hasNext();)
		{
			MessageQueue msgQ = (MessageQueue) i.next();
			// Objects that are not Observers leave every queue untouched.
			if (obj instanceof Observer)
			{
				msgQ.deleteObserver((Observer) obj);  // delete any observer attached to Messagequeue		
				if (msgQ.countObservers() <= 0){
										// if no more request is waiting for the response
										// remove the the message queue from the command
										// queue table
					synchronized(commandQueueTable){
						i.remove();
					}
					removeOutStanding(msgQ.getId());					// if no more request is waiting for the response
																		// remove the id from out standing list
				}				
			}
		}
		}
	}

	@Override
	public void start()
	{
		// Set before super.start so the loop in run cannot see a false value left from an earlier
		// exit.
		running = true;
		if (connectionStatusListener != null)
			connectionStatusListener.statusChanged(1);
		super.start();
	}

	public void selfExit()
	{
		selfExit = true;
		exit();
	}

	public void exit()
	{
		// The reading loop stops only after its current blocking read returns; closing the socket
		// below is what forces that read to fail with a SocketException.
		running = false;
		if (connectionStatusListener != null)
		{
			connectionStatusListener.statusChanged(4);
			connectionStatusListener = null;
		}

		if (debugMessageQueue != null)
		{
			debugMessageQueue.exit();
			debugMessageQueue = null;
		}

		try
		{
			// The session key and key-agreement start time are reset only when the close succeeds,
			// because an IOException from close jumps straight to the catch.
			socket.close();
			SecureCryptor.instance().resetSessionKey();
			CVKeyAgreement.clearStartTime();
		}
		catch (IOException e)
		{
			Object[] logArgs =
			{ e };
			Logger.instance().println(logArgs);
			e.printStackTrace();
		}
	}

	/**
	 * @return java.lang.String
	 */
	public String getCommandQueueContents()
	{
		StringBuffer retStr = new StringBuffer();
		Iterator it = getCommandQueueIterator();
		if (it != null)
		{
			while (it.hasNext())
			{
				retStr.append(((MessageQueue) it.next()).getId());
				retStr.append('\n');
			}
		}

		return retStr.toString();
	}

	/**
	 * Several observers may wait on one sqn: a second call with the same sqn adds the observer to
	 * the existing queue, and otherwise a new queue is created and registered under that sqn.
	 */
	public void addQueueObserver(Observer observer, int sqn)
	{
		Object key = new Integer(sqn);
		// The Integer key is what the dispatcher looks up with the reply's sqn, so it must equal
		// the sqn the reply will carry.
		if (commandQueueTable.containsKey(key))
		{
			Object[] logArgs =
			{ "sqn " + sqn, " is already in commandQueue. ", observer, " added." };
			Logger.instance().println(logArgs);
			((MessageQueue) commandQueueTable.get(key)).addObserver(observer);
		}
		else
		{
			MessageQueue messageQueue = new MessageQueue(getContext());
			messageQueue.addObserver(observer);
			addMessageQueue(messageQueue, sqn);
		}
	}

	public void addMessageQueue(MessageQueue messageQueue)
	{
		addMessageQueue(messageQueue, messageQueue.getId());
	}

	/**
	 * A queue with no observers is never stored, so a reply for its sqn finds no queue and is
	 * discarded in readNextMessage.
	 */
	public void addMessageQueue(MessageQueue messageQueue, int sqn)
	{
		if (messageQueue.countObservers() > 0){ // add this queue into command queue
												// table only if there is atleast
												// one listener
			commandQueueTable.put(new Integer(sqn), messageQueue);
		}
	}
	
	/**
	 * Adds the given sqn no. to the out standing calls list
	 * 
	 * @param sqn
	 * @param description
	 */
	public final void addOutStanding(int sqn, String description)
	{
		// Nothing is recorded until startCount has been called, so earlier requests neither set
		// the busy cursor nor count as outstanding.
		if (startCount)
		{
			synchronized (outStandingCalls)
			{
				// The deadline is in whole seconds; for example, at 1000 seconds the entry gets
				// 1000 + 300 = 1300, and removeOutStanding drops it once the clock passes 1300.
				int ii = (int) (System.currentTimeMillis() / 1000) + 5 * 60;                  // time
																										// set
																										// here
																										// for
																										// fiveminutes
																										// from
																										// now
				outStandingCalls.addElement(new IdIdNameItem(sqn, ii, description));
				// The busy cursor is only set while the glass pane is hidden, so an already
				// visible pane is left as it is.
				if (!BaseFrame.instance().getGlassPane().isVisible())
				{
					BaseFrame.instance().setBusyCursor();
				}
			}
		}
	}

	/**
	 * Tells the network thread to start counting the outstanding messages
	 */
	public void startCount()
	{
		startCount = true;
	}

	/**
	 * Description: Removes the message queue for a given id, unless it still
	 * has an observer left or its listener is an event table.
	 * 
	 * @param qId
	 * @param b
	 */
	private boolean removeMessageQueue(Integer qId, boolean b)
	{
		// Returns true only when the queue existed and was removed. It returns false when no queue
		// exists, when nextObserver reports another observer, or, outside end-user mode, when the
		// listener is an EventTableModel, which keeps receiving later replies on the same sqn.
		MessageQueue temp = (MessageQueue) commandQueueTable.get(qId);
		if (temp != null) // if a listener for this query is zero
		// then there is no listener left, just remove the
		// message queue from queue table
		{
			Observer listener = temp.getObserver();
			if (!RuntimeContext.instance().isEndUserEnabled())
			{
				if (listener != null && listener instanceof EventTableModel)
				{
					return false;
				}
			}
		}
		if (temp == null || temp.nextObserver())
			return false;
		removeMessageQueue(qId);
		return true;                // that the mq will be removed

	}

	/**
	 * this removes the message Queue for a given id
	 * 
	 * @param qId
	 */
	public void removeMessageQueue(Integer qId)
	{
		// Also clears the sqn from outStandingCalls, which can reset the cursor through
		// checkOutStandingCalls.
		commandQueueTable.remove(qId);
		removeOutStanding(qId);
	}

	/**
	 * A null listener is ignored. The first listener for a key creates that key's queue. For sub
	 * types 1148, 1149 and 1150 the dispatcher looks queues up by the reply's sqn, so listeners
	 * for those must be registered under the request sqn rather than the sub type.
	 */
	public void addRealTimeMessageListener(int messageType, Observer listener)
	{
		if(listener==null)
			return;
		Integer key = new Integer(messageType);
		if(!realTimeQueueTable.containsKey(key))
		{
			MessageQueue newRealTimeQueue = new  MessageQueue(getContext());
			realTimeQueueTable.put(key, newRealTimeQueue);
		}
		((MessageQueue)realTimeQueueTable.get(key)).addObserver(listener);
	}

	/**
	 * Drops the whole queue once its last observer is removed, so a later add for the same key
	 * starts a fresh queue.
	 */
	public void removeRealTimeMessageListener(int messageType, Observer listener)
	{
		
		Integer key = new Integer(messageType);
		if(!realTimeQueueTable.containsKey(key))
			return;
		
		((MessageQueue)realTimeQueueTable.get(key)).deleteObserver(listener);
		if(((MessageQueue)realTimeQueueTable.get(key)).countObservers()==0)
			realTimeQueueTable.remove(key);		
	}
	
	/**
	 * Unlike removeRealTimeMessageListener, this drops the queue with every observer still on it.
	 */
	public void removeRealTimeMessage(int messageSubType)
	{
		realTimeQueueTable.remove(new Integer(messageSubType));
	}	
	
	/**
	 * Description : this function removes a sequence number from
	 * OutstandingList. And It makes sure that outstanding calls list has no
	 * call that will wait for more than 5 minutes. It checks all the entries
	 * to see if there is any less than 5 minutes. (Read function:
	 * checkOutStandingCalls)
	 * 
	 * @param sqn
	 */
	public void removeOutStanding(int sqn)
	{
		synchronized (outStandingCalls)
		{
			// Compared with the deadlines stored by addOutStanding, which are also in seconds.
			int ii = (int) (System.currentTimeMillis() / 1000);
			for (Iterator it = outStandingCalls.iterator(); it.hasNext();)
			{
				IdIdNameItem tempI = (IdIdNameItem) it.next();
				if (sqn == tempI.getFirstId())
				{
					it.remove();
				}
				else if (ii > tempI.getSecondId())
				{
					// Entries past their deadline are logged and removed during the same scan,
					// whatever sqn is being removed.
					RuntimeContext.writeToLogFile("GUIDebugLog.txt", "NewarkThread-removeOutStandingCall: " + tempI.toString());

					it.remove();
				}
			}
			// Called for every sqn, even one not in the list, and the cursor check afterwards runs
			// while the list is still locked.
			ResponseHandler.instance(getContext()).respReceived(sqn);                  // this
																										// will
																										// remove
																										// the
																										// sqn
																										// from
																										// the
																										// list
																										// maintained
																										// for
																										// timeout
			checkOutStandingCalls();
		}

	}

	/**
	 * Linear scan under the list lock; answers false for any sqn never added, including all sqns
	 * sent before startCount.
	 */
	public boolean isSqnOutstanding(int sqn)
	{
		synchronized (outStandingCalls)
		{
			for (Enumeration e = outStandingCalls.elements(); e.hasMoreElements();)
			{
				IdIdNameItem tempI = (IdIdNameItem) e.nextElement();
				if (sqn == tempI.getFirstId())
					return true;
			}
			return false;
		}
	}

	/**
	 * @descriprion : Check for outstanding calls and, if there is none left,
	 *              change cursor to normal otherwise leave as it is.
	 */
	public final void checkOutStandingCalls()
	{
		// The cursor is reset only once no call is outstanding and the main frame exists, so
		// headless runs never touch it.
		if (outStandingCalls.size() == 0 && BaseFrame.isCreated())
			BaseFrame.instance().resetCursor();
	}

	/*
	 * Description : Reads the messages from the socket until the connection
	 * is closed, then reports the disconnection.
	 */

	@Override
	public void run()
	{
		// Each exception type chooses the text shown later. End-user and non-GUI modes get a
		// different text for socket and IO failures, and an EOF from the server closing the stream
		// gets its own text.
		Object[] startArgs =
		{ "Starting : ", this.toString() };
		Logger.instance().println(startArgs);
		String message = "";
		try
		{

			while (running)
			{
				readNextMessage();
			}
		}

		catch (EOFException eofException)
		{
			Object[] exceptionArgs =
			{ eofException };
			Logger.instance().println(exceptionArgs);
			message = CVResourceBundle.getStringBank("NetS", "net_NetworkThread_key1");
		}

		catch (SocketException socketException)
		{
			Object[] exceptionArgs =
			{ socketException };
			Logger.instance().println(exceptionArgs);
			// A SocketException after selfExit (dropConnection or appExit) is the expected result
			// of closing the socket, so the thread returns without any dialog or application exit.
			if (selfExit)
			{
				return;
			}

			if (RuntimeContext.instance().isEndUserEnabled() || RuntimeContext.isNonGUIVersion())
			{
				message = CVResourceBundle.getStringBank("NetS", "net_NetworkThread_key10");
			}
			else
			{
				message = CVResourceBundle.getStringBank("NetS", "net_NetworkThread_key6");
			}

		}

		catch (IOException ioException)
		{
			Object[] exceptionArgs =
			{ ioException };
			Logger.instance().println(exceptionArgs);
			if (RuntimeContext.instance().isEndUserEnabled() || RuntimeContext.isNonGUIVersion())
			{
				message = CVResourceBundle.getStringBank("NetS", "net_NetworkThread_key10");
			}
			else
			{
				message = CVResourceBundle.getStringBank("NetS", "net_NetworkThread_key7");
			}
		}

		catch (Exception exception)
		{
			Object[] exceptionArgs =
			{ exception };
			Logger.instance().println(exceptionArgs);
			message = CVResourceBundle.getStringBank("NetS", "net_NetworkThread_key4");
		}

		try
		{
			notify();
		}
		catch (Exception e)
		{
			
		}

		// Everything that follows is skipped while the application is already exiting, apart from
		// closing the socket and the final exit call.
		if (!RuntimeContext.isExiting())
		{
			GalaxyGUIConsole.showSplashScreen(false);
		}
		Object[] exitArgs =
		{ "Exiting NetworkThread : ", this.toString() };
		Logger.instance().println(exitArgs);
		try
		{
			socket.close();
		}
		catch (IOException ioException)
		{
		}
		if (!RuntimeContext.isExiting())
		{
			boolean reconnectionLogic = true;

			// In multi-CommCell mode the user is asked whether to reconnect. Answering 0 starts a
			// new thread that clears the stored host and reconnects to the same host, and this
			// thread then returns without exiting the application.
			if (reconnectionLogic && CX.ConsoleParams.multiCommCell)
			{
				String msg = CVResourceBundle.getStringBank("NetS", "net_NetworkThread_key8");
				if (0 == Utilities.showYesNoMessage(msg, CVResourceBundle.getStringBank("NetS", "Connection_Error"), message))
				{
					new Thread()
					{
						@Override
						public void run()
						{
							// The host is read before it is cleared, because connectCS receives
							// that saved value.
							String host = CommCellRuntimeContext.instance(getContext()).getHost();
							CommCellRuntimeContext.instance(getContext()).setHost(null);
							GalaxyGUIConsole.connectCS(getContext(), host);
						}
					} .start();
					return;
				}

			}
			else if (RuntimeContext.isNonGUIVersion())
			{
				Logger.instance().println(new Object[]
				{ message });
			}
			else
			{
				JOptionPane.showMessageDialog(null, message, CVResourceBundle.getStringBank("NetS", "Connection_Error"), JOptionPane.ERROR_MESSAGE);
			}
		}
		Object[] exitedArgs =
		{ this.toString(), " exited" };
		Logger.instance().println(exitedArgs);
		// Reached whenever no reconnect was started, including when the user declines it, so the
		// whole application exits with status 1.
		RuntimeContext.instance().exit(1);
	}

	/**
	 * this will read in the next message and pass it on to its receiver
	 */
	protected void readNextMessage() throws Exception
	{
		// The header is read before the body, and the outstanding entry is cleared on the header
		// alone, so a reply removes its sqn even if reading its body later fails.
		readMessageHeader();

		// messages of type 7 never end an outstanding call, messages of type 9
		// only for the sub types 1024 and 1040
		if (type != 7 && (type != 9 || subType == GUIMessageConstants.RESPONSE_RETURN || subType == GUIMessageConstants.JOB_ID_RETURN))  
		  {
	              if( startCount )
	              {
	        	          removeOutStanding( sqn );
	              }
		  }

		if (Logger.instance().isLogging())
		  {
		    Logger.instance().log(Level.FINE, this, "readNextMessage", new Object[] {"Message received: type=", type, ";size=", size, ";sqn=", sqn, ";subType=", subType, " Unix time = ", System.currentTimeMillis()});
		  }

		// The body is always consumed, even for messages that are later discarded, so the next
		// header read stays aligned with the stream.
		readMessageData();

		
	
		// Types 7, 9 and 10 share one routing block and type 8 has its own with the same sub-type
		// routing. GUM types go to GUMMessageHandler, and any other type is logged and dropped.
		switch (type)
		{
					
			case 7: 
			case 9:     			
			case 10:
				{
					// A challenge is answered at once on this thread and never reaches the
					// dispatcher.
					if(subType == GUIMessageConstants.CHALLENGE_REQUEST_RETURN)
					{
						respondChallenge(new GUIMessage(getContext(), type,subType, sqn, data));
						// cleanup everything, don't do anything else
						receiveQueue = null;						
					}
					else if (subType == GUIMessageConstants.JOB_SUMMARY_RETURN)
					{
						receiveQueue = (MessageQueue) realTimeQueueTable.get(new Integer(GUIMessageConstants.JOB_SUMMARY_RETURN));
						
					}
					else if (subType == GUIMessageConstants.JOB_DETAIL_RETURN)
					{
						receiveQueue = (MessageQueue) realTimeQueueTable.get(new Integer(GUIMessageConstants.JOB_DETAIL_RETURN));
						
					}
					else if (subType == 1148)
					{
						// These three sub types are looked up by sqn rather than by sub type,
						// matching how processAMessage routes them.
						receiveQueue = (MessageQueue) realTimeQueueTable.get(new Integer(sqn));
						
					}
					else if (subType == 1150)
					{
						receiveQueue = (MessageQueue) realTimeQueueTable.get(new Integer(sqn));
						
					}
					else if (subType == 1149)
					{
						receiveQueue = (MessageQueue) realTimeQueueTable.get(new Integer(sqn));
						
					}
					else if (subType == 15390 )
					{
						receiveQueue = (MessageQueue) realTimeQueueTable.get(new Integer(15390 ));
						
					}
					else if (subType == 15449 )
					{
						receiveQueue = (MessageQueue) realTimeQueueTable.get(new Integer(15449 ));
						
					}
					else if (subType == 15447 )
					{
						receiveQueue = (MessageQueue) realTimeQueueTable.get(new Integer(15447 ));
						
					}					
					
					else if (subType == GUIMessageConstants.ASYNC_MESSAGE_RETURN)
					{
						// Async messages go to AsyncMessageHandler, and the break leaves the
						// switch before the dispatcher step below.
						GUIMessage asyncMessage = new GUIMessage(getContext(), type,subType, sqn, data);
						AsyncMessageHandler.addAsyncMessageToQueue( context, asyncMessage);
						break;
					}
					else if (subType == GUIMessageConstants.REPORT_URL_RETURN)
					{
						// The browser control is updated directly on this reading thread, and no
						// queue receives the message.
						BrowserControl.instance(getContext()).update(null, new GUIMessageIterator(new GUIMessage(getContext(), type,subType, sqn, data)));
						// no response for this
						receiveQueue = null;
					}

					else
					{
						// Any other sub type is treated as a reply to a request and found by its
						// sqn in the command queue table.
						receiveQueue = (MessageQueue) commandQueueTable.get(new Integer(sqn));
					}
		
					if (receiveQueue != null)
					{
						// only take this any object is waiting for the
						// response from here otherwise no point getting
						// the value in and this part could involve in
						// taking too long, which should not happen
						debugMessageQueueput(new GUIMessage(getContext(), type,subType, sqn, data));
					}
				}
				break;
			case 8:
			
			{
				if (subType == GUIMessageConstants.JOB_SUMMARY_RETURN)
				{
				
					receiveQueue = (MessageQueue) realTimeQueueTable.get(new Integer(GUIMessageConstants.JOB_SUMMARY_RETURN));
					
				}
				else if (subType == GUIMessageConstants.JOB_DETAIL_RETURN)
				{
				
					receiveQueue = (MessageQueue) realTimeQueueTable.get(new Integer(GUIMessageConstants.JOB_DETAIL_RETURN));
					
				}
				else if (subType == 1148)
				{
					
					receiveQueue = (MessageQueue) realTimeQueueTable.get(new Integer(sqn));
					
				}
				else if (subType == 1150)
				{
				
					receiveQueue = (MessageQueue) realTimeQueueTable.get(new Integer(sqn));
					
				}
				else if (subType == 1149)
				{
				
					receiveQueue = (MessageQueue) realTimeQueueTable.get(new Integer(sqn));
					
				}
				else if (subType == 15390)
				{
				
					receiveQueue = (MessageQueue) realTimeQueueTable.get(new Integer(15390));
					
				}
				else if (subType == 15449 )
				{
				
					receiveQueue = (MessageQueue) realTimeQueueTable.get(new Integer(15449 ));
					
				}
				else if (subType == 15447)
				{
				
					receiveQueue = (MessageQueue) realTimeQueueTable.get(new Integer(15447));
					
				}
				
				else if (subType == GUIMessageConstants.ASYNC_MESSAGE_RETURN)
				{
					GUIMessage asyncMessage = new GUIMessage(getContext(), type,subType, sqn, data);
					AsyncMessageHandler.addAsyncMessageToQueue( context, asyncMessage);
					break;
				}
				else if (subType == GUIMessageConstants.REPORT_URL_RETURN) // this is used to update the PROGRESS of the resource
				{
					
					BrowserControl.instance(getContext()).update(null, new GUIMessageIterator(new GUIMessage(getContext(), type,subType, sqn, data)));
					// no response for this
					receiveQueue = null;
				}
				
				else
				{
					receiveQueue = (MessageQueue) commandQueueTable.get(new Integer(sqn));
				}

				if (receiveQueue != null)
				{
					// only take this any object is waiting for the response
					// from here otherwise no point getting the value in and
					// this part could involve in taking too long, which should
					// not happen
					debugMessageQueueput(new GUIMessage(getContext(), type,subType, sqn, data));
				}
			}
			break;
		    
		   	case GUIMessageConstants.MSG_GUM_BEGIN:
		   	case GUIMessageConstants.MSG_GUM_DATA:
		   	case GUIMessageConstants.MSG_GUM_END:		   	
		   	{
		   		// GUM messages keep the CommCell id read from the header's third int, which the
		   		// other message kinds do not use.
		   		GUIGUMMessage gumMessage = new GUIGUMMessage(getContext(), commCellIdForGUM,type,subType, sqn, data);
				GUMMessageHandler.addGUMMessageToQueue(gumMessage);
		   	}
				break;		   	
		
			default:
			{
					/*
					 * unknown message type, the message is discarded
					 */

					Object[] logArgs =
					{ "Unkown message: Discarded.." };
					Logger.instance().println(logArgs);
			}
				break;
		}

	}

	/**
	 * this will read in the header of the next message
	 */
	protected void readMessageHeader() throws IOException
	{
		// Reads the five header ints in wire order; an EOF or socket failure here propagates to
		// run and ends the thread.
		type = socketInputStream.readInt();

		// The length field counts more than the body, so 12 is taken off. For example, a field of
		// 112 gives size 100, and readMessageData then consumes exactly 100 bytes.
		size = socketInputStream.readInt()- 12;

		// Read for every message but only used when building GUM messages.
		commCellIdForGUM = socketInputStream.readInt();	
		
		sqn = socketInputStream.readInt();
		subType = socketInputStream.readInt();
	}

	/**
	 * this will read in the data for the message
	 */
	protected void readMessageData() throws IOException
  {
		// Rejects sizes below 4, because the first fixed four-byte read would otherwise consume
		// bytes of the next header.
		if (size < 4)
		{
			throw new IOException("Invalid message size: " + size);
		}
		// The buffer is four bytes longer than the bytes read. With size 100, end is 104: bytes 0
		// to 3 are read first, bytes 4 to 7 stay zero, and bytes 8 to 103 take the remaining 96,
		// so 4 + 96 = 100 bytes are consumed.
		int end = size + 4;
		// the buffer grows with the bytes actually received
		byte[] buffer = new byte[Math.min(end, 65536)];
    // the first four bytes go to the start, the rest after a four byte gap
    socketInputStream.readFully(buffer, 0, 4);
    // Starts after the four-byte gap that the earlier comment describes.
    int offset = 8;
    while (offset < end)
    {
      // A full buffer is doubled, capped at end. For example, with end 200000 the buffer grows
      // from 65536 to 131072 to 200000, so memory is only added as bytes actually arrive.
      if (offset == buffer.length)
      {
        buffer = Arrays.copyOf(buffer, (int) Math.min((long) end, (long) buffer.length * 2));
      }
      // read may return fewer bytes than asked for, so the loop continues until offset reaches
      // end; a negative count means the stream closed mid-message.
      int n = socketInputStream.read(buffer, offset, Math.min(buffer.length, end) - offset);
      if (n < 0)
      {
        throw new EOFException();
      }
      offset += n;
    }
    // The array always has exactly end bytes when the loop finishes, since growth is capped at end
    // and the loop runs until offset equals end.
    data = buffer;
	}

	/**
	 * this will answer each challenge item of the message
	 */
	protected void respondChallenge( GUIMessage message )
	{
		// The body layout is an item count, four skipped bytes, then per item a type int, a length
		// int and that many bytes.
		DataInputStream	messageData = new DataInputStream(new ByteArrayInputStream(message.getData()));

		try
		{
			int noOfItems = messageData.readInt();
			
			Object[] logArgs =
			{ "noOfItems=", noOfItems };
			Logger.instance().println(logArgs);
			// The four-byte gap readMessageData leaves in every body lies at this position, and
			// this skip passes over it.
			messageData.skipBytes(4);
			for (int i = 0; i < noOfItems; i++)
			{
				messageData.readInt(); // item type, not used
				int size = messageData.readInt();
				// A negative length, or one past the bytes left, stops the loop with an
				// EOFException, which is caught and logged below, so later items are not answered.
				if (size < 0 || size > messageData.available())
				{
					throw new EOFException("Invalid challenge item size: " + size);
				}
				
				byte[] rawBytes = new byte[size];
				messageData.readFully(rawBytes);
				
				// Each item is answered on its own, with the connection status listener passed
				// along so the server side can report the outcome.
				CommCellRuntimeContext.instance(getContext()).getGUIServer().challengeRespond(rawBytes, connectionStatusListener);
			}
		}
		catch (IOException e)
		{
			Object[] logArgs =
			{ e };
			Logger.instance().println(logArgs);
		}
		catch (Exception ee)
		{
			ee.printStackTrace();
		}
	}

	/**
	 * Drops the references this object holds. Afterwards the table, outstanding-list and socket
	 * methods throw NullPointerException, so it must only follow the end of run.
	 */
	public void disposeOff()
	{
		socketInputStream = null;
		in = null;
		commandQueueTable = null;
		realTimeQueueTable = null;
		socket = null;
		outStandingCalls = null;
	}

	/**
	 * True when the remote and local addresses of the socket are equal, meaning the server is
	 * reached on the same address as this end.
	 */
	public boolean isRunningOnCommserver()
	{
		if (socket.getInetAddress().equals(socket.getLocalAddress()))
		{
			return true;
		}
		return false;
	}

	/**
	 * @param p_message
	 *            java.lang.String
	 * @param p_title
	 *            java.lang.String
	 */
	protected static void showErrorMessage(final String p_message, final String p_title)
	{
		// Show the message later on the event dispatch thread so the current
		// thread is not blocked.
		try
		{
			// invokeLater returns at once, so the caller never waits for the dialog to be closed.
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					telnerex.components.Utilities.showErrorMessage(null, p_message, p_title);
				}
			});
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}


	/**
	 * THIS FUNCTION IS USED FOR DEBUGGING THE OUTSTANDING REQUEST IN THE
	 * NETWORKTHREAD > COMMANDQUEUETABLE >OUTSTANDINGCALLS
	 * 
	 * This method outputs all the pending requests/commands all the reference
	 * objects will be the same used in commandQueue Table
	 */
	public final void printOutAllPendingRequests()
	{
		// Writes nothing unless logging is on, so it costs nothing otherwise.
		boolean isEnableOutput = Logger.instance().isLogging();
		if (!isEnableOutput)
		{
			return;
		}
		// accessing the command queue table from different threads.
		synchronized (commandQueueTable)
		{
			Enumeration keysEnumeration = commandQueueTable.keys();
			if (!keysEnumeration.hasMoreElements())
			{
				Object[] noPendingArgs =
				{ "***********No Pending Requests***********" };
				Logger.instance().println(noPendingArgs);
			}
			else
			{
				Object[] startPendingArgs =
				{ "***********Start Pending Requests***********" };
				Logger.instance().println(startPendingArgs);
				while (keysEnumeration.hasMoreElements())
				{
					Object sqnNo = keysEnumeration.nextElement();
					MessageQueue messageQueue = (MessageQueue) commandQueueTable.get(sqnNo);
					if (messageQueue == null)
					{
						continue;
					}
					Observer listener = messageQueue.getObserver();
					if (listener == null)
					{
						Object[] noListenerArgs =
						{ "Sqn No=" + sqnNo + ";No Listener for this Sqn No" };
						Logger.instance().println(noListenerArgs);
					}
					else
					{
						Object[] listenerArgs =
						{ "Sqn No=" + sqnNo + ";Listener Class=" + listener.getClass().getName() + ";Listener Name=" + listener.toString() };
						Logger.instance().println(listenerArgs);
					}
				}
				Object[] endPendingArgs =
				{ "***********End Pending Requests***********" };
				Logger.instance().println(endPendingArgs);
			}
		}
		// accessing the outstanding calls list from different threads.
		synchronized (outStandingCalls)
		{
			if (outStandingCalls.size() == 0)
			{
				Object[] noOutstandingArgs =
				{ "***********No Outstanding Requests***********" };
				Logger.instance().println(noOutstandingArgs);
			}
			else
			{
				Object[] startOutstandingArgs =
				{ "***********Start Printing Outstanding Requests***********" };
				Logger.instance().println(startOutstandingArgs);
				for (int i = 0; i < outStandingCalls.size(); i++)
				{
					IdIdNameItem nameItem = (IdIdNameItem) outStandingCalls.elementAt(i);
					Object[] outstandingArgs =
					{ "Sqn No=" + nameItem.getFirstId() + ";description=" + nameItem };
					Logger.instance().println(outstandingArgs);
				}
				Object[] doneOutstandingArgs =
				{ "***********Done Printing Outstanding Requests***********" };
				Logger.instance().println(doneOutstandingArgs);
			}

		}
	}

	/**
	 * Goes through selfExit so that run treats the resulting socket failure as intended and does
	 * not prompt or exit the application.
	 */
	protected void dropConnection()
	{
		selfExit();
	}
	
	private int MAX_V_SIZE = 0;

	/**
	 * Holds the messages readNextMessage hands over and delivers them one at a time on a
	 * shared-pool worker, so slow observers never block the socket reads. A watchdog in put
	 * replaces a worker that has been stuck on one message for too long.
	 */
	private class DebugMessageQueue implements Runnable
	{
		/**
		 * Shared between the reading thread, which appends, and the worker, which removes from the
		 * front, so messages are delivered in arrival order.
		 */
		private Vector allMessages = new Vector(200, 100);
		/**
		 * Replaced in startNewThread, so a waiting worker of a replaced dispatcher is never woken
		 * by the new one's notifications.
		 */
		private Object lockObject = new Object();
		/**
		 * Compared by isNetworkThreadCurrent to tell whether a caller runs on this worker.
		 */
		ThreadPoolManager.WorkerThread processThread;
		/**
		 * Remembered so that put can clear the listeners for the message that was being delivered
		 * when the worker stalled.
		 */
		private GUIMessage lastMessage;
		/**
		 * Marks when delivery of the current message started, and put reads it to detect a stall.
		 */
		private JobTime jobTimer = new JobTime();
		private boolean isThreadRunning = true;

		/**
		 * Stops the old dispatcher's loop and copies its pending messages; the old worker leaves
		 * its loop once it returns from the message it may still be delivering.
		 */
		public DebugMessageQueue(DebugMessageQueue oldMessageQueue)
		{
			if (oldMessageQueue != null)
			{
				oldMessageQueue.stopRunning();
				allMessages.addAll(oldMessageQueue.getAllMessages());
				RuntimeContext.writeToLogFile("GUIDebugLog.txt", "NetworkThread : newProcessThreadStarted");
			}
		}

		public Vector getAllMessages()
		{
			return allMessages;
		}

		public void stopRunning()
		{
			 isThreadRunning = false;
		}

		@Override
		public String toString()
		{
			return "Dispatch Thread";
		}

		/**
		 * Takes the oldest message, finds its queue the same way readNextMessage does (real-time
		 * table for the job and monitor sub types, command table by sqn otherwise), records the
		 * arrival time in a log file, and delivers it.
		 */
		private void processAMessage()
		{
			GUIMessage message = null;
			try
			{
				// On an empty list Vector.remove(0) throws ArrayIndexOutOfBoundsException, which
				// is caught below.
				message = (GUIMessage) allMessages.remove(0);				
			}
			catch (ArrayIndexOutOfBoundsException aExp)
			{
				// The list is replaced, the case is logged, and the method returns without
				// delivering anything.
				allMessages = new Vector(200, 100);
				RuntimeContext.writeToLogFile("GUIDebugLog.txt", "NetworkThread :  more than one process threads running.\n" + "StackTrace:\n" + telnerex.components.Utilities.getStackTraceString(aExp));
				aExp.printStackTrace();
				return;
			}

			int subType = message.getSubType();
			int type = message.getType();
			int sqn = message.getSqn();
			MessageQueue receiveQueue = null;

			if (subType == GUIMessageConstants.JOB_SUMMARY_RETURN)
			{
				String str = "JOB_SUMMARY_RETURN " + TimeChooser.formatUnixTimeToSecond(System.currentTimeMillis());
				RuntimeContext.writeToLogFile("LastJobInfoReceived.txt", str, true);
				receiveQueue = (MessageQueue) realTimeQueueTable.get(new Integer(GUIMessageConstants.JOB_SUMMARY_RETURN));
			}
			else if (subType == GUIMessageConstants.JOB_DETAIL_RETURN)
			{
				String str = "JOB_DETAIL_RETURN " + TimeChooser.formatUnixTimeToSecond(System.currentTimeMillis());
				RuntimeContext.writeToLogFile("LastJobInfoReceived.txt", str, true);
				receiveQueue = (MessageQueue) realTimeQueueTable.get(new Integer(GUIMessageConstants.JOB_DETAIL_RETURN));
			}
			else if (subType == 1148)
			{
				String str = "JOB_CONTROLLER_RETURN " + TimeChooser.formatUnixTimeToSecond(System.currentTimeMillis());
				RuntimeContext.writeToLogFile("LastJobInfoReceived.txt", str, true);
				receiveQueue = (MessageQueue) realTimeQueueTable.get(new Integer(sqn));
			}
			else if (subType == 1150)
			{
				String str = "JOB_UPDATE_RETURN " + TimeChooser.formatUnixTimeToSecond(System.currentTimeMillis());
				RuntimeContext.writeToLogFile("LastJobInfoReceived.txt", str, true);
				receiveQueue = (MessageQueue) realTimeQueueTable.get(new Integer(sqn));
			}
			else if (subType == 1149)
			{
				String str = "JOB_UPDATE_RETURN " + TimeChooser.formatUnixTimeToSecond(System.currentTimeMillis());
				RuntimeContext.writeToLogFile("LastJobInfoReceived.txt", str, true);
				receiveQueue = (MessageQueue) realTimeQueueTable.get(new Integer(sqn));
			}
			
			else if (subType == 15390)
			{				
				String str = "FLR_MONITOR_RETURN " + TimeChooser.formatUnixTimeToSecond(System.currentTimeMillis());
				RuntimeContext.writeToLogFile("LastJobInfoReceived.txt", str, true);
				receiveQueue = (MessageQueue) realTimeQueueTable.get(new Integer(15390));
			}	
			else if (subType == 15449)
			{				
				String str = "CDR_PAIR_COMPLETE_RETURN " + TimeChooser.formatUnixTimeToSecond(System.currentTimeMillis());
				RuntimeContext.writeToLogFile("LastJobInfoReceived.txt", str, true);
				receiveQueue = (MessageQueue) realTimeQueueTable.get(new Integer(15449));
			}	
			else if (subType == 15447)
			{				
				String str = "CDR_JOB_ATTEMPTS_RETURN " + TimeChooser.formatUnixTimeToSecond(System.currentTimeMillis());
				RuntimeContext.writeToLogFile("LastJobInfoReceived.txt", str, true);
				receiveQueue = (MessageQueue) realTimeQueueTable.get(new Integer(15447));
			}	
			else
			{
				if (subType == 1002 || subType == 1000 || subType == 1001)
				{
					String str = "";
					if (subType == 1002)
						str = "EVENT_FORMATTED_RETURN " + TimeChooser.formatUnixTimeToSecond(System.currentTimeMillis());
					else if (subType == 1000)
						str = "EVENT_DEBUG_RETURN " + TimeChooser.formatUnixTimeToSecond(System.currentTimeMillis());
					else if (subType == 1001)
						str = "EVENT_TRACE_RETURN " + TimeChooser.formatUnixTimeToSecond(System.currentTimeMillis());
					RuntimeContext.writeToLogFile("LastEventInfoReceived.txt", str, true);
				}

				receiveQueue = (MessageQueue) commandQueueTable.get(new Integer(message.getSqn()));
			}

			// GUM types never reach this dispatcher from readNextMessage; this branch only logs
			// them if they arrive here.
			if (type == GUIMessageConstants.MSG_GUM_BEGIN || type == GUIMessageConstants.MSG_GUM_END
					|| type == GUIMessageConstants.MSG_GUM_DATA)
			{
				String str = "GUMMessage-" + "Type = " + " " + type + "SubType = " + subType + "Sqn = " + sqn + "Time = " + TimeChooser.formatUnixTimeToSecond(System.currentTimeMillis());
				RuntimeContext.writeToLogFile("LastGUIGUMMessageReceived.txt", str, true);
			}

			// lastMessage is set just before delivery, so a stall inside receiveQueue.put leaves
			// it pointing at the message being delivered.
			if (receiveQueue != null)
			{
				lastMessage = message;
				receiveQueue.put(message);

				// Only replies that end a request (sub type RESPONSE_RETURN or any type-8 message)
				// outside the real-time sub types release their queue; real-time queues stay for
				// later updates.
				if ((subType == GUIMessageConstants.RESPONSE_RETURN || type == 8))
				{
					if (subType != 1148 && subType != 1150
							&& subType != 1149
							&& subType != 15390 && subType != 15449 && subType != 15447)
					{
						// Observers are detached only when removeMessageQueue really dropped the
						// queue, so queues kept for an event table or a further observer keep
						// their listeners.
						if (removeMessageQueue(new Integer(message.getSqn()), true) == true)                            // remove
																																				// message
																																				// queue
						{
							receiveQueue.deleteObservers();                                                  // remove
																													// below
																													// obs
																													// if
																													// the
																													// message
																													// queue
																													// is
																													// to
																													// be
																													// removed
						}
					}
				}
			}
		}

		/**
		 * The timer is reset first so a new dispatcher cannot be judged stuck by a timing left
		 * from before.
		 */
		protected final void startNewThread()
		{
			jobTimer.reset();
			lockObject = new Object();
			// The returned worker is stored so isNetworkThreadCurrent can recognise it.
			processThread = ThreadPoolManager.runJobInSharedInstance(this);
		}

		/**
		 * Waits while the list is empty and processes one message per wakeup. Any exception
		 * escaping processAMessage logs the pool state and starts a replacement dispatcher, which
		 * takes over the remaining messages.
		 */
		public final void run()
		{
			try
			{
				while (isThreadRunning)
				{
					synchronized (lockObject)
					{
						if (allMessages.size() == 0)
						{
							// A single wait with no loop: a wakeup from releaseLock with messages
							// still empty goes on to the isThreadRunning check, and if running is
							// still true processAMessage hits the empty-list case.
							lockObject.wait();
						}
					}
					// Checked again after waking so that exit or stopRunning does not let one more
					// message through.
					if (isThreadRunning)
					{
						jobTimer.startJob();
						processAMessage();
						jobTimer.endJob();
					}
				}
			}
			catch (Exception e)
			{
				RuntimeContext.writeToLogFile("GUIDebugLog.txt", "NewarkThread : processMessageException\n" + "StackTrace:\n" + telnerex.components.Utilities.getStackTraceString(e));
				ThreadPoolManager.writeThreadPoolInfo();
				// Runs on the failing worker and replaces the outer dispatcher, passing the
				// current one in so its queued messages move over.
				startNewProcessThread();
			}
		}

		/**
		 * Appends the message and wakes the worker. If the worker has spent more than
		 * MAX_TIME_PROCESS_MESSAGE on one message, the listeners of that message are cleared, a
		 * new dispatcher takes over the queue and this message, and the old one is left to stop.
		 */
		public final void put(GUIMessage newMessage)
		{
			if (newMessage == null)
			{
				return;
			}

			// The timer is only non-zero between startJob and endJob, so an idle dispatcher is
			// never treated as stuck.
			if (jobTimer.isJobTakingTooLong())
			{
				try
				{
					if (lastMessage != null)
					{
						if (Logger.instance().isLogging())
						{
							RuntimeContext.writeToLogFile("GUIDebugLog.txt", "NewarkThread : processTakingTooLong\n" + "LastMessageContent:\n" + lastMessage.getMessageContents());
						}

						// Clears the real-time listeners tied to the stuck message so the new
						// dispatcher does not deliver to them again.
						removeListenerForThisSqn(lastMessage);
					}
					else
					{
						if (Logger.instance().isLogging())
						{
							RuntimeContext.writeToLogFile("GUIDebugLog.txt", "NewarkThread : processTakingTooLong\n" + "LastMessageContent was NULL");
						}
					}
					if (Logger.instance().isLogging())
					{
						RuntimeContext.writeToLogFile("GUIDebugLog.txt", "NewarkThread : currentRemainMessageNumber = " + allMessages.size());
					}
					// Replaces the outer debugMessageQueue, so the put below goes to the new
					// dispatcher and not to this one.
					startNewProcessThread();
					debugMessageQueue.put(newMessage);
					return;
				}
				catch (Exception ee)
				{
					if (Logger.instance().isLogging())
					{
						RuntimeContext.writeToLogFile("GUIDebugLog.txt", "NewarkThread : exeptionCaughtWhenHandleTakingTooLong:\n" + telnerex.components.Utilities.getStackTraceString(ee));
					}
				}
			}

			// Adding under the same lock the worker waits on makes sure the notification cannot
			// slip in between the worker's empty check and its wait.
			synchronized (lockObject)
			{
				allMessages.addElement(newMessage);
				lockObject.notifyAll();
			}

		}

		/**
		 * Wakes a waiting worker without adding a message; exit uses it so a stopped dispatcher
		 * leaves its wait.
		 */
		public void releaseLock()
		{
			synchronized (lockObject)
			{
				lockObject.notify();
			}
		}

		public void exit()
		{
			stopRunning();
			releaseLock();
		}
	}

	private final void removeListenerForThisSqn(GUIMessage message)
	{
		try
		{
			int sqnNo = message.getSqn();
			// Any of the job sub types listed here drops the job summary, job detail and 1148
			// queues together with the queue keyed by the message's sqn. Each of the other three
			// sub types only drops its own queue.
			if (message.getSubType() == GUIMessageConstants.JOB_SUMMARY_RETURN || message.getSubType() == GUIMessageConstants.JOB_DETAIL_RETURN || message.getSubType() == 1148
					|| message.getSubType() == 1150)
			{
				removeRealTimeMessage(GUIMessageConstants.JOB_SUMMARY_RETURN);
				removeRealTimeMessage(GUIMessageConstants.JOB_DETAIL_RETURN);
				removeRealTimeMessage(1148);
				removeRealTimeMessage(sqnNo);
				removeRealTimeMessage(sqnNo);
			}

			if (message.getSubType() == 15390)
			{
				removeRealTimeMessage(15390 );
			}	
			if (message.getSubType() == 15449)
			{
				removeRealTimeMessage(15449 );
			}	
			if (message.getSubType() == 15447)
			{
				removeRealTimeMessage(15447 );
			}	
			
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Tracks when delivery of the current message began, for the stall check in put; methods are
	 * synchronized because the worker writes the time and the reading thread reads it.
	 */
	private class JobTime
	{
		/**
		 * Zero means no delivery is in progress; otherwise it holds the start time in
		 * milliseconds.
		 */
		private long lastProcessTime;

		public synchronized void startJob()
		{
			lastProcessTime = System.currentTimeMillis();
		}

		public synchronized void endJob()
		{
			lastProcessTime = 0;
		}

		public synchronized void reset()
		{
			lastProcessTime = 0;
		}

		/**
		 * True only while a delivery is in progress and has run for more than 300000 ms; for
		 * example, a start at t checked at t + 300001 gives true, and at t + 300000 gives false.
		 */
		public synchronized boolean isJobTakingTooLong()
		{
			if ((lastProcessTime != 0) && (System.currentTimeMillis() - lastProcessTime > MAX_TIME_PROCESS_MESSAGE))
			{
				return true;
			}
			return false;
		}
	}

	private static final long MAX_TIME_PROCESS_MESSAGE = 300000;

	/**
	 * For each command queue whose observer is a CommObserver that TimeoutController reports as
	 * timed out, the observer is sent the release object and removed, the queue and its
	 * outstanding entry are dropped if no observer remains, and the timeout error is shown.
	 */
	public void checkTimeout()
	{
		for (Iterator i = getCommandQueueIterator(); i.hasNext();)
		{
			MessageQueue msgQ = (MessageQueue) i.next();
			Observer obj = msgQ.getObserver();                  // doubt weather more
														// than one observer per
														// queue.
			if (obj instanceof CommObserver)
			{
				if (TimeoutController.isTimeout((CommObserver) obj))
				{
					// The release object is sent before the observer is deleted, so the waiting
					// caller is woken instead of waiting forever.
					msgQ.notifyObservers(GUIMessageIterator.getReleaseObject(getContext()),true);
					msgQ.deleteObserver(obj);
					if (msgQ.countObservers() <= 0){
											// if no more request is waiting for the response
						i.remove();							// remove the the message queue from commandQueue table
						removeOutStanding(msgQ.getId());	// if no more request is waiting for the response
															// remove the id from out standing list
					}
					TimeoutController.showError((CommObserver) obj);
				}
			}
		}
	}
	public IContext getContext()
	{
		return context;
	}

	/**
	 * Ends through selfExit so that the socket closing during application exit is not reported as
	 * a lost connection.
	 */
	@Override
	public void appExit()
	{
		selfExit();
	}
}
