package telnerex.net;

/**
 * One media management configuration parameter with its range.
 */
public class MMConfigurationItem {

    public String paramIDString = "";
    public String paramName = "";
    public int paramValue;
    public int paramType;
    public int paramMin;
    public int paramMax;
    public String paramDescription = "";
}
