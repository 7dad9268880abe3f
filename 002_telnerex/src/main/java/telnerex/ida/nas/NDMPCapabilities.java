package telnerex.ida.nas;

import telnerex.components.IntOptions;
import telnerex.cte.component.dock.IContext;

/**
 * Every is*Supported method returns false whatever capability bits were passed to the constructor.
 */
public class NDMPCapabilities extends IntOptions
{
    /**
     * Returns null for any context and client id; callers must check for null before use.
     */
    public static NDMPCapabilities getNDMPCapabilities(IContext context,
                                                       int clientId)
    {
        return null;
    }

    private static IContext getContext(IContext context)
    {
        return null;
    }

    /**
     * Also returns null, never a capabilities object.
     */
    public static NDMPCapabilities getRestoreRecursiveCapabilities()
    {
        return null;
    }

    /**
     * Every capability constant is 0 and none is read in this class.
     */
    private static final int NDMPCAP_NONE = 0;
    private static final int NDMPCAP_DAR = 0;
    private static final int NDMPCAP_FILTERS = 0;
    private static final int NDMPCAP_RESTARTBACKUP = 0;
    @SuppressWarnings("unused")
    private static final int NDMPCAP_BROWSE = 0;
    private static final int NDMPCAP_SNAPVAULT_PRIMARY = 0;
    private static final int NDMPCAP_SNAPVAULT_SECONDARY = 0;
    private static final int NDMPCAP_IMAGEBROWSE = 0;
    private static final int NDMPCAP_NOIMAGEBROWSE = 0;
    private static final int NDMPCAP_BACKUPQUOTAS = 0;
    private static final int NDMPCAP_BACKUPEXCLUSIVE = 0;
    private static final int NDMPCAP_BACKUPFROMSNAP = 0;
    private static final int NDMPCAP_BACKUPFROMSNAP_EX = 0;
    private static final int NDMPCAP_VOLUMEBASEDBACKUP = 0;
    private static final int NDMPCAP_RESTOREOVERWRITE = 0;
    private static final int NDMPCAP_RESTORESUBTREEQUOTAS = 0;
    private static final int NDMPCAP_RESTOREUSRGRPQUOTAS = 0;
    private static final int NDMPCAP_RESTOREIGNOREQTREE = 0;
    private static final int NDMPCAP_RETORE83 = 0;
    private static final int NDMPCAP_BLOCKBACKUP = 0;
    private static final int NDMPCAP_RESTOREEXCLUSIVE = 0;
    private static final int NDMPCAP_RESTORERECURSIVE = 0;
    private static final int NDMPCAP_BACKUPOFFLINEDATA = 0;
    private static final int NDMPCAP_BACKUPREADAHEAD = 0;
    private static final int NDMPCAP_RESTOREACLS = 0;
    private static final int NDMPCAP_RESTOREFILEIDS = 0;
    private static final int NDMPCAP_SNAPMIRROR = 0;
    private static final int NDMPCAP_IMAGEBACKUP = 0;
    private static final int NDMPCAP_SNAPNAME = 0;
    private static final int NDMPCAP_SNAPEXPIRE = 0;

    /**
     * The capabilities value is only handed to IntOptions; no method here consults it.
     */
    public NDMPCapabilities(int capabilities)
    {
        super(capabilities);
    }

    public boolean isClientBrowseSupported()
    {
    	return false;
    }

    public boolean isDarRestoreSupported()
    {
		return false;
    }

    public boolean isImageBrowseSupported()
    {
		return false;
    }

    public boolean isNoimageBrowseSupported()
    {
		return false;
    }

    public boolean isFiltersSupported()
    {
		return false;
    }

    public boolean isRestartBackupSupported()
    {
		return false;
    }

    public boolean isSnapvaultPrimarySupported()
    {
		return false;
    }

    public boolean isSnapvaultSecondarySupported()
    {
		return false;
    }

    public boolean isSnapmirrorSupported()
    {
		return false;
    }

    public boolean isBackupQuotasSupported()
    {
		return false;
    }

    public boolean isBackupExclusiveSupported()
    {
		return false;
    }

    public boolean isBackupFromSnapSupported()
    {
		return false;
    }

    public boolean isBackupFromSnapExSupported()
    {
		return false;
		    }

    public boolean isVolumeBasedBackupSupported()
    {
		return false;
    }

    public boolean isBlockBackupSupported()
    {
		return false;
    }

    public boolean isRestoreOverwriteSupported()
    {
		return false;
    }

    public boolean isRestoreSubtreeQuotasSupported()
    {
		return false;
    }

    public boolean isRestoreUserGroupQuotasSupported()
    {
		return false;
    }

    public boolean isRestoreIgnoreQTreeSupported()
    {
		return false;
    }

    public boolean isRestore83NamesSupported()
    {
		return false;
    }

    public boolean isRestoreIDResolveSupported()
    {
		return false;
    }

    public boolean isRestoreExclusiveSupported()
    {
		return false;
    }

    public boolean isRestoreRecursiveSupported()
    {
		return false;
    }

    public boolean isBackupOfflineDataSupported()
    {
		return false;
    }

    public boolean isRestoreAclsSupported()
    {
		return false;
    }

    public boolean isRestoreFileIdsSupported()
    {
		return false;
    }

    public boolean isBackupReadheadSupported()
    {
		return false;
    }

    public boolean isImageBackupSupported()
    {
    	return false;
    }

    public boolean isSnapNameSupported()
    {
    	return false;
    }

    public boolean isSnapExpire()
    {
	    return false;
    }

	/**
	 * Always false, so no NAS tab is requested through this class.
	 */
	public boolean isNasTabRequired()
	{
		return false;
	}
}
