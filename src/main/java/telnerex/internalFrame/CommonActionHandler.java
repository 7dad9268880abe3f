package telnerex.internalFrame;

import telnerex.cte.component.table.IPopup;
import telnerex.cte.component.table.IPopupActionHandler;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;

import java.awt.Cursor;

/**
 * Runs the popup menu commands of the console's trees and tables: the chosen command goes to the
 * node it was chosen on, under the wait cursor of the main window.
 */
public class CommonActionHandler implements IPopupActionHandler {

    public void performAction(String type, IPopup popup) {
        Logger.instance().println(new Object[] {"popup action: ", type});
        BaseFrame frame = BaseFrame.instance();
        Cursor cursor = frame == null ? null : frame.getCursor();
        if (frame != null) {
            frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
        try {
            popup.menuAction(type);
        } finally {
            if (frame != null) {
                frame.setCursor(cursor);
            }
        }
    }
}
