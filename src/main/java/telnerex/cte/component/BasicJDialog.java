/*
 * Base dialog that replaces its root pane with a BasicJRootPane and logs its class name on launch
 * when logging is on. Every constructor except the no-argument one also installs a GlassPane.
 * Titles can come from an enum localized through EnumUtil, and the last enum is remembered. Busy
 * state is shown either by toggling glass pane visibility or by setting the dialog cursor
 * directly. The help action is passed to actionPerformed with the HELP command, which subclasses
 * override to react.
 */
package telnerex.cte.component;

import telnerex.cte.CteStringBank;
import telnerex.cte.help.IHelpAction;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;

import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.FocusManager;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

public class BasicJDialog extends JDialog implements IHelpAction {
	public static final Cursor WAIT_CURSOR = new Cursor(Cursor.WAIT_CURSOR);

	public static final String OK = CteStringBank.OK.getI18n();
	public static final String CANCEL = CteStringBank.Cancel.getI18n();
	public static final String HELP = CteStringBank.Help.getI18n();
	public static final String SCHEDULE = CteStringBank.Schedule.getI18n();

	public static String ENUM_KEY = "enumValue";

	/**
	 * Last enum given to setTitle, kept even when a suffix replaced the displayed text.
	 */
	private Enum titleEnum = null;


	public BasicJDialog() {
		// Owner is the Frame holding the current focus owner; when there is none, the dialog gets
		// a null Frame owner.
		super( (Frame)SwingUtilities.getAncestorOfClass(Frame.class, FocusManager.getCurrentManager().getFocusOwner()) );

		this.setRootPane(new BasicJRootPane());

		this.init();
	}
	
	public BasicJDialog(Dialog owner) {
		super(owner);
		
		this.setRootPane(new BasicJRootPane());
		this.setGlassPane(new GlassPane());

		this.init();
	}
	
	public BasicJDialog(Dialog owner, boolean modal) {
		super(owner, modal);
		
		this.setRootPane(new BasicJRootPane());
		this.setGlassPane(new GlassPane());

		this.init();
	}

	public BasicJDialog(Dialog owner, Enum siDialogEnum) {
		this(owner, siDialogEnum, false);
	}

	public BasicJDialog(Dialog owner, Enum siDialogEnum, boolean modal) {
		// The localized title reaches super first; setTitle(Enum) then records the enum and sets
		// the same text again.
		super(owner, EnumUtil.getI18n(siDialogEnum), modal);

		this.setRootPane(new BasicJRootPane());
		this.setGlassPane(new GlassPane());
		
		this.setTitle(siDialogEnum);

		this.init();
	}

	public BasicJDialog(Dialog owner, String title) {
		this(owner, title, false);
	}
	
	public BasicJDialog(Dialog owner, String title, boolean modal) {
		super(owner, title, modal);
		
		this.setRootPane(new BasicJRootPane());
		this.setGlassPane(new GlassPane());

		this.init();
	}
	
	public BasicJDialog(Frame owner) {
		super(owner);
		
		this.setRootPane(new BasicJRootPane());
		this.setGlassPane(new GlassPane());

		this.init();
	}	

	public BasicJDialog(Frame owner, Enum siDialogEnum) {
		this(owner, siDialogEnum, false);
	}

	public BasicJDialog(Frame owner, Enum siDialogEnum, boolean modal) {
		super(owner, EnumUtil.getI18n(siDialogEnum), modal);

		this.setRootPane(new BasicJRootPane());
		this.setGlassPane(new GlassPane());
		
		this.setTitle(siDialogEnum);

		this.init();
	}
	
	public BasicJDialog(Frame owner, boolean modal) {
		super(owner, modal);
		
		this.setRootPane(new BasicJRootPane());
		this.setGlassPane(new GlassPane());
		
		this.init();
	}	
	
	public BasicJDialog(Frame owner, String title) {
		this(owner, title, false);
	}
	
	public BasicJDialog(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
		
		this.setRootPane(new BasicJRootPane());
		this.setGlassPane(new GlassPane());

		this.init();
	}

	private void init() {
		if ( Logger.instance().isLogging() ) {
			Logger.write(Logger.INFO, this, "init", "Launching dialog" + this.getClass().getName());
		}
	}


	/**
	 * Shows the glass pane over the content; resetCursor hides it again.
	 */
	public void setBusyCursor() {
		this.getGlassPane().setVisible(true);
	}
	
	public void resetCursor() {
		this.getGlassPane().setVisible(false);
	}
	
	
	/**
	 * The root pane is cleared before the normal disposal runs.
	 */
	public void dispose() {
		this.setRootPane(null);
		
		super.dispose();
	}	
	
	public void setFullBusyCursor() {
		this.setCursor(WAIT_CURSOR);
	}
	
	public void resetFullBusyCursor() {
		this.setCursor(Cursor.getDefaultCursor());
	}

	public void setPartialWaitCursor() {
		this.setCursor(CVFrame.waitPointCursor);
	}
	
	public void resetPartialWaitCursor() {
		this.setCursor(Cursor.getDefaultCursor());
	}

	@Override
	public void helpActionPerformed() {
		// Event id 0 with the HELP string as its command; the base actionPerformed does nothing,
		// so subclasses handle it.
		this.actionPerformed(new ActionEvent(this, 0, HELP));		
	}	
	
	public void actionPerformed(ActionEvent e) {
		return;
	}
	
	public void setTitle(Enum siDialogEnum) {
		this.setTitle(siDialogEnum, null);
	}

	/**
	 * A non-null suffix replaces the whole displayed title rather than being appended, while the
	 * enum is still recorded.
	 */
	public void setTitle(Enum siDialogEnum, String suffix) {
		this.titleEnum = siDialogEnum;
		
		if ( null != suffix ) {
			this.setTitle( suffix );
		} else {
			this.setTitle( EnumUtil.getI18n(siDialogEnum) );
		}
	}

	public Enum getTitleEnum() {
		return this.titleEnum;
	}
}
