/*
 * Client-side request writer for a GUI message protocol over a socket. Each public request builds
 * a payload of typed items in an in-memory buffer and writes it to the socket's output stream as a
 * GUIMessage. Most requests first create a MessageQueue holding the caller's Observer and register
 * it with the context's network thread. The queue's id becomes the sequence number sent with the
 * message and usually returned. Multi-part requests are framed as a begin sub-message (46), one
 * body (47) and an end sub-message (48), all under that one sequence number. Instances register
 * themselves as their context's GUI server on construction, and the socket stream is shared state
 * that switchSocket replaces and disposeOff clears.
 */
package telnerex.net;

import telnerex.CX;
import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.SecureCryptor;
import telnerex.oldschedule.ida.common.restore.net.RestoreBrowseRequest;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.IConnectionStatusListener;
import telnerex.sys.RuntimeContext;
import telnerex.sys.UserLoginData;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.util.Observer;
import java.util.Vector;

/**
 * The request-building and framing methods are final; setGUIServer, getContext, cmdLogin and
 * setCommServeSurvey are the points a subclass can override. In the methods that write here,
 * IOExceptions from writing are caught and logged or printed, not thrown to the caller.
 */
public abstract class AbstractGUIServer implements CommCellAware, IGUIServer {

	/**
	 * Default empty (zero length) byte array.
	 */
	public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
	
	/**
	 * Set by switchSocket and nulled by disposeOff; getHostList checks it for null before sending.
	 */
	protected Socket socket;
	/**
	 * Stream that the send, pumpData, browse and restore methods write to. The login and
	 * password-change messages instead fetch the stream from the GUI server registered in the
	 * runtime context.
	 */
	protected UTFOuputStream socketOutputStream;
	
	/**
	 * Replaced by each constructor's argument. getContext refuses to return DEFAULT when
	 * multiCommCell is on, so in that mode a DEFAULT argument makes the constructor itself throw
	 * at its first getContext call.
	 */
	private IContext context = ASSIGNED;
	public static boolean debug=false;
    
	public static final int NEED_RESPOND = 1;
    public static final int NEED_NO_RESPOND = 1;
    
    /**
     * Order matters: the stream is installed before setGUIServer publishes this instance, so the
     * registered server already has a stream. If socket.getOutputStream throws, the IOException
     * leaves before registration. setGUIServer is overridable and runs from the constructor, so a
     * subclass override sees the subclass's own fields still uninitialised.
     */
    public AbstractGUIServer(IContext context, Socket socket) throws IOException {
    	this.context = context;
        switchSocket(socket);
        setGUIServer();
    }

    /**
     * Leaves socket and socketOutputStream null until switchSocket is called; until then
     * getHostList returns without sending, and the other senders are handed a null stream.
     */
    public AbstractGUIServer(IContext context) {
    	this.context = context;
        setGUIServer();
    }

    /**
     * Replaces this instance's stream and also hands it to GUIMessage for this context. The socket
     * field is assigned first, so if getOutputStream throws (for example on a null socket), socket
     * already holds the new value while socketOutputStream still holds the old stream.
     */
    public final void switchSocket(Socket socket) throws IOException {
        this.socket = socket;
        socketOutputStream = new UTFOuputStream(socket.getOutputStream());
        GUIMessage.switchOutStream(getContext(), socketOutputStream);
    }

    /**
     * Registers this object as the GUI server of its context; secureUserLogin and
     * secureUserChangePassword look the server up there to find their output stream.
     */
    protected void setGUIServer()
    {
    	CommCellRuntimeContext.instance(getContext()).setGUIServer(this);
    }

    public final Socket getSocket() {
        return socket;
    }

    public final UTFOuputStream getSocketOutputStream() {
        return socketOutputStream;
    }

    /**
     * Registers the reply queue with the network thread before the message is written, and
     * attaches the observer only when caller is non-null. Uses a single GUIMessage.send, not the
     * begin/body/end framing. The queue id is sent as the sequence number and returned even when
     * the write fails, since the IOException is only logged.
     */
    public final int send(Observer caller, int messageType, CXByteArrayOutputStream byteArrayBuffer) {
        MessageQueue messageQueue = new MessageQueue(getContext());
        if (caller != null) {
            messageQueue.addObserver(caller);
        }
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue( messageQueue );
        int sqnId = messageQueue.getId();
        GUIMessage message = null;

        message = new GUIMessage(getContext(), messageType, sqnId, byteArrayBuffer);

        try {
			message.send(socketOutputStream);
		} catch (IOException e) {
			Object []value = {e};
			Logger.instance().println(value);
		}
        
        return sqnId;
    }

    
    /**
     * Creates and registers no queue; the message goes out under the given sqnId, which is
     * returned unchanged. Meant for sending more data under a sequence number obtained from an
     * earlier call.
     */
    public final int send(int sqnId, Observer caller, int messageType, CXByteArrayOutputStream byteArrayBuffer) {
        GUIMessage message = null;

        message = new GUIMessage(getContext(), messageType, sqnId, byteArrayBuffer);

        try {
			message.send(socketOutputStream);
		} catch (IOException e) {
			Object []value = {e};
			Logger.instance().println(value);
		}
        
        return sqnId;
    }

    
    /**
     * Same as the four-argument overload but with no observer parameter: no queue is created, and
     * seqId is sent and returned as given.
     */
    public final int send(int seqId, int messageType, CXByteArrayOutputStream byteArrayBuffer) {
    	GUIMessage message = null;
    	
	    message = new GUIMessage(getContext(), messageType, seqId, byteArrayBuffer);
	        
	        try {
				message.send(socketOutputStream);
			} catch (IOException e) {
				Object []value = {e};
				Logger.instance().println(value);
			}
	        
	        return seqId;
    }

    
    
    /**
     * Writes a fixed-width field of exactly length bytes. A null string gives length zero bytes.
     * Otherwise the UTF-8 bytes are copied, cut at length, and followed by a zero byte when there
     * is room. Example: length 8 and "abc" gives 61 62 63 00 00 00 00 00. A negative length fails
     * when the array is created.
     */
    public static void addToStream(int length, String string, UTFOuputStream buffer) {
        byte[] stringField = new byte[length];
        // A null string still writes the whole field, all zeros, so the fields after it keep their
        // offsets.
        if( string == null ){
        	try {
				buffer.write( stringField );
			} catch (IOException e) {
				Object []value = {e};
				Logger.instance().println(value);
			}
        	return;
        }
        
        byte[] stringName = null;
        try {
			 // Every Java platform must support UTF-8, so the catch below is not reached in
			 // practice. Truncation below counts bytes, so a multi-byte character can be cut part
			 // way.
			 stringName = string.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
        int count = stringName.length;

        // Stops at the shorter of the encoded length and the field width, so text longer than the
        // field is cut to length bytes.
        for (int i = 0; i < count && i<length ; i++) {
            stringField[i] = stringName[i];
        }
        
        // When the encoded string is as long as the field or longer, this index is out of range
        // and the exception is swallowed, so such a field has no zero byte. Example: length 4 and
        // "abcdef" writes 61 62 63 64.
        try {
            stringField[count] = 0;
        } catch( Exception e ){
        }
        //now Just write the byte[]
        try {
			// Always writes the whole field, padded with the zeros the new array started with.
			buffer.write( stringField, 0, stringField.length );
		} catch (IOException e) {
			Object []value = {e};
			Logger.instance().println(value);
		}
    }
    
    
    /** Returns the source array unchanged. **/
    public static byte[] utf8ByteArray(byte[] source)
    {
        // Hands back the same array object, so changes made through the result show in the
        // caller's array, and null stays null.
        return source;
    }

    
    public final int pumpData(DataCollector collector, int messageType, Observer caller) {
        // Sends without a lock handle: the 0 passed is ignored, and the new queue's own id becomes
        // the sequence number.
        return( pumpData(collector, messageType, caller, 0, false) );
    }
    
    public final int pumpData(DataCollector collector, int messageType, Observer caller, int lockHandle) {
        // Uses lockHandle itself as the sequence number and registers the queue under it.
        return( pumpData(collector, messageType, caller, lockHandle, true) );
    }
   
    /**
     * Streams one data set as three sub-messages under one sequence number: begin (46), one body
     * (47) filled by the collector, then end (48). Begin and end are sent even when the collector
     * throws, since any exception in the body step is caught and printed. A null collector gives
     * an empty body.
     */
    public final int pumpData(DataCollector collector, int messageType, Observer caller, int lockHandle, boolean useLockHandle) {
    	int seqNo;
    	
        MessageQueue messageQueue = new MessageQueue(getContext());
        messageQueue.addObserver(caller);

        // With a lock handle, the queue is registered under that handle and the handle is the
        // sequence number; otherwise the queue's own id is.
        if( useLockHandle ){
   			CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue( messageQueue, lockHandle);
        	seqNo = lockHandle;
        } else {
        	CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue( messageQueue);
        	seqNo = messageQueue.getId();
        }
        
        
        // The begin marker is written before the collector runs, so the body follows it on the
        // stream.
        sendCDRBeginMessage(messageType, seqNo);

        CXByteArrayOutputStream byteArrayBuffer = new CXByteArrayOutputStream();
        UTFOuputStream dataBuffer = new UTFOuputStream(byteArrayBuffer);
        try {
            if(collector != null)
                collector.writeData(seqNo, dataBuffer, messageType);
            // The body carries the same messageType and seqNo as the begin and end parts.
            GUIMessage guiMessage = new GUIMessage(getContext(), 47, messageType, seqNo, byteArrayBuffer);
            guiMessage.sendSub(socketOutputStream);
        } catch(Exception e) {
            e.printStackTrace();
        }
        sendCDREndMessage(messageType, seqNo);

        // Returns the sequence number used for all three parts.
        return( seqNo );
    }

    /**
     * Drops the references without closing the socket. Afterwards getHostList returns early and
     * the other senders get a null stream; switchSocket can install a new socket.
     */
    public final void disposeOff() {
        socket = null;
        socketOutputStream = null;
    }

    /**
     * Begin marker (sub-type 46) with an empty payload.
     */
    public final void sendCDRBeginMessage(int p_messageType, int p_sqn) {
    	sendCDRBeginMessage(p_messageType, p_sqn, EMPTY_BYTE_ARRAY);
    }

    /**
     * Writes only the begin sub-message. An IOException is logged and not rethrown, so callers go
     * on to send the body and end regardless.
     */
    public final void sendCDRBeginMessage(int p_messageType, int p_sqn, byte[] p_array) {
        try {
            GUIMessage guiMessage = new GUIMessage(getContext(), 46, p_messageType, p_sqn, p_array);

            guiMessage.sendSub(socketOutputStream);
        } catch (IOException e) {
			Object []value = {e};
			Logger.instance().println(value);
		}

    }

    /**
     * End marker (sub-type 48) with an empty payload.
     */
    public final void sendCDREndMessage(int messageType, int sqn) {
    	sendCDREndMessage(messageType, sqn, EMPTY_BYTE_ARRAY);
    }

    /**
     * Writes only the end sub-message; a write failure is logged, not rethrown.
     */
    public final void sendCDREndMessage(int p_messageType, int p_sqn, byte[] p_array) {
        try {
            GUIMessage guiMessage = new GUIMessage(getContext(), 48, p_messageType, p_sqn, p_array);

            guiMessage.sendSub(socketOutputStream);
        } catch (IOException e) {
        	
			Object []value = {e};
			Logger.instance().println(value);
		}
    }

    //@overrride CommCellAware
    public IContext getContext(){
    	// Throws only when both hold: the context is DEFAULT and multiCommCell is set. Most
    	// methods here call this before writing, so in that mode an instance left at DEFAULT fails
    	// with a RuntimeException before anything is sent.
    	if( context == DEFAULT && CX.ConsoleParams.multiCommCell )
    		throw new RuntimeException("context object is not valid");
    	return( context );
    }
	
    
    public final void browse(int srcClientId, String srcPath, long options,
                       int refTime, int appTypeId, int instanceId, int backupSetId, Observer caller)
    {    	
    	// Passes fromTime 0 to the nine-argument browse, which goes through restoreOrBrowse.
    	browse(srcClientId, srcPath, options, 0, refTime, appTypeId, instanceId, backupSetId, caller);
    }
 

    public final void browse(int srcClientId, String srcPath, long options,
            int refTime, int appTypeId, int instanceId, int backupSetId,
            IdNameItem archiveIdName, Observer caller) {
    	
    	// No credentials: userName and password are null, so only the four base items are sent.
    	browse( srcClientId, srcPath, options, refTime, appTypeId, 
    			instanceId, backupSetId, archiveIdName, null, null, caller);
    }
    
    
    public final void browse(int srcClientId, String srcPath, long options,
                       int refTime, int appTypeId, int instanceId, int backupSetId, IdNameItem archiveIdName,
                       String userName, String password, Observer caller)
    {
    	// Without an archive, the request falls back to the plain browse, which takes the
    	// restoreOrBrowse path with fromTime 0 instead of the archive message built below.
    	if( archiveIdName == null ){
    		browse(srcClientId, srcPath, options,
                   refTime, appTypeId, instanceId, backupSetId, caller);
    		return;
    	}
    	
        int sqno;
        
        // The header uses the source client as the destination as well, with an empty destination
        // path and fromTime 0.
        BrowseRequestHeaderItem headerItem = new BrowseRequestHeaderItem();
                
        headerItem.sourceClientId = srcClientId;
        headerItem.destClientId = srcClientId;
        headerItem.destPath = "";
        headerItem.option = options;
        headerItem.refTime = refTime;
        headerItem.appTypeId = appTypeId;
        headerItem.instanceId = instanceId;
        headerItem.backupSetId = backupSetId;
        headerItem.fromTime = 0;
        
        MessageQueue messageQueue = new MessageQueue(getContext());
        messageQueue.addObserver(caller);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue( messageQueue );
        sqno = messageQueue.getId();

        // The leading count matches the items written below: archive, header, source path and end
        // make 4. A user name adds the name and password items, for 6.
        int noOfItems = 4;
        if(userName   != null) noOfItems += 2;
        
        int userId = CommCellRuntimeContext.CURRENT_USER_ID ;
        // The option is logged in decimal, binary and hex before anything is sent.
        Object []value = {"RestoreOrBrowse option = "+headerItem.option, "\n\nStart sending\n"};
        Logger.instance().println(value);
        
        Object []logItems = {"RestoreOrBrowse option(Binary) = "+Long.toBinaryString(headerItem.option),"\n\t\toption(hex) = "+Long.toHexString(headerItem.option)};
        Logger.instance().println(logItems);
        
        // Message type 6 is used for begin, body and end, all under sqno.
        sendCDRBeginMessage(6, sqno);
        CXByteArrayOutputStream byteArrayBuffer2 = new CXByteArrayOutputStream();
        UTFOuputStream dataBuffer2 = new UTFOuputStream(byteArrayBuffer2);
        try {
            dataBuffer2.writeInt(noOfItems);
            Object []noOfItemsLogItems = {"no Of Items = ", noOfItems};
            Logger.instance().println(noOfItemsLogItems);
            
                dataBuffer2.writeIDNameItem(2231, archiveIdName);
                Object []archiveGroupLogItems = {"ARCHIVE_GROUP_ITEM = "+archiveIdName};
                Logger.instance().println(archiveGroupLogItems);
                
            dataBuffer2.writeBrowseRequestHeaderItem( headerItem );
            Object []restoreHeaderLogItems = {"Restore_Header_Item"};
            Logger.instance().println(restoreHeaderLogItems);
            
            // When userName is set, the password item is written too, even if password is null.
            // Only a label is logged for it, never the password.
            if(userName   != null)
            {
                dataBuffer2.writeNameItem(2401, userName);
                Object []userNameLogItems = {"USER_NAME_ITEM  = "+userName};
                Logger.instance().println(userNameLogItems);
                
                dataBuffer2.writePasswordItem(2408, password);
                Object []userNewPasswordLogItems = {"USER_NEW_PASSWORD_ITEM  "};
                Logger.instance().println(userNewPasswordLogItems);
                
            }
            
            // The source path is the last item before the end item.
            dataBuffer2.writeNameItem(2321, srcPath);
            Object []restoreSourceLogItems = {"RESTORE_SOURCE_ITEM = "+srcPath};
            Logger.instance().println(restoreSourceLogItems);
            
            dataBuffer2.writeEndItem();
            GUIMessage guiMessage = new GUIMessage(getContext(), 47, 6, sqno, byteArrayBuffer2);

            guiMessage.sendSub(socketOutputStream);
        } catch (IOException e) {
			Object []exceptionLogItems = {e};
			Logger.instance().println(exceptionLogItems);
		}
        // Sent even when writing the body failed, since the IOException above is only logged.
        sendCDREndMessage(6, sqno);
    }
    
    public final void browse(int srcClientId, String srcPath, long options,
            int fromTime, int refTime, int appTypeId, int instanceId, int backupSetId, Observer caller) {

		// A fresh one-element vector is built, so when the 0x400 path later removes its first
		// element, no caller data changes.
		Vector tVector=new Vector<String>();
		tVector.addElement(srcPath);
		
		// Defaults: destination client 0, empty destination path, strip level 0, default priority
		// with new priority 0, not suspended, media agent 0 and drive pool 0.
		restoreOrBrowse(srcClientId, tVector, 0, "", options,
		refTime, appTypeId, instanceId, backupSetId,
		fromTime, 0, true, 0, false, 0, 0, caller);    
    }
    
    
    public final void restoreOrBrowse(int srcClientId, 
                                Vector srcPath,
                                int dstClientId, 
                                String dstPath, 
                                long options,
                                int refTime, 
                                int appTypeId,
                                int instanceId, 
                                int backupSetId, 
                                int fromTime,
                                int levelOfSOP, 
                                boolean useDefaultPriority, 
                                int newPriority,
                                boolean startJobInSuspendedState,
                                int mediaAgent,
                                int drivePool,
                                Observer caller){
        // Adds an empty filter list and null NT credentials.
        restoreOrBrowse(srcClientId, srcPath, dstClientId, dstPath,
        		options, refTime, appTypeId, instanceId, backupSetId, fromTime,
        		levelOfSOP, new Vector(), null, null, useDefaultPriority,
        		newPriority, startJobInSuspendedState, mediaAgent, drivePool,
                caller);
    }
    
    
    public final void restoreOrBrowse(int srcClientId, 
                                Vector srcPath,
                                int dstClientId, 
                                String dstPath, 
                                long options,
                                int refTime, 
                                int appTypeId,
                                int instanceId, 
                                int backupSetId, 
                                int fromTime,
                                int levelOfSOP, 
                                Vector filterPaths,
                                String NTUserId, 
                                String NTUserPassword, 
                                boolean useDefaultPriority, 
                                int newPriority,
                                boolean startJobInSuspendedState,
                                int mediaAgent,
                                int drivePool,
                                Observer caller){
        // Copy id 0.
        restoreOrBrowse(srcClientId, srcPath, dstClientId, dstPath,
        		options, refTime, appTypeId, instanceId,
                        backupSetId, fromTime, levelOfSOP, filterPaths, NTUserId, NTUserPassword, 
                        0, useDefaultPriority, newPriority, 
                        startJobInSuspendedState, mediaAgent, drivePool, caller);
    }
    
    
    public final int tempRestoreOrBrowse(BrowseRequestHeaderItem p_header, String srcPath,
                                           int p_copyPrecedence, Observer caller){
        // Wraps the single path in a new vector, because the target removes the vector's first
        // element.
        Vector srcPathVector = new Vector<String>();
        srcPathVector.addElement(srcPath);
        
        // Empty filters and no NT credentials; the copy precedence is passed as copyId, and
        // useExactIndex is false.
        return( tempRestoreOrBrowse(p_header, srcPathVector, new Vector(), 
                                null, null, p_copyPrecedence, caller) );
    }
    

    public final int tempRestoreOrBrowse2(BrowseRequestHeaderItem p_header, String srcPath,
            int p_copyPrecedence, String sWords, String sPhrases, String sExceptions, IdIdItem timeRangeItem,
            Observer caller){
		Vector srcPathVector = new Vector<String>();
		srcPathVector.addElement(srcPath);
	
		// Goes straight to the thirteen-argument form with useExactIndex false, sampling 1 and the
		// given search strings and time range. If the header has its own search string, that
		// string still takes precedence over sWords, sPhrases and sExceptions.
		return( tempRestoreOrBrowse(p_header, srcPathVector, new Vector(), 
		  null, null, p_copyPrecedence, false, sWords, sPhrases, sExceptions, timeRangeItem, 1, caller) );
	}
    
    
    public final int tempRestoreOrBrowse(BrowseRequestHeaderItem p_header, String srcPath,
                                           int p_copyPrecedence, boolean useExactIndex,
                                           Observer caller){
        Vector srcPathVector = new Vector<String>();
        srcPathVector.addElement(srcPath);
        
        // Empty filters and no NT credentials; useExactIndex is passed through.
        return( tempRestoreOrBrowse(p_header, srcPathVector, new Vector(), 
                       null, null, p_copyPrecedence, useExactIndex, caller) );
    }
    
    
    public final int tempRestoreOrBrowse(BrowseRequestHeaderItem p_header, Vector srcPath,
                           Vector filterPaths, String NTUserId, 
                           String NTUserPassword, int copyId, Observer caller){
        // useExactIndex false.
        return( tempRestoreOrBrowse(p_header, srcPath, filterPaths, 
                            NTUserId, NTUserPassword, copyId, false, caller) );
    }

    
	public final int tempRestoreOrBrowse(BrowseRequestHeaderItem p_header, Vector srcPath,
			   Vector filterPaths, String NTUserId, 
			   String NTUserPassword, int copyId, boolean useExactIndex,
			   Observer caller){
	  	// Empty search strings, which the writer below skips as empty.
	  	return( tempRestoreOrBrowse(p_header, srcPath, filterPaths, 
	                NTUserId, NTUserPassword, copyId, useExactIndex,
	                "", "", "", caller) );
	}
    
	public final int tempRestoreOrBrowse(BrowseRequestHeaderItem p_header, Vector srcPath,
			   Vector filterPaths, String NTUserId, String NTUserPassword, 
			   int copyId, boolean useExactIndex,
			   String sWords, String sPhrases, String sExceptions,
			   Observer caller){
			// No time range, and sampling 1.
			return( tempRestoreOrBrowse(p_header, srcPath, filterPaths, 
		    NTUserId, NTUserPassword, copyId, useExactIndex,
		    sWords, sPhrases, sExceptions, null, 1, caller) );
			}
    
    
	/**
	 * Sends no job settings.
	 */
	public final int tempRestoreOrBrowse(BrowseRequestHeaderItem p_header, Vector srcPath,
			   Vector filterPaths, String NTUserId, String NTUserPassword, 
			   int copyId, boolean useExactIndex,
			   String sWords, String sPhrases, String sExceptions, IdIdItem timeRangeItem,
			   int sampling,
			   Observer caller){
			// Every other tempRestoreOrBrowse overload, tempRestoreOrBrowse2 included, passes
			// through here to the writer below.
			return( tempRestoreOrBrowse(p_header, srcPath, filterPaths, 
		    NTUserId, NTUserPassword, copyId, useExactIndex,
		    sWords, sPhrases, sExceptions, timeRangeItem, sampling, null, caller) );
			}
    
    
	/**
	 * jobSettings, when given, adds the restore job's stream count, priority and suspended-start
	 * items.
	 */
	public final int tempRestoreOrBrowse(BrowseRequestHeaderItem p_header, Vector srcPath,
			   Vector filterPaths, String NTUserId, String NTUserPassword, 
			   int copyId, boolean useExactIndex,
			   String sWords, String sPhrases, String sExceptions, IdIdItem timeRangeItem,
			   int sampling,
			   RestoreBrowseRequest jobSettings,
			   Observer caller)
	{
	   if( filterPaths == null )
	       filterPaths = new Vector<String>();
	   
	    int sqno;
	    
	    // The queue's id is the sequence number for the begin, body and end parts, and is the
	    // value returned.
	    MessageQueue messageQueue = new MessageQueue(getContext());
	    messageQueue.addObserver(caller);
	    CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue( messageQueue );
	    sqno = messageQueue.getId();

		int userId = CommCellRuntimeContext.CURRENT_USER_ID ;

        // Same message type 6 as browse.
        sendCDRBeginMessage(6, sqno);
        CXByteArrayOutputStream byteArrayBuffer2 = new CXByteArrayOutputStream();
        UTFOuputStream dataBuffer2 = new UTFOuputStream(byteArrayBuffer2);
        try 
        {
            // Filled only when the header carries a content search string. Otherwise they stay
            // empty, and the separate sWords, sPhrases and sExceptions arguments are used instead
            // further down.
            Vector wordList = new Vector();
            Vector phraseList = new Vector();
            Vector excludeList = new Vector();
        	
        	if( p_header.m_contentSearchString != null )
        	{
        		Utilities.parseString( p_header.m_contentSearchString, wordList, phraseList, excludeList );    		
        	}
        	
        	// Written first, and only when a remote browse is attached with a non-zero session id.
        	// The long id is cast to int, which keeps its low 32 bits.
        	if( p_header.getRemoteBrowse() != null && p_header.getRemoteBrowse().getSessionId() != 0 )
        		dataBuffer2.writeIDItem(15499, (int)p_header.getRemoteBrowse().getSessionId() );
        	
            dataBuffer2.writeBrowseRequestHeaderItem(p_header);
            Object []value = {"BrowseRequestHeaderItem1111 = ", p_header.toString()};
            Logger.instance().println(value);

            // Media agent and drive pool come from the header. On the restoreOrBrowse path they
            // were set from its arguments; the temp overloads send whatever the caller's header
            // holds.
            dataBuffer2.writeIDItem(2597, p_header.getMediaAgentId());
            Object []logItems = {"MEDIA_AGENT_FOR_RESTORE_ITEM = ", p_header.getMediaAgentId() };
            Logger.instance().println(logItems);
            
            dataBuffer2.writeIDItem(8061, p_header.getDrivePoolId());
            Object[] drivePoolLogItems = {"DRIVE_POOL_ITEM = ", p_header.getDrivePoolId()};
            Logger.instance().println(drivePoolLogItems);
              
            // Drive types are not passed in; 0 is written.
            dataBuffer2.writeIDItem(7411, 0);
            Object[] browseDriveTypesLogItems = {"BROWSE_DRIVE_TYPES_ITEM = ", 0};
            Logger.instance().println(browseDriveTypesLogItems);
            
            // The boolean goes on the wire as 1 or 0.
            dataBuffer2.writeIDItem(2702, ((useExactIndex) ? 1 : 0));
            Object[] rstUseExactIndexLogItems = {"RST_USE_EXACT_INDEX_ITEM = ", (((useExactIndex) ? 1 : 0))};
            Logger.instance().println(rstUseExactIndexLogItems);
            
            // srcPath must hold at least one element. Its first element is removed from the
            // caller's vector; it and the paths after it are written as source items.
            String tempS=srcPath.remove(0).toString();
            // Every source path, first and rest, uses item id 2321 in vector order. An empty
            // vector makes the removal throw ArrayIndexOutOfBoundsException, which the IOException
            // catch does not take. It then reaches the caller after the begin message has gone
            // out, and no end message follows.
            dataBuffer2.writePadNameItem(2321, tempS);
            Object[] restoreSourceLogItems = {"RESTORE_SOURCE_ITEM = ", tempS};
            Logger.instance().println(restoreSourceLogItems);
            // Because the first element was removed, the loop writes only the rest, and the
            // caller's vector is left one element shorter.
            for (Object path : srcPath)
                dataBuffer2.writePadNameItem(2321, path.toString());
               
			// sampling is written only when this check on the source client passes; for other
			// clients the value is dropped.
			if (ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(
					p_header.sourceClientId)) {

                dataBuffer2.writeIDItem(7942, sampling);

            }
            
			// content search terms
            if (p_header.m_contentSearchString != null) {
                // When the header has a search string, each non-empty list becomes one 3814 item
                // with its prefix, and the explicit sWords, sPhrases and sExceptions arguments are
                // ignored. Words follow the header's isExactMatch flag; the exclusion list is
                // always built with true.
                if (wordList.size() > 0) {
                    String str = Utilities.getListString("words:", wordList, ' ', p_header.isExactMatch);
                    Object[] wordsLogItems = {"words =" + str};
                    Logger.instance().println(wordsLogItems);
                    dataBuffer2.writeNameItem(3814, str);
                }
                if (phraseList.size() > 0) {
                    String str = Utilities.getPhraseListString("phrase:", phraseList);
                    Object[] phraseLogItems = {"phrase =" + str};
                    Logger.instance().println(phraseLogItems);
                    dataBuffer2.writeNameItem(3814, str);
                }
                if (excludeList.size() > 0) {
                    String str = Utilities.getListString("not:", excludeList, ' ',true);
                    Object[] excludeLogItems = {"not =" + str};
                    Logger.instance().println(excludeLogItems);
                    dataBuffer2.writeNameItem(3814, str);
                }

            }
            else
            {
                // Used only when the header has no search string. Each non-empty argument is sent
                // raw behind its prefix; for example, sWords "tax report" becomes "words:tax
                // report". Null or empty arguments add nothing.
                if (sWords != null && sWords.length() > 0 ) {
                    String str = "words:" + sWords;
                    Object[] wordsLogItems = {"words =" + str};
                    Logger.instance().println(wordsLogItems);
                    dataBuffer2.writeNameItem(3814, str);
                }
                if (sPhrases != null && sPhrases.length() > 0 ) {
                    String str = "phrase:" + sPhrases;
                    Object[] phraseLogItems = {"phrase =" + str};
                    Logger.instance().println(phraseLogItems);
                    dataBuffer2.writeNameItem(3814, str);
                }
                if (sExceptions != null && sExceptions.length() > 0) {
                    String str = "not:" + sExceptions;
                    Object[] excludeLogItems = {"not =" + str};
                    Logger.instance().println(excludeLogItems);
                    dataBuffer2.writeNameItem(3814, str);
                }
            }
            
            // Written only when a time range is given, with the first id as the start and the
            // second as the end.
            if(timeRangeItem != null)
            {
                dataBuffer2.writeIDIDItem( 3817, timeRangeItem.getFirstId(), timeRangeItem.getSecondId() );
                Object[] timeRangeLogItems = {"RECIEVE_TIME_RST_ITEM: Starting Time = " + timeRangeItem.getFirstId() + " Ending Time = " + timeRangeItem.getSecondId() };
                Logger.instance().println(timeRangeLogItems);
            }
            
            // Sets extended option 58 on the caller's header object when end-user mode is on, and
            // the change stays on that header after the call. Nothing here clears it when the mode
            // is off.
            if(RuntimeContext.instance().isEndUserEnabled())
            	p_header.setExtendedOption(58,
            			RuntimeContext.instance().isEndUserEnabled());
      
            // The header's extended options go out, converted with new String, as the name of an
            // id-name item with id 0. This comes after the option 58 update, so that update is
            // included.
            dataBuffer2.writeIDNameItem(2594,0,
                    new String(p_header.getExtendedOptions()));
            
            // The copy id is written with 0 as the first argument.
            dataBuffer2.writeCopyPrecedence(0, copyId);

            // Every overload in this class passes null here, so these items come only from outside
            // callers of this full signature.
            if (jobSettings != null) {
                dataBuffer2.writeIDItem(GUIMessageConstants.RESTORE_STREAM_COUNT_ITEM, jobSettings.getRestoreStreamCount());
                dataBuffer2.writeTaskPriorityItem(jobSettings.isUseDefaultPriority(), jobSettings.getNewPriority());
                dataBuffer2.writeIDItem(GUIMessageConstants.TASK_START_SUSPENDED_ITEM, jobSettings.isStartJobInSuspendedState() ? 1 : 0);
            }

			// Browse app id from the header, written only when this check on the source client
			// passes.
			if (ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(
					p_header.sourceClientId)) {
				// writing the browse app id
				dataBuffer2.writeIDItem(9415, p_header.getSubclientIdForBrowse());
				Object[] browseAppIdLogItems = {"BROWSE_APP_ID =" + p_header.getSubclientIdForBrowse()};
				Logger.instance().println(browseAppIdLogItems);
			}

            // The GUID item is optional and is skipped when null.
            if( p_header.getBrowseGUID() != null )
            {
                dataBuffer2.writeNameItem(9517, p_header.getBrowseGUID());
                Object []browseSessionGuidLogItems = {"BROWSE_SESSION_GUID_ITEM = ", p_header.getBrowseGUID()};
                Logger.instance().println(browseSessionGuidLogItems);
            }
     		            
            // Unlike browse and challengeRespond, no item count is written up front;
            // writeItemCount is called once the end item is in the buffer.
            dataBuffer2.writeEndItem();
            dataBuffer2.writeItemCount();
            Object []endItemLogItems = {"END_ITEM"}; 
            Logger.instance().println(endItemLogItems);
            
            GUIMessage guiMessage = new GUIMessage(getContext(), 47, 6, sqno, byteArrayBuffer2);
            guiMessage.sendSub(socketOutputStream);
        } catch (IOException e) {
			Object []logItems = {e};
			Logger.instance().println(logItems);
		}

        // Sent unless a runtime exception escaped earlier; IOExceptions are only logged above.
        sendCDREndMessage(6, sqno);
        
        // Returned so the caller knows which sequence number the three parts used.
        return( sqno );
	}
    
    
    
    public final void restoreOrBrowse(int srcClientId, 
                                Vector srcPath,
                                int dstClientId, 
                                String dstPath, 
                                long options,
                                int refTime, 
                                int appTypeId,
                                int instanceId, 
                                int backupSetId, 
                                int fromTime,
                                int levelOfSOP, 
                                Vector filterPaths,
                                String NTUserId, 
                                String NTUserPassword,
                                int copyId,
                                boolean useDefaultPriority, 
                                int newPriority,
                                boolean startJobInSuspendedState,
                                int mediaAgent,
                                int drivePool,
                                Observer caller){
        // Restore stream count -1.
        restoreOrBrowse(srcClientId, srcPath, dstClientId, dstPath,
        		options, refTime, appTypeId, instanceId,
                        backupSetId, fromTime, levelOfSOP, filterPaths, NTUserId, NTUserPassword, 
                        copyId, -1, useDefaultPriority, newPriority, 
                        startJobInSuspendedState, mediaAgent, drivePool, 
                        caller);
    }
    
    
    public final void restoreOrBrowse(int srcClientId, 
                                Vector srcPath,
                                int dstClientId, 
                                String dstPath, 
                                long options,
                                int refTime, 
                                int appTypeId,
                                int instanceId, 
                                int backupSetId, 
                                int fromTime,
                                int levelOfSOP, 
                                Vector filterPaths,
                                String NTUserId, 
                                String NTUserPassword,
                                int copyId,
                                int restoreStreamCount,
                                boolean useDefaultPriority, 
                                int newPriority,
                                boolean startJobInSuspendedState,
                                int mediaAgent,
                                int drivePool,
                                Observer caller){
        // useExactIndex false.
        restoreOrBrowse(srcClientId, srcPath, dstClientId, dstPath,
        		options, refTime, appTypeId, instanceId,
                        backupSetId, fromTime, levelOfSOP, filterPaths, NTUserId, NTUserPassword, 
                        copyId, restoreStreamCount, useDefaultPriority, newPriority, 
                        false, startJobInSuspendedState, mediaAgent, drivePool, 
                        caller);
    }
    
    
    public final void restoreOrBrowse(int srcClientId, 
                                Vector srcPath,
                                int dstClientId, 
                                String dstPath, 
                                long options,
                                int refTime, 
                                int appTypeId,
                                int instanceId, 
                                int backupSetId, 
                                int fromTime,
                                int levelOfSOP, 
                                Vector filterPaths,
                                String NTUserId, 
                                String NTUserPassword,
                                int copyId,
								int restoreStreamCount,
								boolean useDefaultPriority, 
                                int newPriority,
                                boolean useExactIndex,
                                boolean startJobInSuspendedState,
                                int mediaAgentId, 
                                int drivePool,
                                Observer caller){
        // Every scalar argument lands in a new header, including strip level, media agent and
        // drive pool, and the header-based overload below chooses the send path.
        BrowseRequestHeaderItem headerItem = new BrowseRequestHeaderItem();
                
        headerItem.sourceClientId = srcClientId;
        headerItem.destClientId = dstClientId;
        headerItem.destPath = dstPath;
        headerItem.option = options;
        headerItem.refTime = refTime;
        headerItem.appTypeId = appTypeId;
        headerItem.instanceId = instanceId;
        headerItem.backupSetId = backupSetId;
        headerItem.fromTime = fromTime;
        headerItem.preserveOrStripLevel = levelOfSOP;
        headerItem.setMediaAgentId( mediaAgentId );
        headerItem.setDrivePoolId(drivePool);  
        restoreOrBrowse(headerItem, srcPath, filterPaths, 
                    NTUserId, NTUserPassword,
                    copyId, restoreStreamCount, useDefaultPriority,
                    newPriority, useExactIndex,
                    startJobInSuspendedState,
                    caller);
    }

    
    public final void restoreOrBrowse(BrowseRequestHeaderItem p_headerItem,
                                Vector srcPath,
                                Vector filterPaths,
                                String NTUserId, 
                                String NTUserPassword,
                                int copyId,
                                int restoreStreamCount,
                                boolean useDefaultPriority, 
                                int newPriority,
                                boolean startJobInSuspendedState,
                                Observer caller) {
        // useExactIndex false.
        restoreOrBrowse(p_headerItem, srcPath, filterPaths,
        		NTUserId, NTUserPassword, copyId, restoreStreamCount,
        		useDefaultPriority, newPriority, false,
        		startJobInSuspendedState, caller);
    }

    
    public final void restoreOrBrowse(BrowseRequestHeaderItem p_headerItem,
            Vector srcPath,
            Vector filterPaths,
            String NTUserId, 
            String NTUserPassword,
            int copyId,
            int restoreStreamCount,
            boolean useDefaultPriority, 
            int newPriority,
            boolean useExactIndex,
            boolean startJobInSuspendedState,
            Observer caller) {

    	// option bit 0x400 routes the request through tempRestoreOrBrowse
    	if((p_headerItem.option & 0x400L) != 0)
    	{
    		// On this path only the header, paths, filters, NT credentials and copy id are passed
    		// on. restoreStreamCount, the priority settings, useExactIndex and suspended-start are
    		// not. tempRestoreOrBrowse also removes the first element of srcPath.
    		tempRestoreOrBrowse(p_headerItem, srcPath, filterPaths,
				NTUserId, NTUserPassword, copyId, caller);
    		return;
    	}
    	
    	// Otherwise every setting is copied into a RestoreBrowseRequest, and its send is given
    	// caller.
    	RestoreBrowseRequest request = new RestoreBrowseRequest(p_headerItem);
    	request.setSrcPath(srcPath);
    	request.setFilterPaths( filterPaths );
    	request.setNTUserId(NTUserId);
    	request.setNTUserPassword(NTUserPassword);
    	request.setCopyId(copyId);
    	request.setRestoreStreamCount(restoreStreamCount);
    	request.setUseDefaultPriority(useDefaultPriority);
    	request.setNewPriority(newPriority);
    	request.setUseExactIndex(useExactIndex);
    	request.setStartJobInSuspendedState(startJobInSuspendedState);
    	
    	request.send(caller);
    } 

    
    public final void challengeRespond(byte[] string, IConnectionStatusListener connectionStatusListener)
    {
        Observer caller = null;
        Object []value={"Challenge Response.."};
        Logger.instance().println(value);
        MessageQueue messageQueue = new MessageQueue(getContext());
        messageQueue.addObserver(caller);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue( messageQueue );
        // The queue's id frames all three parts of the response.
        int seqNo = messageQueue.getId();
        
        sendCDRBeginMessage(GUIMessageConstants.CHALLENGE_RESPONSE_RETURN, seqNo);
        CXByteArrayOutputStream byteArrayBuffer = new CXByteArrayOutputStream();
        UTFOuputStream dataBuffer = new UTFOuputStream(byteArrayBuffer);
        try
        {
            // Body layout: item count 1, item type 2400, byte length, then the bytes
            // RuntimeContext.encrypt returned for the input.
            dataBuffer.writeInt(1);
            byte[] passwordBytes=RuntimeContext.encrypt(string);
            
            dataBuffer.writeInt(2400);//Item Type
        
            dataBuffer.writeInt(passwordBytes.length);
            dataBuffer.write(passwordBytes, 0, passwordBytes.length);
                
            GUIMessage guiMessage = new GUIMessage(getContext(), 47, GUIMessageConstants.CHALLENGE_RESPONSE_RETURN, seqNo, byteArrayBuffer);
            guiMessage.sendSub(socketOutputStream);
        } catch(Exception e) {
            e.printStackTrace();
        }
        sendCDREndMessage(1071, seqNo);
        
        // The key-agreement handshake starts on the calling thread after the end marker is
        // written. The login thread is started only after beginHandshake returns.
        new CVKeyAgreement(connectionStatusListener).beginHandshake();
        
        // cmdLogin runs on a new thread of its own, so the caller returns without waiting for
        // login.
        new Thread(){
            public void run(){  
            	cmdLogin();
            }
        }.start();
    }

    /**
     * Empty here. challengeRespond calls it on a separate thread, so an override runs off the
     * caller's thread and alongside whatever the caller does next.
     */
    protected void cmdLogin() {
	}

	public final void getDomainList(Observer caller) {
        // Feature and alert type 0.
        getDomainList(0, 0, caller);
    }
    
    /**
     * The body is three ints, 0, feature and alertType, sent as a single message through send
     * rather than with the begin/body/end framing. A failure to fill the buffer is logged, and the
     * message is still sent.
     */
    public final void getDomainList(int feature, int alertType, Observer caller) {
        CXByteArrayOutputStream byteArrayBuffer = new CXByteArrayOutputStream();
        UTFOuputStream dataBuffer = new UTFOuputStream(byteArrayBuffer);
        try {
            dataBuffer.writeInt(0);
            dataBuffer.writeInt(feature);
            dataBuffer.writeInt(alertType);
        } catch (IOException e) {
			Object []value = {e};
			Logger.instance().println(value);
		}

        send(caller, GUIMessageConstants.MSG_GET_DOMAINS, byteArrayBuffer);
    }
    
    public final void secureUserChangePassword(
    								final String user, 
    								final String oldpasswd, 
    								final String passwd, 
    								final byte[] cvsystime,
    								final Observer caller)
    {
    	// The queue is registered and its id becomes the message's sequence number, but the id is
    	// not returned to the caller.
    	MessageQueue mq = new MessageQueue(getContext());
    	mq.addObserver(caller);
    	CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(mq);
    	
    	CXByteArrayOutputStream rawdata = new CXByteArrayOutputStream();
    	UTFOuputStream buffer = new UTFOuputStream(rawdata);
    	
    	try {
    		// Five items: user name, 8 random bytes, the encoded old password, the new password
    		// and the end item.
    		int itemCount = 5;
    		buffer.writeInt(itemCount);
    		// The user name is encoded with the platform default charset.
    		buffer.writeSecureNameItem(2404, user.getBytes());
    		
    		SecureCryptor seccrypt = SecureCryptor.instance();
    		// The random bytes are both sent as item 2561 and fed into getEncodedPassword, so both
    		// uses must take the same array.
    		byte[] rnd = seccrypt.getRandomBytes(8);
    		buffer.writeSecureNameItem(2561, rnd );
    		
    		CvBstr bstrPasswd = new CvBstr( oldpasswd );
    		
    		// The old password is not written directly: it is wrapped in CvBstr and encoded with
    		// the user bytes, cvsystime and the random bytes.
    		byte[] encpasswd = seccrypt.getEncodedPassword(user.getBytes(),cvsystime,rnd,bstrPasswd.toByteArray());
    		
    		buffer.writeSecureNameItem(2562, encpasswd );
    		// The new password goes out as a password item.
    		buffer.writePasswordItem(2408, passwd);
    		buffer.writeEndItem();
    		// Message 9 with sub-type 2560, the same pair secureUserLogin uses.
    		GUIMessage msg = new GUIMessage(getContext(), 9, 
    				2560,
    				mq.getId(), rawdata);
    		
    		// Written to the stream of the GUI server registered in the runtime context, not to
    		// this object's field.
    		msg.sendSub( CommCellRuntimeContext.instance(getContext()).getGUIServer().getSocketOutputStream() );
    	} catch( Exception iox ){
    		// Any exception, including the NullPointerException from a null user, is logged, and
    		// nothing else happens.
    		Object []value = {iox};
    		Logger.instance().println(value);
    	}
    }
   
	public final void secureUserLogin(UserLoginData userLoginData, final Observer caller){
		
		MessageQueue mq = new MessageQueue(getContext());
        mq.addObserver(caller);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(mq);
        
        CXByteArrayOutputStream rawdata = new CXByteArrayOutputStream();
        UTFOuputStream buffer = new UTFOuputStream(rawdata);
        
        try{
            
            // Base count 6: GUI options, user, random bytes, encoded password, locale and end
            // item. SSO adds its request and provider items (+2). A non-SSO external-domain login
            // adds the plain password item (+1), and empty-password support adds item 9358 (+1).
            // Example: SSO with empty-password support gives 6 + 2 + 1 = 9.
            int itemCount = 6;
            
            if (userLoginData.isSSOLogin()) {
                itemCount += 2;
            }
            
            if (!userLoginData.isSSOLogin() && userLoginData.isExternalDomainLogin()) {
                itemCount++;
            }
            
            if (RuntimeContext.instance().isSupportEmptyPasswordAtLogin()) {
                itemCount++;
            }
            
            buffer.writeInt(itemCount);
            
            // Option bits start at 0x02. SSO ors in 0x14, and isPost70GaGui also ors in 0x20; SSO
            // with both gives 0x36.
            int guiOption = 0x02;
            
            if(userLoginData.isSSOLogin()){
               guiOption  |= 0x14;
               if(userLoginData.isPost70GaGui()) guiOption |= 0x20;
            }
           
            buffer.writeGUIOptionsItem(guiOption);
            
            if(userLoginData.isSSOLogin())
            {
             buffer.writeNameItem(2413, userLoginData.getSsoRequestByteArray());
             // Only the length of the SSO request is logged, not its bytes.
             Object []value = {"SSO byte array length= "+userLoginData.getSsoRequestByteArray().length};
             Logger.instance().println(value);
             buffer.writeSecureIDNameItem(2414, userLoginData.getProviderId(), userLoginData.getProviderName());
            }
            
            if (RuntimeContext.instance().isSupportEmptyPasswordAtLogin()) {
                // Carries id 1 and the user name from the runtime context, not from userLoginData.
                buffer.writeSecureIDNameItem(9358, 1, CommCellRuntimeContext.instance(getContext()).getUserName());
            }
            // The user name is encoded as UTF-8, and the same encoding feeds getEncodedPassword
            // below.
            buffer.writeSecureNameItem(2404, userLoginData.getUser().getBytes("UTF-8"));
            
            SecureCryptor seccrypt = SecureCryptor.instance();
            // The random bytes are both sent and used in the password encoding, so both uses take
            // the same array.
            byte[] rnd = seccrypt.getRandomBytes(8);
            buffer.writeSecureNameItem(2561, rnd );
            
            CvBstr bstrPasswd = new CvBstr( userLoginData.getPasswd() );
            
            byte[] encpasswd = seccrypt.getEncodedPassword(userLoginData.getUser().getBytes("UTF-8"),userLoginData.getCvsystime(),rnd,bstrPasswd.toByteArray());
            
            buffer.writeSecureNameItem(2562, encpasswd );
            // The locale goes as an id-name item with id 0.
            buffer.writeIDNameItem(2563, new IdNameItem(0, userLoginData.getLocaleName()));
            
            // The plain password is written only for an external-domain login without SSO,
            // matching the +1 in the count above.
            if(! userLoginData.isSSOLogin()
         		&& userLoginData.isExternalDomainLogin())
         		buffer.writePasswordItem(2402, userLoginData.getPasswd());
         	
            buffer.writeEndItem();
            
            
            // Sent as message 9, sub-type 2560, on the stream of the registered GUI server.
            // Exceptions are logged and not rethrown.
            GUIMessage msg = new GUIMessage(getContext(), 9, 
                                             2560,
                                             mq.getId(), rawdata);
                                                       
            msg.sendSub(CommCellRuntimeContext.instance(getContext()).getGUIServer().getSocketOutputStream());
        }catch( Exception iox ){
        	Object []value = {iox};
        	Logger.instance().println(value);
        }
       
	}
	
    /**
     * Sends a get-host-list message to the server.
     */ 
    public final void getHostList(Observer caller) {
    	// Returns silently before switchSocket or after disposeOff, with no queue registered and
    	// nothing sent.
    	if(socket == null) {
    		return;
    	}
    	
    	CXByteArrayOutputStream byteArrayBuffer = new CXByteArrayOutputStream();
    	// Empty body, sent as single message 116 through send, so a queue for caller is registered
    	// first.
    	send(caller, 116, byteArrayBuffer);
    }

    /**
     * Nothing is sent from this class; the method is not final, so a subclass can supply the
     * request.
     */
    public void setCommServeSurvey(int frequency, String email, Observer caller) {

        
    }
    
    
}
