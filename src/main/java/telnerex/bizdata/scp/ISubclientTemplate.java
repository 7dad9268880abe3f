package telnerex.bizdata.scp;

import telnerex.bizdata.ICVObject;

/**
 * A subclient template of a subclient policy.
 */
public interface ISubclientTemplate extends ICVObject {
}
