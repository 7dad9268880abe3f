/*
 * A GUI message for GUM transfers that ignores the commcell id it is given: getCommCellId reports
 * 0 and setCommCellId discards its argument.
 */
package telnerex.net;

import telnerex.cte.component.dock.IContext;

public final class GUIGUMMessage extends GUIMessage
{
    public GUIGUMMessage (IContext _context_,int p_commCellId, int type, int sqn, byte[] data)
    {
        super (_context_, type, sqn, data);
    }
    
    public GUIGUMMessage (IContext _context_, int p_commCellId, int type, int subType, int sqn, byte[] data)
    {
        super (_context_, type, subType, sqn, data);
    }
    
    public int getCommCellId()
    {
        return 0;
    }
    
    public void setCommCellId(int p_commCellId)
    {
    }
}
