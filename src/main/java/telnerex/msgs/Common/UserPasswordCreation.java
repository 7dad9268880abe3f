/*
 * Lists two choices of user account, each with a @Text label and an int value, 0 or 1, that
 * getEnumValue returns.
 */
package telnerex.msgs.Common;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

/*
 * UserPasswordCreation.java
 *
 */

@Externalise
public enum UserPasswordCreation implements CVEnum {
   @Text(text="Use the currently logged in user account")
   USEDEFAULT(0),
   @Text(text="Use a different user account")
   CREATEUSER(1),
   ;

   int value;
   UserPasswordCreation(int value){
      this.value = value;
   }

   @Override
   public int getEnumValue(){
      return this.value;
   }

}
