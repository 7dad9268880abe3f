/*
 * Shows one status line in a panel fixed at 500x20 pixels: a lowered-bevel label that setStatus
 * fills and resetSatus clears to an empty string.
 */
package telnerex.components;

import telnerex.cte.component.JSLabel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

public final class CXStatusBar extends JPanel
{
  private JSLabel statusLabel = new JSLabel();

  public CXStatusBar() {
    setLayout(new GridBagLayout());
    statusLabel.setBorder(new BevelBorder(BevelBorder.LOWERED));
    // Grid width and height of 0 (REMAINDER), full weights and BOTH make the label fill the whole
    // panel.
    add(statusLabel,  new GridBagConstraints(0, 0, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 0, 0, 2), 0, 0));
    Dimension prefSize = new Dimension(500,20);
    setMinimumSize(prefSize);
    setPreferredSize(prefSize);
  }

  public void setStatus(String status)
  {
      statusLabel.setText(status);
  }

  public void resetSatus()
  {
      setStatus("");
  }

}
