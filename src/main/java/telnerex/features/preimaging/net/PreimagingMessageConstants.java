package telnerex.features.preimaging.net;

/**
 * Item codes of the pre-imaged client registration. ClassConstantsMapsCollection reads the names
 * of the constants here for the message log; the registration (MsgDockClient) uses only the
 * general error item.
 */
public interface PreimagingMessageConstants {
}
