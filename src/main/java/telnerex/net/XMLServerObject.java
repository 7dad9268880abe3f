/*
 * Sends request objects to the server as XML over GUI messages and turns the reply back into an
 * object, either blocking the caller or handing the reply to an XMLResponseReceiver.
 * requestFromServer encodes the request, registers a MessageQueue with the network thread so that
 * update() receives the reply, writes header items for domain, message type and optional feature,
 * and splits the XML into chunked packets. In blocking mode the caller waits on this object's
 * monitor while update() appends reply XML to the shared stream and calls notifyAll; getMessage()
 * then decodes it and checkException turns a nonzero error code into a CVRemoteExecption. In async
 * mode each request gets its own instance, kept in the static messageHandlers map until the reply
 * completes or the caller cancels it. Static helpers also build a password item and decrypt
 * password and user-name byte arrays.
 */
package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.common.xml.StoredProcedure;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.cte.util.CryptoPacket;
import telnerex.cte.util.Logger;
import telnerex.cte.util.SecureCryptor;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.Common.XMLFeature;
import telnerex.msgs.EVGui.CancelGuiOperationReq;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Component;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

@Singleton
public class XMLServerObject implements ObserverIsEx {
    /**
     * Connection context used for the message queue, network thread and GUI server lookups; every
     * constructor replaces this default.
     */
    private IContext context = CommCellAware.ASSIGNED;
    private static final int MAX_ITEM_COUNT_IN_CDR_DATA = 5;
    public IContext getContext() {
        return context;
    }
    // strings longer than this are split into several chunks before sending
    private static int MAX_PACKET_SIZE = 3500;
    /**
     * Shift that places the TagId value in the top byte of the 32-bit message type, above the Id
     * value.
     */
    private static final int BITS_SHIFT = 24;
    /**
     * Reply bytes written by update() and decoded by getMessage(); reset at the start of each
     * request, so an instance holds one reply at a time.
     */
    protected ByteArrayOutputStream stream = new ByteArrayOutputStream();
    /**
     * When true, requests use subtype 9050 and skip the CDR begin and end messages.
     */
    private boolean isPreLoginMessage = false;
    /**
     * Id of the MessageQueue of the latest request; removeAsyncListener sends it in a cancel
     * request.
     */
    private int seqNo = 0;
    /**
     * Decoded replies longer than this many characters are logged raw and cut, instead of being
     * re-encoded readably.
     */
    private static final int maxStringLengthToPrint = 100000;

    /**
     * Set only by the async constructor; receives each decoded reply on an end item and a
     * completion call on message type 8.
     */
    private XMLResponseReceiver responseReceiver;
    /**
     * True for async instances: requestFromServer then returns null at once instead of waiting for
     * the reply.
     */
    private boolean asyncHandler;
    /**
     * Handed to each new MessageQueue together with this object; once set by requestServer(Object,
     * Observer) it stays for later requests on this instance.
     */
    private Observer nextResponseProcessor;
    protected XMLServerObject(IContext context) {
        this.context = context;
    }
    /**
     * Builds a blocking instance whose requests are sent as pre-login messages.
     */
    protected XMLServerObject(IContext context, Boolean isPreLoginMessage) {
        this(context );
        this.isPreLoginMessage = isPreLoginMessage;
    }



    /**
     * Builds an async instance; requestServer(Object, XMLResponseReceiver) makes one of these per
     * request.
     */
    public XMLServerObject(IContext context, XMLResponseReceiver responseReceiver) {
        this.context = context;
        this.responseReceiver = responseReceiver;
        this.asyncHandler = true;
    }
    /**
     * Returns a new blocking instance on every call; nothing is cached.
     */
    public static synchronized XMLServerObject getInstance(IContext context) {
        return new XMLServerObject(context);
    }

    /**
     * Gets the instance from the context's CommCellFactory, passing true for the pre-login flag.
     */
    public static XMLServerObject getPreloginInstance(IContext context ) {
        return CommCellFactory.instance(context).createInstance(XMLServerObject.class, true);
    }

    /**
     * Decodes UTF-8 reply bytes and logs the result; returns an empty string if UTF-8 is
     * unsupported, and null if the XML cannot be decoded.
     */
    public static Object getMessage(byte[] msg) {
        Object o = "";
        String str = "";
        try {
            str = new String(msg, "UTF-8");
            o = getMessage(str);
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        /// making it more readable for debugging, and logging
        try {
            // Example: a 250000-character reply logs only its first 100000 characters plus "...";
            // shorter ones are re-encoded readably, and if that throws, the raw bytes are logged.
            if ( str.length()  > maxStringLengthToPrint ) { // too long so let's truncate
                Logger.instance().log(Logger.INFO, XMLServerObject.class, "", str.substring(0, maxStringLengthToPrint) + "...");
            } else {
                Logger.instance().println(new Object[]{XMLEncoder.encode(o, true)});
            }
        } catch (Exception e) {
            Logger.instance().log(Logger.INFO, XMLServerObject.class, "", new String(msg) );
        }
        return o;
    }
    /**
     * Returns null, after printing the stack trace, when the XML cannot be decoded.
     */
    public static Object getMessage(String msg) {
        try {
            return XMLDecoder.decode(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Cuts chunks of MAX_PACKET_SIZE - 1 characters while more than MAX_PACKET_SIZE remain, so
     * 7000 characters give 3499, 3499 and 2; exactly 3500 stays one chunk, and null or empty input
     * gives an empty list.
     */
    public static List<String> createMultipleBuffer(String sentString) {
        ArrayList<String> list = new ArrayList<String>();
        while (sentString != null && sentString.length() > MAX_PACKET_SIZE ) {
            list.add(sentString.substring(0, MAX_PACKET_SIZE - 1));
            sentString = sentString.substring(MAX_PACKET_SIZE - 1);
        }
        if (sentString != null && sentString.length() > 0) {
            list.add(sentString);
        }
        return list;
    }

    /**
     * request server with nextResponseProcessor as the observer in the sequneced message
     */
    public synchronized Object requestServer(Object msg, Observer nextResponseProcessor) throws RemoteException {
        // Must be set before sending because requestFromServer hands this field to the new
        // MessageQueue.
        this.nextResponseProcessor = nextResponseProcessor;
        return requestServer(msg);
    }

    /**
     * Returns null when no reply was decoded or in async mode; a reply of the same class as the
     * request means the server echoed it back, and that becomes a CVRemoteExecption.
     */
    public synchronized Object requestServer(Object msg) throws RemoteException {
        Object requestServer = requestServer(msg, false);
        if(requestServer == null) {
            return null;
        }
        Class<? extends Object> clazz = msg.getClass();
        if (requestServer.getClass().equals(clazz)) {
            throw new CVRemoteExecption(-1, "Protocol on server not yet implemented");
        }
        return requestServer;
    }

    /**
     * In debug mode throws before any request is built; otherwise sends without a feature and lets
     * checkException raise on an error code.
     */
    public synchronized Object requestServer(Object msg, boolean sendReadable) throws RemoteException {
        if (AbstractGUIServer.debug) {
            throw new RemoteException("Server is not Connected");
        }

        return checkException(requestFromServer(msg, null, sendReadable));
    }

    /**
     * to call an SP as supposed to sending an object
     * @param msg
     * @return
     * @throws RemoteException
     */
    public synchronized Object requestSPFromServer(Object msg) throws RemoteException {
        // A class annotated with StoredProcedure sends its name as the feature's spName; otherwise
        // an empty feature is sent.
        XMLFeature f = new XMLFeature();
        Class<? extends Object> clazz = msg.getClass();
        if (clazz.isAnnotationPresent(telnerex.cte.common.xml.StoredProcedure.class)) {
            StoredProcedure sp = clazz.getAnnotation(StoredProcedure.class);
            f.setSpName(sp.name());
        }
        // In debug mode requestFromServer returns a GenericResp with code -1, which checkException
        // turns into a CVRemoteExecption.
        return checkException(requestFromServer(msg, f, false));
    }

    /**
     * Same contract as requestServer(Object), but the XML chunks are written as UTF-16 items; the
     * echo check runs before the error-code check.
     */
    public synchronized Object getUTF16MessageFromServer(Object request) throws RemoteException {
        if (AbstractGUIServer.debug) {
            throw new RemoteException("Server is not Connected");
        }

        Object requestServer = requestFromServer(request, null, false, true);
        if(requestServer == null) {
            return null;
        }

        Class<? extends Object> clazz = request.getClass();
        if (requestServer.getClass().equals(clazz)) {
            throw new CVRemoteExecption(-1, "Protocol on server not yet implemented");
        }
        return checkException(requestServer);
    }

    /**
     *  @deprecated use requestFromServer(Object msg, Object feature, boolean sendReadable)
     */
    @Deprecated
    public synchronized Object requestFromServer(Object msg) {
        return requestFromServer(msg, null , false);
    }

    /**
     * Sends the XML chunks as UTF-8 items.
     */
    public synchronized Object requestFromServer(Object msg, Object feature, boolean sendReadable) {
        return requestFromServer(msg, feature, sendReadable, false);
    }

    /**
     * Returns the decoded reply in blocking mode, and null in async mode, when encoding fails or
     * when sending throws IOException.
     */
    public synchronized Object requestFromServer(Object msg, Object feature, boolean sendReadable, boolean isUTF16String) {
        // Debug mode sends nothing and returns a failed reply with error code -1.
        if (AbstractGUIServer.debug) {
            GenericResp resp = new GenericResp();
            resp.setErrorCode(-1);
            return resp;
        }

        // == Special case: if the message is a CreateTaskReq where we
        //    are specifying a script. We need to send it as a script in this case.
        //
        // We need to set the XMLFeature for this. We also need to send the message as BINARY
        // so that we don't double encode the script.
        if (feature == null && (msg instanceof CreateTaskReq) &&
                                ((CreateTaskReq)msg).getTaskInfo(false).getTask(false).getScript(false) != null) {
            XMLFeature f = new XMLFeature();
            f.setSaveAsCript(true);
            f.setScript(((CreateTaskReq)msg).getTaskInfo(false).getTask(false).getScript(false));
            feature = f;
            sendReadable = false;
        }
        // Clears any earlier reply so the new one is not appended to it.
        stream.reset();
        // The queue is registered with the network thread before any packet goes out, so update()
        // is attached when the reply arrives; its id becomes this request's sequence number.
        MessageQueue mq = new MessageQueue(getContext());
        mq.addObserver(this, nextResponseProcessor);
        int seqNo = mq.getId();
        setSequenceNumber(seqNo);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(mq);
        int msgSubtype = 9000;
        boolean sent = true;

        // Outside pre-login, all packets of the request are bracketed by CDR begin and end
        // messages with the same subtype and sequence number.
        if (isPreLoginMessage) {
            msgSubtype = 9050;
        }
        else {
            CommCellRuntimeContext.instance(getContext()).getGUIServer().sendCDRBeginMessage(msgSubtype, seqNo);
        }


        // The message class must carry both TagId and Id annotations; the type packs TagId into
        // the top byte, e.g. TagId 3 and Id 17 give (3 << 24) | 17 = 50331665.
        Class cls = msg.getClass();
        telnerex.cte.common.xml.Id idAnn = (telnerex.cte.common.xml.Id) cls
                .getAnnotation(telnerex.cte.common.xml.Id.class);

        telnerex.cte.common.xml.TagId tagIdAnn = (telnerex.cte.common.xml.TagId) cls
                .getAnnotation(telnerex.cte.common.xml.TagId.class);

        //since tagid value is just between 0 to 255, treat it as byte
        int msgType = (tagIdAnn.value() << BITS_SHIFT) | idAnn.value();
        try {
            String featureString = null;
            String sentString;

            // An encoding failure returns null before any body packet is sent.
            try {
                sendReadable = false;
                sentString = XMLEncoder.encode(msg, sendReadable);

                if (feature != null)
                    featureString = XMLEncoder.encode(feature, sendReadable);

                if (sendReadable) {
                    sentString = Utilities.getXMLFormattedString(sentString);
                }

            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

            // Logging re-encodes the message readably; if that throws, the compact string is
            // logged instead.
            if (Logger.instance().isLogging()) {
                try {
                    Object[] value = {"sent xml:"};
                    Logger.instance().println(value);
                    RuntimeContext.writeXMLItem(XMLEncoder.encode(msg, true));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Object[] value = {"sent xml =" + sentString};
                    Logger.instance().println(value);
                }

            }
            // Header items written here, domain item 2018 and type item 9003, travel in the first
            // packet that sendXMLBuffer or sendUTF16XMLBuffer emits.
            telnerex.net.CXByteArrayOutputStream rawdata = new CXByteArrayOutputStream();
            UTFOuputStream buffer = new UTFOuputStream(rawdata);
            buffer.writeIDNameItem(2018, new IdNameItem(
                    CommCellRuntimeContext.DEFAULT_DOMAIN_ID, ""));

            buffer.writeIDItem(9003, msgType);

            // The feature goes as its own XML string in item 9066, ahead of the body chunks.
            if (featureString != null) {

                buffer.writeNameItem(9066,
                        featureString);
                if (Logger.instance().isLogging()) {
                    try {
                        Object[] value = {"sent XML_FEATURE_ITEM = "};
                        Logger.instance().println(value);
                        RuntimeContext.writeXMLItem(XMLEncoder.encode(feature, true));
                    } catch (Exception e) {
                        e.printStackTrace();
                        Object[] value = {"sent XML_FEATURE_ITEM = " + featureString};
                        Logger.instance().println(value);
                    }
                }
            }
            if (isUTF16String) {
                sendUTF16XMLBuffer(getContext(), seqNo, rawdata, buffer, msgSubtype, 9002, sentString);
            } else {
                sendXMLBuffer(getContext(), seqNo, rawdata, buffer, msgSubtype, sentString);
            }
        } catch (IOException ioException) {
            Object[] value = {ioException};
            Logger.instance().println(value);
            sent = false;
        }
        // Closes the CDR bracket even when sending threw IOException.
        if (!isPreLoginMessage) {
            CommCellRuntimeContext.instance(getContext()).getGUIServer().sendCDREndMessage(msgSubtype, seqNo);
        }
        // A request that could not be sent gets no reply to wait for.
        if (!sent) {
            return null;
        }

        // Blocking mode: wait() releases this monitor so the synchronized update() can fill the
        // stream and call notifyAll; an interrupt is only logged and the stream is decoded anyway.
        if (!this.asyncHandler) {
            try {
                wait();
            } catch (Exception e) {
                Object[] value = {e};

                Logger.instance().println(value);

            }
            // Gives null if nothing was written to the stream.
            return getMessage();
        }

        return null;
    }

    /**
     * <p>Sends the XML msg but flags it as UTF16 type</p>
     *
     * @param context
     * @param seqNo
     * @param rawdata
     * @param buffer
     * @param msgSubtype
     * @param msgTokenType
     * @param sentString
     * @throws IOException
     */
    public static void sendUTF16XMLBuffer(IContext context, int seqNo, CXByteArrayOutputStream rawdata, UTFOuputStream buffer, int msgSubtype, int msgTokenType, String sentString) throws IOException {
        // Uses the same packet layout as sendXMLBuffer, writing each chunk with
        // writeUTF16NameItem.
        List<String> items = createMultipleBuffer(sentString);
        while (items.size() > 0) {
            int numItem = Math.min(5, items.size());
            for (int i = 0; i < numItem; i++) {
                String str = items.remove(0);
                buffer.writeUTF16NameItem(msgTokenType, str);
            }
            buffer.writeItemCount();

            GUIMessage guiMessage = new GUIMessage(context, 47, msgSubtype, seqNo, rawdata);
            guiMessage.sendSub();
            rawdata = new CXByteArrayOutputStream();
            buffer = new UTFOuputStream(rawdata);
        }
        buffer.writeInt(1);
        buffer.writeEndItem();
        GUIMessage guiMessage = new GUIMessage(context, 47, msgSubtype, seqNo, rawdata);
        guiMessage.sendSub();
    }

    /**
     *
     * <p>sends the XML msg over the wire as UTF8</p>
     *
     * @param context
     * @param seqNo
     * @param rawdata
     * @param buffer
     * @param msgSubtype
     * @param sentString
     * @throws IOException
     */
    public static void sendXMLBuffer(IContext context, int seqNo, CXByteArrayOutputStream rawdata, UTFOuputStream buffer, int msgSubtype, String sentString) throws IOException {
        sendXMLBuffer(context, seqNo, rawdata, buffer, msgSubtype, 9002, sentString);
    }
    /**<p>sends the XML msg over the wire as UTF8</p>
     *
     * @param context
     * @param seqNo
     * @param rawdata
     * @param buffer
     * @param msgSubtype
     * @param msgTokenType
     * @param sentString
     * @throws IOException
     */
    public static void sendXMLBuffer(IContext context, int seqNo, CXByteArrayOutputStream rawdata, UTFOuputStream buffer, int msgSubtype, int msgTokenType, String sentString) throws IOException {
        // Each GUIMessage carries up to five chunks and their item count, the first also carrying
        // any header items the caller already wrote to buffer. Example: 12 chunks go out as
        // packets of 5, 5 and 2, then a final packet holding the int 1 and an end item.
        List<String> items = createMultipleBuffer(sentString);
        while (items.size() > 0) {
            int numItem = Math.min(5, items.size());
            for (int i = 0; i < numItem; i++) {
                String str = items.remove(0);
                buffer.writeNameItem(msgTokenType, str);
            }
            buffer.writeItemCount();

            GUIMessage guiMessage = new GUIMessage(context, 47, msgSubtype, seqNo, rawdata);
            guiMessage.sendSub();
            // A fresh stream and writer for each packet so no chunk is sent twice.
            rawdata = new CXByteArrayOutputStream();
            buffer = new UTFOuputStream(rawdata);
        }
        // With no chunks the loop is skipped, so the header items and this trailer share one
        // packet.
        buffer.writeInt(1);
        buffer.writeEndItem();

        GUIMessage guiMessage = new GUIMessage(context, 47, msgSubtype, seqNo, rawdata);
        guiMessage.sendSub();
    }

    /**
     * Only the CVGui and TMMsg GenericResp types are checked; any other object, including null, is
     * returned unchanged.
     */
    public static Object checkException(Object Messagefromserver) throws CVRemoteExecption {
        if (Messagefromserver instanceof telnerex.msgs.CVGui.GenericResp) {
            telnerex.msgs.CVGui.GenericResp msg = (telnerex.msgs.CVGui.GenericResp) Messagefromserver;
            if (msg.getErrorCode() != 0)
                throw new telnerex.cte.net.CVRemoteExecption(msg.getErrorCode(), msg.getErrorMessage());
        }
        if(Messagefromserver instanceof telnerex.msgs.TMMsg.GenericResp) {
            telnerex.msgs.TMMsg.GenericResp msg = (telnerex.msgs.TMMsg.GenericResp) Messagefromserver;
            if (msg.getErrorCode() != 0)
                throw new telnerex.cte.net.CVRemoteExecption(msg.getErrorCode(), msg.getErrorMessage());
        }
        return Messagefromserver;
    }

    /**
     * routine to send request and handle exception thrown
     * @param req
     * @param context
     * @param errorMsgs accumulated error messages. This is to return the errors encountered
     * @return
     */
    public Object sendRequestAndHandleError(Object req, Component context, List<String> errorMsgs) {
        // Returns null on a RemoteException after recording its message; a non-empty message is
        // also shown in a dialog parented to context, or to the main frame unless running without
        // a GUI.
        Object result = null;
        try {
            result = requestServer(req, false);
        }
        catch (RemoteException responseException) {
            if(errorMsgs != null) {
                errorMsgs.add(responseException.getMessage());
            }
            if(responseException.getMessage() != null && responseException.getMessage().length() > 0) {
                if (context != null) {
                    telnerex.components.Utilities.showErrorMessage(context, telnerex.components.Utilities.wrapStringInHtml(responseException.getMessage()));
                } else {
                    if ( !RuntimeContext.isNonGUIVersion()){
                        telnerex.components.Utilities.showErrorMessage(BaseFrame.instance(), telnerex.components.Utilities.wrapStringInHtml(responseException.getMessage()));
                    }
                }
            }
        }
        return result;
    }


    /**
     * Swaps in a new stream so the next reply starts empty; returns null when no bytes arrived.
     */
    protected Object getMessage() {
        if (stream == null || stream.size() == 0) {
            return null;
        }

        byte[] bytes = stream.toByteArray();
        stream = new ByteArrayOutputStream();
        return getMessage(bytes);
    }

    /**
     * Called with a GUIMessageIterator for each incoming message of a queued request; being
     * synchronized, it runs only while a blocked requester is inside wait().
     */
    public synchronized void update(Observable o, Object arg) {
        GUIMessageIterator iterator = (GUIMessageIterator) arg;
        iterator.disableAutoLogging();
        switch (iterator.getType()) {
        // Type 8 ends the exchange: an async instance leaves messageHandlers and tells its
        // receiver the response is complete, and notifyAll wakes a blocked requester.
        case 8:

            if (this.asyncHandler && responseReceiver != null ) {
                synchronized (messageHandlers) {
                    messageHandlers.remove( responseReceiver );
                }
                responseReceiver.responseComplete();
            }
            notifyAll();
            break;

        // Type 9 carries items, read in order until the iterator is exhausted; an IOException
        // stops reading and is only logged.
        case 9:

            try {
                while ( iterator.next() ) {

                    int type = iterator.getItemType();

                    int size = iterator.getItemSize();

                    // XML chunks are appended to the stream, keeping only the length
                    // UTF8String.getStringLength reports; a negative size is rejected before
                    // allocating.
                    if (type == GUIMessageConstants.XML_ITEM) {
                        if (size < 0) {
                            throw new IOException("Invalid item size " + size);
                        }
                        byte[] data = new byte[size];

                        iterator.readFully(data, true);
                        int lengthToConsiderForStringValue = UTF8String.getStringLength(data);
                        stream.write(data, 0, lengthToConsiderForStringValue);
                    }

                    else if (type == 2052) {
                        // End item: async instances deliver the reply gathered so far, while
                        // blocking instances keep it until woken.
                        handleEndItem();
                    }

                    else if (type == 3328 || type == 2104 || type == 2105) {
                        // These item types bypass the stream and go to the LIST_MEDIA notifier of
                        // the item-based handler.
                        XMLServerObjectItemBasedHandler.instance(this.context).update(XMLServerObjectItemBasedHandler.LIST_MEDIA, type, iterator);
                        notifyAll();
                    }

                    else if (type == GUIMessageConstants.RESPONSE_ITEM) {
                        // A bare response item is rebuilt as a GenericResp and written as XML, so
                        // it decodes like any reply and checkException sees its error code.
                        GenericResp resp = new GenericResp();
                        resp.setErrorCode(iterator.readInt());
                        resp.setErrorMessage(iterator.getUTFString());
                        try {
                            stream.write(XMLEncoder.encode(resp).getBytes("UTF-8"));
                            notifyAll();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        // Unknown items are logged and discarded.
                        Object [] value = {"Unrecognized type = " + type};
                        Logger.instance().println(value);

                        iterator.discard();
                    }
                }
            } catch (IOException e) {
                Logger.instance().println(new Object[]{e});
            }
            break;

        default:
            break;
        }

    }

    /**
     * Acts only for async instances; getMessage() already swaps the stream, and the reset keeps it
     * empty for the next reply.
     */
    protected void handleEndItem() {
        if ( this.responseReceiver != null ) {
            responseReceiver.processResponse(getMessage());
            stream.reset();
        }
    }
    /**
     * Returns the bytes of a password item 2402 without their first eight bytes; null for a null
     * password.
     */
    public static byte[] getEncryptedPassword(String password) {
        if (password == null) {
            return null;
        }
        byte[] result = null;

        try{
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            UTFOuputStream dataBuffer = new UTFOuputStream(stream);
            dataBuffer.writePasswordItem( 2402, password);
            byte[] value = stream.toByteArray();
            result=new byte[value.length-8];
            System.arraycopy(value, 8, result, 0, result.length);
        }catch(Exception e){
            result=password.getBytes();
        }
        return result;
    }

    /**
     * Expects an int IV length, the IV, an int ciphertext length and the ciphertext, e.g. an int
     * 16, 16 IV bytes, an int 32, 32 bytes. Lengths that are negative or exceed the remaining
     * bytes are rejected, and any failure returns an empty string.
     */
    public String getDecryptedPassword( byte[ ] arg ) {
        try {
            DataInputStream messageItem = new DataInputStream(new ByteArrayInputStream(arg));
            // first split the data into the IV and the data itself by reading the IV
            //   into a new CryptoPacket encapsulating both bits of data
            int numIvBytes = messageItem.readInt();
            if ( numIvBytes < 0 || numIvBytes > messageItem.available() ) {
                throw new IOException( "Invalid IV length " + numIvBytes );
            }
            byte [] iv = new byte[ numIvBytes ];
            messageItem.readFully( iv );
            int numCypherTextBytes = messageItem.readInt();
            if ( numCypherTextBytes < 0 || numCypherTextBytes > messageItem.available() ) {
                throw new IOException( "Invalid cypher text length " + numCypherTextBytes );
            }
            byte[] cypherText = new byte[ numCypherTextBytes ];
            messageItem.readFully( cypherText );
            CryptoPacket cipherBytes = new CryptoPacket( iv, cypherText );

            // next decrypt the incoming data with the IV and the cypher text
            byte [] cleartext = SecureCryptor.instance().decrypt( cipherBytes.getIV(), cipherBytes.getCipherData() );

            return new CvBstr( cleartext ).toString();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch( IOException e ) {
            e.printStackTrace();
        } catch( Error e ) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Decrypts the whole array with no IV prefix and reads the result as UTF-8; returns an empty
     * string on failure.
     */
    public String getDecryptedUserName( byte[] arg ) {
        try {
            byte [] cleartext = SecureCryptor.instance().decrypt( arg );
            return UTF8String.newString( cleartext );
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch( IOException e ) {
            e.printStackTrace();
        } catch( Error e ) {
            e.printStackTrace();
        }
        return "";
    }

    public int getSequenceNumber()                 { return seqNo; }
    public void setSequenceNumber( int seqNo)      { this.seqNo = seqNo; }

    /**
     * Maps each receiver to the per-request instance serving it; guarded by synchronizing on the
     * map and cleared by type 8 or removeAsyncListener, and a receiver used twice keeps only its
     * latest request.
     */
    static HashMap<XMLResponseReceiver,XMLServerObject> messageHandlers = new HashMap<XMLResponseReceiver,XMLServerObject>();
    /**
     * Returns once the request is sent; the reply reaches responseReceiver through the new
     * instance's update().
     */
    public void requestServer(Object req, XMLResponseReceiver responseReceiver) throws RemoteException {

        XMLServerObject requester = new XMLServerObject( getContext(), responseReceiver);
        synchronized (messageHandlers) {
            messageHandlers.put(responseReceiver,requester);
        }
        requester.requestServer( req );
    }
    /**
     * True for blocking instances only.
     */
    public boolean isObserverEx( ) { return ! this.asyncHandler; }

    /**
     * Unregisters the receiver and, if a request was pending, asks the server to cancel it by
     * sequence number through a new blocking instance; a failure is shown in a dialog.
     */
    public void removeAsyncListener(XMLResponseReceiver listener) {
        XMLServerObject object;
        synchronized (messageHandlers) {
            object = messageHandlers.get(listener);
            messageHandlers.remove(listener);
        }
        if ( object != null) {
            CancelGuiOperationReq req = new CancelGuiOperationReq();
            req.getSequenceNumbers().add( new Long( object.seqNo ));
            Object response = null;
            try {
                response = getInstance( getContext() ).requestServer( req );
            } catch (RemoteException responseException) {
                telnerex.components.Utilities.showErrorMessage(BaseFrame.instance(), responseException.getMessage());
            }
        }
    }


    /**
     * Sends with summaryInfo set and returns the GenericResp message text as the summary; no
     * error-code check is made, and any other reply gives an empty string.
     */
    public String getSummaryForXmlInput( Object msg ) {
        XMLFeature feature = new XMLFeature();
        feature.setSummaryInfo( true );
        String s = "";
        Object res = requestFromServer( msg, feature, false );
        if ( res instanceof telnerex.msgs.CVGui.GenericResp) {
            s = ((telnerex.msgs.CVGui.GenericResp) res).getErrorMessage();
        }
        return s;
    }
}
