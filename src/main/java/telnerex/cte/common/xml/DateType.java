/*
 * Two date kinds: DATE_TIME numbered 0 and DATE numbered 1.
 */
package telnerex.cte.common.xml;

public enum DateType implements CVEnum {
	DATE_TIME(0), DATE(1),;

	int value;

	DateType(int val) {
		value = val;
	}

	public int getEnumValue() {

		return this.value;
	}

};
