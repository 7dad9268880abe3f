/*
 * Lists the export formats, each pairing a file extension without a dot with a localized display
 * name fetched from CteStringBank when the constants initialize; ExcelHelper uses tabs only for
 * EXCEL.
 */
package telnerex.cte.reports.components;

import telnerex.cte.CteStringBank;

public enum ConversionType {
    EXCEL("xls", CteStringBank.TSV_Excel_Files.getI18n()),
    PDF("pdf",CteStringBank.PDF_Files.getI18n()),
    MHTML("mhtml",CteStringBank.MHTML_Files.getI18n());
    
    private String extension = "";
    private String displayName = "";
    
    private ConversionType (String newextension, String newdisplayName) {
        extension = newextension;
        displayName = newdisplayName;
    }
    public String getFileExtension(){
        return extension;
    }
    public String getDisplayName(){
        return displayName;
    }
    
}
