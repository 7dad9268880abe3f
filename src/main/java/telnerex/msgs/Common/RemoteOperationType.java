package telnerex.msgs.Common;

import telnerex.cte.common.xml.CVEnum;

public enum RemoteOperationType implements CVEnum
{
	// Connect to the remote device.
	CONNECT				(0),

	// Start forwarding.
	FORWARD          	(1),
	
	// Connect to the remote device and start forwarding.
	CONNECT_FORWARD		(2),
		
	// Stop forwarding.
	DISCONNECT			(3);
		
	/**
	 * Each constant has an explicit value, so reordering the constants does not change
	 * getEnumValue().
	 */
	int value;

	private RemoteOperationType(int value)
	{
		this.value = value;
	}

	public int getEnumValue()
	{
		return value;
	}

}
