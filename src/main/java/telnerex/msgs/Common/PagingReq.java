/*
 * Describes a paging request as an observable bean: a session identifier, a nested PageData, a
 * sort column name and a page size. Every field may be null. The no-argument getters turn null
 * into a stored default: 0, 0, an empty string, or a new empty PageData. The boolean getters given
 * false return the raw value. Setters publish the old and new value under the matching Fields
 * name.
 */
package telnerex.msgs.Common;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(12684626)
@TagId(20)
public class PagingReq extends Model
{
	protected Long sessionID = null;
	protected PageData pageInfo = null;
	protected String sortByColumn = null;
	protected Integer pageSize = null;
	
	static public interface Fields
	{
		public static final String SESSION_ID = "sessionID";
		public static final String PAGE_INFO = "pageInfo";
		public static final String SORT_BY_COLUMN = "sortByColumn";
		public static final String PAGE_SIZE = "pageSize";
	}
	
	public PagingReq(Long sessionID, PageData pageInfo, String sortByColumn, Integer pageSize)
	{
		this.sessionID = sessionID;
		this.pageInfo = pageInfo;
		this.sortByColumn = sortByColumn;
		this.pageSize = pageSize;
	}
	
	public PagingReq()
	{
		super();
	}
	
	/**
	 * Non-null numbers and text get new objects of equal value. Page info is built through
	 * PageData's copy constructor, so the two requests never hold the same PageData instance. Null
	 * fields stay null.
	 */
	public PagingReq(PagingReq objPagingReq)
	{
		super();
		
		if (objPagingReq == null)
		{
			return;
		}
	
			// Long sessionID
		if (objPagingReq.sessionID != null)
		{
			this.sessionID = new Long(objPagingReq.sessionID.longValue());
		}
			// PageData pageInfo
		if (objPagingReq.pageInfo != null)
		{
			this.pageInfo = new PageData(objPagingReq.pageInfo);
		}
			// String sortByColumn
		if (objPagingReq.sortByColumn != null)
		{
			this.sortByColumn = new String(objPagingReq.sortByColumn);
		}
			// Integer pageSize
		if (objPagingReq.pageSize != null)
		{
			this.pageSize = new Integer(objPagingReq.pageSize.intValue());
		}
	}

	public Long getSessionID(boolean bDefault)
	{
		if (bDefault)
		{
			return getSessionID();
		}
		
		return sessionID;
	}
	
	public long getSessionID()
	{
		if (sessionID == null)
		{
			sessionID = 0l;
		}
		
		return sessionID.longValue();
	}
	
	public void setSessionID(long sessionID)
	{
		Long oldValue = this.sessionID;
		
		this.sessionID = sessionID;
		
		firePropertyChange(Fields.SESSION_ID, oldValue, this.sessionID);
	}

	public PageData getPageInfo(boolean bDefault)
	{
		if (bDefault)
		{
			return getPageInfo();
		}
		
		return pageInfo;
	}
	
	/**
	 * Creates and keeps an empty PageData when none is set, so changes a caller makes on the
	 * returned object stay in this request. No PAGE_INFO event is fired for that creation.
	 */
	public PageData getPageInfo()
	{
		if (pageInfo == null)
		{
			pageInfo = new PageData();
		}
		
		return pageInfo;
	}
	
	/**
	 * Null is accepted and clears the page info; the next getPageInfo() then creates a new empty
	 * one.
	 */
	public void setPageInfo(PageData pageInfo)
	{
		PageData oldValue = this.pageInfo;
		
		this.pageInfo = pageInfo;
		
		firePropertyChange(Fields.PAGE_INFO, oldValue, this.pageInfo);
	}

	public String getSortByColumn(boolean bDefault)
	{
		if (bDefault)
		{
			return getSortByColumn();
		}
		
		return sortByColumn;
	}
	
	/**
	 * Stores and returns an empty string when unset, after which getSortByColumn(false) also
	 * returns that empty string instead of null.
	 */
	public String getSortByColumn()
	{
		if (sortByColumn == null)
		{
			sortByColumn = "";
		}
		
		return sortByColumn;
	}
	
	public void setSortByColumn(String sortByColumn)
	{
		String oldValue = this.sortByColumn;
		
		this.sortByColumn = sortByColumn;
		
		firePropertyChange(Fields.SORT_BY_COLUMN, oldValue, this.sortByColumn);
	}

	public Integer getPageSize(boolean bDefault)
	{
		if (bDefault)
		{
			return getPageSize();
		}
		
		return pageSize;
	}
	
	public int getPageSize()
	{
		if (pageSize == null)
		{
			pageSize = 0;
		}
		
		return pageSize.intValue();
	}
	
	public void setPageSize(int pageSize)
	{
		Integer oldValue = this.pageSize;
		
		this.pageSize = pageSize;
		
		firePropertyChange(Fields.PAGE_SIZE, oldValue, this.pageSize);
	}

	/**
	 * Returns a new list of the four property names on each call, in declaration order.
	 */
	static public List<String> getAllFields()
	{
    	ArrayList<String> lstFieldList = new ArrayList<String>();
    	
    	lstFieldList.add(PagingReq.Fields.SESSION_ID);
    	lstFieldList.add(PagingReq.Fields.PAGE_INFO);
    	lstFieldList.add(PagingReq.Fields.SORT_BY_COLUMN);
    	lstFieldList.add(PagingReq.Fields.PAGE_SIZE);
    	
		return lstFieldList;
	}
	
}
