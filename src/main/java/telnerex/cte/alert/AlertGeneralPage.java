/*
 * First page of the alert wizard: it takes a display name and lets the user pick a category, then
 * an alert type, and shows the type's description. Widgets are built and filled once, on first
 * activation. An alert that already has a name lists only its own category and type. Otherwise the
 * server's categories are listed without the SRM category, optionally narrowed to one. Leaving the
 * page copies name, category, type and description into the alert details.
 */
package telnerex.cte.alert;

import telnerex.cte.CteStringBank;
import telnerex.cte.alert.model.ASO;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.AlertListItem;
import telnerex.cte.alert.model.AlertType;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SList;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.component.wizard.IWizardController;
import telnerex.cte.component.wizard.WizardDialog;
import telnerex.cte.net.IdNameItem;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AlertGeneralPage extends AbstractWizardPage implements DocumentListener, ListSelectionListener
{
	private static final String prefix = "cte.alert.AlertGeneralPage";
	/**
	 * Guards the one-time build in activated, so typed text and selections survive returning to
	 * this page.
	 */
	private boolean initialized = false;
    
    ControlledTextField alertNameTextField = null;
    
    

    JTextArea		    alertTypeDescriptionTextArea = null;
    SList		    	alertCatList = null;
    SList			    alertList = null;
    
    // Category to restrict the category list to, if any
    Integer category;
    /**
     * When true, fillData leaves the name field empty so a clone gets a new name; set through
     * setForCloning.
     */
    private boolean forCloning;

    // Constructor.
    public AlertGeneralPage(WizardDialog wizard)
    {
	this(wizard,null);
    }

    public AlertGeneralPage(WizardDialog wizard, Integer category)
    {
	super(wizard);
	this.category = category;
	setTitle(CteStringBank.General_Information.getI18n());
	createHelpLink();
    }

    private void initComponents()
    {
	componentPanel = new JPanel();        
	componentPanel.setLayout(new GridBagLayout());

	alertNameTextField = new ControlledTextField("", "", 127); 
	alertTypeDescriptionTextArea = new JTextArea();
	alertCatList = new SList();
	alertList = new SList();
	GridBagConstraints gbc = new GridBagConstraints();
	JLabel label;
	
	getWizardController().getMode();

	alertNameTextField.getDocument().addDocumentListener(this);
	label = new JLabel(CteStringBank.Display_Name.getI18n());
	alertNameTextField.setMinimumSize(new Dimension(350, 24));
	alertNameTextField.setPreferredSize(new Dimension(350, 24));
	label.setLabelFor(alertNameTextField);
	label.setDisplayedMnemonic('D');
	Utilities.addRow(componentPanel, label, alertNameTextField);

	JPanel alertSelectionPanel = new JPanel();
	alertSelectionPanel.setLayout(new GridBagLayout());
	JLabel catLabel = new JLabel(CteStringBank.Category.getI18n());
	catLabel.setFont(new Font(label.getFont().getName(), Font.PLAIN,11));        
	
	JLabel typeLabel = new JLabel(CteStringBank.Type.getI18n());                
	typeLabel.setFont(new Font(label.getFont().getName(), Font.PLAIN,11));
	
	Utilities.addRow(alertSelectionPanel,catLabel, typeLabel);
	
	alertCatList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);  
	alertCatList.addListSelectionListener(this);
	Dimension dim = new Dimension(200,200);
	JScrollPane listScrollPane = new JScrollPane(alertCatList);
	listScrollPane.setMaximumSize(dim);
	listScrollPane.setPreferredSize(dim);
	listScrollPane.setMinimumSize(dim);
	
	alertList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);  
	alertList.addListSelectionListener(this);

	JScrollPane alertListScrollPane = new JScrollPane(alertList);
	alertListScrollPane.setMaximumSize(dim);
	alertListScrollPane.setMinimumSize(dim);
	alertListScrollPane.setPreferredSize(dim);


	Utilities.addRow(alertSelectionPanel,listScrollPane, alertListScrollPane);
	componentPanel.add(alertSelectionPanel, LayoutUtils.getConstraints(gbc,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(5,5,0,5)));

	alertTypeDescriptionTextArea.setOpaque(false);

	alertTypeDescriptionTextArea.setFont(label.getFont());
       
	JScrollPane typeDescriptionScrollPane = new JScrollPane(alertTypeDescriptionTextArea);
	typeDescriptionScrollPane.setOpaque(false);
	typeDescriptionScrollPane.setPreferredSize(new Dimension(250, 140));
	typeDescriptionScrollPane.setMinimumSize(new Dimension(250, 140));

	componentPanel.add(typeDescriptionScrollPane,Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0,0,0.0,1.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(10,10,5,5)));
    }
        

    private void fillData()
    {               
	Object value = null;
	Alert alert = (Alert)getWizardController().getData();
	
	// An alert whose details carry a non-empty name counts as existing: only its own category and
	// type are shown, each preselected.
	if(alert.getAlertDetails()!= null && alert.getAlertDetails().getAlertName()!= null && !alert.getAlertDetails().getAlertName().toString().equals(""))
	{
	    // Set the category.
	    IdNameItem[] categories = new IdNameItem[1];
	    categories[0] = alert.getAlertDetails().getAlertCategory();
	    alertCatList.setListData(categories);
	    alertCatList.setSelectedIndex(0);
	    
	    // A cloned alert keeps category, type and description but starts with a blank display
	    // name.
	    if(!forCloning)
            alertNameTextField.setText(alert.getAlertDetails().getAlertName().getName());
	    // Set the Type.
	    AlertType[] data = new AlertType[1];
	    data[0] = alert.getAlertType();
	    alertList.setListData(data);
	    alertList.setSelectedIndex(0);
	    
	    // Set the text.
	    String temp = alert.getAlertDetails().getDescription();
	    alertTypeDescriptionTextArea.setText(temp);
	    fireStateChanged();
	    
	}
	else
	{
	    IdNameItem[] categories = alert.getAlertServerObject().getAlertCategories();
	    // Filter the SRM categories if defined.
	    List<IdNameItem> temp = new ArrayList();
	    for(IdNameItem obj : categories){
	    	
	    	// Do not show the SRM Category (so as to avoid SRM alert creation in CTE)
	    	if(obj.getId() != AlertConstants.SRM_CATEGORY)
	    		temp.add(obj);
	    }
	    // Copy it only if altered
	    if(temp.size() != categories.length)
	    	categories = temp.toArray(new IdNameItem[0]);
	    // A null or 0 category lists every remaining category; any other id narrows the list to
	    // that one entry, e.g. category 3 shows only the item whose id is 3. If nothing matches,
	    // the one-slot array stays empty and the list holds a single null entry.
	    if((category == null) || (category == 0)) 
	    {
        	alertCatList.setListData(categories);               
        }
        else
        {
            IdNameItem[] tempArray = new IdNameItem[1];
            for(IdNameItem obj : categories){
            	if(obj.getId() == category){
        		tempArray[0] =  obj;
            		break;
            	}
            }
            alertCatList.setListData(tempArray);
        }
	    // Selecting the first entry fires valueChanged, which loads that category's alert types
	    // into alertList (outside modify mode).
	    alertCatList.setSelectedIndex(0);        
	}
	
	// The title only changes once a type is selected; on a new alert no type is selected yet, so
	// it stays unchanged here.
	setTitle();
    }
    
    public void activated()
    {
	// Construct the GUI for this page only when needed.
	if (initialized == false)
	{
	    // Initialize the components.
	    initComponents();

	    // Add the components to the main panel.
	    addComponents();

	    // Fill the components with data from alert.
	    fillData();

	    // Initialization is complete.
	    initialized = true;
	}
    }

    public void deactivated()
    {
	// This page is about to leave focus - store display name, category & type.  If
	// the display name is missing, disallow leaving the page.
	
	if(alertNameTextField.getText().trim().length() == 0)
	{                              
	    // Thrown to keep the wizard on this page; the text is trimmed first, so a name of only
	    // spaces counts as missing.
	    throw new IllegalStateException(CteStringBank.DisplayNameError.getI18n());
	}
	Alert alert = (Alert)getWizardController().getData();
	
	AlertListItem alertItem = alert.getAlertDetails();
	// The untrimmed text is stored, so leading or trailing spaces are kept in the name.
	alertItem.getAlertName().setName(alertNameTextField.getText());
	IdNameItem cat = (IdNameItem)alertCatList.getSelectedValue();
	alertItem.setAlertCategory(cat);
	AlertType selAlertType = (AlertType)alertList.getSelectedValue();
	// Only the type's id and name are copied, as a new IdNameItem, not the AlertType object
	// itself.
	alertItem.setAlertType(new IdNameItem(selAlertType.getAlertTypeId(), selAlertType.getAlertTypeName()));
	alert.getAlertDetails().setDescription(alertTypeDescriptionTextArea.getText());
    	
    }
    
    public boolean checkValid()
    {      
    	// Valid only with a non-blank name and a selected type; a selected category alone is not
    	// enough.
    	if(alertNameTextField.getText().length() == 0 ||alertNameTextField.getText().trim().length() == 0)
            return false;
		
    	if(alertList.isSelectionEmpty())
            return false;
    	
		return true;
		
    }
    
    public void changedUpdate(DocumentEvent documentevent)
    {
	// Only edits to the name field signal a state change; insertUpdate and removeUpdate forward
	// here, so each keystroke or deletion in the name reaches this check.
	if (documentevent.getDocument() == alertNameTextField.getDocument())
	{
	    fireStateChanged();
	}
    }
    
    public void setTitle()
    {
	// Appends the selected category and type to the dialog's original title. With original title
	// Alert Wizard and items displaying as Backup and Job Failure, the result is Alert Wizard
	// [Backup - Job Failure]. Starting from the original each time keeps repeated calls from
	// stacking brackets.
	if(wizard != null && alertList.getSelectedValue() != null)
	{
	    String title = wizard.getOriginalTitle();
	    title = title + " " + MessageFormat.format("[{0} - {1}]", new Object[]{alertCatList.getSelectedValue(), alertList.getSelectedValue()});    
	    wizard.setTitle(title);                        
	}                
    }
    
    public String getAlertDisplayName()
    {
	return alertNameTextField.getText();
    }
    public void insertUpdate(DocumentEvent documentevent)
    {
	changedUpdate(documentevent);
    }

    public void removeUpdate(DocumentEvent documentevent)
    {
	changedUpdate(documentevent);
    }

    public void valueChanged(ListSelectionEvent e)
    {
        // Category and type are fixed in edit mode
        if(getWizardController().getMode()== IWizardController.MODIFY ) return;
        // Outside modify mode, every selection change replaces the wizard data with a new Alert
        // built from the same server object and details plus the previous alert. Pages that call
        // getData afterwards therefore get the new instance.
        Alert alert = (Alert)getWizardController().getData();
        ASO aso = alert.getAlertServerObject();
        // Replace alert with a new one
        getWizardController().setData(new Alert(aso, alert.getAlertDetails(), null, alert));
        if (e.getSource() == alertCatList) // user had selected different category
	{
	    IdNameItem selCategory =  (IdNameItem)alertCatList.getSelectedValue();
	    if(selCategory == null) return;
	    // A category change replaces the type list and clears the description, leaving no type
	    // selected, so checkValid fails until the user picks one.
	    alertList.setListData(aso.getAlertTypes(selCategory.getId()));
	    alertTypeDescriptionTextArea.setText("");
	    fireStateChanged();
	}
	else if (e.getSource() == alertList)
	{
	    // Null right after the type list is replaced and has no selection; nothing else is updated
	    // in that case.
	    AlertType alertType = (AlertType)alertList.getSelectedValue();            
	    if(alertType == null) return;
	    String temp = (alertType).getDescription();
	    alertTypeDescriptionTextArea.setText(temp);
	    setTitle();
	    fireStateChanged();                
	}
    }
    private void createHelpLink()
    {
    	setHelpLink(new StringBuilder().append("english-en-us-").append("main-nt")
    	        .append("-NO_TOCHEADINGS.txt-AlertWizard(GeneralInformation)").toString());
    }
    /**
     * Clears the name at once if the page was already built; before that, fillData reads
     * forCloning and skips filling the name.
     */
    public void setForCloning(boolean cloning)
    {
	this.forCloning = cloning;
	if (cloning)
	{
	    if (alertNameTextField != null)
	    {
		alertNameTextField.setText("");
	    }
	}
    }
}
