package telnerex.cte.component;

/**
 * The framework's name for the console's focus manager contract. The keyboard focus manager
 * installed at start (telnerex.components.CXFocusManager) routes accept, cancel, tab and page
 * keys to the window that implements its FocusManagerListener; the framework dialogs take part by
 * implementing this one, which is the same interface.
 */
public final class CXFocusManager {

	private CXFocusManager() {
	}

	public interface FocusManagerListener extends telnerex.components.CXFocusManager.FocusManagerListener {
	}
}
