package telnerex.components;

import telnerex.net.IdNameItem;

import java.util.HashMap;
import java.util.Iterator;

/**
 * The Notes databases of a backup set, each mapped to the subclient that holds it.
 */
public class NotesDBDatabaseMap extends HashMap<Object, IdNameItem> {

    private static final long serialVersionUID = 1L;

    /** Maps each database of the iterator to the subclient. */
    public void addToList(Iterator databases, IdNameItem subclient) {
        while (databases.hasNext()) {
            put(databases.next(), subclient);
        }
    }
}
