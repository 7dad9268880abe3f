/*
 * Carries the settings for saving an operation as a script: the target client, a path, an
 * overwrite flag, a run mode, credentials and a script owner choice. It extends the JGoodies
 * binding Model, so each setter reports old and new values to bound listeners. Raw getters called
 * with defaults=false may return null, while the defaulting getters create or pick a fallback and
 * keep it in the field.
 */
package telnerex.msgs.CvEntities;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.Text;

import java.util.ArrayList;
import java.util.List;

@Id (value=16648282)
@TagId (value=18)
@Externalise ()
public class SaveAsScript extends Model {
	@Text (text="Client")
	protected ClientEntity client;
	@Text (text="Path")
	protected String path;
	protected Boolean overWrite;
	protected RunMode mode;
	protected Credentials scriptCredentials;
	protected ScriptOwner scriptOwner;

	public SaveAsScript( ){
		client = null;
		path = null;
		overWrite = null;
		mode = null;
		scriptCredentials = null;
		scriptOwner = null;
	}

	/**
	 * Copy constructor
	 */
	public SaveAsScript( SaveAsScript old ){
		super();

		// A null source yields an object with every setting unset.
		if(old==null){
			return;
		}
		// Client and credentials are duplicated through their own copy constructors, so editing
		// the copy's nested objects leaves the source untouched.
		if (old.client!=null){ this.client = new ClientEntity(old.client); }
		if (old.path!=null){ this.path = new String(old.path); }
		if (old.overWrite!=null){ this.overWrite = new Boolean(old.overWrite); }
		// Mode and owner are enum constants, so sharing them is enough.
		this.mode = old.mode;
		if (old.scriptCredentials!=null){ this.scriptCredentials = new Credentials(old.scriptCredentials); }
		this.scriptOwner = old.scriptOwner;
	}


	/**
	 * client
	 */
	public ClientEntity getClient(boolean defaults) {
		if(defaults){
			return getClient();
		}

		return client;
	} 
	// A fresh empty ClientEntity is created and stored on first read, so repeated calls return the
	// same instance and edits made through it persist. No change event is sent.
	public ClientEntity getClient() { 
		if(client==null){
			client = new ClientEntity();
		}

		return client;
	} 
	public void setClient(ClientEntity value) {
		ClientEntity oldValue = this.client;
		this.client = value;
		firePropertyChange(Fields.CLIENT, oldValue, this.client);
	}

	/**
	 * path
	 */
	public String getPath(boolean defaults) {
		if(defaults){
			return getPath();
		}

		return path;
	} 
	public String getPath() { 
		if(path==null){
			path = "";
		}

		return path;
	} 
	public void setPath(String value) {
		String oldValue = this.path;
		this.path = value;
		firePropertyChange(Fields.PATH, oldValue, this.path);
	}

	/**
	 * overWrite
	 */
	public Boolean getOverWrite(boolean defaults) {
		if(defaults){
			return getOverWrite();
		}

		return overWrite;
	} 
	public boolean getOverWrite() { 
		if(overWrite==null){
			// An unset flag reads as false and is stored as Boolean false.
			overWrite = false;
		}

		return overWrite;
	} 
	// The argument is boxed, so listeners see a Boolean. Setting false on a never-read flag
	// reports null to false.
	public void setOverWrite(boolean value) {
		Boolean oldValue = this.overWrite;
		this.overWrite = value;
		firePropertyChange(Fields.OVER_WRITE, oldValue, this.overWrite);
	}

	/**
	 * mode
	 */
	public RunMode getMode(boolean defaults) {
		if(defaults){
			return getMode();
		}

		return mode;
	} 
	public RunMode getMode() { 
		if(mode==null){
			// An unset mode resolves to SYNCHRONOUS and stays in the field.
			mode = RunMode.SYNCHRONOUS;
		}

		return mode;
	} 
	public void setMode(RunMode value) {
		RunMode oldValue = this.mode;
		this.mode = value;
		firePropertyChange(Fields.MODE, oldValue, this.mode);
	}

	/**
	 * scriptCredentials
	 */
	public Credentials getScriptCredentials(boolean defaults) {
		if(defaults){
			return getScriptCredentials();
		}

		return scriptCredentials;
	} 
	public Credentials getScriptCredentials() { 
		if(scriptCredentials==null){
			scriptCredentials = new Credentials();
		}

		return scriptCredentials;
	} 
	public void setScriptCredentials(Credentials value) {
		Credentials oldValue = this.scriptCredentials;
		this.scriptCredentials = value;
		firePropertyChange(Fields.SCRIPT_CREDENTIALS, oldValue, this.scriptCredentials);
	}

	/**
	 * scriptOwner
	 */
	public ScriptOwner getScriptOwner(boolean defaults) {
		if(defaults){
			return getScriptOwner();
		}

		return scriptOwner;
	} 
	public ScriptOwner getScriptOwner() { 
		if(scriptOwner==null){
			// An unset owner falls back to USEDEFAULT, the constant whose value is 0.
			scriptOwner = ScriptOwner.USEDEFAULT;
		}

		return scriptOwner;
	} 
	public void setScriptOwner(ScriptOwner value) {
		ScriptOwner oldValue = this.scriptOwner;
		this.scriptOwner = value;
		firePropertyChange(Fields.SCRIPT_OWNER, oldValue, this.scriptOwner);
	}

	// Stores the given references as they are, without copying, so the caller and this object
	// share the client and credentials.
	public SaveAsScript( ClientEntity client, String path, Boolean overWrite, RunMode mode, Credentials scriptCredentials, ScriptOwner scriptOwner){
		this.client = client;
		this.path = path;
		this.overWrite = overWrite;
		this.mode = mode;
		this.scriptCredentials = scriptCredentials;
		this.scriptOwner = scriptOwner;
	}

	public interface Fields {
		String CLIENT = "client";			
		String PATH = "path";			
		String OVER_WRITE = "overWrite";			
		String MODE = "mode";			
		String SCRIPT_CREDENTIALS = "scriptCredentials";			
		String SCRIPT_OWNER = "scriptOwner";			
	}

	// Returns a new list of the six property names in Fields order.
	public static List<String> getAllFields(){
		List<String> fields = new ArrayList<String>();
		fields.add(Fields.CLIENT);
		fields.add(Fields.PATH);
		fields.add(Fields.OVER_WRITE);
		fields.add(Fields.MODE);
		fields.add(Fields.SCRIPT_CREDENTIALS);
		fields.add(Fields.SCRIPT_OWNER);
		return fields;
	}
}
