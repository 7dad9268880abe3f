package telnerex.srm.clients.nas;

/**
 * The kind of NAS filer an agent reports on.
 */
public enum FilerType {
    NETAPP,
    EMC_CELERRA,
    BLUEARC,
    OTHER
}
