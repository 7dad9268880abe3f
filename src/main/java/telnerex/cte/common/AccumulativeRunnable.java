package telnerex.cte.common;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * This class encapsulates the logic of executing the given job as
 * {@link javax.swing.SwingUtilities#invokeLater(Runnable) invokeLater} requests
 * and optimizing the performance accordingly. Namely, accumulate jobs so that
 * the actual execution does not have to take place more frequently than once per
 * batch.
 */
abstract class AccumulativeRunnable<T> implements Runnable {
    private List<T> arguments = null;
    private Class<?> componentType = null;

    protected abstract void run(T... args);

    public final void run() {
        run(flush());
    }

    /**
     * Adds a set of parameters to the list of arguments for which the job has yet to be
     * executed.
     */
    public final synchronized void add(T... args) {
        // The first add's varargs array fixes the element type, so flush returns an array of that
        // runtime type, or Object if it was never set.
        if (componentType == null)
            componentType = args.getClass().getComponentType();
        // Only the add that creates the list submits; later adds join the pending batch, giving
        // one invokeLater per batch.
        boolean isSubmitted = true;
        if (arguments == null) {
            isSubmitted = false;
            arguments = new ArrayList<>();
        }
        Collections.addAll(arguments, args);
        if (!isSubmitted) {
            submit();
        }
    }

    /**
     * Work submission implementation. The default implementation is
     * {@code SwingUtilities.invokeLater(this)};
     * derived classes can override this to change the policy.
     */
    protected void submit() {
        SwingUtilities.invokeLater(this);
    }

    private synchronized final T[] flush() {
        List args = this.arguments;
        // Clearing under the lock makes the next add start a new batch and submit again. For
        // example, add("a") then add("b","c") before run yields one String[] of length 3.
        this.arguments = null;
        if (componentType == null)  componentType = Object.class;
        T[] result = (T[]) Array.newInstance(componentType, args.size());
        args.toArray(result);
        return result;
    }
}
