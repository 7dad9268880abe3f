package telnerex.cte.component;

import telnerex.cte.CteStringBank;

/**
 * Constants for UI work.
 */
public interface UIConstants
{
    /**
     * Prefix for Message
     */
    public final static String prefix = "cte.component.UIConstants";
    
    /**
     * String Bank contains Message Keys
     */
    public final static String UI_RESOURCE_BUNDLE = "cte_interactive_ui";

     
    /**
     * Yes
     */
    public final static String YES = CteStringBank.Yes.getI18n();
    
    /**
     * No
     */
    public final static String NO = CteStringBank.No.getI18n();

    /**
     * OK
     */
    public final static String OK = CteStringBank.OK.getI18n();
    
    /**
     * Cancel
     */
    public final static String CANCEL = CteStringBank.Cancel.getI18n();

    /**
     * Help
     */
    public final static String HELP = CteStringBank.Help.getI18n();
    
    /**
     * Common Date format being used...
     */
    public final static String DATE_FORMAT_EEE_MMddyyyy = "EEE MM/dd/yyyy";
    /**
     * SimpleDateFormat patterns: MM is the month number, MMM its short name, EEE the short day
     * name and yyyy the four-digit year.
     */
    public final static String DATE_FORMAT_MMMyyyy = "MMM yyyy";
    public final static String DATE_FORMAT_MMddyyyy = "MM/dd/yyyy";

    /**
     * A compile-time constant, so callers copy 127 into their own code and must be recompiled if
     * it changes.
     */
    public final static int MAX_DESCRIPTION_SIZE = 127;
}
