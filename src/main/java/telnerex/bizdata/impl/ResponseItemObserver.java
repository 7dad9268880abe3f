/*
 * Writes what a GUI server reply carries back into one target object given at construction: an
 * IdNameItem or IdIdNameItem is filled in place, while a Window only shows an error. Each
 * constructor first builds a zeroed CvEntity that later reply items fill and getAppId exposes.
 * Once the items are read, the message goes on to processEnd.
 */
package telnerex.bizdata.impl;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;

import java.awt.Window;
import java.io.IOException;

public class ResponseItemObserver extends DataResponseObserver {

	/**
	 * Target of replies; its runtime type picks the branch taken in processData.
	 */
	private Object respondTo;
	private CvEntity appId = null;

	/**
	 * Replaces appId with a new all-zero CvEntity, so a second call drops anything that earlier
	 * replies filled in.
	 */
	public void initCommCellAwareFields() {
		appId = new CvEntity(getContext(), 0, 0, 0, 0, 0);
	}

	public GenericEntity getAppId() {
		return appId;
	}

	public ResponseItemObserver(IContext context, IdNameItem response) {
		super(context, response);
		initCommCellAwareFields();
		this.respondTo = response;
	}

	public ResponseItemObserver(IContext context, IdIdNameItem response) {
		super(context, response);
		initCommCellAwareFields();
		this.respondTo = response;
	}

	public ResponseItemObserver(IContext context, Window response) {
		super(context, response);
		initCommCellAwareFields();
		this.respondTo = response;
	}

	@Override
	protected void processBegin(GUIMessageIterator message) {

	}

	@Override
	protected void processData(GUIMessageIterator message) {

		Object[] logArgs;
		GUIMessageIterator iter = message;

		// Any other subtype returns at once, without reaching processEnd.
		if (message.getSubType() != GUIMessageConstants.RESPONSE_RETURN
				&& message.getSubType() != GUIMessageConstants.JOB_ID_RETURN)
			return;

		try {

			while (iter.next()) {

				switch (iter.getItemType()) {

					case GUIMessageConstants.RESPONSE_ITEM: {
						IdNameItem msg = iter.getIdNameItem();

						logArgs = new Object[1];
						logArgs[0] = "RESPONSE_ITEM id = " + msg.getId() + " Name = " + msg.getName();
						Logger.instance().println(logArgs);

						// A Window gets the reply name shown as an error only when the id is 0; an
						// item target takes the id and name in place.
						if (respondTo instanceof Window && msg.getId() == 0) {
							Utilities.showErrorMessage((Window) respondTo, msg.getName());
						} else if (respondTo instanceof IdNameItem) {
							IdNameItem nameItem = (IdNameItem) respondTo;
							nameItem.setId(msg.getId());
							nameItem.setName(msg.getName());
						} else if (respondTo instanceof IdIdNameItem) {
							IdIdNameItem nameItem = (IdIdNameItem) respondTo;
							nameItem.setFirstId(msg.getId());
							nameItem.setName(msg.getName());
						}

						break;
					}
					case 15999: {
						appId.setIsScheduleCovered(iter.readInt());
						break;
					}
					// items 2011..2013 fill entity slots 5..7
					case GUIMessageConstants.INSTANCE_ITEM:{
						appId.setIdNameItem(5, iter.getIdNameItem());
						break;
					}

					case GUIMessageConstants.BACKUP_SET_ITEM:{
						appId.setIdNameItem(6, iter.getIdNameItem());
						break;
					}

					case GUIMessageConstants.SUB_CLIENT_ITEM:{
						appId.setIdNameItem(7, iter.getIdNameItem());
						break;
					}
					
					case 15978: {
						// Sets the second id of the IdIdNameItem target, beside the first id that
						// a response item sets.
						IdIdNameItem multipleTrees = (IdIdNameItem) respondTo;
						multipleTrees.setSecondId(iter.readInt());
						break;
					}
					default:
						logArgs = new Object[1];
						logArgs[0] = "Unknown Item=" + iter.getItemType();
						Logger.instance().println(logArgs);
						break;
				}
			}

		} catch (IOException e) {
			// A read failure is logged and ends the loop, yet processEnd below still runs.
			logArgs = new Object[1];
			logArgs[0] = e;
			Logger.instance().println(logArgs);
		}

		processEnd(message);
	}

}
