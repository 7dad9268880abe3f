/*
 * Stands in the workspace for a feature that is loaded on demand through a FeatureLoader.
 * unloadFeature stores the feature's context in the FrameInfo, swaps the content for a loading
 * label and clears the loaded flag, so the next activation asks the loader to load the feature
 * again. setFeature sets the flag back.
 */
package telnerex.cte.component.dock;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.FeatureDocument;
import telnerex.cte.util.Application;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * This is a dummy feature to load the Document
 * 
 */
public class DummyFeatureDocument extends FeatureDocument implements
		LoaderContext {
	private FrameInfo frameInfo;
	private FeatureLoader loader;
	/**
	 * Starts true, so activation does not call the loader until unloadFeature or setLoaded(false)
	 * clears it.
	 */
	private boolean loaded = true;
	Feature feature = null;

	/**
	 * This is used to load the Dummy Feature Document
	 * 
	 * @param frameInfo
	 *            Instance of Frame info to be loaded
	 */
	public DummyFeatureDocument(FrameInfo frameInfo, FeatureLoader loader) {
		super(frameInfo.getKey());
		this.frameInfo = frameInfo;
		this.loader = loader;
		// Icon and title are applied only when the frame's context supplies them.
		if (frameInfo.getContext().getIconName() != null) {
			setIcon(Application.instance().getIconSource()
					.getIcon(frameInfo.getContext().getIconName()));
		}
		if (frameInfo.getContext().getTitle() != null) {
			setTitle(frameInfo.getContext().getTitle());
		}
	}

	public void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}

	@Override
	public void documentComponentActivated() {
		super.documentComponentActivated();
		if (!loaded) {
			loadFeature();
		}
		// Each activation of a summary document records its key as the last active summary window.
		if (this.frameInfo.getContext().getType() == Feature.FeatureType.COMMCELL_SUMMARY) {
			CVFrame.getInstance().getWorkspace().setLastActiveSummaryWindow(
					frameInfo.getKey());
		}
	}

	/**
	 * This is used to load the feature
	 */
	public void loadFeature() {
		try {
			loader.loadFeature(this);
			loaded = true;
		} catch (Exception e) { // have to close the frame
			CVFrame.instance().getWorkspace().closeSingleDocument(
					frameInfo.getKey());
			e.printStackTrace();
		}
	}

	public FrameInfo getFrameInfo() {
		return frameInfo;
	}

	@Override
	public void setFeature(Feature feature) {
		super.setFeature(feature);
		loaded = true;
	}

	public boolean isFeatureLoaded() {
		return loaded;
	}

	/**
	 * When already loaded the argument is ignored and null is returned, so only the first feature
	 * offered after an unload is installed.
	 */
	public Feature loadFeature(Feature feature) {
		if (!isFeatureLoaded()) {
			setFeature(feature);
			return feature;
		} else
			return null;

	}

	public void unloadFeature() {
		// The context is read before featureClosed is called, and stored in the FrameInfo.
		FeatureContext context = getFeature().getFeatureContext();
		frameInfo.setContext(context);
		setComponent(new JLabel(CteStringBank.LOADING_DOTS.getI18n(),
				SwingConstants.CENTER));
		getFeature().featureClosed();
		loaded = false;
	}

	public void setLoading(String loadingText) {
		// Only updates the text while the placeholder label is the component; otherwise nothing
		// happens.
		if (getComponent() instanceof JLabel) {
			((JLabel) getComponent()).setText(loadingText);
		}
	}

}
