/*
 * A variant of SortedIdIdNameItem whose order drops the second-id step whenever either item's
 * first id is 3, and whose name comparison is case-sensitive.
 */
package telnerex.net;

public class SortedMediaIdIdNameItem extends SortedIdIdNameItem
{
    public SortedMediaIdIdNameItem( int id1, int id2, String name )
    {
        super(id1,id2,name);
    }
 
    public static int compare(SortedMediaIdIdNameItem obj1,SortedMediaIdIdNameItem obj2 )
    {
        if( obj1.id2 < obj2.id2 ) return -1;
        if( obj1.id2 > obj2.id2) return 1;
        return 0;
    }
    
    public int compareTo( Object second )
    {
        // items whose first id is 3 are ordered by name only
        if( id2 > ((SortedIdIdNameItem)second).getSecondId() && id1 != 3 && ((SortedIdIdNameItem)second).getFirstId() != 3 )
            return 1;
        if( id2 < ((SortedIdIdNameItem)second).getSecondId() && id1 != 3 && ((SortedIdIdNameItem)second).getFirstId() != 3 )
            return -1;
        
        // For example, items with first ids 3 and 1 and second ids 9 and 2 skip the id checks, so
        // names "a" and "b" give a negative result.
        return (this.toString().compareTo( ((SortedIdIdNameItem)second).toString() ) );
    }

}
