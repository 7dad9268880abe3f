/*
 * Lists the two script owner choices, each with display text and a fixed integer code read through
 * getEnumValue: 0 for the current account and 1 for another.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise ()
public enum ScriptOwner implements CVEnum {
	@Text(text="Use the currently logged in user account")
	USEDEFAULT (0), 
	@Text(text="Use a different user account")
	CREATEUSER (1);

	int value;
	private ScriptOwner ( int value ){
		this.value = value;
	}
	@Override
	public int getEnumValue(){
		return this.value;
	}
}
