/*
 * Asks the server for export locations and lists those that arrive through update, with a field
 * for an optional container name. The target first receives an empty location, with id 0, before
 * the request is sent. Only OK replaces it, with the selected location, and sets a container when
 * a name was typed.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.MediaContainerData;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.util.Observable;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

/**
 * Lets the user pick the export location (and optionally name the container) media are marked
 * exported to. The server's export locations (item 4118) are listed; OK hands the choice to the
 * node that opened it (the libraries node, or a library for its media), Cancel hands it an empty
 * location (id 0), which sends nothing.
 */
public class ShowExportLocationsDialog extends PDialog implements ObserverEx {

    /** The node that gets the chosen location and container. */
    public interface Target {
        IContext getContext();

        /**
         * Gets either the empty location set when the dialog opens or the one chosen on OK.
         */
        void setExportLocationItem(IdNameItem location);

        /**
         * Called only when a non-blank container name was typed.
         */
        void setExportContainer(MediaContainerData container);
    }

    private final Target librariesNode;
    /**
     * Filled by update as replies arrive; the list shows them directly.
     */
    private final DefaultListModel locations = new DefaultListModel();
    private final JList locationList = new JList(locations);
    private final JTextField containerField = new JTextField(20);

    public ShowExportLocationsDialog(Target librariesNode) {
        super(librariesNode.getContext());
        this.librariesNode = librariesNode;
        setTitle(CVResourceBundle.getStringBank("S", "MARK_MEDIA_EXPORTED_1"));
        locationList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        JPanel panel = new JPanel(new BorderLayout(4, 4));
        panel.add(new JScrollPane(locationList), BorderLayout.CENTER);
        JPanel container = new JPanel(new BorderLayout(4, 4));
        container.add(new JLabel(CVResourceBundle.getStringBank("S", "CONTAINER")), BorderLayout.WEST);
        container.add(containerField, BorderLayout.CENTER);
        panel.add(container, BorderLayout.SOUTH);
        tabbedPane.add(CVResourceBundle.getStringBank("S", "GENERAL"), panel);
        setSize(400, 300);
        // Preset before anything is shown, so closing the dialog without OK leaves the target
        // holding id 0.
        librariesNode.setExportLocationItem(new IdNameItem(0, ""));
        // This dialog is the observer, so the replies reach update.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getExportLocations(this);
    }

    public void update(Observable messageQueue, Object message) {
        GUIMessageIterator iterator = (GUIMessageIterator) message;
        // Messages of any type other than 9 are ignored.
        if (iterator.getType() != 9)
            return;
        try {
            while (iterator.next()) {
                // Only items of type 4118 become list entries. Every other item is skipped by its
                // size so the iterator lands on the start of the next item.
                if (iterator.getItemType() == 4118)
                    locations.addElement(iterator.getIdNameItem());
                else
                    iterator.skip(iterator.getItemSize());
            }
        } catch (Exception e) {
            // A failed read is logged, and locations added before the failure stay in the list.
            Object[] value = { e };
            Logger.instance().println(value);
        }
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        Object location = locationList.getSelectedValue();
        // With nothing selected the target keeps the empty location.
        if (location instanceof IdNameItem)
            librariesNode.setExportLocationItem((IdNameItem) location);
        String containerName = containerField.getText().trim();
        // A name of only spaces trims to empty and sets no container. A typed name is sent with
        // container id 0.
        if (containerName.length() > 0) {
            MediaContainerData container = new MediaContainerData();
            container.setContainerName(new IdNameItem(0, containerName));
            librariesNode.setExportContainer(container);
        }
        // Runs after the target is updated.
        super.okButtonActionPerformed(e);
    }
}
