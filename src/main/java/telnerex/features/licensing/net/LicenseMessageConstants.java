/*
 * Holds fixed integer codes for licensing messages: operating-mode values, item identifiers mostly
 * in the 7xxx range, and MSG_ request codes in the low hundreds. Classes that implement or import
 * this interface read the codes by name, and each field is implicitly public, static and final.
 */
package telnerex.features.licensing.net;

public interface LicenseMessageConstants
{
    /**
     * Operating-mode values, spaced two apart (1000, 1002, 1004); the codes in between are not
     * defined here.
     */
    static final public int CC_OP_EVAL_MODE = 1000;
    static final public int CC_OP_PROD_MODE = 1002;
    static final public int CC_OP_DR_PROD_MODE = 1004;
   
    /**
     * Item identifiers follow; most sit in the 7402–7449 block, and a few stand apart, such as
     * 7193, 7194 and the 7999 group item.
     */
    static final public int CUR_TOTAL_FREE_TOKENS_ON_CS_ITEM = 7193;
    static final public int CUR_TOTAL_FREE_EVAL_TOKENS_ON_CS_ITEM = 7194;
    static final public int UPDATE_LICENSING = 7402;
    static final public int CONV_EVAL_TO_PERM_LIC_DETAILS = 7413;
    static final public int ACTIVATE_KEY_CODE_LICENSE_ITEM = 7414;
    static final public int CONFIG_CC_FEATURES = 7415;
    static final public int GEN_AND_EMAIL_FINGER_PRINT_FILE = 7416;
    static final public int LICENSE_MANAGEMENT = 7420;
    static final public int LICENSE_MACHINE_ID_ITEM = 7421;
    static final public int LICENSE_OEM_ID_ITEM = 7422;
    static final public int LICENSE_OEM_LICENSE_TYPE_ITEM = 7423;
    static final public int LICENSE_COMMSERVER_ID_ITEM = 7424;
    static final public int LICENSE_ENTRY_ITEM = 7425;
    static final public int LICENSE_EVAL_EXPDATE_ITEM = 7426;
    static final public int LICENSE_ACTIVATION_KEY_ITEM = 7427;
    static final public int LICENSE_EVAL_CS_EXPIRED_ITEM = 7428;
    static final public int LICENSE_DR_MACHINE_ID_ITEM = 7429;
    static final public int LICENSE_CC_OPERATING_MODE_ITEM = 7431;
    static final public int LICENSE_OEM_NAME_ITEM = 7432;
    static final public int EVAL_LICENSE_LINE_ITEM = 7433;
    static final public int LICENSE_CONFIG_NAME_ITEM = 7434;
    static final public int CAN_CONVERT_EVAL_LIC_TO_PERM_ITEM = 7435;
    static final public int PERM_LIC_INFO_ITEM = 7436;
    static final public int LICENSE_EVAL_DETAILS = 7437;
    static final public int CONVERT_EVAL_LIC_TO_PERM_ITEM = 7438;
    static final public int EVAL_TO_PERM_LIC_DETAILS = 7439;
    static final public int ALL_LIC_NAMES = 7442;
    static final public int LICENSE_NAME_ITEM = 7443;
    static final public int LICENSE_NAME_GROUP_ITEM = 7999;
    
    /**
     * The MSG_ codes are small numbers in a separate range, so they can't clash with the 7xxx item
     * codes. Several are declared next to a 7xxx item of matching name, e.g.
     * MSG_GET_ALL_INSTALLED_ADV_FEATURES 199 beside GET_ALL_INSTALLED_ADV_FEATURES 7444.
     */
    static final public int MSG_GET_EVAL_LIC_DETAILS = 192;
    static final public int MSG_GET_CONV_EVAL_TO_PERM_LIC_DETAILS = 193;
    static final public int MSG_GET_ALL_LICENSE_NAMES = 194;
    static final public int MSG_GET_ALL_INSTALLED_ADV_FEATURES = 199;
    static final public int GET_ALL_INSTALLED_ADV_FEATURES = 7444;
    static final public int LIC_TOKEN_VALUE_ITEM = 7445;
    static final public int LICENSE_CUR_SERVER_ITEM = 7446;
    static final public int LICENSE_EVAL_CONFIG_NAME_ITEM = 7448;
    static final public int LIC_CONFIGURED_ITEM = 7449;
    
    /**
     * The same pattern holds for IDAs with tokens: request 201 beside item 7456, with 7455 listed
     * just after.
     */
    static final public int MSG_GET_IDAS_INSTALLED_WITH_TOKENS = 201;
    static final public int GET_IDAS_INSTALLED_WITH_TOKENS = 7456;
    static final public int LIC_OEM_UPGRADED_SERVER_WITH_TOKEN_INSTALLS = 7455;
    
    /**
     * 7211 lies outside the 74xx block that holds the other expiry item, LICENSE_EVAL_EXPDATE_ITEM
     * 7426.
     */
    static final public int LICENSE_PERM_EXPDATE_ITEM = 7211;
    
    static final public int LIC_USAGE_BASED_ITEM = 7820;
   
}
