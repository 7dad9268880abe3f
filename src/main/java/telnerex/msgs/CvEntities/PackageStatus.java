package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CVEnum;

// --- FILE DEFINITION ---
/**
 * PackageStatus class wraps the definitions of the XML tags under PackageStatus tag
 */

public enum PackageStatus 
	implements CVEnum
{
/**
 *   InActive -  
  */
     DECONFIGURED (0),
 
 /**
 *   Active -  
  */
     CONFIGURED (1),
 
 /**
 *   Expired -  
  */
     EXPIRED_LIC (2)
     ;
/**
 * Enum Value
 */
    int value;

    /**
     * Overloaded constructor
     */
    private PackageStatus( int eValue ) {

       // The number is fixed per constant and does not depend on declaration order. For example,
       // EXPIRED_LIC keeps 2 even if constants are reordered.
       this.value = eValue;

    }

/**
 * Returns int Value of the enum
 *
 * @return int value of the enum
 */
    public int getEnumValue() {

      // Use this value, not ordinal(), when exchanging the status as a number.
      return value;
    }


}
