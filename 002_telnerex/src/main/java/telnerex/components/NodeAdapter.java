package telnerex.components;

/**
 * Shows a tree node under another parent in an explorer tree; the model unwraps it to the node
 * itself.
 */
public class NodeAdapter {

    public Object source;

    public NodeAdapter(Object source) {
        this.source = source;
    }

    public String toString() {
        return String.valueOf(source);
    }
}
