package telnerex.cte.common;

import javax.swing.SwingUtilities;

/**
 * Runs construct() on its own thread and then finished() on the event dispatch thread.
 */
public abstract class SwingWorker
{
    /**
     * Does the work; runs on the worker thread.
     */
    public abstract Object construct();

    /**
     * Runs on the event dispatch thread after construct() has returned.
     */
    public void finished()
    {
    }

    public void start()
    {
        new Thread( new Runnable()
        {
            public void run()
            {
                construct();
                SwingUtilities.invokeLater( new Runnable()
                {
                    public void run()
                    {
                        finished();
                    }
                } );
            }
        } ).start();
    }
}
