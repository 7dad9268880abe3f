package telnerex.oem;

import telnerex.i18n.CVResourceBundle;
import telnerex.ida.common.Utils;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.net.URL;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Set;

/**
 * Singleton that serves OEM images and messages for the GUI type captured when the instance was
 * built.
 */
public class OemResourceContainer {

    private static final String BASE_OEM_FOLDER = "OEM";

    // Images to substitute in OEM build
    private static final String[] OEM_IMAGES = {
        "AboutTopLogo.gif",
        "splash.gif",
        "aboutcvlogo.gif",
        "quinetix_gui_bar.gif",
        "galaxy.GIF",
        "commcell.GIF"
    };
    private Set<String> oemImagesSet = null;

    
    public static final String HDS_GENERIC_ENABLER_NAME = CVResourceBundle.getStringBank("OemS","Hitachi_snapshot");
    private int guiType;
    private static OemResourceContainer instance;

    protected OemResourceContainer() {
    }

    private OemResourceContainer(int guiType) {
        this.guiType = guiType;
    }

    /**
     * The guiType argument only matters when no instance exists; later calls return the existing
     * instance whatever they pass, until resetInstance() clears it.
     */
    public static synchronized OemResourceContainer getInstance(int guiType) {
        if (instance == null) {
            instance = new OemResourceContainer(guiType);
            System.out.println("OemResourceContainer.getInstance(): guiType=" +guiType);
        }
        return instance;
    }

    public static synchronized void resetInstance() {
        instance = null;
    }

    /**
     * Builds for the current effective type, so after OEMType changes and resets the singleton,
     * the next call picks up the new type.
     */
    public static OemResourceContainer getInstance() {
        int guiType = OEMType.getEffectiveOEMType();
        return getInstance(guiType);
    }

    /**
     *
     * Looks for the image in the OEM directory (or the default directory for
     * images that are not OEM-specific). If not found there, looks in the
     * directory of the full OEM type when it differs from the GUI type, and
     * finally in the default directory.
     *
     * @param name gif name
     * @return URL of the gif
     *
     */
    public URL findImage(String name) {

        // Lookup order: listed OEM images from OEM/<guiType>/images and all others from images,
        // then OEM/<oemType>/images when that type differs from guiType, then images. Returns null
        // when all of these miss.
        Set<String> oemImages = getOemImagesSet();
        String imagesDir = "";
        if (oemImages.contains(name)) {
            imagesDir = getOemImagesDirectory();
            
        } else {
            imagesDir = getDefaultImagesDirectory();
        }

        String imageName = buildImageName(imagesDir, name);
        URL imageUrl = getClass().getClassLoader().getResource(imageName);

        if (imageUrl == null) {
            System.err.println("Error: OEM-specific image not found: " + imageName);

            // fall back to the images of the full OEM type
            if (OEMType.getOemType() != this.guiType) {

                imagesDir = getFullOemImagesDirectory();
                imageName = buildImageName(imagesDir, name);
                imageUrl = getClass().getClassLoader().getResource(imageName);
            }
        }
        if (imageUrl == null) {
            imagesDir = getDefaultImagesDirectory();
            imageName = buildImageName(imagesDir, name);
            imageUrl = getClass().getClassLoader().getResource(imageName);
        }
        if (imageUrl == null) {
            System.err.println("Error: Image not found: " + name);
        }
        return imageUrl;
    }

    /**
     * Return the default images directory "images"
     *
     * @return images folder name
     *
     */
    public String getDefaultImagesDirectory() {
        return "images";
    }

    /**
     * Built once, on first use, from OEM_IMAGES; synchronized so two first calls cannot both build
     * it.
     */
    private synchronized void initOemImagesSet() {
        if (oemImagesSet == null) {
            oemImagesSet = new HashSet<String>();
            for (int i = 0; i < OEM_IMAGES.length; i++) {
                oemImagesSet.add(OEM_IMAGES[i]);
            }
        }
    }

    /**
     * Return oemImagesSet
     *
     */
    public Set<String> getOemImagesSet() {
        initOemImagesSet();
        return oemImagesSet;
    }

    /**
     * Build the gif name
     *
     * @param imgDir
     * @param name
     * @return gif name
     *
     */
    private String buildImageName(String imgDir, String name) {
        // Example: ("images", "splash.gif") gives "images/splash.gif". An empty directory gives
        // "/splash.gif".
        StringBuffer imgName = new StringBuffer();
        if (imgDir.length() > 0) {
            imgName.append(imgDir);
        }
        if (!imgDir.endsWith("/")) {
            imgName.append("/");
        }
        imgName.append(name);

        return imgName.toString();
    }

   
    public String getAboutDialogTitle() {
        return RuntimeContext.getMessageByOemId(guiType, "OEM.AboutDialog.title");
    }

    /**
     * get OEM resources folder
     */
    public String getFullOemImagesDirectory() {
        // Uses the base OEM type rather than guiType, so a mini type can fall back to the full
        // type's images.
        return BASE_OEM_FOLDER + "/" + OEMType.getOemType() + "/" +  "images";
    }

    public String getOemImagesDirectory() {
        return BASE_OEM_FOLDER + "/" + guiType + "/" +  "images";
    }

    /**
     * Returns the message for the InfoPanel in AboutDialog
     */
    public String getAboutDialogInfoString() {
        // The info text is a MessageFormat pattern, and the maintenance URL is its only argument,
        // {0}.
        return MessageFormat.format(RuntimeContext.getMessageByOemId(guiType, "OEM.AboutDialog.info"), getMainAdvURL());
    }

    /**
     * Returns the message for the WarningPanel in AboutDialog
     */
    public String getAboutDialogWarningString() {
        return RuntimeContext.getMessageByOemId(guiType, "OEM.AboutDialog.warning");
    }

    /**
     * Returns the message for displaying in License Updates
     */
    public String getLicenseUpdateInfoString() {
        return RuntimeContext.getMessageByOemId(guiType, "OEM.LicenseUpdate.msg");
    }

    /**
     * Returns the message for displaying in License Updates
     */
    public String getRegistrationAndOrderingString() {
        return RuntimeContext.getMessageByOemId(guiType, "OEM.LicenseUpdate.msg");
    }

    /**
     * Returns the warning message in the AboutDialog.
     */
    public String getAboutDialogPatentWarning() {
        return RuntimeContext.getMessageByOemId(guiType, "OEM.AboutDialog.patentsWarning");
    }

    /**
     * function to return the maintainence advantage URL
     */
    public String getMainAdvURL() {
        return RuntimeContext.getMessageByOemId(guiType, "OEM.MaintenanceAdvantage.url") + getEncodedMACredentials();
    }

    /**
     *
     * returns the logged in user's Maintenance Advantage username and password in encoded format
     *
     * @return a string of form guid=...; the encoded credentials are empty if the user has not
     * specified the MA credentials
     */
    public static String getEncodedMACredentials() {
        String user = CommCellRuntimeContext.instance(RuntimeContext.instance().getMasterCSContext()).getMaintAdvUserName();
        String pwd = CommCellRuntimeContext.instance(RuntimeContext.instance().getMasterCSContext()).getMaintAdvPassword();
        // if user name is empty then pwd is also assumed to be empty and reset
        if (user == null || user.trim().equals("")) {
            user = "";
            pwd = "";
        }

        // Each value is followed by a backtick: user "a" with password "b" encodes "a`b`", and no
        // credentials encode "``".
        return "guid=" + Utils.encode(user + "`" + pwd + "`");
    }

  
}
