/*
 * Lists the virtual server vendors, each with an integer code returned by getEnumValue and a text
 * string in its @Text annotation.
 */
package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum VSVendor implements CVEnum {

    @Text(text = "")NONE(0),
    @Text(text = "VMWare")VMW(1),
    @Text(text = "Microsoft Virtual Server/Hyper-V")MICROSOFT(2),
    @Text(text = "Xen Server")XEN_SERVER(3);
    int value;

    VSVendor(int enumVal) {
        value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }
}
