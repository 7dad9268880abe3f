package telnerex.cte.component;

import javax.swing.Icon;
import javax.swing.SwingConstants;

/**
 * An icon with a mark (e.g. a tick) drawn over its bottom right corner.
 */
public class CompositeIcon extends CompoundIcon {

	public CompositeIcon(Icon base, Icon mark) {
		super(base, mark, SwingConstants.SOUTH_EAST);
	}
}
