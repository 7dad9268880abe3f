package telnerex.ida.common;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;

/**
 * A modal property dialog over the main frame whose form stands above a right-aligned row of the
 * OK, Cancel and Help buttons.
 */
public abstract class FormPropertyDialog extends PropertyDialog {

    protected FormPropertyDialog(IContext context, String title) {
        super(context, BaseFrame.instance(), title, true);
    }

    /** Lays the form out in the center, above the OK, Cancel and Help buttons. */
    protected void setForm(Component form) {
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(form, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        buttons.add(cancelButton);
        buttons.add(helpButton);
        getContentPane().add(buttons, BorderLayout.SOUTH);
    }

    /** Adds a labelled row to a form panel. */
    protected static void addRow(JPanel form, int row, String label, JComponent field) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridy = row;
        c.insets = new Insets(4, 8, 4, 8);
        c.anchor = GridBagConstraints.NORTHWEST;
        form.add(new JLabel(label), c);
        c.gridx = 1;
        c.weightx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        form.add(field, c);
    }
}
