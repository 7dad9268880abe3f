package telnerex.qnet.sys;

/**This is a simple wrapper class for few functions related to process.
 */
 
public class ProcessInfo {
	/**
	 * Runs once at class initialisation, before any native method below can be called.
	 */
	static 
	{
		try 
		{
    		// Any Throwable is caught, so the class still loads when GUI_JNI cannot be found or
    		// loaded. The native methods then throw UnsatisfiedLinkError when called.
    		System.loadLibrary("GUI_JNI");
		}   
	    catch (Throwable e) 
	    {
	    	// The failure only goes to standard output. Callers get no flag to check before using
	    	// the native methods.
	    	System.out.println("GUI_JNI.dll not loaded.");
	    }
    }
    
    /**Get PID of the current process
     * @return Process ID of the current process.
     */ 
    public native long getProcessId();
    
    /**Get the thread ID of the current thread
     * @return Thread ID of the current thread.
     */ 
    public native long getThreadId();
    
    /**Get the Process ID of the parent of the current process
     * @return Process ID of the parent process of the current one.
     */ 
	public native long getParentProcessId();
	
	/**
     * Returns true if sSubKey specified is configured for the given process else returns false.
     * @param sSubKey the sub key to be queried from registry.
     */ 
	public native boolean isKeyPresent(String sSubKey);
	
	/**
     * Returns value of the sValue specified for the given process and sSubKey. 
     * @param sSubKey the sub key to be queried from registry.
     * @param sValue value of the sub key.
     * 
     * Returns Error string if there is any error querying the registry, else returns value of the sub key.
     */ 
	public native String getKeyValue(String sSubKey, String sValue);
	
	/**
     * Returns ControlSet key value based on Buildno. 
     * @param sBuildNo the Build version no.
     * 
     * Returns NULL if there is any error, else returns the ControlSet Key value.
     */ 
	public native String getGalaxyControlSetKey(String sBuildNo);
	
	/**
     * Creates an entry for this process ID 
     * 
     * Returns any non-zero value on Failure and ERROR_SUCCESS(0) on Success 
     */
	public native int createProcessIdEntry(); 

	/**
     * This method can be used to remove valid entry for this process ID 
     * if any present as a registry key. 
     * 
     * Returns any non-zero value on Failure and ERROR_SUCCESS(0) on Success or if no key present 
     */
	public native int removeProcessIdEntry();  
}
