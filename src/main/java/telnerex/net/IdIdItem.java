/*
 * Holds a pair of int ids and compares by value on both.
 */
package telnerex.net;

public class IdIdItem {
	
    int id1 = 0;
    int id2 = 0;
    
    public IdIdItem( int i1, int i2) {
        id1 = i1; id2 = i2;
    }
    
    public IdIdItem() {
    }
    
    public void setFirstId(int i) {
        id1 = i;
    }
    
    public int getFirstId() {
        return id1;
    }
    
    public void setSecondId(int i) {
        id2 = i;
    }
    
    public int getSecondId() {
        return id2;
    }
    
    public boolean equals(Object obj) {
    	if( !(obj instanceof IdIdItem ))
    	    return false;
    	
    	IdIdItem obj2 = (IdIdItem )obj;
    	if( obj2.getFirstId() == getFirstId() &&
    			obj2.getSecondId() == getSecondId() )
    		return true;
    	
    	return false;
    }

    public int hashCode() {
    	// Fits equals, since equal pairs have equal sums; unequal pairs can collide, for example
    	// (1,2) and (2,1) both hash to 3.
    	return id1 + id2; 
    }

    
    /**
     * Returns a new object, so changing the copy's ids leaves this one as it was.
     */
    public IdIdItem copy()
    {
    	IdIdItem copy = new IdIdItem();
    	copy.setFirstId(id1);
    	copy.setSecondId(id2);
    	return copy;
    }
    
}
