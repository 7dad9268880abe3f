/*
 * Holds the criteria of a pre-7.0 style search (name, volume and VM patterns, mail header and
 * content strings, time ranges, paging) plus a link to its SearchContext that is left out of
 * serialization. A new instance starts as a copy of the context's initial search input, taken by
 * an XML encode and decode round trip; copy() makes a clone. Both detach the context while copying
 * and put it back afterwards. isMultiIndexSearchSelected combines a user preference, the context's
 * application id and the time fields.
 */
package telnerex.features.supersearch;

import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.util.UTF8String;
import telnerex.net.GUIMessage;

public class OldSearchInput implements SearchInput
{
    private String bcc = UTF8String.emptyString;
    private String cc = UTF8String.emptyString;
    private String contentString = UTF8String.emptyString;
    /**
     * Kept out of Java serialization; the constructor and copy() also set it to null while
     * copying.
     */
    private transient SearchContext context;
    private String fileSearchFolder = UTF8String.emptyString;
    private String from = UTF8String.emptyString;
    private int fromTime;
    private String namePattern = UTF8String.emptyString;
    private String vmPattern = UTF8String.emptyString;
    private String volumePattern = UTF8String.emptyString;
    private int receiveFromDate;
    private int receiveToDate;
    private int sampling;
    private String subject = UTF8String.emptyString;
    private String to = UTF8String.emptyString;
    private int toTime;
    private boolean caseInSensitive = false;
    private AdvancedSearch advancedSearch;
    private int pageSize;
    private String emailFolderPath = UTF8String.emptyString;
    
    public OldSearchInput(SearchContext context)
    {
        this.context = context;
        if (context.getInitSearchInput() != null)
        {
            OldSearchInput initInput = (OldSearchInput) context.getInitSearchInput();
            // Locking the initial input shares the monitor of its synchronized copy(), so a
            // concurrent copy() never sees the temporary null context.
            synchronized (initInput)
            {
                SearchContext savedContext = initInput.getContext();
                initInput.context = null;
                try
                {
                    // If encoding or decoding fails, the trace is only printed; the initial
                    // input's context is restored in either case.
                    XMLDecoder.decode(XMLEncoder.encode(initInput), this);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                initInput.context = savedContext;
            }
        }
    }

    public AdvancedSearch getAdvancedContent()
    {
        return advancedSearch;
    }
    
    /**
     * Despite the get prefix, this overload stores the advanced search.
     */
    public void getAdvancedContent(AdvancedSearch advancedSearch)
    {
        this.advancedSearch = advancedSearch;
    }
    
    public String getBCC()
    {
        return bcc;
    }

    public String getCC()
    {
        return cc;
    }

    public String getContentString()
    {
        return contentString;
    }

    public SearchContext getContext()
    {
        return context;
    }

    public String getFileSearchFolder()
    {
        return fileSearchFolder;
    }


    public String getFrom()
    {
        return from;
    }

    public int getFromTime()
    {
        return fromTime;
    }


    public String getMailSearchFolder()
    {
        return emailFolderPath;
    }

    public String getNamePattern()
    {
        return namePattern;
    }
    
    
    public int getReceiveFromDate()
    {
        return receiveFromDate;
    }

    public int getReceiveToDate()
    {
        return receiveToDate;
    }

    public int getSampling()
    {
        return sampling;
    }

    public String getSubject()
    {
        return subject;
    }

    public String getTo()
    {
        return to;
    }

    
    public int getToTime()
    {
        return toTime;
    }


    public boolean isCaseInSensitive()
    {
        return caseInSensitive;
    }
    
    public boolean isOldSearch()
    {
        return context.isPre70Search();
    }
    @Override
    public boolean isMultiIndexSearchSelected()
    {
        // True if the preference is on, the app is a DMA or has id 60, or either from-time field
        // is positive. The date test only runs when fromTime <= 0, so it amounts to
        // receiveFromDate > 0; e.g. fromTime 0 and receiveFromDate 1200 give true.
        return UserPreferences.instance().isMultiIndexEnabled() || isMultiIndexingiDAs() || getFromTime() > 0 || (getFromTime() <= 0 && getReceiveFromDate() > 0);
    }
    
    private boolean isMultiIndexingiDAs()
    {
        // Needs a non-null context with an app id item.
        return GUIMessage.isDMA(context.getAppIdItem().getApplicationId()) || (context.getAppIdItem().getApplicationId() == 60);
    }

    public AdvancedSearchInput getAdvancedSearchInput() 
    {
        return null;
    }

    public int getPageSize()
    {
        return pageSize;
    }

    public void setBcc(String field)
    {
        bcc = field;
    }

    public void setCc(String field)
    {
        cc = field;
    }

    public void setContentStrings(String field)
    {
        contentString = field;
    }

    public void setEmailFolderPath(String path)
    {
        emailFolderPath = path;
    }

    public void setFolderPath(String path)
    {
        fileSearchFolder = path;
    }
    
   
    public void setFrom(String field)
    {
        from = field;
    }

    public void setNamePattern(String field)
    {
        namePattern = field;
    }

    public void setPageSize(int pageSize)
    {
        this.pageSize = pageSize;
        
    }

    public void setSampling(int sampling)
    {
        this.sampling = sampling;
    }

    public void setSubject(String field)
    {
        subject = field;
    }

    public void setTo(String field)
    {
        to = field;
    }

    /**
     * Named times are not tracked: both getters return 0, and the setters ignore
     * selectedNamedTime.
     */
    public int getNamedBackupTime() {
        return  0;
    }

    public int getNamedReceivedTime() {
        return  0;
    }

    /**
     * These become the from and to times that FindRestoreAction puts into the restore options and
     * browse time range.
     */
    public void setBrowseTime(int fromTime, int actualRefTime, int selectedNamedTime)
    {
        this.fromTime = fromTime;
        this.toTime = actualRefTime;
    }

    public void setReceiveDate(int fromDate, int toDate, int selectedNamedTime)
    {
        this.receiveFromDate = fromDate;
        this.receiveToDate = toDate;
    }

    public void setCaseInSensitive(boolean caseInSensitive)
    {
        this.caseInSensitive = caseInSensitive;
        
    }
    
    private void setContext(SearchContext context)
    {
        this.context = context;
    }

    /**
     * Synchronized, so neither a concurrent copy() nor a constructor copying from this instance
     * sees the temporary null context; the clone gets back the same context object.
     */
    public synchronized OldSearchInput copy()
    {
        SearchContext savedContext = getContext();
        setContext(null);
        OldSearchInput result = Utilities.clone(this);
        result.setContext(savedContext);
        setContext(savedContext);
        return result;
    }

    public String getVmPattern() {
        return vmPattern;
    }

    public void setVmPattern(String vmPattern) {
        this.vmPattern = vmPattern;
    }

    public String getVolumePattern() {
        return volumePattern;
    }

    public void setVolumePattern(String volumePattern) {
        this.volumePattern = volumePattern;
    }
    
    
}
