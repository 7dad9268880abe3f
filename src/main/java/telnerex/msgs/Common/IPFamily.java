/*
 * Lists the two address families, each carrying a fixed integer that getEnumValue returns.
 */
package telnerex.msgs.Common;

import telnerex.cte.common.xml.CVEnum;

public enum IPFamily implements CVEnum{
    IPv4(32),
    IPv6(128);
    
    
    int value; 
    private IPFamily(int e) {value = e;}
    
    public int getEnumValue() {
        return value;
    }
    
}
