package telnerex.cte.util;

import java.nio.charset.StandardCharsets;

/**
 * UTF-8 strings as the server sends them: NUL-terminated, often zero-padded.
 */
public final class UTF8String
{
    public static final String emptyString = "";

    private UTF8String()
    {
    }

    /**
     * @return the number of bytes before the first NUL, or the whole length if there is none
     */
    public static int getStringLength( byte[] bytes )
    {
        return getStringLength( bytes, 0, bytes.length );
    }

    private static int getStringLength( byte[] bytes, int offset, int length )
    {
        for ( int i = 0; i < length; i++ )
        {
            if ( bytes[offset + i] == 0 )
            {
                return i;
            }
        }
        return length;
    }

    public static String newString( byte[] bytes )
    {
        return newString( bytes, 0, bytes.length );
    }

    /**
     * Decodes the bytes up to the first NUL within the given range.
     */
    public static String newString( byte[] bytes, int offset, int length )
    {
        return new String( bytes, offset, getStringLength( bytes, offset, length ), StandardCharsets.UTF_8 );
    }
}
