// Stand-in CommServe (stubs/): a plain stand-in for the backup server the console manages. The real
// CommServe commands other machines and is not rebuilt; this one serves a small CommCell from a data
// file on loopback so that the console's jobs can run.
package commserve;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import telnerex.cte.common.xml.XMLEncoder;

/**
 * The stand-in CommServe: listens on 127.0.0.1 (port 8401 unless given; 0 takes a free one),
 * speaks the console's wire protocol (Session), holds the CommCell of its data file (CommCell) and
 * its running jobs (Jobs), and answers each request through the answer an area registered for it:
 * by generic method name (GUIServer's requests), by XML message class (Pkg.ClassName, e.g.
 * "EVGui.GetOSTypeListReq") or by message type. A request nobody answers is logged by name and
 * gets an empty end.
 * <p>
 * Start: {@code java -cp target/classes:$(cat target/cp.txt) commserve.CommServe [port] [data file] [loopback address]}
 */
public class CommServe {

    /** The areas of answers, one class each. */
    static final Class<?>[] AREAS = {
        commserve.area.SessionArea.class,
        commserve.area.AgentArea.class,
        commserve.area.JobArea.class,
        commserve.area.EventArea.class,
        commserve.area.AlertArea.class,
        commserve.area.MediaArea.class,
        commserve.area.BrowseArea.class,
        commserve.area.TaskArea.class,
        commserve.area.SpecialAgentArea.class,
        commserve.area.ReplicationArea.class,
        commserve.area.SrmArea.class,
        commserve.area.ScheduleArea.class,
        commserve.area.CommCellArea.class,
        commserve.area.ClientArea.class,
        commserve.area.MainWindowArea.class,
        commserve.area.SearchArea.class,
        commserve.area.MailArea.class,
        commserve.area.ReportArea.class,
    };

    /** A refusal: goes back as the error reply {code, text}. */
    public static class Refused extends Exception {
        private final int code;

        public Refused(int code, String text) {
            super(text);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    private final ServerSocket serverSocket;
    private final CommCell data;
    private final Jobs jobs = new Jobs(this);
    private final List<Session> sessions = new CopyOnWriteArrayList<Session>();
    private final Map<String, Answer> methods = new HashMap<String, Answer>();
    private final Map<String, XmlAnswer> xml = new HashMap<String, XmlAnswer>();
    private final Map<Integer, Answer> types = new HashMap<Integer, Answer>();
    private volatile boolean running = true;

    public CommServe(int port, File dataFile) throws Exception {
        this(port, dataFile, InetAddress.getLoopbackAddress());
    }

    /** A stand-in on another loopback address (127.x.x.x), as a second CommServe on the same port. */
    public CommServe(int port, File dataFile, InetAddress address) throws Exception {
        if (!address.isLoopbackAddress()) {
            throw new IllegalArgumentException("The stand-in listens on loopback addresses only: " + address);
        }
        data = new CommCell(dataFile);
        for (Class<?> area : AREAS) {
            ((Area) area.getDeclaredConstructor().newInstance()).register(this);
        }
        serverSocket = new ServerSocket(port, 50, address);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8401;
        File dataFile = new File(args.length > 1 ? args[1] : "stubs/commcell.xml");
        CommServe server = new CommServe(port, dataFile,
                args.length > 2 ? InetAddress.getByName(args[2]) : InetAddress.getLoopbackAddress());
        server.start();
        server.log("stand-in CommServe '" + CommCell.name(server.data.root()) + "' listening on "
                + server.serverSocket.getInetAddress().getHostAddress() + ":" + server.getPort());
    }

    /** Starts accepting consoles and running jobs, on daemon threads. */
    public void start() {
        Thread acceptor = new Thread(this::accept, "CommServe-accept");
        acceptor.start();
        Thread ticker = new Thread(() -> {
            while (running) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
                synchronized (data) {
                    jobs.tick();
                }
            }
        }, "CommServe-jobs");
        ticker.setDaemon(true);
        ticker.start();
    }

    private void accept() {
        int next = 1;
        while (running) {
            try {
                Socket socket = serverSocket.accept();
                Session session = new Session(this, socket, next++);
                sessions.add(session);
                log("console connected from " + socket.getRemoteSocketAddress());
                Thread thread = new Thread(session, "CommServe-session");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                if (running) {
                    log("accept failed: " + e);
                }
            }
        }
    }

    public void close() throws IOException {
        running = false;
        serverSocket.close();
        for (Session session : sessions) {
            session.close();
        }
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public CommCell data() {
        return data;
    }

    public Jobs jobs() {
        return jobs;
    }

    /** The logged-in consoles. */
    public List<Session> sessions() {
        List<Session> result = new CopyOnWriteArrayList<Session>();
        for (Session session : sessions) {
            if (session.isLoggedIn()) {
                result.add(session);
            }
        }
        return result;
    }

    void closed(Session session) {
        sessions.remove(session);
    }

    /** Registers the answer to a generic request of GUIServer (by its method name). */
    public void method(String name, Answer answer) {
        methods.put(name, answer);
    }

    /** Registers the answer to an XML message class, named Pkg.ClassName (e.g. "EVGui.GetOSTypeListReq"). */
    public void xml(String message, XmlAnswer answer) {
        xml.put(message, answer);
    }

    /** Registers the answer to a message type (the frame type of a typed request, e.g. 2623). */
    public void type(int messageType, Answer answer) {
        types.put(messageType, answer);
    }

    /** Sends one frame to every logged-in console (sqn 0 unless given): the real-time updates. */
    public void broadcast(int type, int subtype, int sqn, Reply reply) {
        byte[] body = reply.body();
        for (Session session : sessions()) {
            try {
                session.send(type, subtype, sqn, body);
            } catch (IOException e) {
                log("update not sent: " + e);
            }
        }
    }

    public void log(String text) {
        System.out.println("[CommServe] " + text);
    }

    /** Runs the answer of the request under the data lock. */
    void dispatch(Request request) throws Exception {
        synchronized (data) {
            if (request.getMethod() != null) {
                Answer answer = methods.get(request.getMethod());
                if (answer == null) {
                    unknown(request, "method " + request.getMethod());
                } else {
                    answer.answer(request);
                }
            } else if (request.getSubtype() == 9000 || request.getSubtype() == 9050) {
                answerXml(request);
            } else {
                Answer answer = types.get(request.getType() == 9 || request.getType() >= 46 && request.getType() <= 48
                        ? request.getSubtype() : request.getType());
                if (answer == null) {
                    unknown(request, "message " + request.getType() + "/" + request.getSubtype());
                } else {
                    answer.answer(request);
                }
            }
        }
    }

    private void unknown(Request request, String what) throws IOException {
        log("no answer for " + what);
        request.end();
    }

    private void answerXml(Request request) throws Exception {
        StringBuilder text = new StringBuilder();
        for (Request.Item item : request.items()) {
            if (item.type == 9002) {
                text.append(item.text());
            }
        }
        Object message;
        try {
            message = telnerex.cte.common.xml.XMLDecoder.decode(text.toString());
        } catch (Exception e) {
            log("XML request not read: " + e + ": " + text);
            request.end();
            return;
        }
        String name = message.getClass().getName();
        name = name.substring(name.lastIndexOf('.', name.lastIndexOf('.') - 1) + 1);
        XmlAnswer answer = xml.get(name);
        if (answer == null) {
            unknown(request, "XML " + name);
            return;
        }
        Reply reply = request.reply();
        try {
            Object response = answer.answer(request, message);
            if (response != null) {
                byte[] bytes = XMLEncoder.encode(response).getBytes(StandardCharsets.UTF_8);
                for (int from = 0; from < bytes.length; from += 3500) {
                    reply.out().writeNameItem(9002, java.util.Arrays.copyOfRange(bytes, from, Math.min(bytes.length, from + 3500)));
                }
            }
        } catch (Refused refused) {
            reply.out().writeIDNameItem(2051, refused.getCode(), refused.getMessage());
        }
        request.send(reply);
        request.end();
    }
}
