/*
 * Status bar with a message area, labels for a server name, server version and user name, and a
 * progress bar. Methods that touch the message label or the progress bar queue their work with
 * SwingUtilities.invokeLater, so background threads can call them. The three label setters update
 * their labels directly on the caller's thread.
 */
package telnerex.cte.component;

import com.jidesoft.status.LabelStatusBarItem;
import com.jidesoft.status.ProgressStatusBarItem;

import telnerex.cte.util.Application;

import javax.swing.SwingUtilities;

public class StatusBar extends com.jidesoft.status.StatusBar
{
  LabelStatusBarItem csName = new LabelStatusBarItem("CS-Name");
  LabelStatusBarItem csVersion = new LabelStatusBarItem("CS-Version");
  LabelStatusBarItem uName = new LabelStatusBarItem("userName");
  LabelStatusBarItem messageLabel = new LabelStatusBarItem("message");
  ProgressStatusBarItem progressBar = new ProgressStatusBarItem();

  /**
   * Shows the busy icon on the message label; resetHourGlass swaps in the transparent icon rather
   * than removing the icon.
   */
  public void setHourGlass() {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
    	  messageLabel.setIcon(Application.instance().getIconSource().getIcon("hourGlass16"));
      }

    });
  }

  public void resetHourGlass() {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
    	  messageLabel.setIcon(Application.instance().getIconSource().getIcon("transparent16"));
      }
    });
  }

  /**
   * The order of the add calls sets the left-to-right order of the items.
   */
  public StatusBar() {
    add(messageLabel, "vary");
    add(csName, "flexible");
    add(csVersion, "flexible");
    add(uName, "flexible");
    progressBar.setPreferredWidth(200);
    add(progressBar, "flexible");
  }

  public void setCommServerName(String name)
  {
    // A null value is ignored here and in the two setters below, keeping the previous text and
    // tooltip.
    if (name != null)
    {
      csName.setText(name);
      csName.setToolTipText("CommServ: " + name);
    }
  }

  public void setCommServerVersion(String version)
  {
    if (version != null)
    {
      csVersion.setText(version);
      csVersion.setToolTipText("CommServ Version: " + version);
    }
  }

  public void setUserName(String name)
  {
    if (name != null)
    {
      uName.setText(name);
      uName.setToolTipText("Current User: " + name);
    }
  }

  public void setStatusMessage(final String statusText)
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        messageLabel.setText(statusText);
      }
    });
  }

  public void resetStatusMessage()
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        messageLabel.setText("");
      }
    });
  }

  public void setProgress(final int value)
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        // A value of 0 hides the bar only when it currently shows progress, and any positive value
        // shows it. Negative values leave visibility alone. Example: at 40, setProgress(0) hides
        // the bar and sets it to 0, and a second setProgress(0) changes nothing.
        if ((value == 0) && (progressBar.getProgressBar().getValue() != 0))
        {
          progressBar.getProgressBar().setVisible(false);
        }
        if (value > 0)
        {
          progressBar.getProgressBar().setVisible(true);
        }

        progressBar.setProgress(value);
        progressBar.repaint();
      }
    });
  }

}
