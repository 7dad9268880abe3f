/*
 * Holds restore options for a virtual server: a disk-level option object, three browse flags, a
 * server name and a UserPassword. Unlike TaskInfo, the object getters never create defaults:
 * getDiskLevelVMRestoreOption(), getEsxServer() and getUserPassword() return the field as it is,
 * null included, so isLazy makes no difference for them. The Boolean flags follow the VOLRstOption
 * pattern: nullable storage, a primitive getter that reads null as false, and a primitive setter
 * that always stores a value and fires a change event.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

public class VirtualServerRestoreOption extends Model{

	public static interface Fields {
		public static final String DISK_LEVEL_VMRESTORE_OPTION = "diskLevelVMRestoreOption";
		public static final String IS_FILE_BROWSE = "isFileBrowse";
		public static final String IS_DISK_BROWSE = "isDiskBrowse";
		public static final String IS_VOLUME_BROWSE = "isVolumeBrowse";
		public static final String ESX_SERVER = "esxServer";
		public static final String USER_PASSWORD = "userPassword";
	}

	protected DiskLevelVMRestoreOption diskLevelVMRestoreOption = null;

	protected Boolean isFileBrowse = null;

	protected Boolean isDiskBrowse = null;

	protected Boolean isVolumeBrowse = null;

	protected String esxServer = null;

	protected UserPassword userPassword = null;

	/**
	 * Stores each argument as given; a null Boolean is later reported as false by the primitive
	 * getters.
	 */
	public  VirtualServerRestoreOption(DiskLevelVMRestoreOption diskLevelVMRestoreOption, Boolean isFileBrowse, Boolean isDiskBrowse, Boolean isVolumeBrowse, String esxServer, UserPassword userPassword) {
		this.diskLevelVMRestoreOption = diskLevelVMRestoreOption;
		this.isFileBrowse = isFileBrowse;
		this.isDiskBrowse = isDiskBrowse;
		this.isVolumeBrowse = isVolumeBrowse;
		this.esxServer = esxServer;
		this.userPassword = userPassword;
	}

	public  VirtualServerRestoreOption( )
	{
	}



	/**
	 * A null source leaves all fields null. The option object and UserPassword go through their
	 * own copy constructors, while the flags and the server string are rewrapped with equal
	 * values.
	 */
	public VirtualServerRestoreOption(VirtualServerRestoreOption obj)
	{
		if( obj == null ) {
			return;
		}

		if( obj.diskLevelVMRestoreOption != null )
			this.diskLevelVMRestoreOption = new DiskLevelVMRestoreOption(obj.diskLevelVMRestoreOption);
		if( obj.isFileBrowse != null )
			this.isFileBrowse = new Boolean(obj.isFileBrowse);
		if( obj.isDiskBrowse != null )
			this.isDiskBrowse = new Boolean(obj.isDiskBrowse);
		if( obj.isVolumeBrowse != null )
			this.isVolumeBrowse = new Boolean(obj.isVolumeBrowse);
		if( obj.esxServer != null )
			this.esxServer = new String(obj.esxServer);
		if( obj.userPassword != null )
			this.userPassword = new UserPassword(obj.userPassword);
	}

	public DiskLevelVMRestoreOption getDiskLevelVMRestoreOption(boolean isLazy)
	{
		if( isLazy == true ) {
				return getDiskLevelVMRestoreOption();
		}
		
		return diskLevelVMRestoreOption;
	}

	
	/**
	 * The null branch returns the same null the field holds, so this is a plain read and callers
	 * must handle null themselves.
	 */
	public DiskLevelVMRestoreOption getDiskLevelVMRestoreOption()
	{
		if( diskLevelVMRestoreOption == null )
			return null; 
		
		return diskLevelVMRestoreOption;
	}
	
	public void setDiskLevelVMRestoreOption(DiskLevelVMRestoreOption diskLevelVMRestoreOption)
	{
		Object oldValue = this.diskLevelVMRestoreOption;
		this.diskLevelVMRestoreOption = diskLevelVMRestoreOption;
		firePropertyChange(Fields.DISK_LEVEL_VMRESTORE_OPTION, oldValue, this.diskLevelVMRestoreOption);
	}

	/**
	 * With isLazy true, an unset flag comes back as a boxed false rather than null, so only isLazy
	 * false shows whether the flag was ever set.
	 */
	public Boolean getIsFileBrowse(boolean isLazy)
	{
		if( isLazy == true ) {
				return getIsFileBrowse();
		}
		
		return isFileBrowse;
	}

	
	public boolean getIsFileBrowse()
	{
		if( isFileBrowse == null )
			return false; 
		
		return isFileBrowse.booleanValue();
	}
	
	/**
	 * On the first call the event goes from null to the new value. From then on the flag cannot
	 * return to null through any setter.
	 */
	public void setIsFileBrowse(boolean isFileBrowse)
	{
		Boolean oldValue = this.isFileBrowse;
		this.isFileBrowse = new Boolean(isFileBrowse);
		firePropertyChange(Fields.IS_FILE_BROWSE, oldValue, this.isFileBrowse);
	}

	public Boolean getIsDiskBrowse(boolean isLazy)
	{
		if( isLazy == true ) {
				return getIsDiskBrowse();
		}
		
		return isDiskBrowse;
	}

	
	public boolean getIsDiskBrowse()
	{
		if( isDiskBrowse == null )
			return false; 
		
		return isDiskBrowse.booleanValue();
	}
	
	public void setIsDiskBrowse(boolean isDiskBrowse)
	{
		Boolean oldValue = this.isDiskBrowse;
		this.isDiskBrowse = new Boolean(isDiskBrowse);
		firePropertyChange(Fields.IS_DISK_BROWSE, oldValue, this.isDiskBrowse);
	}

	public Boolean getIsVolumeBrowse(boolean isLazy)
	{
		if( isLazy == true ) {
				return getIsVolumeBrowse();
		}
		
		return isVolumeBrowse;
	}

	
	public boolean getIsVolumeBrowse()
	{
		if( isVolumeBrowse == null )
			return false; 
		
		return isVolumeBrowse.booleanValue();
	}
	
	public void setIsVolumeBrowse(boolean isVolumeBrowse)
	{
		Boolean oldValue = this.isVolumeBrowse;
		this.isVolumeBrowse = new Boolean(isVolumeBrowse);
		firePropertyChange(Fields.IS_VOLUME_BROWSE, oldValue, this.isVolumeBrowse);
	}

	public String getEsxServer(boolean isLazy)
	{
		if( isLazy == true ) {
				return getEsxServer();
		}
		
		return esxServer;
	}

	
	public String getEsxServer()
	{
		if( esxServer == null )
			return null; 
		
		return esxServer;
	}
	
	/**
	 * Unlike the flag setters, this accepts null and stores it, which returns the server name to
	 * its unset state.
	 */
	public void setEsxServer(String esxServer)
	{
		Object oldValue = this.esxServer;
		this.esxServer = esxServer;
		firePropertyChange(Fields.ESX_SERVER, oldValue, this.esxServer);
	}

	public UserPassword getUserPassword(boolean isLazy)
	{
		if( isLazy == true ) {
				return getUserPassword();
		}
		
		return userPassword;
	}

	
	public UserPassword getUserPassword()
	{
		if( userPassword == null )
			return null; 
		
		return userPassword;
	}
	
	/**
	 * Keeps the caller's UserPassword instance, so later changes made to that object show here
	 * without an event.
	 */
	public void setUserPassword(UserPassword userPassword)
	{
		Object oldValue = this.userPassword;
		this.userPassword = userPassword;
		firePropertyChange(Fields.USER_PASSWORD, oldValue, this.userPassword);
	}

	/**
	 * Returns a fresh list of the six names in declaration order.
	 */
	public static List<String> getAllFields()
	{
		List<String> list = new ArrayList<String>();
		list.add(Fields.DISK_LEVEL_VMRESTORE_OPTION);
		list.add(Fields.IS_FILE_BROWSE);
		list.add(Fields.IS_DISK_BROWSE);
		list.add(Fields.IS_VOLUME_BROWSE);
		list.add(Fields.ESX_SERVER);
		list.add(Fields.USER_PASSWORD);
		return list; 
	}

}
