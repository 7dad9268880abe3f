// Stand-in CommServe (stubs/): the jobs the stand-in runs. Not the real server.
package commserve;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.w3c.dom.Element;

/**
 * The jobs of the stand-in. A submitted job is a job element of the data file that runs by itself
 * through its phases for a few seconds (a fifth each second) and completes, writing events as it
 * starts and ends (it fails where its client is marked offline="1": its services do not answer);
 * a suspended job stops progressing until it is resumed, a killed one ends. Each
 * change is told to the listeners (the real-time updates).
 */
public class Jobs {

    /** Told of every change of a job. */
    public interface Listener {
        void changed(Element job);
    }

    public static final String RUNNING = "Running";
    public static final String SUSPENDED = "Suspended";
    public static final String COMPLETED = "Completed";
    public static final String KILLED = "Killed";
    public static final String FAILED = "Failed";
    private static final String[] PHASES = {"Scan", "Backup", "Archive Index", "Complete"};
    private static final int STEP = 20;

    private final CommServe server;
    private final List<Listener> listeners = new CopyOnWriteArrayList<Listener>();

    Jobs(CommServe server) {
        this.server = server;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /** Adds a listener told before the others, for one that adds events of the job (the alerts). */
    public void addFirstListener(Listener listener) {
        listeners.add(0, listener);
    }

    /**
     * Starts a job of this type (Backup, Restore, Admin ...) on the entity (a client, agent,
     * instance, backup set or subclient element; null for the CommCell) with more attributes as
     * name, value pairs; returns the job element. The caller holds the data lock.
     */
    public Element submit(String type, Element entity, String... attributes) {
        CommCell data = server.data();
        Element job = data.add(data.root(), "job", "type", type, "status", RUNNING, "phase", PHASES[0],
                "progress", "0", "start", Long.toString(System.currentTimeMillis() / 1000), "end", "0");
        for (String tag : new String[] {"client", "agent", "instance", "backupset", "subclient"}) {
            Element owner = entity == null ? null : CommCell.up(entity, tag);
            if (owner != null) {
                CommCell.set(job, tag, CommCell.id(owner));
                CommCell.set(job, tag + "Name", CommCell.name(owner));
            }
        }
        for (int i = 0; i + 1 < attributes.length; i += 2) {
            job.setAttribute(attributes[i], attributes[i + 1]);
        }
        event(job, "Information", type + " job started.");
        changed(job);
        return job;
    }

    /** Adds an event of the job. */
    public Element event(Element job, String severity, String text) {
        CommCell data = server.data();
        return data.add(data.root(), "event", "time", Long.toString(System.currentTimeMillis() / 1000),
                "severity", severity, "job", Integer.toString(CommCell.id(job)),
                "client", CommCell.attr(job, "clientName"), "program", "JobManager", "text", text);
    }

    /** Moves every running job one step on; called each second under the data lock. */
    void tick() {
        for (Element job : server.data().all("job")) {
            if (!RUNNING.equals(CommCell.attr(job, "status"))) {
                continue;
            }
            int progress = Math.min(100, CommCell.intAttr(job, "progress") + STEP);
            CommCell.set(job, "progress", progress);
            CommCell.set(job, "phase", PHASES[Math.min(PHASES.length - 1, progress * (PHASES.length - 1) / 100)]);
            Element client = server.data().find("client", CommCell.intAttr(job, "client"));
            if (progress == 100 && client != null && "1".equals(CommCell.attr(client, "offline"))) {
                finish(job, FAILED, "Major", CommCell.attr(job, "type") + " job failed: the client " + CommCell.name(client) + " does not answer.");
            } else if (progress == 100) {
                finish(job, COMPLETED, "Information", CommCell.attr(job, "type") + " job completed.");
            } else {
                changed(job);
            }
        }
    }

    /** Suspends, resumes or kills the job; false where its state does not allow it. */
    public boolean control(Element job, String action) {
        String status = CommCell.attr(job, "status");
        if ("suspend".equals(action) && RUNNING.equals(status)) {
            CommCell.set(job, "status", SUSPENDED);
            event(job, "Warning", "Job suspended by the user.");
        } else if ("resume".equals(action) && SUSPENDED.equals(status)) {
            CommCell.set(job, "status", RUNNING);
            event(job, "Information", "Job resumed by the user.");
        } else if ("kill".equals(action) && (RUNNING.equals(status) || SUSPENDED.equals(status))) {
            finish(job, KILLED, "Major", "Job killed by the user.");
            return true;
        } else {
            return false;
        }
        changed(job);
        return true;
    }

    private void finish(Element job, String status, String severity, String text) {
        CommCell.set(job, "status", status);
        CommCell.set(job, "end", Long.toString(System.currentTimeMillis() / 1000));
        event(job, severity, text);
        changed(job);
    }

    private void changed(Element job) {
        for (Listener listener : listeners) {
            try {
                listener.changed(job);
            } catch (Exception e) {
                server.log("job update failed: " + e);
            }
        }
    }
}
