// Stand-in for KL Group JClass utilities (commercial, not served): writes a component or image as
// a PNG or JPEG file through ImageIO.
package com.klg.jclass.util.swing.encode;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

public class JCEncodeComponent {
    public static final int JPEG = 1;
    public static final int PNG = 2;

    /** Paints the component (at its size, or its preferred size when it has none) and encodes it. */
    public static void encode(int format, Component c, OutputStream out) throws EncoderException, IOException {
        if (c.getWidth() <= 0 || c.getHeight() <= 0) {
            Dimension d = c.getPreferredSize();
            c.setSize(d);
        }
        layout(c);
        if (c.getWidth() <= 0 || c.getHeight() <= 0) throw new EncoderException("component has no size");
        BufferedImage img = new BufferedImage(c.getWidth(), c.getHeight(),
                format == JPEG ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        if (format == JPEG || c.isOpaque()) {
            g.setColor(c.getBackground() == null ? Color.white : c.getBackground());
            g.fillRect(0, 0, img.getWidth(), img.getHeight());
        }
        c.printAll(g);
        g.dispose();
        write(format, img, out);
    }

    public static void encode(int format, Image image, OutputStream out) throws EncoderException, IOException {
        Image loaded = new ImageIcon(image).getImage();
        int w = loaded.getWidth(null), h = loaded.getHeight(null);
        if (w <= 0 || h <= 0) throw new EncoderException("image has no size");
        BufferedImage img = new BufferedImage(w, h, format == JPEG ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        if (format == JPEG) {
            g.setColor(Color.white);
            g.fillRect(0, 0, w, h);
        }
        g.drawImage(loaded, 0, 0, null);
        g.dispose();
        write(format, img, out);
    }

    private static void layout(Component c) {
        c.doLayout();
        if (c instanceof Container) {
            for (Component k : ((Container) c).getComponents()) layout(k);
        }
    }

    private static void write(int format, BufferedImage img, OutputStream out) throws EncoderException, IOException {
        String type = format == JPEG ? "jpeg" : format == PNG ? "png" : null;
        if (type == null) throw new EncoderException("unknown image format " + format);
        if (!ImageIO.write(img, type, out)) throw new EncoderException("no " + type + " writer");
        out.flush();
    }
}
