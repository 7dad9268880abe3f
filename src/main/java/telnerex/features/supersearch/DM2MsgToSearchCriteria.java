package telnerex.features.supersearch;

import telnerex.msgs.DM2ContentIndexing.CVSearchGroup;
import telnerex.msgs.DM2ContentIndexing.CvAdvancedSearchGroup;
import telnerex.msgs.DM2ContentIndexing.FieldValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the advanced search dialog's conditions back from a DM2 search request into the input:
 * the groups not flagged as old criteria of the file, mail and common filters become its file,
 * mail and query criteria (see DM290StructureConverter).
 */
public class DM2MsgToSearchCriteria {

    public DM2MsgToSearchCriteria(SearchInputImpl input, CvAdvancedSearchGroup group) {
        if (group == null)
            return;
        input.setFileCriteria(read(group.getFileFilter(false)));
        input.setEmailCriteria(read(group.getEmailFilter(false)));
        input.setFqlCriteria(read(group.getCommonFilter(false)));
    }

    private static AdvancedSearchDialog.Criteria read(List<CVSearchGroup> groups) {
        if (groups == null)
            return null;
        List<FieldValue> filters = new ArrayList<FieldValue>();
        for (CVSearchGroup group : groups) {
            if (!group.getOldCriteria() && group.getFilter() != null)
                filters.addAll(group.getFilter().getFilters());
        }
        return filters.isEmpty() ? null : new AdvancedSearchDialog.Criteria(filters);
    }
}
