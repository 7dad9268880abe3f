/*
 * Rebuilds an XML summary that arrives as a series of message items and turns it into an object
 * when the end item comes. Each item call appends its bytes to a shared buffer. The end-item call
 * parses the buffer through XMLServerObject, unless a chunk was lost, and stores the result. It
 * then clears the buffer and the loss flag for the next summary, so item calls must precede their
 * end item.
 */
package telnerex.features.summary;

import telnerex.net.GUIMessageIterator;
import telnerex.net.XMLServerObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class XmlSummaryItemHandler {
    
    private ByteArrayOutputStream stream;
    private volatile Object xmlSummaryBean;
    private boolean chunkLost;

    public XmlSummaryItemHandler() {
        stream = new ByteArrayOutputStream();
        // createDummyBean returns null, so the bean reads null until a summary has been parsed.
        xmlSummaryBean = createDummyBean();
    }
    
    private Object createDummyBean() {
        return null;
    }

    /**
     * On IOException this chunk is lost, and the incomplete summary is not parsed at the end item.
     */
    public void handleXmlSummaryItem(GUIMessageIterator iterator) {
        try {
            int size = iterator.getItemSize();
            // The buffer is sized from the item header, and readFully fills it completely before
            // the bytes are appended.
            byte[] data = new byte[size];
            iterator.readFully(data);
            stream.write(data);
        } catch (IOException e) {
            chunkLost = true;
            e.printStackTrace();
        }
    }

    public void handleXmlSummaryEndItem(GUIMessageIterator iterator) {
        try {
            //parse
            if (!chunkLost) {
                Object xmlSummaryBean = getMessage();
                setXmlSummaryBean(xmlSummaryBean);
            }
        } catch(Exception ex) {
            ex.printStackTrace();
        } finally {
            //always clean up the stream
            stream.reset();
            chunkLost = false;
        }
    }
    private Object getMessage() {
        if(stream.size() == 0) {
            return null;
        }
        byte[] bytes = stream.toByteArray();
        return XMLServerObject.getMessage(bytes);
    }

    public synchronized Object getXmlSummaryBean() {
        return xmlSummaryBean;
    }

    public synchronized void setXmlSummaryBean(Object xmlSummaryBean) {
        this.xmlSummaryBean = xmlSummaryBean;
    }
}
