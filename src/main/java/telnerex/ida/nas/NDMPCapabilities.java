/*
 * Wraps a file server's capability mask in IntOptions and answers one yes/no query per mask. The
 * static getNDMPCapabilities looks the client up in the client list of the given or default
 * context and returns that client's capabilities, or an empty mask when the id is unknown.
 * getRestoreRecursiveCapabilities builds a fixed mask for other destinations. isNasTabRequired ORs
 * five restore queries, and ERNasOptions.disableUnsupportedDefaultOptions reads two of them to
 * trim its defaults.
 */
package telnerex.ida.nas;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.IntOptions;
import telnerex.cte.component.dock.IContext;
import telnerex.treenode.ClientsNode;

/**
 * The NDMP capabilities of a NAS file server (the client's capability bits): which browse, backup
 * and restore options it supports.
 */
public class NDMPCapabilities extends IntOptions
{
    /**
     * The capabilities of the client with this id in the context's client list; none (all
     * false) when the client is not known.
     */
    public static NDMPCapabilities getNDMPCapabilities(IContext context,
                                                       int clientId)
    {
        // A null context is replaced by the default one before the lookup, so callers may pass
        // null. An id not in the list gives mask 0, for which every query and isNasTabRequired
        // return false.
        ClientNode client = ClientsNode.instance(getContext(context)).getClientForId(clientId);
        return client == null ? new NDMPCapabilities(NDMPCAP_NONE) : client.getNDMPCapabilities();
    }

    private static IContext getContext(IContext context)
    {
        return context == null ? CommCellAware.DEFAULT : context;
    }

    /**
     * The capabilities of a destination that is not a NAS file server: only the recursive
     * restore option applies.
     */
    public static NDMPCapabilities getRestoreRecursiveCapabilities()
    {
        // Mask 0x100000 alone makes isRestoreRecursiveSupported, and therefore isNasTabRequired,
        // true and every other query false. ERNasOptions defaults of 0x81 trimmed against it
        // become 0x80.
        return new NDMPCapabilities(NDMPCAP_RESTORERECURSIVE);
    }

    /**
     * One bit per capability, in the order below.
     */
    private static final int NDMPCAP_NONE = 0;
    /**
     * Each mask is a distinct single bit from 0x1 up to 0x10000000, so capabilities combine by OR:
     * 0x102000 is restore overwrite plus restore recursive. Bits 29 to 31 are read by no query in
     * this class.
     */
    private static final int NDMPCAP_DAR = 0x1;
    private static final int NDMPCAP_FILTERS = 0x2;
    private static final int NDMPCAP_RESTARTBACKUP = 0x4;
    private static final int NDMPCAP_BROWSE = 0x8;
    private static final int NDMPCAP_SNAPVAULT_PRIMARY = 0x10;
    private static final int NDMPCAP_SNAPVAULT_SECONDARY = 0x20;
    private static final int NDMPCAP_IMAGEBROWSE = 0x40;
    private static final int NDMPCAP_NOIMAGEBROWSE = 0x80;
    private static final int NDMPCAP_BACKUPQUOTAS = 0x100;
    private static final int NDMPCAP_BACKUPEXCLUSIVE = 0x200;
    private static final int NDMPCAP_BACKUPFROMSNAP = 0x400;
    private static final int NDMPCAP_BACKUPFROMSNAP_EX = 0x800;
    private static final int NDMPCAP_VOLUMEBASEDBACKUP = 0x1000;
    private static final int NDMPCAP_RESTOREOVERWRITE = 0x2000;
    private static final int NDMPCAP_RESTORESUBTREEQUOTAS = 0x4000;
    private static final int NDMPCAP_RESTOREUSRGRPQUOTAS = 0x8000;
    private static final int NDMPCAP_RESTOREIGNOREQTREE = 0x10000;
    private static final int NDMPCAP_RETORE83 = 0x20000;
    private static final int NDMPCAP_BLOCKBACKUP = 0x40000;
    private static final int NDMPCAP_RESTOREEXCLUSIVE = 0x80000;
    private static final int NDMPCAP_RESTORERECURSIVE = 0x100000;
    private static final int NDMPCAP_BACKUPOFFLINEDATA = 0x200000;
    private static final int NDMPCAP_BACKUPREADAHEAD = 0x400000;
    private static final int NDMPCAP_RESTOREACLS = 0x800000;
    private static final int NDMPCAP_RESTOREFILEIDS = 0x1000000;
    private static final int NDMPCAP_SNAPMIRROR = 0x2000000;
    private static final int NDMPCAP_IMAGEBACKUP = 0x4000000;
    private static final int NDMPCAP_SNAPNAME = 0x8000000;
    private static final int NDMPCAP_SNAPEXPIRE = 0x10000000;

    /**
     * The int is used as given, with no check; 0x48, for example, reports both client browse (0x8)
     * and image browse (0x40).
     */
    public NDMPCapabilities(int capabilities)
    {
        super(capabilities);
    }

    public boolean isClientBrowseSupported()
    {
    	return isFlagSet(NDMPCAP_BROWSE);
    }

    public boolean isDarRestoreSupported()
    {
		return isFlagSet(NDMPCAP_DAR);
    }

    public boolean isImageBrowseSupported()
    {
		return isFlagSet(NDMPCAP_IMAGEBROWSE);
    }

    /**
     * Image browse and no-image browse are separate bits, 0x40 and 0x80, tested independently, so
     * both or neither can report true.
     */
    public boolean isNoimageBrowseSupported()
    {
		return isFlagSet(NDMPCAP_NOIMAGEBROWSE);
    }

    public boolean isFiltersSupported()
    {
		return isFlagSet(NDMPCAP_FILTERS);
    }

    public boolean isRestartBackupSupported()
    {
		return isFlagSet(NDMPCAP_RESTARTBACKUP);
    }

    public boolean isSnapvaultPrimarySupported()
    {
		return isFlagSet(NDMPCAP_SNAPVAULT_PRIMARY);
    }

    public boolean isSnapvaultSecondarySupported()
    {
		return isFlagSet(NDMPCAP_SNAPVAULT_SECONDARY);
    }

    public boolean isSnapmirrorSupported()
    {
		return isFlagSet(NDMPCAP_SNAPMIRROR);
    }

    public boolean isBackupQuotasSupported()
    {
		return isFlagSet(NDMPCAP_BACKUPQUOTAS);
    }

    public boolean isBackupExclusiveSupported()
    {
		return isFlagSet(NDMPCAP_BACKUPEXCLUSIVE);
    }

    public boolean isBackupFromSnapSupported()
    {
		return isFlagSet(NDMPCAP_BACKUPFROMSNAP);
    }

    public boolean isBackupFromSnapExSupported()
    {
		return isFlagSet(NDMPCAP_BACKUPFROMSNAP_EX);
		    }

    public boolean isVolumeBasedBackupSupported()
    {
		return isFlagSet(NDMPCAP_VOLUMEBASEDBACKUP);
    }

    public boolean isBlockBackupSupported()
    {
		return isFlagSet(NDMPCAP_BLOCKBACKUP);
    }

    /**
     * Read by ERNasOptions.disableUnsupportedDefaultOptions; when this is false, the overwrite
     * default is cleared.
     */
    public boolean isRestoreOverwriteSupported()
    {
		return isFlagSet(NDMPCAP_RESTOREOVERWRITE);
    }

    public boolean isRestoreSubtreeQuotasSupported()
    {
		return isFlagSet(NDMPCAP_RESTORESUBTREEQUOTAS);
    }

    public boolean isRestoreUserGroupQuotasSupported()
    {
		return isFlagSet(NDMPCAP_RESTOREUSRGRPQUOTAS);
    }

    public boolean isRestoreIgnoreQTreeSupported()
    {
		return isFlagSet(NDMPCAP_RESTOREIGNOREQTREE);
    }

    public boolean isRestore83NamesSupported()
    {
		return isFlagSet(NDMPCAP_RETORE83);
    }

    public boolean isRestoreIDResolveSupported()
    {
		return isFlagSet(NDMPCAP_RESTOREFILEIDS);
    }

    public boolean isRestoreExclusiveSupported()
    {
		return isFlagSet(NDMPCAP_RESTOREEXCLUSIVE);
    }

    /**
     * This is the only bit set by getRestoreRecursiveCapabilities, so a non-NAS destination passes
     * this check and keeps recursive restore.
     */
    public boolean isRestoreRecursiveSupported()
    {
		return isFlagSet(NDMPCAP_RESTORERECURSIVE);
    }

    public boolean isBackupOfflineDataSupported()
    {
		return isFlagSet(NDMPCAP_BACKUPOFFLINEDATA);
    }

    public boolean isRestoreAclsSupported()
    {
		return isFlagSet(NDMPCAP_RESTOREACLS);
    }

    public boolean isRestoreFileIdsSupported()
    {
		return isFlagSet(NDMPCAP_RESTOREFILEIDS);
    }

    public boolean isBackupReadheadSupported()
    {
		return isFlagSet(NDMPCAP_BACKUPREADAHEAD);
    }

    public boolean isImageBackupSupported()
    {
    	return isFlagSet(NDMPCAP_IMAGEBACKUP);
    }

    public boolean isSnapNameSupported()
    {
    	return isFlagSet(NDMPCAP_SNAPNAME);
    }

    public boolean isSnapExpire()
    {
	    return isFlagSet(NDMPCAP_SNAPEXPIRE);
    }

	/**
	 * The restore's NAS options tab is needed when the server supports any of the options it
	 * offers (NASRestoreOptionPanel).
	 */
	public boolean isNasTabRequired()
	{
		// Subtree quotas, ignore-qtree and exclusive restore are not among the five. A server with
		// only 0x4000 | 0x10000 | 0x80000 therefore gets no tab, while 0x2000 alone is enough, and
		// mask 0 returns false.
		return isRestoreOverwriteSupported() || isRestoreUserGroupQuotasSupported() || isRestore83NamesSupported()
				|| isRestoreFileIdsSupported() || isRestoreRecursiveSupported();
	}
}
