/*
 * Wizard page for choosing who receives an alert's notifications: a regular recipient panel plus
 * typed email addresses, and an escalation recipient panel shown only when the Alert has
 * escalation selected. The first activation builds the panels and fills both available lists from
 * the user and group list held by the Alert in the wizard's data. It then moves the Alert's saved
 * regular and escalation picks into the selected lists. Edits to either selected list set the
 * users modification bit on the Alert, and so do changed addresses once focus leaves the email
 * field. Deactivation clears the Alert's user, group, external group and email lists and rebuilds
 * them from the panels, each entry tagged as regular or escalation. When email is off for both
 * kinds of notification, the page can be skipped, counts as valid and leaves the Alert untouched
 * on deactivation.
 */
package telnerex.cte.alert;

import telnerex.cte.CteStringBank;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.component.CNListSelectionPanel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.component.wizard.WizardDialog;
import telnerex.cte.net.IdIdNameItem;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.text.PlainDocument;

public class UserAndGroupSelectionPage extends AbstractWizardPage implements ListDataListener {
	private static final String prefix = "telnerex.cte.component.wizard.UserAndGroupSelectionPage";
	/**
	 * Set by activated after the first build, so later activations only refresh panel visibility
	 * and enabled state.
	 */
	public boolean initialized = false;
	/**
	 * Regular recipient chooser; deactivated reads its selected list only when regular email
	 * notification is on.
	 */
	CNListSelectionPanel userAndGroupSelectionPanel  = new CNListSelectionPanel();
	/**
	 * Escalation recipient chooser; its titled container is hidden unless the Alert has escalation
	 * selected.
	 */
	CNListSelectionPanel escalationUserAndGroupSelectionPanel = new CNListSelectionPanel();
	/**
	 * Typed addresses separated by commas or semicolons, parsed by getEmailAddressList.
	 */
	private JTextField emailTf = new JTextField();

	/**
	 * Sets the title and help key only; the components are built later, on the first activation.
	 */
	public UserAndGroupSelectionPage(WizardDialog wc) {
		super(wc);
		setTitle(CteStringBank.User3s4_and_User_Group3s4__Selection.getI18n());
		createHelpLink();
	}

	/**
	 * Builds the page once, called from activated. Both panels get the same label text, font size,
	 * renderer and comparator so they look and sort alike.
	 */
	public void initComponents() {
		componentPanel = new JPanel();
		componentPanel.setLayout(new GridBagLayout());
		JLabel tempLb = new JLabel();
		userAndGroupSelectionPanel.availableLabel.setText(CteStringBank.Available.getI18n());
		userAndGroupSelectionPanel.availableLabel.setFont(userAndGroupSelectionPanel.availableLabel.getFont().deriveFont(Font.PLAIN, 11));
		userAndGroupSelectionPanel.selectedLabel.setText(CteStringBank.Selected.getI18n());
		userAndGroupSelectionPanel.selectedLabel.setFont(userAndGroupSelectionPanel.selectedLabel.getFont().deriveFont(Font.PLAIN, 11));
		userAndGroupSelectionPanel.availableList.setCellRenderer(new MyCellRenderer());
		userAndGroupSelectionPanel.selectedList.setCellRenderer(new MyCellRenderer());
		userAndGroupSelectionPanel.setComparator(new IdTypeNameComparator());		
		
		JPanel userListPanel = new JPanel(new BorderLayout());
		TitledBorder listTitleBorder = BorderFactory.createTitledBorder(CteStringBank.Notification_Recipients.getI18n());
		userListPanel.setBorder(listTitleBorder);
		userListPanel.add(userAndGroupSelectionPanel,BorderLayout.CENTER);
		
		// Typed addresses are compared with the Alert only when focus leaves the field, so the
		// modification bit is not checked on each keystroke.
		emailTf.addFocusListener(new FocusListener(){
			public void focusGained(FocusEvent e){
			}

			public void focusLost(FocusEvent e){
					contentsChanged();
					fireStateChanged();
			}
		});

		PlainDocument emailDoc = new PlainDocument();
		// Every insert, removal or attribute change fires a state change, since a non-empty email
		// field alone can make checkValid pass.
		emailDoc.addDocumentListener(new DocumentListener(){
			public void insertUpdate(DocumentEvent e){
				fireStateChanged();
			}
			public void removeUpdate(DocumentEvent e){
				fireStateChanged();
			}
			public void changedUpdate(DocumentEvent e){
				fireStateChanged();
			}
		});
		// The document is installed before loadUsersAndGroups runs, so the text set from the
		// Alert's saved addresses also goes through this listener.
		emailTf.setDocument(emailDoc);

		JPanel emailListPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		emailListPanel.add(new JLabel(CteStringBank.Email_to_Recipients7.getI18n()),Utilities.getConstraints(gbc, 0, 8, 1, 1, 0.0D, 0.0D, GridBagConstraints.EAST,
						GridBagConstraints.NONE,
						new Insets(5, 0, 0, 15)));
		emailListPanel.add(emailTf,Utilities.getConstraints(gbc, 1, 8, 2, 1, 1.0D, 0.0D, GridBagConstraints.EAST,
						GridBagConstraints.HORIZONTAL,
						new Insets(5, 0, 0, 0)));
		emailListPanel.add(new JLabel(CteStringBank._3comma_separated4.getI18n()),Utilities.getConstraints(gbc, 0, 9, 2, 1, 1.0D, 0.0D,GridBagConstraints.WEST, 
						GridBagConstraints.NONE,
						new Insets(5, 0, 0, 0)));

		userListPanel.add(emailListPanel,BorderLayout.SOUTH);

		Utilities.fillRemaining(componentPanel, userListPanel);

		JPanel escalationUserList = new JPanel(new BorderLayout());
		TitledBorder escalationUsrLstTitleBorder = BorderFactory.createTitledBorder(CteStringBank.Escalated_Notification_Recipients.getI18n());
		escalationUserList.setBorder(escalationUsrLstTitleBorder);

		escalationUserAndGroupSelectionPanel.availableLabel.setText(CteStringBank.Available.getI18n());
		escalationUserAndGroupSelectionPanel.availableLabel.setFont(new Font(tempLb.getFont().getName(), Font.PLAIN, 11));
		escalationUserAndGroupSelectionPanel.selectedLabel.setText(CteStringBank.Selected.getI18n());
		escalationUserAndGroupSelectionPanel.selectedLabel.setFont(new Font(tempLb.getFont().getName(), Font.PLAIN, 11));
		escalationUserAndGroupSelectionPanel.availableList.setCellRenderer(new MyCellRenderer());
		escalationUserAndGroupSelectionPanel.selectedList.setCellRenderer(new MyCellRenderer());
		escalationUserAndGroupSelectionPanel.setComparator(new IdTypeNameComparator());
		escalationUserList.add(escalationUserAndGroupSelectionPanel, BorderLayout.CENTER);
		
		Utilities.fillRemaining(componentPanel, escalationUserList);
		// Starts shown or hidden per the Alert; setEscalationPanelState re-applies this on each
		// activation through the panel's parent, which is this container.
		escalationUserList.setVisible(getAlertDetails().isEscalationSelected());

		// Available lists must be filled first so that setSelectedUserAndUserGroups can move the
		// saved picks out of them.
		loadUsersAndGroups();
		Alert alertObj = (Alert) getWizardController().getData();
		// 1 = regular recipients, 2 = escalation recipients
		setSelectedUserAndUserGroups(alertObj.getUsersAndGroups(AlertConstants.REGULAR_CRITERIA),true);
		userAndGroupSelectionPanel.checkList();

		setSelectedUserAndUserGroups(alertObj.getUsersAndGroups(AlertConstants.ESCALATION_CRITERIA),false);
		escalationUserAndGroupSelectionPanel.checkList();
		fireStateChanged();		
		// Listeners are added last so the initial filling of the selected lists does not set the
		// modification bit.
		userAndGroupSelectionPanel.selectedList.getModel().addListDataListener(this);
		escalationUserAndGroupSelectionPanel.selectedList.getModel().addListDataListener(this);
	}

	
	/**
	 * Appends every item of users to the panel's available model, casting each to IdIdNameItem,
	 * then calls checkList and sort. Both panels receive the same item objects from one list.
	 */
	private void populateList(CNListSelectionPanel cnlsp, Collection users) {
		SortedListModel model = (SortedListModel) cnlsp.availableList.getModel();
		Iterator iter = users.iterator();
		while(iter.hasNext()) {
			IdIdNameItem temp = (IdIdNameItem) iter.next();
			model.addElement(temp);				
		}
		cnlsp.checkList();
		cnlsp.sort();
	} // private void populateList

	/**
	 * Asks the Alert's server object for the full user and group list, offers it in both panels,
	 * then shows the Alert's saved addresses in the email field.
	 */
	private void loadUsersAndGroups() {
		Alert alert = (Alert)getWizardController().getData();
		List nwUserAndGroupList = alert.getAlertServerObject().loadUsersAndGroups();
		populateList(userAndGroupSelectionPanel,nwUserAndGroupList);
		populateList(escalationUserAndGroupSelectionPanel,nwUserAndGroupList);
		setSelectedNonGalaxyUsers(alert.getNonGalaxyUserList());
	}

	/**
	 * Moves each saved item from the available model to the selected model, of the regular panel
	 * when regular is true and of the escalation panel otherwise.
	 */
	private void setSelectedUserAndUserGroups(List selectedList, boolean regular) {
		SortedListModel selectedListModel =  null;
		SortedListModel availableListModel =  null;
		
		if (regular) {
			selectedListModel = (SortedListModel) userAndGroupSelectionPanel.selectedList.getModel();
			availableListModel = (SortedListModel) userAndGroupSelectionPanel.availableList.getModel();
		} else {
			selectedListModel = (SortedListModel) escalationUserAndGroupSelectionPanel.selectedList.getModel();
			availableListModel = (SortedListModel) escalationUserAndGroupSelectionPanel.availableList.getModel();

		}
		Iterator iterOnSel = selectedList.iterator();
		while(iterOnSel.hasNext()) {
			IdIdNameItem temp = (IdIdNameItem) iterOnSel.next();
			selectedListModel.addElement(temp);
			availableListModel.removeElement(temp);
		}
	}
	
	/**
	 * Fills the field from the list's string form minus its first and last characters, so for a
	 * standard list of strings [a@x, b@y] becomes a@x, b@y. An empty list leaves the field as it
	 * is.
	 */
	private void setSelectedNonGalaxyUsers(List selectedList){
		String ngUsers = selectedList.toString();
		if (selectedList.size() > 0){
			ngUsers = ngUsers.substring(1, ngUsers.length() - 1);
			emailTf.setText(ngUsers);
		}
	}
	
	/**
	 * Passes when the page is skippable, when regular recipients are chosen and either escalation
	 * is off or escalation recipients are chosen, or when the email field has text. Example: two
	 * regular users, escalation on, no escalation users and an empty field fails; typing one
	 * address makes it pass.
	 */
	public boolean checkValid() {
		if (canSkip()) return true;  

		if (userAndGroupSelectionPanel.selectedList.getModel().getSize() != 0
				&& (!getAlertDetails().isEscalationSelected() || escalationUserAndGroupSelectionPanel.selectedList.getModel().getSize() != 0)){
			return true;
		}
		if (emailTf.getText() != null && emailTf.getText().length() > 0){
			return true;
		}
		return false;
	}

	private Alert getAlertDetails() {
		return (Alert) getWizardController().getData();
	}

	/**
	 * The escalation container follows the Alert's escalation flag, and each panel is enabled only
	 * when email is on for its kind of notification.
	 */
	private void setEscalationPanelState() {
		escalationUserAndGroupSelectionPanel.getParent().setVisible(getAlertDetails().isEscalationSelected());
		 escalationUserAndGroupSelectionPanel.setEnabled(isEscaltedEmailSelected());
		 userAndGroupSelectionPanel.setEnabled(isRegularEmailSelected());		
	}

	/**
	 * Builds the page on the first activation, then refreshes visibility and enabled state every
	 * time, because the Alert's flags can differ between activations.
	 */
	public void activated() {
		if (!initialized) {
			initComponents();
			addComponents();
			initialized = true;
		}
		setEscalationPanelState();
	}

	/**
	 * Rebuilds the Alert's recipient lists from scratch, so anything removed in the panels is
	 * dropped from the Alert.
	 */
	public void deactivated() {
		SortedListModel selectedAndUserListModel = (SortedListModel) userAndGroupSelectionPanel.selectedList.getModel();
		if (canSkip()) return; // do nothing
		getAlertDetails().setUserGroupList(new ArrayList());
		getAlertDetails().setUserList(new ArrayList());
		getAlertDetails().setExternalGroupList(new ArrayList());
		getAlertDetails().setNonGalaxyUserList(new ArrayList());

		Enumeration selUserAndGroupElements = selectedAndUserListModel.elements();
		// The loop condition re-reads the regular email flag on each pass; when it is off, no
		// regular entries are written. External groups and user groups keep only the first id and
		// name, and any other item becomes an AlertUser that keeps its second id as its type.
		while ((isRegularEmailSelected()) && (selUserAndGroupElements.hasMoreElements())) {
			IdIdNameItem tempObj = (IdIdNameItem) selUserAndGroupElements.nextElement();
			if (tempObj.getSecondId() == AlertConstants.EXTERNAL_GROUP_TYPE) {
				getAlertDetails().getExternalGroupList().add(new IdIdNameItem(tempObj.getFirstId(),1, tempObj.getName()));
				continue;
			}
			if (tempObj.getSecondId() == AlertConstants.USER_GROUP_TYPE) {
				getAlertDetails().getUserGroupList().add(new IdIdNameItem(tempObj.getFirstId(),1, tempObj.getName()));
				continue;
			}
			Alert.AlertUser user = new Alert.AlertUser(tempObj.getFirstId(),1, tempObj.getSecondId(), tempObj.getName());
			getAlertDetails().getUserList().add(user);
		}
		
		// Each parsed address is stored with id 0 and the regular tag, and only when regular email
		// is on.
		if(isRegularEmailSelected()){
			ArrayList emailList = getEmailAddressList();
			for (int i = 0; i < emailList.size(); i++){
				getAlertDetails().getNonGalaxyUserList().add(new IdIdNameItem(0,1,(String)emailList.get(i)));
			}
		}
		// Escalation entries go into the same lists as regular ones and are told apart by their
		// tag; they are written only when escalation and escalation email are both on.
		if ((getAlertDetails().isEscalationSelected()) && (isEscaltedEmailSelected())) {
			SortedListModel selectedAndUserGroupOfEscalationPanelList = (SortedListModel)escalationUserAndGroupSelectionPanel.selectedList.getModel();
			Enumeration escSelectetEnum = selectedAndUserGroupOfEscalationPanelList.elements();
			while ((isEscaltedEmailSelected()) && (escSelectetEnum.hasMoreElements())) {
				IdIdNameItem tempObj = (IdIdNameItem) escSelectetEnum.nextElement();
				if (tempObj.getSecondId() == AlertConstants.EXTERNAL_GROUP_TYPE) {
					getAlertDetails().getExternalGroupList().add(new IdIdNameItem(tempObj.getFirstId(),2, tempObj.getName()));
					continue;
				}
				if (tempObj.getSecondId() == AlertConstants.USER_GROUP_TYPE) {
					getAlertDetails().getUserGroupList().add(new IdIdNameItem(tempObj.getFirstId(),2, tempObj.getName()));
					continue;
				}
				Alert.AlertUser user = new Alert.AlertUser(tempObj.getFirstId(),2, tempObj.getSecondId(), tempObj.getName());
				getAlertDetails().getUserList().add(user);
			}
		}
	}

	/**
	 * Reacts only to events from the two selected list models; any such change fires a state
	 * change and marks the recipients as modified.
	 */
	public void contentsChanged(ListDataEvent e) {
		if ((e.getSource() == userAndGroupSelectionPanel.selectedList.getModel())
			|| (e.getSource() == escalationUserAndGroupSelectionPanel.selectedList.getModel())) {
			fireStateChanged();
			Alert aDetails = getAlertDetails();
			aDetails.setModificationBit(AlertConstants.NT_USERS_MODBIT);
		}
	}

	/**
	 * Additions and removals are handled the same as content changes.
	 */
	public void intervalAdded(ListDataEvent e) {
		contentsChanged(e);
	}
	public void intervalRemoved(ListDataEvent e) {
		contentsChanged(e);
	}

	/**
	 * True when the email bit is set in the Alert's notification type mask.
	 */
	private boolean isRegularEmailSelected() {
		return ((getAlertDetails().getAlertDetails().getNotifType() & AlertConstants.EMAIL_ALERTNOTIF) != 0) ;
	}

	private boolean isEscaltedEmailSelected() {
		return ((getAlertDetails().getAlertDetails().getEscNotifType() & AlertConstants.EMAIL_ALERTNOTIF) != 0) ;
	}
	/**
	 * The page applies only when email is on for regular or escalation notification.
	 */
	@Override
	public boolean canSkip() {
		return ((!isRegularEmailSelected()) && (!isEscaltedEmailSelected()));
	}
	
	/**
	 * Builds a fixed help key string and registers it with the page.
	 */
	private void createHelpLink() {
		String fileName = "english" + "-en-us-" + "main-nt" + "-NO_TOCHEADINGS.txt-" + "AlertWizard(UsersandUserGroupsSelection)";
		setHelpLink(fileName);
	}
	/**
	 * Splits on commas and semicolons, trims each part and drops blanks and repeats, keeping
	 * first-seen order. Example: " a@x ;b@y,,a@x" gives [a@x, b@y].
	 */
	public ArrayList<String> getEmailAddressList(){
		ArrayList<String> emailList = new ArrayList<String> ();
		String emailString = emailTf.getText();
		if(emailString.length() > 0){
			StringTokenizer tok = new StringTokenizer(emailString, ",;");
			while(tok.hasMoreTokens()){
				String temp = tok.nextToken().trim();
				if(temp.length() > 0 && !emailList.contains(temp))
					emailList.add(temp);
			}
		}
		return emailList;
	}
	
	/**
	 * Sets the users modification bit when the typed addresses differ from the Alert's stored
	 * list, either by size or because a stored address, taken from an item's name or the entry's
	 * string form, is missing from the typed list. Example: stored [a@x, b@y] and typed "b@y, a@x"
	 * match, so no bit is set; typed "a@x" differs in size and sets it.
	 */
	public void contentsChanged(){
		boolean addrChanged = false;
		Alert alert = (Alert)getWizardController().getData();
		//check for changes in email text
		List nonGalaxyUsers = alert.getNonGalaxyUserList();
		List regularEmailList = getEmailAddressList();
		if(nonGalaxyUsers.size() != regularEmailList.size()){
			addrChanged = true;
		}
		for(int i = 0; i < nonGalaxyUsers.size(); i++){
			Object stored = nonGalaxyUsers.get(i);
			String storedAddr = (stored instanceof IdIdNameItem) ? ((IdIdNameItem) stored).getName() : String.valueOf(stored);
			if(!regularEmailList.contains(storedAddr)){
				addrChanged = true;
				break;
			}
		}
		if(addrChanged){
			getAlertDetails().setModificationBit(AlertConstants.NT_USERS_MODBIT);
		}
	}

	/**
	 * Shows an item's name rather than the item itself, in bold for user groups and plain for
	 * everything else.
	 */
	class MyCellRenderer extends DefaultListCellRenderer {
		public MyCellRenderer() {
			setOpaque(true);
		}

		@Override
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
			JLabel lbl = null;
			if (value instanceof IdIdNameItem) {
				IdIdNameItem renderItem = (IdIdNameItem) value;
				lbl = (JLabel) super.getListCellRendererComponent(list, renderItem.getName(), index, isSelected, cellHasFocus);
				if (renderItem.getSecondId() == AlertConstants.USER_GROUP_TYPE) {
					lbl.setFont(lbl.getFont().deriveFont(Font.BOLD));
				} else {
					lbl.setFont(lbl.getFont().deriveFont(Font.PLAIN));
				}
			} else {
				lbl = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			}
			return lbl;
		}
	}
	
	/**
	 * Orders recipients with user groups first, then other items by ascending second id, and by
	 * name when second ids match. A null or non-item argument makes compare return -1.
	 */
	public static class IdTypeNameComparator implements Comparator {
		public int compare(Object o1, Object o2) {
			if ((o1 == null) || (o2 == null) || (!(o1 instanceof IdIdNameItem)) || (!(o2 instanceof IdIdNameItem)))return -1;
			IdIdNameItem item1 = (IdIdNameItem) o1;
			IdIdNameItem item2 = (IdIdNameItem) o2;
			// Example: two user groups named Sales and Admin compare by name, so Admin comes
			// first.
			if (item1.getSecondId() == item2.getSecondId()) return item1.getName().compareTo(item2.getName());
			// Items with second id 2 sort before all others. Within the same second id they sort
			// by name. Other second ids sort in ascending order.
			if (item1.getSecondId() == AlertConstants.USER_GROUP_TYPE) return -1;
			if (item2.getSecondId() == AlertConstants.USER_GROUP_TYPE) return 1;
			// Example: second ids 4 and 5, where neither is the group type, give -1, so the item
			// with 4 comes first.
			return (item1.getSecondId() < item2.getSecondId()) ? -1 : 1;
		}

		@Override
		public boolean equals(Object o) {
			return false;
		}
	}


}
