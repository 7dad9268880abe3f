/*
 * Builds the restore options form for Notes documents, bound to the task's common restore options.
 * The source application id chooses between two layouts: a data migrator gets radio buttons for
 * unconditional overwrite, append or skip, plus a stub-only box. Any other source gets four
 * overwrite checkboxes, where DB links only excludes the data and design overwrites. A destination
 * panel is added in both cases, and changes to its combo also reach itemStateChanged. In end-user
 * mode the built form is replaced by a single message. Validation is handed to the destination
 * panel, which shares this panel's result.
 */
package telnerex.schedule.restore.notesdoc;

import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.CheckBoxPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.common.Utils;
import telnerex.msgs.TMMsg.RestoreCommonOptions;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreDestinationPanel;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class NotesDocumentRestoreOptionPanel extends BindingPanel implements RestoreCommonOptions.Fields, ItemListener {

    protected CVTask task = null;
    /**
     * Application type of the task's source, read once in the constructor; it decides which
     * options panel initUI builds.
     */
    protected int appId = 0;
    private JCheckBox overwrireDataDocChk = null;
    private JCheckBox overwrireDesignDocChk = null;
    private JCheckBox overwrireDBLinksChk = null;
    private JCheckBox dbLinksOnlyChk = null;

    private JRadioButton uiDmUnconditionalOverwriteRb = null;
    private JRadioButton uiDmAppendRb = null;
    private JRadioButton uiDmSkipRb = null;
    private JCheckBox uiDmRecoverOnlyIfStubExistCb = null;
    private RestoreDestinationPanel destPanel = null;

    /**
     * The UI is always built first, so destPanel and the option controls exist even in end-user
     * mode. In that mode the visible content is then replaced by one message row inside a 30-pixel
     * empty border.
     */
    public NotesDocumentRestoreOptionPanel(CVTask task) {
        super(task.getRestoreOptions().getCommonOptions());
        this.task = task;
        appId = task.getSourceAppId().getApplicationId();
        System.out.println("App Type Id ====>>>" + appId);
        initUI();
        LayoutUtils.fillRemaining(this);
        if (RuntimeContext.instance().isEndUserEnabled()) {
            removeAll();
            setLayout(new BorderLayout());
            JPanel tp = new JPanel(new GridBagLayout());
            tp.setBorder(BorderFactory.createEmptyBorder(30, 30, 30, 30));
            Utils.addRow(tp, new JLabel(CVResourceBundle.getStringBank("RestoreS", "Notes_Addin_Restore_Message")));
            add(tp);
        }
    }

    protected void initUI() {

        // destPanel must exist before any checkbox registers this panel as listener, because
        // itemStateChanged dereferences it on every event.
        destPanel = new RestoreDestinationPanel(task);
        destPanel.addDestComboItemChangeListener(this);
        if (GUIMessage.isNotesDocDataMigrator(appId)) {
            LayoutUtils.addRow(this, getDMOptionsPanel(), true);
        } else {
            LayoutUtils.addRow(this, getOptionsPanel(), true);
        }
        destPanel.setBrowseId(1);
        LayoutUtils.addRow(this, destPanel, true);

    }

    private JPanel getOptionsPanel() {

        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(new TitledBorder(CVResourceBundle.getStringBank("S", "RESTORE_OPTIONS_1")));

        overwrireDataDocChk = createCheckBox("overwriteDataDoc");
        overwrireDesignDocChk = createCheckBox("overwriteDesignDoc");
        overwrireDBLinksChk = createCheckBox("overwriteDBLinks");
        dbLinksOnlyChk = createCheckBox("dbLinksOnly");
        overwrireDataDocChk.addItemListener(this);
        overwrireDesignDocChk.addItemListener(this);
        overwrireDBLinksChk.addItemListener(this);
        dbLinksOnlyChk.addItemListener(this);

        LayoutUtils.addRow(panel, overwrireDataDocChk, true);
        LayoutUtils.addRow(panel, overwrireDesignDocChk, true);
        LayoutUtils.addRow(panel, overwrireDBLinksChk, true);
        LayoutUtils.addRow(panel, dbLinksOnlyChk, true);
        return panel;
    }

    private JPanel getDMOptionsPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(new TitledBorder(CVResourceBundle.getStringBank("S", "RESTORE_OPTIONS_1")));
        ButtonGroup bg = new ButtonGroup();
        // Each radio button is bound to its own model entry, and the shared ButtonGroup keeps at
        // most one of them selected.
        uiDmUnconditionalOverwriteRb = UIFactory.createRadioButton(model.getModel("unconditionalOverwrite"), bg, getLabel("unconditionalOverwrite"));
        uiDmAppendRb = UIFactory.createRadioButton(model.getModel("append"), bg, getLabel("append"));
        uiDmSkipRb = UIFactory.createRadioButton(model.getModel("skip"), bg, getLabel("skip"));

        uiDmRecoverOnlyIfStubExistCb = createCheckBox("restoreOnlyStubExists");

        // For default, make Append selected.
        if (task.isEditing() == false) {
            uiDmAppendRb.setSelected(true);
        }

        // Add ItemListener here.
        uiDmUnconditionalOverwriteRb.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                // Runs on both selection and deselection, so moving the choice to Append or Skip
                // also disables the stub-only box.
                uiDmRecoverOnlyIfStubExistCb.setEnabled(uiDmUnconditionalOverwriteRb.isSelected());
            }
        });
        // Sets the starting enabled state after the default above: for a new task Append is
        // selected, so the box starts disabled.
        uiDmRecoverOnlyIfStubExistCb.setEnabled(uiDmUnconditionalOverwriteRb.isSelected());

        // Now create a panel

        CheckBoxPanel cpanel = new CheckBoxPanel(uiDmUnconditionalOverwriteRb);
        cpanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        // Indents the stub-only box 20 pixels so it sits under unconditional overwrite as its
        // sub-option.
        cpanel.setBorder(BorderFactory.createEmptyBorder(0, 20, 0, 0));

        cpanel.add(uiDmRecoverOnlyIfStubExistCb);
        LayoutUtils.fillRemaining(cpanel);

        // Finally match the above checkbox to the overwrite selection
        uiDmRecoverOnlyIfStubExistCb.setEnabled(uiDmUnconditionalOverwriteRb.isSelected());

        LayoutUtils.addRow(panel, uiDmUnconditionalOverwriteRb, true);
        LayoutUtils.addRow(panel, cpanel, true);
        LayoutUtils.addRow(panel, uiDmAppendRb, true);
        LayoutUtils.addRow(panel, uiDmSkipRb, true);

        return panel;
    }

    @Override
    public void itemStateChanged(ItemEvent e) {


        // Destination combo changes also arrive here. For those the source matches no checkbox, so
        // only this call runs and its result is discarded.
        destPanel.getSelectedDestinatinClient();
        // Clears a conflicting box after a selection; the DB-links overwrite box takes part in no
        // exclusion. Example: checking DB links only while data overwrite is checked unchecks data
        // overwrite. That unchecking fires a second event whose source is no longer selected, so
        // nothing further changes.
        if (e.getSource() == dbLinksOnlyChk) {
            enforceMutualExclusion(dbLinksOnlyChk, overwrireDataDocChk);
            enforceMutualExclusion(dbLinksOnlyChk, overwrireDesignDocChk);
        } else if (e.getSource() == overwrireDataDocChk) {
            enforceMutualExclusion(overwrireDataDocChk, dbLinksOnlyChk);
        } else if (e.getSource() == overwrireDesignDocChk) {
            enforceMutualExclusion(overwrireDesignDocChk, dbLinksOnlyChk);
        }
    }

    /**
     * Acts only when source is selected, so deselecting source never reselects target.
     */
    private void enforceMutualExclusion(JCheckBox source, JCheckBox target) {
        if (source.isSelected()) {
            target.setSelected(false);
        }
    }

    @Override
    public void validateUserInput() {
        // Hands over this panel's validation result so the destination panel records its errors
        // into the same result.
        destPanel.setValidationResult(getValidationResult());
        destPanel.validateUserInput();
    }
}
