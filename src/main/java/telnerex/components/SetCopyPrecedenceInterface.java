package telnerex.components;

/**
 * Takes the storage policy copy a restore reads from.
 */
public interface SetCopyPrecedenceInterface {

    void setCopyPrecedence(int copyPrecedence);
}
