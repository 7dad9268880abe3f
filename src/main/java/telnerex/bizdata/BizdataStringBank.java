/*
 * Enum constants serve as keys for localized business-data strings. Every constant resolves its
 * text through EnumUtil from one resource bundle.
 */
package telnerex.bizdata;

import telnerex.cte.util.EnumUtil;
import telnerex.cte.I18nAware;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

public enum BizdataStringBank implements I18nAware {

	Oracle,
	Sybase, 
	Lotus_Notes_DB, 
	Fsdm,
	Lotus_Notes_DB_Transaction_Log_Subclients,
	GroupWise_DB,
	Exchange_DB, 
	SQL_Server, 
	Sharepoint, 
	Archived_Documents, 
	Protected_Documents,
	Lotus_Notes,
	Lotus_Notes_Archived_Mail,
	Protected_Files,
	Archived_Files,
	Protected_Mail,
	Notes_Document,
	Notes_Data_Migrator,
	Archived_Mail, 
	Journaled_Mail,
	Exchange_Mail,
	Backed_up_Databases,
	Sql_Server,
	Protected_Mails_and_Documents,
	treenode_ClientsNode_key108,
	No_Operation_Allowed,
	bizdata_impl_DataService_key1,
	bizdata_impl_DataService_key2,
	Windows_File_System,
	Windows_File_System_with_System_State,
	Unix_File_System,
	NetWare_File_System,
	MySql,
	PostgreSQL,
	SAP_For_Oracle,
	DB2,
	fileSystem,
	MS_SqlServer,
	MS_SharePoint,
	MS_Exchange,
	NBU_Agents,
	INFORMIX,
	DOCUMENTUM,
	sql,
	sharepoint,
	exchange,
	_END_,
    Replication,
    ContinuousDataReplication;
	
	/**
	 * One bundle, found through the _END_ constant, is loaded once and shared by every constant.
	 */
	static ResourceBundle resourceBundle = CVResourceBundle.getBundle(_END_);
	String text = null;
	@Override
	public String getI18n() {
		// Resolves this constant's text from the shared bundle.
		return EnumUtil.getI18n(resourceBundle, this);
	}
		
}
