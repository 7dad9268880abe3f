package telnerex.cte.component.table.renderer;

import com.jidesoft.grid.MultilineTableCellRenderer;

/**
 * Renders cell text over several lines (line breaks kept, long lines wrapped); reports print such
 * cells as text.
 */
public class CVMultilineTableCellRenderer extends MultilineTableCellRenderer {
}
