/*
 * Shows a client's mount points in a single-selection list, each rendered by its display string,
 * and records whether the user confirmed. Callers show the dialog, then read isOkClicked and
 * getSelectedPath, which reads the list's current selection.
 */
package telnerex.snrconfig;

import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Lets the user pick one of a client's mount points (shown with their sizes), for example as a
 * restore destination.
 */
public class SelectMountPointDialog extends PropertyDialog2 {

    private final JList list;
    private boolean okClicked;

    public SelectMountPointDialog(IContext context, Frame owner, String title, List<MountPointWithSize> mountPoints) {
        // A null owner falls back to the application's main frame, so the dialog always has a
        // parent to centre on.
        super(context, owner == null ? BaseFrame.instance() : owner, title, true);
        // The list holds the MountPointWithSize objects themselves, so getSelectedPath can cast
        // the selection straight back.
        list = new JList(mountPoints.toArray());
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        list.setCellRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList l, Object value, int index, boolean isSelected,
                    boolean cellHasFocus) {
                // Rows show getDisplayString rather than toString, which gives only the bare mount
                // point; the cast holds because the list is filled only from the given mount
                // points.
                return super.getListCellRendererComponent(l, ((MountPointWithSize) value).getDisplayString(), index,
                        isSelected, cellHasFocus);
            }
        });
        list.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // A double-click confirms like OK, but only while a row is selected.
                if (e.getClickCount() == 2 && list.getSelectedValue() != null)
                    okButtonActionPerformed(null);
            }
        });
        getCenterPanel().setLayout(new BorderLayout());
        getCenterPanel().add(new JScrollPane(list), BorderLayout.CENTER);
        setSize(400, 300);
        setLocationRelativeTo(getOwner());
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        // The flag is the only record of confirmation; closing the dialog any other way leaves it
        // false.
        okClicked = true;
        super.okButtonActionPerformed(e);
    }

    public boolean isOkClicked() {
        return okClicked;
    }

    /** The chosen mount point; null when none is selected. */
    public MountPointWithSize getSelectedPath() {
        return (MountPointWithSize) list.getSelectedValue();
    }
}
