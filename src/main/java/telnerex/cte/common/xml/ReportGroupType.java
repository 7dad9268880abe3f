/*
 * Report group categories, numbered from 0 for None to 5 in declaration order, read through
 * getEnumValue.
 */
package telnerex.cte.common.xml;

public enum ReportGroupType implements CVEnum {
    None(0),
    Commserve(1),
	InformationManagement(2),
	Jobs(3),
	Storage(4),
	VaultTracker(5),
    ;

    int value;

    ReportGroupType(int val) {
        value = val;
    }

    public int getEnumValue() {
        return this.value;
    }

}
