package telnerex.components;

import telnerex.ida.common.Utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.BitSet;

/**
 * class that handle extended options
 *
 */
public abstract class TaskExtendedOptions {
	/**
	 * default ctr
	 */
	public TaskExtendedOptions() {
	}

	/**
	 * ctr
	 * @param options extended optionsis String
	 */
	public TaskExtendedOptions(String options) {
		// Field initializers run before this body, so the value set here is kept.
		setExtendedOptions(options);
	}

	/**
	 *  extended options
	 */
	private BitSet extendedOptions = null;
	/**
	 * extended optons string
	 */
	private String extendedOptionsAsString = "";

	/**
	 * method for setting extended option
	 * @param flag an int - extended option
	 * @param set a boolean  - set the extended optin value
	 */
	public void setExtendedOption(int flag, boolean set) {
		// The first access builds the bitset from the stored string.
		getExtendedOptionsAsBitset().set(flag, set);
	}

	/**
	 * method that return if extended option is set
	 * @param flag an extended fields to check if designated
	 * @return a boolean is the designated extended field is set
	 */
	public boolean isExtendedOptionExists(int flag) {
		return getExtendedOptionsAsBitset().get(flag);
	}

	/**
	 * method for setting extended options
	 * @param extendedOptionsAsString an extended optionsis Strings
	 *
	 */
	public void setExtendedOptions(String extendedOptionsAsString) {
		//ignore extendedOptionsAsString that are null or empty or longer than 1025 characters
		if (extendedOptionsAsString == null || extendedOptionsAsString.length() == 0 || extendedOptionsAsString.length() > 1025) {
			// A rejected string leaves both the previous string and the bitset untouched.
			return;
		}
		this.extendedOptionsAsString = extendedOptionsAsString;
		// Dropping the cached bitset makes the next access rebuild it from the new string.
		extendedOptions = null;
	}

	/**
	 * init the extended options bitset
	 */
	private void initExtendedOptions() {
		extendedOptions = new BitSet();
		char[] extOptions = extendedOptionsAsString.toCharArray();
		for (int i = 0; i < extOptions.length; i++) {
			// Character i maps to bit i. Only '1' sets a bit, and any other character clears it:
			// "0101" sets bits 1 and 3.
			extendedOptions.set(i, extOptions[i] == '1' ? true : false);
		}
	}

	/**
	 * get the extended options as bitset, building it from the string on first use
	 * @return extended option as Bitset
	 */
	private BitSet getExtendedOptionsAsBitset() {
		if (extendedOptions == null) {
			initExtendedOptions();
		}
		return extendedOptions;
	}

	/**
	 * get extended options as Strings
	 * @return extended optionsis String
	 */
	public String getExtendedOptions() {
		// Until a bitset is built, the string is returned verbatim. After that it is regenerated
		// from the bits, so setExtendedOption changes appear only then.
		if (extendedOptions == null) {
			return extendedOptionsAsString;
		}
		return Utils.convertBitSetToString(extendedOptions);
	}

	/**
	 * debug method
	 * @return to a string debug string
	 */
	public String getDebugString() {
		StringBuffer buf = new StringBuffer();

		try {
			// Every static final int declared on the concrete class, not inherited ones, is
			// treated as a bit index.
			for (Field f : getClass().getDeclaredFields()) {
				// get all static final int
				if (Modifier.isStatic(f.getModifiers()) && Modifier.isFinal(f.getModifiers()) && f.getType() == Integer.TYPE) {
					// get option is set if so add to debug string
					if (isExtendedOptionExists(f.getInt(null))) {
						buf.append(f.getName()).append(",");
					}
				}
			}
		} catch (Exception e) {
			// Any exception ends the scan, and the names collected so far are returned.
			e.printStackTrace();
		}
		return buf.toString();
	}

}
