package telnerex;

import static org.junit.Assert.fail;

import java.io.File;
import java.util.concurrent.Callable;

import commserve.CommServe;
import telnerex.client.ClientNode;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIServer;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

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

    /** The client's node as the console lists it under Client Computers. */
    public static ClientNode client(int id) {
        ClientsNode clients = ClientsNode.instance(context());
        clients.populate();
        return clients.getClientForId(id);
    }

    /** The child (a tree child or, for subclients, a logical one) after reloading the parent. */
    public static <T> T child(CommNetTreeNode parent, Class<T> type, String name) {
        parent.repopulate();
        for (int c = 0; c < parent.getTotalChildCount(); c++) {
            Object child = parent.getTotalChildAt(c);
            if (type.isInstance(child) && child.toString().equals(name)) {
                return type.cast(child);
            }
        }
        return null;
    }

    /** Waits up to 20 s until the condition, read under the stand-in's data lock, holds. */
    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            synchronized (server().data()) {
                if (condition.call()) {
                    return;
                }
            }
            Thread.sleep(100);
        }
        fail("not met in time");
    }

    /** The showing window of this type, waited for up to 10 s. */
    public static java.awt.Window showing(Class<?> type) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (java.awt.Window window : java.awt.Window.getWindows())
                if (type.isInstance(window) && window.isShowing())
                    return window;
            Thread.sleep(100);
        }
        fail(type.getName() + " not shown");
        return null;
    }
}
