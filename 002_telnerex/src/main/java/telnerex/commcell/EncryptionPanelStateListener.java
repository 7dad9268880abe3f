package telnerex.commcell;

/* SKELETON-core */
public interface EncryptionPanelStateListener {
}
