/*
 * Declares visibility, accessibility and entity flags for secured objects. It also provides an
 * enum that maps integer codes to no, full or partial capability.
 */
package telnerex.bizdata;

import telnerex.cte.common.xml.CVEnum;

/**
 * Base interface for all CV secured objects.
 */
public interface ICVSecuredObject extends ICVObject {
	
	public enum Capability implements CVEnum {
	    SEC_NO_CAPABILITIES(0),
	    SEC_FULL_CAPABILITIES(1),
	    SEC_PARTIAL_CAPABILITIES(2);
	    int value;

        Capability(int enumVal) {
           this.value = enumVal;
        }

        public int getEnumValue() {
            return value;
        }

        /**
         * Scans the constants in order. An unmatched code falls back to SEC_NO_CAPABILITIES; for
         * example, getCapability(7) returns SEC_NO_CAPABILITIES.
         */
        public static Capability getCapability(int enumVal)
        {
            Capability currentCapability = SEC_NO_CAPABILITIES;
            
            for(Capability capability : values())
                if(capability.getEnumValue() == enumVal)
                {
                    currentCapability = capability;
                    break;
                }
            
            return currentCapability;
        }
	}
	public boolean isVisible();
	public boolean isAccessible();
	
	public int getEntityFlags();
}

//end of interface
