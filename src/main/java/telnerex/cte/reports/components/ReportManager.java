/*
 * Turns the content of a ReportFormatter into printed pages or saved files. The save overloads all
 * lead to the seven-argument save. That method settles the file extension, may ask the user
 * through a SaveDialog, loads fonts for the login language, and then passes the work to
 * saveToHTML, saveToExcel or its own PDF path. Printing and PDF saving follow the same steps: get
 * a document, work out the page size, lay out each template, add the page-number footer, build the
 * report into a JCFlow, end the flow, then print. The static guiMode flag decides, for every
 * instance, whether dialogs and message boxes appear or settings come from the formatter instead.
 */
package telnerex.cte.reports.components;

import com.klg.jclass.page.EndOfFrameException;
import com.klg.jclass.page.FontLibrary;
import com.klg.jclass.page.JCDocument;
import com.klg.jclass.page.JCFlow;
import com.klg.jclass.page.JCFrame;
import com.klg.jclass.page.JCPage;
import com.klg.jclass.page.JCPrintEvent;
import com.klg.jclass.page.JCPrintListener;
import com.klg.jclass.page.JCPrinter;
import com.klg.jclass.page.JCTextStyle;
import com.klg.jclass.page.JCUnit;
import com.klg.jclass.page.TextMacro;
import com.klg.jclass.page.TrueTypeFontProperties;
import com.klg.jclass.page.adobe.pdf.JCPDFPrinter;
import com.klg.jclass.page.awt.JCAWTPreviewer;
import com.klg.jclass.page.awt.JCAWTPrinter;
import com.klg.jclass.page.awt.JCAWTScreenPrinter;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dialog.SaveDialog;
import telnerex.cte.reports.util.ReportConverterUtilities;
import telnerex.cte.util.Logger;
import telnerex.cte.util.RuntimeContext;

import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

import javax.swing.JFrame;

/**
 * Manages report export operations
 */
public class ReportManager {	

	// 1 = portrait, 2 = landscape
	public int pageOrientation = 2;
	public static int fileCount = 0;
	
	/**
	 * Source of the report content and settings; every output path builds through it, and page
	 * size, orientation, scale and paper choices are written back to it.
	 */
	private ReportFormatter reportFormatter = null;
	
	/**
	 * Static, so one setting covers every ReportManager in the process; true shows dialogs and
	 * message boxes, false runs silently and uses the formatter's own settings.
	 */
	private static boolean guiMode = true;

	/**
	 * Constructor that keeps the formatter used to build the report.
	 * @param reportFormatter
	 */
	public ReportManager(ReportFormatter reportFormatter) {		
		this.reportFormatter = reportFormatter;
		
		// For any login language other than English, the page library is told to auto-load fonts
		// when this manager is created.
		if(!RuntimeContext.instance().getLoggedInLocale().getLanguage().equals("en")) {
			FontLibrary.setAutoLoad(true);
		}
	}
	
	/**
	 * Dispose this Report Manager. Nothing is held, so this does nothing.
	 */
	public void dispose() {
	}	
    /**
     * Sets default page orientation as portrait
     */
    public void setPortraitDefault() {
    	pageOrientation = 1;
    }   
    
    /**
     * Sets default page orientation as landscape
     */
    public void setLandscapeDefault() {
    	pageOrientation = 2;
    }  
    
    /**
     * Sets default page orientation
	 * @param orientation
	 */
	public void setPageOrientation(int orientation) {
		pageOrientation = orientation;
	}
    
    /**
     * Prints the report through the page printer, after its print dialog: the pages are laid out
     * as for a PDF on the formatter's paper size and orientation.
     */
    public void print() {
    	try {
    		// Passing true asks for the print dialog; a cancel surfaces as
    		// PrinterJobCancelledException, which the first catch swallows so no error is shown.
    		MyAWTPrinter printer = new MyAWTPrinter(true);
    		JCDocument doc = ReportConverterUtilities.getDocument(printer, reportFormatter.isMultipleCharts(), null);
    		// Orientation code 2 means landscape, so any other code gives a portrait page size.
    		JCUnit.Dimension dim = ReportConverterUtilities.getPageSize(
    				reportFormatter.getPaperSize(), reportFormatter.getPageOrientation() == 2);
    		// Stored on the formatter before layout and build, so buildReport works with the same
    		// size the templates are laid out to.
    		reportFormatter.setPageDimension(dim);
    		List templates = doc.getTemplates();
    		// Every template is resized to the page before addFooter writes into each one's footer
    		// frame.
    		for (int i = 0; i < templates.size(); i++) {
    			ReportConverterUtilities.layoutDocument(doc, ((JCPage)templates.get(i)).getName(), dim);
    		}
    		addFooter(doc);
    		JCFlow flow = new JCFlow(doc);
    		// Built with the PDF conversion type, so printed pages follow the same layout as a
    		// saved PDF.
    		reportFormatter.buildReport(doc, flow, null, ConversionType.PDF);
    		// The flow is ended before print() renders the document.
    		flow.endFlow();
    		doc.print();
    	} catch (JCAWTPrinter.PrinterJobCancelledException cancelled) {
    	} catch (Exception exception) {
    		// Errors are logged in both modes; the message box appears only in GUI mode.
    		Logger.write(Logger.ERROR, this , "print", exception );
    		if (getGUIMode()) {
    			Utilities.showErrorMessage(exception.getMessage(), true);
    		}
    	}
	}
    
    /**
     * Saves the file to this location in a current directory and name.
     */
    public void save() {		
    	// Uses the default name report.pdf with no first-page flag and no title; the boolean
    	// result is dropped.
    	save("report.pdf", false, null);
	}
    
    /**
     * Save the report to the given file name.
     * 
     * @param fileName
     * @return true if the report was saved
     */
    public boolean save(String fileName) {	
		boolean isError = false;

		// Holds the result of save, which is true when the file was written.
		isError = save(fileName, false, null);
		
		return isError;
	}
    
    /**
     * Save the report to the given file name with the given dialog title.
     * 
     * @param fileName
     * @param title
     * @return true if the report was saved
     */
    public boolean save(String fileName, String title) {		
		return save(fileName, false, title);
	}    

    /*
	 * Generates the report as an attachment; only "pdf" is dispatched
	 */
	public boolean getAttachment( String fileName, String extension) {
    	
    	// The comparison is case-sensitive, so "PDF" takes the else branch, and any extension
    	// other than pdf returns true without producing output; a null extension throws
    	// NullPointerException.
    	if (extension.equals("pdf")) 
			return getAttachmentAsPDF(fileName);
		else
    		return true;
	}
    
	public boolean getAttachmentAsPDF( String fileName) {
		return true;
	}

	/**
	 * Writes the formatter's export text to fileName. The report is first built with the EXCEL
	 * conversion type into a scratch PDF document, and afterwards getExportData supplies the text
	 * that is written.
	 */
	public boolean saveToExcel(String fileName){
		
		File file = new File(fileName);			
		if (file == null) {
			// Unable to create the file
			Logger.write(Logger.ERROR, this , "saveToExcel", "File ["+fileName+"], couldn't be created successfully.");
			return false;
		}
		//save to tmp file
		FileOutputStream tempOutputStream = null;
		FileOutputStream actualOutstream = null;
        try {
        	// The name is relative, so the scratch PDF goes to the working directory and is
        	// truncated on each export.
        	tempOutputStream = new FileOutputStream("dummyFile");
        	
        	JCDocument templetDoc = new JCDocument(new JCPDFPrinter(tempOutputStream));
        	JCFlow tempFlow = new JCFlow(templetDoc);
        	
        	// fileName is passed through so the formatter knows the target while building the
        	// tabular output.
        	reportFormatter.buildReport(templetDoc, tempFlow, fileName, ConversionType.EXCEL);
        	
        	// Create a fileoutput stream to hold the actual data
			actualOutstream = new FileOutputStream(file);			
			String exportedData = "<html>"+reportFormatter.getExportData()+"</html>";
			// getBytes uses the platform default charset, so non-ASCII text is encoded however the
			// running JVM is configured.
			actualOutstream.write(reportFormatter.getExportData().getBytes());
			actualOutstream.flush();
			actualOutstream.close();
			
			// The flow is ended and the scratch document disposed only after the real file is
			// written; an exception before this skips them, and only the streams are closed by the
			// finally block.
			tempFlow.endFlow();
        	templetDoc.dispose();
        	tempOutputStream.close();
        	if (getGUIMode()) {
        		Utilities.showInfoMessage( "Successfully saved the file.","");
        	}
    		return true;
        } catch(Exception exception) {
        	//send back error
        	if (getGUIMode()) {
        		Utilities.showErrorMessage( "Unable to save the file.");
        		exception.printStackTrace();
        	} else {
        		exception.printStackTrace();
        	}
            // Logged after the stack trace is printed, and false is returned so the calling save
            // reports failure to its own caller.
            Logger.write(Logger.ERROR, this , "Save", exception );
    		return false;
        } catch(OutOfMemoryError error) {
        	if (getGUIMode()) {
        		Utilities.showErrorMessage( "Unable to save the file.");
        		error.printStackTrace();
        	} else {
        		error.printStackTrace();
        	}
            Logger.write(Logger.ERROR, this , "Save", error );
    		return false;
        } finally {
        	// Streams already closed in the try are closed again here without harm, because
        	// closing a closed FileOutputStream has no effect.
        	closeStream(actualOutstream);
        	closeStream(tempOutputStream);
        }		
	}
	
	
	/**
	 * Builds the report with the MHTML conversion type into the same kind of scratch PDF document
	 * as saveToExcel; here the formatter writes the output itself from fileName.
	 */
	public boolean saveToHTML(String fileName){
		
		File file = new File(fileName);			
		if (file == null) {
			// Unable to create the file
			Logger.write(Logger.ERROR, this , "saveToHTML", "File ["+fileName+"], couldn't be created successfully.");
			return false;
		}
		//save to tmp file
		FileOutputStream tempOutputStream = null;
        try {
        	tempOutputStream = new FileOutputStream("dummyFile");
        	
        	JCDocument templetDoc = new JCDocument(new JCPDFPrinter(tempOutputStream));
        	JCFlow tempFlow = new JCFlow(templetDoc);
        	
        	// If the formatter cannot create its temporary folder, false is returned with no
        	// message, and the finally block still closes the scratch stream.
        	if (reportFormatter.createTempFolder()){		
        		reportFormatter.buildReport(templetDoc, tempFlow, fileName, ConversionType.MHTML);
        	} else {
        		return false;
        	}
        	tempFlow.endFlow();
        	templetDoc.dispose();
        	tempOutputStream.close();
        	if (getGUIMode()) {
        		Utilities.showInfoMessage( "Successfully saved the file.","");
        	}
    		return true;
        } catch(Exception exception) {
        	//send back error
        	if (getGUIMode()) {
        		Utilities.showErrorMessage( "Unable to save the file.");
        		exception.printStackTrace();
        	} else {
        		exception.printStackTrace();
        	}
            Logger.write(Logger.ERROR, this , "Save", exception );
    		return false;
        } catch(OutOfMemoryError error) {
        	if (getGUIMode()) {
        		Utilities.showErrorMessage( "Unable to save the file.");
        		error.printStackTrace();
        	} else {
        		error.printStackTrace();
        	}
            Logger.write(Logger.ERROR, this , "Save", error );
    		return false;
        } finally {
        	closeStream(tempOutputStream);
        }		
	}
	
    /**
     * Save the file to this location in a current directory and name.
     * In GUI mode this will display a dialog to take dynamic user input
     */
    public boolean save(String fileName, boolean firstPage, String title) {
    	// The values -1 and null mean that zoom, orientation, supported types and conversion type
    	// keep the dialog's own defaults.
    	return save(fileName, firstPage, title , -1, -1, null, null);
	}
	
   	/**
   	 * Save with preset parameters
   	 * @param fileName
   	 * @param firstPage
   	 * @param title
   	 * @param zoom
   	 * @param pageOrientation
   	 * @param supportedConversionTypes
   	 * @param conversionType
   	 * @return true if the report was saved
   	 */
   	public boolean save(String fileName, boolean firstPage, String title , 
   			int zoom, int pageOrientation, ConversionType[] 
   			supportedConversionTypes, ConversionType conversionType) {
    	    		
		Logger.write(Logger.INFO, this , "save", "File Name: "+fileName);
		FileOutputStream outputStream = null;
        try {
            String fileExtension = "";
            // The extension is the lowercased text after the last dot, so "Report.PDF" gives
            // "pdf"; a name with no dot keeps an empty extension.
            if (fileName.lastIndexOf('.') != -1) {
            	fileExtension = fileName.substring(
					fileName.lastIndexOf('.') + 
					1).toLowerCase();
            }
                       
            // Default extention
            if (!fileExtension.equals(ConversionType.PDF.getFileExtension()) 
            		&& !fileExtension.equalsIgnoreCase(ConversionType.MHTML.getFileExtension())
            		&& !fileExtension.equalsIgnoreCase(ConversionType.EXCEL.getFileExtension())) {
            	// Any extension outside the three supported types gets one appended: pdf in GUI
            	// mode, otherwise the formatter's conversion type. In GUI mode "summary" becomes
            	// "summary.pdf" and "a.txt" becomes "a.txt.pdf".
            	if (getGUIMode()) {
            		fileExtension = ConversionType.PDF.getFileExtension();
            	} else {
            		fileExtension = reportFormatter.getConversionType().getFileExtension();
            	}
            	fileName = fileName + "." + fileExtension;
            }        
    		
    		SaveDialog saveDialog = null;    		
    		if (getGUIMode()) {
        		// The dialog starts from the name built above and the optional title.
        		saveDialog = new SaveDialog(fileName, title);
        		
        		// Preset the attributes of the save dialog
        		if (zoom != -1) {
        			saveDialog.setZoom(zoom);  
        		}
        		if (pageOrientation != -1) {
        			saveDialog.setPageOrientation(pageOrientation);  
        		}
        		if (supportedConversionTypes != null) {
        			saveDialog.setConversionTypes(supportedConversionTypes);
        		}
        		if (conversionType != null) {
        			saveDialog.setConversionType(conversionType);  
        		}
        		saveDialog.setVisible(true);            
        		                
                // isOKSelected is read as soon as setVisible returns; if OK was not chosen,
                // nothing is written and false is returned.
                if (!saveDialog.isOKSelected) {
                	return false;
                }  
                fileName = saveDialog.getFileName();
                // The dialog's choices are copied to the formatter before fonts load and the
                // report is built, so the build uses them.
                reportFormatter.setPageOrientation(saveDialog.getPageOrientation());
                reportFormatter.setScale(saveDialog.getZoom());
                reportFormatter.setPaperSize(saveDialog.getPaperSize());
                reportFormatter.setOverflowMode(saveDialog.getTableOverflowMode());
                
                // With no dot in the chosen name, lastIndexOf gives -1 and substring(0) returns
                // the whole name, so the dot check below catches it and appends the dialog's
                // extension: "out" becomes "out.pdf" when the dialog reports pdf.
                fileExtension = fileName.substring(
						fileName.lastIndexOf('.') + 
						1).toLowerCase();
				if (fileName.lastIndexOf('.') == -1 || fileExtension == null) {
					fileName = fileName + "." + saveDialog.getFileExtension();
					fileExtension = saveDialog.getFileExtension();
				}				        		
    		}
				        
    		// Fonts for the login language are loaded before any of the three output paths builds
    		// the report.
    		loadFont();
    		
    		// Both checks compare against the lowercased extension; anything that is neither MHTML
    		// nor Excel falls through to the PDF path.
    		if (fileExtension.equals(ConversionType.MHTML.getFileExtension())) {
    			return saveToHTML(fileName);
    		} else if (fileExtension.equals(ConversionType.EXCEL.getFileExtension())) {
    			return saveToExcel(fileName);
    		}
    		
    		File file = new File(fileName);
    		// The target file is created or truncated before the document is built; if the build
    		// fails, the finally block closes the stream.
    		outputStream = new FileOutputStream(file);							
			JCDocument doc = ReportConverterUtilities.getDocument(
					new JCPDFPrinter(outputStream), 
					reportFormatter.isMultipleCharts(), null);
			JCPrinter pdfPrinter = null;			
			
			JCUnit.Dimension dim;
			
			// GUI mode takes the size straight from the dialog; otherwise it comes from the
			// formatter's paper size and orientation code, where 2 means landscape.
			if (getGUIMode()) {
				dim = saveDialog.getPageSize();
			} else {								
				// 2 = landscape
				boolean isLandscape = reportFormatter.getPageOrientation() == 2;
				dim = ReportConverterUtilities.getPageSize(
						reportFormatter.getPaperSize(), isLandscape);
			}						
			
			List templates = doc.getTemplates();			
			// Set before layout and build, as in print, so the formatter and the templates agree
			// on the page size.
			reportFormatter.setPageDimension(dim);				
			for (int i = 0; i < templates.size(); i++) {					
				ReportConverterUtilities.layoutDocument(doc, ((JCPage)templates.get(i)).getName(), dim);					
			}
			
			doc.setOutputPolicy(2);
			doc.setFlushPolicy(2);				
			
			// Same order as print: footer into every template, then the flow is built and ended,
			// and print() writes the PDF to outputStream.
			addFooter(doc);
			JCFlow flow = new JCFlow(doc);			
			reportFormatter.buildReport(doc, flow, fileName, ConversionType.PDF);							
			flow.endFlow();										
			doc.print();
    		
	    	outputStream.close();	
	    	
	    	if (getGUIMode()) {
	    		Utilities.showInfoMessage( CteStringBank.Successfully_saved_the_file.getI18n(),"");
	    	}	    	
	    	return true;
		} catch(OutOfMemoryError exception) {			
			if (getGUIMode()) {
				Utilities.showErrorMessage( CteStringBank.Out_Of_Memory_Error.getI18n(), true);
				exception.printStackTrace();
			} else {
				exception.printStackTrace();
			}	    		        
			return false;
		} catch(Exception exception) {
			if (getGUIMode()) {
				Utilities.showErrorMessage( CteStringBank.Unable_to_save_file.getI18n(), true);
				exception.printStackTrace();
			} else {
				exception.printStackTrace();
			}      
			return false;
		} finally {
			closeStream(outputStream);
		}
	}
   	
   	/**
   	 * Adds the page number footer to every template of the document
   	 * @param doc
   	 */
   	public void addFooter(JCDocument doc) {
    	// Every template gets its own footer, so each page style the document uses shows the page
    	// numbers.
    	List templates = doc.getTemplates();
		for (int i = 0; i < templates.size(); i++) {			
			addPageNumberToFooter(doc, ((JCPage)templates.get(i)).getName());
		}		
    }
    
    /**
     * Prints "page of total" into the footer frame of the named template
     * @param doc
     * @param templateName
     */
    private void addPageNumberToFooter(JCDocument doc, String templateName) {
    	JCPage pageTempl = doc.stringToTemplate(templateName);
		JCFrame frame = pageTempl.stringToFrame("footer");			
		// The shared default text style is cloned, so the alignment and size changes below leave
		// the default itself unchanged.
		JCTextStyle footerStyle = (JCTextStyle)JCTextStyle.stringToStyle(
				"default text").clone();				
		footerStyle.setAlignment(4);		
		float fontSizeFactor = footerStyle.getPointSize();
		// Scales the footer with the report. A 10 pt default with a scale of 80 gives an 8 pt
		// footer.
		footerStyle.setPointSize(
				fontSizeFactor * reportFormatter.getScale() / 100);
		// The style is made immutable once its settings are final, before any text is printed with
		// it.
		footerStyle.makeImmutable();
		try {
			// Prints the current page macro, " of ", and the total macro, which the library fills
			// in for each page, for example "3 of 12". If the frame fills up, EndOfFrameException
			// is swallowed and the rest of the footer is dropped.
			frame.print(footerStyle, TextMacro.PAGE_NUMBER);
			frame.print(footerStyle, " of ");			
			frame.print(footerStyle, TextMacro.PAGE_TOTAL);			
		} catch (EndOfFrameException eFE) {
		}
    }
	    
    /* TBD */
    public boolean save(long jobId, String fileExtension){
    	return false;
    }    
    
    /* TBD */
    public void export(String fileExtension){

    }
    
    /**
     * Passes all four arguments straight to the library previewer.
     */
    public class MyPreviewer extends JCAWTPreviewer {
		public MyPreviewer(	String title, 
							JFrame frame, 
							JCDocument doc, 
							JCPrinter prt) {
	    	super(title, frame, doc, prt);	    	
		}
	}
    
	/**
	 * Registers itself as its own print listener, and every callback is empty.
	 */
	public class MyAWTScreenPrinter extends JCAWTScreenPrinter implements JCPrintListener {

		boolean flag;
	
		public MyAWTScreenPrinter() throws JCAWTPrinter.PrinterJobCancelledException, PrinterException {			
			super();
			addPrintListener(this);
		}		

		public void beginPage(JCPrintEvent evt) {			
		}
		
		public void endPage(JCPrintEvent evt) {}

		public void openDocument(JCPrintEvent evt) {}
		
		public void closeDocument(JCPrintEvent evt) {}
	}
	
	/**
	 * Listens to its own print events so beginPage can fit the paper to each page before that page
	 * is printed.
	 */
	public class MyAWTPrinter extends JCAWTPrinter implements JCPrintListener {

		boolean flag;
	
		/**
		 * Every constructor adds the instance as a print listener right after super, so beginPage
		 * runs for each page.
		 */
		public MyAWTPrinter(boolean promptForPrintDialog) throws JCAWTPrinter.PrinterJobCancelledException, PrinterException {
			super(promptForPrintDialog);
			addPrintListener(this);		
		}
			
		public MyAWTPrinter(PageFormat pF) throws JCAWTPrinter.PrinterJobCancelledException, PrinterException {
			super(pF);
			addPrintListener(this);
		}
		
		public MyAWTPrinter(PageFormat pF, boolean promptForPrintDialog) throws JCAWTPrinter.PrinterJobCancelledException, PrinterException {
			super(pF, promptForPrintDialog);
			addPrintListener(this);
		}
		
		public MyAWTPrinter(PrinterJob pJob, PageFormat pF, boolean promptForPrintDialog) throws JCAWTPrinter.PrinterJobCancelledException, PrinterException {
			super(pJob, pF, promptForPrintDialog);
			addPrintListener(this);
		}
		
		/**
		 * Returns the inherited PageFormat field itself, not a copy, so beginPage changes the
		 * format the printer uses.
		 */
		public PageFormat getPageFormat() {
			return pageFormat;
		}
		
		public PrinterJob getPrinterJob() {
			return printerJob;
		}
		
		public void beginPage(JCPrintEvent evt) {
			
            // The event's page number is used directly as an index into the document's page list.
            JCPage page = (JCPage) ((JCDocument) document).getPages().get(evt.getPageNumber());

            Rectangle2D doubleR = (Rectangle2D) page.getPageSize();
            double width = doubleR.getWidth();
            double height = doubleR.getHeight();

            PageFormat pageFormat = getPageFormat();
            Paper paper = new Paper();
            // A page wider than it is tall is printed landscape. Portrait pages copy their size
            // onto the Paper; landscape pages copy it with width and height swapped.
            if (width > height) {
                pageFormat.setOrientation(PageFormat.LANDSCAPE);
                paper.setSize(height, width);
            } else {
                pageFormat.setOrientation(PageFormat.PORTRAIT);
                paper.setSize(width, height);
            }

            // The imageable area starts at the page rectangle's origin and spans the whole paper,
            // so no margin is subtracted.
            paper.setImageableArea(doubleR.getX(), doubleR.getY(), paper
                    .getWidth(), paper.getHeight());
            pageFormat.setPaper(paper);
		}
		
		public void endPage(JCPrintEvent evt) {}

		public void openDocument(JCPrintEvent evt) {}
		
		public void closeDocument(JCPrintEvent evt) {}		
	}
	
	/**
     * Loads the fonts needed for non-English locales from the Windows font
     * folders (or the library's auto load, or the jar) and updates the
     * internal PDF font map to use them. English needs no extra font.
     */
    public void loadFont() {    	
    	// The login language picks the font set: English loads nothing, Chinese and Japanese share
    	// one set, and every other language uses another.
    	String localeStr = RuntimeContext.instance().getLoggedInLocale().getLanguage();
    	
    	if (!localeStr.equals("en") && !localeStr.equals("zh") && !localeStr.equals("ja")) {
//    		 Arial if present will find its way into the PDF      		
    		String[] fonts = {"Arial", "ArialMT", "Arial Unicode MS"};
    		String[] fontKeys = {"Arial", "ArialMT", "ArialUnicodeMS"};
    		String[] fontFiles = {"arial.ttf", "ARIAL.TTF", "ARIALUNI.TTF"};
    		// mapFontKeys names the PDF font aliases that are pointed at whichever font loads;
    		// updateFontMap records each map under its first entry.
    		String [] mapFontKeys = {"MS_Sans_Serif", "MS_Sans_Serif-Bold", "Dialog", "Dialog-Bold", "TimesRoman", "TimesRoman-Bold", "Helvetica", "Helvetica-Bold"};    		
    		// The arrays are parallel: index i of fonts, fontKeys and fontFiles describes the same
    		// font, in order of preference.
    		PDFFont pdfFont = new PDFFont(fonts, fontKeys, fontFiles, mapFontKeys, localeStr);
    		pdfFont.loadFont();
    	} else {
    		if(localeStr.equals("zh") || localeStr.equals("ja")) {
    			String[] fonts = {"SimSun", "SimHei", "Arial Unicode MS"};
	    		String[] fontKeys = {"SimSun", "SimHei", "ArialUnicodeMS"};
	    		String[] fontFiles = {"simsun.ttc", "simhei.ttf", "ARIALUNI.TTF"};	
	    		String [] mapFontKeys = {"MS_Sans_Serif", "MS_Sans_Serif-Bold", "TimesRoman", "TimesRoman-Bold", "Dialog", "Dialog-Bold", "Helvetica", "Helvetica-Bold"};
	    		PDFFont pdfFont = new PDFFont(fonts, fontKeys, fontFiles, mapFontKeys, localeStr);			    		     		
	    		pdfFont.loadFont();    			    			
    		}
    	}
    }
	
    /**
     * Takes one parallel set of font names, library keys and file names, makes one of those fonts
     * available to the page library, and points the listed alias keys at it.
     */
    private static class PDFFont {
    	
		/**
		 * Defaults, kept only when the no-argument constructor is used.
		 */
		String[] fonts = {"Arial Unicode MS"};    		
		
	    String[] fontKeys = {"ArialUnicodeMS"};
	    
	    String[] fontFiles = {"ARIALUNI.TTF"};  
	    
	    String [] mapFontKeys = {"MS_Sans_Serif", 
	    		"MS_Sans_Serif-Bold", 
	    		"TimesRoman-Plain", 
	    		"TimesRoman-Bold", 
	    		"Dialog-Plain", 
	    		"Dialog-Bold", 
	    		"Helvetica", 
	    		"Helvetica-Bold"};
	    
	    String localeStr;
	    
	    static final int EMBEDDING_RULE = 1;
		static final boolean INCLUDE_UNICODE_MAP = true;
		/**
		 * Static and shared by every PDFFont; keyed by the first alias key, it stops updateFontMap
		 * from adding the same map twice in a run.
		 */
		static Hashtable fontMapAdded = new Hashtable();
	    
	    public PDFFont() {
	    	
	    }
	    
	    public PDFFont(String fonts[], String [] fontKeys, String[] fontFiles, String [] mapFontKeys, String localeStr) {
	    	this.fonts = fonts;
	    	this.fontKeys = fontKeys;
	    	this.fontFiles = fontFiles;
	    	this.localeStr = localeStr;
	    	this.mapFontKeys = mapFontKeys;
	    }
	    
	    public void loadFont() {
			// There are four stages, each tried only if the earlier ones found nothing. First a
			// key the library already knows, then a file from the fixed font folders, then the
			// library's auto-load, and last the files bundled as class resources. The first three
			// stop at the first font that works.
			boolean done = false;
			for (int i = 0; i < fontKeys.length; i++) {
				String font = fontKeys[i];
				if (fontLoadedForPDF(font)) {		
					done = true;			
					updateFontMap(mapFontKeys, font);
					break;
				}
			}
			
			if (done == true) {
				return;
			}
			
			// For each file, the first folder is checked before the second.
			String WinNTFontFileDir = "C:\\WINNT\\fonts\\";
			String WindowsFontFileDir = "C:\\WINDOWS\\fonts\\";
			for (int i = 0; i < fontFiles.length; i++) {
				// Null file entries are skipped, so a slot can name a key without a file.
				if (fontFiles[i] != null) {
					File NTFile = new File(WinNTFontFileDir + fontFiles[i]);
    				File WindowsFile = new File(WindowsFontFileDir + fontFiles[i]);				
					String fontFilePath = null;
					try {
						if (NTFile.exists()) {
							fontFilePath = WinNTFontFileDir + fontFiles[i];
						} else if (WindowsFile.exists()) {
							fontFilePath = WindowsFontFileDir + fontFiles[i];
						}
						if (fontFilePath != null) {
							FontLibrary.addFont(fontFilePath);
							// A file counts only if its key then shows up among the available
							// fonts; only then is the map updated.
							if (fontLoadedForPDF(fontKeys[i])) {
								updateFontMap(mapFontKeys, fontKeys[i]);
								done = true;									
							}
						}
						if (done == true) {
							break;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}			    					
			}
			
			if (done == true) {
				return;
			}
			
			// If the font is not found in the file system, try to load it with auto load options
			FontLibrary.setAutoLoad(true);
        	// Auto-load is switched on globally and the library is re-initialised, then the keys
        	// are checked again in order.
        	FontLibrary.initFontLibrary(); 
			
			for (int i = 0; i < fontKeys.length; i++) {
				String font = fontKeys[i];
				if (fontLoadedForPDF(font)) {					
					done = true;
					updateFontMap(mapFontKeys, font);
					break;
				}
			}
			
			if (done == true) {
				return;
			}												
			
			// Unlike the earlier stages, this loop does not stop: every missing key that has a
			// file name is loaded from resources next to this class. Once the first success
			// records the map, later updateFontMap calls return straight away.
			for (int i = 0; i < fontKeys.length; i++) {
				String font = fontKeys[i];
				if (!fontLoadedForPDF(font)) {
					// If the specified font is not found, try to load the default font
					// from the jar file programmatically
					if (fontFiles[i] != null) {						
						URL url = this.getClass().getResource(fontFiles[i]);
						try {
							FontLibrary.addFont(url, EMBEDDING_RULE);							
							updateFontMap(mapFontKeys, font);
						} catch (IOException ioEx) {
							ioEx.printStackTrace();
						}						
					}									
				}
			}						
		}    
				    
		private void updateFontMap(String[] fontNames, String fullFontName) {
			
			try {			
				// Returns at once if a map keyed by fontNames[0] was already added; this early
				// return also skips the embedding settings at the end.
				if (fontMapAdded.get(fontNames[0]) != null) {
					return;
				}
				String fileName = "pdf/user.properties";
				// The path is resolved against this class's package; if the resource is missing
				// the stream is null, and the resulting exception is caught below, so no map is
				// added.
				InputStream fileURL = this.getClass().getResourceAsStream(fileName);
				Properties fileProperties = new Properties();
				try {
					fileProperties.load(fileURL);
				} finally {
					fileURL.close();
				}
				Enumeration keys = fileProperties.keys();
				// Every property whose key is one of fontNames is redirected to fullFontName; all
				// other entries keep their values.
				while (keys != null && keys.hasMoreElements()) {
					String key = (String)keys.nextElement();
					for (int i = 0; i < fontNames.length; i++) {
						if (fontNames[i].equals(key)) {
							fileProperties.setProperty(key, fullFontName);
						}
					}				
				}			
				// Write the updated map to a temporary file so the library can load it
				String tempFileName = "user_" + 
					GregorianCalendar.getInstance().getTimeInMillis() + ".properties";
				// The millisecond timestamp gives a fresh temporary name in the working directory,
				// and the file is deleted right after the library is handed its URL.
				File file = new File(tempFileName);
				FileOutputStream fos = new FileOutputStream(file);
				try {
					fileProperties.store(fos, "Updated");
				} finally {
					fos.close();
				}
				FontLibrary.addFontNameMap(file.toURI().toURL());
				// Recorded only after the map is added, so a failure earlier lets a later call try
				// again.
				fontMapAdded.put(fontNames[0], Boolean.TRUE);
				file.delete();		
			} catch (Exception e) {
				// Any failure here is only printed, and execution still goes on to the embedding
				// settings below.
				e.printStackTrace();
			}
			
			
	        // Embedding rule and Unicode map settings are applied to the loaded font's properties,
	        // so they take effect in the PDF output.
	        TrueTypeFontProperties chartTitlleFontX = FontLibrary.getTrueTypeFontProperties(fullFontName, 0);			
			chartTitlleFontX.setCharacterRange(0);
			chartTitlleFontX.setEmbeddingRules(EMBEDDING_RULE);			
			chartTitlleFontX.setIncludeUnicodeMap(INCLUDE_UNICODE_MAP);			
		}
		
		private boolean fontLoadedForPDF(String fontName) {
			// Searches every table in the library's availableFonts for the key; returns true on
			// the first hit and false when no table has it, including when the array is empty.
			Hashtable[] allFonts = FontLibrary.availableFonts;
			boolean found = false;
			for (int i = 0; i < allFonts.length; i++) {
				if (allFonts[i].get(fontName) != null) {
					found = true;
					break;
				}
			}
			return found;
		}
    }

	public static void setGUIMode(boolean mode) {
		// Static, and read afresh at each check, so every instance sees the change at once.
		guiMode = mode;
	}
	
	public static boolean getGUIMode() {
		return guiMode;
	}

	private static void closeStream(FileOutputStream stream) {
		// Null-tolerant close for finally blocks; an IOException is printed rather than rethrown,
		// so it cannot replace the method's return value.
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException ioException) {
				ioException.printStackTrace();
			}
		}
	}
}
// end of file - telnerex/cte/reports/components/ReportManager.java
