package telnerex.features.msgprogress;

/**
 * Item codes of the step and progress reports of long operations. ClassConstantsMapsCollection
 * reads the names of the constants here for the message log; the console sends none of these
 * messages.
 */
public interface StepsAndProgressMessageConstants {
}
