/*
 * Wraps a Unix time in seconds and shows it through TimeChooser, applying the CommServe time zone
 * when that flag is set. Ordering, equality and hashing use the stamp alone, so the time zone flag
 * never affects them.
 */
package telnerex.components;

import telnerex.cte.component.calender.TimeChooser;

/**
 * This is used to display the sorted dateTime entry
 * as well as its embedded time stamp value
 */
public class SortedDateTime implements Comparable
{
    private int tmStamp;/** unix/java* in sec */
    private boolean isApplyCommserveTimeZone=false;
    
    public SortedDateTime(int dt)
    {
        tmStamp = dt;
    }
    
    public SortedDateTime(int dt, boolean isApplyCommserveTimeZone)
    {
    	this(dt);
    	this.isApplyCommserveTimeZone=isApplyCommserveTimeZone;
    }

    public int getTimeStamp()
    {
        return tmStamp;
    }

    public String toString()
    {
    	// format with the CommServe time zone when requested
    	if(isApplyCommserveTimeZone)
    	{
    		return TimeChooser.formatUnixTimeInHourByApplyingCommserveTimeZone(tmStamp);
    	}
    	else
        return TimeChooser.formatUnixTimeInHour(tmStamp);
    }
    public int compareTo(Object arg0)
    {
        // Comparing with anything other than a SortedDateTime throws ClassCastException from this
        // cast.
        SortedDateTime other = (SortedDateTime)arg0;
        // An explicit comparison avoids the int overflow that subtracting two stamps could cause;
        // e.g. 5 against 9 gives -1.
        return (tmStamp<other.tmStamp)?-1:((tmStamp==other.tmStamp)?0:1);
    }
    
    public boolean equals(Object obj)
    {
    	boolean isEqual=false;
    	if (this == obj) 
    	{
            return true;
        }
        // An exact class match is required, so subclass instances never equal this class's
        // instances.
        if (obj == null || obj.getClass() != this.getClass()) {
            return false;    
        }
        
        SortedDateTime other =  (SortedDateTime) obj;
        
        isEqual= (this.tmStamp==other.tmStamp);
        
        return isEqual;
        
    }
    public int hashCode()
    {
    	// The stamp itself serves as the hash, consistent with equals.
    	return this.tmStamp;
    }
}
