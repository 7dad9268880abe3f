/*
 * Kinds of UI component, each tied to a fixed number from getEnumValue, 0 to 8 in declaration
 * order.
 */
package telnerex.cte.common.xml;

public enum ComponentType implements CVEnum {
	DEFAULT(0), 
	BROWSE(1), 
	DROPDOWN(2), 
	LIST(3), 
	TABLE(4), 
	PANEL(5), 
	GROUP_RADIO(6),
	DnDList(7), 
	LOCAL_PATH(8), 
	;

	int value;

	ComponentType(int val) {
		value = val;
	}

	public int getEnumValue() {

		return this.value;
	}

};
