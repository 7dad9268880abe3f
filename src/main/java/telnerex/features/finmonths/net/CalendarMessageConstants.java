package telnerex.features.finmonths.net;

/**
 * Item codes of the custom (financial) calendar messages. ClassConstantsMapsCollection reads the
 * names of the constants here for the message log; the console sends none of these messages.
 */
public interface CalendarMessageConstants {
}
