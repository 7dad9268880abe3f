/*
 * Makes a Socket out of HTTP POST requests to a relay web service. The constructor opens a relay
 * session and keeps its id. Writes are buffered in memory and posted as one send request on each
 * flush. Reads poll with recv requests every 200 ms until bytes arrive. Every request goes through
 * exchange, which checks for HTTP 200 and a matching content length and returns the whole body.
 * The closed flag is shared by close and both streams: once it is set, a flush with pending bytes
 * and a read that needs more bytes both throw.
 */
package telnerex.cte.webproxy;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;

import telnerex.cte.CteStringBank;

/**
 * A socket to the CommServe relayed by the web proxy service over HTTP(S), for consoles that can
 * only reach a web server. Every exchange is a POST to the service URL:
 * <ul>
 * <li>op=open&amp;host=H&amp;port=P answers the relay session id (text);</li>
 * <li>op=send&amp;session=S carries bytes for the CommServe in the body;</li>
 * <li>op=recv&amp;session=S answers the bytes the CommServe sent since (possibly none);</li>
 * <li>op=close&amp;session=S ends the relay.</li>
 * </ul>
 */
public class RpcHTTPSocket extends Socket
{
    private static final int POLL_MILLIS = 200;

    private final String serviceURL;
    private final String session;
    private final InetAddress remoteAddress;
    private final InputStream in = new RelayInputStream();
    private final OutputStream out = new RelayOutputStream();
    private volatile boolean closed;

    public RpcHTTPSocket( String host, int port, String serviceURL ) throws IOException
    {
        this.serviceURL = serviceURL;
        // This is the web service's host resolved by name, not the CommServe host, and
        // getInetAddress reports it.
        this.remoteAddress = InetAddress.getByName( new URL( serviceURL ).getHost() );
        // The host is URL-encoded so characters such as & cannot split the query. The reply is
        // decoded as UTF-8 and trimmed, and an empty reply means no session was opened.
        this.session = new String( exchange( "op=open&host=" + URLEncoder.encode( host, "UTF-8" ) + "&port=" + port, null ),
            "UTF-8" ).trim();
        if ( session.length() == 0 )
        {
            throw new IOException( CteStringBank.connectionFailed.getI18n() );
        }
    }

    private byte[] exchange( String query, byte[] body ) throws IOException
    {
        // Each call opens a fresh connection, so no state carries over between requests except the
        // session id in the query.
        HttpURLConnection connection = (HttpURLConnection) new URL( serviceURL + "?" + query ).openConnection();
        try
        {
            // Only HTTPS connections to installed hosts are changed here. Its
            // GeneralSecurityException is wrapped, so callers deal with IOException alone.
            TrustAllCertificate.apply( connection );
        }
        catch ( GeneralSecurityException e )
        {
            throw new IOException( e.getMessage(), e );
        }
        connection.setRequestMethod( "POST" );
        // Output must be enabled to write a body. When body is null, an empty POST is still sent
        // because the request stream is closed either way.
        connection.setDoOutput( true );
        connection.setRequestProperty( "Content-Type", "application/octet-stream" );
        try
        {
            OutputStream request = connection.getOutputStream();
            if ( body != null )
            {
                request.write( body );
            }
            request.close();
            // getResponseCode sends the request and reads the status. Any status other than 200
            // fails, with the code appended to the message.
            if ( connection.getResponseCode() != HttpURLConnection.HTTP_OK )
            {
                throw new IOException( CteStringBank.connectionFailed.getI18n() + " (HTTP " + connection.getResponseCode() + ")" );
            }
            InputStream response = connection.getInputStream();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // InputStream.read on a non-empty buffer returns at least 1 or -1, so this loop drains
            // the response to its end.
            for ( int n; ( n = response.read( buffer ) ) > 0; )
            {
                data.write( buffer, 0, n );
            }
            response.close();
            // The content length is -1 when the header is absent, and then the check is skipped. A
            // header of 100 with 60 bytes read raises the RpcHTTPSocket_3 error.
            long expected = connection.getContentLengthLong();
            if ( expected >= 0 && expected != data.size() )
            {
                throw new IOException( CteStringBank.RpcHTTPSocket_3.getI18n() );
            }
            return data.toByteArray();
        }
        finally
        {
            // Runs on every path, including a non-200 status and a short body.
            connection.disconnect();
        }
    }

    private String sessionQuery( String op ) throws IOException
    {
        return "op=" + op + "&session=" + URLEncoder.encode( session, "UTF-8" );
    }

    @Override
    public InputStream getInputStream()
    {
        return in;
    }

    @Override
    public OutputStream getOutputStream()
    {
        return out;
    }

    /**
     * @return the address of the web proxy server, the far end of this connection
     */
    @Override
    public InetAddress getInetAddress()
    {
        return remoteAddress;
    }

    /**
     * Reports true even after close; isClosed is the only state callers can test.
     */
    @Override
    public boolean isConnected()
    {
        return true;
    }

    @Override
    public boolean isClosed()
    {
        return closed;
    }

    /**
     * The flag test under the lock sends at most one close request. The flag is set first, so the
     * socket stays closed even if that request fails.
     */
    @Override
    public synchronized void close() throws IOException
    {
        if ( !closed )
        {
            closed = true;
            exchange( sessionQuery( "close" ), null );
        }
    }

    /**
     * Collects what is written and sends it on flush.
     */
    private class RelayOutputStream extends OutputStream
    {
        private final ByteArrayOutputStream pending = new ByteArrayOutputStream();

        @Override
        public synchronized void write( int b )
        {
            pending.write( b );
        }

        @Override
        public synchronized void write( byte[] b, int off, int len )
        {
            pending.write( b, off, len );
        }

        @Override
        public synchronized void flush() throws IOException
        {
            // An empty flush sends nothing. If the send request throws, reset is skipped and the
            // bytes stay pending for the next flush.
            if ( pending.size() > 0 )
            {
                if ( closed )
                {
                    throw new IOException( "Socket closed" );
                }
                exchange( sessionQuery( "send" ), pending.toByteArray() );
                pending.reset();
            }
        }
    }

    /**
     * Polls the relay for the CommServe's bytes; read blocks until some arrive.
     */
    private class RelayInputStream extends InputStream
    {
        /**
         * data is the last recv reply and pos is the next unread index. Starting empty makes the
         * first read poll.
         */
        private byte[] data = new byte[0];
        private int pos;

        private void fill() throws IOException
        {
            // Each empty reply waits 200 ms and polls again, so a read blocks until bytes arrive,
            // the socket closes or a request fails. An interrupt during the wait becomes an
            // IOException.
            while ( pos >= data.length )
            {
                if ( closed )
                {
                    throw new IOException( "Socket closed" );
                }
                data = exchange( sessionQuery( "recv" ), null );
                pos = 0;
                if ( data.length == 0 )
                {
                    try
                    {
                        Thread.sleep( POLL_MILLIS );
                    }
                    catch ( InterruptedException e )
                    {
                        throw new IOException( e.getMessage(), e );
                    }
                }
            }
        }

        @Override
        public synchronized int read() throws IOException
        {
            fill();
            // Masking maps the byte to 0 to 255. Because fill either throws or leaves unread
            // bytes, read never returns -1.
            return data[pos++] & 0xff;
        }

        @Override
        public synchronized int read( byte[] b, int off, int len ) throws IOException
        {
            if ( len == 0 )
            {
                return 0;
            }
            fill();
            // Only what is left of the current reply is returned, with no further poll: len 100
            // with 30 unread bytes gives 30.
            int n = Math.min( len, data.length - pos );
            System.arraycopy( data, pos, b, off, n );
            pos += n;
            return n;
        }

        @Override
        public synchronized int available()
        {
            // Counts only bytes already fetched and never polls the relay.
            return data.length - pos;
        }
    }
}
