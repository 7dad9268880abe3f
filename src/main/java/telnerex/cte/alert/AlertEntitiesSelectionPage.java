/*
 * Shows the entities an alert applies to as a tri-state tree and records the user's choice on the
 * alert. The tree is rebuilt on activation whenever the alert's category or type differs from the
 * pair it was built for. Each toggle of a non-restricted node marks the entity modification bit.
 * On leaving, the root writes the tree state back to the entities.
 */
package telnerex.cte.alert;

import telnerex.cte.CteStringBank;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.AlertListItem;
import telnerex.cte.component.tree.EntityTree;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.component.wizard.IWizardController;
import telnerex.cte.component.wizard.WizardDialog;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class AlertEntitiesSelectionPage extends AbstractWizardPage
{
    private EntityTree entityTree=null;
    private EntityTreeNode rootNode;
    
    /**
     * Category and type ids the tree was last built for; -1 means never built, which forces a
     * build on first activation.
     */
    int category = -1;
    int type = -1;   
    private static final String ENTITY_SELECTION = CteStringBank.Entities_Selection.getI18n();
    public static final String PERMISSION_MSG = CteStringBank.You_do_not_have_permission_to_proceed.getI18n();
    
    public AlertEntitiesSelectionPage(WizardDialog wizard)
    {
        super(wizard);
        setTitle(ENTITY_SELECTION);
        createHelpLink();
    }
    public void activated()
    {
        AlertListItem alert = getAlert().getAlertDetails();
        int cat = alert.getAlertCategory().getId();
        int t = alert.getAlertType().getId();
        //Check if component was created or category/type changed
        if(category == -1|| type== -1 ||category != cat || type != t)
        {
            // The old panel is removed before a fresh one is added, so a category or type change
            // never leaves two trees on the page.
            remove(componentPanel);
            initComponents();
            addComponents();
            category = cat;
            type = t;
        }
    }
    private Alert getAlert()
    {
        return (Alert)getWizardController().getData();
    }
    private void initComponents()
    {
        rootNode = new EntityTreeNode(getAlert().getRootEntity(), new AlertEntityContext(getAlert()));
        entityTree = new EntityTree(rootNode);


        componentPanel = new JPanel(new BorderLayout());
        JScrollPane sp = new JScrollPane(entityTree);
        componentPanel.add(sp);
        entityTree.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseReleased(MouseEvent event)
            {
                if(entityTree.isTriStateClick(event))
                {
                    EntityTreeNode node = (EntityTreeNode)entityTree.getPathForLocation(event.getX(), event.getY()).getLastPathComponent();
                    if(node  != null && !node.getEntity().isRestricted() )
                    {
                        fireStateChanged();
                        // Records that the entity selection was edited, using the bit from
                        // AlertConstants.
                        getAlert().setModificationBit(AlertConstants.NT_ENTITIES_MODBIT);
                    }
                }
            }
        });
        // In edit mode start with every entity selected
        if(getWizardController().getMode() == IWizardController.MODIFY)
        {
            rootNode.applyState(1);
        }
    }
    //Only one item and it is root ("Select All")
    @Override
    public boolean canSkip()
    {     
        // Skippable when the alert type's root node type has no child node types; in that case a
        // missing entity permission for the type throws IllegalStateException with the permission
        // message instead of returning.
        boolean skip = getAlert().getAlertType().getRootNodeType().getChildNodeTypes().size()==0;
        if(skip)
        {
            int typeId = getAlert().getAlertType().getAlertTypeId();
            if(!getAlert().getEntityLoader().hasEntityPermission(typeId))
            {
                throw new IllegalStateException(PERMISSION_MSG);
            }
        }
        return skip;
    }
    public void deactivated()
    {
       // Copies the tree's check state into the entities before the wizard moves on.
       rootNode.updateEntityState();
    }

    public boolean checkValid()
    {
        if(canSkip()) return true;
        // Otherwise valid only when the root's tri-state is non-zero; canSkip above can throw here
        // as well.
        return rootNode.getTriState() != 0;
    }
    private void createHelpLink()
    {
    	setHelpLink(new StringBuilder().append("english-en-us-").append("main-nt")
    	        .append("-NO_TOCHEADINGS.txt-AlertWizard(EntitiesSelected)").toString());
    }
}
