/*
 * An id-name item that also acts as a Comparator ordering items by id alone. The name plays no
 * part in either compare method, so two items with equal ids compare as 0.
 */
package telnerex.net;

import java.util.Comparator;

public class SortedIdNameItem extends IdNameItem implements Comparator
{
    public SortedIdNameItem( int id, String name )
    {
        super(id,name);
    }
    public SortedIdNameItem()
    {
        super();
    }
	public SortedIdNameItem( IdNameItem item )
	{
		// Copies the id and name from any IdNameItem, so a plain item can be turned into one of
		// this type.
		id=item.getId();
		name= item.getName();
	}
    
    public String toString()
    {
        return (name == null ) ? "" : name;
    }
    
    public IdNameItem copy()
    {
        return new SortedIdNameItem(id, name );
    }
    
    public int compare(Object obj1,Object obj2)
    {
		SortedIdNameItem item1 = (SortedIdNameItem)obj1;
		SortedIdNameItem item2 = (SortedIdNameItem)obj2;
        if( item1.id < item2.id ) return -1;
        if( item1.id > item2.id ) return 1;
        return 0;
    }
    
    public int compare(SortedIdNameItem item2 )
    {
        if( id < item2.id ) return -1;
        if( id > item2.id) return 1;
        return 0;
    }


}
