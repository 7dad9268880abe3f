package telnerex.cte.component;

import com.jgoodies.binding.value.ValueModel;

import javax.swing.JComponent;

/**
 * The component shown in the popup of a CVComponentComboBox; its selection is the combo's value.
 */
public interface ComponentComboEditor {

	public JComponent getEditor();

	public ValueModel getSelectionValueModel();

	public boolean isEditable();
}
