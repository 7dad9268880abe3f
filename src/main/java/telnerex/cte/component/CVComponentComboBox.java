/*
 * Shows an editor component inside a combo box popup and turns choices made there into the combo's
 * single displayed item. The constructor takes the component from a ComponentComboEditor, wraps it
 * in a scroll pane and installs it as the popup. An EntityTree works by checkmarks:
 * computeTreeState walks it for checked nodes, shows their names joined by semicolons and stores
 * the node list in the editor's selection value model. Any other JTree works by selection: picking
 * a node writes its backslash path into the value model or into the editable text field.
 */
package telnerex.cte.component;

import com.jgoodies.binding.value.ValueModel;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.component.tree.EntityTree;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

import org.jdesktop.swingx.JXHyperlink;

public class CVComponentComboBox extends JComponentComboBox {
   /**
    * Supplies the popup component and, through getSelectionValueModel, receives the chosen value;
    * its isEditable decides whether the combo's text field is used.
    */
   private ComponentComboEditor popupEditor;
   /**
    * The popup component, set by initPopupComponent; processFocusEvent treats null as a popup that
    * still needs building.
    */
   private JComponent component;

   public CVComponentComboBox(final ComponentComboEditor popupEditor) {
      this.popupEditor = popupEditor;
      try {
         this.setPopupComponent(this.initPopupComponent());
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Runs the tree walk once, so the combo shows the checked nodes, or the root name when none
      // are checked, before the popup is first opened.
      if (this.component instanceof EntityTree) {
         this.setTreeSelection();
      }
   }

   public JComponent getEditorComponent() {
      return this.component;
   }

   public ComponentComboEditor getPopupEditor() {
      return this.popupEditor;
   }

   /**
    * Wires key, property and selection listeners onto the editor component and returns the scroll
    * pane that the caller installs as the popup; the component field is null until this runs.
    */
   private JComponent initPopupComponent() {
      this.component = this.popupEditor.getEditor();
      this.component.addKeyListener(new KeyAdapter() {
         public void keyPressed(KeyEvent keyevent) {
            // Enter commits the checked nodes and closes the popup; Ctrl+Enter is left to the
            // component.
            if (keyevent.getKeyChar() == '\n' && !keyevent.isControlDown()) {
               CVComponentComboBox.this.setTreeSelection();
            }

         }
      });
      this.addKeyListener(new KeyAdapter() {
         public void keyPressed(KeyEvent keyevent) {
            // The down-arrow key moves focus into the popup component and opens the popup.
            if (keyevent.getKeyCode() == KeyEvent.VK_DOWN) {
               CVComponentComboBox.this.component.grabFocus();
               CVComponentComboBox.this.showPopup();
            }

         }
      });
      // Keeps the popup at least as wide as the combo: a 120x200 component under a 300-wide combo
      // gives 300x220, while a 400-wide component keeps its own 400x200.
      JScrollPane jscrollpane = new JScrollPane(this.component) {
         public Dimension getPreferredSize() {
            Dimension dimension = CVComponentComboBox.this.component.getPreferredSize();
            if (dimension.getWidth() > CVComponentComboBox.this.getSize().width) {
               return dimension;
            } else {
               dimension.width = CVComponentComboBox.this.getSize().width;
               dimension.height += 20;
               return dimension;
            }
         }
      };
      if (this.component instanceof EntityTree) {
         // Each checkmark change reported by the tree refreshes the displayed text and the value
         // model at once, without closing the popup.
         this.component.addPropertyChangeListener("stateChange", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent obj) {
               CVComponentComboBox.this.computeTreeState();
            }
         });
         // The Select link sits at the right of the column header.
         JPanel jpanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 1));
         jpanel.setOpaque(false);
         JXHyperlink jxhyperlink = new JXHyperlink(new CTEAction(CteStringBank.Select.getI18n(), new ActionListener() {
            public void actionPerformed(ActionEvent actionevent) {
               CVComponentComboBox.this.setTreeSelection();
            }
         }));
         jpanel.setBorder(BorderFactory.createEtchedBorder());
         jpanel.add(jxhyperlink);
         jscrollpane.setColumnHeaderView(jpanel);
      }

      this.component.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
      jscrollpane.setBorder(new EmptyBorder(0, 0, 0, 0));
      // A checkmark tree never makes the text field editable, since its text is always computed
      // from the checked nodes.
      if (!(this.component instanceof EntityTree) && this.popupEditor.isEditable()) {
         this.setEditable(true);
      }

      if (this.component instanceof JTree && !(this.component instanceof EntityTree)) {
         ((JTree)this.component).addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent treeselectionevent) {
               TreePath treepath = treeselectionevent.getNewLeadSelectionPath();
               if (treepath != null) {
                  String s = "";

                  // Build a backslash-separated path, skipping the root node
                  for(int i = 1; i < treepath.getPathCount(); ++i) {
                     // For a path Root > A > B this yields "A\B\", with a trailing separator.
                     s = s + treepath.getPath()[i] + "\\";
                  }

                  if (!CVComponentComboBox.this.popupEditor.isEditable()) {
                     ValueModel valuemodel = CVComponentComboBox.this.popupEditor.getSelectionValueModel();
                     if (valuemodel != null) {
                        valuemodel.setValue(s);
                     }

                     // The combo model is replaced by one holding only this path, so the combo can
                     // show nothing but the current choice.
                     DefaultComboBoxModel defaultcomboboxmodel = new DefaultComboBoxModel(new String[]{s});
                     CVComponentComboBox.this.setModel(defaultcomboboxmodel);
                     CVComponentComboBox.this.setSelectedIndex(0);
                  } else {
                     CVComponentComboBox.this.getEditor().setItem(s);
                  }

                  CVComponentComboBox.this.hidePopup();
               }

            }
         });
      }

      return jscrollpane;
   }

   /**
    * Reads the component as an EntityTree. With checked nodes X and Y it displays and returns
    * "X;Y"; with none checked it falls back to the root, so the text is never empty and the value
    * model always gets a list of at least one node.
    */
   public String computeTreeState() {
      CommNetBrowseBaseNode commnetbrowsebasenode = (CommNetBrowseBaseNode)((EntityTree)this.component).getModel().getRoot();
      ArrayList arraylist = new ArrayList();
      this.findSelectedNodes(commnetbrowsebasenode, arraylist);
      if (arraylist.size() == 0) {
         arraylist.add(commnetbrowsebasenode);
      }

      String s = "";

      CommNetBrowseBaseNode commnetbrowsebasenode1;
      for(Iterator iterator = arraylist.iterator(); iterator.hasNext(); s = s + commnetbrowsebasenode1 + ";") {
         commnetbrowsebasenode1 = (CommNetBrowseBaseNode)iterator.next();
      }

      // Drops the semicolon the loop appends after the last name.
      s = s.substring(0, s.length() - 1);
      Vector vector = new Vector();
      vector.add(s);
      DefaultComboBoxModel defaultcomboboxmodel = new DefaultComboBoxModel(vector);
      this.setModel(defaultcomboboxmodel);
      defaultcomboboxmodel.setSelectedItem(s);
      // The value model receives the node objects, not the joined text.
      this.popupEditor.getSelectionValueModel().setValue(arraylist);
      return s;
   }

   public void setTreeSelection() {
      this.computeTreeState();
      ((JComponent)this.getEditor().getEditorComponent()).grabFocus();
      this.hidePopup();
   }

   /**
    * Depth-first search over the given node's children: a checked node is added and its subtree is
    * skipped, so checked nodes under a checked node are left out. The start node itself is never
    * tested.
    */
   private void findSelectedNodes(CommNetBrowseBaseNode commnetbrowsebasenode, List<CommNetBrowseBaseNode> list) {
      for(int i = 0; i < commnetbrowsebasenode.getChildCount(); ++i) {
         CommNetBrowseBaseNode commnetbrowsebasenode1 = (CommNetBrowseBaseNode)commnetbrowsebasenode.getChildAt(i);
         if (commnetbrowsebasenode1.isSelected()) {
            list.add(commnetbrowsebasenode1);
         } else {
            this.findSelectedNodes(commnetbrowsebasenode1, list);
         }
      }

   }

   /**
    * Rebuilds the popup when construction failed earlier. FOCUS_GAINED refreshes the popup
    * component's look and feel. FOCUS_LOST commits the tree state unless focus moved into the
    * popup component.
    */
   protected void processFocusEvent(FocusEvent focusevent) {
      if (this.component == null) {
         try {
            this.setPopupComponent(this.initPopupComponent());
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      if (focusevent.getID() == FocusEvent.FOCUS_GAINED) {
         // Refreshes the component's UI delegates, so a popup component outside the visible
         // hierarchy picks up the current look and feel.
         SwingUtilities.updateComponentTreeUI(this.component);
      }

      if (focusevent.getID() == FocusEvent.FOCUS_LOST && focusevent.getOppositeComponent() != this.component && this.component instanceof EntityTree) {
         this.setTreeSelection();
      }

      // The superclass still gets every focus event, so its own focus handling and listeners run.
      super.processFocusEvent(focusevent);
   }

   /**
    * Opens the popup without moving focus; the down-arrow handler grabs focus into the component
    * first.
    */
   public void showPopup() {
      this.setPopupVisible(true);
   }
}
