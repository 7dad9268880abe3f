package telnerex.msgs.CvEntities;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.GenSource;
import telnerex.cte.common.xml.Generate;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Password;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.Text;

import java.util.ArrayList;
import java.util.List;

/**
 * This class describes the Credentials.
 * Credentials contains the credentials for an user.
 * This consists the elements for user entity.
**/
@Id(10668764)
@TagId(18)
@Externalise
public class Credentials extends Model
{
    // Declaration
    protected UserEntity user = null;
    @Password
    @Text(text = "Password")
    @CommandParam(name = "p")
    protected byte[] password = null;
    protected String domainName = null;
    @Text(text = "Confirm Password")
    @Generate(source = GenSource.GUI)
    protected byte[] confirmPassword = null;            

    /**
     * Constructor for Credentials object.     
    **/

	public Credentials(UserEntity _user_,
	byte[] _password_, String _domainName_, byte[] _confirmPassword_)
	{
		// The arrays are kept by reference, not copied, so later writes to the caller's arrays
		// show through the getters.
		user = _user_;
		password = _password_;
		domainName = _domainName_;
		confirmPassword = _confirmPassword_;
	}

    /**
     * Constructor for Credentials object.     
    **/

    public Credentials()
    {
    }

    /**
     * Copy constructor of Credentials object.     
    **/
    public Credentials(Credentials credentials)
    {
		// A null source leaves every field unset.
		if (credentials == null)
		{
			return;
		}

		if (credentials.user != null) {
			// The user gets its own UserEntity through that class's copy constructor.
			this.user = new UserEntity(credentials.user);
		}

		if (credentials.password != null) {
			// The password array is shared with the source, not cloned, so changing its bytes
			// through one Credentials changes them in the other.
			this.password = credentials.password;
		}

		if (credentials.domainName != null) {
			this.domainName = new String(credentials.domainName);
		}

		if (credentials.confirmPassword != null) {
			// The confirm array is shared in the same way as password.
			this.confirmPassword = credentials.confirmPassword;
		}
    }

    /**
     * Returns user.
     * <br>Description: user details of the credentials.
     * <br>Security: Public
     * @param useDefault boolean
     * @return UserEntity
    **/

    public UserEntity getUser(boolean useDefault)
    {
        if (useDefault) {
            return getUser();
        }

        return this.user;
    }

    /**
     * Returns user.
     * <br>Security: Public
     * @return UserEntity
    **/

   	public UserEntity getUser()
   	{
   		// An unset user is replaced by an empty UserEntity, stored without a change event, so
   		// getUser(false) afterwards is no longer null.
   		if(this.user == null)
   		{
   			this.user = new UserEntity();
   		}
        return this.user;
    }

    /**
     * sets user
     * @param  UserEntity user
     * <br>Description: user details of the credentials.
     * <br>Security: Public
     * @return void
    **/

    public void setUser(UserEntity _user_)
    {
        UserEntity oldValue = this.user;        
        this.user = _user_;
        firePropertyChange(Credentials.Fields.USER , oldValue , this.user);
    }

    /**
     * Returns password.
     * <br>Description: This field stores the password of the user.
     * <br>Security: Public
     * @return byte[]
     * @param useDefault boolean
    **/

    public byte[] getPassword(boolean useDefault)
    {
        // Passwords have no default. Both getters return null when unset, so useDefault changes
        // nothing here.
        if (useDefault) {        
            return getPassword();
        }

        return this.password;
    }

    /**
     * Returns password.
     * <br>Security: Public
     * @return byte[]
    **/

   	public byte[] getPassword()
   	{
        return this.password;
    }

    /**
     * sets password
     * @param  byte[] password
     * <br>Description: This field stores the password of the user.
     * <br>Security: Public
     * @return void
    **/

    public void setPassword(byte[] _password_)
    {        
        byte[] oldValue = this.password;
        this.password = _password_;
        // Listeners receive the old and new arrays themselves, not copies.
        firePropertyChange(Credentials.Fields.PASSWORD , oldValue , this.password);
    }

    /**
     * Returns domainName.
     * <br>Description: This field stores the domain name of the user.
     * <br>Security: Public
     * @param useDefault boolean
     * @return String
    **/

    public String getDomainName(boolean useDefault)
    {
        if (useDefault) {
            return getDomainName();
        }

        return this.domainName;
    }

    /**
     * Returns domainName.
     * <br>Security: Public
     * @return String
    **/

   	public String getDomainName()
   	{
   		// A null domain reads as "" and the "" is stored.
   		if(this.domainName == null || this.domainName.isEmpty()) {
   			this.domainName = "";
   		}

        return this.domainName;
    }

    /**
     * sets domainName
     * @param  String domainName
     * <br>Description: This field stores the domain name of the user.
     * <br>Security: Public
     * @return void
    **/
    public void setDomainName(String _domainName_)
    {
        String oldValue = this.domainName;
        this.domainName = _domainName_;
        firePropertyChange(Credentials.Fields.DOMAIN_NAME , oldValue , this.domainName);    	
	}

	/**
	 * Returns confirmPassword.
	 * <br>Description: This field stores the confirmpassword of the given password in password field.
	 * <br>Security: Public
	 * @return byte[]
	 * @param useDefault boolean
	**/

	public byte[] getConfirmPassword(boolean useDefault)
	{
		// useDefault has no effect here, since getConfirmPassword() applies no default.
		if (useDefault) {
            return getConfirmPassword();
        }
        return this.confirmPassword;
    }
    
    /**
     * Returns confirmPassword.
     * <br>Security: Public
     * @return byte[]
    **/

   	public byte[] getConfirmPassword()
   	{
        return this.confirmPassword;
    }
    
    /**
     * sets confirmPassword
     * @param  byte[] confirmPassword
     * <br>Description: This field stores the confirm password of the user.
     * <br>Security: Public
     * @return void
    **/

    public void setConfirmPassword(byte[] _confirmPassword_)
    {
    	byte[] oldValue = this.confirmPassword;
		this.confirmPassword = _confirmPassword_;
		firePropertyChange(Credentials.Fields.CONFIRM_PASSWORD , oldValue , this.confirmPassword);    	
	}

	/**
	* getAllFields
	* <br>Description: This is an utility method to retrieve the name of the data members of Credentials class.
   	* <br>Security: Public
	* @return java.util.List
	**/

    public static List <String> getAllFields()
    {
		// A new list is built on each call, ordered as in Fields.
		List<String> fields = new ArrayList<String>();

		fields.add(Credentials.Fields.USER);
		fields.add(Credentials.Fields.PASSWORD);
		fields.add(Credentials.Fields.DOMAIN_NAME);
		fields.add(Credentials.Fields.CONFIRM_PASSWORD);

		return fields;
	}

    /**
    * Field name aliases of Credentials.
    **/

	public interface Fields
    {
		/**
		 * These strings are the property names sent with each change event.
		 */
		String USER = "user";
		String PASSWORD = "password";
		String DOMAIN_NAME = "domainName";
		String CONFIRM_PASSWORD = "confirmPassword";  						
    }	
}
