/*
 * Maps each constant to a fixed integer code, 0 through 6, returned by getEnumValue.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum InitFromType implements CVEnum {
	NONE(0),GUI(1),COMMANDLINE(2),SYSTEM(3),SCRIPT(4),SCHEDULE(5),AUTOMATIC(6);
	int value;
	InitFromType(int enumVal){
		this.value=enumVal;
	}	
	public int getEnumValue(){
		return this.value;
	}
}
