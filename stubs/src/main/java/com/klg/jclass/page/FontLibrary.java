// Stand-in for KL Group JClass PageLayout (commercial, not served): the fonts known to the PDF
// output (the standard PDF fonts plus TrueType files added here).
package com.klg.jclass.page;

import java.awt.Font;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;

/**
 * availableFonts[0] holds the standard PDF fonts, availableFonts[1] the TrueType fonts added (by
 * family, font and PostScript name, spaces removed) with their files. A font name map (properties:
 * AWT font name = added font name) sends AWT fonts to added fonts in PDF output. With auto load
 * on, initFontLibrary adds the TrueType files of the system font folders.
 */
public class FontLibrary {
    public static Hashtable[] availableFonts = {new Hashtable(), new Hashtable()};
    private static boolean autoLoad;
    private static final Map<String, String> nameMap = new HashMap<String, String>();
    private static final Map<String, TrueTypeFontProperties> properties = new HashMap<String, TrueTypeFontProperties>();

    static {
        for (String s : new String[] {"Helvetica", "Helvetica-Bold", "Helvetica-Oblique", "Helvetica-BoldOblique",
                "Times-Roman", "Times-Bold", "Times-Italic", "Times-BoldItalic", "Courier", "Courier-Bold",
                "Courier-Oblique", "Courier-BoldOblique", "Symbol", "ZapfDingbats"}) {
            availableFonts[0].put(s, s);
        }
    }

    public static void setAutoLoad(boolean on) {
        autoLoad = on;
    }

    public static void initFontLibrary() {
        if (!autoLoad) return;
        String home = System.getProperty("user.home");
        for (String dir : new String[] {"/usr/share/fonts", "/usr/local/share/fonts", home + "/.fonts",
                "C:\\Windows\\Fonts", "C:\\WINNT\\Fonts", "/Library/Fonts", "/System/Library/Fonts"}) {
            scan(new File(dir), 0);
        }
    }

    private static void scan(File dir, int level) {
        File[] files = level > 4 ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) scan(f, level + 1);
            else if (f.getName().toLowerCase().endsWith(".ttf")) {
                try {
                    addFont(f.getPath());
                } catch (IOException e) {
                    // not a usable font file
                }
            }
        }
    }

    public static void addFont(String path) throws IOException {
        try {
            Font f = Font.createFont(Font.TRUETYPE_FONT, new File(path));
            for (String n : new String[] {f.getFamily(), f.getFontName(), f.getPSName()}) {
                availableFonts[1].put(n.replace(" ", ""), path);
            }
        } catch (java.awt.FontFormatException e) {
            throw new IOException("not a TrueType font: " + path, e);
        }
    }

    public static void addFont(URL url, int embeddingRule) throws IOException {
        if (url == null) throw new IOException("no font resource");
        File tmp = File.createTempFile("font", ".ttf");
        tmp.deleteOnExit();
        InputStream in = url.openStream();
        OutputStream out = new FileOutputStream(tmp);
        try {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        } finally {
            in.close();
            out.close();
        }
        addFont(tmp.getPath());
        Font f;
        try {
            f = Font.createFont(Font.TRUETYPE_FONT, tmp);
        } catch (java.awt.FontFormatException e) {
            throw new IOException(e);
        }
        getTrueTypeFontProperties(f.getFamily().replace(" ", ""), 0).setEmbeddingRules(embeddingRule);
    }

    public static void addFontNameMap(URL map) throws IOException {
        Properties p = new Properties();
        InputStream in = map.openStream();
        try {
            p.load(in);
        } finally {
            in.close();
        }
        for (String k : p.stringPropertyNames()) nameMap.put(k, p.getProperty(k).replace(" ", ""));
    }

    public static TrueTypeFontProperties getTrueTypeFontProperties(String name, int style) {
        TrueTypeFontProperties p = properties.get(name + "-" + style);
        if (p == null) properties.put(name + "-" + style, p = new TrueTypeFontProperties());
        return p;
    }

    /** The added TrueType file that an AWT font is drawn with in PDF output, or null. */
    public static String fileFor(Font f) {
        String style = f.isBold() ? "-Bold" : "-Plain";
        for (String n : new String[] {f.getName() + style, f.getName(), f.getFamily()}) {
            String key = nameMap.get(n);
            Object path = availableFonts[1].get(key != null ? key : n.replace(" ", ""));
            if (path != null) return (String) path;
        }
        return null;
    }

    /** Whether the font embeds in PDF output (embedding rule not 0). */
    public static boolean embeds(String fontKey) {
        TrueTypeFontProperties p = properties.get(fontKey + "-0");
        return p == null || p.embeddingRules != 0;
    }
}
