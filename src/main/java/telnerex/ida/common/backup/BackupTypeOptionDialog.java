package telnerex.ida.common.backup;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.common.FormPropertyDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;

/**
 * Backup options of an immediate backup of an agent, backup set or subclient (old scheduler):
 * the user picks the backup type among those the node allows, and OK submits the backup
 * (IGUIServer.backup), which the server runs as a job; a refusal is shown.
 */
public class BackupTypeOptionDialog extends FormPropertyDialog {

    /** Backup types, as the bits of setAvailableBackupOptions and the values of setCurrentSelection. */
    public static final int FULL = 1, INCREMENTAL = 2, DIFFERENTIAL = 4, SYNTHETIC_FULL = 0x40;
    private static final int[] TYPES = { FULL, INCREMENTAL, DIFFERENTIAL, SYNTHETIC_FULL };
    private static final String[] TYPE_KEYS = { "FULL", "INCREMENTAL", "DIFFERENTIAL", "SYNTHETIC_FULL" };

    private final IContext context;
    private final BackupMessageOptions message = new BackupMessageOptions();
    private final JRadioButton[] typeButtons = new JRadioButton[TYPES.length];
    private boolean isDefault = true;

    public BackupTypeOptionDialog(IContext context, String title, int option, IdNameItem client, IdNameItem appType,
            int instanceId, IdNameItem backupSet, IdNameItem subClient) {
        super(context, title);
        this.context = context;
        message.client = client;
        message.appType = appType;
        message.instanceId = instanceId;
        message.backupSet = backupSet;
        message.subClient = subClient;
        message.options = option;
        buildUI(title);
    }

    public BackupTypeOptionDialog(IContext context, String title, int option, IdNameItem client, IdNameItem appType,
            IdNameItem instance, IdNameItem backupSet, IdNameItem subClient) {
        this(context, title, option, client, appType, instance == null ? 0 : instance.getId(), backupSet, subClient);
    }

    public BackupTypeOptionDialog(IContext context, String title, int option, IdNameItem client, IdNameItem appType,
            int instanceId, IdNameItem backupSet, IdNameItem subClient, boolean usingSnapShot) {
        this(context, title, option, client, appType, instanceId, backupSet, subClient);
        message.usingSnapShot = usingSnapShot;
    }

    /**
     * The Notes subclient form: the extra item names a second level of content (unused when its
     * id is 0); operateAsBackupAgent offers the backup types of the backup agent, which include
     * differential backups.
     */
    public BackupTypeOptionDialog(IContext context, String title, int option, IdNameItem client, IdNameItem appType,
            IdNameItem instance, IdNameItem backupSet, IdNameItem subClient, IdNameItem extra,
            boolean usingSnapShot, boolean operateAsBackupAgent) {
        this(context, title, option, client, appType, instance, backupSet, subClient);
        message.extra = extra;
        message.usingSnapShot = usingSnapShot;
        if (!operateAsBackupAgent) {
            setAvailableBackupOptions(FULL | INCREMENTAL);
        }
    }

    private void buildUI(String title) {
        JPanel types = new JPanel(new GridLayout(0, 1));
        types.setBorder(BorderFactory.createTitledBorder(CVResourceBundle.getStringBank("S", "BACKUP_TYPE")));
        ButtonGroup group = new ButtonGroup();
        for (int i = 0; i < TYPES.length; i++) {
            typeButtons[i] = new JRadioButton(CVResourceBundle.getStringBank("S", TYPE_KEYS[i]));
            group.add(typeButtons[i]);
            types.add(typeButtons[i]);
        }
        setCurrentSelection(INCREMENTAL);

        setForm(types);
        getContentPane().add(new JLabel(" " + title), BorderLayout.NORTH);
        pack();
    }

    /** Offers only the backup types whose bits are set; a hidden selection moves to full. */
    public void setAvailableBackupOptions(int availableOptions) {
        for (int i = 0; i < TYPES.length; i++) {
            typeButtons[i].setEnabled((availableOptions & TYPES[i]) != 0);
        }
        for (int i = 0; i < TYPES.length; i++) {
            if (typeButtons[i].isSelected() && !typeButtons[i].isEnabled()) {
                setCurrentSelection(FULL);
            }
        }
    }

    /** Selects the backup type with this value (FULL, INCREMENTAL, ...). */
    public void setCurrentSelection(int backupType) {
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i] == backupType) {
                typeButtons[i].setSelected(true);
            }
        }
    }

    /** False when the backup is of all subclients rather than of the default one. */
    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setOnDemand(boolean onDemand) {
        message.onDemand = onDemand;
    }

    /** For the Notes transaction log subclient, whose backups are always incremental. */
    public void setNotesTransactionLog(boolean notesTransactionLog) {
        message.notesTransactionLog = notesTransactionLog;
        if (notesTransactionLog) {
            setCurrentSelection(INCREMENTAL);
        }
    }

    public void okButtonActionPerformed(ActionEvent e) {
        for (int i = 0; i < TYPES.length; i++) {
            if (typeButtons[i].isSelected()) {
                message.backupLevel = TYPES[i];
            }
        }
        CommCellRuntimeContext.instance(context).getGUIServer().backup(message, new Observer() {
            public void update(Observable queue, Object reply) {
                showRefusal((GUIMessageIterator) reply);
            }
        });
        super.okButtonActionPerformed(e);
    }

    /** A refused backup comes back as the error reply (subtype 1024, item 2051): its text is shown. */
    static void showRefusal(GUIMessageIterator reply) {
        try {
            while (reply.getType() == 9 && reply.getSubType() == 1024 && reply.next()) {
                if (reply.getItemType() == GUIMessageConstants.RESPONSE_ITEM) {
                    Utilities.showErrorMessage(reply.getIdNameItem().getName());
                } else {
                    reply.discard();
                }
            }
        } catch (IOException e) {
            Logger.instance().println(new Object[] {e});
        }
    }
}
