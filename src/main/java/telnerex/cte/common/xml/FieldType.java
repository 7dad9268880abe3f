/*
 * Field data kinds, from none to scoped, numbered 0 to 6 in declaration order through
 * getEnumValue.
 */
package telnerex.cte.common.xml;

public enum FieldType implements CVEnum {
    none(0),
    _boolean(1),
    integral(2),
    precision(3),
    literal(4),
    datetime(5),
    scoped(6);

    int value;

    FieldType(int val) {
        value = val;
    }

    public int getEnumValue() {
        return this.value;
    }

}
