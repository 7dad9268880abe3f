package telnerex.cte.component;

/**
 * The field of a JNumericTextField2: a NumericTextField over a NumericDocument2.
 */
public class NumericTextField2 extends NumericTextField {

	public NumericTextField2(String initialText, NumericDocument2 document) {
		super(initialText, document);
	}

	public NumericTextField2() {
		this("", new NumericDocument2(0L, Long.MAX_VALUE));
	}
}
