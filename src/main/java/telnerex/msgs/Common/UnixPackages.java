/*
 * Records a set of on/off flags, one per Unix-like platform, as a JGoodies bean, with a @Text
 * label on each field. Each flag has a plain getter that treats an unset value as false and stores
 * it, a getter taking a flag that can return the raw Boolean including null, and a setter that
 * fires a property change under the matching Fields name. The copy constructor and getAllFields
 * walk the same eight flags in declaration order.
 */
package telnerex.msgs.Common;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.Text;

import java.util.List;

/*
 * UnixPackages.java
 *
 */

@Id(value = 1040053)
@TagId(20)
@Externalise
public class UnixPackages extends Model{
   /**
    * Every flag starts null, meaning unset; this differs from false only when read through the
    * getters that take a boolean argument.
    */
   @Text(text="AIX")
   protected Boolean  aixos = null;
   @Text(text="DARWIN")
   protected Boolean  darwinos = null;
   @Text(text="FreeBSD")
   protected Boolean  freeBSDos = null;
   @Text(text="IRIX")
   protected Boolean  irixos = null;
   @Text(text="HP")
   protected Boolean  hpos = null;
   @Text(text="LINUX")
   protected Boolean  linuxos = null;
   @Text(text="Tru64")
   protected Boolean  tru64os = null;
   @Text(text="SOLARIS")
   protected Boolean  solarisos = null;

   /**
    * Takes Boolean objects, so any argument may be null, which leaves that flag unset rather than
    * false.
    */
   public UnixPackages(Boolean aixos, Boolean darwinos, Boolean freeBSDos, Boolean irixos, Boolean hpos, Boolean linuxos, Boolean tru64os, Boolean solarisos){
      this.aixos = aixos ;
      this.darwinos = darwinos ;
      this.freeBSDos = freeBSDos ;
      this.irixos = irixos ;
      this.hpos = hpos ;
      this.linuxos = linuxos ;
      this.tru64os = tru64os ;
      this.solarisos = solarisos ;
   }

   public UnixPackages(){
   }

   /**
    * Copies the flags one by one; a null rhs yields all flags null, and a flag that is null in rhs
    * stays null here instead of becoming false.
    */
   public UnixPackages(UnixPackages rhs){
      if (rhs == null){
         return ;
      }
      if (rhs.aixos != null){
         this.aixos = new Boolean(rhs.aixos.booleanValue());
      }
      if (rhs.darwinos != null){
         this.darwinos = new Boolean(rhs.darwinos.booleanValue());
      }
      if (rhs.freeBSDos != null){
         this.freeBSDos = new Boolean(rhs.freeBSDos.booleanValue());
      }
      if (rhs.irixos != null){
         this.irixos = new Boolean(rhs.irixos.booleanValue());
      }
      if (rhs.hpos != null){
         this.hpos = new Boolean(rhs.hpos.booleanValue());
      }
      if (rhs.linuxos != null){
         this.linuxos = new Boolean(rhs.linuxos.booleanValue());
      }
      if (rhs.tru64os != null){
         this.tru64os = new Boolean(rhs.tru64os.booleanValue());
      }
      if (rhs.solarisos != null){
         this.solarisos = new Boolean(rhs.solarisos.booleanValue());
      }
   }

   /**
    * Each constant equals its field's name and serves both as the property name in change events
    * and as an entry of getAllFields.
    */
   public interface Fields {
      public final static String AIXOS = "aixos" ;
      public final static String DARWINOS = "darwinos" ;
      public final static String FREE_BSDOS = "freeBSDos" ;
      public final static String IRIXOS = "irixos" ;
      public final static String HPOS = "hpos" ;
      public final static String LINUXOS = "linuxos" ;
      public final static String TRU64OS = "tru64os" ;
      public final static String SOLARISOS = "solarisos" ;
   }

   /**
    * Example: on a new object getAixos(false) returns null, and getAixos(true) returns false and
    * sets the field, after which getAixos(false) returns false too.
    */
   public Boolean getAixos(boolean v){
      if (v){
         return getAixos();
      }
      return this.aixos ;
   }

   /**
    * The null-to-false write goes straight to the field, so no property change fires for it.
    */
   public boolean getAixos(){
      if (this.aixos  == null ){
         this.aixos = false ;
      }
      return this.aixos ;
   }

   /**
    * oldValue is read before the assignment so listeners receive the prior value, which is null if
    * the flag was never set or read through the defaulting getter.
    */
   public void setAixos(boolean aixos){
      Boolean oldValue = this.aixos ;
      this.aixos = aixos ;
      this.firePropertyChange(Fields.AIXOS, oldValue, this.aixos) ;
   }



   public Boolean getDarwinos(boolean v){
      if (v){
         return getDarwinos();
      }
      return this.darwinos ;
   }

   public boolean getDarwinos(){
      if (this.darwinos  == null ){
         this.darwinos = false ;
      }
      return this.darwinos ;
   }

   public void setDarwinos(boolean darwinos){
      Boolean oldValue = this.darwinos ;
      this.darwinos = darwinos ;
      this.firePropertyChange(Fields.DARWINOS, oldValue, this.darwinos) ;
   }



   public Boolean getFreeBSDos(boolean v){
      if (v){
         return getFreeBSDos();
      }
      return this.freeBSDos ;
   }

   public boolean getFreeBSDos(){
      if (this.freeBSDos  == null ){
         this.freeBSDos = false ;
      }
      return this.freeBSDos ;
   }

   public void setFreeBSDos(boolean freeBSDos){
      Boolean oldValue = this.freeBSDos ;
      this.freeBSDos = freeBSDos ;
      this.firePropertyChange(Fields.FREE_BSDOS, oldValue, this.freeBSDos) ;
   }



   public Boolean getIrixos(boolean v){
      if (v){
         return getIrixos();
      }
      return this.irixos ;
   }

   public boolean getIrixos(){
      if (this.irixos  == null ){
         this.irixos = false ;
      }
      return this.irixos ;
   }

   public void setIrixos(boolean irixos){
      Boolean oldValue = this.irixos ;
      this.irixos = irixos ;
      this.firePropertyChange(Fields.IRIXOS, oldValue, this.irixos) ;
   }



   public Boolean getHpos(boolean v){
      if (v){
         return getHpos();
      }
      return this.hpos ;
   }

   public boolean getHpos(){
      if (this.hpos  == null ){
         this.hpos = false ;
      }
      return this.hpos ;
   }

   public void setHpos(boolean hpos){
      Boolean oldValue = this.hpos ;
      this.hpos = hpos ;
      this.firePropertyChange(Fields.HPOS, oldValue, this.hpos) ;
   }



   public Boolean getLinuxos(boolean v){
      if (v){
         return getLinuxos();
      }
      return this.linuxos ;
   }

   public boolean getLinuxos(){
      if (this.linuxos  == null ){
         this.linuxos = false ;
      }
      return this.linuxos ;
   }

   public void setLinuxos(boolean linuxos){
      Boolean oldValue = this.linuxos ;
      this.linuxos = linuxos ;
      this.firePropertyChange(Fields.LINUXOS, oldValue, this.linuxos) ;
   }



   /**
    * Follows the same pattern as the other flags: true delegates to the defaulting getter, and
    * false returns the stored Boolean as is.
    */
   public Boolean getTru64os(boolean v){
      if (v){
         return getTru64os();
      }
      return this.tru64os ;
   }

   public boolean getTru64os(){
      if (this.tru64os  == null ){
         this.tru64os = false ;
      }
      return this.tru64os ;
   }

   public void setTru64os(boolean tru64os){
      Boolean oldValue = this.tru64os ;
      this.tru64os = tru64os ;
      this.firePropertyChange(Fields.TRU64OS, oldValue, this.tru64os) ;
   }



   public Boolean getSolarisos(boolean v){
      if (v){
         return getSolarisos();
      }
      return this.solarisos ;
   }

   public boolean getSolarisos(){
      if (this.solarisos  == null ){
         this.solarisos = false ;
      }
      return this.solarisos ;
   }

   /**
    * As with the other setters, the boolean parameter is boxed, so after any set call this flag
    * can no longer read as null.
    */
   public void setSolarisos(boolean solarisos){
      Boolean oldValue = this.solarisos ;
      this.solarisos = solarisos ;
      this.firePropertyChange(Fields.SOLARISOS, oldValue, this.solarisos) ;
   }



   /**
    * Returns a fresh mutable list of the eight names on each call; changes to it do not affect
    * later calls.
    */
   static public List<String> getAllFields(){
      List<String> list = new java.util.ArrayList<String>();
      list.add(Fields.AIXOS) ;
      list.add(Fields.DARWINOS) ;
      list.add(Fields.FREE_BSDOS) ;
      list.add(Fields.IRIXOS) ;
      list.add(Fields.HPOS) ;
      list.add(Fields.LINUXOS) ;
      list.add(Fields.TRU64OS) ;
      list.add(Fields.SOLARISOS) ;
      return list ;
   }

}
