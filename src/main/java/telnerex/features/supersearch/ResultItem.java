/*
 * Describes one search hit: the client, application, instance and backup set ids, times, size,
 * naming and mail fields, and getSrcObject for the object behind the row. Because it extends
 * Serializable, implementations must hold serializable state.
 */
package telnerex.features.supersearch;

import telnerex.cte.net.NamedObject;

import java.io.Serializable;

public interface ResultItem extends Serializable {
	public int getClientId();

	public int getAppTypeId();

	public int getInstanceId();

	public int getBackupSetId();

	public long getArchiveId();

	public long getArchiveOffsetId();

	public String getFrom();

	public int getTime();

	public String getName();

	public Object getSrcObject();

	public String getFolder();

	public int getReferenceTime();

	public long getSize();

	public String getSubject();

	public String getTo();

	public String getType();
	
	public String getMatchedString();
	
	public String getPath();
	
	public String getMailBox();

	public String getViewSourceURL();
	
	public Object getColumnValue(NamedObject<String> aColumn);
	
	public int getApp_id();
	
	public long getBackupJobId();
	
	public int getBackupJobTime();
	
	public String getDatabaseName();
}
