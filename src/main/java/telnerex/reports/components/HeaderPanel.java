package telnerex.reports.components;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * The header of a report frame, above its charts and tables.
 */
public class HeaderPanel extends JPanel {

    public HeaderPanel() {
        super(new BorderLayout());
    }
}
