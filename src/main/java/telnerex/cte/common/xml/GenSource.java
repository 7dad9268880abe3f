/*
 * Generation sources, from GUI to ALL, numbered 0 to 4 through getEnumValue.
 */
package telnerex.cte.common.xml;

public enum GenSource implements CVEnum {
    GUI(0),
    GUISERVER(1),
    COMMANDLINE(2),
	NODEFINE(3),
	ALL(4),
    ;

    int value;

    GenSource(int val) {
        value = val;
    }

    public int getEnumValue() {
        return this.value;
    }

}
