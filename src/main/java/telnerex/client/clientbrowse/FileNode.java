package telnerex.client.clientbrowse;

import telnerex.cte.component.table.decorator.Capacity;
import telnerex.databrowse.TriStateNode;

/**
 * A file in a client browse: name, size and modification time.
 */
public class FileNode extends TriStateNode {

    public FileNode(String fileName, long fileSize, String fileDate, int op) {
        super(fileName, false);
        properties.addElement(fileName);
        properties.addElement(new Capacity(fileSize));
        properties.addElement(fileDate);
    }
}
