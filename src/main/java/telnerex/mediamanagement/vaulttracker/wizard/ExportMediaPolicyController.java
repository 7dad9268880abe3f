package telnerex.mediamanagement.vaulttracker.wizard;

import telnerex.mediamanagement.dialog.ExportMediaDialog;

/**
 * The export step of a vault tracker policy.
 */
public class ExportMediaPolicyController {

    /**
     * The vault tracker settings of a policy's media export; the same settings as a manual
     * export.
     */
    public static class VaultTrackerOptionsData extends ExportMediaDialog.VaultTrackerOptionsData {
    }
}
