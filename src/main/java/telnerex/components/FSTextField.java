package telnerex.components;

import telnerex.cte.component.CXTextField;
import telnerex.cte.component.NameTextField;
import telnerex.cte.util.Logger;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.net.GUIMessage;

public class FSTextField extends NameTextField {
	private boolean checkForDriveLetter = true;
	String separator = "\\";
	int order = 0;
	private boolean flag = false;
	boolean acceptPattern = false;
	protected boolean m_showErrorMessage = true;
	private String allowedPattern;
	String errorString = CVResourceBundle.getStringBank("S", "INVALID_PATH");

	public void setErrorString(String errorString) {
		this.errorString = errorString;
	}

	public FSTextField(String separatorChar, int orderparam) {
		separator = separatorChar;
		order = orderparam;
	}

	public FSTextField() {
		this("\\", 0);
	}

	/**
	 * Create a StringPath Object from the text using the current separator.
	 * Shows the error message if the path is invalid.
	 * 
	 * @return the path, or null if the text is not a valid path
	 */
	public StringPath getPath() {
		String str = getText().trim();
		// Pattern text is returned before validatePath runs, so it never shows an error or takes
		// focus.
		if (acceptPattern && isPattern(str)) {
			return StringPath.getPatternStringPath(str);
		}

		if (validatePath(str, separator)) {
			return (newStringPath(str));
		} else {
			// Shows the message only if enabled, then returns focus so the user can correct the
			// entry.
			UtilitiesshowErrorMessage();
			requestFocus();
			return null;
		}

	}
	
	/**
	 * This returns a StringPath without showing the
	 * error message when the path is invalid.
	 * If the user should be told about an invalid path then getPath() should be used
	 * @return StringPath
	 */
	public StringPath getValidPath(){
		String str = getText().trim();
		if (acceptPattern && isPattern(str)) {
			return StringPath.getPatternStringPath(str);
		}
		else if (validatePath(str, separator)) {
			return (newStringPath(str));
		} 
		// Focus still moves here, but no message is shown.
		requestFocus();
		return null;
	}

	/**
	 * Check if the string contains a wild card. If yes then return the wildcard path
	 * 
	 * param isWildCardEnabled is a boolean to determine whether the axis is wildcard enabled
	 * This would return the Wildcard StringPath only when the axis is wildcard enabled
	 */
	public StringPath getPath(boolean isWildCardEnabled) {
		String str = getText().trim();
		// A wildcard path is returned only when wildcards are enabled. Otherwise getPath runs and
		// may show the error.
		if (isWildCardEnabled && hasWildCard(str)) {
			return StringPath.getWildCardStringPath(str, str);
		}
		return getPath();
	}

	/*
	 * Returns true if the string contains a wild card, false otherwise
	 */
	boolean hasWildCard(String str) {
		return StringPath.hasWildCard(str);
	}

	protected boolean isPattern(String str) {
		// With the flag set, this overwrites the separator field itself, so the separator chosen
		// here is also used by later validatePath and newStringPath calls. It is not just a local
		// choice for the pattern check.
		if (flag) { // to check for Windows/Unix flag
			if ((str.indexOf("/")) >= 0 && (str.indexOf("\\")) >= 0) {
				separator = "\\";
			} else if ((str.indexOf("//")) >= 0) {
				separator = "//";
			} else
				separator = "\\\\";
		}

		return SubClientPropertyDialog.isPattern(str, separator);
	}

	public void setAcceptW(boolean flag) {
		acceptPattern = flag;
	}

	protected StringPath newStringPath(String str) {

		// Text that matches the allowed pattern skips the CXTextField pass and is stored exactly
		// as typed.
		if (allowedPattern != null) {
			if (str.matches(allowedPattern)) {
				return new StringPath(str, separator, order, true);
			}
		}
		// The text is passed through a CXTextField with the same separator and drive-letter
		// setting. Its getText result, not the raw input, goes into the StringPath.
		CXTextField txtFld = new CXTextField(separator);

		txtFld.setCheckForDriveLetter(getCheckForDriveLetter());

		txtFld.setText(str);
		str = txtFld.getText();
		return new StringPath(str, separator, order, true);
	}

	protected void UtilitiesshowErrorMessage() {
		if (m_showErrorMessage) {
			Utilities.showErrorMessage(errorString);
		}
	}

	/*
	 * This method is added to Enable/disable Showing the Error message to User
	 */
	public void enableOrDisableShowErrorMessage(boolean enable) {
		m_showErrorMessage = enable;
	}

	/**
	 * match the pattern and returns the StringPath For Libraries and other which
	 * has Pattern
	 */

	public StringPath matchesPattern() {
		String str = getText().trim();
		if (allowedPattern != null) {
			if (str.matches(allowedPattern)) {
				return newStringPath(str);
			}
		}
		return null;
	}

	public boolean validatePath(String str, String separator) {

		if (allowedPattern != null) {
			if (str.matches(allowedPattern)) {
				return true;
			}
		}
		if (str == null)
			return false;

		// Blank or whitespace-only text is never a valid path.
		if (str.trim().length() == 0) {
			return false;
		}

		CXTextField txtFld = new CXTextField(separator);

		txtFld.setCheckForDriveLetter(getCheckForDriveLetter());

		txtFld.setText(str);

		str = txtFld.getText();
		Object tmpObjArr[] = new Object[1];
		tmpObjArr[0] = "string=" + str;
		Logger.instance().println(tmpObjArr);
		tmpObjArr = new Object[1];
		tmpObjArr[0] = "separator=" + separator;
		Logger.instance().println(tmpObjArr);

		// Validity depends only on CXTextField returning non-null text for this separator. The
		// logging above has no effect on the result.
		return (null != str);
	}

	public boolean isValidText() {
		// The superclass check runs first, and path validation runs only if it passes. This check
		// uses the untrimmed text, while getPath trims it.
		boolean superCheck = super.isValidText(getText());
		if (superCheck)
			return validatePath(getText(), separator);
		else
			return superCheck;
	}

	/**
	 * Picks a subclass, separator and order by app type. Any type not listed falls through to the
	 * last branch, where type 0 gets one field and every other type gets another.
	 */
	public static FSTextField getTextField(int appType) {
		if (appType == 10) {
			return new NWTextField(".", 1);
		} else if (appType == 41) {
			return new ADTextField(",", 1);
		} else if (appType == 12
				|| appType == 83) {
			return new NWFTextField("\\", 1);
		} else if (appType == 13
				|| appType == 88
				|| GUIMessage.isObjStoreOrContentStore(appType)) {
			return new FSTextField("/", 0);
		} else if (GUIMessage.isUnixAppType(appType)
				|| appType == 1033
				|| GUIMessage.isLinuxOESFileSystem(appType)
				|| appType == 87 || appType == 75 || appType == 52
				) {
			return new UnixFSTextField("/", 1);
		} else if (GUIMessage.isSharePointV2DocOrDataMigratorIda(appType)) {
			return new FSTextField() {
				@Override
				public boolean validatePath(String str, String separator) {
					// Every path is accepted
					return true;
				}

				@Override
				protected StringPath newStringPath(String str) {
					// This constructor ignores the separator and order. It replaces each '/' with
					// U+0013 in the second argument.
					return new StringPath(str,
							str.replace('/', '\u0013'),
							false);
				}
			};

		} else {
			if (appType == 0) {
				return new UnixNTFSTextField("\\", 1);

			} else {
				return new UncFSTextField("\\", 1);

			}

		}
	}

	public void setCheckForDriveLetter(boolean checkForDriveLetter) {
		this.checkForDriveLetter = checkForDriveLetter;
	}

	public boolean getCheckForDriveLetter() {
		return checkForDriveLetter;
	}

	public void setSeparator(String separator) {
		this.separator = separator;
	}

	public String getSeparator() {
		return separator;
	}

	public void setAllowedPattern(String allowedPattern) {
		this.allowedPattern = allowedPattern;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}
}
