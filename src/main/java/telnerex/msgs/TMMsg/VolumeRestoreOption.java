/*
 * Holds volume-level restore settings: a flag, a VolumeLevelRestoreType and a list of VM source
 * path strings. The flag follows the nullable-Boolean pattern and reads null as false. The type
 * and list getters return their fields unchanged, null included, and never create defaults. Each
 * setter fires a change event under the matching Fields name, and getAllFields returns those three
 * names.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import java.util.ArrayList;
import java.util.List;

public class VolumeRestoreOption extends Model{

	public static interface Fields {
		public static final String VOLUME_LEVE_RESTORE = "volumeLeveRestore";
		public static final String VOLUME_LEVEL_RESTORE_TYPE = "volumeLevelRestoreType";
		public static final String VM_SOURCE_PATH = "vmSourcePath";
	}

	protected Boolean volumeLeveRestore = null;

	protected VolumeLevelRestoreType volumeLevelRestoreType = null;

	protected List<String> vmSourcePath = null;

	public  VolumeRestoreOption(Boolean volumeLeveRestore, VolumeLevelRestoreType volumeLevelRestoreType, List<String> vmSourcePath) {
		this.volumeLeveRestore = volumeLeveRestore;
		this.volumeLevelRestoreType = volumeLevelRestoreType;
		this.vmSourcePath = vmSourcePath;
	}

	public  VolumeRestoreOption( )
	{
	}



	/**
	 * The restore type reference is shared with the source, while the path list is rebuilt as a
	 * new ArrayList of the same strings, so adding a path to the copy leaves the source list
	 * unchanged.
	 */
	public VolumeRestoreOption(VolumeRestoreOption obj)
	{
		if( obj == null ) {
			return;
		}

		if( obj.volumeLeveRestore != null )
			this.volumeLeveRestore = new Boolean(obj.volumeLeveRestore);
		if( obj.volumeLevelRestoreType != null )
			this.volumeLevelRestoreType = obj.volumeLevelRestoreType;
		if( obj.vmSourcePath != null )
			this.vmSourcePath = new ArrayList<String>(obj.vmSourcePath);
	}

	public Boolean getVolumeLeveRestore(boolean isLazy)
	{
		if( isLazy == true ) {
				return getVolumeLeveRestore();
		}
		
		return volumeLeveRestore;
	}

	
	public boolean getVolumeLeveRestore()
	{
		if( volumeLeveRestore == null )
			return false; 
		
		return volumeLeveRestore.booleanValue();
	}
	
	/**
	 * After this call the flag is never null again, because the primitive argument is boxed before
	 * it is stored.
	 */
	public void setVolumeLeveRestore(boolean volumeLeveRestore)
	{
		Boolean oldValue = this.volumeLeveRestore;
		this.volumeLeveRestore = new Boolean(volumeLeveRestore);
		firePropertyChange(Fields.VOLUME_LEVE_RESTORE, oldValue, this.volumeLeveRestore);
	}

	public VolumeLevelRestoreType getVolumeLevelRestoreType(boolean isLazy)
	{
		if( isLazy == true ) {
				return getVolumeLevelRestoreType();
		}
		
		return volumeLevelRestoreType;
	}

	
	public VolumeLevelRestoreType getVolumeLevelRestoreType()
	{
		if( volumeLevelRestoreType == null )
			return null; 
		
		return volumeLevelRestoreType;
	}
	
	public void setVolumeLevelRestoreType(VolumeLevelRestoreType volumeLevelRestoreType)
	{
		Object oldValue = this.volumeLevelRestoreType;
		this.volumeLevelRestoreType = volumeLevelRestoreType;
		firePropertyChange(Fields.VOLUME_LEVEL_RESTORE_TYPE, oldValue, this.volumeLevelRestoreType);
	}

	/**
	 * isLazy has no effect here because both branches give the raw list, so callers must be ready
	 * for null.
	 */
	public List<String> getVmSourcePath(boolean isLazy)
	{
		if( isLazy == true ) {
				return getVmSourcePath();
		}
		
		return vmSourcePath;
	}

	
	public List<String> getVmSourcePath()
	{
		if( vmSourcePath == null )
			return null; 
		
		return vmSourcePath;
	}
	
	/**
	 * Stores the caller's list itself; a null argument is allowed and clears the paths.
	 */
	public void setVmSourcePath(List<String> vmSourcePath)
	{
		Object oldValue = this.vmSourcePath;
		this.vmSourcePath = vmSourcePath;
		firePropertyChange(Fields.VM_SOURCE_PATH, oldValue, this.vmSourcePath);
	}

	public static List<String> getAllFields()
	{
		List<String> list = new ArrayList<String>();
		list.add(Fields.VOLUME_LEVE_RESTORE);
		list.add(Fields.VOLUME_LEVEL_RESTORE_TYPE);
		list.add(Fields.VM_SOURCE_PATH);
		return list; 
	}

}
