package telnerex.sys.image;

import telnerex.cte.util.IconSource;
import telnerex.oem.OemResourceContainer;
import telnerex.sys.ApplicationXMLReader;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.GrayFilter;
import javax.swing.ImageIcon;

/**
 * Hands out the console's icons by name. A name is either a logical name listed in
 * telnerex/sys/application.xml or an image file name; files are looked up through
 * OemResourceContainer. An image the resources lack is a blank 16x16 placeholder.
 */
public final class ImageManager implements IconSource {

    private static ImageManager instance;

    private final Map<String, String> files = new HashMap<String, String>();

    private final Map<String, ImageIcon> icons = new HashMap<String, ImageIcon>();

    private ImageManager() {
        try {
            ApplicationXMLReader reader = new ApplicationXMLReader();
            for (ImageInfo info : reader.getImages()) {
                files.put(info.name, info.file);
            }
        } catch (Exception e) {
            // no image list: every name is taken as a file name
        }
    }

    public static synchronized ImageManager getInstance() {
        if (instance == null) {
            instance = new ImageManager();
        }
        return instance;
    }

    /**
     * @return the icon of the name, or a blank placeholder when no image of that name exists.
     */
    public synchronized ImageIcon getIcon(String name) {
        ImageIcon icon = icons.get(name);
        if (icon == null) {
            String file = files.get(name);
            if (file == null) {
                file = name;
            }
            URL url = OemResourceContainer.getInstance().findImage(file);
            if (url == null && file.indexOf('.') < 0) {
                url = OemResourceContainer.getInstance().findImage(file + ".gif");
            }
            icon = url != null ? new ImageIcon(url)
                    : new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
            icons.put(name, icon);
        }
        return icon;
    }

    public Image getImage(String name) {
        return getIcon(name).getImage();
    }

    /**
     * @return a gray copy of the image, as shown for disabled or uninstalled items.
     */
    public Image createGrayscaleImage(Image image) {
        return GrayFilter.createDisabledImage(image);
    }
}
