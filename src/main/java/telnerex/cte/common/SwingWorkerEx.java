package telnerex.cte.common;

/**
 * Background task with a result and interim values, run through the JDK's SwingWorker (state
 * "state" property, execute, get, publish/process, done).
 */
public abstract class SwingWorkerEx<T, V> extends javax.swing.SwingWorker<T, V>
{
}
