/*
 * Holds a user name, password and domain name as strings in a JGoodies bean. Its defaulting
 * getters turn null into "" and store it, its getters taking a flag can expose null, and its
 * setters fire property changes named by Fields.
 */
package telnerex.msgs.Common;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.List;

/*
 * UserAccount.java
 *
 */

@Id(value = 4133826)
@TagId(20)
public class UserAccount extends Model{
   protected String  userName = null;
   protected String  password = null;
   protected String  domainName = null;

   public UserAccount(String userName, String password, String domainName){
      this.userName = userName ;
      this.password = password ;
      this.domainName = domainName ;
   }

   public UserAccount(){
   }

   /**
    * Each non-null string of rhs is copied into a new String; null fields, and a null rhs, leave
    * this object's fields null.
    */
   public UserAccount(UserAccount rhs){
      if (rhs == null){
         return ;
      }
      if (rhs.userName != null){
         this.userName =  new String(rhs.userName );
      }
      if (rhs.password != null){
         this.password =  new String(rhs.password );
      }
      if (rhs.domainName != null){
         this.domainName =  new String(rhs.domainName );
      }
   }

   public interface Fields {
      public final static String USER_NAME = "userName" ;
      public final static String PASSWORD = "password" ;
      public final static String DOMAIN_NAME = "domainName" ;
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
    * false returns the stored password, null when unset; true returns "" in that case and keeps ""
    * in the field without firing an event.
    */
   public String getPassword(boolean v){
      if (v){
         return getPassword();
      }
      return this.password ;
   }

   public String getPassword(){
      if (this.password  == null ){
         this.password = "" ;
      }
      return this.password ;
   }

   /**
    * Listeners on this property receive the previous and new password strings in the change event.
    */
   public void setPassword(String password){
      String oldValue = this.password ;
      this.password = password ;
      this.firePropertyChange(Fields.PASSWORD, oldValue, this.password) ;
   }



   public String getDomainName(boolean v){
      if (v){
         return getDomainName();
      }
      return this.domainName ;
   }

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
    * Lists the three property names in declaration order, in a new list on each call.
    */
   static public List<String> getAllFields(){
      List<String> list = new java.util.ArrayList<String>();
      list.add(Fields.USER_NAME) ;
      list.add(Fields.PASSWORD) ;
      list.add(Fields.DOMAIN_NAME) ;
      return list ;
   }

}
