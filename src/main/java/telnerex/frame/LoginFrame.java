/*
 * Drives the login window for a CommCell console. It collects a user name, password and CommCell
 * host, connects to the chosen host when it differs from the current one, sends a secure login
 * request and reacts to the server's replies. Requests pass this frame as their observer, so
 * update receives two replies: the domain-list reply, which records the CommCell name and wakes
 * threads waiting on lockForDomainReturn, and the login reply, whose response item leads to an
 * error dialog, a password change, another SSO round or a hand-off to the main frame. Single
 * sign-on goes through the same okButton_actionPerformed path with the fields locked and falls
 * back to the password form by clearing the SSO manager. A non-GUI caller uses loginForWebService
 * instead, which blocks on the frame's monitor until update calls releaseLock.
 */
package telnerex.frame;

import telnerex.CX;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.components.BrowserControl;
import telnerex.components.CXFocusManager;
import telnerex.components.CXStatusBar;
import telnerex.components.GlassPane;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.ComboboxDocument;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.MyFrame;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.cte.util.CVMonitor;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ChangeUserPasswordDialog;
import telnerex.features.licensing.net.LicenseMessageConstants;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.TMMsg.CapacityBasedLicUsageInfo;
import telnerex.net.CVKeyAgreement;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageLogger;
import telnerex.net.ObserverEx;
import telnerex.oem.OEMType;
import telnerex.oem.OemResourceContainer;
import telnerex.sys.CommCellConnector;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.GalaxyGUIConsole;
import telnerex.sys.IConnectionStatusListener;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.SSOManager;
import telnerex.sys.UserLoginData;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.DefaultKeyboardFocusManager;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;
import java.util.TimerTask;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxEditor;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.JTextComponent;

public class LoginFrame extends MyFrame implements ObserverEx, ActionListener, WindowListener, RuntimeContext.ExitApplicationListener, LicenseMessageConstants
{
    /**
     * Delay in milliseconds before the timer in loginForSSO submits the SSO login; a Cancel press
     * during this delay sets cancelRequested, which stops that submit.
     */
    private static final int LOGIN_DELAY = 2000;
    
    /**
     * These texts are looked up once when the class loads. showEvaluationLicenseExpirationWarning
     * picks one of the first three by evaluation status, and the fourth is the title of each
     * dialog shown by showCommonLicenseExpirationWarning.
     */
    private final static String EVAL_LICENSES_WILL_EXPIRE_IN_FUTURE_WARNING = CVResourceBundle.getStringBank("FrameS","Reminder7_License_must_be_activated_by_100126");
    private final static String SOME_EVAL_LICENSE_EXPIRED_WARNING = CVResourceBundle.getStringBank("FrameS","frame_LoginFrame_key33");
    private final static String ALL_EVAL_LICENSES_EXPIRED_WARNING = CVResourceBundle.getStringBank("FrameS","Warning7_License_has_expired6");
    private final static String LICENSE_EXPIRATION_WARNING = CVResourceBundle.getStringBank("FrameS","License_Expiration_Warning");   
    
    /**
     * Shown in the status bar whenever a password (non-SSO) login request goes out, both on the
     * same-host path and after a new connection reports success.
     */
    private final String MSG_LOGIN_REQUEST_SENT = CVResourceBundle.getStringBank("FrameS","Sent_login_request5_please_wait666");
    private final static String ATTEMPTING_SSO = CVResourceBundle.getStringBank("FrameS","Attempting_SSO666");
    private final static String LOGGED_IN = CVResourceBundle.getStringBank("FrameS","LoggedIn");
    
    private CommCellPlusHandler ccHandler;
    /**
     * Created with the frame, so it exists even when the constructor returns early in non-GUI
     * mode; update and ConnectionStatusListener write progress text into it.
     */
    private CXStatusBar statusBar = new CXStatusBar();
    
    /**
     * Paired with isDomainReturnReceived: update sets the flag and calls notifyAll under this lock
     * once a domain-list reply has been read, and sendGetDomainsRequestInSSOCase waits on it in a
     * loop until the flag is true.
     */
    private Object lockForDomainReturn = new Object();
    private boolean isDomainReturnReceived = false;
    /**
     * Set by populateDefault when the user name comes from console parameters; login then submits
     * on its own only if a console password was also supplied.
     */
    private boolean isAutoLogin = false;
       
    /**
     * Connection context the frame works in. It starts as the constructor argument and is replaced
     * in okButton_actionPerformed when the user picks another host, after which setupContext
     * registers the frame again in the new context.
     */
    private IContext context = CommCellAware.ASSIGNED;
    /**
     * Set by the Cancel action and read by the SSO timer task, so a cancel pressed before
     * LOGIN_DELAY has elapsed stops the automatic submit.
     */
    private boolean cancelRequested;

    /**
     * Separator placed in the host list between the current host and earlier successful hosts;
     * okButton_actionPerformed rejects it as a host name.
     */
    private static final String SEPERATE_STRING = "------------";
    /**
     * Evaluation license expiry in seconds since the epoch and its status code, both read from the
     * login reply; the warning code multiplies the time by 1000 to build a Date.
     */
    private int evalUnixTime;
    private int evalStatus;
    /**
     * Set by an evaluation item and cleared again by a permanent-expiry item, so the last of these
     * items in the reply decides which warning dispose shows.
     */
    private boolean isInEvalLicense;
    
    
    /**
     * Get TelneRex System Time
     */
    private byte[] getCVSysTime()
    {
        // The key agreement start time is attached to each login and password-change request built
        // in this class.
        return CVKeyAgreement.getStartTime();
    }// end of getCVSysTime

    
    public LoginFrame(IContext context, SSOManager ssoManager)
    {
        super(CVResourceBundle.getStringBank("FrameS","Connect_to_CommCell"));
        
        // The context is stored before the non-GUI check, so loginForWebService still talks to the
        // right CommCell in non-GUI mode.
        this.context = context;
        
        // In non-GUI mode the constructor stops here: no components are built and no SSO manager
        // is set, so isForSSOCase is false and the Swing fields other than the status bar and
        // combo box stay null.
        if( RuntimeContext.isNonGUIVersion() )
            return;
        
        // Makes this context the master one and registers the frame in it before any request can
        // be sent.
        setupContext();
        
        setSsoManager(ssoManager);
        
        Image cimage = RuntimeContext.instance().getCommCellImage();
        setIconImage(cimage);
        // Closing the window also runs windowClosing, which disposes the frame and then ends the
        // application.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        
        // The glass pane is shown by setInputFieldsEnabled while a password login request is
        // pending.
        setGlassPane(new GlassPane());
        setResizable(false);
        initComponents();
        // pack sizes the frame from the preferred sizes set in initComponents; setVisible later
        // centers the frame using that size.
        pack();
    }// end of LoginFrame //

    /**
     * populates the default user name and password
     */
    private void populateDefault()
    {
        try{
            SSOManager ssom = getSsoManager();          
            if( ssom != null && (ssom.isProviderRegistered() || ssom.isAttemptSSOLogin()) ) {
                loginField.setText(ssom.getUserDomain() + "\\" + ssom.getUserName());
                loginField.selectAll();
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
        // Console parameters are used only when SSO left the field empty; a user name alone is
        // enough to mark auto-login, but login submits only when the password was also given.
        if (loginField.getText().equals("") && CX.ConsoleParams.userName != null)
        {
            loginField.setText(CX.ConsoleParams.userName);
            if (CX.ConsoleParams.password != null)
            {
                passwordField.setText(CX.ConsoleParams.password);
            }
            isAutoLogin = true;
        }
                
    }//end of populateDefault //

    /**
    * adds all the components in the form and supplies the required layout
    */
    private void initComponents()
    {
        // Create customized focus listener for all fields to auto select text, when focus is gained
        FocusListener focusListener = new FocusAdapter()
        {
            public void focusGained( FocusEvent event )
            {
                Object source = event.getSource();
                // Only text components are handled; the whole text is selected so the next
                // keystroke replaces the previous entry.
                if( source instanceof JTextComponent )
                {
                    JTextComponent field = (JTextComponent) source;
                    field.setSelectionStart( 0 );
                    field.setSelectionEnd( field.getText().length() );
                }
            }
        };

        // Login facilities
        loginLabel = new JSLabel();
        loginLabel.setRequestFocusEnabled( false );
        loginLabel.setText( CVResourceBundle.getStringBank("S","USER_NAME") );
        // The displayed mnemonics on the labels pair with the focus accelerators on the fields, so
        // Alt+U and Alt+P move focus to the user name and password fields.
        loginLabel.setDisplayedMnemonic( 'U' );

        loginField = new ControlledTextField("","",255);
        loginField.setFocusAccelerator( 'u' );
        // Both text fields share this width so their columns line up in the grid.
        int numFieldColumns = 20;
        loginField.setColumns( numFieldColumns );
        loginField.addFocusListener( focusListener );

        passwordLabel = new JSLabel();
        passwordLabel.setRequestFocusEnabled( false );
        passwordLabel.setText( CVResourceBundle.getStringBank("S","PASSWORD") );
        passwordLabel.setDisplayedMnemonic( 'P' );

        passwordField = new JPasswordField( "" );
        passwordField.setFocusAccelerator( 'p' );
        passwordField.setEchoChar( '*' );
        passwordField.setColumns( numFieldColumns );
        // populateDefault must run after passwordField is created because it may write the console
        // password into it.
        populateDefault();
        passwordField.addFocusListener( focusListener );

        JSLabel dLabel = new JSLabel();
        dLabel.setText( CVResourceBundle.getStringBank("FrameS","CommCell7") );
        // domainComboBox is usable here because instance field initializers run before the rest of
        // the constructor body, even though the field is declared near the end of the class.
        dLabel.setLabelFor(domainComboBox);
        domainComboBox.setEditable( true );
        dLabel.setDisplayedMnemonic((int)'C');
        // The prototype value fixes the combo box's preferred width regardless of the host names
        // added later.
        domainComboBox.setPrototypeDisplayValue("prototype-host.lan.example");

        // The ComboboxDocument is constructed only for its effect on the combo box; the instance
        // is not stored.
        new ComboboxDocument(domainComboBox);

        // Create standard OK and CANCEL buttons.
        okButton = new JButton();
        okButton.setText( CVResourceBundle.getStringBank("S","OK") );
        cancelButton = new JButton();
        cancelButton.setText( CVResourceBundle.getStringBank("S","CANCEL") );

        // Fixed 20-pixel-high status bar; the same size is used as minimum so pack cannot shrink
        // it.
        Dimension sbsize = new Dimension(50,20);
        statusBar.setPreferredSize(sbsize);
	statusBar.setMinimumSize(sbsize);
        Container cp = getContentPane();
        cp.setLayout( new BorderLayout( 5, 5 ) );
        
        // Applets get no status bar on screen; status updates still go to the unattached bar
        // object.
        if(!RuntimeContext.isApplet() )
        	cp.add(statusBar, BorderLayout.SOUTH);
       
        JPanel centerPanel = new JPanel( new BorderLayout( 5,5 ) );
        cp.add(centerPanel,BorderLayout.CENTER);
                
        JPanel panel2 = new JPanel( new GridBagLayout() );
        String borderTitle =  CVResourceBundle.getStringBank("FrameS","Enter_your_CommCell_user_name_and_password") ;
        TitledBorder tborder = BorderFactory.createTitledBorder(borderTitle);
        // The empty border sits outside the titled border, giving 20-pixel side margins around the
        // titled group.
        Border eborder = BorderFactory.createEmptyBorder(5, 20, 5, 20);
        CompoundBorder cmpBorder = BorderFactory.createCompoundBorder(eborder, tborder);

        panel2.setBorder(cmpBorder );
        JPanel btOuterPanel = new JPanel( new FlowLayout(FlowLayout.RIGHT) );
        // One row with zero columns lets GridLayout place any number of buttons side by side at
        // equal width with a 5-pixel gap.
        JPanel btnHolder = new JPanel( new GridLayout( 1,0,5,0  ) );
        btOuterPanel.add(btnHolder);
        btnHolder.add(okButton);
        btnHolder.add(cancelButton);
        
        centerPanel.add( panel2, BorderLayout.CENTER );
        centerPanel.add( btOuterPanel,BorderLayout.SOUTH);
       

        // Organize the Login and Server LEFT components
        GridBagConstraints leftConstraints = new GridBagConstraints();
        // Labels sit at the right edge of their column and take no extra width when the panel
        // grows.
        leftConstraints.anchor = GridBagConstraints.EAST;
        leftConstraints.weightx = 0;
        leftConstraints.insets = new Insets( 8, 25, 8, 0 );

        // Organize the Login and Server RIGHT components
        GridBagConstraints rightConstraints = new GridBagConstraints();
        // REMAINDER ends the row after each field, so each label added with leftConstraints and
        // the field added after it form one row: user name, password, then CommCell.
        rightConstraints.gridwidth = GridBagConstraints.REMAINDER;
        rightConstraints.anchor = GridBagConstraints.WEST;
        rightConstraints.weightx = 1;
        rightConstraints.fill = GridBagConstraints.HORIZONTAL;
        rightConstraints.insets = new Insets( 8, 20, 8, 30 );

        panel2.add( loginLabel, leftConstraints );
        panel2.add( loginField, rightConstraints );
        panel2.add( passwordLabel, leftConstraints );
        panel2.add( passwordField, rightConstraints );
            
        panel2.add( dLabel, leftConstraints );
        panel2.add( domainComboBox, rightConstraints  );
 
        // Enter anywhere in the frame triggers the OK button through the root pane.
        getRootPane().setDefaultButton( okButton );
        addWindowListener( this );
        okButton.addActionListener( this );
        cancelButton.addActionListener( this );
        // Enter in either text field also reaches actionPerformed, which routes it to the OK
        // handler.
        loginField.addActionListener( this );
        passwordField.addActionListener( this );
        // Enter in the combo box editor submits through invokeLater, so the submit runs after the
        // current event has been fully processed.
        editor.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        okButton_actionPerformed();
                    }
                });
            }
        });

        // Escape cancels from the buttons and text fields; the combo box editor does not get this
        // listener.
        keyAdapter = new KeyAdapter()
        {
            public void keyPressed( KeyEvent event )
            {
                if( event.getKeyCode() == KeyEvent.VK_ESCAPE )
                {
                    cancelButton_actionPerformed();
                }
            }
        };

        okButton.addKeyListener( keyAdapter );
        cancelButton.addKeyListener( keyAdapter );
        loginField.addKeyListener( keyAdapter );
        passwordField.addKeyListener( keyAdapter );

        if( !RuntimeContext.isApplet() )
        {
            // Installs CXFocusManager as the global keyboard focus manager everywhere except in
            // applets.
            DefaultKeyboardFocusManager.setCurrentKeyboardFocusManager( new CXFocusManager() );
        }
        // Paired with appExit, which runs on application exit, and with the listener removal in
        // dispose.
        RuntimeContext.instance().addExitApplicationListener(this);
    }

    public void appExit()
    {
        // Removes this frame's registration in the factory for its current context.
        CommCellFactory.instance(getContext()).removeInstance(LoginFrame.class);
    }
    

    public void setFont(Font font) {
        super.setFont(font);
    }

    public void changePassword(String newPassword)
    {
        String loginName;
        String pass;
        // Sends the user name and current password still in the form together with the new
        // password, then requests the domain list, with this frame as the observer of both
        // replies.
        loginName = loginField.getText( );
        loginField.setText(loginName);

        pass = new String(passwordField.getPassword());
        CommCellRuntimeContext.instance(getContext()).getGUIServer().secureUserChangePassword(loginName, pass, newPassword, getCVSysTime(), this);
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getDomainList(this);
    }
    /**
    * Dispatches button and field actions
    * @param event Action Event
    */
    public void actionPerformed( ActionEvent event)
    {
        Object object = event.getSource();

        // OK, Enter in the user name field and Enter in the password field all lead to the same
        // submit path.
        if( object == okButton )
        {
            okButton_actionPerformed();
        }
        else if( object == cancelButton )
        {
            cancelButton_actionPerformed();
        }
        else if( object == loginField || object == passwordField )
        {
            okButton_actionPerformed();
        }
    }

    public void login()
    {
        // The form is shown first, so it is visible before the SSO path or an automatic submit
        // starts.
        setVisible(true);

        if( isForSSOCase() )
        {
            loginForSSO();
            return;
        }
        // The current host goes into the model before the saved host list arrives, so
        // addToDomainList can count it and skip its duplicate.
        String selected = CommCellRuntimeContext.instance(getContext()).getHost( );
        domainModel.addElement(selected);
        getSucessfulCommcellList();

        // When empty passwords are allowed, the fields are locked and the form submits at once
        // without user input.
        if( RuntimeContext.instance().isSupportEmptyPasswordAtLogin() )
        {
            loginField.setEnabled(false);
            passwordField.setEnabled(false);
            okButton_actionPerformed();
        }
        // loadInfo runs on its own thread here, but loginForSSO calls it directly before
        // scheduling the submit.
        new Thread()
        {
            public void run()
            {
                loadInfo();
            }
        }.start();
        if (isAutoLogin && CX.ConsoleParams.userName != null && CX.ConsoleParams.password != null)
        {
           okButton_actionPerformed();
        }
    }
    
    
    public void loginForSSO() {
        
        // Fills the host list the same way as login, then locks the form, because the SSO submit
        // uses the current host and the SSO manager rather than typed credentials.
        String selected = CommCellRuntimeContext.instance(getContext()).getHost( );
        domainModel.addElement(selected);
        getSucessfulCommcellList();
 
        //the login form is not shown for end users
        if( !RuntimeContext.instance().isEndUserEnabled() )
        {
            setVisible(true);
        }
        
        // Runs before the timer is scheduled, so the icon source is set before the SSO submit can
        // start.
        loadInfo();
        
        //don't allow user to try hit okay for this special case of SSO login
        okButton.setEnabled(false);
        
        //disable all buttons to prevent user from enabling anything until user logged in
        loginField.setEnabled(false);
        passwordField.setEnabled(false);
        domainComboBox.setEnabled(false);
        
        //start the SSO login after a short delay
        final java.util.Timer ssoTimer = new java.util.Timer();
        ssoTimer.schedule(new TimerTask(){
            public void run(){
                ssoTimer.cancel();
                if( !isCancelRequested() )
                {
                    okButton_actionPerformed();
                }
            }
        }, LOGIN_DELAY );
        
    }
    
    protected boolean isCancelRequested() {
        return cancelRequested;
    }


    protected void loadInfo()
    {
        // Sets the icon source only when none is set, so repeated calls leave an existing source
        // in place.
        if( Application.instance().getIconSource() == null )
        {
            Application.instance().setIconSource( ImageManager.getInstance() );
        }
    }
    
    
    private void getSucessfulCommcellList()
    {

        // The saved host list is fetched on a background thread, and the combo box model is
        // changed only on the event thread through invokeLater.
        new Thread(new Runnable() {
            public void run() {
                final Vector list = RuntimeContext.instance().getSucessfulCommcellList();
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        addToDomainList(list);
                    }
                });
            }
        }).start();

    }
    

    public void addToDomainList(Vector p_domainNames)
    {
        if( p_domainNames == null )
        {
            return;
        }
        // The separator is added only when the model already holds more than one entry and the new
        // list is not empty. For example, with only the current host in the model, no separator is
        // added before the saved hosts.
        if ((domainModel.getSize() > 1) && (p_domainNames.size() > 0))
        {
            domainModel.addElement(SEPERATE_STRING);
        }
        String selected = CommCellRuntimeContext.instance(getContext()).getHost( );
              
        for( int i = 0; i < p_domainNames.size(); i++ )
        {
            String temp = p_domainNames.elementAt(i).toString( );
            // The current host is skipped without regard to case, so HostA in the list is dropped
            // when the current host is hosta.
            if(temp.equalsIgnoreCase(selected))
                continue;
            domainModel.addElement(temp);       
           
        }
        Object value[] = {"Got list of commcells"};
        Logger.instance().println(value);
        // Clears the status bar once the list has been added.
        statusBar.setStatus("");
    }


    synchronized void waitForChalengeRespondSet()
    {
        try
        {

            // Waits at most 10 ms on the frame's monitor, or less if releaseLock notifies first;
            // the method is synchronized because wait needs that monitor.
            wait(10);

        }
        catch ( Exception eee)
        {
            eee.printStackTrace();
        }
    }

    
    private boolean doSSOBlobGeneration() {
        SSOManager ssoManager = getSsoManager();
        ssoManager.generateBlob();
        // Reports success only when the manager does not flag a failure after generateBlob.
        return !ssoManager.failedToGenerateBlob();
    }
    
    
    void okButton_actionPerformed()
    {
        // In SSO mode a blob is generated on each submit, including the second round started by a
        // -8 response after the server blob has been stored. An exception counts as failure and
        // restores the form.
        if( isForSSOCase() )
        {
            boolean success = false;
            
            try
            {
                success = doSSOBlobGeneration();
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
            }
            
            if( !success ) {
                setComponentStateAfterLoginFailure();
                return;
            }
        }
        
        // Only the reference is cleared; the listeners already added to the buttons and fields
        // stay registered.
        keyAdapter = null;

        try
        {
            String loginName;
            String pass;
            String pf_errMsg;
            String errMsg;
            String selectedHost;

            loginName = loginField.getText( );

            pass = new String( passwordField.getPassword( ) );

        
        
            // A name of only spaces counts as empty after trim; the check is skipped when the
            // server allows empty passwords at login.
            if( loginName.trim( ).equals( "" ) && !RuntimeContext.instance().isSupportEmptyPasswordAtLogin())
            {
                Utilities.showErrorMessage(
                            this
                        ,   CVResourceBundle.getStringBank("FrameS","Please_enter_a_valid_user_name_and_press_OK6")
                        ,   CVResourceBundle.getStringBank("S","LOGIN_ERROR_1")
                        );

                return;
            }

            //If no domain name or empty domain name
            selectedHost = java.util.Objects.toString(domainComboBox.getSelectedItem(), "").trim();
            if( selectedHost.length( ) == 0 )
            {
                Utilities.showErrorMessage(
                            this
                        ,   CVResourceBundle.getStringBank("FrameS","Need_to_provide_a_valid_1CommCell1_name6")
                        ,   CVResourceBundle.getStringBank("S","LOGIN_ERROR_1")
                        );

                return;
            }
        
            //If invalid CommCell name
            if( selectedHost.equals(SEPERATE_STRING) )
            {
                Utilities.showErrorMessage(
                        this
                            , CVResourceBundle.getStringBank("FrameS","Please_select_a_valid_CommCell_and_press_OK6")
                            , CVResourceBundle.getStringBank("S","LOGIN_ERROR_1")
                        );

                return;
            }
            // Get the actual username
            loginName = getActualUserName(loginName);
            
            // Each early return above leaves the fields enabled; from here on the fields stay
            // locked until a reply, a connection failure or an exception re-enables them.
            setInputFieldsEnabled(false);

            // Same host, compared without regard to case: the existing connection is reused and
            // the login request goes out directly.
            if( selectedHost.equalsIgnoreCase( CommCellRuntimeContext.instance(getContext()).getHost() ) )
            {
            
                if( isForSSOCase() )
                    statusBar.setStatus( ATTEMPTING_SSO );
                else
                    statusBar.setStatus( MSG_LOGIN_REQUEST_SENT );
                
                sendLoginRequest(loginName, pass);                
                
                // Password logins ask for the domain list right away; SSO logins ask for it only
                // after success, in sendGetDomainsRequestInSSOCase.
                if( !isForSSOCase() )
                {
                    CommCellRuntimeContext.instance(getContext()).getGUIServer().getDomainList(this);
                }
            }
            else
            {
                // Close the current connection
                CommCellFactory.instance(context).selfExit();

                context = GalaxyGUIConsole.createContext(null, selectedHost);
                setupContext();
                boolean connected = false;
                connected = CommCellConnector.connect(
                                getContext()
                            , selectedHost
                            , GalaxyGUIConsole.port
                            , new ConnectionStatusListener(selectedHost, loginName, pass)
                        );
                
                
                if( !connected )
                {
                    // A failed connect beeps, reports the host in the error text, re-enables the
                    // form and puts focus back on the user name.
                    java.awt.Toolkit.getDefaultToolkit().beep();
                    
                    pf_errMsg = CVResourceBundle.getStringBank("FrameS","Unable_to_connect_to_CommCell_2410012256");
                    Object[] frmtArr = { selectedHost };
                    errMsg = MessageFormat.format(pf_errMsg, frmtArr);
                    
                    JOptionPane.showMessageDialog(
                            this
                        ,   errMsg
                        ,   CVResourceBundle.getStringBank("FrameS","Connection_Error")
                        ,   JOptionPane.ERROR_MESSAGE
                        );

                    setInputFieldsEnabled(true);
                    loginField.requestFocus();
                    return;
                }
            }
        }
        catch( Exception e )
        {
            e.printStackTrace( );
            // Any unexpected exception unlocks the form so the user can try again.
            setInputFieldsEnabled(true);
        }
        System.out.println("action1"+System.currentTimeMillis());
        
    }

    private void setupContext() {
        // Makes this frame's context the master, registers the frame in it and sets the CommServe
        // name to the context's host; okButton_actionPerformed calls this again after switching
        // context.
        RuntimeContext.instance().setMasterCSContext(getContext());
        CommCellRuntimeContext.instance(getContext()).setLoginFrame(this);
        CommCellRuntimeContext.instance(getContext()).setCommServerName(CommCellRuntimeContext.instance(getContext()).getHost());
    }


    private String getActualUserName(String login)
    {
        String user = login;
        if( login.contains("@"))
        {
            int index = login.indexOf('@');
            int len = login.length();
            user = login.substring(index+1,len)+"\\"+login.substring(0,index);
        }
        
        return user;
    }
    /**
     * Used by non-GUI callers: sends the login with this frame as observer and blocks on the
     * frame's monitor until releaseLock is called from update.
     */
    synchronized public boolean loginForWebService(String userName, String password)
    {         
       loadInfo();
        sendLoginRequest(userName, password);    
        
        try
        {
            // wait releases the monitor, so update can enter the synchronized releaseLock. Only
            // the response branches that call releaseLock wake this thread; an interrupt is
            // ignored and the static result is read anyway.
            wait();
        }
        catch( InterruptedException ex )
        {
           
        }
        
        return RuntimeContext.isLoginSucessful;
    }
    
    

    private void sendLoginRequest(String login, String password) {
        
        login = getActualUserName(login);
        
        // The platform locale is sent with the login, falling back to "en_US" when the locale is
        // null; both cases are logged.
        Locale locale = CVResourceBundle.instance().getPlatformLocale();
        String localeName = "en_US";
        if(locale!= null){
               
                 localeName = locale.toString();
                Object[] value  = {"Sending locale value="+localeName};
                Logger.instance().println(value);
        }else{      
                 Object[] value  = {"Found NULL Platform Locale. Sending locale value="+localeName};
                Logger.instance().println(value);

        }//end of else
        
        UserLoginData userLoginData = new UserLoginData();
        userLoginData.setUser(login);
        userLoginData.setPasswd(password);
        userLoginData.setCvsystime( getCVSysTime());
        userLoginData.setLocaleName(localeName);
        // SSO logins also send the local blob, the provider id and the user's domain as the
        // provider name, all taken from the SSO manager.
        userLoginData.setSSOLogin(isForSSOCase());
        
        if( isForSSOCase() )
        {
            userLoginData.setSsoRequestByteArray(getSsoManager().getLocalBlob());
            userLoginData.setProviderId(getSsoManager().getProviderId());
            userLoginData.setProviderName(getSsoManager().getUserDomain());
        }
        
        
        System.out.println("1="+System.currentTimeMillis());
        // The reply comes back through update because this frame is passed as the observer.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().secureUserLogin(userLoginData,  this);
    }

    void cancelButton_actionPerformed()
    {
        // Set before the mode check, so an SSO timer that has not fired yet will not submit.
        cancelRequested = true;
        if( isForSSOCase() ) {
            //prevent any further login attemps for SSO
            CommCellRuntimeContext.instance(getContext()).getNetworkThread().commandQueueCleanup(this);
            setComponentStateAfterLoginFailure();
            
        }
        else {
            // Outside SSO, Cancel closes the frame and ends the application with status 0, the
            // same as closing the window.
            dispose();
            RuntimeContext.instance().exit(0);
        }
    }

    private void setInputFieldsEnabled(boolean b)
    {
    	//during SSO, we don't put up blocking glass pane so user can click cancel
    	if( !isForSSOCase() )
    	{
    		getGlassPane().setVisible(!b);
    	}
        
        // All inputs, including OK, follow the flag; Cancel stays enabled so a pending attempt can
        // still be cancelled.
        okButton.setEnabled(b);
        loginField.setEnabled(b);
        passwordField.setEnabled(b);
        domainComboBox.setEnabled(b);
    }
    
    /**
     * Set when the login reply carries capacity usage data that allows a switch; dispose then
     * shows an over-capacity warning.
     */
    private boolean capacityLicenseOverLimit = false;
    /**
     * Permanent license expiry in seconds since the epoch, read from the login reply; dispose uses
     * it only when the last license item was not an evaluation item.
     */
    private int permLicExpUnixTime;
    
    public void update(Observable messageQueue, Object message)
    {
        GUIMessageIterator iterator;
               
    
        System.out.println("2="+System.currentTimeMillis());
        // The cursor is reset for every reply; only subtype 1012 and 1024 replies of type 9 are
        // processed further.
        setCursor(Cursor.getDefaultCursor());
        iterator = (GUIMessageIterator)message;

        // Subtype 1012 replies carry the domain list: CommCell name items, activity and host items
        // and license details that dispose later turns into warnings.
        if (iterator.getSubType() == 1012)
        {
            switch (iterator.getType())
            {
                case 9:
                    try
                    {
                        int noOfItems = iterator.getNoOfItems();
                        Object[] value  = {"Number of Items = ", noOfItems};
                        Logger.instance().println(value);
                        // oldId is seeded by the first item's id and then keeps the largest id
                        // seen, e.g. ids 3, 7 and 5 leave 7, which becomes the current domain id
                        // after the loop.
                        int oldId = 0;
                        int i = 0;
                        while (iterator.next())
                        {
                            int type = iterator.getItemType();
                            int size = iterator.getItemSize();
                            Object[] logItems  = {"Type=", type, ";Size=", size};
                            Logger.instance().println(logItems);
                            String name = null;
                            if (type == 2018)
                            {
                             
                                IdNameItem contextItem = iterator.getIdNameItem();
                                int id = contextItem.getId();
                                if (i == 0)
                                {
                                    oldId = id;
                                }
                                if (id > oldId)
                                {
                                    oldId = id;
                                }
                                // Each name item updates the context's CommCell name and the
                                // browser root node; the main window title is changed only when
                                // the base frame already exists.
                                CommCellRuntimeContext.instance(getContext()).setActualCommCellName(contextItem);
                                name = contextItem.getName();
                                CommNetBrowserRootNode.instance(getContext()).setCommCellName(contextItem.getName());
                                if (BaseFrame.isCreated())
                                {
                                  String  guiVersion =RuntimeContext.instance().getVersionInfo().getGuiVersionString();
                                  // The last dot-separated part of the GUI version is dropped,
                                  // e.g. "x.y.z" becomes "x.y".
                                  String commcellVersion = guiVersion.substring(0,guiVersion.lastIndexOf("."));
                                  BaseFrame.instance().setTitle(name + " - " + commcellVersion + " R2"  +" " +CVResourceBundle.getStringBank("S","COMMCELL_CONSOLE"));

                                }
                                Object[] commCellLogItems  = {"COMM_CELL_ITEM context=",id, ";commCellName=",name};
                                Logger.instance().println(commCellLogItems);
                            }
                            else if( type == 7424 )
                            {
                                // The integer read here is turned into a dotted IP address and
                                // stored globally; the license warning dialogs later format it
                                // into their text.
                                int commservId = iterator.readInt();
                                Object[] value2  = {"LICENSE_COMMSERVER_ID_ITEM="+type+", id="+commservId};
                                Logger.instance().println(value2);
                                String ipAddr = Utilities.getIPAddressFromRawAddress(commservId);
                                RuntimeContext.setCommserveIPAdress(ipAddr);
                
                            }
                            else if( type == 7460 )
                            {
                              
                                IdNameItem activityItem = iterator.getIdNameItem();
                                Object[] activityLogItems  = {"ACTIVITY_ITEM id = " + activityItem.getId() + " Name = " + activityItem.getName()};
                                Logger.instance().println(activityLogItems);
                                int id = activityItem.getId();
                                name = activityItem.getName();
                                    // The activity status is stored both on the browser root node
                                    // and in currentActivityStatus.
                                    CommNetBrowserRootNode.instance(getContext()).setCurrentActivityStatus(id);
                                    currentActivityStatus = id;

                                }
                            else if(type== 7440 )
                                {
                                  int id = iterator.readInt();
                                  RuntimeContext.setInstalledApp(id);

                                  Object[] installedAppTypesLogItems  = {"INSTALLED_APPTYPES_ITEM="+type+", id ="+id};
                                  Logger.instance().println(installedAppTypesLogItems);

                            }else if( type == 2019){
                                // Kept until the login reply succeeds, when its name becomes the
                                // root node's host name.
                                commcellHostItem = iterator.getIdNameItem();
                                Object[] commCellHostnameLogItems  = {"COMM_CELL_HOSTNAME_ITEM="+type+", id="+commcellHostItem.getId() +", name="+commcellHostItem.getName()};
                                Logger.instance().println(commCellHostnameLogItems);
                                
                            }else if( type == 7428 )
                            {
                                // The evaluation status and time items both mark the license as an
                                // evaluation license; a later permanent-expiry item clears that
                                // mark.
                                this.evalStatus = iterator.readInt();
                                this.isInEvalLicense = true;
                            }
                            else if( type == 7426 )
                            {
                                this.evalUnixTime = iterator.readInt();
                                this.isInEvalLicense = true;
                            }
                            else if( type == 7211 )
                            {
                                this.permLicExpUnixTime = iterator.readInt();
                                this.isInEvalLicense = false;
                            }
                            i++;
                        }
                        // After the items, the context's CommCell name is refreshed and the
                        // largest id becomes the current domain id.
                        CommCellRuntimeContext.instance(getContext()).setCommCellName(CommCellRuntimeContext.instance(getContext()).getCommCell().getName());
                        GUIMessage.setCurrentDomainId(oldId);
                    }
                    catch( IOException ex )
                    {
                        ex.printStackTrace();
                    }
                    // Set after the catch, so threads waiting for the domain reply are released
                    // even if reading the items failed.
                    synchronized(lockForDomainReturn)
                    {
                        isDomainReturnReceived = true;
                        lockForDomainReturn.notifyAll();
                    }
                    break;
            }
        }else  if (iterator.getSubType() == 1024 )
        {
            // Reset for each reply. serverBlob is filled by one item type and read when the
            // response item is handled, so it is seen only if it comes earlier in the same reply.
            byte[] serverBlob = null;
            IdNameItem responseIdItem = new IdNameItem(0, "");
            switch (iterator.getType())
            {
                case 9:
                    try
                    {
                        int noOfItems = iterator.getNoOfItems();
                        Object[] value  = {"Number of Items = ", noOfItems};
                        Logger.instance().println(value);
                        while (iterator.next())
                        {
                            int type = iterator.getItemType();
                            int size = iterator.getItemSize();
                            Object[] logItems  = {"Type=", type, ";Size=", size};
                            Logger.instance().println(logItems);
                            if( type == 7820 )
                            {
                                // The item's bytes are decoded with the platform default charset;
                                // an empty or whitespace-only string is skipped.
                                byte[] byteXML = new byte[size];
                                iterator.readFully(byteXML);
                                 String xml = new String(byteXML);
                            
                                if(xml!=null && xml.trim().length()>0){

                                     Object obj = null;
                                     try{
                                         // A decode failure is logged and leaves obj null, so the
                                         // instanceof check below fails and the flag stays
                                         // unchanged.
                                         obj = XMLDecoder.decode(xml);
                                     }
                                     catch(Exception ex)
                                     {                                        
                                        Logger.instance().println(new Object[] {"Unable to unserialize: "+xml});
                                         
                                     }
                                    if( obj instanceof CapacityBasedLicUsageInfo )
                                    {
                                        CapacityBasedLicUsageInfo usageInfo = (CapacityBasedLicUsageInfo)obj;

                                       if (usageInfo.getAllowSwitch()) {
                                            capacityLicenseOverLimit = true;
                                        }
                                    }
                                }

                            }
                            if( type == 2568 )
                            {
                                // The first integer sets the OEM type; the express flag and mini
                                // type that follow are read separately so a failure there keeps
                                // the OEM type already set.
                                int oemId = iterator.readInt();
                                Object[] value2  = {"OEM_LICENSE_TYPE_ITEM="+type+", id="+oemId};
                                Logger.instance().println(value2);
                                OEMType.setOemType(oemId); 
                                try{
                                      int expressFlag = iterator.readInt();
                                      OEMType.setExpressOem(expressFlag > 0);
                                      int oemMiniType = iterator.readInt();
                                      OEMType.setOemMiniType(oemMiniType);
                                    
                                }
                                catch(Throwable ex)
                                {
                                    ex.printStackTrace();
                                }
                            }
                            // Set the license features in the login frame
                            else if( type == 2570 )
                            {
                                // The 64-bit license flags are handed to the LicenseType instance
                                // of this context.
                                long licenseFlag = iterator.readLong();
                                Object[] value2  = {"LICENSE_FEATURES_ITEM="+type+", licenseFlag="+licenseFlag};
                                Logger.instance().println(value2);
                                LicenseType.instance(getContext()).setLicenseType(licenseFlag);
                            }
                            else if( type == 15902 )
                            {
                              int matadorFlag = iterator.readInt();
                              RuntimeContext.instance().setMatador(matadorFlag > 0);
                            }
                            else if(type==15180)
                            {
                                String commServeHelpAlias = iterator.getUTFString();
                                MessageLogger.logNameItem("IIS_SERVER_BOOKS_ONLINE_ALIAS_ITEM", type, commServeHelpAlias);
                                RuntimeContext.instance().setCommServeBooksOnlineAlias(commServeHelpAlias);
                            }
                            else if(type== 15957)
                            {
                                 CommCellRuntimeContext.instance(getContext()).setMaintAdvUserName(iterator.getDecryptedUTFString());                       
                            }
                            else if(type == 15958)
                            {
                                 CommCellRuntimeContext.instance(getContext()).setMaintAdvPassword(iterator.getDecriptedPassword());

                            }
                            else if (type == 15939)
                            {
                                RuntimeContext.instance().setQnetReg(iterator.readInt());
                            }
                            else if (type == 15905)
                            {
                                RuntimeContext.setJobHigPriorityMark(iterator.getIdIdItem());
                            }
                            else if(type == 16053)
                            {
                                CommCellRuntimeContext.instance(getContext()).setVisibleYearlyArchivalNewIndex(iterator.readInt() != 0);
                            }
                            else if(type==16003)
                            {
                                RuntimeContext.instance().setEndUser(iterator.readBool());
                            }
                            else if(type == 9800)
                            {
                                byte[] byteValueRecieved  = new byte[iterator.getItemSize()];
                                iterator.readFully(byteValueRecieved);
                                
                                // The bits of the first byte are read separately: 0x03 sets master
                                // user and leaves restricted false, 0x01 sets master user and
                                // restricted true, because the restricted value is the inverse of
                                // bit 1. An empty item changes nothing.
                                if(iterator.getItemSize() > 0 )
                                {
                                    boolean masterCheckBit        = (byteValueRecieved[0] & 1) != 0;
                                    boolean restrictedUserCheckBit= (byteValueRecieved[0] & 2) != 0;
                                    RuntimeContext.instance().setMasterUser(masterCheckBit);
                                    RuntimeContext.setResctrictedUser(!restrictedUserCheckBit);
                                }
                            }// check for the user group item//

                            else if( type == 2413 )
                            {
                                // Reads everything still unread in the reply rather than just this
                                // item's size.
                                int buflen = iterator.getUnreadSize();
                                byte [] bbufw = new byte[buflen];
                                iterator.readFully(bbufw);
                                
                                int len = UTF8String.getStringLength(bbufw);
                                // The copied length is one less than what
                                // UTF8String.getStringLength reports, e.g. a reported 5 copies the
                                // first 4 bytes; a reported 1 or less leaves serverBlob null and
                                // logs the buffer sizes.
                                if (--len > 0)
                                {
                                    serverBlob = new byte[len];
                                    System.arraycopy(bbufw, 0, serverBlob, 0, len);
                                                                        
                                    System.out.println("AD_SSO_REQUEST_ITEM length="+len);
                                }
                                else
                                {
                                    System.out.println("AD_SSO_REQUEST_ITEM error: total buffer length=" + buflen + ", array length=" + len);
                                }
                                
                            }
                            else if( type == 2051 )
                            {
                                responseIdItem = iterator.getIdNameItem();
                                Object[] responseLogItems  = { "RESPONSE_ITEM id = " + responseIdItem.getId() + " Name = " + responseIdItem.getName() };
                                Logger.instance().println(responseLogItems);
                                
                                final int     responseId   = responseIdItem.getId();
                                final String responseText  = responseIdItem.getName();
                                
                                // -7: the waiter is released first, then the connection-limit
                                // dialog runs on the event thread and this thread blocks until
                                // that code returns; the dialog code itself ends the application.
                                if (responseId == -7)
                                {
                                    releaseLock();
                                    try {
                                        SwingUtilities.invokeAndWait(new Runnable()
                                        {
                                            public void run()
                                            {
                                                showMaxNumberOfConnectionDialog(responseText); 
                                            }
                                        });
                                    }
                                    catch(InterruptedException e)
                                    {
                                       e.printStackTrace();
                                    }
                                    catch(InvocationTargetException e)
                                    {
                                       e.printStackTrace();
                                    }
                                    
                                    setComponentStateAfterLoginFailure();
                                }
                                else if( responseId == -2 )
                                {
                                    // -2: the change-password dialog is shown later on the event
                                    // thread, with the form still locked; the dialog is built with
                                    // this frame, which also offers changePassword.
                                    SwingUtilities.invokeLater(new Runnable()
                                    {
                                        public void run()
                                        {
                                            showChangePasswordDialog(); 
                                        }
                                    });
                                }
                                else if (responseId == 0)
                                {
                                    // 0: the server's text is shown as a login error and the form
                                    // is restored for another try.
                                    releaseLock();
                                    JOptionPane.showMessageDialog(
                                                this
                                            ,   responseText
                                            ,   CVResourceBundle.getStringBank("S","LOGIN_ERROR_1")
                                            ,   JOptionPane.ERROR_MESSAGE
                                            );
                                    
                                    setComponentStateAfterLoginFailure();
                                }
                                else if( responseId == -3 )
                                {
                                    // -3 and -4 both report an invalid console version;
                                    // handleLoginError shows the text and then ends the
                                    // application or applet.
                                    releaseLock();
                                    handleLoginError(responseText, CVResourceBundle.getStringBank("FrameS","Invalid_CommCell_Console_Version"));
                                }
                                else if( responseId == -4 )
                                {
                                    releaseLock();
                                    handleLoginError(responseText, CVResourceBundle.getStringBank("FrameS","Invalid_CommCell_Console_Version"));
                                }
                                else if( responseId == -5 )
                                {
                                    // -5: access denied, handled the same way as the version
                                    // errors but with its own title.
                                    String errTitle = CVResourceBundle.getStringBank("FrameS","Access_Denied");   //Access denied
                                    releaseLock();
                                    handleLoginError(responseText, errTitle);
                                }
                                else if( responseId == -8 )
                                {
                                    // -8: the server continues the SSO exchange and needs another
                                    // client blob built from the server blob received earlier in
                                    // this reply.
                                    final byte[] serverBlob2 = serverBlob;
                                    
                                    if( serverBlob == null )
                                    {
                                        //no server blob, fall back to normal login dialog
                                        setComponentStateAfterLoginFailure();
                                        // return leaves update entirely, so any items after the
                                        // response item are not read.
                                        return;
                                    }
                                    
                                    // The next round runs on a new thread, so update returns
                                    // without waiting for it.
                                    new Thread(){
                                        public void run() {
                                            getSsoManager().setServerBlob(serverBlob2);
                                            okButton_actionPerformed();
                                        }
                                    }.start();
                                }
                                else
                                {
                                    // Any other response id means success: the id becomes the
                                    // current user id and the response name becomes the user GUID.
                                    if( cancelButton != null )
                                        cancelButton.setEnabled(false);

                                    if( statusBar != null )
                                        statusBar.setStatus(LOGGED_IN);

                                    if( !RuntimeContext.isNonGUIVersion() )
                                    {
                                        String userName = CommCellRuntimeContext.instance(getContext()).getUserName();
                                        // The user name typed in the form is stored only when the
                                        // context has none yet.
                                        if (userName.equals(""))
                                        {
                                            CommCellRuntimeContext.instance(getContext()).setUserName(loginField.getText( ));
                                        }
                                    }

                                    // Static flag that loginForWebService returns once it is
                                    // woken.
                                    RuntimeContext.isLoginSucessful = true;
                                    
                                    CommCellRuntimeContext.CURRENT_USER_ID = responseId;                                
                                    RuntimeContext.setUserGuid(responseIdItem.getName());
                                    
                                    if(commcellHostItem != null){
                                        CommNetBrowserRootNode.instance(getContext()).hostName = commcellHostItem.getName();
                                    }

                                    if( !RuntimeContext.isNonGUIVersion() )
                                    {
                                        // The hand-off runs on a worker thread because the SSO
                                        // domain request blocks until its reply arrives through
                                        // update.
                                        new Thread(){
                                            public void run() {
                                                
                                                sendGetDomainsRequestInSSOCase();
                                            
                                                if( isForSSOCase() ) {
                                                    //kill the Security Context handle
                                                    getSsoManager().freeHandle();
                                                    // Clearing the manager makes isForSSOCase false from
                                                    // here on.
                                                    setSsoManager(null);
                                                }
                                                
                                                // End users get the notes window; other users go to
                                                // the main frame.
                                                if (RuntimeContext.instance().isEndUserEnabled())
                                                {
                                                    NotesGUI.instance(CommNetBrowserRootNode.instance(getContext()).getContext()).show(LoginFrame.this);
                                                    
                                                }
                                                else
                                                {
                                                    if (BaseFrame.isCreated())
                                                    {
                                                        // When the main frame already exists, disposing this
                                                        // frame shows any license warnings, and the new
                                                        // CommCell's root node is added under the master
                                                        // context's root node so the open explorers can show
                                                        // it.
                                                        LoginFrame.this.dispose();
                                                        
                                                        CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext()).add(CommNetBrowserRootNode.instance(getContext()));
                                                        CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext()).notifyAllExplorers(-1);
                                                        
                                                    }
                                                    else
                                                    {
                                                        // On the first login this context becomes the master
                                                        // and creating the BaseFrame instance opens the main
                                                        // window.
                                                        RuntimeContext.instance().setMasterCSContext(getContext());
                                                        BaseFrame.instance();
                                                    }
                                                }
                                            }
                                        }.start();
                                        
                                    }
                                    else { //non GUI version
                                        // In non-GUI mode there is no hand-off, only the wake-up
                                        // of the thread blocked in loginForWebService.
                                        releaseLock();
                                    }
                                }
                            }
                            
                        }//end while
                    }
                    catch( IOException ex )
                    {
                        ex.printStackTrace();
                    }
                    break;
            }                    
        }//end of general task
    }
    
    
    public synchronized void releaseLock(){
        try{
            // Wakes one thread waiting on the frame's monitor, which is how loginForWebService and
            // waitForChalengeRespondSet are released; the method must be synchronized because
            // notify needs the monitor.
            notify();
        }catch(Exception eee){
            eee.printStackTrace();
        }
    }//end of releaseLock

    
    /**
     * Requests the domain list in the SSO case and waits for the reply
     */
    private void sendGetDomainsRequestInSSOCase()
    {
        if( isForSSOCase() )
        {
            // Does nothing outside SSO, because password logins already requested the domain list
            // when the login was sent.
            CommCellRuntimeContext.instance(getContext()).getGUIServer().getDomainList(LoginFrame.this);
            
            synchronized(lockForDomainReturn)
            {
                // The loop re-checks the flag after every wake-up or interrupt, so only update
                // setting isDomainReturnReceived ends the wait. The flag is never reset in this
                // class.
                while( !(isDomainReturnReceived) )
                {
                    try
                    {
                        lockForDomainReturn.wait();
                    }
                    catch( InterruptedException ex )
                    {
                        //just continue
                    }
                }
            }
        }
    }


    /**
     * Show the evaluation license expiration warning dialog
     * @param evalStatus 
     * @param expirationTime 
     */
    private void showEvaluationLicenseExpirationWarning( int evalStatus, long expirationTime )
    {
        String warningMsg ="";
        
        // Status 0 means all evaluation licenses have expired and needs no date; status 1 and any
        // other value format the expiry date into their text.
        if (evalStatus == 0)
        {
            warningMsg = ALL_EVAL_LICENSES_EXPIRED_WARNING;
        }
        else if(evalStatus ==1)
        {
            String pf_warningMsg = SOME_EVAL_LICENSE_EXPIRED_WARNING;
            // The expiry is in seconds, so it is multiplied by 1000 for Date; e.g. 86400 becomes
            // 86400000 ms, one day after the epoch, shown in the default locale's medium date
            // style.
            String expirationDate = DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date( 1000L*expirationTime ));
            warningMsg = MessageFormat.format( pf_warningMsg, expirationDate );
        }
        else {
            String pf_warningMsg = EVAL_LICENSES_WILL_EXPIRE_IN_FUTURE_WARNING;
            String expirationDate = DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date( 1000L*expirationTime ));
            warningMsg = MessageFormat.format( pf_warningMsg, expirationDate );
        }
        
        showCommonLicenseExpirationWarning( warningMsg );
        
    }
    
    private void showCommonLicenseExpirationWarning( String warningMsg )
    {
        OemResourceContainer oemRes = OemResourceContainer.getInstance();
        String pf_licUpdateInfo = oemRes.getLicenseUpdateInfoString();
        // The CommServe IP address is the {0} argument of both the OEM update text and the IP
        // address text.
        Object[] frmtArr2 = { RuntimeContext.getCommserveIPAdress() };
        String licUpdateInfo = MessageFormat.format( pf_licUpdateInfo, frmtArr2 );
        
        String pf_emailAddrStr = STR_INCLUDE_IP_ADDRESS;
        String emailAddrStr = MessageFormat.format( pf_emailAddrStr, frmtArr2 );
        
        // The warning, update text and IP text are joined with line breaks into one HTML document,
        // shown in a read-only pane whose links open in a browser.
        String completeMsg = "<html><body>" + warningMsg + "<br>" + licUpdateInfo + "<br>" + emailAddrStr + "</body></html>";
        
        JEditorPane editorPane = getEditorPane( completeMsg );
        
        JOptionPane.showMessageDialog(this, editorPane, LICENSE_EXPIRATION_WARNING, JOptionPane.WARNING_MESSAGE);        
    }



    /**
     * Show permanent license expiration warning if necessary
     * @param expirationTime time to warn
     */
    private void showPermanentLicenseExpirationWarning( long expirationTime )
    {
        // A value of 0 or 1 means there is nothing to warn about.
        if (expirationTime <= 1)
        {
            return;
        }
        
        Calendar expirationDate = Calendar.getInstance();
        expirationDate.setTimeInMillis( expirationTime * 1000 );
        
        Calendar todaysDate = Calendar.getInstance();
        Calendar date60DaysLater = Calendar.getInstance();
        // Only an expiry in the past or within the next 60 days triggers a warning; for example,
        // an expiry 30 days from now shows the formatted date, while one 90 days away shows
        // nothing.
        date60DaysLater.add( Calendar.DAY_OF_YEAR, 60 );
        
        boolean alreadyExpired   = expirationDate.compareTo( todaysDate ) < 0;
        boolean exipiringIn60Days = !alreadyExpired && expirationDate.compareTo( date60DaysLater ) < 0;
        
        String warningMsg = "";
        
        if( alreadyExpired )
        {
            warningMsg = CVResourceBundle.getStringBank("FrameS","Warning7_Leased_license_has_expired6");
        }
        else if( exipiringIn60Days )
        {
            String pf_warningMsg = CVResourceBundle.getStringBank("FrameS","frame_LoginFrame_key38");
            String formattedExpirationDate = DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date( expirationTime * 1000L ));
            warningMsg = MessageFormat.format( pf_warningMsg, formattedExpirationDate );
        }
        else
        {
            return;
        }
        
        showCommonLicenseExpirationWarning( warningMsg );
    }


    /**
     * Show a dialog indicating that the maximum number of connections has been reached
     * @param responseText response text
     */
    private void showMaxNumberOfConnectionDialog(String responseText)
    {
        // The 120000 ms (2 minute) timer ends the application with status 1 even if the dialog is
        // never dismissed.
        javax.swing.Timer timer = new javax.swing.Timer(
                    2*60*1000
                ,   new ActionListener()
                    {
                        @Override
                        public void actionPerformed(ActionEvent e)
                        {
                            RuntimeContext.instance().exit(1);
                        }
                    }
                );
        
        timer.start();
        
        JOptionPane.showMessageDialog(
                        this
                    ,   responseText
                    ,   CVResourceBundle.getStringBank("S","LOGIN_ERROR_1")
                    ,   JOptionPane.ERROR_MESSAGE
                    );
        // Dismissing the dialog also ends the application with status 1.
        RuntimeContext.instance().exit(1);
    }
     
    
    private int currentActivityStatus = -1;
    private IdNameItem commcellHostItem =null;

    
    public void showChangePasswordDialog() {
           // Called from the -2 login response on the event thread.
           new ChangeUserPasswordDialog(this).setVisible(true);
    }
    
    public void setVisible(boolean b)
    {
        if( b )
        {
            java.awt.Toolkit.getDefaultToolkit().beep();
            Dimension scrSize = getToolkit( ).getScreenSize( );
            Dimension size = getSize();
            // Centers the frame on the screen, e.g. a 400x300 frame on a 1920x1080 screen goes to
            // (760, 390); it beeps each time it is shown.
            int x = (scrSize.width - size.width) / 2;
            int y = (scrSize.height - size.height) / 2;
            setLocation( x, y );
        }
        
        super.setVisible(b);
        // Brings the frame to the front after it is shown.
        if( b )
            super.toFront();
    }


    /**
    * Dispose frame correctly
    * @param e window event
    */
    public void windowClosing( WindowEvent e )
    {
        // Closing the window ends the application with status 0 after dispose has shown any
        // license warnings.
        dispose();
        RuntimeContext.instance().exit(0);
    }


    /**
    * Dispose frame
    */
    public void dispose( )
    {
        try
        {
           
            // License warnings are shown before teardown, unless end-user mode is on; the
            // evaluation time and status are reset after being shown.
            if( this.isInEvalLicense && !RuntimeContext.instance().isEndUserEnabled() )
            {
                showEvaluationLicenseExpirationWarning( this.evalStatus, this.evalUnixTime );
                this.evalUnixTime = 0;
                this.evalStatus = 0;
            }
            // The permanent-expiry warning is used only when the last license item was not an
            // evaluation item and a positive expiry was received.
            if( !(this.isInEvalLicense) && (this.permLicExpUnixTime>0) && !RuntimeContext.instance().isEndUserEnabled()
              )
            {
                this.showPermanentLicenseExpirationWarning( this.permLicExpUnixTime );
            }
            // Shows the over-capacity warning when the login reply reported it, regardless of
            // end-user mode.
            if (capacityLicenseOverLimit) {
                Utilities.showWarningMessage(
                        Utilities.wrapStringInHtml(
                            CVResourceBundle.getStringBank("LicensingS",
                            "Over_Capacity_login_warning"), true));
            }

            keyAdapter = null;

            // The content pane and frame children are removed before the native dispose, and the
            // root pane is dropped after it.
            Container c = super.getContentPane();
            if(c != null)
                c.removeAll();

            super.removeAll( );
            setVisible(false);
            super.dispose();

            setRootPane(null);
            // Undoes the registrations made in initComponents and setupContext.
            RuntimeContext.instance().removeExitApplicationListener(this);
            CommCellFactory.instance(getContext()).removeInstance(LoginFrame.class);
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
        finally { CVMonitor.exit(); }
    }
    
    
    /**
     * Show a general error message
     * Dispose this frame in the process because this login is not going to be successful
     */
    public void handleLoginError() {
        // Without a message no dialog is shown; the frame is closed and the application or applet
        // is shut down.
        handleLoginError(null,null);
    }
    
    
    
    
    /**
     * Show an error message with a particular text and title
     * Dispose this frame in the process because this login is not going to be successful
     * @param p_message    error message text
     * @param p_title      error message title
     */
    public void handleLoginError(final String p_message, final String p_title)
    {
        // The error dialog runs on the event thread and this call waits until it is closed before
        // shutting down.
        if( p_message != null )
        {
            try {
                SwingUtilities.invokeAndWait(new Runnable()
                {
                	public void run() 
                	{                    
                Utilities.showErrorMessage(LoginFrame.this, p_message, p_title);
            }
                });
            }catch (Exception e) {
            	e.printStackTrace();
            }
        }
        setVisible(false);        
        dispose();
        
        // An applet instance is stopped and destroyed instead of ending the virtual machine;
        // without an instance, or outside applets, System.exit(0) ends it.
        if( RuntimeContext.isApplet() ) {
            GalaxyGUIConsole applet = GalaxyGUIConsole.getAppInstance();
            if( applet == null )
                System.exit(0);
            else {
                applet.stop();
                applet.destroy();
                applet = null;
            }
        }
        else
            System.exit(0);

    }
    
    /**
     * Left and right insets used by addRow for label cells.
     */
    int leftIndent = 32;
    int rightIndent = 20;
    JSLabel loginLabel;
    ControlledTextField loginField;
    JSLabel passwordLabel;
    JPasswordField passwordField;
    JButton okButton;
    JButton cancelButton;
    /**
     * The Escape listener created in initComponents; okButton_actionPerformed and dispose clear
     * this reference.
     */
    KeyAdapter keyAdapter;

    private void addRow(Container panel, GridBagConstraints constraints,
        JSLabel nameLabel, JComponent valueLabel, int top, int bottom, boolean expandBoth)
    {
        // Places the label at the left with the left indent, then the value in the rest of the row
        // with weightx 1; expandBoth makes the value fill both directions.
        panel.add(nameLabel, Utilities.getConstraints(constraints, -1, -1, 1, 1, 0, 0,
            GridBagConstraints.WEST, 0, new Insets(top,leftIndent,bottom,rightIndent)));

        panel.add(valueLabel, Utilities.getConstraints(constraints, -1, -1,
            GridBagConstraints.REMAINDER, 1, 1, 0,
            GridBagConstraints.WEST, expandBoth ? GridBagConstraints.BOTH : 0, new Insets(top,0,bottom,32)));
    }


    public void windowOpened( WindowEvent e ){}
    public void windowClosed( WindowEvent e ){}
    public void windowIconified( WindowEvent e ){}
    public void windowDeiconified( WindowEvent e ){}
    public void windowActivated( WindowEvent e )
    {
    }
    public void windowDeactivated( WindowEvent e ){}

    /**
     * Sorted model for the host list, shared by login, loginForSSO and addToDomainList; it is
     * created before the constructor body runs.
     */
    SortedComboBoxModel domainModel = new SortedComboBoxModel();
    SComboBox domainComboBox =   new SComboBox(domainModel);
    /**
     * The editor is taken from the combo box at creation so initComponents can attach the Enter
     * handler to it.
     */
    ComboBoxEditor editor = domainComboBox.getEditor();
    /**
     * Message template whose {0} argument is the CommServe IP address.
     */
    private final static String STR_INCLUDE_IP_ADDRESS =  CVResourceBundle.getStringBank("FrameS","frame_LoginFrame_key30");

    /**
     * Null in non-GUI mode, when no SSO was requested, and after
     * setComponentStateAfterLoginFailure or a successful SSO login clears it.
     */
    private SSOManager ssoManager;
    
    /**
     * Fetches host names on request: run asks the server for the host list with this handler as
     * observer, waits for the reply and passes the collected names to addToDomainList.
     */
    private class CommCellPlusHandler  implements Runnable, Observer {
        /**
         * Names accumulate across replies and calls; the same vector is returned each time.
         */
        Vector commcellList = new Vector();
       
        public CommCellPlusHandler() {
        }

        public void run() {
            addToDomainList(getHostList());
        }
        public synchronized Vector getHostList() {
            CommCellRuntimeContext.instance(getContext()).getGUIServer().getHostList(this);
            try{
                // Waits at most 120000 ms (2 minutes); a type 8 reply wakes it earlier through
                // releaseLock, while type 9 replies only add names.
                wait(2*60*1000);
            }catch(Exception e) {
                e.printStackTrace();
            }
            return commcellList;
        }//end of getHostList
        public synchronized void releaseLock(){
            try{
                notify();
            }catch(Exception eee){
                eee.printStackTrace();
            }
        }//end of releaseLock

        public void update(Observable messageQueue, Object message)
        {
            GUIMessageIterator iterator;
            iterator = (GUIMessageIterator)message;


            // Type 9 replies add the names of the CommCell items to commcellList; type 8 releases
            // the thread waiting in getHostList.
            switch (iterator.getType())
            {
                case 8:
                    releaseLock();
                    break;
                
                case 9:
                    try
                    {
                        int noOfItems = iterator.getNoOfItems();
                        Object[] value  = {"Number of Items = ", noOfItems};
                        Logger.instance().println(value);
                        int oldId = 0;
                        while (iterator.next())
                        {
                            int type = iterator.getItemType();
                            int size = iterator.getItemSize();
                            Object[] logItems  = {"Type=", type, ";Size=", size};
                            Logger.instance().println(logItems);
                            String name = null;
                            if (type == 2018)
                            {
                                IdNameItem commcellItem = iterator.getIdNameItem();
                                Object[] commCellLogItems  = { "COMM_CELL_ITEM id = " + commcellItem.getId() + " Name = " + commcellItem.getName() };
                                Logger.instance().println(commCellLogItems);
                                
                                name = commcellItem.getName();
                              
                                commCellLogItems  = new Object[] { "Received commCellName= ", name };
                                Logger.instance().println(commCellLogItems);
                                commcellList.addElement(name);
                            }
                            else
                            {
                                value  = new Object[] { "Unrecognized type = ", type };
                                Logger.instance().println(value);
                                // Items of other types are logged and discarded before moving to
                                // the next item.
                                iterator.discard();
                            }
                        }
                    }
                    catch( IOException ex )
                    {
                        ex.printStackTrace();
                    }
                    break;
            }
        }

    }//end of class CommCellPlusHandler
    
    /**
     * Turns connection progress reported by CommCellConnector into status bar text and sends the
     * login once the connection is up.
     */
    private class ConnectionStatusListener implements IConnectionStatusListener
    {
            private final String MSG_CONNECTING = CVResourceBundle.getStringBank("FrameS","Connecting_to_100126_Please_wait666");
            private final String MSG_SECURING = CVResourceBundle.getStringBank("FrameS","Securing_connection_with_100126_Please_wait666");
            private final String MSG_CONNECTED = CVResourceBundle.getStringBank("FrameS","Successfully_connected_to_10012");
            private final String MSG_FAILED = CVResourceBundle.getStringBank("FrameS","Connection_to_10012_failed");
            
            private String commCell;
            private String login;
            private String password;
            
            
            public ConnectionStatusListener(String commCell, String login, String password)
            {
                    this.commCell = commCell;
                    this.login = login;
                    // The credentials are kept until the connected status arrives.
                    this.password = password;
            }


            public void statusChanged(int newStatus)
            {
                    // Status 1 and 2 report connecting and securing, 3 means connected and 4 means
                    // failed; each message takes the CommCell name as {0} and is shown on the
                    // event thread.
                    switch (newStatus)
                    {
                            case 1:
                                    {
                                            SwingUtilities.invokeLater(new Runnable()
                                            {
                                                public void run()
                                                {
                                                        String msg = MessageFormat.format(MSG_CONNECTING, commCell);
                                            statusBar.setStatus( msg );
                                                }
                                            });
                                    }
                                    break;

                            case 2:
                                    {
                                            SwingUtilities.invokeLater(new Runnable()
                                            {
                                                public void run()
                                                {
                                                        String msg = MessageFormat.format(MSG_SECURING, commCell);
                                            statusBar.setStatus( msg );
                                                }
                                            });
                                    }
                                    break;

                            case 3:
                        {
                                    SwingUtilities.invokeLater(new Runnable()
                                    {
                                            public void run()
                                            {
                                                    String msg = MessageFormat.format(MSG_CONNECTED, commCell);
                                        statusBar.setStatus( msg );
                                                // Login and domain-list requests go out on the event
                                                // thread, after the connected message has been set.
                                                sendLoginRequest(login, password);
                                    
                                    CommCellRuntimeContext.instance(getContext()).getGUIServer().getDomainList(LoginFrame.this);
                                   
                                                statusBar.setStatus( MSG_LOGIN_REQUEST_SENT );
                                            }
                                    });
                            // Images are loaded on the thread that reported the status, without
                            // waiting for the event-thread task.
                            RuntimeContext.instance().loadImages();
                        }
                                    break;

                            case 4:
                                {
                                        SwingUtilities.invokeLater(new Runnable()
                                        {
                                                public void run()
                                                {
                                                        String msg = MessageFormat.format(MSG_FAILED, commCell);
                                    statusBar.setStatus( msg );
                                                }
                                        });
                                }
                                        // A failed connection only updates the status text; the
                                        // form stays locked.
                                        break;
                    }
            }
            
            public IContext getContext() {
                // Delegates to the frame, so it follows the frame's current context.
                return LoginFrame.this.getContext();
            }
    }
    
    
    private JEditorPane getEditorPane( String text )
    {
        // A read-only, transparent HTML pane so the warning looks like dialog text.
        JEditorPane pane = new JEditorPane( "text/html", text );
        pane.setOpaque( false );
        pane.setEditable( false );
        pane.addHyperlinkListener(new HyperlinkListener() {
            @Override
            public void hyperlinkUpdate(HyperlinkEvent evt)
            {
                // Only activated links are opened, in the system browser through BrowserControl;
                // hover events are ignored.
                if( evt.getEventType() == HyperlinkEvent.EventType.ACTIVATED )
                    BrowserControl.displayURL(evt.getURL().toString());
            }
        });
        return pane;
    }
    
   public boolean isForSSOCase()
 {
     // SSO mode needs a manager that is set to attempt SSO; clearing the manager switches the
     // frame to password mode.
     return getSsoManager() != null && getSsoManager().isAttemptSSOLogin();
 }

    /**
     * @return the ssoManager
     */
    public synchronized SSOManager getSsoManager()
    {
        // Synchronized with setSsoManager because the manager is read and cleared from the SSO
        // timer thread and the worker threads started in update as well as the event thread.
        return ssoManager;
    }

    /**
     * @param ssoManager the ssoManager to set
     */
    public synchronized void setSsoManager(SSOManager ssoManager)
    {
        this.ssoManager = ssoManager;
    }
    
    
    public void setComponentStateAfterLoginFailure()
    {
        // Unlocks the form and clears the status bar so the user can log in by password.
        setInputFieldsEnabled(true);
        statusBar.setStatus( "" );
        
        // After a failed SSO attempt the security context handle is freed and the manager is
        // cleared, so the next submit is an ordinary password login; the frame is shown because
        // end-user mode may have kept it hidden.
        if( isForSSOCase() )
        {
            try {
                getSsoManager().freeHandle();
            }catch(Exception ex){
                ex.printStackTrace();
            }
            
            setVisible(true);
            setSsoManager(null);
        }
    }


    public IContext getContext() {
        // Current connection context; it changes when okButton_actionPerformed connects to another
        // host.
        return context;
    }
}
