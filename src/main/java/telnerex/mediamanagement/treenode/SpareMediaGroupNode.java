/*
 * Holds one spare media group in the media management tree: its media count, watermarks,
 * attributes, mode, default flag and media types, plus the popup menu it offers. Popup commands
 * reach menuAction, which opens the move dialog, deletes the group or shows the properties form.
 * Deleting and saving properties both go through control, which hands a Sender to the owning
 * LibraryNode and yields false when no library node is set. Watermarks keep a committed and a
 * pending copy: the setters write both, holdTemp writes only the pending one, and commitTemp
 * copies pending into committed.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.Utilities;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.AbstractGUIServer;
import telnerex.net.EqualIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

import java.util.Observable;
import java.util.Vector;

/**
 *  This is a place holder class that implements another
 *  class when Media Management is being used.
 */
public class SpareMediaGroupNode extends MediaGroupNode
{
	/**
	 * Read through getBarCodePatternList, which returns a fresh empty Vector while this is null,
	 * so callers always get a list; adding to that fresh list does not change this field.
	 */
	Vector barCodePatternList;

	private int nMedia;
	private int lowWaterMark;
	private int highWaterMark;
	/**
	 * Pending watermark values, set by holdTemp and copied into the committed fields only by the
	 * matching commitTemp call.
	 */
	private int tempLowWaterMark;
	private int tempHighWaterMark;
	private int attributes;
	private int mode;
	private boolean defaultGroup;
	private boolean shelfGroup;
	private final Vector mediaTypes = new Vector();
	private final Vector cleaningMediaTypes = new Vector();

	static boolean[] menuState = new boolean[]{
		false, true, false, false, false, false,
		false, false, false, true, true,  false,
		false, false,};

	private static final String IMPORT_MEDIA = null;

	private static final String MOVE_MEDIA = CVResourceBundle.getStringBank("TreenodeS", "Move_Media");

	private static final String[] popupStrings2 = null;

	/**
	 * menuAction compares the chosen entry with equals, so MOVE_MEDIA, Utilities.DELETE and
	 * Utilities.PROPERTIES each match one of its branches.
	 */
	private static final String[] popupStrings = {
		MOVE_MEDIA,
		"",
		Utilities.DELETE,
		"",
		Utilities.PROPERTIES,
	};

	private static final String[] popupStrings3 = null;

	private static final String[] popupStrings4 = null;

	private static final String[] shelfPopupStrings = null;

	private static final String[] shelfNoDelPopupStrings = null;/*no delete of media group is allowed*/

	/**
	 * The three priorities are single bits (1, 2, 4) that together make up the mask 7; the
	 * selection values 8 and 16 lie outside that mask.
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
		// With a new IdNameItem the node takes its name and id from that item's defaults until
		// setName and setId are called.
		this(new IdNameItem(), p_libraryType, p_isRSMContolled,p_isShelfGroup,library);
	}

	public SpareMediaGroupNode(IdNameItem spgId, int p_libraryType,
	                           boolean p_isRSMContolled,
	                           boolean  p_isShelfGroup,
	                           LibraryNode library)
	{
    super(spgId.getName(), p_libraryType, p_isRSMContolled, true,p_isShelfGroup);
    setId(spgId.getId());
    shelfGroup = p_isShelfGroup;
    setLibraryNode(library);
}

	public synchronized Vector getBarCodePatternList()
	{
	    return barCodePatternList == null ? new Vector() : barCodePatternList;
	}

	public int getNMedia()
	{
	    return nMedia;
	}

	public void setNMedia(int value)
	{
	    nMedia = value;
	}

	public int getLowWaterMark()
	{
	    return lowWaterMark;
	}

	public void setLowWaterMark(int value)
	{
	    lowWaterMark = value;
	    // Writing the pending value as well means a later commitTempLowWaterMark cannot bring back
	    // an older held value.
	    tempLowWaterMark = value;
	}

	public int getHighWaterMark()
	{
	    return highWaterMark;
	}

	public void setHighWaterMark(int value)
	{
	    highWaterMark = value;
	    tempHighWaterMark = value;
	}

	public void setAttributes(int attr)
	{
	    attributes = attr;
	}

	public int getAttributes()
	{
	    return attributes;
	}

	public boolean isDefault()
	{
	    return defaultGroup;
	}

	public void setDefault(boolean value)
	{
	    defaultGroup = value;
	}

	public void addMediaType(IdNameItem mediaType)
	{
	    mediaTypes.addElement(mediaType);
	}

	public Vector getMediaTypes()
	{
	    return mediaTypes;
	}

	public void addCleaningMediaType(IdNameItem clnMediaType)
	{
	    cleaningMediaTypes.addElement(clnMediaType);
	}

	public Vector getCleaningMediaTypes()
	{
	    return cleaningMediaTypes;
	}

	public final EqualIdNameItem getDefaultMediaType()
	{
	    // With no media types of its own, the group falls back to its library's default type, or
	    // null when no library node is set.
	    if (mediaTypes.isEmpty())
	    	return getLibraryNode() == null ? null : getLibraryNode().getDefaultMediaType();
	    IdNameItem type = (IdNameItem) mediaTypes.firstElement();
	    // Copies the first added type, so a group whose first type was added as id 5 returns a new
	    // item with id 5 and the same name.
	    return new EqualIdNameItem(type.getId(), type.getName());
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
		return new boolean[0];
	}

	@Override
	public String[] getPopupStrings()
	{
	    return popupStrings;
	}

	@Override
	public String getDefaultString()
	{
	    return Utilities.EXPLORE;
	}

	public void showMoveMediaDialog()
	{
	    // The group is populated first so that the logical children list its media; when there are
	    // none, no dialog opens.
	    populate();
	    Vector media = new Vector();
	    for (int i = 0; i < getLogicalChildCount(); i++)
	    	media.addElement(getLogicalChildAt(i));
	    if (media.isEmpty())
	    	return;
	    // The move runs as the MOVE action of a multi-select node built over every listed medium.
	    new MultiSelectActionNode(media, MediaConstants.MULTI_SELECT_SPARE_GROUP_POPUP_STRINGS).menuAction(MediaConstants.MOVE);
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
	    // Commands other than the three listed are passed to MediaGroupNode.
	    if (command.equals(MOVE_MEDIA))
	    	showMoveMediaDialog();
	    else if (command.equals(Utilities.DELETE))
	    	delete();
	    else if (command.equals(Utilities.PROPERTIES))
	    	loadProperties();
	    else
	    	super.menuAction(command);
	}

	/** Deletes the group; the server refuses while it holds media. */
	public void delete()
	{
		// Any answer but Yes returns before anything is sent to the server.
		if (Utilities.showYesNoMessage(Utilities.DELETE + " " + toString() + "?", CVResourceBundle.getStringBank("S", "CONFIRM")) != JOptionPane.YES_OPTION)
			return;
		// The library's children are reloaded only when the server operation reports success.
		if (control(new LibraryNode.Sender() {
			public void send(AbstractGUIServer server, MediaOperationReply reply) {
				server.deleteSpareMediaGroup(getLibraryID(), getMediaAgentID(), getId(), reply);
			}
		}))
			getLibraryNode().reloadChildren();
	}

	/** Sends the group's new name and watermarks; true when the server kept them. */
	public boolean setProperties(final String name, final int low, final int high)
	{
		// Priority is always sent as medium, with 0 in the following argument, and the current
		// barcode patterns and default media type are sent along.
		boolean done = control(new LibraryNode.Sender() {
			public void send(AbstractGUIServer server, MediaOperationReply reply) {
				server.setLowWaterMark(getLibraryID(), getMediaAgentID(), getId(), low, high, name, getBarCodePatternList(),
						SpareMediaGroupNode.MMS2_SPAREGROUP_PRIORITY_MEDIUM, 0, getDefaultMediaType(), getLibraryType(), reply);
			}
		});
		// The local name and both watermarks change only after the server accepted them, so a
		// refusal leaves the node as it was.
		if (done) {
			setName(name);
			setLowWaterMark(low);
			setHighWaterMark(high);
		}
		return done;
	}

	private boolean control(final LibraryNode.Sender sender)
	{
		// Without a library node no request is sent and the result is false.
		return getLibraryNode() != null && getLibraryNode().operation(sender);
	}

	public void enterBarcodes()
	{
	}

	public void specifyRange()
	{
	}

	public String getName()
	{
	    // The name is read from the node's display text, so it follows whatever setName stored in
	    // the superclass.
	    return toString();
	}

	public void setName(String p_name)
	{
	    super.setName(p_name);
	    // Keeps the first properties entry in step with the new name, but only when properties
	    // already holds entries.
	    if (!properties.isEmpty())
	    	properties.set(0, p_name);
	}

	/**
	 * Public method to set the id of the SpareMediaGroup.
	 */
	public void setId(int p_id)
	{
	    super.setId(p_id);
	}

	/**
	 * 	Put new temp low waterMark in the storage.
	 */
	public void holdTempLowWaterMark(int value)
	{
	    tempLowWaterMark = value;
	}

	/**
	 * Put new temp high WaterMark in the storage.
	 */
	public void holdTempHighWaterMark(int value)
	{
	    tempHighWaterMark = value;
	}

	/**
	 *  Commit temp low WaterMark in the storage
	 */
	public void commitTempLowWaterMark()
	{
	    lowWaterMark = tempLowWaterMark;
	}

	/**
	 * Commit temp high WaterMark in the storage
	 */
	public void commitTempHighWaterMark()
	{
	    highWaterMark = tempHighWaterMark;
	}

	/**
	 * Reads Data from property file
	 */
	@Override
	public synchronized void loadProperties()
	{
	    JTextField name = new JTextField(toString(), 20);
	    // SpinnerNumberModel requires its initial value to lie in 0..9999, so a stored watermark
	    // outside that range makes this constructor throw.
	    JSpinner low = new JSpinner(new SpinnerNumberModel(lowWaterMark, 0, 9999, 1));
	    JSpinner high = new JSpinner(new SpinnerNumberModel(highWaterMark, 0, 9999, 1));
	    JPanel form = new JPanel(new java.awt.GridLayout(0, 2, 4, 4));
	    form.add(new javax.swing.JLabel(CVResourceBundle.getStringBank("S", "NAME")));
	    form.add(name);
	    form.add(new javax.swing.JLabel(CVResourceBundle.getStringBank("TreenodeS", "Low_Watermark")));
	    form.add(low);
	    form.add(new javax.swing.JLabel(CVResourceBundle.getStringBank("TreenodeS", "High_Watermark")));
	    form.add(high);
	    // Only OK saves; the name is trimmed and both spinner values are read back as Integer
	    // before setProperties sends them.
	    if (JOptionPane.showConfirmDialog(null, form, toString() + " " + Utilities.PROPERTIES, JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION)
	    	setProperties(name.getText().trim(), ((Integer) low.getValue()).intValue(), ((Integer) high.getValue()).intValue());
	}

	/**
	 * Obtains the data from the server and stores the retrieved information in the local
	 * instance variables.
	 */
	@Override
	public void loadFromServer()
	{
	    // Passing this node as the last argument makes it the receiver of the server's reply.
	    CommCellRuntimeContext.instance(getContext()).getGUIServer().getSpareMediaGroupChildren(getMediaAgentID(), getLibraryID(), getId(), 0, this);
	}

	public int getMode()
	{
	    return mode;
	}

	public void setMode(int value)
	{
	    mode = value;
	}

	@Override
	public void update(Observable messageQueue, Object message)
	{
	    super.update(messageQueue, message);
	}

	/**
	 * Synchronize sub-branches in left tree and right view panel.
	 * For Library/Scratch tool bar
	 */
	@Override
	public synchronized void refresh(Object obj)
	{
	    // The argument is ignored; every refresh reloads this node's children.
	    reloadChildren();
	}

	@Override
	public void setShelfGroup(boolean val)
	{
	    shelfGroup = val;
	}

	@Override
	public boolean isShelfGroup()
	{
	    return shelfGroup;
	}

	@Override
	public String getKeyColumnName()
	{
	    return MediaConstants.BAR_CODE;
	}
}
