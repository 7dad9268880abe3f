package telnerex.components;

/**
 * A media movement (vault tracking) policy: its id, name, source and destination locations.
 */
public class MediaMovementPolicyData {

    public int policyId;
    public String policyName = "";
    public int sourceLocationId;
    public int destinationLocationId;
    public String description = "";
}
