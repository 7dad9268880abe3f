/*
 * Arrow button that repeats its action while held down. A press fires one action at once and,
 * unless the timer is disabled, starts a Swing timer. The timer waits 600 ms, then calls tick
 * every 100 ms, and each tick fires another action while the pressed flag is set. Release, click,
 * exit and focus loss all go through stopTimer, which clears the flag and drops the timer. An
 * empty fireActionPerformed override mutes the usual fire-on-release path, so actions come only
 * from the explicit super calls.
 */
package telnerex.cte.component;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Timer;
import javax.swing.plaf.basic.BasicArrowButton;

public class StickyButton extends BasicArrowButton implements MouseListener, ActionListener
{
     private Timer timer = null;
     private boolean buttonPressed = false;

     private boolean timerDisable;
     public StickyButton(int direction) {
          super(direction);

          // Removing first keeps this listener from being registered twice.
          super.removeMouseListener(this);
          super.addMouseListener(this);
          enableEvents(1005L);


          addFocusListener(new FocusListener(){
                   public void focusGained(FocusEvent evt) {}
                   public void focusLost(FocusEvent evt) {
                        if (buttonPressed) {
                             stopTimer();
                        }
                   }
          });

     }

     @Override
	public void mouseClicked(MouseEvent arg0) {
		  stopTimer();

	}

     @Override
	public Dimension getPreferredSize() {
		  Dimension d = super.getPreferredSize();
		  // Width becomes two-thirds of the base height and height takes the base width; a 16 by
		  // 16 base gives 10 by 16.
		  return new Dimension(d.height * 2/ 3, d.width);
	}

	public void mousePressed(MouseEvent evt) {
          if (!super.isEnabled()) {
               return;
          }
          super.fireActionPerformed(new ActionEvent(this, -1, getActionCommand()));
          // Any timer left from an earlier press is stopped first, and the flag is set only
          // afterwards because stopTimer clears it.
          stopTimer();
          buttonPressed = true;
          if(!timerDisable)
          {
		          timer = new Timer(600, this);
		          timer.setInitialDelay(600);
		          timer.setDelay(100);
		          timer.start();
          }
     }

     public void mouseReleased(MouseEvent evt) {
          stopTimer();
     }

     public void mouseEntered(MouseEvent evt) {
     }

     public void mouseExited(MouseEvent evt)
     {
          stopTimer();
          // stopTimer has just cleared the flag, so this drops the pressed look when the pointer
          // leaves.
          getModel().setPressed(buttonPressed);
     }

     // we do this just to prevent actionPerformed from being fired
     // by the BasicButtonListener (they normally use mouseReleased)
     @Override
	protected void fireActionPerformed(ActionEvent evt) { }

     protected synchronized void stopTimer()
     {
          buttonPressed = false;
          if (timer != null)
          {
               timer.stop();
          }
          timer = null;
     }

     protected synchronized void tick() {
          if (buttonPressed) {
               super.fireActionPerformed(new ActionEvent(this, -1, getActionCommand()));
          }
          else
          {
               stopTimer();
          }
     }

     public void actionPerformed(ActionEvent evt) {
          // Only the current timer counts, so an event from a timer already replaced by a newer
          // press is ignored.
          if (evt.getSource() == timer) {
               tick();
          }
     }

     @Override
	public void doClick()
     {
     	super.doClick();
          // The base doClick's own action is swallowed by the empty override, so the action is
          // fired here.
          super.fireActionPerformed(new ActionEvent(this, -1, getActionCommand()));
     }

     /**
      * After this call a press fires exactly one action and no repeats.
      */
     public void disbleTimer()
     {
     	timerDisable = true;
     }
}
