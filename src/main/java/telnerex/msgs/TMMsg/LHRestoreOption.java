/*
 * Carries a download id and a download GUID string as a bindable bean whose setters announce
 * changes through the JGoodies Model property-change support. An unset id reads as 0 from the
 * plain getter, which stores that 0. The GUID getter never supplies a default, so both of its
 * overloads may return null.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
import java.util.List;

public class LHRestoreOption extends Model {
	public static interface Fields{
		public static final String DOWN_LOAD_ID="downLoadId";
		public static final String DOWN_LOAD_GUID="downLoadGuid";
	}
	protected Long downLoadId=null;
	protected String downLoadGuid=null;
	public LHRestoreOption(Long downLoadId, String downLoadGuid) {
		this.downLoadId=downLoadId;
		this.downLoadGuid=downLoadGuid;
	}
	public LHRestoreOption() {
		
	}
	/**
	 * Both values are wrapped in new objects, and a null source leaves both fields null.
	 */
	public LHRestoreOption(LHRestoreOption obj) {
		if(obj==null){
			return;
		}
		if(obj.downLoadId!=null){
			this.downLoadId=new Long(obj.downLoadId);
		}
		if(obj.downLoadGuid!=null){
			this.downLoadGuid=new String(obj.downLoadGuid);
		}
	}
	public Long getDownLoadId(boolean instantiate){
		if(instantiate){
			return this.getDownLoadId();
		}
		return downLoadId;
	}
	public long getDownLoadId(){
		if(this.downLoadId==null){
			this.downLoadId=new Long(0);
		}
		return downLoadId;
	}
	/**
	 * The parameter is a primitive, so this setter can never make the id unset again.
	 */
	public void setDownLoadId(long downLoadId) {
		Object oldValue=this.downLoadId;
		this.downLoadId=downLoadId;
		firePropertyChange (Fields.DOWN_LOAD_ID, oldValue, this.downLoadId);
	}

	public String getDownLoadGuid(boolean instantiate){
		if(instantiate){
			return this.getDownLoadGuid();
		}
		return downLoadGuid;
	}
	public String getDownLoadGuid(){
		return downLoadGuid;
	}
	public void setDownLoadGuid(String downLoadGuid) {
		Object oldValue=this.downLoadGuid;
		this.downLoadGuid=downLoadGuid;
		firePropertyChange (Fields.DOWN_LOAD_GUID, oldValue, this.downLoadGuid);
	}

	public static List<String> getAllFields() {
		ArrayList<String> list=new ArrayList<String>();
		list.add("downLoadId");
		list.add("downLoadGuid");
		return list;
	}
}
