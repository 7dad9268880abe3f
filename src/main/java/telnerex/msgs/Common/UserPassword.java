/*
 * Holds a user name, a domain name and two byte-array password values as a JGoodies bean; password
 * is annotated @Password and @CommandParam, and confirmPassword is annotated @Generate. The string
 * properties follow the defaulting-getter pattern and turn null into "", while the byte-array
 * getters return the stored array as is, null included. Every setter fires a property change under
 * its Fields name, and getAllFields lists all four names.
 */
package telnerex.msgs.Common;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.GenSource;
import telnerex.cte.common.xml.Generate;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Password;
import telnerex.cte.common.xml.TagId;

import java.util.List;

/*
 * UserPassword.java
 *
 */

@Id(value = 9397158)
@TagId(20)
@Externalise
public class UserPassword extends Model{
   protected String  userName = null;
   @Password
   @CommandParam(name="p")
   protected byte[]  password = null;
   protected String  domainName = null;
   @Generate(source=GenSource.GUI)
   protected byte[]  confirmPassword = null;

   public UserPassword(String userName, byte[] password, String domainName, byte[] confirmPassword){
      this.userName = userName ;
      this.password = password ;
      this.domainName = domainName ;
      this.confirmPassword = confirmPassword ;
   }

   public UserPassword(){
   }

   /**
    * The strings are copied into new String objects, but the two byte arrays are assigned by
    * reference, so the copy and rhs share the same arrays and writes to their contents show in
    * both.
    */
   public UserPassword(UserPassword rhs){
      if (rhs == null){
         return ;
      }
      if (rhs.userName != null){
         this.userName =  new String(rhs.userName );
      }
      this.password = rhs.password ;
      if (rhs.domainName != null){
         this.domainName =  new String(rhs.domainName );
      }
      this.confirmPassword = rhs.confirmPassword ;
   }

   public interface Fields {
      public final static String USER_NAME = "userName" ;
      public final static String PASSWORD = "password" ;
      public final static String DOMAIN_NAME = "domainName" ;
      public final static String CONFIRM_PASSWORD = "confirmPassword" ;
   }

   public String getUserName(boolean v){
      if (v){
         return getUserName();
      }
      return this.userName ;
   }

   public String getUserName(){
      if (this.userName  == null ){
         this.userName = "" ;
      }
      return this.userName ;
   }

   public void setUserName(String userName){
      String oldValue = this.userName ;
      this.userName = userName ;
      this.firePropertyChange(Fields.USER_NAME, oldValue, this.userName) ;
   }



   /**
    * Both branches give the same result, since getPassword() has no default: the value is the
    * stored array or null.
    */
   public byte[] getPassword(boolean v){
      if (v){
         return getPassword();
      }
      return this.password ;
   }

   public byte[] getPassword(){
      return this.password ;
   }

   /**
    * The array reference is stored as given, without a copy; the event carries the old and new
    * references.
    */
   public void setPassword(byte[] password){
      byte[] oldValue = this.password ;
      this.password = password ;
      this.firePropertyChange(Fields.PASSWORD, oldValue, this.password) ;
   }



   public String getDomainName(boolean v){
      if (v){
         return getDomainName();
      }
      return this.domainName ;
   }

   /**
    * Unlike the byte-array getters, this one replaces a null domain with "" and stores it.
    */
   public String getDomainName(){
      if (this.domainName  == null ){
         this.domainName = "" ;
      }
      return this.domainName ;
   }

   public void setDomainName(String domainName){
      String oldValue = this.domainName ;
      this.domainName = domainName ;
      this.firePropertyChange(Fields.DOMAIN_NAME, oldValue, this.domainName) ;
   }



   /**
    * Like getPassword(boolean), either branch returns the stored array, which may be null.
    */
   public byte[] getConfirmPassword(boolean v){
      if (v){
         return getConfirmPassword();
      }
      return this.confirmPassword ;
   }

   public byte[] getConfirmPassword(){
      return this.confirmPassword ;
   }

   public void setConfirmPassword(byte[] confirmPassword){
      byte[] oldValue = this.confirmPassword ;
      this.confirmPassword = confirmPassword ;
      this.firePropertyChange(Fields.CONFIRM_PASSWORD, oldValue, this.confirmPassword) ;
   }



   /**
    * The order matches field declaration, with confirmPassword last.
    */
   static public List<String> getAllFields(){
      List<String> list = new java.util.ArrayList<String>();
      list.add(Fields.USER_NAME) ;
      list.add(Fields.PASSWORD) ;
      list.add(Fields.DOMAIN_NAME) ;
      list.add(Fields.CONFIRM_PASSWORD) ;
      return list ;
   }

}
