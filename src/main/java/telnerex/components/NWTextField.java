/*
 * Text field for NDS paths that normalises each entry through the shared NetWarePath singleton in
 * mode 1 before wrapping it in an NWPath, and accepts a path only if that parser does.
 */
package telnerex.components;

import telnerex.i18n.CVResourceBundle;

/**
 * This is the textfield used to obtain the path of a NetWare NDS
 * information store.
 * e,g. CN=Administrator.OU=Users.O=xv
 */
public class NWTextField extends FSTextField
{
    public NWTextField(String separator, int order)
    {
        super(separator, order);
    }

    protected StringPath newStringPath(String string)
    {
        // The round trip through SetNativePath and GetNativePath under the singleton's lock stores
        // the parser's native form of the input.
        synchronized (NetWarePath.instance()) {
                NetWarePath.instance().SetNativePath(string,1);
                string = NetWarePath.instance().GetNativePath();
        }

        return new NWPath(string, separator, order, true);
    }

    protected void UtilitiesshowErrorMessage()
    {
        if (m_showErrorMessage)
        Utilities.showErrorMessage(CVResourceBundle.getStringBank("ComponentsS","Invalid_Novell_Directory_Service_path6"));
    }
    public boolean validatePath(String string, String separator)
    {
        synchronized (NetWarePath.instance()) {
            return NetWarePath.instance().SetNativePath(string, 1);
        }
    }
}
