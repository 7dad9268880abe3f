/*
 * Describes one table column by id, display name, preferred width and value class, and maps a row
 * object to that column's value. The display name starts out equal to the id, the width defaults
 * to 125, and a null type is reported as String.
 */
package telnerex.cte.component.table;

public class CVColumn<T> {

	private String id;
	private String displayName;
	private int width;
	private Class type;
	
	public CVColumn(String id, int width, Class type) {
		this.id = id;
		this.displayName = id;
		this.width = width;
		this.type = type;
	}
	public CVColumn(String id, int width) {
		this(id, width, null);
	}
	
	public CVColumn(String id) {
		this(id, 125, null);
	}

	public String getId() {
		return id;
	}

	public String toString() {
		return displayName;
	}
	
	public void setDisplayName(String displayName) {
		this.displayName = displayName; 
	}
	
	public String getDisplayName() {
		return this.displayName;
	}
	
	public Object getValue(T data) {
		// getValue returns whatever getDisplayValue returns, so overriding getDisplayValue changes
		// both; by default both give null.
		return getDisplayValue(data);
	}
	
	public void setValue(T data, Object value) {
		return;
	}
	
	public Object getDisplayValue(T data) {
		return null;
	}
	
	public int getWidth() {
		return width;
	}
	
	public Class<?> getType() {
		// For example, a column built with only an id reports String.class here.
		if(type == null)
			return String.class;
		return type;
	}
	
}
