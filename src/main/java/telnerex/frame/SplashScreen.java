package telnerex.frame;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * The window shown while the console connects: the splash image with a status line below it.
 */
public class SplashScreen extends JWindow {

    private static final long serialVersionUID = 1L;

    private final JLabel imageLabel = new JLabel();
    private final JLabel statusLabel = new JLabel(" ", SwingConstants.CENTER);
    private ImageIcon image;

    public SplashScreen() {
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(imageLabel, BorderLayout.CENTER);
        statusLabel.setOpaque(true);
        statusLabel.setBackground(Color.WHITE);
        statusLabel.setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 4));
        getContentPane().add(statusLabel, BorderLayout.SOUTH);
    }

    public void setImage(ImageIcon image) {
        this.image = image;
        imageLabel.setIcon(image);
    }

    public ImageIcon getImage() {
        return image;
    }

    /** @return the width of the window: that of the image. */
    public int getImageWidth() {
        return image == null ? 0 : image.getIconWidth();
    }

    /** @return the height of the window: the image and the status line. */
    public int getImageHeight() {
        return image == null ? 0 : image.getIconHeight() + statusLabel.getPreferredSize().height;
    }

    public void setStatusMessage(final String message) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                statusLabel.setText(message);
            }
        });
    }
}
