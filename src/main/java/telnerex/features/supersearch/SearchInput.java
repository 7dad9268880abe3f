package telnerex.features.supersearch;

import telnerex.msgs.DM2.SearchCriteria;
import telnerex.msgs.DM2ContentIndexing.CIEngineSelection;
import telnerex.msgs.DM2ContentIndexing.SearchRequest;
import telnerex.msgs.DM2ContentIndexing.SearchSimilarVals;

import java.util.HashMap;
import java.util.List;

/**
 * Defines an interface for the initialization that will be done for the Search based on the context from where is is
 * called.
 */
public interface SearchInput {

    /** Returns the Context. */
    SearchContext getContext();

    /**
     * Returns from which date should we check for the Date interval.
     *
     * @return from which date should we check for the Date interval.
     */
    int getReceiveFromDate();

    /**
     * Returns to which date should we check for the Date interval.
     *
     * @return to which date should we check for the Date interval.
     */
    int getReceiveToDate();

    /**
     * Returns the quality of the output data - 100 means get 100% data.
     *
     * @return the quality of the output data - 100 means get 100% data.
     */
    int getSampling();

    /**
     * A list of Folders on which we are going to apply the search.
     *
     * @return A list of Folders on which we are going to apply the search.
     */
    String getMailSearchFolder();

    /**
     * Returns To in Email Search.
     *
     * @return the To in Email Search.
     */
    String getTo();

    /**
     * Returns From in Email Search.
     *
     * @return the From in Email Search.
     */
    String getFrom();

    /**
     * Returns CC Email Search.
     *
     * @return the CC Email Search.
     */
    String getCC();

    /**
     * Returns BCC in Email Search.
     *
     * @return the BCC in Email Search.
     */
    String getBCC();

    /**
     * Returns Subject in Email Search.
     *
     * @return the Subject in Email Search.
     */
    String getSubject();

    /**
     * Returns the search include paths in File Search.
     *
     * @return the search include paths in File Search.
     */
    String getFileSearchFolder();

    /**
     * Returns the string to search for in the given path.
     *
     * @return the string to search for in the given path.
     */
    String getContentString();

    /**
     * Modified from Date Range.
     *
     * @return Modified from Date Range.
     */
    int getFromTime();

    /**
     * Modified TO Date Range.
     *
     * @return Modified TO Date Range.
     */
    int getToTime();

    /**
     * Returns the name pattern in File Search.
     *
     * @return the name pattern in File Search.
     */
    String getNamePattern();

    /**
     * Checks whether the current search is pre 7.0 search.
     *
     * @return <code>true</code> if the current search is pre 7.0 search.
     */
    boolean isOldSearch();

    /**
     * Checks whether the case in sensitive search.
     *
     * @return <code>true</code> if the case in sensitive search.
     */
    boolean isCaseInSensitive();

    /**
     * Checks whether multi index search is selected.
     *
     * @return <code>true</code> if multi index search is selected.
     */
    boolean isMultiIndexSearchSelected();

    /**
     * Gets the advanced search input.
     *
     * @return The advanced search input.
     */
    AdvancedSearchInput getAdvancedSearchInput();

    /** Adapter interface for old search and new search. */
    public interface AdvancedSearchInput {

        /**
         * Gets the idas.
         *
         * @return The idas.
         */
        List<Integer> getIDAs();

        /**
         * Gets the clients.
         *
         * @return The clients.
         */
        List<Integer> getClients();

        /**
         * Returns from which date should we check for the Date interval.
         *
         * @return from which date should we check for the Date interval.
         */
        int getModifiedFromDate();

        /**
         * Returns to which date should we check for the Date interval.
         *
         * @return to which date should we check for the Date interval.
         */
        int getModifiedToDate();

        /**
         * Returns minimum size of file.
         *
         * @return minimum size of file.
         */
        int getSizeRangeMin();

        /**
         * Returns maximum size of file.
         *
         * @return maximum size of file.
         */
        int getSizeRangeMax();

        /**
         * Returns name of attachment.
         *
         * @return name of attachment.
         */
        String getAttachmentName();

        /**
         * Gets the clientGroups.
         *
         * @return The clientGroups.
         */
        List<Integer> getClientGroups();

        /**
         * Gets the tags.
         *
         * @return The tags.
         */
        List<String> getTags();

        /**
         * Returns the list of owners in file Search, which are to be included.
         *
         * @return the list of owners in file Search, which are to be included.
         */
        List<String> getOwnerList();

        /**
         * Returns the list of owner groups in file Search, which are to be included.
         *
         * @return the list of owner groups in file Search, which are to be included.
         */
        List<String> getOwnerGroupList();

        /**
         * Returns the list of access files allowed in file Search, which are to be included.
         *
         * @return the list of access files allowed in file Search, which are to be included.
         */
        List<String> getFileAccessList();

        /**
         * Gets the searchJobId.
         *
         * @return The searchJobId.
         */
        String getSearchJobId();

        /**
         * Gets the expandUsergroup.
         *
         * @return The expandUsergroup.
         */
        boolean isExpandUsergroup();

        /**
         * Gets the lemmatization.
         *
         * @return The lemmatization.
         */
        boolean getLemmatization();

        /**
         * Gets the language.
         *
         * @return The language.
         */
        Object getLanguage();

        /**
         * Returns the options.
         *
         * @return The options.
         */
        int getOptions();

        /**
         * Gets the sortby.
         *
         * @return The sortby.
         */
        String getSortBy();

        /**
         * Gets the synonymSearch.
         *
         * @return The synonymSearch.
         */
        boolean getSynonymSearch();

        /**
         * Gets the CI Engine Selection.
         *
         * @return The CI Engine.
         */
        CIEngineSelection getSelectedCIEngine();

        /**
         * Gets the Searched Criteria for File System
         *
         * @return The file criteria
         */
        SearchCriteria getFileCriteria();

        /**
         * Gets the Searched Criteria for Email Search
         *
         * @return The email criteria
         */
        SearchCriteria getEmailCriteria();

        /**
         * Gets the Searched Criteria for Fql Search
         *
         * @return The fql criteria
         */
        SearchCriteria getFqlCriteria();

        /**
         * Sets the selected CI Engine.
         *
         * @param selectedCIEngine The CI Engine selected.
         */
        void setSelectedCIEngine(CIEngineSelection selectedCIEngine);

        /**
         * Sets the sortby.
         *
         * @param sortBy The sortby to set.
         */
        void setSortBy(String sortBy);

        /**
         * Sets the sortDirection.
         *
         * @param sortDirection The sortDirection to set.
         */
        void setSortDirection(String sortDirection);

        /**
         * Sets the SearchWithinResults.
         *
         * @param searchWithinResults The SearchWithinResults.
         */
        void setSearchWithinResults(String searchWithinResults);

        /**
         * Sets the CaseInSensitive.
         *
         * @param caseInSensitive The whether search needs to be case Sensitive.
         */
        void setCaseInSensitive(boolean caseInSensitive);

        /**
         * Sets the similarity search parameter.
         *
         * @param repItem The Representative Item.
         * @param input The input for the similarity search
         */
        void setSimilaritySearchParamter(ResultItem repItem, SearchSimilarVals input);

        /**
         * Gets the SearchRequest.
         *
         * @return The searchRequest.
         */
        SearchRequest getSearchRequest();

        /**
         * Sets the searchJobId.
         *
         * @param searchJobId The searchJobId to set.
         */
        void setSearchJobId(String searchJobId);

        /**
         * Sets the option.
         *
         * @param option The option for the CIJob search.
         */
        void setCIStateSearchOption(SearchContext.SearchByJobOptions option);

        /**
         * Sets the ownerList.
         *
         * @param ownerList The ownerList to set.
         */
        void setOwnerList(List<String> ownerList);

        /** Gets the backupset Id. @return The backupsetId. */
        int getBackupsetId();

        /**
         * Sets the options.
         *
         * @param options The options to set.
         */
        void setOptions(int options);

        /**
         * Sets the attachmentName.
         *
         * @param attachmentName The attachmentName to set.
         */
        void setAttachmentName(String attachmentName);

        /**
         * Sets the from date.
         *
         * @param date Date to set in from date.
         * @param field The field.
         * @param amount The modification amount.
         */
        void setModifiedDate(int date, int field, int amount);

        /**
         * Sets the fileAccessList.
         *
         * @param fileAccessList The fileAccessList to set.
         */
        void setFileAccessList(List<String> fileAccessList);

        /**
         * Sets the ownerGroupList.
         *
         * @param ownerGroupList The ownerGroupList to set.
         */
        void setOwnerGroupList(List<String> ownerGroupList);

        /**
         * Sets the ownerGroupBreakDown to the given level.
         *
         * @param breakDown The ownerGroupBreakDown level to set.
         */
        void setOwnerGroupBreakDown(int breakDown);

        /**
         * Sets the clients.
         *
         * @param clients The clients to set.
         */
        void setClients(List<Integer> clients);

        /**
         * Sets the client groups.
         *
         * @param clientGroups The clientGroups to set.
         */
        void setClientGroups(List clientGroups);

        /**
         * Sets the tags.
         *
         * @param tags The tags to set.
         */
        void setTags(List<String> tags);

        /**
         * Sets the ids.
         *
         * @param idas The ids to set.
         */
        void setIDAs(List<Integer> idas);

        /**
         * Sets the lemmatization.
         *
         * @param lemmatization The lemmatization to set.
         */
        void setLemmatization(boolean lemmatization);

        /**
         * Sets the synonymSearch.
         *
         * @param synonymSearch The synonymSearch to set.
         */
        void setSynonymSearch(boolean synonymSearch);

        /**
         * Sets the ownerGroupBreakDown.
         *
         * @param ownerGroupBreakDown The ownerGroupBreakDown to set.
         */
        void setOwnerGroupBreakDown(boolean ownerGroupBreakDown);

        /**
         * Sets the language.
         *
         * @param language The language to set.
         */
        void setLanguage(String language);

        /**
         * Sets the backupsetId.
         *
         * @param backupsetId The backupsetId to set.
         */
        void setBackupsetId(int backupsetId);

        /**
         * Sets the sizeRange.
         *
         * @param minSize The min size for the Search.
         * @param maxSize The max size for the Search.
         */
        void setSizeRange(long minSize, long maxSize);

        /**
         * Sets the searchPrimarySecondary.
         *
         * @param searchPrimarySecondary the breakup for memory and disk search.
         */
        void setSearchPrimarySecondary(String searchPrimarySecondary);

        /**
         * Sets the querySource.
         *
         * @param querySource the querySource for the search
         */
        void setQuerySource(String querySource);

        /**
         * Sets the searchJobOption.
         *
         * @param option The option for the advanced Criteria.
         */
        void setSearchJobOption(int option);

        /**
         * @param searchCriteria sets file search criteria
         */
        void setFileCriteria(SearchCriteria searchCriteria);

        /**
         * @param searchCriteria sets email search criteria
         */
        void setEmailCriteria(SearchCriteria searchCriteria);

        /**
         * @param searchCriteria sets FQL search criteria
         */
        void setFqlCriteria(SearchCriteria searchCriteria);

        /**
         * Gets the modifiedDate.
         *
         * @return the modifiedDate.
         */
        int getNamedModifiedTime();

        /**
         * returns the map which is the entity_arg and entity_value pair Ex: Geo_location:Greater Boston Area
         *
         * @return The Map of entity_args
         */
        HashMap<String, String> getEntityGroup();

        /**
         * Sets the map which is the entity_arg and entity_value pair Ex: Geo_location:Greater Boston Area
         *
         * @param entityGroup
         */
        void setEntityGroup(HashMap<String, String> entityGroup);

        /**
         * Method to set the Expand UserGroup flag
         *
         * @param expandUsergroup
         */
        void setExpandUserGroup(boolean expandUsergroup);

        /**
         * Gets the cI state search option during creation of the search context.
         * 
         * @return the cI state search option
         */
        SearchContext.SearchByJobOptions getCIStateSearchOption();

        /**
         * This method sets the CIJob ID.
         * 
         * @param id The CIJob ID
         */
        void setCIJobId(String id);

        /**
         * Gets the CI Job ID.
         *
         * @return ciJobId
         */
        String getCIJobId();

        /**
         * Gets the Sort Direction.
         *
         * @return The sort direction.
         */
        String getSortDirection();
    }

    /**
     * Sets the request, as pageSize Options.
     *
     * @param pageSize Total Records per page.
     */
    void setPageSize(int pageSize);

    /** Gets the pageSize. */
    int getPageSize();

    /**
     * Set the time for browse.
     *
     * @param fromTime The fromTime.
     * @param refTime The refTime.
     * @param descending The descending factor.
     */
    void setBrowseTime(int fromTime, int refTime, int descending);

    /**
     * Sets the path as the include path.
     *
     * @param path The path to be set.
     */
    void setFolderPath(String path);

    /**
     * Sets the emailFolderPath.
     *
     * @param emailFolderPath The emailFolderPath to set.
     */
    void setEmailFolderPath(String emailFolderPath);

    /**
     * Sets the from.
     *
     * @param from The from to set.
     */
    void setFrom(String from);

    /**
     * Sets the to.
     *
     * @param to The to to set.
     */
    void setTo(String to);

    /**
     * Sets the cc.
     *
     * @param cc The cc to set.
     */
    void setCc(String cc);

    /**
     * Sets the bcc.
     *
     * @param bcc The bcc to set.
     */
    void setBcc(String bcc);

    /**
     * Sets the subject.
     *
     * @param subject The subject to set.
     */
    void setSubject(String subject);

    /**
     * Sets the receiveDate.
     *
     * @param date Specific Date that the item must be received.
     * @param field The field.
     * @param amount The modification amount.
     */
    void setReceiveDate(int date, int field, int amount);

    /**
     * Sets the name pattern to consider
     *
     * @param namePattern The namePattern to set.
     */
    void setNamePattern(String namePattern);

    /**
     * Sets the sampling, for the index search.
     *
     * @param sampling The Sampling Number.
     */
    void setSampling(int sampling);

    /**
     * Sets the content namePatterns to search.
     *
     * @param contentStrings The contentNamePatterns to set.
     */
    void setContentStrings(String contentStrings);

    /**
     * Gets the backup time passed across to browse from a named odl copy.
     *
     * @return The named backup time.
     */
    int getNamedBackupTime();

    /**
     * Gets the archived received time passed across to browse from a named odl copy in mail search.
     *
     * @return The named received time.
     */
    int getNamedReceivedTime();

    /**
     * Gets the VmPattern to be considered.
     *
     * @return the VmPattern to be considered.
     */
    String getVmPattern();

    /**
     * Sets the VmPattern to be considered.
     *
     * @param vmPattern the vmPattern to set.
     */
    void setVmPattern(String vmPattern);

    /**
     * Gets the Volume drive letters to search in VMs.
     *
     * @return the volumePattern to be considered.
     */
    String getVolumePattern();

    /**
     * Sets the VolumePattern to be considered in VMs.
     *
     * @param volumePattern the volumePattern to set.
     */
    void setVolumePattern(String volumePattern);

    /**
     * Sets the case in sensitive flag.
     *
     * @param caseInSensitive The case SensitiveFlag.
     */
    void setCaseInSensitive(boolean caseInSensitive);

}
