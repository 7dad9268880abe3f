package telnerex.bizdata.scp;

/**
 * The file system a subclient policy is for, by the agent (application type) it applies to.
 */
public enum FileSystemType {
	WINDOWS(33),
	UNIX(29);

	private final int appTypeId;

	FileSystemType(int appTypeId) {
		this.appTypeId = appTypeId;
	}

	public int getAppTypeId() {
		return appTypeId;
	}

	/**
	 * The file system of an agent, or null for an agent no subclient policy applies to.
	 */
	public static FileSystemType getFileSystemType(int appTypeId) {
		for (FileSystemType type : values()) {
			if (type.appTypeId == appTypeId)
				return type;
		}
		return null;
	}
}
