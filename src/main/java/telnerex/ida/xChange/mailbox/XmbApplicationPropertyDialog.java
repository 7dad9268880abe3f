package telnerex.ida.xChange.mailbox;

import telnerex.ida.common.application.ApplicationPropertyDialog;

/**
 * Properties of an Exchange mailbox (or archiver, public folder) agent: the generic agent
 * properties. The data migrator form is read-only with the tabs of uninstalled parts disabled.
 */
public class XmbApplicationPropertyDialog extends ApplicationPropertyDialog {

    public XmbApplicationPropertyDialog(XmbApplicationNode app, boolean editable) {
        super(app, editable);
    }

    public XmbApplicationPropertyDialog(XmbApplicationNode app, boolean editable, boolean dataMigrator) {
        super(app, editable);
        if (dataMigrator) {
            disableTabsifUninstalled();
        }
    }
}
