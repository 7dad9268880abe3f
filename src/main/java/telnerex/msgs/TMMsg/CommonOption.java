/*
 * Groups job-wide settings into a bindable bean: startup, retry and pre/post command options, a
 * job description, additional text and an automatic schedule pattern. Each property is a nullable
 * field with three accessors. A flagged getter can return the field raw. A plain getter stores and
 * returns a default, which is an empty object or, for the two text properties, an empty string. A
 * setter fires a property-change event under the name from Fields. The copy constructor duplicates
 * non-null nested options through their own copy constructors.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.Text;

import java.util.ArrayList;
import java.util.List;

@Id(13604448) @TagId(12) @Externalise
public class CommonOption extends Model 
{
	@Text(text="StartUp Options" , comment ="StartUp Options")
   	protected StartupOptions startUpOpts    					= null;
	@Text(text="Job Retry Options" , comment ="Job Retry Options")
   	protected JobRetryOptions jobRetryOpts						= null;
	@Text(text="Pre Post Command Options" , comment ="Pre Post Command Options")
   	protected PrePostCommandOptions prePostOpts 				= null;
	@CommandParam(name="desc")
	@Text(comment ="User Description for the job" )
    protected String jobDescription 							= null;
    protected String additionalInformation   					= null;
    protected AutomaticSchedulePattern automaticSchedulePattern 	= null;
    
    public interface Fields 
    {	 
    	public static final  String START_UP_OPTS                 	= "startUpOpts";
    	public static final  String JOB_RETRY_OPTS                	= "jobRetryOpts";
    	public static final  String PRE_POST_OPTS                 	= "prePostOpts";
    	public static final  String JOB_DESCRIPTION               	= "jobDescription";
    	public static final  String ADDITIONAL_INFORMATION        	= "additionalInformation";
    	public static final  String AUTOMATIC_SCHEDULE_PATTERN     	= "automaticSchedulePattern";
    }   
    /**
     * Stores all six arguments as given, so any null argument leaves that property unset until a
     * plain getter fills in its default.
     */
    public CommonOption(
    						StartupOptions startUpOpts, 
    						JobRetryOptions jobRetryOpts, 
    						PrePostCommandOptions prePostOpts, 
    						String jobDescription, 
    						String additionalInformation, 
    						AutomaticSchedulePattern automaticSchedulePattern)
    {
    	super();
    	this.startUpOpts = startUpOpts;
   		this.jobRetryOpts = jobRetryOpts;
   		this.prePostOpts = prePostOpts;
      	this.jobDescription = jobDescription;
       	this.additionalInformation = additionalInformation;
       	this.automaticSchedulePattern = automaticSchedulePattern;
    }

	public CommonOption()
    {
    	super();
    }
    /**
     * A null source returns early and leaves every field null. Otherwise each non-null nested
     * option is copied through its own constructor, and each string is rebuilt as a distinct
     * String with the same text.
     */
    public CommonOption(CommonOption obj) 
	{
    	if ( obj == null )
    		return;
		if ( obj.startUpOpts != null )
				this.startUpOpts = new StartupOptions(obj.startUpOpts);
		if ( obj.jobRetryOpts != null )
				this.jobRetryOpts = new JobRetryOptions(obj.jobRetryOpts);
		if ( obj.prePostOpts != null )
				this.prePostOpts = new PrePostCommandOptions(obj.prePostOpts);
		if ( obj.jobDescription != null )
				this.jobDescription = new String (obj.jobDescription);
		if ( obj.additionalInformation != null )
				this.additionalInformation = new String (obj.additionalInformation);
		if ( obj.automaticSchedulePattern != null )
				this.automaticSchedulePattern = new AutomaticSchedulePattern(obj.automaticSchedulePattern);
	}
    
    /**
     * Example: on a new object getStartUpOpts(false) returns null, while getStartUpOpts(true)
     * creates, stores and returns an empty StartupOptions.
     */
    public StartupOptions getStartUpOpts(boolean init) {
    	if ( init)
    		return getStartUpOpts();
		return this.startUpOpts;
	}
    public StartupOptions getStartUpOpts()
    {
    	if(startUpOpts==null)
    	{
    		startUpOpts = new StartupOptions();
    	}
    	return startUpOpts;
    }
    public void setStartUpOpts(StartupOptions startUpOpts)
    {
       	Object oldValue = this.startUpOpts;
       	this.startUpOpts = startUpOpts;
        firePropertyChange(Fields.START_UP_OPTS,oldValue,this.startUpOpts);
    }
    public JobRetryOptions getJobRetryOpts(boolean init) {
    	if ( init)
    		return getJobRetryOpts();
		return this.jobRetryOpts;
	}
    public JobRetryOptions getJobRetryOpts()
    {
    	if(jobRetryOpts==null)
    	{
    		jobRetryOpts = new JobRetryOptions();
    	}
    	return jobRetryOpts;
    }
    public void setJobRetryOpts(JobRetryOptions jobRetryOpts)
    {
       	Object oldValue = this.jobRetryOpts;
       	this.jobRetryOpts = jobRetryOpts;
        firePropertyChange(Fields.JOB_RETRY_OPTS,oldValue,this.jobRetryOpts);
    }
    public PrePostCommandOptions getPrePostOpts(boolean init) {
    	if ( init)
    		return getPrePostOpts();
		return this.prePostOpts;
	}
    public PrePostCommandOptions getPrePostOpts()
    {
    	if(prePostOpts==null)
    	{
    		prePostOpts = new PrePostCommandOptions();
    	}
    	return prePostOpts;
    }
    public void setPrePostOpts(PrePostCommandOptions prePostOpts)
    {
       	Object oldValue = this.prePostOpts;
       	this.prePostOpts = prePostOpts;
        firePropertyChange(Fields.PRE_POST_OPTS,oldValue,this.prePostOpts);
    }
    public String getJobDescription(boolean init) {
    	if ( init)
    		return getJobDescription();
		return this.jobDescription;
	}
    /**
     * A missing description becomes the empty string and is kept in the field, so callers of this
     * getter never receive null.
     */
    public String getJobDescription()
    {
    	if(jobDescription==null)
    	{
    		jobDescription = "";
    	}
    	return jobDescription;
    }
    /**
     * Accepts null, which clears the description; the next call to getJobDescription() turns it
     * back into an empty string without firing an event.
     */
    public void setJobDescription(String jobDescription)
    {
       	Object oldValue = this.jobDescription;
       	this.jobDescription = jobDescription;
        firePropertyChange(Fields.JOB_DESCRIPTION,oldValue,this.jobDescription);
    }
    public String getAdditionalInformation(boolean init) {
    	if ( init)
    		return getAdditionalInformation();
		return this.additionalInformation;
	}
    public String getAdditionalInformation()
    {
    	if(additionalInformation==null)
    	{
    		additionalInformation = "";
    	}
    	return additionalInformation;
    }
    public void setAdditionalInformation(String additionalInformation)
    {
       	Object oldValue = this.additionalInformation;
       	this.additionalInformation = additionalInformation;
        firePropertyChange(Fields.ADDITIONAL_INFORMATION,oldValue,this.additionalInformation);
    }
    public AutomaticSchedulePattern getAutomaticSchedulePattern(boolean init) {
    	if ( init)
    		return getAutomaticSchedulePattern();
		return this.automaticSchedulePattern;
	}
    /**
     * Creates and keeps an empty pattern on first read, so in-place edits to the returned object
     * persist in this bean but fire no event here.
     */
    public AutomaticSchedulePattern getAutomaticSchedulePattern()
    {
    	if(automaticSchedulePattern==null)
    	{
    		automaticSchedulePattern = new AutomaticSchedulePattern();
    	}
    	return automaticSchedulePattern;
    }
    public void setAutomaticSchedulePattern(AutomaticSchedulePattern automaticSchedulePattern)
    {
       	Object oldValue = this.automaticSchedulePattern;
       	this.automaticSchedulePattern = automaticSchedulePattern;
        firePropertyChange(Fields.AUTOMATIC_SCHEDULE_PATTERN,oldValue,this.automaticSchedulePattern);
    }
    /**
     * Returns a new mutable list each call, with the six property names in the same order as the
     * field declarations.
     */
    public static List<String> getAllFields()
    {
    	List<String> list = new ArrayList<String>();
    	list.add(Fields.START_UP_OPTS);
        list.add(Fields.JOB_RETRY_OPTS);
    	list.add(Fields.PRE_POST_OPTS);
    	list.add(Fields.JOB_DESCRIPTION);
    	list.add(Fields.ADDITIONAL_INFORMATION);
    	list.add(Fields.AUTOMATIC_SCHEDULE_PATTERN);
    	return list;
    }
}
