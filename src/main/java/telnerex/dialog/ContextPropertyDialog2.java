package telnerex.dialog;

import telnerex.cte.component.dock.IContext;

import java.awt.Frame;

/**
 * A modal PropertyDialog2 with a text title whose context is the one given.
 */
public abstract class ContextPropertyDialog2 extends PropertyDialog2 {

    private static final long serialVersionUID = 1L;

    protected ContextPropertyDialog2(IContext context, Frame owner, String title) {
        super(context, owner, title, true);
    }
}
