package telnerex.ida.fsdm;

/**
 * The agent level settings of a data migration agent that its properties dialog sends.
 */
public class HSMApplicationLevelMessageData {
}
