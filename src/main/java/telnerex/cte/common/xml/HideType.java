/*
 * Three hiding modes, numbered 0 to 2 in declaration order, through getEnumValue.
 */
package telnerex.cte.common.xml;

public enum HideType implements CVEnum {
	HIDE_ALL(0), DO_NOT_HIDE(1), HIDE_EXCEPT(2),;

	int value;

	HideType(int val) {
		value = val;
	}

	public int getEnumValue() {

		return this.value;
	}

};
