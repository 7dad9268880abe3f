/*
 * Exposes this JVM over JMX through an RMI registry bound to the loopback address. start picks the
 * first port from 1000 upward that passes available, creates the registry and a connector server
 * that share one loopback-only socket factory, registers a CVMonitor MBean, and prints a JConsole
 * command line. The MBean operations reach Application.dumpThread and Logger; sendLog mails each
 * log file in the working directory as an attachment over SMTP.
 */
package telnerex.cte.util;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.RMIServerSocketFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import javax.mail.Address;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;

public class CVMonitor implements CVMonitorMBean
{
    private static Process process;
    private String data;
    // Email notification setting
    private String fromUser = "sender@mail.example";
            
    //Check if a port is available
    public static boolean available( int port )
    {
        // Accepts only 1000 to 10000 inclusive, so the search loop in start throws
        // IllegalArgumentException once every port up to 10000 is taken.
        if ( port < 1000 || port > 10000 )
        {
            throw new IllegalArgumentException( "Invalid start port: " + port );
        }

        ServerSocket ss = null;
        DatagramSocket ds = null;
        try
        {
            // A port counts as free only if both a TCP and a UDP bind succeed; any IOException
            // falls through to return false. Both sockets are closed in finally even on success,
            // so the port is only probed, not held, until createRegistry binds it.
            ss = new ServerSocket( port );
            ss.setReuseAddress( true );
            ds = new DatagramSocket( port );
            ds.setReuseAddress( true );
            return true;
        }
        catch ( IOException e )
        {
        }
        finally
        {
            if ( ds != null )
            {
                ds.close();
            }

            if ( ss != null )
            {
                try
                {
                    ss.close();
                }
                catch ( IOException e )
                {
                    /* should not be thrown */
                }
            }
        }

        return false;
    }

    public static int start() throws Exception, InterruptedException
    {
        // Set before anything is exported so that RMI object ids are random.
        System.setProperty("java.rmi.server.randomIDs", "true");

        //Find a free port starting at 1000
        int RMI_PORT = 1000;
        // If ports 1000 and 1001 are busy and 1002 is free, the registry uses 1002.
        while(!available(RMI_PORT))
        {
            RMI_PORT++;
        }

        System.out.println("Create RMI registry on port " + RMI_PORT);
        // getByName(null) is the loopback address, so every socket made by this factory listens
        // only locally; a backlog of 0 leaves the queue length to the default.
        RMIServerSocketFactory ssf = new RMIServerSocketFactory()
        {
            public ServerSocket createServerSocket( int port ) throws IOException
            {
                return new ServerSocket( port, 0, InetAddress.getByName( null ) );
            }
        };
        // The stubs name the address the sockets listen on, so a local JConsole reaches them.
        System.setProperty("java.rmi.server.hostname", InetAddress.getByName( null ).getHostAddress());
        // A null client socket factory leaves clients on the default RMI sockets.
        LocateRegistry.createRegistry(RMI_PORT, null, ssf);

        System.out.println("Get the platform's MBean server");
        MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();

        //Now add our beans
        mbs.createMBean( CVMonitor.class.getName(), new ObjectName("telnerex.cte.util:type="+CVMonitor.class.getSimpleName()));

        System.out.println("Initialize the environment map");
        HashMap<String, Object> environment = new HashMap<String, Object>();
        // Objects exported by the connector use the same loopback-only factory as the registry.
        environment.put(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE, ssf);

        System.out.println("Create an RMI connector server");
        // The connector is looked up under the name jmxrmi in the registry on RMI_PORT, which is
        // where JConsole looks when given host:port.
        JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://:"+RMI_PORT+"/jmxrmi");

        // Create an RMI connector server
        JMXConnectorServer cs = JMXConnectorServerFactory.newJMXConnectorServer(url, environment, mbs);
        // start binds the connector into the registry created above, so it must follow
        // createRegistry.
        cs.start();
        System.out.println("Start the RMI connector server");
        // print adds no newline, and it prints "null" when the property is unset.
        System.out.print(System.getProperty("com.sun.management.jmxremote.port"));
        env( System.getProperty("java.home"), System.getProperty("java.class.path"), RMI_PORT);
        // Always returns 0; any failure propagates as an exception instead.
        return 0;
    }

    // Builds the JConsole command line and prints it; the process is not started.
    private static String env( String javaHome, String cp, int RMI_PORT ) throws Exception
    {

        String jbin =  javaHome + File.separator + "bin" + File.separator + "java";
        String jcp = cp;

        List<String> commands = new ArrayList<String>();
        // The command is java -cp <classpath> sun.tools.jconsole.JConsole localhost:<port>, run
        // with the same classpath as this JVM; env always returns null.
        commands.addAll( Arrays.asList(jbin, "-cp", jcp, "sun.tools.jconsole.JConsole") );
        commands.add("localhost:"+RMI_PORT);
        ProcessBuilder pb = new ProcessBuilder( commands );
        System.out.println( pb.command());
        return null;
    }

    public static void exit()
    {
        if( process != null ) process.destroy();
    }
    //Dummp is created every time to get latest.
    public void createThreadDummp()
    {
        // Writes nothing when logging is off, because dumpThread returns early.
        Application.dumpThread();
    }

    // Email support 
    public void sendLog( String from, String subject ) throws Exception
    {
        FileFilter filter = new FileFilter()
        {
            public boolean accept( File pathname )
            {
               // Matches every name that starts with the log file name, so files with added
               // suffixes are attached as well.
               return pathname.getName().startsWith( Logger.LOG_FILE_NAME );
            }
        };

        // The search covers only the current working directory, not its subdirectories.
        File[] files = new File( "." ).listFiles( filter );
        Logger.instance().setOutput( 1 );

        // Update the dump.
        createThreadDummp();
        Properties props = new Properties();

        // Only the SMTP host is set; port, authentication and the rest use JavaMail defaults.
        props.put("mail.smtp.host", "smtp.mail.example");


        // A new session is created on each call, with no authenticator.
        Session session = Session.getInstance( props, null );


        Message msg = new MimeMessage( session );
        // A malformed sender makes InternetAddress throw, and that exception reaches the caller.
        msg.setFrom( new InternetAddress( from ));

        msg.setRecipients( Message.RecipientType.TO, new Address[] { new InternetAddress( "support@mail.example" )} );


        msg.setSubject( subject );

        // create the Multipart and add its parts to it
        Multipart mp = new MimeMultipart();

        //Attach each log file
        for (File file : files)
        {
        // Each log file becomes one attachment part and the message has no text part; with no
        // matching files the multipart is empty.
        MimeBodyPart attachment = new MimeBodyPart();
        attachment.attachFile(file);
        attachment.setFileName(file.getName());
                mp.addBodyPart(attachment);
        }


        // add the Multipart to the message
        msg.setContent(mp);

        // send message
        Transport.send( msg );
    }

}
