/*
 * Takes a pass-phrase in a password field and, in updateCVTask, stores it as UTF-8 bytes in the
 * restore's media browse option. The field starts empty and is not bound, so a pass-phrase already
 * stored is never shown.
 */
package telnerex.schedule.restore;

import com.jgoodies.binding.value.Trigger;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.TMMsg.MediaBrowseOption;
import telnerex.schedule.CVTask;

import java.nio.charset.StandardCharsets;

import javax.swing.JPasswordField;

/**
 * Encryption tab: the pass-phrase that decrypts data backed up with one.
 */
public class RestoreEncryptionPanel extends BindingPanel implements MediaBrowseOption.Fields {
    private final MediaBrowseOption mediaOption;
    private final JPasswordField passPhrase = new JPasswordField(20);

    public RestoreEncryptionPanel(CVTask task, Trigger trigger) {
        super(task.getRestoreOptions().getBrowseOption().getMediaOption(), trigger);
        mediaOption = task.getRestoreOptions().getBrowseOption().getMediaOption();
        LayoutUtils.addRow(this, new RestoreCopyPrecedencePanel.JComponentRow(getLabel(PASS_PHRASE), passPhrase), true);
    }

    @Override
    public void updateCVTask() {
        // An empty field leaves the stored pass-phrase as it is, so leaving the field blank never
        // clears one.
        if (passPhrase.getPassword().length > 0)
            mediaOption.setPassPhrase(new String(passPhrase.getPassword()).getBytes(StandardCharsets.UTF_8));
    }
}
