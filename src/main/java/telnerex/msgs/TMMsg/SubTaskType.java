/*
 * Lists the sub task kinds, each with a fixed integer code from 0 to 5 that getEnumValue returns
 * for CVEnum.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum SubTaskType implements CVEnum {
	NONE(0), 
	@Text(text="Admin")
    ADMIN(1), 
    BACKUP(2), 
    RESTORE(3), 
    WORKFLOW(4), 
    COMPLIANCE_POLICY(5), 
	; 
	int value;
	
	private SubTaskType( int enumVal){
		value = enumVal;
	}
	public int getEnumValue(){
		return value;
	}
}
