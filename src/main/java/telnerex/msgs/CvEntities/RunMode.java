package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

// --- FILE DEFINITION ---
/**
 * RunMode class wraps the definitions of the XML tags under RunMode tag
 * 
 * DESCRIPTION: Defines the process job run mode.
 */

@Externalise
public enum RunMode 
	implements CVEnum
{
    @Text(text="None")NONE (0),
    @Text(text="Asynchronous")ASYNCHRONOUS (1),
    @Text(text="Synchronous")SYNCHRONOUS (2)
;
/**
 * Enum Value
 */
    int value;

    /**
     * Overloaded constructor
     */
    private RunMode( int eValue ) {

       // The number is set per constant, not taken from declaration order.
       this.value = eValue;

    }

/**
 * Returns int Value of the enum
 *
 * @return int value of the enum
 */
    public int getEnumValue() {

      // Use this value, not ordinal(), when the mode is exchanged as a number.
      return value;
    }


}
