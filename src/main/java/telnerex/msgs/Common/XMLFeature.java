/*
 * Holds seven nullable settings as a bean whose setters report changes through the JGoodies Model
 * property-change support it inherits. Each setting has three accessors. The getter with a flag
 * returns the raw field, possibly null, when passed false, and otherwise calls the plain getter.
 * The plain getter replaces null with a default (false, 0, an empty string or a new object),
 * stores it and returns it. The setter fires an event under the matching name in Fields. The copy
 * constructor copies the nested SessionInfo and Script through their own copy constructors.
 */
package telnerex.msgs.Common;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(8956671)
@TagId(20)
public class XMLFeature extends Model {

	/**
	 * A null field means the value was never set; the plain getters turn null into a stored
	 * default.
	 */
	protected Boolean saveAsCript = null;

	protected RemoteOperationType operation = null;

	protected Integer uniqueConnectionId = null;

	protected SessionInfo sessionInfo = null;

	protected Script script = null;

	protected String spName = null;

	protected Boolean summaryInfo = null;

	/**
	 * Stores each argument as given, nulls included, without copying and without firing events.
	 */
	public XMLFeature(Boolean saveAsCript, RemoteOperationType operation, Integer uniqueConnectionId, SessionInfo sessionInfo, Script script, String spName, Boolean summaryInfo ) {
		this.saveAsCript = saveAsCript;
		this.operation = operation;
		this.uniqueConnectionId = uniqueConnectionId;
		this.sessionInfo = sessionInfo;
		this.script = script;
		this.spName = spName;
		this.summaryInfo = summaryInfo;
	}

	public XMLFeature() {
	}

	/**
	 * A null source leaves every field null, the same as the no-argument constructor.
	 */
	public XMLFeature(XMLFeature obj) {
		if(obj == null) {
			return;
		}
		if(obj.saveAsCript != null) this.saveAsCript = new Boolean(obj.saveAsCript.booleanValue());
		// Copied by reference, unlike the other fields, which are rebuilt or copied through
		// constructors.
		this.operation = obj.operation;
		if(obj.uniqueConnectionId != null) this.uniqueConnectionId = new Integer(obj.uniqueConnectionId.intValue());
		if(obj.sessionInfo != null) this.sessionInfo = new SessionInfo(obj.sessionInfo);
		if(obj.script != null) this.script = new Script(obj.script);
		if(obj.spName != null) this.spName = new String(obj.spName);
		if(obj.summaryInfo != null) this.summaryInfo = new Boolean(obj.summaryInfo.booleanValue());
	}

	/**
	 * Passing false lets a caller tell "unset" (null) apart from a real false; passing true
	 * applies the default.
	 */
	public java.lang.Boolean getSaveAsCript( boolean defaultValue ) {
		if( defaultValue ) {
			return getSaveAsCript();
		} else {
			return this.saveAsCript;
		}
	}

	/**
	 * The default is written into the field without firing an event, so a later
	 * getSaveAsCript(false) returns false instead of null.
	 */
	public boolean getSaveAsCript() {
		if(this.saveAsCript == null) {
			this.saveAsCript = false;
		}
		return this.saveAsCript.booleanValue();
	}

	public void setSaveAsCript( boolean value ) {
		java.lang.Boolean oldValue = this.saveAsCript;
		this.saveAsCript = value;
		// oldValue can be null, so the first call fires an event even when the value is false.
		firePropertyChange(Fields.SAVE_AS_CRIPT, oldValue, this.saveAsCript);
	}

	public RemoteOperationType getOperation( boolean defaultValue ) {
		if( defaultValue ) {
			return getOperation();
		} else {
			return this.operation;
		}
	}

	/**
	 * Unlike the other plain getters this has no default, so it and getOperation(true) both return
	 * null while the value is unset.
	 */
	public RemoteOperationType getOperation() {
		return this.operation;
	}

	public void setOperation( RemoteOperationType value ) {
		RemoteOperationType oldValue = this.operation;
		this.operation = value;
		firePropertyChange(Fields.OPERATION, oldValue, this.operation);
	}

	public java.lang.Integer getUniqueConnectionId( boolean defaultValue ) {
		if( defaultValue ) {
			return getUniqueConnectionId();
		} else {
			return this.uniqueConnectionId;
		}
	}

	public int getUniqueConnectionId() {
		if(this.uniqueConnectionId == null) {
			this.uniqueConnectionId = 0;
		}
		return this.uniqueConnectionId.intValue();
	}

	public void setUniqueConnectionId( int value ) {
		java.lang.Integer oldValue = this.uniqueConnectionId;
		this.uniqueConnectionId = value;
		firePropertyChange(Fields.UNIQUE_CONNECTION_ID, oldValue, this.uniqueConnectionId);
	}

	public SessionInfo getSessionInfo( boolean defaultValue ) {
		if( defaultValue ) {
			return getSessionInfo();
		} else {
			return this.sessionInfo;
		}
	}

	/**
	 * The lazily created SessionInfo is stored, so repeated calls return the same instance, and no
	 * event is fired when it is created.
	 */
	public SessionInfo getSessionInfo() {
		if(this.sessionInfo == null) {
			this.sessionInfo = new SessionInfo();
		}
		return this.sessionInfo;
	}

	public void setSessionInfo( SessionInfo value ) {
		SessionInfo oldValue = this.sessionInfo;
		this.sessionInfo = value;
		firePropertyChange(Fields.SESSION_INFO, oldValue, this.sessionInfo);
	}

	public Script getScript( boolean defaultValue ) {
		if( defaultValue ) {
			return getScript();
		} else {
			return this.script;
		}
	}

	/**
	 * Same lazy pattern as getSessionInfo: one stored Script is shared by all later calls.
	 */
	public Script getScript() {
		if(this.script == null) {
			this.script = new Script();
		}
		return this.script;
	}

	public void setScript( Script value ) {
		Script oldValue = this.script;
		this.script = value;
		firePropertyChange(Fields.SCRIPT, oldValue, this.script);
	}

	public java.lang.String getSpName( boolean defaultValue ) {
		if( defaultValue ) {
			return getSpName();
		} else {
			return this.spName;
		}
	}

	public String getSpName() {
		if(this.spName == null) {
			this.spName = "";
		}
		return this.spName;
	}

	/**
	 * Accepts null; a later getSpName() stores and returns "" in its place.
	 */
	public void setSpName( String value ) {
		java.lang.String oldValue = this.spName;
		this.spName = value;
		firePropertyChange(Fields.SP_NAME, oldValue, this.spName);
	}

	public java.lang.Boolean getSummaryInfo( boolean defaultValue ) {
		if( defaultValue ) {
			return getSummaryInfo();
		} else {
			return this.summaryInfo;
		}
	}

	public boolean getSummaryInfo() {
		if(this.summaryInfo == null) {
			this.summaryInfo = false;
		}
		return this.summaryInfo.booleanValue();
	}

	public void setSummaryInfo( boolean value ) {
		java.lang.Boolean oldValue = this.summaryInfo;
		this.summaryInfo = value;
		firePropertyChange(Fields.SUMMARY_INFO, oldValue, this.summaryInfo);
	}

	/**
	 * These strings are the property names passed to firePropertyChange, so listeners must
	 * register with exactly these values.
	 */
	public static interface Fields {
		public final static String SAVE_AS_CRIPT = "saveAsCript";
		public final static String OPERATION = "operation";
		public final static String UNIQUE_CONNECTION_ID = "uniqueConnectionId";
		public final static String SESSION_INFO = "sessionInfo";
		public final static String SCRIPT = "script";
		public final static String SP_NAME = "spName";
		public final static String SUMMARY_INFO = "summaryInfo";
	}

	/**
	 * Builds a new mutable list on each call, in the order the fields are declared.
	 */
	public static List< String > getAllFields() {
		List< String > fields = new ArrayList< String >();
		fields.add(Fields.SAVE_AS_CRIPT);
		fields.add(Fields.OPERATION);
		fields.add(Fields.UNIQUE_CONNECTION_ID);
		fields.add(Fields.SESSION_INFO);
		fields.add(Fields.SCRIPT);
		fields.add(Fields.SP_NAME);
		fields.add(Fields.SUMMARY_INFO);
		return fields;
	}
}
