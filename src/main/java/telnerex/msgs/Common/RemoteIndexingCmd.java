/*
 * Carries a remote indexing command message with fourteen optional values on top of BaseMsg. These
 * are command text and parameters, two identifiers, an output folder and file name, a line format,
 * flags, an ordering code, a client focus, three delimiters and a where clause. Each value follows
 * one pattern: a nullable field; a boolean getter that returns the raw value when given false; a
 * no-argument getter that replaces null with 0 or an empty string and keeps it; and a setter that
 * fires a change event named by its Fields constant. The copy constructor hands the source to
 * BaseMsg first, then copies this class's values.
 */
package telnerex.msgs.Common;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(104)
@TagId(20)
public class RemoteIndexingCmd extends BaseMsg
{
	/**
	 * Every field starts null, meaning not supplied. String fields become "" and numeric ones 0
	 * only once their no-argument getter runs.
	 */
	protected String command = null;
	protected String parameters = null;
	protected Integer commcellId = null;
	protected Long jobId = null;
	protected String dstFolder = null;
	protected String fileName = null;
	protected String lineFormat = null;
	protected Long flags = null;
	protected Integer orderBy = null;
	protected String clientFocus = null;
	protected String delim = null;
	protected String metaDelim = null;
	protected String rowDelim = null;
	protected String whereClause = null;
	
	/**
	 * Each constant equals the name of the field it describes. The setters use these strings as
	 * event property names and getAllFields lists them, so keep each constant in step with its
	 * field.
	 */
	static public interface Fields
	{
		public static final String COMMAND = "command";
		public static final String PARAMETERS = "parameters";
		public static final String COMMCELL_ID = "commcellId";
		public static final String JOB_ID = "jobId";
		public static final String DST_FOLDER = "dstFolder";
		public static final String FILE_NAME = "fileName";
		public static final String LINE_FORMAT = "lineFormat";
		public static final String FLAGS = "flags";
		public static final String ORDER_BY = "orderBy";
		public static final String CLIENT_FOCUS = "clientFocus";
		public static final String DELIM = "delim";
		public static final String META_DELIM = "metaDelim";
		public static final String ROW_DELIM = "rowDelim";
		public static final String WHERE_CLAUSE = "whereClause";
	}
	
	/**
	 * Assigns all fourteen arguments as given, without copying or events. Nulls stay null, so
	 * passing null for jobId leaves getJobId(false) returning null.
	 */
	public RemoteIndexingCmd(String command, String parameters, Integer commcellId, Long jobId, String dstFolder, String fileName, String lineFormat, Long flags, Integer orderBy, String clientFocus, String delim, String metaDelim, String rowDelim, String whereClause)
	{
		this.command = command;
		this.parameters = parameters;
		this.commcellId = commcellId;
		this.jobId = jobId;
		this.dstFolder = dstFolder;
		this.fileName = fileName;
		this.lineFormat = lineFormat;
		this.flags = flags;
		this.orderBy = orderBy;
		this.clientFocus = clientFocus;
		this.delim = delim;
		this.metaDelim = metaDelim;
		this.rowDelim = rowDelim;
		this.whereClause = whereClause;
	}
	
	public RemoteIndexingCmd()
	{
		super();
	}
	
	/**
	 * The source is passed to BaseMsg's copy constructor before the null check here, so a null
	 * argument reaches the base class as well. Non-null strings are rebuilt with new String and
	 * numbers with new wrappers of the same value. Null fields stay null, which keeps the source's
	 * unset state.
	 */
	public RemoteIndexingCmd(RemoteIndexingCmd objRemoteIndexingCmd)
	{
		super(objRemoteIndexingCmd);
		
		if (objRemoteIndexingCmd == null)
		{
			return;
		}
	
			// String command
		if (objRemoteIndexingCmd.command != null)
		{
			this.command = new String(objRemoteIndexingCmd.command);
		}
			// String parameters
		if (objRemoteIndexingCmd.parameters != null)
		{
			this.parameters = new String(objRemoteIndexingCmd.parameters);
		}
			// Integer commcellId
		if (objRemoteIndexingCmd.commcellId != null)
		{
			this.commcellId = new Integer(objRemoteIndexingCmd.commcellId.intValue());
		}
			// Long jobId
		if (objRemoteIndexingCmd.jobId != null)
		{
			this.jobId = new Long(objRemoteIndexingCmd.jobId.longValue());
		}
			// String dstFolder
		if (objRemoteIndexingCmd.dstFolder != null)
		{
			this.dstFolder = new String(objRemoteIndexingCmd.dstFolder);
		}
			// String fileName
		if (objRemoteIndexingCmd.fileName != null)
		{
			this.fileName = new String(objRemoteIndexingCmd.fileName);
		}
			// String lineFormat
		if (objRemoteIndexingCmd.lineFormat != null)
		{
			this.lineFormat = new String(objRemoteIndexingCmd.lineFormat);
		}
			// Long flags
		if (objRemoteIndexingCmd.flags != null)
		{
			this.flags = new Long(objRemoteIndexingCmd.flags.longValue());
		}
			// Integer orderBy
		if (objRemoteIndexingCmd.orderBy != null)
		{
			this.orderBy = new Integer(objRemoteIndexingCmd.orderBy.intValue());
		}
			// String clientFocus
		if (objRemoteIndexingCmd.clientFocus != null)
		{
			this.clientFocus = new String(objRemoteIndexingCmd.clientFocus);
		}
			// String delim
		if (objRemoteIndexingCmd.delim != null)
		{
			this.delim = new String(objRemoteIndexingCmd.delim);
		}
			// String metaDelim
		if (objRemoteIndexingCmd.metaDelim != null)
		{
			this.metaDelim = new String(objRemoteIndexingCmd.metaDelim);
		}
			// String rowDelim
		if (objRemoteIndexingCmd.rowDelim != null)
		{
			this.rowDelim = new String(objRemoteIndexingCmd.rowDelim);
		}
			// String whereClause
		if (objRemoteIndexingCmd.whereClause != null)
		{
			this.whereClause = new String(objRemoteIndexingCmd.whereClause);
		}
	}

	/**
	 * Given true, this delegates to getCommand(), which returns "" for an unset command and also
	 * stores it. Given false, it returns the field untouched, possibly null.
	 */
	public String getCommand(boolean bDefault)
	{
		if (bDefault)
		{
			return getCommand();
		}
		
		return command;
	}
	
	/**
	 * A null command becomes "" and is kept. No COMMAND event fires, because the field is written
	 * directly rather than through the setter.
	 */
	public String getCommand()
	{
		if (command == null)
		{
			command = "";
		}
		
		return command;
	}
	
	/**
	 * Null is accepted and restores the unset state. Listeners receive the old value, which may
	 * itself be null or a lazily stored default.
	 */
	public void setCommand(String command)
	{
		String oldValue = this.command;
		
		this.command = command;
		
		firePropertyChange(Fields.COMMAND, oldValue, this.command);
	}

	public String getParameters(boolean bDefault)
	{
		if (bDefault)
		{
			return getParameters();
		}
		
		return parameters;
	}
	
	public String getParameters()
	{
		if (parameters == null)
		{
			parameters = "";
		}
		
		return parameters;
	}
	
	public void setParameters(String parameters)
	{
		String oldValue = this.parameters;
		
		this.parameters = parameters;
		
		firePropertyChange(Fields.PARAMETERS, oldValue, this.parameters);
	}

	public Integer getCommcellId(boolean bDefault)
	{
		if (bDefault)
		{
			return getCommcellId();
		}
		
		return commcellId;
	}
	
	/**
	 * On a fresh object, getCommcellId(false) is null and getCommcellId() returns 0 and stores it.
	 * After that, getCommcellId(false) returns 0 as well.
	 */
	public int getCommcellId()
	{
		if (commcellId == null)
		{
			commcellId = 0;
		}
		
		return commcellId.intValue();
	}
	
	/**
	 * The primitive parameter lets this setter store any int but never null, so it cannot return
	 * the commcell id to the unset state.
	 */
	public void setCommcellId(int commcellId)
	{
		Integer oldValue = this.commcellId;
		
		this.commcellId = commcellId;
		
		firePropertyChange(Fields.COMMCELL_ID, oldValue, this.commcellId);
	}

	public Long getJobId(boolean bDefault)
	{
		if (bDefault)
		{
			return getJobId();
		}
		
		return jobId;
	}
	
	/**
	 * The same lazy pattern in long form: 0l is the long literal zero, so a null jobId becomes 0
	 * and stays.
	 */
	public long getJobId()
	{
		if (jobId == null)
		{
			jobId = 0l;
		}
		
		return jobId.longValue();
	}
	
	public void setJobId(long jobId)
	{
		Long oldValue = this.jobId;
		
		this.jobId = jobId;
		
		firePropertyChange(Fields.JOB_ID, oldValue, this.jobId);
	}

	public String getDstFolder(boolean bDefault)
	{
		if (bDefault)
		{
			return getDstFolder();
		}
		
		return dstFolder;
	}
	
	public String getDstFolder()
	{
		if (dstFolder == null)
		{
			dstFolder = "";
		}
		
		return dstFolder;
	}
	
	public void setDstFolder(String dstFolder)
	{
		String oldValue = this.dstFolder;
		
		this.dstFolder = dstFolder;
		
		firePropertyChange(Fields.DST_FOLDER, oldValue, this.dstFolder);
	}

	public String getFileName(boolean bDefault)
	{
		if (bDefault)
		{
			return getFileName();
		}
		
		return fileName;
	}
	
	public String getFileName()
	{
		if (fileName == null)
		{
			fileName = "";
		}
		
		return fileName;
	}
	
	public void setFileName(String fileName)
	{
		String oldValue = this.fileName;
		
		this.fileName = fileName;
		
		firePropertyChange(Fields.FILE_NAME, oldValue, this.fileName);
	}

	public String getLineFormat(boolean bDefault)
	{
		if (bDefault)
		{
			return getLineFormat();
		}
		
		return lineFormat;
	}
	
	public String getLineFormat()
	{
		if (lineFormat == null)
		{
			lineFormat = "";
		}
		
		return lineFormat;
	}
	
	public void setLineFormat(String lineFormat)
	{
		String oldValue = this.lineFormat;
		
		this.lineFormat = lineFormat;
		
		firePropertyChange(Fields.LINE_FORMAT, oldValue, this.lineFormat);
	}

	public Long getFlags(boolean bDefault)
	{
		if (bDefault)
		{
			return getFlags();
		}
		
		return flags;
	}
	
	/**
	 * Unset flags read as 0; the long is stored whole and is neither split nor checked here.
	 */
	public long getFlags()
	{
		if (flags == null)
		{
			flags = 0l;
		}
		
		return flags.longValue();
	}
	
	public void setFlags(long flags)
	{
		Long oldValue = this.flags;
		
		this.flags = flags;
		
		firePropertyChange(Fields.FLAGS, oldValue, this.flags);
	}

	public Integer getOrderBy(boolean bDefault)
	{
		if (bDefault)
		{
			return getOrderBy();
		}
		
		return orderBy;
	}
	
	/**
	 * Reads as 0 when unset; no range check is made on the ordering code.
	 */
	public int getOrderBy()
	{
		if (orderBy == null)
		{
			orderBy = 0;
		}
		
		return orderBy.intValue();
	}
	
	public void setOrderBy(int orderBy)
	{
		Integer oldValue = this.orderBy;
		
		this.orderBy = orderBy;
		
		firePropertyChange(Fields.ORDER_BY, oldValue, this.orderBy);
	}

	public String getClientFocus(boolean bDefault)
	{
		if (bDefault)
		{
			return getClientFocus();
		}
		
		return clientFocus;
	}
	
	public String getClientFocus()
	{
		if (clientFocus == null)
		{
			clientFocus = "";
		}
		
		return clientFocus;
	}
	
	public void setClientFocus(String clientFocus)
	{
		String oldValue = this.clientFocus;
		
		this.clientFocus = clientFocus;
		
		firePropertyChange(Fields.CLIENT_FOCUS, oldValue, this.clientFocus);
	}

	public String getDelim(boolean bDefault)
	{
		if (bDefault)
		{
			return getDelim();
		}
		
		return delim;
	}
	
	/**
	 * All three delimiter getters default to an empty string, so reading them on a fresh command
	 * gives three empty strings, not null.
	 */
	public String getDelim()
	{
		if (delim == null)
		{
			delim = "";
		}
		
		return delim;
	}
	
	public void setDelim(String delim)
	{
		String oldValue = this.delim;
		
		this.delim = delim;
		
		firePropertyChange(Fields.DELIM, oldValue, this.delim);
	}

	public String getMetaDelim(boolean bDefault)
	{
		if (bDefault)
		{
			return getMetaDelim();
		}
		
		return metaDelim;
	}
	
	public String getMetaDelim()
	{
		if (metaDelim == null)
		{
			metaDelim = "";
		}
		
		return metaDelim;
	}
	
	public void setMetaDelim(String metaDelim)
	{
		String oldValue = this.metaDelim;
		
		this.metaDelim = metaDelim;
		
		firePropertyChange(Fields.META_DELIM, oldValue, this.metaDelim);
	}

	public String getRowDelim(boolean bDefault)
	{
		if (bDefault)
		{
			return getRowDelim();
		}
		
		return rowDelim;
	}
	
	public String getRowDelim()
	{
		if (rowDelim == null)
		{
			rowDelim = "";
		}
		
		return rowDelim;
	}
	
	public void setRowDelim(String rowDelim)
	{
		String oldValue = this.rowDelim;
		
		this.rowDelim = rowDelim;
		
		firePropertyChange(Fields.ROW_DELIM, oldValue, this.rowDelim);
	}

	public String getWhereClause(boolean bDefault)
	{
		if (bDefault)
		{
			return getWhereClause();
		}
		
		return whereClause;
	}
	
	/**
	 * An unset where clause reads as an empty string. The text is stored as given and is neither
	 * parsed nor checked here.
	 */
	public String getWhereClause()
	{
		if (whereClause == null)
		{
			whereClause = "";
		}
		
		return whereClause;
	}
	
	public void setWhereClause(String whereClause)
	{
		String oldValue = this.whereClause;
		
		this.whereClause = whereClause;
		
		firePropertyChange(Fields.WHERE_CLAUSE, oldValue, this.whereClause);
	}

	/**
	 * Lists only the fourteen names declared in this class, none from BaseMsg, in declaration
	 * order, as a new list on each call.
	 */
	static public List<String> getAllFields()
	{
    	ArrayList<String> lstFieldList = new ArrayList<String>();
    	
    	lstFieldList.add(RemoteIndexingCmd.Fields.COMMAND);
    	lstFieldList.add(RemoteIndexingCmd.Fields.PARAMETERS);
    	lstFieldList.add(RemoteIndexingCmd.Fields.COMMCELL_ID);
    	lstFieldList.add(RemoteIndexingCmd.Fields.JOB_ID);
    	lstFieldList.add(RemoteIndexingCmd.Fields.DST_FOLDER);
    	lstFieldList.add(RemoteIndexingCmd.Fields.FILE_NAME);
    	lstFieldList.add(RemoteIndexingCmd.Fields.LINE_FORMAT);
    	lstFieldList.add(RemoteIndexingCmd.Fields.FLAGS);
    	lstFieldList.add(RemoteIndexingCmd.Fields.ORDER_BY);
    	lstFieldList.add(RemoteIndexingCmd.Fields.CLIENT_FOCUS);
    	lstFieldList.add(RemoteIndexingCmd.Fields.DELIM);
    	lstFieldList.add(RemoteIndexingCmd.Fields.META_DELIM);
    	lstFieldList.add(RemoteIndexingCmd.Fields.ROW_DELIM);
    	lstFieldList.add(RemoteIndexingCmd.Fields.WHERE_CLAUSE);
    	
		return lstFieldList;
	}
	
}
