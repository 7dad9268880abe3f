/*
 * Assembles a customized tool bar from the navigation actions the context's main menu bar already
 * owns, plus an About button, so each button follows its action's name and enabled state. Each
 * call to createToolBar builds a new bar, with the buttons always in the same order.
 */
package telnerex.toolbar;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tooolbar.CustomizedToolbar;
import telnerex.dialog.AboutDialog2;
import telnerex.menu.MainMenuBar;
import telnerex.sys.image.ImageManager;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;

/**
 * Builds the main window's tool bar (key "Tool Bar"): the navigation buttons of the menu bar's
 * Go menu (back, forward, up, home) and About.
 */
public class CommToolBar implements CommCellAware {

    /** The key the main window finds the tool bar by. */
    public static final String KEY = "Tool Bar";

    /**
     * The initial value is always replaced by the context given to the constructor.
     */
    private IContext context = ASSIGNED;

    public CommToolBar(IContext context) {
        this.context = context;
    }

    public IContext getContext() {
        return context;
    }

    public CustomizedToolbar createToolBar() {
        CustomizedToolbar toolbar = new CustomizedToolbar(KEY);
        MainMenuBar menuBar = MainMenuBar.instance(getContext());
        addButton(toolbar, menuBar.getBackAction());
        addButton(toolbar, menuBar.getForwardAction());
        addButton(toolbar, menuBar.getUpAction());
        addButton(toolbar, menuBar.getHomeAction());
        // About is built here rather than taken from the menu bar; each click opens a new About
        // dialog.
        addButton(toolbar, new AbstractAction(ToolbarStringBank.about.getI18n(),
                ImageManager.getInstance().getIcon("aboutIcon")) {
            private static final long serialVersionUID = 1L;

            public void actionPerformed(ActionEvent e) {
                new AboutDialog2().setVisible(true);
            }
        });
        return toolbar;
    }

    private void addButton(CustomizedToolbar toolbar, Action action) {
        // A null action is skipped instead of adding a button that does nothing.
        if (action == null) {
            return;
        }
        JButton button = new JButton(action);
        // Not focusable, so clicking a button leaves keyboard focus where it was.
        button.setFocusable(false);
        // The tooltip repeats the action's name, which is expected to be a String.
        button.setToolTipText((String) action.getValue(Action.NAME));
        toolbar.add(button);
    }
}
