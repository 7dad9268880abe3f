package telnerex.oem;

import telnerex.CX;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetBrowserRootNode;

/**
 * OEMType
 * Wrapper class to access the OEM type
 */
public class OEMType {

    public final static int  FULL_FEATURED = 1;
    public final static int OEM_MINI_TYPE_DEFAULT = 0;
    private static int oemType = FULL_FEATURED;
    private static boolean isExpressOem = false;

    private static int oemMiniType = OEM_MINI_TYPE_DEFAULT;
    /**
     * Starts equal to oemType. Afterwards whichever runs last wins: setOemType or setting a
     * non-default mini type.
     */
    private static int effectiveOEMType = oemType;

    private OEMType() {
    }

    public static synchronized void setOemType(int type) {
        oemType = type;
        // Replaces any mini type set earlier as the effective type, and drops the resource
        // container singleton.
        setEffectiveOEMType(oemType);
    }

    public static synchronized int getOemType() {
        return oemType;
    }

    /**
     * @return true if isExpressOem is not set
     */
    public static boolean isEnterpriseOem() {
        return !isExpressOem;
    }

    /**
     * @return value of isExpressOem
     */
    public static boolean isExpressOem() {
        return isExpressOem(true);
    }

    /**
     * With restrict, the express flag and the console parameter must both be set. Without it, only
     * the flag counts.
     */
    public static boolean isExpressOem(boolean restrict) {
        // When restricting, the console parameter restrictToExpressOem must also be set
        if (restrict) {
            return isExpressOem && CX.ConsoleParams.restrictToExpressOem;
        } else {
            return isExpressOem;
        }
    }

    public static void setExpressOem(boolean arg) {
        isExpressOem = arg;
    }


    /**
     * @return true if HDS OEM is set
     */
    public static boolean isHDSOem() {
        return oemType == 14;
    }

    /**
     * @return true if CV OEM is set
     */
    public static boolean isTelneRexOem() {
        return oemType == FULL_FEATURED;
    }

    /**
     * @return true if Express OEM is set
     */
    public static boolean isLittleQOem() {
        return isExpressOem();
    }

    /**
     * @return true if Express OEM is set
     */
    public static boolean isDellNonClassicOem() {
        return isExpressOem(false);
    }

    /**
     * returns the OEM mini type
     */
    public static int getOemMiniType() {
        return OEMType.oemMiniType;
    }

    /**
     * @return true if Bull OEM is set
     */
    private static boolean isBullOem() {
        return oemType == 17;
    }

 
    /**
     * sets the OEM mini type
     */
    public static void setOemMiniType(int oemMiniType) {
        OEMType.oemMiniType = oemMiniType;
        // The default mini type leaves the effective type as it was, so resetting to the default
        // does not bring back oemType.
        if (oemMiniType != OEM_MINI_TYPE_DEFAULT) {
            setEffectiveOEMType(oemMiniType);
        }
    }

    /**
     *
     * @return OEM mini type if set, else OEM type
     *
     */
    public static synchronized int getEffectiveOEMType() {
        return effectiveOEMType;
    }

    /**
     * Return if this is a netAPP oem
     */
    public static synchronized boolean isNetAppOemType() {
        return effectiveOEMType == 105;
    }

    public static synchronized void setEffectiveOEMType(int effectiveOEMType) {

        OEMType.effectiveOEMType = effectiveOEMType;
        System.out.println("OEMType.setEffectiveOEMType=" + OEMType.effectiveOEMType);
        // Without this reset, images and messages would keep coming from a container built for the
        // old type.
        OemResourceContainer.resetInstance();

    }

   
    public static String getPartialSuccessUrl() {
        String url = null;
        String completedWithErrorsUrl = "english_us/features/completed_with_errors/backup.htm";
        String documentationURL = CommNetBrowserRootNode.instance(
                RuntimeContext.instance().getMasterCSContext()).defaultDocumentationURL;
        // Keeps everything up to and including the last slash: "a/b/index.htm" becomes "a/b/".
        // With no slash after the first character, the whole string is kept.
        int index  = documentationURL.lastIndexOf("/");

        if (index > 0) {
            documentationURL = documentationURL.substring(0, index+1);
        }

        // An empty documentation URL yields null.
        if (documentationURL.length() > 0) {
            url = documentationURL + completedWithErrorsUrl;
        }

        return url;
    }

}
