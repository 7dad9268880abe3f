package telnerex.reports.util;

/**
 * A column of report data, such as a property row of a summary page; its toString is the header.
 */
public interface DataColumn {
}
