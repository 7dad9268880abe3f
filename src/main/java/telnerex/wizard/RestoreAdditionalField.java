/*
 * Holds an optional pass phrase and writes it to a UTF output stream as one named item;
 * getNoOfItems returns how many items addToStream writes, 0 or 1.
 */
package telnerex.wizard;

import telnerex.net.GUIMessageConstants;
import telnerex.net.UTFOuputStream;

import java.io.IOException;

public class RestoreAdditionalField{
	public String encrytionPass = null;
      
    public int getNoOfItems() {
        int retInt = 0;
		if(encrytionPass != null) {
			retInt += 1;
		}
		return retInt;
	}
	
	public void addToStream(UTFOuputStream dataBuffer) throws IOException {
		if(encrytionPass != null) {
			dataBuffer.writeNameItem(GUIMessageConstants.PASS_PHRASE_ITEM , encrytionPass);	
		}
	}
}
