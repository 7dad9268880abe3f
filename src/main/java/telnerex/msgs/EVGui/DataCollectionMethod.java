/*
 * Enumerates two collection choices, each with a display text and a fixed integer code, 0 or 1,
 * that getEnumValue returns.
 */
package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum DataCollectionMethod implements CVEnum
{
	@Text(text = "Use VMWare API only")
	SRMDC_VC_METHOD_API(0),
	@Text(text = "Use direct database access")
	SRMDC_VC_METHOD_DIRECTDIP(1),
	;
	int value;
	private DataCollectionMethod(int value) {
		this.value = value;
	}
	public int getEnumValue(){
		return this.value;
	}
}
