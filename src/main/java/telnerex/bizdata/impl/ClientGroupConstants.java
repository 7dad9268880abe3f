/*
 * Integer codes for client-group requests: two message types, item type ids used inside those
 * messages, and operation codes for add, delete and update.
 */
package telnerex.bizdata.impl;

public interface ClientGroupConstants {
	int MSG_GET_SERVER_GROUPS = 170;
	int MSG_MANAGE_SERVER_GROUPS_SET = 171;

	int SERVER_GROUPS_RETURN = 1136;
	int OPERATION_ITEM = 4001;
	int COMM_CELL_ITEM = 2018;
	int CLIENT_ITEM = 2009;
	
	int OPERATION_ADD = 1;
	int OPERATION_DELETE = 2;
	int OPERATION_UPDATE = 3;
	
	int SERVER_GROUP_NAME_ITEM = 2572;
	int SERVER_GROUP_DESCRIPTION_ITEM = 2573;
	int CLIENT_GROUP_ASSOC_ITEM = 2574;
}
