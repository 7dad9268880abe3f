/*
 * A two-list chooser in which each GroupList is backed by a GroupListModel built from a map of
 * group keys to item lists and ordered by the shared comparator. The four buttons and a left
 * double-click on either list move items from one model to the other through moveElementsTo and
 * moveAllElementsTo. Drag and drop on each list goes through a MyTransferHandler bound to that
 * list's model. The layout is a single row: the available list, a column of buttons, then the
 * selected list.
 */
package telnerex.cte.component;

import com.jidesoft.list.GroupList;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class GroupListSelectionPanel<T, E> extends JPanel {

    private LinkedHashMap<T, List<E>> availableMap;
    private LinkedHashMap<T, List<E>> selectedMap;

    /**
     * Public so callers can reach them; init attaches their listeners.
     */
    public JButton addAllButton;
    public JButton addButton;
    public JButton removeButton;
    public JButton removeAllButton;

    /**
     * Created lazily by getDataFlavor and shared by all instances.
     */
    private static DataFlavor dataFlavor;


    /**
     * The buttons must exist before init, which both attaches their listeners and places them in
     * the button panel.
     */
    public GroupListSelectionPanel(LinkedHashMap<T, List<E>> availableMap, LinkedHashMap<T, List<E>> selectedMap, Comparator<E> comparator) {

        setLayout(new GridBagLayout());

        this.availableMap = availableMap;
        this.selectedMap = selectedMap;

        addAllButton = new JButton(">>");
        addButton = new JButton(">");
        removeButton = new JButton("<");
        removeAllButton = new JButton("<<");
        init(comparator);

    }

    private void init(Comparator<E> comparator) {
        final GroupListModel<T, E> availableModel = new GroupListModel<T, E>(availableMap, comparator);
        final GroupList availableGroupList = new GroupList(availableModel);

        // create selection model
        final GroupListModel<T, E> selectedModel = new GroupListModel<T, E>(selectedMap, comparator);
        final GroupList selectedGroupList = new GroupList(selectedModel);

        /* Add group list */

        //add hook for dnd
        availableGroupList.setDragEnabled(true);
        // Each list's transfer handler is bound to that list's own model.
        availableGroupList.setTransferHandler(new MyTransferHandler<T, E>(availableModel));
        availableGroupList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        availableGroupList.setVisibleRowCount(20);

        JScrollPane scrollPane = new JScrollPane(availableGroupList);
        scrollPane.setPreferredSize(new Dimension(300, 700));

        JPanel availablesPanel = new JPanel();
        availablesPanel.add(scrollPane);

        //Add selection list.
        selectedGroupList.setDragEnabled(true);
        selectedGroupList.setTransferHandler(new MyTransferHandler<T, E>(selectedModel));
        selectedGroupList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        selectedGroupList.setVisibleRowCount(20);

        JScrollPane pane2 = new JScrollPane(selectedGroupList);
        pane2.setPreferredSize(new Dimension(300, 700));

        JPanel selectionsPanel = new JPanel();
        selectionsPanel.add(pane2);

        /*  DSC (Do something ) on double mouse click.*/
        availableGroupList.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                // Only a left-button press with a click count of at least 2 moves anything. It
                // moves the lead selected index, which the first press of the double-click has
                // already selected; with nothing selected, -1 is passed on.
                if ((e.getButton() == MouseEvent.BUTTON1) && (e.getClickCount() >= 2)) {
                    int index = availableGroupList.getSelectedIndex();
                    availableModel.moveElementsTo(selectedModel, index);
                }
            }
        });

        /* DSC on selectAll button click.*/
        addAllButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                availableModel.moveAllElementsTo(selectedModel);
            }
        });

        /* DSC on Add button click.*/
        addButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Moves every selected row at once, across groups when several intervals are
                // selected.
                availableModel.moveElementsTo(selectedModel, availableGroupList.getSelectedIndices());
            }
        });

        /* DSC on Remove button click.*/
        removeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                selectedModel.moveElementsTo(availableModel, selectedGroupList.getSelectedIndices());
            }
        });

        /* DSC on removeAll button click.*/
        removeAllButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                selectedModel.moveAllElementsTo(availableModel);
            }
        });

        /*  DSC (Do something ) on double mouse click.*/
        selectedGroupList.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                if ((e.getButton() == MouseEvent.BUTTON1) && (e.getClickCount() >= 2)) {
                    int index = selectedGroupList.getSelectedIndex();
                    selectedModel.moveElementsTo(availableModel, index);
                }
            }
        });

        GridBagConstraints gbc = new GridBagConstraints();
        // RELATIVE for both gridx and gridy places each added cell to the right of the previous
        // one in the same row.
        gbc.gridx = GridBagConstraints.RELATIVE;
        gbc.gridy = GridBagConstraints.RELATIVE;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        // Both lists get weight 1 and the button column gets 0, so extra width is split between
        // the lists while the buttons keep their preferred width.
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.insets = new Insets(0, 0, 0, 5);
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.BOTH;
        add(availablesPanel, gbc);

        GridBagConstraints gbc1 = new GridBagConstraints();
        gbc1.gridx = GridBagConstraints.RELATIVE;
        gbc1.gridy = GridBagConstraints.RELATIVE;
        gbc1.gridwidth = 1;
        gbc1.gridheight = 1;
        gbc1.weightx = 0;
        gbc1.weighty = 1;
        gbc1.anchor = GridBagConstraints.CENTER;
        gbc1.fill = GridBagConstraints.NONE;
        gbc1.insets = new Insets(20, 5, 0, 5);
        add(getButtonPanel(), gbc1);

        GridBagConstraints gbc2 = new GridBagConstraints();
        gbc2.gridx = GridBagConstraints.RELATIVE;
        gbc2.gridy = GridBagConstraints.RELATIVE;
        // REMAINDER makes the selected list the last cell in the row.
        gbc2.gridwidth = GridBagConstraints.REMAINDER;
        gbc2.gridheight = 1;
        gbc2.weightx = 1;
        gbc2.weighty = 1;
        gbc2.anchor = GridBagConstraints.EAST;
        gbc2.fill = GridBagConstraints.BOTH;
        gbc2.insets = new Insets(0, 5, 0, 5);
        add(selectionsPanel, gbc2);


    }

    private JPanel getButtonPanel() {
        JPanel buttonPanel = new JPanel();
        // Four rows in one column with 10-pixel gaps; the order of the add calls below sets the
        // order of the buttons from top to bottom.
        buttonPanel.setLayout(new GridLayout(4, 1, 10, 10));

        buttonPanel.add(addAllButton);
        buttonPanel.add(addButton);
        buttonPanel.add(removeButton);
        buttonPanel.add(removeAllButton);

        return buttonPanel;

    }

    public static DataFlavor getDataFlavor() {
        if (dataFlavor == null) {
            try {
                // A JVM-local object reference to a java.util.Map. If creation fails, the trace is
                // printed, the field stays null and the next call tries again.
                dataFlavor = new DataFlavor("application/x-java-jvm-local-objectref;class=java.util.Map");
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return dataFlavor;
    }
}
