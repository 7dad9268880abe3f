/*
 * Lists the restore's source paths and edits its filters as text, one filter a line. The
 * constructor joins the stored filters with newlines into the text area. updateCVTask splits the
 * text back into lines and replaces the stored filter list. The source list is built from an array
 * taken at construction.
 */
package telnerex.schedule.restore;

import com.jgoodies.binding.value.Trigger;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.TMMsg.FileRstOption;
import telnerex.schedule.CVTask;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Paths/filters tab: the selected source paths, and the filters (one a line) that exclude items
 * from the restore.
 */
public class RestorePathsFiltersPanel extends BindingPanel implements FileRstOption.Fields {
    private final FileRstOption fileOption;
    private final JTextArea filters = new JTextArea(6, 40);

    public RestorePathsFiltersPanel(CVTask task, Trigger trigger) {
        super(task.getRestoreOptions().getFileOption(), trigger);
        fileOption = task.getRestoreOptions().getFileOption();
        StringBuilder text = new StringBuilder();
        for (String filter : fileOption.getFilterItem())
            text.append(filter).append('\n');
        filters.setText(text.toString());
        LayoutUtils.addRow(this, new JScrollPane(new JList(fileOption.getSourceItem().toArray())), true, true);
        LayoutUtils.addRow(this, new JScrollPane(filters), true, true);
    }

    @Override
    public void updateCVTask() {
        List<String> list = new ArrayList<String>();
        // Each line is trimmed and blank lines are dropped, so "a\n\n  b \n" becomes [a, b]; an
        // empty text area stores an empty list.
        for (String line : filters.getText().split("\n")) {
            if (line.trim().length() > 0)
                list.add(line.trim());
        }
        fileOption.setFilterItem(list);
    }
}
