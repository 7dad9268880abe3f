/*
 * Enumerates task kinds, each with an integer code from getEnumValue and, except AUTOMATIC_COPY,
 * which carries @UI, a @Text label. The codes run from 0 to 8 in declaration order, so each one
 * equals its ordinal.
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.common.xml.UI;

@Externalise
public enum TaskType implements CVEnum 
{
	
	@Text(text="None")
	NONE (0),
	
	@Text(text="Immediate")
	IMMEDIATE (1),
	
	@Text(text="Schedule")
	SCHEDULE (2),
	
	@Text(text="Saved Report")
	SAVED_REPORT(3),
	
	@Text(text="Schedule Policy")
	SCHEDULE_POLICY (4),
	
	@Text(text="Workflow")
	WORKFLOW (5),
	
	@Text(text="Preview")
	PREVIEW (6),
	
	@UI(visible=true)
	AUTOMATIC_COPY (7),
	
	@Text(text="Agentless SRM")
	AGENTLESS_SRM	(8),
	;
	

	
	int value;
	private TaskType(int value)
	{
		this.value = value;
	}
	
	public int getEnumValue(){
		return this.value;
	}
	
	

		
}
