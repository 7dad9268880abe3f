/*
 * Shows a table cell as an application group icon. An Integer cell value is looked up in the
 * shared app group hierarchy in SearchContext, the group found picks one of eight icons, and the
 * cell text is then blanked. Any other value keeps the text set by the default renderer. The same
 * component is returned for every cell.
 */
package telnerex.features.supersearch;

import telnerex.bizdata.appgroup.AppGroupDef;
import telnerex.bizdata.appgroup.AppGroupHierarchy;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.sys.image.ImageManager;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows an application group icon in place of the cell text.
 */
@SuppressWarnings("serial")
public class ApptypeIconRenderer extends DefaultTableCellRenderer {
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
		boolean hasFocus, int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		setVerticalAlignment(SwingConstants.TOP);
		// The one renderer component is reused for every cell, so clearing first keeps a previous
		// cell's icon from showing here.
		setIcon(null);
		// Non-Integer values return early and keep the text set by the superclass call.
		if (value == null || !(value instanceof Integer)) {
			return this;
		}
		Integer iValue = (Integer) value;
		AppGroupHierarchy root = SearchContext.APPGROUP_HIERARCHY;

		// The group is matched by identity against the AppTypes constants. A group equal to none
		// of the eight gets no icon, and its text is still cleared below, so that cell shows
		// empty.
		AppGroupDef gr = root.findGroup(iValue);
		// @formatter:off
		if (gr == AppTypes.APPGRP_BACKEDUP_FILES) {
			setIcon(ImageManager.getInstance().getIcon("fileSearchIcon"));
		} else if (gr == AppTypes.APPGRP_ARCHIVED_FILES) {
			setIcon(ImageManager.getInstance().getIcon("archivedFileSearchIcon"));
		} else if (gr == AppTypes.APPGRP_BACKEDUP_MAILS) {
			setIcon(ImageManager.getInstance().getIcon("mailSearchIcon"));
		} else if (gr == AppTypes.APPGRP_ARCHIVED_MAILS) {
			setIcon(ImageManager.getInstance().getIcon("archivedMailSearchIcon"));
		} else if (gr == AppTypes.APPGRP_BACKEDUP_DOCS) {
			setIcon(ImageManager.getInstance().getIcon("documentSearchIcon"));
		} else if (gr == AppTypes.APPGRP_ARCHIVE_DOCS) {
			setIcon(ImageManager.getInstance().getIcon("archivedDocumentSearchIcon"));
		} else if (gr == AppTypes.APPGRP_NOTES_MAILS) {
			setIcon(ImageManager.getInstance().getIcon("archivedNotesSearchIcon"));
		} else if (gr == AppTypes.APPGRP_JOURNALED_MAILS) {
			setIcon(ImageManager.getInstance().getIcon("CAappTypeNodeIconAllActivity"));
		}
		// @formatter:on
		setText("");
		return this;
	}// end of getTableCellRendererComponent method
}
