package telnerex.features.actions;

import telnerex.components.Utilities;
import telnerex.i18n.CVResourceBundle;
import telnerex.sys.RuntimeContext;

import java.awt.event.ActionEvent;
import java.io.IOException;

import javax.swing.AbstractAction;

/**
 * Tools > Service control: opens the service control tool of the machine the console runs on, where
 * the services are stopped and restarted. Only Windows has one.
 */
public class ServiceLaunchAction extends AbstractAction {

    public ServiceLaunchAction() {
        super(CVResourceBundle.getStringBank("S", "SCM"));
    }

    public void actionPerformed(ActionEvent e) {
        if (!RuntimeContext.isGUIRunningOnWindowsOS()) {
            Utilities.showInfoMessage(CVResourceBundle.getStringBank("S", "Stop_Restart_Services"),
                    CVResourceBundle.getStringBank("S", "INFORMATION"));
            return;
        }
        try {
            Runtime.getRuntime().exec(new String[] { "mmc", "services.msc" });
        } catch (IOException ex) {
            Utilities.showErrorMessage(ex.getMessage());
        }
    }
}
