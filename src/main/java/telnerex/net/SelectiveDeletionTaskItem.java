/*
 * Represents a scheduled erase task for backed-up migrated data. The client id, app type id and
 * paths to delete live in one MsgSelectiveDeletion message, and the getters and setters here read
 * and write that message directly rather than keeping copies. The client and app type names are
 * held only on this object, for the details panel. Sending goes through submit, which reports
 * failure as false, or through selectiveDeletesubmit, which rethrows it; both first copy the
 * task's alert id into the message.
 */
package telnerex.net;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.i18n.CVResourceBundle;
import telnerex.oldschedule.TaskItem;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.IOException;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

public final class SelectiveDeletionTaskItem extends TaskItem
{
    /**
     * Created in the no-argument constructor and never replaced, so every delegating accessor
     * depends on that constructor having run.
     */
    private MsgSelectiveDeletion msgSelectiveDeletion;

    //Display Purpose:
    private String clientName;

    private String appTypeName;

    public SelectiveDeletionTaskItem()
    {
        super(7302);
        setName(CVResourceBundle.getStringBank("S", "ERASE_BACKUP_MIGRATED_DATA_1"));
        msgSelectiveDeletion = new MsgSelectiveDeletion(getContext());
    }

    public SelectiveDeletionTaskItem(int clientId, int appTypeId, String[] pathsToDelete)
    {
        // Must run first, because the setters below write into msgSelectiveDeletion, which only
        // the no-argument constructor creates; without it they would hit a null field.
        this();

        setClientId(clientId);
        setAppTypeId(appTypeId);
        setPathsToDelete(pathsToDelete);
    }

    public void setClientId(int clientId)
    {
        msgSelectiveDeletion.setClientId(clientId);
    }

    public int getClientId()
    {
        return msgSelectiveDeletion.getClientId();
    }

    public int getTaskType()
    {
        // Kept equal to the value passed to the parent constructor.
        return 7302;
    }

    public int getNumberOfElements()
    {
        return msgSelectiveDeletion.getNumberOfElements();
    }

    public void writeToStream(UTFOuputStream dataBuffer) throws IOException
    {
        msgSelectiveDeletion.writeToStream(dataBuffer);
    }
    
    public boolean submit()
    {
        try
        {
            // The alert id is copied at send time, so an alert set on the task after construction
            // still reaches the message.
            msgSelectiveDeletion.setAlertId(getAlertId());
            msgSelectiveDeletion.send();
			return true;
        }
        catch (MsgSelectiveDeletion.SelectiveDeletionFailedException e)
        {
            // The failure is only printed here, and callers learn of it solely through the false
            // return.
            e.printStackTrace();
			return false;
        }
    }
    // submits the deletion and passes any failure on to the caller
    public void selectiveDeletesubmit() throws MsgSelectiveDeletion.SelectiveDeletionFailedException
	{
		try
		{
			msgSelectiveDeletion.setAlertId(getAlertId());
			msgSelectiveDeletion.send();
		}
		catch (MsgSelectiveDeletion.SelectiveDeletionFailedException e)
		{			
			throw e;
		}
	}
    public String toString()
    {
        // For a task named N, the result is the looked-up prefix, one space, then N.
        return CVResourceBundle.getStringBank("NetS", "Admin7") + " " + getName();        

    }

    public int getAppTypeId()
    {
        return msgSelectiveDeletion.getAppTypeId();
    }

    public String[] getPathsToDelete()
    {
        return msgSelectiveDeletion.getPathsToDelete();
    }

    public void setAppTypeId(int appTypeId)
    {
        msgSelectiveDeletion.setAppTypeId(appTypeId);
    }

    public void setPathsToDelete(String[] pathsToDelete)
    {
        msgSelectiveDeletion.setPathsToDelete(pathsToDelete);
    }

    public String getClientName()
    {
        return clientName;
    }

    public void setClientName(String clientName)
    {
        this.clientName = clientName;
    }

    public String getAppTypeName()
    {
        return appTypeName;
    }

    public void setAppTypeName(String appTypeName)
    {
        this.appTypeName = appTypeName;
    }

    public JPanel getDisplayComponent()
    {
        JPanel detailsPanel = new JPanel();
        detailsPanel.setLayout(new GridBagLayout());

        GridBagConstraints labelConstraints = new GridBagConstraints();
        labelConstraints.gridx = 0;
        labelConstraints.anchor = GridBagConstraints.NORTHWEST;
        // Labels get 15 px on the outer left and 5 px toward the values. Values mirror this with 5
        // px on the left and 15 px on the right, which leaves 10 px between the columns.
        labelConstraints.insets.left = 15;
        labelConstraints.insets.right = 5;
        labelConstraints.insets.top = 5;

        GridBagConstraints valueConstraints = new GridBagConstraints();
        valueConstraints.gridx = 1;
        valueConstraints.anchor = GridBagConstraints.NORTHWEST;
        valueConstraints.fill = GridBagConstraints.HORIZONTAL;
        // Only the value column takes weight, so extra panel width goes to the values and the
        // labels stay at their preferred size.
        valueConstraints.weightx = 1.0;
        valueConstraints.insets.left = 5;
        valueConstraints.insets.right = 15;
        valueConstraints.insets.top = 5;

        // fill the constraints

        JSLabel lblName = new JSLabel(CVResourceBundle.getStringBank("NetS", "Task_Name7"));
        JSLabel lblClient = new JSLabel(CVResourceBundle.getStringBank("S", "CLIENT2"));
        JSLabel lblAppType = new JSLabel(CVResourceBundle.getStringBank("NetS", "Data_Agent7"));
        JSLabel lblPaths = new JSLabel(CVResourceBundle.getStringBank("NetS", "Paths7"));

        JSLabel valName = new JSLabel(getName());
        JSLabel valClient = new JSLabel(getClientName());
        JSLabel valAppType = new JSLabel(getAppTypeName());
        SList valPaths = new SList(getPathsToDelete());
        // Five rows are requested for the path list; longer lists scroll inside the JScrollPane
        // added below.
        valPaths.setVisibleRowCount(5);

        // add components to panel
        detailsPanel.add(lblName, labelConstraints);
        // GridBagLayout copies the constraints on each add, so the same two constraint objects can
        // serve every label and value.
        detailsPanel.add(valName, valueConstraints);

        detailsPanel.add(lblClient, labelConstraints);
        detailsPanel.add(valClient, valueConstraints);

        detailsPanel.add(lblAppType, labelConstraints);
        detailsPanel.add(valAppType, valueConstraints);

        detailsPanel.add(lblPaths, labelConstraints);
        detailsPanel.add(new JScrollPane(valPaths), valueConstraints);

        return detailsPanel;
    }


    public String getHelpIdForJobSummaryTab() {
    	return "english-en-us-main-nt-NO_TOCHEADINGS.txt-SummaryforEraseData";
    }
}
