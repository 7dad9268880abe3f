/*
 * Caches calendar tasks per day in memory. Each year maps to an array of soft references, indexed
 * by day of year, to TasksForDay buckets. setDataAvailable finds the missing days in a range and
 * loads them with loadTasks, widened to whole months. It then sorts the results into fresh buckets
 * and keeps strong references to the range's buckets so the garbage collector cannot clear them.
 * getTasksForDay and getTasksForTime read from the cache, returning null where a day is not
 * cached. setFilter changes the filter used by getTasksForTime and resets each cached bucket's
 * display string.
 */
package telnerex.cte.component.calender;

import telnerex.cte.util.Logger;

import java.lang.ref.SoftReference;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

public abstract class AbstractCalendarDataLoader<T> implements ICalendarDataLoader<T>
{

    /**
     * The array has one more slot than the calendar's maximum day of year, so the 1-based
     * DAY_OF_YEAR indexes it directly; slot 0 stays unused.
     */
    static class Year
    {
        @SuppressWarnings("unchecked")
        private SoftReference<TasksForDay>[] days;

        @SuppressWarnings("unchecked")
        public Year(Calendar cal)
        {
            days = new SoftReference[cal.getMaximum(Calendar.DAY_OF_YEAR) + 1];
        }
    }

    /**
     * Maps a year number to its Year of day buckets; years are created on demand in
     * loadAndPopulateCache.
     */
    Map<Integer, Year> calData = new Hashtable<Integer, Year>();
    private CalenderFilter filter;
    /**
     * Holds strong references to the buckets of the range last passed to setDataAvailable, so
     * their soft references are not cleared while that range is in use.
     */
    Vector           avoidGC      = new  Vector();
    
    public TasksForDay<T> getTasksForDay(Date date){
        return getTasksForDay1(date);
    }

    /**
     * Returns null when the year is absent, when the day slot was never filled, or when the
     * collector has cleared the soft reference.
     */
    @SuppressWarnings("unchecked")
    private TasksForDay<T> getTasksForDay1(Date date)
    {
        Calendar cal = CalendarUtil.getDay(date);

        Year y = calData.get(cal.get(Calendar.YEAR));

        if (y == null)
        {
            return null;
        }

        SoftReference<TasksForDay> result = y.days[cal.get(Calendar.DAY_OF_YEAR)];

        if (result == null)
        {
            return null;
        }

        return result.get();
    }




    /**
     * Keeps the tasks of the day, under the current filter, whose time is at least startTime and
     * below endTime; returns null if the day is not cached or the filter yields no task list.
     */
    @SuppressWarnings("unchecked")
    public Vector<CTask<T>> getTasksForTime(Date date, int startTime, int endTime)
    {
        TasksForDay tfd = getTasksForDay(date);

        if (tfd == null || tfd.getTasks(filter) == null)
        {
            return null;
        }

        Vector<CTask<T>> result = new Vector<CTask<T>>();

        for (CTask<T> task : (Vector<CTask<T>>) tfd.getTasks(filter))
        {
            if ((task.getTime() >= startTime) && (task.getTime() < endTime))
            {
                result.add(task);
            }
        }

        return result;
    }

    /**
     * Cache the data for the given time period.
     */
    public synchronized void setDataAvailable(Date from, Date to)
        throws Exception
    {
        Logger.instance().println("from:" + from + " to:" + to);
        avoidGC.clear();
        loadAndPopulateCache(from, to);
        for(long dt =from.getTime(); dt < to.getTime(); dt = dt+(24*60*60*1000))
        {
            TasksForDay tfd = getTasksForDay(new Date(dt));
            avoidGC.add(tfd); //to avoid Garbage Collection
        }
    }

    /**
     * The two scans narrow the range to the span from the first missing day to the last. For
     * example, with Jan 10 to Jan 20 and only Jan 12 to 15 missing, from becomes Jan 12 and to
     * becomes Jan 15. The load is then widened to the month bounds CalendarUtil gives for those
     * dates.
     */
    public synchronized void loadAndPopulateCache(Date from, Date to)
        throws Exception
    {
        // search forwards
        boolean needToLoad = false;
        for(long dt =from.getTime(); dt < to.getTime(); dt = dt+(24*60*60*1000))
        {
            if (getTasksForDay(new Date(dt)) == null)
            {
                from = new Date(dt);
                needToLoad = true;
                break;
            }
        }
        // search backwards
        for(long dt =to.getTime(); dt > from.getTime(); dt = dt-(24*60*60*1000))
        {
            if (getTasksForDay(new Date(dt)) == null)
            {
                to = new Date(dt);
                needToLoad = true;
                break;
            }
        }
        if(!needToLoad)
        {
            return; //all are available
        }
        //otherwise call the loadTasks
        Calendar fromCal = CalendarUtil.getStartDayOfMonth(from);
        Calendar toCal   = CalendarUtil.getEndDayOfMonth(to);
        Logger.instance().println("actual loading time from:" + fromCal.getTime() + " to:" + toCal.getTime());          
        Collection<CTask<T>> data = loadTasks(fromCal.getTime(), toCal.getTime());
        // Every day from fromCal up to toCal gets a new empty bucket, replacing any cached one, so
        // reloaded tasks are not added twice.
        while (toCal.after(fromCal))
        {
            Year y = calData.get(fromCal.get(Calendar.YEAR));
            if (y == null)
            {
                y = new Year(fromCal);
                calData.put(fromCal.get(Calendar.YEAR), y);
            }

            y.days[fromCal.get(Calendar.DAY_OF_YEAR)] = new SoftReference<TasksForDay>(new TasksForDay());

            fromCal.add(Calendar.DAY_OF_YEAR, 1);
        }
        populateBuckets(data);
    }

    /**
     * A task's time is in seconds and is multiplied by 1000 for Date. A task whose day has no
     * bucket causes a NullPointerException, which is caught, printed and skipped.
     */
    protected void populateBuckets(Collection<CTask<T>> tasks)
    {
        for (CTask<T> task : tasks)
        {
            Date d = new Date(task.getTime()*1000l);
            try{
            TasksForDay<T> bucket = getTasksForDay1(d);
            bucket.addTask(task);
            bucket.setDisplayString(null);
            }catch( NullPointerException ex){
                System.err.println("Not Found:"+d); ex.printStackTrace();
                continue;}
        }
    }
    
    /**
     * Only buckets still reachable have their display string reset; cleared or empty slots are
     * skipped.
     */
    public void setFilter(CalenderFilter filter)
    {
        this.filter = filter;
        for (Year y : calData.values()) // for each year loaded up
        {
            for (SoftReference<TasksForDay> t : y.days) // for each day
            {
                TasksForDay day = (t != null) ? t.get() : null;
                if (day != null)
                {
                    day.setDisplayString(null);
                }
            }
        }
    }

    /**
     * Drops every cached year; avoidGC keeps its references until the next setDataAvailable.
     */
    public synchronized void clear()
    {
        calData.clear();
    }
}
