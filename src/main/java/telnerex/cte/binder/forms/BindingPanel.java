/*
 * Builds a Swing panel whose controls are bound to one bean's properties through a presentation
 * model, with labels and button texts looked up in a resource bundle. The constructor first loads
 * the bundle and wraps it so that lookups still work when no bundle could be loaded. It then picks
 * a plain or a trigger-buffered model. Each create method fetches a property's value model from
 * that model and passes it to UIFactory or a JGoodies adapter. A ValidationResult is kept beside
 * the model and filled by callers, and dispose releases the model.
 */
package telnerex.cte.binder.forms;

import com.jgoodies.binding.adapter.ComboBoxAdapter;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.Trigger;
import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.validation.ValidationResult;
import com.jidesoft.field.IPTextField;

import telnerex.cte.binder.BufferedPresentationModel;
import telnerex.cte.binder.CVPresentationModel;
import telnerex.cte.binder.Operator;
import telnerex.cte.binder.ValueModelUtil;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.common.Enabler;
import telnerex.cte.component.CNListSelectionPanel;
import telnerex.cte.util.Application;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.StringCategory;

import java.awt.GridBagLayout;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class BindingPanel extends JPanel {

    protected CVPresentationModel model;

    /**
     * Set once in the constructor and never null afterwards, although the bundle it wraps may be
     * null.
     */
    private ResourceBundle rb = null;

    private ValidationResult validationResult = null;

    private boolean showErrorMessage = true;

    public BindingPanel(final Object bean, Trigger trigger, boolean isSelectAll) {
        super(new GridBagLayout());

        ResourceBundle bundle = null;
        try {

            // An add-in GUI uses one shared bundle. Otherwise the bundle sits next to the bean's
            // class; for example, a bean in package a.b loads a.b.MessageBundle.
            if (Application.instance().isAddInGui()) {
                bundle = ResourceBundle.getBundle("telnerex.i18n.MessagesBundle");
            } else {
                bundle = ResourceBundle.getBundle(bean.getClass().getPackage().getName() + ".MessageBundle");
            }

        } catch (Exception e) {
            // A failed lookup is only printed, which leaves bundle null so the wrapper below falls
            // back to EnumUtil.
            e.printStackTrace();
        }

        final ResourceBundle finalBundle = bundle;
        this.rb = new ResourceBundle() {

            @Override
            public Enumeration<String> getKeys() {

                // With no bundle loaded, this reports an empty key set instead of throwing.
                if (finalBundle == null) {
                    return new Enumeration<String>() {
                        public boolean hasMoreElements() {
                            return false;
                        }

                        public String nextElement() {
                            return null;
                        }
                    };
                }

                return finalBundle.getKeys();


            }

            @Override
            protected Object handleGetObject(String s) {
                // A null bundle or a missing key both throw here, so either case falls back to
                // EnumUtil.checkExternalise. If that returns null, ResourceBundle.getString throws
                // MissingResourceException, because this wrapper has no parent.
                try {
                    return finalBundle.getObject(s);
                } catch (Exception ex) {
                    return EnumUtil.checkExternalise(s);
                }
            }
        };

        // A null trigger gives an unbuffered model. Any other trigger is handed to
        // BufferedPresentationModel along with the bean.
        if (trigger == null) {
            model = new CVPresentationModel (bean);
        }else {
            model = new BufferedPresentationModel (bean, trigger);
        }
    }

    public BindingPanel(final Object bean, Trigger trigger) {
        this (bean, trigger, false);
    }

    public BindingPanel(final Object bean, boolean isSelectAll) {
        this (bean, null, isSelectAll);
    }

    /**
     * Chains through the two-argument constructor, so trigger is null and the model is unbuffered.
     */
    public BindingPanel(final Object bean) {
        this (bean, null);
    }

    public CVPresentationModel getBindingModel() {
        return model;
    }

    public JRadioButton createRadioButton(final String property, final boolean value) {
        // The key prefix is the bean's runtime simple class name, not the declared type.
        return createRadioButton(model.getModel(property), model.getBean().getClass().getSimpleName(), property, value);
    }

    public JRadioButton createRadioButton(final ValueModel vm, final String class_name, final String property, final boolean value) {

        // For example, class Foo with property on gives key Foo.on for the true button and
        // Foo.on.falseText for the false button.
        String key = class_name + "." + property;
        if (!value) {
            key += ".falseText";
        }

        String text = key;

        try {
            // If the text is missing, the raw key is used as the button text instead of failing.
            text = rb.getString(key);
        } catch (Exception e) {
            // ignore
        }

        return UIFactory.createRadioButton(vm, value, text);
    }

    public JRadioButton createRadioButton (final String property, final Object value) {
        AbstractValueModel vm = model.getModel(property);

        // For example, ActionType.Print gives the key ActionType.Print. Unlike the boolean
        // variant, a failed lookup here is not caught and reaches the caller.
        final String key = value.getClass().getSimpleName() + "." + value;

        return UIFactory.createRadioButton(vm, value, rb.getString(key));
    }

    public JRadioButton createRadioButton (final ValueModel vm, final String property, final Object value) {
        final String key = value.getClass().getSimpleName() + "." + value;
        return UIFactory.createRadioButton(vm, value, rb.getString(key));
    }

    public JCheckBox createCheckBox (final String property) {
        AbstractValueModel vm = model.getModel(property);
        // The check box text comes from getLabel, so it follows the same bundle fallback as every
        // other label.
        return UIFactory.createCheckBox(vm, getLabel(property));
    }

    public JCheckBox createCheckBoxFromComponentValueModel (final String property) {
        return UIFactory.createCheckBox(model.getComponentModel(property), getLabel(property));
    }

    @SuppressWarnings("unchecked")
    public JComboBox createComboBox (final String property){
        AbstractValueModel vm = model.getModel(property);
        // The adapter starts from an empty DefaultComboBoxModel, so the box shows no entries until
        // items are added to its list model. vm only holds the selected value.
        return new JComboBox(new ComboBoxAdapter(new DefaultComboBoxModel(),vm));
    }

    @SuppressWarnings("unchecked")
    public JList createList(final String property) {
        return UIFactory.createList(new SelectionInList());
    }

    @SuppressWarnings("unchecked")
    public CNListSelectionPanel createDnDPanel (final String property, DefaultListCellRenderer cellRenderer) {
        return createDnDPanel(property, cellRenderer, false);
    }

    @SuppressWarnings("unchecked")
    public CNListSelectionPanel createDnDPanel (final String property, DefaultListCellRenderer cellRenderer, boolean simpleSelection) {
        return UIFactory.createDnDPanel(model.getModel(property), null, simpleSelection, false, cellRenderer);
    }

    public JTextField createTextField (final String property) {
        // Commit mode defaults to true and is passed straight through to UIFactory.
        return createTextField (property, true);
    }

    public JTextField createTextField (final String property, boolean isCommit) {
        return UIFactory.createTextField(model.getModel(property), isCommit);
    }

    public JTextArea createTextArea (final String property) {
        return UIFactory.createTextArea(model.getModel(property), true);
    }

    public JPasswordField createPassWordField (final String property) {
        return UIFactory.createPasswordField(model.getModel(property), true);
    }

    public JComponent setEnable (final String property, JComponent component, boolean mode){

        // When mode is true, the property's own value model drives the component's enabled state.
        // Otherwise a model derived by comparing that value with false under Operator.EQUAL drives
        // it.
        if (mode){
            new Enabler<>(model.getModel(property)).enable(component);
        } else{
            new Enabler<>(ValueModelUtil.createValueModel(model.getModel(property), false, Operator.EQUAL)).enable(component);
        }
        return component;

    }

    public String getLabel (final String property) {
        // Uses the bean's runtime class, unlike the overload below, which takes the class name as
        // a string.
        return EnumUtil.getLabel(rb, model.getBean().getClass(), property);
    }

    public String getLabel (final String classname, final String property) {
        return EnumUtil.getLabel(rb, classname, property);
    }

    public String getTitle (String titleType) {
        throw new UnsupportedOperationException();
    }

    public String getString(StringCategory category, String stringType) {
        throw new UnsupportedOperationException();
    }

    public void setValidationResult(ValidationResult validationResult) {
        this.validationResult = validationResult;
    }

    public ValidationResult createValidationResult() {
        // Replaces any previous result, so later addError and addWarning calls go into this new
        // instance.
        validationResult = new ValidationResult();
        return validationResult;
    }

    public ValidationResult getValidationResult (){
        return validationResult;
    }

    public void addError (String msg) {
        // Requires createValidationResult or setValidationResult to have run first, or
        // validationResult is null and this call throws NullPointerException.
        validationResult.addError(msg);
    }

    public void addWarning (String msg) {
        validationResult.addWarning(msg);
    }

    /**
     * Public hooks for subclasses. The base versions do nothing and report input as always valid.
     */
    public void validateUserInput() {
   }

    public void updateCVTask() {
    }

    public boolean isUserInputValid() {
        return true;
    }

    public void dispose() {
        // Releases the presentation model, so call this once the panel is discarded.
        model.release();
    }

    public IPTextField createIPTextField(String property) {
        // Copies the current value once, as text, into a new field without setting up any binding.
        // A null property value fails at toString.
        return new IPTextField(model.getModel(property).getValue().toString());
    }

    public IPTextField createIPTextField(ValueModel vm) {
        return new IPTextField(vm.getValue().toString());
    }

    public boolean isShowErrorMessage() {
        return showErrorMessage;
    }

    public void setShowErrorMessage(boolean showErrorMessage) {
        this.showErrorMessage = showErrorMessage;
    }
}
