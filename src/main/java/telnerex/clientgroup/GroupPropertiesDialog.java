/*
 * Builds its tabs in a fixed order: General and Associated Clients always, Activity Control only
 * for a group already saved (id other than 0), and SQL Authentication only when a login object is
 * passed in. OK runs validate on the trimmed name and the associated list, requires a user name
 * when the SQL settings override and do not use the local system account, and on success stores a
 * new ClientGroup built from the node's group with the edited values, applies the activity changes
 * and closes. The caller reads that group and saves it itself.
 */
package telnerex.clientgroup;

import telnerex.bizdata.DataServiceFactory;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.impl.ClientGroup;
import telnerex.commcell.ActivityControlPanel;
import telnerex.components.Utilities;
import telnerex.dialog.PDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.sql.SQLAuthenticationObject;
import telnerex.net.IdNameItem;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Properties of a client group: its name, description and member clients, and for groups with
 * SQL Server clients the SQL Server login. After the dialog closes getClientGroup returns the
 * edited copy of the group, or null when it was cancelled.
 */
public class GroupPropertiesDialog extends PDialog {

    private final GroupNode groupNode;
    private final SQLAuthenticationObject sqlAuthentication;
    /**
     * Set only on a successful OK, so it stays null for a cancelled dialog.
     */
    private IClientGroup result;
    /**
     * Null when the group has id 0, which is why OK checks it before applying.
     */
    private ActivityControlPanel activityPanel;

    private final JTextField nameField = new JTextField(30);
    private final JTextArea descriptionArea = new JTextArea(4, 30);
    private final DefaultListModel availableModel = new DefaultListModel();
    private final DefaultListModel associatedModel = new DefaultListModel();
    private final JList availableList = new JList(availableModel);
    private final JList associatedList = new JList(associatedModel);
    private final JButton addButton = new JButton(CVResourceBundle.getStringBank("S", "ADD") + " >");
    private final JButton removeButton = new JButton("< " + CVResourceBundle.getStringBank("S", "REMOVE"));
    private final JCheckBox overrideBox = new JCheckBox(CVResourceBundle.getStringBank("ControlpanelS", "Override_higher_levels_settings"));
    private final JCheckBox localSystemBox = new JCheckBox(CVResourceBundle.getStringBank("S", "USE_LOCAL_SYSTEM_ACCOUNT"));
    private final JTextField userField = new JTextField(20);
    private final JPasswordField passwordField = new JPasswordField(20);

    public GroupPropertiesDialog(Frame parent, GroupNode groupNode, boolean editable) {
        this(parent, groupNode, editable, null);
    }

    public GroupPropertiesDialog(Frame parent, GroupNode groupNode, boolean editable,
            SQLAuthenticationObject sqlAuthentication) {
        // The node's text follows the properties label after " - " only when that text is not
        // empty.
        super(groupNode.getContext(), parent, CVResourceBundle.getStringBank("S", "PROPERTIES")
                + (groupNode.toString().length() > 0 ? " - " + groupNode : ""), true);
        this.groupNode = groupNode;
        this.sqlAuthentication = sqlAuthentication;
        IClientGroup group = groupNode.getGroupObject();

        nameField.setText(group.getName());
        descriptionArea.setText(group.getDescription());
        tabbedPane.add(CVResourceBundle.getStringBank("S", "GENERAL"), createGeneralPanel());

        // A group without a client list is treated as having no members.
        IdNameItem[] members = group.getClients() == null ? new IdNameItem[0] : group.getClients();
        for (IdNameItem member : members)
            associatedModel.addElement(member);
        // Clients are compared by id, not by equals, because the members come from the group while
        // the available entries are built here as new IdNameItem objects; every client not already
        // a member becomes available.
        IClient[] clients = DataServiceFactory.getInstance(getContext()).getDataService().getAllClients();
        if (clients != null) {
            for (IClient client : clients) {
                if (!contains(associatedModel, client.getId()))
                    availableModel.addElement(new IdNameItem(client.getId(), client.getName()));
            }
        }
        tabbedPane.add(CVResourceBundle.getStringBank("S", "ASSOCIATED_CLIENTS"), createClientsPanel());

        if (group.getId() != 0) {
            // The items must be set before the panel is built, because ActivityControlPanel's
            // constructor asks the controller which activities it controls and their current
            // status.
            groupNode.getController().setItemsToSend(groupNode.getItemsToSend());
            activityPanel = new ActivityControlPanel(groupNode.getController());
            activityPanel.setEditable(editable);
            tabbedPane.add(CVResourceBundle.getStringBank("S", "ACTIVITY_CONTROL"), activityPanel);
        }
        if (sqlAuthentication != null) {
            // The check boxes and user name start from the passed object; the password field
            // starts empty.
            overrideBox.setSelected(sqlAuthentication.overrideOption);
            localSystemBox.setSelected(sqlAuthentication.useLocalSystemAccount);
            userField.setText(sqlAuthentication.userName);
            tabbedPane.add(CVResourceBundle.getStringBank("S", "SQL_AUTHENTICATION"), createSqlPanel());
        }
        setEditable(editable);
        // Packing after every tab is added sizes the dialog to fit the largest tab.
        pack();
    }

    /**
     * Lays out a two-row grid: the name label and field in row 0, the description label and its
     * scrolling area in row 1, with the field filling horizontally and the area in both
     * directions.
     */
    private JPanel createGeneralPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(4, 4, 4, 4);
        c.anchor = GridBagConstraints.NORTHWEST;
        panel.add(new JLabel(CVResourceBundle.getStringBank("S", "NAME")), c);
        c.gridx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        panel.add(nameField, c);
        c.gridx = 0;
        c.gridy = 1;
        c.fill = GridBagConstraints.NONE;
        panel.add(new JLabel(CVResourceBundle.getStringBank("S", "DESCRIPTION_1")), c);
        c.gridx = 1;
        c.fill = GridBagConstraints.BOTH;
        panel.add(new JScrollPane(descriptionArea), c);
        return panel;
    }

    /**
     * Places the available list, the button column and the associated list left to right; the
     * button column has weight 0, so any extra width goes to the two lists equally.
     */
    private JPanel createClientsPanel() {
        JPanel buttons = new JPanel(new GridLayout(2, 1, 4, 4));
        buttons.add(addButton);
        buttons.add(removeButton);
        addButton.addActionListener(e -> move(availableList, availableModel, associatedModel));
        removeButton.addActionListener(e -> move(associatedList, associatedModel, availableModel));
        JPanel center = new JPanel(new GridBagLayout());
        center.add(buttons);

        JPanel available = new JPanel(new BorderLayout());
        available.setBorder(BorderFactory.createTitledBorder(CVResourceBundle.getStringBank("S", "AVAILABLE_CLIENTS")));
        available.add(new JScrollPane(availableList));
        JPanel associated = new JPanel(new BorderLayout());
        associated.setBorder(BorderFactory.createTitledBorder(CVResourceBundle.getStringBank("S", "ASSOCIATED_CLIENTS")));
        associated.add(new JScrollPane(associatedList));

        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1;
        c.weighty = 1;
        panel.add(available, c);
        c.weightx = 0;
        panel.add(center, c);
        c.weightx = 1;
        panel.add(associated, c);
        return panel;
    }

    /**
     * The two check boxes span both columns in rows 0 and 1; the user name and password rows put
     * their label in column 0 and the field in column 1.
     */
    private JPanel createSqlPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(4, 4, 4, 4);
        c.anchor = GridBagConstraints.WEST;
        c.gridwidth = 2;
        panel.add(overrideBox, c);
        c.gridy = 1;
        panel.add(localSystemBox, c);
        c.gridwidth = 1;
        c.gridy = 2;
        panel.add(new JLabel(CVResourceBundle.getStringBank("S", "USER_NAME")), c);
        c.gridx = 1;
        panel.add(userField, c);
        c.gridx = 0;
        c.gridy = 3;
        panel.add(new JLabel(CVResourceBundle.getStringBank("S", "PASSWORD")), c);
        c.gridx = 1;
        panel.add(passwordField, c);
        return panel;
    }

    /**
     * Linear scan by id; every entry of the model is taken to be an IdNameItem.
     */
    private static boolean contains(DefaultListModel model, int id) {
        for (int i = 0; i < model.size(); i++) {
            if (((IdNameItem) model.get(i)).getId() == id)
                return true;
        }
        return false;
    }

    /**
     * Selected entries leave the source model and are appended to the target, with removeElement
     * dropping the first equal entry.
     */
    private static void move(JList from, DefaultListModel fromModel, DefaultListModel toModel) {
        for (Object item : from.getSelectedValuesList()) {
            fromModel.removeElement(item);
            toModel.addElement(item);
        }
    }

    /**
     * Checks the name, then keeps the edited copy of the group for getClientGroup.
     */
    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        String name = nameField.getText().trim();
        // Members are copied in the order shown in the associated list.
        IdNameItem[] members = new IdNameItem[associatedModel.size()];
        for (int i = 0; i < members.length; i++)
            members[i] = (IdNameItem) associatedModel.get(i);
        // The node's own group id is passed so that its current name does not count as a
        // duplicate; a new group's id is 0.
        String error = validate(name, members, groupNode.getGroupObject().getId(),
                DataServiceFactory.getInstance(getContext()).getDataService().getAllGroups());
        // The SQL check runs only if validate found nothing, so at most one message is shown; for
        // example override on, local system off and a blank user name fails.
        if (error == null && sqlAuthentication != null && overrideBox.isSelected() && !localSystemBox.isSelected()
                && userField.getText().trim().length() == 0)
            error = CVResourceBundle.getStringBank("ClientgroupS", "Username_cannot_be_empty");
        if (error != null) {
            Utilities.showErrorMessage(this, error);
            // Returning before super keeps the dialog open for correction and leaves result null.
            return;
        }
        ClientGroup group = new ClientGroup(groupNode.getGroupObject());
        group.setName(name);
        group.setDescription(descriptionArea.getText());
        group.setClients(members);
        if (sqlAuthentication != null) {
            SQLAuthenticationObject auth = new SQLAuthenticationObject();
            auth.overrideOption = overrideBox.isSelected();
            auth.useLocalSystemAccount = localSystemBox.isSelected();
            // The user name is stored as typed; only the emptiness check trims it.
            auth.userName = userField.getText();
            auth.password = new String(passwordField.getPassword());
            group.setSQLAuthenticationObject(auth);
        }
        // result is set before super handles OK, so getClientGroup returns it once OK succeeds.
        result = group;
        // Activity changes go to the server here through the panel, separately from the group
        // itself, which the caller saves.
        if (activityPanel != null)
            activityPanel.apply();
        super.okButtonActionPerformed(e);
    }

    /**
     * The error text of a group's name and members, or null when they are acceptable: a name is
     * given, at most 256 characters, not another group's, and at least one client is selected.
     */
    public static String validate(String name, IdNameItem[] members, int groupId, IClientGroup[] groups) {
        // Checks run in this order and the first failure's message is returned; the name is not
        // trimmed here, OK passes it already trimmed.
        if (name.length() == 0)
            return CVResourceBundle.getStringBank("ClientgroupS", "Please_enter_group_name6");
        // A 256-character name passes and a 257-character one fails.
        if (name.length() > 256)
            return CVResourceBundle.getStringBank("ClientgroupS", "Group_name_should_not_exceed_256_characters6");
        // A null group list skips the duplicate check.
        for (IClientGroup other : groups == null ? new IClientGroup[0] : groups) {
            // Names are compared ignoring case, so "Sales" clashes with an existing "sales" unless
            // that group has the given id; the name is put into the message.
            if (other.getId() != groupId && other.getName().equalsIgnoreCase(name))
                return java.text.MessageFormat.format(CVResourceBundle.getStringBank("ClientgroupS",
                        "ClientGroup_by_name_241001225_is_already_available6"), name);
        }
        // Only reached for a name that is given, short enough and unique.
        if (members.length == 0)
            return CVResourceBundle.getStringBank("ClientgroupS", "Please_select_at_least_one_client6");
        return null;
    }

    /**
     * The edited group, or null when the dialog was cancelled.
     */
    public IClientGroup getClientGroup() {
        return result;
    }
}
