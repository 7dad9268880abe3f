package telnerex.cte.component.table;

import java.util.Map;

/**
 * The layout of an NTable to keep: the state flags of its view (init) and the width of each
 * column by header text (map).
 */
public class NTableSetting {

	private boolean[] init;
	private Map map;

	public boolean[] getInit() {
		return init;
	}

	public void setInit(boolean[] init) {
		this.init = init;
	}

	public Map getMap() {
		return map;
	}

	public void setMap(Map map) {
		this.map = map;
	}
}
