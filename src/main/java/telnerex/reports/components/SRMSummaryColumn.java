package telnerex.reports.components;

/**
 * A column of a table or chart of a storage resource (SRM) summary page, such as the process and
 * service columns of a client summary; its toString is the header.
 */
public interface SRMSummaryColumn {
}
