/*
 * Assigns each operating-system kind a fixed int code, from 0 for unknown to 3, which getEnumValue
 * returns.
 */
package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum OSType implements CVEnum
{
    OSTYPE_UNKNOWN(0),
    OSTYPE_WINDOWS(1),
    OSTYPE_UNIX(2),
    OSTYPE_NETWARE(3),
    ;
        
    int value;
    OSType(int enumVal)
    {
        this.value = enumVal;
    }
    
    public int getEnumValue()
    {
        return value;
    }       
}
