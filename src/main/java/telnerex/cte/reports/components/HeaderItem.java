/*
 * Holds a report title, an optional timestamp, extra info and a list of header strings, plus a
 * time-range flag. ExcelHelper.exportHeaderData uses the presence of a timestamp to choose between
 * writing the timestamp and extra info or writing the header item list.
 */
package telnerex.cte.reports.components;

import java.util.ArrayList;
import java.util.List;

public class HeaderItem {
    private String title = null;
    private String timeStamp = null;
    private String extraInfo = null;
    
    /**
     * Starts as an empty list so addHeaderItem works without any earlier setHeaderItems call.
     */
    private List<String> headerItems = new ArrayList<String>();
    private boolean showTimeRange = false;
    
    public HeaderItem(String title, String timeStamp){
        this.title = title;        
        this.timeStamp = timeStamp;
    }
    
    public HeaderItem(String title){
        this.title = title;
    }
    
    public void setTimeStamp(String timeStamp){
        this.timeStamp = timeStamp;
    }
    
    /**
     * Stores the given list itself, so this item and the caller share it, and later addHeaderItem
     * calls change the caller's list too.
     */
    public void setHeaderItems(List<String> items){
        headerItems = items;
    }
    
    public void addHeaderItem(String item){
        headerItems.add(item);
    }
    
    public String getTitle(){
        return title;
    }
    
    public void setTitle(String title){
        this.title = title;
    }
    
    public String getTimeStamp(){
        return timeStamp;
    }
    
    public List<String> getHeaderItem(){
        return headerItems;
    }
    
    public void setShowTimeRange(boolean show){
        showTimeRange = show;
    }
    
    public boolean isShowTimeRange(){
        return showTimeRange;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getExtraInfo() {
        return extraInfo;
    }
}
