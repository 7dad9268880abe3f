package telnerex.cte.alert.model;

/**
 * <code>AlertNotifMsg</code>
 * 
 * When notification message is configured then basically there is alert name, alert notification type, 
 * notification message and message options for it., Known as notification message
 * This class this basically data structure for notification message

 * 
 */
public class AlertNotifMsg {
	private int notifType;
	/**
	 * Alert stores 2 for escalation messages and 1 otherwise, and finds a message by notifType
	 * plus this level.
	 */
	private int esclationLevel;
	private int localeId; //default locale id set to 0
	private String notifMessage;
	private int notifOptions;
	/**
	 * Null until assigned; Alert sets this and feed only through its save-to-disk and RSS setters.
	 */
	private SaveAlertToDisk saveAlertToDisk;
	private RssFeeds feed;
	

	/**
	 * @return Returns the rssFeeds.
	 */
	public RssFeeds getFeed() {
		return feed;
	}
	/**
	 * @param rssFeeds The rssFeeds to set.
	 */
	public void setFeed(RssFeeds rssFeeds) {
		this.feed = rssFeeds;
	}
	/**
	 * @return Returns the saveAlertToDisk.
	 */
	public SaveAlertToDisk getSaveAlertToDisk() {
		return saveAlertToDisk;
	}
	/**
	 * @param saveAlertToDisk The saveAlertToDisk to set.
	 */
	public void setSaveAlertToDisk(SaveAlertToDisk saveAlertToDisk) {
		this.saveAlertToDisk = saveAlertToDisk;
	}
	public String getNotifMessage() {
		return notifMessage;
	}
	
	public void setNotifMessage(String notifMessage) {
		this.notifMessage = notifMessage;
	}
	
	public int getEsclationLevel() {
		return esclationLevel;
	}
	
	public void setEsclationLevel(int esclationLevel) {
		this.esclationLevel = esclationLevel;
	}
	
	public int getNotifType() {
		return notifType;
	}
	
	public void setNotifType(int notifType) {
		this.notifType = notifType;
	}
	
	/**
	 * @return Returns the notifOptions.
	 */
	public int getNotifOptions() {
		return notifOptions;
	}
	/**
	 * @param notifOptions The notifOptions to set.
	 */
	public void setNotifOptions(int notifOptions) {
		this.notifOptions = notifOptions;
	}
	
}
