/*
 * Lists release constants, each with an integer returned by getEnumValue: ANY is 0 and the others
 * run from 1 to 14 in declaration order.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CVEnum;

public enum GalaxyRelease implements CVEnum{
    ANY(0),
    REL_1_1(1),
    REL_2_1(2),
    REL_2_5(3),
    REL_2_6(4),
    REL_3_1(5),
    REL_3_7(6),
    REL_4_1(7),
    REL_4_2(8),
    REL_5_0(9),
    REL_5_9(10),
    REL_6_1(11),
    REL_7_0(12),
    REL_8_0(13),
    REL_9_0(14),
    ;
    int value;
    GalaxyRelease(int val) {
        this.value = val;
    }
    public int getEnumValue() {
        return this.value;
    }
}
