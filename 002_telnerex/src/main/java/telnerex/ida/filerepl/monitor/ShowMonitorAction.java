package telnerex.ida.filerepl.monitor;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.sys.image.ImageManager;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Swing action whose label comes from FILE_REPLICATION_MONITOR. Its icon is looked up by key in
 * ImageManager when the action is constructed.
 */
public class ShowMonitorAction extends AbstractAction implements CommCellAware {
  private static final String FILE_REPLICATION_MONITOR = null;

  public IContext getContext() {return null;}

  public ShowMonitorAction(IContext context, AbstractFilter filter) {
    super(FILE_REPLICATION_MONITOR, ImageManager.getInstance().getIcon("jobControllerIcon12"));
    
  }

  public void actionPerformed(ActionEvent event) {
    
  }

  public static final Icon getMenuIcon() {
  
    return null;
  }

  public AbstractFilter getFilter() {
  
    return null;
  }
  
  public void setFilter(AbstractFilter filter) {
  
  }

} // class ShowMonitorAction
