/*
 * Shows a client's group membership as two lists, groups it can join on the left and groups it
 * belongs to on the right, with > and < buttons in the middle column that move the selected
 * entries across. Each list is backed by a model the panel owns, and getAssociatedGroups reads the
 * right-hand model, so what the user moved is what the caller gets back.
 */
package telnerex.clientgroup;

import telnerex.bizdata.IClientGroup;
import telnerex.i18n.CVResourceBundle;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The client groups tab of a client's properties: the groups the client belongs to and the groups
 * it can be added to.
 */
public class ClientGroupPanel extends JPanel {

    /**
     * Backs the left list; it starts with every available group minus the associated ones.
     */
    private final DefaultListModel availableModel = new DefaultListModel();
    private final DefaultListModel associatedModel = new DefaultListModel();

    public ClientGroupPanel(IClientGroup[] available, IClientGroup[] associated) {
        super(new GridLayout(1, 3, 4, 4));
        for (IClientGroup group : available)
            availableModel.addElement(group);
        // removeElement matches by equals and drops only the first match, so a group passed in
        // both arrays ends up on the right only; an associated group absent from the available
        // array is still added on the right.
        for (IClientGroup group : associated) {
            availableModel.removeElement(group);
            associatedModel.addElement(group);
        }
        JList availableList = new JList(availableModel);
        JList associatedList = new JList(associatedModel);
        JButton add = new JButton(">");
        JButton remove = new JButton("<");
        add.addActionListener(e -> move(availableList, availableModel, associatedModel));
        remove.addActionListener(e -> move(associatedList, associatedModel, availableModel));

        JPanel left = new JPanel(new BorderLayout());
        left.setBorder(BorderFactory.createTitledBorder(CVResourceBundle.getStringBank("ClientgroupS", "Available_Client_Groups")));
        left.add(new JScrollPane(availableList));
        JPanel buttons = new JPanel(new GridLayout(2, 1, 4, 4));
        buttons.add(add);
        buttons.add(remove);
        JPanel middle = new JPanel();
        middle.add(buttons);
        JPanel right = new JPanel(new BorderLayout());
        right.setBorder(BorderFactory.createTitledBorder(CVResourceBundle.getStringBank("ClientgroupS", "Associated_Client_Groups")));
        right.add(new JScrollPane(associatedList));
        add(left);
        add(middle);
        add(right);
    }

    /**
     * Moves each selected entry from one model to the other, appending it at the end; with nothing
     * selected nothing changes.
     */
    private static void move(JList from, DefaultListModel fromModel, DefaultListModel toModel) {
        for (Object item : from.getSelectedValuesList()) {
            fromModel.removeElement(item);
            toModel.addElement(item);
        }
    }

    /**
     * The groups the client is to belong to.
     */
    public IClientGroup[] getAssociatedGroups() {
        // Returns a new array in list order, empty when nothing is associated.
        IClientGroup[] groups = new IClientGroup[associatedModel.size()];
        associatedModel.copyInto(groups);
        return groups;
    }
}
