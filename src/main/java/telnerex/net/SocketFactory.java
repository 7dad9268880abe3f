/*
 * Creates the connection socket and its network thread, choosing between a plain TCP socket and an
 * HTTP-tunnelled RPC socket based on the console's isRPCConnection flag. Both methods test the
 * same flag, so a socket and a thread made under one setting belong together.
 */
package telnerex.net;

import telnerex.CX;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.webproxy.RpcHTTPSocket;
import telnerex.cte.webproxy.TrustAllCertificate;
import telnerex.cte.webproxy.WebProxyAccessConstants;

import java.io.IOException;
import java.net.Socket;
import java.net.URL;

public class SocketFactory {

    public SocketFactory() {
    }

	public static Socket createInstance( String host, int port ) throws IOException {
		
		if (CX.ConsoleParams.isRPCConnection) {

			//Get the proxy web service URL from WebConsole
			String webServiceURL = WebProxyAccessConstants.WEB_SERVICE_HTTP_SERVER;

			// A non-empty configured proxy URL replaces the built-in default; a null or empty one
			// keeps the default.
			if(CX.ConsoleParams.webProxyServerURL != null && !CX.ConsoleParams.webProxyServerURL.equals("")) {
				webServiceURL = CX.ConsoleParams.webProxyServerURL;
			}

			//Trust all certificates of the web server when the console is configured to do so
			if (CX.ConsoleParams.isAllCertTrusted && CX.ConsoleParams.notesGui) {
				// Certificates are trusted only when both flags are set, and this happens before
				// the RPC socket is created for that URL.
				TrustAllCertificate.installCertificate(new URL(webServiceURL));
			}

			return new RpcHTTPSocket(host,port, webServiceURL);

		}
		return new Socket(host, port);

	}

	public static NetworkThread createNetworkThread(IContext context, Socket s)
	throws IOException {

		if (CX.ConsoleParams.isRPCConnection) {
			return new RpcHTTPNetworkThread(context, s);
		}
		return new NetworkThread(context,s);
	}
    
}
