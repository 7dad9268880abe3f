package telnerex.alert;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

/**
 * Presents a job content widow for Alert.
 */
public class AlertJobPanel extends JPanel implements ActionListener, CommCellAware{

	/**
	 * Public key strings for the alert id and name; any code matching on these exact values
	 * changes with them.
	 */
	public static final String ALERT_ID = "alertId";
	public static final String ALERT_NAME = "alertName";	
	
	/**
	 * Convenience form that passes -1 as alertJobType to the full constructor.
	 */
	public AlertJobPanel(IContext context, int alertType) {
		this(context, alertType, -1);		
	}
	
	/**
	 * Lays the panel out with a GridBagLayout.
	 */
	public AlertJobPanel(IContext context, int alertType, int alertJobType) {
		super(new GridBagLayout());		
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
	}
	
	/**
	 * Returns the selected alert id
	 */
	public long getAlertId(){	
		return 0;
	}
	
	public void setAlertName(String alertName){				
	}	
		
	public void setAlert(long alertId, String alertName){					
	}
	
	public void setAlertId( long alertId ){						
	}	
	
	public String getAlertName() {
		return null;
	}

	public void setAlertType(int alertType) {				
	}
	
	public IContext getContext() {
		return null;
	}
}
