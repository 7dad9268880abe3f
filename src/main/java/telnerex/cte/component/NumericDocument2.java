package telnerex.cte.component;

/**
 * Document of a NumericTextField2 (long range); the checks are those of NumericDocument.
 */
public class NumericDocument2 extends NumericDocument {

	public NumericDocument2(long minValue, long maxValue) {
		super(minValue, maxValue);
	}
}
