/*
 * Shows super-search results in a paged table, with server-side filtering and sorting, an HTML
 * preview pane filled from the selected row, and a right-click menu of restore, erase, version,
 * similar-search and selected-list actions. The constructor stores the context and models and then
 * runs initUI, which installs the renderers, the header sort listener, a model listener that keeps
 * the title count current, the preview selection listener and the toolbar. Header clicks share
 * sortColumnIndex and ascending, and sort passes them to the ServerSorter given through setSorter.
 * The selection listener and the preview document's reader share pageSetFlag and pageSetFlag2 to
 * decide whether the preview loaded. Actions turn view rows into model rows through
 * getUnsortedSelectedRows before reading items from the model.
 */
package telnerex.features.supersearch;

import com.jidesoft.combobox.ListChooserPanel;
import com.jidesoft.combobox.PopupPanel;
import com.jidesoft.filter.Filter;
import com.jidesoft.grid.AutoFilterBox;
import com.jidesoft.grid.AutoFilterTableHeader;
import com.jidesoft.grid.AutoFilterTableHeaderEditor;
import com.jidesoft.grid.FilterableTreeTableModel;
import com.jidesoft.grid.IFilterableTableModel;
import com.jidesoft.grid.SingleValueFilter;
import com.jidesoft.grid.TableModelWrapperUtils;
import com.jidesoft.swing.JideSplitPane;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.cte.common.ActionType;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.AbstractPagedDataLoader;
import telnerex.cte.component.table.EmailTableAction;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ParagraphText;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.notes.doc.LNDocPath;
import telnerex.msgs.DM2ContentIndexing.SearchSimilarVals;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.GUIMessage;
import telnerex.oem.OEMType;
import telnerex.schedule.admin.EraseDataByBrowseAction;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.StringReader;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;
import javax.swing.text.Document;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;
import javax.swing.text.html.parser.ParserDelegator;

public class SearchResultTable extends NTable implements ShowPopupInterface, RestoreInput, CommCellAware {

    /**
     * Replaced by the constructor argument, which getContext returns to the popup actions.
     */
    private IContext context = ASSIGNED;

    public IContext getContext() {
        return context;
    }

    /**
     * -1 means no column has been sorted yet, so the first header click on any column always sorts
     * ascending.
     */
    private int sortColumnIndex = -1;
    private boolean ascending;
    /**
     * Stays null until setSorter is called; until then, header clicks in a non-pre-70 context
     * change the toggle state but sort nothing.
     */
    private ServerSorter sorter;
    private SearchPresentationModel searchInput;
    private SearchResultsModel model;
    /**
     * One text field instance is used both by the toolbar panel built in initUI and by
     * setSearchWithinResult; the constructor attaches the search action to it after initUI.
     */
    private JTextField searchWithinResultTF = new JTextField(18);

    /**
     * Localized text put into the preview pane whenever a row has no loadable preview or parsing
     * its page fails.
     */
    private static String PREVIEW_UNAVAILABLE = CVResourceBundle.getStringBank("SupersearchS","_24font_size81512524b25Preview_Unavailable2426b252426font25");
    /**
     * Static, so it is shared by every instance and read only when the filterable header is
     * created; initUI instead asks the search context's own isPre70Search.
     */
    public static boolean isPre70Search = false;

    private JTextPane previewPane = new JTextPane();

    /**
     * NTable is built on the results model first, and initUI relies on the model and searchInput
     * fields being set before it runs.
     */
    public SearchResultTable(IContext _context_,SearchPresentationModel input, SearchResultsModel model, Action searchWithResultAction) {
        super(model);
        this.context = _context_;
        this.model = model;
        this.searchInput = input;
        initUI();
        searchWithinResultTF.setAction(searchWithResultAction);
    }

    /**
     * The custom auto-filter header is built only when the loader is not the SelectedItems list
     * and the static pre-70 flag is off; otherwise NTable's own header is returned. The check
     * reads NTable's _model, while the nested overrides read this class's model field each time
     * they run.
     */
    protected AutoFilterTableHeader createFilterableHeader() {
        boolean _isPreSearch = isPre70Search;
        if (!(((SearchResultsModel)_model).getLoader() instanceof SearchPresentationModel.SelectedItems) && !_isPreSearch) {
            AutoFilterTableHeader header = new AutoFilterTableHeader(table) {
                protected IFilterableTableModel createFilterableTableModel(TableModel tablemodel) {
                    return new FilterableTreeTableModel(tablemodel) {
                        // Filter choices come from the results model's filter names rather than
                        // from scanning table rows; a column without filter support gets a single
                        // empty entry, so its popup has nothing real to pick.
                        public Object[] getPossibleValues(int column, Comparator comparator) {
                            // for filter 
                            if (model.isFilterSupported(column)) {
                                return model.getFilterNames(column).toArray();
                            } else {
                                return new Object[]{""};
                            }
                        }

                        // Reading straight from the wrapped model, and reporting its row count,
                        // keeps this wrapper from hiding any rows locally; the actual filtering
                        // happens through model.applyFilter.
                        public Object getValueAt(int row, int column) {
                            return getActualModel().getValueAt(row, column);
                        }

                        public synchronized int getRowCount() {
                            return (getActualModel()).getRowCount();
                        }
                    };
                }

                protected TableCellEditor createDefaultEditor() {
                    return new AutoFilterTableHeaderEditor() {
                        // Holds the popup entry that createPopupPanel removes from index 1; it is
                        // sent to the model when the chosen filter carries no single value, so
                        // createPopupPanel has to run before applyFilter for it to be non-null.
                        Object allFilter = null;
                        protected AutoFilterBox createAutoFilterBox() {
                            return new AutoFilterBox() {
                                // Unsupported columns ignore the choice. Otherwise the header
                                // shows the filter name, the base class updates its state, and the
                                // model gets the single value or the remembered entry; picking
                                // "PDF" sends "PDF", while a filter that is not a
                                // SingleValueFilter sends allFilter.
                                protected void applyFilter(Filter filter, int column, boolean reset) {
                                    if (!model.isFilterSupported(column))
                                        return;

                                    setShowFilterName(true);
                                    super.applyFilter(filter, column, reset);
                                    
                                    Object value = null;
                                    if (filter instanceof SingleValueFilter) {
                                        value = ((SingleValueFilter)filter).getValue();
                                    }
                                    model.applyFilter(column, value == null ? allFilter : value);
                                }
                                
                                protected PopupPanel createPopupPanel(TableModel tablemodel, int columnIndex, Object[] possibleValues) {
                                    PopupPanel createPopupPanel = super.createPopupPanel(tablemodel, columnIndex, possibleValues);
                                    if (createPopupPanel instanceof ListChooserPanel) {
                                        ListChooserPanel p = (ListChooserPanel)createPopupPanel;
                                        DefaultComboBoxModel m = (DefaultComboBoxModel)p.getList().getModel();
                                        // The list must hold at least two entries here; the
                                        // element at index 1 is kept for applyFilter and removed
                                        // so the user cannot pick it from the popup.
                                        allFilter = m.getElementAt(1);
                                        m.removeElementAt(1);
                                    }
                                    return createPopupPanel;
                                }
                            };
                        }
                    };
                }
            };
            header.setAutoFilterEnabled(true);
            return header;
        }
        else
            return super.createFilterableHeader();
    }

    /**
     * Set by the selection listener once an href found in the matched text has been handed to the
     * preview pane.
     */
    private boolean pageSetFlag = false;
    /**
     * Set by the preview document's reader when closing a tag throws, after it has swapped in the
     * unavailable text; together with pageSetFlag it stops the listener from overwriting the pane.
     */
    private boolean pageSetFlag2 = false;

    private void initUI() {
        // NTable supplies the visibility array, the model fills in its default per-column values,
        // and the filled array is applied back to the table.
        boolean[] cVisible = getColumnVisibitlity();
        model.getDefaultVisibility(cVisible);
        setColumnsVisibility(cVisible);
        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        final NTable iTable = this;
        // Top alignment keeps single-line cells level with multi-line paragraph text in the same
        // row.
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setVerticalAlignment(SwingConstants.TOP);
        iTable.getTable().setDefaultRenderer(Object.class,renderer);
        // The paragraph renderer, which shows each row's matched text, is used only for non-pre-70
        // searches and is switched on at once.
        if (!searchInput.getContext().isPre70Search()) {
            setParagraphRenderer(new TableParagraphRenderer());
            setParagraphViewSelected(true);
        }
        final SearchResultSaveAction saveAction = new SearchResultSaveAction(this);
        setAction(saveAction, ActionType.Save);
        // Email runs sendEmail on a new thread so that saving and sending do not block the Swing
        // event thread.
        EmailTableAction emailAction = new EmailTableAction(iTable.getTable()) {
            public void actionPerformed(ActionEvent e) {
                new Thread() {
                	public void run() {
                		saveAction.sendEmail();
                	}
                }.start();
            }
        };

        setAction(emailAction, ActionType.Email);

        // The original header renderer is kept and wrapped: the app-type column shows only an
        // icon, and every other column clears the icon, because the renderer component is reused
        // for each header cell and would otherwise keep the icon.
        final TableCellRenderer iconRender= getTable().getTableHeader().getDefaultRenderer();
        getTable().getTableHeader().setDefaultRenderer(
                new TableCellRenderer() {
                    public Component getTableCellRendererComponent(JTable table, Object value,
                            boolean isSelected, boolean hasFocus, int row, int column) {
                        try {
                            Component label;
                            label = iconRender.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                            // A header value that is not a String would fail this cast; a null
                            // value throws NullPointerException here and falls into the catch
                            // below.
                            if (((String)value).equals(SearchUIConstants.APP_TYPE.getName())) {
                                if (label instanceof JLabel) {
                                        ((JLabel) label).setIcon(ImageManager.getInstance().getIcon("typeOfResult"));
                                        ((JLabel) label).setText("");
                                } else if (label instanceof JButton) {
                                        ((JButton) label).setIcon(ImageManager.getInstance().getIcon("typeOfResult"));
                                        ((JButton) label).setText("");
                                }
                            } else {
                                if (label instanceof JLabel) {
                                        ((JLabel) label).setIcon(null);
                                } else if (label instanceof JButton) {
                                        ((JButton) label).setIcon(null);
                                }
                            }
                            return label;
                        }
                        catch(NullPointerException ex) {
                            System.err.println(ex.getMessage());
                            JLabel tcr = null;
                            JComponent component2;
                            if(iconRender instanceof JLabel)
                                component2 = (JLabel)iconRender;
                            else
                                component2 = new JSLabel(value.toString());

                            ((JLabel)component2).setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));

                            return component2;
                        }
                    }
                });


        iTable.getTable().setShowHorizontalLines(true);

        iTable.setColumnMargin(0);

        // Sorting goes through the server or loader rather than NTable, so local sorting is
        // switched off and a header listener runs sort instead; the SelectedItems list keeps
        // NTable's default sorting.
        if (!(model.getLoader() instanceof SearchPresentationModel.SelectedItems)) {
            setSorting(false);
            iTable.getTable().getTableHeader().addMouseListener(
                    // for sort
                    new MouseAdapter() {
                        public void mouseClicked(MouseEvent e) {
                            // Only left clicks sort, so right clicks on the header do nothing
                            // here.
                            if (MouseEvent.BUTTON1 != e.getButton())
                                return;
                            // The wait cursor is set and reset on the event thread around the call
                            // to sort, so it shows for as long as sort blocks.
                            getTable().getTableHeader().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                            int column = getTable().getTableHeader().columnAtPoint(e.getPoint());
                            // The view column is turned into a model column, so moved columns
                            // still sort by the right model index.
                            column = getTable().convertColumnIndexToModel(column);
                            // A new column starts ascending and a repeated click flips the
                            // direction: clicking column 3 gives ascending, clicking it again
                            // gives descending, then clicking column 5 gives ascending.
                            if (sortColumnIndex != column)
                                ascending = true;
                            else
                                ascending = !ascending;
                            sortColumnIndex = column;
                            sort(sortColumnIndex, ascending);
                            getTable().getTableHeader().setCursor(Cursor.getDefaultCursor());
                        }
                    });
        }
        setShowPopupInterface(this);
        // On every model change the title count is recomputed and the model's current loader is
        // set on the table again, so a reload with a new loader reaches paging.
        getTableModel().addTableModelListener(new TableModelListener() {
            public void tableChanged(TableModelEvent e) {
                setItemCounts();
                setPageLoader(model.getLoader());
            }
        });
        iTable.setShowParagraphTextInTooltop(true);
        iTable.setCellTooltipEnabled(true);

        // For live search results the filter menu item is taken off its parent so users cannot
        // reach it; for non-pre-70 searches it is then clicked once in code, with the same effect
        // as the user choosing it.
        if (!(model.getLoader() instanceof SearchPresentationModel.SelectedItems)) {
            JMenuItem item = getFilterMenu();
            if (null != item && item.getParent() != null) {
                item.getParent().remove(item);
                if (!searchInput.getContext().isPre70Search())
                    getFilterMenu().doClick();
            }
        }
        iTable.setPageLoader(model.getLoader());
        // Column 0 holds the app-type icon drawn by ApptypeIconRenderer, so it is capped at 25
        // pixels.
        iTable.getTable().getTableHeader().getColumnModel().getColumn(0).setMaxWidth(25);

        // In non-pre-70 searches the table's scroll pane and a titled preview pane are stacked
        // vertically in one split pane; pre-70 searches get no preview at all.
        final JideSplitPane splitPane = new JideSplitPane(JideSplitPane.VERTICAL_SPLIT);
        splitPane.setOpaque(true);

        if (!searchInput.getContext().isPre70Search()) {

            splitPane.addPane(scrollPane);

            JScrollPane previewScroll = new JScrollPane(previewPane);

            previewPane.setEditable(false);
            // The editor kit's documents use a copy of the kit's style sheet and a reader whose
            // end-tag handling is guarded, so a broken page shows the unavailable text instead of
            // throwing out of the loader.
            previewPane.setEditorKit(new HTMLEditorKit() {
                public Document createDefaultDocument() {
                    StyleSheet styles = getStyleSheet();
                    StyleSheet ss = new StyleSheet();
                    ss.addStyleSheet(styles);
                    HTMLDocument doc = new HTMLDocument(ss) {
                        public HTMLEditorKit.ParserCallback getReader(int pos) {
                            super.getReader(pos);
                            HTMLDocument.HTMLReader reader1 = new HTMLDocument.HTMLReader(pos) {
                                public void handleStartTag(HTML.Tag t, MutableAttributeSet a,
                                        int pos) {
                                    super.handleStartTag(t, a, pos);
                                }
                                public void handleEndTag(HTML.Tag t, int pos) {
                                    try {
                                        super.handleEndTag(t, pos);
                                    } catch (RuntimeException ex) {
                                        pageSetFlag2 = true;
                                        previewPane.setText(PREVIEW_UNAVAILABLE);
                                    }
                                }
                            };

                            return reader1;
                        }
                    };
                    doc.setParser(getParser());
                    // A load priority of zero or more makes JEditorPane.setPage load the page in
                    // the background, with the document updated every 100 tokens; setPage can
                    // therefore return before parsing ends, and pageSetFlag2 may be set after the
                    // selection listener has checked it.
                    doc.setAsynchronousLoadPriority(4);
                    doc.setTokenThreshold(100);
                    return doc;
                }
            });

            final TitledComponent titledComponent = new TitledComponent(CVResourceBundle.getStringBank("SupersearchS","Preview_Pane"), previewScroll);
            titledComponent.setPreferredSize(new Dimension(300, 200));
            splitPane.addPane(titledComponent);
            add(splitPane);

            // The preview toggle hides or shows the titled preview according to the pressing
            // button's selected state, so it expects an AbstractButton as the event source.
            AbstractAction previewAction = new AbstractAction() {
                public void actionPerformed(ActionEvent e) {
                    titledComponent.setVisible(((AbstractButton) e.getSource()).isSelected());
                }
            };
            previewAction.putValue(Action.SMALL_ICON, ImageManager.getInstance().getIcon("previewIcon"));
            previewAction.putValue(AbstractAction.SHORT_DESCRIPTION, CVResourceBundle.getStringBank("SupersearchS","Preview"));
            setAction(new CTEAction(previewAction), ActionType.Preview);
        }

        getTable().getTableHeader().getColumnModel().getColumn(0).setCellRenderer(new ApptypeIconRenderer());

        iTable.getTable().getSelectionModel().
        addListSelectionListener(
                new ListSelectionListener() {
                    // No selection, for example after clearing, leaves the preview as it is. The
                    // view row index goes straight to model.rowAt, and a null item also leaves the
                    // preview unchanged.
                    public void valueChanged(ListSelectionEvent e) {
                        if (getTable().getSelectedRow() < 0)
                            return;

                        ResultItem item =  model.rowAt(getTable().getSelectedRow());
                        if(item == null)
                            return;
                        // The matched text is wrapped in an HTML paragraph so that ParserDelegator
                        // can find any anchor tags inside it.
                        String s = MessageFormat.format("<html><p>{0}</p></html>",item.getMatchedString());

                        // Both flags are reset for each selection so results from the previous row
                        // cannot block the fallback below.
                        pageSetFlag = pageSetFlag2 = false;
                        HTMLEditorKit.ParserCallback callback = new HTMLEditorKit.ParserCallback() {
                            public void handleStartTag(HTML.Tag t, MutableAttributeSet a,
                                    int pos) {
                                // Every anchor's href is passed to setPage, so with several links
                                // the last one that loads is shown; a load failure is only printed
                                // and leaves pageSetFlag as it was.
                                if (t == HTML.Tag.A) {
                                    String h = a.getAttribute(HTML.Attribute.HREF).toString();
                                    try {
                                        previewPane.setPage(h);
                                        pageSetFlag = true;
                                    }
                                    catch(Exception exception) {
                                        System.out.println("Load oops");
                                        exception.printStackTrace();
                                    }
                                }
                                super.handleStartTag(t, a, pos);
                            }
                        };
                        try {
                            new ParserDelegator().parse(new StringReader(s),callback, false);
                        }
                        catch(IOException e1) {
                            System.err.println(e1.getMessage());
                            e1.printStackTrace();
                        }

                        // When no link loaded and the reader did not fail, the item's view-source
                        // URL is shown if it is non-empty, else the unavailable text; any
                        // exception here, including one from a null URL, also ends in the
                        // unavailable text.
                        if(!pageSetFlag && !pageSetFlag2) {
                            try {
                                if(item.getViewSourceURL().length() != 0) {
                                    previewPane.setPage(item.getViewSourceURL());
                                }
                                else
                                    previewPane.setText(PREVIEW_UNAVAILABLE);
                            }
                            catch(Exception e1) {
                                System.err.println(e1.getMessage());
                                e1.printStackTrace();
                                previewPane.setText(PREVIEW_UNAVAILABLE);
                            }
                        }

                        previewPane.setEditable(false);
                    }
                }
        );

        // The search-within box is added only for live content-search results, since
        // getSearchWithInResultPanel returns null otherwise.
        JComponent comp = getSearchWithInResultPanel();
        if(comp != null)
            iTable.addToToolbar(comp);
        // Sets the toolbar's actions and their order; the Paragraph, Find and Filter actions come
        // after the separator.
        iTable.setActions(new ActionType[]{ActionType.Save, ActionType.Email, ActionType.Print,
                ActionType.Separator, ActionType.Paragraph, ActionType.Find , ActionType.Filter});
        iTable.setActionBarVisible(true);
    }

    /**
     * For pre-70 searches that have a loader, the loader sorts while the glass pane blocks input.
     * Otherwise the column needs a server column id: a null id shows a warning and sorts nothing,
     * and a missing sorter also sorts nothing. sortColumnIndex has already changed by then.
     */
    private void sort(int sortingColumn, boolean ascending) {
        if (model.getLoader() != null && searchInput.getContext().isPre70Search()) {
            makeGlasspaneVisible();
            model.getLoader().sortBy(sortingColumn, model, ascending);
            makeGlasspaneInvisible();
        } else {
            if (model.getColumnId(sortingColumn) == null) {
                JOptionPane.showMessageDialog(this,CVResourceBundle.getStringBank("SupersearchS","Sort_is_not_supported_on_this_column6"),
                        CVResourceBundle.getStringBank("S","WARNING"), JOptionPane.WARNING_MESSAGE);

                return;
            }
            if(sorter != null)
                sorter.sort(model.getColumnId(sortingColumn), ascending);
        }
    }

    /**
     * A paged loader means live search results and uses the matching-items pattern; any other
     * loader uses the selected-items pattern. The row count fills placeholder 0.
     */
    protected void setItemCounts() {
        boolean resultTable = (model.getLoader() instanceof AbstractPagedDataLoader);
        String pattern = !resultTable ? CVResourceBundle.getStringBank("SupersearchS","_10012_selected_items") :
            CVResourceBundle.getStringBank("SupersearchS","_10012_matching_items");
        setTableTitle(MessageFormat.format(pattern,getTableModel().getRowCount()));
    }

    public void popupAction(MouseEvent e) {
        // if the row under cursor is already selected, keep the selection;
        // otherwise select only that row
        int rowUnderMouse = getTable().rowAtPoint(e.getPoint());
        // If the row under the pointer is already selected the selection is kept; otherwise only
        // that row is selected. With rows {2,5} selected, a right click on 5 keeps both, while a
        // right click on 7 selects only 7.
        int[] selectedRows = getTable().getSelectedRows();
        int i = 0;

        for (;i < selectedRows.length; i++)
            if (selectedRows[i] == rowUnderMouse)
                break;
        if (i == selectedRows.length)
            getTable().setRowSelectionInterval(rowUnderMouse, rowUnderMouse);

        // The clicked row's item decides which entries appear; it is read by view index and must
        // be non-null for the app-type checks below.
        ResultItem rs = getTableModel().rowAt(rowUnderMouse);
        JPopupMenu menu = new JPopupMenu();
        menu.add(new FindRestoreAction(getContext(), searchInput.getBean(), this));

        if (GUIMessage.isNotesDoc(rs.getAppTypeId()) && ! GUIMessage.isNotesDocDataMigrator(rs.getAppTypeId())) {
            menu.add(new FindRestoreAction(getContext(), searchInput.getBean(), this) {
                {
                    putValue(Action.NAME, CVResourceBundle.getStringBank("SupersearchS","Restore_with_Design"));
                }
                // Cuts the path at the Windows data-document marker or, failing that, the Unix
                // one, and appends the matching design-document path, the Unix one when the app
                // type id is 52. A marker at index 0 or one that is missing leaves the path as it
                // is, and everything after the marker is dropped.
                protected String transformPath(String path) {
                    int index = path.indexOf(LNDocPath.DATA_DOC_PATH);
                    if (index > 0 || (index = path.indexOf(LNDocPath.UNIX_DATA_DOC_PATH)) > 0) {
                        if (rs.getAppTypeId() == 52) {
                            path = path.substring(0, index) + LNDocPath.UNIX_DESIGN_DOC_PATH;
                        }
                        else {
                            path = path.substring(0, index) + LNDocPath.DESIGN_DOC_PATH;
                        }
                    }
                    return path;
                }
            });
        }

        // Erase is offered only when selective deletion is licensed, the item's client passes
        // is61OrMoreRecentClient, and isEraseSupported accepts the app type.
        boolean showErase = LicenseType.instance(getContext()).isSelectiveDeletionLicensed() &&
        ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(rs.getClientId());

        if (showErase && isEraseSupported(rs.getAppTypeId()) ) {
            menu.add(new FindEraseAction());
        }

        // View All Versions is disabled unless exactly one row is selected and the clicked item's
        // app type is not one of the listed ones.
        boolean disable = getSelectedRowCount() != 1 || GUIMessage.isXchangeDMA(rs.getAppTypeId())
        || GUIMessage.isNotesDoc(rs.getAppTypeId()) || GUIMessage.isExchangeMailboxAppType(rs.getAppTypeId())
        || 10 == rs.getAppTypeId() || GUIMessage.isXPublicFolderAppType(rs.getAppTypeId())
        || 41 == rs.getAppTypeId();

        // Version and media entries are added only when end-user mode is off; media listing also
        // needs a pre-70 search and a non-Express OEM.
        if (!RuntimeContext.instance().isEndUserEnabled()) {

            menu.add(new ViewAllVersionAction(searchInput.getBean(), this)).setEnabled(!disable);

            if (searchInput.getContext().isPre70Search() && !OEMType.isExpressOem()) {
                menu.add(new ListPreciseMediaAction(getContext(), searchInput.getBean(), this));
            }
        }

        // Find Similar is offered only for live non-pre-70 results, and is enabled only for a
        // single selected row, because SimilarSearchAction reads the single selected row.
        if (!searchInput.getContext().isPre70Search() && !(getTableModel().getLoader() instanceof SearchPresentationModel.SelectedItems)) {
            JMenu findSimilarMenu = new JMenu(CVResourceBundle.getStringBank("S","FindSimilar") );
            JMenuItem refine = new JMenuItem(CVResourceBundle.getStringBank("S","Refine"));
            refine.addActionListener( new SimilarSearchAction(SearchSimilarVals.SIMILARITY_REFINE) );
            JMenuItem exclude = new JMenuItem(CVResourceBundle.getStringBank("S","Exclude"));
            exclude.addActionListener( new SimilarSearchAction(SearchSimilarVals.SIMILARITY_EXCLUSION) );
            findSimilarMenu.add(refine);
            findSimilarMenu.add(exclude);
            menu.add(findSimilarMenu);
            findSimilarMenu.setEnabled(getSelectedRowCount() == 1);
        }

        // For the online content-indexing application group the menu is replaced with an empty
        // one, dropping every entry added above, so only the selected-list entry follows.
        if (GUIMessage.APPGRP_ONLINE_CI.isIdExists(searchInput.getContext().getAppIdItem().getApplicationId())) {
            menu = new JPopupMenu();
        }

        if(!(getTableModel().getLoader() instanceof SearchPresentationModel.SelectedItems))
            menu.add(new AddToSelectedListAction());
        else
            menu.add(new RemoveSelectedListAction());
            
        // App type 105 gets a fresh menu as well: it has only Add to Selected List in live
        // results, and is empty in the SelectedItems view.
        if( 105 == rs.getAppTypeId() ) {
            menu = new JPopupMenu();
             if(!(getTableModel().getLoader() instanceof SearchPresentationModel.SelectedItems))
                 menu.add(new AddToSelectedListAction());
        }
        menu.show((JComponent)e.getSource(),e.getX(),e.getY());
    }

    /**
     * True when the app type id equals one of the listed numbers or belongs to one of the checked
     * app-type groups.
     */
    public boolean isEraseSupported(int appId){
        return appId == 90 || GUIMessage.isNotesDoc(appId) ||
        GUIMessage.isFileSystemIDA(appId)||AppTypes.APPGRP_ARCHIVED_FILES.isIdExists(appId) || appId == 66
        || GUIMessage.isNotesDoc(appId) || GUIMessage.isXchangeDataMigrator(appId) || GUIMessage.isExchangeMailboxAppType(appId)
        || appId == 82
        || GUIMessage.isSharePointDataMigratorIda(appId) || GUIMessage.isNasAppType(appId)
        || appId == 35 || appId == 46
        || appId == 78;
    }

    /**
     * write dummy implementation
     *
     */
    public void defaultPopupAction(){
    }

    /**
     * write dummy implementation
     */
    public void tableRowSelect(){
    }

    /**
     * Returns this class's SearchResultsModel field, which the actions use for rowAt, the loader
     * and data-change events.
     */
    public SearchResultsModel getTableModel(){
        return model;
    }

    /**
     * Collects the items for the selected rows after turning view indexes into model indexes, in
     * view selection order.
     */
    public Collection<ResultItem> getSourcePaths(){
        SearchResultsModel model =  getTableModel();
        int [] rows = getUnsortedSelectedRows();
        ArrayList<ResultItem> items = new ArrayList<ResultItem>();
        for( int row : rows){
            items.add(model.rowAt(row));
        }
        return items;
    }

    public NTable getResultTable(){
        return this;
    }

    /**
     * Erases the selected items after a yes/no confirmation; any other answer returns before
     * anything is changed.
     */
    class FindEraseAction extends AbstractAction {
        public FindEraseAction() {
            super(CVResourceBundle.getStringBank("SupersearchS","Erase_Selected_items"));
        }

        public void actionPerformed(ActionEvent e) {
            String msg = CVResourceBundle.getStringBank("InternalFrameS","treenode_ApplicationNode_key19");
            if(Utilities.showYesNoMessage(msg,
                    CVResourceBundle.getStringBank("S","ERASE_BACKUP_DATA_2") )
                    != JOptionPane.YES_OPTION)
                return;
            int rows[] = getUnsortedSelectedRows();
            // The selected rows are marked selected in the model, which returns their items; null
            // items are skipped and each item's path is collected for the erase request on the
            // search's application.
            List<ResultItem> selectedRows = model.setRowsSelected(rows,true);
            List<String> paths = new ArrayList<String>();
            for(ResultItem item:selectedRows){
                if(item!=null)
                    paths.add(item.getPath());
            }
            new EraseDataByBrowseAction(searchInput.getContext().getAppIdItem(),paths).actionPerformed(null);
        }
    }

    /**
     * Marks the selected rows as selected in the model and appends each non-null item to the
     * search's selected-items list; the code does not check for items that are already in it.
     */
    class AddToSelectedListAction extends AbstractAction {
        public AddToSelectedListAction() {
            super(CVResourceBundle.getStringBank("SupersearchS","Add_to_Selected_List"));
        }

        public void actionPerformed(ActionEvent e) {
            int[] rows = getUnsortedSelectedRows();
            List<ResultItem> selectedRows = model.setRowsSelected(rows,true);
            for(ResultItem item:selectedRows){
                if(item!=null)
                    ((List) searchInput.getSelectedItems()).add(item);
            }
        }
    }
    
    class RemoveSelectedListAction extends AbstractAction {
        public RemoveSelectedListAction() {
            super(CVResourceBundle.getStringBank("S", "REMOVE"));
        }
        
        /**
         * Each selected item is removed from the presentation table model's selection and from the
         * selected-items list, then a data-changed event refreshes the view and, through the model
         * listener, the title count.
         */
        public void actionPerformed(ActionEvent e) {
            Collection<ResultItem> selectedItems = getSourcePaths();
            for(ResultItem item : selectedItems) {
                searchInput.getTableModel().removeSelection(item);
                ((List) searchInput.getSelectedItems()).remove(item);
            }
            getTableModel().fireTableDataChanged();
        }
    }

    /**
     * The type defaults to exclusion but is always replaced by the constructor argument: refine or
     * exclusion, depending on the menu item.
     */
    class SimilarSearchAction extends AbstractAction {
        SearchSimilarVals similarityType  = SearchSimilarVals.SIMILARITY_EXCLUSION;

        public SimilarSearchAction( SearchSimilarVals val ) {
            similarityType = val;
        }

        /**
         * A fresh search bean gets similarity parameters built from the selected row's item and is
         * passed to sendRequest, whose body is empty in this class, so nothing is sent unless a
         * subclass overrides it.
         */
        public void actionPerformed(ActionEvent e) {
            SearchInput req = searchInput.getBean();
            ResultItem rs = getTableModel().rowAt(getSelectedRow());
            req.getAdvancedSearchInput().setSimilaritySearchParamter(rs,similarityType);
            sendRequest(req);
        }
    }

    /**
     * Renders each row's matched text as an HTML paragraph for NTable's paragraph view, using the
     * same wrapping as the preview.
     */
    public class TableParagraphRenderer extends DefaultTableCellRenderer implements ParagraphText {
        public TableParagraphRenderer() {
            setVerticalAlignment(SwingConstants.TOP);
        }

        /**
         * Requires the JTable's model to be the SearchResultsModel; a missing item renders a null
         * value, and the row is always drawn as column 0 without focus.
         */
        public Component getParagraphRendererComponent(JTable table, boolean isSelected,
                int row) {
            SearchResultsModel model = (SearchResultsModel)table.getModel();
            ResultItem ri = model.rowAt(row);
            return getTableCellRendererComponent(table,
                    (ri == null ? null : MessageFormat.format("<html><p>{0}</p></html>",ri.getMatchedString())), isSelected, false, row, 0);
        }

        /**
         * Gives the tooltip and paragraph text for a row, or an empty string when the item or its
         * matched text is null.
         */
        public String getParagraphText(int row) {
            SearchResultsModel model = (SearchResultsModel)getModel();
            ResultItem ri = model.rowAt(row);
            if(ri != null &&  ri.getMatchedString() != null)
                return MessageFormat.format("<html><p>{0}</p></html>",ri.getMatchedString());
            return "" ;
        }
    }
    /**
     * Must be set before header clicks can sort non-pre-70 results on the server.
     */
    public void setSorter(ServerSorter sorter) {
        this.sorter = sorter;
    }

    public void sendRequest(SearchInput req) {
    }

    public ServerSorter getServerSorter() {
        return sorter;
    }

    /**
     * Returns null when the model or input is missing, for the SelectedItems view, or when content
     * search is unsupported; otherwise a horizontal box holding a padded label and the shared text
     * field.
     */
    public JComponent getSearchWithInResultPanel() {
        if (model == null || searchInput == null)
            return null;
        if (!(getTableModel().getLoader() instanceof SearchPresentationModel.SelectedItems) && searchInput.getContext().isContentSearchSupported()) {
            Box toolBar = new Box(BoxLayout.X_AXIS);
            toolBar.add(Box.createHorizontalStrut(10));
            toolBar.add(new JSLabel(CVResourceBundle.getStringBank("SupersearchS","Search_Within_Results") + "  "));
            toolBar.add(searchWithinResultTF);
            toolBar.add(Box.createHorizontalStrut(10));
            return toolBar;
        }
        return null;
    }

    /**
     * Loads every page of results before printing, so the printout is not limited to the pages
     * already fetched.
     */
    public void prePrintSetup() {
        getTableModel().getLoader().loadAll();
    }

    public void setSearchWithinResult(String string) {
        searchWithinResultTF.setText(string);
    }

    public void clearPreviewPane() {
        previewPane.setText("");
    }

    /**
     * Clears the results model and the search input, each only if present, before NTable's own
     * cleanup.
     */
    public void clearup() {
        if (model != null)
            model.clear();
        if (searchInput != null)
            searchInput.clearup();
        super.clearup();
    }

    /**
     * Maps each selected view row through the table's model wrappers to the row in the underlying
     * model. With the view sorted, selected view rows [0,3] could map to [9,6]; the result keeps
     * the view's selection order.
     */
    public int[] getUnsortedSelectedRows() {
        int[] sortedRows = getSelectedRowIndexesFromView();
        int[] rows = new int[sortedRows.length];
        for(int index = sortedRows.length - 1;index >= 0;index--) {
            rows[index] = TableModelWrapperUtils.getActualRowAt(table.getModel(),sortedRows[index]);
        }
        return rows;
    }

    /**
     * Callback that receives the server column id from the model and the sort direction chosen by
     * header clicks.
     */
    public interface ServerSorter{
        void sort(String columnId, boolean ascending);
    }
}
