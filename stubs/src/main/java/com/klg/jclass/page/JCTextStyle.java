// Stand-in for KL Group JClass PageLayout (commercial, not served): font, size, alignment and tabs
// of printed text.
package com.klg.jclass.page;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A named text style. Alignment: 2 left, 3 right, 4 centre. Line spacing adds that many points
 * between lines. Named styles: "default text" (NORMAL), "default header" and "heading3".
 */
public class JCTextStyle implements Cloneable, Serializable {
    private static final Map<String, JCTextStyle> named = new HashMap<String, JCTextStyle>();
    public static final JCTextStyle NORMAL = register("default text", 10, Font.PLAIN);
    public static final JCTextStyle DEFAULT_HEADER = register("default header", 14, Font.BOLD);
    public static final JCTextStyle HEADING3 = register("heading3", 14, Font.BOLD);

    static final int LEFT = 2, RIGHT = 3, CENTER = 4;

    private final String name;
    private String family = "Dialog";
    private float pointSize = 10;
    private int fontStyle = Font.PLAIN;
    int alignment = LEFT;
    int lineSpacing;
    Color color = Color.black;
    private List<Double> tabs = new ArrayList<Double>();
    private boolean immutable;

    public JCTextStyle(String name) {
        this.name = name;
    }

    private static JCTextStyle register(String name, float size, int style) {
        JCTextStyle s = new JCTextStyle(name);
        s.pointSize = size;
        s.fontStyle = style;
        named.put(name, s);
        return s;
    }

    public static JCTextStyle stringToStyle(String name) {
        return named.get(name);
    }

    public String getName() {
        return name;
    }

    public Font getFont() {
        return new Font(family, fontStyle, 1).deriveFont(pointSize);
    }

    public void setFont(Font f) {
        check();
        family = f.getName();
        fontStyle = f.getStyle();
        pointSize = f.getSize2D();
    }

    public String getFontFamily() {
        return family;
    }

    public float getPointSize() {
        return pointSize;
    }

    public void setPointSize(double size) {
        check();
        pointSize = (float) size;
    }

    public void setFontStyle(int style) {
        check();
        fontStyle = style;
    }

    public void setAlignment(int alignment) {
        check();
        this.alignment = alignment;
    }

    public void setLineSpacing(int points) {
        check();
        lineSpacing = points;
    }

    public void addTab(JCTab tab) {
        check();
        tabs.add(tab.position);
    }

    public void addTab(int index, JCUnit.Measure position) {
        check();
        tabs.add(Math.min(Math.max(0, index), tabs.size()), position.internal());
    }

    public void deleteTabs() {
        check();
        tabs.clear();
    }

    /** The first tab stop right of x, or the next half inch. */
    double nextTab(double x) {
        double best = Double.MAX_VALUE;
        for (double t : tabs) if (t > x + 0.01) best = Math.min(best, t);
        return best != Double.MAX_VALUE ? best : (Math.floor(x / 36) + 1) * 36;
    }

    /** After this, setters throw IllegalStateException; clones are changeable again. */
    public void makeImmutable() {
        immutable = true;
    }

    private void check() {
        if (immutable) throw new IllegalStateException("text style " + name + " is immutable");
    }

    public Object clone() {
        try {
            JCTextStyle s = (JCTextStyle) super.clone();
            s.tabs = new ArrayList<Double>(tabs);
            s.immutable = false;
            return s;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
