/*
 * Extends the Notes database object with a restore view name that can be edited as a pending dirty
 * value and then committed or rolled back. The possible restore view names are fetched from the
 * GUI server. populateRestoreViewNameOptions sends the request with this object as the list
 * listener, then waits on its own monitor until receivedEndOfList stores the names and notifies.
 * getSourcePath uses the pending view name when one is set, and copies keep the context, path,
 * name and committed view name.
 */
package telnerex.components;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.sys.CommCellRuntimeContext;

import java.util.ArrayList;

/**
 * This is the single database objects
 * this class is only have a relative Path now
 */
public class NotesDocDatabaseObject extends NotesDBDatabaseObject implements ListCollectorListener, CommCellAware
{
    /**
     * Returns the <code>IContext</code> this object is operating under.
     */
    public IContext getContext() {
        return context;
    }
    
    /**
     * Every constructor replaces this initial value with the given context.
     */
    private IContext context = ASSIGNED;

    public String restoreViewName = UTF8String.emptyString;
    /**
     * One-character string of DB_NEW_REPLICA_SEPARATOR used to split restore view names.
     */
    private static final String DELIMITER = new String(new char[]{DB_NEW_REPLICA_SEPARATOR});
    /**
     * Null until a fetch succeeds; a failed fetch leaves it null, so the next
     * getRestoreViewNameOptions call asks the server again.
     */
    private ArrayList rstNameOptions;
    /**
     * Pending restore view name; non-null means the object is dirty.
     */
    public String dirtyString = null;
    
    public NotesDocDatabaseObject(IContext context)
    {
        this.context = context;
    }

    public NotesDocDatabaseObject(IContext context, String key)
    {
        this.context = context;
        relativePath = key;
    }

    public NotesDocDatabaseObject(IContext context, String key, String dpName)
    {
        this.context = context;
        relativePath = key;
        displayName = dpName;
    }

    public NotesDocDatabaseObject(IContext context, String key, String dpName, String rstName)
    {
        this.context = context;
        relativePath = key;
        displayName = dpName;
        restoreViewName = rstName;
    }

    /**
     * Same relative-path rule as the parent, but only against other NotesDocDatabaseObjects; the
     * parent's path-based hashCode still applies.
     */
    public boolean equals(Object obj)
    {
        if ( !(obj instanceof NotesDocDatabaseObject) )
            return false;
        NotesDocDatabaseObject obj2 = (NotesDocDatabaseObject)obj;
        if (obj2.relativePath.equals(relativePath))
            return true;
        else
            return false;
    }
    
    /**
     * Compares relative path, display name and the part of each committed restore view name before
     * the first replica separator; e.g. "ViewA", separator, "x" matches plain "ViewA".
     */
    public boolean allAttributesEqual(Object obj)
    {
        if ( !(obj instanceof NotesDocDatabaseObject) )
            return false;
        
        String[] array=new String[3];
        String[] array2=new String[3];

        NotesDocDatabaseObject obj2 = (NotesDocDatabaseObject)obj;
        // Without the separator only the first slot is filled, which is the only slot compared.
        if (obj2.restoreViewName.contains(DELIMITER))
        {
           array = obj2.restoreViewName.split(DELIMITER, 3);
        }
        else
        {
           array[0] = obj2.restoreViewName;   
        }
    
        if (restoreViewName.contains(DELIMITER))
        {
           array2 = restoreViewName.split(DELIMITER, 3);
        }
        else
        {
           array2[0] = restoreViewName;
        }
        if (obj2.relativePath.equals(relativePath) && array[0].equals(array2[0]) && obj2.displayName.equals(displayName))
            return true;
        else
            return false;
    }
    
    public NotesDBDatabaseObject theClone()
    {
        return new NotesDocDatabaseObject(getContext(), relativePath, displayName, restoreViewName);
    }

    /**
     * Fetches lazily, so the ids only matter until a fetch succeeds; later calls return the cached
     * list.
     */
    public ArrayList getRestoreViewNameOptions(int p_clientId, int p_appTypeId, int p_instanceId)
    {
        if (rstNameOptions == null)
        {
            populateRestoreViewNameOptions(p_clientId, p_appTypeId, p_instanceId);
        }
        return rstNameOptions;
    }

    /**
     * The method is synchronized because wait must own this monitor; the request carries
     * getSourcePath, so any pending view name is part of it.
     */
    public synchronized void populateRestoreViewNameOptions(int p_clientId, int p_appTypeId, int p_instanceId)
    {
        try
        {
            CommCellRuntimeContext.instance(getContext()).getGUIServer().getNotesDocRestoreViewNames(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                p_clientId,p_appTypeId,
                p_instanceId,
                getSourcePath(), new ListCollector(getContext(), 2117, this));
            // released by receivedEndOfList
            wait();
        }
        catch (Exception e)
        {
            // An exception from the request or the wait is only printed, leaving the options
            // unset.
            e.printStackTrace();
        }
    }

    public String getSourcePath()
    {
        return relativePath + DB_SEPARATOR + displayName + DB_SEPARATOR + getRestoreViewName(); //$NON-NLS-1$
    }

    public static String getSourcePath(String relativePath, String displayName, String restoreViewName)
    {
        return relativePath + DB_SEPARATOR + displayName + DB_SEPARATOR + restoreViewName; //$NON-NLS-1$
    }

    /**
     * Moves the pending value into restoreViewName; with nothing pending it does nothing.
     */
    public void commit()
    {
        if ( dirtyString != null )
        {
            restoreViewName = dirtyString;
            dirtyString = null;
        }
    }

    public void rollBack()
    {
        dirtyString = null;
    }

    public boolean isDirty() {
        if ( dirtyString != null )
            return true;
        return false;
    }

    public String getRestoreViewName()
    {
        // A pending value takes precedence over the committed one.
        if ( dirtyString != null )
            return dirtyString;
        return restoreViewName;
    }

    public void receivedEndOfList(telnerex.cte.component.ListCollector source)
    {
        // Errors are shown to the user instead of storing names; either way the waiting thread is
        // notified so populateRestoreViewNameOptions returns.
        if (source.isErrorReceived()) {
            Utilities.showErrorMessage(source.getErrorText());
        }
        else {
            rstNameOptions = source.getListNames();
        }
        // notify needs this monitor, which the waiting thread released inside wait.
        synchronized (this) {
            notify();
        }
    }
}
