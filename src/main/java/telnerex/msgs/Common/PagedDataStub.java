/*
 * Holds three optional integers, an offset, a data size and a type, as an observable bean. Each
 * value stays null until set, and the boolean getter given false returns that raw value, while the
 * no-argument getter turns null into 0 and keeps it. Setters publish the old and new value under
 * the matching Fields name.
 */
package telnerex.msgs.Common;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(7833133)
@TagId(20)
public class PagedDataStub extends Model
{
	protected Integer offSet = null;
	protected Integer dataSize = null;
	protected Integer type = null;
	
	static public interface Fields
	{
		public static final String OFF_SET = "offSet";
		public static final String DATA_SIZE = "dataSize";
		public static final String TYPE = "type";
	}
	
	/**
	 * Stores the arguments as given, nulls included, and fires no events.
	 */
	public PagedDataStub(Integer offSet, Integer dataSize, Integer type)
	{
		this.offSet = offSet;
		this.dataSize = dataSize;
		this.type = type;
	}
	
	public PagedDataStub()
	{
		super();
	}
	
	/**
	 * A null source gives an object with every field unset; otherwise each non-null field gets a
	 * new Integer of equal value and null fields stay null.
	 */
	public PagedDataStub(PagedDataStub objPagedDataStub)
	{
		super();
		
		if (objPagedDataStub == null)
		{
			return;
		}
	
			// Integer offSet
		if (objPagedDataStub.offSet != null)
		{
			this.offSet = new Integer(objPagedDataStub.offSet.intValue());
		}
			// Integer dataSize
		if (objPagedDataStub.dataSize != null)
		{
			this.dataSize = new Integer(objPagedDataStub.dataSize.intValue());
		}
			// Integer type
		if (objPagedDataStub.type != null)
		{
			this.type = new Integer(objPagedDataStub.type.intValue());
		}
	}

	public Integer getOffSet(boolean bDefault)
	{
		if (bDefault)
		{
			return getOffSet();
		}
		
		return offSet;
	}
	
	/**
	 * A null offset is replaced by 0 and stored without any event, so a later getOffSet(false)
	 * returns 0 instead of null.
	 */
	public int getOffSet()
	{
		if (offSet == null)
		{
			offSet = 0;
		}
		
		return offSet.intValue();
	}
	
	/**
	 * The parameter is a primitive, so this setter cannot return the field to null; the event's
	 * old value may still be null.
	 */
	public void setOffSet(int offSet)
	{
		Integer oldValue = this.offSet;
		
		this.offSet = offSet;
		
		firePropertyChange(Fields.OFF_SET, oldValue, this.offSet);
	}

	public Integer getDataSize(boolean bDefault)
	{
		if (bDefault)
		{
			return getDataSize();
		}
		
		return dataSize;
	}
	
	public int getDataSize()
	{
		if (dataSize == null)
		{
			dataSize = 0;
		}
		
		return dataSize.intValue();
	}
	
	public void setDataSize(int dataSize)
	{
		Integer oldValue = this.dataSize;
		
		this.dataSize = dataSize;
		
		firePropertyChange(Fields.DATA_SIZE, oldValue, this.dataSize);
	}

	public Integer getType(boolean bDefault)
	{
		if (bDefault)
		{
			return getType();
		}
		
		return type;
	}
	
	public int getType()
	{
		if (type == null)
		{
			type = 0;
		}
		
		return type.intValue();
	}
	
	public void setType(int type)
	{
		Integer oldValue = this.type;
		
		this.type = type;
		
		firePropertyChange(Fields.TYPE, oldValue, this.type);
	}

	/**
	 * Builds a new list on each call, in declaration order, so callers may change it freely.
	 */
	static public List<String> getAllFields()
	{
    	ArrayList<String> lstFieldList = new ArrayList<String>();
    	
    	lstFieldList.add(PagedDataStub.Fields.OFF_SET);
    	lstFieldList.add(PagedDataStub.Fields.DATA_SIZE);
    	lstFieldList.add(PagedDataStub.Fields.TYPE);
    	
		return lstFieldList;
	}
	
}
