package telnerex.features.supersearch;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.AbstractPagedDataLoader;
import telnerex.cte.component.table.IColumnValue;
import telnerex.cte.component.table.PagedDataLoader;
import telnerex.cte.net.NamedObject;
import telnerex.features.complience.ComplianceDirectorServerUtils;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.DM2ContentIndexing.CVFacet;
import telnerex.msgs.DM2ContentIndexing.CVFacetBin;
import telnerex.msgs.DM2ContentIndexing.CVQueryFacet;
import telnerex.msgs.DM2ContentIndexing.CVResponseFacet;
import telnerex.msgs.DM2ContentIndexing.CVSearchReq;
import telnerex.msgs.DM2ContentIndexing.CVSearchResp;
import telnerex.msgs.DM2ContentIndexing.CVXformedSearchResp;
import telnerex.msgs.DM2ContentIndexing.GEMailResult;
import telnerex.msgs.DM2ContentIndexing.GProcessingInfo;
import telnerex.msgs.DM2ContentIndexing.GResultItem;
import telnerex.msgs.DM2ContentIndexing.GTag;
import telnerex.msgs.DM2ContentIndexing.IRBooleanOperator;
import telnerex.msgs.DM2ContentIndexing.KillSearch;
import telnerex.msgs.DM2ContentIndexing.PageRequest;
import telnerex.msgs.DM2ContentIndexing.SearchAndRetrieve;
import telnerex.msgs.DM2ContentIndexing.SearchRequestACL;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.DM2ContentIndexing.Tag;
import telnerex.msgs.EVGui.AppTypeInfoForArchiveIdResp;
import telnerex.msgs.EVGui.GetAppTypeInfoForArchiveId;
import telnerex.net.GUIMessage;
import telnerex.net.XMLResponseReceiver;
import telnerex.net.XMLServerObject;
import telnerex.net.XMLServerObjectEx;
import telnerex.treenode.ClientsNode;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.event.TableModelEvent;

public class XMLSearchRequest extends SuperSearchRequest {
	private static GEMailResult defaultEmail;

	protected XMLSearchRequest(SearchContext context) {
		super(context);
	}

	@Override
	public void search(SearchInput oInput, SearchResultsModel resultsModel) throws RemoteException {
		new ServerPagedDataLoader(getContext(), (SearchInputImpl) oInput, resultsModel);
	}

	/**
	 * ServerPagedDataLoader
	 * This is created when a search is performed.
	 */
	static class ServerPagedDataLoader extends AbstractPagedDataLoader<ResultItem> implements CommCellAware{
		private String requestId;
		private SearchInputImpl input;
		private GProcessingInfo processingInfo;
		private CVXformedSearchResp resultXform;
		private Map<String, Object> appliedFilters = new HashMap<String, Object>();
		private IContext context = ASSIGNED;

		public ServerPagedDataLoader(IContext context) {
			this.context = context;
		}
		
		CVSearchResp resp = null;
		CVSearchReq req = null;
		private boolean replyEnded = false;
		private RemoteException refusal = null;

		/**
		 * Create a new server request
		 *
		 * @param requestContext the context the request is sent with
		 * @param searchInput the search input
		 * @param resultsModel the model used by the back end data loader (may be null)
		 *
		 */
		public ServerPagedDataLoader(IContext requestContext, SearchInputImpl searchInput, SearchResultsModel resultsModel) throws RemoteException {
			context = searchInput.getContext().getContext();
			resp = null;
			if (resultsModel != null) {
				resultsModel.setLoader(this);
			}
			SearchAndRetrieve r = new SearchAndRetrieve();
			r.setSearchRequest(searchInput.getAdvancedSearchInput().getSearchRequest());

			//set the search request id
			r.getSearchRequest().getSearchReq90().setSearchRequestID(String.valueOf(r.hashCode()));
			// The same CVSearchReq object is kept. navigate edits it in place and resends it, so
			// facet changes add up across calls.
			req = r.getSearchRequest().getSearchReq90();
			sendMessage(requestContext, r);

			//wait for a response			
			synchronized (this) {
				try {
					// Blocks until processResponse stores a CVSearchResp or the reply ends (a
					// refusal, or no result); a reply that came before the wait is not waited for.
					// An interrupt ends the wait with resp possibly still null, which then leads
					// to the RemoteException below.
					while (resp == null && !replyEnded) {
						this.wait();
					}
				} catch (InterruptedException ex) {
				}
			}
			if (refusal != null) {
				throw refusal;
			}

			// A missing response and a response with zero total hits both throw, so a constructed
			// loader always has its first page populated.
			if (resp != null && resp.getProccessingInfo().getTotalHits() !=0  ) {
				initialise(resp, searchInput);//create pages
				//create the initial data for the first page
				populateData(pagedDatas.get(0), resp, true);
			}else {
				throw new RemoteException(CVResourceBundle.getStringBank("SupersearchS", "Search_Returned_No_Result"));
			}
		}

		private void sendMessage(IContext requestContext, SearchAndRetrieve r) throws RemoteException {
			XMLServerObjectEx.getInstance(requestContext).requestServer(r, new XMLResponseReceiver() {

				public void responseComplete() {
					// Once the response is in, nobody waits for the end, and a page load may hold
					// the loader's lock while its own reply waits behind this call.
					if (ServerPagedDataLoader.this.resp != null) {
						return;
					}
					synchronized (ServerPagedDataLoader.this) {
						replyEnded = true;
						ServerPagedDataLoader.this.notify();
					}
				}

				public void processResponse(Object resp) {
					if (resp instanceof SearchRequestACL) {
						SearchRequestACL ack = (SearchRequestACL) resp;
						setRequestId(ack.getSearchRequestId());
					} else if (resp instanceof GenericResp) {
						try {
							XMLServerObject.checkException(resp);
						} catch (RemoteException refused) {
							refusal = refused;
						}
					} else if (resp instanceof CVSearchResp) {
						// resp is assigned before notify, so the waiting constructor sees it once
						// it wakes.
						ServerPagedDataLoader.this.resp = (CVSearchResp)resp;
						synchronized (ServerPagedDataLoader.this) {
							ServerPagedDataLoader.this.notify();
						}
					}
					System.err.println(resp);
				}
			});
		}

		public void setRequestId(String requestId) {
			this.requestId = requestId;
		}

		/**
		 * Get the size of the page
		 */
		private int getPageSize() {
			int pagesize = input.getPageSize();
			// A page size of 0 is treated as 1, so the divisions in createPages, getPage and
			// setDataAvailable never divide by zero.
			return (pagesize == 0 ? 1 : pagesize);
		}

		/**
		 * Initialise this search data loader
		 * @param resp the search response
		 * @param input the search input, kept unchanged if null
		 */
		public void initialise(CVSearchResp resp, SearchInputImpl input) {
			//create the pages
			this.rowCount = (int)resp.getProccessingInfo().getSampledHits(); //truncated from long to int
			// rowCount comes from the sampled hits, not the total hits.
			this.processingInfo = resp.getProccessingInfo();
			this.resultXform = resp.getResultXform();
			
			// navigate passes null here, so the original input and page size stay in force.
			if (input != null)
				this.input = input;

			createPages();
		}

		/**
		 * Create the pages
		 *
		 */
		private void createPages() {
			int numberOfPage = 0;
			int pageSize = getPageSize();
			// getPageSize never returns 0, so this is always true. Pages = rowCount / pageSize
			// rounded up, at least one. For example, 100 rows at 25 per page gives 4 pages; 101
			// rows gives 5, the last holding row 100 alone.
			if (pageSize != 0) {
				numberOfPage = Math.max(1, (rowCount + pageSize - 1) / pageSize);
			}

			//create the pages
			pagedDatas = new ArrayList<PageData<ResultItem>>(numberOfPage);
			for (int i = 0; i < numberOfPage; i++) {
				PageData page = new PageData();
				// The last page claims only the rows left.
				page.rowStart = i * pageSize;
				page.rowCount = Math.max(0, Math.min(pageSize, rowCount - page.rowStart));
				pagedDatas.add(page);
			}
		}

		/**
		 * A String filter removes the column's facet from the query. A NamedObject holding a
		 * CVFacet toggles that facet: it is removed if already in the query and added otherwise.
		 * Either way the edited request is resent, and the reply rebuilds the pages.
		 */
		public void navigate(String filterColumn, Object filter) {
			//locate the Facet for the filter column
			CVFacet facet = (CVFacet) appliedFilters.get(filterColumn);

			//need to modify the query and submit a new query to the server
			CVSearchReq request = req;

			//walk the selected bins and modify the query
			//receive the response indicator that the response is ready, then update the tab
			//with the additional response in the background
			if (filter instanceof String) {
				//remove the facet
				appliedFilters.remove(filterColumn);

				//find the query facet
				for (CVQueryFacet queryfact : request.getSearchRefinementOptions().getFacets()) {
					// Query facets are matched to the applied facet by friendly name, ignoring
					// case.
					if (queryfact.getFacet().getFriendlyName().equalsIgnoreCase(facet.getFriendlyName())) {
						request.getSearchRefinementOptions().getFacets().remove(queryfact);
						// Breaking right after the remove keeps the for-each from touching the
						// list it just changed.
						break;
					}
				}

			} else {
				//create the new facet/query facet
				@SuppressWarnings("unchecked")NamedObject<CVFacet> aFilter = (NamedObject<CVFacet>) filter;
				CVQueryFacet cvQueryFacet = null;

				if (aFilter.getObject() != null) {

					//create a new facet with no bins on this column
					facet = new CVFacet(aFilter.getObject());
					appliedFilters.put(filterColumn, facet);
				}

				if (aFilter.getObject() != null) {
					// Facets are combined with AND and tied to the ID and engine of the last
					// transformed result.
					request.getSearchRefinementOptions().setFacetOp(IRBooleanOperator.FTAnd);
					request.getSearchRefinementOptions().setID(resultXform.getID());
					request.getSearchRefinementOptions().setEngineID(resultXform.getEngineID());

					boolean found = false;
					//check if the facet is already created  
					for (CVQueryFacet queryfact : request.getSearchRefinementOptions().getFacets()) {
						// A selected facet with an empty ID clears every query facet. found stays
						// false, so it is then added as the only one.
						if (aFilter.getObject().getID().length() == 0) {
							request.getSearchRefinementOptions().getFacets().clear();
							break;
						}
						// A facet with the same ID already in the query is removed, so picking it
						// twice turns it off.
						if (queryfact.getFacet().getID().equals(aFilter.getObject().getID())) {
							//remove the filter from the query
							found = true;
							request.getSearchRefinementOptions().getFacets().remove(queryfact);
							break;
						}
					}

					if (found == false) {
						//add it if not already added to the query
						cvQueryFacet = new CVQueryFacet();
						cvQueryFacet.setBinOp(IRBooleanOperator.FTAnd);
						cvQueryFacet.setFacet(aFilter.getObject());
						request.getSearchRefinementOptions().getFacets().add(cvQueryFacet);
					}
				}
			}
			
			SearchAndRetrieve r = new SearchAndRetrieve();
			r.getSearchRequest().setSearchReq90(request);
			
			//send a new request with the filtered results
			try {
				XMLServerObjectEx.getInstance(getContext()).requestServer(r, new XMLResponseReceiver() {
					public void responseComplete() {
					}

					public void processResponse(Object resp) {
						if (resp instanceof SearchRequestACL) {
							SearchRequestACL ack = (SearchRequestACL) resp;
							setRequestId(ack.getSearchRequestId());
						} else if (resp instanceof CVSearchResp) {
							CVSearchResp response = (CVSearchResp) resp;

							// Passing null keeps the current input; the new response replaces all
							// pages.
							initialise(response, null);//create pages

							//create the initial data for the first page
							PageData<ResultItem> page = ServerPagedDataLoader.this.pagedDatas.get(0);
							populateData(page, response, true);
							model.fireTableRowsUpdated(page.getRowStart(), page.getRowStart() + page.getRowCount() - 1);
						}
						System.err.println(resp);
					}
				});
			} catch (RemoteException ex) {
				ex.printStackTrace();
				Utilities.showErrorMessage(ex.getMessage());
			}
		}

		/**
		 *
		 * @param start the first row
		 * @param end the last row
		 * @throws Exception
		 */
		public void setDataAvailable(int start, int end) throws Exception {
			// start and end are row indexes turned into page indexes. rMin and rMax span only the
			// pages this call actually fetched.
			int startPage = start / getPageSize();
			int endPage = end / getPageSize();
			boolean loaded = false;
			int rMin = Integer.MAX_VALUE;
			int rMax = Integer.MIN_VALUE;
			for (int i = startPage; i <= endPage; i++) {
				//load a range of pages
				if (pagedDatas.size() == 0) {
					break;
				}
				if (load1(pagedDatas.get(i), false)) {
					loaded=true;
					if (rMin > pagedDatas.get(i).getRowStart()) {
						rMin = pagedDatas.get(i).getRowStart();
					}
					if (rMax < pagedDatas.get(i).getRowStart() + pagedDatas.get(i).getRowCount()) {
						rMax = pagedDatas.get(i).getRowStart() + pagedDatas.get(i).getRowCount();
					}
				}
			}
			if (model != null && loaded) {
				model.fireTableRowsUpdated(rMin, rMax - 1);
			}
		}

		/**
		 * Cancel the search 
		 */
		public void stop() {
			KillSearch kill = new KillSearch();
			// requestId comes from the server's SearchRequestACL and stays null until that
			// acknowledgement arrives.
			kill.setSearchRequestId(requestId);

			try {
				XMLServerObjectEx.getInstance(getContext()).requestServer(kill);
			} catch (RemoteException e) {
				Utilities.showErrorMessage(e.getMessage());
			}
		}

		/**
		 * Get the page where the row resides
		 */
		protected PageData getPage(int row) {
			return pagedDatas.get(row / getPageSize());
		}

		public synchronized void load(PageData page) throws Exception {
			load1(page, true);
		}

		/**
		 * Only pages with null data are fetched, from the server offset rowStart under the
		 * acknowledged request id. Returns whether a fetch happened. It is synchronized, so
		 * concurrent calls for the same page do not both fetch.
		 */
		private synchronized boolean load1(PageData page, boolean fireEvent) throws Exception {
			if (page.getDatas() == null) {
				PageRequest pReq = new PageRequest();
				pReq.setFromResultOffset(page.getRowStart());
				pReq.setSearchRequestId(requestId);

				populateData(page, (CVSearchResp) XMLServerObjectEx.getInstance(getContext()).requestServer(pReq), fireEvent);
				return true;
			}
			return false;
		}

		public void sortBy(int column, IColumnValue columnValue, boolean ascending) {
		}

		/**
		 * Load all of the pages for this search. The default loading is used only when
		 * no more than 5 pages are unloaded
		 */
		public void loadAll() {
			int unloadedPageCount = 0;
			for (int i = pagedDatas.size() - 1; i >= 0; i--) {
				// A page counts as unloaded when its data is null or empty. The scan runs from the
				// last page back.
				if (pagedDatas.get(i).getDatas() == null || pagedDatas.get(i).getDatas().size() == 0) {
					unloadedPageCount++;
				}

				// Past 5 unloaded pages the bulk path is taken; otherwise super.loadAll handles
				// it.
				if (unloadedPageCount > 5) {
					try {
						int pageSize = input.getPageSize();
						//run the search again with every row on one page
						input.setPageSize(rowCount);
						CVSearchResp resp;
						try {
							resp = new ServerPagedDataLoader(getContext(), input, null).resp;
						} finally {
							//set page size to the current size
							input.setPageSize(pageSize);
						}

						//create the datas
						List<GResultItem> results = resp.getSearchResult().getResultItem();
						for (PageData<ResultItem> page : pagedDatas) {
							page.setDatas(new ArrayList<ResultItem>());
							for (int j = page.getRowStart(); j < page.getRowCount() + page.getRowStart(); j++) {
								page.getDatas().add(createResultItem(getContext(), results.get(j)));
							}
						}
						if (model != null) {
							model.fireTableChanged(new TableModelEvent(model, 0, results.size()));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					return;
				}
			}

			//nothing done
			super.loadAll();
		}

		/**
		 * Populate the data in the page from the response
		 */
		private void populateData(PageData<ResultItem> page, CVSearchResp response, boolean fireEvent) {
			// The page's data is replaced by whatever items the response holds; their count is not
			// checked against page.rowCount.
			page.setDatas(new ArrayList<ResultItem>());
			for (GResultItem item : response.getSearchResult().getResultItem()) {
				page.getDatas().add(createResultItem(getContext(), item));
			}

			if (model != null && fireEvent) {
				model.fireTableChanged(new TableModelEvent(model, page.getRowStart(), page.getRowStart() + page.getRowCount() - 1));
			}
		}

		private CVResponseFacet getNavigator(String filterColumn) {
			for (CVResponseFacet facet : resultXform.getFacets()) {
				if (filterColumn.equals(facet.getFacet().getFriendlyName())) {
					return facet;
				}
			}
			return null;
		}

		/**
		 * Return the filter choices (one per bin) for the column, or null if the
		 * column has no facet
		 */
		public List getFilterNames(String filterColumn) {
			//need to create a navigator on the selected facet
			CVResponseFacet navigator=null;
			navigator = getNavigator(filterColumn);
			if (navigator != null) {
				List<CVFacetBin> bins = navigator.getFacet().getBins();
				List<NamedObject<CVFacet>> list = new ArrayList<NamedObject<CVFacet>>();
				for (CVFacetBin bin : bins) {					
					// A copy of the facet holding only this bin, so choosing it filters on that
					// one bin.
					CVFacet cvFacet = new CVFacet(navigator.getFacet());
					cvFacet.getBins().clear();
					cvFacet.getBins().add(bin);
					
					// The label is "name (count)". For example, a bin with a count of 12 shows as
					// "name (12)", and ClientID bins show the client name.
					list.add(new NamedObject<CVFacet>(cvFacet, MessageFormat.format("{0} ({1})", getDisplayName(getContext(), bin.getName(), filterColumn), bin.getCount())));
				}


				return list;
			}

			return null;
		}

		public PagedDataLoader getSavingToFileLoader() throws Exception {
			//run the search again, paged at 500 items at a time
			final SearchInputImpl searchInput = new SearchInputImpl(input);
			searchInput.setPageSize(500);
			return new ServerPagedDataLoader(getContext(), searchInput, null);
		}

		public IContext getContext() {
			return this.context ;
		}
	}

	private static ResultItem createResultItem(final IContext context, final GResultItem item) {
		return new ResultItem() {
			AppTypeInfoForArchiveIdResp resp = null;

			/**
			 * Return an email. If the appspecific has no email then return a defaultEmail
			 */
			private GEMailResult getEmail() {
				if (item.getAppSpecific() != null && item.getAppSpecific().getEMail() != null) {
					return item.getAppSpecific().getEMail();
				} else {
					// One default email is created lazily and shared by all result items that have
					// no email.
					if (defaultEmail == null) {
						defaultEmail = new GEMailResult();
					}
					return defaultEmail;
				}
			}

			public long getArchiveId() {
				return item.getAFileId();
			}

			public long getArchiveOffsetId() {
				return item.getAFileOffset();
			}

			public String getFrom() {
				// The SMTP address is preferred; the display From is used when it is null or
				// empty.
				return getEmail().getSmtpFrom() == null || getEmail().getSmtpFrom().equals("") ? getEmail().getFrom() : getEmail().getSmtpFrom();
			}

			public int getTime() {
				return item.getModifiedTime();
			}

			public String getName() {
				return item.getFileName();
			}

			public Object getSrcObject() {
				return item;
			}

			public String getFolder() {
				return item.getFolderPath();
			}

			public int getReferenceTime() {
				return item.getBackupTime();
			}

			public long getSize() {
				return item.getSizeKB();
			}

			public String getSubject() {
				return getEmail().getSubject();
			}

			public String getTo() {
				return getEmail().getSmtpTo() == null || getEmail().getSmtpTo().equals("") ? getEmail().getTo() : getEmail().getSmtpTo();
			}

			public String getType() {
				return " to be done";
			}

			public String getMatchedString() {
				return item.getDynTeaser();
			}

			public String getViewSourceURL() {
				return item.getViewsourceurl();
			}

			public int getClientId() {
				return item.getClientId();
			}

			public int getAppTypeId() {
				return item.getAppType();
			}

			public String getPath() {
				// For Exchange mailbox app types the path is the email's links.
				if (!GUIMessage.isExchangeMailboxAppType(item.getAppType())) {
					return item.getFilePath();
				} else {
					return getEmail().getLinks();
				}
			}

			public String getMailBox() {
				return getEmail().getMailBox();
			}

			private AppTypeInfoForArchiveIdResp getAppTypeInfoForArchiveIdResp() {
				// The lookup is cached per item. On a RemoteException an empty response is cached,
				// so it is not retried.
				if (resp == null) {
					//send in a message to the server
					GetAppTypeInfoForArchiveId req = new GetAppTypeInfoForArchiveId();
					// The archive id is narrowed from long to int.
					req.setArchiveId((int)getArchiveId());
					req.setCommcellId(2);
					try {
						resp = (AppTypeInfoForArchiveIdResp) XMLServerObjectEx.getInstance(context).requestServer(req);
					} catch (RemoteException e) {
						resp = new AppTypeInfoForArchiveIdResp();
						e.printStackTrace();
					}
				}
				return resp;
			}

			public int getApp_id() {
				return 0;
			}

			public int getBackupSetId() {
				return getAppTypeInfoForArchiveIdResp().getBackupsetId();
			}

			public int getInstanceId() {
				return getAppTypeInfoForArchiveIdResp().getInstanceId();
			}

			public Object getColumnValue(NamedObject<String> columnName) {
				// Columns are compared by identity, so only the SearchUIConstants instances match.
				if (columnName == SearchUIConstants.MIME_TYPE) {
					return item.getMIMEType();
				}else if (columnName == SearchUIConstants.JOBID) {
					return item.getJobId();
				}else if (columnName == SearchUIConstants.TAGS){
					StringBuffer buf = new StringBuffer();
					for(GTag tag : item.getTags().getTag()) {
						buf.append(getTagValue(context, tag.getId())).append(",");
					}

					String tagString = buf.toString();
					// Drops the comma left after the last tag.
					if(tagString.endsWith(",")) {
						tagString = tagString.substring(0, tagString.length()-1); 
					}
					return tagString;
				}

				return null;
			}

			public long getBackupJobId() {
				return item.getJobId();
			}

			public int getBackupJobTime() {
				return 0; //need to query for this
			}

			public String getDatabaseName() {
				return ""; //need to query for this
			}
		};
	}

	private static String getTagValue(IContext context, Object tagId) {
		List<Tag> tags = ComplianceDirectorServerUtils.getInstance(context).getTags();
		// A null or empty id, or an id with no matching tag, gives an empty string.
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

	public static String getDisplayName(IContext context, String bucketName, String filterColumn) {
		// ClientID bins hold numeric client ids. A parse failure, a failed lookup or a missing
		// client falls back to the raw bin name.
		if ("ClientID".equals(filterColumn)) {
			//look up the client id
			try {
				ClientNode node  = ClientsNode.instance(context).getClientForId(Integer.parseInt(bucketName));
				if(node != null){
					return node.toString();
				}
			} catch (Exception e) {
			}				
		}

		// Size bins get a KB suffix.
		if ("Size".equals(filterColumn)) {
			return bucketName + " " + CVResourceBundle.getStringBank("SupersearchS", "_3in_KB4");
		}
		
		return bucketName;
	}

}
