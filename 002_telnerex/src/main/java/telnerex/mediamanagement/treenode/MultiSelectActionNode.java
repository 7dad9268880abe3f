package telnerex.mediamanagement.treenode;

import telnerex.i18n.CVResourceBundle;
import telnerex.mediamanagement.vaulttracker.components.MediaActionData;
import telnerex.net.ObserverEx;
import telnerex.treenode.CommNetTreeNode;

import java.util.Observable;
import java.util.Vector;

public class MultiSelectActionNode extends CommNetTreeNode implements ObserverEx {

	/**
	 * List of selected media items on vault-tracker table.
	 */
	Vector listOfNodes = new Vector();

	String[] popupStrings=null;


	/**
	 * Neither list nor p_popupStrings is stored, so listOfNodes stays empty and popupStrings stays
	 * null.
	 */
	public MultiSelectActionNode(Vector list, String[] p_popupStrings)
	{
		super(CVResourceBundle.getStringBank("TreenodeS","MultiSelectNode"),false);

    }
	
	/**
	 * Returns an empty array, not the popupStrings field.
	 */
	public String[] getPopupStrings()
	{
		return new String[0];
	}


	public void menuAction(String actionCommand)
	{

	}

	/**
	 * Media has reached its intended desination
	 */
	public void reachedDestinationAction()
	{

	}

	/**
	 * Media has been picked up
	 */
	public void pickedupAction()
	{

	}

	/**
	 * Media has been returned to source
	 */
	public void returnToSourceAction()
	{

	}

	/**
	 * Remove this action
	 */
	public void reshuffleAction()
	{

	}

	public void abortAction()
	{

	}

	public void deleteHistoryAction()
	{

	}

	public void rollbackHistoryAction()
	{

	}


	public void setContainerAction()
	{

	}

	public void historyDetailAction(){
		
	}

	/**
	 * Returns null, so callers must check the result before iterating.
	 */
	public Vector getSelectedActionList()
	{
		return null;
	}

	/**
	 * Returns null for every operation value.
	 */
	public MediaActionData.MediaMovementActionsData getMediaMovementActionsData( int operation )
	{
		return null;
	}

	public void pinMedia()
	{
	}

	public void unPinMedia()
	{	
	}

	public void moveMedia()
	{
	}
	
	/*
	 * Moves the Media belonging to a particular library to a destination library.  
	 */
	
	
	public void moveMediaToLibrary(){
		
	}
	
	public void deleteMedia()
	{
	}

	public void deleteContentsOfMedia()
	{
	}

	public void preventOrAllowOrReCopyJobsOnMedia( int operationType )
	{
	}

	public void cancelExport(){
	}

	public void eraseMedia()
	{	
	}
	public void reuseMediaInForeignCS()
	{
	}

	public void reassignContainer()
	{
	}

	public void update(Observable messageQueue, Object message)
	{
	}


	public void setScratch( boolean flag )
	{
	}

	/**
	 * Returns null rather than the listOfNodes field, and setListOfNodes leaves that field
	 * unchanged.
	 */
	public Vector getListOfNodes()
	{
		return null;
	}

	public void setListOfNodes(Vector listOfNodes)
	{
	}

	/**
	 * @return true if all the medias available in the vault tracker is
	 * already cataloged, otherwise false.
	 */
	public boolean isAlreadyCataloged()
	{

		return false;
	}
}
