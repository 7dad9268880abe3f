/*
 * Builds a browse request from an OldSearchInput and runs it, handing the results to a loader that
 * the optional SearchResultsModel displays. createBrowseRequestObject copies the app identity,
 * time range, page size and option bits into a BrowseRequestHeaderItem. search then formats the
 * source path, splits content terms through parseContentStrings and resolves the receive-date
 * bounds. With a remote browse and application id 41 it sends a BrowseReq through XMLServerObject
 * and feeds the reply to a NewSearchResult; otherwise it calls the GUI server's
 * tempRestoreOrBrowse with an observer from getOldSearchResultObserver.
 */
package telnerex.features.supersearch;

import telnerex.components.Utilities;
import telnerex.cte.component.table.PagedDataLoader;
import telnerex.frame.BaseFrame;
import telnerex.msgs.EVGui.BrowseReq;
import telnerex.msgs.EVGui.BrowseResp;
import telnerex.msgs.EVGui.BrowseType;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.net.CvEntity;
import telnerex.net.IdIdItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;

import java.rmi.RemoteException;
import java.util.Vector;

public class OldSearchRequest extends SuperSearchRequest{

	public OldSearchRequest(SearchContext aContext)
	{
		
		super(aContext);
		
	}
	
	private BrowseRequestHeaderItem createBrowseRequestObject(OldSearchInput aInput)
	{
		BrowseRequestHeaderItem browseReqOption = new BrowseRequestHeaderItem();
		browseReqOption.sourceClientId = context.getAppIdItem().getClientId();
		browseReqOption.option = aInput.getContext().getBrowseOption();
		browseReqOption.fromTime = aInput.getFromTime();
		browseReqOption.refTime = aInput.getToTime();
		browseReqOption.emPageSize = aInput.getPageSize();
		//negative times are relative to now
		if (browseReqOption.fromTime < 0 || browseReqOption.refTime < 0)
		{
			if (browseReqOption.fromTime < 0)
				browseReqOption.fromTime =
					(int)(System.currentTimeMillis() / 1000) + browseReqOption.fromTime;
			if (browseReqOption.refTime < 0)
				browseReqOption.refTime =
					(int)(System.currentTimeMillis() / 1000) + browseReqOption.refTime;
		}

		browseReqOption.appTypeId = context.getAppIdItem().getApplicationId();
		browseReqOption.instanceId = context.getAppIdItem().getInstanceId();
		browseReqOption.backupSetId = context.getAppIdItem().getBackupsetId();
		//base browse option flags
		browseReqOption.option |= 0x13L;
		if (aInput.getContext().isImageBrowseSelected())
		{
			browseReqOption.option ^= 0x10L;		
		}
		
		//multi-index search flag
		browseReqOption.option |= 0x1000000000000L;
		if (!aInput.isMultiIndexSearchSelected())
		{
			browseReqOption.option ^= 0x1000000000000L;	
		}
		browseReqOption.setRemoteBrowse(context.getRemoteBrowse());
		browseReqOption.setSubclientIdForBrowse(context.getSubclientBrowseId());
		
		return browseReqOption;
	}
	
	public void search(SearchInput aInput)
	{
		
		search(aInput,null);
		
	}
	
	public void search(SearchInput aInput,SearchResultsModel aModel)
	{	
		// The cast means only OldSearchInput is accepted; any other SearchInput throws
		// ClassCastException.
		OldSearchInput input = (OldSearchInput)aInput; 
		BrowseRequestHeaderItem browseOption = createBrowseRequestObject(input);
		
		SearchPathFormatter formatter =  SearchPathFormatter.getInstance(context);
		
		String srcPath = formatter.format(input);
		
		// This test must come before parseContentStrings, which sets m_contentSearchString to null
		// whenever it finds advanced or simple content.
		if (browseOption.m_contentSearchString != null)
		{
			//for Content search
			browseOption.option |= 0x800000000000L;
		}
		String sWords = "";
		String sPhrases = "";
		String sExceptions = "";
		
		// The array serves as three out-parameters: parseContentStrings overwrites slots 0 to 2,
		// and when no content is given they keep their empty defaults.
		String[] ret = { sWords, sPhrases, sExceptions };
		
		parseContentStrings(browseOption,input, ret);
		
		sWords = ret[0];
		sPhrases = ret[1];
		sExceptions = ret[2];
		if (sWords.length() > 0 || sPhrases.length() > 0
			|| sExceptions.length() > 0)
		{
			//for Content search
			browseOption.option |= 0x800000000000L;
		}
		int receiveFrom = input.getReceiveFromDate();
		int receiveTo = input.getReceiveToDate();
		// If either bound is negative, both are added to the current epoch seconds, so a zero
		// upper bound then means now. Otherwise a zero upper bound becomes Integer.MAX_VALUE,
		// leaving the range open. Example: from -86400 and to 0 covers the last day.
		if (input.getReceiveFromDate() < 0 || input.getReceiveToDate() < 0) {
			receiveFrom = (int) (System.currentTimeMillis() / 1000) + input.getReceiveFromDate();
			receiveTo = (int) (System.currentTimeMillis() / 1000) + input.getReceiveToDate();
		} else if(receiveTo == 0) {
				receiveTo = Integer.MAX_VALUE;
		}
		
		// Extended option 81 is set only when case-insensitivity is requested and is otherwise
		// left untouched.
		if (input.isCaseInSensitive()) {
			//case-insensitive extended option
			browseOption.setExtendedOption(
				81,
				input.isCaseInSensitive());
		}
		Vector<String> srcPathVector = new Vector<String>();		
		srcPathVector.addElement(srcPath);
		
		// Remote path: a BrowseReq carrying the session id, search folder and name pattern goes to
		// XMLServerObject, and the reply's data-path contents are loaded into a NewSearchResult.
		if (browseOption.getRemoteBrowse() != null && input.getContext().getAppIdItem().getApplicationId() == 41)
		{
		
			long sessionId = browseOption.getRemoteBrowse().getSessionId();
			BrowseResp browseResp = null;
			BrowseReq browseReq = new BrowseReq(sessionId,null,
					BrowseType.RemoteAgentBrowse, 
						input.getContext().getAppIdItem(), 0, 
						input.getFileSearchFolder(),input.getNamePattern());
			try 
			{
			
				Object returnedObject = XMLServerObject.getInstance(getContext()).requestServer(browseReq);
				if (returnedObject instanceof BrowseResp)
					browseResp = (BrowseResp)returnedObject;
				
			} catch (RemoteException e) {
				// The error is shown in a dialog and browseResp stays null, so the model still
				// gets an observer, but with no rows added.
				Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
			} 
			
			
			NewSearchResult observer = new NewSearchResult(input.getContext().getAppIdItem());
			
			if (aModel != null)
				aModel.setLoader((PagedDataLoader) observer);
			if (browseResp != null && browseResp.getDataPathContents() != null)
				observer.addBrowseItemData(browseResp.getDataPathContents());
		}else 
		{
		// The observer comes from an overridable factory, so a subclass can change the result type
		// while reusing the request building.
		OldSearchBaseResult<?> observer = getOldSearchResultObserver(input.getContext().getAppIdItem());
		 //browse all copies in search field
		CommCellRuntimeContext
			.instance(getContext())
			.getGUIServer()
			.tempRestoreOrBrowse(
			browseOption,
				srcPathVector,
				new Vector(),
				null,
				null,
				input.getContext().getCopyPrecedence(),
				input.getContext().useExactIndex(),
				sWords,
				sPhrases,
				sExceptions,
				new IdIdItem(receiveFrom, receiveTo),
				input.getSampling(), 
				observer);
		// The model reads from the same observer that was passed to tempRestoreOrBrowse.
		if (aModel != null)
			aModel.setLoader(observer);
		}
		
			
	}
	protected OldSearchBaseResult<?> getOldSearchResultObserver (CvEntity aEntity)
	{
		return new OldSearchResult(aEntity);
	}
	
	/**
	 * Advanced content takes precedence over the simple content string. A null or empty content
	 * string leaves both ret and m_contentSearchString untouched.
	 */
	void parseContentStrings(BrowseRequestHeaderItem browseOption,OldSearchInput aInput,String[] ret)
	{
		OldSearchInput req = aInput;
		if (req.getAdvancedContent() != null)
		{
			AdvancedSearch searchInfoObject = req.getAdvancedContent(); 
			
			ret[0] = searchInfoObject.getWords();
			
			ret[1] = searchInfoObject.getPhrases();
			
			ret[2] = searchInfoObject.getExceptions();
			browseOption.m_contentSearchString = null;
		}
		else
		if (null != req.getContentString()
			&& req.getContentString().length() > 0)
		{
			//search string specified
			String sSimpleContentSearch = req.getContentString();
			Vector<String> wordsVector = new Vector<String>();
			Vector<String> phrasesVector = new Vector<String>();
			Vector<String> exceptionsVector = new Vector<String>();
			// The simple string is split into three vectors and then joined: words and exceptions
			// with a space separator (they differ only in the last flag), and phrases through
			// getPhraseListString.
			Utilities.parseString(
				sSimpleContentSearch,
				wordsVector,
				phrasesVector,
				exceptionsVector);

			//words
			ret[0] =
				Utilities.getListString(
					"",
					wordsVector,
					' ',
					false);
			//phrases
			ret[1] =
				Utilities.getPhraseListString("", phrasesVector);
			//exceptions
			ret[2] =
				Utilities.getListString(
					"",
					exceptionsVector,
					' ',
					true);
			browseOption.m_contentSearchString = null;
		}
	}

}
