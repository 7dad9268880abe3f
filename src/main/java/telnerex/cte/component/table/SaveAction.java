/*
 * Saves the text of a Swing component to a file the user chooses. The action starts a background
 * thread that shows the wait cursor and calls save, which proposes a file name, shows a save
 * dialog limited to the filters from getFileFilters, and loops until a file is written or the
 * dialog is dismissed. Writing goes through writeToFile, which writes getText once or, when
 * isPagingBased is true, appends getNextPageText until it returns null. Subclasses override these
 * hooks to change the content and the formats.
 */
package telnerex.cte.component.table;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.events.CTEAction;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

public class SaveAction extends CTEAction
{
    /**
     * Client property key under which the application may store the proposed file name. When it is
     * absent or empty, the nearest window title is used.
     */
    public static final String DEFAULT_FILE_NAME = "table.saveAction";

    private JComponent  source;

    public SaveAction(JComponent source)
    {
        super(CteStringBank.Save_to_File.getI18n(), null);
        this.source = source;
    }

    protected JComponent getSource()
    {
        return source;
    }
    
    public boolean isPagingBased() {
        return false;
    }
    
    /**
     * The cursor is reset on both success and failure. An exception from save is printed and its
     * message is shown to the user.
     */
    public void actionPerformed(ActionEvent e)
    {
        new Thread() {
            public void run()
            {
                JComponent cmp = getSource();
                try
                {
                    cmp.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                    AccessController.doPrivileged(new PrivilegedExceptionAction() {
                        public Object run() throws Exception
                        {
                            save();
                            return null;
                        }
                    });
                    cmp.setCursor(Cursor.getDefaultCursor());
                } catch (Exception ce)
                {
                    ce.printStackTrace();
                    cmp.setCursor(Cursor.getDefaultCursor());
                    Utilities.showErrorMessage(ce.getMessage());

                }
            }
        }.start();
    }

    /**
     * The default content is the whole text of the source, so the source must be a JTextComponent
     * for this cast. The delimiter is not used.
     */
    public String getText(char del)
    {
        return ((JTextComponent) getSource()).getText();
    }

    /**
     * Returning null ends the paging loop in writeToFile at once. An override that returns pages
     * must return null after the last one.
     */
    public String getNextPageText(char del) {
        return null;
    }

    protected SupportedFileFilter[] getFileFilters()
    {
        SupportedFileFilter txtFilter = new SupportedFileFilter(CteStringBank.Text_file.getI18n(), ".txt", ' ');

        return new SupportedFileFilter[]
        { txtFilter, txtFilter };
    }

    protected void save() throws Exception
    {

        CVFileChooser jfc = new CVFileChooser();

        jfc.setFileSelectionMode(JFileChooser.FILES_ONLY);
        jfc.removeChoosableFileFilter(jfc.getAcceptAllFileFilter());
        Container parent;

        /**
         * Initializing the default file name.Try to get the name from the
         * client property if already set by the application. Even if not set
         * get the title of the dialog.
         */
        String defaultName = (String) source.getClientProperty(DEFAULT_FILE_NAME);
        // Walks up the parents to the first Dialog, Frame or JInternalFrame and takes its title.
        // If none is found the name stays empty, so only the extension is proposed.
        if (defaultName == null || defaultName.isEmpty())
        {
            defaultName = "";
            parent = source.getParent();
            
            while (parent != null)
            {
                if (parent instanceof Dialog)
                {
                    defaultName = ( (Dialog) parent).getTitle();
                    break;
                } else if (parent instanceof Frame)
                {
                    defaultName = ( (Frame) parent).getTitle();
                    break;
                } else if (parent instanceof JInternalFrame)
                {
                    defaultName = ( (JInternalFrame) parent).getTitle();
                    break;
                } else
                {
                    parent = parent.getParent();
                }
            }
        }

        /*
         * Replace characters that are not allowed in file names with "_".
         */
        defaultName = escapeDisallowedChars(defaultName);
        File score = null;
        SupportedFileFilter[] filter = getFileFilters();
        
        SupportedFileFilter defFileFilter = null;
        // Each filter is registered with the canonical file for base name plus its extension. The
        // first filter becomes the preselected filter and its file the preselected file. For
        // example, a window titled Report: Q1 gives Report_ Q1, and a .txt filter proposes Report_
        // Q1.txt in the working directory.
        for (SupportedFileFilter s : filter)
        {
            jfc.addChoosableFileFilter(s);
            try
            {
                File tempFile = new File(defaultName + s.getExtension());
                tempFile = new File(tempFile.getCanonicalPath());
                if (defFileFilter == null) {
                    defFileFilter = s;
                    score = tempFile;
                }
                jfc.addChoosableFileFilterType(s, tempFile);
            } catch (IOException e)
            {
                e.printStackTrace();
            }
        }

        jfc.setFileFilter(defFileFilter);
        jfc.setSelectedFile(score);

        // For a table, the dialogs are anchored on its parent when it has one. Any other source
        // anchors them itself.
        parent = source;
        if (source instanceof JTable)
        {
            if (source.getParent() != null)
            {
                parent = source.getParent();
            }
        }

        int rval = jfc.showSaveDialog(parent);

        // Each pass handles one approved selection. Declining to overwrite, or an IOException,
        // reopens the dialog and continues; success breaks out, and cancelling ends the loop
        // without writing.
        while (rval == JFileChooser.APPROVE_OPTION)
        {
            File file = jfc.getSelectedFile();

            // This cast holds because the accept-all filter was removed, leaving only
            // SupportedFileFilter entries to choose.
            SupportedFileFilter filt = (SupportedFileFilter) jfc
                    .getFileFilter();
            String delExt = filt.getExtension();
            String fName = file.getName();
            String fPath = file.getParent();

            fName = escapeDisallowedChars(fName);

            String temp = fPath + File.separator + fName;

            File f = new File(temp);

            // The selected filter's extension is appended when the name lacks it, and then every
            // comma anywhere in the full path becomes an underscore. For example, sales,q1 with a
            // .csv filter is saved as sales_q1.csv, while a name that already ends in the
            // extension keeps its commas.
            if ( !f.getName().endsWith(delExt))
            {
                temp = f.getAbsolutePath() + delExt;
                // replace commas with underscores
                temp = temp.replaceAll(",", "_");

                f = new File(temp);
            }

            BufferedWriter bw = null;
            try
            {
                // createNewFile returns false when the file already exists, so that case asks
                // before overwriting. On OK the existing file is written over.
                if ( !f.createNewFile())
                {
                    final int retval = JOptionPane.showConfirmDialog(
                            parent,
                            CteStringBank.File_already_exists6_.getI18n()
                                    + CteStringBank.Do_you_want_to_override_the_content9.getI18n());

                    if (retval != JOptionPane.OK_OPTION)
                    {
                        rval = jfc.showSaveDialog(parent);
                        continue;
                    }
                }

                writeToFile(filt, new FileOutputStream(f));
            } catch (IOException io)
            {
                io.printStackTrace();
                Utilities.showErrorMessage(io.getMessage());
                if (bw != null)
                {
                    try
                    {
                        bw.close();
                    } catch (IOException ie)
                    {
                        ie.printStackTrace();
                    }
                }
                rval = jfc.showSaveDialog(parent);
                continue;
            }
            break;
        }

    }

    /**
     * Wraps the stream in a UTF-8 writer and passes the filter's delimiter to getText or
     * getNextPageText. Closing the writer at the end also closes the given stream.
     */
    protected void writeToFile(SupportedFileFilter sff, OutputStream out) throws IOException {
        // Now lets write the actual text to the file

        BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(out, "UTF8"));

        char del = sff.getDelim();

        if (!isPagingBased()) {
            
            String text = getText(del);
            bw.write(text);
            
        } else {
            String text = null;
            String lastLine = null;
            int pageNum = 0;
            while ((text = getNextPageText(del)) != null) {
                bw.write(text);
                bw.flush();
            }
        }

        bw.flush();
        
        bw.close();
    }

    /**
     * Replaces each listed character with an underscore, so a:b?c becomes a_b_c.
     */
    private String escapeDisallowedChars(String fName) {
        char[] disallowedChars = { ':', '\\', '?', '*', '|', '<', '>', '"'};
        for (char c : disallowedChars) {
            if (fName.indexOf( c) >= 0) {
                fName = fName.replace(c, '_');
            }
        }
        return fName;
    }

}
