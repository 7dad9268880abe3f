/*
 * Holds the settings of one sub task as a bindable bean with seven nullable properties. Each
 * property has two getters and one setter, and the setter notifies property-change listeners
 * through the JGoodies Model base class. The no-argument getters replace a missing value with a
 * default (a new object, an empty list or zero) and keep it. The boolean overloads let a caller
 * choose between that default and the raw field, which may be null. The setters' event names come
 * from Fields, and getAllFields lists the same names, so a new property must be added to Fields,
 * getAllFields, the setters and the copy constructor together.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.CVTime;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.SummaryHeader;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.Text;

import java.util.ArrayList;
import java.util.List;

@Id(value=5000723)
@TagId(value=12)
public class SubTaskInfo extends Model {
    @SummaryHeader
	@Text(comment="SubTask Options")
	protected SubTask subTask = null; 
    @SummaryHeader
	@Text(comment="SubTask Job Options")
	protected JobOption options = null; 
    @SummaryHeader
    @Text(comment="SubTask Files")
	protected List<SubTaskFiles> files = null; 
    @SummaryHeader
    @Text(comment="Schedule Pattern")
	protected Pattern pattern = null; 
	/**
	 * A null value here means unset, and only getNextScheduleTime(false) can tell that apart from
	 * 0.
	 */
	@CVTime
	protected Integer nextScheduleTime = null; 
	protected List<IdId> summaryOption = null; 
	@CVTime
	protected Integer relativeTime = null; 
	/**
	 * These property names are exactly the field names, are passed as event names to
	 * firePropertyChange, and are returned by getAllFields.
	 */
	public interface Fields {
		String SUB_TASK = "subTask"; 
		String OPTIONS = "options"; 
		String FILES = "files"; 
		String PATTERN = "pattern"; 
		String NEXT_SCHEDULE_TIME = "nextScheduleTime"; 
		String SUMMARY_OPTION = "summaryOption"; 
		String RELATIVE_TIME = "relativeTime"; 
	}
	/**
	 * Stores each argument as given, so the caller's list objects are shared rather than copied,
	 * and null arguments stay null until a lazy getter fills them.
	 */
	public SubTaskInfo(
	SubTask subTask ,
	JobOption options ,
	List<SubTaskFiles> files ,
	Pattern pattern ,
	Integer nextScheduleTime ,
	List<IdId> summaryOption ,
	Integer relativeTime ) { 
		super(); 
		this.subTask = subTask; 
		this.options = options; 
		this.files = files; 
		this.pattern = pattern; 
		this.nextScheduleTime = nextScheduleTime; 
		this.summaryOption = summaryOption; 
		this.relativeTime = relativeTime; 
}
	public SubTaskInfo() { 
		super();
	}
	/**
	 * Copy constructor; a null source leaves every field null. Nested objects are built through
	 * their own copy constructors. Each list becomes a new ArrayList holding the same element
	 * objects, so adding to the copy's list leaves the source's list alone, but changing an
	 * element shows in both.
	 */
	public SubTaskInfo(SubTaskInfo obj){ 
		super();
		if (obj ==  null){
			 return ;
		}
		if (obj.subTask != null){
			this.subTask = new SubTask(obj.subTask);
		}
		if (obj.options != null){
			this.options = new JobOption(obj.options);
		}
		if (obj.files != null){
			this.files = new ArrayList<SubTaskFiles>(obj.files);
		}
		if (obj.pattern != null){
			this.pattern = new Pattern(obj.pattern);
		}
		if (obj.nextScheduleTime != null){
			this.nextScheduleTime = new Integer(obj.nextScheduleTime.intValue());
		}
		if (obj.summaryOption != null){
			this.summaryOption = new ArrayList<IdId>(obj.summaryOption);
		}
		if (obj.relativeTime != null){
			this.relativeTime = new Integer(obj.relativeTime.intValue());
		}
	}
	/**
	 * With init true this delegates to getSubTask(), which creates and keeps a SubTask when none
	 * exists; with false it returns the field, which may be null. The other paired getters below
	 * follow the same pattern.
	 */
	public SubTask getSubTask(boolean init) { 
		if(init) { 
			return getSubTask(); 
		} else { 
			return this.subTask; 
		}
	}
	/**
	 * The first call on a null field stores a new SubTask, so later calls return that same
	 * instance. Edits made to it stay in this object without a setter call and without any change
	 * event.
	 */
	public SubTask getSubTask() { 
		if(subTask == null ) { 
			subTask = new SubTask();
		}
		return this.subTask; 
	}
	/**
	 * The old value is captured before assignment so the event carries both values; null may be
	 * set, and a later getSubTask() then replaces it with a fresh default.
	 */
	public void setSubTask(SubTask subTask) { 
		Object oldValue = this.subTask; 
        this.subTask = subTask; 
        firePropertyChange(Fields.SUB_TASK, oldValue, this.subTask); 
	}
	public JobOption getOptions(boolean init) { 
		if(init) { 
			return getOptions(); 
		} else { 
			return this.options; 
		}
	}
	public JobOption getOptions() { 
		if(options == null ) { 
			options = new JobOption();
		}
		return this.options; 
	}
	public void setOptions(JobOption options) { 
		Object oldValue = this.options; 
        this.options = options; 
        firePropertyChange(Fields.OPTIONS, oldValue, this.options); 
	}
	public List<SubTaskFiles> getFiles(boolean init) { 
		if(init) { 
			return getFiles(); 
		} else { 
			return this.files; 
		}
	}
	public List<SubTaskFiles> getFiles() { 
		if(files == null ) { 
			files = new ArrayList<SubTaskFiles>();
		}
		return this.files; 
	}
	public void setFiles(List<SubTaskFiles> files) { 
		Object oldValue = this.files; 
        this.files = files; 
        firePropertyChange(Fields.FILES, oldValue, this.files); 
	}
	public Pattern getPattern(boolean init) { 
		if(init) { 
			return getPattern(); 
		} else { 
			return this.pattern; 
		}
	}
	public Pattern getPattern() { 
		if(pattern == null ) { 
			pattern = new Pattern();
		}
		return this.pattern; 
	}
	public void setPattern(Pattern pattern) { 
		Object oldValue = this.pattern; 
        this.pattern = pattern; 
        firePropertyChange(Fields.PATTERN, oldValue, this.pattern); 
	}
	public Integer getNextScheduleTime(boolean init) { 
		if(init) { 
			return getNextScheduleTime(); 
		} else { 
			return this.nextScheduleTime; 
		}
	}
	/**
	 * Returns an int by unboxing, and a null field is first set to 0. For example, a fresh object
	 * gives getNextScheduleTime(false) == null, then getNextScheduleTime() == 0, after which
	 * getNextScheduleTime(false) == 0.
	 */
	public int getNextScheduleTime() { 
		if(nextScheduleTime == null ) { 
			nextScheduleTime = 0;
		}
		return this.nextScheduleTime; 
	}
	/**
	 * The parameter is a primitive, so this setter cannot return the field to null; on a fresh
	 * object the first call fires an event with old value null.
	 */
	public void setNextScheduleTime(int nextScheduleTime) { 
		Object oldValue = this.nextScheduleTime; 
        this.nextScheduleTime = nextScheduleTime; 
        firePropertyChange(Fields.NEXT_SCHEDULE_TIME, oldValue, this.nextScheduleTime); 
	}
	public List<IdId> getSummaryOption(boolean init) { 
		if(init) { 
			return getSummaryOption(); 
		} else { 
			return this.summaryOption; 
		}
	}
	public List<IdId> getSummaryOption() { 
		if(summaryOption == null ) { 
			summaryOption = new ArrayList<IdId>();
		}
		return this.summaryOption; 
	}
	public void setSummaryOption(List<IdId> summaryOption) { 
		Object oldValue = this.summaryOption; 
        this.summaryOption = summaryOption; 
        firePropertyChange(Fields.SUMMARY_OPTION, oldValue, this.summaryOption); 
	}
	public Integer getRelativeTime(boolean init) { 
		if(init) { 
			return getRelativeTime(); 
		} else { 
			return this.relativeTime; 
		}
	}
	public int getRelativeTime() { 
		if(relativeTime == null ) { 
			relativeTime = 0;
		}
		return this.relativeTime; 
	}
	public void setRelativeTime(int relativeTime) { 
		Object oldValue = this.relativeTime; 
        this.relativeTime = relativeTime; 
        firePropertyChange(Fields.RELATIVE_TIME, oldValue, this.relativeTime); 
	}
	/**
	 * Builds a new list on every call, so callers may change it freely; it holds the seven names
	 * in the order they are declared in Fields.
	 */
	public static List<String> getAllFields() { 
		List<String> allFields = new ArrayList<String>();
		allFields.add(Fields.SUB_TASK);
		allFields.add(Fields.OPTIONS);
		allFields.add(Fields.FILES);
		allFields.add(Fields.PATTERN);
		allFields.add(Fields.NEXT_SCHEDULE_TIME);
		allFields.add(Fields.SUMMARY_OPTION);
		allFields.add(Fields.RELATIVE_TIME);
		return allFields;
	}
}
