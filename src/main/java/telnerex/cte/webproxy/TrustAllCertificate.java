/*
 * Keeps a class-wide set of host names. For an HTTPS connection to one of them, apply installs an
 * SSL socket factory whose trust manager accepts any server chain, together with a hostname
 * verifier that accepts any name. installCertificate must add a host before apply runs for a
 * connection to it, and both methods lock the class.
 */
package telnerex.cte.webproxy;

import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Accepts any certificate of the web proxy server, when the console is started with
 * -trustallcert=true. Only connections to the installed server's host are affected.
 */
public class TrustAllCertificate
{
    /**
     * Hosts are stored in lower case and looked up lower-cased, so matching ignores case.
     */
    private static final Set<String> trustedHosts = new HashSet<String>();
    private static SSLSocketFactory factory;

    public static synchronized void installCertificate( URL server )
    {
        trustedHosts.add( server.getHost().toLowerCase() );
    }

    /**
     * Makes the connection accept any certificate if it goes to an installed server.
     */
    static synchronized void apply( HttpURLConnection connection ) throws GeneralSecurityException
    {
        if ( !( connection instanceof HttpsURLConnection )
            || !trustedHosts.contains( connection.getURL().getHost().toLowerCase() ) )
        {
            return;
        }
        // The factory is built on first use and reused for every later connection.
        if ( factory == null )
        {
            SSLContext context = SSLContext.getInstance( "TLS" );
            // Null key managers and a null random source take the defaults. The trust checks have
            // empty bodies, so they never reject a chain.
            context.init( null, new TrustManager[] { new X509TrustManager()
            {
                public void checkClientTrusted( X509Certificate[] chain, String authType )
                {
                }

                public void checkServerTrusted( X509Certificate[] chain, String authType )
                {
                }

                public X509Certificate[] getAcceptedIssuers()
                {
                    return new X509Certificate[0];
                }
            } }, null );
            factory = context.getSocketFactory();
        }
        HttpsURLConnection https = (HttpsURLConnection) connection;
        https.setSSLSocketFactory( factory );
        https.setHostnameVerifier( new HostnameVerifier()
        {
            public boolean verify( String hostname, SSLSession session )
            {
                return true;
            }
        } );
    }
}
