/*
 * Runs a remote-agent browse find for super search and exposes the results through a paged table
 * loader. search builds a ServerPagedDataLoader, whose constructor attaches it to the results
 * model, sends one BrowseReq built from the input's browse session, folder and name pattern, lays
 * out pages and fills the first page with every returned item. Each BrowseItem becomes a
 * ResultItem through createResultItem, which reads a static appId. Every loader construction and
 * the bulk reload in loadAll overwrite that appId, so each item keeps the value current when it
 * was built. Page layout follows from getPageSize, so initialise must run before any page lookup.
 */
package telnerex.features.supersearch;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.AbstractPagedDataLoader;
import telnerex.cte.component.table.IColumnValue;
import telnerex.cte.component.table.PagedDataLoader;
import telnerex.cte.net.NamedObject;
import telnerex.cte.util.Logger;
import telnerex.features.complience.ComplianceDirectorServerUtils;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.DM2ContentIndexing.GEMailResult;
import telnerex.msgs.DM2ContentIndexing.KillSearch;
import telnerex.msgs.DM2ContentIndexing.Tag;
import telnerex.msgs.EVGui.BrowseReq;
import telnerex.msgs.EVGui.BrowseResp;
import telnerex.msgs.EVGui.BrowseType;
import telnerex.msgs.databrowse.BrowseItem;
import telnerex.msgs.databrowse.BrowseItemFlags;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.treenode.BrowseFindFileNode;
import telnerex.treenode.ClientsNode;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.event.TableModelEvent;

@SuppressWarnings("serial")
public class ADRemoteBrowseFindRequest extends SuperSearchRequest {

	protected ADRemoteBrowseFindRequest(SearchContext context) {
		super(context);
	}

	/**
	 * The loader is built only for its side effects: the constructor attaches it to resultsModel
	 * and loads the results, and it is not kept here. oInput must be an OldSearchInput, or the
	 * cast throws ClassCastException.
	 */
	public void search(SearchInput oInput, SearchResultsModel resultsModel) throws RemoteException {
		new ServerPagedDataLoader(getContext(), (OldSearchInput)oInput, resultsModel);
	}
	
	static class ServerPagedDataLoader extends AbstractPagedDataLoader<ResultItem> implements CommCellAware {

		/**
		 * Identifies the search that stop cancels in its KillSearch; it stays null until
		 * setRequestId is called.
		 */
		private String requestId;
		private OldSearchInput input;
		private List<BrowseItem> browseItem;
		
		private Map<String, List<String>> appliedBuckets = new HashMap<String, List<String>>();
		private IContext context = CommCellAware.ASSIGNED;
		/**
		 * Static, so every construction overwrites it. createResultItem reads it and each
		 * FSResultItem keeps the value current at its creation, so a loader must have been
		 * constructed before any item is created.
		 */
		private static CvEntity appId;
		private static GEMailResult defaultEmail;

		/**
		 * Sets only the context and leaves input null, so initialise must get a non-null input
		 * before getPageSize, getPage or createPages run.
		 */
		public ServerPagedDataLoader(IContext context) {
			this.context = context;

		}

		public ServerPagedDataLoader(IContext searchContext, OldSearchInput searchInput,
				SearchResultsModel resultsModel) throws RemoteException {
			// The IContext for the server request is taken from searchInput; the searchContext
			// argument is not read.
			context = searchInput.getContext().getContext();
			appId = searchInput.getContext().getAppIdItem();

			// A null model, as passed by getSavingToFileLoader, leaves the loader unattached, and
			// every event below is skipped because each fire checks model.
			if (resultsModel != null) {
				resultsModel.setLoader(this);
			}
			long sessionId = searchInput.getContext().getRemoteBrowse().getSessionId();

			BrowseReq req = new BrowseReq(sessionId, null, BrowseType.RemoteAgentBrowse,
					searchInput.getContext().getAppIdItem(), 0, searchInput.getFileSearchFolder(),
					searchInput.getNamePattern());
			BrowseResp resp = null;

			// A reply that is not a BrowseResp leaves resp null, so no pages are built here and no
			// error is raised.
			Object response = XMLServerObject.getInstance(context).requestServer(req);
			if (response instanceof BrowseResp) {
				resp = (BrowseResp) response;
			}
			if (resp != null) {
				// An empty result reaches the caller as a RemoteException carrying the localized
				// no-result message, before any page is built.
				if(resp.getDataPathContents().size() == 0) {
					throw new RemoteException(CVResourceBundle.getStringBank("SupersearchS","Search_Returned_No_Result"));
				}
				initialise(resp.getDataPathContents(), searchInput);
				// Every returned item goes into page 0 whatever that page's rowCount is, and the
				// model is told that page 0's rows changed.
				populateData(pagedDatas.get(0), resp, true);
			}

		}

		public void setRequestId(String requestId) {
			this.requestId = requestId;
		}

		/**
		 * A zero input page size gives one-row pages. Any other value is replaced by rowCount + 1,
		 * so all rows fit in one page; for 40 results and a page size of 500 this returns 41.
		 */
		private int getPageSize() {
			int pagesize;
			pagesize = input.getPageSize();
			if (pagesize == 0) {
				return 1;
			}
			return (rowCount + 1);
		}

		/**
		 * rowCount and input must be set before createPages, which reads both through getPageSize.
		 * A null input keeps the earlier one.
		 */
		public void initialise(List<BrowseItem> browseItems, OldSearchInput input) {
			rowCount = browseItems.size();
			browseItem = browseItems;
			if (input != null)
				this.input = input;

			createPages();
		}

		private void createPages() {
			int numberOfPage = 0;
			int pageSize = getPageSize();
			if (pageSize != 0) {
				// One page is added to the integer quotient. With 40 rows and pageSize 41 that
				// gives 0 + 1 = 1 page; with pageSize 1 and 3 rows it gives 4 pages starting at
				// rows 0 to 3.
				numberOfPage = (rowCount / pageSize) + 1;
			}

			pagedDatas = new ArrayList<AbstractPagedDataLoader.PageData<ResultItem>>(numberOfPage);
			PageData page;
			for (int i = 0; i < numberOfPage; i++) {
				page = new PageData();
				page.rowCount = pageSize;
				page.rowStart = i * pageSize;
				pagedDatas.add(page);
			}

		}

		@Override
		public void setDataAvailable(int start, int end) throws Exception {

			// Pages are found by integer division of the row index, so with one-row pages start 2
			// and end 5 cover pages 2 to 5.
			int startPage = start / getPageSize();
			int endPage = end / getPageSize();
			boolean loaded = false;
			// rMin and rMax gather the lowest start and the highest end of the pages that load1
			// reports as loaded, so one update event covers them all.
			int rMin = Integer.MAX_VALUE;
			int rMax = Integer.MIN_VALUE;
			for (int i = startPage; i <= endPage && pagedDatas.size() != 0; i++) {
				if (load1(pagedDatas.get(i), false)) {
					loaded = true;
					if (rMin > pagedDatas.get(i).rowStart)
						rMin = pagedDatas.get(i).rowStart;
					if (rMax < pagedDatas.get(i).rowStart + pagedDatas.get(i).rowCount)
						rMax = pagedDatas.get(i).rowStart + pagedDatas.get(i).rowCount;
				}
			}
			if (model != null && loaded) {
				model.fireTableRowsUpdated(rMin, rMax);
			}
		}

		@Override
		public void stop() {
			// Cancels the search named by requestId on the server; a RemoteException is shown to
			// the user rather than thrown.
			KillSearch kill = new KillSearch();
			kill.setSearchRequestId(requestId);
			try {
				XMLServerObject.getInstance(getContext()).requestServer(kill);
			} catch (RemoteException e) {
				Utilities.showErrorMessage(e.getMessage());
			}
		}

		@Override
		protected PageData getPage(int row) {

			// With a nonzero input page size every row maps to page 0; with one-row pages the row
			// index is the page index.
			return pagedDatas.get(row / getPageSize());
		}

		@SuppressWarnings("unchecked")
		@Override
		public synchronized void load(PageData page) throws Exception {
			load1(page, true);
		}

		private synchronized boolean load1(PageData page, boolean fireEvent) throws Exception {
			return false;

		}

		public void loadAll() {
			int unloadedPageCount = 0;
			// Counts pages with null or empty data, from the last page backwards. At the sixth
			// such page it refetches everything and returns without calling super.loadAll.
			// Example: page size 0 and 10 results give 11 one-row pages; the constructor filled
			// only page 0, so pages 10 down to 5 bring the count to 6.
			for (int i = pagedDatas.size() - 1; i >= 0; i--) {
				if (pagedDatas.get(i).getDatas() == null || pagedDatas.get(i).getDatas().size() == 0)
					unloadedPageCount++;

				if (unloadedPageCount > 5) {
					try {
						input.getPageSize();

						long sessionId = input.getContext().getRemoteBrowse().getSessionId();

						BrowseReq req = new BrowseReq(sessionId, null, BrowseType.RemoteAgentBrowse,
								input.getContext().getAppIdItem(), 0, input.getFileSearchFolder(),
								input.getNamePattern());
						BrowseResp resp = null;

						Object response = XMLServerObject.getInstance(context).requestServer(req);
						if (response instanceof BrowseResp) {
							resp = (BrowseResp) response;
						}
						// Unlike the constructor, an empty response does not throw here; it
						// rebuilds the pages and gives each one an empty list.
						if (resp != null) {
							initialise(resp.getDataPathContents(), input);
							// Reset before the items below are created, because createResultItem
							// and each new FSResultItem read this static field.
							appId = input.getContext().getAppIdItem();
							List<BrowseItem> results = resp.getDataPathContents();
							for (PageData<ResultItem> page : pagedDatas) {
								page.setDatas(new ArrayList<ResultItem>());
								// Each page takes only the results in its own row range and stops
								// at the end of the list, so the last page may hold fewer rows
								// than its rowCount.
								for (int j = page.rowStart; j < page.rowCount + page.rowStart && j < results.size(); j++) {
									page.getDatas().add(createResultItem(results.get(j)));
								}
							}
							if (model != null)
								model.fireTableChanged(new TableModelEvent(model, 0, results.size()));
						}

					} catch (Exception e) {
						// Failures are printed and shown to the user instead of propagating, and
						// the method still returns without calling super.loadAll.
						e.printStackTrace();
						Utilities.showErrorMessage(e.getMessage());
					}
					return;
				}
			}
			super.loadAll();
		}

		/**
		 * Replaces the page's list with one item per response entry, in response order. The event
		 * spans rowStart to rowStart + rowCount - 1, for example rows 0 to 40 for a 41-row page.
		 */
		private void populateData(PageData<ResultItem> page, BrowseResp response, boolean fireEvent) {
			page.setDatas(new ArrayList<ResultItem>());

			for (BrowseItem item : response.getDataPathContents()) {
				page.getDatas().add(createResultItem(item));
			}

			if (model != null && fireEvent) {
				model.fireTableChanged(new TableModelEvent(model, page.getRowStart(),
						(page.getRowStart() + page.getRowCount() - 1)));
			}
		}

		@Override
		public void sortBy(int column, IColumnValue columnValue, boolean ascending) {
		}

		@Override
		public PagedDataLoader getSavingToFileLoader() throws Exception {
			// The copy's page size of 500 makes getPageSize return rowCount + 1, so the new loader
			// holds a single page. Its null model means it fires no events. Its constructor sends
			// a fresh browse request, throws if nothing matches and overwrites the static appId.
			OldSearchInput copyInput = input.copy();
			copyInput.setPageSize(500);
			return new ServerPagedDataLoader(getContext(), copyInput, null);
		}



		public IContext getContext() {
			return context;
		}



		public static ResultItem createResultItem(final BrowseItem item) {
			// When neither isFileSystemIDA nor isFSDMA holds for appId's application id, the item
			// keeps the full path as its name. The path is not split, so folder and matchedString
			// stay null.
			if (!GUIMessage.isFileSystemIDA(appId.getApplicationId())
					&& !GUIMessage.isFSDMA(appId.getApplicationId())) {

				return new FSResultItem(item) {

					@Override
					protected void parsePath(String string) {
						this.name = string;
					}
				};
			}

			return new FSResultItem(item);
		}

		private static class FSResultItem implements ResultItem {

			private String path;
			private int time;
			private int refTime;
			private long size;
			private BrowseItemFlags flags;
			protected String name;
			protected String folder;
			protected String matchedString;
			private int app_id;
			private BrowseItem source;
			private int backupJobTime;
			private long backupJobId;
			private final CvEntity appEntity = appId;

			/**
			 * Every value is copied from source up front except the type, which getType reads from
			 * source on each call. The path is the ADData value of the browse metadata.
			 */
			public FSResultItem(BrowseItem source) {
				this.source = source;
				this.path = source.getBrowseMetaData().getADData().getValue();
				this.refTime = source.getReferenceTime();
				this.size = source.getSize();
				this.flags = source.getFlags();
				this.time = source.getModificationTime();
				this.app_id = source.getAppid();
				this.backupJobId = source.getBackupJobId();
				this.backupJobTime = source.getBackupTime();

				parsePath(path);

			}

			/**
			 * Reads the path field, not its argument; both hold the same value when called from
			 * the constructor. Any exception is logged, and name, folder and matchedString keep
			 * whatever was set before it.
			 */
			protected void parsePath(String string) {
				try {
					this.name = BrowseFindFileNode.getFilenameFromPath(path);
					this.folder = BrowseFindFileNode.getPathOnlyFromPath(path);
					// Turns a folder such as UNC-NT_server\share into \\server\share by dropping
					// the seven-character prefix and adding two backslashes.
					if (folder.startsWith("UNC-NT_"))
						this.folder = "\\\\" + folder.substring(7);

					this.matchedString = BrowseFindFileNode.getCIMatchedStringFromPath(path);
				} catch (Exception ex) {
					Object[] value = new Object[1];
					value[0] = ex.toString();
					Logger.instance().println(value);
				}
			}

			@Override
			public String getFrom() {
				return null;
			}

			@Override
			public int getTime() {
				return time;
			}

			@Override
			public String getName() {
				return name;
			}

			@Override
			public Object getSrcObject() {
				return path;
			}

			@Override
			public String getFolder() {
				return folder;
			}

			@Override
			public int getReferenceTime() {
				return refTime;
			}

			@Override
			public long getSize() {
				return size;
			}

			@Override
			public String getSubject() {
				return null;
			}

			@Override
			public String getTo() {
				return null;
			}

			@Override
			public String getType() {

				return source.getBrowseMetaData().getADData().getType();
			}

			@Override
			public String getMatchedString() {
				return matchedString;
			}

			@Override
			public long getArchiveId() {
				return 0;
			}

			@Override
			public long getArchiveOffsetId() {
				return 0;
			}

			@Override
			public int getClientId() {
				// Read from the appId kept when this item was created.
				return appEntity.getClientId();
			}

			@Override
			public int getAppTypeId() {

				return appEntity.getApplicationId();
			}

			@Override
			public String getPath() {
				return path;
			}

			@Override
			public String getMailBox() {
				return null;
			}

			@Override
			public String getViewSourceURL() {
				return "";
			}

			@Override
			public int getBackupSetId() {
				return appEntity.getBackupsetId();
			}

			@Override
			public int getInstanceId() {
				return appEntity.getInstanceId();
			}

			@Override
			public Object getColumnValue(NamedObject<String> columnName) {
				return null;
			}

			@Override
			public int getApp_id() {
				return app_id;
			}

			public void setApp_id(int app_id) {

				this.app_id = app_id;
			}

			@Override
			public long getBackupJobId() {
				return backupJobId;
			}

			@Override
			public int getBackupJobTime() {
				return backupJobTime;
			}

			@Override
			public String getDatabaseName() {
				return "";
			}

		}

		@SuppressWarnings("unused")
		private static String getTagValue(IContext context, Object tagId) {
			List<Tag> tags = ComplianceDirectorServerUtils.getInstance(context).getTags();
			if (tagId == null || tagId.toString().length() == 0) {
				return "";
			}

			for (Tag tag : tags) {
				if (tag.getId().equals(tagId)) {
					return tag.getName();
				}
			}
			return "";
		}

		/**
		 * Returns display text for a filter bucket. A ClientID bucket is parsed as a client id and
		 * shown through its node's toString, a Size bucket gets a localized unit appended, and any
		 * other bucket is returned as is. Example: "12" under ClientID gives client 12's node
		 * text, while "abc" fails to parse and returns "abc".
		 */
		public static String getDisplayName(IContext context, String bucketName, String filterColumn) {
			if ("ClientID".equals(filterColumn)) {
				try {
					ClientNode node = ClientsNode.instance(context)
							.getClientForId(Integer.parseInt(bucketName));
					if (node != null) {
						return node.toString();
					}
				} catch (Exception ex) {
					// fall back to the raw bucket name
				}
			} else if ("Size".equals(filterColumn)) {
				return bucketName + " " + CVResourceBundle.getStringBank("SupersearchS", "_3in_KB4");
			}

			return bucketName;

		}

		@Override
		public List getFilterNames(String filterColumn) {
			return null;
		}



	}

}
