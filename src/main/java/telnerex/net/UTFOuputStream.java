/*
 * Serializes typed items onto a wrapped output stream for a request message. Each item is an int
 * item number, an int body size, then the body, and most items are zero-padded so the size is a
 * multiple of 8. The static bit64Padding flag controls that padding through getPadStringTo8,
 * getPaddedLength and writePadding. Every item writer ends by calling increaseItemCoint, which
 * counts the item and logs it through printValue. When the target is a CXByteArrayOutputStream,
 * writeItemCount is called after all items to put that count in front of the buffered bytes.
 * Secure variants encrypt their payload with SecureCryptor and write the IV and the cipher text
 * with their lengths.
 */
package telnerex.net;

import telnerex.commcell.holidays.HolidayItem;
import telnerex.cte.net.IdIdNameItem;
import telnerex.cte.util.CryptoPacket;
import telnerex.cte.util.Logger;
import telnerex.cte.util.SecureCryptor;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.mySql.MySqlDatabase;
import telnerex.ida.postgresql.PostgresDatabase;
import telnerex.ida.sql.SqlDatabaseObject;
import telnerex.ida.sql.SqlFileGroupObject;
import telnerex.ida.sybase.SybaseBackupServerData;
import telnerex.ida.sybase.SybaseDatabase;
import telnerex.ida.sybase.SybaseIQDatabase;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.oldschedule.TemplateItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Because this extends DataOutputStream, every writeInt and writeLong here emits big-endian 4- and
 * 8-byte values straight into the wrapped stream.
 */
public final class UTFOuputStream extends DataOutputStream {
	/**
	 * Size in bytes of an int as DataOutputStream writes it.
	 */
	public static final int INT_LEN = 4;
	/**
	 * Size in bytes of a long as DataOutputStream writes it.
	 */
	public static final int LONG_LEN = 8;
	/**
	 * Largest number of UTF-8 bytes that writeUTF16NameItem puts into one item before it starts
	 * another item with the same number.
	 */
	public static final int MAX_PACKET_SIZE = 3500;
	/**
	 * Static, so it applies to every instance at once. When false, getPadStringTo8 returns its
	 * input as is, getPaddedLength returns 0 and writePadding writes nothing. That also drops the
	 * fill of fixed-width fields that go through writePadding.
	 */
	public static boolean bit64Padding = true;
	/**
	 * Number of items written through this instance. Only increaseItemCoint raises it, and nothing
	 * here resets it.
	 */
	private int itemCount = 0;
	/**
	 * Byte count of the buffer at the previous logged item, used to log each item's own size. It
	 * is updated only while logging is on and the target is a CXByteArrayOutputStream.
	 */
	int prevBufferSize = 0;
	
	/**
	 * Classes handed to ClassConstantsMapsCollection so that log lines can show a constant name
	 * for an item number instead of the raw id.
	 */
	private Class[] constantClasses = null;

	/**
	 * The count always goes up, but the lookup and logging run only when the Logger is logging.
	 * With a buffered target, the logged item size is the growth since the last log. For example,
	 * a buffer that went from 40 to 64 bytes logs "Item size=24".
	 */
	private void increaseItemCoint(int itemId) {
		itemCount++;
		if( Logger.instance().isLogging()) {
			String itemName = ClassConstantsMapsCollection.getInstance().getConstantNameForDebugging(this.constantClasses, itemId);
			// With no constant name found, the log falls back to the literal text "itemId".
			if( itemName == null )
				itemName = "itemId";
			if( out instanceof CXByteArrayOutputStream ) {
				CXByteArrayOutputStream os = (CXByteArrayOutputStream)out;
				printValue( itemName + " itemIndex =" + itemCount 
							+ " Buffer size" + os.getValidBytes()
							+ " Item size=" + (os.getValidBytes()-prevBufferSize));
				this.prevBufferSize = os.getValidBytes();
			} else 
				printValue( itemName + " itemIndex =" + itemCount);
		}	// if(logging)
	}

	/**
	 * Public entry for code that writes an item's bytes by itself but still wants it counted and
	 * logged like the built-in writers.
	 */
	public void incrementItemCount(int itemId) {
		increaseItemCoint(itemId);
	}
	
	public UTFOuputStream(OutputStream out) {
		super(out);
	}

	/**
	 * A null item writes nothing, leaves the count unchanged and returns an empty string.
	 */
	public final String writeIDNameItem(int itemNo, telnerex.cte.net.IdNameItem nameItem) throws IOException {

		if (nameItem != null) {
			return writeIDNameItem(itemNo, nameItem.getId(), nameItem.getName());
		}

		return "";
	}

	/**
	 * Layout: item number, size, 4-byte id, name padded to 8, then struct padding. For "abc", the
	 * 3 UTF-8 bytes pad to 8, 4+8=12 gives an addition of 4, and the size field is 16. A null name
	 * becomes "", which pads to 8 zero bytes, so it also yields size 16.
	 */
	public final String writeIDNameItem(int itemNo, int ID, String name) throws IOException {
		if (name == null)
			name = "";

		byte[] temp = name.getBytes("UTF-8");
		byte[] utfString = getPadStringTo8(temp);

		int addition = getPaddedLength(4 + utfString.length);

		//itemNo
		writeInt(itemNo);

		writeInt(4 + utfString.length + addition);

		//id
		writeInt(ID);

		//name
		write(utfString, 0, utfString.length);

		writePadding(addition);

		// The count is raised only after the whole body and padding are out, so the logged buffer
		// size covers the complete item.
		increaseItemCoint(itemNo);

		if (canPrint())
			printValue("Id =" + ID + "name =" + name);

		return name;
	}

	/**
	 * Unlike the three-argument form, a null name is not replaced and the getBytes call fails.
	 * With pad false the raw bytes are written, but the struct is still aligned. For example,
	 * "abc" gives 4+3=7, an addition of 1 and size 8.
	 */
	public final String writeIDNameItem(int itemNo, int ID, String name, boolean pad) throws IOException {
		byte[] utfString = null;
		byte[] temp = name.getBytes("UTF-8");
		if ( pad ) {
			utfString = getPadStringTo8(temp);
		} else {
			utfString = temp;
		}

		int addition = getPaddedLength(4 + utfString.length);

		//itemNo
		writeInt(itemNo);

		writeInt(4 + utfString.length + addition);

		//id
		writeInt(ID);

		//name
		write(utfString, 0, utfString.length);

		writePadding(addition);

		increaseItemCoint(itemNo);

		if (canPrint())
			printValue("Id =" + ID + "name =" + name);

		return name;
	}

	/**
	 * Byte-array form of the padded id/name item. The name bytes are written as given, so their
	 * encoding is up to the caller.
	 */
	public final void writeIDNameItem(int itemtype, int id, byte[] name) throws IOException {
		name = getPadStringTo8(name);

		int addition = getPaddedLength(4 + name.length);

		//itemNo
		writeInt(itemtype);

		//name length
		writeInt(name.length + 4 + addition);

		//id
		writeInt(id);

		//name
		write(name, 0, name.length);

		writePadding(addition);

		increaseItemCoint(itemtype);

		if (canPrint())
			printValue("Id =" + id + "name =" + new String(name));
	}

	/**
	 * With pad false the name bytes go out unpadded, and getPaddedLength on the whole body still
	 * keeps the item aligned.
	 */
	public final void writeIDNameItem(int itemtype, int id, byte[] name, boolean pad) throws IOException {
		if ( pad ) {
			name = getPadStringTo8(name);
		}

		int addition = getPaddedLength(4 + name.length);

		//itemNo
		writeInt(itemtype);

		//name length
		writeInt(name.length + 4 + addition);

		//id
		writeInt(id);

		//name
		write(name, 0, name.length);

		writePadding(addition);

		increaseItemCoint(itemtype);

		if (canPrint())
			printValue("Id =" + id + "name =" + name);
	}

	/**
	 * The body is 4 bytes per id in array order, then the padded name. With two ids and "hello",
	 * the name pads to 8, 8+8=16 needs no addition, and the size is 16. With three ids, 12+8=20
	 * adds 4, for a size of 24.
	 */
	public final String writeNIDNameItem(int itemNo, int[] ids, String name)
			throws IOException {
		byte[] utfString = name.getBytes("UTF-8");

		utfString = getPadStringTo8(utfString);

		//itemNo
		writeInt(itemNo);

		int addition = getPaddedLength(4 * ids.length + utfString.length);

		writeInt(4 * ids.length + utfString.length + addition);

		//ids
		for (int i = 0; i < ids.length; i++)
			writeInt(ids[i]);

		//name
		write(utfString, 0, utfString.length);

		writePadding(addition);

		increaseItemCoint(itemNo);

		if (canPrint()) {
			StringBuffer buffer = new StringBuffer();
			for (int i = 0; i < ids.length; i++)
				buffer.append("id" + (i + 1) + " =" + ids[i]);
			buffer.append(" name =" + name);
			printValue(buffer.toString());
		}

		return name;
	}

	/**
	 * Always true, so whether anything is logged depends only on the Logger check inside
	 * printValue.
	 */
	private static boolean canPrint() {
		return true;
	}

	/**
	 * Three 4-byte ids from the item's public fields, then the padded string. For "x", the name
	 * pads to 8, 12+8=20 gets 4 bytes of padding, and the size is 24. A null string fails at
	 * getBytes.
	 */
	public final String writeIDIDIDNameItem(int itemNo, IdIdIdNameItem nameItem) throws IOException {
		byte[] utfString = nameItem.string.getBytes("UTF-8");
		utfString = getPadStringTo8(utfString);

		//itemNo
		writeInt(itemNo);

		int addition = getPaddedLength(3 * 4 + utfString.length);

		writeInt(3 * 4 + utfString.length + addition);
		writeInt(nameItem.id1);
		writeInt(nameItem.id2);
		writeInt(nameItem.id3);
		//name
		write(utfString, 0, utfString.length);

		writePadding(addition);

		increaseItemCoint(itemNo);

		if (canPrint()) {
			printValue("firstId =" + nameItem.id1 + " scondId=" + nameItem.id2
					+ " thirdId=" + nameItem.id3 + "name =" + nameItem.string);
		}

		return nameItem.string;
	}

	/**
	 * Unpacks the pair item into the explicit form below.
	 */
	public final String writeIDIDNameItem(int itemNo, IdIdNameItem nameItem) throws IOException {

		return writeIDIDNameItem(itemNo, nameItem.getFirstId(), nameItem.getSecondId(), nameItem.getName());

	}

	/**
	 * Two ids take 8 bytes, followed by the padded name. For a 9-byte name, the name pads to 16
	 * and 8+16=24 needs no addition, so the size is 24.
	 */
	public final String writeIDIDNameItem(int itemNo, int firstID, int secondID, String name) throws IOException {
		byte[] temp = name.getBytes("UTF-8");
		byte[] utfString = getPadStringTo8(temp);

		//itemNo
		writeInt(itemNo);

		int addition = getPaddedLength(8 + utfString.length);
		writeInt(8 + utfString.length + addition);

		//id
		writeInt(firstID);
		writeInt(secondID);

		//name
		write(utfString, 0, utfString.length);

		writePadding(addition);

		increaseItemCoint(itemNo);

		if (canPrint())
			printValue("firstId =" + firstID + " scondId=" + secondID + " name" 
					 + new String(utfString));

		return name;
	}

	/**
	 * Same layout as above, with padding of the name left to the caller. For example, a 5-byte
	 * unpadded name gives 13, an addition of 3 and size 16.
	 */
	public final String writeIDIDNameItem(int itemNo, int firstID, int secondID, String name, boolean pad) throws IOException {
		byte[] utfString = null;
		byte[] temp = name.getBytes("UTF-8");
		if ( pad ) {
			utfString = getPadStringTo8(temp);
		} else {
			utfString = temp;
		}

		//itemNo
		writeInt(itemNo);

		int addition = getPaddedLength(8 + utfString.length);
		writeInt(8 + utfString.length + addition);

		//id
		writeInt(firstID);
		writeInt(secondID);

		//name
		write(utfString, 0, utfString.length);

		writePadding(addition);

		increaseItemCoint(itemNo);

		if (canPrint()) {
			printValue("firstId =" + firstID + " scondId=" + secondID + " name=" 
					 + new String(utfString));
		}

		return name;
	}

	public final void writeIDIDItem(int itemNo, IdIdItem nameItem) throws IOException {
		writeIDIDItem(itemNo, nameItem.getFirstId(), nameItem.getSecondId());
	}

	/**
	 * Two ints make a fixed 8-byte body, already a multiple of 8, so no padding step is needed.
	 */
	public final void writeIDIDItem(int itemNo, int firstID, int secondID) throws IOException {
		//itemNo
		writeInt(itemNo);

		//struct size;
		writeInt(8);

		//id
		writeInt(firstID);
		writeInt(secondID);

		increaseItemCoint(itemNo);

		if (canPrint())
			printValue("firstId =" + firstID + " scondId=" + secondID);
	}

	/**
	 * Writes an item holding three ids, padded to 8 bytes.
	 * @param itemNo
	 * @param firstID
	 * @param secondID
	 * @param thirdID
	 * @throws IOException
	 */
	public final void writeIDIDIDItem(int itemNo, int firstID, int secondID, int thirdID) throws IOException {
		//itemNo
		writeInt(itemNo);

		// A 12-byte body gets 4 bytes of padding, so the size field reads 16 while bit64Padding is
		// on and 12 when it is off.
		int addition = getPaddedLength(3 * 4);

		//struct size
		writeInt(3 * 4 + addition);

		//ids
		writeInt(firstID);
		writeInt(secondID);
		writeInt(thirdID);

		writePadding(addition);

		increaseItemCoint(itemNo);

		if (canPrint())
			printValue("firstId =" + firstID + " scondId=" + secondID
					+ " thirdId=" + thirdID);
	}

	public final void writeIDIDIDItem(int itemNo, IdIdIdItem itemVal) throws IOException {
		writeIDIDIDItem(itemNo, itemVal.getFirstId(), itemVal.getSecondId(), itemVal.getThirdId());
	}

	/**
	 * Writes the password as a secure BSTR name item.
	 * However, if password is null nothing is written
	 * @param itemNo
	 * @param password
	 * @throws IOException
	 */
	public final void writePasswordItem(int itemNo, String password) throws IOException, 
																			SecurityException {
		if (password == null)
			return;

		// The password is passed as a char array and wrapped in a CvBstr before encryption.
		writeSecureBSTRNameItem(itemNo, password.toCharArray());
	}

	/**
	 * The body holds the IV length, the IV, the cipher length and the cipher. The size field adds
	 * 8 for those two length ints: a 16-byte IV and 32 bytes of cipher give 56. No alignment
	 * padding is added, so this item's size need not be a multiple of 8.
	 */
	public final void writeSecureNameItem(int item, byte[] name) throws IOException, 
																	SecurityException {
		CryptoPacket packet = SecureCryptor.instance().encrypt(name);

		writeInt(item);
		int ivsize = packet.getIV().length;
		int ciphersize = packet.getCipherData().length;
		writeInt(ivsize + ciphersize + 8);
		writeInt(ivsize);
		write(packet.getIV(), 0, ivsize);
		writeInt(ciphersize);
		write(packet.getCipherData(), 0, ciphersize);

		//increase count
		increaseItemCoint(item);

		// The IV and cipher are logged through getHexString, which turns the raw bytes into a
		// String.
		if (canPrint()) {
			printValue("size =" + (ivsize + ciphersize + 8) + " ivsize="
					+ ivsize + " packet" + getHexString(packet.getIV())
					+ " cipherSize=" + ciphersize + " cipher="
					+ getHexString(packet.getCipherData()));
		}
	}

	/**
	 * The plaintext that gets encrypted is the 4-byte big-endian ID followed by the name padded to
	 * 8. For example, a 2-byte name gives 4+8=12 plaintext bytes. The ID therefore travels inside
	 * the encrypted payload, not in the clear.
	 */
	public final void writeSecureIDNameItem(int itemtype, int ID, byte[] name) throws IOException, SecurityException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);
		name = getPadStringTo8(name);
		dos.writeInt(ID);
		dos.write(name);

		writeSecureNameItem(itemtype, baos.toByteArray());
	}

	/**
	 * Writes a secure item containing the given ID and password.
	 * The integer followed by the password as CvBstr is encrypted together.
	 * @param itemNo The TCP packet item number
	 * @param ID The ID number
	 * @param password The password
	 * @throws IOException
	 * @throws SecurityException
	 */
	public final void writeIDPasswordItem(int itemNo, int ID, String password) 
									throws IOException, SecurityException {
		// A null password writes nothing and does not change the item count.
		if (password == null)
			return;
		writeSecureIDNameItem(itemNo, ID, new CvBstr(password).toByteArray());
	}

	/**
	 * Writes the user name and password of an application type as one secure item.
	 * @param appTypeId
	 * @param username
	 * @param password
	 * @throws IOException
	 */
	public final void writeAppTypeCredentialsItem
						(int appTypeId, String username, String password) 
										throws IOException, SecurityException {
		// The username and password CvBstr bytes are placed back to back. They are encrypted
		// together behind appTypeId under the fixed item number 11687. The ByteArrayOutputStream
		// size argument is only an initial capacity.
		byte[] userBytes = new CvBstr(username).toByteArray();
		byte[] passwdBytes = new CvBstr(password).toByteArray();
		ByteArrayOutputStream buff = new ByteArrayOutputStream(
												userBytes.length + passwdBytes.length);
		buff.write(userBytes);
		buff.write(passwdBytes);

		writeSecureIDNameItem(11687, appTypeId, buff.toByteArray());
	}

	/**
	 * With padding off, the input is returned as is, even when null. A null or empty input becomes
	 * 8 zero bytes, so an empty name still fills a field. Otherwise the bytes are copied into a
	 * new array rounded up to a multiple of 8. For example, 13 bytes leave a remainder of 5, so 3
	 * zero bytes are added for a length of 16. Java zero-fills the new array, which supplies the
	 * padding.
	 */
	public static byte[] getPadStringTo8(byte[] string) {
		if ( ! bit64Padding ) {
			return string;
		}
		if ((string == null) || (string.length == 0)) {
			byte[] stringField = new byte[8];
			for (int i = 0; i < 8; i++)
				stringField[i] = 0;
			return stringField;
		}

		int length = string.length;
		int remain = length % 8;
		int addition = (remain == 0) ? 0 : (8 - remain);
		byte[] stringField = new byte[length + addition];
		for (int i = 0; i < length; i++)
			stringField[i] = string[i];

		return stringField;
	}

	/**
	 * Writes the properly padded name item using writeNameItem
	 * @param itemNo
	 * @param name
	 * @return
	 * @throws IOException
	 */
	public final String writePadNameItem(int itemNo, String name) throws IOException {
		return writeNameItem(itemNo, name);
	}

	/**
	 * With padding on, the padded string is already a multiple of 8, so the item needs no separate
	 * struct padding. The size field is just the padded length. A null name becomes "" and is sent
	 * as 8 zero bytes.
	 */
	public final String writeNameItem(int itemNo, String name) throws IOException {
		if (name == null)
			name = "";

		byte[] temp = name.getBytes("UTF-8");
		byte[] utfString = getPadStringTo8(temp);

		//itemNo
		writeInt(itemNo);

		writeInt(utfString.length);
		//name
		write(utfString, 0, utfString.length);

		increaseItemCoint(itemNo);

		// This call is not guarded by canPrint, but canPrint always returns true, so the behaviour
		// is the same.
		printValue(name);

		return name;
	}

	/**
	 * Writes the string as UTF-8, split into items of at most MAX_PACKET_SIZE bytes
	 * 
	 * @param itemNo
	 * @param name
	 * @return
	 * @throws IOException
	 */
	public final String writeUTF16NameItem(int itemNo, String name) throws IOException {
		// The bytes are split by byte count, so a multi-byte UTF-8 character can be cut across two
		// items. Every chunk is a separate item with the same item number, and each one raises the
		// count.
		if (name == null)
			name = "";

		byte[] temp = name.getBytes("UTF-8");
		while (true) {
			// The test uses strictly greater than, so exactly 3500 bytes take no trip through the
			// loop and go out as one item. For 8000 bytes, two items of 3500 bytes each pad to
			// 3504 (remainder 4), and the last 1000 bytes go out as a final item of 1000.
			if (temp.length > MAX_PACKET_SIZE) {
				byte temp1[] = new byte[MAX_PACKET_SIZE];
				System.arraycopy(temp, 0, temp1, 0, MAX_PACKET_SIZE);
				byte[] utfString = getPadStringTo8(temp1);

				//itemNo
				writeInt(itemNo);

				writeInt(utfString.length);

				//name
				write(utfString, 0, utfString.length);

				increaseItemCoint(itemNo);

				byte temp2[] = new byte[temp.length - MAX_PACKET_SIZE];
				System.arraycopy(temp, MAX_PACKET_SIZE, temp2, 0, temp2.length);
				temp = temp2;
			} else {
				break;
			}
		}

		// The remainder, or the whole string when it fits, is always written as the last item. An
		// empty string therefore still produces one item of 8 zero bytes.
		byte[] utfString = getPadStringTo8(temp);

		//itemNo
		writeInt(itemNo);

		writeInt(utfString.length);

		//name
		write(utfString, 0, utfString.length);

		increaseItemCoint(itemNo);

		printValue(name);

		return name;
	}

	/**
	 * Writes string to the command/request header
	 * 
	 * @param itemNo
	 * @param name
	 * @param pad whether the string is padded to 8 bytes
	 * @return
	 * @throws IOException
	 */
	public final String writeNameItem(int itemNo, String name, boolean pad) throws IOException {
		byte[] utfString = null;
		// A null name is not replaced here, unlike the two-argument String form, so getBytes fails
		// on it.
		byte[] temp = name.getBytes("UTF-8");
		if ( pad ) {
			utfString = getPadStringTo8(temp);
		} else {
			utfString = temp;
		}

		//itemNo
		writeInt(itemNo);

		writeInt(utfString.length);

		//name
		write(utfString, 0, utfString.length);

		//increase count
		increaseItemCoint(itemNo);

		if (canPrint())
			printValue(new String(utfString));
		return name;
	}

	/**
	 * Padded byte-array name item. Its size field equals the padded length and it carries no id.
	 */
	public final void writeNameItem(int itemtype, byte[] name) throws IOException {
		name = getPadStringTo8(name);

		//itemNo
		writeInt(itemtype);

		writeInt(name.length);

		//name
		write(name, 0, name.length);

		//increase count
		increaseItemCoint(itemtype);

		if (canPrint())
			printValue(new String(name));
	}

	/**
	 * With pad false and no struct padding, the item keeps the raw byte length, so it may not be
	 * aligned.
	 */
	public final void writeNameItem(int itemtype, byte[] name, boolean pad) throws IOException {
		if ( pad ) {
			name = getPadStringTo8(name);
		}

		//itemNo
		writeInt(itemtype);

		writeInt(name.length);

		//name
		write(name, 0, name.length);

		//increase count
		increaseItemCoint(itemtype);

		if (canPrint())
			printValue(new String(name));
	}

	/**
	 * A single id takes 4 bytes and gets 4 more bytes of padding. The size is 8 with bit64Padding
	 * on and 4 with it off. The id is returned so that callers can log or chain it.
	 */
	public final int writeIDItem(int itemNo, int ID) throws IOException {
		//itemNo
		writeInt(itemNo);

		int addition = getPaddedLength(4);

		//struct size
		writeInt(4 + addition);

		//id
		writeInt(ID);

		writePadding(addition);

		increaseItemCoint(itemNo);

		if (canPrint())
			printValue("" + ID);

		return ID;
	}

	/**
	 * A long already fills 8 bytes, so the size is fixed at 8 with no padding.
	 */
	public final long writeLongIDItem(int itemNo, long p_ID) throws IOException {
		//itemNo
		writeInt(itemNo);
		//struct size
		writeInt(8);
		writeLong(p_ID);
		//increase count
		increaseItemCoint(itemNo);
		if (canPrint())
			printValue("" + p_ID);

		return p_ID;
	}

	/**
	 * Writes end item
	 * @throws IOException
	 */
	public final void writeEndItem() throws IOException {
		// The end marker is an ordinary id item with number 2052 and value 0, so it is counted
		// like any other item.
		writeIDItem(2052, 0);
	}

	/**
	 * The boolean travels as the int 1 or 0. The two ints make an 8-byte struct, so padLen is 0
	 * while bit64Padding is on.
	 */
	public final void writeTaskPriorityItem(boolean useDefaultPriority, int newPriority) throws IOException {
		int useDefault = 0;
		if (useDefaultPriority == true) {
			useDefault = 1;
		} else {
			useDefault = 0;
		}

		int structSz = 8; // size of struct taskPriority
		int padLen = getPaddedLength(structSz);

		writeInt(2581);
		writeInt(structSz + padLen);
		writeInt(useDefault);
		writeInt(newPriority);

		writePadding(padLen);

		increaseItemCoint(2581);

		if (canPrint())
			printValue("TASK_PRIORITY_ITEM=2581, useDefault=" + useDefault + ", new val=" + newPriority);
	}

	/**
	 * Item 3320. Its size comes from p_header.getItemSize(), and the fields written below must add
	 * up to that size or the receiver will misread the rest of the message. The order is: the long
	 * option, ten ints, destPath through AbstractGUIServer.addToStream with 1024, two ints
	 * carrying the first EM node, the skip count, the page size, then padding.
	 */
	public final void writeBrowseRequestHeaderItem2(BrowseRequestHeaderItem p_header) throws IOException {
		Object value[] = new Object[1];
		value[0] = "Sending RESTORE_HEADER_ITEM2=3320";
		Logger.instance().println(value);

		writeInt(3320);
		int sz = p_header.getItemSize();
		int addition = getPaddedLength(sz); 
		writeInt(sz + addition);
		writeLong(p_header.option);

		writeInt(p_header.commCellId);
		writeInt(p_header.sourceClientId);
		writeInt(p_header.backupSetId);
		writeInt(p_header.destClientId);
		writeInt(p_header.refTime);
		writeInt(p_header.fromTime);
		writeInt(p_header.appTypeId);
		writeInt(p_header.instanceId);
		writeInt(p_header.userId);
		writeInt(p_header.preserveOrStripLevel);
		AbstractGUIServer.addToStream(1024, p_header.destPath, this);
		// We're writting the first EM node in 2 chunks, first with the high part,
		writeInt(p_header.getEMFunctionWithHighPartOfFirstNode());
		// then with the lower part
		writeInt(p_header.getLowPartOfFirstNode());
		writeInt(p_header.emSkipNodeCnt);
		writeInt(p_header.emPageSize);

		writePadding(addition);
		increaseItemCoint(3320);

		if (canPrint())
			printValue(p_header.toString());
	}

	/**
	 * When the 0x400 bit of option is set, the older 3320 layout is written instead. For example,
	 * option 0x401 masks to 0x400, which equals 1024. Otherwise item 3322 is written, which is the
	 * same layout plus the long from getEmFirstNode before the padding.
	 */
	public final void writeBrowseRequestHeaderItem(BrowseRequestHeaderItem p_header) throws IOException {
		if ((p_header.option & 0x400L) == 1024L) {
			writeBrowseRequestHeaderItem2(p_header);
			return;
		}

		Object value[] = new Object[1];
		value[0] = "Sending RESTORE_HEADER_ITEM3=3322";
		Logger.instance().println(value);

		writeInt(3322);
		int sz = p_header.getItemSize();
		int addition = getPaddedLength(sz); 
		writeInt(sz + addition);
		writeLong(p_header.option);

		writeInt(p_header.commCellId);
		writeInt(p_header.sourceClientId);
		writeInt(p_header.backupSetId);
		writeInt(p_header.destClientId);
		writeInt(p_header.refTime);
		writeInt(p_header.fromTime);
		writeInt(p_header.appTypeId);
		writeInt(p_header.instanceId);
		writeInt(p_header.userId);
		writeInt(p_header.preserveOrStripLevel);
		AbstractGUIServer.addToStream(1024, p_header.destPath, this);
		// We're writting the first EM node in 2 chunks, first with the high part,
		writeInt(p_header.getEMFunctionWithHighPartOfFirstNode());
		// then with the lower part
		writeInt(p_header.getLowPartOfFirstNode());
		writeInt(p_header.emSkipNodeCnt);
		writeInt(p_header.emPageSize);

		writeLong(p_header.getEmFirstNode());

		writePadding(addition);
		increaseItemCoint(3322);

		if (canPrint())
			printValue(p_header.toString());
	}

	/**
	 * Write the holiday item; the extended form also carries group and client ids.
	 * @param item The HolidayItem to send.
	 * Note no sanity checking is done on the item.
	 * @throws IOException
	 */
	public final void writeHolidayItem(HolidayItem item, boolean extended) throws IOException {
		int holidayItem = 2631;
		int items = 13;

		if (extended) {
			holidayItem = 9242;
			items = 15;
		}

		//hoilday item
		writeInt(holidayItem);

		byte[] utfString = item.discription.getBytes("UTF-8");
		int addition = getPaddedLength(4 * items + utfString.length);

		writeInt((items * 4) + utfString.length + addition);
		writeInt(item.startYear);
		writeInt(item.startMonth);
		writeInt(item.startDay);
		writeInt(item.startHour);
		writeInt(item.startMinute);
		writeInt(item.startSecond);
		writeInt(item.endYear);
		writeInt(item.endMonth);
		writeInt(item.endDay);
		writeInt(item.endHour);
		writeInt(item.endMinute);
		writeInt(item.endSecond);
		writeInt(item.isAnnual);

		if (extended) {
			writeInt(item.groupId);
			writeInt(item.clientId);
		}

		//name
		write(utfString, 0, utfString.length);

		writePadding(addition);

		increaseItemCoint(holidayItem);

		Object value[] = new Object[1];
		value[0] = "Holiday Item sent=" + item.toString();
		Logger.instance().println(value);
	}

	/**
	 * Item 7124 has eight ints, 32 bytes, already a multiple of 8, so no padding step is needed.
	 */
	public final void writeMediaExpirationItem(MediaExpirationItem p_expItem) throws IOException {
		writeInt(7124);
		writeInt(32);
		writeInt(p_expItem.nMounts);
		writeInt(p_expItem.nSoftErrors);
		writeInt(p_expItem.nYears);
		writeInt(p_expItem.nHardErrors);
		writeInt(p_expItem.nReUse);
		writeInt(p_expItem.nWrites);
		writeInt(p_expItem.nReads);
		writeInt(p_expItem.mediaTypeId);

		//increase count
		increaseItemCoint(7124);

		if (canPrint())
			printValue(p_expItem.toString());
	}

	/**
	 * Item 8363 has five ints, 20 bytes, plus 4 bytes of padding, for size 24. The last int is the
	 * id of the IdNameItem stored at value slot 1, and the cast fails if that slot holds another
	 * type.
	 */
	public final void writeLibraryCleanUpItem(LibraryCleanUpItem p_expItem) throws IOException {
		writeInt(8363);

		int sz = 20;
		int addition = getPaddedLength(sz);
		writeInt(sz + addition);

		writeInt(p_expItem.m_numberOfSoftErrorSinceClean);
		writeInt(p_expItem.m_numberOfSoftErrorLifeTime);

		writeInt(p_expItem.m_numberOfHardErrorSinceClean);
		writeInt(p_expItem.m_numberOfHardErrorLifeTime);

		writeInt(((telnerex.cte.net.IdNameItem) p_expItem.getValueAsObject(1)).getId());

		writePadding(addition);

		//increase count
		increaseItemCoint(8363);

		if (canPrint())
			printValue(p_expItem.toString());
	}

	/**
	 * Item 7125 has eleven ints, 44 bytes, padded by 4 to 48. They come from value slots 2 to 6,
	 * 8, 10, 11, 12 and 13, followed by the id of the IdNameItem in slot 14.
	 */
	public final void writeDriveCleanUpItem(DriveCleanUpItem p_drCleanItem)
			throws IOException {
		writeInt(7125);

		int sz = 44;
		int addition = getPaddedLength(sz);
		writeInt(sz + addition);

		writeInt(p_drCleanItem.getValue(2));
		writeInt(p_drCleanItem.getValue(3));

		writeInt(p_drCleanItem.getValue(4));
		writeInt(p_drCleanItem.getValue(5));

		writeInt(p_drCleanItem.getValue(6));
		writeInt(p_drCleanItem.getValue(8));

		writeInt(p_drCleanItem.getValue(10));

		// hours are sent as minutes
		int hoursUsed = p_drCleanItem.getValue(11);
		// Only positive values are scaled, so 5 becomes 300, while 0 and negative markers such as
		// -1 pass unchanged.
		writeInt((hoursUsed > 0) ? (hoursUsed * 60) : hoursUsed);

		hoursUsed = p_drCleanItem.getValue(12);
		writeInt((hoursUsed > 0) ? (hoursUsed * 60) : hoursUsed);

		writeInt(p_drCleanItem.getValue(13));
		writeInt(((telnerex.cte.net.IdNameItem) p_drCleanItem
				.getValueAsObject(14)).getId());

		writePadding(addition);

		//increase count
		increaseItemCoint(7125);

		if (canPrint())
			printValue(p_drCleanItem.toString());
	}

	/**
	 * Writes the GUI options item with the build and GUI version, unpadded
	 * @throws IOException
	 */
	public final void writeGUIOptionsItem(int option) throws IOException {
		// Sent as an unpadded two-id name item 2409: option as the first id, the build as the
		// second, and the GUI version string as the name. The struct as a whole is still aligned.
		writeIDIDNameItem(2409, option, RuntimeContext
				.instance().getVersionInfo().getBuild(),
				RuntimeContext.instance().getVersionInfo().getGuiVersionString(),
				false);

	}

	/**
	 * The chars become CvBstr bytes, sent as a plain padded name item.
	 */
	public final void writeBSTRNameItem(int itemtype, char[] chars) throws IOException {
		writeNameItem(itemtype, new CvBstr(chars).toByteArray());
	}

	public final void writeSecureBSTRNameItem(int itemtype, char[] chars) throws IOException, 
																		SecurityException {
		writeSecureNameItem(itemtype, new CvBstr(chars).toByteArray());
	}

	public final void writeSecureBSTRNameItem(int itemtype, CvBstr bstr) throws IOException, 
																				SecurityException {
		writeSecureNameItem(itemtype, bstr.toByteArray());

	}

	/**
	 * A null text writes nothing. The UTF-8 bytes are encrypted directly, not wrapped in a CvBstr.
	 */
	public final void writeSecureNameItem(int itemtype, String text) throws IOException, SecurityException {
		if (text == null)
			return;

		writeSecureNameItem(itemtype, text.getBytes("UTF-8"));

	}

	public final void writeSecureIDNameItem(int itemtype, int ID, String name) throws IOException, SecurityException {
		writeSecureIDNameItem(itemtype, ID, name, "UTF-8");
	}

	/**
	 * @param itemtype
	 * @param ID
	 * @param name
	 * @param encoding the string encoding to use
	 * @throws IOException, SecurityException
	 */
	public final void writeSecureIDNameItem(int itemtype, int ID, String name, String encoding) throws IOException,
																									SecurityException {
		// An unknown encoding name makes getBytes throw UnsupportedEncodingException, which is an
		// IOException.
		writeSecureIDNameItem(itemtype, ID, name.getBytes(encoding));
	}

	/**
	 * The plaintext is just the 4-byte big-endian ID, and the output layout matches
	 * writeSecureNameItem. The local variable named out hides the inherited field inside this
	 * method. Writes meant for the real stream therefore go through this object's own methods,
	 * never through out.
	 */
	public final void writeSecureIDItem(int itemtype, int ID) throws IOException, SecurityException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(baos);
		out.writeInt(ID);
		byte[] data = baos.toByteArray();
		CryptoPacket packet = SecureCryptor.instance().
									encrypt(data);

		writeInt(itemtype);
		int ivsize = packet.getIV().length;
		int ciphersize = packet.getCipherData().length;
		writeInt(ivsize + ciphersize + 8);
		writeInt(ivsize);
		write(packet.getIV(), 0, ivsize);
		writeInt(ciphersize);
		write(packet.getCipherData(), 0, ciphersize);

		//increase count
		increaseItemCoint(itemtype);

		if (canPrint())
			printValue("size =" + (ivsize + ciphersize + 8) + " ivsize="
					+ ivsize + " packet" + getHexString(packet.getIV())
					+ " cipherSize=" + ciphersize + " cipher="
					+ getHexString(packet.getCipherData()));
	}

	/**
	 * The three ints are the default domain id, hostId and status, followed by the padded
	 * interface name. For example, a name padded to 8 gives 12+8=20, an addition of 4 and size 24.
	 */
	public final void writePipelineInterfaceItem(int itemType, int hostId,
			int status, String interfaceName) throws IOException {

		byte[] temp = interfaceName.getBytes("UTF-8");

		byte[] utfString = getPadStringTo8(temp);

		//itemNo
		writeInt(itemType);

		int addition = getPaddedLength(12 + utfString.length);

		writeInt(12 + utfString.length + addition);
		writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);

		writeInt(hostId);
		writeInt(status);
		write(utfString, 0, utfString.length);

		writePadding(addition);

		increaseItemCoint(itemType);

		if (canPrint()) {
			printValue("hostId=" + hostId + " status=" + status
					+ " interface name=" + interfaceName);
		}
	}

	/**
	 * Returns the required padding length (if needed)
	 * @param actualSize
	 * @return
	 */
	public static final int getPaddedLength(int actualSize) {
		// Returns how many zero bytes bring actualSize up to the next multiple of 8. For example,
		// 20 needs 4 and 16 needs 0. It always returns 0 when padding is off.
		if ( ! bit64Padding ) {
			return 0;
		}
		int remainder = actualSize % 8;
		return (remainder == 0) ? 0 : (8 - remainder);
	}

	/**
	 * Writes padding to the stream.
	 * Nothing is written if length is 0 or less.
	 * @param length padding length to write
	 */
	public final void writePadding(int length) {
		// Failures are printed, not thrown, so a write error during padding does not reach the
		// caller. A negative length, as when a value is longer than its fixed field, writes
		// nothing.
		try {
			if ( ! bit64Padding ) {
				return;
			}
			if ((length == 0) || (length < 0))
				return;

			byte[] tmp = new byte[length];
			write(tmp, 0, length);
		} catch (Exception excp) {
			excp.printStackTrace();
		}
	}

	/**
	 * A space is one byte in UTF-8, so this returns 1 and the field widths below stay at 32 and
	 * 261 bytes.
	 */
	private int getByteToCharFactor() throws IOException {
		byte[] array = " ".getBytes("UTF-8");
		return array.length;
	}
	
	/**
	 * Writes raw UTF-8 bytes with no item header, size or count.
	 */
	public void writeString(String string) throws IOException {
		write(string.getBytes("UTF-8"));
	}

	/**
	 * This item has no size field and does not update the count. It is the int 1, the mode "a+"
	 * filled out to 32 bytes, then the file name filled out to 261 bytes. With bit64Padding on
	 * that is 4+32+261=297 bytes.
	 */
	public final void writeOpenCommServFileItem(String fileName)
			throws IOException {
		//item no
		writeInt(1);

		byte[] mode = "a+".getBytes("UTF-8");
		byte[] fileNameBytes = fileName.getBytes("UTF-8");

		int factor = getByteToCharFactor();

		write(mode);
		writePadding(32 * factor - mode.length);

		write(fileNameBytes);
		writePadding(261 * factor - fileNameBytes.length);
	}

	/**
	 * Writes only the 261-byte file name field, with no header and no count.
	 */
	public final void writeFileName(String fileName) throws IOException {
		byte[] fileNameBytes = fileName.getBytes("UTF-8");

		int factor = getByteToCharFactor();

		write(fileNameBytes);
		writePadding(261 * factor - fileNameBytes.length);
	}

	/**
	 * The body is 80 bytes: a long, two ints and a 64-byte name field. 80 is already aligned, so
	 * addition is 0. Any exception is printed and swallowed, which can leave a partial item on the
	 * stream without a count increase. The writers below that wrap their body in try/catch behave
	 * the same way.
	 */
	public final void writePostgreSQLDatabaseItem(PostgresDatabase database) {
		int structSize = 8 + 8 + 64; //long+int+int+name
		int addition = getPaddedLength(structSize);

		try {
			byte[] databaseName = database.getName().getBytes("UTF-8");

			writeInt(14322);
			writeInt(structSize + addition);
			writeLong(database.getDataBaseSize());
			writeInt(database.getAssociatedSubclient().getId());
			writeInt(database.getCreationTimeInt());
			write(databaseName, 0, databaseName.length);
			writePadding(64 - databaseName.length);

			writePadding(addition);

			increaseItemCoint(14322);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same 80-byte layout as the PostgreSQL item, under number 14222. The values are read from the
	 * database object's fields, not its getters.
	 */
	public final void writeMySqlDatabaseItem(MySqlDatabase database) {
		try {
			int structSize = 8 + 8 + 64; //long+int+int+name
			int addition = getPaddedLength(structSize);
			byte[] databaseName = database.m_databaseId.getName().getBytes("UTF-8");

			writeInt(14222);
			writeInt(structSize + addition);
			writeLong(database.m_databaseSize);
			writeInt(database.m_associatedSubClientId.getId());
			writeInt(database.m_creationTimeInt);
			write(databaseName, 0, databaseName.length);
			writePadding(64 - databaseName.length);

			writePadding(addition);

			increaseItemCoint(14222);

			if (canPrint())
				printValue(new StringBuffer("m_databaseSize=" + database.m_databaseSize)
						.append("  associatedSubClientId="
						+ database.m_associatedSubClientId.getId())
						.append("  creationTimeInt ="
						+ database.m_creationTimeInt).append(
						" databaseName=" + databaseName).toString());
		} catch (Exception excp) {
			excp.printStackTrace();
		}
	}

	public final void writeSybaseDatabaseItem(SybaseDatabase database) {
		try {
			// The 176-byte body is already aligned, so addition is 0. It holds a long, ten ints
			// (the last always 0), then the name and owner, each filled to 64 bytes.
			int structSize = 8 + 10 * 4 + 64 + 64; //176 bytes+alignment
			int addition = getPaddedLength(structSize);
			byte[] databaseName = database.m_databaseId.getName().getBytes("UTF-8");
			byte[] databaseOwner = database.m_owner.getBytes("UTF-8");

			writeInt(14022);
			writeInt(structSize + addition);

			writeLong(database.m_databaseSize);
			writeInt(database.m_associatedSubClientId.getId());
			writeInt(database.m_databaseId.getId());
			writeInt(database.m_creationTimeInt);
			writeInt(database.m_systemFlags);
			writeInt(database.m_status);
			writeInt(database.m_status2);
			writeInt(database.m_options);
			writeInt(database.m_options2);
			writeInt(database.m_dbRecoveryOrder);
			writeInt(0);

			write(databaseName, 0, databaseName.length);
			writePadding(64 - databaseName.length);

			write(databaseOwner, 0, databaseOwner.length);
			writePadding(64 - databaseOwner.length);

			writePadding(addition);

			increaseItemCoint(14022);

			if (canPrint())
				printValue(new StringBuffer("m_databaseSize="
						+ database.m_databaseSize)
						.append("  associatedSubClientId=" + database.m_associatedSubClientId
								.getId()).append(
								" databaseId ="
										+ database.m_databaseId
												.getId())
						.append("  creationTimeInt ="
								+ database.m_creationTimeInt)
						.append("  systemFlags="
								+ database.m_systemFlags)
						.append(" status =" + database.m_status).append(
								" status2=" + database.m_status2).append(
								" options =" + database.m_options).append(
								" options2=" + database.m_options2).append(
								" dbRecoveryOrder="
										+ database.m_dbRecoveryOrder)
						.append(" databaseName=" + databaseName).append(
								" databaseOwner=" + databaseOwner).toString());
		} catch (Exception excp) {
			excp.printStackTrace();
		}
	}

	public final void writeSybaseBackupServerItem(SybaseBackupServerData backupServer) {
		try {
			// The 204-byte body gets 4 bytes of padding, so the size field reads 208. The server
			// status int comes before the name, and the server class int comes between the name
			// and the net name.
			int structSize = 4 + 4 + 64 + 4 + 64 + 64; //204 bytes+alignment
			int addition = getPaddedLength(structSize);
			byte[] serverName = backupServer.getServerId().getName().getBytes("UTF-8");
			byte[] serverNetName = backupServer.getServerNetName().getBytes("UTF-8");
			byte[] serverAliasName = backupServer.getServerAliasName().getBytes("UTF-8");

			writeInt(14017);
			writeInt(structSize + addition);

			writeInt(backupServer.getServerId().getId());
			writeInt(backupServer.getServerStatus());
			write(serverName, 0, serverName.length);
			writePadding(64 - serverName.length);

			writeInt(backupServer.getServerClass());

			write(serverNetName, 0, serverNetName.length);
			writePadding(64 - serverNetName.length);

			write(serverAliasName, 0, serverAliasName.length);
			writePadding(64 - serverAliasName.length);

			writePadding(addition);

			increaseItemCoint(14017);
		} catch (Exception excp) {
			excp.printStackTrace();
		}
	}

	public final void writeBarcodePatternItem(BarcodePatternItem barcode) {
		try {
			// The 2836-byte body (five ints and eleven 256-byte strings) gets 4 bytes of padding,
			// for a size of 2840.
			int structSize = 4 + 4 + 4 + 4 + 4 + 256 * 11; //2836 bytes+alignment
			int addition = getPaddedLength(structSize);
			byte[] patternName = barcode.patternName.getBytes("UTF-8");
			byte[] descript = barcode.descript.getBytes("UTF-8");
			byte[] patternParamBeginsWith = barcode.patternParamBeginsWith.getBytes("UTF-8");
			byte[] patternParamEndsWith = barcode.patternParamEndsWith.getBytes("UTF-8");
			byte[] patternParamContains = barcode.patternParamContains.getBytes("UTF-8");
			byte[] patternParamExcludes = barcode.patternParamExcludes.getBytes("UTF-8");
			byte[] patternParamRangeFrom = barcode.patternParamRangeFrom.getBytes("UTF-8");
			byte[] patternParamRangeTo = barcode.patternParamRangeTo.getBytes("UTF-8");
			byte[] patternParamExcludeRangeFrom = barcode.patternParamExcludeRangeFrom.getBytes("UTF-8");
			byte[] patternParamExcludeRangeTo = barcode.patternParamExcludeRangeTo.getBytes("UTF-8");
			byte[] stdAlnMediaLabel = barcode.stdAlnMediaLabel.getBytes("UTF-8");

			writeInt(8486);
			writeInt(structSize + addition);

			writeInt(barcode.patternId);
			writeInt(barcode.patternType);
			writeInt(barcode.isSelected);
			writeInt(barcode.flag);
			writeInt(barcode.operationId);

			write(patternName, 0, patternName.length);
			writePadding(256 - patternName.length);

			write(descript, 0, descript.length);
			writePadding(256 - descript.length);

			write(patternParamBeginsWith, 0, patternParamBeginsWith.length);
			writePadding(256 - patternParamBeginsWith.length);

			write(patternParamEndsWith, 0, patternParamEndsWith.length);
			writePadding(256 - patternParamEndsWith.length);

			write(patternParamContains, 0, patternParamContains.length);
			writePadding(256 - patternParamContains.length);

			write(patternParamExcludes, 0, patternParamExcludes.length);
			writePadding(256 - patternParamExcludes.length);

			write(patternParamRangeFrom, 0, patternParamRangeFrom.length);
			writePadding(256 - patternParamRangeFrom.length);

			write(patternParamRangeTo, 0, patternParamRangeTo.length);
			writePadding(256 - patternParamRangeTo.length);

			write(patternParamExcludeRangeFrom, 0, patternParamExcludeRangeFrom.length);
			writePadding(256 - patternParamExcludeRangeFrom.length);

			write(patternParamExcludeRangeTo, 0, patternParamExcludeRangeTo.length);
			writePadding(256 - patternParamExcludeRangeTo.length);

			write(stdAlnMediaLabel, 0, stdAlnMediaLabel.length);
			writePadding(256 - stdAlnMediaLabel.length);

			writePadding(addition);

			increaseItemCoint(8486);
		} catch (Exception excp) {
			excp.printStackTrace();
		}

		// This logging sits outside the try, so it runs even when the write failed partway.
		if (canPrint())
			printValue(barcode.getDebugString());
	}

	public final void writeShelfLibraryItem(ShelfLibraryItem shelflibitem) {
		try {
			// Eight ints plus a 256-byte alias is 288 bytes, already aligned, so addition is 0.
			int structSize = 8 * 4 + 256;
			int addition = getPaddedLength(structSize);
			byte[] aliasName = shelflibitem.aliasName.getBytes("UTF-8");

			writeInt(8180);
			writeInt(structSize + addition);
			writeInt(shelflibitem.libraryId);
			writeInt(shelflibitem.libraryType);
			writeInt(shelflibitem.libraryEnabled);
			writeInt(shelflibitem.libraryBroken);
			writeInt(shelflibitem.libraryAttributes);
			writeInt(shelflibitem.librarySoftState);
			writeInt(shelflibitem.installTime);
			writeInt(shelflibitem.numTotalMedia);

			write(aliasName, 0, aliasName.length);
			writePadding(256 - aliasName.length);
			writePadding(addition);

			increaseItemCoint(8180);
		} catch (Exception excp) {
			excp.printStackTrace();
		}

		if (canPrint())
			printValue(shelflibitem.toString());
	}

	public final void writeSpareGroupItem(SpareGroupItem sparegroupitem) {
		try {
			// Seven ints plus a 256-byte name is 284 bytes, padded by 4 to 288.
			int structSize = 7 * 4 + 256;
			int addition = getPaddedLength(structSize);
			byte[] sparegroupname = sparegroupitem.SpareGroupName.getBytes("UTF-8");

			writeInt(8182);
			writeInt(structSize + addition);
			writeInt(sparegroupitem.SpareGroupId);
			writeInt(sparegroupitem.LibraryId);
			writeInt(sparegroupitem.LowWaterMark);
			writeInt(sparegroupitem.SpareGroupType);
			writeInt(sparegroupitem.HighWaterMark);
			writeInt(sparegroupitem.Attributes);
			writeInt(sparegroupitem.MediaTypeId);

			write(sparegroupname, 0, sparegroupname.length);
			writePadding(256 - sparegroupname.length);
			writePadding(addition);

			increaseItemCoint(8182);
		} catch (Exception excp) {
			excp.printStackTrace();
		}

		if (canPrint())
			printValue(sparegroupitem.toString());
	}
	
	/**
	 * Prepends the item count to the buffered data.
	 */
	public void writeItemCount() {
		// Works only on a CXByteArrayOutputStream target, and does nothing for any other stream.
		// It copies the buffered bytes, empties the buffer, writes the count and replays the
		// bytes, which puts the count at the front. Each call prepends again, so it belongs once,
		// after the last item. itemCount is not reset.
		try {
			if( out instanceof CXByteArrayOutputStream ) {
				CXByteArrayOutputStream os = (CXByteArrayOutputStream)out;
				byte[] buff = os.toByteArray();
				int size = os.size();
				os.reset();
				this.writeInt(itemCount);
				this.write(buff,0,size);
				if(Logger.instance().isLogging())
				{
					Object value[] = new Object[1];
					value[0] = "Number of item count =" + itemCount + " BufferSize=" + os.getValidBytes();
					Logger.instance().println(value);
				}
			}
		} catch(Exception exception) {
			exception.printStackTrace();
		}
	}
	
	/**
	 * The declared size comes from getStructureSize(), and the values written must add up to it.
	 * Type 0 writes an int, type 1 writes a long, and types 3 and 4 write a string's raw UTF-8
	 * bytes with no length or fill. Any other type code writes nothing. The count is raised
	 * outside the try, so it rises even when writing failed.
	 */
	public void writeStructure(MessageStruct structure) {
	
		try 
		{
			int[] dataTypes = structure.getDataTypes();

			this.writeInt(structure.getMessageType());
			int structSize = structure.getStructureSize(); 
			int addition = getPaddedLength(structSize);
			this.writeInt(structSize+addition);
			for ( int indx = 0; indx < dataTypes.length; indx++ ) {
				switch ( dataTypes[indx]) {
				case 0:
					this.writeInt(structure.getIntValue(indx));
					break;

				case 1:
					this.writeLong(structure.getLongValue(indx));
					break;

				case 3:
				{
					this.write(structure.getStringValue(indx).getBytes("UTF-8"));
				}
					break;

				case 4:
				{
					this.write(structure.getStringValue(indx).getBytes("UTF-8"));
				}	
					break;

				default:
					break;
				}
			}
		writePadding(addition);
		}	
	
		catch(Exception exception){
			exception.printStackTrace();
		}

		increaseItemCoint(structure.getMessageType());

		if(canPrint())
		{
			StringBuffer buffer = new StringBuffer();
			Object[] values = structure.getValues();
			for( int indx =0; indx < values.length; indx++)
			{
				buffer.append("value[" + indx + "]=" + values[indx]);
			}
		
			printValue(structure.toString());
		}
	}

	/**
	 * Writes the passed in export view item to the stream
	 */
	public final void writeExportViewItem( ExportViewItem export) {
		try {
			// Six ints, five 256-byte strings and a 1024-byte error string make 2328 bytes,
			// already aligned, so addition is 0.
			int structSize = (6*4) + 5*256 + 1024; 
			int addition = getPaddedLength(structSize);
			
			byte[] MediaBarCode = export.MediaBarCode.getBytes( "UTF-8");
			byte[] CurrentPhaseName = export.CurrentPhaseName.getBytes( "UTF-8");
			byte[] ExportLocationName = export.ExportLocationName.getBytes( "UTF-8");
			byte[] MAHostName = export.MAHostName.getBytes( "UTF-8");
			byte[] srcSlotName = export.srcSlotName.getBytes( "UTF-8");
			byte[] ErrorString = export.ErrorString.getBytes( "UTF-8");

			writeInt(8196);
			writeInt(structSize + addition);
			writeInt(export.MMRequestId);
			writeInt(export.srcSlotElementAddress);
			writeInt(export.MMHostId);
			writeInt(export.MediaId);
			writeInt(export.LibCtrlId);
			writeInt(export.PhaseId);

			write(MediaBarCode, 0, MediaBarCode.length);
			writePadding(256 - MediaBarCode.length);

			write(CurrentPhaseName, 0, CurrentPhaseName.length);
			writePadding(256 - CurrentPhaseName.length);

			write(ExportLocationName, 0, ExportLocationName.length);
			writePadding(256 - ExportLocationName.length);

			write(MAHostName, 0, MAHostName.length);
			writePadding(256 - MAHostName.length);

			write(srcSlotName, 0, srcSlotName.length);
			writePadding(256 - srcSlotName.length);

			write(ErrorString, 0, ErrorString.length);
			writePadding(1024 - ErrorString.length);
			writePadding(addition);

			increaseItemCoint(8196);
		} catch (Exception excp) {
			excp.printStackTrace();
		}
		if (canPrint())
			printValue(export.toString());
	}

	/**
	 * Writes the passed in slot view item to the stream
	 * @param slot - the slot to send
	 */
	public final void writeSlotViewItem(SlotViewItem slot) {
		try {
			// Six ints and three 256-byte strings make 792 bytes, already aligned, so addition is
			// 0.
			int structSize = (6*4) + 3*256; 
			int addition = getPaddedLength(structSize);
			
			byte[] SlotName = slot.SlotName.getBytes( "UTF-8");
			byte[] MediaBarCode = slot.MediaBarCode.getBytes( "UTF-8");
			byte[] DriveName = slot.DriveName.getBytes( "UTF-8");

			writeInt(8197);
			writeInt(structSize + addition);
			writeInt(slot.SlotId);
			writeInt(slot.MediaId);
			writeInt(slot.SlotElementAddress);
			writeInt(slot.IsOccupied);
			writeInt(slot.SlotType);
			writeInt(slot.DriveId);

			write(SlotName, 0, SlotName.length);
			writePadding(256 - SlotName.length);

			write(MediaBarCode, 0, MediaBarCode.length);
			writePadding(256 - MediaBarCode.length);

			write(DriveName, 0, DriveName.length);
			writePadding(256 - DriveName.length);
			writePadding(addition);

			increaseItemCoint(8197);
		} catch (Exception excp) {
			excp.printStackTrace();
		}
		if (canPrint())
			printValue(slot.toString());
	}


	/**
	 *  This function writes ScheduleViewItem on to the specified stream.
	 *  A custom calendar with a negative id is replaced by the standard calendar.
	 *
	 *	@param sch	: ScheduleViewItem
	 * @throws IOException
	 */  
	public void writeScheduleViewItem(ScheduleViewItem sch) throws IOException {
		writeInt(4060);

		// The declared 84 bytes are padded by 4 to 88. The ints written directly here make 76
		// bytes, so the advanced options' writeToStream must supply the rest for the receiver's
		// offsets to line up.
		int size = 84;
		int addition = getPaddedLength(size);
		writeInt(size + addition);

		writeInt(sch.getId());
		writeInt(sch.getMode());
		writeInt(sch.getType());

		writeInt(sch.getFireIfMissedProperty());
		writeInt(sch.getCanBeDeletedProperty());
		writeInt(sch.getReadWriteProperty());
		writeInt(sch.getIsReportedProperty());
		writeInt(sch.getIsSingletonProperty());

		for (int k = 0; k < 10;k++)
			writeInt(sch.getValue(k));

		sch.getAdvancedOptions().writeToStream( this);

		// The replacement is stored on the caller's ScheduleViewItem, so it persists after this
		// call and also shows in the log below.
		if ( sch.getCustomCalendar().getId() < 0) {

			sch.setCustomCalendar( new IdNameItem(1, CVResourceBundle.getStringBank("S", "STANDARD_1"))); //DEFAULT ID = 1
		} 

		writeInt(sch.getCustomCalendar().getId());

		writePadding(addition);

		increaseItemCoint(4060);

		if (canPrint())
		{
			StringBuffer buffer = new StringBuffer();

			for (int k = 0; k < 10;k++)
				buffer.append( "Sent value[" + k + "]: " + sch.getValue(k));

			buffer.append( "SCHEDULE_VIEW_SET_ITEM");
			buffer.append( "Sent Size: " + size);

			buffer.append( "Sent id: " + sch.getId());
			buffer.append( "Sent mode: " + sch.getMode());
			buffer.append( "Sent type: " + sch.getType());

			buffer.append( "Sent fireIfMissed: " + sch.getFireIfMissedProperty());
			buffer.append( "Sent canBeDeleted: " + sch.getCanBeDeletedProperty());
			buffer.append( "Sent canBeEdited: " + sch.getReadWriteProperty());
			buffer.append( "Sent isReported: " + sch.getIsReportedProperty());
			buffer.append( "Sent isSingleton: " + sch.getIsSingletonProperty());

			buffer.append( "Sent custom calendar: " + ", id=" + sch.getCustomCalendar().getId() + ", name=" + sch.getCustomCalendar().getName());

			printValue(buffer.toString());
		}
	}
	
	/**
	 *  This function writes the domain id, client id and application type id property header item.
	 *
	 * @throws IOException
	 */
	public void writeApptypePropertyHeaderItem( int clientId, int appTypeId) throws IOException {
		
		writeInt(8515);

		// Domain id, client id and app type id make 12 bytes, padded by 4 to 16.
		int size = 3*4;
		int addition = getPaddedLength(size);
		
		writeInt(size + addition);

		writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);

		writeInt(clientId);
		writeInt(appTypeId);
		
		writePadding(addition);
		
		increaseItemCoint(8515);
		
		printValue( new StringBuffer( "Domain Id=" + CommCellRuntimeContext.DEFAULT_DOMAIN_ID)
					.append( "Client Id=" + clientId)
					.append( "Apptype Id=" + appTypeId).toString());			

	}

	/**
	 *  This function writes the domain id, client id, application type id, instance id and flag property header item.
	 *
	 * @throws IOException
	 */
	public void writeInstancePropertyHeaderItem( int clientId, int appTypeId, int instanceId, int flag) throws IOException {
	
		writeInt(6999);

		// Five ints make 20 bytes, padded by 4 to 24.
		int size = 5*4;
		int addition = getPaddedLength(size);
		
		writeInt(size + addition);

		writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
		writeInt(clientId);
		writeInt(appTypeId);
		writeInt(instanceId);
		writeInt(flag);
		writePadding(addition);

		increaseItemCoint(6999);
		
		if (canPrint())
			printValue("SET_INSTANCE_PROPERTIES_HEADER_ITEM=6999, context=" + CommCellRuntimeContext.DEFAULT_DOMAIN_ID+ ", clientId=" + clientId + ", appTypeId=" + appTypeId + ", instanceId=" + instanceId);			
	}	
	
	/**
	 * Same header with flag 0.
	 */
	public void writeInstancePropertyHeaderItem( int clientId, int appTypeId, int instanceId) throws IOException {
		
		writeInstancePropertyHeaderItem( clientId, appTypeId, instanceId, 0);
	}	
	
	/**
	 * A long id takes 8 bytes, then the padded name. For example, "abc" pads to 8, 16 needs no
	 * addition, and the size is 16.
	 */
	public void writeLongIDNameItem(int item, LongIdNameItem longIdNameItem) throws IOException {

		byte[] temp = longIdNameItem.getName().getBytes("UTF-8");
		byte[] utfString = getPadStringTo8(temp);

		int addition = getPaddedLength(8 + utfString.length);

		writeInt(item);

		writeInt(8 + utfString.length + addition);
		
		writeLong(longIdNameItem.getId());
		
		write(utfString, 0, utfString.length);
		
		writePadding(addition);
		
		increaseItemCoint(item);
		
		if( canPrint() )
			printValue("id1=" + longIdNameItem.id + " name=" + longIdNameItem.name);
	}
	
	/**
	 *  This function writes AppToDataPathItem on to the stream.
	 *
	 * @param item - AppToDataPathItem
	 * 
	 * @throws IOException
	 */  
	public void writeAppToDataPathItem( AppToDataPathItems.AppToDataPathItem item ) throws IOException {
		
		// Six ints make 24 bytes, already aligned, so the padding is 0.
		int size = 6*4;
		int padding = getPaddedLength(size);
		
		writeInt( 8379 );
		writeInt( size + padding);
		
		writeInt( item.operation );
		writeInt( item.dataPathId );
		writeInt( item.dataType );
		writeInt( item.backupType );
		writeInt( item.precedence );
		writeInt( item.flags );
		writePadding(padding);
		
		increaseItemCoint(8379);
		
		printValue( item.toString());
	}
	
	/**
	 * Does nothing unless logging is on. It skips frame 0 of the stack trace, then uses the first
	 * frame outside this class. Log entries are therefore attributed to the class and method that
	 * called the write method, not to this stream.
	 */
	private static final void printValue(String value) {
		if(!Logger.instance().isLogging())
			return;

		StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
		int index = 0;
		for (StackTraceElement e : stackTrace) {
			if(index++ != 0) {
				if(!e.getClassName().equals(UTFOuputStream.class.getName()))
				{
					Logger.instance().log(
							Logger.INFO, 
							e.getClassName(),
							e.getMethodName(), 
							value);
					return;
				}
			}
		} // FOR
	}

	/**
	 *  This function writes SqlDatabase on to a stream.
	 *
	 * @param database - SqlDatabaseObject
	 * 
	 * @throws IOException
	 */ 
	public void writeSqlDatabaseItem( SqlDatabaseObject database ) throws IOException {
		
		byte[] temp = database.m_databaseId.getName().getBytes("UTF-8");
		byte[] utfString = getPadStringTo8(temp);

		byte[] versionBytes = database.m_version.getBytes("UTF-8");
        byte[] utfString1 = getPadStringTo8(versionBytes);
		
		// 16 bytes of ints, a 1024-byte name field and a 256-byte version field make 1296, already
		// aligned. The fill uses new zero arrays instead of writePadding, so it is written even
		// when bit64Padding is false. A padded name longer than 1024 bytes gives a negative array
		// size and throws NegativeArraySizeException.
		int size = 4 * 4 + 1024 + 256;
		int padding = getPaddedLength(size);
		
		writeInt( 15260);
		writeInt( size + padding);
		
		writeInt( database.m_databaseId.getId());
		writeInt( database.m_creationTimeInt);
		writeInt( database.m_status);
		writeInt( database.m_options);
		
		write(utfString, 0, utfString.length);
		byte[] tmp = new byte[(1024 - utfString.length)];
		write(tmp, 0, tmp.length);
		
		write(utfString1, 0, utfString1.length);
		tmp = new byte[(256 - utfString1.length)];
		write(tmp, 0, tmp.length);
		
		writePadding(padding);
		
		increaseItemCoint(15260);
		
	}
	
	/**
	 *  This function writes SqlFileGroup on to a stream.
	 *
	 * @param fileGroup - SqlFileGroupObject
	 * 
	 * @throws IOException
	 */ 
	public void writeSqlFileGroupItem( SqlFileGroupObject fileGroup ) throws IOException {
		
		byte[] temp = fileGroup.fileGroupId.getName().getBytes("UTF-8");
		byte[] utfString = getPadStringTo8(temp);

		byte[] utfString1 = null;
		// A missing subclient sends an empty name, which pads to 8 zero bytes while padding is on.
		if(fileGroup.associateSubclient != null)
		{
			 temp = fileGroup.associateSubclient.getName().getBytes("UTF-8");
		     utfString1 = getPadStringTo8(temp);
		}
		else
		{
			temp = "".getBytes("UTF-8");
	        utfString1 = getPadStringTo8(temp);
		}
		
		// Two ints and fields of 1024 and 256 bytes make 1288, already aligned. The second int is
		// always 0.
		int size = 2 * 4 + 1024 + 256;
		int padding = getPaddedLength(size);
		
		writeInt( 15265);
		writeInt( size + padding);
		
		writeInt( fileGroup.fileGroupId.getId());
		writeInt( 0 );
		
		write(utfString, 0, utfString.length);
		byte[] tmp = new byte[(1024 - utfString.length)];
		write(tmp, 0, tmp.length);
		
		write(utfString1, 0, utfString1.length);
		tmp = new byte[(256 - utfString1.length)];
		write(tmp, 0, tmp.length);
		
		writePadding(padding);
		
		increaseItemCoint(15265);
		
	}
	
	/**
	 *  This function writes SqlDbFileObject on to a stream.
	 *
	 * @param file - SqlDbFileObject
	 * 
	 * @throws IOException
	 */ 
	public void writeSqlFileItem( SqlFileGroupObject.SqlDbFileObject file ) throws IOException {
		
		// Five ints, two 1024-byte fields and one 256-byte field make 2324 bytes, padded by 4 to
		// 2328.
		int size = 5 * 4 + (1024 * 2) + (256);
		int padding = getPaddedLength(size);
		
		byte[] temp = file.fileId.getName().getBytes("UTF-8");
		byte[] fileNameUtfString = getPadStringTo8(temp);
		
		byte[] utfString1 = null;
		if(file.associateSubclient != null)
		{
			 temp = file.associateSubclient.getName().getBytes("UTF-8");
		     utfString1 = getPadStringTo8(temp);
		}
		else
		{
			temp = "".getBytes("UTF-8");
	        utfString1 = getPadStringTo8(temp);
		}
		
		temp = file.logicalFileName.getBytes("UTF-8");
		byte[] logicalFileNameUtfString = getPadStringTo8(temp);
		
		writeInt( 15264);
		writeInt( size + padding);
		
		writeInt( file.fileId.getId());
		writeInt( file.fileSize);
		writeInt( file.fileMaxSize);
		writeInt( file.systemDbFlags);
		
		// With no subclient, its id is sent as 0 and its name as empty.
		int val = (file.associateSubclient != null)?file.associateSubclient.getId():0;
		writeInt( val);
		
		write(fileNameUtfString, 0, fileNameUtfString.length);
		byte[] tmp = new byte[(1024 - fileNameUtfString.length)];
		write(tmp, 0, tmp.length);	
		
		write(logicalFileNameUtfString, 0, logicalFileNameUtfString.length);
		tmp = new byte[(1024 - logicalFileNameUtfString.length)];
		write(tmp, 0, tmp.length);

		write(utfString1, 0, utfString1.length);
		tmp = new byte[(256 - utfString1.length)];
		write(tmp, 0, tmp.length);
		
		writePadding(padding);
		
		increaseItemCoint(15264);
		
	}

	/**
	 * Decodes the bytes as a String with the platform default charset; no hexadecimal conversion
	 * is done.
	 */
	private static String getHexString(byte[] value) {
		return new String(value);
	}

	/**
	 * Six ints make 24 bytes, already a multiple of 8, so there is no padding step.
	 */
	public void writeAppIdItem(CvEntity item) throws IOException {
		writeInt(6996);

		int size = 6*4;
		
		writeInt(size); //struct size
		writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
		writeInt(item.getClientId());
		writeInt(item.getApplicationId());
		writeInt(item.getInstanceId());
		writeInt(item.getBackupsetId());
		writeInt(item.getSubclientId());

		increaseItemCoint(6996);
		
		if (canPrint())
			printValue(item.toDebugString());
	}
	
	/**
	 * Two ints make a fixed 8-byte body.
	 */
	public void writeCopyPrecedence(int subclientId, int copyId) throws IOException {
		writeInt(4092);
		
		writeInt(8); //struct size
		writeInt(subclientId);
		
		writeInt(copyId);

		increaseItemCoint(4092);
		
		if (canPrint())
			printValue("subclientId =" + subclientId + " copyId=" + copyId);		
	}

        
         /**
          * The declared size is 80 plus the description's char length plus 1. The 80 is four ints
          * plus the 64-byte field written through addToStream. For example, a 3-char description
          * gives 84, an addition of 4 and size 88. This variant writes operation where
          * writeSchTemplateItem writes status, and it does not update the item count.
          */
         public void writeTemplateitem(TemplateItem templateItem, int operation) throws IOException {
		
		writeInt(3809);
		int addition = getPaddedLength(80+templateItem.description.length() + 1);
		writeInt(80+templateItem.description.length() + 1 + addition);
		writeInt(templateItem.templateIdName.getId());
		writeInt(templateItem.getType());
		
		writeInt(operation);
		
		if(templateItem.appTypeIdName != null)
		{  
			writeInt(templateItem.appTypeIdName.getId());
		}
		else
		{
			writeInt(0);

		}

		AbstractGUIServer.addToStream(64, templateItem.toString(), this);
		AbstractGUIServer.addToStream(templateItem.description.length() + 1, templateItem.description, this);
		writePadding(addition);
      }	
         
	public void writeFFGItem(IdIdNameItem item) throws IOException {

		byte[] temp = item.getName().getBytes("UTF-8");
		byte[] utfString = getPadStringTo8(temp);

		// Two ints and a 1024-byte name field make 1032, already aligned. 64 * 16 equals the 1024
		// filled below.
		int size = 2 * 4 + (64 * 16);
				
		int padding = getPaddedLength(size);
		
		writeInt(15261);
		writeInt( size + padding);
		
		writeInt(item.getFirstId());
		writeInt(item.getSecondId());
		
		write(utfString, 0, utfString.length);
		
		byte[] tmp = new byte[(1024 - utfString.length)];
		write(tmp, 0, tmp.length);
		
		writePadding(padding);
		
		increaseItemCoint(15261);
		
		if (canPrint())
			printValue("isFile =" + item.getFirstId() + " id =" + item.getSecondId() + " Name = " + item.getName());
	}
	
	public int getItemCount() {
		return itemCount;
	}

	/**
	 * Returns the target's raw array and works only for a CXByteArrayOutputStream. Any other
	 * stream type throws UnsupportedOperationException.
	 */
	public byte[] getBuffer() {
		if( out instanceof CXByteArrayOutputStream ) {
			CXByteArrayOutputStream os = (CXByteArrayOutputStream)out;
			return os.getRawByteArray();
		}
		throw new UnsupportedOperationException("getBuffer function is suppose to be used if out is CXByteArrayOutputStream");
	}
	
         /**
          * Same 3809 layout as writeTemplateitem, but it writes templateItem.status in the third
          * int and counts the item.
          */
         public void writeSchTemplateItem(TemplateItem templateItem) throws IOException {
 		
 		writeInt(3809);
 		int addition = getPaddedLength((80)+templateItem.description.length() + 1);
 		writeInt(((80)+templateItem.description.length() + 1 + addition));
 		writeInt(templateItem.templateIdName.getId());
 		writeInt(templateItem.getType());
 		
 		writeInt(templateItem.status);
 		
 		if(templateItem.appTypeIdName != null)
 		{  
 			writeInt(templateItem.appTypeIdName.getId());
 		}
 		else
 		{
 			writeInt(0);

 		}

 		AbstractGUIServer.addToStream(64, templateItem.toString(), this);
 		AbstractGUIServer.addToStream(templateItem.description.length() + 1, templateItem.description, this);
 		writePadding(addition);
 		
 		increaseItemCoint(3809);
 	
 		
       }
         
	/**
	 * The entity writes its own bytes under item 3807, so the count is raised here on its behalf.
	 */
	public void writeSchDeAssocItem(CvEntity appIdItem, int i) {
		appIdItem.writeToStream(this, 3807,i);
		increaseItemCoint(3807);
		
	}

	/**
	 * As above, under item 3808.
	 */
	public void writeSchAssocItem(CvEntity appIdItem, int i) {
		appIdItem.writeToStream(this, 3808,i);
		increaseItemCoint(3808);
		
	}
	/**
	 * Declares 32 bytes and writes exactly eight ints: 0, the domain id, 0, appId, three zeros,
	 * then groupId. templateid appears only in the log, not in the item.
	 */
	public void writeGroupAssociation(int groupId,int templateid, int appId )throws IOException
	{		
		writeInt(3808);
		writeInt(((5+3)*4));
		writeInt(0);
		writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
		writeInt(0);
		writeInt(appId);
		writeInt(0);
		writeInt(0);
		writeInt(0);
		writeInt(groupId);
		increaseItemCoint(3808);
		
		if (canPrint())
			printValue("groupId =" + groupId + " templateid =" + templateid + " appId = " + appId);		
	}
	
	/**
	 * Used only to look up constant names for log lines, and it has no effect on the bytes
	 * written.
	 */
	public void setConstantClasses(Class[] constantClasses) {
		this.constantClasses = constantClasses;
	}

	/**
	 * Writes the boolean as an id item holding 1 or 0.
	 * @param itemNo
	 * @param b
	 * @throws IOException
	 */
	public void writeBooleanItem(int itemNo, boolean b) throws IOException {
		this.writeIDItem(itemNo, (b) ? 1 : 0);
	}
	
	public final void writeSybaseIQDatabaseItem(SybaseIQDatabase database) {
		try {
			// Two ints, three 64-byte strings and a trailing int make 204 bytes, padded by 4 to
			// 208. The size int follows the segment type, not the leading ints.
			int structSize = 4 + 4 + 64 + 64 + 64 + 4; //204 bytes+alignment
			int addition = getPaddedLength(structSize);
			byte[] databaseName = database.getName().getBytes("UTF-8");
			byte[] path = database.getPath().getBytes("UTF-8");
			byte[] segmentType = database.getSegmentType().getBytes("UTF-8");

			writeInt(14238);
			writeInt(structSize + addition);
			writeInt(database.getAssociatedSubclient().getId());
			writeInt(database.getField());

			write(databaseName, 0, databaseName.length);
			writePadding(64 - databaseName.length);

			write(path, 0, path.length);
			writePadding(64 - path.length);

			write(segmentType, 0, segmentType.length);
			writePadding(64 - segmentType.length);
			
			writeInt(database.getDbSize());

			writePadding(addition);

			increaseItemCoint(14238);

			if (canPrint())
				printValue(new StringBuffer("Database Name"+ database.getName())
						.append("  associatedSubClientId=" + database.getAssociatedSubclient()
								.getId()).append(
								"Database Size =" + database.getDbSize())
						.append("Path ="+ database.getPath())
						.append("Segment Type="+ database.getSegmentType())
						.append("Field==" + database.getField())
						.toString());
		} catch (Exception excp) {
			excp.printStackTrace();
		}
	}

}
