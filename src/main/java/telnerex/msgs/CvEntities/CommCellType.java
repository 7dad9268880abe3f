/*
 * Lists CommCell kinds, each paired with a fixed integer code that getEnumValue returns.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CVEnum;

public enum CommCellType implements CVEnum
{
    GALAXY(0),
    NBU(1),
    NETAPP(2),
    TSM(3);

	int value;
	CommCellType(int value)
	{
		this.value = value;
	}

	@Override
	public int getEnumValue()    
    {
		return value;
	}
}
