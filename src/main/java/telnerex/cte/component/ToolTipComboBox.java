package telnerex.cte.component;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ToolTipManager;

/**
 * We need to have tool tip tip when we are do something like
 * ToolTipComboBox obj = new ToolTipComboBox();
 * obj.addItem("");
 * obj.addItem("");
 * obj.setSelectedIndex(0);
 * 
 * But we need to have obj.setRender(), obj.addItemListener().
 * This is a helper function for that
 * 
 */
public class ToolTipComboBox extends SComboBox
{
    /**
     * Items whose text is longer than this many characters get their own tool tip in the drop-down
     * list; shorter items get none from the renderer.
     */
    private int defaultLength = 10;

    public ToolTipComboBox()
    {
        super();
        setToolTipRenderer();
    }

    public ToolTipComboBox(ComboBoxModel model)
    {
        super(model);
        setToolTipRenderer();
    }

    public ToolTipComboBox(Object[] items)
    {
        super(items);
        setToolTipRenderer();
    }

    public ToolTipComboBox(Vector vec)
    {
        super(vec);
        setToolTipRenderer();
    }

    /**
     * Tool tip renderer
     */
    private void setToolTipRenderer()
    {
        // Sets a 10 000 ms dismiss delay on the shared ToolTipManager, so every tool tip in the
        // application is affected, not only this box.
        ToolTipManager.sharedInstance().setDismissDelay(1000 * 10);
        setRenderer(new ToolTipComboRenderer());
        
        // The box's own tool tip follows the selected item's text, whatever its length; a null
        // selection leaves the previous tip in place.
        addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent ievent)
            {
                Object itemSelected = getSelectedItem();
                if (itemSelected != null)
                    setToolTipText(itemSelected.toString());
            }
        });
    }

    /**
     * Get default length, the text length above which an item gets its own tool tip
     */
    public int getDefaultLength()
    {
        return defaultLength;
    }

    public void setDefaultLength(int defaultLength)
    {
        this.defaultLength = defaultLength;
    }

    /**
     *
     * ToolTip Combo Render
     *
     */
    private class ToolTipComboRenderer extends DefaultListCellRenderer
    {
        @Override
        public Component getListCellRendererComponent(JList jlist,
                                                      Object obj, 
                                                      int value, 
                                                      boolean bool, 
                                                      boolean bool1)
        {
            Component component = super.getListCellRendererComponent(jlist, obj, value, bool, bool1);
            if ((component != null) && (component instanceof JComponent))
            {
                JComponent jcomponent = (JComponent)component;
                // The comparison is strict: with the default of 10, a 10-character item gets no
                // tip and an 11-character item does.
                if ((obj != null) && (obj.toString().length() > defaultLength))
                    jcomponent.setToolTipText(obj.toString());
                else
                    jcomponent.setToolTipText(null);
            }
            return component;
        }
    }
}
