/*
 * Holds one media-prediction result built from a BrowseItem. The item's flag bits say where the
 * media is and what kind of data it holds, and its name is split on DELIMITER into barcode, export
 * location, library, subclient and container. The accessors each test one bit of flag, and
 * equality and hashing are based on the barcode.
 */
package telnerex.components;

import telnerex.cte.net.BooleanName;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.BrowseItem;
import telnerex.net.IdNameItem;
import telnerex.sys.image.ImageManager;

import javax.swing.ImageIcon;

public final class MediaPredictionReturnData {

    /**
     * Masks tested against flag; several can be set at once, so a flag of 0x21 means in library
     * and magnetic.
     */
    public static final int BIT_IN_LIBRARY    = 0x00000001;
    public static final int BIT_INDEX_MEDIA   = 0x00000002;
    public static final int BIT_IN_CACHE      = 0x00000004;
    public static final int BIT_DATA_MEDIA    = 0x00000008;
    public static final int BIT_DBLOG_Media   = 0x00000010;
    public static final int BIT_MAGNETIC      = 0x00000020;
    public static final int BIT_INTERMEDIATE_INDEX_FOUND  = 0x00000040;

    public int          flag = 0;
    public java.lang.String       barcode ;
    public BooleanName       exportLocation ; 
    public java.lang.String       library ;
    public IdNameItem    subclient ;
    public IdNameItem    container ;

    /**
     * Used as the export-location text whenever the in-library bit is set, in place of the parsed
     * segment.
     */
    public static final java.lang.String IN_LIBRARY = 
        CVResourceBundle.getStringBank("ComponentsS", "Media_In_Library");
    public static final char   DELIMITER  = 18 ;

    public long   dataSize ;

    public java.lang.String	uniqueId;
    public int 		mediagent ;
    public IdNameItem  storagePolicy ;
    public int 		copyPrecedence;
    public IdNameItem	copy;
    public int                  mediaId = 0;

    public MediaPredictionReturnData () {
    }

    public MediaPredictionReturnData (BrowseItem browseItem) {
        // The flag has to be set before parseInfo, because parseInfo calls inLibrary to build
        // exportLocation.
        flag = browseItem.flag ;
        parseInfo (browseItem);
    }

    public ImageIcon getIcon () {
        if (inLibrary()) {
            return ImageManager.getInstance().getIcon("inLibraryIcon");
        } else {
            return ImageManager.getInstance().getIcon("outOfLibraryIcon");
        }
    }
    public static ImageIcon getOutOflibraryIcon () {
        return ImageManager.getInstance().getIcon("outOfLibraryIcon");
    }

    public static ImageIcon getInlibraryIcon () {
        return ImageManager.getInstance().getIcon("inLibraryIcon");
    }

    private void parseInfo (BrowseItem browseItem) {

        String itemName = browseItem.getName() ;

        int     delimCount = 0 ;
        StringBuffer    buffer = new StringBuffer () ;
        char    aChar ;

        int     count = 0 ;

        for (int i = 0; i < itemName.length(); i++) {
            aChar = itemName.charAt (i) ;
            if (aChar == DELIMITER) {
                // cases fall through on purpose
                switch (count) { // switch
                case 0:
                    barcode = buffer.toString() ;
                case 1:
                    exportLocation = new BooleanName (inLibrary(), 
                                                      inLibrary() ? IN_LIBRARY :
                                                      buffer.toString()) ;
                case 2:
                    library = buffer.toString() ;
                case 3:
                    subclient = new IdNameItem (0, buffer.toString()); 
                }
                
                buffer = new StringBuffer () ;
                count++ ;
                delimCount++ ;

            } else {
                buffer.append (aChar) ;
            }
        }
        
        // The text after the last delimiter is the subclient when there are exactly three
        // delimiters and the container otherwise; a name with no delimiter leaves barcode null and
        // becomes the container.
        if (delimCount == 3) {
            subclient = new IdNameItem (0, buffer.toString()); 
        } else {
            container = new IdNameItem (0, buffer.toString()); 
        }
    }

    public BooleanName getExportLocation() {
        return exportLocation ;
    }

    public boolean inLibrary () {
        return (( (flag & BIT_IN_LIBRARY) != 0) ? true : false) ;
    }

    public boolean inCache () {
        return ( (( flag & BIT_IN_CACHE) != 0) ? true : false) ;
    }

    public boolean isOutofPlace() {
        // True only when both the in-library bit and the in-cache bit are clear, for example a
        // flag of 0x08.
        return (!inLibrary() && !inCache());
    }

    public boolean isIndexData() {
        return ( (( (flag & BIT_INDEX_MEDIA) !=0 ) ? true : false));
    }

    public boolean isIntermediateIndexWasUsed() {
        return ( (( (flag & BIT_INTERMEDIATE_INDEX_FOUND) != 0) ? true : false));
    }

    public boolean isDataData() {
        return ((flag & BIT_DATA_MEDIA) != 0);
    }

    public boolean isLogData() {
        return ((flag & BIT_DBLOG_Media  )!= 0);
    }

    public java.lang.String getMediaType() {
        // The magnetic bit is positive, so > 0 works the same as != 0.
        if ((flag & BIT_MAGNETIC) > 0) {
            return CVResourceBundle.getStringBank("ComponentsS", "Magnetic");
        } else {
            return CVResourceBundle.getStringBank("ComponentsS", "Non_Magnetic");
        }
    }

    public int getMediaId () {
        return mediaId ;
    }    

    /**
     * Equal when the barcodes are the same reference, or when the barcodes are equal and the
     * subclients are the same reference or their ids match.
     */
    public boolean equals(Object o) {
        MediaPredictionReturnData other = (MediaPredictionReturnData) o;
        if (other.barcode == barcode) // java.lang.String interning
            return true;
        return (barcode != null && barcode.equals(other.barcode)
                && (subclient == other.subclient || other.subclient.getId() == subclient.getId()));
    }

    public int hashCode() {
        // Only the barcode is hashed, so two objects that equals accepts, which always have the
        // same or equal barcodes, get the same hash.
        return (barcode == null ? 0 : barcode.hashCode());
    }
}
