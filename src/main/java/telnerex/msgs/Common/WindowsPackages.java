/*
 * Records two Windows platform flags as a JGoodies bean, each with a @Text label. Its defaulting
 * getters read an unset flag as false and store it, its raw getters can return null, and its
 * setters fire property changes named by Fields.
 */
package telnerex.msgs.Common;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.Text;

import java.util.List;

/*
 * WindowsPackages.java
 *
 */

@Id(value = 14737520)
@TagId(20)
@Externalise
public class WindowsPackages extends Model{
   @Text(text="Windows(32)")
   protected Boolean  windows32 = null;
   @Text(text="Windows(X64)")
   protected Boolean  windowsX64 = null;

   public WindowsPackages(Boolean windows32, Boolean windowsX64){
      this.windows32 = windows32 ;
      this.windowsX64 = windowsX64 ;
   }

   public WindowsPackages(){
   }

   /**
    * A null rhs, or a flag that is null in rhs, leaves the matching flag null rather than false.
    */
   public WindowsPackages(WindowsPackages rhs){
      if (rhs == null){
         return ;
      }
      if (rhs.windows32 != null){
         this.windows32 = new Boolean(rhs.windows32.booleanValue());
      }
      if (rhs.windowsX64 != null){
         this.windowsX64 = new Boolean(rhs.windowsX64.booleanValue());
      }
   }

   public interface Fields {
      public final static String WINDOWS32 = "windows32" ;
      public final static String WINDOWS_X64 = "windowsX64" ;
   }

   /**
    * Example: after new WindowsPackages(), getWindows32(false) gives null, while
    * getWindows32(true) gives false and also writes false to the field.
    */
   public Boolean getWindows32(boolean v){
      if (v){
         return getWindows32();
      }
      return this.windows32 ;
   }

   public boolean getWindows32(){
      if (this.windows32  == null ){
         this.windows32 = false ;
      }
      return this.windows32 ;
   }

   public void setWindows32(boolean windows32){
      Boolean oldValue = this.windows32 ;
      this.windows32 = windows32 ;
      this.firePropertyChange(Fields.WINDOWS32, oldValue, this.windows32) ;
   }



   public Boolean getWindowsX64(boolean v){
      if (v){
         return getWindowsX64();
      }
      return this.windowsX64 ;
   }

   public boolean getWindowsX64(){
      if (this.windowsX64  == null ){
         this.windowsX64 = false ;
      }
      return this.windowsX64 ;
   }

   /**
    * The boolean is boxed on assignment, so once set the flag cannot read as null through these
    * methods.
    */
   public void setWindowsX64(boolean windowsX64){
      Boolean oldValue = this.windowsX64 ;
      this.windowsX64 = windowsX64 ;
      this.firePropertyChange(Fields.WINDOWS_X64, oldValue, this.windowsX64) ;
   }



   /**
    * Returns a new two-element list in declaration order on each call.
    */
   static public List<String> getAllFields(){
      List<String> list = new java.util.ArrayList<String>();
      list.add(Fields.WINDOWS32) ;
      list.add(Fields.WINDOWS_X64) ;
      return list ;
   }

}
