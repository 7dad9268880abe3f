package telnerex.cte.component.dock;

import java.util.EventListener;

/**
 * Told of the lifecycle steps of a feature (opened, activated, refreshed, closed).
 */
public interface FeatureListener extends EventListener {

	public void applyFeatureChange(FeatureEvent event);
}
