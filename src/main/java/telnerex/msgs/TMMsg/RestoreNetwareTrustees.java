/*
 * Lists the four trustee restore choices, each with a display text and a fixed int code that
 * getEnumValue returns.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise
public enum RestoreNetwareTrustees 
	implements CVEnum
{ 
	@Text ( text = "None" )
	NONE( 0 ),

	@Text ( text = "Restore Data and Trustees" )
	DATA_TRUSTEE( 1 ),

	@Text ( text = "Restore Data without Trustees")
	DATA_ONLY( 2 ),

	@Text ( text = "Restore Trustees Only" )
	TRUSTEE_ONLY( 3 ); 
	
	/**
	 * The codes run from 0 for NONE to 3 for TRUSTEE_ONLY and are kept apart from ordinal(), so
	 * reordering the constants does not change them.
	 */
	int value;
	private RestoreNetwareTrustees( int e )
	{
		value = e;
	}
		
	public int getEnumValue() 
	{
		return value;
	}
}
