/*
 * Run modes with fixed integer codes 0, 1 and 2, returned by getEnumValue; each constant also
 * carries display text through a Text annotation.
 */
package telnerex.msgs.Common;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum RunMode implements CVEnum
{
	@Text(text = "None")
	NONE			(0),
	
	@Text(text = "Asynchronous")
	ASYNCHRONOUS	(1),
	
	@Text(text = "Synchronous")
	SYNCHRONOUS		(2);
	
	int value;
	
	private RunMode(int value)
	{
		this.value = value;
	}

	public int getEnumValue()
	{
		return value;
	}

}
