/*
 * A modal dialog that lists a snap backup job's snapshots above the volumes they cover. The
 * constructor only keeps the caller's two lists. initDialog must run before the dialog is shown,
 * since it builds the lists, the popup and the buttons and fills the lists once. Refreshing goes
 * through the caller's RefreshListener, and refreshTable copies whatever the two lists then hold
 * into the displayed models.
 */
package telnerex.features.snapsduringbackup;

import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.EVGui.GetSnapsOfSnapBackupEntry;
import telnerex.msgs.EVGui.GetVolumesOfSnapBackupEntry;
import telnerex.net.CvEntity;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * The snapshots a snap backup job took and the volumes they cover (backup set popup "Browse
 * snaps"). The lists are the caller's; a refresh refills them through the RefreshListener and
 * redraws.
 */
public class SnapsDuringBackupDialog extends JDialog {

    /**
     * The caller's lists are kept by reference, so refilling them and calling refreshTable shows
     * the new content.
     */
    private final List<GetSnapsOfSnapBackupEntry> snaps;
    private final List<GetVolumesOfSnapBackupEntry> volumes;
    private final DefaultListModel snapModel = new DefaultListModel();
    private final DefaultListModel volumeModel = new DefaultListModel();
    private final JList snapList = new JList(snapModel);
    private final JList volumeList = new JList(volumeModel);

    public SnapsDuringBackupDialog(Frame owner, List<GetSnapsOfSnapBackupEntry> snaps,
            List<GetVolumesOfSnapBackupEntry> volumes, CvEntity appIdItem, int copyId, int jobId, int mediaAgentId,
            int controlHostId, int commcellId) {
        // The title is the snapshots text, a dash and the job id; true makes the dialog modal.
        super(owner, CVResourceBundle.getStringBank("S", "SNAPS") + " - " + jobId, true);
        this.snaps = snaps;
        this.volumes = volumes;
    }

    /** Lays out the snapshot and volume lists; their popup and the button refresh through listener. */
    public void initDialog(final ShowPopupImpl.RefreshListener listener) {
        final ShowPopupImpl popup = new ShowPopupImpl(listener);
        // The popup trigger is checked on both press and release because platforms differ in which
        // of the two is the trigger, so the menu opens on either.
        MouseAdapter popupTrigger = new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                if (e.isPopupTrigger())
                    popup.popupAction(e);
            }

            @Override
            public void mousePressed(MouseEvent e) {
                if (e.isPopupTrigger())
                    popup.popupAction(e);
            }
        };
        // Both lists share one popup handler, so each offers the same Refresh, which calls the one
        // listener.
        snapList.addMouseListener(popupTrigger);
        volumeList.addMouseListener(popupTrigger);

        // Two rows of equal height, snapshots on top and volumes below, 5 pixels apart.
        JPanel lists = new JPanel(new GridLayout(2, 1, 5, 5));
        JScrollPane snapPane = new JScrollPane(snapList);
        snapPane.setBorder(BorderFactory.createTitledBorder(CVResourceBundle.getStringBank("S", "SNAPS")));
        JScrollPane volumePane = new JScrollPane(volumeList);
        volumePane.setBorder(BorderFactory.createTitledBorder(CVResourceBundle.getStringBank("S", "VOLUMES")));
        lists.add(snapPane);
        lists.add(volumePane);
        getContentPane().setLayout(new BorderLayout(5, 5));
        getContentPane().add(lists, BorderLayout.CENTER);

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton refresh = new JButton(CVResourceBundle.getStringBank("S", "REFRESH"));
        refresh.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The button calls the same listener as the popup's Refresh.
                listener.refreshSnaps();
            }
        });
        JButton close = new JButton(CVResourceBundle.getStringBank("S", "CLOSE"));
        close.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Close only disposes the dialog; the caller's lists are left as they are.
                dispose();
            }
        });
        buttons.add(refresh);
        buttons.add(close);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Fills the lists once from the data passed in, before the dialog is sized and centered on
        // its owner.
        refreshTable();
        setSize(500, 400);
        setLocationRelativeTo(getOwner());
    }

    /** Redraws the lists from the (refilled) snapshot and volume lists. */
    public void refreshTable() {
        // The models change on the Swing event thread, whichever thread calls this; each model is
        // cleared before it is refilled, so entries are not doubled.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                snapModel.clear();
                for (GetSnapsOfSnapBackupEntry snap : snaps)
                    snapModel.addElement(snap);
                volumeModel.clear();
                for (GetVolumesOfSnapBackupEntry volume : volumes)
                    volumeModel.addElement(volume);
            }
        });
    }
}
