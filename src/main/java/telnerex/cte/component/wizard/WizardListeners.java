package telnerex.cte.component.wizard;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Holds only static factories; the private constructor blocks instances.
 */
public class WizardListeners {

    private WizardListeners() {
    }

    /**
     * This function is for notifying listeners in wizard when a document
     * changes
     */
    public static DocumentListener getDocumentListener(final AbstractWizardPage page) {
        // Every document edit, whether an insert, a removal or an attribute change, notifies the
        // page's listeners once per event.
        return new DocumentListener() {

            public void insertUpdate(DocumentEvent e) {
                page.fireStateChanged();
            }

            public void removeUpdate(DocumentEvent e) {
                page.fireStateChanged();
            }

            public void changedUpdate(DocumentEvent e) {
                page.fireStateChanged();
            }
        };
    }

    /**
     * This function is for notifying listeners in wizard when Selection
     * value changes
     */
    public static ListSelectionListener getListSelectionListener(final AbstractWizardPage page) {
        return new ListSelectionListener() {

            // This also fires while the selection is still adjusting, so listeners may hear
            // several events during one drag.
            public void valueChanged(ListSelectionEvent e) {
                page.fireStateChanged();
            }
        };
    }

    /**
     * This function is for itemStateChanged event of an item Listener
     */
    public static ItemListener getItemListener(final AbstractWizardPage page) {
        return new ItemListener() {

            // Fires for both selection and deselection. Switching between two grouped buttons that
            // both use this listener notifies twice.
            public void itemStateChanged(ItemEvent e) {
                page.fireStateChanged();
            }
        };
    }
}
