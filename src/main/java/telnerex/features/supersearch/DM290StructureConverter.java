/*
 * Fills a DM2 SearchRequest from the flat search input. populate sets the named time ranges, job
 * id and engine on the request, then attaches a CVSearchReq holding processing info, an advanced
 * group and the CI server list. The processing info carries paging, sampling, language, sort and
 * the on/off options as query parameters. In the advanced group, the file, mail and common lists
 * each start with a group built from the input's search map for a fixed set of fields, flagged as
 * old criteria, which may be followed by an unflagged group with the advanced dialog's conditions.
 * Security clients, client groups, the backup set and the content keyword complete the group.
 */
package telnerex.features.supersearch;

import telnerex.cte.common.xml.SearchCriteriaDef;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.DM2.SearchCriteria;
import telnerex.msgs.DM2.SearchField;
import telnerex.msgs.DM2ContentIndexing.CIEngineSelection;
import telnerex.msgs.DM2ContentIndexing.CIServer;
import telnerex.msgs.DM2ContentIndexing.CVDiscoveryFilter;
import telnerex.msgs.DM2ContentIndexing.CVGalaxySecurityClient;
import telnerex.msgs.DM2ContentIndexing.CVGalaxySecurityGroup;
import telnerex.msgs.DM2ContentIndexing.CVSearchGroup;
import telnerex.msgs.DM2ContentIndexing.CVSearchKeyword;
import telnerex.msgs.DM2ContentIndexing.CVSearchReq;
import telnerex.msgs.DM2ContentIndexing.CvAdvancedSearchGroup;
import telnerex.msgs.DM2ContentIndexing.FieldValue;
import telnerex.msgs.DM2ContentIndexing.FieldValues;
import telnerex.msgs.DM2ContentIndexing.GroupName;
import telnerex.msgs.DM2ContentIndexing.IRBooleanOperator;
import telnerex.msgs.DM2ContentIndexing.SearchParameters;
import telnerex.msgs.DM2ContentIndexing.SearchProcessingInfo;
import telnerex.msgs.DM2ContentIndexing.SearchRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Writes the flat search model (SearchInputImpl) into the DM2 search request, the inverse of
 * SearchInputImpl.NewDm2MsgToMainCriteria: file fields go into a File group, mail fields into
 * a mail group, job and tag fields into the common group, all flagged as old criteria and named
 * by their SearchCriteriaDef text; options become query parameters ("On"/"Off").
 */
public class DM290StructureConverter {

    /** A criteria group that is neither an entity nor a file group. */
    private static final int MAIL_GROUP_ID = GroupName.File.getEnumValue() + 1;
    /**
     * The three group ids are consecutive: mail is one past the File group id, and common is one
     * past mail.
     */
    private static final int COMMON_GROUP_ID = MAIL_GROUP_ID + 1;

    /** The file group carries the file name pattern under this field (see the parser). */
    private static final String NAME_FRAGMENT_FIELD = "EMAIL_SUBJECT";

    /**
     * These lists fix which search-map entries go into which group, and in what order; createGroup
     * writes no field outside them.
     */
    private static final SearchField[] FILE_FIELDS = { SearchField.folder, SearchField.modifiedTime,
            SearchField.folderSize, SearchField.domainUsers, SearchField.userGroup, SearchField.accesibleUserGroup };
    private static final SearchField[] MAIL_FIELDS = { SearchField.emailFolder, SearchField.receivedTime,
            SearchField.subject, SearchField.from, SearchField.to, SearchField.cc, SearchField.bcc,
            SearchField.attachment };
    private static final SearchField[] COMMON_FIELDS = { SearchField.CIJOBID, SearchField.backupJobTime,
            SearchField.tags, SearchField.jobs, SearchField.ciState };

    private final SearchContext context;
    private final SearchInputImpl input;

    public DM290StructureConverter(SearchContext context, SearchInputImpl input) {
        this.context = context;
        this.input = input;
    }

    /**
     * The CVSearchReq is attached to req first, and everything below fills that same object.
     */
    public void populate(SearchRequest req) {
        CVSearchReq search = new CVSearchReq();
        req.setSearchReq90(search);
        req.setNamedModifiedTime(input.getNamedModifiedTime());
        req.setNamedReceiveTime(input.getNamedReceivedTime());
        req.setNamedBackupTime(input.getNamedBackupTime());
        req.setJobId(input.getSearchJobId());
        req.setSelectedCIEngine(input.getSelectedCIEngine());

        search.setSearchProcessingInfo(createProcessingInfo());
        search.setAdvSearchGrp(createAdvancedGroup());
        search.setListOfCIServer(createCIServers(input.getSelectedCIEngine()));
    }

    private SearchProcessingInfo createProcessingInfo() {
        SearchProcessingInfo info = new SearchProcessingInfo();
        info.setPageSize(input.getPageSize());
        info.setSampleSize(input.getSampling());
        // Parameters come in this order: language, sort field, sort style, then the options in the
        // map's iteration order.
        List<SearchParameters> params = new ArrayList<SearchParameters>();
        addParam(params, "LANGUAGE", input.getLanguage());
        addParam(params, "SORTFIELD", input.getSortBy());
        addParam(params, "SORT_STYLE", input.getSortDirection());
        // Every option becomes a parameter. Only Boolean.TRUE gives "On"; FALSE or null gives
        // "Off".
        for (Map.Entry<String, Boolean> option : input.getOptionMap().entrySet()) {
            addParam(params, option.getKey(), Boolean.TRUE.equals(option.getValue()) ? "On" : "Off");
        }
        info.setQueryParams(params);
        return info;
    }

    private static void addParam(List<SearchParameters> params, String name, String value) {
        // A null or empty value adds no parameter at all, so an unset language or sort is left out
        // rather than sent empty.
        if (value == null || value.length() == 0)
            return;
        SearchParameters param = new SearchParameters();
        param.setParam(name);
        param.setValue(value);
        params.add(param);
    }

    private CvAdvancedSearchGroup createAdvancedGroup() {
        CvAdvancedSearchGroup group = new CvAdvancedSearchGroup();
        Map<SearchField, Object> map = input.getSearchMap();

        CVSearchGroup fileGroup = createGroup(GroupName.File.getEnumValue(), FILE_FIELDS, map);
        String namePattern = input.getNamePattern();
        // The pattern is split on ';' and added under NAME_FRAGMENT_FIELD, after the file fields
        // taken from the map.
        if (namePattern != null && namePattern.length() > 0) {
            fileGroup.getFilter().getFilters().add(createFieldValue(NAME_FRAGMENT_FIELD, split(namePattern)));
        }
        List<CVSearchGroup> files = listOf(fileGroup);
        addAdvanced(files, GroupName.File.getEnumValue(), input.getFileCriteria());
        group.setFileFilter(files);
        List<CVSearchGroup> mails = listOf(createGroup(MAIL_GROUP_ID, MAIL_FIELDS, map));
        addAdvanced(mails, MAIL_GROUP_ID, input.getEmailCriteria());
        group.setEmailFilter(mails);

        List<CVSearchGroup> common = listOf(createGroup(COMMON_GROUP_ID, COMMON_FIELDS, map));
        // The query-text criteria go with the common fields, under the common group id.
        addAdvanced(common, COMMON_GROUP_ID, input.getFqlCriteria());
        // Entity values are split on ';' like other fields. The entities group keeps the
        // old-criteria flag that newGroup sets, unlike the dialog's groups.
        if (input.getEntityGroup() != null && !input.getEntityGroup().isEmpty()) {
            CVSearchGroup entities = newGroup(GroupName.Entities.getEnumValue());
            for (Map.Entry<String, String> entity : input.getEntityGroup().entrySet()) {
                entities.getFilter().getFilters().add(createFieldValue(entity.getKey(), split(entity.getValue())));
            }
            common.add(entities);
        }
        group.setCommonFilter(common);

        List<CVGalaxySecurityGroup> galaxy = new ArrayList<CVGalaxySecurityGroup>();
        // Only when there are clients: one security group holds a client per client id, each with
        // its own copy of the app type list (the IDAs as strings). Clients [2, 5] with IDAs [29]
        // give two clients, each with ["29"].
        if (!input.getClients().isEmpty()) {
            CVGalaxySecurityGroup clients = new CVGalaxySecurityGroup();
            List<String> appTypes = new ArrayList<String>();
            for (Integer appType : input.getIDAs()) {
                appTypes.add(String.valueOf(appType));
            }
            List<CVGalaxySecurityClient> list = new ArrayList<CVGalaxySecurityClient>();
            for (Integer clientId : input.getClients()) {
                CVGalaxySecurityClient client = new CVGalaxySecurityClient();
                client.setClientId(clientId);
                client.setAppTypeGroups(new ArrayList<String>(appTypes));
                list.add(client);
            }
            clients.setClients(list);
            galaxy.add(clients);
        }
        group.setGalaxyFilter(galaxy);

        List<ClientGroupEntity> clientGroups = new ArrayList<ClientGroupEntity>();
        for (Integer clientGroupId : input.getClientGroups()) {
            ClientGroupEntity entity = new ClientGroupEntity();
            entity.setClientGroupId(clientGroupId);
            clientGroups.add(entity);
        }
        group.setClientGroups(clientGroups);

        // A backup set entity is always set, with whatever id the input holds.
        BackupSetEntity backupSet = new BackupSetEntity();
        backupSet.setBackupsetId(input.getBackupsetId());
        group.setBackupset(backupSet);

        CVSearchKeyword keyword = new CVSearchKeyword();
        // A null content string is sent as an empty keyword, never left unset.
        keyword.setKeyword(input.getContentString() == null ? "" : input.getContentString());
        group.setCvSearchKeyword(keyword);
        return group;
    }

    /**
     * The conditions of the advanced search dialog go in a group of their own that is not flagged
     * as old criteria, so the flat model is not filled from them when the request is read back.
     */
    private static void addAdvanced(List<CVSearchGroup> groups, int groupId, SearchCriteria criteria) {
        // Anything that is not an AdvancedSearchDialog.Criteria, null included, adds no group. The
        // dialog's FieldValue objects are added as they are, not rebuilt.
        if (criteria instanceof AdvancedSearchDialog.Criteria) {
            CVSearchGroup group = newGroup(groupId);
            // Overrides the true flag newGroup has just set.
            group.setOldCriteria(false);
            group.getFilter().getFilters().addAll(((AdvancedSearchDialog.Criteria) criteria).getFilters());
            groups.add(group);
        }
    }

    private static <T> List<T> listOf(T item) {
        List<T> list = new ArrayList<T>();
        list.add(item);
        return list;
    }

    /**
     * Every group starts flagged as old criteria with an empty filter list that callers add to
     * directly through getFilter().getFilters().
     */
    private static CVSearchGroup newGroup(int groupId) {
        CVSearchGroup group = new CVSearchGroup();
        group.setOldCriteria(true);
        group.setGroupId(groupId);
        CVDiscoveryFilter filter = new CVDiscoveryFilter();
        filter.setFilters(new ArrayList<FieldValue>());
        group.setFilter(filter);
        return group;
    }

    @SuppressWarnings("unchecked")
    private CVSearchGroup createGroup(int groupId, SearchField[] fields, Map<SearchField, Object> map) {
        CVSearchGroup group = newGroup(groupId);
        for (SearchField field : fields) {
            // A field is skipped when it has no value in the map or no SearchCriteriaDef name to
            // be sent under.
            Object value = map.get(field);
            String name = getFieldName(field);
            if (value == null || name == null)
                continue;
            List<String> values;
            if (value instanceof CVTimeRange) {
                CVTimeRange range = (CVTimeRange) value;
                // A range with both ends 0 counts as unset and is skipped. Otherwise it travels as
                // two values, from then to: e.g. [100, 200].
                if (range.getFromTime() == 0 && range.getToTime() == 0)
                    continue;
                values = Arrays.asList(String.valueOf(range.getFromTime()), String.valueOf(range.getToTime()));
            } else if (value instanceof List) {
                // A list value is copied as it is, with no splitting or dropping of entries; any
                // other value has its toString split on ';'.
                values = new ArrayList<String>((List<String>) value);
            } else {
                values = split(value.toString());
            }
            // A field whose values come out empty, such as "" or ";;", adds nothing.
            if (values.isEmpty())
                continue;
            FieldValue fieldValue = createFieldValue(name, values);
            // Both bits of 0x600 must be set in the options: 0x600 or 0x700 qualifies, but 0x200
            // or 0x400 alone does not. The tags condition then gets FTNot as its intra-field
            // operator.
            if (field == SearchField.tags && (input.getOptions() & 0x600) == 0x600) {
                fieldValue.setIntraFieldOp(IRBooleanOperator.FTNot);
            }
            group.getFilter().getFilters().add(fieldValue);
        }
        return group;
    }

    private static FieldValue createFieldValue(String name, List<String> values) {
        FieldValue fieldValue = new FieldValue();
        fieldValue.setField(name);
        FieldValues fieldValues = new FieldValues();
        fieldValues.setValues(values);
        fieldValue.setFieldValues(fieldValues);
        return fieldValue;
    }

    /** "a;b" gives [a, b]; empty parts are dropped. */
    private static List<String> split(String value) {
        List<String> values = new ArrayList<String>();
        if (value == null)
            return values;
        // Parts are not trimmed here, unlike in the dialog's parsing: "a; b" gives [a, " b"].
        for (String part : value.split(";")) {
            if (part.length() > 0)
                values.add(part);
        }
        return values;
    }

    /** The field's SearchCriteriaDef text, the name the parser maps back; null when it has none. */
    static String getFieldName(SearchField field) {
        try {
            // Looks up the enum constant as a public field of SearchField by its name and reads
            // its SearchCriteriaDef annotation by reflection. A missing annotation or
            // NoSuchFieldException both give null.
            SearchCriteriaDef def = SearchField.class.getField(field.name()).getAnnotation(SearchCriteriaDef.class);
            return def == null ? null : def.text();
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    private static List<CIServer> createCIServers(CIEngineSelection engine) {
        List<CIServer> servers = new ArrayList<CIServer>();
        // No engine, or an engine id of 0, gives an empty server list. Otherwise there is one
        // server whose id is the engine id as text.
        if (engine != null && engine.getCiEngineId() != 0) {
            CIServer server = new CIServer();
            server.setEngineID(String.valueOf(engine.getCiEngineId()));
            server.setEngineName(engine.getCiEngineName());
            server.setIsUnity(engine.getUnityServerSelected());
            servers.add(server);
        }
        return servers;
    }
}
