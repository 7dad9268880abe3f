/*
 * Shows and edits the properties of one client node: the constructor copies the node's names,
 * description, version and time-zone data into fields and labels, builds the General, Version,
 * Client Group and Activity Control tabs, and works out which client groups list the node's id.
 * Pressing OK runs okButtonActionPerformed, which checks the trimmed name and sends a name/host
 * change to the GUI server only when either differs from the snapshot taken at construction. It
 * then sends a changed description through setClientProperty, rewrites the membership of each
 * group whose membership differs from the Client Group tab's selection, and applies the activity
 * control settings. Replies to the description request come back to update as message iterators.
 * The old* fields hold that construction-time snapshot, and every change check in the OK path
 * compares against them.
 */
package telnerex.clientgroup;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.DataServiceFactory;
import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.UpdateGroupFailedException;
import telnerex.bizdata.impl.ClientGroup;
import telnerex.bizdata.impl.ClientPropertiesMessageData;
import telnerex.client.ClientNode;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IGUIServer;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.commcell.ActivityControlPanel;
import telnerex.commcell.SecurityPanel;
import telnerex.components.FSTextField;
import telnerex.components.ListCollector;
import telnerex.components.Utilities;
import telnerex.components.WebserverUrlsDto;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.dialog.WebserverUrlsPanel;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.EVGui.DeDuplicationProperty;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Property dialog for one client node. It observes messages, receives browse results, listens to
 * item changes and collects list results.
 */
public class ClientPropertyDialog extends PDialog implements ObserverEx, BrowseString, ItemListener, ListCollectorListener {
    //==============================================================================
    // Statics & Constants
    //==============================================================================

    private static final String INVALID_PATCH_INSTALL_PATH = null;
    private static final String INSTALL_DIRECTORY = null;

    /**
     * This panel is for security purposes
     */
    SecurityPanel securityPanel;

    /**
     * Built in the constructor from every group and the subset that already lists this node;
     * saveGroups reads its getAssociatedGroups() selection to decide which groups gain or lose the
     * node.
     */
    ClientGroupPanel clientGroupPanel;

    /**
     * Built from the node's controller in the constructor; the OK handler calls its apply() after
     * the group memberships have been saved.
     */
    protected ActivityControlPanel controlPanel;

    /**
     * Filled by the constructor through addRow with the product version and installation directory
     * rows.
     */
    protected JPanel versionPanel;

    protected boolean serverResponded;

    /**
     * Value is in milliseconds: 120 * 1000 = 120000.
     */
    public static final int TIME_OUT_PERIOD = 120 * 1000;   //set timeout period as 120 seconds

    /**
     * Taken from the constructor argument; the name and host fields also need failToAccess to be
     * false before they become editable.
     */
    boolean editable = false;

    /**
     * Both start null until a NAS proxy media agent and its list collector are assigned.
     */
    IdNameItem m_nasProxyMediaAgent = null;
    ListCollector m_nasMediaAgentListListener = null;

    public JPanel configurationPanel;

    public JPanel settingsPanel;

    /**
     * The constructor fills it with String.valueOf(getTimeZoneStr()), so a null time zone appears
     * as the text "null".
     */
    public JSLabel timeZoneValue = new JSLabel("");

    public JSLabel clockSkewValue = new JSLabel("");

    /**
     * A label rather than a text field, so the CommServe host name cannot be edited here; the OK
     * handler writes oldCsHostName back to the node unchanged.
     */
    public JSLabel csHostNameValue = new JSLabel("");

    JRadioButton storePatchesLocally = new JRadioButton(CVResourceBundle.getStringBank("ClientgroupS", "Store_Updates_Locally7"));

    JRadioButton getPatchesFromShare = new JRadioButton(CVResourceBundle.getStringBank("ClientgroupS", "Get_Updates_from_Share"));
    /**
     * Not created at field initialisation; assign it before any use.
     */
    FSTextField patchInstallPath = null;

    JCheckBox encryptDataCB = new JCheckBox(CVResourceBundle.getStringBank("ClientgroupS", "Encrypt_Data"));
    JRadioButton regularRB = new JRadioButton(CVResourceBundle.getStringBank("ClientgroupS", "Regular"));
    JRadioButton withPassPhraseRB = new JRadioButton(CVResourceBundle.getStringBank("ClientgroupS", "With_a_Pass15Phrase"));

    JCheckBox enableSynFullCB = new JCheckBox(CVResourceBundle.getStringBank("ClientgroupS", "Enable_Synthetic_Full"));

    JRadioButton viaMediaPasswordRB = new JRadioButton(CVResourceBundle.getStringBank("ClientgroupS", "Via_Media_Password"));
    JRadioButton viaPassPhraseRB = new JRadioButton(CVResourceBundle.getStringBank("ClientgroupS", "Via_Pass15Phrase"));
    JRadioButton noAccessRB = new JRadioButton(CVResourceBundle.getStringBank("ClientgroupS", "No_Access"));
    /**
     * The trailing spaces widen the label's preferred size beyond its visible text.
     */
    JSLabel passPhraseLabel = new JSLabel(CVResourceBundle.getStringBank("ClientgroupS", "Pass15Phrase7") + "                       ");

    /**
     * Uses the same text key as the storePatchesLocally radio button, so both show the same words.
     */
    JSLabel storeUpdatesLb = new JSLabel(CVResourceBundle.getStringBank("ClientgroupS", "Store_Updates_Locally7"));
    JButton resetBt = new JButton(CVResourceBundle.getStringBank("S", "RESET_1"));
    JButton exportBt = new JButton(CVResourceBundle.getStringBank("S", "EXPORT_1"));
    JSLabel directMediaLabel = new JSLabel(CVResourceBundle.getStringBank("ClientgroupS", "Direct_Media_Access_3Media_Explorer4"));
    JPanel restoreAccessPanel = new JPanel(new GridBagLayout());

    JPanel cipherPanel = new JPanel(new GridBagLayout());
    SortedComboBoxModel cipherComboModel = new SortedComboBoxModel();
    SComboBox cipherCmbBox = new SComboBox(cipherComboModel);

    SortedComboBoxModel keyLenComboModel = new SortedComboBoxModel();
    SComboBox keyLenCmbBox = new SComboBox(keyLenComboModel);

    JPanel directMediaAccessPanel = new JPanel(new GridBagLayout());
    JPanel passPhasePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));

    JTextArea one1 = new JTextArea(CVResourceBundle.getStringBank("ClientgroupS", "dialog_ClientPropertyDialog_key43"));
    JTextArea one = new JTextArea(CVResourceBundle.getStringBank("ClientgroupS", "dialog_ClientPropertyDialog_key44"));
    JTextArea one2 = new JTextArea(CVResourceBundle.getStringBank("ClientgroupS", "dialog_ClientPropertyDialog_key45"));
    JTextArea one3 = new JTextArea(CVResourceBundle.getStringBank("ClientgroupS", "dialog_ClientPropertyDialog_key46"));
    JTextArea one4 = new JTextArea(CVResourceBundle.getStringBank("ClientgroupS", "dialog_ClientPropertyDialog_key47"));
    JSLabel m_nasProxyMediaAgentLabel = new JSLabel(CVResourceBundle.getStringBank("ClientgroupS", "Proxy_MediaAgent7"));
    SComboBox m_nasProxyMediaAgentListCombo = new SComboBox();
    /**
     * Passphrase for encrypting data
     */
    String userSpecifiedPassPhrase = new String("");

    boolean proxyClientForContentIndexAdded = false;
    //client name before modification
    public String oldClientName;
    //client host name before modification
    public String oldHostName;
    //cs host name before modification
    public String oldCsHostName;
    int whichBrowse = 0;

    boolean isNasClientComputer = false;

    /**
     * Encryption setting flag bits
     */
    public static final long ENC_SETTING = 0x000000001;
    /**
     * Encryption setting flag bits
     */
    public static final long ENC_RSA_PUBKEY = 0x00000002;
    /**
     * Encryption setting flag bits
     */
    public static final long ENC_SYNTHFULL = 0x00000004;

    /**
     * OWA Enabler information
     */
    public boolean owaEnablerInstalled = false;

    /**
     * main encryption panel
     */
    JPanel mainEncryptionPanel;
    /**
     * SBox ids
     */
    public static final int OLDBLOWFISH = 1;
    /**
     * SBox ids
     */
    public static final int BLOWFISH = 2;
    /**
     * SBox ids
     */
    public static final int AES = 3;
    /**
     * SBox ids
     */
    public static final int SERPENT = 4;
    /**
     * SBox ids
     */
    public static final int TWOFISH = 5;
    /**
     * SBox ids
     */
    public static final int DES3 = 6;

    JButton changeUserButton = new JButton(CVResourceBundle.getStringBank("ClientgroupS", "User_Name26Password"));

    /**
     * One listener instance is created with the dialog, using the constructor that takes no user.
     */
    UserPasswordActionListener myUserPassObj = new UserPasswordActionListener();

    boolean userChangedFlg = false;
    JSLabel userAccountLabelValue = new JSLabel("");

    /**
     * The support webview tab
     */
    protected WebserverUrlsPanel webUrlPanel = null;
    /**
     * Starts null; assign it before reading web server URL data.
     */
    WebserverUrlsDto urlData = null;

    Vector webServers = new Vector();

    /**
     * Created selected; updateAgentRB starts unselected.
     */
    JRadioButton commServeRB = new JRadioButton(CVResourceBundle.getStringBank("S", "COMMSERVE_1"), true);
    JRadioButton updateAgentRB = new JRadioButton(CVResourceBundle.getStringBank("ClientgroupS", "Software_Cache"));

    /**
     * Not created at field initialisation; assign it before any use.
     */
    SComboBox updateAgentCombo;
    JPanel cacheSourcePanel = new JPanel(new GridBagLayout());
    private static final String clientOwnersDelimiter = null;

    /**
     * Builds the General, Version, Client Group and Activity Control tabs from the node and its
     * loaded properties; read-only unless editable.
     */
    public ClientPropertyDialog(ClientNode cNode, boolean editable, boolean isNasClient, boolean failToAccess) {
        // Only the node's context is passed to the superclass.
        super(cNode.getContext());
        // Assigned right after super(), because the field initializer on clientNode has already
        // run and left it null; until this line getContext falls back to the superclass context.
        clientNode = cNode;
        this.editable = editable;
        isNasClientComputer = isNasClient;
        setTitle(CVResourceBundle.getStringBank("S", "PROPERTIES") + " - " + cNode);
        // Snapshot taken from the node's toString(); okButtonActionPerformed compares the trimmed
        // field text against it to decide whether a rename is sent.
        oldClientName = cNode.toString();
        // A null host name becomes "" so the later equals check works: a node with no host name
        // and an empty field gives "" equals "", and no change request is sent.
        oldHostName = cNode.getHostName() == null ? "" : cNode.getHostName();
        oldCsHostName = cNode.getClientCsHostName() == null ? "" : cNode.getClientCsHostName();
        clientNameField.setText(oldClientName);
        hostNameField.setText(oldHostName);
        descriptionPanel.setDescription(cNode.getDescription() == null ? "" : cNode.getDescription());
        // Every row goes through addRow, which relies on the panel holding only label/value pairs
        // to place the next row.
        JPanel general = new JPanel(new GridBagLayout());
        addRow(general, CVResourceBundle.getStringBank("S", "CLIENT_NAME"), clientNameField);
        addRow(general, CVResourceBundle.getStringBank("ClientgroupS", "Host_Name7"), hostNameField);
        // String.valueOf turns a null OS version or platform into the visible text "null" instead
        // of failing.
        addRow(general, CVResourceBundle.getStringBank("S", "OS_1"), new JSLabel(String.valueOf(cNode.getOSVersion())));
        addRow(general, CVResourceBundle.getStringBank("ClientgroupS", "Platform"), new JSLabel(String.valueOf(cNode.getPlatform())));
        csHostNameValue.setText(oldCsHostName);
        addRow(general, CVResourceBundle.getStringBank("ClientgroupS", "CommServe_Host_Name7"), csHostNameValue);
        timeZoneValue.setText(String.valueOf(cNode.getTimeZoneStr()));
        addRow(general, CVResourceBundle.getStringBank("ClientgroupS", "Time_Zone7"), timeZoneValue);
        addRow(general, CVResourceBundle.getStringBank("S", "DESCRIPTION_1"), descriptionPanel);
        tabbedPane.add(CVResourceBundle.getStringBank("S", "GENERAL"), general);

        versionPanel = new JPanel(new GridBagLayout());
        addRow(versionPanel, CVResourceBundle.getStringBank("ClientgroupS", "Product_Version"), new JSLabel(cNode.getVersion()));
        QinetixInstallDirVal.setText(String.valueOf(cNode.getInstallDir()));
        addRow(versionPanel, CVResourceBundle.getStringBank("ClientgroupS", "Installation_Directory7"), QinetixInstallDirVal);
        tabbedPane.add(CVResourceBundle.getStringBank("S", "VERSION"), versionPanel);

        // getContext now returns the node's context, because clientNode was set above.
        IDataService dataService = DataServiceFactory.getInstance(getContext()).getDataService();
        java.util.List<IClientGroup> associated = new java.util.ArrayList<IClientGroup>();
        // A group counts as associated when any of its members has the node's id; if a group lists
        // that id twice, the group is added to the associated list twice.
        IClientGroup[] groups = dataService.getAllGroups();
        for (IClientGroup group : groups) {
            for (IdNameItem member : group.getClients()) {
                if (member.getId() == cNode.getId())
                    associated.add(group);
            }
        }
        // The panel gets the full group array plus the associated subset, and saveGroups later
        // compares its selection against a fresh getAllGroups result.
        clientGroupPanel = new ClientGroupPanel(groups, associated.toArray(new IClientGroup[0]));
        tabbedPane.add(CVResourceBundle.getStringBank("ClientgroupS", "Client_Group"), clientGroupPanel);

        controlPanel = new ActivityControlPanel(cNode.getController());
        tabbedPane.add(CVResourceBundle.getStringBank("S", "ACTIVITY_CONTROL"), controlPanel);

        // Names can be edited only when the dialog is editable and the node was accessible; the
        // description and activity control depend on editable alone.
        clientNameField.setEditable(editable && !failToAccess);
        hostNameField.setEditable(editable && !failToAccess);
        descriptionPanel.setEditable(editable);
        controlPanel.setEditable(editable);
        setEditable(editable);
        // Sizes the dialog to the preferred sizes of the tabs built above.
        pack();
    }

    /**
     * Instance field initializers run before the constructor body, so both fields exist when the
     * constructor fills them even though they are declared after it.
     */
    private final JTextField clientNameField = new JTextField(30);
    private final JTextField hostNameField = new JTextField(30);

    /**
     * Each call adds exactly two components, a label in column 0 and the value in column 1, so
     * componentCount / 2 is the next free row: after three rows the panel holds 6 components and
     * the fourth row goes to gridy 3. The value column gets weightx 1 and horizontal fill so it
     * takes all extra width; the same constraints object is reused for both cells, keeping them on
     * one row.
     */
    private static void addRow(JPanel panel, String label, Component value) {
        java.awt.GridBagConstraints c = new java.awt.GridBagConstraints();
        c.gridx = 0;
        c.gridy = panel.getComponentCount() / 2;
        c.anchor = java.awt.GridBagConstraints.NORTHWEST;
        c.insets = new java.awt.Insets(4, 4, 4, 4);
        panel.add(new JSLabel(label), c);
        c.gridx = 1;
        c.weightx = 1;
        c.fill = java.awt.GridBagConstraints.HORIZONTAL;
        panel.add(value, c);
    }

    /**
     * bt and patchBrowseBt show the same text, so code can tell them apart only by reference.
     */
    JButton bt = new Utilities.NonDefaultButton(CVResourceBundle.getStringBank("S", "BROWSE"));
    JButton patchBrowseBt = new Utilities.NonDefaultButton(CVResourceBundle.getStringBank("S", "BROWSE"));
    JButton editBt = new Utilities.NonDefaultButton(CVResourceBundle.getStringBank("S", "EDIT"));


    /**
     * Delegates every action event to PDialog unchanged.
     */
    @Override
    public void actionPerformed(ActionEvent obj) {
        super.actionPerformed(obj);
    }

    
    public void setSrcPath(Object browseControl) {
    }

    public void getClientInterfaces() throws Utilities.TimeOutException {

    }

    /**
     * Getting the Proxy Media Agent List details for the NAS client
     */
    public void getProxyMAListForNas() {
    }

    public void notifyDone() {
    }

    /**
     * Pairs a cipher name with an integer code.
     */
    public static class CipherTypeCode {
        protected String cipherType;
        protected int cipherCode;

        public CipherTypeCode() {
        }

        public CipherTypeCode(String type, int code) {
        }

        @Override
        public String toString() {
            return null;
        }
    }

    ClientNode clientNode = null;

    JSLabel interfaceLb = new JSLabel(CVResourceBundle.getStringBank("ClientgroupS", "Default_Network_Interface7"));
    SortedComboBoxModel comboModel = new SortedComboBoxModel();
    SComboBox interfaceComboBox = new SComboBox(comboModel);
    /**
     * These labels are created with no text and show nothing until text is set.
     */
    JSLabel JLabel2 = new JSLabel();
    JSLabel QinetixInstallDirVal = new JSLabel("");
    JSLabel hostNameValueLabel = new JSLabel();
    JSLabel JLabel4 = new JSLabel();
    JSLabel JLabel6 = new JSLabel();
    JSLabel JLabel7 = new JSLabel();
    JSLabel lbBaselineStatusValue = new JSLabel();
    /**
     * Starts with the text "5".
     */
    JNumericTextField JTextField1 = new JNumericTextField("5", new NumericDocument(0, 9));
    JSLabel JLabel8 = new JSLabel();
    JNumericTextField JTextField2 = new JNumericTextField("", new NumericDocument(0, 100));
    JSLabel JLabel10 = new JSLabel();
    JNumericTextField JTextField3 = new JNumericTextField("", new NumericDocument(0, 10000));
    JTextField dirPathTextField = new JTextField();
    SList patchesList = new SList(new SortedListModel(false));
    JCheckBox dataEncryptCB = new JCheckBox(CVResourceBundle.getStringBank("ClientgroupS", "Data_Encryptions") + " ");
    JCheckBox contentIndexingCB = new JCheckBox(CVResourceBundle.getStringBank("S", "CONTENT_INDEXING_1") + " ");
    DescriptionPanel descriptionPanel = new DescriptionPanel();
    JSLabel JLabel45 = new JSLabel();
    JSLabel proxyContentIndexClient = new JSLabel(CVResourceBundle.getStringBank("ClientgroupS", "Proxy_Client_For_Content_Indexing7"));
    /**
     * Not created at field initialisation; assign it before any use.
     */
    SComboBox proxyContentIndexComboBox;

    /**
     * Saves what changed: the names (changeClientNames; its 1024 reply comes to the node), the
     * description (setClientProperty), the group memberships (updateGroup) and the activities.
     */
    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        // Both inputs are trimmed, so a name made only of spaces becomes empty and is rejected
        // below.
        String name = clientNameField.getText().trim();
        String host = hostNameField.getText().trim();
        // On an empty name the handler shows an error and returns before any request is sent, and
        // super.okButtonActionPerformed is not reached.
        if (name.length() == 0) {
            Utilities.showErrorMessage(this, CVResourceBundle.getStringBank("S", "CLIENT_NAME"));
            return;
        }
        IGUIServer server = CommCellRuntimeContext.instance(getContext()).getGUIServer();
        // A change to either the name or the host alone is enough to send the request.
        if (!name.equals(oldClientName) || !host.equals(oldHostName)) {
            // The old values are stored on the node before the new ones are set, so the node keeps
            // both sets while the server reply is pending.
            clientNode.setOldClientName(oldClientName);
            clientNode.setOldHostName(oldHostName);
            clientNode.setOldCsHostName(oldCsHostName);
            clientNode.setClientName(name);
            clientNode.setHostName(host);
            // The CommServe host name is reset to its snapshot because this dialog offers no way
            // to edit it.
            clientNode.setClientCsHostName(oldCsHostName);
            // Unchanged parts are sent as "": changing only the host from "a" to "b" sends name ""
            // and host "b". The node itself is passed as the last argument, so the reply goes to
            // it rather than to this dialog.
            server.changeClientNames(clientNode.getLockHandle(), clientNode.getDomainId(), clientNode.getId(),
                    name.equals(oldClientName) ? "" : name, host.equals(oldHostName) ? "" : host, "", 0,
                    isNasClientComputer, clientNode);
        }
        String description = descriptionPanel.getDescription();
        // A null description on the node counts as "", so leaving an empty description unchanged
        // sends nothing.
        if (!description.equals(clientNode.getDescription() == null ? "" : clientNode.getDescription())) {
            ClientPropertiesMessageData data = new ClientPropertiesMessageData(clientNode.getIdNameItem());
            // The description is sent under property key 2016 in the message data built for this
            // node.
            data.setProperty(2016, description);
            // The dialog passes itself as the reply target, and update below handles that reply.
            server.setClientProperty(data, this);
            // The node is updated locally at once, without waiting for the server reply.
            clientNode.setDescription(description);
        }
        // Group membership and activity control are saved on every OK, whether or not the names or
        // description changed; super is called last, after all requests have been issued.
        saveGroups();
        controlPanel.apply();
        super.okButtonActionPerformed(e);
    }

    /** Adds the client to the groups newly associated and removes it from those left. */
    private void saveGroups() {
        IDataService dataService = DataServiceFactory.getInstance(getContext()).getDataService();
        // contains() depends on equality between the panel's groups and the freshly fetched ones,
        // since the two arrays come from separate getAllGroups calls.
        java.util.List<IClientGroup> wanted = java.util.Arrays.asList(clientGroupPanel.getAssociatedGroups());
        for (IClientGroup group : dataService.getAllGroups()) {
            // Rebuilds each group's member list without this node, noting whether the node was
            // there, so one list serves both adding and removing.
            java.util.List<IdNameItem> members = new java.util.ArrayList<IdNameItem>();
            boolean member = false;
            for (IdNameItem item : group.getClients()) {
                if (item.getId() == clientNode.getId())
                    member = true;
                else
                    members.add(item);
            }
            // Groups whose membership already matches the selection are skipped, so only groups
            // that changed are sent to updateGroup.
            if (member == wanted.contains(group))
                continue;
            // Reached only when membership must change: if the node was absent it is appended; if
            // it was present the rebuilt list already lacks it, which removes it.
            if (!member)
                members.add(clientNode.getIdNameItem());
            // A copy of the group gets the new member array, leaving the fetched group object
            // untouched.
            ClientGroup changed = new ClientGroup(group);
            changed.setClients(members.toArray(new IdNameItem[0]));
            // A failed update shows its message, and the loop goes on with the remaining groups.
            try {
                dataService.updateGroup(changed);
            } catch (UpdateGroupFailedException ex) {
                Utilities.showErrorMessage(this, ex.getMessage());
            }
        }
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    @Override
    public void helpButtonActionPerformed(ActionEvent e) {
        super.helpButtonActionPerformed(e);
    }

    public String getDirPath() {
        return null;
    }

    /**
     * Method to check if the encryption tab information of the associated client is modified or not.
     */
    public boolean isEncryptionTabModified() {
        return false;
    }

    public void sendEncryptionDetail() {
    }

    public void isEnterPassWardDialogCanceled(boolean enterPassWardCanceled) {
    }

    /** The reply of setClientProperty: a response item with id 0 carries the error. */
    public void update(Observable msgQ, Object msg) {
        // The message must be a GUIMessageIterator; anything else fails the cast with a
        // ClassCastException.
        GUIMessageIterator iterator = (GUIMessageIterator) msg;
        // Only messages of type 9 are handled; every other message is ignored.
        if (iterator.getType() != 9)
            return;
        try {
            // Each response item whose id is 0 shows its name as an error message; every other
            // item is skipped by its own size, so the iterator stays lined up on the next item.
            while (iterator.next()) {
                if (iterator.getItemType() == GUIMessageConstants.RESPONSE_ITEM) {
                    IdNameItem response = iterator.getIdNameItem();
                    if (response.getId() == 0)
                        Utilities.showErrorMessage(response.getName());
                } else {
                    iterator.skip(iterator.getItemSize());
                }
            }
        } catch (java.io.IOException e) {
            // An IOException stops reading the message; it is printed, and the items left in the
            // message are not examined.
            e.printStackTrace();
        }
    }

    @Override
    public void setFirstFocusForTab(int tabId) {

    }

    public String getClientName() {
        // Returns the raw field text, which, unlike the text the OK handler uses, is not trimmed.
        return clientNameField.getText();
    }

    public void setClientName(String clientName) {
        clientNameField.setText(clientName);
    }

    public String getHostName() {
        return hostNameField.getText();
    }

    public void setHostName(String hostName) {
        hostNameField.setText(hostName);
    }

    public String getCsHostName() {
        return null;
    }

    public void setCsHostName(String csHostName) {
    }

    public String getOldClientName() {
        return oldClientName;
    }

    /**
     * Changes the baseline that okButtonActionPerformed compares the name field against, so
     * setting it to the current text suppresses the rename request.
     */
    public void setOldClientName(String oldClientName) {
        this.oldClientName = oldClientName;
    }

    public String getOldHostName() {
        return oldHostName;
    }

    /**
     * Same role as setOldClientName, for the host name comparison.
     */
    public void setOldHostName(String oldHostName) {
        this.oldHostName = oldHostName;
    }

    public String getOldCsHostName() {
        return null;
    }

    public void setOldCsHostName(String oldCsHostName) {
    }

    public void itemStateChanged(ItemEvent event) {
    }

    public void enabledOrDisableEncryptionPanel(boolean pick) {
    }

    public void setUserSpecifiedPassPhrase(String passPhrase) {
    }

    // Method to check Backward Compatability.
    public boolean isPreFiveDotNineVersion() {
        return false;
    }

    public void receivedEndOfList(telnerex.cte.component.ListCollector listCollector) {
    }

    @Override
    public void acceptChanges() {
    }

    @Override
    public boolean acceptChanges(Component focus) {
        return false;
    }

    // Handles the user name and password button
    class UserPasswordActionListener implements ActionListener {
        /**
         * Both start null until a user and password are given.
         */
        String user = null;
        String pass = null;

        public UserPasswordActionListener(String user) {
        }

        public UserPasswordActionListener() {

        }

        public void actionPerformed(ActionEvent ae) {
        }

        public void setUser(String u) {
        }

        public void changeNTUserAction() {
        }

        public void setHelpIdForAcctDialog(String id) {
        }

        public String getHelpIdForAcctDialog() {
            return null;
        }
    }

    private static final String ENCRYPTION_WARNING_FOR_NAS = null;

    @Override
    public IContext getContext() {
        // Returns the superclass context while clientNode is null, as during super() and the field
        // initializers, and the node's context after that.
        return clientNode == null ? super.getContext() : clientNode.getContext();
    }

    /**
     * Panel bound to a DeDuplicationProperty through BindingPanel, with changes driven by the
     * given Trigger.
     */
    private static class DeduplicationPanel extends BindingPanel implements DeDuplicationProperty.Fields {

        public static DeduplicationPanel create(DeDuplicationProperty bindingObject, Trigger trigger) {
            return null;
        }

        public void dispose() {

        }

        /**
         * Private, so code outside ClientPropertyDialog can get an instance only through create().
         */
        private DeduplicationPanel(DeDuplicationProperty bindingObject, Trigger trigger) {
            super(bindingObject, trigger);
        }

        // Is DeDuplication web page & help content available for this OS Type.
        public static boolean isDeDuplicationAllowedForThisOSType(int osId) {
            return false;
        }
    } //End Class DeduplicationPanel

    @Override
    public CvEntity getCvEntity() {
        // Built from the current clientNode, so the result follows whichever node the dialog was
        // constructed with.
        return CvEntity.getAppIdItem(clientNode);
    }
}
