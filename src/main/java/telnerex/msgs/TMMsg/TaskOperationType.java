/*
 * Enumerates the kinds of operation a task can perform. Each constant pairs a display label given
 * by @Text with a fixed integer code that getEnumValue exposes through CVEnum. The codes fall in
 * bands (0 to 8, 1001 to 1006, 2000 to 2001, 3000 to 3007, 4001 to 4041, 5000 to 5009) and are not
 * the constants' ordinals, so code that stores or sends a type has to use getEnumValue rather than
 * ordinal().
 */
package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.Text;

@Externalise
public enum TaskOperationType implements CVEnum 
{
	@Text(text="None")
	NONE (0),
	
	@Text(text="All Backup Jobs")
	ALL_BACKUP_JOBS (1),
	
	/**
	 * The label differs from the constant name here, so match on the constant or its code, not on
	 * this text.
	 */
	@Text(text="Data Management")
	BACKUP (2),
	
	@Text(text="Recovery Point Creation")
	RECOVERY_POINT_CREATION (3),
	
	@Text(text="Consistent Recovery Point Creation")
	CONSISTENTCY_POINT_CREATION(4),
	
	@Text(text="SRM")
	SRM (5),
	
	@Text(text="Archive")
	ARCHIVE (6),
	
	@Text(text="Content Indexing")
	CONTENT_INDEXING (7),

	@Text(text="All Restore Jobs")
	ALL_RESTORE_JOBS (8),
	
	/**
	 * The codes jump here: RESTORE has ordinal 9 but code 1001, and 1004 is skipped before
	 * RESTORE_BY_JOB, so a code cannot be worked out by counting constants.
	 */
	@Text(text="Restore")
	RESTORE (1001),
	
	@Text(text="Power Restore")
	POWER_RESTORE (1002),
	
	@Text(text="Browse")
	BROWSE	(1003),
	
	@Text(text="Restore By Job")
	RESTORE_BY_JOB	(1005),
	
	ONETOUCH_RECOVERY (1006),
	
	@Text(text="Admin")
	ADMIN (2000),
	
	@Text(text="Work Flow")
	WORK_FLOW (2001),
	
	@Text(text="Compliance")
	COMPLIANCE (3000),
	
	@Text(text="Search")
	SEARCH (3001),
	
	@Text(text="Save")
	SAVE (3002),
	
	@Text(text="E Mail")
	EMAIL (3003),
	
	@Text(text="Tagging")
	TAGGING (3004),
	
	@Text(text="Legal Holds")
	LEGAL_HOLDS (3005),
	
	@Text(text="Compliance Restore")
	COMP_RESTORE (3006),
	
	@Text(text="MOSS")
	MOSS (3007),
	
	/**
	 * PRUNE (4001) is labelled "DataAging" while DATA_AGING (4018) is labelled "Data Aging". These
	 * are separate codes, so picking a constant by its label text alone is ambiguous.
	 */
	@Text(text="DataAging")
	PRUNE (4001),
	
	@Text(text="Disaster Recovery")
	DRBACKUP	(4002),
	
	@Text(text="Aux Copy")
	AUX_COPY (4003),
	
	@Text(text="Report")
	REPORT (4004),
	
	@Text(text="Media Inventory")
	MEDIA_INVENTORY	(4005),
	
	@Text(text="Schedule Report")
	SCHED_EXPORT	(4006),
	
	@Text(text="Data Verification")
	ARCHIVE_CHECK	(4007),
	
	@Text(text="Media Prediction")
	MEDIA_PREDICTION (4008),
	
	@Text(text="TapeErase")
	TAPE_ERASE (4009),
	
	@Text(text="VaultTracker")
	VT (4010),
	
	@Text(text="Selective Delete")
	SELECTIVE_DELETE (4011),  
	
	/**
	 * 4012 is not used, so the code after SELECTIVE_DELETE's 4011 is 4013.
	 */
	@Text(text="Drive Validation")
	DRIVE_VALIDATION (4013),
	
	@Text(text="Drive Cleaning")
	DRIVE_CLEANING(4014), 
	
	@Text(text="Stamp Media")
	STAMP_MEDIA(4015), 
	
	@Text(text="Browse Delete")
	BROWSE_DELETE (4016), 

	
	@Text(text="Catalogue Media")
	CATALOGUE_MEDIA (4017),

	@Text(text="Data Aging")
	DATA_AGING (4018),


	@Text(text="Downloadupdates")
	DOWNLOAD_UPDATES (4019),


	@Text(text="Installupdates")
	INSTALL_UPDATES (4020),

	@Text(text="SRM Report")
	SRM_REPORT (4021),

	@Text(text="ContentIndexing")
	OFFLINE_CONTENT_INDEX (4022),

	@Text(text="Disk Library Maintenance")
	MAGLIBMAINTENANCE(4023),
	
	@Text(text="Shelf Management")
	SHELF_MANAGEMENT (4024),
	
	@Text(text="Information Management")
	INFOMGMT (4025),

	@Text(text="Install Client")
	INSTALL_CLIENT (4026),

	@Text(text="Uninstall Client")
	UNINSTALL_CLIENT (4027),
	
	@Text(text="Backup Copy")
	SNAP_TO_TAPE(4028),
	
	@Text(text="CCM Capture")
	CCM_CAPTURE (4029),
	
	@Text(text="CCM Merge")
	CCM_MERGE (4030),

	@Text(text="External Data Processor")
	EXTERNAL_DATA_PROCESSOR (4031),

	@Text(text="Media Refresh")
	MEDIA_REFRESHING(4032),
	
	@Text(text="Preparation")
	PREPARATION(4033),
	
	@Text(text="External Data Connector")
	FDC(4034),
	
	@Text(text="Disk Library Volume Reconciliation")
	MAGLIBVOLRECON (4035),
	
	@Text(text="Dedup DB Reconstruction")
	DEDUPDBSYNC (4036),
	
	@Text(text="Tape Import")
	TAPEIMPORT (4037),

	@Text(text="Virtual Machine Management")
	VIRTUAL_MACHINE_MANAGEMENT (4038),

	/**
	 * 4039 and 4040 are not used, so VIRTUALIZE_MACHINE follows VIRTUAL_MACHINE_MANAGEMENT with
	 * 4041.
	 */
	@Text(text="Virtualize Machine")
	VIRTUALIZE_MACHINE (4041),

	@Text(text="Workflow")
	WORKFLOW (5000),
	
	@Text(text="QR")
	QR (5001),
	
	@Text(text="FS Backup")
	FS_BACKUP (5002),
	
	@Text(text="Image Backup")
	IMAGE_BACKUP (5003),
	
	@Text(text="Serverless Backup")
	SERVERLESS_BACKUP (5004),
	
	@Text(text="Mount Snapshot")
	MOUNT_SNAPSHOT (5005),
	
	@Text(text="Unmount Snapshot")
	UNMOUNT_SNAPSHOT (5006),
	
	@Text(text="Delete Snapshot")
	DELETE_SNAPSHOT (5007),
	
	@Suppress
	MINING_BACKUP (5008),
	
	@Text(text="SRM AgentLess")
	SRM_AGENTLESS (5009) 
	;
	
	/**
	 * The constructor sets this code once for each constant, and getEnumValue returns it. No two
	 * constants in this enum share a code.
	 */
	int value;
	private TaskOperationType(int value)
	{
		this.value = value;
	}
	
	public int getEnumValue(){
		return this.value;
	}
	

		
}
