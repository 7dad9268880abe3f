package telnerex.ida.notes.db;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import telnerex.components.NotesDBDatabaseMap;
import telnerex.components.NotesDBDatabaseObject;
import telnerex.net.IGUIServer;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;

/**
 * Sends a changed database-to-subclient assignment of a Notes backup set: every subclient whose
 * set of databases differs between the old and the new map gets its full new content
 * (setSubClient with the subclient id and the relative paths of its databases), between setSubClientBegin and
 * setSubClientEnd. The backup set is reloaded afterwards.
 */
public class NotesDBBackupSetProtocolHandler {

    private final NotesDBBackupSetNode backupSet;
    private final NotesDBDatabaseMap newMap;
    private final NotesDBDatabaseMap oldMap;

    public NotesDBBackupSetProtocolHandler(NotesDBBackupSetNode backupSet, NotesDBDatabaseMap newMap, NotesDBDatabaseMap oldMap) {
        this.backupSet = backupSet;
        this.newMap = newMap;
        this.oldMap = oldMap;
    }

    private static Map<IdNameItem, Vector<Object>> contents(NotesDBDatabaseMap map) {
        Map<IdNameItem, Vector<Object>> result = new HashMap<IdNameItem, Vector<Object>>();
        for (Map.Entry<Object, IdNameItem> entry : map.entrySet()) {
            Vector<Object> databases = result.get(entry.getValue());
            if (databases == null) {
                databases = new Vector<Object>();
                result.put(entry.getValue(), databases);
            }
            Object database = entry.getKey();
            databases.add(database instanceof NotesDBDatabaseObject ? ((NotesDBDatabaseObject) database).relativePath : database);
        }
        return result;
    }

    public void send() {
        Map<IdNameItem, Vector<Object>> before = contents(oldMap);
        Map<IdNameItem, Vector<Object>> after = contents(newMap);
        IGUIServer server = CommCellRuntimeContext.instance(backupSet.getContext()).getGUIServer();
        server.setSubClientBegin(backupSet, null);
        for (Map.Entry<IdNameItem, Vector<Object>> entry : after.entrySet()) {
            Vector<Object> old = before.get(entry.getKey());
            if (old == null || !old.containsAll(entry.getValue()) || !entry.getValue().containsAll(old)) {
                server.setSubClient(entry.getKey().getId(), entry.getValue(), false, false);
            }
        }
        for (IdNameItem subclient : before.keySet()) {
            if (!after.containsKey(subclient)) {
                server.setSubClient(subclient.getId(), new Vector<Object>(), false, false);
            }
        }
        server.setSubClientEnd(backupSet);
        backupSet.removeAll();
        backupSet.repopulate();
    }
}
