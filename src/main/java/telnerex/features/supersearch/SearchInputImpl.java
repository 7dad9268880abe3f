/*
 * Holds the criteria of a content search as a flat model and converts it to and from a structured
 * SearchRequest message. The constructors parse a request, or the context's initial input, through
 * the inner NewDm2MsgToMainCriteria class. That parser fills searchMap (keyed by SearchField),
 * optionMap, entityMap and the scalar fields. Setters then edit that state, and getSearchRequest
 * builds a fresh request from it through DM290StructureConverter, adding similarity parameters
 * when a result item has been set. A searchMap value is a String, a CVTimeRange or a list of
 * strings, depending on the field, and each getter casts to the type its field's setter stores.
 */
package telnerex.features.supersearch;

import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.xml.SearchCriteriaDef;
import telnerex.cte.util.EnumUtil;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.TimeRangeType;
import telnerex.msgs.DM2.SearchCriteria;
import telnerex.msgs.DM2.SearchField;
import telnerex.msgs.DM2ContentIndexing.CIEngineSelection;
import telnerex.msgs.DM2ContentIndexing.CIServer;
import telnerex.msgs.DM2ContentIndexing.CVDiscoveryFilter;
import telnerex.msgs.DM2ContentIndexing.CVGalaxySecurityClient;
import telnerex.msgs.DM2ContentIndexing.CVGalaxySecurityGroup;
import telnerex.msgs.DM2ContentIndexing.CVSearchGroup;
import telnerex.msgs.DM2ContentIndexing.CVSearchReq;
import telnerex.msgs.DM2ContentIndexing.CvAdvancedSearchGroup;
import telnerex.msgs.DM2ContentIndexing.FieldValue;
import telnerex.msgs.DM2ContentIndexing.GResultItem;
import telnerex.msgs.DM2ContentIndexing.GroupName;
import telnerex.msgs.DM2ContentIndexing.IRBooleanOperator;
import telnerex.msgs.DM2ContentIndexing.Modifier;
import telnerex.msgs.DM2ContentIndexing.ModifierType;
import telnerex.msgs.DM2ContentIndexing.ModifierValue;
import telnerex.msgs.DM2ContentIndexing.SearchParameters;
import telnerex.msgs.DM2ContentIndexing.SearchRequest;
import telnerex.msgs.DM2ContentIndexing.SearchSimilarVals;
import telnerex.msgs.DM2ContentIndexing.ValueDataType;
import telnerex.msgs.DM2ContentIndexing.ValueType;
import telnerex.net.GUIMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Implements both SearchInput and its AdvancedSearchInput view, so getAdvancedSearchInput hands
 * back this same object.
 */
public class SearchInputImpl
        implements SearchInput, SearchInput.AdvancedSearchInput {

    private SearchContext context;

    /**
     * Plain fields hold Strings, with several values joined by ";". Date fields hold CVTimeRange
     * objects. The tags, domainUsers, userGroup, accesibleUserGroup and ciState fields hold string
     * lists. folderSize holds "min;max".
     */
    private HashMap<SearchField, Object> searchMap = new HashMap();
    /**
     * Maps each field name in the parsed request's Entities group to its values joined with ";".
     */
    private HashMap<String, String> entityMap = new HashMap();
    /**
     * Maps query-parameter names to on/off flags; parsing sets a flag true only for the exact
     * value "On".
     */
    private HashMap<String, Boolean> optionMap = new HashMap();

    private boolean oldSearch = false;
    private boolean isCaseInSensitive = false;
    private String language = "";
    /**
     * Stays "DESCENDING" until a SORT_STYLE query parameter or setSortDirection replaces it.
     */
    private String sortStyle = "DESCENDING";
    /**
     * Parsing overwrites sampling and pageSize from the request's processing info, so these
     * defaults only last when no request is parsed.
     */
    private int sampling = 1;
    private int pageSize = 0;
    private int options;
    private int backupsetId;
    /**
     * The parser clears and refills these lists in place through their getters, while the setters
     * replace the list reference itself.
     */
    private List<Integer> clientList = new ArrayList<Integer>();
    private List<Integer> clientGroupList = new ArrayList<Integer>();
    private List<Integer> idaList = new ArrayList<Integer>();

    private String contentString;
    private String searchWithInResult;
    private String sortBy;

    /**
     * Starts as an empty selection; parsing replaces it with the engine read from the request's
     * first CI server.
     */
    private CIEngineSelection ciEngineSelection = new CIEngineSelection();
    private SearchCriteria fileCriteria;
    private SearchCriteria emailCriteria;
    private SearchCriteria fqlCriteria;

    // Similarity Search Parameters
    private telnerex.msgs.DM2ContentIndexing.SearchSimilarVals similarityType;
    /**
     * Set together with similarityType by setSimilaritySearchParamter; while rs is null,
     * getSearchRequest adds no similarity parameters.
     */
    private ResultItem rs;

    //ci state
    private telnerex.features.supersearch.SearchContext.SearchByJobOptions searchByJobOptions;

    /**
     * Passes no request, so the state comes from the context's initial input when there is one.
     */
    public SearchInputImpl(SearchContext context) {
        this(context, null);
    }

    /**
     * Rebuilds a request from the source input and parses it again, so the new object gets its own
     * freshly filled maps instead of sharing the source's maps.
     */
    public SearchInputImpl(SearchInputImpl input) {
        this(input.context, input.getAdvancedSearchInput().getSearchRequest());
    }

    /**
     * constructor with a populated min projection
     * @param context
     * @param input
     */
    public SearchInputImpl(SearchContext context, SearchRequest input) {
        // The context is dereferenced below when no request is given, and later by
        // getSearchRequest and isMultiIndexingiDAs, so it must not be null.
        this.context = context;

        // The request passed in is parsed; without one, the context's initial input is.
        if (input != null) {
            (new NewDm2MsgToMainCriteria(this)).populateSearchCriteriaMap(input.getSearchReq90());
        } else if (context.getInitSearchInput() != null) {
            (new NewDm2MsgToMainCriteria(this)).populateSearchCriteriaMap(context.getInitSearchInput()
                    .getAdvancedSearchInput()
                    .getSearchRequest()
                    .getSearchReq90());
        }
    }

    @Override
    public SearchContext getContext() {
        return context;
    }

    @Override
    public AdvancedSearchInput getAdvancedSearchInput() {
        return this;
    }

    /***************************************************************
     * send back to server
     ***************************************************************/
    private void setValue(SearchField field, Object value) {
        // Overwrites any earlier value for the field. A stored null reads back as "" through
        // getValue.
        searchMap.put(field, value);
    }

    private void setCvTimeValue(SearchField field
            , int fromTime
            , int toTime
            , int selectedNamedTime) {
        // The range type comes from selectedNamedTime through EnumUtil. Ranges parsed from a
        // request in buildSearchMap carry no type.
        CVTimeRange cvTimeRange = new CVTimeRange();
        cvTimeRange.setFromTime(Integer.parseInt(String.valueOf(fromTime)));
        cvTimeRange.setToTime(Integer.parseInt(String.valueOf(toTime)));
        cvTimeRange.setType(EnumUtil.getEnum(TimeRangeType.class, selectedNamedTime));

        searchMap.put(field, cvTimeRange);
    }

    /***************************************************************
     * get it back
     ***************************************************************/
    private String getValue(SearchField field) {
        // Serves only fields stored as Strings. List and time-range fields are read through
        // getValueList, getFromTime and getToTime instead. An absent field reads as "".
        if (searchMap.get(field) == null) {
            return "";
        }

        return (String) searchMap.get(field);
    }

    /**
     * An absent range reads as 0 for both ends, the same as an explicit range starting at 0.
     */
    private int getFromTime(SearchField type) {
        if (searchMap.get(type) == null) {
            return 0;
        } else {
            return ((CVTimeRange) searchMap.get(type)).getFromTime();
        }
    }

    private int getToTime(SearchField type) {
        if (searchMap.get(type) == null) {
            return 0;
        } else {
            return ((CVTimeRange) searchMap.get(type)).getToTime();
        }
    }

    private int getNamedTime(SearchField type) {
        return -1;
    }

    /***************************************************************
     * Implemented JavaBean getters and setters
     ***************************************************************/

    public String getContentString() {
        return contentString;
    }

    public String getFileSearchFolder() {
        return getValue(SearchField.folder);
    }

    public String getNamePattern() {
        return getValue(SearchField.fileName);
    }
    
    public String getMailSearchFolder() {
        return getValue(SearchField.emailFolder);
    }

    public int getModifiedFromDate() {
        return getFromTime(SearchField.modifiedTime);
    }

    public int getModifiedToDate() {
        return getToTime(SearchField.modifiedTime);
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getReceiveFromDate() {
        return getFromTime(SearchField.receivedTime);
    }

    public int getReceiveToDate() {
        return getToTime(SearchField.receivedTime);
    }

    public int getSampling() {
        return sampling;
    }

    public String getSubject() {
        return getValue(SearchField.subject);
    }

    public String getFrom() {
        return getValue(SearchField.from);
    }

    public String getBCC() {
        return getValue(SearchField.bcc);
    }

    public String getCC() {
        return getValue(SearchField.cc);
    }

    public String getTo() {
        return getValue(SearchField.to);
    }

    public String getAttachmentName() {
        return getValue(SearchField.attachment);
    }

    /**
     * The no-argument time getters and setBrowseTime all work on the backupJobTime range.
     */
    public int getToTime() {
        return getToTime(SearchField.backupJobTime);
    }

    public int getFromTime() {
        return getFromTime(SearchField.backupJobTime);
    }

    public void setBrowseTime(int fromTime, int toTime, int selectedNamedTime) {
        setCvTimeValue(SearchField.backupJobTime, fromTime, toTime, selectedNamedTime);
    }

    public void setBcc(String value) {
        setValue(SearchField.bcc, value);
    }

    public void setCc(String value) {
        setValue(SearchField.cc, value);
    }

    public void setFrom(String value) {
        setValue(SearchField.from, value);
    }

    public void setSubject(String value) {
        setValue(SearchField.subject, value);
    }

    public void setReceiveDate(int from, int to, int selectedNamedTime) {
        setCvTimeValue(SearchField.receivedTime, from, to, selectedNamedTime);
    }

    public void setTo(String value) {
        setValue(SearchField.to, value);
    }

    public void setAttachmentName(String value) {
        setValue(SearchField.attachment, value);
    }

    /**
     * The keyword string is kept outside searchMap; parsing fills it from the request's
     * CvSearchKeyword.
     */
    public void setContentStrings(String contents) {
        this.contentString = contents;
    }

    public void setModifiedDate(int from, int to, int selectedNamedTime) {
        setCvTimeValue(SearchField.modifiedTime, from, to, selectedNamedTime);
    }

    public void setFolderPath(String value) {
        setValue(SearchField.folder, value);
    }

    public void setNamePattern(String value) {
        setValue(SearchField.fileName, value);
    }

    public void setLanguage(String lang) {
        this.language = lang;
    }

    public SearchCriteria getFileCriteria() {
        return fileCriteria;
    }

    public SearchCriteria getEmailCriteria() {
        return emailCriteria;
    }

    public SearchCriteria getFqlCriteria() {
        return fqlCriteria;
    }

    public void setEmailCriteria(SearchCriteria emailCriteria) {
        this.emailCriteria = emailCriteria;
    }

    public void setFileCriteria(SearchCriteria fileCriteria) {
        this.fileCriteria = fileCriteria;
    }

    public void setFqlCriteria(SearchCriteria fqlCriteria) {
        this.fqlCriteria = fqlCriteria;
    }

    public void setPageSize(int size) {
        this.pageSize = size;
    }

    public void setSampling(int val) {
        sampling = val;
    }

    public int getBackupsetId() {
        return this.backupsetId;
    }

    /**
     * Goes through getListValue, so a null stored by setClientGroups reads as an empty list.
     */
    public List<Integer> getClientGroups() {
        return getListValue(clientGroupList);
    }

    public List<Integer> getClients() {
        return getListValue(clientList);
    }

    /**
     * When the field is null, returns a new empty list that is not stored back, so items added to
     * it are not kept. Otherwise returns the stored list itself.
     */
    private List<Integer> getListValue(List<Integer> list) {
        if (list == null) {
            list = new ArrayList<Integer>();
        }

        return list;
    }

    public List<Integer> getIDAs() {
        return getListValue(idaList);
    }

    /**
     * Takes a raw List and stores the reference as given; later parsing clears and refills that
     * same list.
     */
    public void setClientGroups(List clientGroupIds) {
        clientGroupList = clientGroupIds;
    }

    public void setClients(List<Integer> clientIds) {
        clientList = clientIds;
    }

    public void setIDAs(List<Integer> selectedIDAs) {
        idaList = selectedIDAs;
    }

    public String getLanguage() {
        return language;
    }

    public int getOptions() {
        return options;
    }

    /**
     * Reads the userGroup list; an absent field gives a new empty list.
     */
    public List<String> getOwnerGroupList() {
        return getValueList(SearchField.userGroup);
    }

    /**
     * Returns the stored list itself, so changes made to it change searchMap. The cast is
     * unchecked and assumes a list field.
     */
    private List<String> getValueList(SearchField type) {
        if (searchMap.get(type) == null) {
            return new ArrayList<String>();
        }
        return (List<String>) searchMap.get(type);
    }

    public List<String> getOwnerList() {
        return getValueList(SearchField.domainUsers);
    }

    public List<String> getFileAccessList() {
        return getValueList(SearchField.accesibleUserGroup);
    }

    /**
     * Splits the "min;max" string written by setSizeRange. For example, "100;5000" gives
     * ["100","5000"], and the result is 5000. An absent value, or any count of parts other than
     * two, gives 0. A bound above Integer.MAX_VALUE throws NumberFormatException.
     */
    public int getSizeRangeMax() {
        String val = (String) searchMap.get(SearchField.folderSize);

        if (val == null) {
            return 0;
        }

        List<String> range = Arrays.asList(val.split(";"));
        if (range.size() != 2) {
            return 0;
        }

        return Integer.parseInt(range.get(1));
    }

    /**
     * Same parsing as getSizeRangeMax, but returns the first part; "100;5000" gives 100.
     */
    public int getSizeRangeMin() {
        String val = (String) searchMap.get(SearchField.folderSize);

        if (val == null) {
            return 0;
        }

        List<String> range = Arrays.asList(val.split(";"));
        if (range.size() != 2) {
            return 0;
        }

        return Integer.parseInt(range.get(0));
    }

    /**
     * Stores only when at least one bound is positive. For example, (0, 2048) stores "0;2048",
     * while (0, 0) leaves any earlier range in place.
     */
    public void setSizeRange(long minSize, long maxSize) {
        if (minSize > 0 || maxSize > 0) {
            searchMap.put(SearchField.folderSize, (String.valueOf(minSize) + ";" + String.valueOf(maxSize)));
        }
    }

    /**
     * set the path of email folder
     *
     * @param path
     */
    public void setEmailFolderPath(String path) {
        setValue(SearchField.emailFolder, path);
    }

    public List<String> getTags() {
        return getValueList(SearchField.tags);
    }

    /**
     * Stores the caller's list reference under userGroup; setOwnerList and setTags do the same for
     * their fields.
     */
    public void setOwnerGroupList(List<String> asList) {
        searchMap.put(SearchField.userGroup, asList);
    }

    public void setOwnerList(List<String> asList) {
        searchMap.put(SearchField.domainUsers, asList);
    }

    public void setTags(List<String> tags) {
        searchMap.put(SearchField.tags, tags);
    }

    /***************************************************************
     * FIX Not yet Implemented
     ***************************************************************/
    public boolean isCaseInSensitive() {
        return isCaseInSensitive;
    }

    /**
     * True when the context's application id counts as DMA per GUIMessage.isDMA, or when it equals
     * 60.
     */
    private boolean isMultiIndexingiDAs() {
        boolean isDMAAgent = GUIMessage.isDMA(context.getAppIdItem().getApplicationId());
        return isDMAAgent || context.getAppIdItem().getApplicationId() == 60;
    }

    /**
     * True when the user preference enables multi-index search, when the application qualifies, or
     * when a backup-job from-time or a received from-date is positive. For example, with the
     * preference off, a non-qualifying app and a backup from-time of 0, a received from-date of
     * 1600000000 still makes it true.
     */
    public boolean isMultiIndexSearchSelected() {
        return UserPreferences.instance().isMultiIndexEnabled()
                || isMultiIndexingiDAs()
                || getFromTime() > 0
                || ((getFromTime() <= 0) && getReceiveFromDate() > 0);
    }

    public boolean isOldSearch() {
        return oldSearch;
    }

    public void setSortBy(String column) {
        sortBy = column;
    }

    public int getNamedBackupTime() {
        return getNamedTime(SearchField.backupJobTime);
    }

    public int getNamedReceivedTime() {
        return getNamedTime(SearchField.receivedTime);
    }

    public int getNamedModifiedTime() {
        return getNamedTime(SearchField.modifiedTime);
    }

    /**
     * Stored as a list under accesibleUserGroup and read back through getValueList by
     * getFileAccessList.
     */
    public void setFileAccessList(List<String> asList) {
        setValue(SearchField.accesibleUserGroup, asList);
    }

    public void setOptions(int val) {
        options = val;
    }

    /**
     * Reads the ENABLE_SYNONYM flag from optionMap; an absent flag means false.
     */
    public boolean getSynonymSearch() {
        return getBoolean("ENABLE_SYNONYM");
    }

    public String getSearchJobId() {
        return getValue(SearchField.jobs);
    }

    /**
     * Builds the request from this instance's own state.
     */
    public SearchRequest getSearchRequest() {
        return getSearchRequest(this);
    }

    /**
     * construct the dm2 criteria from the flat model
     *
     * @param input
     * @return
     */
    public SearchRequest getSearchRequest(SearchInputImpl input) {
        SearchRequest req = new SearchRequest();

        (new DM290StructureConverter(context, input)).populate(req);
        // Runs after populate, so the two similarity parameters are appended after the query
        // parameters already in the request.
        populateSimilaritySearchParamter(rs, similarityType, req);

        return req;
    }

    public CIEngineSelection getSelectedCIEngine() {
        return this.ciEngineSelection;
    }


    public boolean isExpandUsergroup() {
        return getBoolean("EXPAND_GROUP");
    }

    public void setExpandUserGroup(boolean selected) {
        setBoolean("EXPAND_GROUP", selected);
    }

    public boolean getLemmatization() {
        return getBoolean("ENABLE_LEMMATIZATION");
    }

    /**
     * An absent key reads as false; otherwise returns the stored flag.
     */
    private boolean getBoolean(String value) {
        if (optionMap.get(value) == null) {
            return false;
        }

        return new Boolean(optionMap.get(value));
    }

    /**
     * Overwrites the flag. The keys are shared with buildOptionsMap, so a setter call after
     * parsing replaces the parsed value.
     */
    private void setBoolean(String key, boolean selected) {
        optionMap.put(key, new Boolean(selected));
    }

    public void setBackupsetId(int backupsetId) {
        this.backupsetId = backupsetId;
    }

    public void setCIStateSearchOption(SearchContext.SearchByJobOptions option) {
        this.searchByJobOptions = option;
    }

    /**
     * An unset option is reported as INVALID. After parsing a request with no ciState values, the
     * option is null, so it reads as INVALID.
     */
    public SearchContext.SearchByJobOptions getCIStateSearchOption() {
        if (searchByJobOptions == null) {
            return SearchContext.SearchByJobOptions.INVALID;
        }

        return searchByJobOptions;
    }

    public void setCaseInSensitive(boolean selected) {
        //nothing
    }

    public void setLemmatization(boolean selected) {
        setBoolean("ENABLE_LEMMATIZATION", selected);
    }

    public void setOwnerGroupBreakDown(int i) {
        //nothing
    }

    public void setOwnerGroupBreakDown(boolean selected) {
        //nothing
    }

    public void setQuerySource(String querySource) {
        //nothing
    }

    public void setSearchJobId(String value) {
        setValue(SearchField.jobs, value);
    }

    public void setSearchJobOption(int searchJobOption) {
        //nothing
    }

    public void setSearchPrimarySecondary(String onlineroam) {
        //nothing
    }

    public void setSearchWithinResults(String searchWithinResult) {
        this.searchWithInResult = searchWithinResult;
    }

    public void setSelectedCIEngine(CIEngineSelection ciEngineSelection) {
        this.ciEngineSelection = ciEngineSelection;
    }
    // Similarity Search Parameters

    private void populateSimilaritySearchParamter(ResultItem rs, SearchSimilarVals similarityType, SearchRequest input) {
        if (rs == null) {
            return;
        }

        GResultItem resultItem = (GResultItem) rs.getSrcObject();
        SearchParameters param = new SearchParameters();
        param.setParam(FeatureStringBank.SIMILARITY.toString());
        param.setValue(similarityType.toString());

        ValueType valType = new ValueType();
        valType.setValTyp(ValueDataType.literal);
        param.setValtype(valType);

        // The single NONE/NONE modifier goes onto the same literal ValueType that is already
        // attached to param.
        Modifier modifier = buildModifier(ModifierType.NONE, ModifierValue.NONE, ValueDataType.literal);
        valType.getModifiers().add(modifier);
        param.setValtype(valType);

        SearchParameters docVectorParam = new SearchParameters();
        docVectorParam.setParam(FeatureStringBank.DOCVECTOR.toString());
        docVectorParam.setValue(resultItem.getDocVector());
        // Shares one ValueType object with the SIMILARITY parameter, so a change to it shows in
        // both.
        docVectorParam.setValtype(valType);

        // SIMILARITY is appended before DOCVECTOR.
        input.getSearchReq90()
                .getSearchProcessingInfo()
                .getQueryParams()
                .add(param);
        input.getSearchReq90()
                .getSearchProcessingInfo()
                .getQueryParams()
                .add(docVectorParam);

    }

    public void setSortDirection(String val) {
        sortStyle = val;
    }

    public String getSortDirection() {
        return sortStyle;
    }

    public void setSynonymSearch(boolean selected) {
        setBoolean("ENABLE_SYNONYM", selected);
    }

    /**
     * parse dm2 model into input criteria
     */
    class NewDm2MsgToMainCriteria {
        /**
         * Maps the SearchCriteriaDef text of each annotated SearchField constant to that constant.
         * It is built lazily once per parser instance.
         */
        private HashMap<String, SearchField> searchFieldMap;
        private SearchInputImpl input;
        /**
         * Holds the last Entities group found while scanning; it stays null when the request has
         * none.
         */
        private CVSearchGroup entityGroup;

        public NewDm2MsgToMainCriteria(SearchInputImpl input) {
            this.input = input;
        }

        /**
         * The filter lists are scanned in order: file, email, common, then discovery. A later
         * filter that maps to the same SearchField overwrites an earlier one. The backupset,
         * keyword and processing info are dereferenced without null checks.
         */
        public void populateSearchCriteriaMap(CVSearchReq req) {
            CvAdvancedSearchGroup advancedSearchGroup = req.getAdvSearchGrp();

            if (searchFieldMap == null) {
                initializeSearchFieldMap();
            }

            if (advancedSearchGroup.getFileFilter(false) != null) {
                buildSearchMap(advancedSearchGroup.getFileFilter());
            }

            if (advancedSearchGroup.getEmailFilter(false) != null) {
                buildSearchMap(advancedSearchGroup.getEmailFilter());
            }

            if (advancedSearchGroup.getCommonFilter(false) != null) {
                buildSearchMap(advancedSearchGroup.getCommonFilter());
            }

            if (advancedSearchGroup.getDiscoveryFilter(false) != null) {
                buildSearchMap1(advancedSearchGroup.getDiscoveryFilter());
            }

            if (req.getSearchProcessingInfo().getQueryParams(false) != null) {
                buildOptionsMap(req.getSearchProcessingInfo().getQueryParams(false));
            }

            setBackupsetId(advancedSearchGroup.getBackupset().getBackupsetId());

            setClientsAndAgents(advancedSearchGroup);
            setClientGroupList(advancedSearchGroup.getClientGroups());
            setSelectedCIEngine(getCIEngine(req));
            setContentStrings(advancedSearchGroup.getCvSearchKeyword().getKeyword());

            setPageSize(req.getSearchProcessingInfo().getPageSize());
            setSampling(req.getSearchProcessingInfo().getSampleSize());

            // Must come after the filter scans, because the CI state is derived from the ciState
            // list that those scans put into searchMap.
            setCIStateSearchOption(getCIStateFromReq());

            if (entityGroup != null) {
                buildEntityMap();
            }

            // The new object is not kept; the advanced group is handed over as its last step.
            new DM2MsgToSearchCriteria(input, req.getAdvSearchGrp());
        }

        /**
         * Chooses by the count of ciState values: 7 gives OFFLINE_CI_SUCCESS, 4 gives
         * OFFLINE_CI_ERROR, and any other positive count, such as 2, gives OFFLINE_CI_ALL. An
         * absent or empty list gives null.
         */
        private SearchContext.SearchByJobOptions getCIStateFromReq() {
            List<String> values = (List<String>) searchMap.get(SearchField.ciState);
            if (values != null) {
                if (values.size() == 7) {//offline success.
                    return SearchContext.SearchByJobOptions.OFFLINE_CI_SUCCESS;
                }
                if (values.size() == 4) {//offline failed.
                    return SearchContext.SearchByJobOptions.OFFLINE_CI_ERROR;
                }
                if (values.size() > 0) {//offline all.
                    return SearchContext.SearchByJobOptions.OFFLINE_CI_ALL;
                }
            }
            return null;
        }

        /**
         * Only the first CI server is read. An empty engine ID becomes 0, and a non-numeric one
         * throws NumberFormatException. With no servers, the result is a default selection.
         */
        private CIEngineSelection getCIEngine(CVSearchReq req) {
            //ci engine
            CIEngineSelection ciEngine = new CIEngineSelection();
            if ((req.getListOfCIServer(false) != null) && req.getListOfCIServer(false).size() > 0) {
                CIServer userSelectedCIServer = req.getListOfCIServer().get(0);
                ciEngine.setCiEngineId(Integer.parseInt(userSelectedCIServer.getEngineID().length() == 0 ? "0" : userSelectedCIServer.getEngineID()));
                ciEngine.setCiEngineName(userSelectedCIServer.getEngineName());
                ciEngine.setUnityServerSelected(userSelectedCIServer.getIsUnity());

            }

            return ciEngine;
        }

        /**
         * Collects every client ID across all galaxy groups into the cleared client list. When
         * there are no clients at all, the IDA list is left as it was.
         */
        private void setClientsAndAgents(CvAdvancedSearchGroup advancedSearchGroup) {
            getClients().clear();
            // the agent list is taken from the first client only
            boolean isIDAListSet = false;
            for (CVGalaxySecurityGroup grp : advancedSearchGroup.getGalaxyFilter()) {
                for (CVGalaxySecurityClient clientInfo : grp.getClients()) {
                    getClients().add(clientInfo.getClientId());
                    if (!isIDAListSet) {
                        setIDAList(clientInfo.getAppTypeGroups());
                        isIDAListSet = true;
                    }
                }
            }
        }

        /**
         * Clears the stored client-group list and refills it with the group IDs in request order.
         */
        private void setClientGroupList(List<ClientGroupEntity> list) {
            getClientGroups().clear();

            for (ClientGroupEntity entity : list) {
                getClientGroups().add(entity.getClientGroupId());
            }
        }

        /**
         * Each app type group string is parsed as an int, so a non-numeric entry throws
         * NumberFormatException.
         */
        private void setIDAList(List<String> appTypeGroups) {
            getIDAs().clear();

            for (String appId : appTypeGroups) {
                getIDAs().add(Integer.parseInt(appId));
            }
        }

        /**
         * pop out from params
         *
         * @param queryParams
         */
        private void buildOptionsMap(List<SearchParameters> queryParams) {
            // LANGUAGE, SORTFIELD and SORT_STYLE go to their setters. Every other name becomes a
            // flag that is true only for the exact, case-sensitive value "On"; for example, "on"
            // and "Off" both give false.
            for (SearchParameters sParam : queryParams) {
                if (sParam.getParam().equals("LANGUAGE")) {
                    setLanguage(sParam.getValue());
                } else if (sParam.getParam().equals("SORTFIELD")) {
                    setSortBy(sParam.getValue());
                } else if (sParam.getParam().equals("SORT_STYLE")) {
                    setSortDirection(sParam.getValue());
                } else {
                    //other options such as ENABLE_SYNONYM, EXPAND_GROUP, ENABLE_LEMMATIZATION
                    optionMap.put(sParam.getParam(), sParam.getValue().equals("On") ? new Boolean(true) : new Boolean(false));
                }
            }
        }

        /**
         * Only groups whose getOldCriteria is true are read. For the other groups, each field name
         * is looked up in searchFieldMap and names without a mapping are skipped. The cases are
         * tried in this order: File-group EMAIL_SUBJECT, then date field, then list field, then
         * plain string.
         */
        private void buildSearchMap(List<CVSearchGroup> searchGroup) {
            for (CVSearchGroup group : searchGroup) {
                if (!group.getOldCriteria()) {
                    continue;
                }

                if (group.getGroupId() == GroupName.Entities.getEnumValue()) {
                    entityGroup = group;
                } else {
                    for (FieldValue fieldValue : group.getFilter().getFilters()) {
                        SearchField sf = searchFieldMap.get(fieldValue.getField());
                        if (searchFieldMap.get(fieldValue.getField()) == null) {
                            continue;
                        } else if (((group.getGroupId() == GroupName.File.getEnumValue()))
                                && fieldValue.getField().equals("EMAIL_SUBJECT")) {
                            //file group search on field EMAIL_SUBJECT carries search string for search nameFragment
                            String valueStr = buildString(fieldValue.getFieldValues().getValues());
                            searchMap.put(SearchField.fileName, valueStr);
                        } else if (isDateSpecificField(sf)) {
                            // A date field needs exactly two values, from and to. For example,
                            // ["1600000000","1700000000"] becomes a range; any other count is
                            // skipped, leaving an earlier value in place.
                            if (fieldValue.getFieldValues().getValues().size() != 2) {
                                continue;
                            }

                            CVTimeRange cvTimeRange = new CVTimeRange();
                            cvTimeRange.setFromTime(Integer.parseInt(fieldValue.getFieldValues().getValues().get(0)));
                            cvTimeRange.setToTime(Integer.parseInt(fieldValue.getFieldValues().getValues().get(1)));
                            searchMap.put(sf, cvTimeRange);
                        } else if (isListCase(sf)) {
                            //if set to must not, need to update the tag must
                            if (sf == SearchField.tags && fieldValue.getIntraFieldOp() == IRBooleanOperator.FTNot) {
                                // The bits stay set in options for the rest of the parse and
                                // afterwards.
                                options |= 0x600;
                            }
                            // Stores the request's own value list object, not a copy made here.
                            searchMap.put(sf, fieldValue.getFieldValues().getValues());
                        } else {
                            // An empty value list joins to null, and a stored null reads back as
                            // "" through getValue.
                            String valueStr = buildString(fieldValue.getFieldValues().getValues());
                            searchMap.put(sf, valueStr);
                        }
                    }
                }
            }
        }

        /**
         * These five fields keep their values as lists; every other non-date field is joined into
         * one string.
         */
        private boolean isListCase(SearchField sf) {
            return sf == SearchField.tags || sf == SearchField.domainUsers
                    || sf == SearchField.userGroup || sf == SearchField.accesibleUserGroup || sf == SearchField.ciState;
        }

        /**
         * Discovery filters have no old-criteria check and no Entities, EMAIL_SUBJECT or date
         * cases: list fields are kept as lists, and everything else is joined with ";".
         */
        private void buildSearchMap1(List<CVDiscoveryFilter> discoveryFilter) {
            for (CVDiscoveryFilter group : discoveryFilter) {
                for (FieldValue fieldValue : group.getFilters()) {
                    SearchField sf = searchFieldMap.get(fieldValue.getField());
                    if (searchFieldMap.get(fieldValue.getField()) == null) {
                        continue;
                    } else if (isListCase(sf)) {
                        searchMap.put(sf, fieldValue.getFieldValues().getValues());
                    } else {
                        String valueStr = buildString(fieldValue.getFieldValues().getValues());
                        searchMap.put(sf, valueStr);
                    }
                }
            }

        }

        /**
         * Adds to the existing entityMap without clearing it. When a field name repeats, the last
         * one wins.
         */
        private void buildEntityMap() {
            for (FieldValue fieldValue : entityGroup.getFilter().getFilters()) {
                String key = fieldValue.getField();
                String valueStr = buildString(fieldValue.getFieldValues().getValues());

                entityMap.put(key, valueStr);
            }
        }


        private boolean isDateSpecificField(SearchField sf) {
            return sf == SearchField.receivedTime || sf == SearchField.modifiedTime || sf == SearchField.backupJobTime;
        }

        /**
         * Joins the values with ";" and drops the trailing separator. For example, ["a","b","c"]
         * gives "a;b;c", ["x"] gives "x", and an empty list gives null. A value that itself
         * contains ";" cannot be told apart after joining.
         */
        private String buildString(List<String> values) {
            if (values.size() == 0) {
                return null;
            }

            StringBuffer str = new StringBuffer();
            for (String val : values) {
                str.append(val + ";");
            }

            return str.substring(0, str.length() - 1);
        }

        /**
         * Reads each constant's SearchCriteriaDef annotation through reflection on the enum's
         * public field of the same name. If two constants share the same text, the later one in
         * values() order wins.
         */
        private void initializeSearchFieldMap() {
            searchFieldMap = new HashMap<>();

            for (SearchField sf : SearchField.values()) {
                try {
                    SearchCriteriaDef def = sf.getClass().getField(sf.name()).getAnnotation(SearchCriteriaDef.class);

                    searchFieldMap.put(def.text(), sf);
                } catch (Exception e) {
                    //not all constants carry the annotation, those are skipped
                }
            }
        }

    }

    //new model features
    public String getSortBy() {
        return sortBy;
    }

    /**
     * Returns the live map, so a caller's edits change this input; setEntityGroup replaces the map
     * reference.
     */
    public HashMap<String, String> getEntityGroup() {
        return entityMap;
    }

    public void setEntityGroup(HashMap<String, String> map) {
        entityMap = map;
    }

    /**
     * The modifier's field and value are the enum constants' names as strings.
     */
    private Modifier buildModifier(ModifierType modField, ModifierValue modVal, ValueDataType modValDataType) {
        Modifier mod = new Modifier();
        mod.setField(modField.name());
        mod.setValue(modVal.name());
        mod.setValDataType(modValDataType);

        return mod;
    }

    /**
     * Stays in effect for every later getSearchRequest call until replaced; passing a null rs
     * turns the similarity parameters off.
     */
    public void setSimilaritySearchParamter(ResultItem rs, SearchSimilarVals similarityType) {
        this.rs = rs;
        this.similarityType = similarityType;
    }

    /**
     * Returns the live map, so edits by the caller change this input directly; getOptionMap does
     * the same for the flags.
     */
    public HashMap<SearchField, Object> getSearchMap() {
        return searchMap;
    }

    public HashMap<String, Boolean> getOptionMap() {
        return optionMap;
    }

    @Override
    public String getCIJobId() {
        // The CI job id is kept as a String under CIJOBID, and an unset id reads as "".
        return getValue(SearchField.CIJOBID);
    }

    @Override
    public void setCIJobId(String ciJobid) {
        setValue(SearchField.CIJOBID, ciJobid);
    }

    @Override
    public String getVmPattern() {
        //nothing
        return null;
    }

    @Override
    public void setVmPattern(String vmPattern) {
        //nothing
    }

    @Override
    public String getVolumePattern() {
        //nothing
        return null;
    }

    @Override
    public void setVolumePattern(String volumePattern) {
        //nothing
    }

}
