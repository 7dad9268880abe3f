/*
 * Tracks whether the user has edited any input inside the panel. Whenever a child is added,
 * bindComponents walks the new component tree. It attaches change listeners to item-selectable
 * components, list and table models, tree selections and text documents. Any such event calls
 * panelChanged(true), which always sets dirty. Registered IMutableListeners are only notified, and
 * setDirty only has an effect, after componentStateInitialized(true).
 */
package telnerex.cte.component;

import telnerex.cte.common.IMutable;
import telnerex.cte.common.IMutableListener;

import java.awt.Component;
import java.awt.Container;
import java.awt.ItemSelectable;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.text.JTextComponent;

public class MutablePanel extends JPanel implements IMutable, ContainerListener
{
	private boolean dirty;
	private boolean componentStateInitialized;
	/**
	 * A HashSet, so adding the same listener twice registers it once, and the order of
	 * notification is unspecified.
	 */
	private Set     mutableListeners;
	public MutablePanel() {
		  dirty                      = false;
		  componentStateInitialized  = false;
		  mutableListeners           = new HashSet();
		  addContainerListener(this);
	}
	public void addMutableListener(IMutableListener l)
	{
		mutableListeners.add(l);
	}
	public void removeMutableListener(IMutableListener l)
	{
		mutableListeners.remove(l);
	}
	/**
	 * status is not passed on; listeners receive only this panel through mutated.
	 */
	protected void firePanelChanged(boolean status)
	{
		if (componentStateInitialized)
		{
			Iterator i = mutableListeners.iterator();
			while (i.hasNext())
			{
				( (IMutableListener) i.next()).mutated(this);
			}
		}
	}
	public boolean isDirty()
	{
		return dirty;
	}
	public void save()
	{
	}
	/**
	 * Ignored until componentStateInitialized(true) has been called, so setDirty(false) during
	 * setup has no effect.
	 */
	public void setDirty(boolean b)
	{
		if (componentStateInitialized)
		{
			dirty = b;
		}
	}
	/**
	 * Sets dirty even before initialization; only the notification is gated.
	 */
	protected void panelChanged(boolean status)
	{
		dirty = status;
		firePanelChanged(status);
	}
	protected void componentStateInitialized(boolean b)
	{
		componentStateInitialized = b;
	}

	/**
	 * The branches are exclusive: a component that matches one type gets only that listener, and
	 * its children are not walked. The JList listener is attached to the model current at bind
	 * time, so a model set later is not watched.
	 */
	private void bindComponents(Container container)
	{
		if (container instanceof ItemSelectable)
		{
			( (ItemSelectable) container).addItemListener(new ItemListener()
			{
				public void itemStateChanged(ItemEvent e)
				{
					panelChanged(true);
				}
			});
		}
		else if (container instanceof JList)
		{
			( (JList) container).getModel().addListDataListener(new
				ListDataListener()
			{
				public void intervalRemoved(ListDataEvent e)
				{
					panelChanged(true);
				}
				public void intervalAdded(ListDataEvent e)
				{
					panelChanged(true);
				}
				public void contentsChanged(ListDataEvent e)
				{
					panelChanged(true);
				}
			});
		}
		else if (container instanceof JTable)
		{
			( (JTable) container).getModel().addTableModelListener(new
				TableModelListener()
			{
				public void tableChanged(TableModelEvent e)
				{
					panelChanged(true);
				}
			});
		}
		else if (container instanceof JTree)
		{
			( (JTree) container).addTreeSelectionListener(new
				TreeSelectionListener()
			{
				public void valueChanged(TreeSelectionEvent e)
				{
					panelChanged(true);
				}
			});
		}
		else if (container instanceof JTextComponent)
		{
			( (JTextComponent) container).getDocument().addDocumentListener(new
				DocumentListener()
			{
				public void removeUpdate(DocumentEvent e)
				{
					panelChanged(true);
				}
				public void insertUpdate(DocumentEvent e)
				{
					panelChanged(true);
				}
				public void changedUpdate(DocumentEvent e)
				{
					panelChanged(true);
				}
			});
		}
		else
		{
			// Only containers that match none of the types above are searched further for editable
			// children.
			Component[] children = container.getComponents();

			for (Component c : children)
			{
				if (c instanceof Container)
				{
					bindComponents( (Container) c);
				}
			}
		}
		// Every container visited also reports later additions, so components added deeper in the
		// tree are bound too.
		container.addContainerListener(this);
	}
	/**
	 * Entry point for binding. It only sees components added after the constructor registered this
	 * listener.
	 */
	public void componentAdded(ContainerEvent e)
	{
		if (e.getChild() instanceof Container)
		{
			bindComponents( (Container) e.getChild());
		}
	}
	/**
	 * Removed components keep the listeners already attached to them.
	 */
	public void componentRemoved(ContainerEvent e)
	{
	}
}
