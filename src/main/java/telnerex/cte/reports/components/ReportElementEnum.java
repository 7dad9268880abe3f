/*
 * Names the kinds of element a report item can hold; ExcelHelper.generateExportData switches on
 * these, and kinds without a case, such as LEGEND or PAGE_TEMPLATE, export nothing.
 */
package telnerex.cte.reports.components;

public enum ReportElementEnum {
    TEXT,
    BOLD_TEXT, 
    HORIZONTAL_RULE,
    BANNER_TITLE_LABEL,
    CHART_BANNER_TITLE_LABEL,
    HEADER,
    LABEL_CENTER, 
    LABEL_LEFT,
    TASK_SUMMARY,
    REPORT_TITLE,
    NEW_LINE,
    NEW_PAGE,
    MESSAGE_PANEL,
    FRAME_BREAK,
    CHART,
    MULTIPLE_CHARTS,
    PIE_CHART,
    TABLE,
    TREETABLE,
    INDENTED_TEXT,
    LEGEND,
    PAGE_TEMPLATE,
    COLUMN_COUNT,
    DATA_TABLE
}
