/*
 * Enumerates operation kinds numbered 0 to 11 in declaration order, with each number given
 * explicitly and returned by getEnumValue.
 */
package telnerex.msgs.Common;

import telnerex.cte.common.xml.CVEnum;

public enum OperationType implements CVEnum{
    NONE(0),
    ADD(1),
    DELETE(2),
    MODIFY(3),
    DISABLE(4),
    ENABLE(5),
    CLONE(6),
    TEST(7),
    UPDATE_ALL(8),
    HIDE_ITEMS(9),
    SHOW_ITEMS(10),
    DETECT(11);   
    
    
    int value; 
    private OperationType(int e) {value = e;}
    
    public int getEnumValue() {
        return value;
    }
    
}
