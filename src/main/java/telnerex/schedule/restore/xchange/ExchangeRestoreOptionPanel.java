/*
 * Builds the Exchange restore options form for a restore task and writes the user's choices back
 * into that task. The constructor lays out a mailbox-target section, with a destination picker and
 * a "when message exists" radio group, and for some app types a PST or directory section. In
 * end-user mode it replaces that whole layout with two radio choices. Radio buttons and the PST
 * path field are bound through value models to the task's option beans, so selections reach those
 * beans while the user edits. validateUserInput collects errors for the chosen target, and
 * updateCVTask normalizes the source and filter lists, composes the destination path and applies
 * end-user defaults.
 */
package telnerex.schedule.restore.xchange;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.beans.PropertyConnector;
import com.jgoodies.binding.value.ValueModel;

import telnerex.CX;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.FSTextField;
import telnerex.components.StringPath;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.ChangeUserAccountDialog;
import telnerex.cte.component.CheckBoxPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.util.UTF8String;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.common.Utils;
import telnerex.ida.xChange.mailbox.XmbArchiverApplicationNode;
import telnerex.msgs.TMMsg.ExchangeRestoreChoice;
import telnerex.msgs.TMMsg.ExchangeRestoreDrive;
import telnerex.msgs.TMMsg.ExchangeRstOption;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreDestinationPanel;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.RuntimeContext;

import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class ExchangeRestoreOptionPanel extends BindingPanel
		implements
		ExchangeRstOption.Fields {
	private CVTask task = null;
	/**
	 * Read once in the constructor; every app-type branch below tests this id.
	 */
	private int appId = 0;

	private JRadioButton unconditionalOverwriteRb = null;
	private JRadioButton appendRb = null;
	private JRadioButton skipRb = null;
	private JRadioButton toMailBoxRb = null;

	private JRadioButton toPSTFileRb = null;
	private SComboBox targetMailBoxList = null;
	private SortedComboBoxModel mailBoxListModel = null;

	private FSTextField pstFilePathTf = null;
	private JRadioButton localDriveRb = null;
	private JRadioButton networkRb = null;
	private JButton pstBrowseBtn = null;
	private JButton changeUserButton = null;
	/**
	 * Impersonation credentials set by changeNTUserAction and handed to the network browser each
	 * time Browse is pressed.
	 */
	private String ntPassword = UTF8String.emptyString;
	private String ntUser = UTF8String.emptyString;

	private JSLabel inpersonateUserLbl = null;
	private NetBrowseStringImpl netBrowseString;

	private JPanel mailBoxPanel = null;
	private JPanel pstPanel = null;
	private JCheckBox recoverOnlyIfStubExistChk = null;

	private JRadioButton recoverOnlyIfStubExistRb = null;
	private JRadioButton recoverToRecoveredItems = null;
	private RestoreDestinationPanel destPanel = null;

	/**
	 * initUI must run first, because the end-user branch reuses the radio buttons that
	 * initOptionsPanel creates; removeAll then discards the normal layout.
	 */
	public ExchangeRestoreOptionPanel(CVTask task) {
		super(task.getRestoreOptions().getExchangeOption());
		this.task = task;
		this.appId = task.getSourceAppId().getApplicationId();

		initUI();
		if (RuntimeContext.instance().isEndUserEnabled()) {
			removeAll();
			this.setLayout(new java.awt.BorderLayout());
			JPanel tp = new JPanel(new java.awt.GridBagLayout());
			tp.setBorder(BorderFactory.createEmptyBorder(30, 30, 30, 30));
			// Both end-user radios share one ButtonGroup, so selecting recoverToRecoveredItems by
			// default clears the other.
			recoverOnlyIfStubExistRb.setEnabled(true);
			recoverToRecoveredItems.setSelected(true);
			Utils.addRow(tp, recoverOnlyIfStubExistRb, true);
			Utils.addRow(tp, recoverToRecoveredItems, true);
			add(tp);
		}
	}

	/**
	 * Both target radios are created before the panels because TogglePanel wraps them and
	 * initMailBoxPanel attaches a listener to toMailBoxRb.
	 */
	private void initUI() {
		toMailBoxRb = this.createRadioButton("exchangeRestoreChoice",
				ExchangeRestoreChoice.TO_MAILBOX);

		toPSTFileRb = this.createRadioButton("exchangeRestoreChoice",
				ExchangeRestoreChoice.TO_PST_FILE);

		initMailBoxPanel();
		initPSTPanel();
		
		// The PST panel is shown only for W2K-mailbox-like app types on non-EZ tasks; otherwise it
		// is still built, and validateUserInput and updateCVTask still read its fields.
		if(GUIMessage.isW2KXmbLikeAppType(appId) && !this.task.getTask().getIsEZOperation())
		    LayoutUtils.addRow(this, pstPanel, true);
		
		LayoutUtils.fillRemaining(this);
		
		// Initial sync of the destination fields: they are enabled only when the restore is not to
		// the same path, so isRestoretoSamePath() true leaves them disabled.
		destPanel.enableDestinationInfo(!destPanel.isRestoretoSamePath());
		//Reset the includeMetaDataInBrowse properly if its not available now
		if(task.getUserObject() != null && (task.getUserObject() instanceof Boolean)) {
			// A Boolean user object of true marks a metadata restore, which forces the directory
			// target; the flag is stored in RestoreTaskUtil, and validateUserInput reads it back.
			Boolean bVal = (Boolean)task.getUserObject();
			if(bVal ) {
				disableMailboxOptionForMetaDataRestore();	
			}
			RestoreTaskUtil.setIncludeMetaDataInBrowse(bVal);
		}
	}
	
	/**
	 * Forces directory mode: selects the PST choice, locks out the mailbox choice and relabels the
	 * PST radio as a directory target.
	 */
	public void disableMailboxOptionForMetaDataRestore() {
		toPSTFileRb.setSelected(true);
		toMailBoxRb.setEnabled(false);
		toPSTFileRb.setText(CVResourceBundle.getStringBank("RestoreS", "To_Directory"));
	}

	/**
	 * Builds destPanel first, because the listener, the layout and later validation all use it.
	 */
	private void initMailBoxPanel() {
		destPanel = new RestoreDestinationPanel(task);
		if(GUIMessage.isXPublicFolderAppType(appId)) {
			destPanel.setDisplayOptions(1);
		}
		// For EZ tasks and the listed app ids a plain JPanel is used, so the mailbox section is
		// not toggled by toMailBoxRb.
		if((task.getTask().getIsEZOperation()) ||
				 (appId == 35) ||
				 (appId == 44) ||
				 (appId == 55) ||
				 (appId == 82)) {
			//if EZ restore don't show message option about target mailbox 
			mailBoxPanel = new JPanel();
		} else 
			mailBoxPanel = new TogglePanel(toMailBoxRb);
		mailBoxPanel.setLayout(new java.awt.GridBagLayout());

		 // Keeps the destination fields in step with the mailbox choice: deselecting disables
		 // them, and reselecting re-enables them unless the restore goes to the same path.
		 toMailBoxRb.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent e) {
				if(!toMailBoxRb.isSelected()){
					destPanel.enableDestinationInfo(false);
				}
				else{
					destPanel.enableDestinationInfo(!destPanel.isRestoretoSamePath());
				}
			}
		});
		

		LayoutUtils.addRow(mailBoxPanel, destPanel, true);

		initOptionsPanel(mailBoxPanel);
		// postInit runs here, before initPSTPanel, so inpersonateUserLbl already exists when
		// NetBrowseStringImpl is constructed.
		postInit();
		LayoutUtils.addRow(this, mailBoxPanel, true);

		// select action dependent upon existing task
	   if(toMailBoxRb.isSelected() && task.isEditing()) 
		   destPanel.setDestPathforMailBoxWhileEditing();
		
	}

	/**
	 * The label and the change-user button both start disabled; the button opens the change-user
	 * dialog.
	 */
	private void postInit() {
		inpersonateUserLbl = new JSLabel(CVResourceBundle.getStringBank("RestoreS", "Impersonate_User"));
	    inpersonateUserLbl.setEnabled(false);

		changeUserButton = new JButton(CVResourceBundle.getStringBank("S", "CHANGE"));
		changeUserButton.setEnabled(false);
		changeUserButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				changeNTUserAction();
			}
		});

	}

	/**
	 * Builds the "When message exists" group, where each ValueModel comes from its own
	 * PresentationModel over the same common-options bean and binds one boolean property.
	 */
	private void initOptionsPanel(JPanel panel) {
		JPanel optPanel = new JPanel(new java.awt.GridBagLayout());

		optPanel.setBorder(BorderFactory.createTitledBorder(CVResourceBundle
				.getStringBank("RestoreS", "When_message_exists")));

		ValueModel stubVm = new PresentationModel(task.getRestoreOptions()
				.getCommonOptions()).getModel("restoreOnlyStubExists");
		ValueModel unconditionalVm = new PresentationModel(task
				.getRestoreOptions().getCommonOptions())
				.getModel("unconditionalOverwrite");
		ValueModel appendVm = new PresentationModel(task.getRestoreOptions()
				.getCommonOptions()).getModel("append");
		ValueModel skipVm = new PresentationModel(task.getRestoreOptions()
				.getCommonOptions()).getModel("skip");
		ValueModel recoveredItemsVm = new PresentationModel(task
				.getRestoreOptions().getCommonOptions())
				.getModel("recoverToRecoveredItemsFolder");
		// The three radios share bg, so at most one of overwrite, append and skip is selected.
		ButtonGroup bg = new ButtonGroup();
		unconditionalOverwriteRb = UIFactory.createRadioButton(unconditionalVm,
				bg, getLabel(task.getRestoreOptions().getCommonOptions()
						.getClass().getSimpleName(), "unconditionalOverwrite"));
		appendRb = UIFactory
				.createRadioButton(
						appendVm,
						bg,
						getLabel(task.getRestoreOptions().getCommonOptions()
								.getClass().getSimpleName(), "append"));
		skipRb = UIFactory
				.createRadioButton(
						skipVm,
						bg,
						getLabel(task.getRestoreOptions().getCommonOptions()
								.getClass().getSimpleName(), "skip"));
		recoverOnlyIfStubExistChk = UIFactory
				.createCheckBox(
						stubVm,
						getLabel(task.getRestoreOptions().getCommonOptions()
								.getClass().getSimpleName(),
								"restoreOnlyStubExists"));

		// A separate group for end-user mode; recoverOnlyIfStubExistRb is bound to the same stubVm
		// as the checkbox, so both controls reflect restoreOnlyStubExists.
		ButtonGroup bgEndUsr = new ButtonGroup();
		recoverOnlyIfStubExistRb = UIFactory.createRadioButton(stubVm, bgEndUsr,
				CVResourceBundle.getStringBank("RestoreS",
						"Unconditionally_Overwrite_targets"));
		recoverToRecoveredItems = UIFactory.createRadioButton(recoveredItemsVm,
				bgEndUsr, CVResourceBundle.getStringBank("RestoreS",
						"Recover_To_RecoveredItems_Folder"));

		// A new task defaults to append, except in end-user mode.
		if (!task.isEditing()
				&& !RuntimeContext.instance().isEndUserEnabled()) {
			// new task, set append
			appendRb.setSelected(true);
		}

		// For data-migrator app types the stub checkbox sits indented beside the overwrite radio;
		// on a new task it starts disabled, and when editing it is enabled only if overwrite is
		// already selected.
		if (GUIMessage.isXchangeDataMigrator(appId)) {
			CheckBoxPanel cpanel = new CheckBoxPanel(unconditionalOverwriteRb);
			cpanel.setLayout(new java.awt.FlowLayout(FlowLayout.LEFT));
			cpanel.setBorder(BorderFactory.createEmptyBorder(0, 20, 0, 0));
			cpanel.add(recoverOnlyIfStubExistChk);
			if (!task.isEditing()) {
				recoverOnlyIfStubExistChk.setEnabled(false);
			} else {
				// When overwrite is not selected, the checkbox keeps the enabled state it was
				// created with.
				if (unconditionalOverwriteRb.isSelected())
					recoverOnlyIfStubExistChk.setEnabled(unconditionalOverwriteRb.isSelected());
			}
			Utils.addRow(optPanel,null,unconditionalOverwriteRb,true);
			Utils.addRow(optPanel,null,cpanel,true);
		} else
			Utils.addRow(optPanel, null,unconditionalOverwriteRb, true);

		// App ids 44 and 55 hide append, and a new task gets skip instead; for example, a new task
		// with id 44 ends with skip selected, while other ids end with append selected.
		if (appId != 44
				&& appId != 55)
			LayoutUtils.addRow(optPanel, appendRb, true);
		else {
			if (!task.isEditing())
				skipRb.setSelected(true);
		}
		LayoutUtils.addRow(optPanel, skipRb, true);
		LayoutUtils.addRow(panel, optPanel, true);

	}

	/**
	 * PST section: the drive radios bind to exchangeRestoreDrive, and the path field is connected
	 * to the pstFilePath property.
	 */
	private void initPSTPanel() {
		localDriveRb = this.createRadioButton("exchangeRestoreDrive",
				ExchangeRestoreDrive.LOCAL_DRIVE);

		networkRb = this.createRadioButton("exchangeRestoreDrive",
				ExchangeRestoreDrive.NETWORK);

		pstFilePathTf = FSTextField.getTextField(1);

		ValueModel destPathVm = model.getModel("pstFilePath");
		// connectAndUpdate copies the model value into the field's text immediately, then keeps
		// the two synchronized.
		PropertyConnector.connectAndUpdate(destPathVm, pstFilePathTf, "text");
		// When editing, the saved path is put back into the field, and the connector passes it on
		// to the model.
		if (task.isEditing())
			pstFilePathTf.setText(task.getRestoreOptions().getExchangeOption()
					.getPstFilePath());

		// The browse helper writes the picked path into pstFilePathTf; the new JDialog only
		// receives repaint calls.
		netBrowseString = new NetBrowseStringImpl(new JDialog(),
				pstFilePathTf, inpersonateUserLbl);

		pstBrowseBtn = new JButton(CVResourceBundle.getStringBank("S",
				"BROWSE"));
		pstBrowseBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The browse dialog is created and shown on the event thread. Nothing opens
				// unless the PST choice is selected.
				if (toPSTFileRb.isSelected()) {
					// Current credentials are pushed before every browse, so changes made through
					// the change-user dialog take effect.
					netBrowseString.setUserInfo(ntUser, ntPassword);
					browsePstPath(localDriveRb.isSelected(),
							netBrowseString);
				}
			}
		});

		pstPanel = new TogglePanel(toPSTFileRb);
		pstPanel.setLayout(new java.awt.GridBagLayout());

		JPanel tp = new JPanel(new java.awt.BorderLayout());
		tp.add(pstFilePathTf);
		tp.add(pstBrowseBtn, java.awt.BorderLayout.EAST);

		// For the listed app ids the PST section gets neither the path row nor the drive radios.
		if (appId != 35
				&& appId != 44
				&& appId != 55
				&& appId != 82) {
			LayoutUtils.addRow(pstPanel, tp, true);
			LayoutUtils.addRow(pstPanel, localDriveRb, networkRb, true);
		}
	}

	/**
	 * Reads the restore app type id of the client picked in destPanel.
	 */
	private int getAppTypeID() {
		return destPanel.getSelectedDestinatinClient().getRestoreAppTypeId();
	}

	/**
	 * Reads the id of the client picked in destPanel.
	 */
	private int getDestClientID() {
		return destPanel.getSelectedDestinatinClient().getId();
	}

	// Opens a path browser for the PST destination, on the destination client or on the network
	private void browsePstPath(boolean local, NetBrowseString browsePath) {
		String title = CVResourceBundle.getStringBank("RestoreS",
				"Browse_for_PST_Path");
		ClientBrowseDialog pathBrowser = null;
		// Local browsing runs against the destination client and returns silently if none is
		// picked; otherwise a context-based network browser is opened.
		if (local) {
			ClientNode clientNode = destPanel
					.getSelectedDestinatinClient();
			if (clientNode == null)
				return;

			pathBrowser = new ClientBrowseDialog(true,
						     browsePath,clientNode,
							 0,
							 1025,
							 0,
							 0,
							 title,false,1);
	                       
			
		} else {
			pathBrowser = new ClientBrowseDialog(task.getContext(),
											false,
											0,
											1024,
											title,false,browsePath,
											"",0);
		}
		pathBrowser.enableWriteMode();
		pathBrowser.setVisible(true);
	}

	/**
	 * Cancel leaves the credentials unchanged; "no user" clears both name and password; otherwise
	 * the name and password are stored and the label is updated.
	 */
	private void changeNTUserAction() {
		ChangeUserAccountDialog dialog = new ChangeUserAccountDialog(ntUser, false, null);
		dialog.setVisible(true);
		if (dialog.isCancelled())
			return;
		if (dialog.isNoUserOptionSelected()) {
			setNtUserName(null);
			ntPassword = null;
		} else {
			ntUser = dialog.getUserName();
			setNtUserName(dialog.getUserName());
			ntPassword = dialog.getPassword();
		}
	}

	private void setNtUserName(String userName) {
		// With user "bob" the label reads the Impersonate_User text followed by two spaces and ":
		// bob"; with null only the two spaces follow.
		inpersonateUserLbl.setText(CVResourceBundle.getStringBank("RestoreS", "Impersonate_User") + "  "
				+ (userName == null ? "" : ": " + userName));
		ntUser = userName;
	}

	/**
	 * Adapter handed to ClientBrowseDialog: it supplies the impersonation credentials and receives
	 * the picked path through setSrcPath.
	 */
	private class NetBrowseStringImpl implements NetBrowseString {
		private String userName = null;
		private String userPassword = null;
		private String srcPath = null;
		private Dialog m_dialog = null;
		private JTextField m_field = null;
		private JSLabel impersonateLabel = null;

		public NetBrowseStringImpl(Dialog dialog, JTextField field,
				JSLabel impersonateLabel) {
			m_dialog = dialog;
			m_field = field;
			this.impersonateLabel = impersonateLabel;
		}

		public String getSrcPath() {
			return srcPath;
		}

		public void setUserInfo(String userName, String userPassword) {
			// The label is rewritten with the user name each time Browse is pressed.
			impersonateLabel
					.setText(CVResourceBundle.getStringBank("RestoreS",
							"Impersonate_User")
							+ " " + userName);
			this.userName = userName;
			this.userPassword = userPassword;
		}

		/** @return the user name for setting impersonation */
		public String getUserName() {
			return userName;
		}

		/** @return the password for setting impersonation */
		public String getUserPassword() {
			return userPassword;
		}

		public void repaint() {
			m_dialog.repaint();
		}

		public void setSrcPath(Object path) {
			// Writes the path's toString into the field, and the connector propagates it to
			// pstFilePath.
			m_field.setText(path.toString());
		}
	}

	/**
	 * Validates the PST file path, and the target mailbox if it's an
	 * archiver mailbox
	 */
	public void validateUserInput() {
		// For a metadata restore the target is a directory, so the .pst extension is not checked
		if(RestoreTaskUtil.isIncludeMetaDataInBrowse()) {
			// Metadata branch: runs the same drive checks with a different local-path message,
			// then returns before the extension and mailbox checks.
			if (toPSTFileRb != null && toPSTFileRb.isSelected()) {
				String path = pstFilePathTf.getText();
				// A network path must begin with two backslashes: \\srv\share\a.pst passes, and
				// D:\a.pst fails.
				if (networkRb.isSelected() && !path.startsWith("\\\\")) {
					addError(CVResourceBundle.getStringBank("RestoreS",
					"Please_enter_valid_network_path_for_PST_file"));
				}
				else if (localDriveRb.isSelected() && !pstFilePathTf.validatePath(path,"\\")){
					addError(CVResourceBundle.getStringBank("RestoreS",
							"Please_enter_valid_path"));
				}
			}
			return;
		}
		// if the "to PST" radio button is selected

		if (toPSTFileRb != null && toPSTFileRb.isSelected()) {
			String path = pstFilePathTf.getText();
			if (networkRb.isSelected() && !path.startsWith("\\\\")) {
				addError(CVResourceBundle.getStringBank("RestoreS",
						"Please_enter_valid_network_path_for_PST_file"));
			}
			else if (localDriveRb.isSelected() && !pstFilePathTf.validatePath(path,"\\")){
				addError(CVResourceBundle.getStringBank("RestoreS",
						"Please_enter_valid_PST_file_path"));
			}

			// Errors accumulate through addError, so a bad drive path and a missing extension both
			// report. The extension check skips empty paths and accepts only ".pst" or ".PST", so
			// "a.Pst" is rejected.
			if (path.length() > 0) {
				if (!path.endsWith(".pst") && !path.endsWith(".PST")) {
					addError(CVResourceBundle.getStringBank("RestoreS",
							"Please_enter_valid_PST_file"));
				}
			}
		}

		else if (toMailBoxRb != null && toMailBoxRb.isSelected()) {
		}

		// For archiver app types, a mailbox target needs a selected item in mailBoxListModel
		// whenever that model exists.
		if (toMailBoxRb != null && toMailBoxRb.isSelected() && GUIMessage.isArchiver(appId)) {
			// validate target list
			if (mailBoxListModel != null && mailBoxListModel.getSelectedItem() == null)
				addError(CVResourceBundle.getStringBank("RestoreS",
						"Please_select_target_mailbox6"));
		}
		// When destPanel enables target-mailbox selection, the mailbox choice also requires a
		// chosen target mailbox.
		if (destPanel.isTargetMBEnabled() &&  toMailBoxRb != null && toMailBoxRb.isSelected() &&  destPanel.getSelectedTargetMailbox() == null) {		 
			addError(CVResourceBundle.getStringBank("RestoreS","Target_MailboxMustbeConfigured"));
		}

	}

	public void updateCVTask() { 

		// The path field text is copied first, whichever target is chosen.
		task.getRestoreOptions().getExchangeOption().setPstFilePath(pstFilePathTf.getText());
		// For new non-archiver tasks the source list is rewritten in place: the head is removed
		// count times and its converted string is appended, which keeps the order. A StringPath
		// with find time T and path P becomes ":T:P".
		if(!GUIMessage.isArchiver(appId) && !task.isEditing()) {
			List srcPaths = task.getRestoreOptions().getFileOption().getSourceItem();
			int count = srcPaths.size();
			for( int i=0;i<count;i++) {
				Object t = srcPaths.remove(0);
				String path = "";
				if(t instanceof StringPath) {
					StringPath temp = (StringPath)t;
					path = temp.getPath();
					if(temp.getFindTime() != null) {
						path = ":" + temp.getFindTime() + ":" + path;
					}
				}
				else {
					path = (String)t;
				}
				srcPaths.add(path);
			}
			// The filter list gets the same rotation, but any find time is dropped and only the
			// path is kept.
			List filterPathStrings = task.getRestoreOptions().getFileOption().getFilterItem();
			count = filterPathStrings.size();
			for( int i=0;i<count;i++) {
				Object temp = filterPathStrings.remove(0);
				if(temp instanceof StringPath) {
					filterPathStrings.add(((StringPath)temp).getPath());
				}
				else {
					filterPathStrings.add((String)temp);
				}
			}
			
		}
		
		// For ids other than those listed, the destination becomes "\MB\" plus display name, alias
		// and SMTP address separated by (char) 18 when the mailbox list is enabled. Otherwise a
		// non-blank PST path gives "PST:" plus the path, for example "PST:D:\a.pst".
		if(appId != 82 && appId != 35 && appId != 44 && appId != 55) {
			if(destPanel.isMailListBoxEnabled()){
				XmbArchiverApplicationNode.MailboxRecord mailboxRecord = destPanel.getSelectedTargetMailbox();
				if (mailboxRecord != null) {
					String value = mailboxRecord.displayName + (char) 18
							+ mailboxRecord.aliasName + (char) 18
							+ mailboxRecord.smtpAddress;
					if (value != null && value.trim().length() > 0) {
						ArrayList list = new ArrayList();
						list.add("\\MB\\" + value);
						task.getRestoreOptions().getDestination().setDestPath(list);
					}
				}
			}else if (!pstFilePathTf.getText().trim().equals("")) {
				ArrayList list = new ArrayList();
				list.add("PST:" + pstFilePathTf.getText());
				task.getRestoreOptions().getDestination().setDestPath(list);
			}
		}
		
		// Runs after the list above, so any destination path destPanel sets here comes last.
		if(toMailBoxRb.isSelected()) destPanel.setDestpathForMailBox();
		
		// End-user mode: the stub radio sets unconditional overwrite. Otherwise the destination
		// becomes the add-in source mailbox path plus the trimmed configured folder, or "Recovered
		// Items" if none is set, and the restore is marked as not in place.
		if (RuntimeContext.instance().isEndUserEnabled()) {
			if (recoverOnlyIfStubExistRb.isSelected()) {
				task.getRestoreOptions().getCommonOptions().setUnconditionalOverwrite(
								recoverOnlyIfStubExistRb.isSelected());
			} else { //recoverToRecoveredItems
				List<String> destPath = new ArrayList<String>();
				if(CX.ConsoleParams.exchangeDestinationFolder !=null && !CX.ConsoleParams.exchangeDestinationFolder.equalsIgnoreCase("")){
					destPath.add(RuntimeContext.instance().getAddinSrcMailboxPath()
							+ "\\" + CX.ConsoleParams.exchangeDestinationFolder.trim());
				}else {
					destPath.add(RuntimeContext.instance().getAddinSrcMailboxPath()
							+ "\\Recovered Items");
				}
				task.getRestoreOptions().getDestination().setDestPath(destPath);
				task.getRestoreOptions().getDestination().setInPlace(false);
				// The destination client is copied from the source only when a source app id
				// exists.
				if(task.getSourceAppId() != null){
					task.getRestoreOptions().getDestination().getDestClient().setClientId(task.getSourceAppId().getClientId());
					task.getRestoreOptions().getDestination().getDestClient().setClientName(task.getSourceAppId().getClientName());
				}
			}
		}

	}

}
