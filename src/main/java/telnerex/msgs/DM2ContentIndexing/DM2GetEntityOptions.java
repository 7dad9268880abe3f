/*
 * Four constants that GetContainersReq uses for its container option, where the default is all.
 */
package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.CVEnum;

public enum DM2GetEntityOptions implements CVEnum
{ 
	all,
	owner,
	shared,
	others
	;

    int value;
    
	@Override
	public int getEnumValue() {
		return value;
	}
}
