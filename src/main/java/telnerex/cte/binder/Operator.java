package telnerex.cte.binder;

/**
 * Comparison of a bound value with a fixed value (see ValueModelUtil.createValueModel).
 */
public enum Operator
{
    EQUAL,
    NOT_EQUAL,
    LESS_THAN,
    LESS_THAN_EQUAL,
    GREATER_THAN,
    GREATER_THAN_EQUAL
}
