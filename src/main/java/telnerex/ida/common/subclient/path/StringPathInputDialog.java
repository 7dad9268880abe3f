package telnerex.ida.common.subclient.path;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.FormPropertyDialog;
import telnerex.i18n.CVResourceBundle;

/**
 * Asks for a path (for example where a restore starts). getPath shows the dialog and returns the
 * typed path, or null when it was cancelled. A path may be required to match a pattern, and
 * wildcards are refused unless enabled.
 */
public class StringPathInputDialog extends FormPropertyDialog {

    private final JTextField pathField = new JTextField(32);
    private final String separator;
    private final int order;
    private final int appTypeId;
    private String allowedPattern;
    private String allowedPatternError;
    private boolean wildCardEnabled;
    private StringPath path;

    /** A path with the given separator; order is the StringPath component order. */
    public StringPathInputDialog(IContext context, String title, String label, String separator, int order) {
        this(context, title, label, separator, order, -1, null);
    }

    private StringPathInputDialog(IContext context, String title, String label, String separator, int order,
            int appTypeId, String initialPath) {
        super(context, title);
        this.separator = separator;
        this.order = order;
        this.appTypeId = appTypeId;
        if (initialPath != null) {
            pathField.setText(initialPath);
        }
        JPanel form = new JPanel(new BorderLayout(8, 4));
        form.add(new JLabel(label), BorderLayout.NORTH);
        form.add(pathField, BorderLayout.CENTER);
        setForm(form);
        pack();
    }

    /** A path of the agent's own kind (StringPath.getStringPath), starting from initialPath. */
    public static StringPathInputDialog getDialog(IContext context, int appTypeId, String title, String label, String initialPath) {
        return new StringPathInputDialog(context, title, label, null, 0, appTypeId, initialPath);
    }

    public void setAllowedPattern(String allowedPattern) {
        this.allowedPattern = allowedPattern;
    }

    public void setAllowedPatternError(String allowedPatternError) {
        this.allowedPatternError = allowedPatternError;
    }

    public void setWildCardEnabled(boolean wildCardEnabled) {
        this.wildCardEnabled = wildCardEnabled;
    }

    /** Shows the dialog and returns the typed path, or null when it was cancelled. */
    public StringPath getPath() {
        path = null;
        setVisible(true);
        return path;
    }

    public void okButtonActionPerformed(ActionEvent e) {
        String text = pathField.getText().trim();
        if (text.length() == 0) {
            return;
        }
        if (allowedPattern != null && !text.matches(allowedPattern)) {
            Utilities.showErrorMessage(allowedPatternError != null ? allowedPatternError : allowedPattern);
            return;
        }
        if (!wildCardEnabled && StringPath.hasWildCard(text)) {
            Utilities.showErrorMessage(CVResourceBundle.getStringBank("S", "WILDCARDS_NOT_ALLOWED"));
            return;
        }
        path = separator == null ? StringPath.getStringPath(appTypeId, text, true)
                : new StringPath(text, separator, order, true);
        super.okButtonActionPerformed(e);
    }
}
