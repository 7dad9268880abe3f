package telnerex.sys;

import telnerex.cte.util.Logger;

import java.util.Vector;

/**
 * Keeps a growing set of worker threads that wait for jobs; after a job, a worker leaves the pool
 * when enough other workers are already idle.
 */
public final class ThreadPoolManager implements RuntimeContext.ExitApplicationListener {
	
    private static ThreadPoolManager sharedInstance = null;	
    private static DedicatedGC dedicatedGcThread = new DedicatedGC();
    
    private Object syncObject = new Object();
    
    private static Vector workerThreads;
    
    /**
     * Logs the threads of the pool, for debug purposes
     * */
    public static void printOutThreadPoolSize() {
    	Object[] value = new Object[] { "***********Thread Pool***********" };
    	Logger.instance().println(value);
    	Object[] logItems = new Object[] { "size() = " + workerThreads.size() };
    	Logger.instance().println(logItems);
        for (int i = 0; i < workerThreads.size(); i++)
        {
        	Object[] workerThreadLogItems = new Object[] { workerThreads.elementAt(i) };
        	Logger.instance().println(workerThreadLogItems);
        }
    }
    
    // minimum number of idle threads kept alive in the pool
    private int minIdleThreads;
    
    /**
     * Must stay after the field declarations: static initializers run top to bottom, so the "=
     * null" above would otherwise overwrite the shared instance.
     */
    static
    {
        sharedInstance =  new ThreadPoolManager(3, 3);
    }

    public ThreadPoolManager() {
        this(1);
    }

    public ThreadPoolManager(int p_initialThreadPoolSize) {
        this(p_initialThreadPoolSize, 1);
    }
    
    public ThreadPoolManager(int p_initialThreadPoolSize, int p_minIdleThreads) {
    	this.minIdleThreads = 1;
    	if (p_initialThreadPoolSize<0) {
    		throw new IllegalArgumentException("Initial Thread Pool Size should be greater than or equal to 0.");
    	}
        this.minIdleThreads = p_minIdleThreads;
    	RuntimeContext.instance().addExitApplicationListener(this);
        if (workerThreads == null) {
            workerThreads = new Vector(p_initialThreadPoolSize, 3);
        }
        // Each no-argument WorkerThread starts itself, so these threads are running, with no job,
        // as soon as they are created.
        for (int i = p_initialThreadPoolSize - 1 ; i >= 0 ; i--) {
        	workerThreads.add(new WorkerThread());
        } 

    }

    public static ThreadPoolManager getSharedInstance() { 
        return sharedInstance;
    }


    private void removeThreadFromPool(WorkerThread p_thread) {
        workerThreads.remove(p_thread);
    }

    public static WorkerThread runJobInSharedInstance(Runnable p_jobToRun) {
        return sharedInstance.runJob(p_jobToRun, null);
    }

    public static WorkerThread runJobInSharedInstance(Runnable p_jobToRun, Object p_jobParameter) {
        return sharedInstance.runJob(p_jobToRun, p_jobParameter);
    }



    /**
     * The flag makes a second call a no-op until the worker running the collection clears it after
     * the job ends.
     */
    public static synchronized void gc() {
    	
        if (dedicatedGcThread.isRunning)
            return;
        
        dedicatedGcThread.isRunning = true;
        
        ThreadPoolManager.runJobInSharedInstance(dedicatedGcThread);
        
    }

    public synchronized WorkerThread runJob(Runnable p_jobToRun) {
        return runJob(p_jobToRun, null);
    }

    /**
     * Reuses the first idle worker found from the end of the list; with none idle, the pool grows
     * by one thread, so its size has no upper bound.
     */
    public synchronized WorkerThread runJob(Runnable p_jobToRun, Object p_jobParameter) {

        WorkerThread temp;
        
        Object[] threads = workerThreads.toArray();
        for (int i = threads.length - 1 ; i >= 0 ; i--) {
        	temp = (WorkerThread) threads[i];
            if (temp.setJob(p_jobToRun, p_jobParameter)) {
                return temp;
            }
        }

        // The job is set before start(), so run() finds it on its first pass without needing a
        // notify.
        WorkerThread newThread = new WorkerThread(p_jobToRun, p_jobParameter);
        workerThreads.add(newThread);
        newThread.start();
        
        return newThread;
    }

    
    /**
     * this is for debug
     */
    public static void writeThreadPoolInfo(){
    	RuntimeContext.writeToLogFile("GUIDebugLog.txt", "ThreadPoolManager : NumberOfThreads = "+workerThreads.size());
    }
    
    public int getNoOfIdleThreads(){
    	int counter = 0;
    	 for (int i = workerThreads.size() - 1 ; i >= 0 ; i--) {
    		 WorkerThread temp = (WorkerThread) workerThreads.get(i);
    		 if(temp.isIdle()){
    			 counter++;
    		 }
    	 }
    	 return counter;
    }
    
    
    /**
     * Decides and records whether the calling worker leaves the pool: when this returns false the
     * worker is already removed and must exit. Example: with minIdleThreads 3, three other idle
     * workers mean removal; two mean it stays.
     */
    private boolean isKeepThreadAlive(final WorkerThread p_currentlyRunningThread) {
    	boolean b = false;    	
    	synchronized (syncObject) {
    		int noOfIdleThreads = getNoOfIdleThreads();
        	// A worker on its first, jobless pass is still idle, so it is taken out of its own
        	// count.
        	if (p_currentlyRunningThread.isIdle()){
        		noOfIdleThreads = noOfIdleThreads - 1;
        	}
        	
    		if(noOfIdleThreads >= minIdleThreads){
    			removeThreadFromPool(p_currentlyRunningThread);
    			b=false;
    		}else{
    			b=true;
    		}
    	}
    	
    	return b;
    }
    
    public int getThreadCount(){
    	return this.workerThreads.size();
    }
    
    public class WorkerThread extends Thread {
    	
    	// instance variable for tracking status used by 'load upon demand' 
    	
        private boolean isIdle = true;

		private Runnable jobToRun;

        boolean exitThread,run = true;

        private Object lockObject = new Object();

        private Object jobParameter;
        
        public String toString(){
    		return super.toString() + "[ isIdle  = " + isIdle + "; jobToRun = " + jobToRun + "; run = " + run + " ]";    	
        }
        
        public WorkerThread() {
            start();
        }

        public WorkerThread(Runnable p_jobToRun, Object p_jobParameter) {
            setJob(p_jobToRun, p_jobParameter);
        }

        public boolean isIdle() {
            return isIdle;
        }

        /**
         * Returns false for a busy worker, letting runJob try the next one.
         */
        public boolean setJob(Runnable p_jobToRun, Object p_jobParameter) {

            if (!isIdle) {	// check if your are idle:
                return false;
            	// if you're not, as you were
            }
            else {
            	// acquire lock on lockObject
                synchronized (lockObject) {
                    if (!isIdle) {
                        return false;
                    }
                	// set the jobToRun and parameter, switch your control to not idle and exit out of block to release lock
                    jobToRun = p_jobToRun;
                    jobParameter = p_jobParameter;
                    
                    // switch control and wake up one thread in the wait set of lockObject
                    isIdle = false;
                    lockObject.notify();
                }
                return true;
            }
        }

        public void releaseLock(){
        	synchronized (lockObject) {
                lockObject.notify();
        	}
        }
        
        public Runnable getJob(){
        	return jobToRun;
        }

        /**
         * for debug, force it to exit
         *
         */
        public void debugExit() {
        	// Clearing both flags and marking the worker busy keeps runJob from handing it a job;
        	// with no job set the log line throws, which the empty catch absorbs after the removal
        	// is done.
        	exitThread = true;
            run = false;
            try{
                isIdle = false;
                removeThreadFromPool(WorkerThread.this);                
                RuntimeContext.writeToLogFile("GUIDebugLog.txt", "ThreadPoolManager : RemovalThreadInfo: Class = "+jobToRun.getClass().getName()+"\n toString = "+jobToRun.toString());
            }catch(Exception ee){
            	
            }
        }
        
        public void run() {
        	try{
        		/* Run jobs until the thread is told to exit or is no longer needed in the pool */
                while (run && !exitThread){
                	
                	if (jobToRun != null) {
                		isIdle = false;
                		if (jobToRun instanceof RunnableJob) {
                			((RunnableJob) jobToRun).run(jobParameter);
                		}
                		else {
                			jobToRun.run();
                		}
                	}
                	
                	if (exitThread) {
                		return;
                    }
                
                	// release the lock by waiting (the lockobject's notify will be called when a job is set successfully which returns true);
                	// a signal will be made to the wait() later on when you, as the thread (you have the job done), switch to isIdle to true and 
                	// when someone calls notify on lockobject (setjob)
	                synchronized (lockObject) {
	                	// local variable in block keepAlive
	                	boolean keepThreadAlive = ThreadPoolManager.this.isKeepThreadAlive(this);
	                		                	
	                	// Idle is set only after the keep-alive check, so a worker that just
	                	// finished a job counts as busy there and is not subtracted.
	                	isIdle = keepThreadAlive;
	                	
	                	if(jobToRun!=null){
		                	if(jobToRun == dedicatedGcThread){
		                		/* set the isRunning flag of dedicatedGcThread to false, so
		                		   that new calls to gc method may run gc on another thread */
		                		dedicatedGcThread.isRunning = false;
		                	}
	                	}
	                	// Clearing the job stops the next loop pass from running it again after a
	                	// notify.
	                	jobToRun = null;
	                	
	                	if(!keepThreadAlive){
	                		break;
	            		}
	                	
	                	// Waits until setJob, releaseLock or appExit notifies; an
	                	// InterruptedException ends the thread through the catch below.
	                	lockObject.wait();
	    			}
                	
                }
        		
        	}catch(Exception e){
        		// A failed worker is marked busy and removed so runJob never picks it again.
        		isIdle = false;
                removeThreadFromPool(WorkerThread.this);
        		
        		e.printStackTrace();
        		Object[] value = new Object[] { "Thread exiting, Runnable=" + jobToRun };
        		Logger.instance().println(value);
        	}
        } // end run	
    } // end worker thread

    private static class DedicatedGC implements Runnable {
        
    	static boolean isRunning = false;
    	
        public void run() {
            try{
                // The 5 second pause runs on a pool thread, not on the caller of gc().
                Thread.sleep(5000);
            }catch(Exception e){}
            System.gc();
        }
    }


    /**
     * run(Object) receives the parameter given to runJob; plain Runnable jobs never see it.
     */
    public interface RunnableJob extends Runnable {
        void run(Object jobParameter);
    } // end runnable job
 
    
    public static void dummyMethod() {
    	
    }

	public void appExit() {
		
		 int threadSize = workerThreads.size();
         for (int index = 0; index < threadSize; index++) {
             // Always index 0: debugExit removes each worker from the list, so the list shrinks
             // while the count taken above stays fixed.
             WorkerThread workerThread = ((WorkerThread)workerThreads.get(0));             
             workerThread.debugExit();
             // Wakes a waiting worker so it sees run false and leaves its loop.
             workerThread.releaseLock(); 
         }
		workerThreads.clear();	
		
	}
}
