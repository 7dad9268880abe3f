package telnerex.cte.help;

import java.util.Enumeration;

import javax.help.HelpSet;

/**
 * Process-wide holder of the main broker and main help set.
 */
public class HelpManager {
	private TelneRexHelpBroker mainBroker = null;

	private javax.help.HelpSet mainHelpSet = null;
	/** To keep track of the number of HelpSets per window */
	private int helpSetCount = 0;
	private  static HelpManager instance;

	private HelpManager() {

	}

	public static HelpManager getInstance() {
		if (instance == null) {
			instance = new HelpManager();
		}
		return instance;
	}

	/**
	 * Set the master HelpSet back to the broker.
	 */
	public void resetHelp() {
		if ((getHelpBroker() == null) || (getMainHelpSet() == null)) {
			return;
		}
		// Through TelneRexHelpBroker.setHelpSet, which updates both brokers.
		getHelpBroker().setHelpSet(getMainHelpSet());
	}

	/**
	 * Retrieves the HelpBroker for the Main Application
	 */
	public TelneRexHelpBroker getHelpBroker() {
		return mainBroker;
	}

	/**
	 * Sets the Help broker for this application
	 */
	public void setHelpBroker(TelneRexHelpBroker broker) {
		// A null argument keeps the earlier broker, and the main help set is then re-read from it.
		if (broker instanceof TelneRexHelpBroker) {
			this.mainBroker = broker;
		}
		// Read from the non-modal broker's help set.
		if (this.mainBroker != null) {
			mainHelpSet = this.mainBroker.getHelpSet();
		}
		
	}

	/**
	 * Retrievs the HelpSet for the Main Applictaion
	 */
	public javax.help.HelpSet getMainHelpSet() {
		return mainHelpSet;
	}

	/**
	 * @return Returns the helpSetCount.
	 */
	public int getHelpSetCount() {
		return helpSetCount;
	}

	/**
	 * @param helpSetCount
	 *            The helpSetCount to set.
	 */
	public void setHelpSetCount(int helpSetCount) {
		this.helpSetCount = helpSetCount;
	}

	
	public HelpSet getFirstHelpSet() {
        if(getHelpBroker()!= null) {
            // Only the first child of the broker's help set is returned. Null comes back when
            // there is no broker or no child.
            Enumeration enumeration = getHelpBroker().getHelpSet().getHelpSets();
            if (enumeration.hasMoreElements()) {
                return (HelpSet) enumeration.nextElement();
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
}
