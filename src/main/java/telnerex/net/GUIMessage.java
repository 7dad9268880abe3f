/*
 * Represents one request from the GUI to a server: a message type, a sequence number, an optional
 * subtype, and a byte payload whose valid length can be shorter than its backing array. Callers
 * build a message with a constructor, then call send or sendSub. Those calls go through the
 * per-context CommCellRuntimeContext, which holds the shared output stream, a buffer of open
 * sections keyed by sequence number, and the network thread that tracks outstanding requests. The
 * static sendGUIMessage overloads frame each message and write it while holding a lock on the
 * stream. The remaining static methods are switch tables that sort numeric OS type, application
 * type and job type ids into groups, and some of them delegate to one another, to OsTypeMap or to
 * AppTypes groups.
 */
package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.oracle.OsTypeMap;
import telnerex.msgs.EVGui.OSType;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observer;
import java.util.Vector;

/**
 * Cloneable lets sendSub put this.clone() into an open section buffer instead of this object
 * itself.
 */
public class GUIMessage implements Cloneable, GUIMessageConstants, CommCellAware{
	
	/**
	 * Each constructor replaces this initial value with its context argument. The send paths pass
	 * the context to CommCellRuntimeContext.instance to reach the shared stream, the section
	 * buffer and the network thread.
	 */
	private IContext context = ASSIGNED;
	
	public IContext getContext(){
		return context; 
	}
	static public boolean debug=false;
	//keep protected and add specific getters if required
	protected int	type;

	/**
	 * The sequence number is the key into the section buffer and the id registered as outstanding
	 * with the network thread. In debug mode it is also matched against the ids of the command
	 * queues.
	 */
	protected int sqn;
	/**
	 * Only the first dataLength bytes of this array are written by sendGUIMessage, so the array
	 * may carry unused trailing capacity.
	 */
	protected byte[] data;
	/**
	 * Count of valid bytes in data. It stays 0 when a constructor gets null data, and it can be
	 * smaller than data.length when it comes from a CXByteArrayOutputStream's valid byte count.
	 */
	protected int dataLength;
	/**
	 * Stays -1 unless a constructor that takes a subtype is used. sendSub writes the value as it
	 * is, so a message built without a subtype sends -1. The debug reply lookup also falls back to
	 * it.
	 */
	protected int subType =-1;

	/**
	 * The capability values are distinct powers of two, so one int can hold several of them
	 * combined with bitwise OR; for example 1 | 8 = 9 holds both the administrative and the
	 * storage policy flags.
	 */
	public static final int USER_CAP_Administrative_Management =1;
	public static final int USER_CAP_Agent_Management =2;
	public static final int USER_CAP_Agent_Scheduling =4;
	public static final int USER_CAP_Storage_Policy_Management =8;
	public static final int USER_CAP_Library_Management =128;
	public static final int  USER_CAP_License_Management =256;
	public static final int   USER_CAP_MediaAgent_Management =512;
	public static final int  USER_CAP_Data_Protection_Operations =2048;
	public static final int   USER_CAP_Browse_Recover=4096;
	public static final int    USER_CAP_User_Management =8192;
	public static final int   USER_CAP_Report_Management =16384;
	public static final int   USER_CAP_Job_Management =32768;
	public static final int   USER_CAP_Alert_Management =131072;
	public static final int CONTENT_INDEX_FLAG = 0x00000001;

	public static final int FAST_COMPLIANCE_USER_CAPABILITIES =25;
	/**
	 * Tells whether the logged in user has only the browse and recover capability.
	 * @return true if the user capability is exactly browse and recover
	 */
	public final static boolean  isSpecialUser(){
		// Compares the whole capability value with !=, not with a bit test. A value of 4096
		// returns true, but 4096 | 1 = 4097 returns false even though the 4096 bit is set.
		if( CommCellRuntimeContext.USER_CAP !=USER_CAP_Browse_Recover)
			return false;
		return true;
	}
	/**
	 * Uses the full array length as the valid length. With null data, dataLength stays 0 and
	 * subType stays -1.
	 */
	public GUIMessage(IContext context, int type,int sqn,byte[] data)
	{ this.context = context;
		this.type=type;
		this.sqn=sqn;
		this.data=data;
		if(data!=null) dataLength=data.length;
	}
	public final String toString()
	{
		// The reported size is getSize() plus 8, and getSize counts the whole array rather than
		// dataLength; a 100-byte array prints size=108.
		StringBuffer retval= new StringBuffer();
		retval.append("GUIMessage: ");
		retval.append("type= ");
		retval.append(getType());
		retval.append("; subType = ");
		retval.append(getSubType());
		retval.append(";SqnNo="); 
		retval.append(getSqn());
		retval.append(";size=");
		retval.append(getSize()+8);
		return retval.toString();
	}
	
	public final  String getMessageContents(){
		StringBuffer retval= new StringBuffer();
		// The iterator parses this message's own bytes. The size, sequence and type reads happen
		// before the try block, so only failures from the subtype read onward are turned into
		// text.
		GUIMessageIterator guiMessageIterator=new GUIMessageIterator(this);
		int counter=0;
		retval.append("Total Message size=");
		retval.append(guiMessageIterator.getSize());
		retval.append("\r\n");

		retval.append("Sequence No=");
		retval.append(guiMessageIterator.getSqn());
		retval.append("\r\n");
		retval.append("Type=");
		retval.append(guiMessageIterator.getType());
		retval.append("\r\n");

		try{
			retval.append("subtype=");
			retval.append(guiMessageIterator.getSubType());
			retval.append("\r\n");

			retval.append("noOfItems=");
			retval.append(guiMessageIterator.getNoOfItems());
			retval.append("\r\n");


			// Walks the items until next() returns false, printing each one with a counter that
			// starts at 1, followed by its type, its size and its data read as a UTF string.
			while(guiMessageIterator.next()){
				counter++;
				retval.append("counter=");
				retval.append(counter);
				retval.append("\r\n");
				// Uses the registered debugging name for the item type when one exists, and prints
				// the raw number when the lookup returns null.
				final String subTypeName = ClassConstantsMapsCollection.getInstance().getConstantNameForDebugging(guiMessageIterator.getItemType());
				retval.append("item type=");
				if(subTypeName == null)
					retval.append(guiMessageIterator.getItemType());
				else retval.append(subTypeName);
				retval.append("\r\n");

				retval.append("item size=");

				retval.append(guiMessageIterator.getItemSize());
				retval.append("\r\n");

				retval.append("item data=");
				retval.append(guiMessageIterator.getUTFString());
				retval.append("\r\n");
			}

		}
		catch(Exception e){
			// A failure part way through keeps the text built so far and adds the stack trace, so
			// the caller gets partial output instead of an exception.
			retval.append("Exception caught in processing message:");
			retval.append(Utilities.getStackTraceString(e));
			retval.append("\r\n");
		}
		return retval.toString();
	}



	/**
	 * Same as the array constructor above, but it also records the subtype that sendSub writes.
	 */
	public GUIMessage(IContext context, final int type,final int subType,final int sqn,final byte[] data )
	{ this.context = context;
		this.type=type;
		this.subType=subType;
		this.sqn=sqn;
		this.data=data;
		if(data!=null) dataLength=data.length;
	}

	/**
	 * Lets the caller mark only the first p_dataLength bytes of data as valid, and leaves subType
	 * at -1.
	 */
	public GUIMessage(IContext context, int type,final int sqn,final byte[] data, final int p_dataLength )
	{ this.context = context;
		this.type=type;
		this.sqn=sqn;
		this.data=data;
		dataLength=p_dataLength;
	}


	public GUIMessage(IContext context, final int type,final int subType,final int sqn,final byte[] data, final int p_dataLength )
	{ this.context = context;
		this.type=type;
		this.subType=subType;
		this.sqn=sqn;
		this.data=data;
		dataLength=p_dataLength;
	}

	/**
	 * Takes the stream's raw array together with its valid byte count, so only the bytes actually
	 * written to the stream are sent, even when the array has spare capacity.
	 */
	public GUIMessage(IContext context, final int type,final int sqn,final CXByteArrayOutputStream p_outStream )
	{
		this(context, type, sqn,p_outStream.getRawByteArray(),p_outStream.getValidBytes());
	}

	public GUIMessage(IContext context, final int type,final int subType,final int sqn,final CXByteArrayOutputStream p_outStream )
	{

		this(context, type,subType, sqn,p_outStream.getRawByteArray(),p_outStream.getValidBytes());
	}

	public int getType()
	{ return type; }

	public int getSubType()
	{ return subType; }

	/**
	 * Counts the whole array, not dataLength, and returns 0 for null data.
	 */
	public int getSize()
	{ return data == null ? 0 : data.length; }

	public int getSqn()
	{ return sqn; }

	public final byte[] getData()
	{ if(dataLength==data.length) return data;
		pack();
		return data;
	}

	/**
	 * Every byte of the new array becomes valid.
	 */
	protected void setData(final byte[] data)
	{ this.data=data;
		dataLength=data.length;

	}

	/**
	 * Rejects a valid length larger than the array, for example 10 for an 8-byte array; when it
	 * throws, both fields keep their old values.
	 */
	protected void setData(final byte[] data, final int dataLength )
	{ if(dataLength > data.length)
		throw new IllegalArgumentException("p_dataLength="+dataLength+" "+
										   "cannot be greater that the lenght of p_data="+""+data.length
				);
		this.data=data;
		this.dataLength=dataLength;
	}

	protected final void pack()
	{
	}


	/**
	 * Returns the backing array even when only part of it is valid, so read it together with
	 * getDataLength, as sendGUIMessage does.
	 */
	public final byte[] getRawData()
	{ return data; }

	public final int getDataLength()
	{ return dataLength; }

	/**
	 * Sends the message without its sub type.
	 */
	public void send()
	{
		 // Writes to the GUI server's socket stream. An I/O failure is shown to the user as an
		 // error dialog and printed, and it is not rethrown.
		 try {
			send(CommCellRuntimeContext.instance(getContext()).getGUIServer().getSocketOutputStream());
		} catch (IOException exc) {
			Utilities.showErrorMessage( null, CVResourceBundle.getStringBank("NetS","Transmitting_data_to_server_failed18"), CVResourceBundle.getStringBank("NetS","Socket_Write_Error"));
			exc.printStackTrace();
		}

	}

	public final void send(final DataOutputStream outStrea ) throws IOException
	{
		// When AbstractGUIServer.debug is set, nothing reaches the stream. Only the first command
		// queue whose id equals this sqn gets a simulated reply, and the method returns whether or
		// not a queue matched.
		if(AbstractGUIServer.debug){
			// In debug mode the message is not sent; the waiting observer gets a simulated response.
			for(Iterator iterator=CommCellRuntimeContext.instance(getContext()).getNetworkThread().getCommandQueueIterator();iterator.hasNext();){
				// The network thread's queues are scanned in iterator order, and the break below
				// stops the scan at the first match.
				MessageQueue messageQueue=( MessageQueue)iterator.next();
				if(messageQueue.getId()==sqn){
					// The observer is captured before deleteObservers runs, so the reply thread
					// can still reach it after the queue has dropped its observers.
					final  Observer  o=   messageQueue.getObserver();

					messageQueue.deleteObservers();
					new Thread(){
					public void run(){
						try {
							// The reply is produced on a separate thread after a one-second sleep,
							// so send returns before any reply is delivered.
							sleep(1000);
						}
						catch (InterruptedException e) {
							e.printStackTrace();
						}
						// Looks up the reply type in RequestResponseMap: first by message type,
						// then by subtype, and 1024 when both lookups give 0. For example, a type
						// with no mapping and a subType of -1 with no mapping yields 1024.
						int responseType=RequestResponseMap.getInstance().getResponse(type);
						if(responseType == 0 )responseType=RequestResponseMap.getInstance().getResponse(subType);
						if(responseType == 0 )responseType=1024;

						// Delivers two responses built with the codes 7 and 8 for the same reply
						// type, then wakes any thread waiting on the observer's monitor.
						o.update(null,GUIMessageIterator.createResponseMsg(getContext(), 7, responseType));
						o.update(null,GUIMessageIterator.createResponseMsg(getContext(), 8, responseType));
						synchronized (o) {
							o.notifyAll();
						}

					}

					}.start();
					break;
				}
			}
			return;
		}

		// The first stream passed in becomes the context's shared stream and later calls keep it.
		// synsend and the section writer always write to the shared stream, not to the argument.
		if(CommCellRuntimeContext.instance(getContext()).outStream== null)
			CommCellRuntimeContext.instance(getContext()).outStream = outStrea;
		// 46 starts a section, 48 ends it; messages in between are buffered by sequence number.
		if(type ==  46){

			// Starts a new buffer for this sqn that holds the opening message. A second opening
			// message with the same sqn replaces the earlier buffer.
			Vector  vector=new Vector();
			vector.addElement(this);
			 CommCellRuntimeContext.instance(getContext()).cdrSectionBuffer.put(new Integer(sqn),vector);
		}
		else {
			// The closing message is appended and the whole buffer is written in order. The key is
			// then removed whether or not a buffer was found, so a closing message with no open
			// section writes nothing.
			if(type ==  48){
				// We try to fetch if there is any section entry present (Which will be the case)
				// also it is a static call which does the actual sending.
				Vector vector =  (Vector)CommCellRuntimeContext.instance(getContext()).cdrSectionBuffer.get(new Integer(sqn));
				if(vector!=null){
					vector.addElement(this);	
					synsendSection( getContext(), vector);
				}
				CommCellRuntimeContext.instance(getContext()).cdrSectionBuffer.remove(new Integer(sqn));
			}
			else{
				// Any other message is written at once, unless a section is open for its sqn; in
				// that case it is held in the buffer and written when the closing message arrives.
				Vector vector =  (Vector)CommCellRuntimeContext.instance(getContext()).cdrSectionBuffer.get(new Integer(sqn));
				if(vector==null){
					synsend();
				}	
				else vector.addElement(this);
			}
		}
	}

	/**
	 * Writes the buffered section without subtypes on the context's shared stream.
	 */
	protected static void synsendSection(IContext _context_, final Vector vector) throws IOException{
		sendGUIMessage( _context_, CommCellRuntimeContext.instance(_context_).outStream,vector,false);
	}


	public final void synsend() throws IOException
	{
		// After writing, registers the sqn as outstanding with the network thread, except for type
		// 4, which is written without being tracked.
		sendGUIMessage( CommCellRuntimeContext.instance(getContext()).outStream,this,false);
		if ( type != 4 )
			CommCellRuntimeContext.instance(getContext()).getNetworkThread().addOutStanding(sqn , "type="+type);
	}



	  // In case you need the subType sent too, use this instead.
	  public final void sendSub()
	  {
		  try {
			// Mirrors send(): it writes to the socket stream and reports a failure in an error
			// dialog.
			sendSub(CommCellRuntimeContext.instance(getContext()).getGUIServer().getSocketOutputStream());
		} catch (IOException exc) {
			Utilities.showErrorMessage( null, CVResourceBundle.getStringBank("NetS","Transmitting_data_to_server_failed18"), CVResourceBundle.getStringBank("NetS","Socket_Write_Error"));
			exc.printStackTrace();
		}
	  }

	  /**
	   * Follows the same section rules as send(DataOutputStream), but it writes subtypes and has
	   * no debug branch. It differs in two ways: a closing message clears the buffer only when one
	   * was found, and middle messages are buffered as this.clone() rather than as this.
	   */
	  public final void sendSub(final DataOutputStream outStrea ) throws IOException
	  { if(CommCellRuntimeContext.instance(getContext()).outStream== null)
        	CommCellRuntimeContext.instance(getContext()).outStream= outStrea;
		if(type ==  46){

			Vector  vector=new Vector();
			vector.addElement(this);
			 CommCellRuntimeContext.instance(getContext()).cdrSectionBuffer.put(new Integer(sqn),vector);
		}
		else
			if(type ==  48){

			  // We try to fetch if there is any section entry present (Which will be the case)
			  // also it is a static call which does the actual sending.

			  Vector vector =  (Vector)CommCellRuntimeContext.instance(getContext()).cdrSectionBuffer.get(new Integer(sqn));
			  if(vector!=null){
				  vector.addElement(this);
				  synsendSubSection( getContext(),vector);
				  CommCellRuntimeContext.instance(getContext()).cdrSectionBuffer.remove(new Integer(sqn));
			  } }
		  else{
		  Vector  vector =  (Vector)CommCellRuntimeContext.instance(getContext()).cdrSectionBuffer.get(new Integer(sqn));
		  if(vector==null){
		   synsendSub();
		  }else{
		    try {
		    	// If clone throws, the exception is only printed, and the message is neither
		    	// buffered nor sent.
		    	vector.addElement(this.clone());
		    } catch (Exception e) {
		        e.printStackTrace();
		    }
		  }     }
	  }

	  /**
	   * Same as synsendSection, but writes each message's subtype.
	   */
	  protected static void synsendSubSection(IContext _context_, final Vector vector) throws IOException{
		  sendGUIMessage( _context_, CommCellRuntimeContext.instance(_context_).outStream,vector,true);
	  }


	  public final void synsendSub() throws IOException
	  {
        // Unlike synsend, registers every message sent this way as outstanding, with no exception
        // for type 4.
        sendGUIMessage( CommCellRuntimeContext.instance(getContext()).outStream,this,true);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addOutStanding(sqn , " Type = " + type + "; subType = " + subType);
	  }

	boolean  something=false;


	public static void sendGUIMessage(final DataOutputStream p_outStream, final  GUIMessage p_guiMessage, boolean p_sendSubType)  throws IOException {
		// Holds the stream's lock so that one message's header fields and payload are written
		// together even when several threads send at once. The list overload re-enters this lock.
		synchronized(p_outStream){

			int messageLength=p_guiMessage.getDataLength();
			// The length field counts the payload plus 8, plus 4 more when a subtype is written.
			// For a dataLength of 100 that is 108 without a subtype and 112 with one.
			int totalSize=messageLength+8+(p_sendSubType?4:0);
			p_outStream.writeInt(p_guiMessage.getType());
			p_outStream.writeInt(totalSize);

			// The browser session id comes from the message's own context and is written between
			// the length and the sequence number.
			p_outStream.writeInt(CommCellRuntimeContext.instance(p_guiMessage.getContext()).getBrowserSessionId());

			p_outStream.writeInt(p_guiMessage.getSqn());
			if(p_sendSubType){
				p_outStream.writeInt(p_guiMessage.getSubType());
			}
			// Writes only the valid bytes, so an array with spare capacity still sends just
			// dataLength bytes.
			p_outStream.write( p_guiMessage.getRawData(),0, messageLength);

			// Logging runs only while the logger is active, and it happens before the flush, still
			// inside the stream lock.
			if(Logger.instance().isLogging())
			{
				if(p_sendSubType){

					Object[] value = new Object[8];
					value[0] = "GUIMessage.send: type=";
					value[1] = p_guiMessage.getType();
					value[2] = "; subType = ";
					value[3] = p_guiMessage.getSubType();
					value[4] = ";SqnNo=";
					value[5] = p_guiMessage.getSqn() + ";size=" + (totalSize);
					value[6]= " Unix time = ";
					value[7]= System.currentTimeMillis();
					Logger.instance().println(value);


				}else{
					Object[] value = new Object[7];
					value[0] = "GUIMessage.send: type=";
					value[1] = p_guiMessage.getType();
					value[2] = ";SqnNo=";
					value[3] = p_guiMessage.getSqn();
					value[4] = ";size=";
					value[5] = (totalSize)+ " Unix time = ";
					value[6]= System.currentTimeMillis();
					Logger.instance().println(value);
				}
			}
			// Flushes after every message, so each message leaves the buffer before the lock is
			// released.
			p_outStream.flush();
		}
    }


	/**
	 * Sends every message in the list under a single hold of the stream lock, so no other thread's
	 * message can be written between them.
	 */
	public static void sendGUIMessage(IContext _context_, final DataOutputStream p_outStream, final Vector p_listOfMessages,boolean p_sendSubType) throws IOException
		{ int count;
		  GUIMessage p_guiMessage;
		  int id = 0;
		  int subType=0;

		  synchronized(p_outStream){
		   count=p_listOfMessages.size();
		   p_guiMessage=null;
		   for(int i=0;i<count;i++){
			   p_guiMessage=(GUIMessage)p_listOfMessages.elementAt(i);
			   sendGUIMessage( p_outStream, p_guiMessage, p_sendSubType);
			   // Only the last message's sqn and subtype survive the loop, and the section is
			   // registered as outstanding once under that id. An empty list writes nothing and
			   // registers id 0 with subtype 0.
			   id = p_guiMessage.getSqn();
			   subType=p_guiMessage.getSubType();
		   }
		  }
		  CommCellRuntimeContext.instance(_context_).getNetworkThread().addOutStanding(id  , " subType="+subType);
		  // Clears the caller's list after sending. For a section, this empties the vector that
		  // was taken from the section buffer.
		  p_listOfMessages.removeAllElements();
	  }


	  /**
	   * Sets a static field on CommCellRuntimeContext, not per-context state, so the value applies
	   * across every context.
	   */
	  public static void setCurrentDomainId(final int id){CommCellRuntimeContext.DEFAULT_DOMAIN_ID=id;
	  }

	  /**
	   * Replaces the context's shared stream. send and sendSub only set the stream when it is
	   * null, so this is the way for a different stream to take effect.
	   */
	  public static void switchOutStream(IContext context, final DataOutputStream p_outStream){
		  CommCellRuntimeContext.instance(context).outStream=p_outStream;
	  }

	  static public DataOutputStream getOutStream(IContext context){
		return CommCellRuntimeContext.instance(context).outStream;
	  }

	/**
	 * Every id returns true except 71.
	 */
	public static boolean isAppTypeIndexedBased(int appId){
		boolean enableIndexBasedSelectView = true;
		switch(appId){
			case 71 :
				enableIndexBasedSelectView = false;
				break;
			default:
				break;
		}
		return enableIndexBasedSelectView;
	}


	public  static  boolean isTheAppTypeHasNoBackupSet(int _appType){
		switch(_appType){
			// The listed ids are those of isXchangeDBAppType plus 6.
			case 6:
			case 9:
			case 15:
			case 27:
			case 31:
			case 32:
			case 53:
				return true;
			default:
				return false;
		}
	}

	// OS types of NAS filers.
	public static boolean isNasOS(int _ostype) {
		switch(_ostype) {

			case 16:
			case 17:
			case 18:
			case 19:
			case 29:
			case 45:
			case 55:
				return true;
			default:
				return false;
		}
	}

	public static boolean isSolarisOS(int _ostype) {
		switch(_ostype) {

			// The three ids of isSolaris10OrAbove are a subset of this list.
			case 7:
			case 14:
			case 15:
			case 23:
			case 38:
			case 47:
			case 60:
			case 100:
				return true;
			default:
				return false;
		}
	}
	/**
	 * Returns true if the OSType is solaris 10 or above.
	 *
	 * @param _ostype This could be the client type.
	 * @return
	 */
	public static boolean isSolaris10OrAbove(int _ostype){
		// Accepts the same three ids as isSolaris10, so the two methods give the same answer for
		// every input.
		switch(_ostype){
			case 47:
			case 60:
			case 100:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Returns true if the OSType is solaris 10.
	 *
	 * @param _ostype This could be the client type.
	 * @return
	 */
	public static boolean isSolaris10(int _ostype){
		switch(_ostype){
		case 47:
		case 60:
		case 100:
			return true;
		default:
			return false;
		}
	}

	public static boolean isHPOS(int _ostype) {
		switch(_ostype) {

			case 6:
			case 22:
			case 26:
			case 33:
			case 44:
			case 59:
			case 74:
			case 75:
			case 97:
				return true;
			default:
				return false;
		}
	}
	public static boolean isLinuxOS(int _ostype) {
		switch(_ostype) {

		  case 25:
		  case 49:
		  case 50:
		  case 51:
		  case 52:
		  case 53:
		  case 54:
		  case 58:
		  case 61:
		  case 68:
		  case 69:
		  case 76:
		  case 77:
		  case 78:
		  case 80:
		  case 81:
		  case 82:
		  case 98:
		  case 203:
		  case 204:
				return true;
		  default:
				return false;
		}
	}

	public static boolean isLinux2Dot3OrAbove(int _ostype){

		// Only ids that isLinuxOS accepts can pass, and 49, 50, 51, 98, 203 and 204 are then
		// excluded. For example, 25 returns true, 49 returns false, and 7, which is not in the
		// Linux list, returns false.
		if(isLinuxOS(_ostype)){
			switch(_ostype){
				case 49:
				case 50:
				case 51:
				case 98:
				case 203:
				case 204:
					return false;
				default:
					return true;
			}

		}
		return false;
	}



	public static boolean isFreeBSDOS(int _ostype) {
		switch(_ostype) {

			case 43:
			case 57:
			case 73:
			case 96:
			case 202:
				return true;
			default:
				return false;
		}
	}


	// Returns true when source and destination OS belong to the same OS family.
	public static boolean isSourceandDestinationOSSame(int sourceOS, int destOS) {
		// The same id is the same OS.
		if(sourceOS == destOS) return true;

		// The groups are tried in order, and the first pair found in the same group returns true.
		// Two ids from different groups, such as 7 and 25, reach the final false.
		if(isSolarisOS(sourceOS) && isSolarisOS(destOS))
				return true;
		else if(isHPOS(sourceOS) && isHPOS(destOS))
			return true;
		else if(isLinuxOS(sourceOS) && isLinuxOS(destOS))
			return true;
		else if(isAixOS(sourceOS) && isAixOS(destOS))
			return true;
		else if(isFreeBSDOS(sourceOS) && isFreeBSDOS(destOS))
			return true;
		else if(isMacOs(sourceOS) && isMacOs(destOS))
			return true;
		else if(isOnlyUnixOSNotIncludedInOsMethods(sourceOS) && isOnlyUnixOSNotIncludedInOsMethods(destOS))
			return true;
		else if(isNetwareOS(sourceOS) && isNetwareOS(destOS))
			return true;
		else if(isWindowsOS(sourceOS) && isWindowsOS(destOS))
			return true;
		else if(isWindows2008OSOrAbove(sourceOS) && isWindows2008OSOrAbove(destOS))
			return true;
		else if(isWindows64BitOS(sourceOS) && isWindows64BitOS(destOS))
			return true;
		// isWindowsOS already covers the server and client ids, so the Windows 2008 check only
		// adds pairs that involve id 200, which isWindowsOS does not list; for example 200 and 65.
		return false;
	}


	/**
	 * Unix OS types not covered by the other OS family methods.
	 * @param _ostype
	 * @return
	 */
	public static boolean isOnlyUnixOSNotIncludedInOsMethods(int _ostype) {
		// These three ids also appear in isUnixOS's own switch.
		switch(_ostype) {

			case 20:
			case 30:
			case 42:
				return true;
			default:
				return false;
		}
	}

	public static boolean isUnixOS(int _ostype) {
		// Checks the group methods first, then its own id list, and finally asks OsTypeMap whether
		// an unlisted id maps to OSTYPE_UNIX, so an id outside every list can still qualify
		// through that mapping.
		if (isSolarisOS(_ostype)) return true;
		if (isHPOS(_ostype)) return true;
		if (isAixOS(_ostype)) return true;
		if (isLinuxOS(_ostype)) return true;
		if (isFreeBSDOS(_ostype)) return true;

		switch(_ostype) {

			case 20:
			case 30:
			case 40:
			case 42:
			case 114:
			case 115:
			case 205:
			case 206:

				return true;

			default:
				OSType osType = OsTypeMap.getInstance().getOsType(_ostype);
				if(osType == OSType.OSTYPE_UNIX) {
					return true;
				} else {
					return false;
				}
		}
	}

	public static boolean isMacOs(int _ostype){
		switch(_ostype) {
			// 40 is also listed in isUnixOS's own switch.
			case 40:
				return true;
			default:
				return false;
		}
	}

	public static boolean isAixOS(int _ostype) {
		switch(_ostype) {

			case 28:
			case 36:
			case 70:
			case 71:
			case 72:
			case 79:
			case 83:
			case 95:
			case 201:
				return true;
			default:
				return false;
		}
	}

	public static boolean isNetwareOS(int _ostype) {
		switch(_ostype) {

			// An unlisted id falls back to OsTypeMap and passes if it maps to OSTYPE_NETWARE, the
			// same way isUnixOS handles OSTYPE_UNIX.
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 31:
			case 32:
			case 37:
			case 41:
			case 99:
				return true;
			default:
				OSType osType = OsTypeMap.getInstance().getOsType(_ostype);
				if(osType == OSType.OSTYPE_NETWARE) {
					return true;
				} else {
					return false;
				}
		}
	}

	public static boolean isWindowsOS(int _ostype) {
		// Chains to isWindowsServerOS, which chains to isWindowsClientOS, so this method returns
		// true for all three lists. For example, 62 fails here and in the server switch but passes
		// in the client switch.
		switch(_ostype) {

			case 21:
			case 24:
			case 27:
			case 39:
			case 48:
			case 209:
			case 211:
			case 213:
				return true;
			default:
				return isWindowsServerOS(_ostype);
		}
	}
	
	public static boolean isWindowsServerOS(int _ostype) {
		// Also returns true for the client ids through its default branch; 62, for example,
		// returns true here.
		switch(_ostype) {
			case 34:
			case 35:
			case 46:
			case 65:
			case 66:
			case 67:
			case 93:
			case 208:
			case 210:
			case 212:
				
				return true;
			default:
				return isWindowsClientOS(_ostype);
		}
	}
	
	public static boolean isWindowsClientOS(int _ostype) {
		switch(_ostype) {
		// 209, 211 and 213 also appear in isWindowsOS's own list.
		case 62:
		case 63:
		case 64:
		case 94:
		case 209:
		case 211:
		case 213:
			return true;
		default:
			return false;
		}
	}
	
	public static boolean isWindows2008OSOrAbove(int _ostype) {
		// 200 appears in no other Windows list.
		switch(_ostype) {
			case 65:
			case 66:
			case 67:
			case 93:
			case 200:
			case 209:
			case 210:
			case 211:
			case 213:
				return true;
			default:
				return false;
		}
	}
	
	

	/**
	 * Even though we might have added 32-bit variant of this OSType,
	 * we want to return 64 Bit OsType only
	 * @param _ostype
	 * @return
	 */
	public static boolean isWindows64BitOS(int _ostype) {
		// Every id listed here is also accepted by isWindowsOS.
		boolean _64BitOS = false;
		switch(_ostype) {
			case 27:
			case 35:
			case 39:
			case 46:
			case 48:
			case 210:
			case 211:
			case 212:
			case 213:
				_64BitOS = true;
				break;
			default:
				_64BitOS = false;
		}
		return _64BitOS;
	}

	public static boolean isOracleAppType(int _appType){
		switch(_appType){
			case 2:
			case 22:
			case 23:
			case 80:
				return true;
		}
		return false;
	}

	public static boolean isDB2AppType(int _appType){
		// Union of isDB2OnlyAppType (37, 62) and isDB2DPFAppType (103).
		switch(_appType){
			case 37:
			case 62:
			case 103:
				return true;
		}
		return false;
	}

	public static boolean isDB2OnlyAppType(int _appType){
		switch(_appType){
			case 37:
			case 62:
				return true;
		}
		return false;
	}

	public static boolean isDB2DPFAppType(int _appType){
		switch(_appType){
			case 103:
				return true;
		}
		return false;
	}

	public static boolean isSqlAppType(int _appType){
		switch(_appType){
			case 4:
			case 16:
			case 70:
				return true;

		}
		return false;
	}

	public static boolean isSqlServerAppType(int _appType){
		switch(_appType){
		case 81:
			return true;
		}
		return false;
	}


	public static boolean isXPAppType(int _appType){
		switch(_appType){
			case 33:
			case 34:
				return true;
		}
		return false;
	}

	public static boolean isHSMFs(int _appType){
		// These three ids also appear in isFSDMA, which adds 73.
		boolean ret=false;
		switch(_appType){
			case 58:
			case 66:
			case 83:
				ret= true;
				break;
			default:
				ret= false;
		}
		
		return ret;
	}

	public static boolean isTitaniumAppType(int _appType){
		boolean ret=false;
		switch(_appType){
			case 53:
			case 54:
			case 55:
			case 56:
				ret= true;
				break;
			default:
				ret= false;
		}
		return ret;
	}

	public static boolean isW2KFileSystemAppType(int appType){
		// 33 and 34 are also the ids of isXPAppType, and 42 and 43 are the ids of isDOTNET.
		switch(appType){
		case 11:
		case 33:
		case 34:
		case 42:
		case 43:
			return true;
		}
		return false;
	}

	public static boolean isProxyAppType(int appType){
		// isProxyHostOnlyAppType keeps only 25 and 40 from this list.
		switch(appType){
		case 25:
		case 40:
		case 76:
		case 87:
			return true;
		}
		return false;
	}

	public static boolean isProxyHostOnlyAppType(int appType){
		switch(appType){
		case 25:
		case 40:
			return true;
		}
		return false;
	}


	public static boolean isUnixImageIDA(int appType){
		switch(appType){
			case 75:
				return true;
		}
		return false;
	}
	public static boolean isWindowsImageIDA(int appType){
		switch(appType){
			case 65:
				return true;
		}
		return false;
	}
	public static boolean isImageIDA(int appType){
		switch(appType){
		case 65:
		case 75:
			return true;
		}
		return false;
	}
	public static final boolean isImageLevelLikeIDA(int appType){
		// Union of isImageIDA (65, 75) and isProxyHostImageLevelIDA (76, 87). The Windows and Unix
		// variants split it into 65, 76 and 75, 87.
		switch(appType){
			case 65:
			case 75:
			case 76:
			case 87:
				return true;
		}
		return false;
	}

	public static final boolean isWindowsImageLevelLikeIDA(int appType){
		switch(appType){
		case 65:
		case 76:
			return true;
		}
		return false;
	}

	public static final boolean isUnixImageLevelLikeIDA(int appType){
		switch(appType){
		case 75:
		case 87:
			return true;
		}
		return false;
	}
	
	public static final boolean isProxyHostImageLevelIDA(int appType){
		switch(appType){
		case 76:
		case 87:
			return true;
		}
		return false;
	}

	public static boolean isUnixFileSystem(int appType){
		// isUnixAppType accepts these ids plus 40, 48 and 66. isFileSystemIDA and isQsnapSupported
		// fall back to this list.
		switch(appType){
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
			case 29:
			case 36:
			case 63:
			case 64:
			case 74:
				return true;

		}
		return false;
	}
	
	public static final boolean isNetwareOrLinuxOesFileSystem(int appType) {
		switch(appType) {
		// Union of isNetwareFileSystem (12) and isLinuxOESFileSystem (86).
		case 12:
		case 86:
			return true;
		}
		return false;
	}

	
	public static final boolean isNetwareFileSystem(int appType) {
		switch(appType) {
		case 12:
			return true;
		}
		return false;
	}
	
	public static final boolean isLinuxOESFileSystem(int appType) {
		return (appType == 86);
	}

	public static  final boolean isNotesDb(final int appType){
		switch(appType){
		case 6:
		case 51:
		case 59:
		case 77:
			return true;
		}
		return false;

	}
	public static  final boolean isNotesDoc(final int appType){
		// The ids of isNotesDocOnly plus 90, the id that isNotesDocDataMigrator checks.
		switch(appType){
		case 7:
		case 52:
		case 60:
		case 90:
			return true;
		}
		return false;

	}
	public static  final boolean isNotesDocOnly(final int appType){
		switch(appType){
		case 7:
		case 52:
		case 60:
			return true;
		}
		return false;

	}

	public static  final boolean isNotesDocDataMigrator(final int appType){
		return (appType == 90);
	}

	public static boolean isDMA(final int appType){
		// Covers all of the ids of isFSDMA and isXchangeDMA, plus 82, 89 and 90.
		switch(appType){
			case 45:
			case 56:
			case 57:
			case 58:
			case 66:
			case 67:
			case 68:
			case 73:
			case 82:
			case 83:
			case 89:
			case 90:
				return true;

		}

		return false;
	}
	
    public static boolean isFSDMA(final int appType) {
        boolean ret = false;
        switch (appType) {
        case 58:
        case 66:
        case 73:
        case 83:
            ret = true;
            break;
        default:
            ret = false;
            break;
        }
        return ret;
    }
    
	public static boolean isXchangeDMA(final int appType){
		// Equals isXchangeDataMigrator (45, 56, 57) plus isArchiver (67, 68).
		switch(appType){
			case 45:
			case 56:
			case 57:
			case 67:
			case 68:
				return true;

		}

		return false;
	}

	public static boolean isXchangeDataMigrator(int applType){
		switch(applType){
			case 45:
			case 56:
			case 57:
				return true;
		}
		return false;

	}

	public static boolean isArchiver(int applType){
		switch(applType){
			case 67:
			case 68:
				return true;
		}
		return false;
	}

	public static boolean isNotesOnUnix(int appType){
		switch(appType){
			case 51:
			case 52:
			case 77:
			    return true;
		}
		return false;
	}

	public static boolean isNasAppType(int appType) {
		// isEMCApptype is the subset 88, 100 and 502. The image browse methods switch on these
		// same ids, except 88.
		switch(appType) {
			case 13:
			case 88:
			case 100:
			case 200:
			case 300:
			case 400:
			case 500:
			case 501:
			case 502:

			return true;

			default:
			return false;
		}
	}

	public static boolean isEMCApptype(int appType)
    {
		switch(appType)
		{
			case 88:
			case 100:
			case 502:
			return true;

			default:
			return false;
		}
    }

	public static boolean isImageFSAppType(int appType){
		// Same ids as isImageIDA.
		switch(appType){
		case 65:
		case 75:
			return true;
		}
		return false;
	}

	public static boolean isUnixAppType(int appType){
		switch(appType){
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
			case 29:
			case 36:
			case 40:
			case 48:
			case 63:
			case 64:
			case 66:
			case 74:
				return true;
		}
		return false;
	}
	public static boolean isEZUnixAppType(int appType){
		// The ids of isUnixAppType without 66 and 74.
		switch(appType){
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
			case 29:
			case 36:
			case 40:
			case 48:
			case 63:
			case 64:
				return true;
		}
		return false;
	}

	public static  final boolean  isReplicationIDA(final int appType){
		switch(appType){
		case 47:
		case 50:
			return true;
		}
		return false;

	}
	public static  final boolean isDOTNET(final int appType){
		switch(appType){
		case 42:
		case 43:
			return true;
		}
		return false;

	}


	public static final boolean isRestorePrePostSupported(int appType){
		switch(appType){

			case 1:
			case 2:
			case 4:
			case 9:
			case 11:
			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 23:
			case 29:
			case 33:
			case 34:
			case 36:
			case 42:
			case 43:
			case 53:
			case 63:
			case 64:
			case 70:
			case 74:
			case 81:
			case 91:
			case 128:
			return true;
		}
		return false;

	}
	public static boolean isWindowsFileSystemIDA(int appType){
		switch(appType){
		case 1:
		case 11:
		case 33:
		case 34:
		case 42:
		case 43:
		case 91:
		case 130:
		case 131:
			return true;
		}
		return false;
	}
	public static boolean isFileSystemIDA(int appType){

		// A match in this list returns at once. Any other id passes only if isUnixFileSystem
		// accepts it, so 17, for example, is true through that fallback.
		switch(appType){
			case 1:
			case 11:
			case 12:
			case 33:
			case 34:
			case 42:
			case 43:
			case 86:
			case 91:
			case 130:
			case 131:

				return true;
			}

			// Unix file system IDAs count as file system IDAs too.
			if (isUnixFileSystem(appType))
			{
				return true;
			}
			else
			{
				return false;
			}

	}

	public static boolean isQsnapSupported(int appType){
		// Same structure as isFileSystemIDA with a shorter list; 33, for example, is false here
		// but true there.
		switch(appType){
			case 1:
			case 11:
			case 12:
			case 86:
			case 91:
				return true;
			}

			if (isUnixFileSystem(appType))
			{
				return true;
			}
			else
			{
				return false;
			}
	}

	public static boolean isMediaPredictionSupported(int appType)
	{
		// The image-level check runs first and wins: 65 is in isFileSystemLikeIDA's list, yet it
		// returns false here.
		if(isImageLevelLikeIDA(appType)){
			return false;
		}
	    if(isFileSystemLikeIDA(appType)){
	        return true;
	    }
		return false;
	}

	public static boolean isFileSystemLikeIDA(int appType){


		// An id not listed falls back to isFileSystemIDA, so every id that method accepts is also
		// accepted here.
		switch(appType){

			case 6:
			case 7:
			case 8:
			case 13:
			case 14:
			case 25:
			case 26:
			case 30:
			case 35:
			case 39:
			case 40:
			case 41:
			case 44:
			case 45:
			case 46:
			case 47:
			case 48:
			case 50:
			case 51:
			case 52:
			case 54:
			case 55:
			case 56:
			case 57:
			case 58:
			case 59:
			case 60:
			case 65:
			case 66:
			case 67:
			case 68:
			case 73:
			case 75:
			case 76:
			case 77:
			case 78:
			case 82:
			case 83:
			case 87:
			case 89:
			case 90:
			case 91:
			case 93:
			case 106:
			case 124:
			case 130:
			case 131:
				return true;


		}
		return isFileSystemIDA(appType);
	}
	/**
	 * This returns all sharepoint type including DMA. Use with care.
	 *
	 * @param _appType
	 * @return
	 */
	public static boolean isSharePointDoc(int _appType){
		// Contains isSharePointV2DocOrDataMigratorIda's ids (78, 89), which in turn contain
		// isSharePointDataMigratorIda's id (89).
		boolean ret=false;
		switch(_appType){
			case 46:
			case 78:
			case 89:
				ret= true;
				break;
			default:
				ret= false;
		}
		return ret;
	}

	  public static boolean isSharePointV2DocOrDataMigratorIda(final int appType){
	        switch(appType){
	        case 78:
	        case 89:
	            return true;
	        }
	        return false;
	    }

	    public static boolean isSharePointDataMigratorIda(final int appType){
	        return (89 == appType);
	    }

	public static boolean isSharePointDB(int _appType){
		boolean ret=false;
		switch(_appType){
			case 32:
				ret= true;
				break;
			default:
				ret= false;
		}
		return ret;
	}

	public static boolean isSAPApptype(int _appType){
		boolean ret=false;
		switch(_appType){
			case 61:
			case 79:
				ret= true;
				break;
			default:
				ret= false;
		}
		return ret;
	}

	public static boolean isSDMLikeIDA(int appType){
		switch(appType){
		case 24:
		case 65:
		case 75:
			return true;
		}
		return false;

	}
	public static boolean isXPublicFolderAppType(int appType){
		switch(appType){
		case 35:
		case 44:
		case 55:
		case 82:
			return true;
		}
		return false;

	}

	public static boolean isXdbAppType(int _appType){
		// The ids of isXchangeDBAppType plus 69.
		switch(_appType){
			case 9:
			case 15:
			case 27:
			case 31:
			case 32:
			case 53:
			case 69:
				return true;

		}
		return false;

	}
	public static boolean isXchangeDBAppType(int _appType){
		switch(_appType){
			case 9:
			case 15:
			case 27:
			case 31:
			case 32:
			case 53:
				return true;

		}
		return false;

	}
	public static boolean isW2KXmbLikeAppType(int _appType){

		switch(_appType){

			case 14:
			case 45:
			case 54:
			case 56:
			case 67:
				return true;
			default:
				return false;
		}
	}

	public static boolean isExchangeMailboxAppType(int _appType){

		switch(_appType){

			case 8:
			case 14:
			case 54:
				return true;
			default:
				return false;
		}
	}
	
	public static boolean isExchangeAppType(int _appType) {

		// True when any one of the six group checks accepts the id. For example, 8 passes through
		// the mailbox list and 105 through the mailbox content index check.
		if (isExchangeMailboxAppType(_appType) || isExchangeComplainceArchiver(_appType) || isExchangeMailboxArchiver(_appType)
		     || isExMbContentIndexAppType(_appType) || isXchangeDMA(_appType) || isXdbAppType(_appType)) {
			        return true;
		}
		return false;
	}

	public static boolean isFATFileSystem(int type){
		boolean ret=false;
		// 2 has its own case but ends the same way as the default, so only 1 and 3 return true.
		switch(type){
		case 1:
		case 3:
			ret= true;
			break;
		case 2:
			ret= false;
			break;
		default:
			ret= false;
		}
		return ret;
	}
	
	public static boolean isSybaseAppType(int app){
		boolean ret=false;
		switch(app){
			case 5:
				ret=true;
				break;
			default:
				ret= false;
		}
		return ret;
	}
	/**
     *  MySQL supported apptypes
     * 
     * @param app
     * @return
     */
	public static boolean isMySqlAppType(int app){
        boolean ret=false;
        switch(app){
            case 104:
                ret=true;
                break;
            default:
                ret= false;
        }
        return ret;
    }
	
	public static boolean isServerlessIda(int appTypeId){
		switch(appTypeId){
		  case 24:
		  case 48:
		      return true;
		}
		return false;
	}
	
	public static final boolean isNetwareFSDataMigrator(int appTypeId){
	    return (appTypeId == 83);
	}
	
	public static boolean isRecoveryDirectorMemberIda(int appTypeId){
		switch(appTypeId){
			  case 24:
			  case 25:
			  case 40:
			  case 47:
			  case 48:
			  case 50:
			  case 76:
			  case 87:
			      return true;
			}
			return false;
	}
	
	
	public static boolean isIndexFreeRestoreSupported(IContext context, int appTypeId, int clientId){
	    // Without the license, no app type qualifies, whatever the switch below would say.
	    if (!LicenseType.instance(context).isFidelityLicensed()) {
	        return false;
	    }
	    
		switch(appTypeId){
			  case 1:
			  case 11:
			  case 17:
			  case 18:
			  case 19:
			  case 20:
			  case 21:
			  case 25:
			  case 29:
			  case 33:
			  case 34:
			  case 36:
			  case 40:
			  case 42:
			  case 43:
			  case 58:
			  case 63:
			  case 64:
			  case 66:
			  case 74:
			  case 91:
				return true;
			}
			return false;
	}

	public static boolean isDefaultSupported(int appTypeId){
		// Passes only when every exclusion holds. For example, 65 fails on isImageIDA and 76 fails
		// on isProxyAppType, while 1 passes every check.
		return 
			( appTypeId != 83
			  && appTypeId != 66
			  && appTypeId != 73
			  && !isArchiver(appTypeId)
			  && !isProxyAppType(appTypeId)
			  && !isImageIDA(appTypeId)
			  && !isSDMLikeIDA(appTypeId)
			  && appTypeId != 48
			);
	}

	public static boolean isExactUseIndexSupported(final int p_apptype){
		return (isFileSystemLikeIDA(p_apptype));
	}

	public static boolean isBackupJobType(final int type) {
		switch(type) {
			case 4:
			case 14:
			case 18:
			case 22:
			case 23:
			case 24:
			case 30:
			case 43:
			case 57:
				return true;
			default:
				return false;
		}
	}
	
    public static boolean isPagingSupported(int p_apptype) {
        // -1 is accepted explicitly. 48 is listed as false, which is the same result any unlisted
        // id gets.
        switch (p_apptype) {

        case -1:
            return true;
        case 1:
        case 2:
        case 7:
        case 8:
        case 11:
        case 13:
        case 14:
        case 17:
        case 18:
        case 19:
        case 20:
        case 21:
        case 22:
        case 23:
        case 29:
        case 33:
        case 34:
        case 35:
        case 36:
        case 40:
        case 41:
        case 42:
        case 43:
        case 44:
        case 45:
        case 46:
        case 52:
        case 54:
        case 55:
        case 56:
        case 57:
        case 58:
        case 59:
        case 60:
        case 63:
        case 64:
        case 65:
        case 67:
        case 68:
        case 73:
        case 74:
        case 75:
        case 76:
        case 78:
        case 80:
        case 82:
        case 83:
        case 87:
        case 88:
        case 89:
        case 90:
        case 106:
            return true;
        case 48:
            return false;
        }
        return false;
    }

	public static boolean isImageBrowseEnabled(final int p_apptype , final int p_osType){
				// Has three outcomes: ids in the first list are always false, the NAS ids are true
				// only with OS type 17, and every other id is answered by isImageBrowseSelected.
				// For example, 13 with OS 17 gives true, 13 with OS 16 gives false, and 1 is
				// passed on and gives true.
				switch(p_apptype){
				case 6:
				case 51:
				case 59:
				case 65:
				case 75:
				case 76:
				case 77:
				case 87:
				case 106:

					return false;
				case 13:
				case 100:
				case 200:
				case 300:
				case 400:
				case 500:
				case 501:
				case 502:
					switch(p_osType){
					case 17:
					return true;
				default:
					return false;
				}

			default:
				return isImageBrowseSelected( p_apptype ,  p_osType);
		}
	}

	public static boolean isImageBrowseSelected(int p_apptype ,int  p_osType){
		// The NAS branch here accepts OS type 16, while isImageBrowseEnabled handles those ids
		// itself and accepts 17. So this branch only matters when the method is called directly.
		// Id 88 is not listed and gets the default false.
		switch(p_apptype){
			case -1:
			case 1:
			case 2:
			case 6:
			case 7:
			case 8:
			case 10:
			case 11:
			case 12:
			case 14:
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 23:
			case 25:
			case 29:
			case 33:
			case 34:
			case 35:
			case 36:
			case 40:
			case 41:
			case 42:
			case 43:
			case 44:
			case 46:
			case 51:
			case 52:
			case 54:
			case 55:
			case 59:
			case 60:
			case 61:
			case 63:
			case 64:
			case 65:
			case 74:
			case 75:
			case 76:
			case 77:
			case 78:
			case 86:
			case 87:
			case 91:
			case 106:
				return true;

			case 45:
			case 48:
			case 67:
			case 68:
			case 89:
			case 90:
				return false;
			case 13:
			case 100:
			case 200:
			case 300:
			case 400:
			case 500:
			case 501:
			case 502:

				switch(p_osType){
					case 16:
						return true;
					default:
						return false;
				}

			default:
				return false;

		}

	}
	/**
	 * Method to check is save as script option is supported or not for the particular appid
	 * @param appTypeId
	 * @return
	 */
	public static boolean isSaveAsScriptForRestoreSupported(final int appTypeId) {
	    // Checks a fixed list first and then the group methods in turn. For example, 17 is not
	    // listed but passes through isFileSystemIDA's Unix file system fallback.
	    switch(appTypeId) {
	    case 9:
	    case 15:
	    case 25:
	    case 27:
	    case 31:
	    case 40:
	    case 41:
	    case 53:
	    case 65:
	    case 75:
	    case 76:
	    case 87:
	    case 104:
    		return true ;

        default:
	    	//All the NAS and EMC case
	    	if (isNasAppType(appTypeId)){
	    	    return true ;
	    	}
	    	if (isSqlAppType(appTypeId) || isSqlServerAppType(appTypeId)){
	    	    return true ;
	    	}
	    	if (isOracleAppType(appTypeId)){
	    	    return true ;
	    	}
	    	if (isFileSystemIDA(appTypeId)){
	    	    return true ;
	    	}
	    	if (isFSDMA(appTypeId)){
	    	    return true ;
	    	}
	    }
	    return false;
	}

	public static boolean isNativeDriverSupported(int osTypeId, int versionId){
		// Only Unix OS types can qualify. For example, OS type 6 with version 10 returns false and
		// with version 11 returns true, and a non-Unix OS type returns false at any version.
		if (isUnixOS(osTypeId)){
		// Old HP-UX and OS type 30 versions are not supported.
			if (versionId <= 10 && (isHPOS(osTypeId)
					|| osTypeId == 30)){
				return false;
			}
			return true;
		}
		return false;
	}

	public static boolean isFileReplicationOrWorkstationAgent(int appId){
		// Accepts either 84 or 107, the ids that the two methods below check separately.
		return appId == 84 || appId == 107;
	}

	public static boolean isFileReplicationAgent(int appId) {
		return appId == 84;
	}

	public static boolean isWorkstationAgent(int appId) {
		return appId == 107;
	}
	
	public static boolean isQuickListMediaForDBiDA(final int appTypeId) {
	      // True for the Oracle and DB2 groups and for id 3.
	      if (isOracleAppType(appTypeId)|| appTypeId== 3 
	              || isDB2AppType(appTypeId)) {
	          return true;
	      }
	      return false;
	  }
	
	public static boolean isMultiIndexSupported(int appType) {
		
		// Starts as true, so any id outside the list is supported unless the default branch finds
		// it image-level-like. For example, 65 and 87 return false there, while 1 returns true.
		boolean supported = true;
		switch (appType) {
		
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 13:
		case 16:
		case 22:
		case 23:
		case 32:
		case 37:
		case 46:
		case 51:
		case 52:
		case 59:
		case 60:
		case 61:
		case 62:
		case 70:
		case 77:
		case 78:
		case 79:
		case 80:
		case 81:
		case 88:
		case 89:
		case 90:
			supported = false;
			break;
	
		default:
			if (isImageLevelLikeIDA(appType)) {
				return false;
			}
			break;
		}
		return supported;
	}
	
	public static boolean isEZSupportedAppType(final int appTypeId) {
	    if ( isW2KFileSystemAppType(appTypeId)
	            || isEZUnixAppType(appTypeId)
	                || isOracleAppType(appTypeId)
	                    || appTypeId==81
	                        || isSharePointDB(appTypeId)
	                            || appTypeId==69
	                                || appTypeId==78
	                                    || isExchangeMailboxAppType(appTypeId)
	                                        || appTypeId==44
	                                            || appTypeId == 35
	                                                || appTypeId == 55
	                                                    || isXchangeDBAppType(appTypeId)
	                                                        || isNetwareOrLinuxOesFileSystem(appTypeId)
	                                                            ){
	        return true;
	    } else {
	        return false;
	    }
	}
	
	public static boolean isContentIndexAppType(int apptype){
		if(apptype==93){
			return true;
		}
		return false;
	}
	
	public static boolean isEDCApptype(int appType){
		if(appType==127){
			return true;
		}
		return false;
	}
	
	public static boolean isExchangeMailboxArchiver(int appId) {
        return appId == 56;
    }

    public static boolean isExchangeComplainceArchiver(int appId) {
        return (appId == 67 || appId == 68);
    }
	
	/**
	 * The switch has only a default branch, so every id returns true.
	 */
	public static boolean isFullSupported(int apptypeId){
		switch(apptypeId){
			default:
				   return true;
		}
	}

	public static boolean isIncrementalSupported(int apptypeId){
		switch(apptypeId){
			case 5:
			case 10:
				   return false;
			default:
				   return true;
		}

	}

	public static boolean isDifferntialSupported(int apptypeId){
		switch(apptypeId){
			case 10:
			case 93:
				return false;
		}
		// After the two fixed ids, each of five group checks can reject the id. For example, 2
		// fails as Oracle and 24 as serverless, while 1 passes them all.
		if (isNotesDb(apptypeId)) return false;
		if (isOracleAppType(apptypeId)) return false;
		if (isImageLevelLikeIDA(apptypeId)) return false;
		if (isServerlessIda(apptypeId)) return false;
		if(isSybaseAppType(apptypeId)) return false;

		return true;
	}

	public static boolean isSynthFullSupported(int apptypeId){
		// The group checks run before the switch, so the switch only needs to list ids outside
		// those groups.
		if (isOracleAppType(apptypeId)) return false;
		if (isDB2AppType(apptypeId)) return false;
		if (isNotesDb(apptypeId)) return false;
		if (isSybaseAppType(apptypeId)) return false;

		switch(apptypeId){
			case 4:
			case 10:
			case 13:
			case 71:
			case 81:
			case 88:
			case 93:
				return false;
			default:
					return true;
		}
	}

	/**
	 * The ids of isXPAppType (33, 34) plus those of isDOTNET (42, 43).
	 */
	public static boolean isASRSupported(int apptypeId){
		switch(apptypeId){
			case 33:
			case 34:
			case 42:
			case 43:
				return true;
			default:
				return false;
		}
	}

	public static boolean isSRMAppType(final int appTypeID) {
		// Membership is decided by AppTypes.APPGRP_SRM_APPTYPES, not by the lists the two SRM
		// methods at the end of this class build.
		return AppTypes.APPGRP_SRM_APPTYPES.isIdExists(appTypeID);
	}
	
	public static boolean isExMbContentIndexAppType(int apptype) {
        if(apptype==105){
            return true;
        }
        return false;
    }
	
	public static boolean isSnapBackupSupported(int apptype){
		if(isFileSystemIDA(apptype) 
		        || isWindowsFileSystemIDA(apptype)
		            || isUnixFileSystem(apptype)
		                || isSqlAppType(apptype)
		                    || isSqlServerAppType(apptype)
		                        || isXdbAppType(apptype)
		                            || isOracleAppType(apptype)
		                                ||apptype==61
		                                    ||apptype==106
		                                        || isDB2OnlyAppType(apptype)
		                                            || isNasAppType(apptype)
		                                                ){
			return true;	
		}
		return false;
	}


	/**
	 * Marks ids 93 through 100 so that isUnixAsPerBaseIdCheck can exclude them from its range
	 * above 70.
	 */
	private static boolean isGenericSIMId(int simId) {
		switch(simId) {
		case 93:
		case 94:
		case 95:
		case 96:
		case 97:
		case 98:
		case 99:
		case 100:
			return true;
		default:
			return false;
		}
	}

	private static boolean isUnixAsPerBaseIdCheck(int simId) {
		// True for ids above 70 except 93 through 100. For example, 71 and 101 give true, while 70
		// and 95 give false.
		if(simId > 70 && !isGenericSIMId(simId)) {
			return true; //Unix IDA
		} else {
			return false;
		}
	}
	
	public static boolean isWildCardSupported(int appType){
		// Membership in any one of the three AppTypes groups is enough.
		return AppTypes.APPGRP_UnixFileSystem.isIdExists(appType) 
				|| AppTypes.APPGRP_FSDMA.isIdExists(appType) 
				|| AppTypes.APPGRP_ContentIndex.isIdExists(appType);
	}

	/**
	 * Returns whether a given IDA type is index based.
	 *
	 * @param p_apptype Application type of IDA
	 * @return true if the IDA type is index based
	 */
	public static boolean isIndexBasedIDA(final int p_apptype) {
		// Compared with isFileSystemLikeIDA, this list adds 10 and leaves out 65, 75, 76, 87, 130
		// and 131. 130 and 131 still pass through the isFileSystemIDA fallback, while 65, 75, 76
		// and 87 return false.
		switch (p_apptype) {
			case 6:
			case 7:
			case 8:
			case 10:
			case 13:
			case 14:
			case 25:
			case 26:
			case 30:
			case 35:
			case 39:
			case 40:
			case 41:
			case 44:
			case 45:
			case 46:
			case 47:
			case 48:
			case 50:
			case 51:
			case 52:
			case 54:
			case 55:
			case 56:
			case 57:
			case 58:
			case 59:
			case 60:
			case 66:
			case 67:
			case 68:
			case 73:
			case 77:
			case 78:
			case 82:
			case 83:
			case 89:
			case 90:
			case 91:
			case 93:
			case 106:
			case 124:
			return true;
			default:
			return isFileSystemIDA(p_apptype);
		}
	}
	
	public static boolean isPrePostSnapSupported(int appType) {
		// Only the four ids that isXPublicFolderAppType accepts return false.
		switch(appType){
		case 35:
		case 44:
		case 55:
		case 82:
			return false;
		default:
			return true;
		}
	}

	public static boolean isObjStoreOrContentStore(final int appType){
		switch (appType) {
		case 124:
		case 131:
			return true;
		default:
			return false;
		}
	}
    public static boolean isDocumentumIda(int appType) {
        return (appType == 128);
    }
	
	public static boolean isRecoveryAndStubRecallJobTypeApplicable(final int a_appType){
        // 82 and 90 return true before the exclusions run; 90 would otherwise be rejected by
        // isNotesDoc.
        if (a_appType == 82
	    		|| a_appType == 90) return true;
	    if(a_appType == 35
	                || isExchangeMailboxAppType(a_appType)
	                        || isArchiver( a_appType)
	                            || isXPublicFolderAppType(a_appType)
	                                || isXchangeDBAppType(a_appType)
	                                    || isNotesDb(a_appType)
	                                        || isNotesDoc(a_appType)){
	        return false;
	    }
        return true;
    }
	
	public static List<Integer> getIncrementalSupportedSRMAppTypes() {
		// Each call builds a new ArrayList, so a caller can change the returned list without
		// affecting later calls.
		List<Integer> listOfAppIds = new ArrayList<>();		
		listOfAppIds.add(Integer.valueOf(603));
		listOfAppIds.add(Integer.valueOf(600));	
		return listOfAppIds;
	}
	
	public static List<Integer> getAllSRMAppTypes() {
        // Ends with the two incremental SRM ids, 603 and 600, in the same order that
        // getIncrementalSupportedSRMAppTypes returns them.
        List<Integer> listOfAppIds = new ArrayList<>();               
        listOfAppIds.add(Integer.valueOf(601));
        listOfAppIds.add(Integer.valueOf(602));
        listOfAppIds.add(Integer.valueOf(604));
        listOfAppIds.add(Integer.valueOf(605));
        listOfAppIds.add(Integer.valueOf(606));
        listOfAppIds.add(Integer.valueOf(607));
        
        listOfAppIds.add(Integer.valueOf(650));
        listOfAppIds.add(Integer.valueOf(651));
        listOfAppIds.add(Integer.valueOf(652));
        
        listOfAppIds.add(Integer.valueOf(603));
        listOfAppIds.add(Integer.valueOf(600));  
        return listOfAppIds;
	}
}
