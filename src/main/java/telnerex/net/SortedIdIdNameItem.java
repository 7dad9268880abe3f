/*
 * An id-id-name item with a natural order: ascending second id, then case-insensitive name, with a
 * null name treated as empty.
 */
package telnerex.net;

import telnerex.cte.net.IdIdNameItem;

public class SortedIdIdNameItem extends IdIdNameItem implements Comparable
{
    public SortedIdIdNameItem( int id1, int id2, String name )
    {
        super(id1,id2,name);
    }
    
    public SortedIdIdNameItem()
    {
        super();
    }
    
    public String toString()
    {
        return (name == null ) ? "" : name;
    }
    
    public IdIdNameItem copy()
    {
        return new SortedIdIdNameItem(id1, id2, name );
    }
    
    /**
     * Orders by second id only and ignores the name, unlike compareTo.
     */
    public static int compare(SortedIdIdNameItem obj1,SortedIdIdNameItem obj2 )
    {
        if( obj1.id2 < obj2.id2 ) return -1;
        if( obj1.id2 > obj2.id2) return 1;
        return 0;
    }
    
    public int compareTo( Object second )
    {
        if( id2 > ((SortedIdIdNameItem)second).id2)
            return 1;
        if( id2 < ((SortedIdIdNameItem)second).id2)
            return -1;
        // For example, equal second ids with names "b" and "A" compare as "b" against "a", so this
        // item sorts after the other.
        return (this.toString().compareToIgnoreCase( ((SortedIdIdNameItem)second).toString() ) );
    }
}
