package telnerex.msgs.TMMsg;

/**
 * Bean with two object-valued properties, each named by a constant in Fields whose string matches
 * the field name exactly.
 */
public class SharePointDocRstOption extends com.jgoodies.binding.beans.Model {
	
	public interface Fields {
		public static final String OFFLINE_MINING_RESTORE_OPTIONS = "offlineMiningRestoreOptions";
		public static final String SHARE_POINT_DOC_RST_OPTION_TYPE = "sharePointDocRstOptionType";
	}

	protected OfflineMiningRestoreOptions offlineMiningRestoreOptions = null;
	protected SharePointDocRstOptionType sharePointDocRstOptionType = null;

	public SharePointDocRstOption(OfflineMiningRestoreOptions offlineMiningRestoreOptions,
			SharePointDocRstOptionType sharePointDocRstOptionType) {
		
	}
	
	public SharePointDocRstOption() {
	}
	
	public SharePointDocRstOption(SharePointDocRstOption obj) {
		
	}

	/**
	 * The boolean overload and the plain getter share one return type here, since the property is
	 * an object rather than a primitive.
	 */
	public OfflineMiningRestoreOptions getOfflineMiningRestoreOptions(boolean init) {
		return null;
	}

	public OfflineMiningRestoreOptions getOfflineMiningRestoreOptions() {
		return null;
	}

	public void setOfflineMiningRestoreOptions(
			OfflineMiningRestoreOptions offlineMiningRestoreOptions) {
		
	}

	public SharePointDocRstOptionType getSharePointDocRstOptionType(boolean init) {
		return null;
	}

	public SharePointDocRstOptionType getSharePointDocRstOptionType() {
		return null;
	}

	public void setSharePointDocRstOptionType(
			SharePointDocRstOptionType sharePointDocRstOptionType) {
		
	}

	public static java.util.List<String> getAllFields() {
		return null;
	}

}
