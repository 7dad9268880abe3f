/*
 * Shared column descriptors and UI strings for the search feature, all read from the resource
 * bundle when the interface is first initialised. Each column NamedObject pairs an id, returned by
 * SearchResultsModel.getColumnId, with a localized header returned by getName, and
 * SearchResultsModel compares columns by reference to these exact instances. Several columns share
 * an id: NAME, SUBJECT and NAME_SUBJECT all use "subject", and MODIFIED_TIME and
 * MODIFIED_TIME_RECEIVE_TIME both use "modifiedTime". Columns built with a null id, such as CLIENT
 * or TAGS, have no id to report.
 */
package telnerex.features.supersearch;

import telnerex.cte.net.NamedObject;
import telnerex.i18n.CVResourceBundle;

public interface SearchUIConstants
{
	
	  /**
	   * The "SupersearchS" keys used here also appear as constants of SupersearchStringBank.
	   */
	  NamedObject<String> JOBID=new NamedObject<String>(null,CVResourceBundle.getStringBank("SupersearchS","Job_Id"));
	 
	  NamedObject<String> MATCHED_STRING=new NamedObject<String>(null,CVResourceBundle.getStringBank("SupersearchS","Matched_String"));
	  
	  /**
	   * Header used when a search covers both files and mail; it is one of the columns
	   * getServerSortableColumns returns.
	   */
	  NamedObject<String> MODIFIED_TIME_RECEIVE_TIME=new NamedObject<String>("modifiedTime",CVResourceBundle.getStringBank("SupersearchS","Modified_Time26Receive_Time"));
	  
	  NamedObject<String> MODIFIED_TIME=new NamedObject<String>("modifiedTime",CVResourceBundle.getStringBank("SupersearchS","Modified_Time"));
	  
	  NamedObject<String> NAME_SUBJECT=new NamedObject<String>("subject",CVResourceBundle.getStringBank("SupersearchS","Name26Subject"));
	  
	  NamedObject<String> CLIENT=new NamedObject<String>(null,CVResourceBundle.getStringBank("S","CLIENT"));
	  
	  NamedObject<String> 	TAGS = new NamedObject<String>(null, CVResourceBundle.getStringBank("S", "TAGS"));
	  		
	  /**
	   * SIZE, NAME_SUBJECT and FOLDER are the other columns listed by getServerSortableColumns.
	   */
	  NamedObject<String> SIZE=new NamedObject<String>("sizeKB",CVResourceBundle.getStringBank("S","SIZE"));
	  
	  NamedObject<String> RECEIVE_TIME=new NamedObject<String>("recieveTime",CVResourceBundle.getStringBank("SupersearchS","Receive_Time"));
	  
	  NamedObject<String> SUBJECT=new NamedObject<String>("subject",CVResourceBundle.getStringBank("S","SUBJECT_1"));
	  
	  NamedObject<String> NAME=new NamedObject<String>("subject",CVResourceBundle.getStringBank("S","NAME"));
	  
	  NamedObject<String> MAILBOX=new NamedObject<String>(null,CVResourceBundle.getStringBank("S","MAILBOX_1"));
	  
	  NamedObject<String> FOLDER=new NamedObject<String>("filePath",CVResourceBundle.getStringBank("S","FOLDER"));
	  
	  NamedObject<String> TO=new NamedObject<String>(null,CVResourceBundle.getStringBank("S","TO_1"));
	  
	  NamedObject<String> FROM=new NamedObject<String>(null,CVResourceBundle.getStringBank("S","FROM_1"));
	  
	  NamedObject<String> APP_TYPE=new NamedObject<String>(null,CVResourceBundle.getStringBank("S","App_Type"));
	  
	  NamedObject<String> SHAREPOINT_VERSION=new NamedObject<String>(null,CVResourceBundle.getStringBank("S","VERSION"));
	  
	  NamedObject<String> AUTHOR=new NamedObject<String>(null,CVResourceBundle.getStringBank("SupersearchS","Created_By"));
	  
	  NamedObject<String> TITLE=new NamedObject<String>(null,CVResourceBundle.getStringBank("SupersearchS","Title"));
	  
	  NamedObject<String> ID=new NamedObject<String>(null,CVResourceBundle.getStringBank("SupersearchS","Id"));
	  
	  NamedObject<String> MIME_TYPE=new NamedObject<String>("Mimetype",CVResourceBundle.getStringBank("SupersearchS","Mime_Type"));
	  
	  NamedObject<String> TYPE=new NamedObject<String>(null,CVResourceBundle.getStringBank("S","TYPE_1"));
	  
	  NamedObject<String> BACKUP_JOBTIME=new NamedObject<String>(null,CVResourceBundle.getStringBank("S","BACKUP_TIME"));
	  
	  NamedObject<String> DATABASE_NAME=new NamedObject<String>(null,CVResourceBundle.getStringBank("S","DATABASE_NAME_2"));
	
	  /**
	   * Plain localized strings rather than columns; like the NamedObjects, they stay fixed once
	   * the interface is initialised.
	   */
	  String RECEPIENT_ADDRESSES = CVResourceBundle.getStringBank("SupersearchS", "Email_Addresses");
	  
	  String SEARCH_FOR_DATA_OWNED_BY=CVResourceBundle.getStringBank("SupersearchS","Search_for_data_owned_by_3eg7Domain29User4");
	  
	  String I_DAS = CVResourceBundle.getStringBank("S", "IDAS");
		
	  String SEARCH = CVResourceBundle.getStringBank("S", "SEARCH_1");
	  
	  String SEARCH_FOR_DATA_ACCSESIBLE=CVResourceBundle.getStringBank("SupersearchS","Search_for_data_accessible_by_3eg7Domain29User4");
	  
	  String CLIENT_GROUPS_STR = CVResourceBundle.getStringBank("SupersearchS","Client_Groups");
	  
	  // Bitwise flags
	  int INCLUDE_NAVIGATORS = 1 << 2;
	  /**
	   * Bit flags meant to be combined with OR: INCLUDE_NAVIGATORS is 4 and EXCLUDE_TEASERS is 2,
	   * so both together give 6.
	   */
	  int EXCLUDE_TEASERS = 1 << 1;
	  int EXCLUDE_TAGS_FLAG = 1536;

 
	  String SEARCH_FOR_DATA_OWNED_BY_GROUP=CVResourceBundle.getStringBank("SupersearchS","Search_for_data_owned_by_group_3eg7Domain29Group4");
	  
	  String EXPAND_GROUP = CVResourceBundle.getStringBank("SupersearchS","Expand_Group");
	  
	  /**
	   * Language codes kept as plain strings; Chinese is listed as zh-simplified and
	   * zh-traditional rather than as one code.
	   */
	  String [] supportedLangs = new String[]{"af", "sq", "ar", "hy", "az", "bn", "eu", "bs", "br", "bg", "be", "ca", "zh-simplified", "zh-traditional", "hr", "cs", "da", "nl", "en", "eo", "et", "fo", "fa", "tl", "fi", "fr", "fy", "gl", "ka", "de", "el", "kl", "ha", "he", "hi", "hu", "is", "id", "ga", "it", "ja", "kk", "ky", "ko", "ku", "la", "lv", "lb", "lt", "mk", "ms", "mt", "mi", "mn", "nb", "nn", "pl", "pt", "rm", "ro", "ru", "se", "sr", "sk", "sl", "es", "sw", "sv", "ta", "th", "tr", "uk", "ur", "uz", "vi", "cy", "yi", "zu"};

}
