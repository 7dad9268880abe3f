package telnerex.components;

/**
 * Takes the commands a restore runs before and after it.
 */
public interface SetPrePostInterface {

    void setPrePostCommands(String preCommand, String postCommand);
}
