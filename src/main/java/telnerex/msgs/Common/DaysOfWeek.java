/*
 * Holds one Boolean per day of the week, Sunday through Saturday, each a bound property whose
 * setter reports a change named after the capitalized field. Every field starts null. The
 * no-argument getter turns null into false and keeps it, while the overload given checkNull false
 * exposes the raw null. The class is marked Bitwise, and getAllFields lists the seven names in
 * week order starting from Sunday.
 */
package telnerex.msgs.Common;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Bitwise;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(14694850)
@TagId(20)
@Bitwise
public class DaysOfWeek extends Model{
    
    //Member Variables
    protected Boolean Sunday = null;
    protected Boolean Monday = null;
    protected Boolean Tuesday = null;
    protected Boolean Wednesday = null;
    protected Boolean Thursday = null;
    protected Boolean Friday = null;
    protected Boolean Saturday = null;

    //Constructors
    public DaysOfWeek(Boolean Sunday, Boolean Monday, Boolean Tuesday, Boolean Wednesday, Boolean Thursday, Boolean Friday, Boolean Saturday)
    {
        // Stores all seven arguments as given; a null day is later read as false by its
        // no-argument getter.
        this.Sunday=  Sunday;this.Monday=  Monday;this.Tuesday=  Tuesday;this.Wednesday=  Wednesday;this.Thursday=  Thursday;this.Friday=  Friday;this.Saturday=  Saturday;
    }
    public DaysOfWeek()
        {
    }
    public DaysOfWeek(DaysOfWeek rhs)
        {
            // Each day is copied on its own, so a day that is null in rhs stays null here, and a
            // null rhs leaves all seven null.
            if (null == rhs) return;if (rhs.Sunday!= null)            Sunday= new Boolean (rhs.Sunday);
if (rhs.Monday!= null)            Monday= new Boolean (rhs.Monday);
if (rhs.Tuesday!= null)            Tuesday= new Boolean (rhs.Tuesday);
if (rhs.Wednesday!= null)            Wednesday= new Boolean (rhs.Wednesday);
if (rhs.Thursday!= null)            Thursday= new Boolean (rhs.Thursday);
if (rhs.Friday!= null)            Friday= new Boolean (rhs.Friday);
if (rhs.Saturday!= null)            Saturday= new Boolean (rhs.Saturday);
    }
    
    //Properties
    public Boolean getSunday(boolean checkNull){
        if(checkNull) {
	        return getSunday();
        }
        else {
        	return Sunday;
        }
    }
    /**
     * Writes false into the field when it is null, without a change event; the other six days
     * follow the same pattern.
     */
    public boolean getSunday()  {
    
        if(Sunday == null) {
        	Sunday = false;	
        }
        return Sunday;
    }
    
    /**
     * The parameter has the same name as the field, so the this prefix is what makes the
     * assignment reach the field; the old value is read first so the event carries the previous
     * state, which may be null.
     */
    public void setSunday( boolean Sunday){
        Boolean oldValue = this.Sunday;
        this.Sunday = Sunday;
        firePropertyChange("Sunday", oldValue, this.Sunday);
        
    }

    public Boolean getMonday(boolean checkNull){
        if(checkNull) {
	        return getMonday();
        }
        else {
        	return Monday;
        }
    }
    public boolean getMonday()  {
    
        if(Monday == null) {
        	Monday = false;	
        }
        return Monday;
    }
    
    /**
     * Like every day setter, this takes only a primitive, so a day cannot be reset to null once it
     * has been set.
     */
    public void setMonday( boolean Monday){
        Boolean oldValue = this.Monday;
        this.Monday = Monday;
        firePropertyChange("Monday", oldValue, this.Monday);
        
    }

    public Boolean getTuesday(boolean checkNull){
        if(checkNull) {
	        return getTuesday();
        }
        else {
        	return Tuesday;
        }
    }
    public boolean getTuesday()  {
    
        if(Tuesday == null) {
        	Tuesday = false;	
        }
        return Tuesday;
    }
    
    public void setTuesday( boolean Tuesday){
        Boolean oldValue = this.Tuesday;
        this.Tuesday = Tuesday;
        firePropertyChange("Tuesday", oldValue, this.Tuesday);
        
    }

    public Boolean getWednesday(boolean checkNull){
        if(checkNull) {
	        return getWednesday();
        }
        else {
        	return Wednesday;
        }
    }
    public boolean getWednesday()  {
    
        if(Wednesday == null) {
        	Wednesday = false;	
        }
        return Wednesday;
    }
    
    public void setWednesday( boolean Wednesday){
        Boolean oldValue = this.Wednesday;
        this.Wednesday = Wednesday;
        firePropertyChange("Wednesday", oldValue, this.Wednesday);
        
    }

    public Boolean getThursday(boolean checkNull){
        if(checkNull) {
	        return getThursday();
        }
        else {
        	return Thursday;
        }
    }
    public boolean getThursday()  {
    
        if(Thursday == null) {
        	Thursday = false;	
        }
        return Thursday;
    }
    
    public void setThursday( boolean Thursday){
        Boolean oldValue = this.Thursday;
        this.Thursday = Thursday;
        firePropertyChange("Thursday", oldValue, this.Thursday);
        
    }

    public Boolean getFriday(boolean checkNull){
        if(checkNull) {
	        return getFriday();
        }
        else {
        	return Friday;
        }
    }
    public boolean getFriday()  {
    
        if(Friday == null) {
        	Friday = false;	
        }
        return Friday;
    }
    
    public void setFriday( boolean Friday){
        Boolean oldValue = this.Friday;
        this.Friday = Friday;
        firePropertyChange("Friday", oldValue, this.Friday);
        
    }

    /**
     * With checkNull true this delegates to getSaturday(), so even a read can write false into the
     * field.
     */
    public Boolean getSaturday(boolean checkNull){
        if(checkNull) {
	        return getSaturday();
        }
        else {
        	return Saturday;
        }
    }
    public boolean getSaturday()  {
    
        if(Saturday == null) {
        	Saturday = false;	
        }
        return Saturday;
    }
    
    public void setSaturday( boolean Saturday){
        Boolean oldValue = this.Saturday;
        this.Saturday = Saturday;
        firePropertyChange("Saturday", oldValue, this.Saturday);
        
    }

    /**
     * The constant names carry a leading underscore, while their values match the capitalized
     * property names passed to firePropertyChange.
     */
    public interface Fields {

        String _SUNDAY = "Sunday";
        String _MONDAY = "Monday";
        String _TUESDAY = "Tuesday";
        String _WEDNESDAY = "Wednesday";
        String _THURSDAY = "Thursday";
        String _FRIDAY = "Friday";
        String _SATURDAY = "Saturday";

    }
    

	/**
	 * Returns a new list on each call, so callers may change it without affecting later calls.
	 */
	public static List<String> getAllFields(){
        List<String> allFields = new ArrayList<>();

        allFields.add(Fields._SUNDAY);
        allFields.add(Fields._MONDAY);
        allFields.add(Fields._TUESDAY);
        allFields.add(Fields._WEDNESDAY);
        allFields.add(Fields._THURSDAY);
        allFields.add(Fields._FRIDAY);
        allFields.add(Fields._SATURDAY);

        return allFields;
    }
}
