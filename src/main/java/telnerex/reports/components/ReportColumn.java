package telnerex.reports.components;

/**
 * A column of a report table, kept by its column id by the report frames (drill-down, where and
 * order clauses); its toString is the header.
 */
public interface ReportColumn {
}
