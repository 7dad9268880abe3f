/*
 * Wraps a map from keys to element lists for data transfer and advertises one flavor, the one from
 * GroupListSelectionPanel.getDataFlavor.
 */
package telnerex.cte.component;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.List;
import java.util.Map;

class MyTransferable<T, E extends Object> implements Transferable
{
	private Map<T, List<E>> elements;

	public MyTransferable(Map<T, List<E>> elements)
	{
		this.elements = elements;
	}

	/**
	 * Returns the same map reference whichever flavor is requested.
	 */
	public Map<T, List<E>> getTransferData(DataFlavor df) throws UnsupportedFlavorException, IOException
	{
		return elements;
	}

	public DataFlavor[] getTransferDataFlavors()
	{
		return new DataFlavor[]
			{
				GroupListSelectionPanel.getDataFlavor()
			};
	}

	public boolean isDataFlavorSupported(DataFlavor df)
	{
		if (df.equals(GroupListSelectionPanel.getDataFlavor()))
		{
			return true;
		}
		return false;
	}
}
