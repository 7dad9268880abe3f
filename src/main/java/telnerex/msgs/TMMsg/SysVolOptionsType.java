/*
 * Lists three option kinds, each with a fixed integer code from 0 to 2 that getEnumValue returns
 * for CVEnum.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;

@Externalise
public enum SysVolOptionsType implements CVEnum {
	ER_PRIMARY(0), 
	ER_AUTHORITATIVE(1), 
	ER_NON_AUTHORITATIVE(2),
	;
	
	int value;
	
	private SysVolOptionsType( int enumVal){ 
		value = enumVal;
	}
	@Override
	public int getEnumValue(){ 
		return value;
	}
}
