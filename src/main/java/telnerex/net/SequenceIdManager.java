/*
 * Tracks sequence numbers and observers in three separate lists: number-observer pairs, bare
 * numbers and bare observers. add(int, Observer) records into both the pair list and the number
 * list, while the one-argument add methods touch only their own list. remove builds a fresh pair
 * and relies on value equality to find the match in the pair list, and it leaves the number list
 * unchanged.
 */
package telnerex.net;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

public class SequenceIdManager
{
    private List seqList = new ArrayList();
    private List observerList = new ArrayList();

    private List<SequenceObserverPair> list =
        new ArrayList<SequenceObserverPair>();

    public SequenceIdManager()
    {
    }

    public List getSeqList()
    {
        return seqList;
    }
    
    public List getObserverList()
    {
        return observerList;
    }

    public void add(int sqn, Observer o)
    {
        SequenceObserverPair pair = new SequenceObserverPair();
        pair.sqn = sqn;
        pair.observer = o;
        list.add(pair);
        // Numbers are stored as Long, so lookups in seqList must use Long values, not Integer.
        seqList.add(new Long( sqn ));
    }

    public void add( int sqn )
    {
        seqList.add(new Long( sqn));
    }
    
    public void add( Observer o )
    {
        observerList.add(o );
    }
    
    public void remove(int sqn, Observer o)
    {
        SequenceObserverPair pair = new SequenceObserverPair();
        pair.sqn = sqn;
        pair.observer = o;
        list.remove(pair);
    }

    public List getList()
    {
        return list;
    }

    private class SequenceObserverPair
    {
        public Observer observer;
        public int sqn;

        public SequenceObserverPair()
        {
        }

        public boolean equals(Object obj)
        {
             SequenceObserverPair other = (SequenceObserverPair)obj;
             // Two pairs are equal when they hold the same observer instance and the same number,
             // which lets remove match a newly built pair; hashCode uses only sqn, consistent with
             // this.
             return observer == other.observer && sqn == other.sqn;
        }

        public int hashCode()
        {
              return sqn;
        }

        public int getSqn()
        {
            return sqn;
        }

        public Observer getObserver()
        {
            return observer;
        }
    }
}
