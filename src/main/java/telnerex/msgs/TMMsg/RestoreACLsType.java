/*
 * Defines four restore choices, each pairing a display label with a fixed integer code exposed
 * through getEnumValue.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum RestoreACLsType implements CVEnum
{
	@Text(text = "None")		
	NONE(0),		
	@Text(text = "Restore ACLs Only")		
	ACL_ONLY(1),		
	@Text(text = "Restore Data Only")		
	DATA_ONLY(2),		
	@Text(text = "Restore Both Data and ACLs")		
	ACL_DATA(3),		
	;

    /**
     * Set once by the constructor: NONE 0, ACL_ONLY 1, DATA_ONLY 2, ACL_DATA 3.
     */
    int value ;
    RestoreACLsType(int enumVal)
    {
        value = enumVal ;
    }

    public int getEnumValue()
    {
        return value;
    }

}
