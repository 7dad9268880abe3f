/*
 * Looks up display strings in a ResourceBundle that getBundle picks from a class name, either the
 * MessageBundle next to that class or the shared schedule bundle. The categorized getString builds
 * a key from the class name, the key and the category. When the key is missing and debugging is
 * on, it asks the user for the text in a dialog and appends it to a properties file on disk.
 */
package telnerex.cte.util;

import telnerex.cte.common.xml.EncoderUtil;

import java.io.RandomAccessFile;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

public class MessageBundle {
    ResourceBundle rb = null;
    private boolean oldscheduler = false;
    /**
     * This is a key inside the bundle, and its value is the path of the bundle's properties file.
     */
    private final static String BUNDLE_PATH = "$BUNDLE_LOCATION";
    /**
     * When true, a missing categorized key opens an input dialog and writes to the workspace file,
     * so it is only meant for interactive runs.
     */
    public static boolean debugging = false;

    private String classNameOfFields;

    public MessageBundle(ResourceBundle bundle, String clazz) {
        this(bundle, clazz, false);
    }

    public MessageBundle(ResourceBundle rb, String clazz, boolean old) {
        this.rb = rb;
        this.classNameOfFields = clazz;
        this.oldscheduler = old;
    }

    public String getString(String key) {
        try {
            return rb.getString(key);
        } catch (Exception e) {
            // Any lookup failure, including a null bundle, gives the key wrapped in '#', e.g.
            // "save" becomes "#save#".
            return "#" + key + "#";
        }
    }

    public String getString(StringCategory category, String key) {
        // E.g. class "OrderPanel", key "save" and a category whose toString is "LABEL" give
        // "OrderPanel.save.LABEL".
        String newKey = classNameOfFields + "." + key + "." + category;
        try {
            return rb.getString(newKey);
        } catch (MissingResourceException e) {
            if (!debugging) {
                return newKey;
            }

            //add missing resources to the bundle file when debugging.
            String bundleFileName =
                "vaultcxGui/Source/Gui/client" +
                    rb.getString(MessageBundle.BUNDLE_PATH);
            // The file path is found from the "workspace" system property.
            bundleFileName = System.getProperty("workspace") + "/" + bundleFileName;

            try {
                RandomAccessFile bundleFile = new RandomAccessFile(bundleFileName, "rw");
                System.out.println(newKey);
                String value = JOptionPane.showInputDialog("Missing string for key " + newKey +
                    ". Please input the display string", EncoderUtil.getDisplayableText(key,
                    category));

                //if there was a cancel or no text entered then return the key.
                if (value == null || value.equals("")) {
                    // Cancel or empty input writes nothing and returns the composed key.
                    bundleFile.close();
                    return newKey;
                }

                // Moves to the end of the file so the new entry is appended.
                bundleFile.seek(bundleFile.length());

                bundleFile.write(("\n" + newKey + "=" + escapePropertyValue(value))
                    .getBytes("ISO-8859-1"));
                bundleFile.close();

                return value;
            } catch (Exception ioException) {
                ioException.printStackTrace();
                return newKey;
            }
        }
    }

    public static MessageBundle getBundle(String fullClassName, boolean old) {
        // In old mode, only names containing "TMMsg" or "schedule" get the shared schedule bundle;
        // all other names get null.
        if (old) {
            if (!fullClassName.contains("TMMsg") &&
                !fullClassName.contains("schedule")) {
                return null;
            } else {
                return new MessageBundle(ResourceBundle.getBundle
                    ("telnerex.schedule.MessageBundle"), fullClassName, old);
            }
        } else {
            // E.g. "a.b.Foo" loads bundle "a.b.MessageBundle" with field prefix "Foo"; a name with
            // no dot, or only a leading dot, gives null.
            if (fullClassName.indexOf(".") > 0) {
                String className = fullClassName.substring(fullClassName.lastIndexOf(".") + 1);
                fullClassName = fullClassName.substring(0, fullClassName.lastIndexOf("."));
                fullClassName = fullClassName + ".MessageBundle";
                return new MessageBundle(ResourceBundle.getBundle(fullClassName), className, old);
            } else {
                return null;
            }
        }
    }

    public static MessageBundle getBundle(String fullClassName) {
        return MessageBundle.getBundle(fullClassName, false);
    }

    private static String escapePropertyValue(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\') {
                sb.append("\\\\");
            } else if (c == '\n') {
                sb.append("\\n");
            } else if (c == '\r') {
                sb.append("\\r");
            } else if (c == '\t') {
                sb.append("\\t");
            } else if (c == ' ' && i == 0) {
                sb.append("\\ ");
            } else if (c < 0x20 || c > 0x7e) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
