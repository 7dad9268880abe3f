package telnerex.cte.component.dock;

import com.jidesoft.action.DockableBarManager;
import com.jidesoft.docking.DockContext;
import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockingManager;

import telnerex.cte.component.CVFrame;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.SwingUtilities;

/**
 * This is a singleton implementation for the frame docking
 * 
 */
public class CVDockableFrameManager {

	private DockingManager dockMgr;
	private DockableBarManager dockBarMgr;
	private int independentFrameSuffix;
	private Set<String> alwaysAvailable = new HashSet<String>();

	private String activeFeatureId;

	private ArrayList<String> usedKeys = new ArrayList<String>();

	private static CVDockableFrameManager factory;

	/**
	 * Requires CVFrame.instance() to already hold its docking managers. Always-available frames
	 * are keyed by their FeatureType names.
	 */
	public CVDockableFrameManager() {
		dockMgr = CVFrame.instance().getDockingManager();
		dockBarMgr = CVFrame.instance().getDockableBarManager();
		alwaysAvailable.add(Feature.FeatureType.AGENT_VIEW.toString());
		alwaysAvailable.add(Feature.FeatureType.TASK.toString());
		alwaysAvailable.add(Feature.FeatureType.COMMCELL_BROWSER.toString());
	}

	/**
	 * This is used to get the singleton instance of the Frame manager
	 * 
	 * @return The instance of the Dockable Frame Manager
	 */
	public static CVDockableFrameManager getInstance() {
		if (factory == null)
			factory = new CVDockableFrameManager();

		return factory;
	}

	/**
	 * This is used to show the frame
	 * 
	 * @param frame
	 */
	public void showFrame(FeatureFrame frame) {
		showFrame(frame, true);
	}

	/**
	 * This is used to show the frame, reusing an unpinned frame with the same
	 * key prefix if there is one
	 * 
	 * @param frame
	 *            Component for feature
	 * @param hasDock
	 *            True if the frame has to be shown after it is added
	 */
	public void showFrame(FeatureFrame frame, boolean hasDock) {
		// An existing unpinned frame whose name starts with this key gets the new feature. The
		// passed frame is then never added. Matching is by prefix, so "Jobs" also matches
		// "JobsHistory3".
		String key = frame.getKey();
		String prefix = key;
		if (alwaysAvailable.contains(key)) {
			dockMgr.showFrame(prefix);
			return;
		}
		for (Object name : dockMgr.getAllFrameNames()) {
			String chk = name.toString();
			if (chk.startsWith(prefix)) {
				FeatureFrame fr = (FeatureFrame) dockMgr.getFrame(chk);
				if (!fr.isPinned()) {
					final FeatureFrame frame_ = fr;
					// The feature swap and refresh happen later, on the event dispatch thread.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							frame_.setFeature(frame.getFeature());
							CVDockableFrameManager.this.refreshFrame(frame_);
						}
					});

					return;
				}
			}
		}

		// The new key is the base plus a counter, e.g. "Jobs" becomes "Jobs0", then "Jobs1". One
		// counter serves all bases and is never reset.
		String newKey = createKey(key);
		frame.setKey(newKey);

		// place the new frame next to the active feature
		if (activeFeatureId != null) {
			// Copies dock side and index from the active feature's frame so the new frame opens
			// beside it. Skipped when that frame no longer exists.
			if (dockMgr.getFrame(activeFeatureId) != null) {
				dockMgr.getFrame(activeFeatureId).grabFocus();
				DockContext context = dockMgr.getContextOf(activeFeatureId);
				frame.setInitSide(context.getCurrentDockSide());
				frame.setInitIndex(context.getInitIndex());
			}
		}

		dockMgr.addFrame(frame);
		// With hasDock false the frame is registered but not shown.
		if (hasDock)
			showFrame(newKey);
	}

	private String createKey(String base) {
		// Keys already in usedKeys are skipped; each retry advances the counter.
		String key = base + independentFrameSuffix++;
		if (usedKeys.contains(key))
			return createKey(base);

		return key;
	}

	/**
	 * This is used to display the frame
	 * 
	 * @param key
	 *            String that identifies the frame
	 */
	public void showFrame(final String key) {
		// Always deferred, even when already on the event dispatch thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				dockMgr.showFrame(key, true);
			}
		});
	}

	/**
	 * This is used to display the frame
	 * 
	 * @param frame
	 *            The frame to display
	 */
	public void showFrame(DockableFrame frame) {
		DockingManager dockMgr = this.dockMgr;
		// Adds only unknown keys, so one key never maps to two frames.
		if (!dockMgr.getAllFrameNames().contains(frame.getKey()))
			dockMgr.addFrame(frame);
		showFrame(frame.getKey());
	}

	/**
	 * This is used to refresh the frame
	 * 
	 * @param frame
	 */
	public void refreshFrame(final DockableFrame frame) {
		// Runs at once on the event dispatch thread, otherwise it is queued there.
		if (!SwingUtilities.isEventDispatchThread()) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					refreshFrame1(frame);
				}
			});
		} else
			refreshFrame1(frame);
	}

	private void refreshFrame1(DockableFrame frame) {
		// updateUI comes before validate so the new look is laid out; notifyFrame then tells the
		// docking manager.
		frame.updateUI();
		frame.invalidate();
		frame.validate();

		dockMgr.notifyFrame(frame.getKey());
	}

	/**
	 * This is used to remove the frame from the display
	 * 
	 * @param key
	 *            String that identifies frame to be removed
	 */
	public void removeFrame(final String key) {
		if (!SwingUtilities.isEventDispatchThread()) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					removeFrame1(key);
				}
			});
		} else
			removeFrame1(key);
	}

	private void removeFrame1(final String key) {
		// Always-available frames are only hidden here, never removed. Releasing the key from
		// usedKeys lets createKey hand it out again.
		dockMgr.hideFrame(key);
		if (!alwaysAvailable.contains(key)) {
			usedKeys.remove(key);
			dockMgr.removeFrame(key);
		}
	}

	/**
	 * This is used to get the instance of the Docking Manager
	 * 
	 * @return Instance of the Docking Manager
	 */
	public DockingManager getDockMgr() {
		return dockMgr;
	}

	/**
	 * This is used to get the instance of the Dockable Bar Manager
	 * 
	 * @return Instance of the Dockable Bar Manager
	 */
	public DockableBarManager getDockBarMgr() {
		return dockBarMgr;
	}

	/**
	 * This is used to horizontally or vertically list the Frames
	 * 
	 * @param isHorizontal
	 *            True if it is horizontal, False if it is vertical
	 */
	public void tileFrames(boolean isHorizontal) {
		DockingManager dockingManager = getDockMgr();

		// Every frame is removed. Tiled frames come back with a new side and index;
		// always-available frames come back unchanged.
		Collection<String> dockableFrames = dockingManager.getAllFrameNames();
		if (dockableFrames.size() > 0) {
			ArrayList<DockableFrame> tiledFrames = new ArrayList<DockableFrame>();
			ArrayList<DockableFrame> alwaysAvailableFrames = new ArrayList<DockableFrame>();
			for (Iterator<String> iterator = dockableFrames.iterator(); iterator.hasNext();) {
				String frameKey = iterator.next().toString();
				if (alwaysAvailable.contains(frameKey))
					alwaysAvailableFrames.add(dockingManager.getFrame(frameKey));
				else
					tiledFrames.add(dockingManager.getFrame(frameKey));
				dockingManager.removeFrame(frameKey, true);
			}

			if (isHorizontal)
				tileFrames(tiledFrames, 2);
			else
				tileFrames(tiledFrames, 4);

			for (DockableFrame frame : alwaysAvailableFrames)
				dockingManager.addFrame(frame);

			dockingManager.loadLayoutData();
		}
	}

	private void tileFrames(Collection<DockableFrame> frames, int side) {
		DockingManager dockingManager = getDockMgr();
		int i = 0;
		for (DockableFrame frame : frames) {
			// FeatureFrames are disposed and rebuilt from their feature, so the frame re-added is
			// a new object. Other frames are reused.
			if (frame instanceof FeatureFrame) { // recreate appropriate frame,
				// for correct display.

				frame.dispose();
				frame = new FeatureFrame(((FeatureFrame) frame).getFeature());
			}
			// Indexes follow collection order: 0, 1, 2 and so on.
			frame.setInitIndex(i++);
			frame.setInitSide(side);
			dockingManager.addFrame(frame);
		}
	}

	/**
	 * This is used to set the current active feature in the docking frame
	 * 
	 * @param activeFeatureId
	 *            The ID of the feature identifies the active tab/feature
	 */
	public void setActiveFeature(String activeFeatureId) {
		this.activeFeatureId = activeFeatureId;
	}

	/**
	 * This is used to add a new key for the active feature
	 * 
	 * @param newKeyId
	 *            The ID of the new feature that added
	 */
	public void addUsedKey(String newKeyId) {
		usedKeys.add(newKeyId);
	}

	/**
	 * This is used to add the new DockableFrame
	 * 
	 * @param frame
	 *            The new DockableFrame that is added
	 */
	public void addFrame(DockableFrame frame) {

		if (!getDockMgr().getAllFrameNames().contains(frame.getKey())) {
			try {
				getDockMgr().addFrame(frame);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * This is used to activate the frame after the active one
	 * 
	 */
	public void activateNextFrame() {
		DockableFrame currentFrame = dockMgr.getActiveFrame();
		// find next frame to activate
		DockableFrame nextFrame = getNextActiveFrame(currentFrame);
		// activate frame
		if (nextFrame != null)
			dockMgr.activateFrame(nextFrame.getKey());
	}

	private DockableFrame getNextActiveFrame(DockableFrame lootAt) {
		DockableFrame currentFrame = lootAt;
		// Steps at most once per frame, wrapping to the first frame at the end and skipping
		// autohide or hidden frames. Returns null once the walk comes back to the current frame.
		DockableFrame frame = dockMgr.getNextFrame(currentFrame);
		// find next frame, in cyclic if needed
		int i = 0;
		int frameCount = dockMgr.getAllFrames().size();
		while (i++ < frameCount) {
			// if frame is current, then
			if (frame == currentFrame) {
				frame = null;
				break;
			}
			// in cyclic and select first frame if needed.
			if (frame == null)
				frame = dockMgr.getFirstFrame();
			// is frame appropriate?, no? then continue
			if (frame.isAutohide() || frame.isHidden()) {
				frame = dockMgr.getNextFrame(frame);
			} else
				break;
		}
		if (frame != null)
			return frame;
		return null;
	}

	/**
	 * This is used to get the current keys in use
	 * 
	 * @return Collection of keys being used
	 */
	public ArrayList<String> getUsedKeys() {
		// Returns the live list; changes made by callers affect createKey.
		return usedKeys;
	}

	/**
	 * This is used to close all the frames
	 */
	public void closeAll() {
		CVFrame.instance().getWorkspace().closeAll();
		// Keys are cleared before the frames are removed.
		getUsedKeys().clear();
		activeFeatureId = null;
		for (Object name : getDockMgr().getAllFrameNames()) {
			if (!alwaysAvailable.contains(name.toString()))
				removeFrame(name.toString());

		}
	}

	/**
	 * This is used to the frames that is preserved always
	 * 
	 * @return Collection of keys that is preserved
	 */
	public Set getAlwaysAvailable() {
		// Returns the live set, not a copy.
		return alwaysAvailable;
	}

}
