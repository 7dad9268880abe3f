package telnerex.frame;

import telnerex.cte.component.CVWorkspace;
import telnerex.cte.component.dock.Context;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureFrame;
import telnerex.cte.component.dock.LoaderContext;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import com.jidesoft.action.DockableBarManager;
import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.document.DocumentComponent;

/**
 * Saves and restores the main window's layout with the user preferences: the docking layout
 * (Base64 of the docking manager's layout data), the open panes and documents with the contexts
 * of their features, and the column settings of tables.
 */
public final class UIPersistenceUtils {

    private UIPersistenceUtils() {
    }

    /**
     * @return the layout of the main window as it is now.
     */
    public static FeaturePersistence getLayout(DockingManager dockingManager, DockableBarManager barManager,
            CVWorkspace workspace) {
        FeaturePersistence info = new FeaturePersistence();
        byte[] layout = dockingManager.getLayoutRawData();
        if (layout != null) {
            info.setDockFrameLayout(Base64.getEncoder().encodeToString(layout));
        }
        for (String key : dockingManager.getAllFrameNames()) {
            DockableFrame frame = dockingManager.getFrame(key);
            if (frame instanceof FeatureFrame && ((FeatureFrame) frame).getFeature() != null) {
                info.getFrames().add(frameInfo(key, ((FeatureFrame) frame).getFeature()));
            }
        }
        if (workspace != null) {
            List<String> names = new ArrayList<String>();
            for (int i = 0; i < workspace.getDocumentCount(); i++) {
                names.add(workspace.getDocumentNameAt(i));
            }
            info.setDocumentLayout(String.join("\n", names));
            for (String name : names) {
                DocumentComponent document = workspace.getDocument(name);
                if (document instanceof telnerex.cte.component.FeatureDocument
                        && ((telnerex.cte.component.FeatureDocument) document).getFeature() != null) {
                    info.getDocFrames().add(frameInfo(name, ((telnerex.cte.component.FeatureDocument) document).getFeature()));
                }
            }
        }
        return info;
    }

    private static LoaderContext.FrameInfo frameInfo(String key, Feature feature) {
        LoaderContext.FrameInfo info = new LoaderContext.FrameInfo();
        info.setKey(key);
        info.setContext(feature.getFeatureContext());
        return info;
    }

    /**
     * Restores the docking layout saved by getLayout.
     *
     * @throws IllegalStateException when no layout was saved, so that the caller sets up the
     *         default layout
     */
    public static void loadLayout(FeaturePersistence info, DockingManager dockingManager,
            DockableBarManager barManager, CVWorkspace workspace) throws Exception {
        if (info == null || info.getDockFrameLayout() == null || info.getDockFrameLayout().length() == 0) {
            throw new IllegalStateException("No saved layout");
        }
        dockingManager.setLayoutRawData(Base64.getDecoder().decode(info.getDockFrameLayout()));
    }

    /**
     * Puts the column order and widths ("model index:width" by view order) and the sort keys
     * ("model index:ASCENDING|DESCENDING") of the table into the context.
     */
    public static void pupulateTableInfo(Context context, JTable table) {
        if (table == null) {
            return;
        }
        StringBuilder columns = new StringBuilder();
        TableColumnModel columnModel = table.getColumnModel();
        for (int i = 0; i < columnModel.getColumnCount(); i++) {
            TableColumn column = columnModel.getColumn(i);
            if (i > 0) {
                columns.append(',');
            }
            columns.append(column.getModelIndex()).append(':').append(column.getWidth());
        }
        context.setTableSettings(columns.toString());
        RowSorter<?> sorter = table.getRowSorter();
        if (sorter != null) {
            StringBuilder sort = new StringBuilder();
            for (RowSorter.SortKey key : sorter.getSortKeys()) {
                if (key.getSortOrder() == SortOrder.UNSORTED) {
                    continue;
                }
                if (sort.length() > 0) {
                    sort.append(',');
                }
                sort.append(key.getColumn()).append(':').append(key.getSortOrder());
            }
            context.setTableSortSettings(sort.toString());
        }
    }
}
