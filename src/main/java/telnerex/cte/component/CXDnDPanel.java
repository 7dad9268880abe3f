package telnerex.cte.component;

/**
 * A dual list for choosing items by buttons or drag and drop: the console's name for a
 * CNListSelectionPanel.
 */
public class CXDnDPanel extends CNListSelectionPanel {
}
