package telnerex.wizard;

import telnerex.cte.component.dock.IContext;

/**
 * The wizard window of the EZ operations and of client registration.
 */
public class Wizard3 extends Wizard {

    private static final long serialVersionUID = 1L;

    public Wizard3(IContext context, boolean show) {
        super(context, show);
    }

    public Wizard3(IContext context, boolean show, boolean showSteps) {
        super(context, show, showSteps);
    }
}
