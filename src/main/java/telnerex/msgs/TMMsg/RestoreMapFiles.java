/*
 * Holds map-file restore settings as a bindable bean: a use-map-file flag, the map file path, an
 * unmapped-files flag and a rename suffix. Each property has a raw getter with an init flag, a
 * defaulting getter that stores false or "" into a null field, and a setter that fires a change
 * named in Fields. getAllFields returns those names.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.Text;

@Id( 2268937 )
@TagId( 12 )
@Externalise
public class RestoreMapFiles
	extends Model
{
	@Text(text="Use map file")
	protected Boolean useMapFile = null;		
	@Text(text="Map File Path")
	protected String mapFilePath = null;		
	@Text(text="Restore unmapped files")
	protected Boolean restoreUnmappedFiles = null;		
	@Text(text="Rename all restore files with suffix")
	protected String renameFilesSuffix = null;		
		
	/**
	 * Arguments are assigned as given, nulls included, and no change events fire during
	 * construction.
	 */
	public RestoreMapFiles( Boolean useMapFile,  String mapFilePath,  Boolean restoreUnmappedFiles,  String renameFilesSuffix )
	{
		this.useMapFile = useMapFile;
		this.mapFilePath = mapFilePath;
		this.restoreUnmappedFiles = restoreUnmappedFiles;
		this.renameFilesSuffix = renameFilesSuffix;
	}

	public RestoreMapFiles()
	{
	}

	/**
	 * Copy constructor: a null source leaves every field unset.
	 */
	public RestoreMapFiles( RestoreMapFiles obj )
	{
		if ( obj == null )
			return;

		// Only set fields are copied, so a source field that is null stays null in the copy
		// instead of taking its default.
		if (obj.useMapFile != null)
			this.useMapFile = new Boolean( obj.useMapFile.booleanValue() );
		if (obj.mapFilePath != null)
			this.mapFilePath = new String( obj.mapFilePath );
		if (obj.restoreUnmappedFiles != null)
			this.restoreUnmappedFiles = new Boolean( obj.restoreUnmappedFiles.booleanValue() );
		if (obj.renameFilesSuffix != null)
			this.renameFilesSuffix = new String( obj.renameFilesSuffix );
	}


	/**
	 * With init false this returns null until a setter or getUseMapFile() has assigned the field.
	 */
	public Boolean getUseMapFile( boolean init ) 
	{
		if ( init )
			return getUseMapFile();
		return this.useMapFile;
	}
	
	public boolean getUseMapFile()
	{
		if (this.useMapFile == null)
			this.useMapFile = false;
		return this.useMapFile;
	}

	public void setUseMapFile( boolean useMapFile ) 
	{
		Object oldValue = this.useMapFile;
		this.useMapFile = useMapFile;
		// For example, after getUseMapFile() has stored false, setUseMapFile(false) passes false
		// and false; as with java.beans change support, no event then goes out.
		// setUseMapFile(true) sends false to true.
		firePropertyChange(Fields.USE_MAP_FILE, oldValue, this.useMapFile);
	}
	public String getMapFilePath( boolean init ) 
	{
		if ( init )
			return getMapFilePath();
		return this.mapFilePath;
	}
	
	public String getMapFilePath()
	{
		if (this.mapFilePath == null)
			this.mapFilePath = "";
		return this.mapFilePath;
	}

	/**
	 * Null is accepted; the next getMapFilePath() call then turns it into "".
	 */
	public void setMapFilePath( String mapFilePath ) 
	{
		Object oldValue = this.mapFilePath;
		this.mapFilePath = mapFilePath;
		firePropertyChange(Fields.MAP_FILE_PATH, oldValue, this.mapFilePath);
	}
	public Boolean getRestoreUnmappedFiles( boolean init ) 
	{
		if ( init )
			return getRestoreUnmappedFiles();
		return this.restoreUnmappedFiles;
	}
	
	public boolean getRestoreUnmappedFiles()
	{
		if (this.restoreUnmappedFiles == null)
			this.restoreUnmappedFiles = false;
		return this.restoreUnmappedFiles;
	}

	public void setRestoreUnmappedFiles( boolean restoreUnmappedFiles ) 
	{
		Object oldValue = this.restoreUnmappedFiles;
		this.restoreUnmappedFiles = restoreUnmappedFiles;
		firePropertyChange(Fields.RESTORE_UNMAPPED_FILES, oldValue, this.restoreUnmappedFiles);
	}
	public String getRenameFilesSuffix( boolean init ) 
	{
		if ( init )
			return getRenameFilesSuffix();
		return this.renameFilesSuffix;
	}
	
	public String getRenameFilesSuffix()
	{
		if (this.renameFilesSuffix == null)
			this.renameFilesSuffix = "";
		return this.renameFilesSuffix;
	}

	public void setRenameFilesSuffix( String renameFilesSuffix ) 
	{
		Object oldValue = this.renameFilesSuffix;
		this.renameFilesSuffix = renameFilesSuffix;
		firePropertyChange(Fields.RENAME_FILES_SUFFIX, oldValue, this.renameFilesSuffix);
	}

	public interface Fields
	{
		public static final String USE_MAP_FILE = "useMapFile";
		public static final String MAP_FILE_PATH = "mapFilePath";
		public static final String RESTORE_UNMAPPED_FILES = "restoreUnmappedFiles";
		public static final String RENAME_FILES_SUFFIX = "renameFilesSuffix";
	}
	
	/**
	 * A new list is built on each call with the four names in Fields order, so callers may change
	 * it without touching the class.
	 */
	public static java.util.List<String>getAllFields()
	{
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add( Fields.USE_MAP_FILE );
		list.add( Fields.MAP_FILE_PATH );
		list.add( Fields.RESTORE_UNMAPPED_FILES );
		list.add( Fields.RENAME_FILES_SUFFIX );
		return list;
	}

}
