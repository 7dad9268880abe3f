/*
 * Keeps a list of subclient policies fetched from the server, and sends create, delete, update and
 * clone requests for them. Every request goes through send: it registers a message queue carrying
 * the observer with the network thread, sends the message, then waits on that observer.
 * PoliciesObserver fills a fresh list, which becomes the cache. ResponseObserver fills the
 * IdNameItem that change returns. The policies field is guarded by this object's monitor; each
 * change clears it, so the next getSubclientPolicies fetches the list again.
 */
package telnerex.bizdata.impl.scp;

import telnerex.bizdata.impl.AbstractDataService;
import telnerex.bizdata.impl.DataResponseObserver;
import telnerex.bizdata.scp.CloneFailedException;
import telnerex.bizdata.scp.CreateFailedException;
import telnerex.bizdata.scp.DeleteFailedException;
import telnerex.bizdata.scp.FileSystemType;
import telnerex.bizdata.scp.ISubclientPolicy;
import telnerex.bizdata.scp.ISubclientService;
import telnerex.bizdata.scp.ISubclientTemplate;
import telnerex.bizdata.scp.UpdateFailedException;
import telnerex.cte.component.dock.IContext;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * The subclient policies of a CommCell, read with MSG_GET_SUBCLIENT_POLICIES and changed with
 * MSG_SET_SUBCLIENT_POLICY (operation 1 create, 2 delete, 3 update, 4 clone), and cached until
 * updateSubclientPoliciesCache. The server keeps no subclient templates of its own: template
 * changes are refused.
 */
public class SubclientService extends AbstractDataService implements ISubclientService, SubclientPoliciesConstants {

	/**
	 * Null means the list has not been read yet or a change cleared it. It is assigned only when a
	 * full read succeeds.
	 */
	private List<ISubclientPolicy> policies;

	public SubclientService(IContext context) {
		super(context);
	}

	/**
	 * A subclient policy as the server lists it.
	 */
	private static class SubclientPolicy implements ISubclientPolicy {
		private final int id;
		private final String name;
		private final FileSystemType fileSystemType;

		SubclientPolicy(int id, String name, FileSystemType fileSystemType) {
			this.id = id;
			this.name = name;
			this.fileSystemType = fileSystemType;
		}

		public int getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public FileSystemType getFileSystemType() {
			return fileSystemType;
		}

		public String toString() {
			return name;
		}
	}

	/**
	 * Reads the policies: item 15101 (id, name) opens one, 15102 gives its agent, 2052 ends it.
	 */
	private class PoliciesObserver extends DataResponseObserver {
		private final List<ISubclientPolicy> result;
		/**
		 * These fields carry the open policy across loop iterations until its END_ITEM adds it to
		 * the result.
		 */
		private IdNameItem current;
		private int appTypeId;

		PoliciesObserver(List<ISubclientPolicy> result) {
			super(SubclientService.this.getContext(), result);
			this.result = result;
		}

		protected void processBegin(GUIMessageIterator iterator) {
		}

		protected void processData(GUIMessageIterator iterator) throws IOException {
			while (iterator.next()) {
				int type = iterator.getItemType();
				if (type == SUBCLIENT_POLICY_ITEM) {
					current = iterator.getIdNameItem();
				} else if (type == SUBCLIENT_POLICY_IDA_TYPE_ITEM) {
					appTypeId = iterator.readInt();
				} else if (type == GUIMessageConstants.END_ITEM && current != null) {
					// An END_ITEM that arrives with no open policy falls through to the skip
					// below. Example: id 7 with name Default, then agent 33, then END_ITEM, adds
					// policy 7 for WINDOWS.
					result.add(new SubclientPolicy(current.getId(), current.getName(),
							FileSystemType.getFileSystemType(appTypeId)));
					current = null;
					// Resetting to 0 stops a policy from inheriting the previous policy's agent.
					// FileSystemType maps 0 to null, so a policy sent with no agent item gets a
					// null file system.
					appTypeId = 0;
				} else {
					// Items of any other type are skipped by their size, so the iterator stays on
					// item boundaries.
					iterator.skip(iterator.getItemSize());
				}
			}
		}
	}

	/**
	 * Reads the response item (2051) of a change: a positive id is success.
	 */
	private class ResponseObserver extends DataResponseObserver {
		/**
		 * The caller's item is filled in place. If no response item arrives, it keeps id 0, which
		 * every caller treats as a failure.
		 */
		private final IdNameItem response;

		ResponseObserver(IdNameItem response) {
			super(SubclientService.this.getContext(), response);
			this.response = response;
		}

		protected void processBegin(GUIMessageIterator iterator) {
		}

		protected void processData(GUIMessageIterator iterator) throws IOException {
			while (iterator.next()) {
				if (iterator.getItemType() == GUIMessageConstants.RESPONSE_ITEM) {
					IdNameItem item = iterator.getIdNameItem();
					// When several response items arrive, the last one wins.
					response.setId(item.getId());
					response.setName(item.getName());
				} else {
					iterator.skip(iterator.getItemSize());
				}
			}
		}
	}

	private void send(DataResponseObserver observer, int messageType, int operation, int id, String name,
			int appTypeId) throws IOException {
		MessageQueue messageQueue = new MessageQueue(getContext());
		// The queue's id is sent as the message's sequence number. The queue and its observer are
		// registered with the network thread before the message goes out.
		int sqn = messageQueue.getId();
		messageQueue.addObserver(observer);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(messageQueue);
		CXByteArrayOutputStream bytes = new CXByteArrayOutputStream();
		UTFOuputStream data = new UTFOuputStream(bytes);
		// The request body is always operation, id, name and agent, in that order, even when the
		// operation uses only some of them.
		data.writeInt(operation);
		data.writeInt(id);
		data.writeUTF(name == null ? "" : name);
		data.writeInt(appTypeId);
		new GUIMessage(getContext(), messageType, sqn, bytes.toByteArray()).send();
		waitFor(observer);
	}

	private IdNameItem change(int operation, int id, String name, int appTypeId) throws IOException {
		IdNameItem response = new IdNameItem(0, "");
		send(new ResponseObserver(response), MSG_SET_SUBCLIENT_POLICY, operation, id, name, appTypeId);
		// The cache is cleared after any reply, success or refusal. If send throws, the cache is
		// left as it was.
		synchronized (this) {
			policies = null;
		}
		return response;
	}

	public ISubclientPolicy createSubclientPolicy(String name, FileSystemType fsType,
			ISubclientTemplate[] associatedTemplates, Vector infoOrAvailability)
			throws CreateFailedException, IllegalArgumentException {
		// The check runs before anything is sent, so a bad argument never reaches the server.
		if (name == null || name.length() == 0 || fsType == null)
			throw new IllegalArgumentException("A subclient policy needs a name and a file system.");
		try {
			IdNameItem response = change(1, 0, name, fsType.getAppTypeId());
			if (response.getId() <= 0)
				throw new CreateFailedException(response.getName());
			// The returned policy is built from the server's new id and the caller's own name and
			// file system. It is not read back from the server.
			return new SubclientPolicy(response.getId(), name, fsType);
		} catch (IOException e) {
			throw new CreateFailedException(e.getMessage());
		}
	}

	public void deleteSubclientPolicy(int id) throws DeleteFailedException {
		try {
			// Delete sends only the id; the empty name and agent 0 fill the fixed request layout.
			IdNameItem response = change(2, id, "", 0);
			if (response.getId() <= 0)
				throw new DeleteFailedException(response.getName());
		} catch (IOException e) {
			throw new DeleteFailedException(e.getMessage());
		}
	}

	public void cloneSubclientPolicy(int id, String clonePolicyName) throws CloneFailedException {
		try {
			// The id names the source policy and the name field carries the new copy's name.
			IdNameItem response = change(4, id, clonePolicyName, 0);
			if (response.getId() <= 0)
				throw new CloneFailedException(response.getName());
		} catch (IOException e) {
			throw new CloneFailedException(e.getMessage());
		}
	}

	public void updateSubclientPolicy(ISubclientPolicy policy) throws UpdateFailedException {
		try {
			FileSystemType type = policy.getFileSystemType();
			// A policy with no file system is sent with agent 0.
			IdNameItem response = change(3, policy.getId(), policy.getName(), type == null ? 0 : type.getAppTypeId());
			if (response.getId() <= 0)
				throw new UpdateFailedException(response.getName());
		} catch (IOException e) {
			throw new UpdateFailedException(e.getMessage());
		}
	}

	public synchronized ISubclientPolicy[] getSubclientPolicies() {
		// After a failed read, policies stays null, so the method returns an empty array and the
		// next call tries the read again.
		if (policies == null)
			updateSubclientPoliciesCache();
		if (policies == null)
			return new ISubclientPolicy[0];
		// The caller gets a new array, never the cached list itself.
		return policies.toArray(new ISubclientPolicy[0]);
	}

	/**
	 * The policies for the agent's file system; the client does not narrow them.
	 */
	public ISubclientPolicy[] getAssignableSubclientPolicies(int clientId, int appTypeId) {
		// Only agents 29 and 33 map to a type. Any other agent gives null and an empty result.
		FileSystemType type = FileSystemType.getFileSystemType(appTypeId);
		List<ISubclientPolicy> assignable = new ArrayList<ISubclientPolicy>();
		for (ISubclientPolicy policy : getSubclientPolicies()) {
			if (type != null && type == policy.getFileSystemType())
				assignable.add(policy);
		}
		return assignable.toArray(new ISubclientPolicy[0]);
	}

	public ISubclientPolicy findSubclientPolicy(String name) {
		for (ISubclientPolicy policy : getSubclientPolicies()) {
			// The first case-insensitive match wins. A null name matches nothing and returns null.
			if (policy.getName().equalsIgnoreCase(name))
				return policy;
		}
		return null;
	}

	public ISubclientTemplate createSubclientTemplate(int clientId, ISubclientTemplate template)
			throws CreateFailedException {
		throw new CreateFailedException("Subclient templates are not kept by the CommServe.");
	}

	public void deleteSubclientTemplate(int clientId, int id) throws DeleteFailedException {
		throw new DeleteFailedException("Subclient templates are not kept by the CommServe.");
	}

	public void updateSubclientTemplate(ISubclientTemplate template) throws UpdateFailedException {
		throw new UpdateFailedException("Subclient templates are not kept by the CommServe.");
	}

	public ISubclientTemplate[] getSubclientTemplates(int clientId) {
		// The same empty array comes back for any client.
		return new ISubclientTemplate[0];
	}

	public synchronized void updateSubclientPoliciesCache() {
		List<ISubclientPolicy> read = new ArrayList<ISubclientPolicy>();
		try {
			// A read sends operation 0, id 0, an empty name and agent 0. This method holds the
			// monitor for the whole round trip, so getSubclientPolicies callers wait until it
			// finishes.
			send(new PoliciesObserver(read), MSG_GET_SUBCLIENT_POLICIES, 0, 0, "", 0);
			// The cache is replaced only when send returns normally. On IOException the previous
			// value, possibly null, stays.
			policies = read;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
