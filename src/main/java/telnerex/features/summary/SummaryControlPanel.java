package telnerex.features.summary;

import telnerex.cte.component.ControlPanel;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.BoxLayout;

/**
 * The property section of a summary page: its items stacked in a scroll pane whose scroll bars
 * can be switched off when the page scrolls as a whole.
 */
public class SummaryControlPanel extends ControlPanel {

    private final JPanel content = new JPanel();
    private final JScrollPane scrollPane = new JScrollPane(content);

    public SummaryControlPanel() {
        super(new BorderLayout());
        content.setLayout(new BoxLayout(content, BoxLayout.Y_AXIS));
        super.addImpl(scrollPane, BorderLayout.CENTER, -1);
    }

    /** Items go into the scrolled content. */
    @Override
    protected void addImpl(Component comp, Object constraints, int index) {
        content.add(comp, index);
    }

    /** Shows or hides the scroll bars; without them the content takes its full size. */
    public void setScrollVisible(boolean visible) {
        scrollPane.setVerticalScrollBarPolicy(visible ? ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED
                : ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        scrollPane.setHorizontalScrollBarPolicy(visible ? ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED
                : ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setBorder(visible ? new JScrollPane().getBorder() : null);
        revalidate();
    }
}
