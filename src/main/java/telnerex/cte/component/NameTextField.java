package telnerex.cte.component;

/**
 * Text field for names: the text must not be blank (NameRule) and must not start or end with
 * spaces (NoSpaceRule). getLastRuleIdentifier tells which rule failed.
 */
public class NameTextField extends ControlledTextField {

	public NameTextField() {
		addRule(new NameRule());
		addRule(new NoSpaceRule());
	}
}
