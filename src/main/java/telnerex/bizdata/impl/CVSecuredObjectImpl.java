package telnerex.bizdata.impl;

import telnerex.bizdata.ICVSecuredObject;

/**
 * A CommCell object (library, media agent, storage policy, client ...) as a list reply returns
 * it: id, name, whether the user may see it, and the user's capability on it.
 */
public class CVSecuredObjectImpl implements ICVSecuredObject {

	private final int id;
	private final String name;
	private final boolean visible;
	private final Capability capability;

	public CVSecuredObjectImpl(int id, String name, boolean visible, Capability capability) {
		this.id = id;
		this.name = name;
		this.visible = visible;
		this.capability = capability;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public boolean isVisible() {
		return visible;
	}

	/**
	 * Accessible unless the user has no capability on the object.
	 */
	public boolean isAccessible() {
		return capability != Capability.SEC_NO_CAPABILITIES;
	}

	public Capability getCapability() {
		return capability;
	}

	public int getEntityFlags() {
		return 0;
	}

	public String toString() {
		return name;
	}
}
