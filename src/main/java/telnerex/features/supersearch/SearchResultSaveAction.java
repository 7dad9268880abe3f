/*
 * Saves or mails the whole search result set by walking the results loader page by page, not just
 * the rows shown in the table. getNextPageText loads one page into pageData, and AdapterTableModel
 * exposes only that page through the results model's columns, so TableUtils.convertToString turns
 * it into delimited text. currentPage, pageData, the progress bar and the dialog are shared, so
 * each run must reset currentPage to -1 and build the dialog and progress bar before asking for
 * the first page.
 */
package telnerex.features.supersearch;

import telnerex.components.Utilities;
import telnerex.cte.component.MailParamsDialog;
import telnerex.cte.component.table.AbstractPagedDataLoader;
import telnerex.cte.component.table.PagedDataLoader;
import telnerex.cte.component.table.SaveTableAction;
import telnerex.cte.component.table.TableUtils;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

public class SearchResultSaveAction extends SaveTableAction {
	 TableModel saveTableModel = new AdapterTableModel();
	 SearchResultsModel tableModel = null;
	  /**
	   * -1 means no page has been read yet; otherwise it is the index of the last page handed out.
	   */
	  int currentPage = -1;
	 AbstractPagedDataLoader.PageData<ResultItem> pageData = new AbstractPagedDataLoader.PageData();
	 PagedDataLoader<ResultItem> _loader = null;
	 JProgressBar progressBar  = null;
	 JDialog dialog = null;

	public SearchResultSaveAction(SearchResultTable table) {
		  super(table.getTable());
		this.tableModel = table.getTableModel();
	}
	
	public boolean isPagingBased() {
		// Only a paging loader provides the page list that getNextPageText walks.
		return tableModel.getLoader() instanceof AbstractPagedDataLoader;
	}
	
	public void sendEmail(){
		 String title="";
		 // The mail file name is the title of the nearest enclosing internal frame, frame or
		 // dialog. It stays empty if none is found.
		 for(Container p = getSource().getParent();p!=null;p = p.getParent()) {
			    if(p instanceof JInternalFrame){
			    	title = ((JInternalFrame)p).getTitle();
			    	break;
			    }else if(p instanceof Frame) {
			    	title = ((Frame)p).getTitle();
			    	break;
			    }else if(p instanceof Dialog){
			    	title = ((Dialog)p).getTitle();
			    	break;
				}
			}
		// Resetting to -1 makes the next getNextPageText call fetch a new saving loader instead of
		// going on from an earlier run.
		currentPage = -1;
		progressBar = new JProgressBar();
		JOptionPane optionPane = new JOptionPane(progressBar);
		dialog = optionPane.createDialog(getSource(),
				CVResourceBundle.getStringBank("SupersearchS", "Wait666Loading_data6"));

		dialog.setLocationRelativeTo(BaseFrame.instance());
		dialog.setModal(false); // Here it must be set to false, otherwise it will be in blocking state
		String text = null;
		StringBuffer buffer = new StringBuffer();
		// Every page is pulled in turn. The loop stops on null after the last page, or when
		// getting the loader fails. A page that fails to load is reported and nothing is mailed.
		try {
			while((text = getNextPageText('\t'))!=null){
				buffer.append(text);
			}
		}catch(RuntimeException e){
			Utilities.showErrorMessage(e.getMessage());
			return;
		}
		dialog.setVisible(false);
		dialog.dispose();
		Window window = SwingUtilities.windowForComponent(getSource());
		MailParamsDialog dialog = null;
		if(window instanceof JFrame){
		   dialog = new MailParamsDialog((JFrame)window);
		}else
			dialog = new MailParamsDialog((JDialog)window);
		dialog.setInitMailData(Utilities.buildInitMailData());
		dialog.setData(buffer.toString());
		dialog.setFileName(title);
		dialog.setVisible(true);
	}

	
	protected void save() throws Exception {
		// Same reset as in sendEmail, done before super.save() runs with the non-modal progress
		// dialog in place.
		currentPage = -1;
		progressBar = new JProgressBar();
		JOptionPane optionPane = new JOptionPane(progressBar);
		dialog = optionPane.createDialog(getSource(),
				CVResourceBundle.getStringBank("SupersearchS", "Wait666Saving_to_file6"));
	 
	  dialog.setModal(false); // 这里一定要设为非模态，否则会进入阻塞状态
	  super.save();
	  dialog.setVisible(false);
	  dialog.dispose();
      
	}

	public String getNextPageText(char delim){
		
		AbstractPagedDataLoader loader = (AbstractPagedDataLoader)_loader;
		// On the first call the dialog is shown, the saving loader is fetched, and the progress
		// maximum is set to the page count. A failure here ends the run as if no pages were left.
		if(currentPage == -1){
			try {
				 dialog.setVisible(true);
				_loader = tableModel.getLoader().getSavingToFileLoader();
				loader = (AbstractPagedDataLoader)_loader;
				progressBar.setMaximum(loader.getPagedDatas().size());

			}catch(Exception e){
				e.printStackTrace();
				return null;
			}
		} 
		// With 3 pages, calls return pages 0, 1 and 2. The fourth call sees currentPage 2 >= 2 and
		// returns null.
		if(currentPage >= loader.getPagedDatas().size() -1) {
			return null;
		}
		pageData = (AbstractPagedDataLoader.PageData)loader.getPagedDatas().get(++currentPage);
	
		try {
			// A load failure stops the conversion, so no page is passed on with rows missing.
			loader.load(pageData);
		}catch(Exception e){
			dialog.dispose();
			throw new RuntimeException(e);
		}
		String ret = TableUtils.convertToString(saveTableModel , delim, 0, pageData.rowCount);  
		// The page's rows are dropped once converted, so only one page stays in memory at a time.
		pageData.getDatas().clear();
		progressBar.setValue(currentPage+1);
		return ret;
	}

	class AdapterTableModel extends AbstractTableModel {
		public int getRowCount() {
			return pageData.rowCount;
		}
		public int getColumnCount() {
			return tableModel.getColumnCount();		}

		public String getColumnName(int columnIndex) {
			return tableModel.getColumnName(columnIndex);
		}

		/**
		 * Rows counted in rowCount but not loaded, and any column value that throws, come out as
		 * null cells instead of stopping the export.
		 */
		public Object getValueAt(int rowIndex, int columnIndex) {
			if(pageData.getDatas() == null || rowIndex  >= pageData.getDatas().size()||
					pageData.getDatas().get(rowIndex) == null)
				 return null;
			try {
				return  tableModel.getColumnValue(pageData.getDatas().get(rowIndex),columnIndex);
			}catch( Exception ex){
				ex.printStackTrace();
				return null;
			}
		}

	}

}
