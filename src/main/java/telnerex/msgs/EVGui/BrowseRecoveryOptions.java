/*
 * Holds ten integer option values as a bindable bean whose setters notify listeners through the
 * inherited change support. Each value is a nullable box, so an unset option can be told apart
 * from an explicit one. The boolean-argument getters can return the raw value, while the plain
 * getters fill in a default on first read and keep it. The copy constructor gives an independent
 * object, and getAllFields with Fields lists the property names in declaration order.
 */
package telnerex.msgs.EVGui;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(52)
@TagId(13)
public class BrowseRecoveryOptions extends Model
{
	/**
	 * A null field means the option is unset; the plain getter swaps null for its default, which
	 * is 0 for every option here except daysToBrowse.
	 */
	protected Integer showAgedData = null;
	protected Integer alwaysUseExactIndex = null;
	protected Integer disableConfirmForKill = null;
	protected Integer autoCopyPrecedence = null;
	protected Integer startEndUserRestoresInSuspendedState = null;
	protected Integer startComplianceRestoresInSuspendedState = null;
	protected Integer appleEncodedFiles = null;
	protected Integer exchangeDelegateSearch = null;
	protected Integer pointInTime = null;
	protected Integer daysToBrowse = null;
	/**
	 * Stores each argument as given, nulls included, so an option passed as null stays unset until
	 * its getter or setter runs; no range checks are made.
	 */
	public BrowseRecoveryOptions(Integer showAgedData, Integer alwaysUseExactIndex, Integer disableConfirmForKill, Integer autoCopyPrecedence, Integer startEndUserRestoresInSuspendedState, Integer startComplianceRestoresInSuspendedState, Integer appleEncodedFiles, Integer exchangeDelegateSearch, Integer pointInTime, Integer daysToBrowse)
	{
		this.showAgedData = showAgedData;
		this.alwaysUseExactIndex = alwaysUseExactIndex;
		this.disableConfirmForKill = disableConfirmForKill;
		this.autoCopyPrecedence = autoCopyPrecedence;
		this.startEndUserRestoresInSuspendedState = startEndUserRestoresInSuspendedState;
		this.startComplianceRestoresInSuspendedState = startComplianceRestoresInSuspendedState;
		this.appleEncodedFiles = appleEncodedFiles;
		this.exchangeDelegateSearch = exchangeDelegateSearch;
		this.pointInTime = pointInTime;
		this.daysToBrowse = daysToBrowse;
	}

	/**
	 * Leaves all ten options null; defaults are filled in lazily by the plain getters.
	 */
	public BrowseRecoveryOptions()
	{

	}

	/**
	 * Copies each non-null option into a new Integer with the same value and leaves null options
	 * null, so an unset option stays unset in the copy. A null argument yields the same all-null
	 * object as the no-arg constructor.
	 */
	public BrowseRecoveryOptions(BrowseRecoveryOptions obj)
	{
		if(obj == null){
			return;
		}
		if(obj.showAgedData != null)
		{
			this.showAgedData = new Integer(obj.showAgedData.intValue());
		}
		if(obj.alwaysUseExactIndex != null)
		{
			this.alwaysUseExactIndex = new Integer(obj.alwaysUseExactIndex.intValue());
		}
		if(obj.disableConfirmForKill != null)
		{
			this.disableConfirmForKill = new Integer(obj.disableConfirmForKill.intValue());
		}
		if(obj.autoCopyPrecedence != null)
		{
			this.autoCopyPrecedence = new Integer(obj.autoCopyPrecedence.intValue());
		}
		if(obj.startEndUserRestoresInSuspendedState != null)
		{
			this.startEndUserRestoresInSuspendedState = new Integer(obj.startEndUserRestoresInSuspendedState.intValue());
		}
		if(obj.startComplianceRestoresInSuspendedState != null)
		{
			this.startComplianceRestoresInSuspendedState = new Integer(obj.startComplianceRestoresInSuspendedState.intValue());
		}
		if(obj.appleEncodedFiles != null)
		{
			this.appleEncodedFiles = new Integer(obj.appleEncodedFiles.intValue());
		}
		if(obj.exchangeDelegateSearch != null)
		{
			this.exchangeDelegateSearch = new Integer(obj.exchangeDelegateSearch.intValue());
		}
		if(obj.pointInTime != null)
		{
			this.pointInTime = new Integer(obj.pointInTime.intValue());
		}
		if(obj.daysToBrowse != null)
		{
			this.daysToBrowse = new Integer(obj.daysToBrowse.intValue());
		}
	}

	/**
	 * With init true this delegates to the plain getter, which may store the default; with init
	 * false it returns the stored box untouched, possibly null. Example: on a fresh object
	 * getShowAgedData(false) gives null, getShowAgedData(true) gives 0, and a later
	 * getShowAgedData(false) gives 0 because the default was kept.
	 */
	public Integer getShowAgedData(boolean init)
	{
		if(init){
			return getShowAgedData();
		}
		return this.showAgedData;
	}

	public int getShowAgedData()
	{
		// Writes the default into the field rather than just returning it, and fires no property
		// change; afterwards the option no longer reads as unset.
		if(this.showAgedData == null){
			this.showAgedData = 0;
		}
		return this.showAgedData;
	}

	/**
	 * Takes a primitive, so this setter cannot return the option to null; the event is sent under
	 * the Fields name that getAllFields also lists.
	 */
	public void setShowAgedData(int showAgedData)
	{
		// Captured before assignment so listeners get both values; it is null when the option was
		// never read or set.
		Object oldValue = this.showAgedData;
		this.showAgedData = showAgedData;
		firePropertyChange(Fields.SHOW_AGED_DATA, oldValue, this.showAgedData);
	}

	public Integer getAlwaysUseExactIndex(boolean init)
	{
		if(init){
			return getAlwaysUseExactIndex();
		}
		return this.alwaysUseExactIndex;
	}

	/**
	 * Same lazy default as getShowAgedData: an unset value is stored as 0 before it is returned,
	 * so this overload never yields null.
	 */
	public int getAlwaysUseExactIndex()
	{
		if(this.alwaysUseExactIndex == null){
			this.alwaysUseExactIndex = 0;
		}
		return this.alwaysUseExactIndex;
	}

	public void setAlwaysUseExactIndex(int alwaysUseExactIndex)
	{
		Object oldValue = this.alwaysUseExactIndex;
		this.alwaysUseExactIndex = alwaysUseExactIndex;
		firePropertyChange(Fields.ALWAYS_USE_EXACT_INDEX, oldValue, this.alwaysUseExactIndex);
	}

	public Integer getDisableConfirmForKill(boolean init)
	{
		if(init){
			return getDisableConfirmForKill();
		}
		return this.disableConfirmForKill;
	}

	public int getDisableConfirmForKill()
	{
		if(this.disableConfirmForKill == null){
			this.disableConfirmForKill = 0;
		}
		return this.disableConfirmForKill;
	}

	public void setDisableConfirmForKill(int disableConfirmForKill)
	{
		Object oldValue = this.disableConfirmForKill;
		this.disableConfirmForKill = disableConfirmForKill;
		firePropertyChange(Fields.DISABLE_CONFIRM_FOR_KILL, oldValue, this.disableConfirmForKill);
	}

	/**
	 * Passing init true can change the object, because the plain getter it calls stores 0 when the
	 * value is unset.
	 */
	public Integer getAutoCopyPrecedence(boolean init)
	{
		if(init){
			return getAutoCopyPrecedence();
		}
		return this.autoCopyPrecedence;
	}

	public int getAutoCopyPrecedence()
	{
		if(this.autoCopyPrecedence == null){
			this.autoCopyPrecedence = 0;
		}
		return this.autoCopyPrecedence;
	}

	public void setAutoCopyPrecedence(int autoCopyPrecedence)
	{
		Object oldValue = this.autoCopyPrecedence;
		this.autoCopyPrecedence = autoCopyPrecedence;
		firePropertyChange(Fields.AUTO_COPY_PRECEDENCE, oldValue, this.autoCopyPrecedence);
	}

	public Integer getStartEndUserRestoresInSuspendedState(boolean init)
	{
		if(init){
			return getStartEndUserRestoresInSuspendedState();
		}
		return this.startEndUserRestoresInSuspendedState;
	}

	public int getStartEndUserRestoresInSuspendedState()
	{
		if(this.startEndUserRestoresInSuspendedState == null){
			this.startEndUserRestoresInSuspendedState = 0;
		}
		return this.startEndUserRestoresInSuspendedState;
	}

	public void setStartEndUserRestoresInSuspendedState(int startEndUserRestoresInSuspendedState)
	{
		Object oldValue = this.startEndUserRestoresInSuspendedState;
		this.startEndUserRestoresInSuspendedState = startEndUserRestoresInSuspendedState;
		firePropertyChange(Fields.START_END_USER_RESTORES_IN_SUSPENDED_STATE, oldValue, this.startEndUserRestoresInSuspendedState);
	}

	public Integer getStartComplianceRestoresInSuspendedState(boolean init)
	{
		if(init){
			return getStartComplianceRestoresInSuspendedState();
		}
		return this.startComplianceRestoresInSuspendedState;
	}

	public int getStartComplianceRestoresInSuspendedState()
	{
		if(this.startComplianceRestoresInSuspendedState == null){
			this.startComplianceRestoresInSuspendedState = 0;
		}
		return this.startComplianceRestoresInSuspendedState;
	}

	public void setStartComplianceRestoresInSuspendedState(int startComplianceRestoresInSuspendedState)
	{
		Object oldValue = this.startComplianceRestoresInSuspendedState;
		this.startComplianceRestoresInSuspendedState = startComplianceRestoresInSuspendedState;
		firePropertyChange(Fields.START_COMPLIANCE_RESTORES_IN_SUSPENDED_STATE, oldValue, this.startComplianceRestoresInSuspendedState);
	}

	public Integer getAppleEncodedFiles(boolean init)
	{
		if(init){
			return getAppleEncodedFiles();
		}
		return this.appleEncodedFiles;
	}

	public int getAppleEncodedFiles()
	{
		if(this.appleEncodedFiles == null){
			this.appleEncodedFiles = 0;
		}
		return this.appleEncodedFiles;
	}

	public void setAppleEncodedFiles(int appleEncodedFiles)
	{
		Object oldValue = this.appleEncodedFiles;
		this.appleEncodedFiles = appleEncodedFiles;
		firePropertyChange(Fields.APPLE_ENCODED_FILES, oldValue, this.appleEncodedFiles);
	}

	public Integer getExchangeDelegateSearch(boolean init)
	{
		if(init){
			return getExchangeDelegateSearch();
		}
		return this.exchangeDelegateSearch;
	}

	public int getExchangeDelegateSearch()
	{
		if(this.exchangeDelegateSearch == null){
			this.exchangeDelegateSearch = 0;
		}
		return this.exchangeDelegateSearch;
	}

	public void setExchangeDelegateSearch(int exchangeDelegateSearch)
	{
		Object oldValue = this.exchangeDelegateSearch;
		this.exchangeDelegateSearch = exchangeDelegateSearch;
		firePropertyChange(Fields.EXCHANGE_DELEGATE_SEARCH, oldValue, this.exchangeDelegateSearch);
	}

	/**
	 * With init false this shows whether pointInTime was ever set or read, since the raw box comes
	 * back without 0 substituted.
	 */
	public Integer getPointInTime(boolean init)
	{
		if(init){
			return getPointInTime();
		}
		return this.pointInTime;
	}

	public int getPointInTime()
	{
		if(this.pointInTime == null){
			this.pointInTime = 0;
		}
		return this.pointInTime;
	}

	public void setPointInTime(int pointInTime)
	{
		Object oldValue = this.pointInTime;
		this.pointInTime = pointInTime;
		firePropertyChange(Fields.POINT_IN_TIME, oldValue, this.pointInTime);
	}

	/**
	 * On a fresh object init true returns 120 and stores it, while init false returns null.
	 */
	public Integer getDaysToBrowse(boolean init)
	{
		if(init){
			return getDaysToBrowse();
		}
		return this.daysToBrowse;
	}

	/**
	 * Unlike the other nine options, an unset daysToBrowse defaults to 120, so a fresh object
	 * reads 0 for every option except this one.
	 */
	public int getDaysToBrowse()
	{
		if(this.daysToBrowse == null){
			this.daysToBrowse = 120;
		}
		return this.daysToBrowse;
	}

	public void setDaysToBrowse(int daysToBrowse)
	{
		Object oldValue = this.daysToBrowse;
		this.daysToBrowse = daysToBrowse;
		firePropertyChange(Fields.DAYS_TO_BROWSE, oldValue, this.daysToBrowse);
	}

	/**
	 * Builds a new list on each call, so changing it does not affect later calls; the ten names
	 * follow the order the options are declared in.
	 */
	public static List<String> getAllFields()
	{
		List<String> list = new ArrayList<String>();
		list.add(Fields.SHOW_AGED_DATA);
		list.add(Fields.ALWAYS_USE_EXACT_INDEX);
		list.add(Fields.DISABLE_CONFIRM_FOR_KILL);
		list.add(Fields.AUTO_COPY_PRECEDENCE);
		list.add(Fields.START_END_USER_RESTORES_IN_SUSPENDED_STATE);
		list.add(Fields.START_COMPLIANCE_RESTORES_IN_SUSPENDED_STATE);
		list.add(Fields.APPLE_ENCODED_FILES);
		list.add(Fields.EXCHANGE_DELEGATE_SEARCH);
		list.add(Fields.POINT_IN_TIME);
		list.add(Fields.DAYS_TO_BROWSE);
		return list;
	}

	/**
	 * Names passed to firePropertyChange by the setters and returned by getAllFields; each string
	 * equals the name of the field it reports.
	 */
	public interface Fields
	{
		String SHOW_AGED_DATA = "showAgedData";
		String ALWAYS_USE_EXACT_INDEX = "alwaysUseExactIndex";
		String DISABLE_CONFIRM_FOR_KILL = "disableConfirmForKill";
		String AUTO_COPY_PRECEDENCE = "autoCopyPrecedence";
		String START_END_USER_RESTORES_IN_SUSPENDED_STATE = "startEndUserRestoresInSuspendedState";
		String START_COMPLIANCE_RESTORES_IN_SUSPENDED_STATE = "startComplianceRestoresInSuspendedState";
		String APPLE_ENCODED_FILES = "appleEncodedFiles";
		String EXCHANGE_DELEGATE_SEARCH = "exchangeDelegateSearch";
		String POINT_IN_TIME = "pointInTime";
		String DAYS_TO_BROWSE = "daysToBrowse";
	}

}
