/*
 * Builds and runs the export options dialog: paper size, zoom, orientation and table overflow
 * controls that apply only to PDF, plus a file type box and a path field with a browse button. The
 * constructor takes the starting directory and file type from its arguments or from the current
 * browse directory. From then on conversionType decides which controls are enabled and which
 * extension setFileNameField forces onto the path. Pressing OK checks the typed path, may create
 * one missing directory level and asks before overwriting, then sets isOKSelected and hands off to
 * the parent dialog.
 */
package telnerex.cte.component.dialog;

import com.klg.jclass.page.JCUnit;

import telnerex.cte.CteStringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.SaveFileFilter;
import telnerex.cte.component.SaveOptions;
import telnerex.cte.component.Utilities;
import telnerex.cte.reports.components.ConversionType;
import telnerex.cte.reports.components.PaperSizeEnum;
import telnerex.cte.reports.util.ReportConverterUtilities;
import telnerex.cte.util.ReportUtilities;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;

public class SaveDialog extends PropertyDialog implements ActionListener, ItemListener
{

    /**
     * Holds paper size names as strings, so the selection is matched and read back by name, not as
     * an enum.
     */
    JComboBox pageSizeComboBox = new JComboBox();
    JComboBox zoomComboBox = new JComboBox();
    JRadioButton portraitRadioButton = new JRadioButton(CteStringBank.Portrait.getI18n(), true);
    JRadioButton landscapeRadioButton = new JRadioButton(CteStringBank.Landscape.getI18n());
    JRadioButton fitToPageRadioButtons = new JRadioButton(CteStringBank.Fit_to_Page.getI18n(), true);
    JRadioButton wrapColumnsRadioButton = new JRadioButton(CteStringBank.Wrap_table_columns_to_same_page.
        getI18n());
    JRadioButton wrapColumnsToNextPageRadioButton = new JRadioButton(CteStringBank.Wrap_table_columns_to_next_page.
        getI18n());
    JTextField fileNameTextField = new JTextField(30);
    JButton saveDialogButton = new JButton("...");
    /**
     * Public flag set only just before a successful OK is handed to the parent dialog.
     */
    public boolean isOKSelected = false;
    String defaultFileName = "";
    /**
     * Directory of the target file, refreshed on each OK press and browse approval;
     * isDirectoryExists tests it.
     */
    String directoryName = "";
    SaveOptions userPrefOptions = new SaveOptions();
    private JComboBox fileTypeBox = new JComboBox(ConversionType.values());

    /** Selected conversion type */
    private ConversionType conversionType = ConversionType.PDF;

    public SaveDialog(String defaultFileName)
    {
        this(defaultFileName, null);
    }

    public SaveDialog(String defaultFileName, String directoryName)
    {
        super(CVFrame.instance(), CteStringBank.Export_Options.
            getI18n(), true);

        // A null or empty argument leaves defaultFileName as "", so the path ends up with no file
        // name part.
        if (defaultFileName != null && defaultFileName.length() != 0)
        {
            this.defaultFileName = defaultFileName;
        }
        setResizable(true);
        contentPane.removeAll();

        contentPane.setLayout(new GridBagLayout());
        GridBagConstraints gridBagCons = new GridBagConstraints();
        JLabel pageSizeLabel = new JLabel(CteStringBank.Paper_Size_colon.
                                          getI18n() + " ");
        pageSizeLabel.setLabelFor(pageSizeComboBox);

        PaperSizeEnum[] pses = PaperSizeEnum.values();
        for (int i = 0; i < pses.length; i++)
        {
            pageSizeComboBox.addItem(pses[i].getName());
        }

        // Letter is preselected by its name; this only works because the box holds the names added
        // above.
        pageSizeComboBox.setSelectedItem(PaperSizeEnum.Letter.getName());
        pageSizeComboBox.setPreferredSize(
            new Dimension(pageSizeComboBox.getPreferredSize().width + 10,
                          pageSizeComboBox.getPreferredSize().height));

        GridbagHelper.addRow(contentPane, gridBagCons, pageSizeLabel,
                             pageSizeComboBox, 20, 10, 0, 15);

        JLabel zoomLabel = new JLabel(CteStringBank.Zoom_colon.getI18n() +
                                      " ");
        zoomLabel.setLabelFor(zoomComboBox);

        // Adds five entries, 50% to 90% in steps of 10; the loop stops before 100.
        for (int i = 50; i < 100; i += 10)
        {
            zoomComboBox.addItem(new String(i + "%"));
        }
        // A new but equal string still selects the existing "60%" entry, because JComboBox matches
        // items with equals.
        zoomComboBox.setSelectedItem(new String("60%"));
        zoomComboBox.setPreferredSize(
            new Dimension(zoomComboBox.getPreferredSize().width + 10,
                          zoomComboBox.getPreferredSize().height));
        GridbagHelper.addRow(contentPane, gridBagCons, zoomLabel, zoomComboBox,
                             10, 10, 0, 15);

        JPanel orientationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0,
            0));
        orientationPanel.add(portraitRadioButton);
        orientationPanel.add(landscapeRadioButton);

        ButtonGroup group = new ButtonGroup();
        group.add(portraitRadioButton);
        group.add(landscapeRadioButton);

        JLabel orientationLabel = new JLabel(CteStringBank.Orientation_colon.
            getI18n() +
                                             " ");
        orientationLabel.setLabelFor(orientationPanel);
        GridbagHelper.addRow(contentPane, gridBagCons, orientationLabel,
                             orientationPanel, 10, 10, 0, 15);

        JPanel tableOverFlow = new JPanel(new GridBagLayout());
        tableOverFlow.setBorder(BorderFactory.createTitledBorder(CteStringBank.Table_Overflow_Mode.
            getI18n()));
        ButtonGroup tableGroup = new ButtonGroup();
        tableGroup.add(fitToPageRadioButtons);
        tableGroup.add(wrapColumnsRadioButton);
        tableGroup.add(wrapColumnsToNextPageRadioButton);

        tableOverFlow.add(fitToPageRadioButtons,
                          Utilities.getConstraints(gridBagCons, -1, -1, 0, 1,
            1.0, 0.0, gridBagCons.WEST, 2, new Insets(5, 10, 0, 15)));
        tableOverFlow.add(wrapColumnsRadioButton,
                          Utilities.getConstraints(gridBagCons, -1, -1, 0, 1,
            1.0, 0.0, gridBagCons.WEST, 2, new Insets(10, 10, 0, 15)));
        tableOverFlow.add(wrapColumnsToNextPageRadioButton,
                          Utilities.getConstraints(gridBagCons, -1, -1, 0, 0,
            1.0, 1.0, gridBagCons.WEST, 2, new Insets(10, 10, 5, 15)));
        contentPane.add(tableOverFlow, Utilities.getConstraints(gridBagCons, -1,
            -1, 0, 1, 1.0, 0.0, gridBagCons.WEST, 2, new Insets(10, 10, 0, 15)));

        contentPane.add(new JSeparator(),
                        Utilities.getConstraints(gridBagCons, -1, -1, 0, 1, 1.0,
            0.0, gridBagCons.WEST, 2, new Insets(10, 10, 0, 15)));

        JLabel fileTypeLabel = new JLabel(CteStringBank.Save_File_As.getI18n());
        fileTypeBox.setSelectedItem(ConversionType.PDF);
        fileTypeLabel.setLabelFor(fileTypeBox);
        GridbagHelper.addRow(contentPane, gridBagCons, fileTypeLabel, fileTypeBox, 10, 10, 0, 15);

        JPanel selectFilePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0,
            0));

        // An explicit directory argument wins. Otherwise the current browse directory is used if
        // it exists and is a directory, in canonical form. If getting the canonical path fails,
        // directoryName stays "".
        if (directoryName != null)
        {
            this.directoryName = directoryName;
        }
        else if (ReportUtilities.getCurrentBrowseDirectory() != null &&
                 ReportUtilities.getCurrentBrowseDirectory().isDirectory())
        {
            try {this.directoryName =
                    ReportUtilities.getCurrentBrowseDirectory().
                    getCanonicalPath();
            }
            catch (IOException ex)
            {
                ex.printStackTrace();
            }
        }
        // A separator is added only if the directory lacks one. For example "/r" and "sales.xls"
        // give "/r/sales.xls". An empty directoryName gives a path that starts with a separator,
        // such as "/sales.xls".
        String filePath = this.directoryName +
            (this.directoryName.endsWith(File.separator) ? "" :
             System.getProperty("file.separator")) + defaultFileName;

        // Runs while conversionType is still PDF, so the field first gets the pdf extension:
        // "/r/sales.xls" becomes "/r/sales.pdf". The lines below work from filePath and set the
        // real extension.
        setFileNameField(filePath);

        selectFilePanel.add(fileNameTextField);
        selectFilePanel.add(saveDialogButton);

        JLabel fileNameLabel = new JLabel(CteStringBank.File_name_.getI18n());
        fileNameLabel.setLabelFor(selectFilePanel);
        saveDialogButton.addActionListener(this);

        GridbagHelper.addRow(contentPane, gridBagCons, fileNameLabel,
                             selectFilePanel, 10, 10, 0, 15);

        contentPane.add(new JSeparator(),
                        Utilities.getConstraints(gridBagCons, -1, -1, 0, 1, 1.0,
            0.0, gridBagCons.WEST, 2, new Insets(10, 10, 0, 15)));

        JPanel pnlButton = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
        pnlButton.add(okButton);
        pnlButton.add(cancelButton);
        pnlButton.add(helpButton);
        okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);

        contentPane.add(pnlButton, Utilities.getConstraints(gridBagCons, -1, -1,
            0, 0, 1.0, 1.0, gridBagCons.NORTH, GridBagConstraints.HORIZONTAL,
            new Insets(15, 5, 5, 5)));
        String selectedFileExtension = ConversionType.PDF.getFileExtension();
        // The last dot is searched over the whole path. For "/r/sales.xls" the extension is "xls".
        // For "/my.dir/report" it is "dir/report", which matches no type and falls back to PDF.
        if (filePath.lastIndexOf('.') != -1)
        {
            selectedFileExtension = filePath.substring(filePath.lastIndexOf('.') + 1).toLowerCase();
        }

        conversionType = getConversionType(selectedFileExtension);
        fileTypeBox.setSelectedItem(conversionType);
        // Enables or disables the PDF controls and rewrites the field with the chosen type's
        // extension. If some type uses "xls", "/r/sales.pdf" turns back into "/r/sales.xls".
        updateComponents(conversionType);
        // The listener is added only after this selection, so conversionType and the components
        // are updated directly above.
        fileTypeBox.addActionListener(this);

        setLocationRelativeTo(CVFrame.instance());
        pack();
        // Sizing follows placement, so the dialog is positioned before its final size is known.
        setSize(getPreferredSize());
    }

    /**
     * Method to get the enum value from file extension
     *
     * @param fileExt String
     * @return ConversionType
     */
    private ConversionType getConversionType(String fileExt)
    {
        // The first type whose extension matches, ignoring case, wins; an unknown or empty
        // extension falls back to PDF.
        ConversionType[] conversions = ConversionType.values();
        for (int i = 0; i < conversions.length; i++)
        {
            if (fileExt.compareToIgnoreCase(conversions[i].getFileExtension()) == 0)
            {
                return conversions[i];
            }
        }
        return ConversionType.PDF;
    }

    /**
     * Method to get the zooming percentage
     *
     * @return String
     */
    public String getZoomStr()
    {
        return (String) zoomComboBox.getSelectedItem();
    }

    /**
     * Method to get the zooming percentage
     *
     * @return int
     */
    public int getZoom()
    {
        // Converts the selected text, such as "60%", through ReportUtilities; a null selection is
        // passed through unchecked.
        return ReportUtilities.getScaleFromPercentageString(this.getZoomStr());
    }

    /**
     * Setting conversion Types
     * @param conversionTypes ConversionType[]
     */
    public void setConversionTypes(ConversionType[] conversionTypes)
    {
        // A new DefaultComboBoxModel selects its first element when the array is not empty. For an
        // empty array nothing is selected, and conversionType and the controls keep their previous
        // state.
        fileTypeBox.setModel(new DefaultComboBoxModel(conversionTypes));
        if (fileTypeBox.getSelectedItem() != null)
        {
            conversionType = (ConversionType) fileTypeBox.getSelectedItem();
            updateComponents(conversionType);
        }
    }

    /**
     * Setting conversion Type
     * @param conversionType ConversionType
     */
    public void setConversionType(ConversionType conversionType)
    {
        // Goes through the combo box, so after construction the registered action listener updates
        // conversionType and the controls. In a non-editable box, a type that is not in the list
        // leaves the selection unchanged.
        fileTypeBox.setSelectedItem(conversionType);
    }

    /**
     * Method to set the zooming percentage
     * @param percent int
     */
    public void setZoom(int percent)
    {
        // Only 50, 60, 70, 80 and 90 match an entry. Any other value, such as 55, leaves the zoom
        // selection as it was.
        setZoom(new String(percent + "%"));
    }

    /**
     * Method to set the zooming percentage
     * @param percent String
     */
    public void setZoom(String percent)
    {
        zoomComboBox.setSelectedItem(percent);
    }

    /**
     * Set the page orientation
     * @param pageOrientation int, 1 for portrait, anything else for landscape
     */
    public void setPageOrientation(int pageOrientation)
    {
        // Only 1 selects portrait; every other value, including 0 and 2, selects landscape.
        if (pageOrientation == 1)
        {
            portraitRadioButton.setSelected(true);
        }
        else
        {
            landscapeRadioButton.setSelected(true);
        }
    }

    /**
     * Method to get the page orientation
     * @return int, 2 for landscape, 1 for portrait
     */
    public int getPageOrientation()
    {
        // Returns the same codes that setPageOrientation accepts, so passing the result back
        // restores the selection.
        if (isLandscape())
        {
            return 2;
        }
        else
        {
            return 1;
        }
    }

    /**
     * Method to get the file extension
     * @return String
     */
    public String getFileExtension()
    {
        return conversionType.getFileExtension();
    }

    /**
     * Set the correct filename in Filename Field
     * @param fileName String
     */
    private void setFileNameField(String fileName)
    {
        // An empty name leaves the field unchanged. Callers trim first, so a blank field is not
        // rewritten either.
        if (fileName.length() == 0)
        {
            return;
        }

        // Everything after the last dot is replaced by the current type's extension. With PDF,
        // "/r/out.txt" becomes "/r/out.pdf" and "/r/out" becomes "/r/out.pdf".
        if (fileName.lastIndexOf('.') != -1)
        {
            fileName = fileName.substring(0, fileName.lastIndexOf('.'));
        }

        fileNameTextField.setText(fileName + "." + getFileExtension());
    }

    public void itemStateChanged(ItemEvent e)
    {
    }

    /**
     * Enable/disable PDF specific ui components
     * @param enable boolean
     */
    private void setEnablePDFComponents(boolean enable)
    {
        // The seven page layout controls are toggled together; the file name field, browse button
        // and type box stay enabled.
        pageSizeComboBox.setEnabled(enable);
        zoomComboBox.setEnabled(enable);
        portraitRadioButton.setEnabled(enable);
        landscapeRadioButton.setEnabled(enable);
        fitToPageRadioButtons.setEnabled(enable);
        wrapColumnsRadioButton.setEnabled(enable);
        wrapColumnsToNextPageRadioButton.setEnabled(enable);
    }

    /**
     * update components's state on type change
     * @param ct ConversionType
     */
    private void updateComponents(ConversionType ct)
    {
        if (ct == ConversionType.PDF)
        {
            setEnablePDFComponents(true);
        }
        else
        {
            setEnablePDFComponents(false);
        }
        // Rewrites the suffix of whatever is typed, so changing the type keeps the path but swaps
        // the extension.
        setFileNameField(fileNameTextField.getText().trim());
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource().equals(okButton))
        {
            // Taken from the typed path before validation, so isDirectoryExists checks the typed
            // path's parent. Without a separator the directory is the one the name resolves against.
            String directoryPath = fileNameTextField.getText();
            int separatorIndex = directoryPath.lastIndexOf(File.separator);
            if (separatorIndex != -1)
            {
                directoryName = directoryPath.substring(0, separatorIndex);
            }
            else
            {
                directoryName = new File(directoryPath.trim()).getAbsoluteFile().getParent();
            }

            // Empty or whitespace-only input stops here, and focus returns to the field so the
            // user can type a path.
            if (fileNameTextField.getText().length() == 0 ||
                fileNameTextField.getText().trim().length() == 0)
            {
                Utilities.showErrorMessage(this,
                                           CteStringBank.Enter_destination_path.
                                           getI18n());

                fileNameTextField.requestFocus();
                return;
            }

            if (!ReportUtilities.isValidFileName(fileNameTextField.getText().
                trim()))
            {
                Utilities.showErrorMessage(this, CteStringBank.Invalid_Filename.
                                           getI18n());
                fileNameTextField.requestFocus();
                return;
            }

            // Checks the directory found above, before any overwrite prompt.
            if (!isDirectoryExists())
            {
                int option = Utilities.showYesNoMessage(CteStringBank.
                    Specified_path_doesnt_exist.getI18n(),
                    CteStringBank.Confirm.getI18n());

                if (option != JOptionPane.YES_OPTION)
                {
                    return;
                }

                // File.mkdir creates only the last path level, so a target two or more levels deep
                // in missing folders fails here with an error.
                File file = new File(directoryName);

                if (!file.mkdir())
                {
                    Utilities.showErrorMessage(CteStringBank.Error_creating_directory.
                        getI18n());
                    return;
                }
                // Runs this handler again with the same event. The directory now exists, so the
                // second pass takes the branch below with its file checks and overwrite prompt.
                this.actionPerformed(e);
            }
            else
            {
                File file = new File(fileNameTextField.getText().trim());

                if (file.exists())
                {
                    // A path that names an existing folder is refused, because the export needs a
                    // file name.
                    if (file.isDirectory())
                    {
                        Utilities.showErrorMessage(this, CteStringBank.
                            Please_Enter_File_Name.getI18n());

                        fileNameTextField.requestFocus();
                        return;
                    }
                    else if (Utilities.showYesNoMessage(this,
                                                        CteStringBank.Do_you_want_to_overwrite_the_existing_file.
                                                        getI18n(), "",
                                                        1) !=
                             JOptionPane.YES_OPTION)
                    {
                        return;
                    }

                    // Overwrite confirmed; both file branches set the flag before the parent's OK
                    // handling.
                    isOKSelected = true;
                    super.okButtonActionPerformed(e);
                }
                else
                {
                    isOKSelected = true;
                    super.okButtonActionPerformed(e);
                }
            }
        }
        else if (e.getSource().equals(saveDialogButton))
        {
            showFileFilterDialog();
        }
        else if (e.getSource().equals(fileTypeBox))
        {
            // Reached only after construction, once the listener is attached; keeps conversionType
            // in step with the box.
            conversionType = (ConversionType) fileTypeBox.getSelectedItem();

            updateComponents(conversionType);
        }
        else
        {
            // Any other source is passed to the parent dialog's handler.
            super.actionPerformed(e);
        }
    }

    private boolean isDirectoryExists()
    {
        // Uses whatever directoryName was last set by the constructor, an OK press or a browse
        // approval.
        File file = new File(directoryName);
        return (file.exists() && file.isDirectory());
    }

    public void showFileFilterDialog()
    {
        JFileChooser jfc = new JFileChooser();
        // Without the catch-all filter, the chooser lists only files that pass the single filter
        // set below.
        jfc.setAcceptAllFileFilterUsed(false);

        final SaveFileFilter pdfFileFilter = new SaveFileFilter(ConversionType.PDF.getFileExtension(),
            ConversionType.PDF.getDisplayName());
        final SaveFileFilter htmlFileFilter = new SaveFileFilter(ConversionType.MHTML.getFileExtension(),
            ConversionType.MHTML.getDisplayName());
        final SaveFileFilter excelFileFilter = new SaveFileFilter(ConversionType.EXCEL.getFileExtension(),
            ConversionType.EXCEL.getDisplayName());

        jfc.setDialogType(JFileChooser.SAVE_DIALOG);
        jfc.setDialogTitle(CteStringBank.Browse.getI18n());
        jfc.setApproveButtonText(CteStringBank.OK.getI18n());
        // JFileChooser treats a null directory as the user's default directory.
        jfc.setCurrentDirectory(ReportUtilities.getCurrentBrowseDirectory());
        // MHTML gets its own filter; PDF and every other type get the PDF filter.
        switch (conversionType)
        {
            case PDF:
                jfc.setFileFilter(pdfFileFilter);
                break;
            case MHTML:
                jfc.setFileFilter(htmlFileFilter);
                break;
            default:
                jfc.setFileFilter(pdfFileFilter);
    }

    // The typed path is preferred; defaultFileName is used only when the field is blank.
    if (fileNameTextField.getText().length() != 0 &&
        fileNameTextField.getText().trim().length() != 0)
    {
        File file = new File(fileNameTextField.getText());
        if (file != null)
        {
            jfc.setSelectedFile(file);
        }
    }
    else if (defaultFileName != null && defaultFileName.length() != 0)
    {
        File file = new File(defaultFileName);
        if (file != null)
        {
            jfc.setSelectedFile(file);
        }
    }

    if (jfc.showDialog(CVFrame.instance(), CteStringBank.OK.getI18n()) ==
        JFileChooser.APPROVE_OPTION)
    {
        File file = jfc.getSelectedFile();
        // Remembers the chosen folder as the browse directory that later dialogs start in.
        ReportUtilities.setCurrentBrowseDirectory(file.getParentFile());
        // Forces the current type's extension. With PDF, choosing "/r/out.txt" puts "/r/out.pdf"
        // in the field.
        setFileNameField(file.getAbsolutePath());
        // Kept in step with the chosen file so isDirectoryExists sees the browsed folder until OK
        // recomputes it.
        directoryName = file.getParentFile().getAbsolutePath();
    }
}

public String getFileName()
{
    // Returns the raw field text, untrimmed; the OK checks trim it, but this getter does not.
    return fileNameTextField.getText();
}

public boolean isLandscape()
{
    return landscapeRadioButton.isSelected();
}

public String getPaperSize()
{
    // Returns the selected paper name. Since the box starts on Letter, the selection is not null
    // unless it is cleared.
    return pageSizeComboBox.getSelectedItem().toString();
}

public JCUnit.Dimension getPageSize()
{
    com.klg.jclass.page.JCUnit.Dimension pageSize = new JCUnit.Dimension(JCUnit.
        INCHES, 8.3, 11.7);

    // The result depends on the selected paper name and the landscape flag.
    pageSize = ReportConverterUtilities.getPageSize((String)
        pageSizeComboBox.getSelectedItem(), isLandscape());

    return pageSize;
}

/**
 * Table overflow mode: 1 fit to page, 2 wrap columns to same page,
 * 4 wrap columns to next page
 * @return int
 */
public int getTableOverflowMode()
{
    // Fit to page is preselected, so the mode is 1 until the user picks another option.
    if (fitToPageRadioButtons.isSelected())
    {
        return 1;
    }
    else if (wrapColumnsRadioButton.isSelected())
    {
        return 2;
    }
    else
    {
        return 4;
    }
}

/**
 * The chooser is never shown; it only resolves defaultFileName to an absolute path, against the
 * working directory if relative. Unlike setFileNameField, the extension is not changed. Returns
 * true only when a default name exists.
 */
public boolean selectDefaultFile()
{
    JFileChooser jfc = new JFileChooser();

    if (defaultFileName != null && defaultFileName.length() != 0)
    {
        File file = new File(defaultFileName);
        if (file != null)
        {
            jfc.setSelectedFile(file);
        }

        File selectedFile = jfc.getSelectedFile();
        fileNameTextField.setText(selectedFile.getAbsolutePath());
        return true;
    }
    return false;
}

/**
 * Same resolution for a given name; a null or empty name leaves the field untouched.
 */
public void selectDefaultFile(String defaultfileNameNew)
{
    JFileChooser jfc = new JFileChooser();

    if (defaultfileNameNew != null && defaultfileNameNew.length() != 0)
    {
        File file = new File(defaultfileNameNew);
        if (file != null)
        {
            jfc.setSelectedFile(file);
        }

        File selectedFile = jfc.getSelectedFile();
        fileNameTextField.setText(selectedFile.getAbsolutePath());
    }
}
}
