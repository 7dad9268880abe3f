/*
 * Shows a combo box of time zones from the application's timezone list, tells registered
 * ChangeTimeZoneInterface listeners when the user selects one, and converts between TimeZone
 * objects and IdIdNameItem records. The constructor builds the combo, hooks a selection listener
 * that records hasChanged and notifies listeners, then lays the panel out in one of three styles.
 * The static browseTimeZone and setBrowseTimeZone fields are shared by every panel: each new panel
 * clears the flag, and while it is set, every selection in any panel also updates browseTimeZone.
 * restTimeZoneFromSchedule swaps in a model with extra entries at the top, ending in a separator
 * row that TimeZoneComboBoxUI keeps from staying selected.
 */
package telnerex.cte.component.calender;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.Utilities;
import telnerex.cte.net.IdIdNameItem;
import telnerex.cte.util.Application;
import telnerex.cte.util.CVTimezone;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

public class TimeZonePanel extends JPanel
{
    public static final int X_AXIS = 0;
    public static final int WIZARD = 1;
    public static final int Y_AXIS = 2;
    /**
     * COMMESERVER_TIMEZONE, CLIENT_TIMEZONE and LINE_TIMEZONE mark the entries that
     * restTimeZoneFromSchedule adds ahead of the real zones; LINE_TIMEZONE is the separator row
     * that the renderer and the popup UI check for.
     */
    public static final int COMMESERVER_TIMEZONE=1000;
    public static final int CLIENT_TIMEZONE=1001;
    public static final int LINE_TIMEZONE=-1000;
    SComboBox timeZoneCombo;
    Vector listeners = new Vector();
    JCheckBox dayLightCb = new JCheckBox(CteStringBank.TimeZonePanel_0.getI18n() , true);
    boolean hasChanged=false;
    /**
     * Static, so one panel setting it affects how every other live panel handles its selections
     * until the next constructor clears it.
     */
    static boolean setBrowseTimeZone = false;
    public static TimeZone browseTimeZone = Application.commServerTimeZone;

    JLabel JLabel1 = new JLabel();

    public TimeZonePanel(boolean wizard)
    {
        this(wizard ? WIZARD : 0);
    }
    /**
     * WIZARD gives a label-and-combo row, Y_AXIS stacks the label above the combo, and any other
     * value, X_AXIS included, gives a titled-border dialog layout.
     */
    public TimeZonePanel(int x)
    {
        setBrowseTimeZone = false;
        timeZoneCombo = new SComboBox(Application.instance().getTimezoneList(), false);
        timeZoneCombo.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent event)
            {
                // Only SELECTED events are handled, so the DESELECTED event that Swing fires for
                // the old item does not notify listeners a second time.
                if (event.getStateChange() == event.SELECTED)
                {
                    hasChanged=true;
                    timeZoneCombo.setToolTipText(timeZoneCombo.getSelectedItem().toString());
                    setTimeZone();
                    if(setBrowseTimeZone == true)
                    browseTimeZone=getSelectedTimeZone();
                }
            }
        });
        if (x == WIZARD)
        {
            wizardPageInit();
        }
        else if(x == Y_AXIS)
        {
            doYLayoutInit();
        }
        else
        {
            dialogInit();
        }
        // When nothing is selected after layout, the shared browseTimeZone is tried; the tooltip
        // is set only if that produced a selection.
        if (timeZoneCombo.getSelectedItem() == null)
        {
            timeZoneCombo.setSelectedItem(browseTimeZone);
        }
        if(timeZoneCombo.getSelectedItem()!=null)
        timeZoneCombo.setToolTipText(timeZoneCombo.getSelectedItem().toString());

    }
    private void doYLayoutInit()
    {
        this.setLayout(new GridBagLayout());
        GridBagConstraints c = Utilities.getRightConstraints();
        c.insets = new Insets(0, 0, 0, 0);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        add(new JLabel(CteStringBank.Time_Zone.getI18n()),c);
        add(timeZoneCombo, c);
    }
    /**
     * Assigns the static field, so the value is seen by every panel.
     */
    public void setBrowseTimeZone(TimeZone browseTimeZone)
    {
        this.browseTimeZone = browseTimeZone;
    }
    /**
     * Turns on shared tracking and selects the entry whose ID matches browseTimeZone, falling back
     * to the comm server zone.
     */
    public void setBrowseTimeZone()
    {
        setBrowseTimeZone = true;
        setChanged(getTimeZoneItem(browseTimeZone));
    }

    public void addTimZoneListener(ChangeTimeZoneInterface  changedTimeZoneInterface)
    {
        listeners.addElement(changedTimeZoneInterface);
    }

    public boolean hasChanged()
    {
        return hasChanged;
    }

    /**
     * Looks up the list entry whose ID equals gmt.toString(). A null item, an empty name or an
     * unknown ID falls back to the entry matching the comm server zone's ID and sets hasChanged.
     * If that ID is absent too, the combo is cleared.
     */
    public void setChanged(IdIdNameItem gmt)
    {
        SimpleTimeZone element = null;
        Vector tzList = Application.instance().getTimezoneList();

        if (gmt != null && gmt.toString().length() != 0)
        {
            for (int i = 0; i < tzList.size(); i++)
            {
                if (((SimpleTimeZone)tzList.elementAt(i)).getID().equals(gmt.toString()))
                {
                    element = (SimpleTimeZone)tzList.elementAt(i);
                    break;
                }
            }
        }
        if (element == null)
        {
            hasChanged=true;

            String commServeTimeZone = Application.commServerTimeZone.getID();
            for(int i=0;i < tzList.size(); i++){
                if(((SimpleTimeZone)tzList.elementAt(i)).getID().equals(commServeTimeZone)){
                    element =(SimpleTimeZone)tzList.elementAt(i);
                    break;
                }
            }
        }
        timeZoneCombo.setSelectedItem(element);
    }

    /**
     * Passes tz to the combo as is, so it selects only if the model holds an equal entry.
     */
    public void setSelectedTimeZone(TimeZone tz)
    {
         timeZoneCombo.setSelectedItem(tz);
    }

    /**
     * With nothing selected, returns the first model entry rather than null; it returns null only
     * when the model is empty.
     */
    public SimpleTimeZone getSelectedTimeZone()
    {
        if(timeZoneCombo.getSelectedItem() == null){
            if (timeZoneCombo.getModel().getSize() == 0){
                return null;
            }else{
                return (SimpleTimeZone)timeZoneCombo.getModel().getElementAt(0);
            }
        }
        return (SimpleTimeZone)timeZoneCombo.getSelectedItem();
    }

    public IdIdNameItem getSelectedTimeZoneItem()
    {
        return getTimeZoneItem(getSelectedTimeZone());
    }
    /**
     * Rebuilds a zone from an item, undoing getTimeZoneItem: a second id of 104400 gives -(104400
     * - 86400) * 1000 = -18000000 ms, that is UTC-5. The ID comes from the item's text, and
     * toString is overridden to return that ID so the combo shows it.
     */
    public static SimpleTimeZone getTimeZone(IdIdNameItem item)
    {
        SimpleTimeZone timeZone = new SimpleTimeZone(TimeZone.getDefault().getRawOffset(), TimeZone.getDefault().getID()) {public String toString() { return getID();}};
        timeZone.setStartRule(0, 0, 0);
        timeZone.setID(item.toString());
        // the item's second id holds the offset in seconds, shifted by one day
        timeZone.setRawOffset(-(item.getSecondId() - 86400) * 1000);
        return timeZone;
    }
    /**
     * The first id is 1 when the zone uses daylight time, else 0. Example: an offset of -18000000
     * ms is -18000 s, so the id is 86400 - (-18000) = 104400, which keeps the value positive for
     * offsets within one day.
     */
    public static IdIdNameItem getTimeZoneItem(TimeZone timeZone)
    {
        int daylight = timeZone.useDaylightTime() ? 1 : 0;
        int id = 86400-(timeZone.getRawOffset() / 1000);
        String name = timeZone.getID();
        return new IdIdNameItem(daylight, id, name);
    }
     /**
      * Sends the current selection, which may be null with an empty model, to every registered
      * listener in the order they were added.
      */
     void setTimeZone()
     {
         SimpleTimeZone zone = getSelectedTimeZone();
         for (int i = 0; i < listeners.size(); i++)
         {
             ((ChangeTimeZoneInterface)listeners.elementAt(i)).setTimeZone(zone);
         }
     }

    public void dialogInit()
    {
        this.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints;
        gridBagConstraints = new GridBagConstraints();
        add(timeZoneCombo, Utilities.getConstraints(gridBagConstraints,
                                       0,
                                       0,
                                       1,
                                       1,
                                       1.0,
                                       1.0,
                                       GridBagConstraints.CENTER,
                                       GridBagConstraints.HORIZONTAL,
                                       new Insets(0, 10, 2, 10))
            );
        setBorder(BorderFactory.createTitledBorder(CteStringBank.Time_Zone.getI18n()));
    }

    /**
     * The label takes column 0 at its natural size; the combo starts at column 1, spans four
     * columns and takes all extra space.
     */
    public void wizardPageInit()
    {
        this.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints;

        gridBagConstraints = new GridBagConstraints();

        JLabel1.setText(CteStringBank.Time_Zone7.getI18n());
        add(JLabel1, Utilities.getConstraints(gridBagConstraints,
                                       0,
                                       0,
                                       1,
                                       1,
                                       0.0,
                                       0.0,
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(5, 5, 5, 28))
            );
        add(timeZoneCombo, Utilities.getConstraints(gridBagConstraints,
                                       1,
                                       0,
                                       4,
                                       1,
                                       1.0,
                                       1.0,
                                       GridBagConstraints.CENTER,
                                       GridBagConstraints.HORIZONTAL,
                                       new Insets(5, 5, 5, 5))
            );
        // The prototype value fixes the combo's preferred width from that text instead of
        // measuring every entry.
        timeZoneCombo.setPrototypeDisplayValue("(GMT-05:00) Eastern Time (US & Canada)       ");//Max length of the TimeZone
    }


    /**
     * Reselects the comm server zone through setChanged(null), which also sets hasChanged, and
     * only then disables the combo.
     */
    public void setDisable()
    {
        setChanged(null);
        timeZoneCombo.setEnabled(false);
    }
    /**
     * Toggles only the label and the combo.
     */
    public void setEnabled(boolean flag)
    {
        JLabel1.setEnabled(flag);
        timeZoneCombo.setEnabled(flag);
    }

    public void setDefaultTimeZone()
    {
        timeZoneCombo.setSelectedItem(Application.commServerTimeZone);
    }

    /**
     * Builds a copy of the shared timezone list so the inserted entries do not change it. The comm
     * server entry goes first, the client entry second when asked for, and the separator always
     * follows them. It then installs the separator-aware UI and renderer and selects the comm
     * server zone.
     */
    public void restTimeZoneFromSchedule(boolean addClientTimeZoneOption)
    {
        Vector timeZoneList = new Vector(Application.instance().getTimezoneList());
        timeZoneList.add(0, new CVTimeZoneForDummyEntry(COMMESERVER_TIMEZONE, 0,CteStringBank.CommServe_Time_Zone.getI18n()));
        if(addClientTimeZoneOption) {
            timeZoneList.add(1, new CVTimeZoneForDummyEntry(CLIENT_TIMEZONE, 0, CteStringBank.Client_Time_Zone.getI18n()));
            timeZoneList.add(2, new CVTimeZoneForDummyEntry(LINE_TIMEZONE, 0, ""));
        }else{
            timeZoneList.add(1, new CVTimeZoneForDummyEntry(LINE_TIMEZONE, 0, ""));
        }

        timeZoneCombo.setModel(new SortedComboBoxModel(timeZoneList, false));
        timeZoneCombo.setUI(new TimeZoneComboBoxUI());
        timeZoneCombo.setRenderer(new DefaultListCellRenderer(){
                // The separator row is always drawn as unselected and unfocused, with a two-pixel
                // gray line under it, so it looks like a divider and not a choice.
                public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                    if(value instanceof CVTimezone && ((CVTimezone)value).getTZId() == LINE_TIMEZONE){
                        JLabel c = (JLabel) super.getListCellRendererComponent(list, value, index, false, false);
                        c.setBorder(BorderFactory.createMatteBorder(0, 0, 2, 0, Color.gray));
                        return c;
                    }
                    return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);}
                });

        timeZoneCombo.setSelectedItem(Application.commServerTimeZone);
        if(timeZoneCombo.getSelectedItem()!=null)
        timeZoneCombo.setToolTipText(timeZoneCombo.getSelectedItem().toString());

    }

    public void setDefaultTimeZone(int index)
    {
        timeZoneCombo.setSelectedIndex(index);
    }

    /**
     * Its toString returns the ID, so the combo shows the name passed in.
     */
    public static class CVTimeZoneForDummyEntry extends CVTimezone
    {
        public CVTimeZoneForDummyEntry(int daylight, int id, String name)
        {
            super(daylight,id,name);
        }
        public String toString()
        {
            return getID();
        }
    }

    /**
     * Replaces the default popup so that releasing the mouse on the separator row puts back the
     * selection that was current before the press.
     */
    class TimeZoneComboBoxUI extends BasicComboBoxUI{
        /**
         * Holds the last real selection. It is set when the popup is created and refreshed on
         * every press and after every click.
         */
        Object obect =null;

        protected ComboPopup createPopup() {
            final BasicComboPopup popup = new BasicComboPopup(comboBox);
            obect = comboBox.getSelectedItem();
            popup.getList().addMouseListener(new MouseAdapter() {
                // Remembers the selection at each press, unless it is the separator, so a release
                // on the separator has a real zone to restore.
                public void mousePressed(MouseEvent e) {
                    Object current = comboBox.getSelectedItem();
                    if (!(current instanceof CVTimezone && ((CVTimezone)current).getTZId() == LINE_TIMEZONE)) {
                        obect = current;
                    }
                }
                public void mouseReleased(MouseEvent e) {
                    if (e.getSource() == popup.getList()) {
                        if (popup.getList().getModel().getSize() > 0) {
                            // A release on a different row selects it. A release on the row
                            // already selected either restores the remembered item, when that row
                            // is the separator, or copies the value into the editor.
                            if (comboBox.getSelectedIndex() != popup.getList().getSelectedIndex()) {
                                comboBox.setSelectedIndex(popup.getList().getSelectedIndex());
                            }else{
                                Object object = popup.getList().getSelectedValue();
                                if(object instanceof CVTimezone && ((CVTimezone)object).getTZId() == LINE_TIMEZONE){
                                    comboBox.setSelectedItem(obect);
                                    // Returns before the popup is hidden and before the remembered
                                    // item is refreshed.
                                    return;
                                }
                                comboBox.getEditor().setItem(popup.getList().getSelectedValue());
                            }
                        }
                        comboBox.setPopupVisible(false);

                        if (comboBox.isEditable() && comboBox.getEditor() != null) {
                            comboBox.configureEditor(comboBox.getEditor(),comboBox.getSelectedItem());
                        }
                        obect = comboBox.getSelectedItem();
                    }
                }
            });
            return popup;
        }
    }
}
