/*
 * Gives code working in a CommCell context one object for server requests about tags and related
 * entities. Outside code gets instances through getInstance, which asks the CommCellFactory of the
 * given context to create one, and each instance keeps its IContext for life. getTags is where the
 * server is reached. It sends a GetTagsReq through the XMLServerObject of the stored context and
 * merges the tags the response lists directly with the tags of each container into one list.
 */
package telnerex.features.complience;

import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.DM2ContentIndexing.ComplianceDirector;
import telnerex.msgs.DM2ContentIndexing.ComplianceUser;
import telnerex.msgs.DM2ContentIndexing.Container;
import telnerex.msgs.DM2ContentIndexing.ContainerTags;
import telnerex.msgs.DM2ContentIndexing.DM2EntityType;
import telnerex.msgs.DM2ContentIndexing.GetTagsReq;
import telnerex.msgs.DM2ContentIndexing.GetTagsResp;
import telnerex.msgs.DM2ContentIndexing.LegalHold;
import telnerex.msgs.DM2ContentIndexing.RecordCenter;
import telnerex.msgs.DM2ContentIndexing.RecordCenterCreateResp;
import telnerex.msgs.DM2ContentIndexing.RecordConnector;
import telnerex.msgs.DM2ContentIndexing.RecordRoutingRule;
import telnerex.msgs.DM2ContentIndexing.Tag;
import telnerex.net.XMLServerObject;
import telnerex.treenode.CommNetTreeNode;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class ComplianceDirectorServerUtils implements CommCellAware {

	/**
	 * Set once in the constructor. getTags uses it to pick the XMLServerObject, so requests go to
	 * the server of this context.
	 */
	private final IContext context;

	/**
	 * Fulfils CommCellAware by exposing the context this instance was created with.
	 */
	@Override
	public IContext getContext() {
		return context;
	}

	/**
	 * Private, so other classes cannot construct this directly.
	 */
	private ComplianceDirectorServerUtils(IContext context) {
		this.context = context;
	}

	/**
	 * The only way in from other classes, since the constructor is private: one per CommCell.
	 */
	public static ComplianceDirectorServerUtils getInstance(IContext context) {
		// Passes the class rather than an instance, so the factory is the one that builds the
		// object for this context.
		return CommCellFactory.instance(context).createInstance(ComplianceDirectorServerUtils.class);
	}

	public Tag createTag(Tag tag, Container container) throws RemoteException {
		return null;
	}

	public void modifyTag(Tag tag, Container container) throws RemoteException {
	}

	public void modifyTag(Tag tag, Container container, OperationType loadInfoOperation) throws RemoteException {
	}

	public Object deleteTag(List<Tag> tags, OperationType eDELETE) throws RemoteException {
		return null;
	}

	public List<Container> getContainers(DM2EntityType containerEntityType, String userGUID) {
		return null;
	}

	public List<Container> getContainers(DM2EntityType containerEntityType) {
		return null;
	}

	public List<Tag> getTags(Container container) {
		return null;
	}

	/**
	 * The tags the user may see (GetTagsReq): those the response lists itself and those of each
	 * container; empty where the server cannot be asked.
	 */
	public List<Tag> getTags() {
		// The list is created before the try, so the method returns an empty list, never null,
		// when the request throws RemoteException or the response is null.
		List<Tag> tags = new ArrayList<Tag>();
		try {
			// The cast assumes the server answers a GetTagsReq with a GetTagsResp. Any other reply
			// type raises ClassCastException, which the catch below does not handle, since it
			// catches only RemoteException.
			GetTagsResp resp = (GetTagsResp) XMLServerObject.getInstance(context).requestServer(new GetTagsReq());
			if (resp != null) {
				tags.addAll(resp.getTags());
				// Container tags are appended after the top-level ones, in response order, and
				// duplicates are kept. For example, top-level [A] with containers [B] and [C, A]
				// gives [A, B, C, A].
				for (ContainerTags containerTags : resp.getContainerTags()) {
					tags.addAll(containerTags.getTags());
				}
			}
		} catch (RemoteException e) {
			// The failure is only printed, so a caller cannot tell an empty result caused by a
			// failed call from a server that has no tags.
			e.printStackTrace();
		}
		return tags;
	}

	public List<Tag> getTags(String userGUID) {
		return null;
	}

	public List<LegalHold> getLegalHolds() {
		return null;
	}

	public List<LegalHold> getLegalHolds(String userGUID) {
		return null;
	}

	public void deleteLegalHolds(List<LegalHold> legalHoldsToBeRemoved) throws RemoteException {

	}

	public LegalHold createLegalHold(LegalHold legalHold) throws RemoteException {
		return null;
	}

	public void modifyLegalHold(LegalHold legalHold) throws RemoteException {
	}

	public ComplianceDirector createCompliancePolicy(ComplianceDirector complianceDirector, OperationType eLOAD_INFO)
			throws RemoteException {
		return null;
	}

	public List<ComplianceDirector> getCompliancePolicies() throws RemoteException {
		return null;
	}

	public ComplianceDirector getCompliancePolicyById(int policyId) {
		return null;
	}

	public void deleteRecordCenters(List<RecordCenter> recordCentersToBeRemoved) throws RemoteException {

	}

	public List<RecordCenter> getRecordCenters() {
		return null;
	}

	public List<RecordConnector> getRecordConnectors() {
		return null;
	}

	public List<RecordConnector> getRecordConnectors(String userGUID) {
		return null;
	}

	public RecordCenterCreateResp createRecordCenter(RecordCenter recordCenter, OperationType opType,
			boolean isUpdationNeeded) throws RemoteException {
		return null;
	}

	public void deleteCompliancePolicies(List<ComplianceDirector> compliancePoliciesToBeRemoved)
			throws RemoteException {

	}

	public List<RecordRoutingRule> getRecordingRules(int recordCenterID, boolean loadAssociations) {
		return null;
	}

	public RecordConnector doRecordCenterOperation(RecordConnector rcEdit, OperationType opType) throws Exception {
		return null;
	}

	public void deleteRecordConnectors(List<RecordConnector> recordConnectorsToBeRemoved) throws RemoteException {

	}

	public List<ComplianceUser> getComplianceUsers() {
		return null;
	}

	public CommNetTreeNode getLegalHoldBackupSetNode(LegalHold legalHold) {
		return null;
	}

	public void cleanUp(DM2EntityType entityType) {

	}

	public Container containerOperation(Container container, OperationType opType, DM2EntityType containerEntityType)
			throws RemoteException {
		return null;
	}

	public void containerDeleteOperation(List<Container> containers, DM2EntityType containerEntityType)
			throws RemoteException {

	}

	public static String getNonOwnerName(String owner, String searchFLImage) {
		return null;
	}

}
