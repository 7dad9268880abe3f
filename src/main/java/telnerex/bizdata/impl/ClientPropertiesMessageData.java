package telnerex.bizdata.impl;

import telnerex.net.IdNameItem;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The properties of a client to be saved: the client, and each changed property as the value of
 * its message item type, in the order they were set.
 */
public class ClientPropertiesMessageData {

	private final IdNameItem client;
	private final Map<Integer, Object> properties = new LinkedHashMap<Integer, Object>();

	public ClientPropertiesMessageData(IdNameItem client) {
		this.client = client;
	}

	public IdNameItem getClient() {
		return client;
	}

	public void setProperty(int itemType, Object value) {
		properties.put(itemType, value);
	}

	public Map<Integer, Object> getProperties() {
		return properties;
	}
}
