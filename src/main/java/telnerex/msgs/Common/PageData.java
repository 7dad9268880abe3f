/*
 * Describes one page of data by row count, row size, file offset and byte size. All four are
 * integers exposed as bound properties that report changes when set. Each field starts null, and
 * its no-argument getter turns null into 0 and keeps it, while the overload given checkNull false
 * can return null before that. The class stores the four values independently and computes none of
 * them from another.
 */
package telnerex.msgs.Common;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

@Id(871161)
@TagId(20)
public class PageData extends Model{
    
    //Member Variables
    protected Integer rowCount = null;
    protected Integer rowSize = null;
    protected Integer fileOffset = null;
    protected Integer byteSize = null;

    //Constructors
    public PageData(Integer rowCount, Integer rowSize, Integer fileOffset, Integer byteSize)
    {
        // Stores the arguments as given, so a caller may leave any of them null.
        this.rowCount=  rowCount;this.rowSize=  rowSize;this.fileOffset=  fileOffset;this.byteSize=  byteSize;
    }
    public PageData()
        {
    }
    public PageData(PageData rhs)
        {
            // Each value gets its own boxed copy only when it is non-null in rhs; a null rhs
            // leaves all four null.
            if (null == rhs) return;if (rhs.rowCount!= null)            rowCount= new Integer (rhs.rowCount);
if (rhs.rowSize!= null)            rowSize= new Integer (rhs.rowSize);
if (rhs.fileOffset!= null)            fileOffset= new Integer (rhs.fileOffset);
if (rhs.byteSize!= null)            byteSize= new Integer (rhs.byteSize);
    }
    
    //Properties
    public Integer getRowCount(boolean checkNull){
        if(checkNull) {
	        return getRowCount();
        }
        else {
        	return rowCount;
        }
    }
    /**
     * Stores the 0 fallback without a change event, so listeners first hear of rowCount when
     * setRowCount is called.
     */
    public int getRowCount()  {
    
        if(rowCount == null) {
        	rowCount = 0;	
        }
        return rowCount;
    }
    
    public void setRowCount( int rowCount){
        Integer oldValue = this.rowCount;
        this.rowCount = rowCount;
        firePropertyChange("rowCount", oldValue, this.rowCount);
        
    }

    public Integer getRowSize(boolean checkNull){
        if(checkNull) {
	        return getRowSize();
        }
        else {
        	return rowSize;
        }
    }
    public int getRowSize()  {
    
        if(rowSize == null) {
        	rowSize = 0;	
        }
        return rowSize;
    }
    
    public void setRowSize( int rowSize){
        Integer oldValue = this.rowSize;
        this.rowSize = rowSize;
        firePropertyChange("rowSize", oldValue, this.rowSize);
        
    }

    public Integer getFileOffset(boolean checkNull){
        if(checkNull) {
	        return getFileOffset();
        }
        else {
        	return fileOffset;
        }
    }
    /**
     * The value is an Integer, so the offset is limited to 2147483647; the setter takes an int, so
     * larger offsets cannot be held here.
     */
    public int getFileOffset()  {
    
        if(fileOffset == null) {
        	fileOffset = 0;	
        }
        return fileOffset;
    }
    
    public void setFileOffset( int fileOffset){
        Integer oldValue = this.fileOffset;
        this.fileOffset = fileOffset;
        firePropertyChange("fileOffset", oldValue, this.fileOffset);
        
    }

    public Integer getByteSize(boolean checkNull){
        if(checkNull) {
	        return getByteSize();
        }
        else {
        	return byteSize;
        }
    }
    public int getByteSize()  {
    
        if(byteSize == null) {
        	byteSize = 0;	
        }
        return byteSize;
    }
    
    public void setByteSize( int byteSize){
        Integer oldValue = this.byteSize;
        this.byteSize = byteSize;
        firePropertyChange("byteSize", oldValue, this.byteSize);
        
    }

    public interface Fields {

        String ROW_COUNT = "rowCount";
        String ROW_SIZE = "rowSize";
        String FILE_OFFSET = "fileOffset";
        String BYTE_SIZE = "byteSize";

    }
    

	/**
	 * Returns a new list in field order: rowCount, rowSize, fileOffset, byteSize.
	 */
	public static List<String> getAllFields(){
        List<String> allFields = new ArrayList<>();

        allFields.add(Fields.ROW_COUNT);
        allFields.add(Fields.ROW_SIZE);
        allFields.add(Fields.FILE_OFFSET);
        allFields.add(Fields.BYTE_SIZE);

        return allFields;
    }
}
