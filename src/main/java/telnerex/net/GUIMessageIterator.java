package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.commcell.holidays.HolidayItem;
import telnerex.components.MediaPredictionReturnData;
import telnerex.components.ScheduleAdvancedOptions;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.BooleanName;
import telnerex.cte.net.IdIdNameItem;
import telnerex.cte.util.CryptoPacket;
import telnerex.cte.util.Logger;
import telnerex.cte.util.SecureCryptor;
import telnerex.cte.util.UTF8String;
import telnerex.ida.filerepl.StateSubState;
import telnerex.ida.filerepl.monitor.CDRAttempt;
import telnerex.ida.mySql.MySqlDatabase;
import telnerex.ida.postgresql.PostgresDatabase;
import telnerex.ida.sql.SqlDatabaseDevice;
import telnerex.ida.sql.SqlDatabaseObject;
import telnerex.ida.sql.SqlFileGroupObject;
import telnerex.ida.sybase.DatabaseChainObject;
import telnerex.ida.sybase.SybaseBackupServerData;
import telnerex.ida.sybase.SybaseDatabase;
import telnerex.ida.sybase.SybaseDatabaseDevice;
import telnerex.ida.sybase.SybaseIQDatabase;
import telnerex.jobmanager.JobControllerHeaderItems;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.sys.RuntimeContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.SequenceInputStream;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Scanner;
import java.util.Vector;
import java.util.logging.Level;

public class GUIMessageIterator implements CommCellAware {

	private IContext context = CommCellAware.ASSIGNED;

	@Override
	public IContext getContext() {
		return context;
	}
	
	/**
	 * Character separating the client and browse id from the name of a browse item.
	 */
	public static final char BROWSE_SEP_CHAR = 0x12;
	
	private ArrayList messageList;
	private GUIMessage source;
	private DataInputStream messageData;
	
    /**
     * Number of items in this iteration of the message.
     */
    private int noOfItemsInMessage;
    private int currentIteratorIndex;

    /**
     * Type of the item being read in.
     */
    private int itemType = -1;
    
    /**
     * Size of the item being read in.
     */
    private int itemSize;
    
    /**
     * Keep a track of how many bytes of the item have been read.
     */
    private int readMark = -1;
    
    private byte[] item = null;
    private DataInputStream messageItem;
    private boolean Bit64Padding = true;
    
    public GUIMessageIterator(GUIMessage source) {
		this.context = source.getContext();
		init(source);
    }
    
    public GUIMessageIterator(IContext context, DataInputStream data, int type, int count, int size, int read) {
    	
    	this.context = context;
    	
    	messageItem = data;
        messageData = data;
        itemSize = size;
        itemType = type;
        readMark = read;
        
        if (isLogging()) {
        	debugBuffer = new StringBuffer();
        }
    	
		noOfItemsInMessage = count;
		currentIteratorIndex++;
    }
    
	private GUIMessageIterator(IContext context) {
		this.context = context;
	}
    
	private static GUIMessageIterator releaseObject = null;

	public static GUIMessageIterator getReleaseObject(IContext context) {
		if (releaseObject == null) {
			releaseObject = new GUIMessageIterator(context) {
				@Override
				public int getType() {
					return 8;
				}
			};
		}
		return releaseObject;
	}
	
    public GUIMessageIterator(IContext context, ArrayList source) {

    	this.context = context;
    	
    	if (source.size() == 1) {
    		init((GUIMessage) source.get(0));
    	} else {
    		init(source);
    	}
    }
    
    private void init(ArrayList source)
    {
    	messageList = source;
    	this.source = (GUIMessage) source.get(0);
    	
    	Vector vec = new Vector();
    	
    	try {
	    	for (int i=0; i<source.size(); i++)
	    	{
	    		GUIMessage element = (GUIMessage) source.get(i);
			    ByteArrayInputStream bStream = new ByteArrayInputStream(element.getData());
			    DataInputStream dStream = new DataInputStream(bStream);
			    
			    noOfItemsInMessage = noOfItemsInMessage + dStream.readInt();
			    dStream.skipBytes(4);
			    
			    vec.addElement(bStream);
	    	}
	    } catch (Exception e) {
	    	e.printStackTrace();
	    }
	    
	    SequenceInputStream sIpStream = new SequenceInputStream( vec.elements() );
	    messageData = new DataInputStream(sIpStream);
    }

    public void reset() {
    	
    	noOfItemsInMessage = 0;
    	currentIteratorIndex = 0;
    	itemType = -1;
    	itemSize = 0;
    	readMark = -1;
    	item = null;
    	
    	if (messageList != null) {
    		init(messageList);	
    	} else {
    	  init(source);
    	}
    }
    
    private void init(GUIMessage source) {
    	
    	this.source = source;
    	messageData = new DataInputStream(new ByteArrayInputStream(this.source.getData()));
    	
    	try {
			noOfItemsInMessage = messageData.readInt();
	    	messageData.skipBytes(4);
		} catch (Exception e) {
			e.printStackTrace();
	    }
    }
    
    public GUIMessage getGUIMessage()
    {
    	return source;
    }
    
    public int getNoOfGUIMessages() {
    	
    	if (messageList == null) {
    		return 1;
    	}
    	
    	return messageList.size();
    }
    
    public ArrayList getGUIMessages() {
    	return messageList;
    }
    
    // get type of this message
    public int getType() {
    	return source.getType();
    }
    
    // get subtype of this message
    public final int getSubType() {
    	return source.getSubType();
    }
    
    // get size of this message
    public final int getSize() {
    	return source.getSize();
    }
    
    // get sequence # of this message
    public final int getSqn() {
    	return source.getSqn();
    }
    
    public final byte[] getData() {
    	return source.getData();
    }
    
    public final int getNoOfItems() {
    	return noOfItemsInMessage;
    }
    
    public final int getCurrentItemNo() {
    	return currentIteratorIndex;
    }
    
    StringBuffer debugBuffer = null;
    private boolean logging = true;
    
    public static final int FILE_TYPE = 0;
    public static final int DIR_TYPE = 1;
    public static final int DELETED_TYPE = 2;
    public static final int DELETED_DTYPE = 3;
    public static final int UNKNOWN_TYPE = 8;
    public static final int SYMLINK_FLAG = 16;
    public static final int RAWDEVICE_FLAG = 32;
    public static final int GUI_MOUNT_POINT_FLAG = 64;
    public static final int GUI_NOT_BACKED_UP_FLAG = 32;
    
    public final boolean hasNext() {
    	
    	if (debugBuffer != null && debugBuffer.length() > 0) {
    		debugBuffer.append("\n");
        	if (isLogging()) {
	        	StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
	    		int index = 0;
	    		for (StackTraceElement e : stackTrace) {
	    			if (index++ == 0 || e.getClassName().equals(GUIMessageIterator.class.getName())) {
	    				continue;
	    			}
	    			debugBuffer.insert(0, "Line Number:" + e.getLineNumber() + " ");
	    			Logger.instance().log(logLavel != null ? logLavel : Level.OFF , e.getClassName(), e.getMethodName(), debugBuffer);
	    			break;
	    		}
        	}
    		debugBuffer.setLength(0);
    	}
    	
    	if (noOfItemsInMessage == currentIteratorIndex) {
    		return false;
    	}
    	return true;
    }

    /**
     * Proceeds to the next item in the stream. Also discards any remaining bytes from a previously read item.
     *
     * @return true if we successfully read the next item. false on end of stream etc
     */
    
    public final boolean next() throws IOException
    {
    	if (!hasNext()) {
    		return false;
    	}
    	
    	if (readMark != -1 && readMark != itemSize) {
    		discard();
        }
    	
        readMark = 0;
        itemType = messageData.readInt();
        itemSize = messageData.readInt();
        
        if (itemSize > 100000) {
        	System.out.println("Possible ERROR: itemSize is very large. itemType=" + itemType + ", itemSize=" + itemSize);
        }
        
        if (itemSize < 0) {
        	throw new IOException("Invalid item size: " + itemSize);
        }
        
        if (Bit64Padding) 
        {
        	item = readItemBytes(itemSize);
        	messageItem = new DataInputStream(new ByteArrayInputStream(item));
        }
        
        currentIteratorIndex++;
        
        if (isLogging()) {
        	
        	if (debugBuffer == null) {
        		debugBuffer = new StringBuffer();
        	}
        	
        	debugBuffer.append("item=");
        	debugBuffer.append(ClassConstantsMapsCollection.getInstance().getConstantNameForDebugging(constantClasses, itemType));
        	debugBuffer.append(",itemsize=");
        	debugBuffer.append(itemSize);
        	debugBuffer.append("\n\t\t");
        }
        
        return true;
    }

    public boolean isLogging() {
    	return Logger.instance().isLogging() && logging;
    }
    
    /**
     * Reads the given number of bytes from the message data, growing the buffer only as data arrives.
     */
    private byte[] readItemBytes(int size) throws IOException {
    	byte[] buf = new byte[8192];
    	ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(size, buf.length));
    	int remaining = size;
    	while (remaining > 0) {
    		int n = messageData.read(buf, 0, Math.min(buf.length, remaining));
    		if (n < 0) {
    			throw new EOFException();
    		}
    		out.write(buf, 0, n);
    		remaining -= n;
    	}
    	return out.toByteArray();
    }
    
    
    /**
     * Returns the type of item that was most recently read in.
     */
    
    public final int getItemType() {
    	return itemType;
    }

    /**
     * Returns the size of the current item.
     */
    
    public final int getItemSize() {
    	return itemSize;
    }
    
    public final int getResponseID() throws IOException
    {
        return readInt();
    }

    /**
     * Read in a boolean.
     *
     * @throws IOException if error reading from the underlying stream
     */
    
    public final boolean readBool() throws IOException
    {
    	boolean value = (readInt() != 0 ? true : false);
    	if (Logger.instance().isLogging()) {
    		printValue(Boolean.toString(value));
    	}
        return value;
    }

    /**
     * Read in an integer.
     *
     * @throws IOException if error reading from the underlying stream
     */
    
    public final int readInt() throws IOException {
    	
    	int value = 0;
        readMark = readMark + 4;
        
        if (Bit64Padding){
        	value = messageItem.readInt();
        }
        else {
        	value = messageData.readInt();
        }
        if (Logger.instance().isLogging())
        {
        	printValue(Integer.toString(value));
        }
        return value;
    }

    /**
     * Read in a long.
     *
     * @throws IOException if error reading from the underlying stream
     */
    
    public final long readLong() throws IOException {
    	
    	long value = 0;
    	readMark = readMark + 8;
    	
        if (Bit64Padding){
        	value = messageItem.readLong();
        }
        else {
        	value = messageData.readLong();
        }
        if (Logger.instance().isLogging())
        {
        	printValue(Long.toString(value));
        }
        return value;
    }

    /**
     * Read a UTF8 String of specified length from the input stream and strip out leading and trailing whitespaces.
     *
     * @param length of string to be read.
     * @return the String at the current input stream position
     * @throws IOException if any error occurs.
     */
    
    public final String getString(int length) throws IOException
    {
    	return getString(length, true);
    }

    public final String getString(int length, boolean trim) throws IOException
    {
    	String value = "";
    	if (trim) {
    		value = getUTFString(length).trim();
    	} else {
    		value = getUTFString(length);
    	}
        if (Logger.instance().isLogging()) {
        	printValue(value);
        }
        return value;
    }

    private void printValue(String value) {
    	if (isLogging()) {
    		StackTraceElement elem = Thread.currentThread().getStackTrace()[2];
    		if (elem == null || elem.getMethodName() == null) {
    			return;
    		}
    		debugBuffer.append(elem.getMethodName()).append("=").append(value).append(",");
    	}
    }

    /**
     * Read a UTF8 String of the remaining length and strip out leading and trailing whitespaces.
     *
     * @return a String containing the rest of the data in the current item
     * @throws IOException if any error occurs.
     */
    
    public final String getString() throws IOException
    {
        return getString(true);
    }

    /**
     * Read a UTF8 String of the remaining length, stripping out leading and trailing whitespaces if trim is set.
     *
     * @return a String containing the rest of the data in the current item
     * @throws IOException if any error occurs.
     */
    
    public final String getString(boolean trim) throws IOException
    {
        return getString(getUnreadSize(), trim);
    }

    /**
     * Read in a fixed number of bytes.
     *
     * @throws IOException if error reading from the underlying stream
     */
    
    public final void readFully(byte[] b) throws IOException {
    	readFully(b,false);
    }
    
    public final void readFully(byte[] b, boolean ignoreLogging) throws IOException {
    	readMark = readMark + b.length;
    	
    	if (Bit64Padding){
    		messageItem.readFully(b);
    	}
    	else {
    		messageData.readFully(b);
    	}
     
    	if (Logger.instance().isLogging() && !ignoreLogging)
    	{
    		printValue(UTF8String.newString(b));
    	}
    }
    
    /**
     * Reads the given number of raw bytes from the current item.
     *
     * @param length of bytes to read.
     * @return byte[] data in the stream
     * @throws IOException if any error occurs.
     */
    
    private byte[] getRawBytes(int length) throws IOException
    {
        if (length < 0 || (Bit64Padding && item != null && length > item.length)) {
        	throw new EOFException("Invalid length: " + length);
        }
        byte[] b = new byte[length];
        readMark += length;
        
        if (Bit64Padding) {
        	messageItem.readFully(b);
        } else {
        	messageData.readFully(b);
        }
        
        if (Logger.instance().isLogging()) {
            printValue(UTF8String.newString(b));
        }
        return b;
    }
   
    private byte[] getRawBytes() throws IOException {
        return getRawBytes(itemSize - readMark);
    }
    
    /**
     * Reads an IV and the cipher data, each preceded by its length, and decrypts them.
     *
     * @return the decrypted bytes
     * @throws IOException if any error occurs.
     * @throws SecurityException if decryption cannot be completed
     */
    
    private byte[] getDecryptedBytes() throws IOException, SecurityException {
    	byte[] iv = getRawBytes(readInt());
    	byte[] data = getRawBytes(readInt());
    	CryptoPacket tmp = new CryptoPacket(iv, data);
    	return SecureCryptor.instance().decrypt (tmp.getIV(), tmp.getCipherData());
    }

    /**
     * Reads an encrypted IdNameItem: after decryption, a four-byte id followed by the UTF8 name.
     *
     * @return the read IdNameItem
     * @throws IOException if any error occurs.
     * @throws SecurityException if decryption cannot be completed
     */
    
    public final IdNameItem getDecryptedIdNameItem() throws IOException, SecurityException {
    	IdNameItem result = new IdNameItem();
    	byte [] raw = getDecryptedBytes();
    	DataInputStream instream = new DataInputStream(new ByteArrayInputStream(raw));
    	result.setId(instream.readInt());
    	byte[] strbytes = new byte[raw.length - 4];
    	instream.readFully(strbytes);
    	result.setName(UTF8String.newString(strbytes));
    	
        if (Logger.instance().isLogging()) {
        	printValue(result.getId()+","+result.getName());
        }
    	return result;
    }
    
    public final String getDecryptedUTFString() throws IOException, SecurityException {
    	return UTF8String.newString(getDecryptedBytes());
    }
    
    public final String getDecriptedPassword() throws IOException, SecurityException {
    	return UTF8String.newString(getDecryptedBytes());
    }
    
    public final String getUTFString(int length) throws IOException {
    	return UTF8String.newString(getRawBytes(length));
    }
    
    public final String getUTFString() throws IOException {
    	return UTF8String.newString(getRawBytes());
    }
    
    public final IdNameItem getIdNameItem(boolean trim) throws IOException
    {
    	return new IdNameItem(readInt(), getString(trim));
    }
    
    public final IdNameItem getIdNameItem() throws IOException
    {
        return getIdNameItem(true);
    }
    
    public final IdNameItem getIdNameItem(int size) throws IOException
    {
        return new IdNameItem(readInt(), getUTFString(size));
    }
    
    public final IdNameItem getIdUtf8NameItem() throws IOException
    {
    	int id = readInt();
    	int stringSize = getItemSize() - 4;
    	byte[] rawBytes = new byte[stringSize];
    	readFully(rawBytes);
    	String string = UTF8String.newString(rawBytes, 0, stringSize);
        return new IdNameItem(id, string);
    }

    public final EqualIdNameItem getEqualIdNameItem() throws IOException
    {
        return new EqualIdNameItem(readInt(), getString());
    }

    public final SortedIdNameItem getSortedIdNameItem() throws IOException
    {
        return new SortedIdNameItem(readInt(), getString());
    }
    
    public final SortedIdIdNameItem getSortedIdIdNameItem() throws IOException
    {
    	return new SortedIdIdNameItem(readInt(), readInt(), getString());
    }
    
    public final LongIdNameItem getLongIdNameItem() throws IOException
    {
        return new LongIdNameItem(readLong(), getString());
    }
    
    public final LongLongNameItem getLongLongNameItem() throws IOException
    {
        return new LongLongNameItem(readLong(), readLong(), getString());
    }
    
    public final IdIdNameItem getIdIdNameItem() throws IOException
    {
    	return new IdIdNameItem (readInt(), readInt(), getString());
    }

    public final AppPatchStatusItem getAppPatchStatusItem() throws IOException
    {
        return new AppPatchStatusItem(readInt(),getString(1024), readInt(),getString());

    }
    
    public final CvEntity getAppIdItem() throws IOException
    {
    	int commcellId = readInt();
    	CvEntity appidItem =  new CvEntity(getContext(), readInt(), readInt(), readInt(), readInt(), readInt());
    	appidItem.setCommCellId(commcellId);
        return appidItem;
    }
    
    
    public final IdIdIdNameItem getIdIdIdNameItem() throws IOException
    {
    	return new IdIdIdNameItem(readInt(), readInt(), readInt(), getString());
    }
    
    public final IdIdItem getIdIdItem() throws IOException
    {
    	return new IdIdItem(readInt(), readInt());
    }
    
    public final IdIdIdItem getIdIdIdItem() throws IOException
    {
    	return new IdIdIdItem(readInt(), readInt(), readInt());
    }
    
    /** A 20-character date and time, MM/dd/yyyy or yyyy/MM/dd, in seconds. */
    private int readDateTimeString() throws IOException, ParseException {
        String dateTimeStr = getUTFString(20);
        // the date may also come as yyyy/MM/dd
        String pattern = dateTimeStr.indexOf("/") == 4 ? "yyyy/MM/dd HH:mm:ss " : "MM/dd/yyyy HH:mm:ss ";
        return (int) (new SimpleDateFormat(pattern).parse(dateTimeStr).getTime() / 1000);
    }

    public final BrowseItem getBrowseItem() throws IOException
    {
        return getBrowseItem(new BrowseItem());
    }

    public final BrowseItem getBrowseItem(BrowseItem item) throws IOException
    {
        return getBrowseItem(item, true);

    }
    
    
    public final SortedMediaIdIdNameItem getSortedMediaIdIdNameItem() throws IOException
    {
    	return new SortedMediaIdIdNameItem(readInt(), readInt(), getString());    
    }
    
    
    
    
    public final BrowseItem getBrowseItem(BrowseItem item, boolean calculateDateTime) throws IOException {
    	
    	boolean is90Restore = getItemType() == GUIMessageConstants.RESTORE_ITEM_9_0;
    	if (is90Restore) {
    		String s = getUTFString();
	    	try {
				XMLDecoder.decode(s, item);
			} catch (Exception e) {
				if (Logger.instance().isLogging()) {
					Logger.instance().log(logLavel, this, "getBrowseItem", s);
				}
				e.printStackTrace();
			}
			return item;
    	}
    	
    	boolean is80Restore = getItemType() == GUIMessageConstants.RESTORE_ITEM_8_0;
    	if (is80Restore) {
    		get80BrowseItem2(item, calculateDateTime, false);
    		return item;
    	}
    	
    	boolean newRestoreItem = getItemType() == 2001;
    	int flagBits = readInt();
    	
    	setType(item, flagBits);
    	    	
    	if (calculateDateTime)
        {
    		if (newRestoreItem)
    		{
    			try {
    	    		item.setModificationTime(readInt());
    	    	} 
    	    	catch(IOException e) {
    	    		e.printStackTrace();
    	    	}
    		} 
    		else
            {
    			try
                {
    				RuntimeContext.instance();
    				item.setModificationTime(readDateTimeString());
                }
                catch (ParseException e)
                {
                    e.printStackTrace();
                 }
                 catch(IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        else
        {           
            if (newRestoreItem) {
            	skip(4);
            } else {
            	RuntimeContext.instance();
            	skip(20);
            }
        }
    	
        item.setSize(readLong());
        item.setVersion(readInt());
        item.setErrorCode(readInt());
        item.setReferenceTime(readInt());
        item.setName(getUTFString());

        return item;        
    }
    
    private void setType(BrowseItem item, int flagBits) {
    	
    	item.flag = flagBits;
    	
    	item.getFlags().setFile(flagBits == FILE_TYPE || flagBits == DELETED_TYPE);
        item.getFlags().setDeleted(Utilities.isFlagSet(flagBits, GUIMessageIterator.DELETED_TYPE));
        item.getFlags().setBackedUp(!Utilities.isFlagSet(flagBits, GUIMessageIterator.GUI_NOT_BACKED_UP_FLAG));
        
        item.getFlags().setMountPoint(Utilities.isFlagSet(flagBits, GUIMessageIterator.GUI_MOUNT_POINT_FLAG));
        item.getFlags().setRawDevice(Utilities.isFlagSet(flagBits, GUIMessageIterator.RAWDEVICE_FLAG));
        item.getFlags().setDirectory(Utilities.isFlagSet(flagBits, GUIMessageIterator.DIR_TYPE));
        item.getFlags().setUnknown(Utilities.isFlagSet(flagBits, GUIMessageIterator.UNKNOWN_TYPE));
        item.getFlags().setSymLink(Utilities.isFlagSet(flagBits, GUIMessageIterator.SYMLINK_FLAG));
    }
    
    public final long getBrowseItem2(BrowseItem item, boolean calculateDateTime) throws IOException {
    	
    	boolean is90Restore = getItemType() == GUIMessageConstants.RESTORE_ITEM_9_0;
    	if (is90Restore) {
    		String s = getUTFString();
	    	try {
				XMLDecoder.decode(s, item);
			} catch (Exception e) {
				if (Logger.instance().isLogging()) {
					Logger.instance().log(logLavel, this, "getBrowseItem", s);
				}
				e.printStackTrace();
			}
			long identifier = 0;
			try {
				int sepIndex = item.getName().indexOf(BROWSE_SEP_CHAR);
				identifier = Long.parseLong(item.getName().substring(0, sepIndex));
				item.setName(item.getName().substring(sepIndex + 1));
			} catch (Exception e) { }
			return identifier;
    	}
    	
    	boolean is80Restore = getItemType() == GUIMessageConstants.RESTORE_ITEM_8_0;
    	if (is80Restore) {
    		return get80BrowseItem2(item, calculateDateTime, true);
    	}
    	
    	boolean newRestoreItem = getItemType() == 2001;
    	int flagBits = readInt();
    	
    	setType(item, flagBits);
    	    	
    	if (calculateDateTime)
        {
    		if (newRestoreItem)
    		{
    			try {
    	    		item.setModificationTime(readInt());
    	    	} 
    	    	catch(IOException e) {
    	    		e.printStackTrace();
    	    	}
    		} 
    		else
            {
    			try
                {
    				RuntimeContext.instance();
    				item.setModificationTime(readDateTimeString());
                }
                catch (ParseException e)
                {
                    e.printStackTrace();
                 }
                 catch(IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        else
        {           
            if (newRestoreItem) {
            	skip(4);
            } else {
            	RuntimeContext.instance();
            	skip(20);
            }
        }
    	
        item.setSize(readLong());
        item.setVersion(readInt());
        item.setErrorCode(readInt());
        item.setReferenceTime(readInt());
        item.setName(getUTFString());
        
        long identifier = 0;
		try {
			int sepIndex = item.getName().indexOf(BROWSE_SEP_CHAR);
			identifier = Long.parseLong(item.getName().substring(0, sepIndex));
			item.setName(item.getName().substring(sepIndex + 1));
		} catch (Exception e) { }
		
        return identifier;
    }
    
    public final long get80BrowseItem2(BrowseItem item, boolean calculateDateTime, boolean parseStringUsingBrowseSepChar) throws IOException {
    	        
    	int flagBits = readInt();
    	setType(item, flagBits);
    	    	
    	if (calculateDateTime)
        {
    		item.setModificationTime(readInt());
        }
        else
        {           
           skip(4);
        }
    	
        item.setSize(readLong());
        item.setVersion(readInt());
        item.setErrorCode(readInt());
        item.setReferenceTime(readInt());
        readInt();
        
        String bufferString = new String(getRawBytes(itemSize-readMark), "UTF-8");
		
		try {
			String separator = (String.valueOf((char) 0));
			Scanner scanner = new Scanner (bufferString);
			scanner.useDelimiter(separator);
			item.setName(scanner.next());
			item.setDisplayName(scanner.next());
		} catch (Throwable e) {
			e.printStackTrace();
			item.setName(bufferString);
			item.setDisplayName(bufferString);
		}
		
		Object[] value = {""};
		Logger.instance().println(value);
		
		Object[] valueLine = {"80RestoreItem="+item};
		Logger.instance().println(valueLine);
			
		long identifier = 0;
		if (parseStringUsingBrowseSepChar) {
			try {
				int sepIndex = item.getName().indexOf(BROWSE_SEP_CHAR);
				identifier = Long.parseLong(item.getName().substring(0, sepIndex));
				item.setName(item.getName().substring(sepIndex + 1));
			} catch (Exception e) { }
		}
		
        return identifier;
    }

    public final NetworkBrowseItem getNetworkBrowseItem() throws IOException
    {
       return getNetworkBrowseItem(false);
    }
    public final NetworkBrowseItem getNetworkBrowseItem(boolean isNewNWBrowse) throws IOException
    {
        boolean newRestoreItem = getItemType() == 2001;
        NetworkBrowseItem item = new NetworkBrowseItem();
        setType(item, readInt());
        
        item.fileType = item.flag;
        
        if (newRestoreItem) {
        	try {
        		item.setModificationTime(readInt());
        	} 
        	catch(IOException e) {
        		e.printStackTrace();
        	}
        } 
        else {
        	try {
        		SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss ");
        		RuntimeContext.instance();
        		item.setModificationTime((int) (format.parse(getUTFString(20)).getTime()/1000));
            } catch (ParseException e) {
                e.printStackTrace();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
        
        item.setSize(readLong());
        item.setVersion(readInt());
        item.setErrorCode(readInt());
        item.setReferenceTime(readInt());
        int totalLength = 0;
        if (newRestoreItem) {
        	totalLength = itemSize - 28;
        }
        else {
        	totalLength = itemSize - 44;
        }
        if ((item.getVersion() == 0) || (isNewNWBrowse))
            item.setName(getUTFString());
        else
        {
            // name and version id are separated by 0x15 bytes
            byte rawBytes[] = getRawBytes(totalLength) ;
            int i = 0;
            while ((i < rawBytes.length) && (rawBytes[i] != 0x15))
                i = i + 1;
            int sepPos = i;

            i = totalLength - 1;
            while ((i> sepPos) && (rawBytes[i] != 0x15))
                i = i - 1;
            int sepPos2 = i;

            byte stringBytes[] = new byte[sepPos];
            for (int j =0; j < sepPos; j++)
                stringBytes[j] = rawBytes[j];

            item.setName(UTF8String.newString(stringBytes));

            item.versionIDString = new byte[sepPos2-sepPos-1];
            int k=0;
            for (int j = sepPos + 1; j < sepPos2; j++)
            {
                item.versionIDString[k] = rawBytes[j];
                k = k + 1;
            }
        }

        return item;        
    }

     public final ScheduleViewItem getScheduleViewItem() throws IOException
    {
        int data[] = new int[11];
        int id = readInt();
        int taskId = readInt();
        int taskType = readInt();
        int type = readInt();
        int count = readInt();
        int errors = readInt();
        int fireIfMissed = readInt();
        int canBeDeleted = readInt();
        int canBeEdited = readInt();
        
        for (int i = 0; i < 10; i++) {
            data[i] = readInt();
        }
        
        ScheduleAdvancedOptions advOptions = new ScheduleAdvancedOptions();
        
        advOptions.setFirstId(readInt());
        advOptions.setSecondId(readInt());
        int calendarId = readInt();
        
        String desc = getUTFString();
        ScheduleViewItem schItem = new ScheduleViewItem(id, taskId, taskType, type, count, errors, fireIfMissed, canBeDeleted, canBeEdited,data,desc);
        schItem.setAdvancedOptions(advOptions);
        
        schItem.setCustomCalendar(new IdNameItem (calendarId, ""));
    	schItem.setMode(3);
        
        Object[] value = {"ScheduleViewItem id=" + id + ";type="
            + type + ";taskId=" + taskId + ";taskType=" + taskType + ";count=" + count
            + ";errors=" + errors + ";fireIfMissed=" + fireIfMissed + ";canBeDeleted=" + canBeDeleted
            + ";canBeEdited=" + canBeEdited + ";desc=" + desc + ";calendarId=" + calendarId};
        
        Logger.instance().println(value);
        
        Object[] valueLine;
        for (int i = 0; i < 10; i++) {
        	
        	valueLine = new Object[]{"Received values[" + i + "]=" + data[i]};
            Logger.instance().println(valueLine);
        }

        return schItem;
    }

    public final MediaExpirationItem getMediaExpirationItem() throws IOException {
    	
    	MediaExpirationItem expItem = new MediaExpirationItem();
        expItem.nMounts = readInt();
        expItem.nSoftErrors = readInt();
        expItem.nYears = readInt();
        expItem.nHardErrors = readInt();
        expItem.nReUse = readInt();
        expItem.nWrites = readInt();
        expItem.nReads = readInt();
        expItem.mediaTypeId = readInt();
        expItem.mediaTypeName = getUTFString();
        
        return expItem;
    }

    public final DriveCleanUpItem getDriveCleanUpItem() throws IOException {

    	DriveCleanUpItem drCleanItem = new DriveCleanUpItem();
    	
        drCleanItem.numMountsLifeTime = readInt();
        drCleanItem.numSoftErrsSinceClean = readInt();
        drCleanItem.numSoftErrsLifeTime = readInt();
        drCleanItem.numHardErrsSinceClean = readInt();
        drCleanItem.numHardErrsLifeTime = readInt();
        drCleanItem.numReadsLifeTime = readInt();
        drCleanItem.numWritesLifeTime = readInt();
        drCleanItem.numHrsUsedSinceClean = readInt();
        
        if (drCleanItem.numHrsUsedSinceClean >= 0) {
            drCleanItem.numHrsUsedSinceClean = drCleanItem.numHrsUsedSinceClean / 60;
        }
        
        drCleanItem.numHrsUsedLifeTime = readInt();
        
        if (drCleanItem.numHrsUsedLifeTime >= 0) {
            drCleanItem.numHrsUsedLifeTime = drCleanItem.numHrsUsedLifeTime / 60;
        }
        
        drCleanItem.cleaningDurationSec = readInt();
        drCleanItem.driveType = getIdNameItem();

        return drCleanItem;
    }

    public final LibraryCleanUpItem getLibraryCleanUpItem() throws IOException {
        
    	LibraryCleanUpItem libCleanItem = new LibraryCleanUpItem();
        libCleanItem.m_numberOfSoftErrorSinceClean = readInt();
        libCleanItem.m_numberOfSoftErrorLifeTime = readInt();
        libCleanItem.m_numberOfHardErrorSinceClean = readInt();
        libCleanItem.m_numberOfHardErrorLifeTime = readInt();
        libCleanItem.m_libraryType = getIdNameItem();

        return libCleanItem;
    }
    
    /**
     * Gets the remaining size of the current item.
     */
    
    public final int getUnreadSize() {
        return itemSize - readMark;
    }
    
    /**
     * Skips over the specified number of bytes.
     *
     * @param n is the number of bytes to skip
     * @throws IOException if error reading from the underlying stream
     */
    
    public final void skip(int n) throws IOException
    {
    	if (Bit64Padding) {
    		messageItem.skipBytes(n);
    	} else {
    		messageData.skipBytes(n);
    	}
        readMark += n;
    }

    /**
     * Skips the rest of the current item.
     *
     * @throws IOException if error reading from the underlying stream
     */
    
    public final void discard() throws IOException
    {
    	if (Bit64Padding) {
    		messageItem.skipBytes(getUnreadSize());
    	} else {
    		messageData.skipBytes(getUnreadSize());
    	}
        readMark = itemSize;
    }
    /**
     * Reads a holiday item from the input stream.
     *
     *@param isComSrv True to also read the group and client ids
     *@return the HolidayItem read
     *@throws IOException if any error occurs.
     *
     */
    public HolidayItem getHolidayItem(boolean isComSrv) throws IOException 
    {
    	HolidayItem item = new HolidayItem();
    	item.startYear = readInt();
    	item.startMonth = readInt();
    	item.startDay = readInt();
    	item.startHour = readInt();
    	item.startMinute = readInt();
    	item.startSecond = readInt();
    	item.endYear = readInt();
    	item.endMonth = readInt();
    	item.endDay = readInt();
    	item.endHour = readInt();
    	item.endMinute = readInt();
    	item.endSecond = readInt();
    	item.isAnnual = readInt();
    	if (isComSrv) {
    		item.groupId = readInt();
    		item.clientId = readInt();
    	}
    	item.discription = getUTFString();
       
        Object[] value = {"Holiday item read=" + item.toString()};
        Logger.instance().println(value);
        return item;
    }
    
    public MySqlDatabase getMySqlDatabase() throws IOException
    {
    	MySqlDatabase database = new MySqlDatabase();    	
    	IdNameItem databaseId = new IdNameItem();    	
    	    	
    	database.m_databaseSize = readLong();
    	database.m_associatedSubClientId = new IdNameItem(readInt(), UTF8String.emptyString);
    	databaseId.setId(1);
    	database.m_databaseId = databaseId;
    	database.m_creationTimeInt = readInt();
    	database.m_creationTime =  TimeChooser.formatUnixTime( database.m_creationTimeInt);
    	String databasename= getNullTerminatedUTFString(64);
    	databaseId.setName(databasename);
    	    	
    	return database;
    }


    public PostgresDatabase getPostgresDatabase() throws IOException
    {
    	PostgresDatabase database = new PostgresDatabase();    	
    	
    	database.setDataBaseSize(readLong()); 
    	database.setAssociatedSubclient( new IdNameItem(readInt(), ""));
    	database.setCreationTime(readInt());
    	String dataBaseName = getNullTerminatedUTFString(64);    
    
    	
    	database.setDataBaseName(dataBaseName);
    
    	    	    	
    	return database;
    	
    }
    
    public SybaseDatabase getSybaseDatabase() throws IOException
    {
    	SybaseDatabase database = new SybaseDatabase();    	
    	IdNameItem databaseId = new IdNameItem();    	
    	    	
    	database.m_databaseSize = readLong();
    	database.m_associatedSubClientId = new IdNameItem(readInt(), UTF8String.emptyString);
    	databaseId.setId(readInt());
    	database.m_databaseId = databaseId;
    	database.m_creationTimeInt = readInt();
    	database.m_creationTime = TimeChooser.formatUnixTime( database.m_creationTimeInt);
    	database.m_systemFlags = readInt();
    	database.m_status = readInt();
    	database.m_status2 = readInt();
    	database.m_options = readInt();
    	database.m_options2 = readInt();
    	database.m_dbRecoveryOrder = readInt();
    	readInt();
    	String dbname= getNullTerminatedUTFString(64);
    	databaseId.setName(dbname);
    	database.m_owner = getNullTerminatedUTFString(64);
    	   	    	
    	return database;
    }
    
    public SybaseBackupServerData getSybaseBackupServer() throws IOException
    {
    	SybaseBackupServerData  backupServer =  new  SybaseBackupServerData ();     	
    	    	
    	int serverId = readInt();
    	
    	int serverStatus = readInt();    	
    	String serverName = getNullTerminatedUTFString(64);  
    	int serverClass = readInt();
    	String serverNetName = getNullTerminatedUTFString(64);
    	String serverPName = getNullTerminatedUTFString(64);
    	
    	backupServer.setServerId( new IdNameItem (serverId, serverName ));
    	backupServer.setServerClass(serverClass);
    	backupServer.setServerAliasName(serverPName);
    	backupServer.setServerStatus(serverStatus);
    	backupServer.setServerNetName(serverNetName);
    	
    	return backupServer;
    }
    
    public BarcodePatternItem getBarcodePatternItem() throws IOException
    {
    	BarcodePatternItem barcodeitem = new BarcodePatternItem ();
    	
    	barcodeitem.patternId = readInt();
    	barcodeitem.patternType = readInt();
        barcodeitem.isSelected = readInt();
        barcodeitem.flag = readInt();
        barcodeitem.operationId = readInt();
        barcodeitem.patternName = getUTFString(256);
        barcodeitem.descript = getUTFString(256);
        barcodeitem.patternParamBeginsWith = getUTFString(256);
        barcodeitem.patternParamEndsWith = getUTFString(256);
        barcodeitem.patternParamContains = getUTFString(256);
        barcodeitem.patternParamExcludes = getUTFString(256);
        barcodeitem.patternParamRangeFrom = getUTFString(256);
        barcodeitem.patternParamRangeTo = getUTFString(256);
        barcodeitem.patternParamExcludeRangeFrom = getUTFString(256);
        barcodeitem.patternParamExcludeRangeTo = getUTFString(256);
        barcodeitem.stdAlnMediaLabel = getUTFString(256);
        
        return barcodeitem;
    }
    
    /**
     * Returns the  SybaseDatabaseDevice represented by the current item.
     *
     * @return the SybaseDatabaseDevice
     * @throws IOException if any error occurs.
     *
     */
    public SybaseDatabaseDevice getSybaseDatabaseDevice() throws IOException
    {
    	SybaseDatabaseDevice databaseDevice = new SybaseDatabaseDevice();
    	
    	long size = readLong();
    	int deviceId = readInt();
    	String deviceName = getNullTerminatedUTFString(64);
    	String physicalName = getNullTerminatedUTFString(256);
    	
    	databaseDevice.m_deviceId = new IdNameItem(deviceId, deviceName);
	    databaseDevice.m_physicalName = physicalName;
	    databaseDevice.m_size = size;
	    databaseDevice.m_oldDeviceName = deviceName;
	    
		return 	databaseDevice;
    }
 
    public DatabaseChainObject getSybaseDatabaseChain() throws IOException
    {
    	DatabaseChainObject databaseChain = new DatabaseChainObject();
    	
    	int logId = readInt();
    	int unixTime = readInt();
    	String logName = getNullTerminatedUTFString(128);
    	
    	databaseChain.m_logId = new IdNameItem(logId, logName);
    	databaseChain.m_unixTime = unixTime;
    	
    	return databaseChain;
    } 
 
    
	
	public  ShelfLibraryItem   getShelfLibraryItem() throws IOException
	{
		ShelfLibraryItem shelflibitem = new ShelfLibraryItem();
		shelflibitem.libraryId= readInt();
		shelflibitem.libraryType= readInt();
		shelflibitem.libraryEnabled= readInt(); 
		shelflibitem.libraryBroken= readInt();
		shelflibitem.libraryAttributes= readInt();
		shelflibitem.librarySoftState= readInt(); 
		shelflibitem.installTime= readInt(); 
		shelflibitem.numTotalMedia= readInt();
		shelflibitem.aliasName = getUTFString(256); 
    	
    	return shelflibitem;
	} 
	
	
	 public ExportViewItem  getExportViewItem() throws IOException
 	{
 		ExportViewItem  exportitem = new ExportViewItem ();
 		exportitem.MMRequestId= readInt();                        
 		exportitem.srcSlotElementAddress= readInt();               
 		exportitem.MMHostId= readInt();  
 		exportitem.MediaId= readInt();                           
 		exportitem.LibCtrlId= readInt();                      
 		exportitem.PhaseId= readInt();
 		
 		exportitem.MediaBarCode = getUTFString(256);
 		exportitem.CurrentPhaseName = getUTFString(256);
 		exportitem.ExportLocationName = getUTFString(256);
 		exportitem.MAHostName = getUTFString(256);
 		exportitem.srcSlotName = getUTFString(256);
 		exportitem.ErrorString = getUTFString(1024);
 		
 		return exportitem;
 	}
	
	 public SlotViewItem  getSlotViewItem() throws IOException
 	{
 		SlotViewItem  slotitem = new SlotViewItem ();
 		slotitem.SlotId= readInt();                        
 		slotitem.MediaId= readInt();               
 		slotitem.SlotElementAddress= readInt();  
 		slotitem.IsOccupied= readInt();                           
 		slotitem.SlotType= readInt();                      
 		slotitem.DriveId= readInt();
 		slotitem.SlotName= getUTFString(256);
 		slotitem.MediaBarCode= getUTFString(256);
 		slotitem.DriveName= getUTFString(256);
 		return slotitem;
 	}
	 
	  public SpareGroupItem    getSpareGroupItem() throws IOException
 	  {
		  SpareGroupItem spgitem = new SpareGroupItem();
		  spgitem.SpareGroupId = readInt();
		  spgitem.LibraryId = readInt();
		  spgitem.LowWaterMark = readInt();
		  spgitem.SpareGroupType = readInt();
		  spgitem.HighWaterMark = readInt();
		  spgitem.Attributes = readInt();
		  spgitem.MediaTypeId = readInt();
		  spgitem.SpareGroupName = getUTFString(256);
		  
		  return spgitem;
	  }
	 
	public final MMConfigurationItem getMMConfigurationItem() throws IOException {
    	
		MMConfigurationItem configitem = new MMConfigurationItem();
		configitem.paramIDString = getUTFString(128);
		configitem.paramName = getUTFString(128);
		configitem.paramValue = readInt();
		configitem.paramType = readInt();
		configitem.paramMin = readInt();
		configitem.paramMax = readInt();
		configitem.paramDescription = getUTFString();
      
    	return configitem;
    }

	public final JobControllerHeaderItems.JobDetailCommonAdminHeaderNewItem getJobDetailCommonAdminHeaderNewItem()
	{
		JobControllerHeaderItems.JobDetailCommonAdminHeaderNewItem headerItem = new JobControllerHeaderItems.JobDetailCommonAdminHeaderNewItem ();

		try
		{
			  headerItem.jobId =          readLong();
		          headerItem.attemptStartTime=  readInt();
		          headerItem.startTime = readInt();
			  headerItem.elapsedTime = getUTFString(12);
			  headerItem.name = getUTFString();
		}
		catch (IOException excp)
		{
			Object[] value = {excp};
		        Logger.instance().println(value);

		}

		return headerItem;
	}
	
	public final JobControllerHeaderItems.JobSummaryHeaderNewItem getJobSummaryHeaderNewItem()
	{
		JobControllerHeaderItems.JobSummaryHeaderNewItem headerItem = new JobControllerHeaderItems.JobSummaryHeaderNewItem ();

		try
		{
			  headerItem.jobId =          readLong();
			  headerItem.attemptStartTime=  readInt();
			  headerItem.priority=      readInt();
			  headerItem.startTime = readInt();
		      headerItem.elapsedTime = getUTFString(12);
			  headerItem.name = getUTFString();
		}
		catch (IOException excp)
		{
			Object[] value = {excp};
		        Logger.instance().println(value);

		}

		return headerItem;
	}

	public final JobControllerHeaderItems.JobDetailIndexRstHeaderNewItem getJobDetailIndexRstHeaderNewItem()
	{
		JobControllerHeaderItems.JobDetailIndexRstHeaderNewItem headerItem = new JobControllerHeaderItems.JobDetailIndexRstHeaderNewItem ();

		try
		{
			  headerItem.jobId =          readLong();
			  headerItem.startTime = readInt();
			  headerItem.name = getUTFString();
		}
		catch (IOException excp)
		{
			Object[] value = {excp};
		        Logger.instance().println(value);

		}

		return headerItem;
	}

	public final JobControllerHeaderItems.JobDetailArchivePruneHeaderNewItem getJobDetailArchivePruneHeaderNewItem()
	{
		JobControllerHeaderItems.JobDetailArchivePruneHeaderNewItem headerItem = new JobControllerHeaderItems.JobDetailArchivePruneHeaderNewItem ();

		try
		{
			  headerItem.jobId =          readLong();
		          headerItem.state=  readInt();
		          headerItem.forecast=      readInt();
			  headerItem.startTime = readInt();
			  headerItem.name = getUTFString();
		}
		catch (IOException excp)
		{
			Object[] value = {excp};
		        Logger.instance().println(value);

		}

		return headerItem;
	}
	
	public final JobControllerHeaderItems.JobDetailDRBackupHeaderNewItem getJobDetailDRBackupHeaderNewItem()
	{
		JobControllerHeaderItems.JobDetailDRBackupHeaderNewItem headerItem = new JobControllerHeaderItems.JobDetailDRBackupHeaderNewItem ();

		try
		{
			  headerItem.jobId =          readLong();
		          headerItem.state=  readInt();
			  headerItem.level=  readInt();
			  headerItem.setCnt=  readInt();
			  headerItem.notused=  readInt();
			  headerItem.startTime = readInt();
			  headerItem.name = getUTFString();
		}
		catch (IOException excp)
		{
			Object[] value = {excp};
		        Logger.instance().println(value);

		}

		return headerItem;
	}
	
	public final JobControllerHeaderItems.JobDetailBackupHeaderNewItem getJobDetailBackupHeaderNewItem()
	{
		JobControllerHeaderItems.JobDetailBackupHeaderNewItem headerItem = new JobControllerHeaderItems.JobDetailBackupHeaderNewItem ();

		try
		{
			  headerItem.jobId =                   readLong();
			  headerItem.filesTotal=               readLong();
			  headerItem.filesCopied=              readLong();
			  headerItem.foldersCopied=            readLong();
			  headerItem.filesError=               readLong();
			  headerItem.bytesUncompressed=        readLong();
			  headerItem.bytesCompressed=          readLong();
			  headerItem.transferSize=             readLong();
			  headerItem.currentBytesUncompressed= readLong();
			  headerItem.currentBytesCompressed=   readLong();
			  headerItem.percentDone=              readInt();
			  headerItem.numberOfStreams =         readInt();
			  headerItem.numberOfAttempts =        readInt();
			  headerItem.backupLevel =             readInt();
			  headerItem.clientStartTime=          readInt();
			  headerItem.elapsedTime = getUTFString(12);
			  headerItem.backpack = getUTFString();
		}
		catch (IOException excp)
		{
			Object[] value = {excp};
		        Logger.instance().println(value);

		}

		return headerItem;
	}	

	public final JobControllerHeaderItems.JobDetailRestoreHeaderNewItem getJobDetailRestoreHeaderNewItem()
	{
		JobControllerHeaderItems.JobDetailRestoreHeaderNewItem headerItem = new JobControllerHeaderItems.JobDetailRestoreHeaderNewItem ();

		try
		{
			  headerItem.jobId =                   readLong();
			  headerItem.numSuccess=               readLong();
			  headerItem.totalSuccess=              readLong();
			  headerItem.totalFailures=            readLong();
			  headerItem.totalSkipped=            readLong();
			  headerItem.bytesCompressed=            readLong();
			  headerItem.totalBytesCompressed=        readLong();
			  headerItem.bytesUncompressed=          readLong();
			  headerItem.totalBytesUncompressed=             readLong();
			  headerItem.totalFilesToXfer=                 readLong();
			  headerItem.srcClientId=             readInt();
			  headerItem.destClientId=   readInt();
			  headerItem.percentDone=                 readInt();
			  headerItem.numberOfAttempts=                 readInt();
			  headerItem.elapsedTime = getUTFString(12);
		}
		catch (IOException excp)
		{
			Object[] value = {excp};
		        Logger.instance().println(value);

		}
		
		
		return headerItem;
	}
	
	public final JobControllerHeaderItems.JobDetailAdminHeaderNewItem getJobDetailAdminHeaderNewItem()
	{
		JobControllerHeaderItems.JobDetailAdminHeaderNewItem headerItem = new JobControllerHeaderItems.JobDetailAdminHeaderNewItem ();

		try
		{
			  headerItem.jobID =                   readLong();
			  headerItem.jobType=               readInt();
		}
		catch (IOException excp)
		{
			Object[] value = {excp};
		        Logger.instance().println(value);

		}

		return headerItem;
	}

	public final JobControllerHeaderItems.JobDetailBackupFailuresItem getJobDetailBackupFailuresItem()
	{
		JobControllerHeaderItems.JobDetailBackupFailuresItem headerItem = new JobControllerHeaderItems.JobDetailBackupFailuresItem ();

		try
		{
			  headerItem.scanFileFailures =                   readInt();
			  headerItem.scanFolderFailures=               readInt();
			  headerItem.backupFileFailures=                readInt();
			  headerItem.backupFolderFailures=               readInt();
		}
		catch (IOException excp)
		{
			Object[] value = {excp};
		        Logger.instance().println(value);

		}

		return headerItem;
	}
	
	public final JobControllerHeaderItems.JobDetailContentIdxCountersItem getJobDetailContentIdxCountersItem()
	{
		JobControllerHeaderItems.JobDetailContentIdxCountersItem headerItem = new JobControllerHeaderItems.JobDetailContentIdxCountersItem ();

		try
		{
			  headerItem.ciFilesIndexed =                   readInt();
			  headerItem.ciFilesFailedToIndex=               readInt();
			  headerItem.ciFilesSkippedForIndex=                readInt();
			  headerItem.dummy=               readInt();
			  headerItem.ciCntIdxDbSize=               readLong();
		}
		catch (IOException excp)
		{
			Object[] value = {excp};
		        Logger.instance().println(value);

		}

		return headerItem;
	}

	public MediaPredictionReturnData getTPredictionItem() throws IOException {
	    	
	    	MediaPredictionReturnData  data = new MediaPredictionReturnData ();    	
	    	
	    	data.flag = readInt();
	    	
	    	data.mediagent = readInt();
	    	
	    	data.dataSize = readLong();
	   
	    	data.uniqueId = getUTFString(256);
		    		    	
	    	data.barcode = getUTFString(256);
	    	
	    	data.exportLocation = new BooleanName(data.inLibrary(), getUTFString(256));
	    	
	    	data.library = getUTFString(256);
	    	
	    	data.subclient = new IdNameItem( readInt(), getUTFString(256));
	    	
	    	data.container = new IdNameItem( readInt(), getUTFString(256));
	    	
	    	data.storagePolicy = new IdNameItem( readInt(), getUTFString(256));
	    	
	    	data.copyPrecedence =  readInt();
	    	
	    	data.copy = new IdNameItem( readInt(), getUTFString(256));

	    	data.mediaId =  readInt();
	    	
	    	return data;
	}
	
	 public DeviceControllerPathItem  getDeviceControllerPathItem() throws IOException
		{
		 DeviceControllerPathItem pathitem = new DeviceControllerPathItem();
		 
		 pathitem.deviceControllerId = readInt();
		 pathitem.deviceControllerActive = readInt();
		 pathitem.deviceControllerEnabled = readInt();
		 pathitem.MAClientId = readInt();
		 pathitem.MAClientName = getUTFString(256); 
		 pathitem.deviceControllerPath = getUTFString(256); 
		 pathitem.deviceControllerUser = getUTFString(256); 
		 pathitem.readWriteAccess = readInt();
		 
		 return pathitem;
		}
	 
	 public SqlFileGroupObject  getFileGroupObject() throws IOException
	    {
	    	SqlFileGroupObject sqlGroup = new SqlFileGroupObject();
	    	
	    	int groupId = readInt();	    	
	    	int subclientId = readInt();	    	
	    	String groupName = getNullTerminatedUTFString(1024);	    	
	    	String subclientName = getNullTerminatedUTFString(256);	    	
	    
	    	sqlGroup.fileGroupId = new IdNameItem(groupId,groupName);
	    	sqlGroup.associateSubclient = new IdNameItem(subclientId,subclientName);
	    	
	    	return sqlGroup;	    	
	    }
	    
	  
	 public SqlFileGroupObject.SqlDbFileObject getSqlDbFileObject() throws IOException
	    {
	    	SqlFileGroupObject.SqlDbFileObject sqlDbFile = new SqlFileGroupObject.SqlDbFileObject();
	    	
	    	int fileId = readInt();	    
	    	int fileSize = readInt();	    
	    	int fileMaxSize = readInt();	    
	    	int systemdbFlags = readInt();	    	
	    	int subclientId = readInt();	    	
	    	
	    	String fileName = getNullTerminatedUTFString(1024);	    	
	    	String logicalFileName = getNullTerminatedUTFString(1024);	    	
	    	String subclientName = getNullTerminatedUTFString(256);	    	
	    	
	    
	    	sqlDbFile.fileId = new IdNameItem(fileId,fileName);
	    	sqlDbFile.associateSubclient = new IdNameItem(subclientId,subclientName);
	    	sqlDbFile.fileMaxSize = fileMaxSize; 
	    	sqlDbFile.fileSize = fileSize; 
	    	sqlDbFile.systemDbFlags = systemdbFlags; 
	    	sqlDbFile.logicalFileName = logicalFileName; 
	    	
	    	 
	    	
	    	return sqlDbFile;	    	
	    }
	    
	    public SqlDatabaseObject getSqlDatabaseItem() throws IOException
	    {
	    	SqlDatabaseObject databaseObject = new SqlDatabaseObject();
	    	
	    	int id = readInt();	    	
	    	int creationTime = readInt();	    	
	    	int status = readInt();	    	
	    	int flag = readInt();	    	
	    	
	    	String databaseName = getNullTerminatedUTFString(1024);	    	
	    	String version = getNullTerminatedUTFString(256);
	    	
	    	IdNameItem databaseId = new IdNameItem(id,databaseName);
	    
	    	databaseObject.m_databaseId = databaseId;	    			
	    	databaseObject.m_creationTimeInt = creationTime; 
	    	databaseObject.m_status = status; 
	    	databaseObject.m_options = flag; 
	    	databaseObject.m_version = version;
	    	
	    	return databaseObject;
	    }
	    
	    public SqlDatabaseDevice getSqlDatabaseDevice() throws IOException
	    {
	    	SqlDatabaseDevice device = new SqlDatabaseDevice();
	    	
	    	IdNameItem databaseId = new IdNameItem();
	    	IdNameItem deviceId = new IdNameItem();
	    	
	    	databaseId.setId(readInt()); 			
	    	deviceId.setId(readInt()); 
	    	device.m_size = readLong(); 
	    	device.m_physicalName = getNullTerminatedUTFString(1024); 
	    	device.m_logicalName = getNullTerminatedUTFString(1024);
	    	databaseId.setName(getNullTerminatedUTFString(1024));
	    	
	    	device.m_databaseId = databaseId;	    			
	    	return device;
	    }
	    
	    public  telnerex.schedule.restore.sql.SqlDatabaseDevice  getSqlServerDatabaseDevice() throws IOException
	    {
	    	telnerex.schedule.restore.sql.SqlDatabaseDevice device = new telnerex.schedule.restore.sql.SqlDatabaseDevice();
	    	
	    	IdNameItem databaseId = new IdNameItem();
	    	IdNameItem deviceId = new IdNameItem();
	    	
	    	databaseId.setId(readInt()); 			
	    	deviceId.setId(readInt()); 
	    	device.m_size = readLong(); 
	    	device.m_physicalName = getNullTerminatedUTFString(1024); 
	    	device.m_logicalName = getNullTerminatedUTFString(1024);
	    	databaseId.setName(getNullTerminatedUTFString(1024));
	    	
	    	device.m_databaseId = databaseId;	    			
	    	return device;
	    }
	    
	    public MediaAgentAssociatedAGCItem getMediaAgentAssociatedAgcItem() throws IOException {
	    	
	    	MediaAgentAssociatedAGCItem maAgcItem = new MediaAgentAssociatedAGCItem();
	    	
	    	maAgcItem.copyId = readInt();
	    	maAgcItem.copyName = getUTFString(256);
	    	maAgcItem.archGroupId = readInt();
	    	maAgcItem.archGroupName = getUTFString(256);
	    	maAgcItem.isPrimaryCopy = readInt();
	    	maAgcItem.isMADefaultDatapathInCopy = readInt();
	    	maAgcItem.isMAProxyMAinCopy = readInt();
	    	maAgcItem.isMADedupeStoreHost = readInt();
	    	
	    	return maAgcItem;
	    }
	    
	    public MiningApplicationInfoItem getMiningApplicationInfoItem() throws IOException {
	    	
	    	MiningApplicationInfoItem maAgcItem = new MiningApplicationInfoItem();
	    	// names are read but not kept
	    	readInt();
	    	maAgcItem.clientId = readInt();
	    	getUTFString(256);
	    	maAgcItem.appTypeId = readInt(); 
	    	getUTFString(256);
	    	maAgcItem.instanceId = readInt();
	        getUTFString(256);
	    	maAgcItem.backupSetId = readInt();
	    	getUTFString(256);
	    	maAgcItem.subClientId = readInt();
	    	getUTFString(256);
	    	      	
	    	return maAgcItem;
	    }
	    
	    /**
	     * List of constant classes that this message object should lookup for debugging item names. Just assign the class objects in order of
	     * priority.
	     */
	    private Class[] constantClasses = null;
	    
	    public void setConstantClasses(Class[] _constantClasses) {
	    	constantClasses = _constantClasses;
	    }
	    
	    public MediaErrorCounterItem getMediaErrorCounterItem() throws IOException {
	    	
	    	MediaErrorCounterItem merrcntitem = new MediaErrorCounterItem();
	    	
	    	merrcntitem.numberOfSoftErrors_A = readInt();
	    	merrcntitem.numberOfHardErrors_A = readInt();
	    	merrcntitem.numberOfSoftErrors_B = readInt();
	    	merrcntitem.numberOfHardErrors_B = readInt();
	    	
	    	return merrcntitem;
	    }
	    
	    public CDRAttempt  getCDRAttemptItem() throws IOException {
	    	
	    	CDRAttempt att = new CDRAttempt();
	    	
	    	att.setDataTransferred(readLong());
	    	att.setDataToTransfer(readLong());
	    	att.setNumberOfFilesTransferred(readLong());
	    	att.setFilesTransferred(readLong());
	    	
	    	StateSubState ss = new StateSubState(); 
	    	att.setState(ss);
	    	
	    	ss.substate = readInt();
	    	
	    	att.setAttempt(readInt());
	    	
	    	ss.state = readInt();
	    	
	    	att.setStartTime(readInt());
	    	att.setEndTime(readInt());
	    	att.setElapsedTime(readInt());
	    	att.setThroughput(readInt());
	    	att.setAbortReason(readInt());
	    	readInt();
	    	att.setFailureReason(getUTFString());
	    	  
	    	
	    	return att;
	    }
	    
	    private Level logLavel;
	    
	    public void setLogger(Level logLavel) {
	    	this.logLavel = logLavel;
	    }
	    
	    public void disableAutoLogging() {
	    	this.logging = false;
	    }
	    
	    public static GUIMessageIterator createResponseMsg(IContext context, int typeID, int subTypeID) {
	    	CXByteArrayOutputStream s = new CXByteArrayOutputStream();
			UTFOuputStream os = new UTFOuputStream(s);
			os.writeItemCount();

			GUIMessage guiMessage = new GUIMessage(context, typeID, subTypeID, 0, s.getRawByteArray());
			return new GUIMessageIterator(guiMessage);	    	
	    }
	    
	    public GUIMessageIterator copy() {
	    	
	    	if (getGUIMessages() != null) {
	    		return new GUIMessageIterator(getContext(), getGUIMessages());
	    	}
	    	
	    	return new GUIMessageIterator(getGUIMessage());
	    }
	    
	    public SybaseIQDatabase getSybaseIQDatabase() {
	    	
	    	SybaseIQDatabase database = new SybaseIQDatabase();
	    	try {
	    		
	    		database.setAssociatedSubclient(new IdNameItem(readInt(), ""));
	    		database.setField(readInt());
	    		String dataBaseName = getNullTerminatedUTFString(64);
	    		database.setDbSpaceName(dataBaseName);
	    		String path = getNullTerminatedUTFString(64);
	    		database.setPath(path);
	    		String segment = getNullTerminatedUTFString(64);
	    		database.setSegmentType(segment);
	    		database.setDbSize(readInt());
	    		
	    	} catch (IOException e) {
				e.printStackTrace();
			}
	    	
	    	return database;
	    }
	    
	    /*
	     * Strings read with a fixed byte length are padded with null ('\u0000') characters.
	     * Trimming does not work for fields that can contain spaces in their names,
	     * hence the string is cut at the first null char.
	     */
	    public final String getNullTerminatedUTFString(int len) throws IOException
	    {
	    	byte[] arr=getRawBytes(len);
			try 
			{
				// find pos of null char in byte array
				int i=0,length=arr.length;
				while(i < length && arr[i] != 0)
					i++;
				
				return new String(arr,0,i,"UTF-8");
			  
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			return UTF8String.newString(arr);
	    	
	    }
	    
}
