package telnerex.mediamanagement.treenode;

import telnerex.net.EqualIdNameItem;
import telnerex.net.IdNameItem;

import java.util.Observable;
import java.util.Vector;

/**
 *  This is a place holder class that implements another
 *  class when Media Management is being used.
 */
public class SpareMediaGroupNode extends MediaGroupNode
{
	Vector barCodePatternList;

	/**
	 * Fourteen flags, with entries 1, 9 and 10 set; getMenuState does not return this array.
	 */
	static boolean[] menuState = new boolean[]{
		false, true, false, false, false, false,
		false, false, false, true, true,  false,
		false, false,};

	private static final String IMPORT_MEDIA = null;

	private static final String MOVE_MEDIA = null;

	private static final String[] popupStrings2 = null;

	private static final String[] popupStrings = null;

	private static final String[] popupStrings3 = null;

	private static final String[] popupStrings4 = null;

	private static final String[] shelfPopupStrings = null;

	private static final String[] shelfNoDelPopupStrings = null;/*no delete of media group is allowed*/

	/**
	 * The priority bits 1, 2 and 4 together make MASK (7). The selection flags 8 and 16 lie above
	 * it, so one int can hold both. Example: HIGH | SELECT_LEAST_USED = 20, and 20 & MASK = 4.
	 */
	public static final int MMS2_SPAREGROUP_PRIORITY_LOW = 1;

	public static final int MMS2_SPAREGROUP_PRIORITY_MEDIUM = 2;

	public static final int MMS2_SPAREGROUP_PRIORITY_HIGH = 4;

	public static final int MMS2_SPAREGROUP_PRIORITY_MASK = 7;

	public static final int MMS2_SPAREGROUP_SELECT_MOST_USED = 8;

	public static final int MMS2_SPAREGROUP_SELECT_LEAST_USED = 16;

	public SpareMediaGroupNode(	   int p_libraryType,
	                               boolean p_isRSMContolled,boolean p_isShelfGroup,
	                               LibraryNode library)
	{
		// Passes a new IdNameItem so that both constructors share the one super call.
		this(new IdNameItem(), p_libraryType, p_isRSMContolled,p_isShelfGroup,library);
	}

	public SpareMediaGroupNode(IdNameItem spgId, int p_libraryType,
	                           boolean p_isRSMContolled,
	                           boolean  p_isShelfGroup,
	                           LibraryNode library)
	{
		super(spgId.getName(), p_libraryType, p_isRSMContolled, true,p_isShelfGroup);
	}

	/**
	 * Synchronized on this node, as are loadBarcodePatterns, menuAction, loadProperties and
	 * refresh, so these calls never run at the same time on one node.
	 */
	public synchronized Vector getBarCodePatternList()
	{
		return null;
	}

	public int getNMedia()
	{
		return 0;
	}

	public void setNMedia(int value)
	{
	}

	public int getLowWaterMark()
	{
		return 0;
	}

	public void setLowWaterMark(int value)
	{
	}

	public int getHighWaterMark()
	{
		return 0;
	}

	public void setHighWaterMark(int value)
	{
	}

	public void setAttributes(int attr)
	{
	}

	public int getAttributes()
	{
		return 0;
	}

	public boolean isDefault()
	{
		return false;
	}

	public void setDefault(boolean value)
	{
	}

	public void addMediaType(IdNameItem mediaType)
	{
	}

	public Vector getMediaTypes()
	{
		return null;
	}

	public void addCleaningMediaType(IdNameItem clnMediaType)
	{
	}

	public Vector getCleaningMediaTypes()
	{
		return null;
	}

	/**
	 * Final, so subclasses cannot override it.
	 */
	public final EqualIdNameItem getDefaultMediaType()
	{
		return null;
	}

	/**
	 * is blind spare media group.
	 */
	public boolean isBlind()
	{
		return false;
	}

	public boolean[] getMenuState()
	{
		// Each call returns a new zero-length array, never the shared static menuState, so
		// changing the result cannot affect other nodes.
		return new boolean[0];
	}

	@Override
	public String[] getPopupStrings()
	{
		// Returns an empty array rather than null, so callers can loop over it without a null
		// check.
		return new String[0];
	}

	@Override
	public String getDefaultString()
	{
		return null;
	}

	public void showMoveMediaDialog()
	{
	}

	public void showSMGExportMediaDialog()
	{
	}

	public void showPreallocateMediaDialog()
	{
	}

	public synchronized void loadBarcodePatterns()
	{
	}

	/**
	 * For handling commands through the popup menu.
	 */
	@Override
	public synchronized void menuAction(String command)
	{
	}

	public void enterBarcodes()
	{
	}

	public void specifyRange()
	{
	}

	public String getName()
	{
		return null;
	}

	public void setName(String p_name)
	{
	}

	/**
	 * Public method to set the id of the SpareMediaGroup.
	 */
	public void setId(int p_id)
	{
	}

	/**
	 * 	Put new temp low waterMark in the storage.
	 */
	public void holdTempLowWaterMark(int value)
	{
	}

	/**
	 * Put new temp high WaterMark in the storage.
	 */
	public void holdTempHighWaterMark(int value)
	{
	}

	/**
	 *  Commit temp low WaterMark in the storage
	 */
	public void commitTempLowWaterMark()
	{
	}

	/**
	 * Commit temp high WaterMark in the storage
	 */
	public void commitTempHighWaterMark()
	{
	}

	/**
	 * Reads Data from property file
	 */
	@Override
	public synchronized void loadProperties()
	{
	}

	/**
	 * Obtains the data from the server and stores the retrieved information in the local
	 * instance variables.
	 */
	@Override
	public void loadFromServer()
	{
	}

	public int getMode()
	{
		return 0;
	}

	public void setMode(int value)
	{
	}

	@Override
	public void update(Observable messageQueue, Object message)
	{
	}

	/**
	 * Synchronize sub-branches in left tree and right view panel.
	 * For Library/Scratch tool bar
	 */
	@Override
	public synchronized void refresh(Object obj)
	{
	}

	@Override
	public void setShelfGroup(boolean val)
	{
	}

	@Override
	public boolean isShelfGroup()
	{
		return false;
	}

	@Override
	public String getKeyColumnName()
	{
		return null;
	}
}
