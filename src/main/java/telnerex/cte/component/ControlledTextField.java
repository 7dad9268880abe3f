package telnerex.cte.component;

import telnerex.cte.CteStringBank;

import java.util.Vector;

import javax.swing.text.Document;

/**
 * TextField class which automatically restricts the users to enter only those chars
 * which are allowed. This class overrides the default document for editing the text field
 * to control the text
 */
@SuppressWarnings("serial")
public class ControlledTextField extends LabelLikeTextField
{
	/**
	 * Null means no rules, and then isValidText accepts any text; removeAllRules and removing the
	 * last rule return it to null.
	 */
	private Vector  rules		=	null;
	private String 	lastErrorMessage = "";
	private String	lastRuleIdentifier = "";
	
	
	public ControlledTextField() 
	{
		super();
		// setDocument ignores anything other than a ControlledDocument, so every constructor
		// supplies one.
		setDocument (new ControlledDocument());
	}

	public ControlledTextField(ControlledDocument doc) {
		super();
		setDocument(doc);
	}	
	
	/**
	 * 
	 * @param text - initial text
	 * @param unWantedChars - characters not allowed in the field
	 */
	public ControlledTextField  (String text, String unWantedChars)
	{
		super();

		setDocument (new ControlledDocument (unWantedChars));
		this.setText(text);
	}
	
	/**
	 * 
	 * @param text - initial text
	 * @param unWantedChars - characters not allowed in the field
	 * @param maxChars - maximum number of characters allowed
	 */
	public ControlledTextField (String text, String unWantedChars, int maxChars)
	{
		super();

		setDocument (new ControlledDocument (unWantedChars, maxChars));
		this.setText(text);
	}
	
	public ControlledTextField (String text, int maxChars)
	{
		super();

		setDocument (new ControlledDocument (maxChars));
		this.setText(text);
	}
	
	/**
	 * 
	 * @param maxChars - passed to the super class together with a new document
	 */
	public ControlledTextField (int maxChars)
	{
		super(new ControlledDocument (), "", maxChars);
	}
	
	/**
	 * 
	 * @param text - initial text
	 */
	public ControlledTextField (String text)
	{
		super();

		setDocument (new ControlledDocument ());
		this.setText(text);
	}
	
	/**
	 * Need to over ride the set editable to set a flag in the document.
	 * action is required only when we want to diable the editing, the reason being 
	 * we have our own mechanism of controlling the editing happening in the document
	 */
	public void setEditable(boolean bEditable)
	{
		//Over ride for the super class for leaving the text controlling to the document,
		// this super class over ride is special for the control text field
		super.setEditable(true);
		
		// setDocument rejects other document types, so until a ControlledDocument is set the
		// document can be null; hence the null checks here and below.
		ControlledDocument doc = (ControlledDocument)getDocument();
		
		if (doc != null)
			doc.setEditable(bEditable);
	}
	
	/**
	 * The document which is the model of the editing of the JTextComponent is assigned here, and if it
	 * is not of the type ControlledDocument, hen do not set the document
	 */
	public void setDocument (Document doc)
	{
		// Other document types are dropped silently, which keeps the ControlledDocument casts in
		// this class valid.
		if (!(doc instanceof ControlledDocument)) 
			return;
		
		super.setDocument(doc);
	}
	
	/**
	 * Set the text on the field, temporarily making the controlled document
	 * editable and restoring its previous editable flag afterwards.
	 */
	public void setText(String text) 
	{
		// Text set from code passes through the document's editing checks, so the flag is lifted
		// for this call and then restored; this lets code fill a field the user cannot edit.
		boolean prevEdtSetting = ((ControlledDocument)getDocument()).isEditable();
		((ControlledDocument)getDocument()).setEditable(true);
		super.setText(text);
		((ControlledDocument)getDocument()).setEditable(prevEdtSetting);
	}
	/**
	 * Sets the the number of maximum number of characters that can be allowed in this textField.
	 * @param newCount - new maximum count to set
	 */
	public void setMaximumChars (int newCount)
	{
		ControlledDocument doc = (ControlledDocument)getDocument();
		
		if (doc != null)
			doc.setMaximumChars (newCount);
	}
	
	/**
	 *  returns the current maxima charaters allowed in the textfiled
	 */
	public int getMaximumChars ()
	{
		ControlledDocument doc = (ControlledDocument)getDocument();
		
		// Returns -1 when no document is set.
		return doc == null ? -1 : doc.getMaximumChars ();
	}
	
	/**
	 * Getter method for obtaining the unwanted chars list
	 */
	public char [] getUnwantedChars()
	{
		ControlledDocument doc = (ControlledDocument)getDocument();
		
		// Null when no document is set.
		return doc == null ? null : doc.getUnwantedChars();
	}
	
	/**
	 * Setter method for setting of charcter which is not to be allowed in this field
	 * @param unWantedChars - characters not allowed in the field
	 */
	public void setUnwantedChars(char [] unWantedChars)
	{
		ControlledDocument doc = (ControlledDocument)getDocument();
		
		if (doc != null)
		{			
			doc.setUnwantedChars (unWantedChars);
		}
	}
	
	/**
	 * Setter method for the unwanted character string
	 * @param unWantedChars - characters not allowed in the field
	 */
	public void setUnwantedChars(String unWantedChars)
	{
		ControlledDocument doc = (ControlledDocument)getDocument();
			
		if (doc != null)
		{			
			doc.setUnwantedChars(unWantedChars);
		}
	}
	
	/**
	 * Setter method for setting unwanted charcter 
	 * @param unWantedChar - character not allowed in the field
	 */
	public void setUnwantedChars(char unWantedChar)
	{
		ControlledDocument doc = (ControlledDocument)getDocument();
			
		if (doc != null)
		{			
			doc.setUnwantedChars (unWantedChar);
		}
	}
	
	public void removeAllRules()
	{
		rules = null;
	}
	
	public void addRule (TextRule rule)
	{
		if (rules == null)
			rules = new Vector();
		
		rules.addElement (rule);
	}
	
	public void removeRule (TextRule rule)
	{
		if (rules == null)
			return;
		
		rules.removeElement (rule);
		
		// Setting an empty list back to null leaves a single "no rules" state, the one isValidText
		// checks first.
		if (rules.size() == 0)
		{
			rules = null;
		}
	}
	
	public boolean isValidText ()
	{
		return isValidText (getText());
	}
	
	public boolean isValidText (String text)
	{
		if (rules == null) return true;

		// Rules run in the order they were added; the first failure records its message and
		// identifier and ends the check.
		for (int iter=0; iter<rules.size(); iter++)
		{
			TextRule eachRule = (TextRule) rules.elementAt(iter);
			
			if (eachRule.passesRule (text) == false)
			{				
				setLastErrorMessage (eachRule.getErrorString());
				setLastRuleIdentifier (eachRule.getRuleIdentifier());
				return false;
			}
		}
		// On success only the message is cleared; the last rule identifier keeps its old value.
		setLastErrorMessage("");
		return true;
	}
	public interface TextRule
	{
		public boolean passesRule (String text);

		public String getErrorString ();
		
		public String getRuleIdentifier();
	}
	public String getLastErrorMessage() {
		return lastErrorMessage;
	}
	public void setLastErrorMessage(String lastErrorMessage) {
		this.lastErrorMessage = lastErrorMessage;
	}
	
	public static class NameRule implements TextRule 
	{
		public static final String RULEIDENTIFIER = "NameRule";
		
		public String getRuleIdentifier()
		{
			return NameRule.RULEIDENTIFIER;
		}
		
		public boolean passesRule(String text) {
			// Fails on null, empty or whitespace-only text: "  " fails, " a " passes.
			if((text == null) || (text.trim().length() == 0))
				return false;
			return true;
		}
		public String getErrorString() {
			return CteStringBank.Please_enter_a_valid_name.getI18n();
		}
	}
	public static class NoSpaceRule implements TextRule 
	{
		public static final String RULEIDENTIFIER = "NoSpaceRule";
		
		public String getRuleIdentifier()
		{
			return NoSpaceRule.RULEIDENTIFIER;
		}
		
		public boolean passesRule(String text) {
			if(text == null)
				return false;
			// Fails if trim removes anything: " a" (length 2, trimmed length 1) fails, "a b" and
			// "" pass.
			if(text.trim().length() != text.length())
				return false;
			return true;
		}
		public String getErrorString() {
			return CteStringBank.No_leading_and_trailing_spaces_allowed_.getI18n();
		}
	}
	public String getLastRuleIdentifier() {
		return lastRuleIdentifier;
	}
	public void setLastRuleIdentifier(String lastRuleIdentifier) {
		this.lastRuleIdentifier = lastRuleIdentifier;
	}
}
