package telnerex.cte.common;

/**
 * Told when an IMutable changes.
 */
public interface IMutableListener
{
    void mutated( IMutable mutable );
}
