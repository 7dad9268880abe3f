/*
 * Opens the TCP connection to a CommCell host and wires it into the per-context runtime state.
 * connect stops any existing network thread, creates the socket, and then either builds a GUI
 * server or moves the existing one onto the new socket. It then starts a fresh network thread and
 * the message handlers and records the host. On socket failure, fail clears the recorded names and
 * shuts down the factory for that context.
 */
package telnerex.sys;

import telnerex.CX;
import telnerex.commcell.CommCellFactory;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.ConnectionStatusDialog;
import telnerex.net.AbstractGUIServer;
import telnerex.net.AddinGUIServer;
import telnerex.net.AsyncMessageHandler;
import telnerex.net.GUIServer;
import telnerex.net.GUMMessageHandler;
import telnerex.net.NetworkThread;
import telnerex.net.SocketFactory;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.text.MessageFormat;

public class CommCellConnector
{
	/**
	 * Both templates get the port as a string, so MessageFormat does not apply locale grouping;
	 * port 8401 could otherwise print as "8,401".
	 */
	private static final String MSG_ATTEMPTING_SOCKET_CREATION = "Attempting to create TCP socket for {0}:{1}";
	private static final String MSG_SOCKET_CREATED = "TCP socket for {0}:{1} created successfully";
	
	private CommCellConnector()
	{
	}
	
	public static boolean connect(IContext context, String host, int port, IConnectionStatusListener statusListener)
	{
		// A missing host returns false before any existing connection is stopped or any state is
		// changed.
		if (host == null || host.equals("")) 
		{
			return false;
		}
		
		CommCellRuntimeContext instance=CommCellRuntimeContext.instance(context);
        NetworkThread networkThread=instance.getNetworkThread();
        // The previous thread is stopped before the new socket exists, so a failed reconnect
        // leaves no live network thread.
        if (networkThread!=null) 
        {
            networkThread.selfExit();
        }
        
		try
		{
	        String message = MessageFormat.format(MSG_ATTEMPTING_SOCKET_CREATION, new Object[]{host, port+""});

	        if (CX.ConsoleParams.notesGui)
	        {
		        ConnectionStatusDialog csDiag = ConnectionStatusDialog.getInstance();
		        csDiag.setMessage(message);
		        csDiag.setVisible(true);
	        }
	        System.out.println(message);
	        
			Socket socket=SocketFactory.createInstance(host, port);
			
	        message = MessageFormat.format(MSG_SOCKET_CREATED, new Object[]{host, port+""});
	        
	        if (CX.ConsoleParams.notesGui)
	        {
	        	ConnectionStatusDialog csDiag = ConnectionStatusDialog.getInstance();
	        	csDiag.setMessage(message);
	        	csDiag.setVisible(true);
	        }
	        System.out.println(message);
			
			AbstractGUIServer guiServer=instance.getGUIServer();
			// The first connection creates an end-user or standard GUI server from the runtime
			// mode, and this method does not store the new object. Later connections reuse the
			// existing server by switching its socket.
			if(guiServer==null)
			{
			    if (RuntimeContext.instance().isEndUserEnabled())
				new AddinGUIServer(context,socket);
			    else
				new GUIServer(context,socket);
			}
		    else 
		    	guiServer.switchSocket(socket);
	
			// A new network thread is created for every successful connect, and the status
			// listener is attached before start so no status change is missed.
			networkThread=SocketFactory.createNetworkThread(context,socket);
			networkThread.setConnectionStatusListener(statusListener);
			networkThread.start();
			
			GUMMessageHandler.startGUMMessageHandler(context);
	        AsyncMessageHandler.startAsyncMessageHandler(context);
	        // The host is recorded only after all handlers have started, so a failed attempt never
	        // records a half-connected host.
	        instance.setCommCellName(host);
	        instance.setHost(host);
	        RuntimeContext.instance().setPort(port);
	        return true;
		}
		catch(UnknownHostException e)
		{
			e.printStackTrace();
			fail(context);
			return false;
		}
		catch(IOException e)
		{
			e.printStackTrace();
			fail(context);
			return false;
		}
	}

	/**
	 * Cleanup after a failed socket: it blanks the CommCell name and host, stops any network
	 * thread still registered, and calls selfExit on the factory for this context.
	 */
	private static void fail(IContext context)
	{
		CommCellRuntimeContext.instance(context).setCommCellName("");
    	RuntimeContext.instance().setHost("");
		NetworkThread networkThread = CommCellRuntimeContext.instance(context).getNetworkThread();
		if (networkThread != null)
		{
			networkThread.selfExit();
		}
		CommCellFactory.instance(context).selfExit();
	}
}
