/*
 * Stand-in for the JIDE grouped list's GroupList (commercial, not served): a JList over a list
 * model whose items are shown under group headings; here the model supplies the items in group
 * order and the list shows them as they come.
 */
package com.jidesoft.list;

import javax.swing.JList;
import javax.swing.ListModel;

public class GroupList extends JList {
    public GroupList(ListModel model) {
        super(model);
    }
}
