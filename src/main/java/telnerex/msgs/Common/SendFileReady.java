/*
 * Carries a source and a destination string as a message. The getters can put an empty string in
 * place of an unset value, and the setters pass the old and new values to firePropertyChange under
 * the names in Fields.
 */
package telnerex.msgs.Common;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.List;

/*
 * SendFileReady.java
 *
 */

@Id(value = 105)
@TagId(20)
public class SendFileReady extends BaseMsg{
   protected String src = null;
   protected String dst = null;

   public SendFileReady(String src, String dst){
      this.src = src ;
      this.dst = dst ;
   }

   public SendFileReady(){
   }

   /**
    * super(rhs) runs before the null check, so a null rhs still reaches the superclass
    * constructor; any string that is null in rhs stays null here.
    */
   public SendFileReady(SendFileReady rhs){
      super(rhs);
      if (rhs == null){
         return ;
      }
      if (rhs.src != null){
         this.src =  new String(rhs.src );
      }
      if (rhs.dst != null){
         this.dst =  new String(rhs.dst );
      }
   }

   public interface Fields {
      final static String SRC = "src" ;
      final static String DST = "dst" ;
   }

   /**
    * Passing true gives the same result as getSrc(), which stores "" when src is unset; false
    * returns the raw field, so null means src was never set.
    */
   public String getSrc(boolean v){
      if (v){
         return getSrc();
      }
      return this.src ;
   }

   public String getSrc(){
      if (this.src  == null ){
         this.src = "" ;
      }
      return this.src ;
   }

   public void setSrc(String src){
      String oldValue = this.src ;
      this.src = src ;
      this.firePropertyChange(Fields.SRC, oldValue, this.src) ;
   }



   public String getDst(boolean v){
      if (v){
         return getDst();
      }
      return this.dst ;
   }

   public String getDst(){
      if (this.dst  == null ){
         this.dst = "" ;
      }
      return this.dst ;
   }

   public void setDst(String dst){
      String oldValue = this.dst ;
      this.dst = dst ;
      this.firePropertyChange(Fields.DST, oldValue, this.dst) ;
   }



   static public List<String> getAllFields(){
      List<String> list = new java.util.ArrayList<String>();
      list.add(Fields.SRC) ;
      list.add(Fields.DST) ;
      return list ;
   }

}
