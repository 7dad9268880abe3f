package telnerex.net;

import telnerex.cte.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

/**
 * Holds a string as chars, String and/or wire bytes, converting lazily. The wire form is a 4-byte
 * big-endian byte count followed by UTF-16BE, so "AB" becomes 00 00 00 04 00 41 00 42.
 */
public class CvBstr implements Comparable
{
	private static final String ENCODING = "UTF-16BE";
	private byte[] _bytes = null;
	private volatile char[] _chars = null;
	private String _strval = null;
	
	/**
	 * Constructs a bstr string with the specified character array.
	 */
	public CvBstr(char[] chars)
	{
		_chars = chars;
	}

	/**
	 * Constructs a bstr string with the specified byte array. 
 	 * The bytes are expected to start with a four-byte length preamble
 	 * followed by UTF-16BE data; they are only decoded when needed.
	 */
	public CvBstr(byte[] bytes)
	{
		_bytes = bytes;
	}
	
	public CvBstr(String text) 
	{	
		_strval = text;
		_chars = _strval.toCharArray();	
	}
	
	/**
	 * Compares decoded text. Any object is accepted and compared through its own toString.
	 */
	public int compareTo(Object obj)
	{
		return toString().compareTo(obj.toString());
	}
	
	public String toString()
	{
		// If decoding fails, the IOException is logged and null is returned. The next call tries
		// again.
		if (_strval == null)
		{
			synchronized(this)
			{
				if (_strval == null)
				{
					try
					{
						_strval = new String(toCharArray());
					}
					catch(IOException iox)
					{
						Logger.instance().println(iox);
					}
				}
			}
		}
				
		return _strval;
	}

	/**
	 * Gets the length (in character units) of the underlying character array.
	 */
	public int getLength() throws IOException
	{
		return toCharArray().length;
	}

	/**
	 * Gets a reference to the underlying character array.
	 */
	public char[] toCharArray() throws IOException
	{
		if (_chars == null && _bytes != null)
		{
			synchronized(this)
			{
				if (_chars == null && _bytes != null)
				{				
					DataInputStream datain = new DataInputStream
						(new ByteArrayInputStream(_bytes, 0, 4));
	
					int byteLen = datain.readInt();
					// The declared length must fit in the bytes after the 4-byte preamble, so
					// truncated input is rejected here.
					if (byteLen < 0 || byteLen > _bytes.length - 4)
					{
						throw new IOException("Invalid string length: " + byteLen);
					}
	
					InputStreamReader in = new InputStreamReader
						(new ByteArrayInputStream(_bytes, 4, byteLen), "UTF-16BE");
	
					// An odd byte count drops the last byte: 5 bytes give 2 chars.
					int charLen = byteLen / 2;
					char[] chars = new char[charLen];
					int cbRead = 0;  // Chars read in, returned by Reader
					int readLen = charLen; // Chars to read
					int offset = 0; // Fill the input buffer starting here
						
					// Stops when the reader returns 0 or -1. Any slots not filled stay '\0'.
					while ((cbRead = in.read(chars, offset, readLen)) <= charLen && cbRead > 0) 
					{
						offset += cbRead;
						readLen -= cbRead;
					}	
					_chars = chars;
				}
			}
		}

		return _chars;		
	}

	/**
	 * Gets a byte array whose content is equivalent to this character array.
	 */
	public byte[] toByteArray() throws IOException
	{
		if (_bytes == null && _chars != null)
		{
			synchronized(this)
			{
				if (_bytes == null && _chars != null)
				{				
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					DataOutputStream dos = new DataOutputStream(baos);
					// The preamble counts bytes, two per UTF-16 char unit, so 3 chars write 6.
					dos.writeInt(getLength() * 2);
					// Convert char to UTF-16BE encoding, wrap with 
					// length preamble and write to byte array.
		
					OutputStreamWriter osw = new OutputStreamWriter(dos, "UTF-16BE");
		
					osw.write(toCharArray());
					// The flush pushes the writer's encoded bytes into baos before its contents
					// are copied.
					osw.flush();
					_bytes = baos.toByteArray();
				}
			}
		}
		 
		return _bytes;
	}

	/**
	 * Writes this character array to the specified output stream.
	 */
	public void writeTo(OutputStream out) throws IOException
	{
		out.write(toByteArray());
	}
	
	public static CvBstr read(InputStream in) throws IOException
	{
		DataInputStream dis = new DataInputStream(in);
		
		int byteLen = dis.readInt();
		if (byteLen < 0)
		{
			throw new IOException("Invalid string length: " + byteLen);
		}
		// The buffer is capped at 8192 bytes, so a large declared length does not allocate its
		// full size up front.
		byte[] utfbytes = new byte[Math.min(byteLen, 8192)];
	
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);
		dos.writeInt(byteLen);	
		int readLen = byteLen;
	
    	int cbRead = 0; 

    	// Stops early at end of stream, so the result can be shorter than its preamble says. A
    	// declared 100 with only 60 arriving yields 64 bytes, which toCharArray rejects.
    	while (readLen > 0 && (cbRead = dis.read(utfbytes, 0, Math.min(readLen, utfbytes.length))) > 0) 
    	{
       		dos.write(utfbytes, 0, cbRead);
       		readLen -= cbRead;
    	}	
    	dos.flush();
	
		return new CvBstr(baos.toByteArray());
	}
}
