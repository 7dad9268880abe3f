/*
 * Shared integer codes for subclient policy messages: item types carried inside messages, the
 * message types sent, and an app type id.
 */
package telnerex.bizdata.impl.scp;

public interface SubclientPoliciesConstants {

	//Message order numbers
	public static final int SUBCLIENT_POLICY_ITEM 								= 15101;
	public static final int SUBCLIENT_POLICY_IDA_TYPE_ITEM						= 15102;

	//Message types
	public static final int MSG_GET_SUBCLIENT_POLICIES							= 15110;
	public static final int MSG_SET_SUBCLIENT_POLICY							= 15100;
	public static final int MSG_GET_TREE_VIEW_FOR_SCP							= 15112;
	public static final int CV_APPTYPE_SUBCLIENT_POLICY 						= 1030;
}
