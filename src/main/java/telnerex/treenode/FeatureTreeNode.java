package telnerex.treenode;

import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IFeatureFactory;

/**
 * A node of the navigation tree that opens its own feature (view) instead of the generic one.
 */
public interface FeatureTreeNode extends IFeatureFactory {

    /**
     * The feature already opened for the node, or null.
     */
    Feature getFeature();

    Feature createFeature();
}
