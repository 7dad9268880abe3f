/*
 * Lets the user pick which alert a job raises. A labelled combo box starts with a "none" item (id
 * 0) and is filled asynchronously from the GUI server's alert list for the panel's type. The
 * server callback collects id-name items, and a later message hands the refill to the Swing event
 * thread. Every refill or programmatic selection detaches the panel as action listener so it
 * cannot loop back into setAlert. A load counter ensures only the newest request's reply reaches
 * the combo box.
 */
package telnerex.alert;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Presents a job content widow for Alert: the alert a job raises, chosen from the alerts of its
 * type the server lists (getAlerts; one id-name item each), or none (id 0). alertId and
 * alertName are bound properties.
 */
public class AlertJobPanel extends JPanel implements ActionListener, CommCellAware{

	public static final String ALERT_ID = "alertId";
	public static final String ALERT_NAME = "alertName";	

	private final IContext context;
	/**
	 * Not final because setAlertType replaces it and starts a new load.
	 */
	private int alertType;
	/**
	 * Is -1 when the two-argument constructor is used, and is passed unchanged to getAlerts.
	 */
	private final int alertJobType;
	private final JComboBox alertCombo = new JComboBox();
	/**
	 * Starts at 0, matching the "none" item, so a fresh panel shows none.
	 */
	private long alertId;
	private String alertName = "";
	/**
	 * Each load takes the next number. For example, load 1 is pending when setAlertType starts
	 * load 2; load 1's late reply sees 1 != 2 and is dropped.
	 */
	private int loadCount;
	
	public AlertJobPanel(IContext context, int alertType) {
		this(context, alertType, -1);		
	}
	
	public AlertJobPanel(IContext context, int alertType, int alertJobType) {
		super(new GridBagLayout());		
		this.context = context;
		this.alertType = alertType;
		this.alertJobType = alertJobType;
		GridBagConstraints c = new GridBagConstraints();
		c.insets = new Insets(3, 3, 3, 3);
		c.anchor = GridBagConstraints.WEST;
		add(new JLabel(CVResourceBundle.getStringBank("S", "ALERT")), c);
		c.gridx = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		add(alertCombo, c);
		// The "none" item stays at index 0, since refills remove only items from index 1 on.
		alertCombo.addItem(new IdNameItem(0, CVResourceBundle.getStringBank("S", "NONE")));
		alertCombo.addActionListener(this);
		loadAlerts();
	}

	/** Asks the server for the alerts of this panel's type and lists them after "none". */
	private void loadAlerts() {
		final List<IdNameItem> alerts = new ArrayList<IdNameItem>();
		final int load = ++loadCount;
		CommCellRuntimeContext.instance(context).getGUIServer().getAlerts(alertType, alertJobType, 0, 0, 0, 0, new Observer() {
			public void update(Observable o, Object arg) {
				// Notifications that are not message iterators are ignored.
				if (!(arg instanceof GUIMessageIterator))
					return;
				GUIMessageIterator iterator = (GUIMessageIterator) arg;
				try {
					if (iterator.getType() == 9) {
						while (iterator.next()) {
							// Response and end items are skipped by their size so the iterator
							// stays aligned; every other item is read as an alert.
							if (iterator.getItemType() == GUIMessageConstants.RESPONSE_ITEM || iterator.getItemType() == GUIMessageConstants.END_ITEM)
								iterator.skip(iterator.getItemSize());
							else
								alerts.add(iterator.getIdNameItem());
						}
					} else if (iterator.getType() == 8) {
						// The observer may run off the event thread, so the combo box is changed
						// on it later.
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								if (load != loadCount)
									return;
								// Detaching prevents the removals, additions and reselection from
								// firing actionPerformed, which would overwrite the stored alert
								// with whatever item happens to be selected.
								alertCombo.removeActionListener(AlertJobPanel.this);
								while (alertCombo.getItemCount() > 1)
									alertCombo.removeItemAt(1);
								for (IdNameItem alert : alerts)
									alertCombo.addItem(alert);
								selectAlert();
								alertCombo.addActionListener(AlertJobPanel.this);
							}
						});
					}
				} catch (IOException e) {
					// Read errors are only printed; items already gathered stay in the list.
					e.printStackTrace();
				}
			}
		});
	}

	/** Shows the current alert in the list, adding it when the server did not list it. */
	private void selectAlert() {
		for (int i = 0; i < alertCombo.getItemCount(); i++) {
			if (((IdNameItem) alertCombo.getItemAt(i)).getId() == alertId) {
				alertCombo.setSelectedIndex(i);
				return;
			}
		}
		// If the stored alert is not listed (for example, before loading finishes), it is appended
		// under its stored name so the selection still shows it. The id is narrowed to int.
		IdNameItem current = new IdNameItem((int) alertId, alertName);
		alertCombo.addItem(current);
		alertCombo.setSelectedItem(current);
	}

	/** A choice in the list becomes the alert. */
	@Override
	public void actionPerformed(ActionEvent e) {
		IdNameItem selected = (IdNameItem) alertCombo.getSelectedItem();
		// Choosing "none" clears the name to an empty string.
		if (selected != null)
			setAlert(selected.getId(), selected.getId() == 0 ? "" : selected.getName());
	}
	
	/**
	 * Returns the selected alert id
	 */
	public long getAlertId(){	
		return alertId;
	}
	
	public void setAlertName(String alertName){				
		String old = this.alertName;
		// A null name is stored as an empty string.
		this.alertName = alertName == null ? "" : alertName;
		firePropertyChange(ALERT_NAME, old, this.alertName);
	}	
		
	public void setAlert(long alertId, String alertName){					
		// The name is set before the id so that selectAlert, reached through setAlertId, can use
		// the new name if it has to append the item.
		setAlertName(alertName);
		setAlertId(alertId);
	}
	
	public void setAlertId( long alertId ){						
		long old = this.alertId;
		this.alertId = alertId;
		firePropertyChange(ALERT_ID, Long.valueOf(old), Long.valueOf(alertId));
		// The combo box is resynced only when it shows a different id. A call from actionPerformed
		// already matches, so it changes nothing.
		if (alertCombo.getSelectedItem() == null || ((IdNameItem) alertCombo.getSelectedItem()).getId() != alertId) {
			alertCombo.removeActionListener(this);
			selectAlert();
			alertCombo.addActionListener(this);
		}
	}	
	
	public String getAlertName() {
		return alertName;
	}

	/** Lists the alerts of another type. */
	public void setAlertType(int alertType) {				
		this.alertType = alertType;
		alertCombo.removeActionListener(this);
		alertCombo.removeAllItems();
		alertCombo.addItem(new IdNameItem(0, CVResourceBundle.getStringBank("S", "NONE")));
		alertCombo.addActionListener(this);
		loadAlerts();
	}
	
	public IContext getContext() {
		return context;
	}
}
