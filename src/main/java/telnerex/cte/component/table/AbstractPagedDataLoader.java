/*
 * Defines a base for table data split into pages, where each page covers a row range and holds its
 * rows only through a soft reference. A row is found by scanning the page list for the page whose
 * range contains it, and the subclass's load method is called on that page before it is returned.
 * Row reads, preloading of a visible range and bulk loading all go through that page lookup or
 * call load directly. Load failures are printed and swallowed, so callers get null rows instead of
 * exceptions.
 */
package telnerex.cte.component.table;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public abstract class AbstractPagedDataLoader<T> implements PagedDataLoader<T> {

	protected int rowCount = 0;
	protected AbstractTableModel model;
	/**
	 * Pages in the order they were added; getPage scans this list from the end, so when ranges
	 * overlap the page added last wins.
	 */
	protected ArrayList<PageData<T>> pagedDatas = new ArrayList<PageData<T>>();
	/**
	 * Holds a strong reference to the rows of the last page read, so the garbage collector cannot
	 * clear that page's soft reference while it is still the current one.
	 */
	private List<T> currentlyViewedData = null;

	/**
	 * getPage calls this on every lookup, including for pages whose rows are already present, so
	 * it runs many times for the same page.
	 */
	public abstract void load(PageData<T> data) throws Exception;

	public void setDataAvailable(int start, int end) throws Exception {

		// The load is skipped only when start and end are both zero; any other pair, including
		// equal non-zero values, loads both pages.
		if(start != end || start != 0) {
			//load the start index row
			try {

				PageData<T> data;

				// getPage has already called load on the page it finds, so the next line loads the
				// same page a second time.
				data = this.getPage(start);
				this.load(data);

				//load the end index row
				data = this.getPage(end);
				this.load(data);
			}
			catch(Exception e) {
				e.printStackTrace();
			}
			catch(OutOfMemoryError e) {
				e.printStackTrace();
			}
		}
	}

	public ArrayList<PageData<T>> getPagedDatas() {
		return pagedDatas;
	}

	public int getRowCount() {
		return this.rowCount;
	}

	/**
	 * For a page with rowStart 100 and rowCount 50, row 120 matches because 120 - 100 >= 0 and 120
	 * < 150, while row 150 falls through to the next page or to null.
	 */
	protected PageData<T> getPage(int row) {
		for(int i = pagedDatas.size() - 1; i >= 0; i--) {
			PageData<T> data = pagedDatas.get(i);
			if(row - data.getRowStart() >= 0 && row < data.getRowStart() + data.getRowCount()) {
				try {
					this.load(data);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return data;
			}
		}
		return null;
	}

	public T getRowAt(int row) {
		PageData<T> data = this.getPage(row);
		if(data != null) {
			// The rows are null when setDatas was never called or when the garbage collector has
			// cleared the soft reference.
			if(data.getDatas() == null) {
				return null;
			}
			else if(row >= data.getRowStart() && row < data.getRowStart() + data.getDatas().size()) {
				this.currentlyViewedData = data.getDatas();
				return data.getDatas().get(row - data.getRowStart());
			}
		}
		return null;
	}

	public void loadAll() {
		// Each page is loaded separately, so an exception from one page is printed and the loop
		// goes on to the remaining pages.
		for(int i = pagedDatas.size() - 1; i >= 0; i--) {
			PageData<T> data = pagedDatas.get(i);
			try {
				this.load(data);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	public void setModel(AbstractTableModel model) {
		this.model = model;
	}

	public void navigate(String facetName, Object bean) {

	}

	public PagedDataLoader<T> getSavingToFileLoader() throws Exception {
		return this;
	}

	public static class PageData<T> {

		private SoftReference<List<T>> data;

		public int rowStart;
		public int rowCount;

		public int getRowStart() {
			return this.rowStart;
		}

		/**
		 * The copy gets the same row range but no rows; its getDatas returns null until setDatas
		 * is called on it.
		 */
		public PageData<T> copy() {
			PageData<T> data = new PageData<T>();
			data.rowCount = this.rowCount;
			data.rowStart = this.rowStart;
			return data;
		}

		public List<T> getDatas() {
			if(this.data == null)
				return null;
			else
				return this.data.get();
		}

		public int getRowCount() {
			return this.rowCount;
		}

		public void setDatas(List<T> datas) {
			// Only a soft reference is kept, so the rows may be reclaimed under memory pressure
			// unless something else holds the list.
			this.data = new SoftReference<List<T>>(datas);
		}
	}
}
