/*
 * Holds an id and name from IdNameItem, shows a null name as an empty string, and orders items by
 * id through the static compare.
 */
package telnerex.cte.net;

public class SortedIdNameItem extends IdNameItem
{
    public SortedIdNameItem(int id, String name)
    {
        super(id, name);
    }

    public SortedIdNameItem()
    {
    }

    @Override
    public String toString()
    {
        if(name == null)
            return "";
        return name;
    }

    public IdNameItem copy()
    {
        return new SortedIdNameItem(id, name);
    }

    /**
     * Compares ids only, returning -1, 1 or 0, so items with equal ids but different names compare
     * as equal.
     */
    public static  int compare(SortedIdNameItem entry1, SortedIdNameItem entry2)
    {                 
        if(entry1.id < entry2.id)
            return -1;
       if(entry1.id > entry2.id)
           return 1;
       return 0;
    }
}
