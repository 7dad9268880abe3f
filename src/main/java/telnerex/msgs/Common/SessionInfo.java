/*
 * Carries a client's id, name, host name, port and process name as a JGoodies bean. Each property
 * has three accessors: a plain getter that replaces null with 0 or "" and stores that default, a
 * getter taking a flag that can return the raw value, null included, and a setter that fires a
 * property change named by a Fields constant. getAllFields lists those names in declaration order.
 */
package telnerex.msgs.Common;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.List;

/*
 * SessionInfo.java
 *
 */

@Id(value = 903236)
@TagId(20)
public class SessionInfo extends Model{
   protected Integer  clientId = null;
   protected String  clientName = null;
   protected String  clientHostName = null;
   protected Integer  port = null;
   protected String  processName = null;

   public SessionInfo(Integer clientId, String clientName, String clientHostName, Integer port, String processName){
      this.clientId = clientId ;
      this.clientName = clientName ;
      this.clientHostName = clientHostName ;
      this.port = port ;
      this.processName = processName ;
   }

   public SessionInfo(){
   }

   /**
    * Copies each non-null field of rhs into a new wrapper object; a null rhs or a null field
    * leaves the matching field null, so the copy keeps the unset state that getClientId(false) and
    * its siblings report.
    */
   public SessionInfo(SessionInfo rhs){
      if (rhs == null){
         return ;
      }
      if (rhs.clientId != null){
         this.clientId = new Integer(rhs.clientId.intValue());
      }
      if (rhs.clientName != null){
         this.clientName =  new String(rhs.clientName );
      }
      if (rhs.clientHostName != null){
         this.clientHostName =  new String(rhs.clientHostName );
      }
      if (rhs.port != null){
         this.port = new Integer(rhs.port.intValue());
      }
      if (rhs.processName != null){
         this.processName =  new String(rhs.processName );
      }
   }

   /**
    * Each constant equals its field's name and is the property name passed to firePropertyChange,
    * so listeners bound by name use these strings.
    */
   public interface Fields {
      public final static String CLIENT_ID = "clientId" ;
      public final static String CLIENT_NAME = "clientName" ;
      public final static String CLIENT_HOST_NAME = "clientHostName" ;
      public final static String PORT = "port" ;
      public final static String PROCESS_NAME = "processName" ;
   }

   /**
    * With v true this returns the defaulted int, boxed: an unset id comes back as 0 and the field
    * now holds 0. With v false a never-set id returns null.
    */
   public Integer getClientId(boolean v){
      if (v){
         return getClientId();
      }
      return this.clientId ;
   }

   /**
    * Storing the default writes the field directly without firing a property change, and
    * afterwards getClientId(false) no longer returns null.
    */
   public int getClientId(){
      if (this.clientId  == null ){
         this.clientId = 0 ;
      }
      return this.clientId ;
   }

   /**
    * The int parameter is boxed into the field, so no setter call can return the field to null;
    * oldValue is null if the id was never set or defaulted.
    */
   public void setClientId(int clientId){
      Integer oldValue = this.clientId ;
      this.clientId = clientId ;
      this.firePropertyChange(Fields.CLIENT_ID, oldValue, this.clientId) ;
   }



   public String getClientName(boolean v){
      if (v){
         return getClientName();
      }
      return this.clientName ;
   }

   public String getClientName(){
      if (this.clientName  == null ){
         this.clientName = "" ;
      }
      return this.clientName ;
   }

   public void setClientName(String clientName){
      String oldValue = this.clientName ;
      this.clientName = clientName ;
      this.firePropertyChange(Fields.CLIENT_NAME, oldValue, this.clientName) ;
   }



   public String getClientHostName(boolean v){
      if (v){
         return getClientHostName();
      }
      return this.clientHostName ;
   }

   public String getClientHostName(){
      if (this.clientHostName  == null ){
         this.clientHostName = "" ;
      }
      return this.clientHostName ;
   }

   public void setClientHostName(String clientHostName){
      String oldValue = this.clientHostName ;
      this.clientHostName = clientHostName ;
      this.firePropertyChange(Fields.CLIENT_HOST_NAME, oldValue, this.clientHostName) ;
   }



   public Integer getPort(boolean v){
      if (v){
         return getPort();
      }
      return this.port ;
   }

   public int getPort(){
      if (this.port  == null ){
         this.port = 0 ;
      }
      return this.port ;
   }

   public void setPort(int port){
      Integer oldValue = this.port ;
      this.port = port ;
      this.firePropertyChange(Fields.PORT, oldValue, this.port) ;
   }



   public String getProcessName(boolean v){
      if (v){
         return getProcessName();
      }
      return this.processName ;
   }

   public String getProcessName(){
      if (this.processName  == null ){
         this.processName = "" ;
      }
      return this.processName ;
   }

   public void setProcessName(String processName){
      String oldValue = this.processName ;
      this.processName = processName ;
      this.firePropertyChange(Fields.PROCESS_NAME, oldValue, this.processName) ;
   }



   /**
    * Builds a new list on each call, in the order the fields are declared.
    */
   static public List<String> getAllFields(){
      List<String> list = new java.util.ArrayList<String>();
      list.add(Fields.CLIENT_ID) ;
      list.add(Fields.CLIENT_NAME) ;
      list.add(Fields.CLIENT_HOST_NAME) ;
      list.add(Fields.PORT) ;
      list.add(Fields.PROCESS_NAME) ;
      return list ;
   }

}
