/*
 * Holds two restore-option objects as bound properties of a JGoodies Model, so each setter
 * notifies property-change listeners under its name from Fields. The offline mining options are
 * created on the first plain read, while the type option gets no default and stays null until set.
 * getAllFields lists the two property names for callers that walk the bean by name.
 */
package telnerex.msgs.TMMsg;

import java.util.ArrayList;
import java.util.List;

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
		this.offlineMiningRestoreOptions = offlineMiningRestoreOptions;
		this.sharePointDocRstOptionType = sharePointDocRstOptionType;
	}
	
	public SharePointDocRstOption() {
	}
	
	/**
	 * Copies references, not contents: the new bean shares the same option objects as obj, so a
	 * change made to one of them through either bean shows in both. A null obj yields an empty
	 * bean.
	 */
	public SharePointDocRstOption(SharePointDocRstOption obj) {
		if (obj == null) { return; }
		if (obj.offlineMiningRestoreOptions != null) { this.offlineMiningRestoreOptions = obj.offlineMiningRestoreOptions; }
		if (obj.sharePointDocRstOptionType != null) { this.sharePointDocRstOptionType = obj.sharePointDocRstOptionType; }
	}

	/**
	 * The boolean overload and the plain getter share one return type here, since the property is
	 * an object rather than a primitive.
	 */
	public OfflineMiningRestoreOptions getOfflineMiningRestoreOptions(boolean init) {
		if (init) { return getOfflineMiningRestoreOptions(); }
		return offlineMiningRestoreOptions;
	}

	/**
	 * Creating the default here fires no event. So after a read on a fresh bean, a later setter
	 * reports this created object, not null, as the old value.
	 */
	public OfflineMiningRestoreOptions getOfflineMiningRestoreOptions() {
		if (offlineMiningRestoreOptions == null) { offlineMiningRestoreOptions = new OfflineMiningRestoreOptions(); }
		return offlineMiningRestoreOptions;
	}

	public void setOfflineMiningRestoreOptions(
			OfflineMiningRestoreOptions offlineMiningRestoreOptions) { Object oldValue = this.offlineMiningRestoreOptions; this.offlineMiningRestoreOptions = offlineMiningRestoreOptions; firePropertyChange(Fields.OFFLINE_MINING_RESTORE_OPTIONS, oldValue, this.offlineMiningRestoreOptions); }

	/**
	 * This property has no default, so init true and init false both return the field as it is,
	 * null included.
	 */
	public SharePointDocRstOptionType getSharePointDocRstOptionType(boolean init) {
		if (init) { return getSharePointDocRstOptionType(); }
		return sharePointDocRstOptionType;
	}

	public SharePointDocRstOptionType getSharePointDocRstOptionType() {
		return sharePointDocRstOptionType;
	}

	public void setSharePointDocRstOptionType(
			SharePointDocRstOptionType sharePointDocRstOptionType) { Object oldValue = this.sharePointDocRstOptionType; this.sharePointDocRstOptionType = sharePointDocRstOptionType; firePropertyChange(Fields.SHARE_POINT_DOC_RST_OPTION_TYPE, oldValue, this.sharePointDocRstOptionType); }

	public static java.util.List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.OFFLINE_MINING_RESTORE_OPTIONS);
		list.add(Fields.SHARE_POINT_DOC_RST_OPTION_TYPE);
		return list;
	}

}
