package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.SecureCryptor;
import telnerex.features.licensing.net.LicenseMessageConstants;
import telnerex.i18n.CVResourceBundle;
import telnerex.oem.OEMType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.GalaxyGUIConsole;
import telnerex.sys.IConnectionStatusListener;
import telnerex.sys.RuntimeContext;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Observable;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Handles establishing the secure connection between client and CommServe
 * 
 */
public class CVKeyAgreement implements ObserverEx, GUIMessageConstants, LicenseMessageConstants
{
	/**
	 * Replaced in the constructor by the listener's context, so this default only holds until
	 * construction finishes.
	 */
	private IContext context = CommCellAware.ASSIGNED;
	public IContext getContext()
	{
		return context;
	}
	
	/** System start time obtained from the CommServe */
	private static byte[] _systime = null;

	/** 
	 * Current network thread used for communication.
	 * Used to determine if the socket has been switched.
	 */
	private NetworkThread _currNetThread;

	private IConnectionStatusListener connectionStatusListener;

	/**
	 * The listener must not be null here, because its context is read at once. Later null checks
	 * are needed because handleLogin clears the field after reporting success.
	 */
	public CVKeyAgreement(IConnectionStatusListener connectionStatusListener)
	{
		this.context = connectionStatusListener.getContext();
		this.connectionStatusListener = connectionStatusListener;
	}

	/**
	 * Retrieves the system start time from the CommServe
	 * @return byte array representing the system start time
	 */
	public static byte[] getStartTime()
	{
		// Blocks until a login response has stored a non-null start time. An interrupt is only
		// logged and the wait resumes, so this returns only a non-null array.
		synchronized (CVKeyAgreement.class)
		{
			while (_systime == null)
			{
				try
				{
					CVKeyAgreement.class.wait();
				}
				catch (InterruptedException intx)
				{
					Logger.instance().println(intx);
				}
			}
			return _systime;
		}
	}

	/**
	 * Sets the system start time to null
	 */
	public static void clearStartTime()
	{
		// After clearing, callers of getStartTime block again until the next login response
		// arrives.
		setStartTime(null);
	}

	/**
	 * Set the system time
	 * @param time Byte array representing the system start time
	 */
	private static void setStartTime(byte[] time)
	{
		synchronized (CVKeyAgreement.class)
		{
			_systime = time;
			// Wakes every thread waiting in getStartTime. If the new value is null, they re-check
			// and go back to waiting.
			CVKeyAgreement.class.notifyAll();
		}
	}

	private static final String SEC_GENERAL_ERROR = CVResourceBundle.getStringBank("NetS", "Error6_Unable_to_establish_a_secure_connection6");

	/**
	 * Begins the secure connection handshake
	 * Creates a new message queue.
	 */
	public void beginHandshake()
	{
		// This class reports status 2 when the handshake starts, 4 when it fails and 3 after a
		// successful login.
		if (connectionStatusListener != null) {
			connectionStatusListener.statusChanged(2);
		}

		GalaxyGUIConsole.showStatusMessage(CVResourceBundle.getStringBank("NetS", "Establishing_secure_connection5_please_wait666"));

		// The queue is registered with the network thread before the request goes out, so a reply
		// addressed to mq.getId() has somewhere to go.
		MessageQueue mq = new MessageQueue(getContext());
		mq.addObserver(this);

		// Kept so handleKeyExchange can tell whether the sockets were switched while the handshake
		// ran.
		_currNetThread = CommCellRuntimeContext.instance(getContext()).getNetworkThread();
		_currNetThread.addMessageQueue(mq);

		CXByteArrayOutputStream rawdata = new CXByteArrayOutputStream();
		UTFOuputStream buffer = new UTFOuputStream(rawdata);
		try
		{
			// Four items follow the count: the options item, two id/name items and the end item.
			int itemCount = 4;
			buffer.writeInt(itemCount); //Total item count
			buffer.writeGUIOptionsItem(2);

			IdNameItem eventAppItem = RuntimeContext.isApplet()? GUIMessage.EC_EMJA : GUIMessage.EC_EMB;
			// event application item
			buffer.writeIDNameItem(2899, eventAppItem);
			Logger.instance().println("EVENT_APPLICATION_ITEM=" + 
				2899 + 
				", id=" + eventAppItem.getId() + 
				", name=" + eventAppItem.getName()
			);
			String localHost = InetAddress.getLocalHost().getHostName();
			if (RuntimeContext.isApplet()) {
				// applets report a fixed host name instead of the local one
				localHost = "applet";
			}
			buffer.writeIDNameItem(2009, 0, localHost, true);
			buffer.writeEndItem();

			GUIMessage msg = new GUIMessage(getContext(), 
				9, 1079, mq.getId(), rawdata);

			// An IOException here is logged, the listener is told status 4 and the program ends,
			// as with the other handshake failures.
			msg.sendSub(CommCellRuntimeContext.instance(getContext()).getGUIServer().getSocketOutputStream());
		}
		catch(IOException iox)
		{
			Logger.instance().println(iox);
			if (connectionStatusListener != null) {
				connectionStatusListener.statusChanged(4);
			}
			JOptionPane.showMessageDialog(null, SEC_GENERAL_ERROR);
			RuntimeContext.instance().exit(6);
		}
	}

	/**
	 * Only type 9 messages are handled. Unknown subtypes are ignored, but every type 9 message is
	 * still scanned for a license type item.
	 */
	public void update(Observable mq, Object data)
	{
		// Assumes every notification carries a GUIMessageIterator. Anything else raises
		// ClassCastException.
		GUIMessageIterator iterator = (GUIMessageIterator) data;
		GUIMessage msg = iterator.getGUIMessage();
		
		if (msg.getType() != 9)
			return;

		switch (msg.getSubType())
		{		
			case 1024: // handshake failure
				handleFailedHandshake(msg);
				break;

			case 2550: // key exchange response
				handleKeyExchange(msg);
				break;

			case 2565: // login response
				handleLogin(msg);
				break;

			default:
				break;
		}
		
		// Any handshake response may carry the license type, read before the user logs in.
		handleLicenseType(msg);
	}
	
	/**
	 * Parses the message and parse license type from it and saves it into OEMType class
	 * @param rawmsg Message from the server
	 */
	private void handleLicenseType(GUIMessage rawmsg) 
	{
		// Uses a new iterator over the message, so items already consumed by the subtype handler
		// do not affect this scan.
		try
		{
			GUIMessageIterator msgIterator = new GUIMessageIterator(rawmsg);
			while (msgIterator.next())
			{
				int itemType = msgIterator.getItemType();
				if (itemType == 2568) // OEM license type item
				{
					int oemId = msgIterator.readInt();
					Logger.instance().println("OEM_LICENSE_TYPE_ITEM, id = "+oemId);
					OEMType.setOemType(oemId);
					
					// optional express flag and OEM mini type
					try
					{
						// Both trailing fields are optional. If the flag cannot be read, neither
						// it nor the mini type changes, and the OEM type set above stays in place.
						int expressFlag = msgIterator.readInt();
						OEMType.setExpressOem(expressFlag > 0);
						
						int oemMiniType = msgIterator.readInt();
						OEMType.setOemMiniType(oemMiniType);
					}
					catch(Throwable e)
					{
						e.printStackTrace();
					}
				} 
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Handles the CommServe's public key
	 * Sends the session key, encrypted for the CommServe, back to the CommServe
	 * @param rawmsg Message from CommServe
	 */
	private void handleKeyExchange(GUIMessage rawmsg)
	{
		// Collects the public key and browser session id in any order. Any read error ends the
		// program with exit code 6.
		GalaxyGUIConsole.showStatusMessage(CVResourceBundle.getStringBank("NetS", "Establishing_secure_connection5_please_wait666"));

		GUIMessageIterator msg = new GUIMessageIterator(rawmsg);
		byte[] rawpubkey = null;
		int blobsize = 0;

		try
		{
			while (msg.next())
			{
				int type = msg.getItemType();
				int size = msg.getItemSize();
				Logger.instance().println("Type=", type, ";Size=", size);
				if (type == 2551) // encoded public key item
				{
					// A negative size is rejected before allocating, because new byte[-1] would
					// throw NegativeArraySizeException instead of IOException.
					if (size < 0)
					{
						throw new IOException("Invalid public key size: " + size);
					}
					rawpubkey = new byte[size];
					msg.readFully(rawpubkey);
					Logger.instance().println("Received ENCODED_PUBLIC_KEY_ITEM=" + type);
				}
				else if (type == 2569) // browser session id item
				{
					int browserSessionId = msg.readInt();
					Logger.instance().println("BROWSER_SESSION_ID_ITEM="+type+", id="+browserSessionId);
					CommCellRuntimeContext.instance(getContext()).setBrowserSessionId(browserSessionId);
				}
			}
		}
		catch (IOException iox)
		{
			Logger.instance().println(iox);
			JOptionPane.showMessageDialog(null, SEC_GENERAL_ERROR);
			RuntimeContext.instance().exit(6);
		}

		byte[] sessionkey = null;
		try
		{
			SecureCryptor.instance().setCommServPublicKey(rawpubkey);
			sessionkey = SecureCryptor.instance().getEncryptedSessionKey();
		}
		catch (Exception x)
		{
			x.printStackTrace();
			JOptionPane.showMessageDialog(null, SEC_GENERAL_ERROR);
			RuntimeContext.instance().exit(6);
		}

		// abort if the sockets were switched during the handshake.
		if (_currNetThread != CommCellRuntimeContext.instance(getContext()).getNetworkThread())
		{
			Logger.instance().println("#### Sockets switched during handshake.");
			Logger.instance().println("#### aborting current handshake.");
			return;
		}

		MessageQueue mq = new MessageQueue(getContext());
		mq.addObserver(this);

		_currNetThread.addMessageQueue(mq);

		CXByteArrayOutputStream rawdata = new CXByteArrayOutputStream();
		UTFOuputStream buffer = new UTFOuputStream(rawdata);
		try
		{
			// Two items follow the count: the session key name item and the end item.
			int itemCount = 2;
			buffer.writeInt(itemCount); //Total item count
			buffer.writeNameItem(2556, sessionkey, false);
			buffer.writeEndItem();

			GUIMessage guimsg = new GUIMessage(getContext(),
				47, 2555, mq.getId(), rawdata);

			guimsg.sendSub(CommCellRuntimeContext.instance(getContext()).getGUIServer().getSocketOutputStream());
		}
		catch (IOException iox)
		{
			Logger.instance().println(iox);
			JOptionPane.showMessageDialog(null, SEC_GENERAL_ERROR);
			RuntimeContext.instance().exit(6);
		}
	}

	/**
	 * Displays error message and terminates program
	 * @param rawmsg Message indicating error
	 */
	private void handleFailedHandshake(GUIMessage rawmsg)
	{
		// Reads the first item, skips its response id and takes the error text from it.
		GUIMessageIterator msg = new GUIMessageIterator(rawmsg);
		try
		{
			msg.next();
			msg.getResponseID();
			String errStr = msg.getString();
			System.out.println(errStr);
			if (connectionStatusListener != null) {
				connectionStatusListener.statusChanged(4);
			}
			
			//Display the string in a modal dialog:
			Runnable runnable = new Runnable() {
				public void run() {
					JOptionPane.showMessageDialog(null, errStr);
				}
			};
			
			// invokeAndWait returns only after the modal dialog is closed, so the user sees the
			// error before the program exits.
			try {
				//invokeAndWait makes the dialog show up before the exit below:
				javax.swing.SwingUtilities.invokeAndWait(runnable);
			} catch(Exception ex) {
				ex.printStackTrace();
			}
		}
		catch (IOException iox)
		{
			Logger.instance().println(iox);
			JOptionPane.showMessageDialog(null, SEC_GENERAL_ERROR);
		}
		// Reached whether or not the error text could be read. A failed handshake always ends the
		// program.
		RuntimeContext.instance().exit(6);
	}

	/**
	 * Decrypts encrypted system start time and propagates that value to rest of program
	 * @param rawmsg Message containing encrypted system start time
	 */
	private void handleLogin(GUIMessage rawmsg)
	{
		// Expects the encrypted start time first, stored as an IV length, IV bytes, a data length
		// and data bytes.
		GUIMessageIterator msg = new GUIMessageIterator(rawmsg);
		byte[] rawtime = null;
		try
		{
			msg.next();
			int itemsize = msg.getItemSize();

			int ivlength = msg.readInt();
			// Both lengths are bounded by the item size before allocation. For example, with
			// itemsize 40 an IV length of 16 is accepted and 50 is rejected.
			if (ivlength < 0 || ivlength > itemsize)
			{
				throw new IOException("Invalid IV length: " + ivlength);
			}
			byte[] iv = new byte[ivlength];
			msg.readFully(iv);

			int datalength = msg.readInt();
			if (datalength < 0 || datalength > itemsize)
			{
				throw new IOException("Invalid data length: " + datalength);
			}
			byte[] cipherdata = new byte[datalength];
			msg.readFully(cipherdata);

			rawtime = SecureCryptor.instance().decrypt(iv, cipherdata);
			
			// optional password flags item
			msg.next();
			// Id 1 enables empty-password login and stores the supplied user name. Any other id
			// disables it. If the item is absent, the setting is left unchanged.
			if (msg.getItemType() == 9358)
			{
				IdNameItem item = msg.getDecryptedIdNameItem();
				if (item.getId() == 1)
				{
					CommCellRuntimeContext.instance(getContext()).setSupportEmptyPasswordAtLogin(true);
					CommCellRuntimeContext.instance(getContext()).setUserName(item.getName());
				}
				else
				{
					CommCellRuntimeContext.instance(getContext()).setSupportEmptyPasswordAtLogin(false);					
				}	
			}
		}
		catch (Exception iox)
		{
			Logger.instance().println(iox);
			JOptionPane.showMessageDialog(null, SEC_GENERAL_ERROR);
			RuntimeContext.instance().exit(6);
		}

		// Releases every thread blocked in getStartTime.
		setStartTime(rawtime);
				
		if (connectionStatusListener!= null) {
			connectionStatusListener.statusChanged(3);
			// Cleared so success is reported only once and later handshake events no longer notify
			// this listener.
			connectionStatusListener = null;
		}
	}
}
