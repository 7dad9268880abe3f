/*
 * A console tree node for one client machine. It keeps connection and cache settings in its own
 * fields, reads OS, platform and priority from a Client object, and runs the menu actions: delete,
 * clean, free license, log file, browse, properties and job history. To show properties it
 * requests the client's self properties and blocks on a monitor until releaseSelfLock is called.
 * It then takes an edit lock, shows the dialog on the event thread and releases the lock
 * afterwards. Server replies come back through update, which hands each message to an inner
 * observer bound to this node.
 */
package telnerex.client;
import telnerex.bizdata.impl.Client;
import telnerex.clientgroup.ClientPropertyDialog;
import telnerex.commcell.ActivityController;
import telnerex.commcell.ActivityStatusListener;
import telnerex.components.CVContentViewer;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.databrowse.BrowseOptionDialog;
import telnerex.dialog.FreeLicenseDialog;
import telnerex.features.licensing.DeleteWarningForUnlicensedClient;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.jobmanager.JobHistoryFilterDialog;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.TMMsg.InstallPackageInfo;
import telnerex.msgs.TMMsg.InstallPackageListReq;
import telnerex.msgs.TMMsg.InstallPackageListResp;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.CommNetTreeRootNode;
import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Observable;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

public class ClientNode extends CommNetTreeRootNode
		implements ObserverEx, ActivityStatusListener
{
     /**
      * propertyAction passes it the items to send before showing the dialog, so it must be set by
      * then.
      */
     ActivityController controller;

    /**
     * Both cache values start at -1, and the getters return -1 until a setter has run.
     */
    int cacheLowWaterMark = -1;
    int cacheAgingThreshold = -1;
    public String clientCsHostName = null;
    public int serverClockSkew = -1;
    public String installDir = null;
    public String timeZoneStr = null;

    private CommNetTreeNode _srmRootNode = null;
    private Client client;
    // monitor used to wait for the client's self properties to arrive
    private Object selfLock = new Object();
    /**
     * Reset to false before each self-property request and then passed to the property dialog.
     */
    boolean failToAccess;
    /**
     * Once true, getSelfProperty returns at once without asking the server again.
     */
    boolean gotSelfProperties;

    public String getTimeZoneStr() {
	return timeZoneStr;
    }

    public void setTimeZoneStr(String str)
    {
	timeZoneStr = str;
    }

    public String getInstallDir() {
	return installDir;
    }

    public void setInstallDir(String dir)
    {
	installDir = dir;
    }

    public String getClientCsHostName() {
	return clientCsHostName;
    }

    public void setClientCsHostName(String string) {
	clientCsHostName = string;
    }

    public int getServerClockSkew() {
	return serverClockSkew;
    }

    public void setServerClockSkew(int skew) {
	serverClockSkew = skew;
    }

    public void setOSVersion(String string)
    {
	// Replaces the element at index 1 of the inherited properties vector, so that vector needs at
	// least two entries. getOSVersion reads the Client object instead, so it does not return this
	// value.
	properties.remove(1);
	properties.insertElementAt(string, 1);
    }

    public String getOSVersion() {
	return client.getOsVersion();
    }

    public int getOSType() {
	return client.getOsType();
    }

    public void setPlatform(String string) {
	// A null value, or one containing "??" such as "x86??", is stored as an empty string in slot
	// 2.
	if ((string == null) || (string.indexOf("??") >= 0))
	    string = "";
	properties.remove(2);
	properties.insertElementAt(string, 2);
    }

    public String getPlatform() {
	return client.getPlatform();
    }

    public int getPriority() {
	return client.getPriority();
    }

    public void setCacheAgingThreshold(int i) {
	cacheAgingThreshold = i;
    }

    public int getCacheAgingThreshold() {
	return cacheAgingThreshold;
    }

    public void setCacheLowWaterMark(int i) {
	cacheLowWaterMark = i;
    }

    private void deleteAction() {
		InstallPackageListReq req = new InstallPackageListReq();
		ClientEntity entity = new ClientEntity();
		entity.setClientId(getId());
		req.setClientEntity(entity);
		try
		{
			// Asks the server which install packages belong to this client, keyed only by the
			// client id.
			InstallPackageListResp packageList =(InstallPackageListResp )  XMLServerObject.getInstance(getContext()).requestServer(req);
			// A null reply or an empty package list skips the extra confirmation.
			if((packageList != null) && (packageList.getInstallPackageInfo().size()>0))
			{
				boolean isSimPackageInstalled = false;
				Iterator node = packageList.getInstallPackageInfo().iterator();
				while(node.hasNext())
				{
					InstallPackageInfo info = (InstallPackageInfo)node.next();
					// The first package marked as already installed is enough to ask for
					// confirmation.
					if(info.getIsPackageAlreadyInstalled())
					{
						isSimPackageInstalled = true;
						break;
					}
				}
				if(isSimPackageInstalled) {
					int respID = Utilities.showConfirmMessage(BaseFrame.getInstance(), CVResourceBundle.getStringBank("S","Delete_Client_Confirmation"),  CVResourceBundle.getStringBank("S", "CONFIRMATION_1"), Integer.valueOf(0));
					// A response of 1 abandons the delete; any other response goes on to the
					// license check.
					if( respID == 1 ){
						return;
					}
				}
			}
		}
		catch(RemoteException re)
		{
			// A failed package query is only printed, and the delete still goes ahead through the
			// normal confirmation.
			re.printStackTrace();
		}

	// Unlicensed clients use their own warning path, which does its own confirming.
	if( isUnlicensedClient() )
	{
	    deleteActionForUnlicenedClient( );
	    return;
	}

	if( Utilities.confirmDeleteOperation( this.getContext(), toString() ) )
	    sendActualDeleteMessage( );
    }

    private void sendActualDeleteMessage()
    {
	// Passes this node as the callback for the reply to the delete request.
	CommCellRuntimeContext.instance( this.getContext() ).getGUIServer().clientControl( getIdNameItem(), 2, this );
    }

    private void deleteActionForUnlicenedClient() {
	DeleteWarningForUnlicensedClient warning = new DeleteWarningForUnlicensedClient( this.getContext( ), this.getIdNameItem( ), BaseFrame.instance() ); 
	// The associated virtual clients must be loaded before isWarningRequired is asked.
	warning.loadAssociatedVirtualClients( ); 

	if( warning.isWarningRequired( ) )
	{
		warning.showWarning( );
		if( warning.isContinueDelete( ) )
			sendActualDeleteMessage( );
	}
	else
	{
		// NO WARNINGS REQUIRED, SHOW THE NORMAL DELETE OPERATION CONFIRMATION MESSAGE
		if( !Utilities.confirmDeleteOperation( this.getContext( ), toString( ) ) )
			return;
		
		sendActualDeleteMessage( );
	}

    }

    public void cleanClient() {
	// The two calls differ only in the fifth numeric argument: 13 for NAS clients, 0 for the rest.
	if (isNasClient())
	    Utilities.cleanClient(getContext(), toString(), toString(), getId(),
				  4, 13, 0, 1);
	else
	    Utilities.cleanClient(getContext(), toString(), toString(), getId(),
				  4, 0, 0, 1);
    }

    public void freeLicense() {
	FreeLicenseDialog dialog = new FreeLicenseDialog(client);
	// The dialog can set doNotDisplay while it is being built; it is then disposed without being
	// shown.
	if (dialog.doNotDisplay) {
	    dialog.setVisible(false);
	    dialog.dispose();
	} else {
	    dialog.setVisible(true);
	}
        // The node is refreshed whether or not the dialog was shown.
        gumRefresh();
    }

    public String getOldClientName() {
	return oldClientName;
    }

    public void setOldClientName(String str)
    {
	oldClientName = str;
    }

    public String getOldHostName() {
	return oldHostName;
    }

    public void setOldHostName(String str) {
	oldHostName = str;
    }

    public String getOldCsHostName() {
	return oldCsHostName;
    }

    public void setOldCsHostName(String str) {
	oldCsHostName = str;
    }

    public String getClientName() {
	return clientName;
    }

    public void setClientName(String str) {
	clientName = str;
    }

//use for nas client
    public IdNameItem getNasProxyMediaAgent() {
	return client.getNasProxyMediaAgent();
    }

    public String oldClientName = null;
    public String oldHostName = null;
    public String oldCsHostName = null;
    public String clientName;

    protected void logFileAction() {
	BaseFrame.instance().setFullBusyCursor();
	CVContentViewer cvcontentviewer = new CVContentViewer(getContext(),CVResourceBundle.getStringBank("S", "LOG_FILE_2"), 0);
	// Unix is checked first, so at most one file-system flag is set.
	if(GUIMessage.isUnixOS(getOSType()))
	    cvcontentviewer.setUnixFS(true);
	else
	if(GUIMessage.isNetwareOS(getOSType()))
	    cvcontentviewer.setNetwareFS(true);
	cvcontentviewer.setITEM(4105);
	cvcontentviewer.setClientID(getId());
	// Uses the same item code, 4105, as the viewer above, so both refer to the same log item.
	String logFilePath = (new Utilities(getContext())).getLogFilePath(4105, getId());
	// The cursor is reset before the null check, so the early return does not leave it busy.
	BaseFrame.instance().resetFullBusyCursor();

	if( logFilePath == null )
	{
		Object args[] = { "Error in getting Log File Path" };
		
		Logger.instance().println( args );
		return;
	}
	String selection = cvcontentviewer.showOpenDialog(cvcontentviewer, logFilePath, true, GUIMessage.isUnixOS(getOSType()), GUIMessage.isNetwareOS(getOSType()));
	
	if( selection != null )
	{
		cvcontentviewer.setClientName( this.toString( ) );
		cvcontentviewer.openFile(selection, getId());
	}
    }

    public int getCacheLowWaterMark() {
	return cacheLowWaterMark;
    }

    void browseAction() {
	BrowseOptionDialog browseoptiondialog = new BrowseOptionDialog(true, this);
	browseoptiondialog.setVisible(true);
    }



    public void installAction() {
    }

    public void uninstallAction() {
    }

    // requests the client's own properties once and blocks until releaseSelfLock is called
    public void getSelfProperty() {
	// The flag is checked outside the monitor, so later calls skip the request without locking.
	if (gotSelfProperties)
	    return;
	failToAccess = false;
	synchronized (selfLock) {
	    // The request is sent while selfLock is held. releaseSelfLock cannot enter the monitor
	    // until wait releases it, so a reply that arrives quickly cannot notify before this thread
	    // waits.
	    CommCellRuntimeContext.instance(getContext()).getGUIServer().getClientSelfProperty(Id, this);
	    try {
		// There is no timeout: the wait lasts until releaseSelfLock calls notify. If it throws,
		// gotSelfProperties stays false and the next call asks again.
		selfLock.wait();
		gotSelfProperties = true;
	    } catch (Exception ee) {
		ee.printStackTrace();
	    }
	}
    }

    public void releaseSelfLock() {
	synchronized (selfLock) {
	    try {
		// notify wakes a single waiter, which matches the single request made per wait.
		selfLock.notify();
	    } catch (Exception e) {
		e.printStackTrace();
	    }
	}
    }

    public void propertyAction() {
	if (isRequiredToShowPropertiesOfPhysicalClient())
	    overwritePropertiesWithPhysicalClientProperties();
	boolean gotLock = false;
	BaseFrame.instance().setFullBusyCursor();
	getSelfProperty();
	ClientPropertyDialog dialog;
	if (isMarkedForDelete()) {
	    // A node marked for delete gets the same dialog without taking a lock, so gotLock stays
	    // false and no lock is released later.
	    dialog = new ClientPropertyDialog(this, true, isNasClient(), failToAccess);
	} else if (getLock(2009, getId(), 0, 0, 0, 0)) {
	    gotLock = true;
	    dialog = new ClientPropertyDialog(this, true, isNasClient(), failToAccess);
	} else {
	    gotLock = false;
	    String errorMsg = getLockErrorMessage();
	    // A result of 2 cancels: the cursor is reset and no dialog is opened.
	    if (Utilities.showOKCancelMessage(errorMsg, CVResourceBundle.getStringBank("S", "WARNING"), 1) == 2) {
		BaseFrame.instance().resetFullBusyCursor();
		return;
	    }
	    // without the lock the dialog is opened read-only
	    dialog = new ClientPropertyDialog(this, false, isNasClient(), failToAccess);
	}
	controller.setItemsToSend(getItemsToSend());
	JDialog d = dialog;
	try {
	    // invokeAndWait waits until setVisible returns on the event thread, so the lock is
	    // released only after that. It throws if called from the event thread itself.
	    SwingUtilities.invokeAndWait(new Runnable() {
		public void run() {
		    d.setVisible(true);
		}
	    });
	} catch (InterruptedException e) {
	    e.printStackTrace();
	} catch (InvocationTargetException e) {
	    e.printStackTrace();
	}
	BaseFrame.instance().resetFullBusyCursor();
	// Only a lock this call actually acquired is cancelled.
	if (gotLock)
	    cancelLock(0);
    }

    private void viewJobHistory() {
	viewJobHistoryInNewThread();
    }

    private void viewJobHistoryInNewThread() {
	Runnable runnable = new Runnable() {
	    public void run() {
		new JobHistoryFilterDialog(ClientNode.this, ClientNode.this.Id, 0, 0, 0, 0).setVisible(true);
	    }
	};
	// The dialog is built and shown on a shared pool thread rather than the caller's.
	ThreadPoolManager.runJobInSharedInstance(runnable);
    }

    private void upgradeAction() {
    }

    @Override
    public void setMarkedForDelete(boolean state) {
	super.setMarkedForDelete(state);
	// Marking for delete also marks the client as uninstalled, and clearing the mark clears it
	// too.
	setUninstalled(state);
    }

    private static final String FREE_LICENSE = CVResourceBundle.getStringBank("ClientS", "De15configure_Client");
    private int jobResultsThreshold;
    private String logFileLocation;

    public void loadChildren()
    {
	// Drops the cached SRM node so that the reload starts fresh.
	if( _srmRootNode != null )
	    _srmRootNode = null;
	
	loadFromServer( );
    }

    public void loadFromServer( )
    {
	// This value is passed to getApplicationList as the properties argument, with this node
	// receiving the reply.
	int propertiesExpected = 536870912;
	((CommCellRuntimeContext.instance(this.getContext())).getGUIServer()).getApplicationList( 0, propertiesExpected, Id, 0, this );
   }

    public synchronized void update(Observable messageQueue, Object message)
    {
	// Each message is handled by a new ClientObserver, while this method's synchronized modifier
	// serialises the calls on the node.
	new ClientObserver().update(messageQueue, message);
    }
    
	/**
	 * Answers getContext and toString with the enclosing node's values, so any work done through
	 * it is tied to this client.
	 */
	class ClientObserver implements ObserverEx
	{
		public IContext getContext( )
		{
			return ClientNode.this.getContext( );
		}
		public String toString( )
		{
			return ClientNode.this.toString( );
		}
		
	}
}
