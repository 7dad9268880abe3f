/*
 * A JXTaskPane whose setExpanded does nothing and whose title is painted by its own UI. The
 * constructor records the class of the UI the look and feel installed, then replaces it with
 * TaskPanelUI. That UI's border uses an XP-style gradient when the recorded class is
 * WindowsTaskPaneUI, a glossy one for GlossyTaskPaneUI, and the default border otherwise. The
 * title and corner heights copied in installDefaults size both painters.
 */
package telnerex.cte.component;

import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.border.Border;

import org.jdesktop.swingx.JXTaskPane;
import org.jdesktop.swingx.plaf.basic.BasicTaskPaneUI;
import org.jdesktop.swingx.plaf.misc.GlossyTaskPaneUI;
import org.jdesktop.swingx.plaf.windows.WindowsTaskPaneUI;

public class RigidTaskPanel extends JXTaskPane {

    /**
     * Assigned before setUI, so it is already set whenever createPaneBorder compares it.
     */
    Class uiClass = null;

    public RigidTaskPanel() {
    	// Reads the UI installed during JXTaskPane construction, before TaskPanelUI replaces it.
    	uiClass = getUI().getClass();
        setUI(new TaskPanelUI());
    }

    /*
     * The expansion state is fixed; setExpanded does nothing.
     */
    public void setExpanded(boolean expanded) {
    }

    class TaskPanelUI extends BasicTaskPaneUI {
        int TITLE_HEIGHT, ROUND_HEIGHT; // swingx 0.9.2 keeps these per UI, set by installDefaults
        protected void installDefaults() {
            super.installDefaults();
            // Copies the heights after super.installDefaults has set them, for the painters to
            // use. It also makes the pane non-opaque.
            TITLE_HEIGHT = titleHeight; ROUND_HEIGHT = roundHeight;
            group.setOpaque(false);
        }

        protected Border createPaneBorder() {

            // Compares exact classes, so a subclass of either UI gets the default border.
            if (uiClass.equals(WindowsTaskPaneUI.class))
                return new XPPaneBorder();
            else if (uiClass.equals(GlossyTaskPaneUI.class))
                return new GlossyPaneBorder();
            return super.createPaneBorder();
        }

        class XPPaneBorder extends PaneBorder {

            protected void paintTitleBackground(JXTaskPane group, Graphics g) {
                Paint oldPaint = ((Graphics2D) g).getPaint();
                // The gradient runs from (0, width/2) to (width, TITLE_HEIGHT). For right-to-left
                // panes the start and end colors are swapped.
                Paint titleGradient = new GradientPaint(
                        0,
                        group.getWidth() / 2,
                        (group.getComponentOrientation().isLeftToRight() ? titleBackgroundGradientStart : titleBackgroundGradientEnd),
                        group.getWidth(), TITLE_HEIGHT,
                        (group.getComponentOrientation().isLeftToRight() ? titleBackgroundGradientEnd : titleBackgroundGradientStart));

                ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_COLOR_RENDERING,
                        RenderingHints.VALUE_COLOR_RENDER_QUALITY);
                ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                        RenderingHints.VALUE_INTERPOLATION_BILINEAR);
                ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_RENDERING,
                        RenderingHints.VALUE_RENDER_QUALITY);

                ((Graphics2D) g).setPaint(titleGradient);
                // A rounded rectangle twice ROUND_HEIGHT tall rounds the top corners, and the
                // rectangle from ROUND_HEIGHT down to TITLE_HEIGHT squares off the bottom. With
                // ROUND_HEIGHT 5 and TITLE_HEIGHT 25, they cover y 0–10 and y 5–25.
                g.fillRoundRect(0, 0, group.getWidth(), ROUND_HEIGHT * 2, ROUND_HEIGHT, ROUND_HEIGHT);
                g.fillRect(0, ROUND_HEIGHT, group.getWidth(), TITLE_HEIGHT - ROUND_HEIGHT);
                ((Graphics2D) g).setPaint(oldPaint);
            }
        }

        class GlossyPaneBorder extends PaneBorder {
            protected void paintTitleBackground(JXTaskPane group, Graphics g) {
                /* 
                 * Turn off the gradient if the pane is "special"
                 */
                if (group.isSpecial()) {

                    // Special panes get a flat color in the same rounded-top shape. Other panes
                    // get a vertical gradient across the title height.
                    g.setColor(specialTitleBackground);
                    g.fillRoundRect(0, 0, group.getWidth(), ROUND_HEIGHT * 2, ROUND_HEIGHT, ROUND_HEIGHT);
                    g.fillRect(0, ROUND_HEIGHT, group.getWidth(), TITLE_HEIGHT - ROUND_HEIGHT);
                } else {
                    Paint oldPaint = ((Graphics2D) g).getPaint();

                    Paint titleGradient = new GradientPaint(0, 0,
                            titleBackgroundGradientStart, 0,
                            TITLE_HEIGHT, titleBackgroundGradientEnd);

                    ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_COLOR_RENDERING,
                            RenderingHints.VALUE_COLOR_RENDER_QUALITY);
                    ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                            RenderingHints.VALUE_INTERPOLATION_BILINEAR);
                    ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_RENDERING,
                            RenderingHints.VALUE_RENDER_QUALITY);

                    ((Graphics2D) g).setPaint(titleGradient);
                    g.fillRoundRect(0, 0, group.getWidth(), ROUND_HEIGHT * 2, ROUND_HEIGHT, ROUND_HEIGHT);
                    g.fillRect(0, ROUND_HEIGHT, group.getWidth(), TITLE_HEIGHT - ROUND_HEIGHT);
                    ((Graphics2D) g).setPaint(oldPaint);
                }
                // Clips to the title area so that only the top and sides of the outline show. The
                // outline reaches ROUND_HEIGHT below the clip, and the line at TITLE_HEIGHT - 1
                // closes the bottom. The previous clip is restored afterwards.
                Rectangle r = g.getClipBounds();
                g.setClip(0, 0, group.getWidth(), TITLE_HEIGHT);
                g.setColor(borderColor);
                g.drawRoundRect(0, 0, group.getWidth() - 1, TITLE_HEIGHT + ROUND_HEIGHT, ROUND_HEIGHT, ROUND_HEIGHT);
                g.drawLine(0, TITLE_HEIGHT - 1, group.getWidth(), TITLE_HEIGHT - 1);
                g.setClip(r);
            }
        }
    }
}
