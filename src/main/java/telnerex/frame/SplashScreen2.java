/*
 * Borderless dialog that shows the splash.gif image centered on screen and closes itself after a
 * delay. setVisibleFor shows it, waits 2000 ms on a background thread, then hides and disposes it
 * on the Swing thread before notifying the listener. In end-user mode it is never shown and there
 * is no wait, but the listener is still notified.
 */
package telnerex.frame;

import telnerex.cte.component.JSLabel;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

public class SplashScreen2 extends JDialog
{
	public SplashScreen2()
	{	
		// Loads the splash image first, so getIcon below can find it.
		RuntimeContext.instance().loadSplashScreenImage();
		
		setUndecorated(true);
		getContentPane().setLayout(new BorderLayout());
			
		JSLabel label = new JSLabel(RuntimeContext.instance().getIcon("splash.gif"));
		getContentPane().add(label, BorderLayout.CENTER);
		
		// pack sizes the dialog to the image before it is centered; centering relative to null
		// places it mid-screen.
		pack();
		setLocationRelativeTo(null);
	}
	
	public void setVisibleFor(long time, final SplashListener listener)
	{
		// The pause is a fixed 2000 ms; the time argument is not read.
		if (!RuntimeContext.instance().isEndUserEnabled()) {
			setVisible(true);
		}
		
		// delay for effect, then close the splash window and notify the listener
		Thread t = new Thread() {
			public void run() {
				
				if (!RuntimeContext.instance().isEndUserEnabled()) {
					try {
						Thread.sleep(2000);
					}
					catch (InterruptedException ex) {
						ex.printStackTrace();
					}
				}

				// Hiding, disposing and the listener callback run on the Swing thread, not on this
				// background thread.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						setVisible(false);
						dispose();
						
						if (listener != null)
							listener.splashExpired();
					}
				});
			}
		};
		t.start();		
	}
	
	public static interface SplashListener
	{
		public void splashExpired();
	}
}
