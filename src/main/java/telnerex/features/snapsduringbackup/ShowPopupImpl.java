package telnerex.features.snapsduringbackup;

import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.i18n.CVResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;

/**
 * The popup of the snapshot tables of SnapsDuringBackupDialog: "Refresh", which asks the
 * listener to reload the snapshots.
 */
public class ShowPopupImpl implements ShowPopupInterface {

    /** Reloads the snapshots and volumes and redraws the tables. */
    public interface RefreshListener {
        public void refreshSnaps();
    }

    private final RefreshListener listener;

    public ShowPopupImpl(RefreshListener listener) {
        this.listener = listener;
    }

    public void popupAction(MouseEvent e) {
        JPopupMenu menu = new JPopupMenu();
        menu.add(new AbstractAction(CVResourceBundle.getStringBank("S", "REFRESH")) {
            public void actionPerformed(ActionEvent event) {
                listener.refreshSnaps();
            }
        });
        menu.show((JComponent) e.getSource(), e.getX(), e.getY());
    }

    public void defaultPopupAction() {
    }

    public void tableRowSelect() {
    }
}
