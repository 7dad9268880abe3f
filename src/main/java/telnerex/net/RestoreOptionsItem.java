/*
 * Holds the settings of one restore request as public, mutable fields bound to a context. One of
 * four constructors fills it: from a context alone, which leaves every field at its default; as a
 * copy of another item; from client, app type, instance and backup set ids; or from a browse
 * request header. Only the search path list has accessor methods, and every other field is read
 * and written directly.
 */
package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.oldschedule.ida.common.restore.RestoreTaskExtendedOptions;

import java.util.Vector;

/**
 * This class encapsulates a restore options item.
 */
public final class RestoreOptionsItem implements CommCellAware
{

    /**
     * Every constructor overwrites this initial value.
     */
    private IContext context=ASSIGNED;

    /**
     * Returns the context in which this object is created.
     *
     * @return  the context of this object.                    
     */     
    public IContext getContext() {
        return context;
    }

    public int     srcClientId;
    public int     appTypeId;
    public int     instanceId;
    public int     backupSetId;
    public long    option;
    public int     refTime;
    public int     fromTime;
    public int     copyPrecedence = 0;
    public boolean useExactIndex;
    public int     mediaAgentId;
    public int     drivePoolId;
    public IdIdItem timeRangeItem;
    public String  sWords;
    public String  sPhrases;
    public String  sExceptions;
    public int     library;
    public long restoreOptions = 0;
    public long searchOptions = 0;
    /**
     * Package-private and created anew for each instance; the copy constructor and setSearchPaths
     * replace it with a shared reference.
     */
    Vector searchPaths = new Vector();
    public boolean 	multiApptypeRestore;
    public boolean appleResourceRecover;
    public boolean appleEncoding;
    public boolean enforceLabelCheckingOnTrustedSolaris;
    /**
     * Field initialisers run before the constructor body, so the copy constructor first builds its
     * own RestoreTaskExtendedOptions and then discards it in favour of the source's.
     */
    public RestoreTaskExtendedOptions extendedOptions = new RestoreTaskExtendedOptions();
    public int subClientId;

    public RestoreOptionsItem(IContext context) {
        this.context=context;
    }

    // Simple clone
    public RestoreOptionsItem(RestoreOptionsItem p_referenceNode)
    {
        // Primitive fields are copied by value; timeRangeItem, multiApptypeRestore and
        // enforceLabelCheckingOnTrustedSolaris are not copied and keep their defaults.
        this.context=p_referenceNode.getContext();
        this.srcClientId = p_referenceNode.srcClientId;
        this.appTypeId = p_referenceNode.appTypeId;
        this.instanceId = p_referenceNode.instanceId;
        this.backupSetId = p_referenceNode.backupSetId;
        this.option = p_referenceNode.option;
        this.refTime = p_referenceNode.refTime;
        this.fromTime = p_referenceNode.fromTime;
        this.copyPrecedence = p_referenceNode.copyPrecedence;

        this.mediaAgentId = p_referenceNode.mediaAgentId;
        this.library = p_referenceNode.library;
        this.drivePoolId = p_referenceNode.drivePoolId;
        this.useExactIndex = p_referenceNode.useExactIndex;
        this.appleEncoding = p_referenceNode.appleEncoding;
        this.restoreOptions = p_referenceNode.restoreOptions;
        this.searchOptions = p_referenceNode.searchOptions;
        this.appleResourceRecover = p_referenceNode.appleResourceRecover;
        this.subClientId = p_referenceNode.subClientId;
        this.sWords = p_referenceNode.sWords;
        this.sPhrases = p_referenceNode.sPhrases;
        this.sExceptions = p_referenceNode.sExceptions;
        // The Vector and extendedOptions are shared, not duplicated, so a change made through
        // either item shows in both.
        this.searchPaths = p_referenceNode.searchPaths;
        this.extendedOptions = p_referenceNode.extendedOptions;
    }

    public RestoreOptionsItem(IContext context,int p_srcClientId, int p_appTypeId, int p_instanceId, int p_backupSetId)
    {
        this.context=context;
        srcClientId = p_srcClientId;
        appTypeId = p_appTypeId;
        instanceId = p_instanceId;
        backupSetId = p_backupSetId;
    }

    // Builds the options from a browse request header
    public RestoreOptionsItem(IContext context,BrowseRequestHeaderItem p_referenceNode)
    {
        this.context=context;

        // Only these seven public fields and the three getter values come from the header;
        // everything else keeps its default, including copyPrecedence of 0.
        srcClientId = p_referenceNode.sourceClientId;
        appTypeId = p_referenceNode.appTypeId;
        instanceId = p_referenceNode.instanceId;
        backupSetId = p_referenceNode.backupSetId;
        option = p_referenceNode.option;
        refTime = p_referenceNode.refTime;
        fromTime = p_referenceNode.fromTime;

        mediaAgentId = p_referenceNode.getMediaAgentId();
        drivePoolId = p_referenceNode.getDrivePoolId();
        library = p_referenceNode.getLibrary();
    }

    public String toString()
    {
        // Produces semicolon-separated name=value pairs such as "srcClientId=5;appTypeId=2;...";
        // the search strings, search paths, library, restoreOptions and searchOptions are left
        // out.
        return
        "srcClientId="+srcClientId+";" +
        "appTypeId="+appTypeId+";" +
        "instanceId="+instanceId+";" +
        "backupSetId="+backupSetId+";" +
        "option="+option+";" +
        "refTime="+refTime+";"+
        "fromTime="+fromTime+";"+
        "mediaAgentId="+mediaAgentId+";"+
        "drivePoolId="+drivePoolId+";"+
        "useExactIndex="+useExactIndex+";"+
        "appleEncoding="+appleEncoding+";"+
        "copyPrecedence="+copyPrecedence+";"+
        "subClientId="+subClientId;
    }

    /**
     * Returns the live Vector, so callers can change this item's search paths through it.
     */
    public Vector getSearchPaths()
    {
        return searchPaths;
    }

    public void setSearchPaths(Vector searchPaths)
    {
        this.searchPaths = searchPaths;
    }    
}
