package telnerex.cte.common;

/**
 * What a content extractor tells about writing its component as PDF (no extractor gives any yet:
 * DefaultContentExtractor answers null and the table is written by PDFHelper).
 */
public class PDFInfo
{
}
