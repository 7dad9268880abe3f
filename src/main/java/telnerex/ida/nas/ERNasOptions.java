/*
 * Keeps the NAS restore choices as flags in the one int handed to IntOptions, and each accessor
 * pair reads or writes its own mask. Two pairs are inverted: the stored bit means ignore the qtree
 * configuration or restore exclusively, while the accessors speak of restoring it and of allowing
 * simultaneous restores. The no-argument constructor starts from overwrite plus recursive, and
 * disableUnsupportedDefaultOptions can afterwards trim those two against a server's
 * NDMPCapabilities.
 */
package telnerex.ida.nas;

import telnerex.components.IntOptions;

/**
 * The NAS restore options of the old scheduler, one bit each.
 */
public class ERNasOptions extends IntOptions
{
	private static final int ER_NAS_OVERWRITE = 0x1;
	private static final int ER_NAS_SUPERCEDEQUOTAS = 0x2;
	private static final int ER_NAS_USRGRPQUOTAS = 0x4;
	private static final int ER_NAS_IGNOREQTREE = 0x8;
	private static final int ER_NAS_RESTORE8_3 = 0x10;
	private static final int ER_NAS_IDRESOLVE = 0x20;
	private static final int ER_NAS_RESTOREEXCLUSIVE = 0x40;
	private static final int ER_NAS_RESTORERECURSIVE = 0x80;
	private static final int ER_NAS_RESTOREFILEIDS = 0x100;

	public ERNasOptions(int options)
	{
		super(options);
	}

	public ERNasOptions()
	{
		// Starts at 0x1 | 0x80 = 0x81, with both inverted bits clear, so by default the qtree
		// configuration is restored and simultaneous restores are allowed.
		this(getDefaultOptions());
	}

	/** Overwrite and recursive restore are on unless the file server lacks them. */
	private static final int getDefaultOptions()
	{
		return ER_NAS_OVERWRITE | ER_NAS_RESTORERECURSIVE;
	}

	/**
	 * Turns off the default options the file server does not support; null (capabilities not
	 * known) leaves them.
	 */
	public void disableUnsupportedDefaultOptions(NDMPCapabilities ndmpCapabilities)
	{
		if (ndmpCapabilities == null)
			return;
		// Each setter gets the current value ANDed with support, so this can only turn an option
		// off. With capabilities 0x100000, overwrite goes false while recursive stays, and an
		// option the user already cleared stays cleared even when supported.
		setOverwrite(isOverwrite() && ndmpCapabilities.isRestoreOverwriteSupported());
		setRestoreRecursive(isRestoreRecursive() && ndmpCapabilities.isRestoreRecursiveSupported());
	}

	public boolean isOverwrite()
	{
		return isFlagSet(ER_NAS_OVERWRITE);
	}

	public void setOverwrite(boolean enable)
	{
		setFlag(ER_NAS_OVERWRITE, enable);
	}

	public boolean isSupercedeQuotas()
	{
		return isFlagSet(ER_NAS_SUPERCEDEQUOTAS);
	}

	public void setSuspercedeQuotas(boolean enable)
	{
		setFlag(ER_NAS_SUPERCEDEQUOTAS, enable);
	}

	public boolean isRestoreUserAndGroupQuotas()
	{
		return isFlagSet(ER_NAS_USRGRPQUOTAS);
	}

	public void setRestoreUserAndGroupQuotas(boolean enable)
	{
		setFlag(ER_NAS_USRGRPQUOTAS, enable);
	}

	public boolean isRestoreQtreeConfig()
	{
		// Bit 0x8 set means ignore, so this returns false after setRestoreQtreeConfig(false) and
		// true on a fresh 0x81.
		return !isFlagSet(ER_NAS_IGNOREQTREE);
	}

	public void setRestoreQtreeConfig(boolean enable)
	{
		setFlag(ER_NAS_IGNOREQTREE, !enable);
	}

	public boolean isRestore83Names()
	{
		return isFlagSet(ER_NAS_RESTORE8_3);
	}

	public void setRestore83Names(boolean enable)
	{
		setFlag(ER_NAS_RESTORE8_3, enable);
	}

	public boolean isRestoreHandlesGUIID()
	{
		return isFlagSet(ER_NAS_IDRESOLVE);
	}

	public void setRestoreHandlesGUIID(boolean enable)
	{
		setFlag(ER_NAS_IDRESOLVE, enable);
	}

	public boolean isAllowSimultaneousRestores()
	{
		// Same inversion here: bit 0x40 set means exclusive, which this reports as false.
		return !isFlagSet(ER_NAS_RESTOREEXCLUSIVE);
	}

	public void setAllowSimultaneousRestores(boolean enable)
	{
		setFlag(ER_NAS_RESTOREEXCLUSIVE, !enable);
	}

	public boolean isRestoreRecursive()
	{
		return isFlagSet(ER_NAS_RESTORERECURSIVE);
	}

	public void setRestoreRecursive(boolean enable)
	{
		setFlag(ER_NAS_RESTORERECURSIVE, enable);
	}

	public void initRestoreToWindows()
	{
	}

	public boolean isRestoreFileIDs()
	{
		return isFlagSet(ER_NAS_RESTOREFILEIDS);
	}

	public void setRestoreFileIDs(boolean enable)
	{
		setFlag(ER_NAS_RESTOREFILEIDS, enable);
	}

	/**
	 * Returns null, so callers building a job summary must handle null.
	 */
	public String getDescriptionForJobSummary(String commaSeparator)
	{
        return null;
	}

}
