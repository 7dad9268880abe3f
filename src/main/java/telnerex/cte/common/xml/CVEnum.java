package telnerex.cte.common.xml;

/**
 * An enum sent by its numeric code rather than its ordinal.
 */
public interface CVEnum {
    int getEnumValue();
}
