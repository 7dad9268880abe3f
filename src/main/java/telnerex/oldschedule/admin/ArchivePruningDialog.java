package telnerex.oldschedule.admin;

import telnerex.i18n.CVResourceBundle;
import telnerex.wizard.ArchivePruningTaskItem;

/**
 * Legacy data aging (archive pruning) dialog: run it now or schedule it.
 */
public class ArchivePruningDialog extends AuxCopyOptionsDialog {

    public ArchivePruningDialog() {
        super(new ArchivePruningTaskItem(), null, CVResourceBundle.getStringBank("S", "ARCHIVE_PRUNING_1"));
    }
}
