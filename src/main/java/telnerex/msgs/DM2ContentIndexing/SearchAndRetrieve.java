/*
 * Carries the options of one search-and-retrieve job as a bindable bean: restore, save and email
 * flags, a save path, two Integer lists, attachment and compression flags, a nested SearchRequest,
 * and job, task, file name and note values. Each field starts null, and the no-argument getter
 * stores a default on first read: false, zero, "", an empty list or a new SearchRequest. The
 * boolean-taking getter returns the raw value unless init is true. Setters store the value and
 * notify listeners under the Fields names, and getAllFields lists those names in declaration
 * order. The copy constructor builds new wrappers and lists and passes the search request to
 * SearchRequest's copy constructor.
 */
package telnerex.msgs.DM2ContentIndexing;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.Text;

import java.util.ArrayList;
import java.util.List;

@Id(125)
@TagId(14)
@Externalise
public class SearchAndRetrieve extends Model {

	/**
	 * Property names used in change events and returned by getAllFields; each matches its field's
	 * name.
	 */
	public interface Fields {
		String RETRIEVE = "retrieve";
		String SAVE_TOFILE = "saveTofile";
		String EMAIL_TO_USERS = "emailToUsers";
		String SEARCH_PATH = "searchPath";
		String USERS = "users";
		String USER_GROUPS = "userGroups";
		String ATTACHMENT = "attachment";
		String COMPRESSED = "compressed";
		String SEARCH_REQUEST = "searchRequest";
		String JOB_ID = "jobId";
		String TASK_ID = "taskId";
		String FILE_NAME = "fileName";
		String NOTE = "note";
	}

	@Text(text="Restore the search results")
	protected Boolean retrieve = null;
	@Text(text="Save the search results")
	protected Boolean saveTofile = null;
	@Text(text="Email search results")
	protected Boolean emailToUsers = null;
	@Text(text="Location where search results will be saved on CommServe")
	protected String searchPath = null;
	protected List<Integer> users = null;
	protected List<Integer> userGroups = null;
	@Text(text="With Attachment", falseText= "Embedded")
	protected Boolean attachment = null;
	protected Boolean compressed = null;
	protected SearchRequest searchRequest = null;
	protected Long jobId = null;
	protected Integer taskId = null;
	protected String fileName = null;
	protected String note = null;

	/**
	 * constructor taking every field
	 */
	public SearchAndRetrieve(
			Boolean retrieve,
			Boolean saveTofile,
			Boolean emailToUsers,
			String searchPath,
			List<Integer> users,
			List<Integer> userGroups,
			Boolean attachment,
			Boolean compressed,
			SearchRequest searchRequest,
			Long jobId,
			Integer taskId,
			String fileName,
			String note
			) {
		// Arguments are stored as given, lists and the nested request by reference, and no events
		// fire during construction.
		this.retrieve = retrieve;
		this.saveTofile = saveTofile;
		this.emailToUsers = emailToUsers;
		this.searchPath = searchPath;
		this.users = users;
		this.userGroups = userGroups;
		this.attachment = attachment;
		this.compressed = compressed;
		this.searchRequest = searchRequest;
		this.jobId = jobId;
		this.taskId = taskId;
		this.fileName = fileName;
		this.note = note;		
	}
	/**
	 * default constructor
	 */
	public SearchAndRetrieve() {
	}

	/**
	 * This is special constructor for copy functionality
	 * @param obj the obj to be cloned
	 */	 
	public SearchAndRetrieve(SearchAndRetrieve obj){
		// A null source leaves every field null, matching the default constructor.
		if(obj == null) return;
		// Each present value is rewrapped in a new wrapper holding the same value; absent ones
		// stay null, so unset fields remain distinguishable in the copy.
		if(obj.retrieve != null ) this.retrieve = new Boolean(obj.retrieve);
		if(obj.saveTofile != null ) this.saveTofile = new Boolean(obj.saveTofile);
		if(obj.emailToUsers != null ) this.emailToUsers = new Boolean(obj.emailToUsers);
		if(obj.searchPath != null ) this.searchPath = new String(obj.searchPath);
		// New ArrayLists over the same Integer elements, so adding or removing entries in the copy
		// leaves the source's lists untouched.
		if(obj.users != null ) this.users = new ArrayList<>(obj.users);
		if(obj.userGroups != null ) this.userGroups = new ArrayList<>(obj.userGroups);
		if(obj.attachment != null ) this.attachment = new Boolean(obj.attachment);
		if(obj.compressed != null ) this.compressed = new Boolean(obj.compressed);
		// The nested request goes through SearchRequest's copy constructor instead of being shared
		// by reference.
		if(obj.searchRequest != null ) this.searchRequest = new SearchRequest(obj.searchRequest);
		if(obj.jobId != null ) this.jobId = new Long(obj.jobId);
		if(obj.taskId != null ) this.taskId = new Integer(obj.taskId);
		if(obj.fileName != null ) this.fileName = new String(obj.fileName);
		if(obj.note != null ) this.note = new String(obj.note);
	}

	/**
	 * With init true, a null field is first set to false and Boolean.FALSE comes back; with init
	 * false the stored Boolean is returned, null if never set.
	 */
	public Boolean getRetrieve(boolean init){

		if(init){
			return this.getRetrieve();
		}
		return retrieve;
	}
	/**
	 * The default is stored by direct assignment, so no event fires; after this, a call of
	 * setRetrieve(true) reports old value false rather than null.
	 */
	public boolean getRetrieve(){
		if(retrieve == null)
			retrieve = false;

		return retrieve;

	}
	public void setRetrieve(boolean retrieve){

		Object oldValue=this.retrieve;
		this.retrieve = retrieve;
		// Example: from null, setRetrieve(false) fires a change from null to false; repeating the
		// call fires nothing, because PropertyChangeSupport skips equal non-null values.
		firePropertyChange(Fields.RETRIEVE , oldValue , this.retrieve);
	}

	public Boolean getSaveTofile(boolean init){

		if(init){
			return this.getSaveTofile();
		}
		return saveTofile;
	}
	public boolean getSaveTofile(){
		if(saveTofile == null)
			saveTofile = false;

		return saveTofile;

	}
	public void setSaveTofile(boolean saveTofile){

		Object oldValue=this.saveTofile;
		this.saveTofile = saveTofile;
		firePropertyChange(Fields.SAVE_TOFILE , oldValue , this.saveTofile);
	}

	public Boolean getEmailToUsers(boolean init){

		if(init){
			return this.getEmailToUsers();
		}
		return emailToUsers;
	}
	public boolean getEmailToUsers(){
		if(emailToUsers == null)
			emailToUsers = false;

		return emailToUsers;

	}
	public void setEmailToUsers(boolean emailToUsers){

		Object oldValue=this.emailToUsers;
		this.emailToUsers = emailToUsers;
		firePropertyChange(Fields.EMAIL_TO_USERS , oldValue , this.emailToUsers);
	}

	public String getSearchPath(boolean init){

		if(init){
			return this.getSearchPath();
		}
		return searchPath;
	}
	public String getSearchPath(){
		if(searchPath == null)
			searchPath = "";

		return searchPath;

	}
	/**
	 * Accepts null, which the next getSearchPath() turns into "" again.
	 */
	public void setSearchPath(String searchPath){

		Object oldValue=this.searchPath;
		this.searchPath = searchPath;
		firePropertyChange(Fields.SEARCH_PATH , oldValue , this.searchPath);
	}

	public List<Integer> getUsers(boolean init){

		if(init){
			return this.getUsers();
		}
		return users;
	}
	/**
	 * Returns the live list; entries added through it are kept but announce no event.
	 */
	public List<Integer> getUsers(){
		if(users== null)
			users = new ArrayList<>();

		return users;

	}
	public void setUsers(List<Integer> users){

		Object oldValue=this.users;
		this.users = users;
		firePropertyChange(Fields.USERS , oldValue , this.users);
	}

	public List<Integer> getUserGroups(boolean init){

		if(init){
			return this.getUserGroups();
		}
		return userGroups;
	}
	public List<Integer> getUserGroups(){
		if(userGroups== null)
			userGroups = new ArrayList<>();

		return userGroups;

	}
	public void setUserGroups(List<Integer> userGroups){

		Object oldValue=this.userGroups;
		this.userGroups = userGroups;
		firePropertyChange(Fields.USER_GROUPS , oldValue , this.userGroups);
	}

	public Boolean getAttachment(boolean init){

		if(init){
			return this.getAttachment();
		}
		return attachment;
	}
	public boolean getAttachment(){
		if(attachment == null)
			attachment = false;

		return attachment;

	}
	public void setAttachment(boolean attachment){

		Object oldValue=this.attachment;
		this.attachment = attachment;
		firePropertyChange(Fields.ATTACHMENT , oldValue , this.attachment);
	}

	public Boolean getCompressed(boolean init){

		if(init){
			return this.getCompressed();
		}
		return compressed;
	}
	public boolean getCompressed(){
		if(compressed == null)
			compressed = false;

		return compressed;

	}
	public void setCompressed(boolean compressed){

		Object oldValue=this.compressed;
		this.compressed = compressed;
		firePropertyChange(Fields.COMPRESSED , oldValue , this.compressed);
	}

	public SearchRequest getSearchRequest(boolean init){

		if(init){
			return this.getSearchRequest();
		}
		return searchRequest;
	}
	/**
	 * Creates and keeps a SearchRequest on first read; changes made inside it later are not
	 * announced by this bean.
	 */
	public SearchRequest getSearchRequest(){
		if(searchRequest== null) searchRequest = new SearchRequest();

		return searchRequest;

	}
	public void setSearchRequest(SearchRequest searchRequest){

		Object oldValue=this.searchRequest;
		this.searchRequest = searchRequest;
		firePropertyChange(Fields.SEARCH_REQUEST , oldValue , this.searchRequest);
	}

	public Long getJobId(boolean init){

		if(init){
			return this.getJobId();
		}
		return jobId;
	}
	public long getJobId(){
		// The cast makes the literal a long so it can box to Long; an int 0 would not compile
		// here.
		if(jobId == null)
			jobId = (long) 0;

		return jobId;

	}
	/**
	 * The primitive parameter means jobId can only hold null again through the constructors.
	 */
	public void setJobId(long jobId){

		Object oldValue=this.jobId;
		this.jobId = jobId;
		firePropertyChange(Fields.JOB_ID , oldValue , this.jobId);
	}

	public Integer getTaskId(boolean init){

		if(init){
			return this.getTaskId();
		}
		return taskId;
	}
	/**
	 * Checking for null first keeps the unboxing in the return from throwing NullPointerException.
	 */
	public int getTaskId(){
		if(taskId == null)
			taskId = 0;

		return taskId;

	}
	public void setTaskId(int taskId){

		Object oldValue=this.taskId;
		this.taskId = taskId;
		firePropertyChange(Fields.TASK_ID , oldValue , this.taskId);
	}

	public String getFileName(boolean init){

		if(init){
			return this.getFileName();
		}
		return fileName;
	}
	public String getFileName(){
		if(fileName == null)
			fileName = "";

		return fileName;

	}
	public void setFileName(String fileName){

		Object oldValue=this.fileName;
		this.fileName = fileName;
		firePropertyChange(Fields.FILE_NAME , oldValue , this.fileName);
	}

	public String getNote(boolean init){

		if(init){
			return this.getNote();
		}
		return note;
	}
	public String getNote(){
		if(note == null)
			note = "";

		return note;

	}
	public void setNote(String note){

		Object oldValue=this.note;
		this.note = note;
		firePropertyChange(Fields.NOTE , oldValue , this.note);
	}

	/**
	 * Builds a new list on each call holding the 13 Fields names in declaration order, so callers
	 * may change it without affecting later calls.
	 */
	public static List<String> getAllFields() {
		List<String> fieldList = new ArrayList<String>();
		fieldList.add(Fields.RETRIEVE);
		fieldList.add(Fields.SAVE_TOFILE);
		fieldList.add(Fields.EMAIL_TO_USERS);
		fieldList.add(Fields.SEARCH_PATH);
		fieldList.add(Fields.USERS);
		fieldList.add(Fields.USER_GROUPS);
		fieldList.add(Fields.ATTACHMENT);
		fieldList.add(Fields.COMPRESSED);
		fieldList.add(Fields.SEARCH_REQUEST);
		fieldList.add(Fields.JOB_ID);
		fieldList.add(Fields.TASK_ID);
		fieldList.add(Fields.FILE_NAME);
		fieldList.add(Fields.NOTE);
		return fieldList;
	}
}
