package telnerex.srm.clients.devices;

import telnerex.cte.component.dock.IContext;
import telnerex.srm.utils.AbstractSrmTreeNode;
import telnerex.srm.utils.SrmResourceBundle;
import telnerex.srm.utils.SrmSummaryPanel;

public class StorageDevicesRootNode extends AbstractSrmTreeNode {

	private static final long serialVersionUID = 0L;
	
	public StorageDevicesRootNode(IContext ctx, int srmClientID) {
		// The title comes from the SRM resource bundle; ctx and srmClientID are not kept.
		super(SrmResourceBundle.getString("srm.devices.root.title"), true);

	}

	@Override
	protected SrmSummaryPanel createSummaryPanel() {

		// Callers get null, so no summary panel is built for this node.
		return null;
	}

	public void useWindowsMode() {
	}

	public void useUnixMode() {
	}

	@Override
	public void loadFromServer() {
	}

	@Override
	protected void loadSummaryPage() {
		
		
	}

	public int getClientID() {

		return 0;
	}

	@Override
	public IContext getContext() {

		return null;
	}
}
