/*
 * Saves a JTable's displayed values as delimited text, offering a tab-separated and a
 * comma-separated format with the tab one preselected. A filter whose extension is .pdf is handed
 * to PDFHelper instead.
 */
package telnerex.cte.component.table;

import telnerex.cte.CteStringBank;
import telnerex.cte.common.PDFHelper;

import java.io.IOException;
import java.io.OutputStream;

import javax.swing.JTable;
import javax.swing.table.TableModel;

public class SaveTableAction extends SaveAction
{
    public SaveTableAction(JTable source)
    {
        super(source);
    }

    public String getText(char del)
    {
        // Converts every row of a value model built from the table, from 0 up to the row count,
        // joining cells with the filter's delimiter.
        TableModel chvm = new TableValueModel((JTable) getSource());
        final String text = TableUtils.convertToString(chvm, del, 0, chvm
                .getRowCount());
        return text;
    }

    protected SupportedFileFilter[] getFileFilters()
    {

        SupportedFileFilter csvFilter = new SupportedFileFilter(CteStringBank.Use_comma_as_separator36csv4.getI18n(),
                CteStringBank._6csv.getI18n(), ',');

        SupportedFileFilter pdfFilter = new SupportedFileFilter(CteStringBank.Use_tab_as_separator36xls4.getI18n(),
                CteStringBank._6xls.getI18n(), '\t');

        return new SupportedFileFilter[]
                                       { pdfFilter, csvFilter };
    }

    protected void writeToFile(SupportedFileFilter f, OutputStream out) throws IOException {
        if (f.getExtension().equals(".pdf")) {
            // If PDF creation throws, the trace is printed and the stream is flushed and closed.
            // The partly written file is left as it is and no error reaches the user.
            try {
                PDFHelper.createPDF(out, (JTable)getSource());
            } catch (Exception e) {
                e.printStackTrace();
                out.flush();
                out.close();
            }
    } else {
        super.writeToFile(f, out);
    }
}

}
