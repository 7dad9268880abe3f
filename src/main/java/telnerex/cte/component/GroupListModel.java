package telnerex.cte.component;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractListModel;

/**
 * List model over a map of groups to their elements: each group that has elements shows as a
 * heading row followed by its elements, sorted by the comparator. Selecting a heading stands for
 * the whole group. Elements are moved between two such models, and the map given is kept up to
 * date.
 */
public class GroupListModel<T, E> extends AbstractListModel {

	private final LinkedHashMap<T, List<E>> map;
	private final Comparator<E> comparator;
	/** Each row: a group (heading) or an element. */
	private final List<Object> rows = new ArrayList<Object>();
	/** The group of each row. */
	private final List<T> rowGroups = new ArrayList<T>();

	public GroupListModel(LinkedHashMap<T, List<E>> map, Comparator<E> comparator) {
		this.map = map;
		this.comparator = comparator;
		rebuild();
	}

	private void rebuild() {
		int oldSize = rows.size();
		rows.clear();
		rowGroups.clear();
		for (Map.Entry<T, List<E>> entry : map.entrySet()) {
			List<E> elements = entry.getValue();
			if (elements == null || elements.isEmpty()) {
				continue;
			}
			if (comparator != null) {
				Collections.sort(elements, comparator);
			}
			rows.add(entry.getKey());
			rowGroups.add(entry.getKey());
			for (E element : elements) {
				rows.add(element);
				rowGroups.add(entry.getKey());
			}
		}
		fireContentsChanged(this, 0, Math.max(oldSize, rows.size()));
	}

	public int getSize() {
		return rows.size();
	}

	public Object getElementAt(int index) {
		return rows.get(index);
	}

	/** The elements at the rows, by group; a heading row gives its whole group. */
	@SuppressWarnings("unchecked")
	public Map<T, List<E>> getElements(int... indices) {
		LinkedHashMap<T, List<E>> result = new LinkedHashMap<T, List<E>>();
		for (int index : indices) {
			if (index < 0 || index >= rows.size()) {
				continue;
			}
			T group = rowGroups.get(index);
			List<E> chosen = result.get(group);
			if (chosen == null) {
				chosen = new ArrayList<E>();
				result.put(group, chosen);
			}
			List<E> candidates = rows.get(index) == group ? map.get(group)
					: Collections.singletonList((E) rows.get(index));
			for (E element : candidates) {
				if (!chosen.contains(element)) {
					chosen.add(element);
				}
			}
		}
		return result;
	}

	public void addElements(Map<T, List<E>> elements) {
		for (Map.Entry<T, List<E>> entry : elements.entrySet()) {
			List<E> list = map.get(entry.getKey());
			if (list == null) {
				list = new ArrayList<E>();
				map.put(entry.getKey(), list);
			}
			for (E element : entry.getValue()) {
				if (!list.contains(element)) {
					list.add(element);
				}
			}
		}
		rebuild();
	}

	public void removeElements(Map<T, List<E>> elements) {
		for (Map.Entry<T, List<E>> entry : elements.entrySet()) {
			List<E> list = map.get(entry.getKey());
			if (list != null) {
				list.removeAll(entry.getValue());
				if (list.isEmpty()) {
					map.remove(entry.getKey());
				}
			}
		}
		rebuild();
	}

	/** Moves the elements at the rows to the other model. */
	public void moveElementsTo(GroupListModel<T, E> other, int... indices) {
		Map<T, List<E>> elements = getElements(indices);
		removeElements(elements);
		other.addElements(elements);
	}

	public void moveAllElementsTo(GroupListModel<T, E> other) {
		LinkedHashMap<T, List<E>> all = new LinkedHashMap<T, List<E>>();
		for (Map.Entry<T, List<E>> entry : map.entrySet()) {
			all.put(entry.getKey(), new ArrayList<E>(entry.getValue()));
		}
		removeElements(all);
		other.addElements(all);
	}
}
