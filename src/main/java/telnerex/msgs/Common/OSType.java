/*
 * Enumerates operating-system types, each with a display label and an explicit integer value that
 * getEnumValue returns.
 */
package telnerex.msgs.Common;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum OSType implements CVEnum{
    /**
     * The values are written out, 0 to 3, so reordering the constants would not change them.
     */
    @Text(text="UNKNOWN")CLIENT_PLATFORM_OSTYPE_UNKNOWN(0),
    @Text(text="WINDOWS")CLIENT_PLATFORM_OSTYPE_WINDOWS(1),
    @Text(text="UNIX")CLIENT_PLATFORM_OSTYPE_UNIX(2),
    @Text(text="NETWARE")CLIENT_PLATFORM_OSTYPE_NETWARE(3);   
    
    
    int value; 
    private OSType(int e) {value = e;}
    
    public int getEnumValue() {
        return value;
    }
    
}
