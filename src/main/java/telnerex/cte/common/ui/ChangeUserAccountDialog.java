/*
 * Modal dialog that collects a user name and password, or no account at all. The constructor fills
 * the fields from the given name. OK runs isInputValid and closes only when it passes, clearing
 * the cancelled flag; Cancel, or any other way of closing, leaves the flag set. Because the dialog
 * is modal, setVisible(true) blocks; callers then read isCancelled, isNoUserOptionSelected,
 * getUserName and getPassword.
 */
package telnerex.cte.common.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import telnerex.cte.CteStringBank;

/**
 * Modal dialog that asks for the Windows account to impersonate: user name and password (typed
 * twice), or no account when "Use This Account" is cleared.
 */
public class ChangeUserAccountDialog extends JDialog
{
    private final JCheckBox useAccount = new JCheckBox( CteStringBank.Use_This_Account.getI18n() );
    private final JTextField userField = new JTextField( 20 );
    private final JPasswordField passwordField = new JPasswordField( 20 );
    private final JPasswordField confirmField = new JPasswordField( 20 );
    private final boolean emptyPasswordAllowed;
    /**
     * Starts true so that any close except an accepted OK counts as a cancel.
     */
    private boolean cancelled = true;

    /**
     * @param userName the current account, or null for none
     * @param emptyPasswordAllowed whether an empty password is accepted
     * @param owner the owner frame, may be null
     */
    public ChangeUserAccountDialog( String userName, boolean emptyPasswordAllowed, Frame owner )
    {
        super( owner, CteStringBank.Change_User_Account.getI18n(), true );
        this.emptyPasswordAllowed = emptyPasswordAllowed;

        // The check box starts selected only for a non-empty name; null or "" starts with no
        // account and the fields disabled.
        useAccount.setSelected( userName != null && userName.length() > 0 );
        userField.setText( userName == null ? "" : userName );
        // Keeps the fields' enabled state in step with the check box whenever the user toggles it.
        useAccount.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent e )
            {
                updateFields();
            }
        } );

        // Three rows of two cells, filled row by row, give each label its field to the right.
        JPanel fields = new JPanel( new GridLayout( 3, 2, 5, 5 ) );
        fields.add( new JLabel( CteStringBank.User_Name7.getI18n() ) );
        fields.add( userField );
        fields.add( new JLabel( CteStringBank.Password7.getI18n() ) );
        fields.add( passwordField );
        fields.add( new JLabel( CteStringBank.Confirm_Password7.getI18n() ) );
        fields.add( confirmField );

        JButton ok = new JButton( CteStringBank.OK.getI18n() );
        ok.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent e )
            {
                // On invalid input a message has already been shown; the dialog stays open and
                // cancelled stays true.
                if ( isInputValid() )
                {
                    cancelled = false;
                    dispose();
                }
            }
        } );
        JButton cancel = new JButton( CteStringBank.Cancel.getI18n() );
        cancel.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent e )
            {
                dispose();
            }
        } );
        JPanel buttons = new JPanel( new FlowLayout( FlowLayout.RIGHT ) );
        buttons.add( ok );
        buttons.add( cancel );

        JPanel content = new JPanel( new BorderLayout( 5, 5 ) );
        content.setBorder( BorderFactory.createEmptyBorder( 10, 10, 10, 10 ) );
        content.add( useAccount, BorderLayout.NORTH );
        content.add( fields, BorderLayout.CENTER );
        content.add( buttons, BorderLayout.SOUTH );
        setContentPane( content );
        // Pressing Enter in any field triggers OK.
        getRootPane().setDefaultButton( ok );
        // Called once here so the initial enabled state matches the initial check box, because the
        // listener fires only on user clicks.
        updateFields();
        pack();
        setLocationRelativeTo( owner );
    }

    private void updateFields()
    {
        boolean on = useAccount.isSelected();
        userField.setEnabled( on );
        passwordField.setEnabled( on );
        confirmField.setEnabled( on );
    }

    private boolean isInputValid()
    {
        // With no account selected, the fields are not checked at all.
        if ( !useAccount.isSelected() )
        {
            return true;
        }
        // The checks run in order and stop at the first failure: empty name, a '/' in the name,
        // passwords that differ, then an empty password. Example: user "svc" with both password
        // fields empty and emptyPasswordAllowed false passes the match check and fails the last
        // check.
        String error = null;
        // The name is trimmed, so a name of only spaces counts as empty; the password is compared
        // untrimmed.
        String user = userField.getText().trim();
        String password = new String( passwordField.getPassword() );
        if ( user.length() == 0 )
        {
            error = CteStringBank.Please_enter_a_user_name.getI18n();
        }
        else if ( user.indexOf( '/' ) >= 0 )
        {
            error = CteStringBank.cte_common_ui_ChangeUserAccountDialog_impersonationMsg.getI18n();
        }
        else if ( !password.equals( new String( confirmField.getPassword() ) ) )
        {
            error = CteStringBank.Passwords_do_not_match.getI18n();
        }
        else if ( password.length() == 0 && !emptyPasswordAllowed )
        {
            error = CteStringBank.cte_common_ui_ChangeUserAccountDialog_emptyPass.getI18n();
        }
        if ( error != null )
        {
            JOptionPane.showMessageDialog( this, error, CteStringBank.Error.getI18n(), JOptionPane.ERROR_MESSAGE );
            return false;
        }
        return true;
    }

    public boolean isCancelled()
    {
        return cancelled;
    }

    public boolean isNoUserOptionSelected()
    {
        // True means the caller should use no account; the name and password fields can still be
        // read.
        return !useAccount.isSelected();
    }

    public String getUserName()
    {
        // Trimmed the same way as in isInputValid, so the caller gets the value that was checked.
        return userField.getText().trim();
    }

    public String getPassword()
    {
        return new String( passwordField.getPassword() );
    }
}
