/*
 * Text field for NetWare file system paths that wraps entries in NWFPath objects. Validation first
 * rejects volume names containing special characters. It then asks the shared NetWarePath parser
 * to accept the native path and logs the parser's result.
 */
package telnerex.components;

import telnerex.cte.util.Logger;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.common.subclient.SubClientPropertyDialog;

/**
 * This is the textfield used to obtain the path of a NetWare file system
 * information store.
 * e,g. C:\Windows
 */
public class NWFTextField extends FSTextField
{
    public NWFTextField(String separator, int order)
    {
        super(separator, order);
    }

    /**
     * The order is fixed at 1 here rather than taken from the field.
     */
    protected StringPath newStringPath(String string)
    {
        return new NWFPath(string, separator, 1, true);
    }

    /**
     * The error is shown only when m_showErrorMessage is set.
     */
    protected void UtilitiesshowErrorMessage()
    {
        if (m_showErrorMessage)
        	Utilities.showErrorMessage(CVResourceBundle.getStringBank("ComponentsS","Invalid_NetWare_file_system_path6"));
    }

    /**
     * True if str contains any single character of pattern; null for either gives false.
     */
    private boolean hasCharacters(String str, String pattern) {
        if (pattern == null || str == null)
            return false;

        for (int i = 0; i < pattern.length(); i++) {
            if (str.indexOf(pattern.charAt(i)) != -1)
                return true;
        }
        return false;
    }

    /**
     * The volume name is the text before the first colon, minus a leading double slash or
     * backslash pair; e.g. "\\VOL1:dir" gives "VOL1", "SYS:x" gives "SYS", and no colon gives
     * null.
     */
    private String getVolumeName(String path) {

       int index=path.indexOf(':');
       if (index==-1)
           return null;

       if (path.charAt(0)== '\\' && path.charAt(1) == '\\' ||
           path.charAt(0) == '/' && path.charAt(1) == '/')
       return path.substring(2, index);
       else
       return path.substring(0, index);
    }

    public boolean validatePath(String string, String separator)
    {

       //SET of special characters that should not be allowed in the volume name	
       String SPECIAL_CHARACTERS_SET = "<>+-*^=, .?|[]\\/{}`~;'\"";
       String volName = getVolumeName(string);

       // A null volume name, meaning no colon, skips this check and leaves the decision to the
       // parser.
       if ((volName!= null) && hasCharacters(volName, SPECIAL_CHARACTERS_SET))
            return false;

       boolean returnBoo;
       // The lock keeps this SetNativePath call from overlapping other users of the shared
       // NetWarePath.
       synchronized (NetWarePath.instance()) {
           returnBoo = NetWarePath.instance().SetNativePath(string, 0);
       }

       Object[] value = {"Validate return = " + returnBoo};
       Logger.instance().println(value);

       return returnBoo;
    }

    protected boolean isPattern(String string)
    {
        if(SubClientPropertyDialog.isPattern(string, separator)
           && !string.endsWith(":"))
        {
            return true;
        }
        return false;
    }
}
