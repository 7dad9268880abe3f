/*
 * Six optional boolean flags in a bindable bean, each left null until it is set or read. Reading
 * through a no-argument getter turns null into false and stores it; reading with getX(false)
 * exposes the null, so callers can tell an unset flag from false. Setters fire a change event
 * under the matching Fields name. clone() builds its copy through the copy constructor, which
 * copies each non-null flag and leaves the null ones null.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
import java.util.List;

public class AttributeFlag extends Model 
{ 
	/**
	 * All six flags follow one rule: null means unset, and only the setters or the no-argument
	 * getters make a flag non-null.
	 */
	protected Boolean all = null;
	protected Boolean defaultAttr = null;
	protected Boolean system = null;
	protected Boolean disabled = null;
	protected Boolean hidden = null;
	protected Boolean hideEndUser = null;

	public AttributeFlag(Boolean all, Boolean defaultAttr, Boolean system, Boolean disabled, Boolean hidden, Boolean hideEndUser) {
		this.all = all;
		this.defaultAttr = defaultAttr;
		this.system = system;
		this.disabled = disabled;
		this.hidden = hidden;
		this.hideEndUser = hideEndUser;
	}
	
	public AttributeFlag() {  super();  }
	
	/**
	 * A copy made before any getter ran keeps its nulls, so getAll(false) on the copy still
	 * returns null wherever the source did.
	 */
	public AttributeFlag(AttributeFlag obj) {
		if(obj == null)
			return;
		
		if(obj.all != null)
			this.all = new Boolean(obj.all);
		if(obj.defaultAttr != null)
			this.defaultAttr = new Boolean(obj.defaultAttr);
		if(obj.system != null)
			this.system = new Boolean(obj.system);
		if(obj.disabled != null)
			this.disabled = new Boolean(obj.disabled);
		if(obj.hidden != null)
			this.hidden = new Boolean(obj.hidden);
		if(obj.hideEndUser != null)
			this.hideEndUser = new Boolean(obj.hideEndUser);
	}
	
	public Boolean getAll(boolean init) {
		if(init)
			return getAll();
		return all;
	}
	
	/**
	 * Example: on a new AttributeFlag, getAll(false) is null; getAll() then returns false and
	 * stores it, so a second getAll(false) returns false.
	 */
	public boolean getAll() {
		if(all == null)
			all = new Boolean(false);
		return all.booleanValue();
	}
	
	/**
	 * Boxed into a Boolean before the event, so listeners receive the old Boolean (possibly null)
	 * and the new one.
	 */
	public void setAll(boolean all) {
		Object oldValue = this.all;
		this.all = all;
		firePropertyChange (Fields.ALL, oldValue, this.all);
	}
	
	public Boolean getDefaultAttr(boolean init) {
		if(init)
			return getDefaultAttr();
		return defaultAttr;
	}
	
	public boolean getDefaultAttr() {
		if(defaultAttr == null)
			defaultAttr = new Boolean(false);
		return defaultAttr.booleanValue();
	}
	
	public void setDefaultAttr(boolean defaultAttr) {
		Object oldValue = this.defaultAttr;
		this.defaultAttr = defaultAttr;
		firePropertyChange (Fields.DEFAULT_ATTR, oldValue, this.defaultAttr);
	}
	
	public Boolean getSystem(boolean init) {
		if(init)
			return getSystem();
		return system;
	}
	
	public boolean getSystem() {
		if(system == null)
			system = new Boolean(false);
		return system.booleanValue();
	}
	
	public void setSystem(boolean system) {
		Object oldValue = this.system;
		this.system = system;
		firePropertyChange (Fields.SYSTEM, oldValue, this.system);
	}
	
	public Boolean getDisabled(boolean init) {
		if(init)
			return getDisabled();
		return disabled;
	}
	
	public boolean getDisabled() {
		if(disabled == null)
			disabled = new Boolean(false);
		return disabled.booleanValue();
	}
	
	public void setDisabled(boolean disabled) {
		Object oldValue = this.disabled;
		this.disabled = disabled;
		firePropertyChange (Fields.DISABLED, oldValue, this.disabled);
	}
	
	public Boolean getHidden(boolean init) {
		if(init)
			return getHidden();
		return hidden;
	}
	
	public boolean getHidden() {
		if(hidden == null)
			hidden = new Boolean(false);
		return hidden.booleanValue();
	}
	
	public void setHidden(boolean hidden) {
		Object oldValue = this.hidden;
		this.hidden = hidden;
		firePropertyChange (Fields.HIDDEN, oldValue, this.hidden);
	}
	
	public Boolean getHideEndUser(boolean init) {
		if(init)
			return getHideEndUser();
		return hideEndUser;
	}
	
	public boolean getHideEndUser() {
		if(hideEndUser == null)
			hideEndUser = new Boolean(false);
		return hideEndUser.booleanValue();
	}
	
	public void setHideEndUser(boolean hideEndUser) {
		Object oldValue = this.hideEndUser;
		this.hideEndUser = hideEndUser;
		firePropertyChange (Fields.HIDE_END_USER, oldValue, this.hideEndUser);
	}

	/**
	 * Returns a new list in field declaration order on each call; its strings are the same ones
	 * the setters pass as property names.
	 */
	public static List<String> getAllFields() {
		List<String> result = new ArrayList<String> ();
	
		result.add(Fields.ALL);			
		result.add(Fields.DEFAULT_ATTR);			
		result.add(Fields.SYSTEM);			
		result.add(Fields.DISABLED);			
		result.add(Fields.HIDDEN);			
		result.add(Fields.HIDE_END_USER);			
	
		return result;
	}

	/**
	 * Property names used both in change events and in getAllFields(); renaming one here changes
	 * what listeners must match.
	 */
	public interface Fields  
	{
		String ALL = "all";
		String DEFAULT_ATTR = "defaultAttr";
		String SYSTEM = "system";
		String DISABLED = "disabled";
		String HIDDEN = "hidden";
		String HIDE_END_USER = "hideEndUser";
	};

	/**
	 * Copy through the copy constructor; the requests that hold this one clone it.
	 */
	public Object clone() {
		return new AttributeFlag(this);
	}
}
