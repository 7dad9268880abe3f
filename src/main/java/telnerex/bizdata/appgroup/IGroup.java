/*
 * Declares group queries: id membership, overlap with another group, and containment.
 */
package telnerex.bizdata.appgroup;

public interface IGroup {
    boolean isIdExists(int id);

    boolean isGroupIntersect(IGroup group);

    boolean isSuperGroup(IGroup  group);

}
