package telnerex.net;

import java.io.ByteArrayOutputStream;

/**
 * ByteArrayOutputStream that gives direct access to its internal
 * buffer and to the number of valid bytes in it, avoiding the
 * copy made by toByteArray().
 *
 */
public final class CXByteArrayOutputStream extends ByteArrayOutputStream
{
	/**
 	 * Initializes an instance of this class with default bytebuffer size of 32
 	 */
	public CXByteArrayOutputStream()
	{
		super();
	}
	
	/**
 	 * Initializes an instance of this class with the specified buffer size
 	 * @param size the size of the initial bytebuffer
 	 */
	public CXByteArrayOutputStream(int size)
	{
		super(size);
	}
	
	/**
	 * Returns the live internal buffer, not a copy. Only the first getValidBytes() bytes are
	 * meaningful, and later writes may grow or replace the array.
	 */
	public final synchronized byte[] getRawByteArray()
	{
		return buf;
	}
	
	public final int getValidBytes()
	{
		return count;
	}
}
