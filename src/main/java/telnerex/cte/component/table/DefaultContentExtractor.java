package telnerex.cte.component.table;

import telnerex.cte.common.PDFInfo;
import telnerex.cte.component.Utilities;

import java.awt.Component;

import javax.swing.JTable;

/**
 * Exports a JTable or NTable model as comma-separated text; any other component gives null.
 */
public class DefaultContentExtractor implements ContentExtractor {

    public static final char DELIMITER = ',';

    private static DefaultContentExtractor defaultContentExtractor;

    /**
     * Get the instance of {@link DefaultContentExtractor}.
     * 
     * @return the default content extractor.
     */
    public synchronized static DefaultContentExtractor getInstance() {
        if (defaultContentExtractor == null) {
            defaultContentExtractor = new DefaultContentExtractor();
        }
        return defaultContentExtractor;
    }

    private String fileName;

    public String getContent(Component comp) {
        if (comp instanceof JTable) {
            Object data = Utilities.buildCSVDataFromTableModel(((JTable) comp).getModel(), DELIMITER);

            return (String) data;
        } else if (comp instanceof NTable) {
            return Utilities.buildCSVDataFromTableModel(((NTable) comp).getModel(), DELIMITER);
        }
        return null;
    }

    public PDFInfo getPdfInfo(Component comp) {
        return null;
    }

    /**
     * Only an NTable yields a printable component, which is its inner JTable.
     */
    public Component getPrintableComponent(Component comp) {
        if (comp instanceof NTable) {
            return ((NTable) comp).getActualTable();
        }
        return null;
    }

    /**
     * Get the file name of this content extractor. As default it will
     * return the name as data.
     * 
     * @return the file name.
     */
    public String getFileName() {
        if (fileName == null) {
            return "data";
        }
        return fileName;
    }

    /**
     * Set the file name
     * 
     * @param fileName
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
