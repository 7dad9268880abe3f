/*
 * Turns raw browse rows into ResultItem objects whose parsed fields depend on the application
 * type. createRowObject decodes the bytes into a BrowseItem, and createResultItem picks a subclass
 * by testing GUIMessage predicates on the app id. Each FSResultItem copies the BrowseItem fields
 * and then calls parsePath from its constructor, so subclasses reshape the name, folder and mail
 * fields before their own constructor bodies run. getSavingToFileLoader builds a second loader
 * over the same cache.
 */
package telnerex.features.supersearch;

import telnerex.cte.component.table.AbstractPagedDataLoader;
import telnerex.cte.component.table.PagedDataLoader;
import telnerex.cte.net.NamedObject;
import telnerex.cte.util.Logger;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.notes.doc.NotesDocBrowseDocumentNode;
import telnerex.ida.sharepoint.SPDocumentParams;
import telnerex.msgs.databrowse.BrowseItemFlags;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.treenode.BrowseFindFileNode;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OldSearchResult extends OldSearchBaseResult<ResultItem> {
	private static final String HTTP = "";	
	
	public OldSearchResult(CvEntity anAppid)
	{
		
		super(anAppid.getContext(),anAppid);
		
	}
	
	
	@Override
	protected ResultItem createRowObject(byte[] data, int aCount, int aType) throws IOException {
		return createResultItem(getResultItemFromButes(data, aCount, aType));
	}
	
	private ResultItem createResultItem(BrowseItem item)
	{
		// The predicates are tested in order, so an id accepted by several of them gets the first
		// matching class, and an id that matches none falls through to the anonymous class at the
		// end.
		if (GUIMessage.isFileSystemIDA(appId.getApplicationId()) || GUIMessage.isFSDMA(appId.getApplicationId()))
		{
			return new FSResultItem(item);
		}else if (GUIMessage.isSharePointDoc(appId.getApplicationId()))
		{
			return new SharepointResultItem(item);
		}
		else if (GUIMessage.isExchangeMailboxAppType(appId.getApplicationId()) || GUIMessage.isXchangeDMA(appId.getApplicationId()))  	
		{
			return new XmbResultItem(item);
		}
		else if (GUIMessage.isXPublicFolderAppType(appId.getApplicationId()))
		{
			return new XpbResultItem(item);
		}
		else if ( GUIMessage.isNotesDocDataMigrator(appId.getApplicationId()) )
		{
			return new NotesArchiverResultItem(item);
		}
		else if (GUIMessage.isNotesDoc(appId.getApplicationId()))
		{
			return new NotesResultItem(item);
		}
		else if (GUIMessage.isNotesDb(appId.getApplicationId()))
		{
			return new FSResultItem(item)
			{
				
				@Override
				protected void parsePath(String string) 
				{
					int sepIndex = string.indexOf('\u0012');
					String origName = string.substring(0, sepIndex);	//first string
					if (origName.charAt(0) == '/')
					    origName = origName.substring(1);
					int nextIndex = string.indexOf('\u0012', sepIndex + 1);
					if (nextIndex == -1) 
						return;
					name = origName;
					//database name
					databaseName = string.substring(sepIndex + 1, nextIndex);
				}
			};
		}
		else
		{
			// Fallback: the raw path becomes the name, except for application id 106, which keeps
			// the display name set by the FSResultItem constructor.
			return new FSResultItem(item)
			{
				
				@Override
				protected void parsePath(String string) {
					if (106 != appId.getApplicationId())
						name = string;
				}
				
			};
			
		}
	}
	
	/**
	 * These fields have no initializers, and that matters: parsePath fills them during the super
	 * constructor, and an initializer would run afterwards and erase them.
	 */
	private class XmbResultItem extends FSResultItem
	{
		protected String to;
		protected String from;
		protected String subject;
		protected String mailbox;
		
		public XmbResultItem(BrowseItem item) 
		{
			super(item);
		}
		
		@Override
		protected void parsePath(String string) 
		{
			//get mailbox name, folder path
			
			char firstSep = '\u0012';
			char secondSep = '\u0013';
			
			String fs1 = firstSep + "" + firstSep + secondSep + "";
			String fs2 = "" + secondSep + "" + secondSep + "";
			
			String sn = "" + firstSep + "";
			
			String matcherString = new StringBuilder().append("").append(sn).append("").append(firstSep)
					.append(sn).append(firstSep).append(sn).append("").append(sn).append("")
					.append("").append(fs1).append(fs1).append(fs1).append(fs1).append(fs2).toString();
			
			Pattern p = Pattern.compile(matcherString);
			
			// Groups are read in order, with i advancing after each read. subject and
			// matchedString are each assigned twice, so the later group wins, and the first group
			// sets both mailbox and name. On no match, name stays the display name and the other
			// parsed fields stay null.
			Matcher matcher = p.matcher(string);			
			boolean matchFound = matcher.find();
			
			if (matchFound)
			{
				int i = 1;
				//mailbox name, folder path
				mailbox = name = matcher.group(i++);
				folder = matcher.group(i++);
				if(folder != null && (folder.startsWith(""))){
					folder = folder.substring(1);
				}
				//second part to , from, subject
				to = matcher.group(i++);
				from = matcher.group(i++);
				subject = matcher.group(i++);
				subject = matcher.group(i++);
				
				//third part
				matchedString = matcher.group(i++); 
				//fourth part
				matchedString = matcher.group(i++);  
			}
			
		}

		
		public String getSubject() 
		{
			return subject;
		}
		
		public String getTo() 
		{
			return to;
		}
		
		public String getFrom() 
		{
			return from;
		}

		public String getMailBox()
		{
			return mailbox;
		}
		
	}
	
	/**
	 * Reuses the to, from and subject fields of XmbResultItem but parses a folder-only layout.
	 * mailbox is never set here, so getMailBox returns null.
	 */
	private class XpbResultItem extends XmbResultItem
	{
		public XpbResultItem(BrowseItem item) 
		{
			super(item);
		}
		
		@Override
		protected void parsePath(String string) 
		{
			//get folder path
			
			char sep = '\u0012';
			
			String sn = sep + "" + sep + "";
			String name1 = "" + sep + "";
			
			String pattern = new StringBuilder().append("").append(name1).append("").append("")
					.append(sn).append(sn).append(sn).append(sn).toString();

			
			Pattern p = Pattern.compile(pattern);
			
			Matcher matcher = p.matcher(string);
			
			boolean matchFound = matcher.find();
			
			// Reads groups in the same order as the parent, without mailbox or matchedString;
			// subject again takes the later of two groups.
			if (matchFound)
			{
				int i = 1;
				
				//folder path
				folder = matcher.group(i++);
				if(folder != null && (folder.startsWith(""))){
					folder = folder.substring(1);
				}
				//second part to , from, subject
				to = matcher.group(i++);
				from = matcher.group(i++);
				subject = matcher.group(i++);
				subject = matcher.group(i++);
			}
			
		}
	}
	
	private class NotesResultItem extends FSResultItem {

		
		public NotesResultItem(BrowseItem item) {
			super(item);
			// Runs after super(item) and after the field initializer below, so it sees the name
			// already trimmed by parsePath and is not reset to null.
			additionalValues = NotesDocBrowseDocumentNode.getValues(name);
		}

		@Override
		protected void parsePath(String string) {
			//get path
			name = string;
			
			//Lotus Notes Search Pattern
			String najSeparator = "";
			//Unix uses a different separator
			if(GUIMessage.isNotesOnUnix(appId.getApplicationId()))
				najSeparator = "";

			String lotusNotesSearchPattern = najSeparator + "" + '\u0012' + najSeparator;
			
			int index = name.indexOf(lotusNotesSearchPattern);
			
			// When the key is found, name drops everything up to four characters past the start of
			// the match; otherwise the full path is kept.
			if (index != -1) {
				name = name.substring(index + 4);
			}		
		}
		
		Object[] additionalValues = null;
		@Override
		public Object getSrcObject() {
			// Returns the values derived from the name in preference to the raw path.
			if (additionalValues != null)
				return additionalValues;
			return super.getSrcObject();
		}
		
	}
	
	private class NotesArchiverResultItem extends FSResultItem {

		
		public NotesArchiverResultItem(BrowseItem item) {
			super(item);
			additionalValues = NotesDocBrowseDocumentNode.getValues(name);
		}

		@Override
		protected void parsePath(String string) {
			name = string;
			
			//for Windows based NotesArchiver
			String patternWin = ""; 
			// The Windows key is tried first, and the Unix key is looked up only when it is
			// absent. In either case name keeps the text from four characters after the match.
			int index = name.indexOf(patternWin);
			if (index != -1) {
				name = name.substring(index + 4);
			} else {
				//for UNIX based NotesArchiver
				String patternUnix = "";
				index = name.indexOf(patternUnix);
				if (index != -1) {
					name = name.substring(index + 4);
				}
			}		
		}
		Object[] additionalValues = null;
		@Override
		public Object getSrcObject() {
			if (additionalValues != null)
				return additionalValues;
			return super.getSrcObject();
		}
		
	}
	
	/**
	 * Default item: copies the BrowseItem fields and derives name, folder and matchedString
	 * through parsePath. The client, application, instance and backup set ids come from the
	 * enclosing loader's appId, not from the item.
	 */
	class FSResultItem implements ResultItem
	{
		
		private String path;
		
		private int time;	// modification time
		
		private int refTime;	// reference time
		
		private long size;
		
		private BrowseItemFlags flags;
		
		//hold file name
		protected String name;
	
		protected String folder;
	
		protected String matchedString;
		
		private int app_id;
		
		private int backupJobTime;
		
		private long backupJobId;

		protected String databaseName;
		
		public FSResultItem(BrowseItem item)
		{
			
			path = item.getName();
			
			refTime = item.getReferenceTime();
			
			size = item.getSize();
			
			flags = item.getFlags();
			
			time = item.getModificationTime();
			
			app_id = item.getAppid();
			
			backupJobId = item.getBackupJobId();
			
			backupJobTime = item.getBackupTime();
			
			//based on appl id
			name = item.getDisplayName();
			// Because this is called from the constructor, overrides run before subclass field
			// initializers and constructor bodies. At this point name already holds the display
			// name, which an override may keep.
			parsePath(path);
			
			
		}
		
		protected void parsePath(String aPath)
		{

			// Reads the path field rather than aPath; the constructor passes the same value. Any
			// exception is logged and swallowed, keeping whatever fields were assigned before it.
			try
			{
				name = BrowseFindFileNode.getFilenameFromPath(path);
				folder = BrowseFindFileNode.getPathOnlyFromPath(path);
				if (folder.startsWith(""))
				{
					folder = "" + folder.substring(7);
				}
				matchedString = BrowseFindFileNode.getCIMatchedStringFromPath(path);
			}
			catch (Exception ex)
			{
				Object[] value = { ex.toString()};
				Logger.instance().println(value);
			}
			
		}


		public String getFrom() {
			return null;
		}


		public int getTime() {
			return time;
		}


		public String getName() {
			return name;
		}


		public Object getSrcObject() {
			//returns path for CTree Node
			return path;
		}


		public String getFolder() {
			return folder;
		}


		public int getReferenceTime() {
			return refTime;
		}


		public long getSize() {
			return size;
		}


		public String getSubject() {
			return null;
		}


		public String getTo() {
			return null;
		}


		/**
		 * For application id 41 and for isNotesDoc ids, deleted entries and directory or file
		 * entries return early. Other ids only distinguish files, which get a localized label,
		 * from everything else.
		 */
		public String getType() {
			if (appId.getApplicationId() == 41)
			{
				if (flags.getDeleted())
				{
					return "";
				}
				else if (flags.getDirectory() || flags.getFile())
				{
					return "";
				}
			}else if(GUIMessage.isNotesDoc(appId.getApplicationId()))
			{
				if (flags.getDeleted())
				{
					return "";
				}
				else if (flags.getDirectory() || flags.getFile())
				{
					return "";
				}
			}
			
			if (flags.getFile())
			{
				return CVResourceBundle.getStringBank(
						"",
						"");
			}
			
			return "";
		}


		public String getMatchedString() {
			return matchedString;
		}


		public long getArchiveId() {
			return 0;
		}


		public long getArchiveOffsetId() {
			return 0;
		}


		public int getClientId() {
			return appId.getClientId();
		}


		public int getAppTypeId() {
			return appId.getApplicationId();
		}


		public String getPath() {
			return path;
		}


		public String getMailBox() {
			return null;
		}


		public String getViewSourceURL() {
			return "";
		}


		public int getBackupSetId() {
			return appId.getBackupsetId();
		}


		public int getInstanceId() {
			return appId.getInstanceId();
		}


		public Object getColumnValue(NamedObject<String> aColumn) {
			//not implemented yet
			return null;
		}


		/**
		 * @return the app_id
		 */
		public int getApp_id() {
			return app_id;
		}


		/**
		 * @param aApp_id the app_id to set
		 */
		public void setApp_id(int aApp_id) {
			app_id = aApp_id;
		}


		public long getBackupJobId() {
			return backupJobId;
		}


		public int getBackupJobTime() {
			return backupJobTime;
		}


		public String getDatabaseName() {
			return databaseName;
		}
		
	}
	
		
		/**
		 * Its own name field hides FSResultItem.name, so getName returns this one. Its initializer
		 * runs after super(item), but params has no initializer, so the SPDocumentParams built in
		 * parsePath survives.
		 */
		public class SharepointResultItem extends FSResultItem {
			
			private SPDocumentParams params;
			
			String name=null;
			
			public SharepointResultItem(BrowseItem item)
			{
				super(item);
				// The name is taken from params.name starting at the last marker found; when there
				// is no marker, the whole params.name is used.
				int index = params.name
						.lastIndexOf("");
				if (index >= 0)
				{
					name = params.name.substring(index);
				}
				else
				{
					name = params.name;
				}
				if(name !=  null)
					name = name.replace('\u0013', '/'); 
			}
			
			@Override
			protected void parsePath(String string)
			{
				params = new SPDocumentParams(string, (byte) 0,(byte)0);

			}	
			
			@Override
			public String getName() {
				return name;
			}

			@Override
			public Object getSrcObject()
			{
				
				return params;
			}
			@Override
            public String getPath()
            {
                    // Reports the parsed document name instead of the raw path stored by the base
                    // class.
                    return params.name;
            }
		}
		
		
		/**
		 * The new loader shares the same cacheStream and findCacheFile references and row count,
		 * and each page goes through copy() into its own list. Saving can therefore page through
		 * the rows without touching this loader's page list.
		 */
		public PagedDataLoader<ResultItem> getSavingToFileLoader() throws Exception
		{
			OldSearchResult cloned = new OldSearchResult(appId);
			cloned.cacheStream = this.cacheStream;
			cloned.rowCount = this.rowCount;
			cloned.findCacheFile = this.findCacheFile;
			for (AbstractPagedDataLoader.PageData<ResultItem> pageData :pagedDatas) {
				cloned.pagedDatas.add(pageData.copy());
			}
			return cloned;
		}

}
