/*
 * Holds a date as an integer time, marked @XDate, together with its text form timeValue, on top of
 * the CVTimeZone state it extends. The getters without arguments default a null time to 0 and a
 * null text to "", storing the default without an event. The boolean overloads return the raw
 * field. Setters fire firePropertyChange with the old and new values under the keys in Fields.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.XDate;

import java.util.ArrayList;
import java.util.List;

@Id( 3209921 )
@TagId( 18 )
public class CVDate extends CVTimeZone {

	@Suppress
	@XDate
	protected Integer time = null;

	protected String timeValue = null;

	/**
	 * The CVTimeZone part comes from its no-argument constructor. The two values are stored
	 * without any event.
	 */
	public CVDate( Integer time, String timeValue ) {
		this.time = time;
		this.timeValue = timeValue;
	}

	public CVDate() {
	}

	/**
	 * The CVTimeZone part is copied by its copy constructor, then time and timeValue.
	 */
	public CVDate( CVDate obj ) {
		super( obj );
		if( obj == null ) {
			return;
		}
		if( obj.time != null ) this.time = new Integer( obj.time.intValue() );
		if( obj.timeValue != null ) this.timeValue = new String( obj.timeValue );
	}

	public java.lang.Integer getTime( boolean defaultValue ) {
		if( defaultValue ) {
			return getTime();
		} else {
			return this.time;
		}
	}

	/**
	 * A null time becomes 0 and is kept, so getTime(false) returns 0 afterwards.
	 */
	public int getTime() {
		if( this.time == null ) {
			this.time = 0;
		}
		return this.time.intValue();
	}

	/**
	 * The old value passed to the event is null if time was never set or read, for example null to
	 * 30 on a fresh date.
	 */
	public void setTime( int value ) {
		java.lang.Integer oldValue = this.time;
		this.time = value;
		firePropertyChange( Fields.TIME, oldValue, this.time );
	}

	public java.lang.String getTimeValue( boolean defaultValue ) {
		if( defaultValue ) {
			return getTimeValue();
		} else {
			return this.timeValue;
		}
	}

	/**
	 * Storing "" here also changes toString from null to "".
	 */
	public String getTimeValue() {
		if( this.timeValue == null ) {
			this.timeValue = "";
		}
		return this.timeValue;
	}

	public void setTimeValue( String value ) {
		java.lang.String oldValue = this.timeValue;
		this.timeValue = value;
		firePropertyChange( Fields.TIME_VALUE, oldValue, this.timeValue );
	}

	/**
	 * Compares time first, then defers to CVTimeZone. timeValue is ignored.
	 */
	public boolean equals( Object obj ) {
		if( !( obj instanceof CVDate ) ) {
			return false;
		}
		CVDate other = (CVDate) obj;
		if( !java.util.Objects.equals( time, other.time ) ) {
			return false;
		}

		return super.equals( obj );
	}

	/**
	 * Returns the text form, which is null until it is set or read through getTimeValue().
	 */
	public String toString() {
		return timeValue;
	}

	public static interface Fields {
		public static final String TIME = "time";
		public static final String TIME_VALUE = "timeValue";
	}

	/**
	 * Returns a new list with only the two keys declared here, time and then timeValue, and none
	 * from CVTimeZone.
	 */
	public static List< String > getAllFields() {
		List< String > fields = new ArrayList< String >();
		fields.add( Fields.TIME );
		fields.add( Fields.TIME_VALUE );
		return fields;
	}
}
