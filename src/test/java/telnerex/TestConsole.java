package telnerex;

import java.io.File;

import commserve.CommServe;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIServer;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

/**
 * The console as the tests use it: once per JVM, the stand-in CommServe on a free loopback port
 * and the console started through CX.main, logged in as admin, with its main window built.
 */
public final class TestConsole {

    private static CommServe server;

    private TestConsole() {
    }

    public static synchronized CommServe server() {
        if (server == null) {
            try {
                server = new CommServe(0, new File("stubs/commcell.xml"));
                server.start();
                CX.main(new String[] {"localhost", Integer.toString(server.getPort()), "-username=admin", "-password=admin"});
                long end = System.currentTimeMillis() + 60000;
                while (!(RuntimeContext.isLoginSucessful && BaseFrame.isCreated()) && System.currentTimeMillis() < end) {
                    Thread.sleep(200);
                }
                Thread.sleep(2000);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    public static IContext context() {
        server();
        return RuntimeContext.instance().getMasterCSContext();
    }

    public static GUIServer guiServer() {
        return (GUIServer) CommCellRuntimeContext.instance(context()).getGUIServer();
    }
}
