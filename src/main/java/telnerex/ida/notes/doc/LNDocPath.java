/*
 * Parses Lotus Notes path strings, whose parts are split by the 0x12 character, into a display
 * string, a path type and a database path. The constructor walks the separators with getNextIndex.
 * It reads the directory and database file name, then a column count, a database title and the
 * remaining columns, and finally an optional data-document, design-document or note suffix. The
 * static getPathType repeats the same walk without building the display string, and
 * getRelativePath cuts a path back to its directory plus file name.
 */
package telnerex.ida.notes.doc;

import telnerex.components.StringPath;
import telnerex.i18n.CVResourceBundle;

public class LNDocPath extends StringPath {
	public static final int DIRPATH = 1;
	public static final int DBPATH = 2;
	public static final int DATAPATH = 3;
	public static final int DESIGNPATH = 4;
	public static final int DOCUMENTPATH = 5;

	public static final String DATADOC = "d";
	public static final String NONDATADOC = "n";
	/**
	 * Suffixes marking the data and design document containers, in backslash and forward-slash
	 * forms.
	 */
	public static String DATA_DOC_PATH = "\\d\u0012\\";
	public static String DESIGN_DOC_PATH = "\\n\u0012\\";
	public final static String DATA_DOC_STR = CVResourceBundle.getStringBank(
			"NotesS", "Data_Documents");
	public final static String DESIGN_DOC_STR = CVResourceBundle.getStringBank(
			"NotesS", "Design_Documents");
	public static String UNIX_DATA_DOC_PATH = "/d\u0012/";
	public static String UNIX_DESIGN_DOC_PATH = "/n\u0012/";
	/**
	 * Database title taken from the segment after the column count; it stays null when paths are
	 * given in the string or the input has no 0x12 separator.
	 */
	String dbName = null;

	private int m_pathType = DIRPATH;
	private String m_dbPath = null;
	

	/**
	 * When arePathsInString is set, the input is kept as the display string and the type stays
	 * DIRPATH. Example with separator \ and input C:\dir\a.nsf, 0x12, 1, 0x12, Mail: the column
	 * count is 1 and the title is Mail. The display string is C:\dir\a.nsf, and since no separator
	 * follows the title, the type is DBPATH with the whole input as the database path.
	 */
	public LNDocPath(String p_string, String separatorString, int pathType,
			boolean arePathsInString) {
		super(p_string, separatorString, 0, arePathsInString);
		path = p_string;

		if(arePathsInString){
			string = p_string;	
		} 
		else {

			int indexOfSep = p_string.indexOf(0x12);
	
			if (indexOfSep == -1) {
				string = p_string;
				return;
			}
			String dirString = p_string.substring(0, indexOfSep);
			int lastIndex = dirString.lastIndexOf(separatorString);
			String dbFileName = dirString.substring(lastIndex + 1);
			dirString = dirString.substring(0, lastIndex + 1);
	
			int nextIndex = getNextIndex(p_string, indexOfSep);
			int noOfCol = Integer.parseInt(p_string.substring(indexOfSep + 1,
					nextIndex));
			int tempNextIndex = getNextIndex(p_string, nextIndex);
			
			// With no columns, a title that is not the last segment is cut off two characters
			// before the next separator.
			if (noOfCol == 0) {
				if(tempNextIndex == p_string.length()){
					dbName = p_string.substring(nextIndex + 1, tempNextIndex);
				}
				else {
					tempNextIndex = tempNextIndex -2;
					dbName = p_string.substring(nextIndex + 1, tempNextIndex);
				}
			}
			else {
				dbName = p_string.substring(nextIndex + 1, tempNextIndex);
			}
			string = dirString + dbFileName;
			nextIndex = tempNextIndex;
			// Skips the remaining column segments, so nextIndex lands on the separator after the
			// last column.
			for (int i = 0; i < noOfCol - 1; i++) {
				nextIndex = getNextIndex(p_string, nextIndex);
			}
			// A separator as the final character, or no further separator, means the path names
			// the database itself.
			if (nextIndex == p_string.length() - 1) {
				m_pathType = DBPATH;
				m_dbPath = p_string;
				return;
			}
	
			nextIndex = p_string.indexOf(0x12, nextIndex + 1);
			if (nextIndex == -1) {
				m_pathType = DBPATH;
				m_dbPath = p_string;
				return;
			}
	
			// The data and design suffixes append the translated container label to the display
			// string and strip the suffix to give the database path.
			if (p_string.endsWith(DATA_DOC_PATH)) {
				string = string + separatorString + DATA_DOC_STR;
				m_pathType = DATAPATH;
				m_dbPath = p_string.substring(0, p_string.length()
						- DATA_DOC_PATH.length());
				return;
			}
			
			if (p_string.endsWith(DESIGN_DOC_PATH)) {
				string = string + separatorString + DESIGN_DOC_STR;
				m_pathType = DESIGNPATH;
				m_dbPath = p_string.substring(0, p_string.length()
						- DATA_DOC_PATH.length());
				return;
			}
	
			// assuming remainder of the path is a document path.
			m_dbPath = p_string.substring(0, nextIndex - 2);
			m_pathType = DOCUMENTPATH;
			// The character after the separator is skipped, and the next segment, up to a
			// separator or the end, is taken as the note ID shown under the data-documents label.
			nextIndex++;
			String noteid = p_string.substring(nextIndex + 1,
					getNextIndex(p_string, nextIndex));
			string = string + separatorString + DATA_DOC_STR;
			string = string + separatorString + noteid;
		}
	}

	protected boolean isPattern(String string) {
		// Patterns are not supported for these paths
		return false;
	}

	public boolean isSupportsWildCard() {
		return false;
	}

	/**
	 * Returns the string length when no further separator exists, so a substring up to the result
	 * takes the rest of the string.
	 */
	protected static int getNextIndex(String p_str, int p_fromIndex) {
		int index = p_str.indexOf(0x12, p_fromIndex + 1);

		if (index == -1)
			index = p_str.length(); // Returns length of the string
		return index;
	}

	public int getPathType() {
		return m_pathType;
	}

	public String getDatabasePath() {
		return m_dbPath;
	}

	/**
	 * Returns only 1, 2 or 3, matching DIRPATH, DBPATH and DATAPATH. Any separator after the
	 * columns gives 3, so design and document paths are not told apart here.
	 */
	public static int getPathType(String p_string) {
		int indexOfSep = p_string.indexOf(0x12);

		if (indexOfSep == -1)
			return 1;

		String dirString = p_string.substring(0, indexOfSep);
		int lastIndex = dirString.lastIndexOf("\\");
		dirString = dirString.substring(0, lastIndex + 1);

		int nextIndex = getNextIndex(p_string, indexOfSep);
		int noOfCol = Integer.parseInt(p_string.substring(indexOfSep + 1,
				nextIndex));
		int tempNextIndex = getNextIndex(p_string, nextIndex);
		nextIndex = tempNextIndex;
		for (int i = 0; i < noOfCol - 1; i++) {
			nextIndex = getNextIndex(p_string, nextIndex);
		}
		if (nextIndex == p_string.length() - 1) {
			return 2;
		}

		tempNextIndex = p_string.indexOf(0x12, nextIndex + 1);
		if (tempNextIndex == -1)
			return 2;
		
		return 3;
	}
	
	/**
	 * A path with no separator, or with exactly one, is returned unchanged. Otherwise the result
	 * is the directory plus the database file name, dropping everything from the first separator
	 * on.
	 */
	public String getRelativePath(){
		String fullPath = path;
		int lastIndex = fullPath.lastIndexOf("\\", fullPath.indexOf(0x12));
		int sepIndex = fullPath.lastIndexOf( 0x12);
		if (sepIndex  == -1) {
			return fullPath ;
		}
		fullPath = fullPath.substring(lastIndex+1);
		int index = fullPath.indexOf(0x12);

		if(sepIndex  == lastIndex + 1 + index){
			return path;
		}
		String relPath = fullPath.substring(0,index);
		fullPath = path.substring(0, lastIndex+1);
		fullPath = fullPath+relPath;
		return fullPath;
	}
}
