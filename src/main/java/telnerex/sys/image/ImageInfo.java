package telnerex.sys.image;

/**
 * One entry of the image list in telnerex/sys/application.xml: the logical name the code asks
 * ImageManager for, and the image file it stands for.
 */
public class ImageInfo {

    public String name;

    public String file;
}
