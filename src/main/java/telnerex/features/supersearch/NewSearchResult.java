package telnerex.features.supersearch;

import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * Results of a find in a remote-browse session, which come back whole in one XML browse reply
 * rather than as CDR pages: all items form one page, converted as the old search converts
 * browse items.
 */
public class NewSearchResult extends OldSearchResult {

    /** Kept here as well, since a page holds its rows only softly. */
    private final List<ResultItem> rows = new ArrayList<ResultItem>();

    public NewSearchResult(CvEntity appId) {
        super(appId);
    }

    /** Takes the items of the browse reply as the results. */
    public synchronized void addBrowseItemData(List<telnerex.msgs.databrowse.BrowseItem> items) {
        rows.clear();
        for (telnerex.msgs.databrowse.BrowseItem item : items) {
            rows.add(new FSResultItem(item instanceof BrowseItem ? (BrowseItem) item : new BrowseItem(item)));
        }
        PageData<ResultItem> page = new PageData<ResultItem>();
        page.rowStart = 0;
        page.rowCount = rows.size();
        page.setDatas(rows);
        pagedDatas.clear();
        pagedDatas.add(page);
        rowCount = rows.size();
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (model != null)
                    model.fireTableDataChanged();
            }
        });
    }

    /** The rows are all here; a page only needs its list back if it was dropped. */
    @Override
    public synchronized void load(PageData<ResultItem> page) {
        if (page.getDatas() == null)
            page.setDatas(rows);
    }
}
