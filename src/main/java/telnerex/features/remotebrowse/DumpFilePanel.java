/*
 * Builds a collapsible panel, headed by a check box, that chooses where a remote browse reads its
 * data. For an Spdoc agent the panel asks for a SQL instance, an account and a config database;
 * for any other agent it asks for a single file path on the client. The constructor creates the
 * RemoteBrowse, builds the widgets for both modes, and then lays out only the one that
 * isSpdocAgent() selects. Callers check isUserInputValid and then call updateRemoteBrowse, which
 * copies the fields into the RemoteBrowse. The inner actions fill the fields through a client file
 * browser, an account dialog, and SQL instance and database pickers.
 */
package telnerex.features.remotebrowse;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.UnixFSTextField;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListInOptionPane;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.EnterUserPasswordDomainDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.sharepointV2.remotebrowse.SqlInstanceAndDbSelectionHelper;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DumpFilePanel implements CommCellAware {
    /**
     * Starts as ASSIGNED and is replaced in the constructor before anything else reads it.
     */
    private IContext context = ASSIGNED;
    public IContext getContext() { return context; }

    /**
     * Read once when the class loads; it serves both as the label text and as the field name in
     * the missing-fields message.
     */
    private static final String SQL_INSTANCE = telnerex.i18n.CVResourceBundle.getStringBank("RemotebrowseS", "SQL_Instance");

    private RemoteBrowse remoteBrowse;
    private JPanel panel;
    private JDialog owner;

    private JCheckBox uiBrowseDumpCb;
    private JSLabel uiPathLb;
    private FSTextField uiPathTf;
    private JSLabel uiStmLb;
    private FSTextField uiStmTf;
    private JSLabel uiEdbLb;
    private FSTextField uiEdbTf;
  
    private JButton uiBrowseBt;
    private JButton uiStmBrowseBt;
    private JButton uiEdbBrowseBt;

    private JSLabel uiSpdocSqlInstanceLb;
    private JSLabel uiSpdocConfigDbLb;
    private JSLabel uiSpdocAccountLb;

    private JTextField uiSpdocSqlInstanceTf;
    private JTextField uiSpdocConfigDbTf;
    private JTextField uiSpdocAccountTf;

    private JButton uiSpdocAccountEditBt;
    private JButton uiSpdocDiscoverDbBt;
    private JButton uiSpdocDiscoverInstancesBt;
    private EditSpdocAccountAction editSpdocAccountAction;

    /**
     * The order matters: the context must be set before RemoteBrowse is built with getContext().
     * initComponents must run before createPanel, because the layout methods place fields that
     * would otherwise still be null.
     */
    public DumpFilePanel(int clientId, int apptype, int instanceId, int backupsetId, boolean licenseAvailable, 
            JDialog owner, IContext context) {
        this.context = context;
        this.owner = owner;
        this.context = context;
        remoteBrowse = new RemoteBrowse(getContext(), clientId, apptype, instanceId, backupsetId, licenseAvailable);
        initComponents();
        panel = createPanel();
    }

    public synchronized RemoteBrowse getRemoteBrowse() {
        return remoteBrowse;
    }

    public JPanel getPanel() {
        return panel;
    }

    private TogglePanel createPanel() {
        // The mode is fixed at construction; there is no relayout if the agent kind changes later.
        if (remoteBrowse.isSpdocAgent()) {
            return createSpdocPanel();
        }
        else {
            return createGenericPanel();
        }
    }

    /**
     * Unlike the other layouts, this one creates its own EDB and STM labels and fields, so those
     * fields stay null until it runs; it also renames the check box.
     */
    private TogglePanel createExchangeDBPanel() {
        uiBrowseDumpCb.setText(CVResourceBundle.getStringBank("RemotebrowseS", "Browse_data_from_database"));
        TogglePanel result = new TogglePanel(uiBrowseDumpCb);
        result.setLayout(new GridBagLayout());
       
        uiEdbLb = new JSLabel(CVResourceBundle.getStringBank("RemotebrowseS", "EDB_FILE"));
        uiEdbTf = new FSTextField();
        GridbagHelper.addLabelTextFieldButton(result, uiEdbLb, uiEdbTf, uiEdbBrowseBt);
        
        uiStmLb = new JSLabel(CVResourceBundle.getStringBank("RemotebrowseS", "STM_FILE"));
        uiStmTf = new FSTextField();
        GridbagHelper.addLabelTextFieldButton(result, uiStmLb, uiStmTf, uiStmBrowseBt);
        
        return result;
    }

    private TogglePanel createGenericPanel() {
        TogglePanel result = new TogglePanel(uiBrowseDumpCb);
        result.setLayout(new GridBagLayout());
        // A single row: label, path field and Browse button.
        GridbagHelper.addLabelTextFieldButton(result, uiPathLb, uiPathTf, uiBrowseBt);
        return result;
    }

    private TogglePanel createSpdocPanel() {
        TogglePanel result = new TogglePanel(uiBrowseDumpCb);
        result.setLayout(new GridBagLayout());
        // Three rows in order: SQL instance with discovery, account with Edit, then config
        // database with discovery.
        GridbagHelper.addLabelTextFieldButton(result, uiSpdocSqlInstanceLb, uiSpdocSqlInstanceTf, uiSpdocDiscoverInstancesBt);
        GridbagHelper.addLabelTextFieldButton(result, uiSpdocAccountLb, uiSpdocAccountTf, uiSpdocAccountEditBt);
        GridbagHelper.addLabelTextFieldButton(result, uiSpdocConfigDbLb, uiSpdocConfigDbTf, uiSpdocDiscoverDbBt);
        return result;
    }

    private void initComponents() {
        initGenericComponents();
        initSpdocComponents();
    }

    /**
     * Every Spdoc widget is built even for other agents; only the check box text depends on the
     * agent kind. This relies on initGenericComponents having created uiBrowseDumpCb first.
     */
    private void initSpdocComponents() {
        if (remoteBrowse.isSpdocAgent()) {
            uiBrowseDumpCb.setText(CVResourceBundle.getStringBank("RemotebrowseS", "Browse_data_from_SQL"));
        }        

        uiSpdocSqlInstanceLb = new JSLabel(SQL_INSTANCE + ":");
        uiSpdocSqlInstanceTf = new JTextField(15);

        uiSpdocAccountLb = new JSLabel(CVResourceBundle.getStringBank("S", "USER_ACCOUNT_2") + ":");
        uiSpdocAccountTf = new JTextField(15);
        // Read-only, so the account can change only through EditSpdocAccountAction, which keeps
        // the shown name and the held password together.
        uiSpdocAccountTf.setEditable(false);
        editSpdocAccountAction = new EditSpdocAccountAction(getContext());
        uiSpdocAccountEditBt = new JButton(editSpdocAccountAction);

        uiSpdocConfigDbLb = new JSLabel(CVResourceBundle.getStringBank("RemotebrowseS", "Config_Database7"));
        uiSpdocConfigDbTf = new JTextField(15);
        uiSpdocDiscoverDbBt = new JButton(new DiscoverSqlDbsAction());
        uiSpdocDiscoverInstancesBt = new JButton(new DiscoverSqlInstancesAction());
    }

    private void initGenericComponents() {
        uiBrowseDumpCb = new JCheckBox(CVResourceBundle.getStringBank("RemotebrowseS",
                "features_remotebrowse_DumpFilePanel_key9"));
        uiPathLb = new JSLabel(CVResourceBundle.getStringBank("RemotebrowseS", "File_Path7"));
        // The client's OS picks the field class: Unix clients get UnixFSTextField and all others
        // get FSTextField.
        if (isUnix()) {
            uiPathTf = new UnixFSTextField();
        }
        else {
            uiPathTf = new FSTextField();
        }
        uiPathTf.setColumns(15);
        // The error text is attached to the field for the case where getPath() yields no valid
        // path.
        uiPathTf.setErrorString(CVResourceBundle.getStringBank("RemotebrowseS",
                "You_must_enter_a_valid_dump_file_path6"));
        // Each button gets its own BrowseAction instance.
        uiBrowseBt = new JButton(new BrowseAction());
        uiEdbBrowseBt = new JButton(new BrowseAction());
        uiStmBrowseBt = new JButton(new BrowseAction());
    }

    private boolean isUnix() {
        return ClientsUtil.getInstance(getContext()).isUnixClient(remoteBrowse.getClientId());
    }

    private class BrowseAction extends AbstractAction {

        public BrowseAction() {
            super(CVResourceBundle.getStringBank("S", "BROWSE"));
        }

        public void actionPerformed(ActionEvent e) {
            // The client browser reports the chosen entry through this callback, which writes its
            // toString() into uiPathTf.
            BrowseString browseString = new BrowseString() {

                public void repaint() {
                    uiPathTf.repaint();
                }

                public void setSrcPath(Object string) {
                    uiPathTf.setText(string.toString());
                }
            };

            String title = telnerex.i18n.CVResourceBundle.getStringBank("RemotebrowseS", "Select_dump_file");
            // this application type browses for a database file instead of a dump file
            if (remoteBrowse.getApptype() == 41) {
                title = telnerex.i18n.CVResourceBundle.getStringBank("RemotebrowseS", "Select_database_file");
            }
            ClientsNode.instance(getContext()).clientBrowse(remoteBrowse.getClientId(), title,
                    browseString);
        }
    }

    /**
     * An unchecked box always passes. For Spdoc, the config database is optional. A blank instance
     * and a null password (no OK yet in the account dialog) are gathered into one error, e.g.
     * "...missing: [SQL Instance, User Account]" using List.toString.
     */
    public boolean isUserInputValid() {
        if (uiBrowseDumpCb.isSelected()) {
            if (remoteBrowse.isSpdocAgent()) {
                List<String> missingFields = new ArrayList<String>();
                if (uiSpdocSqlInstanceTf.getText().trim().length() == 0) {
                    missingFields.add(SQL_INSTANCE);
                }
                if (editSpdocAccountAction.getPassword() == null) {
                    missingFields.add(CVResourceBundle.getStringBank("S", "USER_ACCOUNT_2"));
                }
                if (missingFields.size() > 0) {
                    Utilities.showErrorMessage(owner, CVResourceBundle.getStringBank("RemotebrowseS", "The_following_required_fields_are_missing7__") + missingFields);
                    return false;
                }
            }
            else { // Generic File System (Unix and Windows)
                // For file-system agents, a null from getPath() fails validation without showing a
                // message here.
                StringPath path = uiPathTf.getPath();
                if (path == null) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Call only after isUserInputValid returns true: the file branch calls getPath().toString()
     * and throws if the path is null.
     */
    public void updateRemoteBrowse() {
        if (uiBrowseDumpCb.isSelected()) {
            if (remoteBrowse.isSpdocAgent()) {
                remoteBrowse.setSpdocSQLInstance(uiSpdocSqlInstanceTf.getText().trim());
                remoteBrowse.setSpdocUserName(editSpdocAccountAction.getUserName());
                remoteBrowse.setSpdocPassword(editSpdocAccountAction.getPassword());
                remoteBrowse.setSpdocConfigDb(uiSpdocConfigDbTf.getText().trim());
            }
            else {
                remoteBrowse.setDumpFile(uiPathTf.getPath().toString());
            }
        }
        else {
            // Unchecking clears only the dump file and the SQL instance; the Spdoc user name,
            // password and config database keep their last values in RemoteBrowse.
            remoteBrowse.setDumpFile(null);
            remoteBrowse.setSpdocSQLInstance(null);
        }
    }

    private class EditSpdocAccountAction extends AbstractAction implements CommCellAware {
        private IContext context = ASSIGNED;
        public IContext getContext() { return context; }

        /**
         * userName starts empty and becomes the dialog's default. password stays null until the
         * first OK, and isUserInputValid treats that null as "account not entered".
         */
        private String userName = "";
        private String password;

        public EditSpdocAccountAction(IContext context) {
            super(CVResourceBundle.getStringBank("S", "EDIT"));
            this.context = context;
        }

        public void actionPerformed(ActionEvent e) {
            String domain = null;
            // Passes a null domain and hides the domain field, so only a user name and password
            // are collected.
            EnterUserPasswordDomainDialog dialog = new EnterUserPasswordDomainDialog(getContext(), owner, StringBank.ENTER_USER_ACCOUNT_DETAILS, userName, domain);
            dialog.hideDomainField();
            int helpAppId = 47;
            String extension = Utilities.getHelpModuleExtension(helpAppId);
            // The help topic id combines the module extension for help app 47 with a fixed topic
            // suffix.
            String helpId = "english-en-us-" + extension + "-NO_TOCHEADINGS.txt-EnterUserAccount";

            dialog.setHelpLink(helpAppId, helpId);
            dialog.setVisible(true);
            // Only OK stores the new credentials and refreshes the shown name; Cancel keeps the
            // earlier ones.
            if (dialog.isOkButtonClicked()) {
                setUserName(dialog.getUserName());
                setPassword(dialog.getPassword());
                setSpdocAccountTextField(userName);
            }
        }

        /**
         * The accessors are synchronized on the action, so a read of name or password never sees a
         * half-applied update from another thread.
         */
        public synchronized void setUserName(String user) {
            this.userName = user;
        }

        public synchronized String getUserName() {
            return userName;
        }

        public synchronized String getPassword() {
            return password;
        }
        private synchronized void setPassword(String password) {
            this.password = password;
        }
    };

    private void setSpdocAccountTextField(String arg) {
        uiSpdocAccountTf.setText(arg);
    }

    private class DiscoverSqlDbsAction extends AbstractAction {
        public DiscoverSqlDbsAction() {
            super("...");
        }

        public void actionPerformed(ActionEvent e) {
            // A new helper is built on each click. It loads databases for the trimmed instance
            // text using the credentials held now, so those may still be an empty name and a null
            // password.
            SqlInstanceAndDbSelectionHelper helper = new SqlInstanceAndDbSelectionHelper(getContext(), remoteBrowse.getClientId());
            String instanceName = uiSpdocSqlInstanceTf.getText().trim();
            try {
                helper.loadDatabases(uiSpdocDiscoverDbBt, instanceName, editSpdocAccountAction.getUserName(), editSpdocAccountAction.getPassword());
            } catch (IllegalStateException ex) {
                Utilities.showErrorMessage(uiSpdocDiscoverDbBt, ex.getLocalizedMessage());
                return;
            }
            List<String> databases = helper.getDatabases(instanceName);

            Object[] possiblities = databases.toArray();
            ListInOptionPane pane = new ListInOptionPane(possiblities, CVResourceBundle.getStringBank("RemotebrowseS",
                    "Select_a_database"), "AAAAAAAAAAAAAAAA", uiSpdocDiscoverDbBt);
            pane.showPane();
            String selectedDatabase = (String)pane.getSelectedValue();
            // A null selection (nothing picked) leaves the config database field as it was.
            if (selectedDatabase != null) {
                uiSpdocConfigDbTf.setText(selectedDatabase);  
            }
        }
    }

    private class DiscoverSqlInstancesAction extends AbstractAction {
        public DiscoverSqlInstancesAction() {
            super("...");
        }

        public void actionPerformed(ActionEvent e) {
            SqlInstanceAndDbSelectionHelper helper = new SqlInstanceAndDbSelectionHelper(getContext(), remoteBrowse.getClientId());

            // Instance discovery needs no credentials and, unlike database discovery, catches no
            // exception, so any failure propagates out of the action.
            helper.loadInstances(uiSpdocDiscoverInstancesBt);
            List<String>  instances = helper.getInstances();

            Object[] possiblities = instances.toArray();
            ListInOptionPane pane = new ListInOptionPane(possiblities, CVResourceBundle.getStringBank("RemotebrowseS",
                    "Select_an_instance"), "AAAAAAAAAAAAAAAA", uiSpdocDiscoverInstancesBt);
            pane.showPane();
            String selectedInstance = (String)pane.getSelectedValue();
            if (selectedInstance != null) {
                uiSpdocSqlInstanceTf.setText(selectedInstance);
            }
        }
    }

    /**
     * Lets the owning dialog turn the whole choice on or off, for example when remote browse is
     * not allowed.
     */
    public void enableBrowseDumpCb(boolean isenabled) {
        uiBrowseDumpCb.setEnabled(isenabled);       
    }
}
