/*
 * Builds Swing and JIDE components that are already bound to jgoodies value models or bean
 * properties. Text and numeric fields are bound through Bindings with inline converters that turn
 * the stored value to and from text. Calendar, time and description components are tied to one
 * named bean property through PropertyConnector. Converter factories map enum ordinals and
 * IdNameItem ids to and from objects, and BrowseAction links a text field to a browse bean taken
 * from Application before running it.
 */
package telnerex.cte.binder.builder;

import com.jgoodies.binding.adapter.BasicComponentFactory;
import com.jgoodies.binding.adapter.Bindings;
import com.jgoodies.binding.adapter.ToggleButtonAdapter;
import com.jgoodies.binding.beans.PropertyConnector;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.ValueModel;
import com.jidesoft.swing.ButtonStyle;
import com.jidesoft.swing.JideButton;

import telnerex.cte.CteStringBank;
import telnerex.cte.I18nAware;
import telnerex.cte.binder.ValueModelUtil;
import telnerex.cte.common.ui.ClientBrowseAction;
import telnerex.cte.common.ui.HourMinComponent;
import telnerex.cte.component.CNListSelectionPanel;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JNumericTextField2;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.NumericDocument2;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.calender.CalendarComboBox;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeRangePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.net.IdNameItem;
import telnerex.cte.util.Application;
import telnerex.cte.util.EnumUtil;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

@SuppressWarnings("unchecked")
public class UIFactory extends BasicComponentFactory {

	/**
	 * Used to ensure that only one JRadioButton of a group can be selected at
	 * the same time. To add a JRadioButton to a group use {@link javax.swing.ButtonGroup#add}
	 */
	public static JRadioButton createRadioButton(ValueModel valueModel, final Object buttonGroup, String text) {
		// With a ButtonGroup, the button is selected while the model holds Boolean.TRUE, through a
		// ToggleButtonAdapter wrapped in RadioButtonModel. Any other object goes to
		// BasicComponentFactory as the choice value that the button stands for.
		if (buttonGroup instanceof ButtonGroup) {
			ButtonGroup group = (ButtonGroup) buttonGroup;
			JRadioButton button = new JRadioButton(text);
			ToggleButtonAdapter adapter = new ToggleButtonAdapter(valueModel);
			// The wrapper stops a click on the already selected button from writing false back to
			// the model.
			button.setModel(new RadioButtonModel(adapter));
			// The group keeps at most one button selected. When another button is chosen, this
			// button's adapter writes false to its model.
			group.add(button);
			return button;
		} else {
			return BasicComponentFactory.createRadioButton(valueModel, buttonGroup, text);
		}
	}
	
	public static ValueModel createEnumToIntConverter(ValueModel model, final Enum[] values) {
		return new AbstractConverter(model) {

			@Override
			public Object convertFromSubject(Object subjectValue) {
				if(subjectValue == null) return null;
				
				for (Enum value : values) {
					// Matching uses equals against the boxed ordinal, so the subject must hold an
					// Integer. With values [A, B, C], a subject of 2 reads as C, while a Long 2 or
					// an out-of-range 5 reads as null.
					if(subjectValue.equals(value.ordinal())) return value;
				}
				return null;
			}

			@Override
			public void setValue(Object newValue) {
				// Writes store the ordinal, which keeps the subject in the Integer form that the
				// read side expects.
				if(newValue != null) subject.setValue(((Enum)newValue).ordinal());
				else subject.setValue(newValue);
			}						
		};
	}
	
	public static ValueModel createIdNameItemConverter(ValueModel model, final List values) {
		return new AbstractConverter(model) {
			@Override
			public Object convertFromSubject(Object subjectValue) {
				if(values == null || subjectValue == null) return 0;
				
				for (Object value : values) {
					// The subject is cast to Integer and compared with each item's id. The first
					// matching item is returned, and no match gives null.
					if(((IdNameItem)value).getId() == ((Integer)subjectValue)) return value;
				}

				return null;
			}

			@Override
			public void setValue(Object newValue) {
				// A cleared selection is stored as id 0 rather than null.
				if(newValue != null) subject.setValue(((IdNameItem)newValue).getId());
				else subject.setValue(0);
			}						
		};
	}
	
	public static JNumericTextField createNumericTF(ValueModel model, int min, int max) {
		// These overloads fill in a null suffix and then an empty title before reaching the full
		// builder.
		return createNumericTF(model, min, max, null);		
	}
	
	public static JNumericTextField createNumericTF(ValueModel model, int min, int max, String suffix) {
		return createNumericTF("", model, min, max, suffix);
	}
	
	public static JNumericTextField createNumericTF(String title, ValueModel model, int min, int max, String suffix) {
		JNumericTextField jtf = new JNumericTextField(title, new NumericDocument(min, max), suffix);
		Bindings.bind(jtf.getTextField(), new AbstractConverter(model) {
			@Override
			public Object convertFromSubject(Object subjectValue) {
				if(subjectValue == null) return "";
				else return ""+subjectValue;
			}

			@Override
			public void setValue(Object newValue) {
				if(newValue == null) subject.setValue(null);
				
				// Text that Integer.parseInt rejects, such as "" or "12a", throws inside the try
				// and is dropped, so the subject keeps its last value. "42" is stored as Integer
				// 42.
				try{ subject.setValue(Integer.parseInt((String)newValue)); }
				catch(Exception e) {}
			}						
		});
		return jtf;
	}
	
	public static JNumericTextField2 createLongNumericTF(ValueModel model, long min, long max) {
		return createLongNumericTF(model, min, max, null);		
	}

	public static JNumericTextField2 createLongNumericTF(ValueModel model, long min, long max, String suffix) {

		// Uses the same binding as createNumericTF, but with Long values, NumericDocument2 limits
		// and always an empty title.
		JNumericTextField2 jtf = new JNumericTextField2("", new NumericDocument2(min, max), suffix);
		Bindings.bind(jtf.getTextField(), new AbstractConverter(model) {
			@Override
			public Object convertFromSubject(Object subjectValue) {
				if(subjectValue == null) return "";
				else return ""+subjectValue;
			}

			@Override
			public void setValue(Object newValue) {
				if(newValue == null) subject.setValue(null);
				
				// Parse failures are swallowed as in the int version. "9000000000" is stored as a
				// Long, a value that would not fit in an int.
				try{ subject.setValue(Long.parseLong((String)newValue)); }
				catch(Exception e) {}
			}						
		});
		return jtf;
	}
	
	public static SList createList(ValueModel model){
		return new SList();
	}
	
	public static SList createList_2(SelectionInList model){
		SList jlist =  new SList();
		Bindings.bind(jlist, model);
		return jlist;
	}
	
	public static HourMinComponent createHourMinsChooser(ValueModel value){
		HourMinComponent cmp = new HourMinComponent();
		// connectAndUpdate first copies the model's value into the component's time property and
		// then keeps the two in step in both directions. The reverse direction needs the component
		// to fire property changes for time.
		PropertyConnector.connectAndUpdate(value, cmp, "time");
		return cmp;
	}
	
	public static TimeChooser createTimeChooser(ValueModel value) {
		TimeChooser timeChooser = new TimeChooser();
		// The same synchronisation runs against the unixTime property. The flags overload differs
		// only in the constructor it calls.
		PropertyConnector.connectAndUpdate(value, timeChooser, "unixTime");
		return timeChooser;
	}
	
	public static TimeChooser createTimeChooser(ValueModel value, int flags) {
		TimeChooser timeChooser = new TimeChooser(flags);
		PropertyConnector.connectAndUpdate(value, timeChooser, "unixTime");
		return timeChooser;
	}
	
	public static ControlledTextField createControlledTextField(ValueModel model, boolean commitOnFocusLost){
		ControlledTextField controlledTextField = new ControlledTextField("", "", 128);
		// True writes when focus leaves the field, false writes on every edit.
		Bindings.bind(controlledTextField, model, commitOnFocusLost);
		return controlledTextField;
	}
	
	public static JButton createLinkButton(Action action){
		JideButton jideButton = new JideButton(action);
		// Hyperlink styling with a transparent background and leading alignment. The button stays
		// focusable, so it can still receive keyboard focus.
		jideButton.setButtonStyle(ButtonStyle.HYPERLINK_STYLE);
		jideButton.setOpaque(false);
		jideButton.setHorizontalAlignment(SwingConstants.LEADING);
		jideButton.setRequestFocusEnabled(true);
		jideButton.setFocusable(true);
		jideButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		
		return jideButton;
	}
	
	public static JPasswordField createCVPasswordField(ValueModel model){
		// The password is kept in the model as a byte array and passes through ByteArrayConverter
		// in both directions.
		return createPasswordField(new ValueModelUtil.ByteArrayConverter(model));
	}
	
	public static JButton createToolBarButton(Icon icon, Action action) {
		JideButton button = new JideButton(action);
		// The action's text is copied into the tooltip before it is cleared, so the button shows
		// only the icon. Swapping these two lines would leave the tooltip empty.
		button.setToolTipText(button.getText());
		button.setText(null);
		button.setIcon(icon);
		return button;
	}
	
	/**
	 * Creates a CalendarComboBox without time option.
	 */
	public static CalendarComboBox createDateChooser(ValueModel model){
		return createDateChooser(model, false);
	}
	
	/**
	 * Creates a CalendarComboBox optional with time option displayed.
	 */
	public static CalendarComboBox createDateChooser(ValueModel model, boolean time){
		CalendarComboBox calendarComoBox = new CalendarComboBox(time);
		// The model is tied to the popup calendar's time property rather than to the combo box
		// itself.
		PropertyConnector.connectAndUpdate(model, calendarComoBox.getPopupCalendar(), "time");
		return calendarComoBox;
	}
	
	public static DescriptionPanel createDescriptionUI(ValueModel model){
		DescriptionPanel descPanel = new DescriptionPanel();
		PropertyConnector.connectAndUpdate(model, descPanel, "description");
		return descPanel;
	}

	public static <T> CNListSelectionPanel createDnDPanel(final ValueModel model, List<T> allItems, boolean showAvailableLabel, boolean showSelectedLabel, DefaultListCellRenderer cellRenderer) {
		return createDnDPanel(model, allItems, showAvailableLabel, showSelectedLabel, cellRenderer, null);
	}
	
	public static <T> CNListSelectionPanel createDnDPanel(final ValueModel model, List<T> allItems, boolean showAvailableLabel, boolean showSelectedLabel, DefaultListCellRenderer cellRenderer, WRActionListener add_btn_listener) {
		int width = 100;
		int height = 15;
		
		final CNListSelectionPanel panel = new CNListSelectionPanel(showAvailableLabel, showSelectedLabel, add_btn_listener);
		
		// The model must hold a List or null, and null starts the panel with nothing selected.
		List<T> selectedItems = (List<T>) model.getValue();
		if(selectedItems == null) selectedItems = new ArrayList<T>();
		List<T> availableItems = new ArrayList<T>();
		if(allItems != null) availableItems.addAll(allItems);
		// removeAll uses equals, so with all items [a, b, c] and selected [b] the available side
		// shows [a, c]. Selected items that are not in allItems still appear on the selected side.
		availableItems.removeAll(selectedItems);
		
		// Both lists must use SortedListModel, or these casts throw ClassCastException.
		final SortedListModel selectedModel = (SortedListModel) panel.selectedList.getModel();
		SortedListModel availableModel = (SortedListModel) panel.availableList.getModel();
		for(T t : availableItems) {availableModel.addElement(t);}
		for(T t : selectedItems){selectedModel.addElement(t);}

		// Fixed cell sizes of 100 by 15 let the lists skip measuring each entry.
		panel.selectedList.setFixedCellHeight(height);
		panel.availableList.setFixedCellHeight(height);

		panel.selectedList.setFixedCellWidth(width);
		panel.availableList.setFixedCellWidth(width);
		
		if(cellRenderer != null) {
			panel.selectedList.setCellRenderer(cellRenderer);
			panel.availableList.setCellRenderer(cellRenderer);
		}
		
		// The listener is added after the initial fill, so loading the lists writes nothing back
		// to the model. After that, any add, remove or change replaces the model value with a
		// fixed-size snapshot of the selected items, in the list's order.
		panel.selectedList.getModel().addListDataListener(new ListDataListener() {
			@Override public void contentsChanged(ListDataEvent e) {updateModel();}
			@Override public void intervalAdded(ListDataEvent e) {updateModel();}
			@Override public void intervalRemoved(ListDataEvent e) {updateModel();}
			private void updateModel(){model.setValue(Arrays.asList(selectedModel.toArray()));}
		});

		return panel;	
	}
	
	public static JComponent createTimeRangePanel(JRadioButton button, Object bean, String text, String toolTip){
		return new TimeRangePanel(true, false, true, button);
	}
	
	public static JComponent createTimeRangePanelFromBrowser(Object bean, String startTime, String endTime){
		TimeRangePanel startEndTime =  new TimeRangePanel(true, true, true);
		// Each pair is kept in step in both directions, with startTime and endTime naming the
		// bean's properties.
		PropertyConnector.connect(bean, startTime, startEndTime, "startTime");
		PropertyConnector.connect(bean, endTime, startEndTime, "endTime");
		return startEndTime;
	}

    public static JComponent createClientBrowse(IContext context, ValueModel model) {
        JTextField textField = createTextField(model);
        JPanel content = new JPanel(new GridBagLayout());
        // The browse button is created with the same text field, so its result is written there.
        LayoutUtils.addRow(content, textField, new JButton(new BrowseAction(textField, context)));
        return content;
    }

    public static class BrowseAction extends AbstractAction {
        private JTextField fileLocation = null;
        private IContext context = null;
        private boolean dirOnly = false;

        public BrowseAction(JTextField textField, IContext context) {
            this(textField, context, CteStringBank.Browse.getI18n());
        }
        
        public BrowseAction(JTextField fileLocation, IContext context, String title) {
            super(title);
            this.fileLocation = fileLocation;
            this.context = context;
        }

        public void actionPerformed(ActionEvent e) {
            // A null context leaves the browse bean's current context as it was.
            ClientBrowseAction csBrowseAction = Application.instance().getClientBrowseActionBean();
            if(context != null) csBrowseAction.setContext(context);
            csBrowseAction.setDirOnly(dirOnly);

            // The field's text is connected to the bean's srcPath before the bean runs, so a path
            // the bean sets lands in the field. Focus then returns to the field.
            PropertyConnector.connect(fileLocation, "text", csBrowseAction, "srcPath");
            csBrowseAction.actionPerformed(e);
            fileLocation.grabFocus();
        }

        public void setContext(IContext context) {this.context = context;}
        /**
         * dirOnly is read on each click, so a change takes effect from the next action.
         */
        public void setDirOnly(boolean dirOnly) {this.dirOnly = dirOnly;}
    }

    public static ListCellRenderer getI18nListCellRenderer(){
    	return new DefaultListCellRenderer(){
			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
				// I18nAware is tested first, so an enum that implements it uses its own text
				// rather than EnumUtil. Any other value is rendered as given.
				if(value instanceof I18nAware)
					value = ((I18nAware)value).getI18n();
				else if(value instanceof Enum)
					value = EnumUtil.getI18n((Enum)value);
				
				return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			}
    	};
    }
}
