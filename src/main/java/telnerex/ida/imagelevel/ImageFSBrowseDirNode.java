/*
 * A directory node for image-level browsing whose child names arrive from the server as a name and
 * a number joined by character code 18. The factory methods strip that suffix, store the number as
 * the child's FRN and pass browseType down, so parsing stays consistent deeper in the tree.
 * getSourcePath puts the suffix back when it rebuilds paths, and getRestoreBrowseItem extracts the
 * same number as a restore identifier. For app type 106, browseType's ordinal decides which of the
 * two parts is treated as the name. Browse function codes pack a skip count above the low byte,
 * which getDecodedEMFunction masks off again.
 */
package telnerex.ida.imagelevel;

import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.databrowse.BrowseFileInfoHolder;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.BrowseItem;
import telnerex.net.GUIMessageIterator;
import telnerex.treenode.BrowseDirNode;
import telnerex.treenode.BrowseFileNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.Vector;

import javax.swing.tree.TreeNode;

public class ImageFSBrowseDirNode extends BrowseDirNode {
	private String m_dirName;
	/**
	 * A value of -1 means no FRN was parsed; getSourcePath treats any value of zero or less as
	 * absent for app types other than 106.
	 */
	private long m_FRN = -1;
	private int m_pageSize;
	private int m_firstNode;
	/**
	 * This is set only by the constructor that takes it and is copied to children. The 106
	 * branches below read its ordinal, so nodes that reach them need it set.
	 */
	private ImageFSBrowseDriveNode.VMBrowseType browseType;

	public ImageFSBrowseDirNode(boolean underRoot, String dirName, long size,
			String type, int modified) {
		super(underRoot, dirName, size, type, modified);
		m_dirName = dirName;
	}

	protected ImageFSBrowseDirNode(String dirName, long size, boolean type,
			int modified) {
		super(dirName, size, type, modified);
		m_dirName = dirName;
	}

	public ImageFSBrowseDirNode(String dirName, long size, String type,
			int modified) {
		super(dirName, size, type, modified);
		m_dirName = dirName;
	}
	public ImageFSBrowseDirNode(String dirName, long size, String type,
			int modified, ImageFSBrowseDriveNode.VMBrowseType browsetype) {
		this(dirName, size, type, modified);
		browseType = browsetype;
	}

	public ImageFSBrowseDirNode(String dirName, long size, boolean type,
			int modified, boolean state) {
		super(dirName, size, type, modified, state);
		m_dirName = dirName;
	}

	public void setFRN(long frn) {
		m_FRN = frn;
	}

	public long getFRN() {
		return m_FRN;
	}

	/*
	 * @return (skip << 8) combined with 5 while getting sizes, otherwise 6
	 */
	protected int getEMFuction() {
		// For example, a skip of 2 gives 0x200, which with size-getting off becomes 0x206.
		int skip = getSkipNodeCnt();
		int j = skip << 8;
		int emFunction = 0;
		if (isGettingSize) {
			emFunction = j | 5;
		} else {
			emFunction = j | 6;
		}
		System.out.println("emFunction=0x" + Integer.toHexString(emFunction));
		return emFunction;
	}

	protected int getSkipNodeCnt() {
		// Calls the superclass version directly, bypassing this class's override that returns 0.
		return super.getEMSkipNodeCnt();
	}

	/**
	 * Callers of this method on this node always see zero, but getSkipNodeCnt does not use it.
	 */
	protected int getEMSkipNodeCnt() {
		return 0;
	}

	public final ImageFSBrowseAppTypeNode getBrowseApplicationNode() {
		// Walks up through directory nodes until it reaches a drive node; any other parent, or
		// none, yields null.
		if (getParent() instanceof ImageFSBrowseDriveNode)
			return ((ImageFSBrowseDriveNode) getParent())
					.getBrowseApplicationNode();

		if (getParent() instanceof ImageFSBrowseDirNode)
			return ((ImageFSBrowseDirNode) getParent())
					.getBrowseApplicationNode();

		return null;
	}

	public void findAction() {
	}

	protected boolean splitIntoNameAndFRN(String name, Vector<String> vOut) {
		// Using the last separator keeps any earlier one in the name. For example, "docs" + char
		// 18 + "42" appends "docs" and then "42". vOut is appended to and not cleared, so callers
		// pass an empty vector; on false it is left untouched.
		int index = name.lastIndexOf((char) 18);
		if (index != -1) {
			// found the frn
			vOut.add(name.substring(0, index));
			vOut.add(name.substring(++index, name.length()));
			return true;
		}
		return false;
	}

	public String getNamePlusFRN() {
		// This is the inverse of splitIntoNameAndFRN; with no FRN set, the suffix is "-1".
		return m_dirName + (char) 18 + m_FRN;

	}

	protected BrowseFileNode newBrowseFileNode(String fileName, long size,
			String type, int modified, boolean state) {
		String onlyFileName = fileName;
		long onlyFRN = -1;
		Vector vOut = new Vector(2);
		Object[] value = { "fileName = " + fileName };
		Logger.instance().println(value);
		if (splitIntoNameAndFRN(fileName, vOut)) {
			if (vOut.size() > 0) {
				// With ordinal 0, "docs" is removed as the name and "42", now at index 0, is
				// parsed. With ordinal 1 the roles swap: the text after the separator becomes the
				// name and the text before it is parsed as the number.
				if (getAppTypeId() == 106) {
					onlyFileName = (String) vOut.remove(browseType.ordinal());
					// A non-numeric part throws NumberFormatException, which this method does not
					// catch.
					onlyFRN = Long.parseLong((String) vOut.get(0));
					Object[] logItems = { "onlyFileName = " + onlyFileName };
					Logger.instance().println(logItems);
					Object[] onlyFRNLogItems = { "onlyFRN = " + onlyFRN };
					Logger.instance().println(onlyFRNLogItems);
				} else {
					onlyFileName = (String) vOut.elementAt(0);
					onlyFRN = Long.parseLong((String) vOut.elementAt(1));
					Object[] logItems = { "onlyFileName = " + onlyFileName };
					Logger.instance().println(logItems);
					Object[] onlyFRNLogItems = { "onlyFRN = " + onlyFRN };
					Logger.instance().println(onlyFRNLogItems);
				}
			}
		}

		// When there is no separator, the full name is kept and the FRN stays -1.
		ImageFSBrowseFileNode tmp = new ImageFSBrowseFileNode(onlyFileName,
				size, type, modified);
		tmp.setFRN(onlyFRN);
		return tmp;
	}

	protected BrowseDirNode newBrowseDirNode(String dirName, long size,
			String type, int modified, boolean state) {
		String onlyDirName = dirName;
		long onlyFRN = -1;
		Vector vOut = new Vector(2);
		Object[] value = { "dirName = " + dirName };
		Logger.instance().println(value);
		if (splitIntoNameAndFRN(dirName, vOut)) {
			if (vOut.size() > 0) {
				if (getAppTypeId() == 106) {
					onlyDirName = (String) vOut.remove(browseType.ordinal());
					onlyFRN = Long.parseLong((String) vOut.get(0));
					Object[] logItems = { "onlyDirName = " + onlyDirName };
					Logger.instance().println(logItems);
					Object[] onlyFRNLogItems = { "onlyFRN = " + onlyFRN };
					Logger.instance().println(onlyFRNLogItems);
				} else {
					onlyDirName = (String) vOut.elementAt(0);
					onlyFRN = Long.parseLong((String) vOut.elementAt(1));
					Object[] logItems = { "onlyDirName = " + onlyDirName };
					Logger.instance().println(logItems);
					Object[] onlyFRNLogItems = { "onlyFRN = " + onlyFRN };
					Logger.instance().println(onlyFRNLogItems);
				}
			}
		}

		// The child inherits browseType, so the 106 parsing rules keep applying at deeper levels.
		ImageFSBrowseDirNode tmp = new ImageFSBrowseDirNode(onlyDirName, size,
				type, modified, browseType);
		tmp.setFRN(onlyFRN);
		return tmp;
	}

	protected BrowseFileNode newBrowseFileNode(BrowseFileInfoHolder bh) {
		String onlyFileName = bh.string;
		long onlyFRN = -1;
		Vector vOut = new Vector(2);
		Object[] value = { "bh.string = " + bh.string };
		Logger.instance().println(value);
		if (splitIntoNameAndFRN(bh.string, vOut)) {
			if (vOut.size() > 0) {
				if (getAppTypeId() == 106) {
					onlyFileName = (String) vOut.remove(browseType.ordinal());
					onlyFRN = Long.parseLong((String) vOut.get(0));
					Object[] logItems = { "onlyFileName = " + onlyFileName };
					Logger.instance().println(logItems);
					Object[] onlyFRNLogItems = { "onlyFRN = " + onlyFRN };
					Logger.instance().println(onlyFRNLogItems);
				} else {
					onlyFileName = (String) vOut.elementAt(0);
					onlyFRN = Long.parseLong((String) vOut.elementAt(1));
					Object[] logItems = { "onlyFileName = " + onlyFileName };
					Logger.instance().println(logItems);
					Object[] onlyFRNLogItems = { "onlyFRN = " + onlyFRN };
					Logger.instance().println(onlyFRNLogItems);
				}
			}
		}
		// The holder is rebuilt so that only the name changes; type, size, dates and states are
		// carried over.
		bh = new BrowseFileInfoHolder(bh.type, onlyFileName, bh.size,
				bh.modified, bh.triState, bh.notDelete);
		// Unlike the other file factory, this passes both the FRN and the browse type to the file
		// node.
		return new ImageFSBrowseFileNode(bh, onlyFRN, browseType);
	}

	private static String[] popupStrings = { Utilities.EXPLORE, "",
			CVResourceBundle.getStringBank("S", "RESTORE_CURRENT_SELECTED"),
			CVResourceBundle.getStringBank("S", "RESTORE_ALL_SELECTED") };
	private static String[] vmPopupStrings = { Utilities.EXPLORE, "",
		CVResourceBundle.getStringBank("S", "RESTORE_CURRENT_SELECTED"),
		CVResourceBundle.getStringBank("S", "RESTORE_ALL_SELECTED"), CVResourceBundle.getStringBank("S", "FIND") };

	/**
	 * Roots flagged as EZ operations get no popup menu.
	 */
	public String[] getPopupStrings() {
		TreeNode root = this.getRoot();
		if (root instanceof CommNetTreeNode
				&& ((CommNetTreeNode) root).isEZOperation()) {
			return null;
		}
		// App type 106 gets the same entries plus a find action.
		if (getAppTypeId() == 106) {
			return vmPopupStrings;
		} else {
			return popupStrings;
		}
	}

	public String getSourcePath() {
		// Outside type 106, a node without a positive FRN uses the plain superclass path.
		if (m_FRN <= 0 && getAppTypeId() != 106) {
			return super.getSourcePath();
		}

		String retSourcePath = null;
		Vector vOut = new Vector(2);

		if (parent == null)
			return "";

		String dirPath;

		// For type 106 file browsing the path uses the bare name; otherwise it carries the suffix,
		// which for an unset FRN ends in "-1".
		if (getAppTypeId() == 106 && browseType == ImageFSBrowseDriveNode.VMBrowseType.FILE_BROWSE) {
			dirPath = m_dirName;
		} else {
			dirPath = (m_dirName + (char) 18 + m_FRN);
		}

		// When the node's properties hold exactly four entries, the path is returned without any
		// parent prefix.
		if (properties.size() == 4) {
			return dirPath;
		}

		// When the parent path ends in a suffix, everything from its last separator is cut before
		// the separator and this node's part are appended. For example, parent "a" + char 18 + "7"
		// with this node "b"/9 gives "a", the separator, then "b" + char 18 + "9".
		if (!splitIntoNameAndFRN(parent.getSourcePath(), vOut)) {
			return parent.getSourcePath() + getSeparator() + dirPath;
		} else {
			retSourcePath = (String) vOut.elementAt(0) + getSeparator()
					+ dirPath;
		}

		return retSourcePath;
	}

	@Override
	protected int getDecodedEMFunction() {
		int emFunction = getEMFuction();

		// Keeps only the low byte, so 0x206 decodes to 6 and the skip count is dropped.
		return (emFunction) & 0x000000FF;
	}

	@Override
	protected int getChildrenCountFunction() {
		// This matches the size-getting code that getEMFuction puts in the low byte.
		return 5;
	}

	@Override
	protected long getRestoreBrowseItem(GUIMessageIterator iterator,
			BrowseItem newBrowseItem, boolean tempCalculateDateTime) {
		// The identifier stays 0 when the name has no separator or when any exception is caught
		// below.
		long identifier = 0;

		try {
			iterator.getBrowseItem(newBrowseItem, tempCalculateDateTime);
			Vector vOut = new Vector(2);
			Object[] value = { "newBrowseItem = " + newBrowseItem.getName() };
			Logger.instance().println(value);
			if (splitIntoNameAndFRN(newBrowseItem.getName(), vOut)) {
				if (vOut.size() > 0) {
					if (getAppTypeId() == 106) {
						vOut.remove(browseType.ordinal());
						// After the element at the browse type's ordinal is removed, the remaining
						// element is parsed, following the same rule as the factory methods.
						identifier = Long.parseLong((String) vOut.get(0));
						Object[] logItems = { "identifier = " + identifier };
						Logger.instance().println(logItems);
					} else {
						// Other app types always take the number from after the separator.
						identifier = Long.parseLong((String) vOut.elementAt(1));
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return identifier;
	}
}
