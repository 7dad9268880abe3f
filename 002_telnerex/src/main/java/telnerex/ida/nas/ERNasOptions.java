package telnerex.ida.nas;

import telnerex.components.IntOptions;

/**
 * Every getter returns false and every setter ignores its argument, so the options value given to
 * the constructor does not change any answer here.
 */
public class ERNasOptions extends IntOptions
{
	/**
	 * All flag constants are 0 and none is read in this class.
	 */
	private static final int ER_NAS_OVERWRITE = 0;
	private static final int ER_NAS_SUPERCEDEQUOTAS = 0;
	private static final int ER_NAS_USRGRPQUOTAS = 0;
	private static final int ER_NAS_IGNOREQTREE = 0;
	private static final int ER_NAS_RESTORE8_3 = 0;
	private static final int ER_NAS_IDRESOLVE = 0;
	private static final int ER_NAS_RESTOREEXCLUSIVE = 0;
	private static final int ER_NAS_RESTORERECURSIVE = 0;
	private static final int ER_NAS_RESTOREFILEIDS = 0;

	public ERNasOptions(int options)
	{
		super(options);
	}

	public ERNasOptions()
	{
		// The default value from getDefaultOptions is 0.
		this(getDefaultOptions());
	}

	private static final int getDefaultOptions()
	{
		return 0;
	}

	/**
	 * Does nothing, so a null argument is accepted.
	 */
	public void disableUnsupportedDefaultOptions(NDMPCapabilities ndmpCapabilities)
	{
	}

	public boolean isOverwrite()
	{
		return false;
	}

	public void setOverwrite(boolean enable)
	{
	}

	public boolean isSupercedeQuotas()
	{
		return false;
	}

	public void setSuspercedeQuotas(boolean enable)
	{
	}

	public boolean isRestoreUserAndGroupQuotas()
	{
		return false;
	}

	public void setRestoreUserAndGroupQuotas(boolean enable)
	{
	}

	public boolean isRestoreQtreeConfig()
	{
		return false;
	}

	public void setRestoreQtreeConfig(boolean enable)
	{
	}

	public boolean isRestore83Names()
	{
		return false;
	}

	public void setRestore83Names(boolean enable)
	{
	}

	public boolean isRestoreHandlesGUIID()
	{
		return false;
	}

	public void setRestoreHandlesGUIID(boolean enable)
	{
	}

	public boolean isAllowSimultaneousRestores()
	{
		return false;
	}

	public void setAllowSimultaneousRestores(boolean enable)
	{
	}

	public boolean isRestoreRecursive()
	{
		return false;
	}

	public void setRestoreRecursive(boolean enable)
	{
	}

	public void initRestoreToWindows()
	{
	}

	public boolean isRestoreFileIDs()
	{
		return false;
	}

	public void setRestoreFileIDs(boolean enable)
	{
	}

	/**
	 * Returns null, so callers building a job summary must handle null.
	 */
	public String getDescriptionForJobSummary(String commaSeparator)
	{
        return null;
	}

}
