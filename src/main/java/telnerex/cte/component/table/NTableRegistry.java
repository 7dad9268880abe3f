package telnerex.cte.component.table;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The NTables created so far that are still in use (held weakly, so a registered table can still
 * be collected).
 */
public class NTableRegistry {

	private static final Map<NTable, Boolean> tables = Collections.synchronizedMap(new WeakHashMap<NTable, Boolean>());

	public static void regiserTable(NTable table) {
		tables.put(table, Boolean.TRUE);
	}
}
