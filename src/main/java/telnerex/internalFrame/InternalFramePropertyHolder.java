package telnerex.internalFrame;

import java.awt.Rectangle;

/**
 * What a window of the console keeps to be reopened as it was: its bounds and whether it was
 * maximized.
 */
public class InternalFramePropertyHolder {

    private Rectangle bounds;
    private boolean maximized;

    public Rectangle getBounds() {
        return bounds;
    }

    public void setBounds(Rectangle bounds) {
        this.bounds = bounds;
    }

    public boolean isMaximized() {
        return maximized;
    }

    public void setMaximized(boolean maximized) {
        this.maximized = maximized;
    }
}
