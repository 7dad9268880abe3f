/*
 * Stand-in for the JIDE combo box's ListChooserPanel (commercial, not served): a drop-down panel
 * with a list; clicking an item (or Enter) picks it.
 */
package com.jidesoft.combobox;

import java.awt.BorderLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class ListChooserPanel extends PopupPanel {
    private final JList list;

    public ListChooserPanel(Object[] items) {
        list = new JList(new DefaultComboBoxModel(items));
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        list.setVisibleRowCount(Math.min(12, Math.max(1, items.length)));
        list.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent e) {
                int i = list.locationToIndex(e.getPoint());
                if (i >= 0) {
                    setSelectedObject(list.getModel().getElementAt(i));
                }
            }
        });
        list.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER && list.getSelectedValue() != null) {
                    setSelectedObject(list.getSelectedValue());
                }
            }
        });
        add(new JScrollPane(list), BorderLayout.CENTER);
    }

    public JList getList() {
        return list;
    }
}
