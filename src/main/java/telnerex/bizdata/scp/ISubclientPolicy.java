package telnerex.bizdata.scp;

import telnerex.bizdata.ICVObject;

/**
 * A subclient policy: a named set of subclient templates for one file system.
 */
public interface ISubclientPolicy extends ICVObject {

	public FileSystemType getFileSystemType();
}
