/*
 * Stand-in for the JIDE status bar's ProgressStatusBarItem (commercial, not served): a status bar
 * section holding a progress bar.
 */
package com.jidesoft.status;

import java.awt.BorderLayout;
import javax.swing.JProgressBar;

public class ProgressStatusBarItem extends StatusBarItem {
    private final JProgressBar progressBar = new JProgressBar(0, 100);

    public ProgressStatusBarItem() {
        super("progress");
        progressBar.setStringPainted(true);
        add(progressBar, BorderLayout.CENTER);
    }

    public JProgressBar getProgressBar() {
        return progressBar;
    }

    /** Percent done, 0 to 100. */
    public void setProgress(int value) {
        progressBar.setValue(value);
    }
}
