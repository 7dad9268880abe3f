package telnerex.schedule;

import telnerex.cte.component.CheckBoxPanel;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;

import javax.swing.AbstractButton;
import javax.swing.JComponent;

/**
 * A row of the schedule pattern panel: a toggle (check box or radio button) followed by the
 * fields it switches on. The toggle itself stays usable; its fields are enabled only while it is
 * selected.
 */
public class ScheduleTogglePanel extends CheckBoxPanel {
    private final AbstractButton toggle;
    private final JComponent[] components;

    public ScheduleTogglePanel(AbstractButton toggle, JComponent[] components) {
        super(toggle);
        this.toggle = toggle;
        this.components = components;
        setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
        boolean toggleEnabled = toggle.isEnabled();
        add(toggle);
        toggle.setEnabled(toggleEnabled);
        for (JComponent component : components)
            add(component);
    }

    @Override
    public void setState() {
        boolean enabled = toggle.isSelected() && toggle.isEnabled();
        for (JComponent component : components)
            setEnabled(component, enabled);
    }

    private static void setEnabled(Component component, boolean enabled) {
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents())
                setEnabled(child, enabled);
        }
        component.setEnabled(enabled);
    }
}
