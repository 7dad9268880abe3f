/*
 * Wraps a JIDE GroupTable in a panel and adds a scroll pane, a column chooser in the upper right
 * corner, an auto-filter header, a find bar that can hide rows that do not match, a hidden
 * toolbar, popup menus, column grouping, paragraph view, link cells and paged loading. The
 * caller's TableModel is wrapped by a FilterableTreeTableModel (filterModel), which is wrapped by
 * a CVGroupableStyledTableModel (model) that the GroupTable displays; _model keeps the caller's
 * model. Events raised by the caller's model reach tableChanged, which fires them again on the
 * table's own model. Find options, column layout, sort, grouping and filters are saved in a static
 * map keyed by a table id and restored when the find bar is next installed for that id.
 * createModel must run before the table is built, and the find bar is only installed once the
 * table has columns.
 */
package telnerex.cte.component.table;

import com.jidesoft.action.CommandBar;
import com.jidesoft.combobox.ListChooserPanel;
import com.jidesoft.combobox.PopupPanel;
import com.jidesoft.comparator.ObjectComparatorManager;
import com.jidesoft.converter.ConverterContext;
import com.jidesoft.converter.ObjectConverter;
import com.jidesoft.converter.ObjectConverterManager;
import com.jidesoft.filter.Filter;
import com.jidesoft.grid.AbstractTableFilter;
import com.jidesoft.grid.AutoFilterBox;
import com.jidesoft.grid.AutoFilterTableHeader;
import com.jidesoft.grid.AutoFilterTableHeaderEditor;
import com.jidesoft.grid.DefaultGroupRow;
import com.jidesoft.grid.DefaultGroupTableModel;
import com.jidesoft.grid.ExpandableRow;
import com.jidesoft.grid.FilterableTreeTableModel;
import com.jidesoft.grid.GroupTable;
import com.jidesoft.grid.ISortableTableModel;
import com.jidesoft.grid.RowHeightChangeEvent;
import com.jidesoft.grid.RowHeights;
import com.jidesoft.grid.SortableTable;
import com.jidesoft.grid.TableColumnChooser;
import com.jidesoft.grid.TableModelWrapperUtils;
import com.jidesoft.grid.TreeTable;
import com.jidesoft.swing.JideButton;
import com.jidesoft.swing.SearchableBar;
import com.jidesoft.swing.TableSearchable;
import com.jidesoft.swing.event.SearchableListener;
import com.jidesoft.utils.DefaultWildcardSupport;

import telnerex.cte.CteStringBank;
import telnerex.cte.common.ActionType;
import telnerex.cte.common.DesktopBrowserLauncher;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.CVJScrollpane;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.StickyButton;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.link.LinkAction;
import telnerex.cte.component.table.link.LinkController;
import telnerex.cte.component.table.link.LinkModel;
import telnerex.cte.component.table.link.LinkRenderer;
import telnerex.cte.component.table.link.LinkVisitor;
import telnerex.cte.net.IdNameItem;
import telnerex.cte.net.NamedObject;
import telnerex.cte.util.Application;
import telnerex.cte.util.Logger;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.print.PrinterException;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.InputMap;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.ScrollPaneLayout;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.text.View;

import org.jdesktop.swingx.RolloverProducer;

public class NTable extends JPanel implements TableModelListener,
		AdjustmentListener, ActionButtonFactory.ActionButtonActionListener, ParagraphText {

	static {
		// Registers the comparator in JIDE's static ObjectComparatorManager once per class load,
		// so any JIDE table in the process that looks up a comparator for String or IdNameItem
		// gets the case-insensitive, name-based ordering below, not only NTable instances.
		ObjectComparatorManager.registerComparator(String.class,
				new CTECommonComparartor());
		ObjectComparatorManager.registerComparator(IdNameItem.class,
				new CTECommonComparartor());
	}

	/**
	 * Shared by every NTable. Keys come from TableUtils.createTableId, values are written by
	 * saveTablePreference and read back in installSearchable, so two tables with the same id share
	 * and overwrite one entry.
	 */
	private static Hashtable<Integer, TablePreference> preferences = new Hashtable<Integer, TablePreference>();

	/**
	 * Read by the auto-filter box when its popup is built: when false, custom filters are turned
	 * off and the popup list is left as JIDE builds it.
	 */
	private boolean allowCustomFilter = true;

	public static final String TABLE_PARENT = "table.parent";
	
	/**
	 * Event type that tableChanged treats like UPDATE (the whole table model refires data
	 * changed), and for which it does not reapply the show-matched-only search filter.
	 */
	public static final int TABLE_DATA_CHANGED_ONLY = -1000;
	
	private ActionButtonFactory buttonFactory;
	
	/**
	 * Last action given to setAction for each type; setAction replaces any earlier entry for the
	 * same type.
	 */
	private Map<ActionType, Action> actionMap = new HashMap<ActionType, Action>();
	
	/**
	 * Created once in the main constructor; clearup sets it to null, after which most methods here
	 * throw NullPointerException.
	 */
	protected TreeTable table;
	
	/**
	 * Added to the find bar by installSearchable; when selected, getSearchingText turns the search
	 * into a row filter instead of a cursor search.
	 */
	private JCheckBox showMatchedOnly = new JCheckBox(
			CteStringBank.Show_Matched_Only.getI18n());
	/**
	 * When not selected, getSearchingText surrounds the typed text with asterisks so that it
	 * matches anywhere in a cell.
	 */
	private JCheckBox wholeWord = new JCheckBox(CteStringBank.Whole_Word
			.getI18n());
	/**
	 * Captured when the find bar creates its match-case button; stays null until then, so callers
	 * that save or restore its state check for null first.
	 */
	private AbstractButton createMatchCaseButton;
	
	private JideButton btnColumnChooser = new JideButton(Application.instance()
			.getIconSource().getIcon("buttonColumnChooser"));
	/**
	 * Set by installChooser and used by showHeaderPopup, so the header popup always goes to the
	 * most recently installed chooser.
	 */
	private NTableColumnChooser chooser;

	private CVJScrollpane scroll;

	/**
	 * Refers to the same scroll pane object as scroll; both names are used in different methods.
	 */
	protected CVJScrollpane scrollPane;

	/**
	 * The outermost model, set as the table's model; grouping, styling and sorting calls go
	 * through it.
	 */
	protected CVGroupableStyledTableModel model;
	/**
	 * The caller's own model, taken from filterModel.getActualModel(); column counts and names for
	 * grouping menus and tooltips come from it, not from the wrapper.
	 */
	protected TableModel _model;

	private TableToolbar toolBarPanel = new TableToolbar();
	private JMenuItem filterMenu;

	/**
	 * When true, popupAction shows nothing while no row is selected.
	 */
	private boolean disableUnselectedPopup;

	private Set<String> rightJustifiedColumnNames = new HashSet<String>();

	protected boolean bClearSelection = false;

	private boolean shiftSelectedEnabled;
	/**
	 * One-shot flag: the next tableChanged call turns sorting on and clears it.
	 */
	private boolean isSortOnTableChanged;

	private CVJViewPort viewPort;
	protected MyPopupMenu popup;
	protected Vector<JMenuItem> menuItems = new Vector<JMenuItem>();
	protected ShowPopupInterface showPopupInterface;
	private boolean groupingEnabled;
	private boolean enableCellTooltip;
	private boolean paragraphInTooltip;
	private ParagraphText paragraphTextSource;
	private PopupAdapter popupAdapter;
	private int[] preSelectedRows;
	private LinkRenderer linkRenderer;
	private LinkVisitor linkVisitor;
	private JLabel paragraphRende = new JLabel();
	/**
	 * Auto-resize mode saved by setHorizontalScrollEnabled(true) and put back by
	 * setHorizontalScrollEnabled(false).
	 */
	private int oldAutoResizeMode;
	private SearchableBar _searchableBar;
	private FilterableTreeTableModel filterModel;
	private Integer tableKey;
	/**
	 * When false, the public updateParagraphView() does nothing, so row heights are not
	 * recalculated on scroll or grouping changes.
	 */
	private boolean updateParagraphView = true;

	/**
	 * Set to true when the find bar opens; it changes how the bar selects, builds its search text
	 * and reports passivity, and it is stored as the panel-open flag in the saved preference.
	 */
	boolean searchOpen = false;
	private TablePreference pref;
	private PagedDataLoader pageLoader = null;

	private FindAnimatedImage glassPane;
	/**
	 * True while updateParagraphView(int, int) sets row heights, so the table's paintComponent
	 * skips drawing paragraphs for a half-adjusted layout.
	 */
	private boolean adjustingRowHeight;
	/**
	 * Reused for each row in paintParagraph instead of allocating a new rectangle per row.
	 */
	private Rectangle rect = new Rectangle();
	/**
	 * Vertical padding added to every paragraph row height by getParagraphHeight.
	 */
	private static final int PVSPACING = 5;
	/**
	 * Left indent of paragraph text; it is also taken off the width used to lay out and paint the
	 * HTML.
	 */
	private static final int PHSPACING = 50;
	/**
	 * Offset from the top of a row to its paragraph; for a row at y 100 with height 60 the
	 * paragraph is drawn at y 116 with height 44.
	 */
	private static final int defaultRowHeight = 16;
	
	public static final String LAST_SETTINGS_APPLIED = "Last Settings Applied";
	/**
	 * Short date and time format in the default locale, used by DateRenderer; setDateFormat
	 * replaces it for cells painted afterwards.
	 */
	private DateFormat dateFormat = DateFormat.getDateTimeInstance(
			DateFormat.SHORT, DateFormat.SHORT);
	private boolean groupSupported = true;
	public NTable(TableModel model, int selectionMode) {
		this(model, selectionMode, null);
	}

	/**
	 * The chained constructor installs single selection, then this one overrides it and applies
	 * the column visibility flags.
	 */
	public NTable(TableModel model, int selectionMode, boolean[] columnsVisible) {
		this(model, null, 0, true);
		table.setSelectionMode(selectionMode);
		setColumnsVisibility(columnsVisible);
	}

	public NTable(TableModel model) {
		this(model, null, 0, true);
	}
	
	/**
	 * The flag is set only after the main constructor has finished, so anything that constructor
	 * triggers still sees the default true.
	 */
	public NTable(TableModel model, boolean installChooser, boolean updateParagraphHeight) {
		this(model, null, 0, installChooser);
		this.updateParagraphView = updateParagraphHeight;
	}
	public NTable(TableModel model, boolean installChooser) {
		this(model, null, 0, installChooser);
	}

	public enum OptionalFeatures {
		Filterable
	};

	public enum DefaultFeatures {
		Sortable, ActionsInstalled, Searchable
	}

	public NTable(TableModel model, List<OptionalFeatures> optionalFeatures) {
		this(model, optionalFeatures, 0, true);
	}

	public NTable(TableModel model, boolean[] columnsVisible) {
		this(model);
		setColumnsVisibility(columnsVisible);
	}

	/**
	 * Uses the column model supplied by a CVTableModel when there is one; with null the GroupTable
	 * builds its own.
	 */
	public NTable(TableModel model, List<OptionalFeatures> optionalFeatures,
			int selectionMode, boolean installChooser) {
		this(model, model instanceof CVTableModel ? ((CVTableModel) model)
				.getColumnModel() : null, optionalFeatures, selectionMode,
				installChooser);
	}

	/**
	 * Order matters: the converter, the model chain and the table are built first, then the scroll
	 * pane, mouse and key handling, the filter header, the chooser, link support and the find bar,
	 * since each step uses fields set by earlier ones.
	 */
	public NTable(TableModel model, TableColumnModel columnModel,
			List<OptionalFeatures> optionalFeatures, int selectionMode,
			boolean installChooser) {
		super(new BorderLayout());
		buttonFactory = new ActionButtonFactory(this, this);
		setBackground(Color.WHITE);

		// Registers the group-row converter, which resets JIDE's default converters and is
		// repeated for each NTable constructed.
		initObjectConverter();

		// Together with the listeners added in createModel and installSearchable, a click on this
		// checkbox turns filtering on or off to match it and reruns the search-based filter.
		showMatchedOnly.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				applyFilterFromSearch();
			}
		});
		// Sets filterModel, model and _model; the table below is constructed around the returned
		// wrapper.
		CVGroupableStyledTableModel styledModel = createModel(model);
		setGroupingEnabled(false);
		table = new GroupTable(styledModel, columnModel) {

			protected void paintComponent(Graphics g) {
				// Decided before the rows are painted; the paragraphs are then drawn on top of the
				// normal row painting, and never while row heights are being adjusted.
				boolean para = (!adjustingRowHeight && paragraphTextSource != null && isParagraphViewSelected());
				
				super.paintComponent(g);
				if (para) {
					paintParagraph(g);
				}
			}

		};
		// Replaces the table's copy action with one that runs the original inside
		// AccessController.doPrivileged, so clipboard access is checked against this code's
		// permissions rather than those of every caller on the stack.
		final Action a = table.getActionMap().get("copy");
		table.getActionMap().put("copy", new CTEAction("copy") {
			public void actionPerformed(final ActionEvent e) {
				AccessController.doPrivileged(new PrivilegedAction<Object>() {
					public Object run() {
						a.actionPerformed(e);
						return null;
					}
				});
			}
		});
		table.setShowGrid(false);
		table.putClientProperty(TABLE_PARENT, this);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// With JIDE's renderer and editor managers off, cells use the table's per-class defaults,
		// which is where the Date and LinkModel renderers set below are registered.
		table.setCellRendererManagerEnabled(false);
		table.setCellEditorManagerEnabled(false);
		table.setBackground(Color.WHITE);
		table.setRowHeight(18);
		table.setOptimized(true);
		table.setSortable(true);
		InputMap inputMap = table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		// Enter is turned into a synthetic double click on the panel itself: the released event
		// with click count 2 reaches the PopupAdapter added to the panel, which runs
		// defaultPopupAction when a popup menu exists.
		AbstractAction action = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				NTable.this
						.dispatchEvent(new MouseEvent(NTable.this, MouseEvent.MOUSE_CLICKED, 0,
								MouseEvent.BUTTON1_MASK, 0, 0, 2, false));
				NTable.this
						.dispatchEvent(new MouseEvent(NTable.this, MouseEvent.MOUSE_RELEASED,
								0, MouseEvent.BUTTON1_MASK, 0, 0, 2, false));
			}
		};
		// JTable binds Enter to selectNextRowCell; removing that action and binding Enter to
		// doubleClick stops Enter from moving the selection down a row.
		table.getActionMap().remove("selectNextRowCell");
		table.getActionMap().put("doubleClick", action);
		inputMap.put(KeyStroke.getKeyStroke("ENTER"), "doubleClick");

		// The vertical scrollbar is always shown, so the table's width does not change when rows
		// are added or removed.
		scroll = new CVJScrollpane(table, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane = scroll;
		scroll.setBackground(Color.WHITE);
		viewPort = scrollPane.getCVJViewPort();
		popupAdapter = new PopupAdapter();
		addMouseListener(popupAdapter);
		// Right clicks on the scroll pane area outside the table also open the popup, selecting
		// the row under the point when there is one.
		scroll.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.isPopupTrigger() && popup != null)
					popupAction1(e);
			}

			public void mouseReleased(MouseEvent e) {
				if (e.isPopupTrigger() && popup != null)
					popupAction1(e);
			}

			public void mousePressed(MouseEvent e) {
				if (e.isPopupTrigger() && popup != null)
					popupAction1(e);
			}
		});

		table.addMouseListener(popupAdapter);
		// A null feature list means every optional feature, so by default the table gets the
		// auto-filter header.
		if (optionalFeatures == null
				|| optionalFeatures.contains(OptionalFeatures.Filterable))
			makeFilterable();
		if (installChooser) {
			installChooser();
		}
		// The toolbar is laid out now but stays hidden until setActionBarVisible(true).
		add(toolBarPanel, BorderLayout.NORTH);
		toolBarPanel.setVisible(false);

		add(scroll);
		initDefLinkVisitor();
		// One LinkRenderer serves as both renderer and editor for LinkModel cells; activating a
		// link passes its target to whatever linkVisitor is set at that moment, which by default
		// opens it in the desktop browser.
		linkRenderer = new LinkRenderer(new LinkAction<LinkModel>() {
			public void actionPerformed(ActionEvent e) {
				if (linkVisitor != null) {
					linkVisitor.visitLink(getTarget());
				}
			}
		});
		table.setDefaultRenderer(LinkModel.class, linkRenderer);
		table.setDefaultEditor(LinkModel.class, linkRenderer);
		
		// The rollover producer and LinkController let link cells react to the mouse hovering over
		// them.
		RolloverProducer rp = createRolloverProducer();
		table.addMouseListener(rp);
		table.addMouseMotionListener(rp);
		new LinkController().install(table);
		table.setColumnResizable(true);

		// Listens on the caller's model, not the wrapper, so changes pushed by the caller arrive
		// in tableChanged and are forwarded from there.
		model.addTableModelListener(this);
		table.getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent e) {
						if (e.getValueIsAdjusting())
							return;
						if (showPopupInterface != null) {
							showPopupInterface.tableRowSelect();
						}
					}
				});

		table.getTableHeader().setReorderingAllowed(true);
		table.getTableHeader().setResizingAllowed(true);
		table.setDefaultRenderer(Date.class, new DateRenderer());
		NTableRegistry.regiserTable(this);
		// Does nothing when the model has no columns yet; setModel and the Find button call it
		// again later.
		installSearchable();
		// Any scroll or resize of the viewport recalculates paragraph row heights for the rows now
		// visible.
		scroll.getViewport().addChangeListener(new ChangeListener() {

			public void stateChanged(ChangeEvent e) {
				NTable.this.updateParagraphView();
			}

		});
		table.setColumnAutoResizable(true);
		// Extra searchable on the same table: wraparound is off and pause does nothing, so a
		// search never waits between keystrokes; main index -1 makes it look at every column.
		TableSearchable searchable = new TableSearchable(table) {

			String tempSearch = "";

			protected boolean isCursorWraparoundEnabled() {
				return false;
			}

			protected void pause(int millis) {
			}

			// Appends each value to tempSearch and returns the joined text; findMatch clears
			// tempSearch before each search so the text starts empty every time.
			protected String getSelectedText(Object value, int column) {
				tempSearch += (String) value;
				return tempSearch;
			}

			public int findMatch(String startsFrom, int startRow,
					int startColumn, boolean wrap) {
				tempSearch = "";
				return findFromCursor(startsFrom);
			}
		};
		searchable.setRepeats(true);
		searchable.setMainIndex(-1);
		setParagraphSupoorted(false);
	}

	/**
	 * Each call adds another checkbox listener; because the listener reads the filterModel field
	 * when it runs, listeners left by earlier calls also act on the latest filter model.
	 */
	private CVGroupableStyledTableModel createModel(TableModel model) {
		filterModel = new FilterableTreeTableModel(model);
		showMatchedOnly.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
					filterModel.setFiltersApplied(showMatchedOnly.isSelected());
					filterModel.refresh();
			}
		});
		CVGroupableStyledTableModel m = new CVGroupableStyledTableModel(
				filterModel);
		m.setStyleOn(true);
		this.model = m;
		_model = filterModel.getActualModel();
		return m;
	}

	/**
	 * Switches auto-resize off so that the columns can be sized to their content, widening the
	 * table and turning on horizontal scrolling.
	 */
	public void fitToData() {
		setHorizontalScrollEnabled(true);
		com.jidesoft.grid.TableUtils.autoResizeAllColumns(table, true);
	}

	/**
	 * Builds the find bar, wires Ctrl+F and the extra option checkboxes, then either restores the
	 * saved preferences for this table id or saves the current state as the entry for that id.
	 */
	private void installSearchable() {
		if (table.getColumnCount() <= 0)
			return;
		MyTableSearchable searchable = new MyTableSearchable(table);
		searchable.setMainIndex(-1);
		searchable.setWildcardSupport(new DefaultWildcardSupport() {
			public String convert(String pattern) {
				// let the wildcard match across line breaks
				return "(?s)".concat(super.convert(pattern));
			}
		});
		_searchableBar = new SearchableBar(searchable) {

			// Selection from the bar only happens while it is open, and any exception from the
			// selection is ignored.
			protected void select(int row, String columnName, boolean isSelected) {
				try {
					if (searchOpen) {
						super.select(row, columnName, isSelected);
					}
				} catch (Exception e) {
				}

			}

			// With the bar open the typed text becomes a wildcard pattern, for example abc becomes
			// *abc* unless whole word is selected. With show matched only, it replaces every
			// filter on filterModel with one that hides non-matching values and returns null
			// instead of the pattern.
			public String getSearchingText() {
				if (!searchOpen) {
					return super.getSearchingText();
				}
				String s = super.getSearchingText();
				if (!wholeWord.isSelected()) {
					s = "*" + super.getSearchingText() + "*";
				}

				if (showMatchedOnly.isSelected()) {
					filterModel.clearFilters();

					final String searchText = s;
					AbstractTableFilter<Object> abstractTableFilter = new AbstractTableFilter<Object>() {
						public boolean isValueFiltered(Object value) {
							return !searchable.compare(value, searchText);
						}
					};
					filterModel.addFilter(abstractTableFilter);

					// Searchable listeners are detached while the filter model refreshes and then
					// attached again in the same order, so the refresh does not send search events
					// to them.
					final SearchableListener[] listeners = searchable
							.getSearchableListeners();
					for (SearchableListener l : listeners) {
						searchable.removeSearchableListener(l);
					}

					filterModel.refresh();

					for (SearchableListener l : listeners) {
						searchable.addSearchableListener(l);
					}

					return null;
				}

				return s;
			}

			// Passive while the bar is open unless show matched only is selected; when closed,
			// JIDE's own setting applies.
			public boolean isPassive() {
				if (!searchOpen) {
					return super.isPassive();
				}
				return !showMatchedOnly.isSelected();
			}

			// Keeps a reference to the match-case button for saving and restoring preferences; its
			// item listeners are taken off and put back in the same order.
			protected AbstractButton createMatchCaseButton() {
				createMatchCaseButton = super.createMatchCaseButton();
				ItemListener[] list = createMatchCaseButton.getItemListeners();
				for (ItemListener l : list) {
					createMatchCaseButton.removeItemListener(l);
				}
				for (ItemListener l : list) {
					createMatchCaseButton.addItemListener(l);
				}
				return createMatchCaseButton;
			}
		};
		// Opening adds the bar at the bottom of the panel and marks the search as open; closing
		// removes it and gives focus back to the table.
		_searchableBar.setInstaller(new SearchableBar.Installer() {
			public void openSearchBar(SearchableBar searchableBar) {
				NTable.this.add(searchableBar, BorderLayout.PAGE_END);
				NTable.this.invalidate();
				NTable.this.revalidate();
				searchOpen = true;

			}

			public void closeSearchBar(SearchableBar searchableBar) {
				NTable.this.remove(searchableBar);
				NTable.this.invalidate();
				NTable.this.revalidate();
				JTable t = getTable();
				if (t != null) {
					t.grabFocus();
				}

			}
		});
		((JComponent) searchable.getComponent()).registerKeyboardAction(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Ctrl+F anywhere inside the table opens the bar and puts focus into its text
				// field.
				_searchableBar.getInstaller().openSearchBar(_searchableBar);
				_searchableBar.focusSearchField();
			}
		}, KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK),
				JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		_searchableBar.setCompact(true);
		// Puts the two checkboxes before the last three components of the bar. With 10 components
		// index is 7: wholeWord goes to 7, then showMatchedOnly is inserted at 7 and pushes
		// wholeWord to 8.
		int index = _searchableBar.getComponentCount() - 3;
		_searchableBar.add(wholeWord, index);
		_searchableBar.add(showMatchedOnly, index++);
		_searchableBar.getSearchingText();
		showMatchedOnly.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				filterModel.setFiltersApplied(showMatchedOnly.isSelected());
				filterModel.refresh();
				_searchableBar.getSearchingText();
			}
		});
		// The key comes from the wrapper model at the moment this runs, so tables whose models
		// give the same id share saved preferences.
		tableKey = TableUtils.createTableId(model);
		
		// Restoring happens only if the saved entry says the panel was open: checkboxes, column
		// layout, sort and filters are applied in that order and the bar is opened last.
		TablePreference pref = preferences.get(tableKey);
		if ( pref!= null  && pref.isTableSearchPanelOpened()) {
			showMatchedOnly.setSelected(pref.isFindShowMatched());
			wholeWord.setSelected(pref.isFindMatchWholeWord());
			if (createMatchCaseButton != null) {
				createMatchCaseButton.setSelected(pref.getFindMatchCase());
			}
			if (pref.getTableSettings() != null) {
				com.jidesoft.grid.TableUtils.setTablePreferenceByName(getTable(),
						pref.getTableSettings());
			}
			if(table instanceof SortableTable) {
				if (pref.getTableSortSettings() != null) {
					com.jidesoft.grid.TableUtils.setSortableTablePreference(getTable(),
						pref.getTableSortSettings());
				}
			}
			if (pref.getFilterString() != null) {
				// A filter that cannot be restored is printed and skipped, and the bar still
				// opens.
				try {
					applyFilter(pref.getFilterString());
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			_searchableBar.getInstaller().openSearchBar(_searchableBar);
		} else {
			// With no restorable entry, the current settings are stored under this key right away.
			saveTablePreference();
		}
	}

	public FilterableTreeTableModel getFilterModel() {
		return filterModel;

	}

	public boolean isSearchBarHasFocus() {
		if (_searchableBar != null) {
			return componentHasFocus(_searchableBar.getComponents());
		}
		return false;
	}

	/**
	 * Looks only for focused text fields, and goes into nested JPanels but no other kind of
	 * container.
	 */
	private boolean componentHasFocus(Component[] comps) {
		for (Component component : comps) {
			if (component instanceof JTextField && component.hasFocus()) {
				return true;
			}
			if (component instanceof JPanel
					&& componentHasFocus(((JPanel) component).getComponents())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The default visitor opens the link's URL with the desktop browser inside a privileged block;
	 * a failure is printed and the click has no other effect.
	 */
	private void initDefLinkVisitor() {
		linkVisitor = new LinkVisitor() {

			public void visitLink(final LinkModel target) {
				final String urlText = target.getURL().toString();
				try {
					AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
						public Object run() throws Exception {
							
							DesktopBrowserLauncher.openURL(urlText);
							
							return null;
						}
					});
				} catch (PrivilegedActionException e) {
					e.printStackTrace();
				}
			}
		};
	}

	public TableModel getModelObject() {
		return model;
	}

	/**
	 * A link whose URL is null is ignored; an IOException from the browser launcher is printed.
	 */
	protected void linkAction(LinkModel model) {
		if (model.getURL() != null) {
			try {
				DesktopBrowserLauncher.openURL(model.getURL().toString());
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Grouping is turned on first when needed. Each index is mapped through getActualColumnAt and
	 * added only if absent, or removed. For example, with grouping [2], setGroupBy(true, 2, 4)
	 * skips 2 and adds 4, giving [2, 4]. If no group column is left, grouping is switched off
	 * before the regroup.
	 */
	public void setGroupBy(boolean grouping, int... selectedColumns) {
		if (!model.isGroupEnabled() && grouping) {
			setGroupingEnabled(true);
		}
		for (int i = 0; i < selectedColumns.length; i++) {
			if (grouping) {
				boolean empty = true;
				if (model.getGroupColumnCount() > 0) {
					for (int j = 0, n = model.getGroupColumnCount(); j < n; j++) {
						if (model.getGroupColumnAt(j) == model
								.getActualColumnAt(selectedColumns[i])) {
							empty = false;
							break;
						}
					}
				}
				if (empty) {

					model.addGroupColumn(model
							.getActualColumnAt(selectedColumns[i]));
				}
			} else {
				model.removeGroupColumn(model
						.getActualColumnAt(selectedColumns[i]));
			}
		}
		if (model.getGroupColumnCount() == 0) {
			setGroupingEnabled(false);
		}
		model.groupAndRefresh();

	}

	/**
	 * Returns the group columns as indices into the caller's model, in grouping order; an empty
	 * array when nothing is grouped.
	 */
	public int[] getGroupingColumn() {
		int groupCount = model.getGroupColumnCount();
		int[] ret = new int[groupCount];
		for (int i = 0; i < groupCount; i++) {
			ret[i] = model.getGroupColumnAt(i);
		}
		return ret;
	}

	/**
	 * Replaces the group columns directly and regroups, without changing the groupingEnabled flag.
	 */
	public void setGroupingColumn(int[] groupingColumns) {
		model.clearGroupColumns();
		model.setGroupColumns(groupingColumns);
		model.groupAndRefresh();
	}

	/**
	 * Turning on requires the caller's model to have columns, yet the flag is set either way. The
	 * vertical-line setting is kept in a client property so that turning off can restore it, and
	 * group rows found in column 0 get a height of 30.
	 */
	public void setGroupingEnabled(boolean enable) {
		if (enable == groupingEnabled) {
			return;
		}
		if (enable) {
			if(_model.getColumnCount() > 0) {
				model.setStyleOn(true);
				model.setKeepColumnOrder(true);
				model.collapseFirstLevel();
				table.putClientProperty("verticalLine", table
						.getShowVerticalLines());
				table.setShowVerticalLines(false);
				table.setShowTreeLines(false);
				table.setRowAutoResizes(true);
	
				model.groupAndRefresh();
				table.setVariousRowHeights(true);
				
				for(int i = 0; i < model.getRowCount(); i++) {
					if(model.getValueAt(i, 0) instanceof ExpandableRow) {
						table.setRowHeight(i, 30);
					}
				}
			}
		} else {
			boolean state[] = new boolean[0];
			Boolean b = null;
			if (table != null) {
				// The visibility array is computed here but the result is not kept.
				getColumnVisibitlity();
				
				b = (Boolean) table.getClientProperty("verticalLine");
			}
			model.clearGroupColumns();
			model.groupAndRefresh();
			model.refresh();
			if (table != null && b != null) {
				table.setShowVerticalLines(b);
			}
		}
		groupingEnabled = enable;
	}
	
	/**
	 * Creates the producer that tracks the rollover cell of the table.
	 */
	protected RolloverProducer createRolloverProducer() {
		// Stores the rollover as cell coordinates, x as column and y as row, with both set to -1
		// when the mouse is outside any cell.
		RolloverProducer rp = new RolloverProducer() {
			
			@Override
			protected void updateRolloverPoint(JComponent component, Point mousePoint) {
				JTable table = (JTable)component;
				int col = table.columnAtPoint(mousePoint);
			    int row = table.rowAtPoint(mousePoint);
			    if (col < 0 || row < 0) {
			        row = -1;
			        col = -1;
			    }
			    rollover.x = col;
			    rollover.y = row;
				
			};
			
		};
		return rp;
	}

	/**
	 * Only shows or hides the paragraph menu item; whether paragraph view is on is kept in that
	 * item's selected state.
	 */
	public void setParagraphSupoorted(boolean paragraphSupported) {
		buttonFactory.getActionMenuItem(ActionType.Paragraph).setVisible(
				paragraphSupported);

	}

	/**
	 * Each call builds a new column chooser and adds new listeners to the corner button; listeners
	 * from earlier calls stay attached and all of them use the latest chooser through the chooser
	 * field.
	 */
	private void installChooser() {
		final NTableColumnChooser columnChooser = new NTableColumnChooser(this,
				buttonFactory);
		table.putClientProperty("TableColumnChooser", columnChooser);
		btnColumnChooser.setBorder(BorderFactory.createRaisedBevelBorder());
		btnColumnChooser.setOpaque(true);
		TableColumnChooser.install(table);
		btnColumnChooser.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				showHeaderPopup(e.getModifiers());
			}
		});
		btnColumnChooser.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showHeaderPopup(0);
			}
		});
		chooser = columnChooser;
		scroll.setCorner(JScrollPane.UPPER_RIGHT_CORNER, btnColumnChooser);
	}

	public void setParagraphViewEnabled(boolean enabled) {
		buttonFactory.getActionMenuItem(ActionType.Paragraph)
				.setEnabled(enabled);
	}

	/**
	 * Enables/disables horizontal scrolling of the table.
	 * 
	 * @param enabled
	 *            <code>true</code> to enable, <code>false</code> otherwise
	 */

	public void setHorizontalScrollEnabled(boolean enabled) {
		// Horizontal scrolling means AUTO_RESIZE_OFF. Enabling saves the current mode and
		// disabling puts it back; if the mode was set to off some other way, oldAutoResizeMode is
		// still 0, which is also AUTO_RESIZE_OFF, so disabling leaves it off.
		if (enabled == isHorizontalScrollEnabled()) {
			return;
		}
		if (enabled) {
			oldAutoResizeMode = table.getAutoResizeMode();
			setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		} else {
			setAutoResizeMode(oldAutoResizeMode);
		}
	}

	/**
	 * Returns <code>true</code> if the horizontal scrolling of the table is
	 * enabled, <code>false</code> otherwise
	 * 
	 * @return <code>true</code> if the horizontal scrolling of the table is
	 *         enabled, <code>false</code> otherwise
	 */
	public boolean isHorizontalScrollEnabled() {
		return table.getAutoResizeMode() == JTable.AUTO_RESIZE_OFF;
	}

	/**
	 * Created on first use; its label comes from the No_grouping string, and toggling it turns the
	 * auto-filter header on or off.
	 */
	protected JMenuItem getFilterMenu() {
		if (filterMenu == null) {
			filterMenu = new JCheckBoxMenuItem(CteStringBank.No_grouping
					.getI18n(), false);

			filterMenu.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					setAutoFilter(filterMenu.isSelected());
				}

			});
		}
		return filterMenu;
	}

	/**
	 * The header must be an AutoFilterTableHeader, as installed by makeFilterable; every filter on
	 * its filterable model is cleared before the header is switched, so turning it on or off drops
	 * existing filters.
	 */
	public void setAutoFilter(boolean enabled) {

		AutoFilterTableHeader header = (AutoFilterTableHeader) table
				.getTableHeader();
		header.getFilterableTableModel().clearFilters();
		header.getFilterableTableModel().refresh();

		header.setAutoFilterEnabled(enabled);
	}

	/**
	 * Built fresh each time: the no-grouping item, then the grouped columns checked and sorted by
	 * name, then a separator and the remaining columns of the caller's model, also sorted by name.
	 */
	protected JMenu getGroupMenu() {
		JMenu menu = NTableColumnChooser
				.createMenu(CteStringBank.Group_by.getI18n());
		final JMenuItem grp = new JCheckBoxMenuItem(CteStringBank.No_grouping
				.getI18n()) {
			// With Ctrl held, a press toggles the item by itself and every other mouse event is
			// dropped; without Ctrl the item handles events normally.
			public void processMouseEvent(MouseEvent e) {
				if ((e.isControlDown()) && (e.getID() == MouseEvent.MOUSE_PRESSED)) {
					((JCheckBoxMenuItem) e.getSource()).doClick();
				}
				else if (!e.isControlDown()) {
					super.processMouseEvent(e);
				}
			}
		};

		grp.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Picking no grouping switches grouping off only if it was on; the chooser is
				// reinstalled and paragraph heights are recalculated either way.
				if (grp.isSelected() && groupingEnabled) {
					setGroupingEnabled(false);
				}
				installChooser();
				updateParagraphView();
			}
		});
		menu.add(grp);
		ArrayList<JMenuItem> m = new ArrayList<JMenuItem>();
		List<Integer> selectedList = new ArrayList<Integer>();
		if (model.getGroupColumnCount() == 0) {
			grp.setSelected(true);
		} else {
			menu.addSeparator();
			for (int i = 0, n = model.getGroupColumnCount(); i < n; i++) {
				final int modelIndex = model.getGroupColumnAt(i);
				JMenuItem item = createGroupColumnMenuItem(modelIndex, menu);
				item.setSelected(true);
				m.add(item);
				selectedList.add(modelIndex);
			}
		}
		Collections.sort(m, new Comparator<JMenuItem>() {
			public int compare(JMenuItem arg0, JMenuItem arg1) {
				return arg0.getText().compareToIgnoreCase(arg1.getText());
			}
		});
		for (JMenuItem mi : m) {
			menu.add(mi);
		}
		m.clear();
		menu.addSeparator();

		for (int i = 0, n = _model.getColumnCount(); i < n; i++) {
			if (!selectedList.contains(i)) {
				m.add(createGroupColumnMenuItem(i, menu));
			}
		}
		Collections.sort(m, new Comparator<JMenuItem>() {
			@Override
			public int compare(JMenuItem arg0, JMenuItem arg1) {
				return arg0.getText().compareToIgnoreCase(arg1.getText());
			}
		});
		for (JMenuItem mi : m) {
			menu.add(mi);
		}
		return menu;
	}

	private JMenuItem createGroupColumnMenuItem(final int modelIndex,
			JMenu menu) {
		final JMenuItem item = new JCheckBoxMenuItem(_model.getColumnName(
				modelIndex).toString()) {
			public void processMouseEvent(MouseEvent e) {
				if ((e.isControlDown()) && (e.getID() == MouseEvent.MOUSE_PRESSED)) {
					((JCheckBoxMenuItem) e.getSource()).doClick();
				}
				else if (!e.isControlDown()) {
					super.processMouseEvent(e);
				}
			}
		};
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				NTable.this.setGroupBy(item.isSelected(), modelIndex);
				NTable.this.installChooser();
				updateParagraphView();
			}
		});
		return item;
	}

	/**
	 * Fakes a popup-trigger press on the header just past its visible right edge. With a visible
	 * header at x 0 and width 400 and a 16 by 16 button, the event is at (416, 16).
	 */
	private void showHeaderPopup(int modifiers) {
		Rectangle r = table.getTableHeader().getVisibleRect();
		int x = r.x + r.width + btnColumnChooser.getWidth();
		MouseEvent e = new MouseEvent(table.getTableHeader(), 0,
				System.currentTimeMillis(), modifiers, x, btnColumnChooser
						.getHeight(), 1, true);
		chooser.mousePressed(e);
		e.consume();

	}

	/**
	 * When the table already sits inside a scroll pane, as it does when setModel runs, the new
	 * header must also be set as the column header view; this assumes the table's parent is a
	 * viewport inside a JScrollPane.
	 */
	private void makeFilterable() {

		AutoFilterTableHeader header = createFilterableHeader();
		header.setShowFilterName(true);
		header.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.isPopupTrigger()) {
					showHeaderPopup(e.getModifiers());
				}
			}
		});
		table.setTableHeader(header);
		if (table.getParent() != null) {
			JScrollPane scroller = (JScrollPane) table.getParent().getParent();
			scroller.setColumnHeaderView(header);
		}
		addHeaderRenderer();
	}

	/**
	 * The header editor exists only while auto filter is on; otherwise no editor is returned and
	 * header cells cannot be edited.
	 */
	protected AutoFilterTableHeader createFilterableHeader() {
		return new AutoFilterTableHeader(table) {
			protected TableCellEditor createDefaultEditor() {
				if (isAutoFilterEnabled()) {
					return new AutoFilterTableHeaderEditor() {
						protected AutoFilterBox createAutoFilterBox() {
							return new AutoFilterBox() {

								public boolean isAllowCustomFilter() {
									return allowCustomFilter;
								}

								protected PopupPanel createPopupPanel(
										TableModel filteredTableModel,
										int modelIndex, final Object[] distinctValues) {
									// With custom filters allowed, a list popup for a column of
									// class Object or Date loses the entry at position 1 of its
									// list.
									PopupPanel panel = super.createPopupPanel(filteredTableModel, modelIndex, distinctValues);
									
									if(!allowCustomFilter) {
										return panel;
									}
									if(panel instanceof ListChooserPanel) {
										@SuppressWarnings("unchecked")
										DefaultComboBoxModel model = ((DefaultComboBoxModel)((ListChooserPanel)panel).getList().getModel());
										
										if (filteredTableModel.getColumnClass(modelIndex) == Object.class || filteredTableModel.getColumnClass(modelIndex) == Date.class) {
											model.removeElementAt(1);
										}
									}
								
									
									return panel;
								}


							};
						}
					};
				} else {
					return null;
				}
			}
		};
	}

	/**
	 * This method returns JTable object
	 */
	public JTable getActualTable() {
		return table;
	}

	/**
	 * This method returns selectedRow index
	 */
	public int getSelectedRow() {
		return table.getSelectedRow();
	}

	public JScrollPane getScroller() {
		return scroll;
	}

	/**
	 * Resets JIDE's converters and registers the text shown on group rows. With single-level
	 * grouping every condition is written; otherwise only the last. Grouped by Status then Region,
	 * a row with three visible children shows "  Region: West (3 items)", with one leading space
	 * per condition.
	 */
	private void initObjectConverter() {
		ObjectConverterManager.initDefaultConverter();
		ObjectConverterManager.registerConverter(DefaultGroupRow.class,
				new ObjectConverter() {
					public String toString(Object object, ConverterContext context) {

						if (object instanceof DefaultGroupRow) {
							DefaultGroupRow value = (DefaultGroupRow) object;
							StringBuffer buf = new StringBuffer();
							DefaultGroupTableModel model = (DefaultGroupTableModel)value.getTreeTableModel();
							for (int i = 0; i < value.getNumberOfConditions(); i++) {
								buf.append(" ");
								if(model.isSingleLevelGrouping() || i == value.getNumberOfConditions() - 1) {
									buf.append(model.getActualModel().getColumnName(value.getConditionColumn(i)));
									buf.append(": ");
									buf.append(value.getConditionValue(i));
								}
							}
							int count = value.getAllVisibleChildrenCount();
							buf.append(" ").append("(").append(count).append(" items").append(")");
							return buf.toString();
						}
						return null;
					}

					public boolean supportToString(Object object,
							ConverterContext context) {
						return true;
					}

					public Object fromString(String string,
							ConverterContext context) {
						return null;
					}

					public boolean supportFromString(String string,
							ConverterContext context) {
						return false;
					}
				});
	}

	/**
	 * Creates the popup menu on first use; menuItems keeps items in the order they were added,
	 * which is the index setPopupEnabled uses.
	 */
	public void add(final JMenuItem item) {
		if (popup == null)
			popup = new MyPopupMenu();
		menuItems.addElement(item);
		popup.add(item);
	}

	public void add(JMenu item) {
		if (popup == null)
			popup = new MyPopupMenu();
		menuItems.addElement(item);
		popup.add(item);
	}

	public void addJTableMouseListener(MouseListener l) {
		table.addMouseListener(l);
	}

	public synchronized void addMouseListener(MouseListener l) {
		super.addMouseListener(l);
	}

	public void addListSelectionListener(ListSelectionListener l) {
		getSelectionModel().addListSelectionListener(l);
	}

	public void addSeparator() {
		if (popup == null)
			popup = new MyPopupMenu();
		popup.addSeparator();
	}

	public void clearSelection() {
		table.clearSelection();
	}

	/**
	 * Detaches listeners from the table, the panel and the wrapper model, then drops the
	 * references; a second call finds table null and does nothing, and most other methods fail
	 * once this has run.
	 */
	public void clearup() {

		if (table != null) {
			MouseListener[] lsnrs = table.getMouseListeners();
			for (int i = lsnrs.length - 1; i >= 0; i--)
				table.removeMouseListener(lsnrs[i]);

			MouseMotionListener[] mlsnrs = table.getMouseMotionListeners();
			for (int i = mlsnrs.length - 1; i >= 0; i--)
				table.removeMouseMotionListener(mlsnrs[i]);

			lsnrs = getMouseListeners();
			for (int i = lsnrs.length - 1; i >= 0; i--)
				this.removeMouseListener(lsnrs[i]);

			mlsnrs = table.getMouseMotionListeners();
			for (int i = mlsnrs.length - 1; i >= 0; i--)
				this.removeMouseMotionListener(mlsnrs[i]);

			TableModelListener[] lis = model.getTableModelListeners();
			for (int i = lis.length - 1; i >= 0; i--)
				model.removeTableModelListener(lis[i]);

			table.removeAll();
			wholeWord = null;
			createMatchCaseButton = null;
			showMatchedOnly = null;
			table.setDefaultRenderer(Object.class, null);
			table.putClientProperty(TABLE_PARENT, null);
			if (chooser != null)
				chooser.clearup();
			chooser = null;
			model = null;
			table = null;
			showPopupInterface = null;
			pageLoader = null;
		}

	}

	/**
	 * Snapshot of one table's state: find options, JIDE column layout and sort strings, group
	 * columns, whether the find bar was open, and the serialized filters.
	 */
	public static class TablePreference {
		private boolean findMatchCase;
		private boolean findShowMatched;
		private boolean findMatchWholeWord;

		private String tableSettings;
		private String tableSortSettings;
		private ArrayList<Integer> tableGroupingColumns;
		private boolean tableSearchPanelOpened;
		private String filterString;

		public boolean getFindMatchCase() {
			return findMatchCase;
		}

		public String getFilterString() {
			return filterString;
		}

		public void setFilterString(String filterString) {
			this.filterString = filterString;
		}

		public void setTableSearchPanelOpened(boolean tableSearchPanelOpened) {
			this.tableSearchPanelOpened = tableSearchPanelOpened;
		}

		public void setTableGroupingColumns(
				ArrayList<Integer> tableGroupingColumns) {
			this.tableGroupingColumns = tableGroupingColumns;
		}

		public boolean isTableSearchPanelOpened() {
			return tableSearchPanelOpened;
		}

		public ArrayList<Integer> getTableGroupingColumns() {
			return tableGroupingColumns;
		}

		public void setTableSettings(String tableSettings) {
			this.tableSettings = tableSettings;
		}

		public void setTableSortSettings(String tableSortSettings) {
			this.tableSortSettings = tableSortSettings;
		}

		public String getTableSortSettings() {
			return tableSortSettings;
		}

		public String getTableSettings() {
			return tableSettings;
		}

		public void setFindMatchCase(boolean findMatchCase) {
			this.findMatchCase = findMatchCase;
		}

		public boolean isFindShowMatched() {
			return findShowMatched;
		}

		public void setFindShowMatched(boolean findShowMatched) {
			this.findShowMatched = findShowMatched;
		}

		public boolean isFindMatchWholeWord() {
			return findMatchWholeWord;
		}

		public void setFindMatchWholeWord(boolean findMatchWholeWord) {
			this.findMatchWholeWord = findMatchWholeWord;
		}

	}

	public void saveTablePreference() {
		// A table that never had columns has no search bar and so no key to save under.
		if (tableKey == null)
			return;
		// A new snapshot is built each time and replaces any earlier entry for this key.
		pref = new TablePreference();
		pref.setFindMatchWholeWord(wholeWord.isSelected());
		if (createMatchCaseButton != null) {
			pref.setFindMatchCase(createMatchCaseButton.isSelected());
		}
		pref.setFindShowMatched(showMatchedOnly.isSelected());
		pref.setTableSettings(com.jidesoft.grid.TableUtils
				.getTablePreferenceByName(getTable()));
		pref.setTableSortSettings(com.jidesoft.grid.TableUtils.getSortableTablePreference(getTable()));
		
		// The client property holds this NTable, so the group columns come from getGroupingColumn
		// on this instance.
		if (table.getClientProperty(TABLE_PARENT) != null) {
			NTable c = (NTable) table.getClientProperty(TABLE_PARENT);
			ArrayList<Integer> groupingColumnsList = new ArrayList<Integer>();
			int[] groupingColumns = c.getGroupingColumn();
			for (int i : groupingColumns) {
				groupingColumnsList.add(i);
			}
			pref.setTableGroupingColumns(groupingColumnsList);

		}
		pref.setTableSearchPanelOpened(searchOpen);
		// If the filters cannot be serialized, the error is printed and the snapshot is saved
		// without a filter string.
		try {
			pref.setFilterString(getFilterString());
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		NTable.preferences.put(tableKey, pref);
	}

	/**
	 * A ShowPopupInterface takes over the default action; otherwise the popup menu's default item
	 * runs.
	 */
	public void defaultPopupAction() {
		if (showPopupInterface != null) {
			showPopupInterface.defaultPopupAction();
		} else {
			popup.defaultAction();
		}
	}

	public void disableUnselectedPopup(boolean disable) {
		disableUnselectedPopup = disable;
	}

	public void enablePopupOnScrollPane() {
	}

	/**
	 * Marks every row as updated; with zero rows the range passed is 0 to -1.
	 */
	public void fireTableRowsUpdated() {

		if (model instanceof AbstractTableModel)
			((AbstractTableModel) model).fireTableRowsUpdated(0, (table
					.getModel()).getRowCount() - 1);
	}
	
	public void fireTableDataChanged() {

		if (model instanceof AbstractTableModel)
			((AbstractTableModel) model).fireTableDataChanged();
	}

	public CVJViewPort getCVJViewPort() {
		return viewPort;
	}

	public int getColumnCount() {
		return table.getColumnCount();
	}

	/**
	 * One flag per column of the table's column model, as JIDE's column chooser reports it for
	 * that index.
	 */
	public boolean[] getColumnVisibitlity() {
		TableColumnModel columnModel = table.getColumnModel();
		int count = columnModel.getColumnCount();
		boolean[] columnVisible = new boolean[count];
		
		for (int i = 0; i < count; i++) {
			columnVisible[i] = TableColumnChooser.isVisibleColumn(columnModel, i);
		}
		
		return columnVisible;
	}

	public boolean[] getInit(int viewportPanelType) {
		return getColumnVisibitlity();
	}

	public TableModel getModel() {
		return _model;
	}

	public TableModel getTopLevelModel() {
		return model;
	}

	public int getRowAtPoint(Point point) {
		return table.rowAtPoint(point);
	}

	public CVJScrollpane getScrollPane() {
		return scroll;
	}

	public int getSelectedRowCount() {
		return table.getSelectedRowCount();
	}

	/**
	 * This method returns selectedRow index
	 */
	public int getSelectedRowIndexFromView() {
		return table.getActualRowAt(table.getSelectedRow());
	}

	/**
	 * This method returns selectedRow(s) index
	 */
	public int[] getSelectedRowIndexesFromView() {
		return table.getSelectedRows();
	}

	public ListSelectionModel getSelectionModel() {
		return table.getSelectionModel();
	}

	public ShowPopupInterface getShowPopupInterface() {
		return showPopupInterface;
	}

	/**
	 * Returns the direction of the first sort column only, and false when the table is not
	 * sortable or nothing is sorted.
	 */
	public boolean getSortAscending() {
		if (table.isSortable()) {

			for (Object sortItem : ((ISortableTableModel)model).getSortingColumns()) {

				return ((ISortableTableModel.SortItem) sortItem).isAscending();
			}
		}
		return false;
	}

	/**
	 * Sort columns in priority order, or an empty list when sorting is off or the wrapper model is
	 * not sortable.
	 */
	public List<Integer> getSortingColumns() {
		List<Integer> columnList = new ArrayList<Integer>();
		if (table.isSortable() && table.isSortingEnabled()) {
			if(model instanceof ISortableTableModel) {
				
				for (Object item : ((ISortableTableModel)model).getSortingColumns()) {
					columnList.add(((ISortableTableModel.SortItem) item).getColumn());
						
				}
			}
		}
		return columnList;
	}

	public JTable getTable() {
		return table;
	}

	public TableModel getTableModel() {
		return model;
	}

	/**
	 * Widths are keyed by header text, so two columns with the same header keep only the width of
	 * the later one.
	 */
	public NTableSetting getTableSettings(int viewportPanelType) {
		NTableSetting t = new NTableSetting();
		t.setInit(getInit(viewportPanelType));

		Map map = new HashMap();

		TableColumnModel columnModel = getTable().getColumnModel();
		TableColumn column = null;
		for (int i = 0; i < columnModel.getColumnCount(); i++) {
			column = columnModel.getColumn(i);
			map.put(column.getHeaderValue().toString(), new Integer(column
					.getWidth()));
		}
		t.setMap(map);
		return t;
	}

	public int getUnsortedColumn(int col) {
		return table.convertColumnIndexToModel(col);
	}

	/**
	 * Maps a row of the table's model down through the wrapper chain to the caller's model; with
	 * sorting, view row 0 may map to actual row 5.
	 */
	public int getUnsortedRow(int row) {
		return TableModelWrapperUtils.getActualRowAt(table.getModel(), row);
	}

	public int getUnsortedSelectedRow() {
		return TableModelWrapperUtils.getActualRowAt(table.getModel(), table
				.getSelectedRow());
	}

	/**
	 * Each selected view row is mapped to the caller's model, keeping the order of the selection.
	 */
	public int[] getUnsortedSelectedRows() {
		int[] selectedRows = getSelectedRowIndexesFromView();
		int[] selectedRows1 = new int[selectedRows.length];
		for (int iCount = selectedRows.length - 1; iCount >= 0; iCount--) {
			selectedRows1[iCount] = TableModelWrapperUtils
					.getActualRowAt(table.getModel(), selectedRows[iCount]);
		}
		return selectedRows1;
	}

	public boolean isRowSelected(int row) {
		return table.isRowSelected(row);
	}

	public void markColumnRightJustified(String columnKey) {
		rightJustifiedColumnNames.add(columnKey);
	}

	/**
	 * Right-clicking a row outside the current selection selects only that row, while clicking
	 * inside a multi-row selection keeps it.
	 */
	private void popupAction1(MouseEvent e) {
		int rowAtPoint = table.rowAtPoint(e.getPoint());
		if (rowAtPoint >= 0 && !table.isRowSelected(rowAtPoint)) {
			table.getSelectionModel().setSelectionInterval(rowAtPoint,
					rowAtPoint);
		}
		popupAction(e);
	}

	/**
	 * Nothing is shown with no selection when unselected popups are disabled; a ShowPopupInterface
	 * handles the event if set, otherwise the built-in popup appears only when it has items.
	 */
	public void popupAction(MouseEvent e) {
		if (getUnsortedSelectedRow() < 0 && disableUnselectedPopup)
			return;
		if (showPopupInterface != null)
			showPopupInterface.popupAction(e);
		else {
			if(popup.getComponentCount() == 0) {
				return;
			}
			popup.show(e.getComponent(), e.getX(), e.getY());
		}
	}

	public void prePrintSetup() {

	}

	public void remove(JMenuItem item) {
		if (popup == null)
			return;
		menuItems.removeElement(item);
		popup.remove(item);
	}

	public void setAutoResizeMode(int mode) {
		table.setAutoResizeMode(mode);
	}

	public void setCaseInsensitiveSort(boolean flag) {
	}

	public void setClearSelection(boolean bClearSelection) {
		this.bClearSelection = bClearSelection;
	}

	/**
	 * This method sets preferred width of specified column in View
	 */
	public void setColumnPreferredWidth(int index, int width) {
		int actualIndex = table.convertColumnIndexToModel(index);
		if (actualIndex < table.getColumnModel().getColumnCount()) {
			table.getColumnModel().getColumn(actualIndex).setPreferredWidth(
					width);
		}
	}

	public void setColumnRenderer(String columnName, TableCellRenderer renderer) {
		if (table.getColumn(columnName) != null) {
			table.getColumn(columnName).setCellRenderer(renderer);
		}
	}

	/**
	 * getColumn throws IllegalArgumentException for an unknown identifier; the error is printed
	 * and no width changes.
	 */
	public void setColumnWidth(String columnKey, int iWid) {
		try {
			table.getColumn(columnKey).setPreferredWidth(iWid);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Collects the indices whose flag is true, for example [true, false, true] gives {0, 2}, and
	 * passes them to TableColumnChooser.showColumns; null leaves the columns as they are.
	 */
	public void setColumnsVisibility(boolean[] columnVisible) {
		if (columnVisible == null)
			return;
		table.getColumnCount();

		List<Integer> cols = new ArrayList<Integer>();
	
		for (int i = 0; i < columnVisible.length; i++) {
			if (columnVisible[i]) {
				cols.add(i);
			}
		}
		int[] iCols = new int[cols.size()];
		int i = 0;
		for (int col : cols) {
			iCols[i++] = col;
		}
		TableColumnChooser.showColumns(table, iCols);
		
	}
	
	/**
	 * A shown column is put back at the position equal to its own index.
	 */
	public void setColumnsVisible(boolean visible, int... columns) {
		for (int i : columns) {
			if(visible) {
				TableColumnChooser.showColumn(table, i, i);
			}
			else {
				TableColumnChooser.hideColumn(table, i);
			}
		}
		
	}

	public void setDefaultItem(JMenuItem value) {
		popup.setDefaultItem(value);
	}

	public void setModel(TableModel model) {
		setModel(model, (boolean[]) null);
	}

	/**
	 * Listeners are taken off the old models, a new model chain and filter header are built,
	 * visibility is applied, and a new find bar is installed for the new model's table id.
	 */
	public void setModel(TableModel model, boolean state[]) {
		if (_model != null) {
			_model.removeTableModelListener(this);
		}
		if (this.model != null) {
			this.model.removeTableModelListener(this);
		}
		table.setModel(createModel(model));
		makeFilterable();
		setColumnsVisibility(state);
		this.model.addTableModelListener(this);
		table.getTableHeader().setReorderingAllowed(true);
		table.getTableHeader().setResizingAllowed(true);
		installSearchable();

	}

	public void setNoItemsToDisplayStringOnViewport(String value) {
		scrollPane.setDisplayString(value);
	}

	/**
	 * Room for value plus two rows: at row height 18 and value 10 the preferred height is 216.
	 */
	public void setNumberOfRowsVisible(int value) {
		Dimension d = scroll.getPreferredSize();
		d.height = (table.getRowHeight()) * (value + 2);
		scroll.setPreferredSize(d);
	}

	/**
	 * The index refers to the order of add calls, separators excluded.
	 */
	public void setPopupEnabled(int num, boolean tf) {
		menuItems.elementAt(num).setEnabled(tf);
	}

	public void setPopupVisible(boolean visible) {
		popup.setVisible(visible);
	}

	public void setPopupVisible(Component comp, int x, int y) {
		if(popup.getComponentCount() == 0) {
			return;
		}
		popup.show(comp, x, y);
	}

	/**
	 * Both ends are clamped: with 5 rows, (-2, 9) becomes (0, 4); the start is not checked against
	 * the row count, and with no rows the end becomes -1.
	 */
	public void setRowSelectionInterval(int iS, int iE) {
		if (iS < 0)
			iS = 0;

		if (iE < 0)
			iE = 0;

		if (iE >= table.getRowCount())
			iE = table.getRowCount() - 1;

		table.setRowSelectionInterval(iS, iE);
	}

	public void setScrollTooltipEnable(boolean tf) {
		if (tf)
			table.putClientProperty("tooltipRenderer",
					new DefaultScrollTooltipRenderer());
		else
			table.putClientProperty("tooltipRenderer", null);
	}

	public void setSelectionMode(int selectionMode) {
		table.getSelectionModel().setSelectionMode(selectionMode);
	}
	
	public void setShiftSelectedEnabled(boolean isEnabled) {
		shiftSelectedEnabled = isEnabled;
	}

	/**
	 * Replaces the popup with a new empty menu, so items added earlier are no longer shown even
	 * though menuItems still lists them.
	 */
	public void setShowPopupInterface(ShowPopupInterface inf) {
		showPopupInterface = inf;
		popup = new MyPopupMenu();
	}

	public void setSortOnTableChange(boolean isSortOnTableChanged) {
		this.isSortOnTableChanged = isSortOnTableChanged;
	}

	public void setState(boolean arg0) {
	}

	public void setTableTitle(String value) {
		toolBarPanel.setTitle(value);
	}

	public void setViewPort(JViewport view) {
		scroll.setViewport(view);
		scroll.repaint();
	}

	/**
	 * The preferred width becomes the sum of the columns' preferred widths, for example 100 + 80 +
	 * 120 = 300.
	 */
	public void showAllColumnsWithoutScroll() {
		Enumeration<TableColumn> columns = table.getColumnModel().getColumns();
		int iTemp = 0;
		while (columns.hasMoreElements()) {
			TableColumn tableColumn = columns.nextElement();
			iTemp += tableColumn.getPreferredWidth();
		}

		Dimension d = scroll.getPreferredSize();
		d.width = iTemp;
		scroll.setPreferredSize(d);
	}

	public void showNoItemsToDisplayOnViewport(boolean para) {
		scrollPane.setNoItemDisplay(para);
	}

	/**
	 * The up button moves one viewport height up and stops at 0; the down button moves one
	 * viewport height down, or jumps to the last full page when that would go past the end.
	 */
	public void showPagePageScrollButtons() {
		final JScrollPane scroll = getScrollPane();
		final StickyButton upButton = new StickyButton(SwingConstants.NORTH);
		upButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Rectangle rect = table.getVisibleRect();
				if ((rect.y - scroll.getViewport().getHeight()) < 0) {
					rect.y = 0;
				} else {
					rect.y -= scroll.getViewport().getHeight();
				}
				table.scrollRectToVisible(rect);
			}
		});
		final StickyButton downButton = new StickyButton(SwingConstants.SOUTH);
		downButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Rectangle rect = table.getVisibleRect();

				if ((rect.y + rect.height) > (table.getHeight() - rect.height)) {
					rect.y = table.getHeight() - rect.height;
				} else {
					rect.y += scroll.getViewport().getHeight();
				}
				table.scrollRectToVisible(rect);
			}
		});
		scroll.add(upButton);
		scroll.add(downButton);
		// The vertical scrollbar is shortened by two button heights and the buttons are stacked
		// below it: a 300-pixel bar with 16-pixel buttons becomes 268, with the up button at 268
		// and the down button at 284 from its top.
		scroll.setLayout(new ScrollPaneLayout() {
			public void layoutContainer(Container parent) {
				super.layoutContainer(parent);
				Rectangle r = this.getVerticalScrollBar().getBounds();
				int h = upButton.getPreferredSize().height;
				r.height -= 2 * h;
				this.getVerticalScrollBar().setBounds(r);
				r.y += r.height;
				r.height = h;
				upButton.setBounds(r.x, r.y, r.width, r.height);
				r.y += r.height;
				downButton.setBounds(r.x, r.y, r.width, r.height);

			}
		});
	}

	public void sizeColumnsToFit(int lastColumnOnly) {
		table.sizeColumnsToFit(lastColumnOnly);
	}

	/**
	 * Has no effect unless sorting is both allowed and enabled; the wrapper model is tried first,
	 * then the table's model.
	 */
	public void sortByColumn(int modelIndex, boolean ascending) {
		if (table.isSortable() && table.isSortingEnabled()) {
			if (model instanceof ISortableTableModel) {
				((ISortableTableModel)model).sortColumn(modelIndex, true, ascending);
				
			} else if(table.getModel() instanceof ISortableTableModel) {
				
				((ISortableTableModel)table.getModel()).sortColumn(modelIndex, true, ascending);
			}
		} 
	}

	/**
	 * Events from the wrapper model itself, or after clearup, are ignored. Others are fired again
	 * on the table's model by type: UPDATE and TABLE_DATA_CHANGED_ONLY become a full data change,
	 * so even one changed cell redraws every row.
	 */
	public void tableChanged(TableModelEvent tme) {
		if (table == null || model == tme.getSource())
			return;
		int type = tme.getType();
		
		TableModel listener = table.getModel();
		
		if(type == TABLE_DATA_CHANGED_ONLY || type == TableModelEvent.UPDATE) {
			if(listener instanceof AbstractTableModel) {
				((AbstractTableModel)listener).fireTableDataChanged();
			} else if(listener instanceof ITableEventHandler) {
				((ITableEventHandler)(listener)).fireTableChanged(tme);
			}
		} else if(type == TableModelEvent.INSERT) {
			if(listener instanceof AbstractTableModel) {
				((AbstractTableModel)listener).fireTableRowsInserted(tme.getFirstRow(), tme.getLastRow());
			} else if(listener instanceof ITableEventHandler) {
				((ITableEventHandler)(listener)).fireTableRowsInserted(tme.getFirstRow(), tme.getLastRow());
			}
		} else if(type == TableModelEvent.DELETE) {
			// Deleted row indices are first mapped through getUnsortedRow before being fired on
			// the table's model.
			if(listener instanceof AbstractTableModel) {
				((AbstractTableModel)listener).fireTableRowsDeleted(getUnsortedRow(tme.getFirstRow()), getUnsortedRow(tme.getLastRow()));
			} else if(listener instanceof ITableEventHandler) {
				((ITableEventHandler)(listener)).fireTableRowsDeleted(getUnsortedRow(tme.getFirstRow()), getUnsortedRow(tme.getLastRow()));
			}
		} else {
			if(listener instanceof AbstractTableModel) {
				((AbstractTableModel)listener).fireTableChanged(tme);
			} else if(listener instanceof ITableEventHandler) {
				((ITableEventHandler)(listener)).fireTableChanged(tme);
			}
		}
		
		if (table != null) {
			// Argument -1 asks JTable to fit every column again after each forwarded change.
			table.sizeColumnsToFit(-1);
		}
		if (isSortOnTableChanged) {
			table.setSortable(true);
			isSortOnTableChanged = false;
		}
		int first = tme.getFirstRow();
		int last = tme.getLastRow();
		// A whole-table change is reported with Integer.MAX_VALUE as the last row; paragraph
		// heights are not recalculated for it and the method stops here.
		if(last == Integer.MAX_VALUE) {
			return;
		}
		updateParagraphView(first, last);
		
		
		// Inserts, deletes and structure changes rerun the search filter when the bar is open in
		// show-matched-only mode, so new rows are filtered too.
		if(searchOpen && showMatchedOnly.isSelected() && type != TABLE_DATA_CHANGED_ONLY && type != TableModelEvent.UPDATE) {
			applyFilterFromSearch();
		}
		
	}

	public void updateTableContents() {
		if (model instanceof AbstractTableModel)
			((AbstractTableModel) model).fireTableDataChanged();
	}

	
	public void updateTableMenu() {
	}

	public void setShowParagraphTextInTooltop(
			boolean showParagraphTextInTooltip) {
		this.paragraphInTooltip = showParagraphTextInTooltip;
	}

	/**
	 * A null source hides the paragraph menu item; a non-null one shows it.
	 */
	public void setParagraphRenderer(ParagraphText paragraphTextSource) {
		setParagraphSupoorted(paragraphTextSource != null);
		this.paragraphTextSource = paragraphTextSource;
	}

	public void setDefaultLinkVisitor(ActionListener linkVisitor) {

	}

	public void resetSorter() {

	}

	public boolean getAscending() {
		return false;
	}

	public Icon createDragIcon() {
		return null;
	}

	public void setAction(Action action, ActionType type) {
		setAction(action, type, false);
	}

	/**
	 * Stores the action, lets the button factory update its button and menu item, and sets the
	 * action's selected state.
	 */
	public void setAction(Action action, ActionType type,
			boolean isActionSelected) {
		actionMap.put(type, action);
		buttonFactory.updateAction(type, action);
		action.putValue(Action.SELECTED_KEY, isActionSelected);
	}

	/**
	 * The paragraph state is the menu item's selection; heights are recalculated before the
	 * repaint so the repaint uses them.
	 */
	public void setParagraphViewSelected(boolean paragraphSelected) {
		buttonFactory.getActionMenuItem(ActionType.Paragraph).setSelected(paragraphSelected);

		updateParagraphView();
		table.repaint();		
	}

	public void setActionBarVisible(boolean visible) {
		toolBarPanel.setVisible(visible);
	}

	public JComponent getActionBar() {
		return toolBarPanel;
	}
	
	public void addToToolbar(JComponent component) {
		toolBarPanel.getActionBar().add(component);
	}

	/**
	 * Components are added to the toolbar in argument order; the two separator types become
	 * horizontal or vertical JSeparators instead of buttons.
	 */
	public void setActions(ActionType... actionTypes) {
		for (ActionType type : actionTypes) {
			if(type == ActionType.Separator) {
				toolBarPanel.getActionBar().add(new JSeparator());
			}
			else if(type == ActionType.Separator_Vertical) {
				toolBarPanel.getActionBar().add(new JSeparator(SwingConstants.VERTICAL));
			}
			else { 
				toolBarPanel.getActionBar().add(buttonFactory.getActionButton(type));	
			}
			
		}
	}

	public void setColumnMargin(int value) {
		table.getColumnModel().setColumnMargin(value);
	}

	public void setCellTooltipEnabled(boolean enable) {
		enableCellTooltip = enable;

	}

	public void setHighlighterOn(boolean flag) {
		model.setStyleOn(flag);
	}

	/**
	 * One column's filters: the column identifier plus the Java-serialized Filter array, as
	 * written by getFilterString and read by applyFilter1.
	 */
	public static class ColumnFilter {
		String columnName;
		byte[] filters;
	}

	public static class FilterDef {
		List<ColumnFilter> filters = new ArrayList<ColumnFilter>();
	}

	/**
	 * Columns narrower than their header are widened to header width plus 2, so a 90-pixel header
	 * on a 60-pixel column gives 92. With rows, height is header + 5 + row heights + 25: a
	 * 20-pixel header and ten 18-pixel rows give 230.
	 */
	public void setPreferredWithOfColumns() {
		getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		com.jidesoft.grid.TableUtils.autoResizeAllColumns(getTable());
		for (int i = 0; i < getTable().getColumnCount(); i++) {
			TableColumn col = ((DefaultTableColumnModel) getTable()
					.getColumnModel()).getColumn(i);
			TableCellRenderer r = col.getHeaderRenderer();
			int v = 0;

			if (r == null) {
				r = getTable().getTableHeader().getDefaultRenderer();
			}
			Component h = r.getTableCellRendererComponent(getTable(), col
					.getHeaderValue(), false, false, 0, 0);
			v = h.getPreferredSize().width;
			if (col.getPreferredWidth() < v) {
				col.setPreferredWidth(v + 2);
			}
		}
		if (_model.getRowCount() > 0) {
			int tableWidth = 0;
			int tableHeight = getTable().getTableHeader().getPreferredSize().height
					+ 5;
			for (int i = 0; i < getTable().getRowCount(); i++) {
				tableHeight += getTable().getRowHeight(i);
			}
			tableHeight += 25;
			tableWidth += getTable().getPreferredSize().width + 12;
			setMinimumSize(new Dimension(tableWidth + 12, tableHeight));
			setPreferredSize(new Dimension(tableWidth + 12, tableHeight));
		}
	}

	public void loadPrefs() {
	}

	/**
	 * Returns the columns currently in the table's column model, in their order.
	 */
	public List<TableColumn> getColumns(boolean onlyVisible) {
		TableColumnModel model = table.getColumnModel();

		List<TableColumn> columns = new ArrayList<TableColumn>();
		Enumeration<TableColumn> en = model.getColumns();
		while (en.hasMoreElements()) {
			columns.add(en.nextElement());
		}
		return columns;
	}

	public void setSorting(boolean enable) {
		table.setSortable(enable);
	}

	public void removeNTableMouseListener() {
		MouseListener listener[] = getMouseListeners();
		for (int x = listener.length - 1; x >= 0; x--)
			removeMouseListener(listener[x]);
	}

	/**
	 * Nulls sort first, IdNameItem compares by name, and two non-null values compare by
	 * case-insensitive text. If a name is null the method calls itself on the names: a null name
	 * against "abc" gives -1, and two null names give 0.
	 */
	public static class CTECommonComparartor implements Comparator {

		public int compare(Object firstObject, Object secondObject) {
			if (firstObject == secondObject) {
				return 0;
			}
			if (firstObject == null) {
				return -1;
			}
			if (secondObject == null) {
				return 1;
			}

			Object o1 = firstObject;
			if (firstObject instanceof IdNameItem) {
				o1 = ((IdNameItem) firstObject).getName();
			}
			Object o2 = secondObject;
			if (secondObject instanceof IdNameItem) {
				o2 = ((IdNameItem) secondObject).getName();
			}

			if (o1 != null && o2 != null) {
				return o1.toString().compareToIgnoreCase(o2.toString());
			} else {
				return compare(o1, o2);
			}

		}
	}

	public boolean isGroupingEnabled() {
		return groupingEnabled;
	}

	/**
	 * With cell tooltips on, builds an HTML table of column name and value for each non-empty cell
	 * of the caller's model at that row, plus the paragraph text in orange when paragraph tooltips
	 * and a source are set.
	 */
	public String getToolTipText(MouseEvent event) {
		if (enableCellTooltip) {
			int row = table.rowAtPoint(event.getPoint());
			row = getUnsortedRow(row);

			TableModel model = getModel();
			StringBuffer buffer = new StringBuffer("<html><table>");
			Object obj = null;
			for (int i = 0; i < model.getColumnCount(); i++) {
				obj = model.getValueAt(row, i);
				if (obj != null && !obj.toString().equals("")) {
					buffer.append("<tr VALIGN=\"top\">").append("<td>").append(
							"<b>").append(model.getColumnName(i)).append(
							"</td><td width='200' >").append(obj.toString());
					buffer.append("</td>").append("</tr>");
				}

			}

			if (paragraphInTooltip && (paragraphTextSource != null)) {

				String str = paragraphTextSource.getParagraphText(row);
				if (str != null) {
					buffer.append("<tr VALIGN=\"top\">").append("<td ").append(
							"COLSPAN=\"2\" width='200'>").append(
							"<FONT COLOR='#cc6600'>").append(
							paragraphTextSource.getParagraphText(row));
					buffer.append("</font>").append("</td>").append("</tr>");
				}
			}
			buffer.append("</table>");
			buffer.append("</html>");
			return buffer.toString();
		}
		return super.getToolTipText(event);

	}

	/**
	 * The first argument, when it is a Boolean, is the button's selected state; otherwise false is
	 * used. Find installs the bar on demand if the table had no columns earlier.
	 */
	public void buttonActionPerformed(ActionType type, Object... arg) {

		Boolean selected = Boolean.FALSE;
		if (arg != null && arg.length > 0 && arg[0] instanceof Boolean) {
			selected = (Boolean) arg[0];
			
		}
		if(type == ActionType.Paragraph) {
			setParagraphViewSelected(selected);
		} else if (type == ActionType.Filter) {
			setAutoFilter(selected);
		} else if(type == ActionType.Find) {
			if(_searchableBar == null) {
				installSearchable();
			}
			if(_searchableBar != null) {
				if(selected) {
					_searchableBar.getInstaller().openSearchBar(_searchableBar);
				} else {
					_searchableBar.getInstaller().closeSearchBar(_searchableBar);
				}
			}
		}
	}

	/**
	 * Selects the row object found at that index, using the TreeTable row lookup.
	 */
	public void setSelectedRow(int row) {
		if (table.getRowCount() >= row) {
			table.setSelectedRow(table.getRowAt(row));
		}
	}

	/**
	 * A release opens the popup on a popup trigger or runs the default action on a double click,
	 * and clears the selection when clicking below the rows if bClearSelection is set.
	 */
	public class PopupAdapter extends MouseAdapter {
		public void mouseReleased(MouseEvent e) {
			if (e.isPopupTrigger() && popup != null) {
				popupAction1(e);
			}
			if (!e.isPopupTrigger() && e.getClickCount() == 2 && popup != null) {
				defaultPopupAction();
			}
			if (bClearSelection && getRowAtPoint(e.getPoint()) == -1)
				table.clearSelection();
		}

		public void mousePressed(MouseEvent e) {
			// Presses on an empty table are ignored, so no popup opens from a press when there are
			// no rows.
			if (model.getRowCount() == 0) {
				return;
			}
			if (e.isPopupTrigger() && popup != null)
				popupAction1(e);
		}
	}

	public LinkVisitor getLinkVisitor() {
		return linkVisitor;
	}

	public void setLinkVisitor(LinkVisitor linkVisitor) {
		this.linkVisitor = linkVisitor;
	}

	public boolean isColumnVisible(int i) {
		return TableColumnChooser.isVisibleColumn(table.getColumnModel(), i);
	}

	/**
	 * Every movement of the vertical scrollbar, once a page loader is set, asks the loader for the
	 * rows now visible.
	 */
	public void adjustmentValueChanged(AdjustmentEvent e) {
		try {
			ensurePageLoaded();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * The visible rows are probed 1 pixel inside the top of the view and 5 pixels above its
	 * bottom. With 18-pixel rows and a view at y 360 of height 180, they are rows 20 and 29. A new
	 * thread is started for every call.
	 */
	private synchronized void ensurePageLoaded() {

		if (pageLoader == null) {
			return;
		}

		final Rectangle rect = getScrollPane().getViewport().getViewRect();
		if (rect == null) {
			return;
		}

		int firstRow = 0;
		int lastRow = 0;
		try {
			firstRow = getTable().rowAtPoint(new Point(rect.x + 1, rect.y + 1));
			lastRow = getTable().rowAtPoint(
					new Point(rect.x + 1, rect.y + rect.height - 5));
		} catch (NullPointerException ex) {

		}
		final int first = firstRow;
		final int last = lastRow;

		new Thread() {
			public void run() {
				try {
					NTable.this.setCursor(Cursor
							.getPredefinedCursor(Cursor.WAIT_CURSOR));
					NTable.this.makeGlasspaneVisible();
					// While the loader runs, the wait cursor and glass pane are shown; an error
					// with a non-empty message is reported in a dialog, and the cursor and glass
					// pane are reset in every case.
					pageLoader.setDataAvailable(first, last);
				} catch (Exception e) {
					e.printStackTrace();
					if (e.getMessage() == null || e.getMessage().equals(""))
						return;

					JOptionPane.showMessageDialog(NTable.this, e.getMessage());

				} finally {
					NTable.this.makeGlasspaneInvisible();
					NTable.this.setCursor(Cursor
							.getDefaultCursor());
				}
			}
		}.start();
	}

	/**
	 * Only the first loader installs the scrollbar listener and page buttons; later calls just
	 * swap the loader.
	 */
	public void setPageLoader(PagedDataLoader loader) {
		if (pageLoader == null) {
			final CVJScrollpane scroll = getScrollPane();
			scroll.getVerticalScrollBar().addAdjustmentListener(this);

			scroll.showPageScrollButtonsForTable(table);

		}
		pageLoader = loader;

	}

	protected void makeGlasspaneInvisible() {
		if (glassPane == null) {
			return;
		}
		glassPane.stop();
		glassPane.setVisible(false);
		glassPane = null;
	}

	/**
	 * Only works in a JFrame; the glass pane is animated and remembered only when it is a
	 * FindAnimatedImage.
	 */
	protected void makeGlasspaneVisible() {
		Window topLevelWindow = SwingUtilities.getWindowAncestor(this);
		if (!(topLevelWindow instanceof JFrame)) {
			return;
		}
		Component component = ((JFrame) topLevelWindow).getGlassPane();
		component.setVisible(true);
		if (component instanceof FindAnimatedImage) {
			glassPane = (FindAnimatedImage) component;
			glassPane.start();
		}
	}

	public boolean isParagraphViewSelected() {
		return buttonFactory.getActionMenuItem(ActionType.Paragraph).isSelected();
	}
	/**
	 * With paragraph view on, rows have variable heights and the heights of the rows touched by
	 * the viewport's corners are recalculated, using the first or last row when a corner falls
	 * outside the rows; with it off, every row height goes back to the table default.
	 */
	public void updateParagraphView() {
		if(updateParagraphView) {
			
			try {
				if(isParagraphViewSelected()) {
					table.setVariousRowHeights(true);


					Rectangle clip = ((JViewport)table.getParent()).getViewRect(); 
					Point p1 = clip.getLocation();
					Point p2 = new Point(clip.x + clip.width - 1, clip.y + clip.height - 1);

					int row1 = -1;
					try {
						row1 = table.rowAtPoint(p1);
					} catch (Exception e) {
						
					}
					int row2 = -1;
					try {
						row2 = table.rowAtPoint(p2);
					} catch (Exception e) {
						
					}

					if (row1 == -1) {
						row1 = 0;
					}
					if(row2 == -1) {
						row2 = table.getRowCount() - 1;
					}
					updateParagraphView(row1, row2);
					table.setShowGrid(false);
					
				} else {
					if(table != null) {
						table.setVariousRowHeights(false);
						
						RowHeights rh = table.getRowHeights();
						int[] h = rh.getRowHeights();
						for (int i = 0; i < h.length; i++) {
							h[i] = table.getRowHeight();
						}
						rh.setRowHeights(h);
						rh.fireRowHeightChanged(new RowHeightChangeEvent(rh));
						table.repaint();
					}
				}
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Inclusive row range; group rows are skipped and a height is set only when it differs from
	 * the current one, so unchanged rows do not trigger relayout.
	 */
	private synchronized void updateParagraphView(int firstRow, int lastRow) {
		
		try {
			
			if(paragraphTextSource == null) {
				return;
			}
			
			if (!isParagraphViewSelected()) {
				return;
			}
			adjustingRowHeight = true;
			
			for (int row = firstRow; row < lastRow + 1; row++) {
				
				if(table.getRowAt(row) instanceof ExpandableRow) {
					continue;
				}
				
				int sp = table.getRowHeight(row);
				int rowHeight = getParagraphHeight(paragraphTextSource.getParagraphText(row), table.getWidth());

				if(sp != rowHeight) {
					
					table.setRowHeight(row, rowHeight);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		adjustingRowHeight = false;
		
		repaint();
		
	}

	/**
	 * The HTML is laid out 50 pixels narrower than the table with unbounded height. A 650-pixel
	 * table and text needing 40 pixels give 40 + 18 + 5 = 63 with the default row height of 18.
	 */
	private int getParagraphHeight(String text, int width) {
		
		View view = BasicHTML.createHTMLView(paragraphRende,
				text);
		view.setSize(width  
				- PHSPACING, Integer.MAX_VALUE);
		int h = (int) view.getPreferredSpan(View.Y_AXIS);
		return h + table.getRowHeight() + PVSPACING;

	}

	/**
	 * Works out which rows and columns the clip touches, swapping the column corners for
	 * right-to-left tables, and falls back to the first or last index when a corner lies outside
	 * the cells.
	 */
	public void paintParagraph(Graphics g) {

		Rectangle rect = g.getClipBounds();
		Rectangle bound = table.getBounds();
		bound.y = 0;
		bound.x = 0;
		
		if ((table.getRowCount() > 0) && (getColumnCount() > 0)
				&& bound.intersects(rect)) {
			Point p1 = rect.getLocation();
			Point p2 = new Point(rect.x + rect.width - 1, rect.y  + rect.height - 1);
			int row1 = table.rowAtPoint(p1);
			int row2 = table.rowAtPoint(p2);

			if (row1 == -1) {
				row1 = 0;
			}
			if(row2 == -1) {
				row2 = table.getRowCount() - 1;
			}

			
			final boolean ltr = table.getComponentOrientation().isLeftToRight();
			
			int col1 = table.columnAtPoint(ltr ? p1 : p2);
			int col2 = table.columnAtPoint(ltr ? p2 : p1);
			
            if (col1 == -1) {
            	col1 = 0;
            }

            if (col2 == -1) {
            	col2 = getColumnCount() - 1;
            }
			
			paintParagraph(g, row1, row2, col1, col2);
		}
	}

	/**
	 * The y position starts at the first cell's top and grows by each row height, group rows
	 * included but not painted. Unselected rows draw text in the selection colour; selected rows
	 * are filled with it and drawn in white.
	 */
	private void paintParagraph(Graphics g, int firstRow, int lastRow, int firstColumn, int lastColumn) {
		Rectangle rect = table.getCellRect(firstRow, firstColumn, true).union(
				table.getCellRect(lastRow, lastColumn, true));
		int w = table.getWidth();
		int sp = rect.y;
		for (int i = firstRow; i <= lastRow; i++) {
			Object o = table.getRowAt(i);
			if(o instanceof DefaultGroupRow) {
				sp += table.getRowHeight(i);
				continue;
			}
				

			this.rect.x = PHSPACING;
			this.rect.y = sp + defaultRowHeight;
			this.rect.width = w - PHSPACING;
			int rowHeight =  table.getRowHeight(i);
			this.rect.height = rowHeight - defaultRowHeight;

			paragraphRende.setSize(this.rect.width, this.rect.height);
			if(!table.isRowSelected(i)) {
				paragraphRende.setForeground(table.getSelectionBackground());
			} else {
				g.clearRect(this.rect.x, this.rect.y, this.rect.width, this.rect.height);
				paragraphRende.setForeground(Color.white);
				g.setColor(table.getSelectionBackground());
				g.fillRect(this.rect.x, this.rect.y, this.rect.width, this.rect.height);
			}
			View view = BasicHTML.createHTMLView(paragraphRende,
					paragraphTextSource.getParagraphText(i));
			view.paint(g, this.rect);
			sp += rowHeight;
		}
	}

	/**
	 * Default paragraph text: one "name: value" line per non-empty cell of the view row, in view
	 * column order.
	 */
	public String getParagraphText(int row) {
		StringBuilder paragrahText = new StringBuilder("<html><table>");
		int columnCount = table.getColumnCount();
		for(int i = 0; i < columnCount; i++) {
			Object val = table.getValueAt(row, i);
			String columnName = table.getColumnName(i);
			if(val != null && !val.equals("")) {
				paragrahText.append("<tr>")
				.append("<td>")
				.append(columnName)
				.append(": </td><td>")
				.append(val)
				.append("</td></tr>");
			}
		}
		paragrahText.append("</table></html>");
		return paragrahText.toString();
	}
		
	 /**
	  * A value that is null or not a Date fails to format, and the cell shows empty text.
	  */
	 private class DateRenderer extends DefaultTableCellRenderer {
	    protected void setValue(Object value) {
	    	String dateText = "";
	    	try {
	    		dateText = dateFormat.format((Date)value);
	    	} catch (Exception e) {
				
			}
	        super.setValue(dateText); 
	    }
	 }
	 public DateFormat getDateFormat() {
			return dateFormat;
		}

	public void setDateFormat(DateFormat dateFormat) {
		this.dateFormat = dateFormat;
	}



	/**
	 * Prints scaled to page width with an empty header and a page number footer, for example "- 1
	 * -"; a printer error is printed and shown to the user.
	 */
	public void printTable() {
		
		  try {

		      MessageFormat headerFormat = new MessageFormat("");
		      MessageFormat footerFormat = new MessageFormat("- {0} -");

		      table.print(JTable.PrintMode.FIT_WIDTH,
		                 headerFormat,footerFormat);
		  } catch (PrinterException e) {
			  e.printStackTrace();
		      System.err.format("Error printing: %s%n", e.getMessage());
		      Utilities.showErrorMessage(this, e.getMessage());
		  }
	}

	

	/**
	 * Sets the property on the panel and on the table, so code that reads either one sees it.
	 */
	public void addClientProperty(Object key, Object value) {
		putClientProperty(key, value);
		if(getTable() != null) {
			getTable().putClientProperty(key, value);
		}
	}
	
    protected void addHeaderRenderer() {
    }
	
	/**
	 * One HTML row with every cell of the given row in view order; a null cell appears as the text
	 * null.
	 */
	public class DefaultScrollTooltipRenderer implements ScrollTooltipRenderer {
		public String getTooltipText(int row, JTable table) {
			int columnCount = table.getColumnCount();
			String str = "<html><body><table><tr>";
			for (int u = 0; u < columnCount; u++)
				str = str + "<td>" + table.getValueAt(row, u) + "</td>";

			str = str + "</tr></table></body></html>";
			return str;
		}

	}

	public static interface ScrollTooltipRenderer {

		String getTooltipText(int row, JTable jtable);
	}

	/**
	 * Clicking the table resets the search cursor to -1, negative selections are ignored, compare
	 * is public so the search filter can use it, and search errors return -1 as no match.
	 */
	public static class MyTableSearchable extends TableSearchable {

		public MyTableSearchable(final TreeTable table) {
			super(table);
			table.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					setCursor(-1);
				}
			});
		}

		protected void setSelectedIndex(int rowIndex, boolean isSelected) {
			if(rowIndex < 0) {
				return;
			}
			super.setSelectedIndex(rowIndex, isSelected);
		}

		public boolean compare(Object element, String text) {
			return super.compare(element, text);
		}

		
		public int findFromCursor(String searchText) {
			try {
				return super.findFromCursor(searchText);
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			return -1;
			
			
		}
	};

	/**
	 * Removes the adapter from the table only; the copy on the panel stays.
	 */
	protected void removePopupAdapterSinceItConflictsWithAdapterAddedFromSubclass() {
		table.removeMouseListener(popupAdapter);
	}
	
	public void setGroupingSupported(boolean supported) {
		groupSupported = supported;
		
	}

	public boolean isGroupSupported() {
		return groupSupported;
	}

	public AbstractButton getActionSource(ActionType actionType) {
		return buttonFactory.getActionButton(actionType);
	}
	/**
	 * Each column with at least one filter has its Filter array Java-serialized; columns without
	 * an identifier are left out, and the list is encoded as XML for TablePreference.
	 */
	public String getFilterString() throws Exception {
		FilterDef def = new FilterDef();
		for (int i = 0; i < getFilterModel().getColumnCount(); i++) {
			Filter[] filterdata = getFilterModel().getFilters(i);
			if (filterdata == null || filterdata.length == 0)
				continue;

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(filterdata);
			ColumnFilter columnFilter = new ColumnFilter();

			if (getFilterModel().getColumnIdentifier(i) != null) {
				if (filterdata.length > 0) {
					System.out.println("filters  :" + filterdata[0]);
					System.out.println("column Name :"
							+ getFilterModel().getColumnIdentifier(i)
									.toString());
				}
				columnFilter.columnName = getFilterModel().getColumnIdentifier(
						i).toString();
				columnFilter.filters = baos.toByteArray();
				def.filters.add(columnFilter);
			}
		}

		return XMLEncoder.encode((Object) def);
	}

	/**
	 * Runs on the event thread; called from another thread, it waits via invokeAndWait and throws
	 * any exception raised there again on the calling thread.
	 */
	public void applyFilter(final String blob) throws Exception
	{
		if (SwingUtilities.isEventDispatchThread()) {
			applyFilter1(blob);
		} else {
			final NamedObject ex = new NamedObject(null, null);
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					try {
						applyFilter1(blob);
					} catch (Exception e) {
						ex.setObject(e);
					}
				}
			});

			if (ex.getObject() != null) {
				throw (Exception) ex.getObject();
			}
		}
	}

	/**
	 * Existing filters are always cleared, so a null or empty blob leaves none while still marking
	 * filters as applied. The first named filter turns the auto-filter header on. Columns are
	 * found by identifier and mapped to model indices, and an unknown column is logged and
	 * skipped.
	 */
	private void applyFilter1(String blob) throws Exception
	{
		getFilterModel().clearFilters();

		if (blob != null && !blob.equals("")) {

			FilterDef f = new FilterDef();
			XMLDecoder.decode(blob, f);
			boolean firstFilterApplied = false;
			for (ColumnFilter filter : f.filters) {
				String columnName = filter.columnName;

				try {
					Filter filters[] = (Filter[]) (new ObjectInputStream(
							new ByteArrayInputStream(filter.filters))
							.readObject());
					for (Filter filter1 : filters) {

						if (!firstFilterApplied
								&& filter1.getName() != null
								&& filter1.getName().length() > 0) {
							firstFilterApplied = true;
							setAutoFilter(firstFilterApplied);

						}

						getFilterModel().addFilter(table.convertColumnIndexToModel(
								table.getColumnModel().getColumnIndex(columnName)),
								filter1);
					}
				} catch (IllegalArgumentException ex) {
					Logger.instance().println(
							"Column " + columnName
									+ " not found. Filter will not be applied");
				}

			}

			// The header model is refreshed only when at least one named filter turned auto filter
			// on.
			if (firstFilterApplied) {
				((AutoFilterTableHeader) table.getTableHeader())
						.getFilterableTableModel().refresh();
			}
		}
		getFilterModel().setFiltersApplied(true);
	}

	/**
	 * getSearchingText is called for its side effect: with show matched only selected, it installs
	 * the search filter that the refresh then applies.
	 */
	private void applyFilterFromSearch() {
		filterModel.setFiltersApplied(showMatchedOnly.isSelected());
		_searchableBar.getSearchingText();
		filterModel.refresh();
		
	}

	public boolean isAllowCustomFilter() {
		return allowCustomFilter;
	}

	public void setAllowCustomFilter(boolean allowCustomFilter) {
		this.allowCustomFilter = allowCustomFilter;
	}

	static class ActionFactory {

		public static void getSaveAction() {
			
			
		}
		
	}
	/**
	 * A title label with a stretched command bar on the east side; buttons from setActions go into
	 * that inner bar.
	 */
	public static class TableToolbar extends CommandBar {

		JLabel title = new JLabel();
		CommandBar commands = new CommandBar();

		public TableToolbar() {
			super();
			setLayout(new BorderLayout(0, 0));

			
			add(title);
			commands.setStretch(true);
			commands.setOpaque(false);
			
			setStretch(true);
			setFloatable(false);
			setTitle("");
			setRearrangable(false);
			
			add(commands, BorderLayout.EAST);
		}

		public void setTitle(String title) {
			super.setTitle(title);
			// The null check covers a call made while the superclass constructor runs, before the
			// title field has been initialized.
			if (this.title != null) {
				this.title.setText(title);
			}
		}

		public CommandBar getActionBar() {
			return commands;
		}

	}
	
}
