/*
 * Describes a script to run as an observable bean, with a client identifier, a path, an overwrite
 * code, a Unix flag, a RunMode, credentials and a UserPasswordCreation setting. Every field may be
 * null. The no-argument getters replace null with a stored default: 0, an empty string, 3, false,
 * SYNCHRONOUS, a new UserPassword or USEDEFAULT. The boolean getters given false return the raw
 * value, and setters publish old and new values under the Fields names.
 */
package telnerex.msgs.Common;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(4898027)
@TagId(20)
@Externalise
public class Script extends Model
{
	protected Integer clientId = null;
	protected String path = null;
	/**
	 * An unset overwrite code reads as 3 through getOverWrite(), not 0.
	 */
	protected Integer overWrite = null;
	protected Boolean bUnix = null;
	protected RunMode mode = null;
	protected UserPassword scriptCredentials = null;
	protected UserPasswordCreation userCreation = null;
	
	static public interface Fields
	{
		public static final String CLIENT_ID = "clientId";
		public static final String PATH = "path";
		public static final String OVER_WRITE = "overWrite";
		public static final String B_UNIX = "bUnix";
		public static final String MODE = "mode";
		public static final String SCRIPT_CREDENTIALS = "scriptCredentials";
		public static final String USER_CREATION = "userCreation";
	}
	
	public Script(Integer clientId, String path, Integer overWrite, Boolean bUnix, RunMode mode, UserPassword scriptCredentials, UserPasswordCreation userCreation)
	{
		this.clientId = clientId;
		this.path = path;
		this.overWrite = overWrite;
		this.bUnix = bUnix;
		this.mode = mode;
		this.scriptCredentials = scriptCredentials;
		this.userCreation = userCreation;
	}
	
	public Script()
	{
		super();
	}
	
	/**
	 * Non-null numbers, text and the Unix flag get new objects of equal value, and credentials go
	 * through UserPassword's copy constructor. Mode and userCreation are assigned directly, so
	 * both scripts hold the same references; for mode that is a single RunMode constant.
	 */
	public Script(Script objScript)
	{
		super();
		
		if (objScript == null)
		{
			return;
		}
	
			// Integer clientId
		if (objScript.clientId != null)
		{
			this.clientId = new Integer(objScript.clientId.intValue());
		}
			// String path
		if (objScript.path != null)
		{
			this.path = new String(objScript.path);
		}
			// Integer overWrite
		if (objScript.overWrite != null)
		{
			this.overWrite = new Integer(objScript.overWrite.intValue());
		}
			// Boolean bUnix
		if (objScript.bUnix != null)
		{
			this.bUnix = new Boolean(objScript.bUnix.booleanValue());
		}
			// RunMode mode
		this.mode = objScript.mode;
		
			// UserPassword scriptCredentials
		if (objScript.scriptCredentials != null)
		{
			this.scriptCredentials = new UserPassword(objScript.scriptCredentials);
		}
			// UserPasswordCreation userCreation
		this.userCreation = objScript.userCreation;
		
	}

	public Integer getClientId(boolean bDefault)
	{
		if (bDefault)
		{
			return getClientId();
		}
		
		return clientId;
	}
	
	public int getClientId()
	{
		if (clientId == null)
		{
			clientId = 0;
		}
		
		return clientId.intValue();
	}
	
	public void setClientId(int clientId)
	{
		Integer oldValue = this.clientId;
		
		this.clientId = clientId;
		
		firePropertyChange(Fields.CLIENT_ID, oldValue, this.clientId);
	}

	public String getPath(boolean bDefault)
	{
		if (bDefault)
		{
			return getPath();
		}
		
		return path;
	}
	
	public String getPath()
	{
		if (path == null)
		{
			path = "";
		}
		
		return path;
	}
	
	public void setPath(String path)
	{
		String oldValue = this.path;
		
		this.path = path;
		
		firePropertyChange(Fields.PATH, oldValue, this.path);
	}

	public Integer getOverWrite(boolean bDefault)
	{
		if (bDefault)
		{
			return getOverWrite();
		}
		
		return overWrite;
	}
	
	/**
	 * On a new Script, getOverWrite(false) is null and getOverWrite() returns 3 and stores it.
	 * After that, getOverWrite(false) returns 3.
	 */
	public int getOverWrite()
	{
		if (overWrite == null)
		{
			overWrite = 3;
		}
		
		return overWrite.intValue();
	}
	
	public void setOverWrite(int overWrite)
	{
		Integer oldValue = this.overWrite;
		
		this.overWrite = overWrite;
		
		firePropertyChange(Fields.OVER_WRITE, oldValue, this.overWrite);
	}

	public Boolean getBUnix(boolean bDefault)
	{
		if (bDefault)
		{
			return getBUnix();
		}
		
		return bUnix;
	}
	
	/**
	 * An unset flag is stored as false and read as false, without a B_UNIX event.
	 */
	public boolean getBUnix()
	{
		if (bUnix == null)
		{
			bUnix = false;
		}
		
		return bUnix.booleanValue();
	}
	
	public void setBUnix(boolean bUnix)
	{
		Boolean oldValue = this.bUnix;
		
		this.bUnix = bUnix;
		
		firePropertyChange(Fields.B_UNIX, oldValue, this.bUnix);
	}

	public RunMode getMode(boolean bDefault)
	{
		if (bDefault)
		{
			return getMode();
		}
		
		return mode;
	}
	
	/**
	 * An unset mode reads as RunMode.SYNCHRONOUS, code 2, not RunMode.NONE.
	 */
	public RunMode getMode()
	{
		if (mode == null)
		{
			mode = RunMode.SYNCHRONOUS;
		}
		
		return mode;
	}
	
	public void setMode(RunMode mode)
	{
		RunMode oldValue = this.mode;
		
		this.mode = mode;
		
		firePropertyChange(Fields.MODE, oldValue, this.mode);
	}

	public UserPassword getScriptCredentials(boolean bDefault)
	{
		if (bDefault)
		{
			return getScriptCredentials();
		}
		
		return scriptCredentials;
	}
	
	/**
	 * Creates and keeps an empty UserPassword when none is set, so changes made on the returned
	 * object stay with this script. Before this runs, getScriptCredentials(false) can still return
	 * null.
	 */
	public UserPassword getScriptCredentials()
	{
		if (scriptCredentials == null)
		{
			scriptCredentials = new UserPassword();
		}
		
		return scriptCredentials;
	}
	
	/**
	 * Null is accepted and clears the credentials; the next getScriptCredentials() then builds a
	 * new empty one.
	 */
	public void setScriptCredentials(UserPassword scriptCredentials)
	{
		UserPassword oldValue = this.scriptCredentials;
		
		this.scriptCredentials = scriptCredentials;
		
		firePropertyChange(Fields.SCRIPT_CREDENTIALS, oldValue, this.scriptCredentials);
	}

	public UserPasswordCreation getUserCreation(boolean bDefault)
	{
		if (bDefault)
		{
			return getUserCreation();
		}
		
		return userCreation;
	}
	
	/**
	 * An unset creation setting reads as UserPasswordCreation.USEDEFAULT and is kept, with no
	 * USER_CREATION event.
	 */
	public UserPasswordCreation getUserCreation()
	{
		if (userCreation == null)
		{
			userCreation = UserPasswordCreation.USEDEFAULT;
		}
		
		return userCreation;
	}
	
	public void setUserCreation(UserPasswordCreation userCreation)
	{
		UserPasswordCreation oldValue = this.userCreation;
		
		this.userCreation = userCreation;
		
		firePropertyChange(Fields.USER_CREATION, oldValue, this.userCreation);
	}

	/**
	 * Returns a new list of the seven property names on each call, in declaration order.
	 */
	static public List<String> getAllFields()
	{
    	ArrayList<String> lstFieldList = new ArrayList<String>();
    	
    	lstFieldList.add(Script.Fields.CLIENT_ID);
    	lstFieldList.add(Script.Fields.PATH);
    	lstFieldList.add(Script.Fields.OVER_WRITE);
    	lstFieldList.add(Script.Fields.B_UNIX);
    	lstFieldList.add(Script.Fields.MODE);
    	lstFieldList.add(Script.Fields.SCRIPT_CREDENTIALS);
    	lstFieldList.add(Script.Fields.USER_CREATION);
    	
		return lstFieldList;
	}
	
}
