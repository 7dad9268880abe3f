package telnerex.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.commcell.EncryptionPanelStateListener;
import telnerex.components.CXFocusManager;
import telnerex.components.GlassPane;
import telnerex.components.HelpUtil;
import telnerex.components.StringBank;
import telnerex.components.TabNameToHelpIdMap;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.component.events.WRChangeListener;
import telnerex.cte.component.events.WRWindowListener;
import telnerex.cte.help.TelneRexHelpBroker;
import telnerex.cte.help.HelpActionListener;
import telnerex.cte.util.Application;
import telnerex.cte.util.Logger;
import telnerex.i18n.CVResourceBundle;
import telnerex.menu.HelpInitializer;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.CvEntity;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.help.HelpSet;
import javax.help.Map;
import javax.swing.BorderFactory;
import javax.swing.FocusManager;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.LayoutFocusTraversalPolicy;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Primary dialog, which has context sensitive help link.
 */
@SuppressWarnings("serial")
public class PDialog extends BasicJDialog implements ActionListener, ChangeListener, CommCellAware,
        HelpActionListener, WindowListener, CXFocusManager.FocusManagerListener, EncryptionPanelStateListener {
    /** An instance of the action listener, used by all the default button */
    protected WRActionListener selfActionListener = new WRActionListener(this);

    /**
     * The 'action command' of the action which occurred.
     * Action commands are string which identifies the event,
     * This string can be named by the programmer.
     */
    protected String actionCommand = null;

    /** The OK button of the dialog. */
    protected final Utilities.DefaultCapableButton okButton = new Utilities.DefaultCapableButton(CVResourceBundle
            .getStringBank("S", "OK"));

    /** The cancel button of the dialog. */
    protected final Utilities.DefaultCapableButton cancelButton = new Utilities.DefaultCapableButton(CVResourceBundle
            .getStringBank("S", "CANCEL"));

    /** The help button of the dialog. */
    protected final Utilities.DefaultCapableButton helpButton = new Utilities.DefaultCapableButton(CVResourceBundle
            .getStringBank("S", "HELP"));

    /** A handle to the help broker, used for context sensitive help. */
    protected TelneRexHelpBroker broker;

    /** A handle to the helpset. */
    protected HelpSet currentHelpSet;

    /** Preferred size, the standard button dimension. */
    public static Dimension prefSize = Utilities.STANDARD_BUTTON_DIMENSION;

    /** A handle to the contentpane */
    protected final Container contentPane;

    /** The panel which holds all the default buttons. */
    protected JPanel buttonPane = new JPanel();

    /** The panel which holds the button panel. */
    protected JPanel btnHolder = new JPanel();

    /** The tabbed Pane, used by this library. */
    protected CVTabbedPane tabbedPane = new CVTabbedPane();

    /** Current Helpset ID */
    protected String currentID;

    /** The 'HomeID:, used as a lead link */
    protected String homeID;

    /**
     * The 'Tabbed Pane Mapping'.
     * This contains a map between the tab index on the tabbed pane,
     * and the helpset links.
     * <br>Format: Key: Integer : Value: String( - the help link).
     */
    protected Hashtable<Integer, String> mappings = new Hashtable<Integer, String>();

    /**
     * -1 means no app type, so the main help module and the "main-nt" link prefix are used. Set at
     * the end of initializePDialog() and changeable through setAppTypeIdForHelp().
     */
    private int appTypeIdForHelp = -1;

    boolean isOKAble = true;

    protected boolean disposable = true;

    /**
     * Only false has an effect, and it cannot be undone. OK is removed and blocked, and Cancel is
     * relabelled Close.
     */
    protected void setEditable(boolean editable) {
        if (!editable) {
            isOKAble = false;
            buttonPane.remove(okButton);
            cancelButton.setText(CVResourceBundle.getStringBank("S", "CLOSE"));
        }
    }

    protected void removeOkButton() {
        buttonPane.remove(okButton);
    }

    protected void removeCancelButton() {
        buttonPane.remove(cancelButton);
    }

    public void removeHelpButton() {
        buttonPane.remove(helpButton);
    }

    /**
     * The constructor.
     * This will create the dialog, whose parent is the current owner
     * of the focus.
     * @param context
     */
    public PDialog(IContext context) {
        // If nothing has focus, or the focus owner is not inside a Frame, the owner passed on is
        // null.
        this(context, (Frame)SwingUtilities.getAncestorOfClass(Frame.class, FocusManager.getCurrentManager()
                .getFocusOwner()), "", true);
    }

    /**
     * The constructor.
     * This will create a modal dialog.
     * @param context
     * @param parent The parent of this dialog.
     */
    public PDialog(IContext context, Frame parent) {
        this(context, parent, "", true);
    }

    public PDialog(IContext context, Dialog parent) {
        this(context, parent, "", true);
    }

    /**
     * The constructor.
     * This will create the dialog, based on the modal preference.<br>
     * @param context
     * @param parent The parent of this dialog.
     * @param modal A boolean value, which specifies the modality of this dialog.
     */
    public PDialog(IContext context, Frame parent, boolean modal) {
        this(context, parent, "", modal);
    }

    public PDialog(IContext context, Dialog parent, boolean modal) {
        this(context, parent, "", modal);
    }

    protected LayoutManager getLayoutForButtonHolder() {
        return (new FlowLayout(FlowLayout.RIGHT));
    }

    protected void initializePDialog(Component parent) {
        if (Logger.instance().isLogging()) {
            Object value[] = { "Dialog launched:" + this.getClass().getName() };
            Logger.instance().println(value);
        }

        setGlassPane(new GlassPane());

        helpButton.setDefaultOn(false);
        cancelButton.setDefaultOn(false);
        // Closing the window goes through the overridden dispose(), so it clears the same fields
        // as OK and Cancel.
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        contentPane.add(btnHolder, BorderLayout.SOUTH);
        contentPane.add(tabbedPane, BorderLayout.CENTER);
        tabbedPane.setBorder(BorderFactory.createEmptyBorder(4, 4, 2, 4));

        btnHolder.setLayout(getLayoutForButtonHolder());
        // One row with as many columns as there are buttons and 8 pixels between them. The grid
        // gives all buttons the same width.
        buttonPane.setLayout(new GridLayout(1, 0, 8, 0));

        btnHolder.add(buttonPane);

        buttonPane.add(okButton);
        okButton.setActionCommand(OK);
        okButton.addActionListener(selfActionListener);

        buttonPane.add(cancelButton);
        cancelButton.setActionCommand(CANCEL);
        cancelButton.addActionListener(selfActionListener);

        buttonPane.add(helpButton);
        helpButton.setActionCommand(HELP);
        helpButton.addActionListener(selfActionListener);

        // Runs before packing. pack() centres the dialog again once its size is known.
        setLocationRelativeTo(parent);

        tabbedPane.addChangeListener(new WRChangeListener(this));

        this.addWindowListener(new WRWindowListener(this));

        this.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
        // Runs after the dialog is built and its context is set.
        appTypeIdForHelp = HelpUtil.getAppTypeIdForHelp(this);
    }

    /**
     * Constructor.
     * This will create a dialog, which is custom made based on the modal
     * preference.
     * @param parent The parent of this dialog.
     * @param title The title of this dialog.
     *  @param modal A boolean value, which specifies the modality of this dialog.
     */
    public PDialog(IContext context, Frame parent, String title, boolean modal) {
        super(parent, title, modal);
        // Set before initializePDialog() so that HelpUtil.getAppTypeIdForHelp(this) already sees
        // the caller's context.
        this.context = context;
        // The final content pane must be captured before initializePDialog(), which adds the
        // button holder and the tabbed pane to it.
        contentPane = getContentPane();
        initializePDialog(parent);
    }

    public PDialog(IContext context, Dialog parent, String title, boolean modal) {
        super(parent, title, modal);
        this.context = context;
        contentPane = getContentPane();
        initializePDialog(parent);
    }

    @Override
    public void dispose() {
        // Does not call super.dispose() itself; myGarbageCollect() does that on both of its
        // branches.
        myGarbageCollect();
    }

    /**
     * Clears this dialog's references before disposing. After dispose() the tabbed pane, button
     * panel, broker, helpset, listener field, mappings and IDs are all null, so a later call that
     * reaches them, such as getSelectedTab() or getCurrentID(), throws NullPointerException.
     */
    private void myGarbageCollect() {
        tabbedPane = null;
        buttonPane = null;
        broker = null;
        currentHelpSet = null;
        selfActionListener = null;
        mappings = null;
        currentID = null;
        homeID = null;
        // While the application is exiting, only the subclass hook and the window disposal run.
        // The network queue cleanup, the notification and the thread pool pass are skipped.
        if (!RuntimeContext.isExiting() && !RuntimeContext.hasExited) {
            if (this instanceof CommCellAware) {
                // Queue cleanup for this dialog happens only when the dialog's context has a
                // network thread.
                if (CommCellRuntimeContext.instance(((CommCellAware)this).getContext()).getNetworkThread() != null) {
                    CommCellRuntimeContext.instance(((CommCellAware)this).getContext()).getNetworkThread()
                            .commandQueueCleanup(this);
                }
            }
            // Subclass cleanup runs after the fields above are already null and before the window
            // is disposed, so an override of garbageCollect() must not use tabbedPane, buttonPane
            // or mappings.
            garbageCollect();
            Utilities.notifyGUMMessage();
            super.dispose();
            ThreadPoolManager.gc();
        } else {
            garbageCollect();
            super.dispose();
        }
    }

    protected void garbageCollect() {
    }

    /**
     * Does nothing; see {@link #createHelpBroker2(String)}.
     * @param helpSetName The Helpset name.
     */
    public final void createHelpBroker(String helpSetName) {
    }

    /**
     * Looks up the helpset with the given name and enables the help key
     * for this dialog on its home ID.
     * @param helpSetName The Helpset name, or null for the first helpset.
     */
    public final void createHelpBroker2(String helpSetName) {
        currentHelpSet = null;
        HelpSet tempHelpSetMain = HelpInitializer.getInstance().getMainHelpSet();
        if (tempHelpSetMain == null) {
            return;
        }
        // An unmatched name leaves currentHelpSet null here. It falls back to the main helpset
        // below once a broker exists.
        if (helpSetName != null) {
            for (Enumeration e = tempHelpSetMain.getHelpSets(); e.hasMoreElements();) {
                HelpSet temp = (HelpSet)e.nextElement();
                if (temp.toString().equalsIgnoreCase(helpSetName)) {
                    currentHelpSet = temp;
                    break;
                }
            }
        } else {
            currentHelpSet = HelpInitializer.getInstance().getFirstHelpSet();
            if (currentHelpSet != null) {
                helpSetName = currentHelpSet.toString();
            }
        }
        broker = HelpInitializer.getInstance().getHelpBroker();
        // Without a broker the method returns with currentHelpSet possibly already chosen.
        if (broker == null) {
            return;
        }
        if (currentHelpSet == null) {
            currentHelpSet = HelpInitializer.getInstance().getMainHelpSet();
        }
        if (currentHelpSet.getHomeID() != null) {
            broker.enableHelpKey(this, currentHelpSet.getHomeID().id, currentHelpSet);
        } else {
            if ((HelpInitializer.getInstance().getMainHelpSet() != null)
                    && (HelpInitializer.getInstance().getMainHelpSet().getHomeID() != null)) {
                broker.enableHelpKey(this, HelpInitializer.getInstance().getMainHelpSet().getHomeID().id,
                        HelpInitializer.getInstance().getMainHelpSet());
            }
        }
    }

    private void createAndSetHelpLink() {
        Hashtable<Integer, String> tabNames = new Hashtable<Integer, String>();
        for (int i = 0; i < tabbedPane.getTabCount(); i++) {
            tabNames.put(i, tabbedPane.getTitleAt(i));
        }
        // Must be set before getHelpId(), which sizes its result array by this count. With three
        // tabs the array has three slots.
        noTabsMissinHlpLnk = tabNames.size();

        String[] helpLinks = null;
        helpLinks = getHelpId();

        for (int i = 0; i < tabNames.size(); i++) {
            // Slots left null, for example when the class name is blank, are skipped by
            // addIDForTab2().
            addIDForTab2(i, helpLinks[i]);
        }

        // The broker and helpset are created before setCurrentID2() below, because that method
        // returns null without storing anything while currentHelpSet is null.
        if (appTypeIdForHelp == -1) {
            createHelpBroker2(Utilities.MAINHELPMODULE);
        } else {
            String moduleName = Utilities.getHelpModuleTitle(appTypeIdForHelp);
            createHelpBroker2(moduleName);
        }
        // A dialog without tabs gets one link under index 0, e.g.
        // "english-en-us-main-nt-NO_TOCHEADINGS.txt-FooDialog" when no app type is set.
        if (tabbedPane.getTabCount() == 0) {
            String thelpId = getHelpIdForNoTabs();
            setCurrentID2(thelpId);
            addIDForTab2(0, thelpId);
        }
        enableHelpKey(0);
    }

    /**
     * Count of tabs still lacking a help link. It starts at -1, and getHelpId() allocates an array
     * of this length, so it must be zero or more before that call.
     */
    protected int noTabsMissinHlpLnk = -1;
    protected String[] getHelpId() {
        String dialogClassName = getDialogClassName();
        getTabbedPaneMappings().size();
        String[] retStr = new String[noTabsMissinHlpLnk];
        // On this early return every slot of the array is null.
        if (dialogClassName == null || dialogClassName.equals("") || noTabsMissinHlpLnk <= 0) {
            return retStr;
        }
        for (int i = 0; i < noTabsMissinHlpLnk; i++) {
            String extension = Utilities.getHelpModuleExtension(appTypeIdForHelp);
            StringBuffer buf = new StringBuffer(100);
            // For extension "ext", class "FooDialog" and tab extension "General" this builds
            // "english-en-us-ext-NO_TOCHEADINGS.txt-FooDialog(General)".
            buf.append("english-en-us-");
            buf.append(extension);
            buf.append("-NO_TOCHEADINGS.txt-");
            buf.append(dialogClassName);
            buf.append("(");
            buf.append(getHelpIdExtensionForTab(i));
            buf.append(")");
            Object value[] = { "The Help mapping for tab index [" + i + "] : " + buf };
            Logger.instance().println(value);
            retStr[i] = buf.toString();
        }
        return retStr;
    }

    private String getHelpIdForNoTabs() {
        StringBuffer buf = new StringBuffer(100);
        if (appTypeIdForHelp == -1) {
            // Without an app type the module part is fixed to "main-nt", and no tab suffix in
            // parentheses is added.
            buf.append("english-en-us-main-nt-NO_TOCHEADINGS.txt-");
            buf.append(getDialogClassName());
        } else {
            String extension = Utilities.getHelpModuleExtension(appTypeIdForHelp);
            buf = new StringBuffer(100);
            buf.append("english-en-us-");
            buf.append(extension);
            buf.append("-NO_TOCHEADINGS.txt-");
            buf.append(getDialogClassName());
        }
        String str = buf.toString();
        Object value[] = { "The help link : " + str };
        Logger.instance().println(value);
        return str;
    }

    private int missingTabIndex;
    /**
     * The result depends only on i, so every pass of the loop builds the same string. Returns null
     * when the class name is blank or noTabsMissinHlpLnk is zero or less.
     */
    protected String getHelpId(int i) {
        // Recorded before any early return. setHelpLinkOnTabs() uses it as the key for the link
        // returned here.
        missingTabIndex = i;
        String dialogClassName = getDialogClassName();
        getTabbedPaneMappings().size();
        String retStr = null;
        if (dialogClassName == null || dialogClassName.equals("") || noTabsMissinHlpLnk <= 0) {
            return retStr;
        }
        for (int tabIndex = 0; tabIndex < noTabsMissinHlpLnk; tabIndex++) {
            String extension = Utilities.getHelpModuleExtension(appTypeIdForHelp);
            StringBuffer buf = new StringBuffer(100);
            buf.append("english-en-us-");
            buf.append(extension);
            buf.append("-NO_TOCHEADINGS.txt-");
            buf.append(dialogClassName);
            buf.append("(");
            buf.append(getHelpIdExtensionForTab(i));
            buf.append(")");
            Object value[] = { "The Help mapping for tab index [" + tabIndex + "] : " + buf };
            Logger.instance().println(value);
            retStr = buf.toString();
        }
        return retStr;
    }

    /**
     * Getter functioon
     * @return The help broker for this dialog.
     */
    public final TelneRexHelpBroker getHelpBroker() {
        return broker;
    }

    public CVTabbedPane getTabbedPane() {
        return tabbedPane;
    }

    /**
     * Action Performed.
     * Handles the default button clicks.
     * @param e The Event
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // Stored so that getActionCommand() reports the last button handled. Commands are compared
        // case-insensitively.
        actionCommand = e.getActionCommand();
        if (OK.equalsIgnoreCase(actionCommand)) {
            // OK actions are ignored once setEditable(false) has run. This includes the doClick()
            // from acceptChanges(), because doClick() still fires listeners on a button that has
            // been removed from the panel.
            if (isOKAble) {
                okButtonActionPerformed(e);
            }
        } else if (CANCEL.equalsIgnoreCase(actionCommand)) {
            cancelButtonActionPerformed(e);
        } else if (HELP.equalsIgnoreCase(actionCommand)) {
            helpButtonActionPerformed(e);
        }
    }

    /**
     * Getter function
     * @return The action command of the last handled action.
     */
    public String getActionCommand() {
        return actionCommand;
    }

    /**
     * Default handler for the 'Default' button, used.
     * @param e
     */
    public void okButtonActionPerformed(ActionEvent e) {
        // The dialog is hidden first. With setDisposable(false) it is only hidden and keeps its
        // state.
        super.setVisible(false);
        if (disposable) {
            dispose();
        }
    }

    /**
     * Default hadler for cancel button, dispose of this dialog.
     * @param e
     */
    public void cancelButtonActionPerformed(ActionEvent e) {
        super.setVisible(false);
        if (disposable) {
            dispose();
        }
    }

    /**
     * Default hadler for help button, displays help.
     * @param e
     */
    public void helpButtonActionPerformed(ActionEvent e) {
        // Help links and the broker are built lazily on the first help request, or again when no
        // helpset is loaded.
        if ((getHelpBroker() == null) || (currentHelpSet == null)
                || (HelpInitializer.getInstance().getHelpSetCount() == 0)) {
            createAndSetHelpLink();
        }
        if (!isHelpLinkSetOnAllTabs()) {
            setHelpLinkOnTabs();
        }

        TelneRexHelpBroker broker = getHelpBroker();

        if (broker != null) {
            broker.setCurrentView("TOC");// by default display toc
        }
        // Candidates come from the dialog's entity, tab or title enums, and the first one the
        // helpset knows is shown. Map.ID.create throws for an ID not in the helpset, which counts
        // as a miss.
        List<String> list = getHelpIds();

        Map.ID idToDisplay = null;
        String ids = "";
        int cnt = 0;
        for (String str : list) {
            cnt++;
            // Builds the numbered list shown in the mapping popup, e.g. "\n1. first\n2. second".
            ids += "\n" + cnt + ". " + str;
            try {
                idToDisplay = Map.ID.create(str, currentHelpSet);
            } catch (Exception ex) {
            }
            if (idToDisplay != null) {
                break;
            }
        }
        // Fallback to the per-tab or home ID. getCurrentID() may select tab 0 and store a new
        // current ID as a side effect.
        String old = getCurrentID();
        boolean oldHelp = false;
        if (idToDisplay == null) {
            try {
                idToDisplay = Map.ID.create(old, currentHelpSet);
            } catch (Exception ex) {
                if (!(ids.contains(old))) {
                    cnt++;
                    ids += "\n" + cnt + ". " + old;
                }
            }
            if (idToDisplay != null) {
                oldHelp = true;
            }
        }

        // The popup also appears when only the fallback ID resolved, listing the candidates and
        // the ID actually used. It is shown only when isRTMBuild() is false.
        if ((oldHelp || (idToDisplay == null))
                && telnerex.cte.util.RuntimeContext.instance().isShowHelpLinkPopup()) {
            String erroMsg = "For mapping, use any one from the list : " + ids + "\n" + "Helpset Name : "
                    + currentHelpSet;
            erroMsg += "\n" + "Dialog name : " + this.getDialogClassName();
            erroMsg += "\n" + "Dialog Title : " + this.getTitle();
            if (getSelectedTab() > -1) {
                erroMsg += "\n" + "Tab Name : " + tabbedPane.getTitleAt(getSelectedTab());
            }
            if (oldHelp) {
                erroMsg += "\n\n" + "Currently mapped help id : " + old;
            }
            if (!(telnerex.cte.component.Utilities.isRTMBuild())) {
                telnerex.cte.component.Utilities.showHelpErrorDialog(this, erroMsg);
            }

            // When the fallback ID resolved, help is still shown through it. The method stops here
            // only when nothing resolved.
            if (!oldHelp && (idToDisplay == null)) {
                return;
            }

        }
        if (idToDisplay != null) {
            try {
                broker.setCurrentID(idToDisplay);// set to help id
                broker.setDisplayed(true);
            } catch (Exception ex) {
                Object value[] = { "Exception e2 =" + ex };
                Logger.instance().println(value);
            }
        } else {
            // Reached only when the popup setting is off and no ID resolved. Help is then reset
            // and shown without a specific ID.
            HelpInitializer.getInstance().resetHelp();
            if (broker != null) {
                broker.setDisplayed(true);
            }
        }
    }

    /**
     * Override this function to get CvEntity for the dialog
     *
     * @return
     */
    public CvEntity getCvEntity() {
        return null;
    }

    /**
     * Returns an empty list when no entity, tab enum or title enum applies.
     */
    public List<String> getHelpIds() {
        List<String> list = new ArrayList<String>();
        GenericEntity cvEntity = getCvEntity();
        if (tabbedPane != null && tabbedPane.getTabCount() > 0) {
            Enum<?> tabEnum = tabbedPane.getEnumValueForSelectedTab();
            // The entity-based lookup needs both the entity and a tab enum; otherwise the title
            // and tab enums are used.
            if (cvEntity != null && tabEnum != null) {
                // if selected page is a JPanel, look for a tabbed pane in that first
                Component comp = tabbedPane.getSelectedComponent();
                // Only the first CVTabbedPane among the page's direct children is checked. Its
                // selected tab replaces the outer tab's enum.
                if (comp instanceof JPanel) {
                    Component[] comps = ((JPanel)comp).getComponents();
                    for (Component component : comps) {
                        if (component instanceof CVTabbedPane) {
                            tabEnum = ((CVTabbedPane)component).getEnumValueForSelectedTab();
                            break;
                        }
                    }
                }
                list = HelpUtil.getHelpIdsForConfigDialogs(getContext(), appTypeIdForHelp, tabEnum, cvEntity);
            } else if (getTitleEnum() != null || tabEnum != null) {
                list = HelpUtil.getHelpIdsForNormalDialogs(getContext(), getTitleEnum(), tabEnum);
            }
        } else if (getTitleEnum() != null) {
            list = HelpUtil.getHelpIdsForNormalDialogs(getContext(), getTitleEnum(), null);
        }
        return list;
    }

    /**
     *
     * @return The current helpset ID.
     *
     */
    public String getCurrentID() {
        // Forces tab 0 to be selected when tabs exist but none is selected.
        if (getSelectedTab() == -1 && tabbedPane.getTabCount() > 0) {
            tabbedPane.setSelectedIndex(0);
        }

        // Lookup order is the mapping for the selected tab, then the stored current ID, then the
        // home ID, which is created on demand. Returns null when none of these exists.
        String id = getIDForTab(getSelectedTab());
        if (id != null) {
            if (Application.instance().isAddInGui() && currentHelpSet != null) {
                currentID = currentID + "_" + StringBank.ADDIN_PREFIX;
            }
            return setCurrentID2(id);
        } else if (currentID != null) {
            return currentID;
        }
        if (getHomeID() == null) {
            setHomeID();
        }
        if (getHomeID() != null) {
            return setCurrentID2(getHomeID());
        }

        return null;
    }

    /**
     * Adds help links for the tabs that do not have one yet.
     */
    protected void setHelpLinkOnTabs() {
        // Assumes the mapped tabs are the lowest indices. With five tabs and three mappings the
        // count becomes two, and links are built for tabs 3 and 4. When no tab is missing, the
        // field keeps its previous value.
        if (tabbedPane.getTabCount() > getTabbedPaneMappings().size()) {
            noTabsMissinHlpLnk = tabbedPane.getTabCount() - getTabbedPaneMappings().size();
        }
        String helpLinks = null;
        int linkExistsTabs = getTabbedPaneMappings().size();

        if (noTabsMissinHlpLnk > 0) {
            for (int i = 0; i < noTabsMissinHlpLnk; i++) {
                int titleAt = i + linkExistsTabs;
                helpLinks = getHelpId(titleAt);
                // missingTabIndex now equals titleAt. A null link is not stored.
                addIDForTab2(missingTabIndex, helpLinks);
            }
        }

    }

    /**
     * Returns the simple class name of the class to which this dialog belongs.
     * @return
     */
    public String getDialogClassName() {
        return this.getClass().getSimpleName();
    }

    /**
     * This functon checks if helplink set for each tab in the dialog
     * @return
     */
    private boolean isHelpLinkSetOnAllTabs() {
        // Compares counts only, so it can report true even when the mapped indices are not the
        // actual tab indices.
        if (getTabbedPaneMappings().size() != tabbedPane.getTabCount()) {
            return false;
        }

        return true;
    }

    /**
     * Returns all tab names in a dialog
     * @return
     */
    private Vector populateAllTabNames() {
        Vector<String> vec = new Vector<String>();
        for (int i = 0; i < tabbedPane.getTabCount(); i++) {
            vec.addElement(tabbedPane.getTitleAt(i));
        }
        return vec;
    }

    /**
     * Setter Function.
     * Sets the Tabbed Pane mappings.
     * @param mappings the mappings to be set.
     */
    public final void setTabbedPaneMappings(Hashtable<Integer, String> mappings) {
        this.mappings = mappings;
    }

    /**
     * Getter function.
     * @return The Tabbed pane mappings.
     */
    public final Hashtable<Integer, String> getTabbedPaneMappings() {
        return mappings;
    }

    /**
     *
     * @return The selected tab.
     */
    public int getSelectedTab() {
        return tabbedPane.getSelectedIndex();
    }

    /**
     * Function to get the Home Link of the dialog.
     * @return The Home ID associated with the dialog.
     */
    public final String getHomeID() {
        return homeID;
    }

    /**
     * Sets the Home ID for this dialog.
     * <br><i>Note:-This function assumes that the following elements
     * are already intialized.<br>
     * <UL>
     * <LI>The Helpset</LI>
     * <LI>The Helpset name</LI>
     * <LI>The Help Broker</LI>
     * <LI>The mappings</LI> (for performing the default first tab behaviour)
     * </UL>
     * </i>
     */
    public final void setHomeID() {
        // No-op without a broker, a helpset, or a home ID in the helpset. Falls back to the main
        // helpset when none is current.
        TelneRexHelpBroker broker = getHelpBroker();
        if (broker == null) {
            return;
        }
        if (currentHelpSet == null) {
            currentHelpSet = HelpInitializer.getInstance().getMainHelpSet();
        }
        HelpSet temp = currentHelpSet;
        if ((temp == null) || (HelpInitializer.getInstance().getHelpSetCount() == 0)) {
            return;
        }
        if (temp.getHomeID() == null) {
            return;
        }
        String hID = temp.getHomeID().id;
        homeID = hID;
        if (homeID == null) {
            return;
        }
        broker.enableHelpKey(this, homeID, temp);
    }

    /**
     * To help active the HelpKey.
     * @param tabNo Tabno to set the HelpKey on.
     */
    public final void enableHelpKey(int tabNo) {
        if (getHelpBroker() == null || currentHelpSet == null || getIDForTab(tabNo) == null) {
            return;
        }
        getHelpBroker().enableHelpKey(this, getIDForTab(tabNo), currentHelpSet);
    }

    /**
     * Sets the Home ID for this dialog.
     * <br><i>Note:-This function assumes that the following elements
     * are already intialized.<br>
     * <UL>
     * <LI>The Helpset</LI>
     * <LI>The Helpset name</LI>
     * <LI>The Help Broker</LI>
     * <LI>The mappings</LI> (for performing the default first tab behaviour)
     * </UL>
     * </i>
     * @param homeID field
     */
    public final void setHomeID(String homeID) {
        // A null ID leaves the home ID unchanged. Otherwise the ID is stored even if no broker or
        // helpset is available yet.
        if (homeID == null) {
            return;
        }
        this.homeID = homeID;
        TelneRexHelpBroker broker = getHelpBroker();
        if (broker == null) {
            return;
        }
        if (currentHelpSet == null) {
            currentHelpSet = HelpInitializer.getInstance().getMainHelpSet();
        }
        if ((currentHelpSet == null) || (HelpInitializer.getInstance().getHelpSetCount() == 0)) {
            return;
        }
        broker.enableHelpKey(this, homeID, currentHelpSet);
    }

    /**
     * Does nothing; see {@link #setCurrentID2(String)}.
     * @param currentID
     */
    public final void setCurrentID(String currentID) {
    }

    /**
     * Returns null without storing the ID while no helpset is loaded. In the add-in GUI, "_" plus
     * ADDIN_PREFIX is appended before storing. The ID is stored even when no broker exists, but
     * null is returned in that case.
     */
    public final String setCurrentID2(String currentID) {
        if (currentHelpSet == null) {
            return null;
        }
        if (Application.instance().isAddInGui()) {
            currentID = currentID + "_" + StringBank.ADDIN_PREFIX;
        }
        this.currentID = currentID;
        TelneRexHelpBroker broker = getHelpBroker();
        if (broker == null) {
            return null;
        }
        broker.enableHelpKey(this, currentID, currentHelpSet);
        return currentID;
    }

    /**
     *
     * @param tab THe tab for which the help link is required. Can take a value of -1.
     * @return The Help link for the tab. Can return null.
     */
    public final String getIDForTab(int tab) {
        // Also returns null after dispose() or setTabbedPaneMappings(null). Tab -1, meaning no
        // selection, matches only an entry added under -1.
        if (getTabbedPaneMappings() == null) {
            return null;
        }
        return getTabbedPaneMappings().get(new Integer(tab));
    }

    /**
     * Does nothing; see {@link #addIDForTab2(int, String)}.
     * @param tab
     * @param id
     */
    public final void addIDForTab(int tab, String id) {
    }

    /**
     * Adds an helplink entry for the corresponding tab no.
     * <br><i>Note that duplication is not checked and handled
     * by this function. In case two valuse of map to the same
     * tab no are added, the later one is retained.</i>
     * @param tab The tab for which the help id is being specified
     * @param id The help link for the tab; ignored if null.
     */
    public final void addIDForTab2(int tab, String id) {
        Hashtable<Integer, String> table = getTabbedPaneMappings();
        // A null table is replaced, so links can still be added after setTabbedPaneMappings(null).
        if (table == null) {
            table = new Hashtable<Integer, String>();
            setTabbedPaneMappings(table);
        }

        if (id != null) {
            table.put(new Integer(tab), id);
        }
    }

    /**
     * Removes an id, if it exist.
     * @param tab The tab to be removed.
     */
    public final void removeIDForTab(int tab) {
        Hashtable<Integer, String> table = getTabbedPaneMappings();
        if (table == null) {
            return;
        }
        table.remove(new Integer(tab));
    }

    /**
     * StateChanged(ChangeEvent), this handles the panel navigation for the dialog
     * using a named tabbed pane.
     *
     * @param e The event supplied.
     */
    @Override
    public void stateChanged(ChangeEvent e) {
        // Change events can still arrive after dispose() has cleared tabbedPane.
        if (tabbedPane == null) {
            return;
        }
        // A null current ID leaves the home ID unchanged.
        setHomeID(getCurrentID());
        setFirstFocusForTab(tabbedPane.getSelectedIndex());
    }

    /**
     * Sets the first focus for a specific tab. The first focus is the
     * first visible/enabled field in the panel.
     * @param tabIndex The tab index for which this has to be set.
     */
    public void setFirstFocusForTab(int tabIndex) {
        if ((tabIndex >= tabbedPane.getTabCount()) || (tabIndex < 0)) {
            return;
        }
        // Every tab component must be a JComponent, or this cast throws ClassCastException.
        JComponent container = (JComponent)tabbedPane.getComponentAt(tabIndex);
        Component comp = Utilities.findFirstFocusableComponent(container);
        if (comp != null) {
            comp.requestFocus();
        }
    }

    /**
     * Inserts a panel into the tabbed pane.
     * @param name The Name of the tab.
     * @param panel The panel to be added.
     * @param index The index at which the panel to be inserted.
     */
    public void insertPanel(String name, JPanel panel, int index) {
        tabbedPane.insertTab(name, /* icon */null, panel,
        /* tooltip */null, index);
    }

    /**
     * Adds a panel at the end of all the tabs.
     *
     * @param name The Name of the tab.
     * @param panel The panel to be added.
     *
     */
    public final void addPanel(String name, JPanel panel) {
        tabbedPane.add(name, panel);
    }

    public final void addPanel (Enum name, JPanel panel)
    {
        tabbedPane.add (name, panel);
    }


    public void insertPanel(Enum name, JPanel panel, int index) {
        tabbedPane.insertTab(name, /* icon */null, panel,
        /* tooltip */null, index);
    }

    /**
     * Overrides the function defined in Component. This should ensure that there is only one key listener on the
     * component.
     *
     * @param l
     */
    @Override
    public void addKeyListener(KeyListener l) {
        // Removing first keeps the same listener from being registered twice. Different listeners
        // still accumulate.
        super.removeKeyListener(l);
        super.addKeyListener(l);
    }

    /**
     * Display the helpset.
     * @param e The action event, which trigerred the call.
     * Use null when event is not triggered.
     */
    public final void displayHelp(ActionEvent e) {
        helpButtonActionPerformed(e);
    }

    /**
     * Checks if the dialog is the target of the component.
     * @param comp The component to check.
     * @return True if the target of the dialog. False otherwise.
     */
    @Override
    public boolean isTarget(Object comp) {
        if (comp == this) {
            return true;
        }
        return false;
    }

    /**
     * Gets the target of the focus.
     * @return The dialog itself.
     */
    @Override
    public Component getTarget() {
        return this;
    }

    /**
     * Shows an error on this dialog.
     * @param error The error message to show.
     */
    public final void displayError(String error) {
        displayError(error, CVResourceBundle.getStringBank("S", "ERROR"));
    }

    /**
     * Shows an error on this dialog.
     * @param error The error message to show.
     * @param title The title of the error dialog
     */
    public final void displayError(String error, String title) {
        Utilities.showErrorMessage(this, error, title);
    }

    /**
     * Moves the index of the tabbed pane by one.
     * @param forward Is this a forward movement?
     */
    protected void moveTab(boolean forward) {
        Utilities.moveTab(tabbedPane, forward);
    }

    /**
     * Move to the next tab.
     */
    public final void nextTab() {
        moveTab(true);
    }

    /**
     * Move to the previous tab.
     */
    public final void previousTab() {
        moveTab(false);
    }

    /**
     * Goes to the specified tab. does nothing if the
     * specified tabs are not found.
     * @param tabName The tab name to move to
     */
    public void goToTab(String tabName) {
        for (int i = 0; i < tabbedPane.getTabCount(); i++) {
            // Keeps scanning after a match, so with duplicate titles the last one is selected. The
            // title must match exactly, including case.
            if (tabbedPane.getTitleAt(i).equals(tabName)) {
                goToTab(i);
            }
        }
    }

    /**
     * Jumps to the tab specified by the index.
     * @param tabIndex The index at which the focus needs to be shifted.
     */
    public void goToTab(int tabIndex) {
        tabbedPane.setSelectedIndex(tabIndex);
    }

    /**
     * Saves the changes made in the dialog.
     * @return true if the changes have been saved. This default
     * implementation saves nothing and returns false.
     */
    public boolean saveChanges() {
        return false;
    }

    public JComponent getDisplayComponent() {
        return tabbedPane;
    }

    // //////////////////////////////////
    // / Here starts all the event handling related code. /
    // //////////////////////////////////
    public void windowOpened(WindowEvent e) {
        // Focuses the first focusable field of tab 0. Nothing happens when there are no tabs.
        this.setFirstFocusForTab(0);
    }

    public void acceptChanges() {
        okButton.doClick();
    }

    @Override
    public void setBusyCursor() {
        if (getGlassPane() != null) {
            getGlassPane().setVisible(true);
        }
    }

    @Override
    public void resetCursor() {
        if (getGlassPane() != null) {
            getGlassPane().setVisible(false);
        }
    }

    public void windowActivated(WindowEvent e) {
    }

    public void windowClosed(WindowEvent e) {
    }

    public void windowClosing(WindowEvent e) {
    }

    public void windowDeactivated(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public boolean acceptChanges(Component focusedComponent) {
        // With focus in a multi-line text component, the request is reported as handled without
        // clicking OK.
        if (focusedComponent instanceof JTextArea) {
            return true;
        }
        if (focusedComponent instanceof JEditorPane) {
            return true;
        }

        okButton.doClick();
        return true;
    }

    public boolean rejectChanges(Component focusedComponent) {
        // Set here because this path calls the handler directly instead of going through
        // actionPerformed(). The event carries the localized Cancel label, not CANCEL.
        actionCommand = CANCEL;
        cancelButtonActionPerformed(new ActionEvent(focusedComponent, ActionEvent.ACTION_PERFORMED,
        /* COMMAND NAME */CVResourceBundle.getStringBank("S", "CANCEL")));
        return true;
    }

    public boolean goToNextTab(Component focusedComponent) {
        nextTab();
        return true;
    }

    public boolean goToPreviousTab(Component focusedComponent) {
        previousTab();
        return true;
    }

    // default does nothing, Override as necessary.
    public boolean goToNextPage(Component focusedComponent) {
        return false;
    }

    // default does nothing
    public boolean goToPreviousPage(Component focusedComponent) {
        return false;
    }

    // local function - used to manage the enable and disable of the security tab...
    public void setSecurityPanelEnabled(boolean enabled) {
        // The tab is found by its localized title. If no tab has that title, nothing changes.
        int index = tabbedPane.indexOfTab(CVResourceBundle.getStringBank("S", "ENCRYPTION_1"));
        if (index >= 0) // If not found, -1 would be returned
        {
            tabbedPane.setEnabledAt(index, enabled);
        }
    }

    @Override
    public void pack() {
        super.pack();
        // Re-centres on the owner window now that pack() has given the dialog its size.
        setLocationRelativeTo(SwingUtilities.getWindowAncestor(this));
    }

    public void addTab(String tabKey, Component comp) {
        tabbedPane.addTab(tabKey, comp);
    }

    public void addTab(Enum tabKey, JComponent comp) {
        // A null component is ignored here, unlike the String overload.
        if (comp != null) {
            tabbedPane.addTab(tabKey, comp);
        }
    }

    public void disableEditing() {
    }

    public void setDisposable(boolean disposable) {
        this.disposable = disposable;
    }

    protected String getHelpIdExtensionForTab(int tabId) {
        String tabName = tabbedPane.getTitleAt(tabId);
        String result = null;
        if (tabName != null) {
            result = TabNameToHelpIdMap.getInstance().getHelpId(tabName);
        }
        // Unmapped titles fall back to the tab index, so an unmapped tab 2 yields "FooDialog(2)"
        // in the help link.
        if (result == null) {
            System.out.println("Error: In " + this.getClass() + ", tabId=" + tabId + " does not have help id");
            result = "" + tabId; // just return the tabId if it is not found
        }
        return result;
    }

    public void customHelpAction() {
        createHelpBroker2(Utilities.getHelpModuleTitle(appTypeIdForHelp));
        String id = getCustomHelpId();
        if (id == null) {
            return;
        }
        Map.ID idToDisplay = null;
        try {
            // With the popup setting on, a missing ID shows the popup and stops. Otherwise the
            // failure is logged and nothing is displayed.
            idToDisplay = Map.ID.create(id, currentHelpSet);
        } catch (Exception ex) {
            if (telnerex.cte.util.RuntimeContext.instance().isShowHelpLinkPopup()) {
                String erroMsg = "Missing Id : " + id + "\n" + "Helpset Name : " + currentHelpSet.toString();
                erroMsg += "\n" + "Dialog name : " + this.getDialogClassName();
                erroMsg += "\n" + "Dialog Title : " + this.getTitle();
                telnerex.cte.component.Utilities.showHelpErrorDialog(this, erroMsg);
                return;
            } else {
                Object value[] = { "Exception e =" + ex };
                Logger.instance().println(value);

                Object value2[] = { "Error: PDialog: Unable to find id=" + id + ", helpset=" + currentHelpSet };
                Logger.instance().println(value2);
            }
        }
        if (idToDisplay != null) {
            try {
                broker.setCurrentID(idToDisplay);// set to help id
                broker.setDisplayed(true);
            } catch (Exception ex) {
                Object value[] = { "Exception e2 =" + ex };
                Logger.instance().println(value);
            }
        }
    }

    protected String getCustomHelpId() {
        return null;
    }

    @Override
    public IContext getContext() {
        return context;
    }

    /**
     * Field initializers run after the superclass constructor but before the constructor body, so
     * this default is always replaced by the context passed to the constructor.
     */
    private IContext context = CommCellAware.ASSIGNED;

    public void setAppTypeIdForHelp(int id) {
        this.appTypeIdForHelp = id;

    }
}
