/*
 * Stand-in for the JIDE combo box's PopupPanel (commercial, not served): the panel shown in a drop
 * down, which reports the item the user picks as its selected object.
 */
package com.jidesoft.combobox;

import java.awt.BorderLayout;
import javax.swing.JPanel;

public class PopupPanel extends JPanel {
    private Object selectedObject;

    public PopupPanel() {
        super(new BorderLayout());
    }

    public Object getSelectedObject() {
        return selectedObject;
    }

    /** Records the pick and tells "selectedObject" property listeners. */
    public void setSelectedObject(Object selected) {
        Object old = selectedObject;
        selectedObject = selected;
        firePropertyChange("selectedObject", old, selected);
    }
}
